/*
 * Accepts connections on one non-blocking ServerSocketChannel per local address, all registered
 * for OP_ACCEPT with a shared selector. run selects with a timeout, accepts from each ready
 * channel and passes the socket to the SocketListener. It also watches for the selector returning
 * empty too often, and replaces the selector when that happens too fast. A latch created in run
 * and released when run exits lets destroyInternal wait for the loop to stop before closing the
 * channels and the selector.
 */
package jeus.io.impl.nio;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.channels.ClosedByInterruptException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import jeus.io.SingleAcceptor;
import jeus.io.SocketListener;
import jeus.net.log.JeusMessage_Network;
import jeus.util.IOUtil;
import jeus.util.properties.JeusNetProperties;

public class NonBlockingChannelAcceptor extends SingleAcceptor {
    /**
     * One server channel per address, keyed by that address; bind walks this map to bind each
     * channel to the shared port.
     */
    private final Map<InetAddress, ServerSocketChannel> serverSocketChannels = new HashMap<InetAddress, ServerSocketChannel>();
    private final SocketListener socketListener;
    private Selector acceptSelector;
    private CountDownLatch latch;

    public NonBlockingChannelAcceptor(int listenPort, SocketListener socketListener, int backlog, Set<InetAddress> addresses) throws IOException {
        this.socketListener = socketListener;
        acceptSelector = Selector.open();
        // A zero count means destroyInternal does not block if run was never started.
        latch = new CountDownLatch(0);

        for (InetAddress addr : addresses) {
            ServerSocketChannel serverSocketChannel = ServerSocketChannel.open();
            serverSocketChannels.put(addr, serverSocketChannel);
            // Must come before initServerSocket, which registers the channel with the selector;
            // registering a blocking channel throws IllegalBlockingModeException.
            serverSocketChannel.configureBlocking(false);
            initServerSocket(addr, listenPort, serverSocketChannel.socket(), backlog);
        }
    }

    protected void initServerSocket(InetAddress listenHost, int listenPort, ServerSocket server, int backlog) throws IOException {
        super.initServerSocket(listenHost, listenPort, server, backlog);

        server.getChannel().register(acceptSelector, SelectionKey.OP_ACCEPT);

        // This is overwritten for each address, so it ends up holding the host name of the last
        // address in the set's iteration order.
        this.listenAddressString = listenHost.getHostName();
    }

    protected void bind() throws IOException {
        for (Map.Entry<InetAddress, ServerSocketChannel> entry : serverSocketChannels.entrySet()) {
            entry.getValue().socket().bind(new InetSocketAddress(entry.getKey(), listenPort), backlog);
        }
    }

    public void run() {
        // A fresh latch for each run, released in finally when the loop exits.
        latch = new CountDownLatch(1);
        int i, zeroSelectedCount = 0;
        SelectionKey selectedKey;
        SocketChannel socketChannel;
        Set<SelectionKey> selectedKeys;
        Iterator<SelectionKey> selectedKeyIterator;
        long lastResetTime = 0;

        try {
            while (isRunning()) {
                try {
                    i = acceptSelector.select(JeusNetProperties.SELECT_TIMEOUT);
                    selectedKeys = acceptSelector.selectedKeys();
                    if (i == 0 && selectedKeys.isEmpty()) {
                        // Empty-wakeup check. With, say, a 1000 ms timeout and a limit of 10: the
                        // first empty select records the time and sets the count to 1. The 12th
                        // empty select arrives with a count of 11, above the limit. If under 10000
                        // ms have passed, selects are returning early, and the selector is
                        // replaced. Either way the count restarts and the time is recorded again.
                        if (zeroSelectedCount > JeusNetProperties.SELECT_WAKE_LIMIT) {
                            // check whether reaching warning limit
                            if ((System.currentTimeMillis() - lastResetTime) < (JeusNetProperties.SELECT_TIMEOUT * JeusNetProperties.SELECT_WAKE_LIMIT)) {
                                if (logger.isLoggable(JeusMessage_Network._8_LEVEL)) {
                                    logger.log(JeusMessage_Network._8_LEVEL, JeusMessage_Network._8, this);
                                }

                                acceptorCorrupted();
                            }

                            zeroSelectedCount = 0;
                        }

                        if (zeroSelectedCount == 0) {
                            lastResetTime = System.currentTimeMillis();
                        }

                        zeroSelectedCount++;
                        continue;
                    } else {
                        // Any selected key breaks the run of empty wakeups, so the counter
                        // restarts.
                        zeroSelectedCount = 0;
                        socketChannel = null;
                    }

                    selectedKeyIterator = selectedKeys.iterator();
                    while (selectedKeyIterator.hasNext()) {
                        selectedKey = selectedKeyIterator.next();
                        socketChannel = null;
                        try {
                            if (selectedKey.isAcceptable()) {
                                // A non-blocking accept returns null when no connection is
                                // pending; acceptSucceed still runs in that case.
                                socketChannel = ((ServerSocketChannel) selectedKey.channel()).accept();
                                if (isRunning()) {
                                    if (socketChannel != null) {
                                        socketChannel.socket().setSoLinger(false,0);

                                        if (logger.isLoggable(JeusMessage_Network._5_LEVEL)) {
                                            logger.log(JeusMessage_Network._5_LEVEL, JeusMessage_Network._5, socketChannel);
                                        }

                                        socketListener.onSocket(socketChannel.socket());
                                    }
                                    acceptSucceed();
                                } else {
                                    // Returning here skips handing off this socket; finally still
                                    // releases the latch.
                                    return;
                                }
                            }
                        } catch (IOException e) {
                            IOUtil.closeSilently(socketChannel);
                            acceptFailed(e);
                        }
                        // The selector never clears its selected set, so each handled key is
                        // removed to keep it from being processed again after the next select.
                        selectedKeyIterator.remove();
                    }
                } catch (Throwable e) {
                    // Errors after a stop, such as a selector closed by destroyInternal, end the
                    // loop quietly.
                    if (!isRunning()) {
                        // ignore the exception caused by stop
                        return;
                    }

                    if (logger.isLoggable(JeusMessage_Network._6_LEVEL)) {
                        logger.log(JeusMessage_Network._6_LEVEL, JeusMessage_Network._6, this, e);
                    }

                    if (e instanceof ClosedByInterruptException) {
                        // clear interrupt signal.
                        Thread.interrupted();
                        break;
                    } else {
                        acceptFailed(e);
                    }
                }
            }
        } finally {
            latch.countDown();
        }
    }

