/*
 * Returns the logger of the service context that SystemServiceManager currently exposes, looked up
 * afresh on each call.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.engine.servicemanager.SystemServiceManager;
import com.renmeno.proobject.logger.ProObjectLogger;

public class ServiceLoggerFactory
{

	public static ProObjectLogger getLogger()
	{
		ProObjectLogger logger = SystemServiceManager.getServiceContext().getLogger();
		return logger;
	}

}
