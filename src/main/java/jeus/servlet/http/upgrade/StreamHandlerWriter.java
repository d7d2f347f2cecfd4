/*
 * Adapts an NIO stream handler to the ConnectionWriter interface, so each write of buffers,
 * timeout and completion handler is passed unchanged to the wrapped handler.
 */
package jeus.servlet.http.upgrade;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.util.handler.CompletionHandler;

public class StreamHandlerWriter implements ConnectionWriter{
	private NIOStreamHandler streamHandler;
	
	public StreamHandlerWriter(NIOStreamHandler streamHandler) {
		this.streamHandler = streamHandler;
	}

	@Override
	public void write(ByteBuffer[] buffers, long timeout, CompletionHandler<Void> completionHandler)
			throws IOException {
		this.streamHandler.write(buffers, timeout, completionHandler);
	}
}
