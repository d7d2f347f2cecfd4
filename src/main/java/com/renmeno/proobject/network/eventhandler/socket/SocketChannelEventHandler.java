/*
 * Drives a non-blocking TCP client or server-side socket through ChannelManager. connect registers
 * the channel for OP_CONNECT and creates writeQueue, write buffers data until the socket is
 * connected, and onConnect drains that queue and switches to the normal interest ops. Failures go
 * through onError, which for keep-alive client channels either gives up or starts a reconnect
 * timer on the source end of a Pipe. When that timer fires, onTimeout calls reconnect, which opens
 * a fresh channel and connects again. The fields tryingReconnect, currentReconnectTry and
 * reconnectTimeoutChannel carry that state across these callbacks.
 */
package com.renmeno.proobject.network.eventhandler.socket;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.model.channelevent.ChannelEventHandler;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.network.exception.ConnectionTimeoutException;
import com.renmeno.proobject.network.manager.ChannelManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.Pipe;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.channels.spi.AbstractSelectableChannel;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public abstract class SocketChannelEventHandler extends ChannelEventHandler {
    /**
     * Set by connect and refreshed by setRemoteAddress once a connection exists; onClose also uses
     * it as the key when removing the keep-alive entry.
     */
    private SocketAddress remoteAddress;
    protected String remoteIp;
    protected int remotePort;
    /**
     * True when connect finished at once; onConnect then skips its re-registration and
     * queue-draining step.
     */
    private boolean isConnectedImmediately;
    /**
     * Holds writes made before the connection completes, in FIFO order; it is null except between
     * a pending connect and the matching onConnect.
     */
    protected Queue<WriteQueueElement> writeQueue;

    /**
     * One buffered write call, keeping the three arguments of write so that onConnect can replay
     * the call unchanged.
     */
    public class WriteQueueElement {
        private Object data;
        private UserContext userContext;
        private long requestId;

        public WriteQueueElement(Object data, UserContext userContext, long requestId) {
            this.setData(data);
            this.setUserContext(userContext);
            this.setRequestId(requestId);
        }

        public Object getData() {
            return data;
        }

        public UserContext getUserContext() {
            return userContext;
        }

        public long getRequestId() {
            return requestId;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setUserContext(UserContext userContext) {
            this.userContext = userContext;
        }

        public void setRequestId(long requestId) {
            this.requestId = requestId;
        }
    }

    /**
     * Becomes true only in connect; onError gives the reconnect handling only to channels with
     * this flag set.
     */
    private boolean clientChannel;

    /**
     * True from enableReconnect until a connection succeeds or the tries run out; reconnect does
     * nothing while it is false.
     */
    private boolean tryingReconnect = false;
    /**
     * A negative value allows unlimited tries; zero means a failed connect is given up at once in
     * onError.
     */
    private int reconnectCount;
    /**
     * 30 * 1000 gives 30000; a value above zero makes onError wait on the pipe timer, and zero or
     * less makes it reconnect at once.
     */
    private long reconnectPeriod = 30 * 1000;
    private Throwable reconnectException = null;
    /**
     * Opened only for keep-alive handlers; its source end is registered as a timer and never
     * carries data.
     */
    private Pipe reconnectTimeoutChannel = null;
    /**
     * Counts tries in the current reconnect series; it is compared against reconnectCount to stop
     * retrying.
     */
    private int currentReconnectTry;

    public SocketChannelEventHandler() {
        clientChannel = false;
    }

    public SocketChannelEventHandler(AbstractSelectableChannel channel) {
        clientChannel = false;
        setChannel(channel);
    }

    @Override
    public void init(int interestOps) throws IOException {
        // A channel given to the constructor or to setChannel is kept, and only an absent one is
        // opened here, non-blocking so that it can be used with a selector.
        if (getChannel() == null) {
            SocketChannel socketChannel = SocketChannel.open();
            setChannel(socketChannel);
            getChannel().configureBlocking(false);
        }
        setInterestOps(interestOps);

        try {
            SocketChannel socketChannel = (SocketChannel) getChannel();
            if (socketChannel == null) {
                logger.warning("SocketChannelEventHandler {0} called \"init\" method before calling \"setChannel\" Method. " +
                        "Something wrong can be happend!", getClass().getName());
            } else if (!socketChannel.isRegistered()) {
                // Registering twice is avoided; the id ChannelManager returns identifies the
                // channel from then on.
                int chanId = ChannelManager.register(socketChannel, this, interestOps);
                setChannelID(chanId);
            }
        } catch (Throwable t) {
            // Any failure during registration is logged, and the channel is closed so that no
            // half-set-up socket is left open.
            logger.severe("SocketChannelEventHandler {0} is failed to initialize!", getClass().getName(), t);
            if (this.getChannel() != null) {
                try {
                    this.getChannel().close();
                } catch (Throwable tt) {
                    // ignore
                }
            }
        }
    }

    @Override
    public void connect(SocketAddress remoteAddress, Event event, UserContext userContext, Object data) {
        // Only channels that call connect are treated as clients, which is what lets onError
        // reconnect them.
        clientChannel = true;
        SocketChannel channel = (SocketChannel) getChannel();
        // A second connect on a channel that is already connected does nothing.
        if (channel.isConnected()) {
            return;
        }
        // The attempt is tracked for the caller only when both the event and the context are
        // given; onConnect and onError then report success or failure for it.
        if (event != null && userContext != null) {
            ConnectionTryRepository.ConnectionTryInfo connectionTryInfo =
                    new ConnectionTryRepository.ConnectionTryInfo(event, userContext, this);
            ConnectionTryRepository.registerConnectTry(this, connectionTryInfo);

            if (logger.isLoggable(Level.FINER)) {
                logger.finer("[SocketChannelEventHandler][{0}][{1}->{2}] Trying to connect ...",
                        this.getClass().getSimpleName(), getRemoteAddress(), getLocalAddress());
            }
        }

        try {
            this.remoteAddress = remoteAddress;
            // A connect made while a reconnect series is running keeps its try count instead of
            // resetting it to zero.
            if (!tryingReconnect) {
                this.enableReconnect();
            }
            channel.configureBlocking(false);
            // The non-short-circuit | evaluates both sides, so the connected state is checked even
            // when connect returns false.
            isConnectedImmediately = channel.connect(remoteAddress) | channel.isConnected();
            if (isConnectedImmediately) {
                // When the runtime is ready, the channel is registered with its normal interest
                // ops and finished at once. Otherwise it waits for OP_CONNECT, and writes are
                // queued meanwhile.
                if (ProObject.isReady()) {
                    int chanId = ChannelManager.register(getChannel(), this, super.interestOps);
                    setChannelID(chanId);
                    if (channel.finishConnect()) {
                        onConnect(getChannel());
                    }
                } else {
                    int chanId = ChannelManager.register(getChannel(), this, SelectionKey.OP_CONNECT);
                    setChannelID(chanId);
                    writeQueue = new LinkedList<>();
                }
            } else {
                // Pending connect: the channel is registered for its normal ops plus OP_CONNECT,
                // and ChannelManager is given the connect duration, in milliseconds, for this
                // channel.
                int chanId = ChannelManager.register(getChannel(), this, super.interestOps | SelectionKey.OP_CONNECT);
                setChannelID(chanId);
                writeQueue = new LinkedList<>();
                ChannelManager.update(getChannel(), getConnectDurationPeriod(), TimeUnit.MILLISECONDS);
            }
        } catch (IOException e) {
            logger.severe("SocketChannelEventHandler {0} is failed to connect!", getClass().getName(), e);
            // Retry only while the reconnect count is negative or the tries made are still below
            // it.
            if (isKeepAlive() && (getReconnectCount() < 0 || currentReconnectTry < getReconnectCount())) {
                // Example: with reconnectCount 3, tries 0, 1 and 2 lead to a reconnect, while a
                // try count of 3 ends here with only the log entry.
                reconnect(e);
            }
        }
    }

    /**
     * Client socket channel can call the close method anytime.
     */
    @Override
    public void close() {
        onClose(getChannel());
    }

    @Override
    public void onConnect(AbstractSelectableChannel channel) {
        // Ends any reconnect series. Setting the try count to reconnectCount means a later onError
        // starts a new series, because tryingReconnect is now false and enableReconnect sets the
        // count back to zero.
        tryingReconnect = false;
        currentReconnectTry = getReconnectCount();
        ConnectionTryRepository.connectionEstablished(this);

        try {
            this.setRemoteAddress(channel);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        if (isKeepAlive()) {
            // The pending reconnect timer is unregistered so that it cannot fire after the
            // connection succeeded.
            closeReconnectTimeoutChannel();
        }
        if (!isConnectedImmediately) {
            try {
                this.setChannel(channel);
                ChannelManager.update(getChannel(), interestOps);
                if (isKeepAlive()) {
                    ChannelManager.registerKeepAliveChannel(getChannel(), this);
                }
                if (writeQueue != null) {
                    // Writes buffered before the connection are sent here in the order they were
                    // made, and the queue is then dropped so that later writes go straight to the
                    // superclass.
                    while (!writeQueue.isEmpty()) {
                        WriteQueueElement writeQueueElement = writeQueue.poll();
                        write(writeQueueElement.getData(), writeQueueElement.getUserContext(), writeQueueElement.getRequestId());
                    }
                    writeQueue.clear();
                    writeQueue = null;
                }
            } catch (IOException e) {
                logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onConnect", this
                        .getClass().getSimpleName(), getRemoteAddress(), e);
            }
        }

        try {
            ChannelManager.update(getChannel(), interestOps);
            // Replaces the connect duration given in connect with zero now that the connection
            // exists.
            ChannelManager.update(getChannel(), 0, TimeUnit.MILLISECONDS);
        } catch (Throwable t) {
            logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while updating interestOps in onConnect",
                    this.getClass().getSimpleName(), getRemoteAddress(), t);
            this.close();
        } finally {
            // ChannelManager is told about the connection even when the update failed and the
            // channel was closed.
            ChannelManager.connected(this);
        }
    }

    @Override
    public void write(Object data, UserContext userContext, long requestId) throws IOException {
        SocketChannel channel = (SocketChannel) getChannel();
        if (channel.isConnected()) {
            super.write(data, userContext, requestId);
        } else {
            // Reached only before onConnect; writeQueue is created by the pending branches of
            // connect.
            writeQueue.add(new WriteQueueElement(data, userContext, requestId));
        }
    }

    @Override
    public void onError(AbstractSelectableChannel channel, Throwable t) {
        boolean connected = false;
        // The pipe source used as the reconnect timer always counts as not connected.
        if (channel instanceof SocketChannel) {
            connected = ((SocketChannel) channel).isConnected();
        } else if (channel instanceof Pipe.SourceChannel) {
            connected = false;
        }

        try {
            // A client socket that never connected, or that hit an I/O error, may be retried;
            // every other error simply closes the channel.
            if (isClientChannel() && (!connected || t instanceof IOException)) {
                boolean connectFailed = true;
                if (isKeepAlive()) {
                    // The first error of a series opens the timer pipe and resets the try count to
                    // zero, so for example a reconnectCount of 0 ends in the give-up branch just
                    // below.
                    if (!tryingReconnect) {
                        enableReconnect();
                        connectFailed = false;
                    }

                    if (getReconnectCount() >= 0 && currentReconnectTry >= getReconnectCount()) {
                        logger.info("[SocketChannelEventHandler][{0}][{1}] carry out all reconnect. {2}/{3}", this
                                        .getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry,
                                getReconnectCount());
                        tryingReconnect = false;
                        reconnectException = null;
                        connectFailed = true;
                        close();
                    } else {
                        connectFailed = false;
                        // The pipe source is registered with reconnectPeriod; when that period
                        // runs out, onTimeout receives the pipe source and calls reconnect.
                        if (reconnectPeriod > 0) {
                            ChannelManager.register(reconnectTimeoutChannel.source(), this, SelectionKey.OP_READ,
                                    reconnectPeriod);
                        } else {
                            reconnect(t);
                        }
                    }
                }

                // Failure is reported to the tracker and the channel closed, either when
                // keep-alive is off or when the tries are used up.
                if (connectFailed) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.finer("[SocketChannelEventHandler][{0}][{1}->{2}] Establishing Connection is failed", this
                                .getClass().getSimpleName(), getRemoteAddress(), getLocalAddress(), t);
                    }
                    ConnectionTryRepository.connectionFailed(this, t);
                    close();
                }
            } else {
                close();
            }
        } catch (Exception e) {
            logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onError",
                    this.getClass().getSimpleName(), getRemoteAddress(), e);
        } finally {
            // The error is logged only when no reconnect is pending, so that retries do not log it
            // as a failure.
            if (!tryingReconnect) {
                if (t instanceof CancelledKeyException) {
                    logger.severe("[SocketChannelEventHandler][{0}][{1}] Opposite side closed the connection",
                            this.getClass().getSimpleName(), getRemoteAddress());
                } else {
                    logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble at multiplexer...",
                            this.getClass().getSimpleName(), getRemoteAddress(), t);
                }
            }
        }
    }

    @Override
    public void onTimeout(AbstractSelectableChannel channel) {
        // The pipe source timing out means the reconnect wait is over. Any other timeout is
        // treated as a connect timeout and sent to onError as a ConnectionTimeoutException.
        if (tryingReconnect && channel instanceof Pipe.SourceChannel) {
            if (isKeepAlive() || reconnectException != null) {
                closeReconnectTimeoutChannel();
                reconnect(reconnectException);
            }
        } else {
            SocketChannel socketChannel = (SocketChannel) channel;
            Exception exception = new ConnectionTimeoutException(this.getRemoteIp(), this.getRemotePort());
            onError(socketChannel, exception);
        }
    }

    @Override
    public void onClose(AbstractSelectableChannel channel) {
        this.onClose(channel, false);
    }

    public void onClose(AbstractSelectableChannel channel, boolean ignoreException) {
        try {
            // Closing a channel that is null or already unregistered does nothing, so repeated
            // close calls are harmless.
            if (channel != null && channel.isRegistered()) {
                if (isKeepAlive()) {
                    // The keep-alive entry is removed by application and remote address before the
                    // channel is unregistered and cleared.
                    ChannelManager.getProviderChannelManager()
                            .removeKeepAliveChannel(getApplication(), getRemoteAddress());
                }
                ChannelManager.unregister(channel, true);
                setChannel(null);
                if (logger.isLoggable(Level.INFO)) {
                    logger.info("[ChannelEventHandler][{0}] Channel is closed.", this.getClass().getSimpleName());
                }
            }
        } catch (Throwable e) {
            // The flag only silences the log entry; the exception is swallowed in both cases.
            if (!ignoreException) {
                logger.severe("[SocketChannelEventHandler][{0}][{1}] got trouble while unregister onClose", this
                        .getClass().getSimpleName(), getRemoteAddress(), e);
            }
        }
    }

    @Override
    public void setChannel(AbstractSelectableChannel channel) {
        // The remote address and port are taken from a connected channel before it is stored; an
        // unconnected or null channel leaves the old values in place.
        if (channel != null) {
            try {
                setRemoteAddress(channel);
            } catch (IOException e) {
                throw new RuntimeException();
            }
        }
        super.setChannel(channel);
    }

    protected void enableReconnect() {
        this.tryingReconnect = true;
        currentReconnectTry = 0;
        // Only keep-alive handlers get a timer pipe; without keep-alive, onError never reaches the
        // branch that uses it.
        if (isKeepAlive()) {
            try {
                reconnectTimeoutChannel = Pipe.open();
                reconnectTimeoutChannel.source().configureBlocking(false);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void reconnect(Throwable t) {
        if (!tryingReconnect) {
            return;
        }

        // Equality is the stop condition, so a negative reconnectCount never matches and retries
        // go on; for example, with a count of 2 the third call stops after tries 1 and 2.
        if (currentReconnectTry == getReconnectCount()) {
            logger.info("[SocketChannelEventHandler][{0}][{1}] carry out all reconnect. {2}/{3}", this.getClass()
                    .getSimpleName(), getRemoteAddress(), currentReconnectTry, getReconnectCount(), t);
            tryingReconnect = false;
            if (getChannel() != null) {
                this.close();
            }
            return;
        }

        // Counted before the attempt, so the log shows the number of the try now under way.
        currentReconnectTry++;
        if (getReconnectCount() > 0) {
            logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... {2} / {3}", this.getClass()
                            .getSimpleName(), getRemoteAddress(), currentReconnectTry, getReconnectCount(),
                    t);
        } else {
            logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... Count : {2}", this.getClass()
                            .getSimpleName(), getRemoteAddress(), currentReconnectTry, t);
        }
        try {
            // The old socket is unregistered and cleared first, so that the new channel can take
            // its place in ChannelManager.
            if (getChannel() != null) {
                close();
            }
            SocketChannel newChannel = SocketChannel.open();
            newChannel.configureBlocking(false);
            setChannel(newChannel);
            this.connect(this.getRemoteAddress(), null);
        } catch (java.io.IOException e) {
            if (getReconnectCount() > 0) {
                logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... {2} / {3}", this
                                .getClass().getSimpleName(), getRemoteAddress(), currentReconnectTry,
                        getReconnectCount(), t);
            } else {
                logger.severe("[SocketChannelEventHandler][{0}][{1}] is trying to reconnect... Count : {2}",
                        this.getClass()
                                .getSimpleName(), getRemoteAddress(), currentReconnectTry, t);
            }
        } finally {
            // The stored cause belongs to one try only and is cleared whether the reconnect
            // succeeded or not.
            reconnectException = null;
        }
    }

    protected void closeReconnectTimeoutChannel() {
        // Without keep-alive the pipe is never opened, so this does nothing; an unregister failure
        // is ignored.
        if (reconnectTimeoutChannel != null) {
            try {
                ChannelManager.unregister(reconnectTimeoutChannel.source(), false);
            } catch (IOException e) {
                // ignore
            }
        }
    }

    protected void setRemoteAddress(AbstractSelectableChannel channel) throws IOException {
        // Only a connected socket whose address resolved to an IP updates the three remote fields;
        // otherwise the earlier values stay.
        if (channel instanceof SocketChannel && ((SocketChannel) channel).isConnected()) {
            SocketChannel socketChannel = (SocketChannel) channel;
            InetSocketAddress inetSocketAddress = (InetSocketAddress) socketChannel.getRemoteAddress();
            if (inetSocketAddress != null && inetSocketAddress.getAddress() != null) {
                remoteAddress = inetSocketAddress;
                remoteIp = inetSocketAddress.getAddress().getHostAddress();
                remotePort = inetSocketAddress.getPort();
            }
        }
    }

    public String getRemoteIp() {
        return remoteIp;
    }

    public int getRemotePort() {
        return remotePort;
    }

    @Override
    public SocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    public SocketAddress getLocalAddress() {
        SocketChannel channel = (SocketChannel) getChannel();
        try {
            return channel.getLocalAddress();
        } catch (IOException e) {
            // An I/O failure is turned into null here, so logging callers get null instead of an
            // exception.
            return null;
        }
    }

    public boolean isClientChannel() {
        return clientChannel;
    }

    @Override
    public int getReconnectCount() {
        return reconnectCount;
    }

    @Override
    public void setReconnectCount(int reconnectCount) {
        this.reconnectCount = reconnectCount;
    }

    @Override
    public long getReconnectPerioid() {
        return reconnectPeriod;
    }

    @Override
    public void setReconnectPeriod(long reconnectPeriod) {
        this.reconnectPeriod = reconnectPeriod;
    }
}
