/*
 * Checked exception raised when an initializer fails while an application is starting, with the
 * failure kept as the cause.
 */
package com.renmeno.proobject.engine.exception.boot;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ApplicationInitializingFailedException extends ProObjectException {
	private static final long serialVersionUID = -6756902751892654509L;
	
	public ApplicationInitializingFailedException(String application , String initailizer , Throwable e) {
		// Parameter order is application then initializer, matching the slots of the message code.
		super(ProObjectExceptionCode.RUNTIME_APPLICATION_INIT_FAILED , new String[]{application , initailizer}, e);
	}
}
