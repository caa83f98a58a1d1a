// Stand-in for the XBaya composer library's split node.
package edu.indiana.extreme.xbaya.graph.system;

import edu.indiana.extreme.xbaya.graph.Node;

public class SplitNode extends Node {
	public SplitNode(String id) {
		super(id, id, null);
	}
}
