/*
 * Opens a TCP connection, or a TLS one when a secure socket factory is present, to the WebtoB
 * server address from the descriptor. The port is the descriptor port plus the request's hth id.
 */
package jeus.servlet.engine;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import jeus.servlet.connection.WebtoBConnector;
import jeus.servlet.connection.WebtoBSecureClientSocketFactory;
import jeus.servlet.engine.descriptor.WebtoBConnectionDescriptor;
import jeus.servlet.webtob.WebtoBConnection.Request;

public class WebtoBNetworkConnectionManager extends WebtoBConnectionManager {
	/**
	 * Backup managers are built with null here, so they always get plain sockets.
	 */
	private WebtoBSecureClientSocketFactory secureClientSocketFactory;

	public WebtoBNetworkConnectionManager(WebtoBConnector connector,
			WebtoBConnectionDescriptor connectionDescriptor,
			WebtoBConnectionDescriptor backupDescriptor, int hthId, 
			WebtoBSecureClientSocketFactory secureClientSocketFactory) {
		
		super(connector, connectionDescriptor, backupDescriptor, hthId, secureClientSocketFactory);
		
		this.secureClientSocketFactory = secureClientSocketFactory;
	}

	protected Socket getSocket(Request request, int timeout) throws IOException {
		Socket socket;

		if (secureClientSocketFactory != null) {
			socket = secureClientSocketFactory.getSocket();
		} else {
			socket = new Socket();
		}

		// The port comes from the request's hth id rather than hthPort; for example, 9900 + 1 =
		// 9901.
		socket.connect(new InetSocketAddress(connectionDescriptor.getWebServerAddress(),
						connectionDescriptor.getPort() + request.getHthId()),
				timeout);

		return socket;
	}
}
