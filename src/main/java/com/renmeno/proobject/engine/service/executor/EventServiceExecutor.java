/*
 * Runs event-driven services: subclasses implement execute with the event object, method name and
 * user context. executeService passes these straight through to execute, with no logging or
 * monitoring step. The event service object is assigned by setter and is visible to subclasses.
 */
package com.renmeno.proobject.engine.service.executor;

import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceResponseEvent;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public abstract class EventServiceExecutor implements BaseServiceExecutor {
    protected EventServiceObject serviceObject = null;
    protected ServiceResponseEvent serviceResponse = null;

    public abstract Object execute(Object eventObj, String methodName, UserContext userContext) throws Throwable;

    public void setServiceObject(EventServiceObject serviceObject) {
        this.serviceObject = serviceObject;
    }

    public EventServiceObject getServiceObject() {
        return this.serviceObject;
    }

    public Object executeService(Object eventObj, String methodName,
            UserContext userContext) throws Throwable {
        return execute(eventObj, methodName, userContext);
    }
}
