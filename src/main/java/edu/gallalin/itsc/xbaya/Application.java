/*
 * Runs the workbench on a new SWT display with ApplicationWorkbenchAdvisor until it closes, then
 * disposes the display.
 */
package edu.gallalin.itsc.xbaya;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Starts the workbench with the XBaya advisor.
 */
public class Application implements IApplication {

	public Object start(IApplicationContext context) {
		Display display = PlatformUI.createDisplay();
		try {
			PlatformUI.createAndRunWorkbench(display, new ApplicationWorkbenchAdvisor());
			return IApplication.EXIT_OK;
		} finally {
			// Released even when the workbench throws.
			display.dispose();
		}
	}

	public void stop() {
	}
}
