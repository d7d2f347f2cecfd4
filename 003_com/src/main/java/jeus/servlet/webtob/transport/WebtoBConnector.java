/*
 * Opens a TCP connection asynchronously and performs a registration handshake before giving the
 * socket to the caller as a WebtoBConnection. connect asks AsynchronousConnector for a
 * SocketChannel. It wraps the socket in a stream handler, registers that handler with the shared
 * selector, and writes a registration message built from the server name, routing id and routing
 * name. The handler's reader parses incoming WJP v2 messages, and its receiver waits for the
 * registration reply. A registration reply completes the caller's handler with the socket; any
 * other content closes the stream, and I/O errors are passed to the caller's failed method.
 */
package jeus.servlet.webtob.transport;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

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
import jeus.net.asynchronous.AsynchronousConnector;
import jeus.servlet.logger.message.JeusMessage_WebContainer5;
import jeus.servlet.webtob.WebtoBConnection;
import jeus.servlet.webtob.v2.WJPRegistrationV2;
import jeus.servlet.webtob.v2.WJPV2Message;
import jeus.util.handler.CompletionHandler;
import jeus.util.logging.JeusLogger;

public class WebtoBConnector {

    private static final JeusLogger logger = (JeusLogger) JeusLogger.getLogger(WebtoBConnector.class);

    private final Selector selector;

    private final IOComponentCreator creator;

    private final String serverName;

    private final String routingId;

    private final String routingName;

    public WebtoBConnector(Selector selector, IOComponentCreator creator, String serverName, String routingId,
            String routingName) {
        this.selector = selector;
        this.creator = creator;
        this.serverName = serverName;
        this.routingId = routingId;
        this.routingName = routingName;
    }

    /**
     * The outcome is reported only through handler. If handler is null, success and failure are
     * both dropped. The timeout bounds both the connect attempt and the registration write.
     */
    public void connect(final String host, final int port, final int timeout, final int connectInterval,
            final CompletionHandler<WebtoBConnection> handler) {
        AsynchronousConnector.connect(host, port, new CompletionHandler<SocketChannel>() {

            @Override
            public void completed(SocketChannel result) {
                try {
                    // This stream handler exists only for the handshake. The caller later builds
                    // its own handler on the same socket.
                    NIOStreamHandler registration = creator.createStreamHandler(result.socket(),
                            new RegistrationContentReceiver(handler), new RegistrationContentHandlerCreator());
                    // The handler is registered with the selector before the message is written,
                    // so the reader is already in place when the peer answers.
                    registration.registerTo(selector);

                    WJPRegistrationV2.Builder builder = new WJPRegistrationV2.Builder(serverName, routingId,
                            routingName);
                    builder.pushType(1);

                    WJPRegistrationV2 wjpRegistration = builder.build();
                    registration.write(new ByteBuffer[] { wjpRegistration.getAsByteBuffer() }, timeout);
                } catch (IOException e) {
                    if (logger.isLoggable(JeusMessage_WebContainer5._5704_LEVEL)) {
                        logger.log(JeusMessage_WebContainer5._5704_LEVEL, JeusMessage_WebContainer5._5704,
                                result.socket(), e);
                    }
                    // Closing the channel quietly and then calling failed gives the caller the
                    // original IOException rather than a close error.
                    try {
                        result.close();
                    } catch (IOException ignore) {
                    }
                    failed(e);
                }
            }

            @Override
            public void failed(Throwable reason) {
                if (handler != null)
                    handler.failed(reason);
            }

        }, timeout);
    }

    /**
     * Turns the first message on the handshake connection into success or failure for the caller's
     * handler.
     */
    private static class RegistrationContentReceiver implements StreamContentReceiver {

        private CompletionHandler<WebtoBConnection> handler;

        public RegistrationContentReceiver(CompletionHandler<WebtoBConnection> handler) {
            this.handler = handler;
        }

        @Override
        public boolean requireSequentialProcess() {
            return true;
        }

        @Override
        public void receiveContent(Object content, StreamHandler streamHandler, byte[] parameters) {
            if (content instanceof WJPV2Message.Registration) {
                WJPV2Message.Registration reply = (WJPV2Message.Registration) content;

                // Unregistering stops this handshake handler from reading further data on the
                // socket, so the caller's new handler can take the socket over without two readers
                // competing.
                streamHandler.unregister();

                if (handler != null) {
                    handler.completed(new WebtoBConnection(streamHandler.getSocket()));
                }
            } else {
                // Any first message that is not a registration reply ends the handshake, and the
                // stream is closed with a bare IOException.
                streamHandler.close(new IOException());
            }
        }

        @Override
        public void receiveException(Exception exception, StreamHandler streamHandler) {
            // Read failures during the handshake are logged against the socket and then passed to
            // the caller.
            if (logger.isLoggable(JeusMessage_WebContainer5._5704_LEVEL)) {
                logger.log(JeusMessage_WebContainer5._5704_LEVEL, JeusMessage_WebContainer5._5704,
                        streamHandler.getSocket(), exception);
            }
            if (handler != null) {
                handler.failed(exception);
            }
        }
    }

    /**
     * Supplies the parts for the handshake handler: a WJP v2 reader, no content writer, no timeout
     * action, and heap-allocated buffers.
     */
    private static class RegistrationContentHandlerCreator implements StreamContentHandlerCreator {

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
