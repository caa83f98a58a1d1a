package edu.gallalin.itsc.xbaya;

import edu.indiana.extreme.xbaya.XBayaConfiguration;
import edu.indiana.extreme.xbaya.file.XBayaPathConstants;
import edu.gallalin.itsc.xbaya.applet.XBayaAppletEngine;
import edu.gallalin.itsc.xbaya.applet.XBayaAppletGUI;

import java.awt.Frame;

import javax.swing.JApplet;

import mws.MWSConstants.MWSConstants;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.ui.part.ViewPart;

/**
 * Eclipse view that embeds the XBaya applet.
 */
public class XBayaView extends ViewPart {
	public static final String ID = "edu.gallalin.itsc.xbaya.view";

	private Composite swtAwtContainer;

	private Frame awtFrame;

	private JApplet xbayaApplet;

	/**
	 * The constructor.
	 */
	public XBayaView() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize it.
	 */
	public void createPartControl(Composite parent) {
		// SWT.EMBEDDED is required for SWT_AWT.new_Frame to host an AWT frame inside this
		// composite.
		swtAwtContainer = new Composite(parent, SWT.EMBEDDED);
		swtAwtContainer.setLayoutData(new GridData(GridData.FILL_BOTH));
		awtFrame = SWT_AWT.new_Frame(swtAwtContainer);
		DirectoryDialog dirChooser = new DirectoryDialog(parent.getShell());
		dirChooser.setFilterPath(XBayaPathConstants.WORKFLOW_DIRECTORY);
		dirChooser.setText("Choose temporary workspace");
		dirChooser.setMessage("Select the directory to store temporary workflow files");
		// open() returns null on cancel, and the application then exits because no workspace
		// directory was chosen.
		String workflowDirectory = dirChooser.open();
		if (workflowDirectory == null) {
			System.exit(0);
		}
		// Set before the engine below is constructed.
		MWSConstants.WorkflowDirectory = workflowDirectory;

		XBayaAppletEngine engine = null;
		// If construction fails, the stack trace is printed, the user is told, and the embedded
		// frame stays empty.
		try {
			engine = new XBayaAppletEngine(new XBayaConfiguration());
		} catch (Exception e) {
			e.printStackTrace();
			MessageDialog.openError(parent.getShell(), "XBaya", "The composer could not start: " + e);
		}
		if (engine != null) {
			xbayaApplet = ((XBayaAppletGUI) engine.getGUI()).getApplet();
			awtFrame.add(xbayaApplet);
		}
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
	}

}
