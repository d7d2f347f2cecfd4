/*
 * Runs ImageLogWrite for the plain executor framework. The service object is created in the
 * constructor, and execute passes the input straight to it, ignoring methodName.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

/**
 * ImageLogWrite 를 실행하는 ServiceExecutor
 */
public class ImageLogWriteExecutor extends ServiceExecutor {

    public ImageLogWriteExecutor() {
        serviceObject = new ImageLogWrite();
    }

    @Override
    public Object execute(Object input, String methodName) throws Throwable {
        return serviceObject.service(input);
    }
}
