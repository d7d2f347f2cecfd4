/*
 * Unchecked exception wrapping an unmarshalling failure under the unmarshal code; its null
 * description leaves getMessage with only the code and name.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ProObjectDataObjectUnMarshalException extends ProObjectRuntimeException {
    private static final long serialVersionUID = 1695296993621246838L;

    public ProObjectDataObjectUnMarshalException(Throwable e) {
        super(ProObjectExceptionCode.MESSAGE_UNMARSHAL_EXCEPTION, e);
    }
}
