/*
 * Handles its event type by casting the event to a WebSocketWriteEvent and passing the event's
 * path and buffer to WebSocketManager.write; the user context is ignored, and any other event
 * class registered to this handler fails the cast.
 */
package com.renmeno.proobject.engine.event.po.eventhandler;

import com.renmeno.proobject.engine.event.po.systemevent.WebSocketWriteEvent;
import com.renmeno.proobject.engine.websocket.WebSocketManager;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

/**
 * @category 요청이벤트핸들러
 * @description 웹소켓을 통한 이벤트 전송
 */
public class WebSocketWriteEventHandler extends EventHandler {
	public WebSocketWriteEventHandler(int eventType) {
		super(eventType);
	}

	@Override
	public void onEvent(Event event, UserContext userContext) throws Throwable {
	
		WebSocketWriteEvent evt = (WebSocketWriteEvent) event;
		WebSocketManager.write(evt.getPath(), evt.getBuffer());
	}
	
}
