/*
 * Routes an AsyncImageLogInput to its own handler. Request timing calls preLog with the service
 * name, request context and input; response timing calls postLog with the output added.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.model.imagelog.AsyncImageLogHandler;
import com.renmeno.proobject.model.service.ServiceObject;

/**
 * 요청/응답 시점에 따라 이미지 로그 핸들러를 호출하는 Service Object
 */
public class ImageLogWrite implements ServiceObject<AsyncImageLogInput, EmptyDataObject> {

    @Override
    public EmptyDataObject service(AsyncImageLogInput input) throws Throwable {
        
        AsyncImageLogHandler handler = input.getLogHandler();

        // Only REQUSET and RESPONSE reach the handler, and any other timing writes nothing. A null
        // timing throws NullPointerException, and the method returns null whenever it completes.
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
