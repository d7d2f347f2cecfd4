/*
 * Holds one record of 29 values (server, application, service group and service names, tuid, guid,
 * euid, times, error details, database and transaction counters, timings) and tracks which of them
 * were written. Each value has transient companion flags: a modified flag raised by each setter,
 * an invalidation flag changed only through its own setter, and a nullable flag fixed by its
 * initializer. Setters map null to a default, and the numeric String overloads parse text, so
 * clone, set and direct callers all write through one path that raises the flags. The static
 * fieldPropertyMap, get, set and getIsModifiedField address fields by the same name strings, and
 * getCpuUsage derives a percentage from two of the values.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotation is the imported core DataObject type, so the superclass on the next line has to
 * be spelled with its full package name, because the simple name DataObject already refers to the
 * annotation inside this file.
 */
@DataObject
public class ServiceAbstractDO extends com.renmeno.proobject.model.dataobject.DataObject {
	
	/**
	 * Returned unchanged by getDtoLogicalName; the string matches the simple class name.
	 */
	private static final String DTO_LOGICAL_NAME = "ServiceAbstractDO";
	/**
	 * Java serialization compares this number when a stream is read back, so it has to change
	 * whenever a stream written by an older field layout should be refused.
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Divides cpuTime by elapsedTime in float and scales by 100, then truncates toward zero.
	 * Example: cpuTime 30 and elapsedTime 120 give 0.25 * 100 = 25; cpuTime 1 and elapsedTime 3
	 * give about 33.33, returned as 33. With elapsedTime 0 the float quotient is Infinity, which
	 * the int cast turns into Integer.MAX_VALUE; 0 over 0 is NaN, which casts to 0.
	 */
	public int getCpuUsage() {
		// Both casts are needed: without them the int division would drop the fraction first, so
		// 30 / 120 would give 0 instead of 25.
		double result = (((float)cpuTime/(float)elapsedTime)) * 100;
		return (int)result;
	}
	/**
	 * Assigns fields directly instead of calling the setters, so no modified flag is raised,
	 * isModified stays false, and a null argument is stored as null rather than replaced by
	 * EMPTY_STRING. Field initializers have already run before this body, so the other 24 values
	 * start at their defaults.
	 */
	public ServiceAbstractDO(String serverName, String applicationName, String serviceGroupName,
			String serviceName, String tuid) {
		this.serverName = serverName;
		this.tuid = tuid;
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.serviceName = serviceName;
	}
	
	/**
	 * Also bypasses the setters: getIsModifiedField returns an empty list right after this
	 * constructor, and null Strings are kept. The 16 values not in the parameter list (parentEuid,
	 * euid, parentSequenceId, globalDeployVersion, eventType, serviceType, batchType, isSuccess,
	 * errorCode, errorName, errorMessage, state, dbSessionTime, commitCount, rollbackCount,
	 * connectCount) keep their initializer defaults.
	 */
	public ServiceAbstractDO(String serverName, String applicationName, String serviceGroupName,
			String serviceName, String tuid, String guid, long startTime, long endTime, String className, 
			int dbQueryTime, int responseTime, int elapsedTime, int cpuTime) {
		this.serverName = serverName;
		this.tuid = tuid;
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.serviceName = serviceName;
		this.guid = guid;
		this.startTime = startTime;
		this.endTime = endTime;
		this.className = className;
		this.dbQueryTime = dbQueryTime;
		this.responseTime = responseTime;
		this.elapsedTime = elapsedTime;
		this.cpuTime = cpuTime;
	}
	
	/**
	 * Three constants, each carrying a string equal to its own constant name, so toString and
	 * name() give the same text for every constant.
	 */
	public static enum TraceState {
		NONE("NONE"),
		START("START"),
		END("END");
		
		String value;
		TraceState(String value) {this.value = value;}
		
		public String toString() {
			return value;
		}
		
		/**
		 * Compares the carried strings. It takes a TraceState rather than Object, so it overloads
		 * and does not override Enum.equals: a call through an Object-typed reference, or any
		 * collection lookup, still uses Enum's identity comparison. Passing null throws
		 * NullPointerException when other.value is read.
		 */
		public boolean equals(TraceState other) {
			return other.value.equals(this.value);
		}
		
