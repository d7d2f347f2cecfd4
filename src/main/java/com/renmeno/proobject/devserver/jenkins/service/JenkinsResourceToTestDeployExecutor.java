/*
 * Binds JenkinsResourceToTestDeploy to the engine as its service object; execute forwards each
 * input to its service method, ignoring methodName, and getRendezvousMethodName always returns
 * null.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsResourceToTestDeployExecutor extends ServiceExecutor{
    public JenkinsResourceToTestDeployExecutor() {
        serviceObject = new JenkinsResourceToTestDeploy();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    @Override
    public String getRendezvousMethodName(String param) {
        return null;
    }

}
