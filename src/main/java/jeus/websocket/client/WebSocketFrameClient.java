/*
 * Reads WebSocket frames for a client session from an asynchronous channel. Bytes in the response
 * buffer are copied into the inherited input buffer and handed to processInputBuffer. The buffer
 * is then cleared and, while the session is open, one read is issued; its completion handler flips
 * the buffer and repeats the cycle. End of stream and failures end in close(), which builds a
 * CloseReason for the session.
 */
package jeus.websocket.client;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.CompletionHandler;

import javax.websocket.CloseReason;

import jeus.util.HexaDump;
import jeus.websocket.ReadBufferOverflowException;
import jeus.websocket.WebSocketFrameBase;
import jeus.websocket.WebSocketIOException;
import jeus.websocket.WebSocketSession;
import jeus.websocket.logger.message.JeusMessage_WebSocketFrame;

public class  WebSocketFrameClient extends WebSocketFrameBase {
    private final AsyncChannelWrapper channel;
    private final CompletionHandler<Integer,Void> handler;

    /**
     * Not final: failed() swaps in a larger buffer after a ReadBufferOverflowException.
     */
    private ByteBuffer response;

    public WebSocketFrameClient(ByteBuffer response,
                                AsyncChannelWrapper channel,
                                WebSocketSession webSocketSession) {
        super(webSocketSession);
        this.response = response;
        this.channel = channel;
        this.handler = new WebSocketFrameClientCompletionHandler();
    }

    /**
     * Starts the read chain; after this, further reads are issued from the completion handler.
     */
    void startInputProcessing() throws IOException {
        processSocketRead();
    }

    private void processSocketRead() throws IOException {
        // Copy whatever is left in the response buffer into the input buffer
        while (response.hasRemaining()) {
            int remaining = response.remaining();
            // Copies no more than fits: with 100 bytes left and 42 free slots, 42 are copied and
            // the other 58 wait for the next pass after processing.
            int toCopy = Math.min(remaining, inputBuffer.length - writePos);
            response.get(inputBuffer, writePos, toCopy);
            writePos += toCopy;

            if (logger.isLoggable(JeusMessage_WebSocketFrame._0016_LEVEL)) {
                logger.log(JeusMessage_WebSocketFrame._0016_LEVEL, JeusMessage_WebSocketFrame._0016
                        ,getReadPos(), writePos, HexaDump.dump(inputBuffer, getReadPos(), (writePos - getReadPos())));
            }

            // Process the data we have
            processInputBuffer();
        }

        // Get some more data
        response.clear();
        if (isOpen()) { // this session hasn't been closed yet.
            channel.read(response, null, handler);
        }
    }

    /**
     * A WebSocketIOException supplies its own CloseReason; anything else is reported as
     * CLOSED_ABNORMALLY with the exception message, which may be null, as with the EOFException
     * from completed().
     */
    private void close(Throwable t) {
        CloseReason cr;
        if (t instanceof WebSocketIOException) {
            cr = ((WebSocketIOException) t).getCloseReason();
        } else {
            cr = new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY, t.getMessage());
        }
        try {
            webSocketSession.close(cr);
        } catch (IOException ignore) {
            // Ignore - already closing the session and the exception won't
            // be reported to the
            // application.
        }
    }

    /**
     * Returns false for this reader, while the client's writer reports true.
     */
    @Override
    protected boolean isMasked() {
        return false;
    }

    private class WebSocketFrameClientCompletionHandler implements CompletionHandler<Integer,Void> {
        @Override
        public void completed(Integer result, Void attachment) {
            if (logger.isLoggable(JeusMessage_WebSocketFrame._0019_LEVEL)) {
                logger.log(JeusMessage_WebSocketFrame._0019_LEVEL, JeusMessage_WebSocketFrame._0019, this.getClass().getName());
            }

            if (result.intValue() == -1) {
                // End of stream: the peer has gone without a close frame.
                close(new EOFException());
                return;
            }

            // Switches the buffer from filling to draining so processSocketRead sees the bytes
            // just read.
            response.flip();

            try {
                processSocketRead();
            } catch (IOException e) {
                // If the session is already closed, the exception is dropped without logging.
                if (isOpen()) {
                    if (logger.isLoggable(JeusMessage_WebSocketFrame._0028_LEVEL)) {
                        logger.log(JeusMessage_WebSocketFrame._0028_LEVEL, JeusMessage_WebSocketFrame._0028, webSocketSession.getLoggableId(), e);
                    }
                    close(e);
                }
            }
        }

        @Override
        public void failed(Throwable exc, Void attachment) {
            if (logger.isLoggable(JeusMessage_WebSocketFrame._0020_LEVEL)) {
                logger.log(JeusMessage_WebSocketFrame._0020_LEVEL, JeusMessage_WebSocketFrame._0020, this.getClass().getName(), exc);
            }

            if (exc instanceof ReadBufferOverflowException) {
                // A fresh buffer of n bytes, once flipped, has limit 0, so processSocketRead skips
                // its copy loop, clears the limit back to n and reads into the larger buffer.
                response = ByteBuffer.allocate(((ReadBufferOverflowException) exc).getMinBufferSize());
                response.flip();
                try {
                    processSocketRead();
                } catch (IOException e) {
                    close(e);
                }
            } else {
                close(exc);
            }
        }
    }
}
