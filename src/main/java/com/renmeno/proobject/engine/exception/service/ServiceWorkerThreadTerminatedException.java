/*
 * Unchecked exception raised when a service worker thread has terminated.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class ServiceWorkerThreadTerminatedException extends ProObjectRuntimeException {
	private static final long serialVersionUID = -2374754468120666091L;
	
	public ServiceWorkerThreadTerminatedException() {
		// The name comes from the thread running the constructor, not from the thread that ended.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_WORKER_THREAD_TERMINATED, new String[] { Thread.currentThread().getName() });
	}
}
