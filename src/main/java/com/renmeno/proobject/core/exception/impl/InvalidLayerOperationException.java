/*
 * Builds its description from the layer passed in: "Operation is only valid in " followed by
 * layer.getLogMsgName(). A null layer throws NullPointerException while the arguments for super
 * are evaluated.
 */
package com.renmeno.proobject.core.exception.impl;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.util.concurrency.ProObjectLayer;

/**
 * Thrown when an operation that belongs to one layer is called from a thread of another layer;
 * reports code CORE_INVALID_LAYER_OPERATION with the layer's log name as description.
 */
public class InvalidLayerOperationException extends ProObjectRuntimeException {

	private static final long serialVersionUID = -3171652270135562148L;

	public InvalidLayerOperationException(ProObjectLayer layer) {
		super(ProObjectExceptionCode.CORE_INVALID_LAYER_OPERATION, "Operation is only valid in " + layer.getLogMsgName());
	}
}
