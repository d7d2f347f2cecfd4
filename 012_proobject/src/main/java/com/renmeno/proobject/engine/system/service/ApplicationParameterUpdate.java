/*
 * Applies a batch of key/value changes to the application parameters held by the application
 * manager, then persists them in one store call. It returns the same request object it was given.
 * A null request returns null and changes nothing.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.system.dto.ApplicationParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class ApplicationParameterUpdate implements
	EventServiceObject<ApplicationParameterChangeInfo, ApplicationParameterChangeInfo> {


    @Override
    public ApplicationParameterChangeInfo service(ApplicationParameterChangeInfo info, UserContext userContext) throws Throwable {
        if (info == null) return null;

        for (int i = 0; i < info.sizeParameter(); i++) {
            ParameterChangeInfo param = info.getParameter(i);
            String key = param.getKey();
            String value = param.getValue();
            // Values are only set in memory here. Nothing is written until store() runs after the
            // loop.
            ApplicationManager.getManager(null).getParameter().setProperty(key, value);
        }

        // Runs once after every key has been set. If an exception is thrown partway through the
        // loop, the keys already set stay changed in memory but are not written.
        ApplicationManager.getManager(null).getParameter().store();

        return info;
    }
}
