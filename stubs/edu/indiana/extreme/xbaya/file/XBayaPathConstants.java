// Stand-in for the XBaya composer library's path constants.
package edu.indiana.extreme.xbaya.file;

public class XBayaPathConstants {
	public static final String WORKFLOW_DIRECTORY = System.getProperty("user.home");
}
