/*
 * Turns a schedule master event into an asynchronous request for the schedule master service and
 * treats any reply as finished.
 */
package com.renmeno.proobject.schedule.master.event;

import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.Event;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.model.event.UserContext;

public class ScheduleMasterEventHandler extends EventHandler{

    public ScheduleMasterEventHandler(int eventType) {
        super(eventType);
    }

    public void onEvent(Event event, UserContext userContext) throws Throwable {
        // The request carries an empty string as input along with the caller's user context.
        // ScheduleMasterService.service never reads its input.
        ServiceName serviceName = new ServiceName("proobject", "schedule", "ScheduleMasterService");
        ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(
            serviceName, "", userContext);
        EventManager.postEvent(serviceRequestEvent);
    }

    public boolean onResponseEvent(Event requestEvent, Event responseEvent, UserContext userContext)
        throws Throwable {
        // Every response is accepted without being inspected.
        return true;
    }
}
