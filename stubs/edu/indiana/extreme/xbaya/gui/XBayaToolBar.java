// Stand-in for the XBaya composer library's toolbar.
package edu.indiana.extreme.xbaya.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;

import javax.swing.JToolBar;

public class XBayaToolBar extends JToolBar {
	public XBayaToolBar(XBayaEngine engine) {
	}

	public JToolBar getSwingComponent() {
		return this;
	}
}
