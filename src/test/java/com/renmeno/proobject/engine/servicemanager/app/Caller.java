/*
 * Implements app.sg.Caller, which passes its input untouched to app.sg.Callee through
 * ServiceManager under the full three-part name and returns that reply unchanged.
 */
package com.renmeno.proobject.engine.servicemanager.app;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * app.sg.Caller: hands its input to app.sg.Callee by its full name and answers with the Callee's reply.
 */
public class Caller implements ServiceObject {

	public Object service(Object input) throws Throwable {
		// The result of the call is taken as a SystemParameterGetInfo, the type Callee returns.
		SystemParameterGetInfo reply = ServiceManager.call("app.sg.Callee", input);
		return reply;
	}
}
