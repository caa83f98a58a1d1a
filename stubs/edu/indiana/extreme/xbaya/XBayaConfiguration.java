// Stand-in for the XBaya composer library's configuration: plain defaults, no services set.
package edu.indiana.extreme.xbaya;

import java.util.ArrayList;
import java.util.List;

public class XBayaConfiguration {
	private final List<String> localRegistries = new ArrayList<String>();

	public String getBrokerURL() { return null; }
	public String getTopic() { return null; }
	public boolean isPullMode() { return false; }
	public String getMessageBoxURL() { return null; }
	public String getMyProxyServer() { return null; }
	public int getMyProxyPort() { return 0; }
	public String getMyProxyUsername() { return null; }
	public String getMyProxyPassphrase() { return null; }
	public int getMyProxyLifetime() { return 0; }
	public int getWidth() { return 0; }
	public int getHeight() { return 0; }

	public void addLocalRegistry(String directory) {
		localRegistries.add(directory);
	}

	public List<String> getLocalRegistries() {
		return localRegistries;
	}
}
