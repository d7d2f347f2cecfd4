/*
 * Event service that arms a timer and then asks the schedule agent service to run. service posts a
 * TimerSetupEvent for the input's next time under the handler name timeout, and stores a
 * ServiceName built from the input in the user context. timeout posts a ServiceRequestEvent
 * carrying a freshly constructed agent data object to ScheduleAgentService in application
 * proobject, group schedule.
 */
package com.renmeno.proobject.schedule.timeout.service;

import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.TimerSetupEvent;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.schedule.agent.ScheduleAgentService;
import com.renmeno.proobject.schedule.dataobject.ScheduleAgentDataObject;
import com.renmeno.proobject.schedule.dataobject.ScheduleTimeoutDataObject;
import com.renmeno.proobject.service.PostEventResponse;

/**
 * Schedule TimeOut 이벤트 서비스<br>
 */
public class ScheduleTimeOutEventService implements EventServiceObject<ScheduleTimeoutDataObject, ScheduleTimeoutDataObject> {
	/**
	 * The key under which service stores the ServiceName in UserContext; timeout reads it back
	 * with the same literal.
	 */
	private static final String SERVICENAME = "SERVICENAME";

	@PostEventResponse
	public Object timeout(ScheduleTimeoutDataObject input, UserContext userContext) {
		//타임아웃 발생 시 에이전트 서비스 요청 이벤트 전송
		ServiceName serviceName = (ServiceName) userContext.get("SERVICENAME");
		// Freshly constructed, so nothing from the timeout input is carried into the agent
		// request.
		ScheduleAgentDataObject agentDataObject = new ScheduleAgentDataObject();
		ServiceName agentServiceName = new ServiceName("proobject","schedule",ScheduleAgentService.class.getSimpleName());
		ServiceRequestEvent serviceRequestEvent = new ServiceRequestEvent(agentServiceName,agentDataObject);
		EventManager.postEvent(serviceRequestEvent);

		// The input is returned unchanged to the event response.
		return input;
	}

	
	@Override
	public ScheduleTimeoutDataObject service(ScheduleTimeoutDataObject input, UserContext userContext) {
		//최초 수신 시 타임아웃 이벤트 생성
		TimerSetupEvent event = new TimerSetupEvent(input.getNextTime().intValue());
		
		// Built from the input's app, group and service names and kept in the context, so the
		// later timeout call can read it.
		ServiceName serviceName = new ServiceName(input.getAppName(),input.getSvcGrpName(),input.getSvcName());
		userContext.put(SERVICENAME, serviceName);

		// The name timeout is the method name that the executor dispatches to timeout(). service
		// itself returns null.
		EventManager.postEvent(event,"timeout");
		return null;
	}
}
