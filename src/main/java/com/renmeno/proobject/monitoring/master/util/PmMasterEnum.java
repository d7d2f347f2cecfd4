/*
 * Holds named string constants for application and service-group names, scheduled service names
 * and properties file names. The file names are built from earlier constants: CONFIG_FILE is
 * "pmmaster.properties", and STANDALONE_CONFIG_FILE is
 * "proobject.proobject-monitoring-master.properties".
 */
package com.renmeno.proobject.monitoring.master.util;

public enum PmMasterEnum {
	NONE(""),
	APPLICATION_NAME("jeusmanager"),
	STANDALONE_APPLICATION_NAME("proobject"),
	SERVICEGROUP_NAME("pmmaster"),
	STANDALONE_SERVICEGROUP_NAME("proobject-monitoring-master"),
	CLEAN_UP_TRACE("CleanUpTrace"),
	AGENT_CHECK("AgentCheckScheduledService"),
	/**
	 * Earlier constants can be read here because enum constants are constructed in declaration
	 * order.
	 */
	CONFIG_FILE(SERVICEGROUP_NAME.toString() + ".properties"),
	STANDALONE_CONFIG_FILE(STANDALONE_APPLICATION_NAME.toString() + "." + STANDALONE_SERVICEGROUP_NAME.toString() + ".properties"),
	;

	private String value;
	
	PmMasterEnum(String value) {
		this.value = value;
	}
	
	@Override
	public String toString() {
		return value;
	}
	
	public String getValue() {
		return value;
	}
	
	public boolean equals(String value) {
		return this.value.equals(value);
	}
	
	/**
	 * Uses the equals(String) overload, so "" gives NONE, as does any unmatched string or null.
	 */
	public static PmMasterEnum fromValue(String value) {
		for (PmMasterEnum cur : PmMasterEnum.values()) {
			if (cur.equals(value)) {
				return cur;
			}
		}
		
		return NONE;
	}
}
