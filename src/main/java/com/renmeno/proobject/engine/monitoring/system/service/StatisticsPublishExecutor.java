/*
 * Wraps a StatisticsPublish and dispatches each call to it by method name.
 */
package com.renmeno.proobject.engine.monitoring.system.service;

import com.renmeno.proobject.engine.service.executor.EventServiceExecutor;
import com.renmeno.proobject.engine.system.dto.manage.DelayedServiceCount;
import com.renmeno.proobject.model.event.UserContext;

public class StatisticsPublishExecutor extends EventServiceExecutor {

	public StatisticsPublishExecutor() {
		this.serviceObject = new StatisticsPublish();
	}

	@Override
	public Object execute(Object input, String method, UserContext userContext) throws Throwable {
		// Only "response" reaches response(), with the input cast to DelayedServiceCount; any
		// other name, null included, runs service() and returns null.
		if("response".equals(method))
			return ((StatisticsPublish)this.serviceObject).response((DelayedServiceCount)input, userContext);
		else {
			this.serviceObject.service(input, userContext);
			return null;
		}
	}
}
