/*
 * Same two-hook shape as the file handler: before and after a service call, with name, request
 * context, parameter and GUID, plus the returned object and throwable afterward.
 */
package com.renmeno.proobject.model.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.consistency.GUID;

public interface ImageLogHandler {
	public void handleBeforeService(ServiceName serviceName, RequestContext requestCtx, 
									DataObject parameter, GUID guid);
	public void handleAfterService(ServiceName serviceName, RequestContext requestCtx, 
									DataObject parameter, DataObject returned, Throwable t, GUID guid);
}
