// Stand-in for the XBaya composer library's engine: holds the GUI, configuration and services.
package edu.indiana.extreme.xbaya;

import edu.indiana.extreme.xbaya.gui.ErrorWindow;
import edu.indiana.extreme.xbaya.gui.XBayaGUI;
import edu.indiana.extreme.xbaya.monitor.Monitor;
import edu.indiana.extreme.xbaya.mylead.MyLead;
import edu.indiana.extreme.xbaya.myproxy.MyProxyClient;

public class XBayaEngine {
	public enum MODE { PLUGIN }

	public enum PLATFORM { WIN, UNIX_LINUX, MAC }

	public static MODE XBAYA_MODE;

	public static PLATFORM RUNTIME_PLATFORM = System.getProperty("os.name").startsWith("Windows")
			? PLATFORM.WIN : System.getProperty("os.name").startsWith("Mac") ? PLATFORM.MAC : PLATFORM.UNIX_LINUX;

	protected XBayaConfiguration configuration;
	protected Monitor monitor;
	protected MyLead myLead;
	protected MyProxyClient myProxyClient;
	protected XBayaGUI gui;

	public XBayaGUI getGUI() {
		return gui;
	}

	public XBayaConfiguration getConfiguration() {
		return configuration;
	}

	public ErrorWindow getErrorWindow() {
		return gui.getErrorWindow();
	}

	protected void initAfterGUI() {
		gui.getComponentSelector().loadRegistries(configuration.getLocalRegistries());
	}
}
