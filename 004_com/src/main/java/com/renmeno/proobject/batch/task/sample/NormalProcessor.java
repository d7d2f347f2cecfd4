/*
 * Sample processor that logs the requester's address and the range context at warning level and
 * stores a custom value in the job context. It then always throws a NullPointerException, so its
 * process call never returns normally.
 */
package com.renmeno.proobject.batch.task.sample;

import com.renmeno.proobject.batch.context.TaskContext;
import com.renmeno.proobject.batch.task.IProcessor;
import com.renmeno.proobject.engine.servicemanager.ServiceContext;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.network.RequestContext;

import java.util.Map;

public class NormalProcessor implements IProcessor{

	@Override
	public void process(TaskContext taskContext,Map<String,String> rangeContext) {
		// The service context of the current request supplies the requester whose address is
		// logged.
		ServiceContext serviceContext = ServiceGroupManager.getServiceContext();
		RequestContext requestContext = serviceContext.getServiceRequestEvent().getRequestContext();
		String addr = requestContext.getRequester().getIPAddress();
		ServiceLogger.getLogger().warning("raddr : {0}",addr);
		
		
		ServiceLogger.getLogger().warning("rangeContext.toString() : {0}",rangeContext.toString());
		taskContext.getStepContext().getJobContext().putCustomData("tempwww", "www");
		throw new NullPointerException();
	}
}
