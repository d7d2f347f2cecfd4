/*
 * Keeps one long-lived connection to a WebtoB host open for the transport's lifecycle and
 * reconnects when it drops. doStart clears the stopped flag and calls startInternal, which asks
 * WebtoBConnector to connect and register. On success the socket gets a new stream handler on the
 * config's selector and the ConnectionListener is told. Failed attempts are retried after
 * connectInterval until the transport is stopped. While connected, PINGs are answered with PONG
 * and send writes caller buffers through the handler. A read exception notifies the listener,
 * closes the handler and starts a fresh connect; doStop sets stopped and closes.
 */
package jeus.servlet.webtob.transport;

import java.io.IOException;
import java.nio.ByteBuffer;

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
import jeus.servlet.ServletLoggers;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.v2.WJPResponseV2;
import jeus.servlet.webtob.v2.WJPV2Message;
import jeus.transport.LifeCycleSupport;
import jeus.transport.Transport;
import jeus.transport.TransportConfig;
import jeus.transport.TransportListener;
import jeus.util.HostInfo;
import jeus.util.handler.CompletionHandler;
import jeus.util.logging.JeusLogger;

public class WebtoBTransport extends LifeCycleSupport implements Transport {

	protected static final JeusLogger logger = ServletLoggers.getLogger(WebtoBTransport.class.getName());

	protected final WebtoBTransportConfig config;

	protected Selector selector;

	protected NIOStreamHandler streamHandler;

	protected final IOComponentCreator creator;
	protected final WebtoBConnector connector;

	/**
	 * Volatile because connect callbacks, selector threads and lifecycle calls read and set these
	 * flags from different threads.
	 */
	private volatile boolean connected;
	private volatile boolean stopped;
	private String remoteAddress;

	public WebtoBTransport(WebtoBTransportConfig config) {
		this.config = config;
		this.selector = config.getSelector();
		
		// One creator and connector are kept for the transport's lifetime and reused on every
		// reconnect.
		this.creator = new WebtoBIOComponentCreator(1, config.getName(), config.getSSLContext());
		this.connector = new WebtoBConnector(selector, creator, config.getServerName(), config.getRoutingId(), config.getRoutingName());
	}

	@Override
	public TransportConfig getTransportConfig() {
		return config;
	}

	/**
	 * No TransportListener is kept; connection events go to the config's ConnectionListener
	 * instead.
	 */
	@Override
	public TransportListener getTransportListener() {
		return null;
	}

	@Override
	public void setTransportListener(TransportListener transportListener) {
	}

	@Override
	public String getRemoteAddress() {
		if (remoteAddress == null) {
			remoteAddress = HostInfo.composeServerAddress(config.getHost(), config.getPort());
		}
		
		return remoteAddress;
	}

	@Override
	public boolean isConnected() {
		return connected;
	}

	@Override
	protected void doStart(Object... arguments) throws Throwable {
		stopped = false;
		startInternal();
	}

	/**
	 * Returns at once if a connection is live or stop was requested, which keeps reconnects from
	 * stacking up.
	 */
	protected void startInternal() {
		// already connected or stopped
		if (connected || stopped)
			return;
		
		connector.connect(config.getHost(), config.getPort(), config.getConnectTimeout(), config.getConnectInterval(), new CompletionHandler<WebtoBConnection>() {
			
			@Override
			public void completed(WebtoBConnection result) {
				try {
					if (logger.isLoggable(JeusMessage_WebContainer2._3383_LEVEL)) {
						logger.log(JeusMessage_WebContainer2._3383_LEVEL, JeusMessage_WebContainer2._3383, result);
					}
					
					ConnectionListener listener = config.getConnectionListener();
					
					streamHandler = creator.createStreamHandler(result.getSocket(), new WebtoBTransportContentReceiver(listener), new WebtoBTransportContentHandlerCreator());
					streamHandler.registerTo(selector);
					
					// connected is set before stopped is checked: if doStop ran during the
					// connect, its stopInternal saw connected false and did nothing, so the new
					// handler is closed here instead.
					connected = true;
					
					if (stopped) {
						stopInternal();
						return;
					}
					
					listener.connectionRegistered(WebtoBTransport.this);
				} catch (IOException e) {
					stopInternal();
					startInternal();
				}
			}
			
			@Override
			public void failed(Throwable reason) {
				try {
					// Retries until stopped, waiting connectInterval ms before each attempt and
					// blocking the callback thread meanwhile. An interrupt only cuts the wait
					// short.
					Thread.sleep(config.getConnectInterval());
				} catch (InterruptedException ignore) {
				}
				// Checked after the wait so a stop requested during the sleep ends the retry loop.
				if (stopped)
					return;
				connector.connect(config.getHost(), config.getPort(), config.getConnectTimeout(), config.getConnectInterval(), this);
			}
			
		});
	}

	@Override
	protected void doStop(Object... arguments) throws Throwable {
		stopped = true;
		stopInternal();
	}

	/**
	 * Does nothing when not connected, so repeated stops and stop-then-start pairs are harmless.
	 */
	protected void stopInternal() {
		if (!connected)
			return;
		
		connected = false;

		if (streamHandler != null) {
			streamHandler.close(null);
			streamHandler = null;
		}
	}

	public void send(ByteBuffer[] bufs) throws IOException {
		send(bufs, Long.MAX_VALUE);
	}

	public void send(ByteBuffer[] bufs, long timeout) throws IOException {
		send(bufs, timeout, null);
	}

	/**
	 * Throws IOException when no connection is registered; otherwise the write is queued on the
	 * current handler with the given timeout and optional completion.
	 */
	public void send(ByteBuffer[] bufs, long timeout, CompletionHandler<Void> handler) throws IOException {
		if (streamHandler == null) {
			throw new IOException();
		}
		
		streamHandler.write(bufs, timeout, handler);
	}
	
	private class WebtoBTransportContentReceiver implements StreamContentReceiver {

		private ConnectionListener listener;

		public WebtoBTransportContentReceiver(ConnectionListener listener) {
			this.listener = listener;
		}

		@Override
		public boolean requireSequentialProcess() {
			return true;
		}

		@Override
		public void receiveContent(Object obj, StreamHandler reader, byte[] body) {
			// Only PING is acted on; every other parsed message is ignored.
			if (obj instanceof WJPV2Message.Ping) {
				// PING received, reply with PONG
				ByteBuffer pong = WJPResponseV2.PONG;
				try {
					// A failed PONG write is ignored; a broken connection is expected to surface
					// through receiveException.
					reader.write(pong);
				} catch (IOException ignore) {
				}
			}
		}

		/**
		 * Any read error counts as a lost connection: the listener is told, the handler is closed
		 * and a new connect starts unless stopped.
		 */
		@Override
		public void receiveException(Exception e, StreamHandler reader) {
			if (listener != null)
				listener.connectionClosed(e, WebtoBTransport.this);

			stopInternal();
			startInternal();
		}
	}

	/**
	 * Same parsing setup as registration: WebtoBStreamContentReader with heap buffers, and no
	 * content writer or timeout action.
	 */
	private static class WebtoBTransportContentHandlerCreator implements StreamContentHandlerCreator {

		@Override
		public StreamContentReader createContentReader(StreamHandler reader, int threadType) throws IOException {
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
