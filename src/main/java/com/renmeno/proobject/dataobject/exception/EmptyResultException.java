/*
 * Runtime exception that carries whatever ExceptionCode the caller supplies, passed straight to
 * ProObjectRuntimeException.
 */
package com.renmeno.proobject.dataobject.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class EmptyResultException extends ProObjectRuntimeException {

	private static final long serialVersionUID = -8761753372709593790L;

	public EmptyResultException(ExceptionCode exception) {
		super(exception);
	}

}
