package com.renmeno.proobject.cache.service;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB discovers this registry through the package and calls these methods to create each bound
 * type.
 */
@XmlRegistry
public class ObjectFactory {
	
    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.renmeno.proobject.cache.service
     * 
     */
    public ObjectFactory() {
    }

    public RemoteServiceCache createRemoteServiceCache() {
        return new RemoteServiceCache();
    }

    public ServiceCacheData createServiceCacheData() {
        return new ServiceCacheData();
    }

}
