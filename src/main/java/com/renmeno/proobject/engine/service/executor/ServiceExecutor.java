/*
 * Serves as the base for executors that run a named method of a ServiceObject. Subclasses supply
 * execute, and callers use executeService. When FINER service logging is enabled, executeService
 * logs the service name and monitoring level. It then either hands this executor to
 * EngineMonitor.serviceExecutor, when service-level monitoring applies, or calls execute directly.
 */
package com.renmeno.proobject.engine.service.executor;

import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.constant.MonitoringLevel;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.util.logging.Level;

public abstract class ServiceExecutor implements BaseServiceExecutor {
	/**
	 * Must be set through setServiceObject before executeService, whose FINER log falls back to
	 * this object's class name.
	 */
	protected ServiceObject serviceObject;

	/**
	 * Executes the given method of the service.
	 * 
	 * @param inValue
	 * @param methodName
	 * @return output value
	 * @throws Throwable
	 */
	abstract public Object execute(Object inValue, String methodName)
	        throws Throwable;

	@Deprecated
	public String getRendezvousMethodName(String serviceName) {
		// Always returns null.
		return null;
	}

	public void setServiceObject(ServiceObject serviceObject) {
		this.serviceObject = serviceObject;
	}

	public ServiceObject getServiceObject() {
		return this.serviceObject;
	}

	public Object executeService(Object inValue, String methodName)
	        throws Throwable {
		if (MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE).isLoggable(Level.FINER)) {
			String serviceFullName = ServiceGroupManager.getServiceContext()
			        .getServiceFullName();
			// When the service context has no full name, the service object's class name is used
			// instead.
			if (serviceFullName == null)
				serviceFullName = this.serviceObject.getClass().getName();
			MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE).finer(
			        "[SERVICE][{0}][M_LEVEL][{1}]", serviceFullName,
			        MonitoringInfoHolder.getMonitoringLevel().toString());
		}

		// The monitored path receives this executor along with the input and method name, so the
		// monitor is what ends up running it.
		if (MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.SERVICE))
			return EngineMonitor.serviceExecutor(this, inValue, methodName);
		else
			return execute(inValue, methodName);
	}
}
