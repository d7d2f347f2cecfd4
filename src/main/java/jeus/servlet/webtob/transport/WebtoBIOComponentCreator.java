/*
 * Builds NIO stream handlers for WebtoB sockets, wrapping the socket in TLS when an SSLContext was
 * given. Write limits, restart and repeat count come from JeusNetProperties.
 */
package jeus.servlet.webtob.transport;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.helper.IOComponentCreator;
import jeus.io.impl.nio.JeusSocketChannel;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.io.impl.nio.handler.SSLSocketChannel;
import jeus.transport.unification.WrappedSSLSocket;
import jeus.util.pool.ManagedThreadPoolFactory;
import jeus.util.properties.JeusNetProperties;

public class WebtoBIOComponentCreator extends IOComponentCreator {

	private SSLContext sslContext;
	
	public WebtoBIOComponentCreator(int threadType, String prefix, SSLContext sslContext) {
		super(threadType, prefix);
		
		this.sslContext = sslContext;
	}
	
	@Override
	public NIOStreamHandler createStreamHandler(Socket socket,
			StreamContentReceiver myObjectReceiver,
			StreamContentHandlerCreator handlerCreator) throws IOException {
		JeusSocketChannel channel = null;
		// The engine runs in client mode because this side opens the connection; the handshake is
		// begun here, and both the socket and the channel are replaced with SSL wrappers that
		// share that engine and the system thread pool.
		if (sslContext != null) {
			SSLEngine sslEngine = sslContext.createSSLEngine();
			sslEngine.setUseClientMode(true);
			sslEngine.beginHandshake();
			socket = new WrappedSSLSocket(socket, sslEngine);
			channel = new SSLSocketChannel(socket, sslEngine, ManagedThreadPoolFactory.getSystemThreadPool());
		} else {
			// Without an SSLContext the socket is used as plain TCP.
			channel = new JeusSocketChannel(socket);
		}
		return new NIOStreamHandler(socket, channel, myObjectReceiver, handlerCreator, JeusNetProperties.WRITE_LIMIT, JeusNetProperties.WRITE_RESTART, JeusNetProperties.WRITE_REPEAT_COUNT);
	}
}
