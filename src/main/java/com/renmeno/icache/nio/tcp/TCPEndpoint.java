/*
 * Runs blocking-socket networking for one member. startEndpoint may open a server socket served by
 * an acceptor thread, and getSocketStream dials out; both paths go through open, which registers
 * the stream, notifies the listener and starts one reader thread. Each reader fills chunks of the
 * length its message maker asks for and passes complete messages to the listener on the thread
 * pool. Writes run on the caller's thread. The setters and startEndpoint must run before any
 * connection, because open and read use the listener, name, pool and maker factory without
 * locking. stopEndpoint closes the server and every tracked stream.
 */
package com.renmeno.icache.nio.tcp;

import com.renmeno.icache.nio.NIOMessage2;
import com.renmeno.icache.nio.NIOSocketStream;
import com.renmeno.icache.nio.NIOWriteListener2;
import com.renmeno.icache.nio.NonblockingConnectionListener;
import com.renmeno.icache.nio.TimeoutListener;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * TCP endpoint of a member: it accepts the connections of the other members, opens connections to them,
 * reads each connection on its own thread, cuts the bytes into messages with the connection's message
 * maker and hands each message to the connection listener on the given thread pool.
 */
public class TCPEndpoint {
    private static Logger logger = Logger.getLogger(TCPEndpoint.class.getName());

    /**
     * When false, startEndpoint only stores its arguments, and the endpoint can only dial out.
     */
    private final boolean acceptConnections;
    private final boolean daemon;
    private NonblockingConnectionListener connectionListener;
    private NIOWriteListener2 writeListener;
    private String name;
    private ExecutorService threadPool;
    private TCPMessageMakerFactory messageMakerFactory;
    private Object attachment;
    /**
     * Volatile so that stopEndpoint sees, on any thread, the socket set by the starter; it is null
     * before start and after stop.
     */
    private volatile ServerSocket serverSocket;
    /**
     * Every open stream: added in open, and removed when its reader ends or open fails.
     * stopEndpoint closes the streams that are in it at that time.
     */
    private final Set<NIOSocketStream> streams = ConcurrentHashMap.newKeySet();

    /**
     * Package-private, so instances come from TCPEndpointFactory or from this package.
     */
    TCPEndpoint(boolean acceptConnections, boolean daemon) {
        this.acceptConnections = acceptConnections;
        this.daemon = daemon;
    }

