/*
 * Parses one request on a TCP servlet listener: a fixed-length header, then a body whose length
 * the dispatcher config extracts from that header. Progress (header bytes, offset, parsed flag,
 * body length) is stored on the socket's RequestHeader, so parseMessage can be called again as
 * data arrives and pick up where it stopped. It returns null when it needs more header bytes or
 * has closed the socket, ParseResult.underflow with the body length when it needs more body, and
 * the socket once the request is complete. Along the way it sets the shared timeout action to
 * state 1 while reading the header, 2 while reading the body and 3 when done.
 */
package jeus.servlet.connection.unified;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

import jeus.io.buffer.Buffer;
import jeus.io.handler.ParseResult;
import jeus.io.handler.StreamHandler;
import jeus.io.impl.nio.handler.NIOStreamHandler;
import jeus.servlet.ServletLoggers;
import jeus.servlet.engine.RequestHeader;
import jeus.servlet.engine.TCPThreadPoolManager;
import jeus.servlet.engine.ThreadPoolManager;
import jeus.servlet.engine.descriptor.ConnectionDescriptor;
import jeus.servlet.engine.io.ParsedServletInputStream;
import jeus.servlet.logger.message.JeusMessage_WebContainer0;
import jeus.servlet.tcp.TCPDispatcherConfig;
import jeus.util.logging.JeusLogger;

public class TCPUnifiedConnectorContentReader extends UnifiedConnectorContentReader {
    private static final JeusLogger logger = ServletLoggers.getLogger("jeus.servlet.listener.tcp");
    /**
     * Listener IDs taken from the comma-separated system property
     * jeus.servlet.tcp.rehandshakeSupportTcpListeners, read once at class load. Tokens are not
     * trimmed, so a space after a comma becomes part of the ID. Empty tokens and duplicates add
     * nothing.
     */
    private static final Set<String> rehandshakeSupportListeners = new HashSet<>();

    static {
        String listeners = System.getProperty("jeus.servlet.tcp.rehandshakeSupportTcpListeners");

        if(listeners != null) {
            StringTokenizer tokenizer = new StringTokenizer(listeners, ",");
            while(tokenizer.hasMoreTokens()) {
                String listener = tokenizer.nextToken();
                rehandshakeSupportListeners.add(listener);
            }
        }
    }

    private final ThreadPoolManager threadPoolManager;
    private final ConnectionDescriptor connectionDescriptor;
    private final TCPUnifiedConnectorSocket socket;
    /**
     * True only when the listener is secure and its ID is in rehandshakeSupportListeners. It skips
     * the exact body length check and makes parseMessage request a stream handler exchange.
     */
    private final boolean isRehandshakeSupport;
    private final TCPDispatcherConfig config;

    public TCPUnifiedConnectorContentReader(
            StreamHandler streamHandler, UnifiedConnectorTimeoutAction unifiedConnectorTimeoutAction,
            TCPThreadPoolManager threadPoolManager) throws IOException {

        super(streamHandler, unifiedConnectorTimeoutAction);

        this.threadPoolManager = threadPoolManager;
        connectionDescriptor = threadPoolManager.getConnectionDescriptor();
        final NIOStreamHandler nioStreamHandler = (NIOStreamHandler)streamHandler;
        socket = (TCPUnifiedConnectorSocket)nioStreamHandler.getSocket();
        isRehandshakeSupport = threadPoolManager.getConnectionDescriptor().isSecure() &&
                rehandshakeSupportListeners.contains(threadPoolManager.getListenerId());
        config = threadPoolManager.getDispatcherConfig();
    }

    @Override
    public boolean hasOwnBuffer() {
        return false;
    }

