/*
 * Reports that a service could not be found, passing its full name as the only message parameter.
 * getServiceName returns that same full name.
 */
package com.renmeno.proobject.engine.exception.service.nonexist;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ServiceNotFoundException extends NoSuchServiceResourceException {
    private static final long serialVersionUID = -7719745731069824499L;

    private String serviceFullName;

    public ServiceNotFoundException(String serviceFullName) {
        super(ProObjectExceptionCode.RUNTIME_SERVICE_NOT_FOUND, serviceFullName);
        this.serviceFullName = serviceFullName;
    }

    public String getServiceName() {
        return serviceFullName;
    }
}
