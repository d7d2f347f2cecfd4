/*
 * Applies key/value changes to the system parameter set, saves it once, and keeps monitoring
 * logger levels in step with matching keys. A reload flag chooses whether edits go onto a set
 * freshly created from system.properties or onto the current shared one. Each entry removes or
 * sets its key, then the private helper checks whether the key is one of five monitoring log level
 * keys and, if so, sets that level on the matching logger module.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

/**
 * SystemParameter Update Implementation<br>
 */
public class SystemParameterUpdate
	implements EventServiceObject<SystemParameterChangeInfo, SystemParameterChangeInfo> 
{
	/**
	 * @platformdescription <p>Implements business process for SystemParameterUpdate.<p>
	 *
	 * @param parameter							SystemParameter Request Parameter
	 * @param userContext 						user context
     * @return SystemParameterChangeInfo		Response to Request
	 * @throws Throwable
	 */
	public SystemParameterChangeInfo service(SystemParameterChangeInfo parameter, UserContext userContext)
		throws Throwable
	{
		// A null request returns null before any parameter set is obtained.
		if(parameter == null) return null;
		
		SystemParameter systemParameter = null;
		// With reload true the set is built from the system.properties path under the
		// configuration home; otherwise the existing shared set is edited.
		if(parameter.getReload()) {
			systemParameter = SystemParameter.createSystemParameter(ProObjectPath.getConfigurationHome()+"system.properties");
		} else {
			systemParameter = SystemParameter.getSystemParameter();
		}
		for(int i=0; i<parameter.sizeParameter(); i++) {
			ParameterChangeInfo innerParameter = parameter.getParameter(i);
			String key = innerParameter.getKey();
			String value = innerParameter.getValue();
			if( StringUtil.isEmpty(value) ) {
				systemParameter.remove(key);
				// Clearing a log level key sets its logger to INFO instead of leaving the previous
				// level in force.
				setMonitoringLogLevel(key, "INFO");
			}else{
				systemParameter.setProperty(key, value);
				// The same string that is stored is handed to the logger as its level.
				setMonitoringLogLevel(key, value);
			}
		}
		
		// One store after the loop writes all entries together.
		systemParameter.store();
		
		return parameter;
	}
	
	/**
	 * Maps one key to one logger module; keys other than the five checked here do nothing, and key
	 * must be non-null since equals is called on it.
	 */
	private void setMonitoringLogLevel(String key, String value) {
		if(key.equals(SystemParameter.SystemParameterKey.SYSTEM_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).setLevel(value);
		} else if(key.equals(SystemParameter.SystemParameterKey.SYSTEM_CHANNEL_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.CHANNEL).setLevel(value);
		} else if(key.equals(SystemParameter.SystemParameterKey.SYSTEM_EVENT_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.EVENT).setLevel(value);
		} else if(key.equals(SystemParameter.SystemParameterKey.SYSTEM_SERVICE_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE).setLevel(value);
		} else if(key.equals(SystemParameter.SystemParameterKey.SYSTEM_TRACE_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE).setLevel(value);
		}
	}
}
