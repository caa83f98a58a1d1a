package edu.gallalin.itsc.xbaya.file.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.file.gui.FileMenu;
import edu.gallalin.itsc.xbaya.filers.PluginBatchFiler;

import mws.filers.BatchFiler;

/**
 * An extension to the FileMenu to override the batch file filer to the plugin aware filer.
 */
public class PluginFileMenu extends FileMenu {

	public PluginFileMenu(XBayaEngine engine) {
		super(engine);
	}

	/**
	 * Makes batch files come from PluginBatchFiler instead of the default filer.
	 */
	protected BatchFiler getBatchFiler(XBayaEngine engine) {
		return new PluginBatchFiler(engine);
	}

}
