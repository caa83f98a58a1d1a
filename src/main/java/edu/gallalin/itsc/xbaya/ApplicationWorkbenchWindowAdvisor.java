/*
 * Passes the window configurer to WorkbenchWindowAdvisor and overrides nothing, so each window
 * keeps that class's default behaviour.
 */
package edu.gallalin.itsc.xbaya;

import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

public class ApplicationWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor {

	public ApplicationWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer configurer) {
		super(configurer);
	}
}
