/*
 * Queues a database data-object factory for asynchronous JDBC work by wrapping it in an
 * AsyncJDBCEvent and posting that event. The overloads differ only in the poster used and in how
 * many response-handler names go with the event.
 */
package com.renmeno.proobject.engine.event.po.util;

import com.renmeno.proobject.dataobject.factory.DBDataObjectFactory;
import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.AsyncJDBCEvent;
import com.renmeno.proobject.engine.servicemanager.EventServiceManager;

public class AsyncDataObject {
    
    /**
     * Posts through EventManager with no handler names, so the caller names no service method to
     * receive the result.
     */
    public static void execute(DBDataObjectFactory dbDo) {
        EventManager.postEvent(new AsyncJDBCEvent(dbDo));
    }
    
    /**
     * Posts through EventServiceManager and passes along the name of the service method meant to
     * handle the response.
     */
    public static void execute(DBDataObjectFactory dbDo , String serviceMethodNameOnResponse) {
        EventServiceManager.postEvent(new AsyncJDBCEvent(dbDo) , serviceMethodNameOnResponse);
    }
    
    /**
     * Passes both a response-handler and an error-handler method name, in that order, alongside a
     * fresh event.
     */
    public static void execute(DBDataObjectFactory dbDo , String serviceMethodNameOnResponse , String serviceMethodNameOnError) {
        EventServiceManager.postEvent(new AsyncJDBCEvent(dbDo) , serviceMethodNameOnResponse , serviceMethodNameOnError);
    }
}
