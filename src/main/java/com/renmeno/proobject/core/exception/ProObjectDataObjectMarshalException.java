/*
 * Unchecked exception wrapping a marshalling failure under the marshal code, with a null
 * description.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ProObjectDataObjectMarshalException extends ProObjectRuntimeException {
    private static final long serialVersionUID = 6817803013429358947L;

    public ProObjectDataObjectMarshalException(Throwable e) {
        super(ProObjectExceptionCode.MESSAGE_MARSHAL_EXCEPTION, e);
    }
}
