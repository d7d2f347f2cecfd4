/*
 * Creates WebtoB transport configs, either from an address string or empty, and opens client
 * transports from them. Binding a server side is refused with an unchecked
 * UnsupportedOperationException.
 */
package jeus.servlet.webtob.transport;

import jeus.transport.Transport;
import jeus.transport.TransportConfig;
import jeus.transport.TransportException;
import jeus.transport.TransportFactory;
import jeus.transport.TransportServer;

public class WebtoBTransportFactory extends TransportFactory {

	@Override
	public TransportConfig createTransportConfig(String url) throws TransportException {
		return new WebtoBTransportConfig(url);
	}
	
	@Override
	public TransportConfig createTransportConfig() throws TransportException {
		return new WebtoBTransportConfig();
	}

	/*
	 * No implementation since this transport doesn't have server side.
	 */
	
	@Override
	public TransportServer bind(TransportConfig tc) throws TransportException {
		throw new UnsupportedOperationException("WebtoBTransport doesn't support bind operation.");
	}
	
	@Override
	public Transport connect(TransportConfig tc) throws TransportException {
		// The config must be a WebtoBTransportConfig, such as one returned by
		// createTransportConfig; any other type fails the cast.
		return new WebtoBTransport((WebtoBTransportConfig)tc);
	}

}
