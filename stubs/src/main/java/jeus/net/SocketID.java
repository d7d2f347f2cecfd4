/*
 * Stand-in for the application server's jeus.net.SocketID: the host and port a server listens on.
 */
package jeus.net;

import java.util.Objects;

public class SocketID {

	private final String host;

	private final int port;

	public SocketID(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SocketID)) {
			return false;
		}
		SocketID other = (SocketID) o;
		return port == other.port && Objects.equals(host, other.host);
	}

	@Override
	public int hashCode() {
		return Objects.hash(host, port);
	}

	@Override
	public String toString() {
		return host + ":" + port;
	}
}
