/*
 * Each getter reads one database setting from ConfigOpsMgr. It returns "" when the key is absent;
 * otherwise PROOBJECT_HOME tokens in the value are expanded.
 */
package com.renmeno.proobject.master.util.config;

/**
 * configuration 값 조회 유틸
 */

public class ConfigOpsMgrUtil {

	public ConfigOpsMgrUtil() {

	}

	public static String getConfigMgrdatasource() {

		String defaultPath = "";
		return ConfigOpsMgr.getString("DATA_SOURCE",defaultPath);
	}

	public static String getConfigMgrdbUserId() {

		String defaultPath = "";
		return ConfigOpsMgr.getString("DB_USER_ID",defaultPath);
	}

	

	public static String getConfigMgrdbPasswd() {

		String defaultPath = "";
		return ConfigOpsMgr.getString("DB_PASSWD",defaultPath);
	}	

	
	
}
