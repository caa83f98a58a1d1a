// Stand-in for the XBaya composer library's monitor settings; no broker is rebuilt to use them.
package edu.indiana.extreme.xbaya.monitor;

public class MonitorConfiguration {
	public MonitorConfiguration(String brokerURL, String topic, boolean pullMode, String messageBoxURL) {
	}
}
