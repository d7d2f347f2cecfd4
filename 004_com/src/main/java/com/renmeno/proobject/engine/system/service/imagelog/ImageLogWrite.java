/*
 * Writes one image log entry through the handler carried in the input, chosen by timing. REQUSET
 * calls the before-service hook with name, request context, input and guid; RESPONSE calls the
 * after-service hook, which also receives output and exception. Any other timing writes nothing,
 * and the service always returns null.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.service.ServiceObject;

public class ImageLogWrite implements ServiceObject<AsyncImageLogInput, EmptyDataObject> {
    
    @Override
    public EmptyDataObject service(AsyncImageLogInput inputArg) throws Throwable {
        ImageLogHandler handler = inputArg.getLogHandler();

        switch (inputArg.getTiming()) {
            case REQUSET:
                handler.handleBeforeService(inputArg.getServiceName(), inputArg.getRequestContext(), inputArg.getInput(), inputArg.getGuid());
                break;
            case RESPONSE:
                handler.handleAfterService(inputArg.getServiceName(), inputArg.getRequestContext(), inputArg.getInput(), inputArg.getOutput(), inputArg.getException(), inputArg.getGuid());
            default:
                break;
        }
        
        return null;
    }
}
