/*
 * Keeps only the latest deferred-wait trace for each server and waiting service, stamped with the
 * time the master received it. service wraps the incoming trace in a DeferredWaitTraceWrapper with
 * System.currentTimeMillis(). It then stores the wrapper under server name, then service name, and
 * creates the server's map on its first trace. The static waitContainer is shared by all
 * instances, and getWaitContainer hands it out directly.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.DeferredWaitTrace;
import com.renmeno.proobject.monitoring.master.model.DeferredWaitTraceWrapper;

import java.util.HashMap;
import java.util.Map;

public class ActiveDeferredWaitMonitoring implements EventServiceObject<DeferredWaitTrace, UserServiceOutput> {

	private static Map<String, Map<String,DeferredWaitTraceWrapper>> waitContainer = new HashMap<String, Map<String,DeferredWaitTraceWrapper>>();
	
	ProObjectLogger logger = ServiceLogger.getLogger();
	
	@Override
	public UserServiceOutput service(DeferredWaitTrace deferredWaitAbstractDataObject, UserContext userContext) throws Throwable {

		logger.info("[ActiveDeferredWaitMonitoring][INPUT] : ServerName : " + deferredWaitAbstractDataObject.getServerName() + ", DeferredSVC : " + deferredWaitAbstractDataObject.getNvlDeferredWaitingService());
		// The wrapper records the master's receive time, since the trace itself is stored
		// unchanged.
		DeferredWaitTraceWrapper waitTrace = new DeferredWaitTraceWrapper(deferredWaitAbstractDataObject, System.currentTimeMillis()); 
		String serverName = deferredWaitAbstractDataObject.getServerName();
		// The map key is the raw getDeferredWaitingService value, not the getNvl variant used in
		// the log line above.
		String svcName = deferredWaitAbstractDataObject.getDeferredWaitingService();
		Map<String, DeferredWaitTraceWrapper> svcMap = waitContainer.get(serverName);
		
		if(svcMap != null)
		{
			logger.info("[ActiveDeferredWaitMonitoring] Replace Old Deferred Wait Trace");
			// The earlier wrapper for this service is discarded, so the container never holds more
			// than one wait per server and service.
			svcMap.remove(svcName);
			svcMap.put(svcName, waitTrace);
		}
		else
		{
			logger.info("[ActiveDeferredWaitMonitoring] Make New Container for  Deferred Wait Trace");
			Map<String, DeferredWaitTraceWrapper> map = new HashMap<String, DeferredWaitTraceWrapper>();
			map.put(svcName, waitTrace);
			waitContainer.put(serverName, map);
		}
		
		
		return new UserServiceOutput();
	}
	
	/**
	 * Returns the live map, so readers see each replacement as soon as service makes it.
	 */
	public static Map<String, Map<String,DeferredWaitTraceWrapper>> getWaitContainer()
	{	
		if(waitContainer == null)
		{
			waitContainer = new HashMap<String, Map<String,DeferredWaitTraceWrapper>>();
		}
		return waitContainer;
	}

}
