// Stand-in for the XBaya composer library's web service port: a WSDL part name.
package edu.indiana.extreme.xbaya.component.ws;

public class WSComponentPort {
	private final String name;

	public WSComponentPort(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
