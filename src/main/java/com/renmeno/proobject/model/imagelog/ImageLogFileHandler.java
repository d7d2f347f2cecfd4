/*
 * Two hooks bracket a service call, each given the service name, request context, parameter and a
 * GUID; the after hook also receives the returned object and a throwable.
 */
package com.renmeno.proobject.model.imagelog;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.network.RequestContext;
import com.renmeno.proobject.util.consistency.GUID;

public interface ImageLogFileHandler {
	public void handleBeforeService(ServiceName serviceName, RequestContext requestCtx, 
									DataObject parameter, GUID guid);
	public void handleAfterService(ServiceName serviceName, RequestContext requestCtx, 
									DataObject parameter, DataObject returned, Throwable t, GUID guid);
}
