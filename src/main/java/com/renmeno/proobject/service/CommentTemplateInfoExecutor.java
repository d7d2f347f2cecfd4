/*
 * Adapts the CommentTemplateInfo service to the ServiceExecutor contract by sending every call to
 * one instance created at construction.
 */
package com.renmeno.proobject.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class CommentTemplateInfoExecutor extends ServiceExecutor {

    /**
     * Creates the executor for the CommentTemplateInfo service.
     */
    public CommentTemplateInfoExecutor() {
	this.serviceObject = new CommentTemplateInfo();
    }

    /**
     * Runs the wrapped service object with the given input.
     */
    public Object execute(Object input, String methodName) throws Throwable {
	// methodName is ignored, so every call reaches the same service method.
	return serviceObject.service(input);
    }

    /**
     * No rendezvous method is used; always returns null.
     */
    public String getRendezvousMethodName(String serviceName) {
	return null;
    }
}
