// Stand-in for the batch-file extension's script builder: one command a WS node, each after those that feed it.
package mws.filers;

import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.graph.Graph;
import edu.indiana.extreme.xbaya.graph.Node;
import edu.indiana.extreme.xbaya.graph.Port;
import edu.indiana.extreme.xbaya.graph.system.InputNode;
import edu.indiana.extreme.xbaya.graph.ws.WSNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BatchFileCreator {
	protected final XBayaEngine engine;
	protected final Graph graph;
	protected final Map<String, String> inputValueMap = new HashMap<String, String>();
	protected final List<Node> executingNodes = new ArrayList<Node>();
	protected String newline = XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.WIN ? "\r\n" : "\n";
	protected String scriptStr = "";

	public BatchFileCreator(XBayaEngine engine) {
		this.engine = engine;
		this.graph = engine.getGUI().getGraph();
	}

	public boolean validateWorkflow() {
		for (Node node : graph.getNodes()) {
			if (node instanceof InputNode) {
				String value = ((InputNode) node).getValue();
				if (value == null || value.isEmpty()) {
					engine.getErrorWindow().warning("The input " + node.getName() + " has no value.");
					return false;
				}
				inputValueMap.put(node.getID(), value);
			}
		}
		return true;
	}

	public String createScript() {
		for (Node node : graph.getNodes()) {
			invoke(node);
		}
		return scriptStr;
	}

	private void invoke(Node node) {
		if (node instanceof WSNode && !executingNodes.contains(node)) {
			for (Port port : node.getInputPorts()) {
				invoke(port.getFromPort().getNode());
			}
			addInvoke((WSNode) node);
		}
	}

	protected String getWSDLUrl(WSNode node) {
		return node.getComponent().getWSDLURL();
	}

	protected abstract String getExeLocForOp(String operation);

	protected abstract void addInvoke(WSNode node);
}
