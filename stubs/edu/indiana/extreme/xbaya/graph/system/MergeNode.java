// Stand-in for the XBaya composer library's merge node.
package edu.indiana.extreme.xbaya.graph.system;

import edu.indiana.extreme.xbaya.graph.Node;

public class MergeNode extends Node {
	public MergeNode(String id) {
		super(id, id, null);
	}
}
