/*
 * Applies a batch of system parameter changes. It starts from either a parameter set built from
 * system.properties, when a reload is requested, or the current one. For each entry it first
 * checks the data-object cache switch against the old value, then removes or sets the upper-cased
 * key, then updates the matching monitoring logger's level. Everything is stored once at the end,
 * and the input is returned unchanged.
 */
package com.renmeno.proobject.engine.system.service;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.dataobject.cache.ProObjectCacheContext;
import com.renmeno.proobject.dataobject.cache.ProObjectSecondCacheManager;
import com.renmeno.proobject.dataobject.util.StringUtil;
import com.renmeno.proobject.engine.system.dto.ParameterChangeInfo;
import com.renmeno.proobject.engine.system.dto.SystemParameterChangeInfo;
import com.renmeno.proobject.model.event.UserContext;
import com.renmeno.proobject.model.service.EventServiceObject;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

public class SystemParameterUpdate implements EventServiceObject<SystemParameterChangeInfo, SystemParameterChangeInfo> {

	@Override
	public SystemParameterChangeInfo service(SystemParameterChangeInfo input, UserContext userContext) throws Throwable {
		
		if (input == null) {
			return null;
		}

		SystemParameter parameter = null;
		// With reload, edits apply to a parameter set created from system.properties under the
		// configuration home instead of the current one.
		if (input.getReload()) {
			parameter = SystemParameter.createSystemParameter(ProObjectPath.getConfigurationHome() + "system.properties");
		} else {
			parameter = SystemParameter.getSystemParameter();
		}
		
		for (int i = 0; i < input.sizeParameter(); i++) {
			ParameterChangeInfo info = input.getParameter(i);
			String key = info.getKey();
			String value = info.getValue();
			
			if (StringUtil.isEmpty(value)) {
				// Removing a key counts as "false" for the cache check and resets any matching log
				// level to INFO. The check runs before remove because it reads the old value
				// through getDataObjectCacheable.
				validCachePropertyChange(parameter, key, "false");
				parameter.remove(key.toUpperCase());
				setMonitoringLogLevel(key.toUpperCase(), "INFO");
			} else {
				// The cache check receives the key as given, while the stored property and the
				// logger lookup use the upper-cased key; every comparison uses case-sensitive
				// equals.
				validCachePropertyChange(parameter, key, value);
				parameter.setProperty(key.toUpperCase(), value);
				setMonitoringLogLevel(key.toUpperCase(), value);
			}
		}	
		
		// A single store after the loop writes all entries together.
		parameter.store();
		
		return input;
	}
	
	/**
	 * System Parameter 정보 변경시, Log Level도 변경해준다. 
	 */
	private void setMonitoringLogLevel(String key, String value) {
		// The key is compared with five log-level keys, and each match sets the level of its own
		// logger module. Any other key leaves every logger unchanged, and the value is passed on
		// as given.
		if (key.equals(SystemParameter.SystemParameterKey.SYSTEM_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.MONITORING).setLevel(value);
		} else if (key.equals(SystemParameter.SystemParameterKey.SYSTEM_CHANNEL_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.CHANNEL).setLevel(value);
		} else if (key.equals(SystemParameter.SystemParameterKey.SYSTEM_EVENT_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.EVENT).setLevel(value);
		} else if (key.equals(SystemParameter.SystemParameterKey.SYSTEM_SERVICE_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.SERVICE).setLevel(value);
		} else if (key.equals(SystemParameter.SystemParameterKey.SYSTEM_TRACE_MONITORING_LOG_LEVEL.getKey())) {
			MonitoringLogger.getLogger(MonitoringLogger.Module.TRACE).setLevel(value);
		} 
		
	}

	/**
	 * System Parameter 변경 시 Cache 처리가 필요한 경우 시점에 대한 처리 
	 */
	private void validCachePropertyChange(SystemParameter parameter, String key, String value) {
		// Acts only for the data-object cache enable key; every other key returns without effect.
		if (key.equals(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_CACHE_ENABLE.getKey()) ) {
			boolean oldValue = parameter.getDataObjectCacheable();
			// parseBoolean gives true only for "true" in any letter case, so values such as "1" or
			// "yes" count as disabling.
			boolean newValue = (Boolean.parseBoolean(value));
			// Only a change from enabled to disabled clears the second-level cache and flags the
			// cache context. For example, true→false invalidates, while false→true or true→true
			// does nothing.
			if (oldValue == true && newValue == false) {
				ProObjectSecondCacheManager.getInstance().invalidateAll();
				ProObjectCacheContext.INSTANCE.setCacheInvalidate(true);
			}
		}
	}
}
