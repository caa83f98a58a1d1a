// Stand-in for the XBaya composer library's titled scroll panel.
package edu.indiana.extreme.xbaya.gui;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;

public class ScrollPanel extends JScrollPane {
	public ScrollPanel(Component view, String title) {
		super(view);
		setBorder(BorderFactory.createTitledBorder(title));
	}

	public JScrollPane getSwingComponent() {
		return this;
	}
}
