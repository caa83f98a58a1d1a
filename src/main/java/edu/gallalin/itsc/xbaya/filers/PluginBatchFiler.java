/*
 * Batch filer whose only change is to hand out a PluginBatchFileCreator, so scripts use
 * plugin-located executables and wildcard loops.
 */
package edu.gallalin.itsc.xbaya.filers;

import edu.indiana.extreme.xbaya.XBayaEngine;

import mws.filers.BatchFileCreator;
import mws.filers.BatchFiler;

public class PluginBatchFiler extends BatchFiler {
	public PluginBatchFiler(XBayaEngine engine) {
		super(engine);
	}

	protected BatchFileCreator getBatchFileCreator(XBayaEngine engine) {
		return new  PluginBatchFileCreator(engine);
	}

}
