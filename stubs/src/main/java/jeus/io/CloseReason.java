/*
 * Stand-in for the application server's jeus.io.CloseReason: why a socket channel was closed,
 * locally (with the cause that closed it) or by the peer.
 */
package jeus.io;

import java.io.IOException;

public class CloseReason {

	private final boolean local;

	private final IOException cause;

	private CloseReason(boolean local, IOException cause) {
		this.local = local;
		this.cause = cause;
	}

	public static CloseReason locallyClosed(IOException cause) {
		return new CloseReason(true, cause);
	}

	public boolean isLocal() {
		return local;
	}

	public IOException getCause() {
		return cause;
	}

	@Override
	public String toString() {
		return (local ? "closed locally" : "closed by peer") + (cause == null ? "" : ": " + cause);
	}
}
