/*
 * Wraps a single DeferredExecute and routes each call to it by method name, so a remote call's
 * success and error callbacks reach the object whose service method started it.
 */
package com.renmeno.proobject.engine.service.deferred.request;

import com.renmeno.proobject.engine.service.executor.ServiceExecutor;

public class DeferredExecuteExecutor extends ServiceExecutor {

    public DeferredExecuteExecutor() {
        serviceObject = new DeferredExecute();
    }

    @Override
    public Object execute(Object inputProObjectDataObject, String methodName) throws Throwable {
        // These names must match the callback names passed to rcall; any other name runs service.
        switch (methodName) {
            case "success":
                return ((DeferredExecute) serviceObject).success((byte[]) inputProObjectDataObject);
            case "error":
                return ((DeferredExecute) serviceObject).error((Throwable) inputProObjectDataObject);
            default:
                return serviceObject.service(inputProObjectDataObject);
        }
    }
}
