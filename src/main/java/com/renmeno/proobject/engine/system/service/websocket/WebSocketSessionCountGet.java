/*
 * Reports how many sessions are open on one WebSocket endpoint of an application. It looks up the
 * application's manager by name, finds the endpoint by its path in that manager's WebSocket
 * registry, and returns the size of its active session key set.
 */
package com.renmeno.proobject.engine.system.service.websocket;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.WebSocketInfo;
import com.renmeno.proobject.engine.system.dto.WebSocketSessionCount;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.Set;

public class WebSocketSessionCountGet implements
		EventServiceObject<WebSocketInfo, WebSocketSessionCount> {

	@Override
	public WebSocketSessionCount service(WebSocketInfo input,
			UserContext userContext) throws Throwable {
		WebSocketSessionCount output = new WebSocketSessionCount();
		ApplicationManager applicationManager = ApplicationManager.getManager(input.getApplication());
		Set<String> sessions = applicationManager.getWebSocketManager().getWebSocket(input.getWebsocketPath()).getActiveSessionKeys();
		output.setSessionCount(sessions.size());
		return output;
	}
}
