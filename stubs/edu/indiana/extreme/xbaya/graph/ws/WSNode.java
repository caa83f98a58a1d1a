// Stand-in for the XBaya composer library's web service node.
package edu.indiana.extreme.xbaya.graph.ws;

import edu.indiana.extreme.xbaya.component.ws.WSComponent;
import edu.indiana.extreme.xbaya.graph.Node;

public class WSNode extends Node {
	public WSNode(String id, WSComponent component) {
		super(id, component.getOperationName(), component);
	}

	public WSComponent getComponent() {
		return (WSComponent) super.getComponent();
	}
}
