/*
 * Adapter that lets the event service engine run WebSocketSessionCountGet: the constructor
 * installs the service object, and execute casts the untyped input to WebSocketInfo before
 * delegating.
 */
package com.renmeno.proobject.engine.system.service.websocket;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.WebSocketInfo;
import com.renmeno.proobject.model.event.UserContext;

public class WebSocketSessionCountGetExecutor extends EventServiceExecutor {
	public WebSocketSessionCountGetExecutor() {
		super();
		this.serviceObject = new WebSocketSessionCountGet();
	}

	@Override
	public Object execute(Object input, String methodName,
			UserContext userContext) throws Throwable {
		// methodName is ignored; every call goes to service.
		return (((WebSocketSessionCountGet) this.serviceObject).service(
				(WebSocketInfo) input, userContext));
	}
}
