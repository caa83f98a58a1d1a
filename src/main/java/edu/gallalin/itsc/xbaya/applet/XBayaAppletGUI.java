/*
 * Hosts the XBaya GUI inside a JApplet rather than a top-level window, so it can be embedded in an
 * AWT frame. The engine drives it in two steps. openDirDialog creates and sizes the applet, then
 * init adds the menu bar, builds the split-pane layout and shows the applet. Because init
 * dereferences the applet, it must not run before openDirDialog. Panels and dialogs are stored in
 * fields inherited from XBayaGUI.
 */
package edu.gallalin.itsc.xbaya.applet;

import edu.indiana.extreme.xbaya.XBayaConfiguration;
import edu.indiana.extreme.xbaya.component.gui.ComponentSelector;
import edu.indiana.extreme.xbaya.component.gui.ComponentViewer;
import edu.indiana.extreme.xbaya.gui.DeployDialog;
import edu.indiana.extreme.xbaya.gui.ErrorWindow;
import edu.indiana.extreme.xbaya.gui.PortViewer;
import edu.indiana.extreme.xbaya.gui.ScrollPanel;
import edu.indiana.extreme.xbaya.gui.XBayaGUI;
import edu.indiana.extreme.xbaya.gui.XBayaToolBar;
import edu.indiana.extreme.xbaya.monitor.gui.MonitorPanel;
import edu.indiana.extreme.xbaya.util.SwingUtil;
import edu.gallalin.itsc.xbaya.gui.XBayaAppletMenu;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JApplet;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * XBaya GUI hosted in a JApplet.
 */
public class XBayaAppletGUI extends XBayaGUI {
	/**
	 * Stays null until createFrame runs, and is then the root container for every panel and
	 * dialog.
	 */
	protected JApplet applet;

	/**
	 * Creates a XBayaAppletGUI.
	 * 
	 * @param appletEngine
	 */
	public XBayaAppletGUI(XBayaAppletEngine appletEngine) {
		super(appletEngine);
	}

	/**
	 * Returns the applet.
	 * 
	 * @return The applet.
	 */
	public JApplet getApplet() {
		return this.applet;
	}

	/**
	 * Returns the applet as the frame.
	 */
	public Container getFrame() {
		// Callers that ask for the frame get the applet, since there is no separate window.
		return getApplet();
	}

	@Override
	public void openDirDialog() {
		// Shows no dialog here and only creates the applet.
		createFrame();

	}

	/**
	 * @see edu.indiana.extreme.xbaya.gui.XBayaGUI#init()
	 */
	@Override
	public void init() {
		// Needs the applet from createFrame, otherwise setJMenuBar fails with a
		// NullPointerException.
		this.menu = new XBayaAppletMenu(this.engine);
		this.applet.setJMenuBar(this.menu.getSwingComponent());

		initPane();

		newGraphCanvas();

		this.applet.setVisible(true);
	}

