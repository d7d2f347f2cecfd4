/*
 * Keeps monitoring state for each thread in static ThreadLocals: the service context, the event
 * context and the monitoring level. Each ThreadLocal is created lazily on first access. The class
 * also caches, once for the process, a server name hash and an on/off flag read from
 * ProObjectConfig. isValidMonitoring depends on getHashedServerName having run once with a loaded
 * config. clearAll removes only the calling thread's values.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.config.MonitoringMethod;
import com.renmeno.proobject.config.ProObjectConfig;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.util.monitoring.ServerNameHash;

@SuppressWarnings("unchecked")
public class MonitoringInfoHolder {

	/**
	 * Stays false until getHashedServerName finds a config whose monitoring method is not OFF.
	 * Until then, isValidMonitoring answers false for every level.
	 */
	private static boolean enableMonitoring = false;
	private static boolean serverNameHashed = false;

	private static int hashedServerName = 0;

	/**
	 * 모니터링이 Off인 경우에도 overhead가 최소화된다.
	 * @return Hashed ServerName
	 */
	public static int getHashedServerName() {
		// If the config is not yet available, nothing is cached and 0 is returned, so the lookup
		// runs again on the next call. Once a config is seen, the hash and the enable flag are
		// fixed for the rest of the process.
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

	public static void beforeTraceOnServiceContext(final int sequenceId) {
		// Needs a ServiceContextMInfo already set on this thread through setServiceContextMInfo;
		// otherwise get() returns null here.
		getServiceContextMInfo().get().setParentSequenceId(sequenceId);
	}

	public static void afterTraceOnServiceContext(final int parentSequenceId) {
		getServiceContextMInfo().get().setParentSequenceId(parentSequenceId);
	}

	public static boolean isValidMonitoring(final MonitoringLevel wantLevel) {
		return enableMonitoring && getMonitoringLevel().isValid(wantLevel);
	}

	private static ThreadLocal<ServiceContextMInfo> serviceContextMInfo = null;
	private static ThreadLocal<EventContextMInfo> eventContextMInfo = null;
	private static ThreadLocal<MonitoringLevel> monitoringLevel = null;

	public static MonitoringLevel getMonitoringLevel() {
		if (monitoringLevel == null) {
			monitoringLevel = new ThreadLocal<MonitoringLevel>();

		}
		// A thread that has no level yet gets the service default the first time it reads one. The
		// same happens again after clearAll removes its value.
		if (monitoringLevel.get() == null) {
			monitoringLevel.set(MonitoringLevel.ServiceMonitoringLevel.getDefaultLevel());
		}
		return monitoringLevel.get();
	}

	public static void setMonitoringLevel(final MonitoringLevel _monitoringLevel) {
		if (monitoringLevel == null) {
			monitoringLevel = new ThreadLocal<MonitoringLevel>();
		}
		monitoringLevel.set(_monitoringLevel);
	}

	public static ThreadLocal<ServiceContextMInfo> getServiceContextMInfo() {
		if (serviceContextMInfo == null) {
			serviceContextMInfo = new ThreadLocal<ServiceContextMInfo>();
		}

		return serviceContextMInfo;
	}

	public static ThreadLocal<EventContextMInfo> getEventContextMInfo() {
		if (eventContextMInfo == null) {
			eventContextMInfo = new ThreadLocal<EventContextMInfo>();
		}
		return eventContextMInfo;
	}

	public static void setServiceContextMInfo(final ServiceContextMInfo _serviceContextMInfo) {
		getServiceContextMInfo().set(_serviceContextMInfo);
	}

	public static void setEventContextMInfo(final EventContextMInfo _eventContextMInfo) {
		getEventContextMInfo().set(_eventContextMInfo);
	}

	private static void clearServiceContext() {
		// The null check avoids creating a ThreadLocal only to clear it.
		if (serviceContextMInfo != null) {
			serviceContextMInfo.remove();
		}
	}

	private static void clearEventContext() {
		if (eventContextMInfo != null) {
			eventContextMInfo.remove();
		}
	}

	private static void clearMonitoringLevel() {
		if (monitoringLevel != null) {
			monitoringLevel.remove();
		}
	}

	/**
	 * This removes only the calling thread's level and contexts; other threads keep theirs.
	 */
	public static void clearAll() {
		clearMonitoringLevel();
		clearServiceContext();
		clearEventContext();
	}
}
