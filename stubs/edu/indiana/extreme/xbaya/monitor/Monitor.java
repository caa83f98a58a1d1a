// Stand-in for the XBaya composer library's workflow monitor; it connects to no broker.
package edu.indiana.extreme.xbaya.monitor;

import edu.indiana.extreme.xbaya.XBayaEngine;

public class Monitor {
	public Monitor(XBayaEngine engine, MonitorConfiguration configuration) {
	}
}
