package edu.gallalin.itsc.ivics;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;

/**
 * Locates the algorithm executables, which are installed in the bin/ folder of this bundle.
 */
public class AlgorithmDialog {

	public static String getExeLocation(String name) {
		try {
			File root = new File(FileLocator.toFileURL(
					Platform.getBundle("edu.gallalin.itsc.ivics").getEntry("/")).getPath());
			return new File(root, "bin/" + name).getPath();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
