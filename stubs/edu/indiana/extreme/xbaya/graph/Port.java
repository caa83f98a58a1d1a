// Stand-in for the XBaya composer library's graph port; an input port knows the port it comes from.
package edu.indiana.extreme.xbaya.graph;

import edu.indiana.extreme.xbaya.component.ws.WSComponentPort;

public class Port {
	private final Node node;
	private final WSComponentPort componentPort;
	private final Port fromPort;

	public Port(Node node, WSComponentPort componentPort, Port fromPort) {
		this.node = node;
		this.componentPort = componentPort;
		this.fromPort = fromPort;
	}

	public Node getNode() {
		return node;
	}

	public WSComponentPort getComponentPort() {
		return componentPort;
	}

	public Port getFromPort() {
		return fromPort;
	}
}
