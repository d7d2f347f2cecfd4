/*
 * Service group manager for the built-in groups created by BuiltinApplicationManager. It binds
 * each group to the same fixed deploy version and reads its parameters from a per-group properties
 * file in the system config directory.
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

	public BulitinServiceGroupManager(ApplicationManager applicationManager, ServiceGroupMeta groupMeta) throws Throwable {
		super(-369858119397801984L, applicationManager, groupMeta);
	}
	
	@Override
	protected ServiceGroupParameter createServiceGroupParameter() {
		// For a group named "batch" this is "proobject.batch.properties" under the system config
		// path. The parameter object also receives the application's parameters and name.
		File parameterPath = new File(ProObjectPath.getSystemConfigPath(),
				new StringBuilder("proobject.").append(getGroupName()).append(".properties").toString());
		
		ServiceGroupParameter groupParameter = new ServiceGroupParameter(getApplicationManager().getParameter(),
				getApplicationManager().getName(), getGroupName(), parameterPath.getAbsolutePath());
		
		return groupParameter;
	}
}
