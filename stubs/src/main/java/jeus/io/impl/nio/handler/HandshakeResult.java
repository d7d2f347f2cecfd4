/*
 * Stand-in for the application server's jeus.io.impl.nio.handler.HandshakeResult: the outcome of
 * a handshake step on a socket channel. A plain channel has no handshake and is always completed.
 */
package jeus.io.impl.nio.handler;

public class HandshakeResult {

	public static final HandshakeResult HANDSHAKE_COMPLETED_RESULT = new HandshakeResult(true);

	private final boolean completed;

	public HandshakeResult(boolean completed) {
		this.completed = completed;
	}

	public boolean isCompleted() {
		return completed;
	}
}
