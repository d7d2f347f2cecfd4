/*
 * Manages one service group of the built-in system application, always under the same fixed deploy
 * version the built-in application manager pins.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;

import java.io.File;

public class BulitinServiceGroupManager extends ServiceGroupManager {
	
	public BulitinServiceGroupManager() throws Throwable {
	}
	
	public BulitinServiceGroupManager(ApplicationManager applicationManager,
			ServiceGroupMeta groupMeta) throws Throwable {
		
		super(-369858119397801984L, applicationManager, groupMeta);
	}

	@Override
	protected ServiceGroupParameter createServiceGroupParameter()
			throws Exception {
		// The group's parameter file is proobject.<group>.properties in the system config
		// directory; e.g. a group named batch reads proobject.batch.properties. It is combined
		// with the owning application's parameters and name.
		File parameterPath = new File(ProObjectPath.getSystemConfigPath(),
				new StringBuilder("proobject.").append(getGroupName()).append(".properties").toString());
		
		return new ServiceGroupParameter(
				getApplicationManager().getParameter(),
				getApplicationManager().getName(),
				getGroupName(),
				parameterPath.getAbsolutePath());
	}
}
