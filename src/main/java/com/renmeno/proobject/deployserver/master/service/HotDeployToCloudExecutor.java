/*
 * Holds one HotDeployToCloud service object, created in the constructor, and forwards each input
 * to its service() method, returning that result unchanged.
 */
package com.renmeno.proobject.deployserver.master.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * 
 * @category 서비스 객체의 메소드를 실행하는 클래스
 * 
 */
public class HotDeployToCloudExecutor extends ServiceExecutor {

	public HotDeployToCloudExecutor() {
		serviceObject = new HotDeployToCloud();
	}

	/**
	 * methodName is ignored, so every call runs HotDeployToCloud.service().
	 */
	@Override
	public Object execute(Object input, String methodName) throws Throwable {
		Object retVal = null;
		
		retVal = serviceObject.service(input);

		return retVal;
	}

	/**
	 * Returns null for every service name, so no rendezvous method is ever named.
	 */
	@Override
	public String getRendezvousMethodName(String service) {
		return null;
	}

}
