/*
 * Abstract base for reliable multicast transports. It holds the multicast socket, configuration,
 * group address and port that subclasses fill in, and answers the transport queries from those
 * fields.
 */
package jeus.transport.rmc;

import java.net.InetAddress;
import java.net.MulticastSocket;

import jeus.transport.LifeCycleSupport;
import jeus.transport.TransportConfig;

public abstract class ReliableMulticastTransport extends LifeCycleSupport implements ReliableTransport {

    protected MulticastSocket socket;

    protected ReliableMulticastTransportConfig config;
    protected InetAddress address;
    protected int port;

    public ReliableMulticastTransport(ReliableMulticastTransportConfig config) {
        this.config = config;
    }

    @Override
    public TransportConfig getTransportConfig() {
        return config;
    }

    @Override
    public String getRemoteAddress() {
        // address must be assigned before this is called, or it throws NullPointerException.
        return address.getHostAddress();
    }

    @Override
    public boolean isConnected() {
        // Always reports connected, whatever the socket state.
        return true;
    }
}
