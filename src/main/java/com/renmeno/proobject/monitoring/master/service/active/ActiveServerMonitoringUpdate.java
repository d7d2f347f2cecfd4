/*
 * Handles an active monitoring server update by storing a queue count for a server name in the
 * shared ActiveAliveServices singleton. It logs the stored pair when INFO is enabled and replies
 * with a UserServiceOutput whose value is "success".
 */
package com.renmeno.proobject.monitoring.master.service.active;

import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.ServiceLogger;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceInput;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceOutput;
import com.renmeno.proobject.monitoring.master.service.active.datastructure.ActiveAliveServices;

import java.util.logging.Level;

/**
 * Active Monitoring Server 생사 및 Queue 관련 정보 요청을 처리하는 클래스
 */
public class ActiveServerMonitoringUpdate implements EventServiceObject<UserServiceInput, UserServiceOutput> {
	
	private ProObjectLogger logger = ServiceLogger.getLogger();

	@Override
	public UserServiceOutput service(UserServiceInput input, UserContext userContext) throws Throwable {
		
		int queue = 0;
		String serverName = null;
		
		// The stored values come from the local variables above, not from the input.
		ActiveAliveServices.getInstance().putServerQueueInfoMap(serverName, queue);
		
		// The level check avoids building the argument array when INFO logging is off.
		if(logger.isLoggable(Level.INFO)){
			logger.info("[ActiveServerMonitoringUpdate][After] server{0} alive queue count [{1}]", new Object[]{serverName, queue});
		}
		
		UserServiceOutput out = new UserServiceOutput();
		out.setValue("success");
		
		return out;
	}
}
