/*
 * Builds cache keys scoped by the tenant id in the current SessionContainer, through one shared
 * instance.
 */
package com.renmeno.proobject.dataobject.util;

import com.google.common.base.Strings;
import com.renmeno.proobject.dataobject.session.SessionContainer;

public class CacheUtil {
	private static final CacheUtil cacheUtil = new CacheUtil();
	
	private CacheUtil() {}
	
	public static CacheUtil getInstance() {
		return cacheUtil;
	}
	
	/**
	 * When a tenant id is set, it and a dot prefix the name: tenant "t1" and "Emp" give "t1.Emp".
	 * With no tenant the result is "Emp".
	 */
	public String getCacheKey(String dataObjectName) {
		StringBuilder cacheKey = new StringBuilder();
		if(!Strings.isNullOrEmpty(SessionContainer.getInstance().getTenantId())) {
			cacheKey.append(SessionContainer.getInstance().getTenantId());
			cacheKey.append(".");
		}
		cacheKey.append(dataObjectName);
		
		return cacheKey.toString();
	}
}
