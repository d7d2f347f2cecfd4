/*
 * A single-method contract that produces the ServiceGroupMeta for a service group.
 */
package com.renmeno.proobject.engine.servicemanager;

import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;

public interface IServiceGroupLoader {

    public ServiceGroupMeta createServiceGroup();

}//end of class IServiceGroupLoader
