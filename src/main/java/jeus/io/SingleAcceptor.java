/*
 * Accepts connections on one listen endpoint from its own daemon thread, since the class is its
 * own Runnable. start() calls the subclass's bind() and then starts that thread, and subclasses
 * supply run(), bind() and destroyInternal(). initServerSocket is a helper for subclasses: it
 * records the endpoint and sets socket options but never binds. acceptFailed and acceptSucceed
 * track consecutive accept failures, and reaching the configured limit calls acceptorCorrupted,
 * which by default stops the acceptor. stop() changes the running flag under lock, so only the
 * first call destroys the acceptor's resources.
 */
package jeus.io;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collection;
import java.util.LinkedList;

import jeus.net.log.JeusMessage_Network;
import jeus.util.HostInfo;
import jeus.util.IOUtil;
import jeus.util.OS;
import jeus.util.logging.JeusLogger;
import jeus.util.properties.JeusNetProperties;

public abstract class SingleAcceptor extends Acceptor implements Runnable {
    protected static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(SingleAcceptor.class);

    /**
     * Stays null until initServerSocket runs, so getAllListenAddresses can return a list holding
     * null before then; for a null listen host it becomes the wildcard address.
     */
    protected InetAddress listenAddress = null;
    protected String listenAddressString = null;
    protected int backlog;

    /**
     * Counts consecutive failures only: acceptSucceed resets it to 0, and reaching the limit does
     * not reset it.
     */
    private int failCount;
    private volatile boolean running = true;
    private final Object lock = new Object();

    /**
     * Failures after stop() are ignored and do not count. With a limit of 3, the third failure in
     * a row with no success in between triggers acceptorCorrupted.
     */
    protected void acceptFailed(Throwable throwable) {
        if (!isRunning()) {
            return;
        }

        failCount++;
        int acceptFailLimit = JeusNetProperties.ACCEPT_FAIL_LIMIT;
        if (failCount >= acceptFailLimit) {
            if (logger.isLoggable(JeusMessage_Network._13_LEVEL)) {
                logger.log(JeusMessage_Network._13_LEVEL, JeusMessage_Network._13, this, acceptFailLimit, throwable);
            }
            acceptorCorrupted();
        }
    }

    protected void acceptSucceed() {
        failCount = 0;
    }

    protected final boolean isRunning() {
        synchronized (lock) {
            return running;
        }
    }
    
    @Override
    public void start(String listenerId) throws IOException {
        // Binding before the thread exists means a bind error is thrown from start() and no accept
        // thread is left running.
        bind();

        Thread thread = new Thread(this, String.format("acceptor.thread for listener %s, addr=%s, port=%s",
                listenerId, listenAddressString, listenPort));
        // A daemon thread does not keep the JVM alive on its own.
        thread.setDaemon(true);
        thread.start();

        if (logger.isLoggable(JeusMessage_Network._2_LEVEL)) {
            logger.log(JeusMessage_Network._2_LEVEL, JeusMessage_Network._2, this);
        }
    }

    protected void initServerSocket(InetAddress listenHost, int listenPort, ServerSocket socket, int backlog) throws IOException {
        this.backlog = backlog;

        InetSocketAddress bindEndPoint;
        if (listenHost == null) {
            bindEndPoint = new InetSocketAddress(listenPort); // wildcard address
        } else {
            bindEndPoint = new InetSocketAddress(listenHost, listenPort);
        }

        try {
            if (logger.isLoggable(JeusMessage_Network._1_LEVEL)) {
                logger.log(JeusMessage_Network._1_LEVEL, JeusMessage_Network._1, bindEndPoint);
            }

            // Reuse-address is enabled further down, so a connect that succeeds within 300 ms is
            // taken to mean the port is occupied and fails fast with a BindException; a failed
            // connect means the port is free.
            if (OS.isWindows()) { // on Windows, probe the port with a connect before binding
                boolean bindSuccess = false;
                Socket dummySocket = new Socket();
                try {
                    dummySocket.connect(new InetSocketAddress(listenHost, listenPort), 300);
                    bindSuccess = true;
                } catch (IOException ignore) { // nothing is listening on the port
                } finally {
                    IOUtil.closeSilently(dummySocket);
                }

                if (bindSuccess) { // another process already listens on the port
                    throw new BindException("Port " + listenPort + " is already bound.");
                }
            }

            // Recorded only after the probe passes, so toString and getAllListenAddresses reflect
            // the endpoint that is about to be bound.
            listenAddress = bindEndPoint.getAddress();
            listenAddressString = listenAddress.toString();
            this.listenPort = bindEndPoint.getPort();

            socket.setReuseAddress(true);

            // The receive buffer size is set only when the property is positive. The log line
            // reports the size read back from the socket, which may differ from the requested
            // value, and it is written only when the previous size differed.
            int newValue = JeusNetProperties.SOCKET_RECV_BUFFER_SIZE;
            if (newValue > 0) {
                int prev = socket.getReceiveBufferSize();
                socket.setReceiveBufferSize(newValue);

                if (logger.isLoggable(JeusMessage_Network._11_LEVEL) && prev != newValue) {
                    logger.log(JeusMessage_Network._11_LEVEL, JeusMessage_Network._11, bindEndPoint, prev, socket.getReceiveBufferSize());
                }
            }
        } catch (IOException ioe) {
            if (ioe instanceof BindException && logger.isLoggable(JeusMessage_Network._10_LEVEL)) {
                logger.log(JeusMessage_Network._10_LEVEL, JeusMessage_Network._10, bindEndPoint);
            }
            // Any IOException tears the acceptor down through destroy() and is then rethrown
            // unchanged to the caller.
            destroy();
            throw ioe;
        }
    }

    protected abstract void bind() throws IOException;

    /* Override it if needed */
    @Override
    public void stop() {
        // The check and the set share the lock, so of two concurrent callers only the first goes
        // on to destroy; after this isRunning() returns false.
        synchronized (lock) {
            if (!running) { // already stopped
                return;
            }
            running = false;
        }

        destroy();

        if (logger.isLoggable(JeusMessage_Network._4_LEVEL)) {
            logger.log(JeusMessage_Network._4_LEVEL, JeusMessage_Network._4, this);
        }
    }

    @Override
    public Collection<InetAddress> getAllListenAddresses() {
        // A single acceptor always reports exactly one address.
        Collection<InetAddress> result = new LinkedList<InetAddress>();
        result.add(listenAddress);
        return result;
    }

    @Override
    public String toString() {
        return String.format("%s: %s", getClass().getSimpleName(), new HostInfo(listenAddressString, listenPort));
    }

    /**
     * Shared by stop() and the initServerSocket failure path; it logs and then delegates cleanup
     * to the subclass.
     */
    private void destroy() {
        if (logger.isLoggable(JeusMessage_Network._3_LEVEL)) {
            logger.log(JeusMessage_Network._3_LEVEL, JeusMessage_Network._3, this);
        }

        destroyInternal();
    }
    
    protected abstract void destroyInternal();

    /**
     * Default reaction to too many accept failures; subclasses may override it.
     */
    protected void acceptorCorrupted() {
        stop();
    }
}
