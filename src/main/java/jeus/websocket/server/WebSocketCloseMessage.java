/*
 * Queued message that, when processed, closes its session with the CloseReason given at
 * construction. Any Throwable from close is swallowed, so process never throws.
 */
package jeus.websocket.server;

import javax.websocket.CloseReason;

import jeus.websocket.WebSocketSession;

public class WebSocketCloseMessage extends WebSocketMessage {

    private CloseReason closeReason;

    public WebSocketCloseMessage(WebSocketSession webSocketSession, CloseReason closeReason) {
        super(webSocketSession, WebSocketMessage.Type.CLOSE);
        this.closeReason = closeReason;
    }

    @Override
    public void process() {
        try {
            webSocketSession.close(closeReason);
        }
        catch (Throwable t) {
            // ignored
        }
    }
}
