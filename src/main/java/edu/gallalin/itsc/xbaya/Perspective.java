package edu.gallalin.itsc.xbaya;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The XBaya view alone, with no editor area.
 */
public class Perspective implements IPerspectiveFactory {

	public void createInitialLayout(IPageLayout layout) {
		layout.setEditorAreaVisible(false);
		layout.addStandaloneView(XBayaView.ID, false, IPageLayout.LEFT, 1.0f, layout.getEditorArea());
	}
}
