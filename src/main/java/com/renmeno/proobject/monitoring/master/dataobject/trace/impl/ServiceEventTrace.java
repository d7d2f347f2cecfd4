/*
 * Holds one service-level trace record that extends the base context trace with twelve extra
 * columns: a deploy version, a service type, application, group and service names, timing figures
 * and DB transaction counters. Each column keeps its value together with a per-column modified
 * flag, a changeable invalidation flag and, for the strings, a nullable flag. Each setter raises
 * both the column flag and the object-wide isModified flag. clearAllIsModified,
 * getIsModifiedField, clone, get and set all walk the same twelve names in one fixed order, and
 * unknown names fall through to the parent class. A static, ordered field-property map lists the
 * parent's entries first and then these columns.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.ServiceContextTrace;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ServiceEventTrace extends ServiceContextTrace{
	/**
	 * Returned by getDtoLogicalName, so each instance reports the same logical name whatever its
	 * field values.
	 */
	private static final String DTO_LOGICAL_NAME = "ServiceEventTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed stream version; default serialization through writeObject checks it when reading old
	 * bytes back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Leaves every column at its Java default (0 or null) with all per-column modified flags
	 * false, but isModified starts true from its field initializer.
	 */
	public ServiceEventTrace() {
		super();
	}

	/**
	 * The float cast makes the division floating point before the *100 is applied. For example,
	 * cpuTime 30 and elapsed time 120 give 0.25 * 100 = 25. Truncation, not rounding, gives the
	 * int, so 0.999 * 100 = 99.9 yields 99. If the elapsed time is 0, a positive cpuTime gives
	 * Infinity, which casts to Integer.MAX_VALUE, and a zero cpuTime gives NaN, which casts to 0.
	 */
	public int getCpuUsage() {
		double result = (float) cpuTime / getElapsedTime()*100;
		return (int)result;
	}

	/**
	 * Server name and tuid go through inherited setters, but the three names are written straight
	 * to the fields. Their modified flags therefore stay false, and only the initial
	 * isModified=true marks the object dirty.
	 */
	public ServiceEventTrace(
			String serverName,
			String applicationName,
			String serviceGroupName,
			String serviceName,
			String tuid
			) {
		this.setServerName(serverName);
		this.setTuid(tuid);
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.serviceName = serviceName;
	}

	/**
	 * Fills the timing snapshot in one call. startTime is stored through setTimeStamp and
	 * elapsedTime through the parent setter. dbQueryTime, responseTime and cpuTime are assigned
	 * directly, so their modified flags stay false. dbSessionTime and the three count columns are
	 * left at 0.
	 */
	public ServiceEventTrace(
			String serverName, String applicationName, String serviceGroupName, String serviceName,
			String tuid, String guid,
			long startTime, long endTime, String className,
			int dbQueryTime, int responseTime, int elapsedTime, int cpuTime) {
		this.setServerName(serverName);
		this.setTuid(tuid);
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.serviceName = serviceName;
		this.setGuid(guid);
		this.setTimeStamp(startTime);
		this.setEndTime(endTime);
		this.setClassName(className);
		this.dbQueryTime = dbQueryTime;
		this.responseTime = responseTime;
		this.setElapsedTime(elapsedTime);
		this.cpuTime = cpuTime;
	}

	/**
	 * The state names go through their own string values, so toString and fromValue round-trip.
	 * For example, fromValue("END") returns END.
	 */
	public enum TraceState {
		NONE("NONE"),
		START("START"),
		END("END");

		String value;
		TraceState(String value) {
			this.value = value;
		}

		public String toString() {
			return this.value;
		}

		/**
		 * Overloads rather than overrides Object.equals, so it is picked only when the static
		 * argument type is TraceState. A null argument throws NullPointerException because
		 * other.value is read first.
		 */
		public boolean equals(TraceState other) {
			return other.value.equals(this.value);
		}

		/**
		 * A linear scan over values(). Any unmatched string, including null (equals(null) is
		 * false), maps to NONE instead of throwing.
		 */
		public static TraceState fromValue(String value) {
			for (TraceState cur : TraceState.values()) {
				if (cur.value.equals(value)) {
					return cur;
				}
			}
			return TraceState.NONE;
		}
	}

	/**
	 * The object-wide dirty flag. It starts true, every column setter sets it, and only
	 * clearAllIsModified resets it. unModifiedXxx clears just one column flag and leaves this one
	 * alone.
	 */
	private boolean isModified=true;

