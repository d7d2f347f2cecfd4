/*
 * Looks up the service group manager for the input's application and service group and returns
 * that group's delayed service count in a DelayedServiceCount.
 */
package com.renmeno.proobject.engine.system.service.manage;

import com.renmeno.proobject.engine.exception.service.nonexist.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.engine.system.dto.manage.TargetPointer;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

public class GlobalDeployVersionUsageGet implements EventServiceObject<TargetPointer, DelayedServiceCount> {
    
    @Override
    public DelayedServiceCount service(TargetPointer inputArg, UserContext userContext) throws Throwable {
        ServiceGroupManager manager = ServiceGroupManager.getInstance(inputArg.getApplication(), inputArg.getServiceGroup());

        // An unknown application and group pair ends in ServiceGroupNotFoundException, so any
        // returned count comes from an existing manager.
        if (manager == null) {
            throw new ServiceGroupNotFoundException(inputArg.getApplication(), inputArg.getServiceGroup());
        }

        // The user context plays no part in the result; only the target pointer is read.
        DelayedServiceCount count = new DelayedServiceCount();
        count.setCount(manager.getDelayedServiceCount());

        return count;
    }
}
