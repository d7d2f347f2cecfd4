/*
 * Adds listener callbacks for a message received on a transport and for a message that failed,
 * reported as its TransportException.
 */
package jeus.transport;

public interface MulticastTransportListener extends TransportListener {

    public void onMessage(Transport transport, Object message) throws TransportException;

    public void onFailedMessage(Transport transport, TransportException exception);
}
