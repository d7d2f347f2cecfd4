/*
 * Handles a service-end trace. It shifts the trace's times by the server's time offset, removes
 * the matching live trace from ActiveAliveServices, and records the trace in ActiveEndServices.
 * The time correction runs before both lookups, so the end store holds corrected times. It returns
 * an output whose value is "success", or a bare output when the input is null.
 */
package com.renmeno.proobject.monitoring.master.service.agent;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.dataobject.trace.impl.ServiceEventTrace;
import com.renmeno.proobject.monitoring.master.event.datastructure.MonitoringServerInfo;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveAliveServices;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveEndServices;

import java.util.logging.Level;

public class ActiveServiceMonitoringEnd implements EventServiceObject<ServiceEventTrace, UserServiceOutput> {

	private String emptyInput = "{\"value\" : \"\"}";
	private ProObjectLogger logger = ServiceLogger.getLogger();

	
	public UserServiceOutput service(ServiceEventTrace serviceAbstractDataObject, UserContext userContext) throws Throwable {
		
		// A null trace gets an output with no value set, and neither store changes.
		if(null == serviceAbstractDataObject) {
			return new UserServiceOutput();
		}
		// The isLoggable guard avoids building the count array when INFO logging is off.
		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveServiceMonitoringEnd][Before] alive trace count [{0}], end trace count [{1}]",
					new Object[]{ActiveAliveServices.getInstance().getCurrentTracesCount(),
					ActiveEndServices.getInstance().getCurrentTracesCount()});
		}
		// Time Sync
		setTimeSync(serviceAbstractDataObject);
		
		UserServiceOutput out = new UserServiceOutput();
				
		String serverName = serviceAbstractDataObject.getServerName();
		String tuid = serviceAbstractDataObject.getTuid();
						
		// The live trace is looked up by server name plus tuid, which are the keys
		// ActiveServiceMonitoringUpdate stored it under.
		ServiceEventTrace trace = ActiveAliveServices.getInstance().getTrace(serverName, tuid);
		//Trace가 Alive Service 안에 있다면 삭제
		if( trace != null)
		{
			logger.info("[ActiveServiceMonitoringEnd] Remove Input from ActiveAliveServices");
			// The removal is given the whole end trace rather than the looked-up one, so it relies
			// on the end trace carrying the same identifying fields.
			ActiveAliveServices.getInstance().removeServiceOnAllMap(serviceAbstractDataObject);
			logger.info("[ActiveServiceMonitoringEnd] Current ActiveAliveServices Trace Count : " + ActiveAliveServices.getInstance().getCurrentTracesCount());

		}
		
		logger.info("[ActiveServiceMonitoringEnd] Add Input to ActiveEndServices");
		//Active Service End에 추가
		ActiveEndServices.getInstance().addService(serviceAbstractDataObject);
		logger.info("[ActiveServiceMonitoringEnd] Current ActiveAliveServices Trace Count : " + ActiveAliveServices.getInstance().getCurrentTracesCount());

		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveServiceMonitoringEnd][{0}][{1}]", new Object[]{serverName, tuid});
			logger.info("[ActiveServiceMonitoringEnd][After] alive trace count [{0}], end trace count [{1}]",
					new Object[]{ActiveAliveServices.getInstance().getCurrentTracesCount(),
					ActiveEndServices.getInstance().getCurrentTracesCount()});
		}
		
		out.setValue("success");
		return out;
	}
	
	/**
	 * Adds the same offset to both the start timestamp and the end time, so the duration is
	 * unchanged. For example, 1000 and 1500 with an offset of 30 become 1030 and 1530.
	 */
	private void setTimeSync(ServiceEventTrace serviceAbstractDataObject) {
		long syncTime = MonitoringServerInfo.popServerTimeSync(serviceAbstractDataObject.getServerName());
		serviceAbstractDataObject.setTimeStamp(serviceAbstractDataObject.getTimeStamp() + syncTime);
		serviceAbstractDataObject.setEndTime(serviceAbstractDataObject.getEndTime() + syncTime);
	}
	
}
