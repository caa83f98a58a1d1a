// Stand-in for the XBaya composer library's MyProxy client; it connects to nothing.
package edu.indiana.extreme.xbaya.myproxy;

public class MyProxyClient {
	public MyProxyClient(String server, int port, String username, String passphrase, int lifetime) {
	}
}
