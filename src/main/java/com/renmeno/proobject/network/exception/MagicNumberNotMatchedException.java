/*
 * Reports a protocol magic number that did not match. Short.toString passes the value in signed
 * decimal, so -1 becomes "-1", as the code's only argument.
 */
package com.renmeno.proobject.network.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class MagicNumberNotMatchedException extends ProObjectException {
	private static final long serialVersionUID = -3535557454056463744L;

	public MagicNumberNotMatchedException(short magicNumber) {
		super(ProObjectExceptionCode.NETWORK_PO_PROTOCOL_MAGICNUMBER_NOT_MATCHED, new String [] { Short.toString(magicNumber) });
	}
	
}
