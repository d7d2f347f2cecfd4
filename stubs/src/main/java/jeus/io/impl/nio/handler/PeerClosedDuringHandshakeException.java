/*
 * Stand-in for the application server's jeus.io.impl.nio.handler.PeerClosedDuringHandshakeException:
 * the peer closed the connection before a (TLS) handshake completed.
 */
package jeus.io.impl.nio.handler;

import java.io.IOException;

public class PeerClosedDuringHandshakeException extends IOException {

	private static final long serialVersionUID = 1L;

	public PeerClosedDuringHandshakeException(String message) {
		super(message);
	}
}
