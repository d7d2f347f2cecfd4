/*
 * Hands a service request to the scheduling queue of the SystemServiceManager that the complex
 * request event carries, passing the user context and the source event along with it. The class is
 * stateless and static-only, and a ServiceGroupNotFoundException raised by scheduling propagates
 * to the caller.
 */
package com.renmeno.proobject.engine.servicemanager.schedule;

import com.renmeno.proobject.engine.event.po.systemevent.service.ComplexServiceRequestEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.exception.ServiceGroupNotFoundException;
import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.model.event.UserContext;

/*
 * 이부분이 하는 일은 ServiceManager가 스케줄링 하기 위한 ServiceGate의 queue에
 * 이벤트를 넣는다.
 */
public class ServiceGate {
	
    public static void requestServiceSchedule(UserContext userContext, ServiceRequestEvent srcEvent, ComplexServiceRequestEvent complexServiceRequestEvent) throws ServiceGroupNotFoundException {
        // 서비스 매니저를 찾아온다.
        SystemServiceManager serviceManager = complexServiceRequestEvent.getServiceManager();
        
         // 큐에 넣고 나온다.
        serviceManager.schedule(userContext, srcEvent, complexServiceRequestEvent);
    }

}
