/*
 * Chooses executor names in round-robin order for deferred services, using either a per-service
 * list or a per-service-group list from application parameters. The constructor scans every
 * parameter key: group-executor keys are stored under the group name, and service-executor keys
 * under "group.service". getExecutor tries the service-specific entry first, falls back to the
 * group entry, and advances the chosen entry's own counter on each call.
 */
package com.renmeno.proobject.engine.service.deferred;

import static com.renmeno.proobject.core.config.ApplicationParameter.ApplicationParameterKey.APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS;
import static com.renmeno.proobject.core.config.ApplicationParameter.ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_EXECUTORS;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObjectParameterUtil;
import com.renmeno.proobject.core.service.ServiceName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeferredServiceExecutorMap {

	/**
	 * getExecutor looks keys up with upper-cased names, so an entry is found only if its key was
	 * stored in that form.
	 */
	private Map<String, DeferredExecutor> serviceExecutorMap = new HashMap<String, DeferredExecutor>();
	
	public static class DeferredExecutor {
		private int order = 0;
		private List<String> executors = null;
		public DeferredExecutor(List<String> executors) {
			this.executors = executors;
		}
		
		/**
		 * The counter is taken modulo the list size. For example, three executors with order
		 * 0,1,2,3 give indexes 0,1,2,0. An empty list makes the modulo throw ArithmeticException.
		 */
		public int currentOrder (){
			return order % executors.size();
		}
		
		public void nextOrder() {
			order++;
		}
		
		public String getExecutor(int order){
			return executors.get(order);
		}
		
		/**
		 * Returns the executor at the current position, then advances, so successive calls rotate
		 * through the list.
		 */
		public String nextExecutor(){
			String nexeExecutor = getExecutor(currentOrder());
			nextOrder();
			return nexeExecutor;
		}
	}
	
	public DeferredServiceExecutorMap(String application, ApplicationParameter parameter) {
		for (Object keyObject : parameter.keySet()) {
			String key = (String)keyObject;
			if(ProObjectParameterUtil.checkParameterBelonging(APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS, key)){
				List<String> parameters = ProObjectParameterUtil.extractParameter(APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS, key);
				// parameters.get(0) is the service group name extracted from the key.
				List<String> executors = parameter.getDeferredServiceGroupExecutors(parameters.get(0));
				DeferredExecutor executor = new DeferredExecutor(executors);
				serviceExecutorMap.put(parameters.get(0), executor);
			}else if (ProObjectParameterUtil.checkParameterBelonging(APPLICATION_DEFERRED_SERVICE_EXECUTORS, key)){
				List<String> parameters = ProObjectParameterUtil.extractParameter(APPLICATION_DEFERRED_SERVICE_EXECUTORS, key);
				// The key yields the group and the service, stored joined by a dot.
				List<String> executors = parameter.getDeferredServiceExecutors(parameters.get(0), parameters.get(1));
				DeferredExecutor executor = new DeferredExecutor(executors);
				serviceExecutorMap.put(parameters.get(0) + "." + parameters.get(1), executor);
			}
		}
	}

	public String getExecutor(ServiceName serviceName) {
		// For group "Order" and service "create", this tries "ORDER.CREATE", then "ORDER", and
		// returns null if neither entry exists.
		DeferredExecutor executor = serviceExecutorMap.get(serviceName.getServiceGroupName().toUpperCase() + "." + serviceName.getServiceName().toUpperCase() );
		if( executor == null){
			executor = serviceExecutorMap.get(serviceName.getServiceGroupName().toUpperCase());
			if(executor == null) {
				return null;
			}
		}
		
		return executor.nextExecutor();
	}
}
