/*
 * Signals that a service worker thread ended while it was still running.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * 서비스 Worker Thread가 수행 도중 종료되었습니다.
 *
 */
public class ServiceWorkerThreadTerminatedException extends ProObjectRuntimeException {
	private static final long serialVersionUID = -2374754468120666091L;
	public ServiceWorkerThreadTerminatedException(){
		// The thread name is read from Thread.currentThread() when the exception is built, so it
		// must be created on the worker thread itself to name that thread.
		super(ProObjectExceptionCode.RUNTIME_SERVICE_WORKER_THREAD_TERMINATED,new String[]{Thread.currentThread().getName()});
	}
}
