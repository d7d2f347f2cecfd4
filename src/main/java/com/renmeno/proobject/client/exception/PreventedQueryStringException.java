/*
 * Signals an attempt to use the reserved field name action, and directs the caller to
 * setServiceAction instead.
 */
package com.renmeno.proobject.client.exception;

import com.renmeno.proobject.core.exception.ProObjectException;

public class PreventedQueryStringException extends ProObjectException {
    private static final long serialVersionUID = 2720993989395107340L;
    
    public PreventedQueryStringException() {
        // Passes empty strings to the parent; the text to show comes from getExceptionMessage, and
        // the error code is null.
        super("", "");
    }

    public String getErrorCode() {
        return null;
    }

    public String getExceptionMessage() {
        return "You are trying to use reserved field name(action)!\r\nIf you want to use action field, use \"setServiceAction\" method!";
    }

}
