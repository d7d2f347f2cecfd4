/*
 * Unchecked exception for a failed date parse, tagged with the unmarshal code and the pattern.
 */
package com.renmeno.proobject.core.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ProObjectDataObjectDateParsingException extends ProObjectRuntimeException {
    private static final long serialVersionUID = -1008410346034270355L;

    public ProObjectDataObjectDateParsingException(String datePattern, Throwable e) {
        // Takes the base path without a bundle lookup, so for pattern yyyyMMdd the description is
        // "DatePattern - yyyyMMdd".
        super(ProObjectExceptionCode.MESSAGE_UNMARSHAL_EXCEPTION, "DatePattern - " + datePattern, e);
    }
}
