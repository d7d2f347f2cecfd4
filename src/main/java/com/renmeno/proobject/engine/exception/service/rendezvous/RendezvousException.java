/*
 * Base exception for rendezvous matching errors. It forwards a message code, an optional cause and
 * string parameters to ServiceException. The constructors taking caller service, host service,
 * match key and matcher type all end in the last one, which converts the type with toString and
 * passes the four values in that order. The forms without a cause pass null.
 */
package com.renmeno.proobject.engine.exception.service.rendezvous;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.exception.service.ServiceException;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;

public class RendezvousException extends ServiceException {

    private static final long serialVersionUID = 1790988119925234360L;

    public RendezvousException(ProObjectExceptionCode messageCode, String... parameter) {
        this(messageCode, null, parameter);
    }

    public RendezvousException(ProObjectExceptionCode messageCode, Throwable cause,
            String... parameter) {
        super(messageCode, cause, parameter);
    }

    public RendezvousException(ProObjectExceptionCode messageCode, String callerService,
            String hostService, String matchKey, RendezvousMatcher.Type type) {
        this(messageCode, callerService, hostService, matchKey, type, null);
    }

    public RendezvousException(ProObjectExceptionCode messageCode, String callerService,
            String hostService, String matchKey, RendezvousMatcher.Type type, Throwable cause) {
        super(messageCode, cause, callerService, hostService, matchKey, type.toString());
    }
}
