// Stand-in for the XBaya composer library's workflow input, with the value the user gave it.
package edu.indiana.extreme.xbaya.graph.system;

import edu.indiana.extreme.xbaya.graph.Node;

public class InputNode extends Node {
	private final String value;

	public InputNode(String id, String name, String value) {
		super(id, name, null);
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
