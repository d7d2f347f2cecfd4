/*
 * Keeps one registered connection to a WebtoB peer for as long as the transport is started.
 * doStart clears stopped and calls startInternal, which uses WebtoBConnector to connect and
 * register. On success it builds a second stream handler on the registered socket, registers it
 * with the selector, marks the transport connected and notifies the config's ConnectionListener. A
 * failed connect sleeps connectInterval and retries with the same handler until stopped. A read
 * error on the live connection reports connectionClosed, tears the connection down and starts
 * again. Lifecycle calls and the connector's callbacks both read and write the volatile flags
 * connected and stopped.
 */
package jeus.servlet.webtob.transport;

import java.io.IOException;
import java.nio.ByteBuffer;

import jeus.io.Selector;
import jeus.io.buffer.Buffer;
import jeus.io.handler.StreamContentHandlerCreator;
import jeus.io.handler.StreamContentReader;
import jeus.io.handler.StreamContentReceiver;
import jeus.io.handler.StreamContentWriter;
import jeus.io.handler.StreamHandler;
import jeus.io.handler.TimeoutAction;
import jeus.io.helper.IOComponentCreator;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.ServletLoggers;
import jeus.servlet.logger.message.JeusMessage_WebContainer2;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.v2.WJPResponseV2;
import jeus.servlet.webtob.v2.WJPV2Message;
import jeus.transport.LifeCycleSupport;
import jeus.transport.Transport;
import jeus.transport.TransportConfig;
import jeus.transport.TransportListener;
import jeus.util.HostInfo;
import jeus.util.handler.CompletionHandler;
import jeus.util.logging.JeusLogger;

public class WebtoBTransport extends LifeCycleSupport implements Transport {

    protected static final JeusLogger logger = ServletLoggers.getLogger(WebtoBTransport.class.getName());

    protected final WebtoBTransportConfig config;

    protected Selector selector;

    protected NIOStreamHandler streamHandler;

    protected final IOComponentCreator creator;

    protected final WebtoBConnector connector;

    /**
     * This flag is true from the moment the live stream handler is registered until stopInternal
     * runs. send does not check it; send checks streamHandler instead.
     */
    private volatile boolean connected;

    private volatile boolean stopped;

    private String remoteAddress;

    public WebtoBTransport(WebtoBTransportConfig config) {
        this.config = config;
        selector = config.getSelector();
        creator = new WebtoBIOComponentCreator(1, config.getName(), config.getSSLContext());
        connector = new WebtoBConnector(selector, creator, config.getServerName(), config.getRoutingId(),
                config.getRoutingName());
    }

    @Override
    public TransportConfig getTransportConfig() {
        return config;
    }

    @Override
    public TransportListener getTransportListener() {
        return null;
    }

    @Override
    public void setTransportListener(TransportListener transportListener) {
    }

