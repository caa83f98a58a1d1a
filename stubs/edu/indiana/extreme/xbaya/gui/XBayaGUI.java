// Stand-in for the XBaya composer library's GUI: its panes, and one workflow graph a tab.
package edu.indiana.extreme.xbaya.gui;

import edu.indiana.extreme.xbaya.XBayaEngine;
import edu.indiana.extreme.xbaya.component.gui.ComponentSelector;
import edu.indiana.extreme.xbaya.component.gui.ComponentViewer;
import edu.indiana.extreme.xbaya.graph.Graph;
import edu.indiana.extreme.xbaya.monitor.gui.MonitorPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

public abstract class XBayaGUI {
	protected static final Log logger = new Log();

	protected XBayaEngine engine;
	protected XBayaMenu menu;
	protected ErrorWindow errorWindow;
	protected DeployDialog deployDialog;
	protected XBayaToolBar toolbar;
	protected PortViewer portViewer;
	protected ComponentViewer componentViewer;
	protected ComponentSelector componentSelector;
	protected MonitorPanel monitorPane;
	protected JTabbedPane rightBottomTabbedPane, graphTabbedPane;
	protected JSplitPane leftSplitPane, rightSplitPane, mainSplitPane;
	private final List<Graph> graphs = new ArrayList<Graph>();
	private int leftWidth, graphHeight;

	public XBayaGUI(XBayaEngine engine) {
		this.engine = engine;
	}

	public abstract void openDirDialog();

	public abstract void init();

	protected abstract void setFrameName(String workflowName);

	public ErrorWindow getErrorWindow() {
		return errorWindow;
	}

	public ComponentSelector getComponentSelector() {
		return componentSelector;
	}

	public Graph getGraph() {
		return graphs.get(graphTabbedPane.getSelectedIndex());
	}

	public void newGraphCanvas() {
		Graph graph = new Graph("Workflow" + (graphs.size() + 1));
		graphs.add(graph);
		graphTabbedPane.addTab(graph.getName(), new JPanel());
		graphTabbedPane.setSelectedIndex(graphs.size() - 1);
	}

	public void activeTabChanged() {
		setFrameName(getGraph().getName());
	}

	public void toggleMaximizeGraphPanel() {
		boolean maximize = leftSplitPane.isVisible();
		if (maximize) {
			leftWidth = mainSplitPane.getDividerLocation();
			graphHeight = rightSplitPane.getDividerLocation();
		}
		leftSplitPane.setVisible(!maximize);
		rightBottomTabbedPane.setVisible(!maximize);
		mainSplitPane.setDividerLocation(maximize ? 0 : leftWidth);
		rightSplitPane.setDividerLocation(maximize ? rightSplitPane.getHeight() : graphHeight);
	}

	protected static class Log {
		public void entering(Object argument) {
		}

		public void caught(Throwable e) {
			e.printStackTrace();
		}
	}
}
