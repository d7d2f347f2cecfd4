/*
 * Runtime exception with the data-object buffer-overflow code; its message wraps the given field
 * name in brackets, so "amt" yields "[amt] buffer overflow".
 */
package com.renmeno.proobject.model.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class BufferOverflowException extends ProObjectRuntimeException {

	private static final long serialVersionUID = -5766633631004054313L;

	public BufferOverflowException(String fieldName) {
		super(ProObjectExceptionCode.DATAOBJECT_BUFFER_OVERFLOW,
				"[" + fieldName + "] buffer overflow");
	}

}
