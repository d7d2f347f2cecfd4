/*
 * Builds HTTP request processors for accepted sockets and passes them to the inherited
 * webThreadPoolExecutor. It also installs a rejection handler that answers pool overflow with a
 * 503 response built in advance. When the pool refuses an HTTP processor, the handler writes those
 * bytes to the processor's socket and then closes it. Any other processor type that is refused is
 * only terminated.
 */
package jeus.servlet.engine;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Future;

import jeus.servlet.common.WebContainerManager;
import jeus.servlet.engine.descriptor.ConnectionDescriptor;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.util.IOUtil;
import jeus.util.RejectedExecutionHandler;
import jeus.util.pool.ThreadPoolExecutor;

public class HttpThreadPoolManager extends ThreadPoolManager {

	public HttpThreadPoolManager(WebContainerManager webContainerManager, ConnectionDescriptor desc) {
		// One rejection handler is created per listener, so the 503 bytes are fixed at
		// construction from the container's default HTTP version and the listener id used in log
		// messages.
		super(webContainerManager, desc, desc.getListenerId(), false, new _503ResponseRejectedExecutionHandler(webContainerManager, desc.getListenerId()));
	}

	@Override
	public RequestProcessor newRequestProcessor(Socket socket) {
		HttpRequestProcessor processor = new HttpRequestProcessor(this, socket);
		return processor;
	}

	/**
	 * Unlike execute, this returns the Future, which lets the caller wait on or cancel the
	 * processor.
	 */
	Future<?> submit(GeneralRequestProcessor processor) {
		return webThreadPoolExecutor.submit(processor);
	}

	void execute(GeneralRequestProcessor processor) {
		webThreadPoolExecutor.execute(processor);
	}

	/**
	 * Holds the complete 503 response as bytes, so a rejection only has to write them and does no
	 * formatting while the pool is saturated.
	 */
	private static class _503ResponseRejectedExecutionHandler implements RejectedExecutionHandler {
		private final String listenerId;
		private final byte[] errorResponse;

		public _503ResponseRejectedExecutionHandler(WebContainerManager webContainerManager, String listenerId) {
			this.listenerId = listenerId;
			String CR = "\r\n";
			int status = 503;
			String responseProtocol = webContainerManager.getDefaultHttpVersion();
			StringBuilder responseBuilder = new StringBuilder();
            String message = StatusLine.statusMessage(status);
            // Builds a status line such as "<version> 503 <message>"; when StatusLine has no
            // message for 503, the line ends right after the code.
            responseBuilder.append(responseProtocol).append(' ').append(status);
            if (message != null) { responseBuilder.append(' ').append(message); }
            responseBuilder.append(CR);
			responseBuilder.append("Content-Type").append(": ").append("text/html")
					.append(CR);
			String msg = "Server is unable to accept more request since it is busy handling previous requests";
			String body = HttpServletResponseImpl.getHtmlBody(status, msg).toString();
			responseBuilder.append("Content-Length").append(": ").append(body.length()).append(CR);
			responseBuilder.append(CR);
			responseBuilder.append(body);
			// Encoded with the platform default charset; the bytes are built once and reused for
			// every rejected connection on this listener.
			this.errorResponse = responseBuilder.toString().getBytes();
		}

		@Override
		public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
			// A processor that is not an HttpRequestProcessor has no socket taken from it here, so
			// it is only terminated.
			if (!(r instanceof HttpRequestProcessor)) {
				GeneralRequestProcessor generalRequestProcessor = (GeneralRequestProcessor) r;
				generalRequestProcessor.terminate();
				return;
			}
			HttpRequestProcessor processor = (HttpRequestProcessor) r;
			Socket socket = processor.getSocket();
			try {
				socket.setSoTimeout(1000);
				socket.getOutputStream().write(errorResponse);
			} catch (IOException e) {
				// A failed write is logged with the listener id and the rejected task; the
				// exception is not rethrown to the executor.
				if (logger.isLoggable(JeusMessage_WebContainer2._3044_LEVEL)) {
					logger.log(JeusMessage_WebContainer2._3044_LEVEL, JeusMessage_WebContainer2._3044, listenerId, r);
				}
			} finally {
				// Closing in finally releases the socket whether or not the write succeeded, so a
				// rejected request is never read or processed.
				IOUtil.closeSilently(socket);
			}
		}
	}
}
