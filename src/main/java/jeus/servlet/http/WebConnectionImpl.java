/*
 * Exposes a servlet input and output stream pair as the connection of an upgraded HTTP request,
 * and tears it down once on close. The socket-level helpers cast the request's socket to
 * UnifiedConnectorSocket and work on its main stream handler to install an upgrade handler, build
 * a writer or adjust the idle timeout.
 */
package jeus.servlet.http;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.servlet.ServletInputStream;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpUpgradeHandler;
import javax.servlet.http.WebConnection;

import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.ServletLoggers;
import jeus.servlet.connection.UpgradeHandler;
import jeus.servlet.connection.unified.HTTPUnifiedConnectorContentReader;
import jeus.servlet.connection.unified.UnifiedConnectorSocket;
import jeus.servlet.engine.HttpServletRequestImpl;
import jeus.servlet.engine.io.ServletInputStreamImpl;
import jeus.servlet.engine.io.WebServerOutputStream;
import jeus.servlet.http.upgrade.ConnectionWriter;
import jeus.servlet.http.upgrade.StreamHandlerWriter;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.logging.JeusLogger;

public class WebConnectionImpl implements WebConnection {

	protected static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.upgrade");

	protected final ServletInputStreamImpl servletInputStreamImpl;
	protected final WebServerOutputStream webServerOutputStream;
	protected final HttpServletRequestImpl requestImpl;

	/**
	 * Guards close so its teardown runs at most once, even when several threads call it.
	 */
	private final AtomicBoolean closed = new AtomicBoolean();

	/**
	 * Cached toString text, built on the first call.
	 */
	private volatile String connectionInfo;

	public WebConnectionImpl(ServletInputStreamImpl servletInputStreamImpl, WebServerOutputStream webServerOutputStream, HttpServletRequestImpl requestImpl) {
		this.servletInputStreamImpl = servletInputStreamImpl;
		this.webServerOutputStream = webServerOutputStream;
		this.requestImpl = requestImpl;
	}

	@Override
	public ServletInputStream getInputStream() throws IOException {
		return servletInputStreamImpl;
	}

	@Override
	public ServletOutputStream getOutputStream() throws IOException {
		return webServerOutputStream;
	}

	@Override
	public void close() throws Exception {
		// Only the first caller flips the flag and performs the teardown; later calls return at
		// once.
		if (closed.compareAndSet(false, true)) {
			// A failure while closing is swallowed so finish and the rest of the teardown still
			// run.
			try {
				webServerOutputStream.close();
			} catch (IOException ignored) {
			}

			webServerOutputStream.finish();

			servletInputStreamImpl.closeNonBlockingStreamHandler();

			HttpUpgradeHandler httpUpgradeHandler = requestImpl.getHttpUpgradeHandler();

			// The request must already hold an upgrade handler; this is checked only when
			// assertions are enabled.
			assert httpUpgradeHandler != null;

			// Errors from destroy, unchecked ones included, are logged at the message's level
			// instead of being passed on.
			try {
				httpUpgradeHandler.destroy();
			} catch (Throwable th) {
				if (logger.isLoggable(JeusMessage_WebContainer2._3065_LEVEL)) {
					logger.log(JeusMessage_WebContainer2._3065_LEVEL, JeusMessage_WebContainer2._3065, httpUpgradeHandler.getClass(), th);
				}
			}
		}
	}

	public void registerUpgradeHandler(UpgradeHandler upgradeHandler) {
		// The casts need the request's socket to be a UnifiedConnectorSocket whose content reader
		// is an HTTPUnifiedConnectorContentReader; otherwise ClassCastException is thrown.
		UnifiedConnectorSocket socket = (UnifiedConnectorSocket) requestImpl.getSocket();
		HTTPUnifiedConnectorContentReader contentReader = (HTTPUnifiedConnectorContentReader) socket.getMainStreamHandler().getStreamContentReader();
		contentReader.setUpgradeHandler(upgradeHandler);
	}

	public ConnectionWriter getConnectionWriter() {
		UnifiedConnectorSocket socket = (UnifiedConnectorSocket) requestImpl.getSocket();
		StreamHandlerWriter writer = new StreamHandlerWriter((NIOStreamHandler) socket.getMainStreamHandler());

		return writer;
	}

	public void setIdleTimeout(long timeout) {
		UnifiedConnectorSocket socket = (UnifiedConnectorSocket) requestImpl.getSocket();
		NIOStreamHandler streamHandler = (NIOStreamHandler) socket.getMainStreamHandler();

		// Nothing changes when the timeout already matches. A positive value reschedules the
		// handler's timeout, while zero or a negative value takes the handler off the selector's
		// timeout check list.
		if (streamHandler.getIdleTimeout() != timeout) {
			if (timeout > 0) {
				streamHandler.getSelector().updateTimeoutOfStreamHandler(streamHandler, timeout);
			} else {
				streamHandler.getSelector().removeStreamHandlerFromTimeoutCheckList(streamHandler);
			}
		}
	}

	@Override
	public String toString() {
		// Built lazily from the socket's text; racing threads may each build it, and they produce
		// the same string.
		String connectionInfo = this.connectionInfo;
		if (connectionInfo == null) {
			StringBuilder builder = new StringBuilder(50);
			builder.append("WebConnection[").append(requestImpl.getSocket().toString()).append(']');
			connectionInfo = builder.toString();

			this.connectionInfo = connectionInfo;
		}

		return connectionInfo;
	}
}
