/*
 * Raised when a service group is missing from an application. Both names go to the parent as
 * message parameters, application first, and are also kept in fields read by the two getters.
 */
package com.renmeno.proobject.engine.exception.service.nonexist;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;

public class ServiceGroupNotFoundException extends NoSuchServiceResourceException {
    private static final long serialVersionUID = -7761351512585785800L;

    private String applicationName;
    private String serviceGroupName;

    public ServiceGroupNotFoundException(String applicationName, String serviceGroupName) {
        super(ProObjectExceptionCode.RUNTIME_SERVICEGROUP_NOT_FOUND, applicationName,
                serviceGroupName);
        this.applicationName = applicationName;
        this.serviceGroupName = serviceGroupName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getServiceGroupName() {
        return serviceGroupName;
    }
}
