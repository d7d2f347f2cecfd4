/*
 * Common supertype of the service executors, carrying the default service method name.
 */
package com.renmeno.proobject.engine.service.executor;

public interface BaseServiceExecutor {

    public final static String DEFAULT_SERVICE_METHOD = "service";

}
