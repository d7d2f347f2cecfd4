/*
 * Carries one incoming websocket text message together with an event type number supplied by the
 * caller (the endpoint passes the path's configured event), which getType reports.
 */
package com.renmeno.proobject.engine.websocket;

import com.renmeno.proobject.model.event.Event;

public class WebSocketMessageEvent extends Event {
    private String message;

    private int type;

    public WebSocketMessageEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
