// Stand-in for the XBaya composer library's component viewer: shows the selected component's WSDL.
package edu.indiana.extreme.xbaya.component.gui;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ComponentViewer extends JTextArea implements ListSelectionListener {
	public ComponentViewer() {
		setEditable(false);
	}

	public void valueChanged(ListSelectionEvent event) {
		File file = (File) ((JList<?>) event.getSource()).getSelectedValue();
		try {
			setText(file == null ? "" : Files.readString(file.toPath()));
		} catch (IOException e) {
			setText(e.toString());
		}
	}
}
