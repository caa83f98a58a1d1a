/*
 * Plugin-mode engine constructor that wires up monitoring, MyLead and MyProxy from the
 * configuration, then builds the applet GUI on the Swing event thread. It then registers the ivics
 * bundle's wsdls directory as a local registry and finishes with initAfterGUI. The order matters:
 * invokeAndWait blocks until the GUI exists, so gui is set before the registry is added and
 * initAfterGUI runs. Any exception thrown inside the Runnable reaches the caller as an
 * InvocationTargetException.
 */
package edu.gallalin.itsc.xbaya.applet;

import edu.indiana.extreme.xbaya.XBayaConfiguration;
import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.monitor.Monitor;
import edu.indiana.extreme.xbaya.monitor.MonitorConfiguration;
import edu.indiana.extreme.xbaya.mylead.MyLead;
import edu.indiana.extreme.xbaya.myproxy.MyProxyClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Platform;

/**
 * XBaya engine running in plugin mode.
 */
public class XBayaAppletEngine extends XBayaEngine {
	/**
	 * Creates a XBayaAppletEngine.
	 * 
	 * @throws IOException
	 * @throws InvocationTargetException
	 * @throws InterruptedException
	 */
	public XBayaAppletEngine(XBayaConfiguration configuration) throws InterruptedException,
			InvocationTargetException, IOException {
		// Sets the shared static mode first, before any collaborator is created.
		XBAYA_MODE = MODE.PLUGIN;

		this.configuration = configuration;

		MonitorConfiguration monitorConfiguration = new MonitorConfiguration(configuration
				.getBrokerURL(), configuration.getTopic(), configuration.isPullMode(), configuration
				.getMessageBoxURL());
		this.monitor = new Monitor(this, monitorConfiguration);
		this.myLead = new MyLead();
		this.myProxyClient = new MyProxyClient(this.configuration.getMyProxyServer(),
				this.configuration.getMyProxyPort(), this.configuration.getMyProxyUsername(),
				this.configuration.getMyProxyPassphrase(), this.configuration.getMyProxyLifetime());
		// invokeAndWait runs the block on the event dispatch thread and waits for it; calling this
		// constructor from that thread throws an Error.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				gui = new XBayaAppletGUI(XBayaAppletEngine.this);
				// openDirDialog creates the JApplet here, so it must come before start and init,
				// which both use the applet.
				gui.openDirDialog();
				((XBayaAppletGUI)gui).getApplet().start();
				gui.init();
			}
		});
		// Resolves the edu.gallalin.itsc.ivics bundle root to a file URL and adds its /wsdls/ directory
		// as a local registry. toFileURL throws IOException if this fails.
		URL ivicsPluginRootURL = FileLocator.toFileURL(Platform.getBundle("edu.gallalin.itsc.ivics")
				.getEntry("/"));
		this.configuration.addLocalRegistry(ivicsPluginRootURL.getPath() + "/wsdls/");

		// Runs last, after the GUI exists and the extra registry has been added.
		initAfterGUI();
	}
}