// COLUMN(globalDeployVersion) Start	
	private long globalDeployVersion;
	/**
	 * Invalidation flags change only through their own setter. Column setters, clearAllIsModified
	 * and clone never touch them.
	 */
	private boolean globalDeployVersion_invalidation=false;
	public void setInvalidationGlobalDeployVersion(boolean invalidation) {
		this.globalDeployVersion_invalidation=invalidation;
	}
	public boolean isInvalidationGlobalDeployVersion() {
		return this.globalDeployVersion_invalidation;
	}
	private boolean globalDeployVersion_modified=false;
	public boolean isModifiedGlobalDeployVersion() {
		return this.globalDeployVersion_modified;
	}
	public void unModifiedGlobalDeployVersion() {
		this.globalDeployVersion_modified=false;
	}
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}
	/**
	 * The primitive overload. clone and the 13-argument path use these typed setters, so copying a
	 * value also marks it modified.
	 */
	public void setGlobalDeployVersion(long globalDeployVersion) {
		this.globalDeployVersion = globalDeployVersion;
		this.globalDeployVersion_modified=true;
		isModified=true;
	}
	/**
	 * A null wrapper becomes 0, so after this call a null and an explicit 0 look the same.
	 * set("globalDeployVersion", null) reaches this overload through the (Long) cast.
	 */
	public void setGlobalDeployVersion(Long globalDeployVersion) {
		if(globalDeployVersion==null) {
			this.globalDeployVersion = 0;
		}else {
			this.globalDeployVersion = globalDeployVersion.longValue();
		}
		this.globalDeployVersion_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Otherwise Long.parseLong runs, and for text such as "12a" or " 5" it
	 * throws NumberFormatException before either flag is raised, so the object keeps its prior
	 * state.
	 */
	public void setGlobalDeployVersion(String globalDeployVersion) {
		if(globalDeployVersion==null || globalDeployVersion.length()==0) {
			this.globalDeployVersion = 0;
		}else {
			this.globalDeployVersion = Long.parseLong(globalDeployVersion);
		}
		this.globalDeployVersion_modified=true;
		isModified=true;
	}
// COLUMN(globalDeployVersion) End
// COLUMN(serviceType) Start	
	private String serviceType=null;
	/**
	 * Always true. No member here assigns it, so isNullableServiceType reports a fixed answer.
	 */
	private boolean serviceType_nullable=true;
	public boolean isNullableServiceType() {
		return this.serviceType_nullable;
	}
	private boolean serviceType_invalidation=false;
	public void setInvalidationServiceType(boolean invalidation) {
		this.serviceType_invalidation=invalidation;
	}
	public boolean isInvalidationServiceType() {
		return this.serviceType_invalidation;
	}
	private boolean serviceType_modified=false;
	public boolean isModifiedServiceType() {
		return this.serviceType_modified;
	}
	public void unModifiedServiceType() {
		this.serviceType_modified=false;
	}
	public String getServiceType() {
		return this.serviceType;
	}
	/**
	 * Swaps null for the inherited EMPTY_STRING constant so callers can skip null checks.
	 * getServiceType itself still returns null.
	 */
	public String getNvlServiceType() {
		if(getServiceType() == null)
			return EMPTY_STRING;
		return getServiceType();
	}
	/**
	 * Null is stored as null, not turned into EMPTY_STRING, and still counts as a modification.
	 * Both branches store the argument unchanged.
	 */
	public void setServiceType(String serviceType) {
		if(serviceType==null) {
			this.serviceType = null;
		}else {
			this.serviceType = serviceType;
		}
		this.serviceType_modified=true;
		isModified=true;
	}
// COLUMN(serviceType) End
// COLUMN(applicationName) Start	
	private String applicationName = null;
	private boolean applicationName_nullable=true;
	public boolean isNullableApplicationName() {
		return this.applicationName_nullable;
	}
	private boolean applicationName_invalidation=false;
	public void setInvalidationApplicationName(boolean invalidation) {
		this.applicationName_invalidation=invalidation;
	}
	public boolean isInvalidationApplicationName() {
		return this.applicationName_invalidation;
	}
	private boolean applicationName_modified=false;
	public boolean isModifiedApplicationName() {
		return this.applicationName_modified;
	}
	public void unModifiedApplicationName() {
		this.applicationName_modified=false;
	}
	public String getApplicationName() {
		return this.applicationName;
	}
	/**
	 * Same null-to-EMPTY_STRING substitution as the other Nvl getters. The stored field is not
	 * changed.
	 */
	public String getNvlApplicationName() {
		if(getApplicationName() == null)
			return EMPTY_STRING;
		return getApplicationName();
	}
	/**
	 * Also reachable through set("applicationName", ...), whose (String) cast throws
	 * ClassCastException for any non-String argument.
	 */
	public void setApplicationName(String applicationName) {
		if(applicationName==null) {
			this.applicationName = null;
		}else {
			this.applicationName = applicationName;
		}
		this.applicationName_modified=true;
		isModified=true;
	}
// COLUMN(applicationName) End
// COLUMN(serviceGroupName) Start	
	private String serviceGroupName = null;
	private boolean serviceGroupName_nullable=true;
	public boolean isNullableServiceGroupName() {
		return this.serviceGroupName_nullable;
	}
	private boolean serviceGroupName_invalidation=false;
	public void setInvalidationServiceGroupName(boolean invalidation) {
		this.serviceGroupName_invalidation=invalidation;
	}
	public boolean isInvalidationServiceGroupName() {
		return this.serviceGroupName_invalidation;
	}
	private boolean serviceGroupName_modified=false;
	public boolean isModifiedServiceGroupName() {
		return this.serviceGroupName_modified;
	}
	public void unModifiedServiceGroupName() {
		this.serviceGroupName_modified=false;
	}
	public String getServiceGroupName() {
		return this.serviceGroupName;
	}
	/**
	 * Returns the inherited EMPTY_STRING for a null group name, otherwise the stored value.
	 */
	public String getNvlServiceGroupName() {
		if(getServiceGroupName() == null)
			return EMPTY_STRING;
		return getServiceGroupName();
	}
	/**
	 * Sets the column flag and the object flag even when the new value equals the old one.
	 */
	public void setServiceGroupName(String serviceGroupName) {
		if(serviceGroupName==null) {
			this.serviceGroupName = null;
		}else {
			this.serviceGroupName = serviceGroupName;
		}
		this.serviceGroupName_modified=true;
		isModified=true;
	}
// COLUMN(serviceGroupName) End
// COLUMN(serviceName) Start	
	private String serviceName = null;
	private boolean serviceName_nullable=true;
	public boolean isNullableServiceName() {
		return this.serviceName_nullable;
	}
	private boolean serviceName_invalidation=false;
	public void setInvalidationServiceName(boolean invalidation) {
		this.serviceName_invalidation=invalidation;
	}
	public boolean isInvalidationServiceName() {
		return this.serviceName_invalidation;
	}
	private boolean serviceName_modified=false;
	public boolean isModifiedServiceName() {
		return this.serviceName_modified;
	}
	public void unModifiedServiceName() {
		this.serviceName_modified=false;
	}
	public String getServiceName() {
		return this.serviceName;
	}
	/**
	 * Returns the inherited EMPTY_STRING for a null service name, otherwise the stored value.
	 */
	public String getNvlServiceName() {
		if(getServiceName() == null)
			return EMPTY_STRING;
		return getServiceName();
	}
	/**
	 * Marks the column modified whether or not the value actually changed.
	 */
	public void setServiceName(String serviceName) {
		if(serviceName==null) {
			this.serviceName = null;
		}else {
			this.serviceName = serviceName;
		}
		this.serviceName_modified=true;
		isModified=true;
	}
// COLUMN(serviceName) End
// COLUMN(responseTime) Start	
	private int responseTime;
	private boolean responseTime_invalidation=false;
	public void setInvalidationResponseTime(boolean invalidation) {
		this.responseTime_invalidation=invalidation;
	}
	public boolean isInvalidationResponseTime() {
		return this.responseTime_invalidation;
	}
	private boolean responseTime_modified=false;
	public boolean isModifiedResponseTime() {
		return this.responseTime_modified;
	}
	public void unModifiedResponseTime() {
		this.responseTime_modified=false;
	}
	public int getResponseTime() {
		return this.responseTime;
	}
	/**
	 * The int overload: stores the value and raises both dirty flags, with no range check, so
	 * negative values are kept.
	 */
	public void setResponseTime(int responseTime) {
		this.responseTime = responseTime;
		this.responseTime_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0. This is the overload that set("responseTime", arg) reaches
	 * through its (Integer) cast.
	 */
	public void setResponseTime(Integer responseTime) {
		if(responseTime==null) {
			this.responseTime = 0;
		}else {
			this.responseTime = responseTime.intValue();
		}
		this.responseTime_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Integer.parseInt throws NumberFormatException for non-digits or values
	 * beyond the int range, such as "3000000000", and then leaves both flags untouched.
	 */
	public void setResponseTime(String responseTime) {
		if(responseTime==null || responseTime.length()==0) {
			this.responseTime = 0;
		}else {
			this.responseTime = Integer.parseInt(responseTime);
		}
		this.responseTime_modified=true;
		isModified=true;
	}
// COLUMN(responseTime) End
// COLUMN(cpuTime) Start	
	private int cpuTime;
	private boolean cpuTime_invalidation=false;
	public void setInvalidationCpuTime(boolean invalidation) {
		this.cpuTime_invalidation=invalidation;
	}
	public boolean isInvalidationCpuTime() {
		return this.cpuTime_invalidation;
	}
	private boolean cpuTime_modified=false;
	public boolean isModifiedCpuTime() {
		return this.cpuTime_modified;
	}
	public void unModifiedCpuTime() {
		this.cpuTime_modified=false;
	}
	public int getCpuTime() {
		return this.cpuTime;
	}
	/**
	 * cpuTime is also the numerator of getCpuUsage, so changing it shifts the reported percentage.
	 */
	public void setCpuTime(int cpuTime) {
		this.cpuTime = cpuTime;
		this.cpuTime_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0, which makes getCpuUsage return 0 for any positive elapsed
	 * time.
	 */
	public void setCpuTime(Integer cpuTime) {
		if(cpuTime==null) {
			this.cpuTime = 0;
		}else {
			this.cpuTime = cpuTime.intValue();
		}
		this.cpuTime_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Otherwise the text must be a plain int literal, or parseInt throws and
	 * the flags stay unchanged.
	 */
	public void setCpuTime(String cpuTime) {
		if(cpuTime==null || cpuTime.length()==0) {
			this.cpuTime = 0;
		}else {
			this.cpuTime = Integer.parseInt(cpuTime);
		}
		this.cpuTime_modified=true;
		isModified=true;
	}
// COLUMN(cpuTime) End
// COLUMN(dbQueryTime) Start	
	private int dbQueryTime;
	private boolean dbQueryTime_invalidation=false;
	public void setInvalidationDbQueryTime(boolean invalidation) {
		this.dbQueryTime_invalidation=invalidation;
	}
	public boolean isInvalidationDbQueryTime() {
		return this.dbQueryTime_invalidation;
	}
	private boolean dbQueryTime_modified=false;
	public boolean isModifiedDbQueryTime() {
		return this.dbQueryTime_modified;
	}
	public void unModifiedDbQueryTime() {
		this.dbQueryTime_modified=false;
	}
	public int getDbQueryTime() {
		return this.dbQueryTime;
	}
	/**
	 * Also written directly, without flagging, by the 13-argument constructor.
	 */
	public void setDbQueryTime(int dbQueryTime) {
		this.dbQueryTime = dbQueryTime;
		this.dbQueryTime_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0 and still flagged as modified.
	 */
	public void setDbQueryTime(Integer dbQueryTime) {
		if(dbQueryTime==null) {
			this.dbQueryTime = 0;
		}else {
			this.dbQueryTime = dbQueryTime.intValue();
		}
		this.dbQueryTime_modified=true;
		isModified=true;
	}
	/**
	 * An empty or null string becomes 0. Non-numeric text throws NumberFormatException before any
	 * state changes.
	 */
	public void setDbQueryTime(String dbQueryTime) {
		if(dbQueryTime==null || dbQueryTime.length()==0) {
			this.dbQueryTime = 0;
		}else {
			this.dbQueryTime = Integer.parseInt(dbQueryTime);
		}
		this.dbQueryTime_modified=true;
		isModified=true;
	}
// COLUMN(dbQueryTime) End
// COLUMN(dbSessionTime) Start	
	private int dbSessionTime;
	private boolean dbSessionTime_invalidation=false;
	public void setInvalidationDbSessionTime(boolean invalidation) {
		this.dbSessionTime_invalidation=invalidation;
	}
	public boolean isInvalidationDbSessionTime() {
		return this.dbSessionTime_invalidation;
	}
	private boolean dbSessionTime_modified=false;
	public boolean isModifiedDbSessionTime() {
		return this.dbSessionTime_modified;
	}
	public void unModifiedDbSessionTime() {
		this.dbSessionTime_modified=false;
	}
	public int getDbSessionTime() {
		return this.dbSessionTime;
	}
	/**
	 * No constructor sets this column, so it stays 0 until one of these setters or set() runs.
	 */
	public void setDbSessionTime(int dbSessionTime) {
		this.dbSessionTime = dbSessionTime;
		this.dbSessionTime_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0 and still flagged as modified.
	 */
	public void setDbSessionTime(Integer dbSessionTime) {
		if(dbSessionTime==null) {
			this.dbSessionTime = 0;
		}else {
			this.dbSessionTime = dbSessionTime.intValue();
		}
		this.dbSessionTime_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Otherwise Integer.parseInt decides the value and throws on malformed
	 * text.
	 */
	public void setDbSessionTime(String dbSessionTime) {
		if(dbSessionTime==null || dbSessionTime.length()==0) {
			this.dbSessionTime = 0;
		}else {
			this.dbSessionTime = Integer.parseInt(dbSessionTime);
		}
		this.dbSessionTime_modified=true;
		isModified=true;
	}
// COLUMN(dbSessionTime) End
// COLUMN(commitCount) Start	
	private int commitCount;
	private boolean commitCount_invalidation=false;
	public void setInvalidationCommitCount(boolean invalidation) {
		this.commitCount_invalidation=invalidation;
	}
	public boolean isInvalidationCommitCount() {
		return this.commitCount_invalidation;
	}
	private boolean commitCount_modified=false;
	public boolean isModifiedCommitCount() {
		return this.commitCount_modified;
	}
	public void unModifiedCommitCount() {
		this.commitCount_modified=false;
	}
	public int getCommitCount() {
		return this.commitCount;
	}
	/**
	 * The int overload: stores the value with no sign check and raises both dirty flags.
	 */
	public void setCommitCount(int commitCount) {
		this.commitCount = commitCount;
		this.commitCount_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0 and still flagged as modified.
	 */
	public void setCommitCount(Integer commitCount) {
		if(commitCount==null) {
			this.commitCount = 0;
		}else {
			this.commitCount = commitCount.intValue();
		}
		this.commitCount_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Malformed digits throw before any state changes.
	 */
	public void setCommitCount(String commitCount) {
		if(commitCount==null || commitCount.length()==0) {
			this.commitCount = 0;
		}else {
			this.commitCount = Integer.parseInt(commitCount);
		}
		this.commitCount_modified=true;
		isModified=true;
	}
// COLUMN(commitCount) End
// COLUMN(rollbackCount) Start	
	private int rollbackCount;
	private boolean rollbackCount_invalidation=false;
	public void setInvalidationRollbackCount(boolean invalidation) {
		this.rollbackCount_invalidation=invalidation;
	}
	public boolean isInvalidationRollbackCount() {
		return this.rollbackCount_invalidation;
	}
	private boolean rollbackCount_modified=false;
	public boolean isModifiedRollbackCount() {
		return this.rollbackCount_modified;
	}
	public void unModifiedRollbackCount() {
		this.rollbackCount_modified=false;
	}
	public int getRollbackCount() {
		return this.rollbackCount;
	}
	/**
	 * The int overload: stores the value and raises both dirty flags.
	 */
	public void setRollbackCount(int rollbackCount) {
		this.rollbackCount = rollbackCount;
		this.rollbackCount_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0 and still flagged as modified.
	 */
	public void setRollbackCount(Integer rollbackCount) {
		if(rollbackCount==null) {
			this.rollbackCount = 0;
		}else {
			this.rollbackCount = rollbackCount.intValue();
		}
		this.rollbackCount_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Malformed digits throw before any state changes.
	 */
	public void setRollbackCount(String rollbackCount) {
		if(rollbackCount==null || rollbackCount.length()==0) {
			this.rollbackCount = 0;
		}else {
			this.rollbackCount = Integer.parseInt(rollbackCount);
		}
		this.rollbackCount_modified=true;
		isModified=true;
	}
// COLUMN(rollbackCount) End
// COLUMN(connectCount) Start	
	private int connectCount;
	private boolean connectCount_invalidation=false;
	public void setInvalidationConnectCount(boolean invalidation) {
		this.connectCount_invalidation=invalidation;
	}
	public boolean isInvalidationConnectCount() {
		return this.connectCount_invalidation;
	}
	private boolean connectCount_modified=false;
	public boolean isModifiedConnectCount() {
		return this.connectCount_modified;
	}
	public void unModifiedConnectCount() {
		this.connectCount_modified=false;
	}
	public int getConnectCount() {
		return this.connectCount;
	}
	/**
	 * The int overload: stores the value and raises both dirty flags.
	 */
	public void setConnectCount(int connectCount) {
		this.connectCount = connectCount;
		this.connectCount_modified=true;
		isModified=true;
	}
	/**
	 * A null Integer is stored as 0 and still flagged as modified.
	 */
	public void setConnectCount(Integer connectCount) {
		if(connectCount==null) {
			this.connectCount = 0;
		}else {
			this.connectCount = connectCount.intValue();
		}
		this.connectCount_modified=true;
		isModified=true;
	}
	/**
	 * Null or "" gives 0. Malformed digits throw before any state changes.
	 */
	public void setConnectCount(String connectCount) {
		if(connectCount==null || connectCount.length()==0) {
			this.connectCount = 0;
		}else {
			this.connectCount = Integer.parseInt(connectCount);
		}
		this.connectCount_modified=true;
		isModified=true;
	}
// COLUMN(connectCount) End

	public void clearAllIsModified() {
		// Clears only the twelve column flags declared here, plus isModified. Any flags the parent
		// class keeps are not reset by this method.
		globalDeployVersion_modified=false;
		serviceType_modified=false;
		applicationName_modified=false;
		serviceGroupName_modified=false;
		serviceName_modified=false;
		responseTime_modified=false;
		cpuTime_modified=false;
		dbQueryTime_modified=false;
		dbSessionTime_modified=false;
		commitCount_modified=false;
		rollbackCount_modified=false;
		connectCount_modified=false;
		isModified=false;
	}	

	public List<String> getIsModifiedField() {
		// The list order follows the fixed column order, not the order of the setter calls.
		// Setting cpuTime and then serviceType yields [serviceType, cpuTime]. The result is empty
		// when no flag is set.
		List<String> modifiedFields = new ArrayList<>();
		
		if(globalDeployVersion_modified) {
			modifiedFields.add("globalDeployVersion");
		}
		if(serviceType_modified) {
			modifiedFields.add("serviceType");
		}
		if(applicationName_modified) {
			modifiedFields.add("applicationName");
		}
		if(serviceGroupName_modified) {
			modifiedFields.add("serviceGroupName");
		}
		if(serviceName_modified) {
			modifiedFields.add("serviceName");
		}
		if(responseTime_modified) {
			modifiedFields.add("responseTime");
		}
		if(cpuTime_modified) {
			modifiedFields.add("cpuTime");
		}
		if(dbQueryTime_modified) {
			modifiedFields.add("dbQueryTime");
		}
		if(dbSessionTime_modified) {
			modifiedFields.add("dbSessionTime");
		}
		if(commitCount_modified) {
			modifiedFields.add("commitCount");
		}
		if(rollbackCount_modified) {
			modifiedFields.add("rollbackCount");
		}
		if(connectCount_modified) {
			modifiedFields.add("connectCount");
		}
		return modifiedFields;
	}
	
	public boolean isModified() {
		return this.isModified;
	}
	
	public Object clone() {
		// Builds a blank instance and copies into it, so the copy gets the same runtime class.
		// Because of the copy path, every column in the copy reports as modified.
		ServiceEventTrace copyObj=new ServiceEventTrace();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject source) {
		// Copying an object onto itself would only re-flag every column, so that case returns
		// early.
		if(this==source) return;
		// A source of any other DataObject type throws ClassCastException here, before anything is
		// copied.
		ServiceEventTrace other=(ServiceEventTrace)source;
		// Parent fields are copied before this class's columns. Invalidation flags are not copied
		// at all.
		super.clone(other);
		
		// Every value goes through a public setter, so after the copy getIsModifiedField lists all
		// twelve names and isModified is true, even if every source value was 0 or null.
		this.setGlobalDeployVersion(other.getGlobalDeployVersion());
		this.setServiceType(other.getServiceType());
		this.setApplicationName(other.getApplicationName());
		this.setServiceGroupName(other.getServiceGroupName());
		this.setServiceName(other.getServiceName());
		this.setResponseTime(other.getResponseTime());
		this.setCpuTime(other.getCpuTime());
		this.setDbQueryTime(other.getDbQueryTime());
		this.setDbSessionTime(other.getDbSessionTime());
		this.setCommitCount(other.getCommitCount());
		this.setRollbackCount(other.getRollbackCount());
		this.setConnectCount(other.getConnectCount());
	}
	
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Parent fields come first, then one "name : value" line per column. Null strings print as
		// "null".
		buffer.append(super.toString());
		buffer.append("globalDeployVersion : ").append(globalDeployVersion).append("\n");
		buffer.append("serviceType : ").append(serviceType).append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");
		buffer.append("serviceGroupName : ").append(serviceGroupName).append("\n");
		buffer.append("serviceName : ").append(serviceName).append("\n");
		buffer.append("responseTime : ").append(responseTime).append("\n");
		buffer.append("cpuTime : ").append(cpuTime).append("\n");
		buffer.append("dbQueryTime : ").append(dbQueryTime).append("\n");
		buffer.append("dbSessionTime : ").append(dbSessionTime).append("\n");
		buffer.append("commitCount : ").append(commitCount).append("\n");
		buffer.append("rollbackCount : ").append(rollbackCount).append("\n");
		buffer.append("connectCount : ").append(connectCount).append("\n");
		return buffer.toString();
	}
	
	/**
	 * Must be declared before fieldPropertyMap, because that map's initializer reads this one's
	 * size during class initialization.
	 */
	final private static Map<String, FieldProperty> parentfieldPropertyMap = ServiceContextTrace.getFieldPropertyMapByStatic();
	/**
	 * The LinkedHashMap keeps insertion order, so iteration lists the parent's entries first, then
	 * these twelve. The initial capacity is sized as parent count + 12.
	 */
	final private static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size()+12);
	static {
		// Copying the parent entries first means a child key with the same name would replace the
		// parent's entry but keep the parent's position in the order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("globalDeployVersion", FieldPropertyFactory.getFieldProperty("globalDeployVersion", "", "", "",false,false,false,131,100,-1,null,null));
		fieldPropertyMap.put("serviceType", FieldPropertyFactory.getFieldProperty("serviceType", "", "", "",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName", "", "", "",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("serviceGroupName", FieldPropertyFactory.getFieldProperty("serviceGroupName", "", "", "",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("serviceName", FieldPropertyFactory.getFieldProperty("serviceName", "", "", "",false,false,false,66,100,-1,null,null));
		fieldPropertyMap.put("responseTime", FieldPropertyFactory.getFieldProperty("responseTime", "", "", "",false,false,false,130,100,-1,null,null));
		fieldPropertyMap.put("cpuTime", FieldPropertyFactory.getFieldProperty("cpuTime", "", "", "",false,false,false,130,100,-1,null,null));
		fieldPropertyMap.put("dbQueryTime", FieldPropertyFactory.getFieldProperty("dbQueryTime", "", "", "",false,false,false,130,100,-1,null,null));
		fieldPropertyMap.put("dbSessionTime", FieldPropertyFactory.getFieldProperty("dbSessionTime", "", "", "",false,false,false,130,100,-1,null,null));
		fieldPropertyMap.put("commitCount", FieldPropertyFactory.getFieldProperty("commitCount", "", "", "",false,false,false,130,100,-1,null,null));
		fieldPropertyMap.put("rollbackCount", FieldPropertyFactory.getFieldProperty("rollbackCount", "", "", "",false,false,false,130,100,-1,null,null));
		fieldPropertyMap.put("connectCount", FieldPropertyFactory.getFieldProperty("connectCount", "", "", "",false,false,false,130,100,-1,null,null));
	}	 
	
	/**
	 * Returns the single shared static map, not a copy, so a change made through one instance is
	 * seen by every instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}	
	
	/**
	 * Primitive columns come back autoboxed, for example getCpuTime() as an Integer and
	 * getGlobalDeployVersion() as a Long. Any name not listed here goes to the parent, which
	 * decides whether to throw FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "globalDeployVersion":
			return getGlobalDeployVersion();		
		case "serviceType":
			return getServiceType();		
		case "applicationName":
			return getApplicationName();		
		case "serviceGroupName":
			return getServiceGroupName();		
		case "serviceName":
			return getServiceName();		
		case "responseTime":
			return getResponseTime();		
		case "cpuTime":
			return getCpuTime();		
		case "dbQueryTime":
			return getDbQueryTime();		
		case "dbSessionTime":
			return getDbSessionTime();		
		case "commitCount":
			return getCommitCount();		
		case "rollbackCount":
			return getRollbackCount();		
		case "connectCount":
			return getConnectCount();
		default :return super.get(fieldName);		
		}
	}
	
	/**
	 * Each case casts arg to the column's wrapper type, which selects the null-tolerant overload:
	 * set("cpuTime", null) stores 0 and flags the column. A mismatched boxed type, such as a Long
	 * for cpuTime or an Integer for globalDeployVersion, throws ClassCastException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "globalDeployVersion":
			setGlobalDeployVersion((Long)arg);
			break;		
			case "serviceType":
			setServiceType((String)arg);
			break;		
			case "applicationName":
			setApplicationName((String)arg);
			break;		
			case "serviceGroupName":
			setServiceGroupName((String)arg);
			break;		
			case "serviceName":
			setServiceName((String)arg);
			break;		
			case "responseTime":
			setResponseTime((Integer)arg);
			break;		
			case "cpuTime":
			setCpuTime((Integer)arg);
			break;		
			case "dbQueryTime":
			setDbQueryTime((Integer)arg);
			break;		
			case "dbSessionTime":
			setDbSessionTime((Integer)arg);
			break;		
			case "commitCount":
			setCommitCount((Integer)arg);
			break;		
			case "rollbackCount":
			setRollbackCount((Integer)arg);
			break;		
			case "connectCount":
			setConnectCount((Integer)arg);
			break;
			// Names not handled here, including parent columns, are delegated so the parent can
			// set them or raise FieldNotFoundException.
			default :super.set(fieldName,arg);
			break;
		}
	}
	
	public boolean equals(Object obj) {
		// Same reference means equal, which skips the parent comparison and every column check.
		if (obj == this) return true;
		if (!(obj instanceof ServiceEventTrace)) return false;
		// The parent's fields are compared first. Modified, invalidation and nullable flags are
		// never compared, so a fresh copy equals its source.
		if (!(super.equals(obj))) return false;
		ServiceEventTrace other=(ServiceEventTrace)obj;
		if (this.globalDeployVersion != other.getGlobalDeployVersion()) return false;
		// Null-safe string comparison: two nulls are equal, and null against a non-null value is
		// unequal.
		if (this.serviceType != null ? !this.serviceType.equals(other.getServiceType()) : other.getServiceType() != null) return false;
		if (this.applicationName != null ? !this.applicationName.equals(other.getApplicationName()) : other.getApplicationName() != null) return false;
		if (this.serviceGroupName != null ? !this.serviceGroupName.equals(other.getServiceGroupName()) : other.getServiceGroupName() != null) return false;
		if (this.serviceName != null ? !this.serviceName.equals(other.getServiceName()) : other.getServiceName() != null) return false;
		if (this.responseTime != other.getResponseTime()) return false;
		if (this.cpuTime != other.getCpuTime()) return false;
		if (this.dbQueryTime != other.getDbQueryTime()) return false;
		if (this.dbSessionTime != other.getDbSessionTime()) return false;
		if (this.commitCount != other.getCommitCount()) return false;
		if (this.rollbackCount != other.getRollbackCount()) return false;
		if (this.connectCount != other.getConnectCount()) return false;
		return true;
	}
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// Folds the long's high 32 bits into the low bits, the same mix Long.hashCode uses. It
		// covers exactly the fields equals compares, so equal objects hash alike.
		result = prime * result + (int)(globalDeployVersion ^ (globalDeployVersion >>> 32));
		result = prime * result + ( this.serviceType == null ? 0 : this.serviceType.hashCode());
		result = prime * result + ( this.applicationName == null ? 0 : this.applicationName.hashCode());
		result = prime * result + ( this.serviceGroupName == null ? 0 : this.serviceGroupName.hashCode());
		result = prime * result + ( this.serviceName == null ? 0 : this.serviceName.hashCode());
		// Int columns are added in as raw values, in the same order equals checks them.
		result = prime * result + responseTime;
		result = prime * result + cpuTime;
		result = prime * result + dbQueryTime;
		result = prime * result + dbSessionTime;
		result = prime * result + commitCount;
		result = prime * result + rollbackCount;
		result = prime * result + connectCount;
		return result;
	}
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		// Writes every non-transient field, including all the dirty and invalidation flags, so a
		// deserialized copy keeps its modification state.
		stream.defaultWriteObject();
	}
}
