/*
 * Signals that an application's data source for deferred services is not valid, handing the
 * application name and the data source name to ServiceException under
 * RUNTIME_DEFERRED_SERVICE_DATASOURCE_NOT_VALID.
 */
package com.renmeno.proobject.engine.exception.service.deferred;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.service.ServiceException;

/**
 * Deferred 기능 사용 애플리케이션에서 Deferred 서비스용 데이터소스가 유효하지 않은 경우
 *
 */
public class InvalidDeferredServiceDataSource extends ServiceException {

	private static final long serialVersionUID = 6341330306903959454L;

	public InvalidDeferredServiceDataSource(String application, String datasource) {
		super(ProObjectExceptionCode.RUNTIME_DEFERRED_SERVICE_DATASOURCE_NOT_VALID, application, datasource);
	}
	
}
