/*
 * Connects the event executor framework to EventImageLogWrite. The constructor installs the
 * service object, and execute passes the input and user context to it, ignoring methodName.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

public class EventImageLogWriteExecutor extends EventServiceExecutor {

    public EventImageLogWriteExecutor() {
        this.serviceObject = new EventImageLogWrite();
    }

    @Override
    public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
        return serviceObject.service(serviceInput, userContext);
    }
}
