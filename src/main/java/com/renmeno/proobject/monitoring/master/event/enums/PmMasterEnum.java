/*
 * Fixed names for the monitoring master's applications, service groups, services and config files,
 * returned by toString and passed into ServiceName by the handler.
 */
package com.renmeno.proobject.monitoring.master.event.enums;

public enum PmMasterEnum {
	NONE(""),
    APPLICATION_NAME("jeusmanager"),
    STANDALONE_APPLICATION_NAME("proobject"),
    SERVICEGROUP_NAME("pmmaster"), 
    STANDALONE_SERVICEGROUP_NAME("proobject-monitoring-master"),
    CLEAN_UP_TRACE("CleanUpTrace"),
    AGENT_CHECK("AgentCheckScheduledService"),
    /**
     * Composite values reuse earlier constants, giving "pmmaster.properties" and
     * "proobject.proobject-monitoring-master.properties".
     */
    CONFIG_FILE(SERVICEGROUP_NAME.toString() + ".properties"),
    STANDALONE_CONFIG_FILE(STANDALONE_APPLICATION_NAME.toString() + "." + STANDALONE_SERVICEGROUP_NAME.toString() + ".properties"),
    ;
	
	private String value;
	
	PmMasterEnum(String value) {
		this.value = value;
	}

	public String toString(){
		return value;
	}
	
	public String getValue() {
		return value;
	}
	
	/**
	 * This overloads equals for a String and does not override equals(Object); it compares the
	 * stored value.
	 */
	public boolean equals (String other) {
		return value.equals(other);
	}
	
	/**
	 * Returns NONE instead of null when no constant's value matches.
	 */
	public static PmMasterEnum fromValue (String value) {
		for (PmMasterEnum cur : PmMasterEnum.values()) {
			if (cur.equals(value))
				return cur;
		}
		
		return NONE;
	}
}
