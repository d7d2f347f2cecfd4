/*
 * Runtime exception that always uses DATAOBJECT_MAX_ROW_EXCEPTION. The two-int constructor adds
 * the current and maximum row counts as decimal-string message arguments, in that order.
 */
package com.renmeno.proobject.dataobject.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class MaxRowException extends ProObjectRuntimeException {

	private static final long serialVersionUID = -6003089712263715042L;

	public MaxRowException() {
		super(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION);
	}

	public MaxRowException(int currentRow, int maxRow) {
		super(ProObjectExceptionCode.DATAOBJECT_MAX_ROW_EXCEPTION,
				new String[] { Integer.toString(currentRow), Integer.toString(maxRow) });
	}
}
