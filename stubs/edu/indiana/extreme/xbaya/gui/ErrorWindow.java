// Stand-in for the XBaya composer library's error window: a non-modal warning dialog.
package edu.indiana.extreme.xbaya.gui;

import java.awt.Container;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class ErrorWindow {
	private final Container owner;

	public ErrorWindow(Container owner) {
		this.owner = owner;
	}

	public void warning(String message) {
		JDialog dialog = new JOptionPane(message, JOptionPane.WARNING_MESSAGE).createDialog(owner, "XBaya");
		dialog.setModal(false);
		dialog.setVisible(true);
	}
}
