/*
 * Base class for a WebSocket message built from one or more frames and run on the servlet engine's
 * processor pool. Each added frame is linked back to its message, and the fin flag of the most
 * recent frame tells whether more continuation frames belong to it. getProcessor wraps the message
 * in a WebSocketProcessor whose run calls process. Subclasses use handleThrowable to report a
 * failure to the endpoint and escalate it as an abnormal close.
 */
package jeus.websocket.server;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.websocket.CloseReason;

import jeus.servlet.engine.Processable;
import jeus.servlet.engine.Processor;
import jeus.util.logging.JeusLogger;
import jeus.util.message.JeusMessageBundles;
import jeus.websocket.WebSocketIOException;
import jeus.websocket.WebSocketSession;
import jeus.websocket.logger.WebSocketLoggers;
import jeus.websocket.logger.message.JeusMessage_WebSocketFrame;
import jeus.websocket.util.ExceptionUtils;

public abstract class WebSocketMessage implements Processable {
    protected static final JeusLogger frameLogger = WebSocketLoggers.getLogger("jeus.websocket.frame");
    protected static final JeusLogger serverLogger = WebSocketLoggers.getLogger("jeus.websocket.server");

    protected final WebSocketSession webSocketSession;
    /**
     * type is fixed for the life of the message, whereas messageBuffer, frames and last can change
     * as frames arrive.
     */
    protected final Type type;
    protected ByteBuffer messageBuffer;
    protected List<WebSocketFrame> frames;
    protected boolean last;

    public enum Type {
        BINARY, TEXT, CONTROL, CLOSE;
    }

    public WebSocketMessage(WebSocketSession webSocketSession, WebSocketMessage.Type type) {
        // Uses a zero-capacity buffer rather than null, so getMessageBuffer never returns null for
        // messages made by this constructor.
        this(webSocketSession, ByteBuffer.allocate(0), type);
    }

    public WebSocketMessage(WebSocketSession webSocketSession, ByteBuffer messageBuffer, WebSocketMessage.Type type) {
        this.webSocketSession = webSocketSession;
        this.messageBuffer = messageBuffer;
        this.type = type;
        this.frames = new ArrayList<>();
    }

    public ByteBuffer getMessageBuffer() {
        return messageBuffer;
    }

    public void addFrame(WebSocketFrame frame) {
        frames.add(frame);
        frame.setWebSocketMessage(this);
    }

    public boolean isContinuationExpected() {
        if (frames.isEmpty())
            // Not expecting the first frame of a message to be a continuation
            return false;

        // Example: after frames with fin=false and fin=false, this returns true because a third
        // frame is still due; once a fin=true frame is added, it returns false.
        WebSocketFrame lastFrame = frames.get(frames.size() - 1);
        return !lastFrame.isFin();
    }

    void setLast(boolean last) {
        this.last = last;
    }

    public boolean isLast() {
        return last;
    }

    public WebSocketMessage.Type getType() {
        return type;
    }

    @Override
    public Processor getProcessor() {
        return new WebSocketProcessor(this);
    }

    /**
     * Never completes normally: after ExceptionUtils.handleThrowable, the endpoint's onError is
     * told, and the throwable is rethrown as the cause of a WebSocketIOException carrying a
     * CLOSED_ABNORMALLY close reason with the session id.
     */
    protected void handleThrowable(Throwable t) throws WebSocketIOException {
        ExceptionUtils.handleThrowable(t);
        // Unexpected - close the connection
        webSocketSession.getLocalEndpoint().onError(webSocketSession, t);
        CloseReason cr = new CloseReason(CloseReason.CloseCodes.CLOSED_ABNORMALLY,
                JeusMessageBundles.getMessage(JeusMessage_WebSocketFrame._0027, webSocketSession.getId()));
        WebSocketIOException webSocketIOException = new WebSocketIOException(cr);
        webSocketIOException.initCause(t);
        throw webSocketIOException;
    }
}
