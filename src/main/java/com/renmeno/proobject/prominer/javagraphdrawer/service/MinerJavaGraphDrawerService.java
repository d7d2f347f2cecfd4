/*
 * Implements the engine's service interface with a service method that ignores its input and
 * always returns null.
 */
package com.renmeno.proobject.prominer.javagraphdrawer.service;

import com.renmeno.proobject.model.service.ServiceObject;

public class MinerJavaGraphDrawerService implements ServiceObject {
    /* (non-Javadoc)
     * @see com.renmeno.proobject.model.service.ServiceObject#service(java.lang.Object)
     */
    public Object service(Object input) throws Throwable {
        return null;
    }
}
