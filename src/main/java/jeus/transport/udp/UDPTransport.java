/*
 * Base class for the UDP multicast transports: it holds the config, the socket, the group address
 * and port, and the bit values that make up the header's flag byte. doPreStart checks that the
 * host is a multicast address and the port is positive, and creates and tunes the socket only when
 * none was supplied. doStart hands over to the subclass's startInternal.
 */
package jeus.transport.udp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.UnknownHostException;

import jeus.net.SockPassConstants;
import jeus.transport.LifeCycleSupport;
import jeus.transport.Transport;
import jeus.transport.TransportConfig;

public abstract class UDPTransport extends LifeCycleSupport implements Transport {

	/**
	 * These bits are ORed into the byte at BIT_FLAG_POSITION. Bit 0 chooses raw bytes (0) or a
	 * serialized object (1), 0x2 marks a receiver field, 0x4 a fragment and 0x8 the last fragment.
	 */
	protected static final byte BYTE_MAGIC = 0x0;
	protected static final byte OBJECT_MAGIC = 0x1;
	protected static final byte RECEIVER_MAGIC = 0x2;
	protected static final byte PARTIAL_MAGIC = 0x4;
	protected static final byte END_OF_PARTIAL_MAGIC = 0x8;

	/**
	 * The flag byte sits immediately after the magic prefix.
	 */
	protected static final int BIT_FLAG_POSITION = SockPassConstants.MAGIC.length;

	protected UDPTransportConfig config;
	protected MulticastSocket socket;

	protected InetAddress address;
	protected int port;

	public UDPTransport(UDPTransportConfig config) {
		this.config = config;
	}

	protected MulticastSocket getSocket() {
		return this.socket;
	}

	@Override
	public String toString() {
		return config.getName();
	}

	@Override
	protected void doPreStart(Object... params) throws Throwable {
		String host = config.getHost();
		if (host == null) {
			throw new UnknownHostException("Host cannot be null.");
		}

		InetAddress address = InetAddress.getByName(host);
		// Only group addresses such as 224.x.x.x pass; a unicast host fails start-up.
		if (!address.isMulticastAddress())
			throw new IllegalArgumentException("Host address must be multicast address.");

		this.address = address;

		int port = config.getPort();
		if (port <= 0) {
			throw new IllegalArgumentException("Port number must be positive non-zero integer.");
		}

		this.port = port;

		// A socket that was already supplied, as by UDPSenderTransport's sharing constructor, is
		// kept as is, including its interface and TTL.
		if (this.socket == null) {
			// Binds locally to the group port itself.
			this.socket = new MulticastSocket(port);

			InetAddress addr = config.getMulticastInterface();
			if (addr != null) {
				// With no configured interface, the system default is used.
				this.socket.setInterface(addr);
			}

			this.socket.setTimeToLive(config.getMulticastTimeToLive());
		}
	}

	@Override
	protected void doStart(Object[] params) throws Throwable {
		startInternal();
	}

	protected abstract void startInternal() throws IOException;

	@Override
	protected void doPreStop(Object... params) throws Throwable {
		// no operation
	}

	@Override
	public TransportConfig getTransportConfig() {
		return config;
	}

	@Override
	public String getRemoteAddress() {
		return config.getHost();
	}

	@Override
	public boolean isConnected() {
		return this.socket.isBound();
	}

}
