/*
 * Bundles the four factories one service call resolves objects through: application-wide,
 * service-group, request-scoped and plain. ObjectFactoriesRepository.createObjectFactories fills
 * it. The first two are shared across holders for the same deploy version, while the
 * request-scoped and plain factories are fresh for each holder.
 */
package com.renmeno.proobject.engine.objectfactory;

public class ObjectFactories {
    ApplicationObjectFactory applicationObjectFactory;
    ServiceGroupObjectFactory serviceGroupObjectFactory;
    RequestScopedObjectFactory requestScopedObjectFactory;
    ObjectFactory objectFactory;

    public ObjectFactories(ApplicationObjectFactory applicationObjectFactory, ServiceGroupObjectFactory serviceGroupObjectFactory,
            RequestScopedObjectFactory requestScopedObjectFactory, ObjectFactory objectFactory) {
        this.applicationObjectFactory = applicationObjectFactory;
        this.serviceGroupObjectFactory = serviceGroupObjectFactory;
        this.requestScopedObjectFactory = requestScopedObjectFactory;
        this.objectFactory = objectFactory;
    }

    public ApplicationObjectFactory getApplicationObjectFactory() {
        return applicationObjectFactory;
    }

    public ServiceGroupObjectFactory getServiceGroupObjectFactory() {
        return serviceGroupObjectFactory;
    }

    public RequestScopedObjectFactory getRequestScopedObjectFactory() {
        return requestScopedObjectFactory;
    }

    public ObjectFactory getObjectFactory() {
        return objectFactory;
    }
}
