/*
 * Base type for missing service resources. It forwards a message code, an optional cause and
 * string message parameters to ServiceException; the constructor without a cause passes null.
 */
package com.renmeno.proobject.engine.exception.service.nonexist;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.service.ServiceException;

public class NoSuchServiceResourceException extends ServiceException {

    private static final long serialVersionUID = 5305421859969317025L;

    public NoSuchServiceResourceException(ProObjectExceptionCode messageCode, String... parameter) {
        this(messageCode, null, parameter);
    }

    public NoSuchServiceResourceException(ProObjectExceptionCode messageCode, Throwable cause,
            String... parameter) {
        super(messageCode, cause, parameter);
    }
}
