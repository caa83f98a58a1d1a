package edu.gallalin.itsc.xbaya.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.file.gui.FileMenu;
import edu.indiana.extreme.xbaya.gui.XBayaMenu;
import edu.gallalin.itsc.xbaya.file.gui.PluginFileMenu;

/**
 * The applet's menu bar, whose File menu exports through the plugin's batch filer.
 */
public class XBayaAppletMenu extends XBayaMenu {

	public XBayaAppletMenu(XBayaEngine engine) {
		super(engine);
	}

	protected FileMenu createFileMenu(XBayaEngine engine) {
		return new PluginFileMenu(engine);
	}
}
