/*
 * Keeps one repository per global deploy version, each owning a single application factory and one
 * factory per service group name. The init methods must run before createObjectFactories, or the
 * holder gets null factories.
 */
package com.renmeno.proobject.engine.objectfactory;

import java.util.HashMap;

public class ObjectFactoriesRepository {
    private static HashMap<Long, ObjectFactoriesRepository> objectFactories = new HashMap<Long, ObjectFactoriesRepository>();

    /**
     * Synchronized get-or-create, so two threads asking for the same version receive the same
     * repository.
     */
    public static synchronized ObjectFactoriesRepository getInstance(long globalDeployVersion) {
        ObjectFactoriesRepository repository = objectFactories.get(globalDeployVersion);
        if (repository == null) {
            repository = new ObjectFactoriesRepository();
            objectFactories.put(globalDeployVersion, repository);
        }

        return repository;
    }

    private ApplicationObjectFactory applicationObjectFactory = null;
    private HashMap<String, ServiceGroupObjectFactory> serviceGroupObjectFactories = new HashMap<String, ServiceGroupObjectFactory>();

    /**
     * The first class loader wins; later calls with a different loader are ignored.
     */
    public void initApplicationFactory(ClassLoader cl) {
        if (applicationObjectFactory == null) {
            applicationObjectFactory = new ApplicationObjectFactory(cl);
        }
    }

    public void initserviceGroupFactory(String serviceGroupName, ClassLoader cl) {
        if (serviceGroupObjectFactories.get(serviceGroupName) == null) {
            ServiceGroupObjectFactory serviceGroupObjectFactory = new ServiceGroupObjectFactory(cl);
            serviceGroupObjectFactories.put(serviceGroupName, serviceGroupObjectFactory);
        }
    }

    /**
     * Returns null for the service-group slot if initserviceGroupFactory was never called for that
     * name.
     */
    public ObjectFactories createObjectFactories(String serviceGroupName, ClassLoader classLoader) {
        return new ObjectFactories(applicationObjectFactory, serviceGroupObjectFactories.get(serviceGroupName),
                new RequestScopedObjectFactory(classLoader), new ObjectFactory(classLoader));
    }
}
