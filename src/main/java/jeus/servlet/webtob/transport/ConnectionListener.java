/*
 * Callbacks a WebtoBTransport fires when its connection is registered or closed.
 */
package jeus.servlet.webtob.transport;

public interface ConnectionListener {

	public void connectionRegistered(WebtoBTransport transport);

	public void connectionClosed(Exception cause, WebtoBTransport transport);
}
