// Stand-in for the XBaya composer library's deploy dialog; deploying to services is not rebuilt.
package edu.indiana.extreme.xbaya.gui;

import java.awt.Container;

public class DeployDialog {
	public DeployDialog(Container owner) {
	}
}
