/*
 * Signals that an application could not be found. The name is passed to the parent as the only
 * message parameter under the application-not-found code, and it is also kept for
 * getApplicationName.
 */
package com.renmeno.proobject.engine.exception.service.nonexist;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ApplicationNotFoundException extends NoSuchServiceResourceException {
    private static final long serialVersionUID = -1766933969789538047L;

    private String applicationName;

    public ApplicationNotFoundException(String applicationName) {
        super(ProObjectExceptionCode.RUNTIME_APPLICATION_NOT_FOUND, applicationName);
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }
}
