/*
 * Creates WebtoB transports, for the client side only. bind always throws
 * UnsupportedOperationException. connect casts the config to WebtoBTransportConfig, so a config of
 * another type fails with ClassCastException. connect only constructs the transport; connecting
 * begins when the transport is started.
 */
package jeus.servlet.webtob.transport;

import jeus.transport.Transport;
import jeus.transport.TransportConfig;
import jeus.transport.TransportException;
import jeus.transport.TransportFactory;
import jeus.transport.TransportServer;

public class WebtoBTransportFactory extends TransportFactory {

    @Override
    public TransportConfig createTransportConfig(String address) throws TransportException {
        return new WebtoBTransportConfig(address);
    }

    @Override
    public TransportConfig createTransportConfig() throws TransportException {
        return new WebtoBTransportConfig();
    }

    @Override
    public TransportServer bind(TransportConfig config) throws TransportException {
        throw new UnsupportedOperationException("WebtoBTransport doesn't support bind operation.");
    }

    @Override
    public Transport connect(TransportConfig config) throws TransportException {
        return new WebtoBTransport((WebtoBTransportConfig)config);
    }
}
