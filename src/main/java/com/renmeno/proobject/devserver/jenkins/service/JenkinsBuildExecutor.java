/*
 * Adapts JenkinsBuild to the engine: the constructor installs it as the service object, execute
 * forwards every input to it whatever methodName is, and no rendezvous method name is given.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * The Class JenkinsBuildExecutor.
 */
public class JenkinsBuildExecutor extends ServiceExecutor {

    public JenkinsBuildExecutor() {
        serviceObject = new JenkinsBuild();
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
