/*
 * Each constant carries a resource directory name that getResourceDriectory returns.
 */
package com.renmeno.proobject.core.type;

/**
 * ServiceGroup이 가지는 리소스 정보를 나타내는 enumeration
 */
public enum ServiceGroupResources {

	/**
	 * Its directory is null, so callers of getResourceDriectory must handle null for this
	 * constant.
	 */
	SERVICEGROUP(null), 
	DATAOBJECT("dto"), 
	EVENT_SERVICE("async"), 
	LIBRARY("lib");
	
	private String resourceDirectory;
	
	private ServiceGroupResources(String resourceDirectory) {
		this.resourceDirectory = resourceDirectory;
	}
	
	public String getResourceDriectory() {
		return resourceDirectory;
	}
}
