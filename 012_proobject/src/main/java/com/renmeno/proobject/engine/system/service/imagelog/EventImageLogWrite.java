/*
 * Writes one image log entry for an event-driven call. It takes the AsyncImageLogHandler carried
 * inside the AsyncImageLogInput and calls preLog or postLog, depending on the input's timing, with
 * the service name, request context and payload. The user context is accepted but never passed to
 * the handler.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.imagelog.AsyncImageLogHandler;
import com.renmeno.proobject.model.service.EventServiceObject;

public class EventImageLogWrite implements EventServiceObject<AsyncImageLogInput, EmptyDataObject> {
    

    @Override
    public EmptyDataObject service(AsyncImageLogInput input, final UserContext userContext) throws Throwable {
        
        AsyncImageLogHandler handler = input.getLogHandler();

        // A null timing makes this enum switch throw NullPointerException. A timing other than the
        // two cases logs nothing, and null is returned whenever the method completes.
        switch(input.getTiming()){
            case REQUSET:
                handler.preLog(input.getServiceName(), input.getRequestContext(), input.getInput());
                break;
            case RESPONSE:
                handler.postLog(input.getServiceName(), input.getRequestContext(), input.getInput(), input.getOutput());
                break;
                
        }
        
        return null;
    }
}
