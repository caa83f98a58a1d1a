/*
 * Drives the composer that XBayaAppletEngine builds through its Swing tree, with one GUI shared by
 * both tests. startEngine starts Equinox and sets the script folder before it builds the engine.
 * The tests then click the tabs and the File menu, and read back the scripts written and the
 * message shown.
 */
package edu.gallalin.itsc.xbaya;

import static org.junit.Assert.*;

import edu.gallalin.itsc.xbaya.applet.*;
import edu.gallalin.itsc.xbaya.file.gui.PluginFileMenu;
import edu.gallalin.itsc.xbaya.gui.XBayaAppletMenu;
import edu.indiana.extreme.xbaya.*;
import edu.indiana.extreme.xbaya.component.ws.*;
import edu.indiana.extreme.xbaya.graph.*;
import edu.indiana.extreme.xbaya.graph.system.*;
import edu.indiana.extreme.xbaya.graph.ws.WSNode;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.*;

import mws.MWSConstants.MWSConstants;

import org.junit.BeforeClass;
import org.junit.Test;

/** The composer that XBayaAppletEngine builds, its graph tabs and its batch export. */
public class ComposerTest {
	private static XBayaAppletGUI gui;

	@BeforeClass
	public static void startEngine() throws Exception {
		Osgi.start();
		// Every run writes its scripts into a fresh temporary folder.
		MWSConstants.WorkflowDirectory = Files.createTempDirectory("workflows").toString();
		gui = (XBayaAppletGUI) new XBayaAppletEngine(new XBayaConfiguration()).getGUI();
	}

	@Test
	public void composerShowsPluginMenuIvicsComponentsAndGraphTabs() {
		assertEquals(XBayaEngine.MODE.PLUGIN, XBayaEngine.XBAYA_MODE);
		assertTrue(gui.getApplet().getJMenuBar() instanceof XBayaAppletMenu);
		assertTrue(gui.getApplet().getJMenuBar().getMenu(0) instanceof PluginFileMenu);
		ListModel<File> components = gui.getComponentSelector().getModel();
		assertEquals(2, components.getSize());
		assertEquals(new File("ivics/wsdls").getAbsoluteFile(), components.getElementAt(0).getParentFile());

		JSplitPane main = (JSplitPane) gui.getApplet().getContentPane().getComponent(1);
		JTabbedPane tabs = (JTabbedPane) ((JSplitPane) main.getRightComponent()).getTopComponent();
		assertEquals(1, tabs.getTabCount());
		// A double click (click count 2) on the tabs maximizes the graph panel and hides the left
		// side; a second one restores it.
		tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		assertFalse(main.getLeftComponent().isVisible());
		tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		assertTrue(main.getLeftComponent().isVisible());
		// The new canvas is selected, and the applet's name follows the selected graph.
		gui.newGraphCanvas();
		assertEquals("Workflow2 - XBaya Mining Workflow Composer", gui.getApplet().getName());
	}

	@Test
	public void exportsWorkflowAsShellAndBatchScript() throws Exception {
		InputNode input = new InputNode("inputFile", "inputFile", "/data/my gsf/*.gsf");
		InputNode output = new InputNode("outputFile", "outputFile", "_k.txt");
		WSNode kmeans = node("kmeans", "inputFile", input, "outputFile", output, "clusters", new ConstantNode("k", "3"));
		// The name is read rather than assumed, since the other test may already have added and
		// selected a second canvas.
		String bin = new File("ivics/bin").getAbsolutePath(), name = gui.getGraph().getName();
		File sh = new File(MWSConstants.WorkflowDirectory, name + ".sh");
		// The second kmeans, fed by the first, comes first in the list. The expected script still
		// writes the first kmeans before it, and only once, though that node is listed again.
		gui.getGraph().getNodes().addAll(List.of(node("kmeans", "inputFile", kmeans),
				node("gsf_to_glider", "inputFile", input), kmeans, input, output));

		assertEquals("The batch script is saved as " + sh, export());
		String loop = "for FILE in /data/my\\ gsf/*.gsf\ndo\n";
		assertEquals(loop + "\"" + bin + "/kmeans\"  -i \"$FILE\" -o \"$FILE._k.txt\" -k \"3\" \ndone\n" + loop + "\""
				+ bin + "/kmeans\"  -i \"$FILE._k.txt\" \ndone\n" + loop + "java -jar \"" + bin
				+ "/ITSC_GsfToGlider.jar\"   \"$FILE\" \ndone\n", Files.readString(sh.toPath()));

		// The platform is read during export, so setting it first makes this click write a .bat
		// with CRLF line ends. The finally resets it to UNIX_LINUX for later code.
		XBayaEngine.RUNTIME_PLATFORM = XBayaEngine.PLATFORM.WIN;
		try {
			export();
		} finally {
			XBayaEngine.RUNTIME_PLATFORM = XBayaEngine.PLATFORM.UNIX_LINUX;
		}
		assertTrue(Files.readString(new File(MWSConstants.WorkflowDirectory, name + ".bat").toPath()).startsWith(
				"FOR %%? IN (\"/data/my gsf/*.gsf\") DO \"" + bin + "/kmeans\"  -i \"%%?\" -o \"%%?._k.txt\" -k \"3\" \r\n"));

		// An input with no value fails validation before any file is written; deleting the .sh
		// first lets the check below prove that.
		gui.getGraph().getNodes().add(new InputNode("extra", "extra", null));
		sh.delete();
		assertEquals("The input extra has no value.", export());
		assertFalse(sh.exists());
		gui.getGraph().getNodes().clear();
	}

	/**
	 * The inputs alternate a part name and its feeding node. Each pair becomes an input port whose
	 * from-port sits on that node, and the component names ivics/wsdls/<operation>.wsdl.
	 */
	private static WSNode node(String operation, Object... inputs) {
		WSNode node = new WSNode(operation, new WSComponent(
				new File("ivics/wsdls/" + operation + ".wsdl").toURI().toString(), operation, "outputFile"));
		for (int i = 0; i < inputs.length; i += 2) {
			node.getInputPorts().add(new Port(node, new WSComponentPort((String) inputs[i]),
					new Port((Node) inputs[i + 1], null, null)));
		}
		return node;
	}

	/** Clicks the File menu's export item, and returns the message the user is shown. */
	private static String export() {
		// doClick returns only because the warning dialog is not modal. Every visible dialog is
		// closed, and the last one's message is returned, or null if none is shown.
		gui.getApplet().getJMenuBar().getMenu(0).getItem(0).doClick();
		String message = null;
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isVisible()) {
				message = (String) ((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage();
				window.dispose();
			}
		}
		return message;
	}
}
