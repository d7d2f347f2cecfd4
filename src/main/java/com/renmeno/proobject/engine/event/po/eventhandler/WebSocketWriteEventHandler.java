package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.po.systemevent.WebSocketWriteEvent;
import com.renmeno.proobject.engine.websocket.WebSocketManager;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

/**
 * Passes each WebSocketWriteEvent's buffer to WebSocketManager for the path named in the event.
 * Nothing is returned to the caller and no response is posted.
 */
public class WebSocketWriteEventHandler extends EventHandler {
    
    public WebSocketWriteEventHandler(int eventTypeID) {
        super(eventTypeID);
    }

    @Override
    public void onEvent(Event event, UserContext context) throws Throwable {
            WebSocketWriteEvent writeEvent = (WebSocketWriteEvent)event;
            WebSocketManager.write(writeEvent.getPath(), writeEvent.getBuffer());
    }

}
