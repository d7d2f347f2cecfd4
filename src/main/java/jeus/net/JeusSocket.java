/*
 * Opens a client TCP socket to a remote address and returns it connected. The socket is one of
 * three kinds: a plain socket, the socket of a new SocketChannel, or an SSL socket made by the
 * given factory. It then applies the configured send buffer size, an optional local bind and the
 * connect timeout. The string overload only builds the socket addresses and delegates to the
 * address overload. On an SSL socket the handshake is started in client mode before returning, and
 * on an I/O or runtime failure the partly built socket is shut down and closed before the
 * exception is rethrown.
 */
package jeus.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.SocketChannel;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import jeus.net.log.JeusMessage_Network;
import jeus.util.IOUtil;
import jeus.util.logging.JeusLogger;
import jeus.util.properties.JeusNetProperties;
import jeus.util.protocol.ssl.SSLConfig;

public class JeusSocket {
	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(JeusSocket.class);
	
	public static Socket getConnection(String host, int port, String localHost, int localPort, int connectTimeout, boolean isChannel, 
			SSLSocketFactory sslSocketFactory, SSLConfig sslConfig)
	throws IOException {
		return getConnection(new InetSocketAddress(host, port), IOHelper.makeLocalInetSocketAddress(localHost, localPort),
				connectTimeout, isChannel, sslSocketFactory, sslConfig);
	}

	public static Socket getConnection(SocketAddress remoteAddress, SocketAddress localAddress, int connectTimeout, boolean isChannel, SSLSocketFactory sslSocketFactory, 
			SSLConfig sslConfig) throws IOException {
		
		// A negative timeout is clamped to zero, which Socket.connect treats as no limit, e.g. -5
		// becomes 0.
		if (connectTimeout < 0) {
			connectTimeout = 0;
		}
		
		Socket socket = null;
		try {
			// The channel branch wins over SSL: with isChannel true, the SSL factory and config
			// are ignored and the handshake step below is skipped as well.
			if (isChannel) {
				SocketChannel channel = SocketChannel.open();
				socket = channel.socket();
			} else if (sslSocketFactory != null) {
				// The factory call runs inside doPrivileged, so a checked failure arrives wrapped
				// in PrivilegedActionException and is unwrapped in the catch below.
				socket = 
						AccessController.doPrivileged(new PrivilegedExceptionAction<Socket>() {
							@Override
							public Socket run() throws Exception {
								return sslSocketFactory.createSocket();
							}
						});
				
				if (sslConfig != null) {
					sslConfig.setSSLPropertiesOnSocket((SSLSocket) socket);
				}
				
			} else {
				socket = new Socket();
			}

			int sendBufferSize = JeusNetProperties.SOCKET_SEND_BUFFER_SIZE;
			// A property of zero or less leaves the platform default buffer; the log entry is
			// written only when the size differed from the previous one.
			if (sendBufferSize > 0) {
				int prev = socket.getSendBufferSize();
				
				socket.setSendBufferSize(sendBufferSize);
				
				if (logger.isLoggable(JeusMessage_Network._12_LEVEL) && prev != sendBufferSize) {
					logger.log(JeusMessage_Network._12_LEVEL, JeusMessage_Network._12, remoteAddress, prev, socket.getSendBufferSize());
				}
			}
			
			if (localAddress != null) {
				socket.bind(localAddress);
			}

			// When this property is set, connectTimeout is not used at all, including the value
			// clamped above.
			if (JeusNetProperties.SOCKET_CONNECT_WITHOUT_TIMEOUT) {
				socket.connect(remoteAddress);
			} else {
				socket.connect(remoteAddress, connectTimeout);
			}
			
			if (isChannel) {
				// Ensures the channel is in blocking mode, which the socket's input and output
				// streams require for a channel-backed socket.
				socket.getChannel().configureBlocking(true);
			}

			if (!isChannel && sslSocketFactory != null) {
				((SSLSocket) socket).setUseClientMode(true);
				((SSLSocket) socket).startHandshake();
			}

			return socket;

		} catch (PrivilegedActionException pae) {
			// This path is reached only from doPrivileged, before socket is assigned, so there is
			// nothing to close; IOException causes are rethrown as they are and others are
			// wrapped.
			Exception cause = pae.getException();

			if (cause instanceof IOException) {
				throw (IOException) cause;
			} else {
				throw new IOException(cause);
			}
			
		} catch (RuntimeException | IOException cause) {
			destroySocket(socket);

			throw cause;
		}
	}
	/**
	 * Shuts down each direction on its own and swallows errors, such as those from an unconnected
	 * socket, then closes quietly; null is ignored.
	 */
	private static void destroySocket(Socket socket) {
		if (socket == null) {
			return;
		}

		try {
			socket.shutdownInput();
		} catch (Exception ignore) {
		}

		try {
			socket.shutdownOutput();
		} catch (Exception ignore) {
		}

		IOUtil.closeSilently(socket);
	}
}
