/*
 * Turns a workflow into a batch script that runs plugin-located executables and can loop over a
 * wildcard input. validateWorkflow must run before addInvoke, because it sets wildCards and
 * inputFiles and rewrites the input and output values. addInvoke then writes one command per
 * service node into scriptStr. On Windows that command is wrapped in a one-line FOR, and on Unix
 * and Mac in a for/do/done block. appendToScript puts the loop variable in place of the pattern
 * and in front of each '.'-prefixed value.
 */
package edu.gallalin.itsc.xbaya.filers;

import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.component.ws.WSComponent;
import edu.indiana.extreme.xbaya.graph.Node;
import edu.indiana.extreme.xbaya.graph.Port;
import edu.indiana.extreme.xbaya.graph.system.ConstantNode;
import edu.indiana.extreme.xbaya.graph.system.InputNode;
import edu.indiana.extreme.xbaya.graph.system.MergeNode;
import edu.indiana.extreme.xbaya.graph.system.SplitNode;
import edu.indiana.extreme.xbaya.graph.ws.WSNode;
import edu.gallalin.itsc.ivics.AlgorithmDialog;

import java.util.Map;

import mws.filers.BatchFileCreator;
import mws.utils.CommandLineExtractor;

/**
 * Batch file creator that resolves executables through the plugin and
 * loops over wildcard input files.
 */
public class PluginBatchFileCreator extends BatchFileCreator {

	/**
	 * Set by validateWorkflow when any input value contains '*'; read by addInvoke and
	 * appendToScript.
	 */
	protected boolean wildCards = false;
	/**
	 * Holds the first value containing '*', which becomes the loop's file pattern.
	 */
	protected String inputFiles = null;
	
	public PluginBatchFileCreator(XBayaEngine engine) {
		super(engine);
	}

	protected String getExeLocForOp(String operation) {
		// Looks up the executable path through the ivics AlgorithmDialog by operation or jar name.
		return AlgorithmDialog.getExeLocation(operation);
	}
	
	public boolean validateWorkflow() {
		if(!super.validateWorkflow()) {
			return false;
		} else {
			// Only the first value with a '*' is used as the pattern; the order follows the map's
			// iteration order.
			for(String value: inputValueMap.values()) {
				if(value.indexOf('*')!=-1) {
					inputFiles = value;
					wildCards = true;
					break;
				}
			}
			
			if(wildCards) {
				String val = null;
				for(String name : inputValueMap.keySet()) {
					val = inputValueMap.get(name);
					if((name.toLowerCase().contains("input")
							|| (name.toLowerCase().contains("output")))
							&& !val.equals(inputFiles)) {
						inputValueMap.put(name, "." + val);
					} 
				}
				return true;
			} else {
				return true;
			}
		}
	}
	
