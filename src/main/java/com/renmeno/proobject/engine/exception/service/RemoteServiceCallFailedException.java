/*
 * Checked exception for a failed call to a remote service, carrying the host and port.
 */
package com.renmeno.proobject.engine.exception.service;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class RemoteServiceCallFailedException extends ProObjectException {
	private static final long serialVersionUID = 4369166911465806306L;

	public RemoteServiceCallFailedException(String ip, int port, Throwable cause) {
		super(ProObjectExceptionCode.RUNTIME_REMOTE_SERVICE_CALL_FAILED, new String[] { ip, Integer.toString(port) }, cause);
		// Example: ip "host1" and port 8080 produce "(IP : host1, Port : 8080)". This replaces
		// whatever description the base class set.
		StringBuilder builder = new StringBuilder();
		
		builder.append("(IP : ");
		builder.append(ip);
		builder.append(", ");
		builder.append("Port : ");
		builder.append(port);
		builder.append(")");
		
		setExceptionDescription(builder.toString());
	}
}
