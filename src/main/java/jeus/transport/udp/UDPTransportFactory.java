/*
 * Maps the UDP transport type onto the generic factory. Address strings and empty requests become
 * a UDPTransportConfig, bind wraps a config in a UDPReceiverTransport, and connect wraps it in a
 * UDPSenderTransport.
 */
package jeus.transport.udp;

import jeus.transport.Transport;
import jeus.transport.TransportConfig;
import jeus.transport.TransportException;
import jeus.transport.TransportFactory;
import jeus.transport.TransportServer;

public class UDPTransportFactory extends TransportFactory {
	@Override
	public TransportConfig createTransportConfig(String address) throws TransportException {
		return new UDPTransportConfig(address);
	}

	@Override
	public TransportConfig createTransportConfig() throws TransportException {
		return new UDPTransportConfig();
	}

	@Override
	public TransportServer bind(TransportConfig config) throws TransportException {
		// Any other TransportConfig subclass, or null, gets a TransportException instead of a
		// ClassCastException.
		if (config instanceof UDPTransportConfig) {
			UDPTransportConfig udpConfig = (UDPTransportConfig) config;
			return new UDPReceiverTransport(udpConfig);
		}
		throw new TransportException("Invalid config type: UDPTransportConfig is required.");
	}

	@Override
	public Transport connect(TransportConfig config) throws TransportException {
		// The same type check as bind; the returned sender is not started, so it must be started
		// before sending.
		if (config instanceof UDPTransportConfig) {
			UDPTransportConfig udpConfig = (UDPTransportConfig) config;
			return new UDPSenderTransport(udpConfig);
		}
		throw new TransportException("Invalid config type: UDPTransportConfig is required.");
	}

}
