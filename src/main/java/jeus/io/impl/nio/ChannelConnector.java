/*
 * Opens an outgoing connection through AsynchronousConnector and waits up to connectTimeout
 * milliseconds for the resulting channel. It then returns that channel's socket with linger
 * disabled and SO_TIMEOUT set to readTimeout, where 0 means reads never time out.
 */
package jeus.io.impl.nio;

import java.io.IOException;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jeus.io.Connector;
import jeus.net.asynchronous.AsynchronousConnector;

public class ChannelConnector extends Connector {

    protected Socket connectInternal(String hostName, int port, String localHost, int localPort, String virtualId,
                                     int connectTimeout, int readTimeout) throws IOException {
        Future<SocketChannel> socketChannelFuture = AsynchronousConnector
                .connect(hostName, port, virtualId, localHost, localPort);

        SocketChannel socketChannel;
        try {
            socketChannel = socketChannelFuture.get(connectTimeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException | TimeoutException e) {
            // On interrupt or timeout the pending connect is cancelled before wrapping the error,
            // so it does not complete later unseen.
            socketChannelFuture.cancel(true);
            throw new IOException(e);
        } catch (ExecutionException e) {
            socketChannelFuture.cancel(true);
            Throwable cause = e.getCause();
            // Unwraps the ExecutionException so an IOException from the connect reaches the caller
            // unchanged; other causes are wrapped.
            throw cause instanceof IOException ? (IOException) cause : new IOException(cause);
        }

        Socket socket = socketChannel.socket();
        socket.setSoLinger(false, 0);
        socket.setSoTimeout(readTimeout);
        return socket;
    }
}
