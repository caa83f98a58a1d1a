// Stand-in for the XBaya composer library's web service component.
package edu.indiana.extreme.xbaya.component.ws;

public class WSComponent {
	private final String wsdlURL, operationName, outputPartName;

	public WSComponent(String wsdlURL, String operationName, String outputPartName) {
		this.wsdlURL = wsdlURL;
		this.operationName = operationName;
		this.outputPartName = outputPartName;
	}

	public String getWSDLURL() {
		return wsdlURL;
	}

	public String getOperationName() {
		return operationName;
	}

	public String getOutputPartName() {
		return outputPartName;
	}
}
