/*
 * Writes one image log entry, at request time or at response time, through the handler carried in
 * the input. If that handler throws an Exception, the failure is logged and the same entry is
 * written instead through a file handler: ProObjectImageFileLogHandler by default, or a class
 * named in the application's image log settings. An exception from the file fallback is not caught
 * and reaches the caller. The method returns null, not an EmptyDataObject.
 */
package com.renmeno.proobject.engine.system.service.imagelog;

import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.imagelog.ProObjectImageFileLogHandler;
import com.renmeno.proobject.engine.system.dto.EmptyDataObject;
import com.renmeno.proobject.engine.system.dto.imagelog.AsyncImageLogInput;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.imagelog.ImageLogFileHandler;
import com.renmeno.proobject.model.imagelog.ImageLogHandler;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.util.StringUtil;

public class ImageLogWrite implements ServiceObject<AsyncImageLogInput, EmptyDataObject> {
    @Override
    public EmptyDataObject service(AsyncImageLogInput input) throws Throwable {
        ImageLogHandler handler = input.getLogHandler();

        // REQUSET is the enum constant as spelled; a timing that matches neither case writes
        // nothing and still returns null.
        switch (input.getTiming()) {
            case REQUSET:
                try{
                    handler.handleBeforeService(input.getServiceName(), input.getRequestContext(), input.getInput(), input.getGuid());
                } catch (Exception e) {
                    // Only Exception is caught, so an Error thrown by the handler is not
                    // redirected to the file fallback.
                    ServiceLogger.getLogger().severe("Database Image logging failed!", e);
                    
                    // FilehandlerProperty 
                    ImageLogFileHandler fileLogHandler = new ProObjectImageFileLogHandler();
                    String fileLogHandlerName = ApplicationManager.getManager(
                            input.getServiceName().getApplicationName()).getMeta().getImageLog().getFilehandler();
                    if(StringUtil.isNotEmpty(fileLogHandlerName)){
                        // The class is loaded with the application's class loader, so it can come
                        // from application code; it needs a public no-argument constructor and
                        // must implement ImageLogFileHandler, otherwise the error reaches the
                        // caller.
                        fileLogHandler =  (ImageLogFileHandler) ApplicationManager.getManager(input.getServiceName().getApplicationName()).getClassLoader().loadClass(fileLogHandlerName).newInstance();
                    }
                    
                    // The file handler gets the same arguments as the failed handler, so the file
                    // entry matches the one that was not written.
                    fileLogHandler.handleBeforeService(input.getServiceName(), input.getRequestContext(), input.getInput(), input.getGuid());
                }
                break;
            case RESPONSE:
                try{
                    // At response time the entry also includes the service output and any
                    // exception the service threw.
                    handler.handleAfterService(input.getServiceName(), input.getRequestContext(), input.getInput(), input.getOutput(), input.getException(), input.getGuid());
                } catch (Exception e) {
                    ServiceLogger.getLogger().severe("Database Image logging failed!", e);
                    
                    // FilehandlerProperty 
                    ImageLogFileHandler fileLogHandler = new ProObjectImageFileLogHandler();
                    String fileLogHandlerName = ApplicationManager.getManager(
                            input.getServiceName().getApplicationName()).getMeta().getImageLog().getFilehandler();
                    if(StringUtil.isNotEmpty(fileLogHandlerName)){
                        fileLogHandler =  (ImageLogFileHandler) ApplicationManager.getManager(input.getServiceName().getApplicationName()).getClassLoader().loadClass(fileLogHandlerName).newInstance();
                    }
                    // The fallback here mirrors the request case: the same handler choice, with
                    // the output and exception passed on.
                    fileLogHandler.handleAfterService(input.getServiceName(), input.getRequestContext(), input.getInput(), input.getOutput(), input.getException(), input.getGuid());
                }
                break;
        }

        return null;
    }
}
