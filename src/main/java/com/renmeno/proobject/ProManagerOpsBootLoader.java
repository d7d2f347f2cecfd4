/*
 * Initializes the service group by constructing a ProManagerPropertyInfo instance, then reports
 * success by returning true.
 */
package com.renmeno.proobject;

import com.renmeno.proobject.model.initializer.ServiceGroupInitializer;
import com.renmeno.proobject.opsutil.manager.ProManagerPropertyInfo;

public class ProManagerOpsBootLoader implements ServiceGroupInitializer {

	@Override
	public boolean init() throws Throwable {
		new ProManagerPropertyInfo();
		return true;
	}

}
