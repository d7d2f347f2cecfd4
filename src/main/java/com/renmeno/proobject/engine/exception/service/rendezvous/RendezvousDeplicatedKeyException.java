/*
 * Reports a rendezvous whose match key is already in use, under the duplicated-key code. The
 * parameters are caller service, host service, match key and the matcher type's string, with no
 * cause.
 */
package com.renmeno.proobject.engine.exception.service.rendezvous;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.engine.servicemanager.RendezvousMatcher;

public class RendezvousDeplicatedKeyException extends RendezvousException {

    private static final long serialVersionUID = -7232647650511347076L;

    public RendezvousDeplicatedKeyException(String callerService, String hostService,
            String matchKey, RendezvousMatcher.Type type) {
        super(ProObjectExceptionCode.RUNTIME_SERVICE_RENDEZVOUS_DUPLICATED_KEY,
                callerService, hostService, matchKey, type.toString());
    }
}
