/*
 * Writes an image log entry as an event service; the UserContext is accepted but not used, and the
 * input's timing selects the handler hook. REQUSET passes service name, request context, input and
 * guid to the before-service hook. RESPONSE adds output and exception for the after-service hook.
 * Other timings write nothing, and the result is always null.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.service.EventServiceObject;

public class EventImageLogWrite implements EventServiceObject<AsyncImageLogInput, EmptyDataObject> {
    
    @Override
    public EmptyDataObject service(AsyncImageLogInput inputArg, UserContext userContext) throws Throwable {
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