    @Override
    public String getRemoteAddress() {
        // The address is built once from the configured host and port and then reused. Later
        // changes to the config are not reflected here.
        if (remoteAddress == null) {
            remoteAddress = HostInfo.composeServerAddress(config.getHost(), config.getPort());
        }
        return remoteAddress;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    protected void doStart(Object... params) throws Throwable {
        // stopped must be cleared first. Otherwise startInternal would return at once after an
        // earlier doStop.
        stopped = false;
        startInternal();
    }

    /**
     * Does nothing while connected or stopped. Otherwise it starts an asynchronous connect that
     * keeps retrying until a connection registers or the transport is stopped.
     */
    protected void startInternal() {
        if (connected || stopped) {
            return;
        }

        connector.connect(config.getHost(), config.getPort(), config.getConnectTimeout(),
                config.getConnectInterval(), new CompletionHandler<WebtoBConnection>() {

                    @Override
                    public void completed(WebtoBConnection result) {
                        try {
                            if (logger.isLoggable(JeusMessage_WebContainer2._3383_LEVEL)) {
                                logger.log(JeusMessage_WebContainer2._3383_LEVEL, JeusMessage_WebContainer2._3383,
                                        result);
                            }

                            ConnectionListener listener = config.getConnectionListener();
                            // This replaces the handshake handler, which the connector has already
                            // unregistered. From here on, incoming data goes to
                            // WebtoBTransportContentReceiver.
                            streamHandler = creator.createStreamHandler(result.getSocket(),
                                    new WebtoBTransportContentReceiver(listener),
                                    new WebtoBTransportContentHandlerCreator());
                            streamHandler.registerTo(selector);
                            // connected is set before stopped is checked because stopInternal
                            // returns early when connected is false. If a stop arrived during the
                            // handshake, the new handler would otherwise stay open.
                            connected = true;
                            if (stopped) {
                                stopInternal();
                                return;
                            }
                            listener.connectionRegistered(WebtoBTransport.this);
                        } catch (IOException e) {
                            // A setup error restarts the whole connect-and-register sequence.
                            // startInternal will not retry while connected is still true.
                            stopInternal();
                            startInternal();
                        }
                    }

                    @Override
                    public void failed(Throwable reason) {
                        try {
                            // An interrupt cuts the wait short but does not cancel the retry.
                            Thread.sleep(config.getConnectInterval());
                        } catch (InterruptedException e) {
                        }
                        // Passes this same handler again, so attempts repeat until one succeeds
                        // or the transport is stopped.
                        if (stopped) {
                            return;
                        }
                        connector.connect(config.getHost(), config.getPort(), config.getConnectTimeout(),
                                config.getConnectInterval(), this);
                    }
                });
    }

    @Override
    protected void doStop(Object... params) throws Throwable {
        // stopped is set before the teardown. Connect callbacks still in flight then see it and
        // stop retrying, or close a connection that finishes late.
        stopped = true;
        stopInternal();
    }

    protected void stopInternal() {
        // Repeated calls are harmless: once connected is false, a second call does nothing.
        if (!connected) {
            return;
        }
        connected = false;
        if (streamHandler != null) {
            streamHandler.close(null);
            streamHandler = null;
        }
    }

    @Override
    public void send(ByteBuffer[] buffers) throws IOException {
        send(buffers, Long.MAX_VALUE);
    }

    @Override
    public void send(ByteBuffer[] buffers, long timeout) throws IOException {
        send(buffers, timeout, null);
    }

    @Override
    public void send(ByteBuffer[] buffers, long timeout, CompletionHandler<Void> handler) throws IOException {
        // There is no handler before the first successful registration or after a stop. In those
        // states every send overload fails with a message-less IOException.
        if (streamHandler == null)
            throw new IOException();

        // A handler of null comes from the two shorter overloads. Those overloads pass
        // Long.MAX_VALUE as the timeout when none is given.
        streamHandler.write(buffers, timeout, handler);
    }

    private class WebtoBTransportContentReceiver implements StreamContentReceiver {

        private ConnectionListener listener;

        public WebtoBTransportContentReceiver(ConnectionListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean requireSequentialProcess() {
            return true;
        }

        @Override
        public void receiveContent(Object content, StreamHandler streamHandler, byte[] parameters) {
            // Only ping messages get an answer, a PONG, and a failed pong write is ignored. Any
            // other parsed content is discarded here.
            if (content instanceof WJPV2Message.Ping) {
                ByteBuffer pong = WJPResponseV2.PONG;
                try {
                    streamHandler.write(pong);
                } catch (IOException ignore) {
                }
            }
        }

        @Override
        public void receiveException(Exception exception, StreamHandler streamHandler) {
            // The listener learns of the loss before the reconnect starts. If the transport has
            // been stopped, startInternal returns without connecting.
            if (listener != null) {
                listener.connectionClosed(exception, WebtoBTransport.this);
            }
            stopInternal();
            startInternal();
        }

    }

    /**
     * Builds the same parts as the handshake creator: a WJP v2 reader, no writer, no timeout
     * action and heap buffers.
     */
    private static class WebtoBTransportContentHandlerCreator implements StreamContentHandlerCreator {

        @Override
        public StreamContentReader createContentReader(StreamHandler streamHandler, int selectorType)
                throws IOException {
            return new WebtoBStreamContentReader();
        }

        @Override
        public StreamContentWriter createContentWriter(StreamHandler streamHandler, int selectorType) {
            return null;
        }

        @Override
        public ByteBuffer createByteBuffer(int size) {
            return ByteBuffer.allocate(size);
        }

        @Override
        public Buffer createBuffer(int size) {
            return Buffer.allocate(size);
        }

        @Override
        public TimeoutAction createTimeoutAction() {
            return null;
        }
    }
}
