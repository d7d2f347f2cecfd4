/*
 * Reports a channel that cannot be read. The remote IP and the port, converted to a string, become
 * the two arguments of the NETWORK_CHANNEL_NOT_READABLE code.
 */
package com.renmeno.proobject.network.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class ChannelIsNotReadableException extends ProObjectException {
	private static final long serialVersionUID = 9067850049529155122L;

	public ChannelIsNotReadableException(String remoteIp, int remotePort) {
		super(ProObjectExceptionCode.NETWORK_CHANNEL_NOT_READABLE, new String [] { remoteIp, Integer.toString(remotePort) });
	}
	
}
