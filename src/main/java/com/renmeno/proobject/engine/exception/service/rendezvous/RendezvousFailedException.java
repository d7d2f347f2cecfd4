/*
 * Reports a failed rendezvous under the rendezvous-failed code. The parameters are caller service,
 * host service, match key and the matcher type's string. The four-argument constructor delegates
 * with a null cause.
 */
package com.renmeno.proobject.engine.exception.service.rendezvous;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;

public class RendezvousFailedException extends RendezvousException {

    private static final long serialVersionUID = 7241330306903959454L;

    public RendezvousFailedException(String callerService, String hostService,
            String matchKey, RendezvousMatcher.Type type) {
        this(callerService, hostService, matchKey, type, null);
    }

    public RendezvousFailedException(String callerService, String hostService,
            String matchKey, RendezvousMatcher.Type type, Throwable cause) {
        // The type is converted here, so the parent's string varargs constructor receives four
        // strings.
        super(ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_FAILED, cause,
                callerService, hostService, matchKey, type.toString());
    }
}
