/*
 * Checked exception for an initializer failure inside one service group of an application, with
 * the failure kept as the cause.
 */
package com.renmeno.proobject.engine.exception.boot;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ServiceGroupInitializingFailedException extends ProObjectException {
	private static final long serialVersionUID = -6756902751892654509L;
	
	public ServiceGroupInitializingFailedException(String application , String serviceGroup ,String initailizer , Throwable e) {
		// Builds three message parameters, ordered application, service group and initializer.
		super(ProObjectExceptionCode.RUNTIME_APPLICATION_INIT_FAILED , new String[]{application , serviceGroup , initailizer}, e);
	}
}
