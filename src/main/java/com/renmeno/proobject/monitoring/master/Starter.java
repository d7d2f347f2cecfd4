/*
 * Starts the monitoring master's background work once per process. The first call to init builds
 * the single instance. Its constructor picks the standalone or the regular application and
 * service-group names, then posts two service requests: AGENT_CHECK with a plain Object input,
 * then CLEAN_UP_TRACE with an empty UserServiceInput.
 */
package com.renmeno.proobject.monitoring.master;

import com.renmeno.proobject.engine.event.po.manager.EventManager;
import com.renmeno.proobject.engine.event.po.systemevent.service.ServiceRequestEvent;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.EventLogger;
import com.renmeno.proobject.monitoring.master.dataobject.UserServiceInput;
import com.renmeno.proobject.monitoring.master.event.enums.PmMasterEnum;

public class Starter {
	ProObjectLogger logger = EventLogger.getLogger();
	/**
	 * Stays null until the first init call; after that, init does nothing.
	 */
	private static Starter instance;
	
	/**
	 * Both requests go to the same application and service group, chosen by isStandAlone, and are
	 * posted in this order.
	 */
	private Starter(boolean isStandAlone) {
		logger.info("Monitoring Starter Init");
		String traceChckEvent = PmMasterEnum.CLEAN_UP_TRACE.toString();
		
		String appName;
		String svcGrpName;
		
		if (isStandAlone) {
			appName = PmMasterEnum.STANDALONE_APPLICATION_NAME.toString();
			svcGrpName = PmMasterEnum.STANDALONE_SERVICEGROUP_NAME.toString();
		} else {
			appName = PmMasterEnum.APPLICATION_NAME.toString();
			svcGrpName = PmMasterEnum.SERVICEGROUP_NAME.toString();
		}
		EventManager.postEvent(new ServiceRequestEvent(new ServiceName(appName, svcGrpName, PmMasterEnum.AGENT_CHECK.toString()), new Object()));
		EventManager.postEvent(new ServiceRequestEvent(new ServiceName(appName, svcGrpName, PmMasterEnum.CLEAN_UP_TRACE.toString()), new UserServiceInput()));
	}
	
	/**
	 * Only the first call has any effect, so its isStandAlone value wins and later calls with a
	 * different flag are ignored.
	 */
	public static void init(boolean isStandAlone) {
		if (instance == null) {
			instance = new Starter(isStandAlone);
		}
	}
}
