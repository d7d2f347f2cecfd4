/*
 * Runs a service object through a subclass's execute method. Callers use executeService, which
 * logs the current service name and monitoring level. It then either routes the call through
 * EngineMonitor or invokes execute directly. The service object is assigned by setter before
 * execution and is visible to subclasses.
 */
package com.renmeno.proobject.engine.service.executor;

import com.renmeno.proobject.core.service.ServiceName;
import com.renmeno.proobject.engine.monitoring.EngineMonitor;
import com.renmeno.proobject.model.service.ServiceObject;
import com.renmeno.proobject.monitoring.MonitoringInfoHolder;
import com.renmeno.proobject.monitoring.MonitoringLevel;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

/**
 * 서비스 실행에 대한 정의 및 서비스 실행
 */
public abstract class ServiceExecutor implements BaseServiceExecutor {
    protected ServiceObject serviceObject;

    public abstract Object execute(Object inputObj, String methodName)
            throws Throwable;

    @Deprecated
    public String getRendezvousMethodName(String serviceName) {
        return null;
    }

    public void setServiceObject(ServiceObject serviceObject) {
        this.serviceObject = serviceObject;
    }

    public ServiceObject getServiceObject() {
        return this.serviceObject;
    }

    public Object executeService(Object inputObj, String methodName)
            throws Throwable {
    	// Service name and monitoring level are read from MonitoringInfoHolder, so both must
    	// already be set for the current request, or the cast and calls fail.
    	MonitoringLogger.getLogger(MonitoringLogger.Module.M_SERVICE).finer("[SERVICE][{0}][M_LEVEL][{1}]", 
    			new Object[] { ((ServiceName) MonitoringInfoHolder.getServiceName().get()).getServiceName(), MonitoringInfoHolder.getMonitoringLevel().toString() });
    	Object result;
		// When SERVICE-level monitoring is active, EngineMonitor receives this executor with the
		// same arguments and produces the result; otherwise execute runs with no monitoring
		// wrapper.
		if(MonitoringInfoHolder.isValidMonitoring(MonitoringLevel.ServiceMonitoringLevel.SERVICE)) {
    		result = EngineMonitor.serviceExecutor(this, inputObj, methodName);
    	} else {
            result = execute(inputObj, methodName);
    	}

        return result;
    }

}
