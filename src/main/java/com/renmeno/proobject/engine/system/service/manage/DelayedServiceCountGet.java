package com.renmeno.proobject.engine.system.service.manage;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.exception.service.nonexist.NoSuchServiceResourceException;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.engine.system.dto.manage.TargetPointer;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;

import java.util.Map;

/**
 * 
 * 특정 Application에 Delayed Service 갯수 조회하는 System Service.
 * 
 * <p>요청된 Application 및 ServiceGroup의 DelayedService 갯수를 조회한다.
 * 해당 ServiceGroup을 찾을 수 없는 경우에는 System Application을 제외한 모든 Application의
 * 하위 ServiceGroup 별로 DelayedService의 Count를 구하여, 그 합을 반환함.</p>
 * 
 *
 */
public class DelayedServiceCountGet implements EventServiceObject<TargetPointer, DelayedServiceCount> {

	@Override
	public DelayedServiceCount service(TargetPointer request, UserContext user) throws Throwable {
		// Domain and server are set before the lookup so that both result paths report them.
		DelayedServiceCount dsc = new DelayedServiceCount();
		dsc.setDomain(ProObject.getDomainName());
		dsc.setServer(ProObject.getServerName());
		
		// If the requested service group exists, only its count is returned. A
		// NoSuchServiceResourceException falls through to the total below instead.
		try {
			ServiceGroupManager sgm = ServiceGroupManager.getInstance(request.getApplication(), request.getServiceGroup());
			dsc.setCount(sgm.getDelayedServiceCount());
			return dsc;
		}
		catch(NoSuchServiceResourceException e) {}
		
		// Fallback total over every service group of every non-system application. For example,
		// groups with 3 and 4 delayed services give 7.
		int dec = 0;
		for(String appName : ApplicationManager.getApplicationNames()) {
			ApplicationManager manager = ApplicationManager.getManager(appName);
			if(!manager.isSystemApplication()) {
				for(Map.Entry<String, ServiceGroupManager> entry : manager.getServiceManagers().entrySet()) {
					dec += entry.getValue().getDelayedServiceCount();
				}
			}
		}
		dsc.setCount(dec);
		return dsc;
	}

}
