/*
 * Opens a client socket on a port and selects a virtual id on the peer with a connect packet.
 * Blocking mode hands the whole job to SocketProxy.getConnection. Non-blocking mode resolves
 * candidate addresses, connects to the first one that accepts, and optionally layers a client-mode
 * SSL engine on top. It then builds a UnifiedClientTransport whose stream handler is registered
 * with the given selector, sends the connect packet and reads a one-byte status reply. An
 * IOException in that exchange stops the transport before it is rethrown.
 */
package jeus.io.helper;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import jeus.io.Connector;
import jeus.io.Selector;
import jeus.io.impl.nio.JeusSocketChannel;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.net.DestinationNotFoundException;
import jeus.net.IOHelper;
import jeus.net.JeusSocket;
import jeus.net.SockPassConstants;
import jeus.net.SocketProxy;
import jeus.net.VirtualListenerInactiveException;
import jeus.transport.unification.UnifiedClientTransport;
import jeus.transport.unification.UnifiedTransportConfig;
import jeus.transport.unification.UnifiedTransportIOFactory;
import jeus.transport.unification.WrappedSSLSocket;
import jeus.transport.unification.channel.SocketChannelUnifiedTransportIOFactory;
import jeus.util.pool.ManagedThreadPoolFactory;
import jeus.util.protocol.ssl.SSLConfig;

public class UnifiedTransportConnector extends Connector implements SockPassConstants {
	private Selector selector;
	private SSLContext sslContext;
	private SSLConfig sslConfig;
	private boolean isBlocking;

	public UnifiedTransportConnector(Selector selector, SSLContext sslContext, SSLConfig sslConfig, boolean isBlocking) {
		this.selector = selector;
		this.sslContext = sslContext;
		this.sslConfig = sslConfig;
		this.isBlocking = isBlocking;
	}

	/**
	 * Returns the transport's socket rather than the raw connected socket in non-blocking mode.
	 */
	@Override
	protected Socket connectInternal(String hostName, int port, String localHost, int localPort, String virtualId, int connectTimeout, int readTimeout) throws IOException {
		Socket socket;

		// Linger is turned off and the read timeout becomes the socket timeout. No packet exchange
		// happens in this class for this path.
		if (isBlocking) {
			socket = SocketProxy.getConnection(hostName, port, localHost, localPort, virtualId, connectTimeout, false, readTimeout, sslContext, sslConfig);
			socket.setSoLinger(false, 0);
			socket.setSoTimeout(readTimeout);
			return socket;
		}

		// Ordered by inetAddressComparator, which fixes the order in which connections are tried.
		// As a TreeSet it also drops addresses that the comparator ranks equal.
		Set<InetAddress> addresses = new TreeSet<>(inetAddressComparator);

		// For localhost or a loopback name, the addresses of every interface that is up are tried
		// instead of only the resolved loopback address.
		if (!hostName.equalsIgnoreCase("localhost")
				&& !InetAddress.getByName(hostName).isLoopbackAddress()) {
			Collections.addAll(addresses, InetAddress.getAllByName(hostName));
		} else {
			Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
			NetworkInterface ni;

			while (nis.hasMoreElements()) {
				ni = nis.nextElement();

				if (ni.isUp() == true) {
					Enumeration<InetAddress> addrs = ni.getInetAddresses();
					InetAddress addr;

					while (addrs.hasMoreElements()) {
						addr = addrs.nextElement();
						addresses.add(addr);
					}
				}
			}
		}

		socket = null;

		// Each failed attempt is skipped and the first success stops the loop. Socket stays null
		// only if the set was empty or every attempt failed.
		for (InetAddress address : addresses) {
			try {
				socket = JeusSocket.getConnection(address.getHostAddress(), port, localHost, localPort, connectTimeout, true, null, null);
			} catch (IOException ignore) {
				// try another address
				continue;
			}

			// connect successful
			break;
		}
		
		if (socket == null) {
			throw new IOException(String.format("Connection failed. host:%s, port:%d, virtual id:%s", hostName, port, virtualId));
		}
		
		SSLEngine sslEngine = null;
		// The engine is put in client mode and its handshake is begun before the socket is
		// wrapped, so the channel is built on a wrapped socket.
		if (sslContext != null) {
			sslEngine = sslContext.createSSLEngine();
			sslConfig.setSSLPropertiesOnEngine(sslEngine);
			sslEngine.setUseClientMode(true);
			sslEngine.beginHandshake();

			socket = new WrappedSSLSocket(socket, sslEngine);
		}
		
		// The channel is null when the socket has no NIO channel. The read buffer is prepared only
		// for a secure channel.
		JeusSocketChannel jeusNetworkChannel = IOComponentCreator.createJeusSocketChannel(socket, sslEngine, null, ManagedThreadPoolFactory.getSystemThreadPool());
		// Initialize Read Buffer if SSL is used.
		if (jeusNetworkChannel != null && jeusNetworkChannel.isSecure()) {
			jeusNetworkChannel.initializeReadBuffer();
		}
		
		UnifiedTransportIOFactory ioFactory = new SocketChannelUnifiedTransportIOFactory(socket, new UnifiedTransportConfig(), jeusNetworkChannel);
		UnifiedClientTransport transport = new UnifiedClientTransport(null, ioFactory, socket, jeusNetworkChannel);
		// From here on, the transport's socket is used for the streams and as the return value.
		socket = transport.getSocket();

		NIOStreamHandler handler = transport.getStreamHandler();
		handler.setSoLinger(0);
		handler.registerTo(selector);
		
		try {
			// A zero or negative read timeout becomes 20000 for the connect exchange only. The
			// prior socket timeout is restored once status 1 arrives.
			if (readTimeout <= 0)	{
				readTimeout = 20000;
			}
			
			int previousSoTimeout = socket.getSoTimeout();
			handler.setSoTimeout(readTimeout);
			
			OutputStream out = socket.getOutputStream();
			byte[] buf = IOHelper.makeJeusProtocolConnectPacket(virtualId);
			out.write(buf);
			out.flush();
			
			InputStream in = socket.getInputStream();
			int status = in.read();
			
			switch (status) {
				case -1: throw new EOFException();
				case 1: // success
					handler.setSoTimeout(previousSoTimeout);
					break;
				case 2: throw new DestinationNotFoundException(String.format("jeus://%s:%d/%s", hostName, port, virtualId));
				case 100: throw new VirtualListenerInactiveException(String.format("jeus://%s:%d/%s", hostName, port, virtualId));
				default: throw new IOException("Invalid status: " + status);
			}
		} catch(IOException ie) {
			try {
				transport.stop();
			} catch(Throwable t) {
				t.printStackTrace();
			}
			throw ie;
		}
		
		return socket;
	}
}