	/**
	 * Builds the content pane of the applet.
	 */
	protected void initPane() {
		Container contentPane = this.applet.getContentPane();

		// Both dialogs are parented to the applet's content pane rather than a window.
		this.errorWindow = new ErrorWindow(contentPane);

		this.deployDialog = new DeployDialog(contentPane);

		this.toolbar = new XBayaToolBar(this.engine);
		contentPane.add(this.toolbar.getSwingComponent(), BorderLayout.PAGE_START);

		this.portViewer = new PortViewer();

		this.componentViewer = new ComponentViewer();
		this.componentSelector = new ComponentSelector(this.engine);
		// The selector reports selections to the viewer, which shows the chosen component's
		// details.
		this.componentSelector.addComponentSelectorListener(this.componentViewer);

		this.monitorPane = new MonitorPanel(this.engine);

		ScrollPanel compTreeXBayaPanel = new ScrollPanel(this.componentSelector,
				"Component List");
		ScrollPanel compViewXBayaPanel = new ScrollPanel(this.componentViewer,
				"Component Information");

		this.rightBottomTabbedPane = new JTabbedPane();
		this.rightBottomTabbedPane.setMinimumSize(SwingUtil.MINIMUM_SIZE);
		// A width of 0 leaves the width to the layout, while the 200 px height is the height kept
		// for the bottom tabs.
		this.rightBottomTabbedPane.setPreferredSize(new Dimension(0, 200));
		this.rightBottomTabbedPane.addTab("Port Information", this.portViewer.getSwingComponent());
		this.rightBottomTabbedPane.addTab("Notification", this.monitorPane.getSwingComponent());

		this.graphTabbedPane = new JTabbedPane();
		this.graphTabbedPane.setMinimumSize(SwingUtil.MINIMUM_SIZE);
		// A double click or more on the graph tabs maximizes or restores the graph panel.
		this.graphTabbedPane.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() >= 2) {
					toggleMaximizeGraphPanel();
				}
			}
		});

		this.graphTabbedPane.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent event) {
				logger.entering(event);
				activeTabChanged();
			}
		});

		this.leftSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
		this.rightSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
		// Left column holds the component list over component information. Right column holds the
		// graph tabs over the port and notification tabs.
		this.mainSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, this.leftSplitPane,
				this.rightSplitPane);
		contentPane.add(this.mainSplitPane, BorderLayout.CENTER);

		this.leftSplitPane.setOneTouchExpandable(true);
		this.rightSplitPane.setOneTouchExpandable(true);
		this.mainSplitPane.setOneTouchExpandable(true);

		this.leftSplitPane.setTopComponent(compTreeXBayaPanel.getSwingComponent());
		this.leftSplitPane.setBottomComponent(compViewXBayaPanel.getSwingComponent());
		this.rightSplitPane.setTopComponent(this.graphTabbedPane);
		this.rightSplitPane.setBottomComponent(this.rightBottomTabbedPane);

		this.leftSplitPane.setMinimumSize(SwingUtil.MINIMUM_SIZE);
		this.rightSplitPane.setMinimumSize(SwingUtil.MINIMUM_SIZE);

		// The applet has no peer yet, so this lays out nothing and the height below is 0. The
		// divider then stays negative, and the preferred sizes keep the bottom tabs at 200 px.
		this.applet.validate();

		// The left column starts 250 px wide.
		this.mainSplitPane.setDividerLocation(250);
		this.leftSplitPane.setDividerLocation(0.5);
		// The list and information panels start equal and share any resizing equally.
		this.leftSplitPane.setResizeWeight(0.5);
		this.rightSplitPane.setDividerLocation(this.rightSplitPane.getSize().height - 200);
		// A weight of 1.0 gives all extra height to the graph tabs, so the bottom tabs keep their
		// size.
		this.rightSplitPane.setResizeWeight(1.0);
	}

	/**
	 * Creates the JApplet.
	 */
	protected void createFrame() {
		try {
			// If the system look and feel can't be set, the failure is logged and the default look
			// and feel stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			logger.caught(e);
		}

		this.applet = new JApplet();

		// Sets the location and size of this frame
		XBayaConfiguration config = this.engine.getConfiguration();
		int width = config.getWidth();
		int height = config.getHeight();

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.applet.setLocation(50, 50);
		// The default size is the screen minus 100 px in each dimension, which with the 50,50
		// location leaves a 50 px margin on every side. A nonzero configured width or height
		// replaces that dimension. For example, a 1920x1080 screen with width 0 and height 800
		// gives 1820x800.
		Dimension size = new Dimension(screenSize.width - 100, screenSize.height - 100);
		if (width != 0) {
			size.width = width;
		}
		if (height != 0) {
			size.height = height;
		}
		this.applet.setPreferredSize(size);
		this.applet.setName("XBaya Mining Workflow Composer");

	}

	/**
	 * Sets the frame name.
	 * 
	 * @param workflowName
	 *            the name of the workflow.
	 */
	protected void setFrameName(String workflowName) {
		// Builds the name from the workflow name, so a workflow "wf1" gives "wf1 - XBaya Mining
		// Workflow Composer".
		this.applet.setName(workflowName + " - " + "XBaya Mining Workflow Composer");
	}
}