	protected void addInvoke(WSNode node) {
		WSComponent wsdlComponent = node.getComponent();
		String nodeURL = getWSDLUrl(node);
		String operation = wsdlComponent.getOperationName();
		String exeLocation = null;
		// This operation is a jar: its location is looked up by jar name, it is launched with
		// "java -jar", and its flags are dropped.
		if("gsf_to_glider".equals(operation)) {
			exeLocation = getExeLocForOp("ITSC_GsfToGlider.jar");
		} else {
			exeLocation = getExeLocForOp(operation);
		}
		StringBuffer tempScript = new StringBuffer();
		if(wildCards) {
			if (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.WIN) {
				// Windows gets a single-line loop, for example FOR %%? IN ("C:\d\*.gsf") DO
				// followed by the command on the same line.
				tempScript.append("FOR %%? IN (\"")
					.append(inputFiles)
					.append("\") DO ");
			} else if( (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.UNIX_LINUX)
					|| (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.MAC) ) {
				tempScript.append("for FILE in ")
				.append(inputFiles.replaceAll(" ", "\\\\ "))
				.append(newline)
				.append("do")
				.append(newline);
			}
		} 
		if("gsf_to_glider".equals(operation))
			tempScript.append("java -jar ");
		// The executable path is quoted so paths with spaces survive, and two spaces separate it
		// from the arguments.
		tempScript.append("\"")
			.append(exeLocation)
			.append("\"  ");
		System.out.println(exeLocation);
		// Maps argument names to command-line flags; it is looked up below by input-node name or
		// by the receiving port's name.
		Map<String, String> cmdLineMap = CommandLineExtractor.getWSDLCommandLineArgument(nodeURL, operation);
		// Each input port takes its value from its source node. Input nodes are looked up by ID,
		// constants take the flag of the port they feed, and service nodes use the source's output
		// part name. Split, merge and other sources only warn, so their argument is skipped.
		for (Port port : node.getInputPorts()) {

			Port fromPort = port.getFromPort();
			Node fromNode = fromPort.getNode();
			
			String param = null;
			Object value = null;
			if (fromNode instanceof InputNode) {
				param = cmdLineMap.get(fromNode.getName());
				// The flag is found by the input node's name, but its value is keyed by the node's
				// ID in inputValueMap.
				value = inputValueMap.get(fromNode.getID());
			} else if (fromNode instanceof ConstantNode) {
				ConstantNode constNode = (ConstantNode) fromNode;
				value = constNode.getValue();
				param = cmdLineMap.get(port.getComponentPort().getName());
			} else if (fromNode instanceof WSNode) {
				WSComponent fromWsdlComponent = (WSComponent)fromNode.getComponent();
				// A value from an upstream service is read from inputValueMap under that service's
				// output part name.
				value = inputValueMap.get(fromWsdlComponent.getOutputPartName());
				param = cmdLineMap.get(port.getComponentPort().getName());
			} else if (fromNode instanceof SplitNode) {
				this.engine.getErrorWindow().warning("Sorry Split node is not handled as yet");
			} else if (fromNode instanceof MergeNode) {
				this.engine.getErrorWindow().warning("Sorry Merge node is not handled as yet");
			}else {
				this.engine.getErrorWindow().warning("Unexpected node " +fromNode.getClass().getName() +" is connected");
			}
			System.out.println(param +" : " + value);
			if ("gsf_to_glider".equals(operation))
				param = "";
			// a missing value becomes "null", which appendToScript skips
			appendToScript(tempScript, param, String.valueOf(value));
		}
		// Ends the command line; on Windows this also ends the FOR loop.
		tempScript.append(newline);
		if( wildCards && ( (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.UNIX_LINUX)
				|| (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.MAC)) ) {
			// Closes the Unix/Mac loop opened before the command.
			tempScript.append("done")
			.append(newline);
		}
		// Adds this node's command to the shared script and records the node as one that runs.
		scriptStr += tempScript;
		executingNodes.add(node);
	}	
	
	/**
	 * With wildcards, the pattern value becomes the quoted loop variable, and '.'-prefixed values
	 * become the loop variable plus suffix, except relative paths such as "./a" or "..\a". Any
	 * other value is quoted as is.
	 */
	protected void appendToScript(StringBuffer script, String param, String value) {
		if (!value.equals("null")) {
			// Write the flag first, followed by a space; the value comes next.
			script.append(param).append(" ");
			String fileVar = null;
			if (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.WIN) {
				// The loop variable depends on the platform: %%? in a Windows batch FOR, $FILE in
				// the shell for loop.
				fileVar = "%%?";
			} else if( (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.UNIX_LINUX)
					|| (XBayaEngine.RUNTIME_PLATFORM == XBayaEngine.PLATFORM.MAC) ) {
				fileVar = "$FILE";
			}
			if(wildCards && (value.equals(inputFiles))) {
				script.append("\"")
				.append(fileVar)
				.append("\" ");
			} else if(wildCards && (value.startsWith(".")) && !value.matches("\\.\\.?[/\\\\].*")) {
				// For example, ".out" becomes "$FILE.out" on Unix or "%%?.out" on Windows.
				script.append("\"")
				.append(fileVar)
				.append(value)
				.append("\" ");
			} else {
				// Without wildcards, or for ordinary values, the value is quoted unchanged.
				script.append("\"")
				.append(value)
				.append("\" ");
			}
		}
	}
}
