/*
 * Delivers one binary message to the session's binary MessageHandler. The readable bytes are
 * copied out of the shared buffer and checked against the handler's size limit, then given to the
 * handler as Partial (with the last flag) or Whole under the web application's class-loader
 * context. Failures become a session close: a WebSocketIOException closes with its own reason, and
 * anything else goes to onError if the session is open and then closes with CLOSED_ABNORMALLY.
 */
package jeus.websocket.server;

import java.nio.ByteBuffer;

import javax.websocket.CloseReason;
import javax.websocket.MessageHandler;

import jeus.servlet.loader.WebAppContextSwitch;
import jeus.util.message.JeusMessageBundles;
import jeus.websocket.WebSocketIOException;
import jeus.websocket.WebSocketSession;
import jeus.websocket.WrappedMessageHandler;
import jeus.websocket.logger.message.JeusMessage_WebSocketFrame;
import jeus.websocket.logger.message.JeusMessage_WebSocketServer;

public class WebSocketBinaryMessage extends WebSocketMessage {

    public WebSocketBinaryMessage(WebSocketSession webSocketSession,
            ByteBuffer messageBinaryBuffer) {
        super(webSocketSession, messageBinaryBuffer, Type.BINARY);
    }

    @Override
    public void process() {
        try {
            MessageHandler messageHandler = webSocketSession.getBinaryMessageHandler();
            ByteBuffer messageBuffer = getMessageBuffer();

            // The handler's type alone decides between partial and whole delivery.
            boolean isPartial = messageHandler instanceof MessageHandler.Partial;
            if (frameLogger.isLoggable(JeusMessage_WebSocketFrame._0035_LEVEL)) {
                frameLogger.log(JeusMessage_WebSocketFrame._0035_LEVEL, JeusMessage_WebSocketFrame._0035,
                        messageHandler.getClass(), webSocketSession.getLoggableId(), isPartial, isLast());
            }

            processBinaryMessage(messageHandler, messageBuffer, isPartial);
        }
        catch (Throwable t) {
            // Size violations and handler failures that handleThrowable turns into
            // WebSocketIOException close with the reason that exception carries.
            if (t instanceof WebSocketIOException) {
                if (serverLogger.isLoggable(JeusMessage_WebSocketServer._0013_LEVEL)) {
                    serverLogger.log(JeusMessage_WebSocketServer._0013_LEVEL, JeusMessage_WebSocketServer._0013,
                            webSocketSession.getLoggableId(), t);
                }
                webSocketSession.onClose(((WebSocketIOException)t).getCloseReason());
            }
            else {
                if (serverLogger.isLoggable(JeusMessage_WebSocketServer._0014_LEVEL)) {
                    serverLogger.log(JeusMessage_WebSocketServer._0014_LEVEL, JeusMessage_WebSocketServer._0014,
                            webSocketSession.getLoggableId(), t);
                }
                // onError is skipped for a session that is already closed, but onClose is still
                // called.
                if (webSocketSession.isOpen()) {
                    webSocketSession.getLocalEndpoint().onError(webSocketSession, t);
                }
                // The reason text is the throwable's message, which may be null.
                CloseReason closeReason = new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY, t.getMessage());
                webSocketSession.onClose(closeReason);
            }
        }
    }

    private void processBinaryMessage(MessageHandler messageHandler, ByteBuffer buffer, boolean isPartial)
            throws WebSocketIOException {

        // Copy buffer and pass on
        buffer.flip();
        // The handler gets its own copy, so the shared buffer can be reused for the next frame.
        ByteBuffer copy = ByteBuffer.allocate(buffer.limit());
        copy.put(buffer);
        copy.flip();
        callBinaryMessageHandler(messageHandler, copy, isPartial, isLast());
        // The shared buffer is reset only after the handler returns; any exception skips this
        // step.
        buffer.clear();
    }

    private void callBinaryMessageHandler(MessageHandler messageHandler,
            ByteBuffer copy, boolean isPartial, boolean last) throws WebSocketIOException {

        if (messageHandler instanceof WrappedMessageHandler) {
            long maxMessageSize = ((WrappedMessageHandler)messageHandler).getMaxMessageSize();
            // A negative limit means no limit, and 0 rejects any non-empty message. For example, a
            // limit of 1024 with 2000 bytes throws with TOO_BIG.
            if (maxMessageSize > -1 && copy.remaining() > maxMessageSize) {
                throw new WebSocketIOException(new CloseReason(
                        CloseReason.CloseCodes.TOO_BIG,
                        JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0015,
                                new Object[]{copy.remaining(), maxMessageSize})));
            }
        }

        try {
            // The handler runs under the application's class loader; the finally block restores
            // the previous context even when the handler throws.
            WebAppContextSwitch.preContextSwitch(webSocketSession.getContext().getContextLoader());
            if (isPartial) {
                ((MessageHandler.Partial<ByteBuffer>)messageHandler).onMessage(copy, last);
            }
            else {
                ((MessageHandler.Whole<ByteBuffer>)messageHandler).onMessage(copy);
            }
        }
        catch (Throwable th) {
            // Handler failures pass to the inherited handleThrowable, and anything it rethrows
            // reaches the catch in process.
            handleThrowable(th);
        }
        finally {
            WebAppContextSwitch.postContextSwitch();
        }
    }
}