    protected void destroyInternal() {
        // Wakes a pending select so the loop re-checks isRunning without waiting out the timeout,
        // then waits on the latch for the loop to exit. An interrupt ends that wait early.
        acceptSelector.wakeup();
        try {
            latch.await();
        } catch (InterruptedException ignore) {
        }

        for (ServerSocketChannel serverSocketChannel : serverSocketChannels.values()) {
            IOUtil.closeSilently(serverSocketChannel);
        }

        IOUtil.closeSilently(acceptSelector);
    }

    protected void acceptorCorrupted() {
        // Let's replace the current selector with new selector and re-register channel
        replaceSelector();
    }

    /**
     * Tries up to REPLACE_SELECTOR_TRY_LIMIT times to open a new selector and move every channel
     * onto it. Each valid old key is cancelled and its channel re-registered for OP_ACCEPT. After
     * a failure it sleeps for a delay that grows linearly: attempt n waits n times
     * REPLACE_SELECTOR_TRY_INTERVAL. This runs on the accept thread inside run, so the loop picks
     * up the new selector on its next select.
     */
    private void replaceSelector() {
        Selector newSelector;

        for (int retryCount = 0; retryCount < JeusNetProperties.REPLACE_SELECTOR_TRY_LIMIT; retryCount++) {
            try {
                newSelector = Selector.open();

                Set<SelectionKey> keys = acceptSelector.keys();
                for (SelectionKey oldSelectionKey : keys) {
                    if (oldSelectionKey.isValid()) {
                        oldSelectionKey.cancel();
                    }
                    oldSelectionKey.channel().register(newSelector, SelectionKey.OP_ACCEPT);
                }
            } catch (IOException e) {
                if (logger.isLoggable(JeusMessage_Network._7_LEVEL)) {
                    logger.log(JeusMessage_Network._7_LEVEL, JeusMessage_Network._7, this, retryCount + 1, e);
                }

                try {
                    Thread.sleep((retryCount + 1) * JeusNetProperties.REPLACE_SELECTOR_TRY_INTERVAL);
                } catch (InterruptedException ignore) {
                }
                continue;
            }

            Selector old = acceptSelector;
            acceptSelector = newSelector;

            // The old selector is closed only after the swap, so the field never refers to a
            // closed selector.
            IOUtil.closeSilently(old);

            return;
        }

        // fail to replace selector
        if (logger.isLoggable(JeusMessage_Network._9_LEVEL)) {
            logger.log(JeusMessage_Network._9_LEVEL, JeusMessage_Network._9, this);
        }

        // The latch is released before stop(), so destroyInternal, if reached through stop() on
        // this thread, does not wait for a release only this thread could give. The later
        // countDown in run has no further effect.
        latch.countDown();

        stop();
    }
}
