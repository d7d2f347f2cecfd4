/*
 * Adapts ImageLogReprocessing to the engine's ServiceExecutor: one instance is created in the
 * constructor and reused, so its data source field is shared by every execute call, and execute
 * ignores methodName.
 */
package com.renmeno.proobject.managerops.imagelog.service;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ImageLogReprocessingExecutor extends ServiceExecutor {

    ///////////////////////////////////
    // Constructors
    ///////////////////////////////////
    public ImageLogReprocessingExecutor() {
        serviceObject = new ImageLogReprocessing(); 
    }

    ///////////////////////////////////
    // Methods
    ///////////////////////////////////  
    
    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }

    public String getRendezvousMethodName(String serviceName) {
    	// Always null, whatever service name is given.
    	return null;
    }
}
