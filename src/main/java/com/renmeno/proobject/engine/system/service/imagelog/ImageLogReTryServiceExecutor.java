/*
 * Lets the executor framework run ImageLogReTryService; the method name is ignored, and every call
 * goes to that service's single service method.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class ImageLogReTryServiceExecutor extends ServiceExecutor {

    public ImageLogReTryServiceExecutor() {
        serviceObject = new ImageLogReTryService();
    }
    
    @Override
    public Object execute(Object inputArg, String methodName) throws Throwable {
        return serviceObject.service(inputArg);
    }
    

}
