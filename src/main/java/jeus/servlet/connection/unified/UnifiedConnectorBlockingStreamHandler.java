/*
 * Blocking stream handler whose run passes the socket itself to dispatchMessage, so the content
 * receiver gets the whole connection rather than messages parsed from the stream.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;
import java.net.Socket;

import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.impl.blocking.handler.BlockingStreamHandler;
import jeus.util.pool.ManagedThreadPool;

public class UnifiedConnectorBlockingStreamHandler extends BlockingStreamHandler {
    public UnifiedConnectorBlockingStreamHandler(Socket socket, StreamContentReceiver contentReceiver, StreamContentHandlerCreator statHandlerCreator, ManagedThreadPool threadPool) throws IOException {
        super(socket, contentReceiver, statHandlerCreator, threadPool);
    }

    @Override
    public void run() {
        dispatchMessage(socket);
    }
}
