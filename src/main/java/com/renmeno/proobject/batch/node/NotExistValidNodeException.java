/*
 * Raised by NodeDynamicAllocator.getNextNode, with code JOB_EX_03, when every node it holds is
 * marked invalid.
 */
package com.renmeno.proobject.batch.node;

import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class NotExistValidNodeException extends ProObjectRuntimeException {
	public NotExistValidNodeException(String returnCode, String exceptionName) {
		super(returnCode, exceptionName);
	}
}
