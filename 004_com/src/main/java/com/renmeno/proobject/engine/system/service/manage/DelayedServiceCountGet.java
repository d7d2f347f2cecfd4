/*
 * Reports how many services are delayed in the one service group named by the input's application
 * and service group.
 */
package com.renmeno.proobject.engine.system.service.manage;

import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.engine.system.dto.manage.TargetPointer;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class DelayedServiceCountGet implements EventServiceObject<TargetPointer, DelayedServiceCount> {
    
    @Override
    public DelayedServiceCount service(TargetPointer inputArg, UserContext userContext) throws Throwable {
        ServiceGroupManager manager = ServiceGroupManager.getInstance(inputArg.getApplication(), inputArg.getServiceGroup());

        // A missing group ends in ServiceGroupNotFoundException rather than a null result, so
        // callers can tell an unknown target from a zero count.
        if (manager == null) {
            throw new ServiceGroupNotFoundException(inputArg.getApplication(), inputArg.getServiceGroup());
        }

        DelayedServiceCount count = new DelayedServiceCount();
        // The user context plays no part; the count is whatever the manager reports at this
        // moment.
        count.setCount(manager.getDelayedServiceCount());

        return count;
    }
}
