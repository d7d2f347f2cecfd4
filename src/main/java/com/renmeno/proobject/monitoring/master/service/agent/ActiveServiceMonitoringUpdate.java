/*
 * Records a service start or update trace. It corrects the trace's timestamp and end time by the
 * server's offset and then adds it to ActiveAliveServices. ActiveServiceMonitoringEnd later
 * removes it by server and tuid. The input must not be null, because setTimeSync calls
 * getServerName on it first. The method always returns "success".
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

public class ActiveServiceMonitoringUpdate implements EventServiceObject<ServiceEventTrace, UserServiceOutput> {

	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public UserServiceOutput service(ServiceEventTrace serviceAbstractDataObject, UserContext userContext) throws Throwable {
		//시간 보정
		setTimeSync(serviceAbstractDataObject);
		
		// The trace is added only after the time correction, so the live store holds adjusted
		// times.
		ActiveAliveServices.getInstance().addService(serviceAbstractDataObject);

		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveServiceMonitoringUpdate][{0}][{1}][{2}][{3}][{4}]",
					new Object[]{serviceAbstractDataObject.getServerName(),
					serviceAbstractDataObject.getTuid(),
					serviceAbstractDataObject.getApplicationName(),
					serviceAbstractDataObject.getServiceGroupName(),
					serviceAbstractDataObject.getServiceName()});
		}

		if (logger.isLoggable(Level.INFO)) {
			logger.info("[ActiveServiceMonitoringUpdate][After] alive trace count [{0}], end trace count [{1}]",
					new Object[]{ActiveAliveServices.getInstance().getCurrentTracesCount(),
					ActiveEndServices.getInstance().getCurrentTracesCount()});
		}
		
		UserServiceOutput out = new UserServiceOutput();
		out.setValue("success");

		return out;
	}
	
	/**
	 * Shifts both times by the same offset, keeping the duration. For example, 200 and 260 with an
	 * offset of -5 become 195 and 255.
	 */
	private void setTimeSync(ServiceEventTrace serviceAbstractDataObject) {
		long syncTime = MonitoringServerInfo.popServerTimeSync(serviceAbstractDataObject.getServerName());
		serviceAbstractDataObject.setTimeStamp(serviceAbstractDataObject.getTimeStamp() + syncTime);
		serviceAbstractDataObject.setEndTime(serviceAbstractDataObject.getEndTime() + syncTime);
	}

}
