// Stand-in for the XBaya composer library's component list: the WSDL files of the local registries.
package edu.indiana.extreme.xbaya.component.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.event.ListSelectionListener;

public class ComponentSelector extends JList<File> {
	public ComponentSelector(XBayaEngine engine) {
	}

	public void addComponentSelectorListener(ListSelectionListener listener) {
		addListSelectionListener(listener);
	}

	public void loadRegistries(List<String> directories) {
		List<File> files = new ArrayList<File>();
		for (String directory : directories) {
			File[] wsdls = new File(directory).listFiles((dir, name) -> name.endsWith(".wsdl"));
			if (wsdls != null) {
				files.addAll(List.of(wsdls));
			}
		}
		setListData(files.toArray(new File[0]));
	}
}
