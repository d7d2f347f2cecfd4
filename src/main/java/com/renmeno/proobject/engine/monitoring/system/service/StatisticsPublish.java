/*
 * Collects one round of load statistics for this server and passes them on. service() posts a
 * request to the DelayedServiceCountGet system service and names "response" as the method to
 * receive its result. response() then merges the queued-task count from that result with the
 * counts read from the MonitoringManager and the current time into a StatisticsUpdate, and passes
 * it to EventServiceManager.acall for StatisticsSubmit. Both methods return null.
 */
package com.renmeno.proobject.engine.monitoring.system.service;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.monitoring.system.service.dto.StatisticsUpdate;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.engine.system.dto.manage.TargetPointer;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.manager.MonitoringManager;
import com.renmeno.proobject.service.PostEventResponse;

public class StatisticsPublish implements EventServiceObject<Object, Object> {

	@PostEventResponse
	public Object response(DelayedServiceCount input, UserContext userContext) throws Throwable {
		String domain = ProObject.getDomainName();
		String server = ProObject.getServerName();
		// queueingCount comes from the posted request's result, while the completed and request
		// counts are the values returned by clearTps and clearRequestCount on the shared
		// MonitoringManager.
		int queueingCount = input.getCount();
		int completeCount = MonitoringManager.getManager().clearTps();
		int requestCount = MonitoringManager.getManager().clearRequestCount();
		long time = System.currentTimeMillis();
		
		StatisticsUpdate statisticsUpdate = new StatisticsUpdate();
		statisticsUpdate.setDomain(domain);
		statisticsUpdate.setServer(server);
		statisticsUpdate.setQueueingCount(queueingCount);
		statisticsUpdate.setCompleteCount(completeCount);
		statisticsUpdate.setRequestCount(requestCount);
		statisticsUpdate.setTime(time);

		EventServiceManager.acall("proobject.system.StatisticsSubmit",statisticsUpdate);

		return null;
	}

	@Override
	public Object service(Object input, UserContext userContext) throws Throwable {
		// DelayedServiceCountGet 결과는 response()로 전달된다
		ServiceName serviceName = new ServiceName("proobject", "system", "DelayedServiceCountGet");
		ServiceRequestEvent serviceRequestEvent
		= new ServiceRequestEvent(serviceName, new TargetPointer());
		
		// This method name must match the "response" check in StatisticsPublishExecutor.execute,
		// which is how the result reaches response().
		EventServiceManager.postEvent(serviceRequestEvent, "response");
		
		return null;
	}

}
