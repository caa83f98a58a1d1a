// Stand-in for the XBaya composer library's Swing constants.
package edu.indiana.extreme.xbaya.util;

import java.awt.Dimension;

public class SwingUtil {
	public static final Dimension MINIMUM_SIZE = new Dimension(100, 100);
}
