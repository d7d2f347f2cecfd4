/*
 * Runs a batch job as a local service through ServiceManager, either synchronously or
 * asynchronously, through one shared instance. The job parameter names the application, service
 * group and job. Optional flags become query-string entries on that service's request context
 * before the call.
 */
package com.renmeno.proobject.batch.client;

import com.renmeno.proobject.engine.servicemanager.ServiceManager;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.engine.waitobject.WaitObject;
import com.renmeno.proobject.model.network.RequestContext;

import java.util.HashMap;
import java.util.Map;

public class JobServiceBroker {

	private static final JobServiceBroker broker = new JobServiceBroker();
	
	public static JobServiceBroker getInstance(){
		return broker;
	}
	
	public WaitObject invokeLocalJob(JobExeParameter paramter, boolean isAcall) throws Throwable{
		WaitObject retWo = null;
		ServiceName serviceName = new ServiceName(paramter.getAppName(), paramter.getSvcGrpName(), paramter.getJobName());
		RequestContext context = ServiceManager.getServiceRequestContext(serviceName);
		Map<String, String[]> queryString = context.getRequest().getQueryStringMap();
		// noReply is sent as "y" and the execution id under key job_ex_id; a missing map is
		// created only when one of these needs adding.
		if(paramter.isNoReply()) {
			if(queryString == null) {
				queryString = new HashMap<String, String[]>();
			}
			queryString.put("noReply", new String[]{"y"});
		}
		if(paramter.getJob_exe_id()!=null)
		{
			if(queryString == null) {
				queryString= new HashMap<String, String[]>();
			}
			queryString.put("job_ex_id", new String[]{paramter.getJob_exe_id()});
		}
		// Stored back so that a newly created map reaches the request.
		context.getRequest().setQueryStringMap(queryString);
		// acall returns its own WaitObject; the synchronous result is wrapped in a new,
		// already-set WaitObject so both paths return the same type.
		if(isAcall){
			retWo = ServiceManager.acall(context, serviceName.getFullName(), paramter.getJobParameter());
		}else{
			Object obj = ServiceManager.call(context, serviceName.getFullName(), paramter.getJobParameter());
			retWo = new WaitObject();
			retWo.set(obj);
		}
		return retWo;
	}
	/**
	 * Defaults to the synchronous call.
	 */
	public WaitObject invokeLocalJob(JobExeParameter paramter) throws Throwable {
		return invokeLocalJob(paramter, false);
	}
}