    @Override
    public Object parseMessage(Buffer readBuffer) throws Exception {
        // The socket's stream is wrapped only once; later calls find a ParsedServletInputStream
        // already in place. The cast further down depends on this wrapping.
        if (!(socket.getInputStream() instanceof ParsedServletInputStream)) {
            socket.setInputStream(new ParsedServletInputStream(socket.getInputStream(), socket.getBodySavingDirectory()));
        }

        final NIOStreamHandler nioStreamHandler = (NIOStreamHandler)streamHandler;
        if (logger.isLoggable(JeusMessage_WebContainer0._1701_LEVEL))
            logger.log(JeusMessage_WebContainer0._1701_LEVEL, JeusMessage_WebContainer0._1701, nioStreamHandler, nioStreamHandler.getInterestEvents());

        RequestHeader requestHeader;
        // The RequestHeader is kept on the socket, so partially received header bytes survive
        // between calls to this method.
        if ((requestHeader = socket.getRequestHeader()) == null) {
            requestHeader = new RequestHeader();
            socket.setRequestHeader(requestHeader);
        }
        if(logger.isLoggable(JeusMessage_WebContainer0._1702_LEVEL)) logger.log(JeusMessage_WebContainer0._1702_LEVEL, JeusMessage_WebContainer0._1702, nioStreamHandler, socket.hashCode(),
                requestHeader.hashCode(), requestHeader.getRequestParsingState());
        boolean requestHeadersetted = requestHeader.isHeaderParsed();
        boolean requestHeaderJustParsed = false;

        int headerLength = config.getHeaderLength();
        // headerBuf holds the header bytes collected so far, up to headerLineOffset. The header
        // counts as complete only once exactly headerLength bytes have been copied into it.
        byte[] headerBuf = requestHeader.getHeaderLineBuf(headerLength);
        int headerLineOffset = requestHeader.getHeaderLineOffset();

        if (!requestHeadersetted) {
            // flip switches readBuffer to reading, so remaining() below gives the number of newly
            // received bytes.
            readBuffer.flip();
            // fill in bogus method and protocol names
            requestHeader.getMethodBytes().setString("GET");
            requestHeader.getProtocolBytes().setString("HTTP/0.9");

            int bytesRead = readBuffer.remaining();

            // State 1 marks the header as still being read for the timeout action.
            unifiedConnectorTimeoutAction.setState(1);
            unifiedConnectorTimeoutAction.setSocketAndRequestHeader(socket, requestHeader);

            // Example: headerLength 32, offset 20 from an earlier call, 10 new bytes. Since 30 <
            // 32, all 10 bytes are copied, the offset becomes 30, and null asks for more data.
            if ((bytesRead + headerLineOffset) < headerLength) {
                if (logger.isLoggable(JeusMessage_WebContainer0._1707_LEVEL)) logger.log(JeusMessage_WebContainer0._1707_LEVEL, JeusMessage_WebContainer0._1707, requestHeader.hashCode(), headerLineOffset);
                // all data is not available
                readBuffer.get(headerBuf, headerLineOffset, bytesRead);
                requestHeader.setHeaderLineBuf(headerBuf);
                requestHeader.setHeaderLineOffset(headerLineOffset + bytesRead);
                return null;
            } else {
                // With 15 new bytes instead: 35 >= 32, so only 12 bytes are copied to complete the
                // header, and the other 3 stay in readBuffer.
                if (logger.isLoggable(JeusMessage_WebContainer0._1704_LEVEL)) logger.log(JeusMessage_WebContainer0._1704_LEVEL, JeusMessage_WebContainer0._1704, requestHeader.hashCode(), headerLineOffset);
                // all data is available
                // Fill up only our buffer
                readBuffer.get(headerBuf, headerLineOffset, headerLength - headerLineOffset);
                requestHeader.setHeaderLineBuf(headerBuf);
                requestHeader.setHeaderParsed();
                requestHeaderJustParsed = true;
                // Resetting the offset and compacting moves the unconsumed bytes to the start of
                // readBuffer, with position equal to their count. The body checks below read
                // position() as the number of body bytes already received.
                requestHeader.setHeaderLineOffset(0);

                // read buffer must be compact
                readBuffer.compact();
            }
        }

        long contentLengthLong;
        if (requestHeaderJustParsed) {
            // The body length is computed once, on the call that completes the header, and stored
            // on the RequestHeader for later calls. getBodyLengthLong is used only when the TCP
            // pool manager reports it is available; otherwise getBodyLength is used.
            if (((TCPThreadPoolManager)threadPoolManager).hasGetBodyLengthLongMethod()) {
                contentLengthLong = config.getBodyLengthLong(headerBuf);
            } else {
                contentLengthLong = config.getBodyLength(headerBuf);
            }
            requestHeader.setContentLengthLong(contentLengthLong);
        } else {
            contentLengthLong = requestHeader.getContentLengthLong();
        }

        long maxPostSize = connectionDescriptor.getMaxPostSize();

        // A negative maxPostSize disables the limit. Example: with maxPostSize 1000, a body length
        // of 1500 closes the socket and returns null without reading the body.
        if (maxPostSize >= 0 && contentLengthLong > maxPostSize) {
            if (logger.isLoggable(JeusMessage_WebContainer0._1718_LEVEL)) logger.log(JeusMessage_WebContainer0._1718_LEVEL, JeusMessage_WebContainer0._1718,
                    nioStreamHandler.toString(), contentLengthLong, maxPostSize);
            socket.close();
            return null;
        }

        ParsedServletInputStream parsedServletInputStream = (ParsedServletInputStream) socket.getInputStream();
        if (logger.isLoggable(JeusMessage_WebContainer0._1709_LEVEL)) logger.log(JeusMessage_WebContainer0._1709_LEVEL, JeusMessage_WebContainer0._1709,
                requestHeader.hashCode(), contentLengthLong, readBuffer.toString());

        // A zero or negative length means there is no body. The request is complete unless
        // readBuffer still reports bytes remaining, in which case the socket is closed.
        if (contentLengthLong <= 0) {
            // read request message completely
            if (readBuffer.hasRemaining()) {
                // Invalid client?
                if (logger.isLoggable(JeusMessage_WebContainer0._1708_LEVEL)) logger.log(JeusMessage_WebContainer0._1708_LEVEL, JeusMessage_WebContainer0._1708, nioStreamHandler.toString(), readBuffer.toString());
                socket.close();
                // invalidate this client socket
                return null;
            }
            // done
            requestHeader.setRequestParsingDone(socket);
            unifiedConnectorTimeoutAction.setState(3);
            return socket;
        } else { // contentLength > 0
            // When the header needs the extended stream, the body is not taken from readBuffer.
            // Instead the parsed stream switches to the original input stream, the socket is
            // flagged for a stream handler exchange, and control falls through to the common
            // completion at the end.
            if (requestHeader.needExtendedInputStreamForRead()) {
                int position = readBuffer.position();
                int limit = readBuffer.limit();
                if (logger.isLoggable(JeusMessage_WebContainer0._1706_LEVEL)) logger.log(JeusMessage_WebContainer0._1706_LEVEL, JeusMessage_WebContainer0._1706, requestHeader.hashCode(), position, limit);

                parsedServletInputStream.setUseOriginalInputStream();

                socket.setNeedStreamHandlerExchange(true);
                // done
            } else {
                // Only on the call that completed the header is the handler's timeout raised to
                // the post-data read timeout and the bytes already in readBuffer compared with the
                // body length.
                if (requestHeaderJustParsed) {
                    // Increase read timeout for read post data
                    nioStreamHandler.getSelector().updateTimeoutOfStreamHandler(streamHandler, connectionDescriptor.getPostdataReadTimeout());

                    int remaining = readBuffer.position();
                    // Example: 18 bytes left after compact with a body length of 18 gives the
                    // whole body at once. With 20 bytes and no rehandshake support, the 2 extra
                    // bytes cause the socket to close.
                    if (remaining >= contentLengthLong) {
                        if (isRehandshakeSupport) {
                            socket.setNeedStreamHandlerExchange(true);
                        } else {
                            if (remaining != contentLengthLong) {
                                if (logger.isLoggable(JeusMessage_WebContainer0._1708_LEVEL))
                                    logger.log(JeusMessage_WebContainer0._1708_LEVEL, JeusMessage_WebContainer0._1708, nioStreamHandler.toString(), readBuffer.toString());
                                socket.close();
                                return null;
                            }

                            if (logger.isLoggable(JeusMessage_WebContainer0._1717_LEVEL))
                                logger.log(JeusMessage_WebContainer0._1717_LEVEL, JeusMessage_WebContainer0._1717, requestHeader.hashCode());
                        }

                        // read buffer has a whole data
                        readBuffer.flip();
                        parsedServletInputStream.setContentLength(contentLengthLong); // set content length before setBuffer()
                        parsedServletInputStream.setBuffer(readBuffer);
                        requestHeader.setRequestParsingDone(socket);
                        unifiedConnectorTimeoutAction.setState(3);
                        return socket;
                    } else {
                        if (logger.isLoggable(JeusMessage_WebContainer0._1712_LEVEL)) logger.log(JeusMessage_WebContainer0._1712_LEVEL, JeusMessage_WebContainer0._1712,
                                requestHeader.hashCode(), (contentLengthLong - readBuffer.remaining()),
                                readBuffer.position(), readBuffer.remaining());

                        // underflow takes an int, so a body longer than Integer.MAX_VALUE closes
                        // the socket instead of being cut short by the cast.
                        if (contentLengthLong > Integer.MAX_VALUE) {
                            socket.close();
                            return null;
                        }

                        // State 2 selects the timeout action's post-data handling. underflow with
                        // the full body length asks for more bytes before parseMessage runs again.
                        unifiedConnectorTimeoutAction.setState(2);
                        unifiedConnectorTimeoutAction.setSocketAndRequestHeader(socket, requestHeader);
                        return ParseResult.underflow((int) contentLengthLong);
                    }
                } else { // readBuffer might contain remaining rest of body
                    // On later calls the header is already parsed, and position() is compared with
                    // the stored body length to decide whether the whole body has arrived.
                    if(logger.isLoggable(JeusMessage_WebContainer0._1711_LEVEL)) logger.log(JeusMessage_WebContainer0._1711_LEVEL, JeusMessage_WebContainer0._1711, requestHeader.hashCode(), readBuffer);

                    // remaining rest of body is not available
                    if(readBuffer.position() < contentLengthLong) {
                        // The same int limit applies as for the first underflow.
                        if (contentLengthLong > Integer.MAX_VALUE) {
                            socket.close();
                            return null;
                        }
                        unifiedConnectorTimeoutAction.setState(2);
                        unifiedConnectorTimeoutAction.setSocketAndRequestHeader(socket, requestHeader);
                        return ParseResult.underflow((int) contentLengthLong);
                    }

                    // This holds because contentLengthLong is positive here and position() is at
                    // least that large.
                    assert readBuffer.position() != 0;
                    // read buffer has a whole data
                    readBuffer.flip();
                    parsedServletInputStream.setContentLength(contentLengthLong); // set content length before setBuffer()
                    parsedServletInputStream.setBuffer(readBuffer);
                }
            }
        }

        // done
        if(logger.isLoggable(JeusMessage_WebContainer0._1613_LEVEL)) logger.log(JeusMessage_WebContainer0._1613_LEVEL, JeusMessage_WebContainer0._1613, requestHeader.hashCode(), readBuffer.position());
        // Every path reaching this point finishes the request. Rehandshake support again requests
        // a stream handler exchange, and state 3 keeps the timeout actions from closing the
        // connection.
        if (isRehandshakeSupport) {
            socket.setNeedStreamHandlerExchange(true);
        }
        requestHeader.setRequestParsingDone(socket);
        unifiedConnectorTimeoutAction.setState(3);

        return socket;
    }
}
