/*
 * Per-service-group event loader whose parent is a ServiceGroupClassLoader, so that loader must
 * exist first; the name carries app.group and the deploy version.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class EventServiceClassLoader extends ProObjectClassLoader {
	
	public EventServiceClassLoader(String applicationName, String serviceGroupName, long globalDeployVersion, URL[] classPaths, ServiceGroupClassLoader parent) {
		super(new StringBuilder("[EventServiceClassLoader - ").append(applicationName).append(".").append(serviceGroupName).append("]\r\n")
				.append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), classPaths, parent);
	}
}
