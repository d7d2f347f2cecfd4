package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;

/**
 * <pre>
 * This class loads ServiceGroup meta data from a specific location
 * </pre>
 */
public interface IServiceGroupLoader {
    /**
     * <pre>
     * ServiceGroup meta data is loaded from a specific location and MetaData object is returned.
     * </pre>
     * @return ServiceGroup MetaData object
    */    
    ServiceGroupMeta createServiceGroup() throws Exception;
}
