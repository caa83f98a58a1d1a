// Stand-in for the batch-file extension's constants.
package mws.MWSConstants;

public class MWSConstants {
	/** The folder that batch scripts are written into. */
	public static String WorkflowDirectory;
}
