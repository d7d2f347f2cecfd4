/*
 * Holds per-thread monitoring state in static ThreadLocal fields: service and event context
 * records, service metadata, the service name with its group and service parameters, and the
 * monitoring level. Each value is visible only to the thread that set it. Contexts must be set
 * before the trace hooks use them, and clearAll removes most values when the work ends.
 */
package com.renmeno.proobject.monitoring;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceMeta;

/**
 * Service 또는 Event 의 level 별 Monitoring 상태 관리자 객체
 * Service 와 Event 의 Monitoring 작업에 필요한 data 를 thread 별로 보관하며,
 * 해당 Service 에서 사용되는 metadata 와 parameter 를 가진다.
 * 
 */
public class MonitoringInfoHolder {

	/**
	 * Saves the given id as the parent sequence id on this thread's service context;
	 * setServiceContextMInfo must have run on this thread first, since the result of get() is used
	 * directly.
	 */
	public static void beforeTraceOnServiceContext(int sequenceId) {
		serviceContextMInfo.get().setParentSequenceId(sequenceId);
	}

	/**
	 * Writes back the parent and own EUIDs and the parent sequence id; both context records must
	 * already be set on this thread.
	 */
	public static void afterTraceOnServiceContext(int parentEuid, int euid,
			int parentSequenceId) {
		eventContextMInfo.get().setParentEUID(parentEuid);
		eventContextMInfo.get().setEUID(euid);
		serviceContextMInfo.get().setParentSequenceId(parentSequenceId);
	}

	/**
	 * True when the thread's level is at or above the requested one in enum order; for example,
	 * BIZOBJECT passes SERVICE but not DATAOBJECT, and the default OFF passes only OFF.
	 */
	public static boolean isValidMonitoring(MonitoringLevel level) {
		return getMonitoringLevel().isValid(level);
	}

	private static ThreadLocal<ServiceContextMInfo> serviceContextMInfo = new ThreadLocal<ServiceContextMInfo>();
	private static ThreadLocal<EventContextMInfo> eventContextMInfo = new ThreadLocal<EventContextMInfo>();
	private static ThreadLocal<ServiceMeta> serviceMeta = new ThreadLocal<ServiceMeta>();
	private static ThreadLocal<ServiceGroupMeta> serviceGroupMeta = new ThreadLocal<ServiceGroupMeta>();
	private static ThreadLocal<ServiceName> serviceName = new ThreadLocal<ServiceName>();
	private static ThreadLocal<ServiceParameter> serviceParameter = new ThreadLocal<ServiceParameter>();
	private static ThreadLocal<ServiceGroupParameter> serviceGroupParameter = new ThreadLocal<ServiceGroupParameter>();
	private static ThreadLocal<MonitoringLevel> monitoringLevel = new ThreadLocal<MonitoringLevel>();

	/**
	 * Stores the default on first read, so this never returns null, even after
	 * setMonitoringLevel(null).
	 */
	public static MonitoringLevel getMonitoringLevel() {
		if (monitoringLevel.get() == null) {
			monitoringLevel.set(MonitoringLevel.ServiceMonitoringLevel.getDefaultLevel());
		}

		return monitoringLevel.get();
	}

	public static void setMonitoringLevel(MonitoringLevel level) {
		monitoringLevel.set(level);
	}

	/**
	 * These getters return the ThreadLocal itself, so callers read or write the current thread's
	 * value directly; serviceGroupMeta has no setter and can only be set this way.
	 */
	public static ThreadLocal<ServiceContextMInfo> getServiceContextMInfo() {
		return serviceContextMInfo;
	}

	public static ThreadLocal<EventContextMInfo> getEventContextMInfo() {
		return eventContextMInfo;
	}

	public static ThreadLocal<ServiceMeta> getServiceMeta() {
		return serviceMeta;
	}

	public static ThreadLocal<ServiceGroupMeta> getServiceGroupMeta() {
		return serviceGroupMeta;
	}

	public static ThreadLocal<ServiceName> getServiceName() {
		return serviceName;
	}

	public static ThreadLocal<ServiceParameter> getServiceParameter() {
		return serviceParameter;
	}

	public static ThreadLocal<ServiceGroupParameter> getServiceGroupParameter() {
		return serviceGroupParameter;
	}

	public static void setServiceContextMInfo(
			ServiceContextMInfo _serviceContextMInfo) {
		serviceContextMInfo.set(_serviceContextMInfo);
	}

	public static void setEventContextMInfo(EventContextMInfo _eventContextMInfo) {
		eventContextMInfo.set(_eventContextMInfo);
	}

	public static void setServiceMeta(ServiceMeta _serviceMeta) {
		serviceMeta.set(_serviceMeta);
	}

	/**
	 * The group parameter is stored first because the service parameter is then looked up from it.
	 */
	public static void setServiceNameAndParameters(ServiceName _serviceName) {
		serviceName.set(_serviceName);
		serviceGroupParameter.set(ServiceGroupParameter
				.getServiceGroupParameter(_serviceName.getApplicationName(),
						_serviceName.getServiceGroupName()));
		serviceParameter.set(serviceGroupParameter.get().getServiceParameter(
				_serviceName.getServiceName()));
	}

	public static void clearServiceContext() {
		serviceContextMInfo.remove();
	}

	public static void clearEventContext() {
		eventContextMInfo.remove();
	}

	public static void clearServiceMeta() {
		serviceMeta.remove();
	}

	public static void clearServiceGroupMeta() {
		serviceGroupMeta.remove();
	}

	public static void clearServiceParameter() {
		serviceParameter.remove();
	}

	public static void clearServiceGroupParameter() {
		serviceGroupParameter.remove();
	}

	/**
	 * serviceName and monitoringLevel are not removed here and stay on the thread until
	 * overwritten.
	 */
	public static void clearAll() {
		clearServiceContext();
		clearEventContext();
		clearServiceMeta();
		clearServiceGroupMeta();
		clearServiceParameter();
		clearServiceGroupParameter();
	}
}
