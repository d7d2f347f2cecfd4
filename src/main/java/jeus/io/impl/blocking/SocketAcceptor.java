/*
 * Accepts TCP connections on a blocking ServerSocket in a loop and hands each accepted socket to a
 * SocketListener. The first two constructors pass the socket to the inherited initServerSocket,
 * while the third wraps a socket that is already set up and only records its local port. run keeps
 * accepting while isRunning holds, and destroyInternal closes the server socket, which makes a
 * blocked accept throw and lets the loop re-check its state.
 */
package jeus.io.impl.blocking;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import jeus.io.SingleAcceptor;
import jeus.io.SocketListener;
import jeus.net.log.JeusMessage_Network;
import jeus.util.IOUtil;

public class SocketAcceptor extends SingleAcceptor {
    protected ServerSocket server;
    protected SocketListener listener;

    public SocketAcceptor(int listenPort, SocketListener listener, int backlog, InetAddress listenHost) throws IOException {
        this(new ServerSocket(), listener, listenPort, backlog, listenHost);
    }

    public SocketAcceptor(ServerSocket server, SocketListener listener, int listenPort, int backlog, InetAddress listenHost) throws IOException {
        this.server = server;
        this.listener = listener;
        initServerSocket(listenHost, listenPort, server, backlog);
    }

    public SocketAcceptor(ServerSocket server, SocketListener listener) {
        this.server = server;
        this.listener = listener;
        this.listenPort = server.getLocalPort();
    }

    protected void bind() throws IOException {
        server.bind(new InetSocketAddress(listenAddress, listenPort), backlog);
    }

    public void run() {
        while (isRunning()) {
            Socket socket = null;
            try {
                socket = server.accept();
                // Linger is turned off so a later close returns at once instead of waiting for
                // unsent data.
                socket.setSoLinger(false,0);
                // accept can return after the acceptor was stopped, so the socket is only passed
                // on while still running; otherwise the loop ends.
                if (isRunning()) {
                    if (logger.isLoggable(JeusMessage_Network._5_LEVEL)) {
                        logger.log(JeusMessage_Network._5_LEVEL, JeusMessage_Network._5, socket);
                    }

                    listener.onSocket(socket);
                    acceptSucceed();
                } else {
                    break;
                }
            } catch (IOException e) {
                // Closes the socket if it was accepted but setting linger or the listener then
                // failed, so the connection is not left open.
                IOUtil.closeSilently(socket);
                acceptFailed(e);
            }
        }
    }

    protected void destroyInternal() {
        IOUtil.closeSilently(server);
    }
}
