/*
 * Launches the built program with xbaya.sh in a separate process, logging its output to
 * target/start.log, and drives its workspace dialog through xdotool. One test cancels the dialog
 * and expects exit code 0. The other types a new temporary folder and expects a live process, an
 * embedded AWT panel and no exception in the log.
 */
package edu.gallalin.itsc.xbaya;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Starts the built program as the README does, and answers its workspace dialog with xdotool. */
public class StartTest {
	private final File log = new File("target/start.log");

	/**
	 * Waits at most 90 seconds for a visible window whose name matches, then applies the actions
	 * to it. A nonzero result means the window never appeared or an action failed.
	 */
	private static int xdotool(String window, String... actions) throws Exception {
		List<String> command = new ArrayList<String>(List.of("timeout", "90", "xdotool", "search", "--sync",
				"--onlyvisible", "--name", window));
		command.addAll(List.of(actions));
		return new ProcessBuilder(command).inheritIO().start().waitFor();
	}

	private Process start() throws Exception {
		return new ProcessBuilder("sh", "xbaya.sh", "-clearPersistedState").redirectErrorStream(true)
				.redirectOutput(log).start();
	}

	@Test
	public void cancelEndsTheProgramWithZero() throws Exception {
		Process program = start();
		assertEquals(0, xdotool("Choose temporary workspace", "windowfocus", "--sync", "key", "Escape"));
		assertTrue(program.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, program.exitValue());
	}

	@Test
	public void chosenFolderEmbedsTheComposer() throws Exception {
		Process program = start();
		try {
			assertEquals(0, xdotool("Choose temporary workspace", "windowfocus", "--sync", "key", "ctrl+l", "sleep",
					"1", "type", Files.createTempDirectory("workflows").toString()));
			assertEquals(0, xdotool("Choose temporary workspace", "windowfocus", "--sync", "key", "Return"));
			// The applet is the one AWT panel of the embedded frame.
			assertEquals(0, xdotool("XPanelPeer"));
			assertTrue(program.isAlive());
			assertFalse(Files.readString(log.toPath()).contains("Exception"));
		} finally {
			program.destroy();
		}
	}
}
