// Stand-in for the XBaya composer library's constant node.
package edu.indiana.extreme.xbaya.graph.system;

import edu.indiana.extreme.xbaya.graph.Node;

public class ConstantNode extends Node {
	private final Object value;

	public ConstantNode(String id, Object value) {
		super(id, id, null);
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
