/*
 * Dispatches calls to one UnDeployCall instance by method name. "afterUndeployCall" goes to the
 * reverse-call handler, while "service" and every other name go to service.
 */
package com.renmeno.proobject.deployserver.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * 
 * @category 메소드 이름에 따라 서비스 객체의 메소드를 실행하는 클래스
 * 
 */
public class UnDeployCallExecutor extends ServiceExecutor {
	
	public UnDeployCallExecutor() {
		serviceObject = new UnDeployCall();
	}

    @Override
    public Object execute(Object input, String methodName) throws Throwable {

        Object retVal = null;

        switch (methodName) {

            case "service":
            // Because default shares this block, an unrecognised name starts a new undeploy call
            // instead of failing.
            default: {
                retVal = serviceObject.service(input);

                return retVal;
            }

            case "afterUndeployCall": {
                retVal = ((UnDeployCall)serviceObject).afterUndeployCall(input);

                return retVal;
            }

        }

    }

    @Override
    public String getRendezvousMethodName(String service) {
        return null;
    }

}
