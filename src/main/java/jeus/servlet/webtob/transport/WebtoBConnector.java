/*
 * Opens an asynchronous socket to WebtoB, sends a WJP v2 registration, and hands a
 * WebtoBConnection to the caller once the registration reply arrives. connect registers a
 * temporary stream handler on the shared selector; its reader parses incoming bytes with
 * WebtoBStreamContentReader and its receiver waits for the reply. On a Registration message the
 * temporary handler is unregistered and a new WebtoBConnection wraps the same socket for the
 * caller. Any other message closes the handler, and connect or write errors go to the caller's
 * failed callback.
 */
package jeus.servlet.webtob.transport;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

import jeus.io.Selector;
import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamContentWriter;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;
import jeus.io.helper.IOComponentCreator;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.net.asynchronous.AsynchronousConnector;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.v2.WJPRegistrationV2;
import jeus.servlet.webtob.v2.WJPV2Message;
import jeus.util.handler.CompletionHandler;
import jeus.util.logging.JeusLogger;

public class WebtoBConnector {

	private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(WebtoBConnector.class);

	private final Selector selector;
	private final IOComponentCreator creator;
	private final String serverName;
	private final String routingId;
	private final String routingName;

	public WebtoBConnector(Selector selector, IOComponentCreator creator, String serverName, String routingId, String routingName) {
		this.selector = selector;
		this.creator = creator;
		this.serverName = serverName;
		this.routingId = routingId;
		this.routingName = routingName;
	}

	/**
	 * timeout limits both the TCP connect and the registration write.
	 */
	public void connect(String host, int port, final int timeout, final int connectInterval, final CompletionHandler<WebtoBConnection> handler) {
		AsynchronousConnector.connect(host, port, new CompletionHandler<SocketChannel>() {

			@Override
			public void completed(SocketChannel result) {
				try {
					// The handler is registered with the selector before the registration is
					// written, so the reply can be read as soon as it arrives.
					NIOStreamHandler registration = creator.createStreamHandler(result.socket(), new RegistrationContentReceiver(handler), new RegistrationContentHandlerCreator());
					registration.registerTo(selector);
					
					WJPRegistrationV2.Builder builder = new WJPRegistrationV2.Builder(serverName, routingId, routingName);
					// The registration asks for push type 1.
					builder.pushType(1);
					WJPRegistrationV2 wjpRegistration = builder.build();
					registration.write(new ByteBuffer[] { wjpRegistration.getAsByteBuffer() }, timeout);
				} catch (IOException e) {
					// Setup or write failure is logged, the channel is closed so the socket does
					// not leak, and the caller is told through failed.
					if (logger.isLoggable(JeusMessage_WebContainer5._5704_LEVEL)) {
						logger.log(JeusMessage_WebContainer5._5704_LEVEL, JeusMessage_WebContainer5._5704, result.socket(), e);
					}

					try {
						result.close();
					} catch (IOException ignore) {
					}
					
					failed(e);
				}
			}

			@Override
			public void failed(Throwable reason) {
				// A null handler is allowed; failures are then dropped.
				if (handler != null)
					handler.failed(reason);
			}
		}, timeout);
	}

	private static class RegistrationContentReceiver implements StreamContentReceiver {

		private CompletionHandler<WebtoBConnection> handler;

		public RegistrationContentReceiver(CompletionHandler<WebtoBConnection> handler) {
			this.handler = handler;
		}

		@Override
		public boolean requireSequentialProcess() {
			return true;
		}

		/**
		 * Only the first message matters: a Registration reply completes the connection, anything
		 * else closes the socket with an IOException.
		 */
		@Override
		public void receiveContent(Object obj, StreamHandler reader, byte[] header) {
			// get reply
			if (obj instanceof WJPV2Message.Registration) {
				WJPV2Message.Registration reply = (WJPV2Message.Registration) obj;
				// Unregistering frees the socket from this temporary handler so the caller can
				// register its own handler on the same socket.
				reader.unregister();

				if (handler != null)
					handler.completed(new WebtoBConnection(reader.getSocket()));
			}
			else {
				reader.close(new IOException());
			}
		}

		@Override
		public void receiveException(Exception e, StreamHandler reader) {
			// Read errors during registration are logged and reported as a failed connect.
			if (logger.isLoggable(JeusMessage_WebContainer5._5704_LEVEL))
				logger.log(JeusMessage_WebContainer5._5704_LEVEL, JeusMessage_WebContainer5._5704, reader.getSocket(), e);

			if (handler != null)
				handler.failed(e);
		}
	}

	/**
	 * Parsing uses WebtoBStreamContentReader with heap buffers; no content writer or timeout
	 * action is supplied.
	 */
	private static class RegistrationContentHandlerCreator implements StreamContentHandlerCreator {

		@Override
		public StreamContentReader createContentReader(StreamHandler reader, int threadType)
				throws IOException {
			return new WebtoBStreamContentReader();
		}

		@Override
		public StreamContentWriter createContentWriter(StreamHandler writer, int threadType) {
			return null;
		}

		@Override
		public ByteBuffer createByteBuffer(int capacity) {
			return ByteBuffer.allocate(capacity);
		}

		@Override
		public Buffer createBuffer(int capacity) {
			return Buffer.allocate(capacity);
		}

		@Override
		public TimeoutAction createTimeoutAction() {
			return null;
		}
	}
}
