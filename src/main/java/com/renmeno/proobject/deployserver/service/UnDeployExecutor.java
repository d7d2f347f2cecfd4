/*
 * Dispatches calls to one UnDeploy instance by method name, so the request stored by service stays
 * available to afterPrepare and afterCommit. No rendezvous method is named for any service.
 */
package com.renmeno.proobject.deployserver.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * 
 * @category 메소드 이름에 따라 서비스 객체의 메소드를 실행하는 클래스
 * 
 */
public class UnDeployExecutor extends ServiceExecutor {
	
	public UnDeployExecutor() {
		serviceObject = new UnDeploy();
	}

    @Override
    public Object execute(Object input, String methodName) throws Throwable {

        Object retVal = null;

        switch (methodName) {

            case "service":
            // Any name other than "afterPrepare" or "afterCommit" runs service, which starts a new
            // prepare step and replaces the stored request.
            default: {
                retVal = serviceObject.service(input);

                return retVal;
            }

            case "afterPrepare": {
                retVal = ((UnDeploy)serviceObject).afterPrepare(input);

                return retVal;

            }

            case "afterCommit": {
                retVal = ((UnDeploy)serviceObject).afterCommit(input);

                return retVal;
            }
        }

    }

    @Override
    public String getRendezvousMethodName(String service) {
        return null;
    }

}