		/**
		 * Scans values() in declaration order and matches with case-sensitive String.equals, so
		 * "START" gives START while "start" does not match any constant.
		 */
		public static TraceState fromValue(String value) {
			for(TraceState cur : TraceState.values()) {
				if(cur.value.equals(value))
					return cur;
			}
			// Any unmatched input, null included, falls back to NONE, so a caller cannot tell an
			// unknown string from an explicit "NONE".
			return TraceState.NONE;
		}
	}
	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Leaves every value at its initializer and every flag clear; clone() builds its copy from
	 * this constructor.
	 */
	public ServiceAbstractDO() {
		
	}
	/**
	 * Object-level dirty flag, raised by every setter and lowered only by clearAllIsModified,
	 * which clear() also calls. The per-field unModified methods leave it untouched, so
	 * isModified() can return true while getIsModifiedField() is empty.
	 */
	private transient boolean isModified = false;
	/**
	 * First of the String values; each String value is followed by its nullable, invalidation and
	 * modified flags, a getter, a getNvl getter and a setter, in that order.
	 */
	private String serverName = EMPTY_STRING;
	/**
	 * Transient and without a setter, so its initializer decides it: true for each String value
	 * and false for each primitive one in this class.
	 */
	private transient boolean serverName_nullable = true;
	public boolean isNullableServerName() {
		return serverName_nullable;
	}
	/**
	 * Changed only by setInvalidationServerName; neither clear() nor clearAllIsModified resets it,
	 * and clone does not copy it.
	 */
	private transient boolean serverName_invalidation = false;
	public  void setInvalidationServerName(boolean invalidation) {
		serverName_invalidation = invalidation;
	}
	public  boolean isInvalidationServerName() {
		return serverName_invalidation;
	}
	/**
	 * Raised by setServerName even when the new value equals the old one, and lowered by
	 * unModifiedServerName, clearAllIsModified or clear.
	 */
	private transient boolean serverName_modified = false;
	public boolean isModifiedServerName() {
		return serverName_modified;
	}
	/**
	 * Lowers only this field's flag; isModified stays true, so a caller that wants the whole
	 * record clean has to use clearAllIsModified instead.
	 */
	public void unModifiedServerName() {
		serverName_modified = false;
	}
	public String getServerName() {
		return this.serverName;
	}
	/**
	 * A null serverName can only come from a constructor argument, because the setter replaces
	 * null; this getter turns that null into EMPTY_STRING.
	 */
	public String getNvlServerName() {
		if(getServerName() == null) {
			return EMPTY_STRING;
		}
		return getServerName();
	}
	/**
	 * Null maps to EMPTY_STRING so that, after any setter call, getServerName and getNvlServerName
	 * return the same thing. The flags are raised unconditionally: setServerName(getServerName())
	 * still lists serverName in getIsModifiedField.
	 */
	public void setServerName(String serverName) {
		if(serverName == null) {
			this.serverName = EMPTY_STRING;
		}
		else {
			this.serverName = serverName;
		}
		serverName_modified = true;
		isModified = true;
	}
	/**
	 * Follows the serverName pattern; both constructors fill it directly, so it can hold null
	 * until setTuid is called.
	 */
	private String tuid = EMPTY_STRING;
	private transient boolean tuid_nullable = true;
	public boolean isNullableTuid() {
		return tuid_nullable;
	}
	private transient boolean tuid_invalidation = false;
	public  void setInvalidationTuid(boolean invalidation) {
		tuid_invalidation = invalidation;
	}
	public  boolean isInvalidationTuid() {
		return tuid_invalidation;
	}
	private transient boolean tuid_modified = false;
	public boolean isModifiedTuid() {
		return tuid_modified;
	}
	public void unModifiedTuid() {
		tuid_modified = false;
	}
	public String getTuid() {
		return this.tuid;
	}
	public String getNvlTuid() {
		if(getTuid() == null) {
			return EMPTY_STRING;
		}
		return getTuid();
	}
	public void setTuid(String tuid) {
		if(tuid == null) {
			this.tuid = EMPTY_STRING;
		}
		else {
			this.tuid = tuid;
		}
		tuid_modified = true;
		isModified = true;
	}
	/**
	 * Follows the serverName pattern; only the 13-argument constructor fills it directly.
	 */
	private String guid = EMPTY_STRING;
	private transient boolean guid_nullable = true;
	public boolean isNullableGuid() {
		return guid_nullable;
	}
	private transient boolean guid_invalidation = false;
	public  void setInvalidationGuid(boolean invalidation) {
		guid_invalidation = invalidation;
	}
	public  boolean isInvalidationGuid() {
		return guid_invalidation;
	}
	private transient boolean guid_modified = false;
	public boolean isModifiedGuid() {
		return guid_modified;
	}
	public void unModifiedGuid() {
		guid_modified = false;
	}
	public String getGuid() {
		return this.guid;
	}
	public String getNvlGuid() {
		if(getGuid() == null) {
			return EMPTY_STRING;
		}
		return getGuid();
	}
	public void setGuid(String guid) {
		if(guid == null) {
			this.guid = EMPTY_STRING;
		}
		else {
			this.guid = guid;
		}
		guid_modified = true;
		isModified = true;
	}
	/**
	 * First int value; the int values default to 0 and have three setter overloads (int, Integer
	 * and String) but no getNvl getter, since an int cannot be null.
	 */
	private int parentEuid = 0;
	/**
	 * False for every primitive value here, unlike the String values.
	 */
	private transient boolean parentEuid_nullable = false;
	public boolean isNullableParentEuid() {
		return parentEuid_nullable;
	}
	private transient boolean parentEuid_invalidation = false;
	public  void setInvalidationParentEuid(boolean invalidation) {
		parentEuid_invalidation = invalidation;
	}
	public  boolean isInvalidationParentEuid() {
		return parentEuid_invalidation;
	}
	private transient boolean parentEuid_modified = false;
	public boolean isModifiedParentEuid() {
		return parentEuid_modified;
	}
	public void unModifiedParentEuid() {
		parentEuid_modified = false;
	}
	public int getParentEuid() {
		return this.parentEuid;
	}
	/**
	 * Plain overload: stores the argument as given, with no range check, so negative numbers are
	 * kept.
	 */
	public void setParentEuid(int parentEuid) {
		this.parentEuid = parentEuid;
		parentEuid_modified = true;
		isModified = true;
	}
	/**
	 * The overload that set("parentEuid", arg) reaches after its Integer cast; a null Integer
	 * becomes 0 instead of throwing during unboxing.
	 */
	public void setParentEuid(Integer parentEuid) {
		if(parentEuid == null) {
			this.parentEuid = 0;
		}
		else {
			this.parentEuid = parentEuid;
		}
		parentEuid_modified = true;
		isModified = true;
	}
	/**
	 * Null or an empty string gives 0; anything else goes through Integer.parseInt, so "42" gives
	 * 42 while " 42", "4.2" or "2147483648" throw NumberFormatException. The flags are raised
	 * after the parse, so a failed parse leaves both the value and the flags unchanged.
	 */
	public void setParentEuid(String parentEuid) {
		if(parentEuid == null || parentEuid.length() == 0)
			this.parentEuid = 0;
		else
			this.parentEuid = Integer.parseInt(parentEuid);
		parentEuid_modified = true;
		isModified = true;
	}
	/**
	 * Same layout as parentEuid; set("euid", arg) reaches the Integer overload, while the String
	 * overload is only for direct callers.
	 */
	private int euid = 0;
	private transient boolean euid_nullable = false;
	public boolean isNullableEuid() {
		return euid_nullable;
	}
	private transient boolean euid_invalidation = false;
	public  void setInvalidationEuid(boolean invalidation) {
		euid_invalidation = invalidation;
	}
	public  boolean isInvalidationEuid() {
		return euid_invalidation;
	}
	private transient boolean euid_modified = false;
	public boolean isModifiedEuid() {
		return euid_modified;
	}
	public void unModifiedEuid() {
		euid_modified = false;
	}
	public int getEuid() {
		return this.euid;
	}
	public void setEuid(int euid) {
		this.euid = euid;
		euid_modified = true;
		isModified = true;
	}
	public void setEuid(Integer euid) {
		if(euid == null) {
			this.euid = 0;
		}
		else {
			this.euid = euid;
		}
		euid_modified = true;
		isModified = true;
	}
	/**
	 * Empty or null text gives 0 and still raises the flags, so the field is listed as modified
	 * even though its value may not have changed.
	 */
	public void setEuid(String euid) {
		if(euid == null || euid.length() == 0)
			this.euid = 0;
		else
			this.euid = Integer.parseInt(euid);
		euid_modified = true;
		isModified = true;
	}
	/**
	 * First long value; its overloads take long, Long and String, and the value defaults to 0L.
	 */
	private long startTime = 0L;
	private transient boolean startTime_nullable = false;
	public boolean isNullableStartTime() {
		return startTime_nullable;
	}
	private transient boolean startTime_invalidation = false;
	public  void setInvalidationStartTime(boolean invalidation) {
		startTime_invalidation = invalidation;
	}
	public  boolean isInvalidationStartTime() {
		return startTime_invalidation;
	}
	private transient boolean startTime_modified = false;
	public boolean isModifiedStartTime() {
		return startTime_modified;
	}
	public void unModifiedStartTime() {
		startTime_modified = false;
	}
	public long getStartTime() {
		return this.startTime;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
		startTime_modified = true;
		isModified = true;
	}
	/**
	 * Reached from set("startTime", arg) only when arg is a Long or null; an Integer argument
	 * fails the Long cast inside set before this method runs.
	 */
	public void setStartTime(Long startTime) {
		if(startTime == null) {
			this.startTime = 0L;
		}
		else {
			this.startTime = startTime;
		}
		startTime_modified = true;
		isModified = true;
	}
	/**
	 * Uses Long.parseLong, so values beyond the int range such as "3000000000" parse here, while
	 * "-5" gives -5 and "" gives 0L.
	 */
	public void setStartTime(String startTime) {
		if(startTime == null || startTime.length() == 0)
			this.startTime = 0L;
		else
			this.startTime = Long.parseLong(startTime);
		startTime_modified = true;
		isModified = true;
	}
	/**
	 * getCpuUsage reads elapsedTime, not the difference between endTime and startTime, and no
	 * method in this class keeps those values in step.
	 */
	private long endTime = 0L;
	private transient boolean endTime_nullable = false;
	public boolean isNullableEndTime() {
		return endTime_nullable;
	}
	private transient boolean endTime_invalidation = false;
	public  void setInvalidationEndTime(boolean invalidation) {
		endTime_invalidation = invalidation;
	}
	public  boolean isInvalidationEndTime() {
		return endTime_invalidation;
	}
	private transient boolean endTime_modified = false;
	public boolean isModifiedEndTime() {
		return endTime_modified;
	}
	public void unModifiedEndTime() {
		endTime_modified = false;
	}
	public long getEndTime() {
		return this.endTime;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
		endTime_modified = true;
		isModified = true;
	}
	public void setEndTime(Long endTime) {
		if(endTime == null) {
			this.endTime = 0L;
		}
		else {
			this.endTime = endTime;
		}
		endTime_modified = true;
		isModified = true;
	}
	public void setEndTime(String endTime) {
		if(endTime == null || endTime.length() == 0)
			this.endTime = 0L;
		else
			this.endTime = Long.parseLong(endTime);
		endTime_modified = true;
		isModified = true;
	}
	/**
	 * Int value with the same three setters as parentEuid; neither constructor sets it.
	 */
	private int parentSequenceId = 0;
	private transient boolean parentSequenceId_nullable = false;
	public boolean isNullableParentSequenceId() {
		return parentSequenceId_nullable;
	}
	private transient boolean parentSequenceId_invalidation = false;
	public  void setInvalidationParentSequenceId(boolean invalidation) {
		parentSequenceId_invalidation = invalidation;
	}
	public  boolean isInvalidationParentSequenceId() {
		return parentSequenceId_invalidation;
	}
	private transient boolean parentSequenceId_modified = false;
	public boolean isModifiedParentSequenceId() {
		return parentSequenceId_modified;
	}
	public void unModifiedParentSequenceId() {
		parentSequenceId_modified = false;
	}
	public int getParentSequenceId() {
		return this.parentSequenceId;
	}
	public void setParentSequenceId(int parentSequenceId) {
		this.parentSequenceId = parentSequenceId;
		parentSequenceId_modified = true;
		isModified = true;
	}
	public void setParentSequenceId(Integer parentSequenceId) {
		if(parentSequenceId == null) {
			this.parentSequenceId = 0;
		}
		else {
			this.parentSequenceId = parentSequenceId;
		}
		parentSequenceId_modified = true;
		isModified = true;
	}
	public void setParentSequenceId(String parentSequenceId) {
		if(parentSequenceId == null || parentSequenceId.length() == 0)
			this.parentSequenceId = 0;
		else
			this.parentSequenceId = Integer.parseInt(parentSequenceId);
		parentSequenceId_modified = true;
		isModified = true;
	}
	/**
	 * Long value like startTime; it is included in equals and hashCode like every other stored
	 * value.
	 */
	private long globalDeployVersion = 0L;
	private transient boolean globalDeployVersion_nullable = false;
	public boolean isNullableGlobalDeployVersion() {
		return globalDeployVersion_nullable;
	}
	private transient boolean globalDeployVersion_invalidation = false;
	public  void setInvalidationGlobalDeployVersion(boolean invalidation) {
		globalDeployVersion_invalidation = invalidation;
	}
	public  boolean isInvalidationGlobalDeployVersion() {
		return globalDeployVersion_invalidation;
	}
	private transient boolean globalDeployVersion_modified = false;
	public boolean isModifiedGlobalDeployVersion() {
		return globalDeployVersion_modified;
	}
	public void unModifiedGlobalDeployVersion() {
		globalDeployVersion_modified = false;
	}
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		globalDeployVersion_modified = true;
		isModified = true;
	}
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if(globalDeployVersion == null) {
			this.globalDeployVersion = 0L;
		}
		else {
			this.globalDeployVersion = globalDeployVersion;
		}
		globalDeployVersion_modified = true;
		isModified = true;
	}
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if(globalDeployVersion == null || globalDeployVersion.length() == 0)
			this.globalDeployVersion = 0L;
		else
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		globalDeployVersion_modified = true;
		isModified = true;
	}
	/**
	 * Filled directly by the 13-argument constructor, so it too can hold null until setClassName
	 * is called.
	 */
	private String className = EMPTY_STRING;
	private transient boolean className_nullable = true;
	public boolean isNullableClassName() {
		return className_nullable;
	}
	private transient boolean className_invalidation = false;
	public  void setInvalidationClassName(boolean invalidation) {
		className_invalidation = invalidation;
	}
	public  boolean isInvalidationClassName() {
		return className_invalidation;
	}
	private transient boolean className_modified = false;
	public boolean isModifiedClassName() {
		return className_modified;
	}
	public void unModifiedClassName() {
		className_modified = false;
	}
	public String getClassName() {
		return this.className;
	}
	public String getNvlClassName() {
		if(getClassName() == null) {
			return EMPTY_STRING;
		}
		return getClassName();
	}
	public void setClassName(String className) {
		if(className == null) {
			this.className = EMPTY_STRING;
		}
		else {
			this.className = className;
		}
		className_modified = true;
		isModified = true;
	}
	/**
	 * eventType, serviceType and batchType are not set by either constructor and so start at
	 * EMPTY_STRING until their setters run.
	 */
	private String eventType = EMPTY_STRING;
	private transient boolean eventType_nullable = true;
	public boolean isNullableEventType() {
		return eventType_nullable;
	}
	private transient boolean eventType_invalidation = false;
	public  void setInvalidationEventType(boolean invalidation) {
		eventType_invalidation = invalidation;
	}
	public  boolean isInvalidationEventType() {
		return eventType_invalidation;
	}
	private transient boolean eventType_modified = false;
	public boolean isModifiedEventType() {
		return eventType_modified;
	}
	public void unModifiedEventType() {
		eventType_modified = false;
	}
	public String getEventType() {
		return this.eventType;
	}
	public String getNvlEventType() {
		if(getEventType() == null) {
			return EMPTY_STRING;
		}
		return getEventType();
	}
	public void setEventType(String eventType) {
		if(eventType == null) {
			this.eventType = EMPTY_STRING;
		}
		else {
			this.eventType = eventType;
		}
		eventType_modified = true;
		isModified = true;
	}
	private String serviceType = EMPTY_STRING;
	private transient boolean serviceType_nullable = true;
	public boolean isNullableServiceType() {
		return serviceType_nullable;
	}
	private transient boolean serviceType_invalidation = false;
	public  void setInvalidationServiceType(boolean invalidation) {
		serviceType_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceType() {
		return serviceType_invalidation;
	}
	private transient boolean serviceType_modified = false;
	public boolean isModifiedServiceType() {
		return serviceType_modified;
	}
	public void unModifiedServiceType() {
		serviceType_modified = false;
	}
	public String getServiceType() {
		return this.serviceType;
	}
	public String getNvlServiceType() {
		if(getServiceType() == null) {
			return EMPTY_STRING;
		}
		return getServiceType();
	}
	public void setServiceType(String serviceType) {
		if(serviceType == null) {
			this.serviceType = EMPTY_STRING;
		}
		else {
			this.serviceType = serviceType;
		}
		serviceType_modified = true;
		isModified = true;
	}
	private String batchType = EMPTY_STRING;
	private transient boolean batchType_nullable = true;
	public boolean isNullableBatchType() {
		return batchType_nullable;
	}
	private transient boolean batchType_invalidation = false;
	public  void setInvalidationBatchType(boolean invalidation) {
		batchType_invalidation = invalidation;
	}
	public  boolean isInvalidationBatchType() {
		return batchType_invalidation;
	}
	private transient boolean batchType_modified = false;
	public boolean isModifiedBatchType() {
		return batchType_modified;
	}
	public void unModifiedBatchType() {
		batchType_modified = false;
	}
	public String getBatchType() {
		return this.batchType;
	}
	public String getNvlBatchType() {
		if(getBatchType() == null) {
			return EMPTY_STRING;
		}
		return getBatchType();
	}
	public void setBatchType(String batchType) {
		if(batchType == null) {
			this.batchType = EMPTY_STRING;
		}
		else {
			this.batchType = batchType;
		}
		batchType_modified = true;
		isModified = true;
	}
	/**
	 * Filled directly by both constructors, together with serverName, serviceGroupName,
	 * serviceName and tuid.
	 */
	private String applicationName = EMPTY_STRING;
	private transient boolean applicationName_nullable = true;
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}
	private transient boolean applicationName_invalidation = false;
	public  void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}
	public  boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}
	private transient boolean applicationName_modified = false;
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}
	public String getApplicationName() {
		return this.applicationName;
	}
	public String getNvlApplicationName() {
		if(getApplicationName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationName();
	}
	public void setApplicationName(String applicationName) {
		if(applicationName == null) {
			this.applicationName = EMPTY_STRING;
		}
		else {
			this.applicationName = applicationName;
		}
		applicationName_modified = true;
		isModified = true;
	}
	/**
	 * Filled directly by both constructors like applicationName; the setter below maps null to
	 * EMPTY_STRING as the other String setters do.
	 */
	private String serviceGroupName = EMPTY_STRING;
	private transient boolean serviceGroupName_nullable = true;
	public boolean isNullableServiceGroupName() {
		return serviceGroupName_nullable;
	}
	private transient boolean serviceGroupName_invalidation = false;
	public  void setInvalidationServiceGroupName(boolean invalidation) {
		serviceGroupName_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceGroupName() {
		return serviceGroupName_invalidation;
	}
	private transient boolean serviceGroupName_modified = false;
	public boolean isModifiedServiceGroupName() {
		return serviceGroupName_modified;
	}
	public void unModifiedServiceGroupName() {
		serviceGroupName_modified = false;
	}
	public String getServiceGroupName() {
		return this.serviceGroupName;
	}
	public String getNvlServiceGroupName() {
		if(getServiceGroupName() == null) {
			return EMPTY_STRING;
		}
		return getServiceGroupName();
	}
	public void setServiceGroupName(String serviceGroupName) {
		if(serviceGroupName == null) {
			this.serviceGroupName = EMPTY_STRING;
		}
		else {
			this.serviceGroupName = serviceGroupName;
		}
		serviceGroupName_modified = true;
		isModified = true;
	}
	/**
	 * Filled directly by both constructors; follows the serverName pattern.
	 */
	private String serviceName = EMPTY_STRING;
	private transient boolean serviceName_nullable = true;
	public boolean isNullableServiceName() {
		return serviceName_nullable;
	}
	private transient boolean serviceName_invalidation = false;
	public  void setInvalidationServiceName(boolean invalidation) {
		serviceName_invalidation = invalidation;
	}
	public  boolean isInvalidationServiceName() {
		return serviceName_invalidation;
	}
	private transient boolean serviceName_modified = false;
	public boolean isModifiedServiceName() {
		return serviceName_modified;
	}
	public void unModifiedServiceName() {
		serviceName_modified = false;
	}
	public String getServiceName() {
		return this.serviceName;
	}
	public String getNvlServiceName() {
		if(getServiceName() == null) {
			return EMPTY_STRING;
		}
		return getServiceName();
	}
	public void setServiceName(String serviceName) {
		if(serviceName == null) {
			this.serviceName = EMPTY_STRING;
		}
		else {
			this.serviceName = serviceName;
		}
		serviceName_modified = true;
		isModified = true;
	}
	/**
	 * Only boolean value: it has a Boolean overload but no String overload, so text such as "true"
	 * cannot be parsed through this class.
	 */
	private boolean isSuccess = false;
	private transient boolean isSuccess_nullable = false;
	public boolean isNullableIsSuccess() {
		return isSuccess_nullable;
	}
	private transient boolean isSuccess_invalidation = false;
	public  void setInvalidationIsSuccess(boolean invalidation) {
		isSuccess_invalidation = invalidation;
	}
	public  boolean isInvalidationIsSuccess() {
		return isSuccess_invalidation;
	}
	private transient boolean isSuccess_modified = false;
	public boolean isModifiedIsSuccess() {
		return isSuccess_modified;
	}
	public void unModifiedIsSuccess() {
		isSuccess_modified = false;
	}
	/**
	 * Named getIsSuccess rather than isSuccess; isModified() further down reports the record's
	 * dirty flag and is unrelated to this value.
	 */
	public boolean getIsSuccess() {
		return this.isSuccess;
	}
	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
		isSuccess_modified = true;
		isModified = true;
	}
	/**
	 * Reached from set("isSuccess", arg); a null Boolean becomes false instead of throwing during
	 * unboxing.
	 */
	public void setIsSuccess(Boolean isSuccess) {
		if(isSuccess == null) {
			this.isSuccess = false;
		}
		else {
			this.isSuccess = isSuccess;
		}
		isSuccess_modified = true;
		isModified = true;
	}
	/**
	 * errorCode, errorName and errorMessage are not set by either constructor and start at
	 * EMPTY_STRING.
	 */
	private String errorCode = EMPTY_STRING;
	private transient boolean errorCode_nullable = true;
	public boolean isNullableErrorCode() {
		return errorCode_nullable;
	}
	private transient boolean errorCode_invalidation = false;
	public  void setInvalidationErrorCode(boolean invalidation) {
		errorCode_invalidation = invalidation;
	}
	public  boolean isInvalidationErrorCode() {
		return errorCode_invalidation;
	}
	private transient boolean errorCode_modified = false;
	public boolean isModifiedErrorCode() {
		return errorCode_modified;
	}
	public void unModifiedErrorCode() {
		errorCode_modified = false;
	}
	public String getErrorCode() {
		return this.errorCode;
	}
	public String getNvlErrorCode() {
		if(getErrorCode() == null) {
			return EMPTY_STRING;
		}
		return getErrorCode();
	}
	public void setErrorCode(String errorCode) {
		if(errorCode == null) {
			this.errorCode = EMPTY_STRING;
		}
		else {
			this.errorCode = errorCode;
		}
		errorCode_modified = true;
		isModified = true;
	}
	private String errorName = EMPTY_STRING;
	private transient boolean errorName_nullable = true;
	public boolean isNullableErrorName() {
		return errorName_nullable;
	}
	private transient boolean errorName_invalidation = false;
	public  void setInvalidationErrorName(boolean invalidation) {
		errorName_invalidation = invalidation;
	}
	public  boolean isInvalidationErrorName() {
		return errorName_invalidation;
	}
	private transient boolean errorName_modified = false;
	public boolean isModifiedErrorName() {
		return errorName_modified;
	}
	public void unModifiedErrorName() {
		errorName_modified = false;
	}
	public String getErrorName() {
		return this.errorName;
	}
	public String getNvlErrorName() {
		if(getErrorName() == null) {
			return EMPTY_STRING;
		}
		return getErrorName();
	}
	public void setErrorName(String errorName) {
		if(errorName == null) {
			this.errorName = EMPTY_STRING;
		}
		else {
			this.errorName = errorName;
		}
		errorName_modified = true;
		isModified = true;
	}
	private String errorMessage = EMPTY_STRING;
	private transient boolean errorMessage_nullable = true;
	public boolean isNullableErrorMessage() {
		return errorMessage_nullable;
	}
	private transient boolean errorMessage_invalidation = false;
	public  void setInvalidationErrorMessage(boolean invalidation) {
		errorMessage_invalidation = invalidation;
	}
	public  boolean isInvalidationErrorMessage() {
		return errorMessage_invalidation;
	}
	private transient boolean errorMessage_modified = false;
	public boolean isModifiedErrorMessage() {
		return errorMessage_modified;
	}
	public void unModifiedErrorMessage() {
		errorMessage_modified = false;
	}
	public String getErrorMessage() {
		return this.errorMessage;
	}
	public String getNvlErrorMessage() {
		if(getErrorMessage() == null) {
			return EMPTY_STRING;
		}
		return getErrorMessage();
	}
	public void setErrorMessage(String errorMessage) {
		if(errorMessage == null) {
			this.errorMessage = EMPTY_STRING;
		}
		else {
			this.errorMessage = errorMessage;
		}
		errorMessage_modified = true;
		isModified = true;
	}
	/**
	 * Plain String: setState accepts any text, and nothing in this class checks it against the
	 * TraceState constants.
	 */
	private String state = EMPTY_STRING;
	private transient boolean state_nullable = true;
	public boolean isNullableState() {
		return state_nullable;
	}
	private transient boolean state_invalidation = false;
	public  void setInvalidationState(boolean invalidation) {
		state_invalidation = invalidation;
	}
	public  boolean isInvalidationState() {
		return state_invalidation;
	}
	private transient boolean state_modified = false;
	public boolean isModifiedState() {
		return state_modified;
	}
	public void unModifiedState() {
		state_modified = false;
	}
	public String getState() {
		return this.state;
	}
	public String getNvlState() {
		if(getState() == null) {
			return EMPTY_STRING;
		}
		return getState();
	}
	public void setState(String state) {
		if(state == null) {
			this.state = EMPTY_STRING;
		}
		else {
			this.state = state;
		}
		state_modified = true;
		isModified = true;
	}
	/**
	 * Filled directly by the 13-argument constructor; an int value with the usual three setters.
	 */
	private int dbQueryTime = 0;
	private transient boolean dbQueryTime_nullable = false;
	public boolean isNullableDbQueryTime() {
		return dbQueryTime_nullable;
	}
	private transient boolean dbQueryTime_invalidation = false;
	public  void setInvalidationDbQueryTime(boolean invalidation) {
		dbQueryTime_invalidation = invalidation;
	}
	public  boolean isInvalidationDbQueryTime() {
		return dbQueryTime_invalidation;
	}
	private transient boolean dbQueryTime_modified = false;
	public boolean isModifiedDbQueryTime() {
		return dbQueryTime_modified;
	}
	public void unModifiedDbQueryTime() {
		dbQueryTime_modified = false;
	}
	public int getDbQueryTime() {
		return this.dbQueryTime;
	}
	public void setDbQueryTime(int dbQueryTime) {
		this.dbQueryTime = dbQueryTime;
		dbQueryTime_modified = true;
		isModified = true;
	}
	public void setDbQueryTime(Integer dbQueryTime) {
		if(dbQueryTime == null) {
			this.dbQueryTime = 0;
		}
		else {
			this.dbQueryTime = dbQueryTime;
		}
		dbQueryTime_modified = true;
		isModified = true;
	}
	public void setDbQueryTime(String dbQueryTime) {
		if(dbQueryTime == null || dbQueryTime.length() == 0)
			this.dbQueryTime = 0;
		else
			this.dbQueryTime = Integer.parseInt(dbQueryTime);
		dbQueryTime_modified = true;
		isModified = true;
	}
	/**
	 * Not set by either constructor; starts at 0 like the other counters below.
	 */
	private int dbSessionTime = 0;
	private transient boolean dbSessionTime_nullable = false;
	public boolean isNullableDbSessionTime() {
		return dbSessionTime_nullable;
	}
	private transient boolean dbSessionTime_invalidation = false;
	public  void setInvalidationDbSessionTime(boolean invalidation) {
		dbSessionTime_invalidation = invalidation;
	}
	public  boolean isInvalidationDbSessionTime() {
		return dbSessionTime_invalidation;
	}
	private transient boolean dbSessionTime_modified = false;
	public boolean isModifiedDbSessionTime() {
		return dbSessionTime_modified;
	}
	public void unModifiedDbSessionTime() {
		dbSessionTime_modified = false;
	}
	public int getDbSessionTime() {
		return this.dbSessionTime;
	}
	public void setDbSessionTime(int dbSessionTime) {
		this.dbSessionTime = dbSessionTime;
		dbSessionTime_modified = true;
		isModified = true;
	}
	public void setDbSessionTime(Integer dbSessionTime) {
		if(dbSessionTime == null) {
			this.dbSessionTime = 0;
		}
		else {
			this.dbSessionTime = dbSessionTime;
		}
		dbSessionTime_modified = true;
		isModified = true;
	}
	public void setDbSessionTime(String dbSessionTime) {
		if(dbSessionTime == null || dbSessionTime.length() == 0)
			this.dbSessionTime = 0;
		else
			this.dbSessionTime = Integer.parseInt(dbSessionTime);
		dbSessionTime_modified = true;
		isModified = true;
	}
	/**
	 * commitCount, rollbackCount and connectCount are plain ints; the setters add no bounds, so a
	 * negative count passed in is stored as is.
	 */
	private int commitCount = 0;
	private transient boolean commitCount_nullable = false;
	public boolean isNullableCommitCount() {
		return commitCount_nullable;
	}
	private transient boolean commitCount_invalidation = false;
	public  void setInvalidationCommitCount(boolean invalidation) {
		commitCount_invalidation = invalidation;
	}
	public  boolean isInvalidationCommitCount() {
		return commitCount_invalidation;
	}
	private transient boolean commitCount_modified = false;
	public boolean isModifiedCommitCount() {
		return commitCount_modified;
	}
	public void unModifiedCommitCount() {
		commitCount_modified = false;
	}
	public int getCommitCount() {
		return this.commitCount;
	}
	public void setCommitCount(int commitCount) {
		this.commitCount = commitCount;
		commitCount_modified = true;
		isModified = true;
	}
	public void setCommitCount(Integer commitCount) {
		if(commitCount == null) {
			this.commitCount = 0;
		}
		else {
			this.commitCount = commitCount;
		}
		commitCount_modified = true;
		isModified = true;
	}
	public void setCommitCount(String commitCount) {
		if(commitCount == null || commitCount.length() == 0)
			this.commitCount = 0;
		else
			this.commitCount = Integer.parseInt(commitCount);
		commitCount_modified = true;
		isModified = true;
	}
	private int rollbackCount = 0;
	private transient boolean rollbackCount_nullable = false;
	public boolean isNullableRollbackCount() {
		return rollbackCount_nullable;
	}
	private transient boolean rollbackCount_invalidation = false;
	public  void setInvalidationRollbackCount(boolean invalidation) {
		rollbackCount_invalidation = invalidation;
	}
	public  boolean isInvalidationRollbackCount() {
		return rollbackCount_invalidation;
	}
	private transient boolean rollbackCount_modified = false;
	public boolean isModifiedRollbackCount() {
		return rollbackCount_modified;
	}
	public void unModifiedRollbackCount() {
		rollbackCount_modified = false;
	}
	public int getRollbackCount() {
		return this.rollbackCount;
	}
	public void setRollbackCount(int rollbackCount) {
		this.rollbackCount = rollbackCount;
		rollbackCount_modified = true;
		isModified = true;
	}
	public void setRollbackCount(Integer rollbackCount) {
		if(rollbackCount == null) {
			this.rollbackCount = 0;
		}
		else {
			this.rollbackCount = rollbackCount;
		}
		rollbackCount_modified = true;
		isModified = true;
	}
	public void setRollbackCount(String rollbackCount) {
		if(rollbackCount == null || rollbackCount.length() == 0)
			this.rollbackCount = 0;
		else
			this.rollbackCount = Integer.parseInt(rollbackCount);
		rollbackCount_modified = true;
		isModified = true;
	}
	private int connectCount = 0;
	private transient boolean connectCount_nullable = false;
	public boolean isNullableConnectCount() {
		return connectCount_nullable;
	}
	private transient boolean connectCount_invalidation = false;
	public  void setInvalidationConnectCount(boolean invalidation) {
		connectCount_invalidation = invalidation;
	}
	public  boolean isInvalidationConnectCount() {
		return connectCount_invalidation;
	}
	private transient boolean connectCount_modified = false;
	public boolean isModifiedConnectCount() {
		return connectCount_modified;
	}
	public void unModifiedConnectCount() {
		connectCount_modified = false;
	}
	public int getConnectCount() {
		return this.connectCount;
	}
	public void setConnectCount(int connectCount) {
		this.connectCount = connectCount;
		connectCount_modified = true;
		isModified = true;
	}
	public void setConnectCount(Integer connectCount) {
		if(connectCount == null) {
			this.connectCount = 0;
		}
		else {
			this.connectCount = connectCount;
		}
		connectCount_modified = true;
		isModified = true;
	}
	public void setConnectCount(String connectCount) {
		if(connectCount == null || connectCount.length() == 0)
			this.connectCount = 0;
		else
			this.connectCount = Integer.parseInt(connectCount);
		connectCount_modified = true;
		isModified = true;
	}
	/**
	 * Filled directly by the 13-argument constructor, alongside dbQueryTime, elapsedTime and
	 * cpuTime.
	 */
	private int responseTime = 0;
	private transient boolean responseTime_nullable = false;
	public boolean isNullableResponseTime() {
		return responseTime_nullable;
	}
	private transient boolean responseTime_invalidation = false;
	public  void setInvalidationResponseTime(boolean invalidation) {
		responseTime_invalidation = invalidation;
	}
	public  boolean isInvalidationResponseTime() {
		return responseTime_invalidation;
	}
	private transient boolean responseTime_modified = false;
	public boolean isModifiedResponseTime() {
		return responseTime_modified;
	}
	public void unModifiedResponseTime() {
		responseTime_modified = false;
	}
	public int getResponseTime() {
		return this.responseTime;
	}
	public void setResponseTime(int responseTime) {
		this.responseTime = responseTime;
		responseTime_modified = true;
		isModified = true;
	}
	public void setResponseTime(Integer responseTime) {
		if(responseTime == null) {
			this.responseTime = 0;
		}
		else {
			this.responseTime = responseTime;
		}
		responseTime_modified = true;
		isModified = true;
	}
	public void setResponseTime(String responseTime) {
		if(responseTime == null || responseTime.length() == 0)
			this.responseTime = 0;
		else
			this.responseTime = Integer.parseInt(responseTime);
		responseTime_modified = true;
		isModified = true;
	}
	/**
	 * Divisor in getCpuUsage, so its value decides whether that percentage is finite.
	 */
	private int elapsedTime = 0;
	private transient boolean elapsedTime_nullable = false;
	public boolean isNullableElapsedTime() {
		return elapsedTime_nullable;
	}
	private transient boolean elapsedTime_invalidation = false;
	public  void setInvalidationElapsedTime(boolean invalidation) {
		elapsedTime_invalidation = invalidation;
	}
	public  boolean isInvalidationElapsedTime() {
		return elapsedTime_invalidation;
	}
	private transient boolean elapsedTime_modified = false;
	public boolean isModifiedElapsedTime() {
		return elapsedTime_modified;
	}
	public void unModifiedElapsedTime() {
		elapsedTime_modified = false;
	}
	public int getElapsedTime() {
		return this.elapsedTime;
	}
	public void setElapsedTime(int elapsedTime) {
		this.elapsedTime = elapsedTime;
		elapsedTime_modified = true;
		isModified = true;
	}
	public void setElapsedTime(Integer elapsedTime) {
		if(elapsedTime == null) {
			this.elapsedTime = 0;
		}
		else {
			this.elapsedTime = elapsedTime;
		}
		elapsedTime_modified = true;
		isModified = true;
	}
	/**
	 * setElapsedTime("") and setElapsedTime("0") both store 0, after which getCpuUsage divides by
	 * zero in float and returns Integer.MAX_VALUE, or 0 when cpuTime is also 0.
	 */
	public void setElapsedTime(String elapsedTime) {
		if(elapsedTime == null || elapsedTime.length() == 0)
			this.elapsedTime = 0;
		else
			this.elapsedTime = Integer.parseInt(elapsedTime);
		elapsedTime_modified = true;
		isModified = true;
	}
	/**
	 * Numerator in getCpuUsage; with elapsedTime 200 and cpuTime 50, getCpuUsage returns 25.
	 */
	private int cpuTime = 0;
	private transient boolean cpuTime_nullable = false;
	public boolean isNullableCpuTime() {
		return cpuTime_nullable;
	}
	private transient boolean cpuTime_invalidation = false;
	public  void setInvalidationCpuTime(boolean invalidation) {
		cpuTime_invalidation = invalidation;
	}
	public  boolean isInvalidationCpuTime() {
		return cpuTime_invalidation;
	}
	private transient boolean cpuTime_modified = false;
	public boolean isModifiedCpuTime() {
		return cpuTime_modified;
	}
	public void unModifiedCpuTime() {
		cpuTime_modified = false;
	}
	public int getCpuTime() {
		return this.cpuTime;
	}
	public void setCpuTime(int cpuTime) {
		this.cpuTime = cpuTime;
		cpuTime_modified = true;
		isModified = true;
	}
	public void setCpuTime(Integer cpuTime) {
		if(cpuTime == null) {
			this.cpuTime = 0;
		}
		else {
			this.cpuTime = cpuTime;
		}
		cpuTime_modified = true;
		isModified = true;
	}
	public void setCpuTime(String cpuTime) {
		if(cpuTime == null || cpuTime.length() == 0)
			this.cpuTime = 0;
		else
			this.cpuTime = Integer.parseInt(cpuTime);
		cpuTime_modified = true;
		isModified = true;
	}
	
	
	/**
	 * IsModified 값을 모두 false로 초기화함
	 */ 
	public void clearAllIsModified() {
		// Values, nullable flags and invalidation flags are left alone. A new value added to this
		// class needs matching lines here and in getIsModifiedField, clone, toString, equals,
		// hashCode, get, set, clear and fieldPropertyMap, or those methods will silently skip it.
		serverName_modified = false;
		tuid_modified = false;
		guid_modified = false;
		parentEuid_modified = false;
		euid_modified = false;
		startTime_modified = false;
		endTime_modified = false;
		parentSequenceId_modified = false;
		globalDeployVersion_modified = false;
		className_modified = false;
		eventType_modified = false;
		serviceType_modified = false;
		batchType_modified = false;
		applicationName_modified = false;
		serviceGroupName_modified = false;
		serviceName_modified = false;
		isSuccess_modified = false;
		errorCode_modified = false;
		errorName_modified = false;
		errorMessage_modified = false;
		state_modified = false;
		dbQueryTime_modified = false;
		dbSessionTime_modified = false;
		commitCount_modified = false;
		rollbackCount_modified = false;
		connectCount_modified = false;
		responseTime_modified = false;
		elapsedTime_modified = false;
		cpuTime_modified = false;
		// Lowered last, after every per-field flag, so both levels agree that the record is clean
		// once the method returns.
		isModified = false;
	}
	
	/**
	 * Builds a new list on each call with the names of the raised flags, in declaration order,
	 * which is also the key order of fieldPropertyMap. Example: setCpuTime("7") followed by
	 * setEuid(5) returns [euid, cpuTime]. With no raised flags the list is empty, not null.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if (serverName_modified){
			modifiedFields.add("serverName");
		}
		if (tuid_modified){
			modifiedFields.add("tuid");
		}
		if (guid_modified){
			modifiedFields.add("guid");
		}
		if (parentEuid_modified){
			modifiedFields.add("parentEuid");
		}
		if (euid_modified){
			modifiedFields.add("euid");
		}
		if (startTime_modified){
			modifiedFields.add("startTime");
		}
		if (endTime_modified){
			modifiedFields.add("endTime");
		}
		if (parentSequenceId_modified){
			modifiedFields.add("parentSequenceId");
		}
		if (globalDeployVersion_modified){
			modifiedFields.add("globalDeployVersion");
		}
		if (className_modified){
			modifiedFields.add("className");
		}
		if (eventType_modified){
			modifiedFields.add("eventType");
		}
		if (serviceType_modified){
			modifiedFields.add("serviceType");
		}
		if (batchType_modified){
			modifiedFields.add("batchType");
		}
		if (applicationName_modified){
			modifiedFields.add("applicationName");
		}
		if (serviceGroupName_modified){
			modifiedFields.add("serviceGroupName");
		}
		if (serviceName_modified){
			modifiedFields.add("serviceName");
		}
		if (isSuccess_modified){
			modifiedFields.add("isSuccess");
		}
		if (errorCode_modified){
			modifiedFields.add("errorCode");
		}
		if (errorName_modified){
			modifiedFields.add("errorName");
		}
		if (errorMessage_modified){
			modifiedFields.add("errorMessage");
		}
		if (state_modified){
			modifiedFields.add("state");
		}
		if (dbQueryTime_modified){
			modifiedFields.add("dbQueryTime");
		}
		if (dbSessionTime_modified){
			modifiedFields.add("dbSessionTime");
		}
		if (commitCount_modified){
			modifiedFields.add("commitCount");
		}
		if (rollbackCount_modified){
			modifiedFields.add("rollbackCount");
		}
		if (connectCount_modified){
			modifiedFields.add("connectCount");
		}
		if (responseTime_modified){
			modifiedFields.add("responseTime");
		}
		if (elapsedTime_modified){
			modifiedFields.add("elapsedTime");
		}
		if (cpuTime_modified){
			modifiedFields.add("cpuTime");
		}
		return modifiedFields;
	}
	
	/**
	 * Can be true while getIsModifiedField returns an empty list, when every field flag was
	 * lowered through its unModified method.
	 */
	public boolean isModified() {
		return isModified;
	}
	
	@Override
	public Object clone() {	
		// Starts from a fresh instance, not super.clone(), so no CloneNotSupportedException path
		// exists. Because the copy goes through the setters, the result has every modified flag
		// and isModified raised, while its invalidation flags stay false.
		ServiceAbstractDO _copyObj = new ServiceAbstractDO();
		_copyObj.clone(this);		
		return _copyObj;		
	}
	
	/**
	 * Copies all 29 values from the argument into this object. The argument is cast to
	 * ServiceAbstractDO, so another DataObject subtype throws ClassCastException, and a null
	 * argument throws NullPointerException at the first getter call.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _ServiceAbstractDO) {	
		// Returning early on self-copy keeps the current flags as they are; without it, copying
		// onto itself would raise every modified flag.
		if (this == _ServiceAbstractDO) {
			return;
		}
		ServiceAbstractDO __ServiceAbstractDO = (ServiceAbstractDO)_ServiceAbstractDO;
		// Setters, not direct assignment, are used, so a null String in the source arrives as
		// EMPTY_STRING here and every copied field is marked modified.
		setServerName(__ServiceAbstractDO.getServerName());
		setTuid(__ServiceAbstractDO.getTuid());
		setGuid(__ServiceAbstractDO.getGuid());
		setParentEuid(__ServiceAbstractDO.getParentEuid());
		setEuid(__ServiceAbstractDO.getEuid());
		setStartTime(__ServiceAbstractDO.getStartTime());
		setEndTime(__ServiceAbstractDO.getEndTime());
		setParentSequenceId(__ServiceAbstractDO.getParentSequenceId());
		setGlobalDeployVersion(__ServiceAbstractDO.getGlobalDeployVersion());
		setClassName(__ServiceAbstractDO.getClassName());
		setEventType(__ServiceAbstractDO.getEventType());
		setServiceType(__ServiceAbstractDO.getServiceType());
		setBatchType(__ServiceAbstractDO.getBatchType());
		setApplicationName(__ServiceAbstractDO.getApplicationName());
		setServiceGroupName(__ServiceAbstractDO.getServiceGroupName());
		setServiceName(__ServiceAbstractDO.getServiceName());
		setIsSuccess(__ServiceAbstractDO.getIsSuccess());
		setErrorCode(__ServiceAbstractDO.getErrorCode());
		setErrorName(__ServiceAbstractDO.getErrorName());
		setErrorMessage(__ServiceAbstractDO.getErrorMessage());
		setState(__ServiceAbstractDO.getState());
		setDbQueryTime(__ServiceAbstractDO.getDbQueryTime());
		setDbSessionTime(__ServiceAbstractDO.getDbSessionTime());
		setCommitCount(__ServiceAbstractDO.getCommitCount());
		setRollbackCount(__ServiceAbstractDO.getRollbackCount());
		setConnectCount(__ServiceAbstractDO.getConnectCount());
		setResponseTime(__ServiceAbstractDO.getResponseTime());
		setElapsedTime(__ServiceAbstractDO.getElapsedTime());
		setCpuTime(__ServiceAbstractDO.getCpuTime());
	}
	
	@Override
	public String toString() {
		// Writes one "name : value" line per stored value, in declaration order, each ended by a
		// newline; no flag is printed.
		StringBuilder buffer = new StringBuilder();	
		// The cast to Object selects StringBuilder.append(Object): primitives are boxed and
		// printed by their toString, and a null String prints as "null".
		buffer.append("serverName : ").append((Object)this.serverName).append("\n");
		buffer.append("tuid : ").append((Object)this.tuid).append("\n");
		buffer.append("guid : ").append((Object)this.guid).append("\n");
		buffer.append("parentEuid : ").append((Object)this.parentEuid).append("\n");
		buffer.append("euid : ").append((Object)this.euid).append("\n");
		buffer.append("startTime : ").append((Object)this.startTime).append("\n");
		buffer.append("endTime : ").append((Object)this.endTime).append("\n");
		buffer.append("parentSequenceId : ").append((Object)this.parentSequenceId).append("\n");
		buffer.append("globalDeployVersion : ").append((Object)this.globalDeployVersion).append("\n");
		buffer.append("className : ").append((Object)this.className).append("\n");
		buffer.append("eventType : ").append((Object)this.eventType).append("\n");
		buffer.append("serviceType : ").append((Object)this.serviceType).append("\n");
		buffer.append("batchType : ").append((Object)this.batchType).append("\n");
		buffer.append("applicationName : ").append((Object)this.applicationName).append("\n");
		buffer.append("serviceGroupName : ").append((Object)this.serviceGroupName).append("\n");
		buffer.append("serviceName : ").append((Object)this.serviceName).append("\n");
		buffer.append("isSuccess : ").append((Object)this.isSuccess).append("\n");
		buffer.append("errorCode : ").append((Object)this.errorCode).append("\n");
		buffer.append("errorName : ").append((Object)this.errorName).append("\n");
		buffer.append("errorMessage : ").append((Object)this.errorMessage).append("\n");
		buffer.append("state : ").append((Object)this.state).append("\n");
		buffer.append("dbQueryTime : ").append((Object)this.dbQueryTime).append("\n");
		buffer.append("dbSessionTime : ").append((Object)this.dbSessionTime).append("\n");
		buffer.append("commitCount : ").append((Object)this.commitCount).append("\n");
		buffer.append("rollbackCount : ").append((Object)this.rollbackCount).append("\n");
		buffer.append("connectCount : ").append((Object)this.connectCount).append("\n");
		buffer.append("responseTime : ").append((Object)this.responseTime).append("\n");
		buffer.append("elapsedTime : ").append((Object)this.elapsedTime).append("\n");
		buffer.append("cpuTime : ").append((Object)this.cpuTime).append("\n");
		return buffer.toString();
	}

	/**
	 * Static and shared by every instance; LinkedHashMap keeps insertion order, which follows the
	 * field declaration order and the order of getIsModifiedField.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(29);
	static{
		// Each entry repeats its key as physical, logical and column name, and names table
		// ServiceAbstractInfo in schema PROOBJECT with length 10 and decimal -1. The type code
		// varies only with the Java type: String values share one code, int values another, long
		// values a third.
		fieldPropertyMap.put("serverName", FieldProperty.builder().setPhysicalName("serverName").setLogicalName("serverName").setType(66).setLength(10).setDecimal(-1).setColumnName("serverName").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("tuid", FieldProperty.builder().setPhysicalName("tuid").setLogicalName("tuid").setType(66).setLength(10).setDecimal(-1).setColumnName("tuid").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("guid", FieldProperty.builder().setPhysicalName("guid").setLogicalName("guid").setType(66).setLength(10).setDecimal(-1).setColumnName("guid").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("parentEuid", FieldProperty.builder().setPhysicalName("parentEuid").setLogicalName("parentEuid").setType(130).setLength(10).setDecimal(-1).setColumnName("parentEuid").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("euid", FieldProperty.builder().setPhysicalName("euid").setLogicalName("euid").setType(130).setLength(10).setDecimal(-1).setColumnName("euid").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("startTime", FieldProperty.builder().setPhysicalName("startTime").setLogicalName("startTime").setType(131).setLength(10).setDecimal(-1).setColumnName("startTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("endTime", FieldProperty.builder().setPhysicalName("endTime").setLogicalName("endTime").setType(131).setLength(10).setDecimal(-1).setColumnName("endTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("parentSequenceId", FieldProperty.builder().setPhysicalName("parentSequenceId").setLogicalName("parentSequenceId").setType(130).setLength(10).setDecimal(-1).setColumnName("parentSequenceId").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("globalDeployVersion", FieldProperty.builder().setPhysicalName("globalDeployVersion").setLogicalName("globalDeployVersion").setType(131).setLength(10).setDecimal(-1).setColumnName("globalDeployVersion").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("className", FieldProperty.builder().setPhysicalName("className").setLogicalName("className").setType(66).setLength(10).setDecimal(-1).setColumnName("className").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("eventType", FieldProperty.builder().setPhysicalName("eventType").setLogicalName("eventType").setType(66).setLength(10).setDecimal(-1).setColumnName("eventType").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("serviceType", FieldProperty.builder().setPhysicalName("serviceType").setLogicalName("serviceType").setType(66).setLength(10).setDecimal(-1).setColumnName("serviceType").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("batchType", FieldProperty.builder().setPhysicalName("batchType").setLogicalName("batchType").setType(66).setLength(10).setDecimal(-1).setColumnName("batchType").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("applicationName", FieldProperty.builder().setPhysicalName("applicationName").setLogicalName("applicationName").setType(66).setLength(10).setDecimal(-1).setColumnName("applicationName").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("serviceGroupName", FieldProperty.builder().setPhysicalName("serviceGroupName").setLogicalName("serviceGroupName").setType(66).setLength(10).setDecimal(-1).setColumnName("serviceGroupName").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("serviceName", FieldProperty.builder().setPhysicalName("serviceName").setLogicalName("serviceName").setType(66).setLength(10).setDecimal(-1).setColumnName("serviceName").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		// The only entry with its own type code, matching the only boolean value.
		fieldPropertyMap.put("isSuccess", FieldProperty.builder().setPhysicalName("isSuccess").setLogicalName("isSuccess").setType(33).setLength(10).setDecimal(-1).setColumnName("isSuccess").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("errorCode", FieldProperty.builder().setPhysicalName("errorCode").setLogicalName("errorCode").setType(66).setLength(10).setDecimal(-1).setColumnName("errorCode").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("errorName", FieldProperty.builder().setPhysicalName("errorName").setLogicalName("errorName").setType(66).setLength(10).setDecimal(-1).setColumnName("errorName").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("errorMessage", FieldProperty.builder().setPhysicalName("errorMessage").setLogicalName("errorMessage").setType(66).setLength(10).setDecimal(-1).setColumnName("errorMessage").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("state", FieldProperty.builder().setPhysicalName("state").setLogicalName("state").setType(66).setLength(10).setDecimal(-1).setColumnName("state").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("dbQueryTime", FieldProperty.builder().setPhysicalName("dbQueryTime").setLogicalName("dbQueryTime").setType(130).setLength(10).setDecimal(-1).setColumnName("dbQueryTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("dbSessionTime", FieldProperty.builder().setPhysicalName("dbSessionTime").setLogicalName("dbSessionTime").setType(130).setLength(10).setDecimal(-1).setColumnName("dbSessionTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("commitCount", FieldProperty.builder().setPhysicalName("commitCount").setLogicalName("commitCount").setType(130).setLength(10).setDecimal(-1).setColumnName("commitCount").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("rollbackCount", FieldProperty.builder().setPhysicalName("rollbackCount").setLogicalName("rollbackCount").setType(130).setLength(10).setDecimal(-1).setColumnName("rollbackCount").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("connectCount", FieldProperty.builder().setPhysicalName("connectCount").setLogicalName("connectCount").setType(130).setLength(10).setDecimal(-1).setColumnName("connectCount").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("responseTime", FieldProperty.builder().setPhysicalName("responseTime").setLogicalName("responseTime").setType(130).setLength(10).setDecimal(-1).setColumnName("responseTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("elapsedTime", FieldProperty.builder().setPhysicalName("elapsedTime").setLogicalName("elapsedTime").setType(130).setLength(10).setDecimal(-1).setColumnName("elapsedTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
		fieldPropertyMap.put("cpuTime", FieldProperty.builder().setPhysicalName("cpuTime").setLogicalName("cpuTime").setType(130).setLength(10).setDecimal(-1).setColumnName("cpuTime").setTableName("ServiceAbstractInfo").setSchema("PROOBJECT").build());
	}
	
	/**
	 * Returns the static map itself, not a copy, so a put or remove made by a caller changes it
	 * for every instance and for getFieldPropertyMapByStatic as well.
	 */
	public Map<String,FieldProperty> getFieldPropertyMap(){	
		return fieldPropertyMap;
	}
	
	/**
	 * Same map as getFieldPropertyMap, reachable without an instance.
	 */
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	
	/**
	 * A string switch is matched case-sensitively; a null fieldName throws NullPointerException
	 * from the switch itself, and an unknown name throws FieldNotFoundException. Primitive values
	 * come back boxed: get("startTime") gives a Long, get("euid") an Integer, get("isSuccess") a
	 * Boolean.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {	
		switch(fieldName) {
			case "serverName" : return getServerName();
			case "tuid" : return getTuid();
			case "guid" : return getGuid();
			case "parentEuid" : return getParentEuid();
			case "euid" : return getEuid();
			case "startTime" : return getStartTime();
			case "endTime" : return getEndTime();
			case "parentSequenceId" : return getParentSequenceId();
			case "globalDeployVersion" : return getGlobalDeployVersion();
			case "className" : return getClassName();
			case "eventType" : return getEventType();
			case "serviceType" : return getServiceType();
			case "batchType" : return getBatchType();
			case "applicationName" : return getApplicationName();
			case "serviceGroupName" : return getServiceGroupName();
			case "serviceName" : return getServiceName();
			case "isSuccess" : return getIsSuccess();
			case "errorCode" : return getErrorCode();
			case "errorName" : return getErrorName();
			case "errorMessage" : return getErrorMessage();
			case "state" : return getState();
			case "dbQueryTime" : return getDbQueryTime();
			case "dbSessionTime" : return getDbSessionTime();
			case "commitCount" : return getCommitCount();
			case "rollbackCount" : return getRollbackCount();
			case "connectCount" : return getConnectCount();
			case "responseTime" : return getResponseTime();
			case "elapsedTime" : return getElapsedTime();
			case "cpuTime" : return getCpuTime();
			default : throw new FieldNotFoundException(fieldName);
		}
	}
	/**
	 * Casts arg to the wrapper type of the field and calls the wrapper setter, so null gives that
	 * setter's default. A wrong type throws ClassCastException before any setter runs, leaving
	 * values and flags unchanged: set("startTime", 5) fails because the int autoboxes to Integer,
	 * not Long, and set("euid", "5") fails because the String overloads are not reachable from
	 * here.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {	
		switch(fieldName) {
			case "serverName" : setServerName((String)arg);break;
			case "tuid" : setTuid((String)arg);break;
			case "guid" : setGuid((String)arg);break;
			case "parentEuid" : setParentEuid((Integer)arg);break;
			case "euid" : setEuid((Integer)arg);break;
			case "startTime" : setStartTime((Long)arg);break;
			case "endTime" : setEndTime((Long)arg);break;
			case "parentSequenceId" : setParentSequenceId((Integer)arg);break;
			case "globalDeployVersion" : setGlobalDeployVersion((Long)arg);break;
			case "className" : setClassName((String)arg);break;
			case "eventType" : setEventType((String)arg);break;
			case "serviceType" : setServiceType((String)arg);break;
			case "batchType" : setBatchType((String)arg);break;
			case "applicationName" : setApplicationName((String)arg);break;
			case "serviceGroupName" : setServiceGroupName((String)arg);break;
			case "serviceName" : setServiceName((String)arg);break;
			case "isSuccess" : setIsSuccess((Boolean)arg);break;
			case "errorCode" : setErrorCode((String)arg);break;
			case "errorName" : setErrorName((String)arg);break;
			case "errorMessage" : setErrorMessage((String)arg);break;
			case "state" : setState((String)arg);break;
			case "dbQueryTime" : setDbQueryTime((Integer)arg);break;
			case "dbSessionTime" : setDbSessionTime((Integer)arg);break;
			case "commitCount" : setCommitCount((Integer)arg);break;
			case "rollbackCount" : setRollbackCount((Integer)arg);break;
			case "connectCount" : setConnectCount((Integer)arg);break;
			case "responseTime" : setResponseTime((Integer)arg);break;
			case "elapsedTime" : setElapsedTime((Integer)arg);break;
			case "cpuTime" : setCpuTime((Integer)arg);break;
			default : throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Compares all 29 stored values and ignores every flag, so records with equal values are equal
	 * whatever their modified or invalidation state. The getClass test makes an instance of any
	 * subclass unequal to a plain ServiceAbstractDO.
	 */
	public boolean equals(Object obj) {	
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (this.getClass() != obj.getClass())
			return false;
		ServiceAbstractDO _ServiceAbstractDO = (ServiceAbstractDO) obj;
		// The String comparisons accept null on either side, since the constructors can store
		// null; null equals only null.
		if (this.serverName == null) {
			if (_ServiceAbstractDO.getServerName() != null)
				return false;
		}
		else if (!this.serverName.equals(_ServiceAbstractDO.getServerName())) {
			return false;
		}
		if (this.tuid == null) {
			if (_ServiceAbstractDO.getTuid() != null)
				return false;
		}
		else if (!this.tuid.equals(_ServiceAbstractDO.getTuid())) {
			return false;
		}
		if (this.guid == null) {
			if (_ServiceAbstractDO.getGuid() != null)
				return false;
		}
		else if (!this.guid.equals(_ServiceAbstractDO.getGuid())) {
			return false;
		}
		// Primitive values are compared with != directly; no null case exists for them.
		if (this.parentEuid != _ServiceAbstractDO.getParentEuid()) {
			return false;
		}
		if (this.euid != _ServiceAbstractDO.getEuid()) {
			return false;
		}
		if (this.startTime != _ServiceAbstractDO.getStartTime()) {
			return false;
		}
		if (this.endTime != _ServiceAbstractDO.getEndTime()) {
			return false;
		}
		if (this.parentSequenceId != _ServiceAbstractDO.getParentSequenceId()) {
			return false;
		}
		if (this.globalDeployVersion != _ServiceAbstractDO.getGlobalDeployVersion()) {
			return false;
		}
		if (this.className == null) {
			if (_ServiceAbstractDO.getClassName() != null)
				return false;
		}
		else if (!this.className.equals(_ServiceAbstractDO.getClassName())) {
			return false;
		}
		if (this.eventType == null) {
			if (_ServiceAbstractDO.getEventType() != null)
				return false;
		}
		else if (!this.eventType.equals(_ServiceAbstractDO.getEventType())) {
			return false;
		}
		if (this.serviceType == null) {
			if (_ServiceAbstractDO.getServiceType() != null)
				return false;
		}
		else if (!this.serviceType.equals(_ServiceAbstractDO.getServiceType())) {
			return false;
		}
		if (this.batchType == null) {
			if (_ServiceAbstractDO.getBatchType() != null)
				return false;
		}
		else if (!this.batchType.equals(_ServiceAbstractDO.getBatchType())) {
			return false;
		}
		if (this.applicationName == null) {
			if (_ServiceAbstractDO.getApplicationName() != null)
				return false;
		}
		else if (!this.applicationName.equals(_ServiceAbstractDO.getApplicationName())) {
			return false;
		}
		if (this.serviceGroupName == null) {
			if (_ServiceAbstractDO.getServiceGroupName() != null)
				return false;
		}
		else if (!this.serviceGroupName.equals(_ServiceAbstractDO.getServiceGroupName())) {
			return false;
		}
		if (this.serviceName == null) {
			if (_ServiceAbstractDO.getServiceName() != null)
				return false;
		}
		else if (!this.serviceName.equals(_ServiceAbstractDO.getServiceName())) {
			return false;
		}
		// isSuccess is compared as a primitive boolean, like the numeric values above.
		if (this.isSuccess != _ServiceAbstractDO.getIsSuccess()) {
			return false;
		}
		if (this.errorCode == null) {
			if (_ServiceAbstractDO.getErrorCode() != null)
				return false;
		}
		else if (!this.errorCode.equals(_ServiceAbstractDO.getErrorCode())) {
			return false;
		}
		if (this.errorName == null) {
			if (_ServiceAbstractDO.getErrorName() != null)
				return false;
		}
		else if (!this.errorName.equals(_ServiceAbstractDO.getErrorName())) {
			return false;
		}
		if (this.errorMessage == null) {
			if (_ServiceAbstractDO.getErrorMessage() != null)
				return false;
		}
		else if (!this.errorMessage.equals(_ServiceAbstractDO.getErrorMessage())) {
			return false;
		}
		if (this.state == null) {
			if (_ServiceAbstractDO.getState() != null)
				return false;
		}
		else if (!this.state.equals(_ServiceAbstractDO.getState())) {
			return false;
		}
		if (this.dbQueryTime != _ServiceAbstractDO.getDbQueryTime()) {
			return false;
		}
		if (this.dbSessionTime != _ServiceAbstractDO.getDbSessionTime()) {
			return false;
		}
		if (this.commitCount != _ServiceAbstractDO.getCommitCount()) {
			return false;
		}
		if (this.rollbackCount != _ServiceAbstractDO.getRollbackCount()) {
			return false;
		}
		if (this.connectCount != _ServiceAbstractDO.getConnectCount()) {
			return false;
		}
		if (this.responseTime != _ServiceAbstractDO.getResponseTime()) {
			return false;
		}
		if (this.elapsedTime != _ServiceAbstractDO.getElapsedTime()) {
			return false;
		}
		if (this.cpuTime != _ServiceAbstractDO.getCpuTime()) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {	
		// Folds the same 29 values that equals compares, so equal records always hash alike; int
		// overflow simply wraps. Because every value is mutable, changing one after the record is
		// stored in a hash-based collection changes its hash code.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.serverName == null) ? 0 : this.serverName.hashCode());
		result = prime * result + ((this.tuid == null) ? 0 : this.tuid.hashCode());
		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + this.parentEuid;
		result = prime * result + this.euid;
		// Long values are folded by xoring their high and low 32 bits: startTime 4294967297 (2^32
		// + 1) has high half 1 and low half 1, which cancel to 0.
		result = prime * result + (int)(this.startTime ^ (this.startTime >>> 32));
		result = prime * result + (int)(this.endTime ^ (this.endTime >>> 32));
		result = prime * result + this.parentSequenceId;
		result = prime * result + (int)(this.globalDeployVersion ^ (this.globalDeployVersion >>> 32));
		result = prime * result + ((this.className == null) ? 0 : this.className.hashCode());
		result = prime * result + ((this.eventType == null) ? 0 : this.eventType.hashCode());
		result = prime * result + ((this.serviceType == null) ? 0 : this.serviceType.hashCode());
		result = prime * result + ((this.batchType == null) ? 0 : this.batchType.hashCode());
		result = prime * result + ((this.applicationName == null) ? 0 : this.applicationName.hashCode());
		result = prime * result + ((this.serviceGroupName == null) ? 0 : this.serviceGroupName.hashCode());
		result = prime * result + ((this.serviceName == null) ? 0 : this.serviceName.hashCode());
		// Adds 1 for true and 0 for false, rather than the hash codes Boolean itself uses.
		result = prime * result + (this.isSuccess ? 1 : 0);
		result = prime * result + ((this.errorCode == null) ? 0 : this.errorCode.hashCode());
		result = prime * result + ((this.errorName == null) ? 0 : this.errorName.hashCode());
		result = prime * result + ((this.errorMessage == null) ? 0 : this.errorMessage.hashCode());
		result = prime * result + ((this.state == null) ? 0 : this.state.hashCode());
		result = prime * result + this.dbQueryTime;
		result = prime * result + this.dbSessionTime;
		result = prime * result + this.commitCount;
		result = prime * result + this.rollbackCount;
		result = prime * result + this.connectCount;
		result = prime * result + this.responseTime;
		result = prime * result + this.elapsedTime;
		result = prime * result + this.cpuTime;
		return result;
	}
	
	
	/**
	 * defaultWriteObject writes the non-transient values only; every flag is transient, so Java
	 * serialization restores them at the type default false rather than rerunning initializers,
	 * nullable flags included.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {	
		out.defaultWriteObject();
	}
	
	@Override
	public void clear() {	
		// Assigns the initializer defaults directly, so no flag is raised here; invalidation flags
		// are left as they are.
		this.serverName = EMPTY_STRING;
		this.tuid = EMPTY_STRING;
		this.guid = EMPTY_STRING;
		this.parentEuid = 0;
		this.euid = 0;
		this.startTime = 0L;
		this.endTime = 0L;
		this.parentSequenceId = 0;
		this.globalDeployVersion = 0L;
		this.className = EMPTY_STRING;
		this.eventType = EMPTY_STRING;
		this.serviceType = EMPTY_STRING;
		this.batchType = EMPTY_STRING;
		this.applicationName = EMPTY_STRING;
		this.serviceGroupName = EMPTY_STRING;
		this.serviceName = EMPTY_STRING;
		this.isSuccess = false;
		this.errorCode = EMPTY_STRING;
		this.errorName = EMPTY_STRING;
		this.errorMessage = EMPTY_STRING;
		this.state = EMPTY_STRING;
		this.dbQueryTime = 0;
		this.dbSessionTime = 0;
		this.commitCount = 0;
		this.rollbackCount = 0;
		this.connectCount = 0;
		this.responseTime = 0;
		this.elapsedTime = 0;
		this.cpuTime = 0;
		// Needed because the direct assignments above do not touch the flags: without it, flags
		// raised before clear() would keep listing fields as modified on an emptied record.
		this.clearAllIsModified();
	}
}
