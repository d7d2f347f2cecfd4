/*
 * Signals a failed service call to a remote host, naming the host's IP and port and keeping the
 * cause.
 */
package com.renmeno.proobject.engine.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

/**
 * Remotehost로 Remote Service 수행 중 발생되는 예외
 *
 */
public class RemoteServiceCallFailedException extends ProObjectException {
	private static final long serialVersionUID = 4369166911465806306L;
	public RemoteServiceCallFailedException(String remoteIp, int port, Throwable t){
		// The IP and port go to the exception code as message arguments, with the port turned into
		// text by Integer.toString.
		super(ProObjectExceptionCode.RUNTIME_REMOTE_SERVICE_CALL_FAILED, new String[] {remoteIp, Integer.toString(port)}, t);
		// The description repeats the endpoint on one line, e.g. "hostA" and 9000 give "(IP :
		// hostA, Port : 9000)".
		StringBuilder sb = new StringBuilder();
		sb.append("(IP : ");
		sb.append(remoteIp);
		sb.append(", ");
		sb.append("Port : ");
		sb.append(port);
		sb.append(")");
		setExceptionDescription(sb.toString());
	}
}
