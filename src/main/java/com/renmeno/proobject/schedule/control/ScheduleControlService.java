/*
 * Ignores its request and returns null; its only effect is calling reloadFlagUp on the shared
 * ScheduleMasterRepository instance.
 */
package com.renmeno.proobject.schedule.control;

import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.schedule.repository.ScheduleMasterRepository;

// Schedule reload 플래그를 올리는 서비스
public class ScheduleControlService implements ServiceObject
{
    @Override
    public Object service(Object request) throws Throwable
    {
        ScheduleMasterRepository.getInstance().reloadFlagUp();
        return null;
    }
}
