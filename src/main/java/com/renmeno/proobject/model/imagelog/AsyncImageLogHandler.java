/*
 * Declares callbacks that take a service name, a request context and raw parameter bytes, with
 * postLog also taking result bytes.
 */
package com.renmeno.proobject.model.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.network.RequestContext;

public interface AsyncImageLogHandler {

    public void preLog(ServiceName serviceName, RequestContext requestContext, byte[] paramData);

    public void postLog(ServiceName serviceName, RequestContext requestContext, byte[] paramData, byte[] resultData);
}
