// Stand-in for the XBaya composer library's menu bar, which holds the File menu.
package edu.indiana.extreme.xbaya.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.file.gui.FileMenu;

import javax.swing.JMenuBar;

public abstract class XBayaMenu extends JMenuBar {
	public XBayaMenu(XBayaEngine engine) {
		add(createFileMenu(engine));
	}

	protected abstract FileMenu createFileMenu(XBayaEngine engine);

	public JMenuBar getSwingComponent() {
		return this;
	}
}
