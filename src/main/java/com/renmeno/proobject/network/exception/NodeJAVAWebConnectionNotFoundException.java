/*
 * Reports that no NodeJAVA web connection exists under the given listener name. That name is the
 * error code's only argument.
 */
package com.renmeno.proobject.network.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

public class NodeJAVAWebConnectionNotFoundException extends ProObjectException {
	private static final long serialVersionUID = 2421118510739886745L;

	public NodeJAVAWebConnectionNotFoundException(String listenerName) {
		super(ProObjectExceptionCode.NETWORK_NODEJAVA_WEBCONNECTION_NOT_FOUND, new String [] { listenerName });
	}

}
