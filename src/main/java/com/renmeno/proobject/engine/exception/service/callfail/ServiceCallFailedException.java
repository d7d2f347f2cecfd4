/*
 * Reports a failed service call under the service-call-failed code. The call type, caller name and
 * callee name are the message parameters, in that order, and the underlying cause is attached.
 */
package com.renmeno.proobject.engine.exception.service.callfail;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.service.ServiceException;

public class ServiceCallFailedException extends ServiceException {

    private static final long serialVersionUID = -1483262380816993993L;

    public ServiceCallFailedException(String callType, String callerName, String calleeName,
            Throwable cause) {
        super(ProObjectExceptionCode.RUTNIME_SERVICE_CALL_FAILED, cause,
                callType, callerName, calleeName);
    }

}
