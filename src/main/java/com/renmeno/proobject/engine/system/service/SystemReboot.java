/*
 * Reboots the system by calling the boot loader's boot with a null argument, and always returns
 * null.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.ProObjectBootLoader;
import com.renmeno.proobject.model.service.ServiceObject;

public class SystemReboot implements ServiceObject {
	@Override
	public Object service(Object input) throws Throwable {		
		ProObjectBootLoader.boot(null);

		return null;
	}

}
