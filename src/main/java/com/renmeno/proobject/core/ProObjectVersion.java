/*
 * Version lookups held in static members. Engine and latest global deploy versions come from
 * ProObject, and per-module versions come from a shared, mutable map.
 */
package com.renmeno.proobject.core;

import com.renmeno.proobject.core.config.ProObject;

import java.util.HashMap;

/**
 * <pre>
 * ProObject의 버전 정보
 * </pre>
 */
public class ProObjectVersion {

	public static HashMap<String, Long> moduleVersion = new HashMap<String, Long>();
	
	public static String getEngineVersion() {
		return ProObject.getVersion();
	}

	public static long latestGlobalDeployVersion() {
		return ProObject.getGlobalDeployVersion();
	}
	
	public static String globalDeployVersionToString(long globalDeployVersion) {
		// One fixed sentinel value is shown as SYSTEM, and every other value prints as its decimal
		// number.
		if (globalDeployVersion == -369858119397801984L)
			return "SYSTEM";
		else
			return Long.toString(globalDeployVersion);
	}
	
	public static long getVersion(String moduleName) {
		Long version = moduleVersion.get(moduleName);
		
		// Modules absent from the map report -1.
		if (version == null)
			return -1;
		else
			return version;
	}
}
