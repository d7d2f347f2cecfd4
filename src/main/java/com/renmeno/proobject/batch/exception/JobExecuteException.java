/*
 * Batch-job exception that adds no state or behaviour of its own. Each of its four constructors
 * passes its arguments unchanged to the matching ProObjectException constructor. A return code and
 * an exception name are always required, and a description and a cause are optional.
 */
package com.renmeno.proobject.batch.exception;

import com.renmeno.proobject.core.exception.ProObjectException;

public class JobExecuteException extends ProObjectException{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	public JobExecuteException(String returnCode, String exceptionName, String exceptionDescription) {
		super(returnCode, exceptionName, exceptionDescription);
	}

	public JobExecuteException(String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
		super(returnCode, exceptionName, exceptionDescription, cause);
	}
	
	public JobExecuteException(String returnCode, String exceptionName) {
		super(returnCode, exceptionName);
	}

	public JobExecuteException(String returnCode, String exceptionName, Throwable cause) {
		super(returnCode, exceptionName, cause);
	}

}
