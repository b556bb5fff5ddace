/*
 * Stand-in for NetAddress of the oscP5 library's netP5 package: the host and port of a peer to
 * send to. The sketch never sends, so it only holds them.
 */
package netP5;

public class NetAddress {
	private final String host;
	private final int port;

	public NetAddress(String host, int port) {
		this.host = host;
		this.port = port;
	}
}
