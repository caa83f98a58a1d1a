// Stand-in for the XBaya composer library's notification panel.
package edu.indiana.extreme.xbaya.monitor.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;

import javax.swing.JTextArea;

public class MonitorPanel extends JTextArea {
	public MonitorPanel(XBayaEngine engine) {
		setEditable(false);
	}

	public JTextArea getSwingComponent() {
		return this;
	}
}
