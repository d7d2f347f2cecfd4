/*
 * Signals a deferred call attempted in an application configured without the deferred feature,
 * handing the caller and callee service names to ServiceException under
 * RUNTIME_DEFERRED_SERVICE_NOT_ENABLED.
 */
package com.renmeno.proobject.engine.exception.service.deferred;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.service.ServiceException;

/**
 * Deferred 기능을 사용하지 않도록 구성된 애플리케이션에서 지연호출을 시도하는 경우
 *
 */
public class DeferredNotActivatedException extends ServiceException {

	private static final long serialVersionUID = 7341330306903959454L;

	public DeferredNotActivatedException(String callerService, String calleeService) {
		super(ProObjectExceptionCode.RUNTIME_DEFERRED_SERVICE_NOT_ENABLED, callerService, calleeService);
	}
	
}
