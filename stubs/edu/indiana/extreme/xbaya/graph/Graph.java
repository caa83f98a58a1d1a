// Stand-in for the XBaya composer library's workflow graph: a name and its nodes.
package edu.indiana.extreme.xbaya.graph;

import java.util.ArrayList;
import java.util.List;

public class Graph {
	private final String name;
	private final List<Node> nodes = new ArrayList<Node>();

	public Graph(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Node> getNodes() {
		return nodes;
	}
}
