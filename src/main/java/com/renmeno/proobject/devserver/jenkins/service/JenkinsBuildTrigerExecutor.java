/*
 * Wires JenkinsBuildTriger into the engine: the constructor installs it as the service object,
 * execute passes every input to it regardless of methodName, and no rendezvous method name is
 * given.
 */
package com.renmeno.proobject.devserver.jenkins.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class JenkinsBuildTrigerExecutor extends ServiceExecutor {
    public JenkinsBuildTrigerExecutor() {
        serviceObject = new JenkinsBuildTriger();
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
