// Stand-in for the XBaya composer library's port viewer.
package edu.indiana.extreme.xbaya.gui;

import javax.swing.JPanel;

public class PortViewer extends JPanel {
	public JPanel getSwingComponent() {
		return this;
	}
}
