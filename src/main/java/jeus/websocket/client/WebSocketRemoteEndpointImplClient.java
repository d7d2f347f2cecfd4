/*
 * Sends a client session's outgoing WebSocket frames over an asynchronous channel. doWrite turns
 * the send timeout into a write deadline, wraps the caller's SendHandler as a CompletionHandler
 * and issues one gathering write of all buffers.
 */
package jeus.websocket.client;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import javax.websocket.SendHandler;

import jeus.util.HexaDump;
import jeus.websocket.SendHandlerToCompletionHandler;
import jeus.websocket.WebSocketRemoteEndpointImplBase;
import jeus.websocket.logger.message.JeusMessage_WebSocketAsyncChannelWrapper;

public class WebSocketRemoteEndpointImplClient extends WebSocketRemoteEndpointImplBase {
    private final AsyncChannelWrapper channel;

    public WebSocketRemoteEndpointImplClient(AsyncChannelWrapper channel) {
        this.channel = channel;
    }

    /**
     * Client-sent frames are masked, as RFC 6455 requires of clients.
     */
    @Override
    protected boolean isMasked() {
        return true;
    }

    @Override
    protected void doWrite(SendHandler handler, ByteBuffer... data) {
        long timeout = getSendTimeout();
        // A timeout of 0 or below means no limit: Long.MAX_VALUE milliseconds.
        if (timeout < 1) {
            timeout = Long.MAX_VALUE;
        }
        
        final SendHandlerToCompletionHandler sh2ch = new SendHandlerToCompletionHandler(handler);
        
        if (logger.isLoggable(JeusMessage_WebSocketAsyncChannelWrapper._0011_LEVEL)) {
            logger.log(JeusMessage_WebSocketAsyncChannelWrapper._0012_LEVEL, JeusMessage_WebSocketAsyncChannelWrapper._0012, this.getClass().getSimpleName());
            for (ByteBuffer buffer : data) {
                logger.log(JeusMessage_WebSocketAsyncChannelWrapper._0011_LEVEL, JeusMessage_WebSocketAsyncChannelWrapper._0011
                        , HexaDump.dump(buffer.array(), buffer.arrayOffset(), buffer.limit()));
            }
        }

        try {
            channel.write(data, 0, data.length, timeout, TimeUnit.MILLISECONDS, null, sh2ch);
        } catch (IllegalStateException e) {
            // Channel closed
            sh2ch.failed(e, null);
        }
    }

    @Override
    protected void doClose() {
        channel.close();
    }
}
