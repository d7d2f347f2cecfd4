/*
 * Executor that creates one ActiveServerMonitoringUpdate in its constructor and forwards every
 * input to it.
 */
package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.model.event.UserContext;

/**
 * Active Monitoring Server 생사 및 Queue 관련 정보 요청을 처리하는 클래스
 */
public class ActiveServiceMonitoringUpdateExecutor extends EventServiceExecutor  {

	@Override
	public Object execute(Object serviceInput, String methodName, UserContext userContext) throws Throwable {
	
		// The method name is ignored, so every call goes to service with the same input and user
		// context.
		return serviceObject.service(serviceInput, userContext);
	}

	public ActiveServiceMonitoringUpdateExecutor() {
		serviceObject = new ActiveServerMonitoringUpdate();
	}
}
