/*
 * Keeps one status record per id in a static ConcurrentHashMap that all instances and threads
 * share. An update replaces the earlier record, and a lookup of an unknown id returns null.
 */
package com.renmeno.proobject.devserver.jenkins.util;

import com.renmeno.proobject.model.business.BusinessObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds deploy status information by id.
 */
public class DeployStatus implements BusinessObject {

	/**
	 * ConcurrentHashMap rejects null keys and values, so passing a null id or info throws
	 * NullPointerException.
	 */
	private static Map<String, StatusInfo> status = new ConcurrentHashMap<String, StatusInfo>();
	
	public static void updateStatus(String id, StatusInfo info) {
		status.put(id, info);
	}
	
	public static void deleteStatus(String id) {
		status.remove(id);
	}
	
	public static StatusInfo getStatus(String id) {
		return status.get(id);
	}
}
