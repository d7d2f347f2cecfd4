/*
 * Sets each key/value of the request on the global system parameters, then stores them once after
 * the whole batch. The request object is returned unchanged, or null for a null request.
 * DeployServiceGroup calls a service of this name to rewrite the service group list.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class SystemParameterUpdate implements
	EventServiceObject<SystemParameterChangeInfo, SystemParameterChangeInfo> {

    @Override
    public SystemParameterChangeInfo service(SystemParameterChangeInfo info, UserContext userContext) throws Throwable {
        if (info == null) return null;

        for (int i = 0; i < info.sizeParameter(); i++) {
            ParameterChangeInfo param = info.getParameter(i);
            String key = param.getKey();
            String value = param.getValue();
            // This only changes the in-memory value. An exception before store() leaves earlier
            // keys set but unsaved.
            SystemParameter.getSystemParameter().setProperty(key, value);
        }

        SystemParameter.getSystemParameter().store();

        return info;
    }
}
