/*
 * Gives a service call failure its own type while keeping the parent's code and parameters: call
 * type, caller, callee and cause.
 */
package com.renmeno.proobject.engine.exception.service.callfail;

public class ExceptionalServiceResultException extends ServiceCallFailedException {
    private static final long serialVersionUID = 8635087268395122833L;

    public ExceptionalServiceResultException(String callType, String callerName, String calleeName,
            Throwable cause) {
        super(callType, callerName, calleeName, cause);
    }
}
