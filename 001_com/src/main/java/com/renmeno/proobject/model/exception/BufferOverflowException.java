package com.renmeno.proobject.model.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

/**
 * The class <code>BufferOverflowException</code> indicates a buffer overflow
 * of the field.
 *
 */
public class BufferOverflowException extends ProObjectRuntimeException {

    /**
     * A long type serial version UID.
     */
    private static final long serialVersionUID = -5766633631004054313L;

    /**
     * Creates a new {@link BufferOverflowException} with specified field name.
     *
     * @param fieldName
     *            name of the field
     */
    public BufferOverflowException(String fieldName) {
        // The field name is wrapped in brackets. For example, "amount" gives "[amount] buffer
        // overflow", and a null name gives "[null] buffer overflow".
        super(ProObjectExceptionCode.DATAOBJECT_BUFFER_OVERFLOW,
            new StringBuilder("[").append(fieldName).append("] buffer overflow").toString());
    }

}
