/*
 * Keeps monitoring state for the current thread in three ThreadLocals: service context info, event
 * context info and monitoring level. It also keeps process-wide flags that are filled lazily from
 * the configuration. getHashedServerName must succeed once before monitoring can be enabled,
 * because only it sets enableMonitoring. Until then isValidMonitoring returns false. clearAll
 * drops the per-thread values, typically at the end of a unit of work on a pooled thread.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.util.monitoring.ServerNameHash;

public class MonitoringInfoHolder {
	/**
	 * Stays false until getHashedServerName finds a configuration, so isMonitoringMethodOFF
	 * reports true before that point.
	 */
	private static boolean enableMonitoring = false;
	private static boolean serverNameHashed = false;
	private static int hashedServerName = 0;
	private static final ThreadLocal<ServiceContextMInfo> serviceContextMInfo = new ThreadLocal<ServiceContextMInfo>();
	private static final ThreadLocal<EventContextMInfo> eventContextMInfo = new ThreadLocal<EventContextMInfo>();
	private static final ThreadLocal<MonitoringLevel> monitoringLevel = new ThreadLocal<MonitoringLevel>();

	public static int getHashedServerName() {
		// When the configuration is null nothing is cached and 0 is returned, so a later call
		// tries again.
		if (serverNameHashed == false) {
			ProObjectConfig proObjectConfig = ProObject.getProObjectConfig();
			if (proObjectConfig != null) {
				hashedServerName = ServerNameHash.hashServerName(proObjectConfig.getServerName());
				enableMonitoring = proObjectConfig.getMonitoringMethod() != MonitoringMethod.OFF;
				serverNameHashed = true;
			}
		}
		return hashedServerName;
	}

	public static void beforeTraceOnServiceContext(int sequenceId) {
		// Needs setServiceContextMInfo to have run on this thread first; otherwise get() returns
		// null and the call throws NullPointerException.
		ServiceContextMInfo currentIContextMInfo = serviceContextMInfo.get();
		currentIContextMInfo.setParentSequenceId(sequenceId);
	}

	/**
	 * Uses the same setter as beforeTraceOnServiceContext, so calling it with the saved id
	 * restores the parent after a traced call.
	 */
	public static void afterTraceOnServiceContext(int parentSequenceId) {
		ServiceContextMInfo currentIContextMInfo = serviceContextMInfo.get();
		currentIContextMInfo.setParentSequenceId(parentSequenceId);
	}

	public static boolean isValidMonitoring(MonitoringLevel level) {
		// Checking the flag first means a disabled server never creates a per-thread default
		// level.
		if (enableMonitoring == false) {
			return false;
		}
		return getMonitoringLevel().isValid(level);
	}

	public static boolean isMonitoringMethodOFF() {
		return !enableMonitoring;
	}

	public static MonitoringLevel getMonitoringLevel() {
		// Each thread starts with the service default level, and gets it again after clearAll.
		if (monitoringLevel.get() == null) {
			monitoringLevel.set(MonitoringLevel.ServiceMonitoringLevel.getDefaultLevel());
		}
		return monitoringLevel.get();
	}

	public static void setMonitoringLevel(MonitoringLevel level) {
		monitoringLevel.set(level);
	}

	/**
	 * Returns the ThreadLocal itself, so callers get or set the value for their own thread.
	 */
	public static ThreadLocal<ServiceContextMInfo> getServiceContextMInfo() {
		return serviceContextMInfo;
	}

	public static ThreadLocal<EventContextMInfo> getEventContextMInfo() {
		return eventContextMInfo;
	}

	public static void setServiceContextMInfo(ServiceContextMInfo _serviceContextMInfo) {
		serviceContextMInfo.set(_serviceContextMInfo);
	}

	public static void setEventContextMInfo(EventContextMInfo _eventContextMInfo) {
		eventContextMInfo.set(_eventContextMInfo);
	}

	private static void clearServiceContext() {
		serviceContextMInfo.remove();
	}

	private static void clearEventContext() {
		eventContextMInfo.remove();
	}

	private static void clearMonitoringLevel() {
		monitoringLevel.remove();
	}

	/**
	 * Affects only the calling thread; the static flags and the hashed server name are kept.
	 */
	public static void clearAll() {
		clearMonitoringLevel();
		clearServiceContext();
		clearEventContext();
	}
}
