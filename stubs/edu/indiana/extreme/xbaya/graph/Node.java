// Stand-in for the XBaya composer library's graph node.
package edu.indiana.extreme.xbaya.graph;

import java.util.ArrayList;
import java.util.List;

public class Node {
	private final String id, name;
	private final Object component;
	private final List<Port> inputPorts = new ArrayList<Port>();

	public Node(String id, String name, Object component) {
		this.id = id;
		this.name = name;
		this.component = component;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Object getComponent() {
		return component;
	}

	public List<Port> getInputPorts() {
		return inputPorts;
	}
}
