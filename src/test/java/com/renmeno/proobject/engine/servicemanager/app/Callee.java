/*
 * Implements app.sg.Callee by rewriting the parameters of the input it is given and returning that
 * same object. A key "K" comes back as "K@Callee"; an empty parameter list comes back unchanged.
 */
package com.renmeno.proobject.engine.servicemanager.app;

import com.renmeno.proobject.engine.system.dto.SystemParameterGetInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * app.sg.Callee: marks each parameter of its input as answered by it.
 */
public class Callee implements ServiceObject {

	/**
	 * The input is changed in place and returned, so the caller gets the very object it passed.
	 */
	public Object service(Object input) throws Throwable {
		SystemParameterGetInfo info = (SystemParameterGetInfo) input;
		for (SystemParameterGetInnerInfo parameter : info.getParameterList()) {
			parameter.setKey(parameter.getKey() + "@Callee");
		}
		return info;
	}
}