    /**
     * A plain field, read by reader threads, so it must be set before the endpoint starts.
     */
    public void setConnectionListener(NonblockingConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Writes run on the writer's own thread, one message at a time per stream, so there is no write
     * selector to separate.
     */
    public void useSeparateWriteSelector() {
    }

    public void setWriteListener2(NIOWriteListener2 writeListener) {
        this.writeListener = writeListener;
    }

    /**
     * @param backlog the number of members that may connect at once
     */
    public void startEndpoint(String name, String localAddress, int port, ExecutorService threadPool, int backlog,
            TCPMessageMakerFactory messageMakerFactory, Object attachment) throws IOException {
        this.name = name;
        this.threadPool = threadPool;
        this.messageMakerFactory = messageMakerFactory;
        this.attachment = attachment;
        if (!acceptConnections) {
            return;
        }
        // The backlog is raised to at least 50, so 10 becomes 50 and 200 stays 200; a null local
        // address binds all local interfaces.
        final ServerSocket server = new ServerSocket(port, Math.max(backlog, 50),
                localAddress == null ? null : InetAddress.getByName(localAddress));
        serverSocket = server;
        startThread(name + "-Acceptor", new Runnable() {
            public void run() {
                // The loop ends only after the server socket is closed. The pending accept then
                // throws, and because the socket is closed, that is not logged; other failures,
                // including a failed open, are logged and the loop goes on.
                while (!server.isClosed()) {
                    try {
                        // Accepted sockets get read timeout 0, which means no timeout, so their
                        // readers block until data arrives, the socket closes or an error occurs.
                        open(server.accept(), 0);
                    } catch (IOException e) {
                        if (!server.isClosed() && logger.isLoggable(Level.WARNING)) {
                            logger.log(Level.WARNING, "accept failed on " + server, e);
                        }
                    }
                }
            }
        });
    }

    public void stopEndpoint() {
        // Clearing the field first makes a second stop skip closing the server.
        ServerSocket server = serverSocket;
        serverSocket = null;
        if (server != null) {
            try {
                server.close();
            } catch (IOException e) {
                // already closed
            }
        }
        // Closing each socket makes its reader's blocking read fail, and that reader then removes
        // the stream and notifies the listener.
        for (NIOSocketStream stream : streams) {
            stream.closeSocket();
        }
    }

    /**
     * Opens a connection to another member.
     */
    public NIOSocketStream getSocketStream(String address, int port, int connectionTimeout, int readTimeout) throws IOException {
        InetSocketAddress target = new InetSocketAddress(address, port);
        Socket socket = new Socket();
        try {
            // A connectionTimeout of 0 waits without limit. On failure, the listener hears of it
            // before the socket is closed and the exception is rethrown.
            socket.connect(target, connectionTimeout);
        } catch (IOException e) {
            if (connectionListener != null) {
                connectionListener.connectionFailed(target, socket.getLocalSocketAddress(), e, attachment);
            }
            socket.close();
            throw e;
        }
        // readTimeout applies to every blocking read on this connection; 0 means no timeout.
        return open(socket, readTimeout);
    }

    public void writeMessageAsync2(NIOSocketStream socketStream, NIOMessage2 message) throws IOException {
        // A listener that returns true owns the write, and no write, completion or error callback
        // follows here.
        if (writeListener != null && writeListener.onWritePossible(socketStream, message)) {
            return;
        }
        try {
            socketStream.write(message);
        } catch (IOException e) {
            if (writeListener != null) {
                writeListener.onError(socketStream, message, e);
            }
            socketStream.close(e);
            throw e;
        }
        if (writeListener != null) {
            // Completion runs on the writing thread after the flush.
            writeListener.onCompletion(socketStream, message);
        }
    }

    private NIOSocketStream open(Socket socket, int readTimeout) throws IOException {
        // added and opened let the finally block undo a partial open: any exception, including one
        // from the listener, removes the stream and closes the socket before it propagates.
        NIOSocketStream added = null;
        boolean opened = false;
        try {
            // Nagle's algorithm is turned off so that small messages are sent without waiting.
            socket.setTcpNoDelay(true);
            socket.setSoTimeout(readTimeout);
            final NIOSocketStream stream = new NIOSocketStream(socket);
            // The stream joins the set before the listener hears of it, so a stop that runs during
            // this open still closes it.
            streams.add(stream);
            added = stream;
            if (connectionListener != null) {
                // connectionConnected comes before connectionEstablished, both on the opening
                // thread and before any message is read.
                connectionListener.connectionConnected(stream);
                connectionListener.connectionEstablished(stream, attachment);
            }
            // One reader thread per connection, named after the endpoint and the peer address, and
            // using the endpoint's daemon setting.
            startThread(name + "-Reader-" + socket.getRemoteSocketAddress(), new Runnable() {
                public void run() {
                    read(stream);
                }
            });
            opened = true;
            return stream;
        } finally {
            if (!opened) {
                if (added != null) {
                    streams.remove(added);
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    // already closed
                }
            }
        }
    }

    private void read(final NIOSocketStream stream) {
        // Each connection gets its own maker, so the state of a partly read message is never
        // shared between streams.
        TCPMessageMaker maker = messageMakerFactory.createTCPMessageMaker(stream.getSocket());
        Throwable cause = null;
        try {
            InputStream in = stream.getSocket().getInputStream();
            while (!stream.isClosed()) {
                // A new array for each chunk, sized by what the maker wants now, so each chunk
                // passed to putWantedData is a separate array.
                byte[] data = new byte[maker.getWantedDataLength()];
                int read = 0;
                // in.read may return fewer bytes than asked, so this loops until the chunk is
                // full; wanting 8 and getting 5 and then 3 gives one full chunk.
                while (read < data.length) {
                    try {
                        int n = in.read(data, read, data.length - read);
                        // -1 means end of stream; the EOFException leaves both loops and becomes
                        // the close cause.
                        if (n < 0) {
                            throw new EOFException("The peer closed the connection.");
                        }
                        read += n;
                    } catch (SocketTimeoutException e) {
                        if (connectionListener instanceof TimeoutListener) {
                            ((TimeoutListener) connectionListener).readTimeout(stream, Arrays.copyOf(data, read));
                        }
                    }
                }
                final Object[] message = maker.putWantedData(data, 0);
                // With no listener, complete messages are still read and then dropped.
                if (message != null && connectionListener != null) {
                    // Dispatch goes through the pool so that a slow listener does not hold up
                    // reading; messages of one connection may therefore be handled at the same
                    // time or out of order.
                    threadPool.execute(new Runnable() {
                        public void run() {
                            connectionListener.messageReceived(stream, message[0], (byte[]) message[1]);
                        }
                    });
                }
            }
        } catch (IOException e) {
            // Exceptions are kept as the close cause instead of being thrown, so the cleanup below
            // always runs.
            cause = e;
        } catch (RuntimeException e) {
            cause = e;
        }
        // The reader ends once per stream, whoever closed it, so the listener hears of each close once.
        streams.remove(stream);
        // If something else closed the stream first, such as stopEndpoint or a failed write, close
        // returns false and the earlier cause stays.
        stream.close(cause);
        if (connectionListener != null) {
            // Runs on the reader thread, after the stream is closed and removed from the set.
            connectionListener.connectionClosed(stream);
        }
    }

    /**
     * A new unpooled thread each time; daemon threads do not keep the JVM alive.
     */
    private void startThread(String threadName, Runnable task) {
        Thread thread = new Thread(task, threadName);
        thread.setDaemon(daemon);
        thread.start();
    }
}
