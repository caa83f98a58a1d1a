// Stand-in for the XBaya composer library's File menu: one item that exports the active workflow.
package edu.indiana.extreme.xbaya.file.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import mws.filers.BatchFiler;

public abstract class FileMenu extends JMenu {
	public FileMenu(XBayaEngine engine) {
		super("File");
		JMenuItem item = new JMenuItem("Export as Batch Script");
		item.addActionListener(e -> getBatchFiler(engine).saveBatchFile());
		add(item);
	}

	protected abstract BatchFiler getBatchFiler(XBayaEngine engine);
}
