// Stand-in for the batch-file extension's filer: writes the active workflow's script into the workflow directory.
package mws.filers;

import edu.indiana.extreme.xbaya.XBayaEngine;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import mws.MWSConstants.MWSConstants;

public abstract class BatchFiler {
	private final XBayaEngine engine;

	public BatchFiler(XBayaEngine engine) {
		this.engine = engine;
	}

	protected abstract BatchFileCreator getBatchFileCreator(XBayaEngine engine);

	public void saveBatchFile() {
		BatchFileCreator creator = getBatchFileCreator(engine);
		if (creator.validateWorkflow()) {
			File file = new File(MWSConstants.WorkflowDirectory, engine.getGUI().getGraph().getName()
					+ (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.WIN ? ".bat" : ".sh"));
			try {
				Files.writeString(file.toPath(), creator.createScript());
				engine.getErrorWindow().warning("The batch script is saved as " + file);
			} catch (IOException e) {
				engine.getErrorWindow().warning("The batch script could not be saved: " + e);
			}
		}
	}
}
