/*
 * Service-group initializer that constructs ProManagerPropertyInfo and propertyInfo, then calls
 * QueryRunnerManager.getInstance(), discarding every result, and returns true.
 */
package com.renmeno.proobject;

import com.renmeno.proobject.commonbo.manager.ProManagerPropertyInfo;
import com.renmeno.proobject.commonbo.manager.QueryRunnerManager;
import com.renmeno.proobject.commonbo.manager.propertyInfo;
import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;

public class ProManagerBootLoader implements ServiceGroupInitializer {

	@Override
	public boolean init() throws Throwable {
		new ProManagerPropertyInfo();
		new propertyInfo();
		QueryRunnerManager.getInstance();
		return true;
	}
}
