/*
 * Reports a connection timeout for the given ip and port. Both are passed as strings to the
 * NETWORK_CONNECTION_TIMEOUT code.
 */
package com.renmeno.proobject.network.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ConnectionTimeoutException extends ProObjectException {
	private static final long serialVersionUID = 9067850049549155122L;

	public ConnectionTimeoutException(String ip, int port) {
		super(ProObjectExceptionCode.NETWORK_CONNECTION_TIMEOUT, new String [] { ip, Integer.toString(port) });
	}

}
