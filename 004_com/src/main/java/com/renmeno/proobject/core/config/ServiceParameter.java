/*
 * Gives one service a view over its service group's settings by storing every value in the group
 * under keys of the form SERVICE_<NAME>_<suffix>, with NAME upper-cased. The nested enum lists the
 * known suffixes as key templates with an optional default value. Typed getters resolve an enum
 * key for this service through the group. Some getters fall back to the group's own value when the
 * service has none. Instances are built with their group and are looked up through the group by
 * upper-cased service name.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.service.ServiceName;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

public class ServiceParameter extends ProObjectParameter {
	private static final long serialVersionUID = -2794415810909299997L;
	
	public enum ServiceParameterKey implements ProObjectParameter.ParameterKey {
		@Deprecated
		SERVICE_TEST_DEPRECATED(
				new ParameterBuilder("SERVICE_{0}_TEST_DEPRECATED")
				),
		@Changed(recommend="RECOMMEND_PROPERTY")
		SERVICE_TEST_CHANGED(
				new ParameterBuilder("SERVICE_{0}_TEST_CHANGED")
				),
		SERVICE_TEST_DATA_ARRAY_RIGHT(
				new ParameterBuilder("SERVICE_{0}_TEST_DATA_ARRAY_RIGHT")
				.addDataArray(new String[]{"A", "B", "C"})
				),
		SERVICE_TEST_DATA_RANGE_RIGHT(
				new ParameterBuilder("SERVICE_{0}_TEST_DATA_RANGE_RIGHT")
				.addDataRange("10", "100", "10")
				),
		SERVICE_TEST_HIDDEN(
				new ParameterBuilder("SERVICE_{0}_TEST_HIDDEN")
				.addHiddenKey(true)
		),
		SERVICE_TIMEOUT(
				new ParameterBuilder("SERVICE_{0}_TIMEOUT")
				),
		SERVICE_LOG_LEVEL(
				new ParameterBuilder("SERVICE_{0}_LOG_LEVEL")
				),
		SERVICE_LOG_DEBUG_ENABLE(
				new ParameterBuilder("SERVICE_{0}_LOG_DEBUG_ENABLE")
				),
		SERVICE_LOG_ENCODING(
				new ParameterBuilder("SERVICE_{0}_LOG_ENCODING")
				.addDefaultValue("UTF-8")
				),
		SERVICE_LOG_FILEHANDLER_DATE_FORMAT(
				new ParameterBuilder("SERVICE_{0}_LOG_FILEHANDLER_DATE_FORMAT")
				),
		/**
		 * Unlike most templates here, this one has no {0} placeholder, so getKey(serviceName)
		 * produces the same key for every service.
		 */
		SERVICE_EXECUTE_SHELL_BEFORE_LOG(
				new ParameterBuilder("SERVICE_EXECUTE_SHELL_BEFORE_LOG")
				),
		SERVICE_EXECUTE_SHELL_AFTER_LOG(
				new ParameterBuilder("SERVICE_EXECUTE_SHELL_AFTER_LOG")
				),
		SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE(
				new ParameterBuilder("SERVICE_{0}_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE")
				.addDefaultValue("DAY")
				),
		SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD(
				new ParameterBuilder("SERVICE_{0}_LOG_FILEHANDLER_REMOVAL_PERIOD")
				.addDefaultValue("1")
				),
		SERVICE_LOG_FILEHANDLER_INTERVAL_TYPE(
				new ParameterBuilder("SERVICE_{0}_LOG_FILEHANDLER_INTERVAL_TYPE")
				.addDefaultValue("DAY")
				),
		SERVICE_LOG_FILEHANDLER_INTERVAL(
				new ParameterBuilder("SERVICE_{0}_LOG_FILEHANDLER_INTERVAL")
				.addDefaultValue("1")
				),
		SERVICE_LOG_FILEHANDLER_LIMIT(
				new ParameterBuilder("SERVICE_{0}_LOG_FILEHANDLER_LIMIT")
				.addDefaultValue("-1")
				),
		SERVICE_MONITORING_LEVEL(
				new ParameterBuilder("SERVICE_{0}_MONITORING_LEVEL")
				.addDefaultValue("0")
				),
		SERVICE_SEQUENCER_ID(
				new ParameterBuilder("SERVICE_{0}_SEQUENCER_ID")
				),
		SERVICE_WORKER_THREAD_PRIORITY(
				new ParameterBuilder("SERVICE_{0}_WORKER_THREAD_PRIORITY")
				),
		;
		
		/**
		 * These fields are copied out of the builder once, in the constructor, so later changes to
		 * the builder's key, default, array or range are not seen through these getters.
		 */
		private ParameterBuilder builder = null;
		private String key = null;
		private String defaultValue = null;
		private String[] dataArray = null;
		private Map<String, String> dataRangeMap = null;
		
		ServiceParameterKey(ParameterBuilder builder) {
			this.builder = builder;
			this.key = builder.getKey();
			this.defaultValue = builder.getDefaultValue();
			this.dataArray = builder.getDataArray();
			this.dataRangeMap = builder.getDataRangeMap();
		}
		
		@Override
		public ParameterBuilder getParameterBuilder() {
			return this.builder;
		}
		
		@Override
		public String getKey() {
			return key;
		}
		
		@Override
		public String getKey(String... arguments) {
			String value = MessageFormat.format(key, (Object[]) arguments);
			return value;
		}
		
		@Override
		public String getDefaultValue() {
			return defaultValue;
		}
		
		@Override
		public boolean hasDefaultValue() {
			return defaultValue != null;
		}
		
		@Override
		public String[] getDataArray() {
			return dataArray;
		}
		
		@Override
		public Map<String, String> getDataRangeMap() {
			return dataRangeMap;
		}
		
		@Override
		public String getDescription(ProObjectParameter.ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}
		
		@Override
		public String getDescription(ProObjectParameter.ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}
	}
	
	public static ServiceParameter getParameter(ServiceName serviceName) {
		return ServiceParameter.getParameter(
				serviceName.getApplicationName(),
				serviceName.getServiceGroupName(),
				serviceName.getServiceName());
	}
	
	/**
	 * Returns null when the group is not registered. The service name is upper-cased to match how
	 * the constructor stores names.
	 */
	public static ServiceParameter getParameter(String applicationName, String serviceGroupName, String serviceName) {
		ServiceGroupParameter groupParameter = ServiceGroupParameter.getServiceGroupParameter(applicationName, serviceGroupName);
		
		if(groupParameter != null) {
			ServiceParameter parameter = groupParameter.getServiceParameter(serviceName.toUpperCase());
			
			return parameter;
		}
		
		return null;
	}
	
	private ServiceGroupParameter groupParameter = null;
	private String serviceName = null;
	
	/**
	 * The name is upper-cased here so every prefixed key built below uses one case: "order" and
	 * "ORDER" map to the same entries.
	 */
	public ServiceParameter(ServiceGroupParameter groupParameter, String serviceName) {
		this.groupParameter = groupParameter;
		this.serviceName = serviceName.toUpperCase();
	}
	
	public ServiceGroupParameter getGroupParameter() {
		return this.groupParameter;
	}
	
	@Override
	public String getProperty(String key) {
		return groupParameter.getProperty("SERVICE_" + this.serviceName + "_" + key);
	}
	
	@Override
	public Object setProperty(String key, String value) {
		return groupParameter.setProperty("SERVICE_" + this.serviceName + "_" + key, value);
	}
	
	@Override
	public Object remove(Object key) {
		return groupParameter.remove("SERVICE_" + this.serviceName + "_" + key);
	}
	
	/**
	 * A service-level value overrides the group's timeout; when it is absent the group's value is
	 * returned. A non-numeric value makes Long.parseLong throw NumberFormatException.
	 */
	public Long getTimeout() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_TIMEOUT, serviceName);
		
		return (value == null) ? groupParameter.getTimeout() : new Long(Long.parseLong(value));
	}
	
	public String getLogLevel() {
		// The group's log level is passed as the default, so an unset service level inherits the
		// group's. The result is upper-cased so callers compare in one case.
		String value = groupParameter.getPropertyWithParameterAndDefault(ServiceParameterKey.SERVICE_LOG_LEVEL, groupParameter.getLogLevel(), serviceName);
		
		return value.toUpperCase();
	}
	
	public boolean getLogDebugEnable() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_DEBUG_ENABLE, serviceName);
		
		return (value == null) ? groupParameter.getLogDebugEnable() : Boolean.parseBoolean(value);
	}
	
	public String getLogEncoding() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_ENCODING, serviceName);
		
		return value;
	}
	
	public String getExecuteShellBeforeLog() {
		// Resolved through this object's inherited lookup rather than through the group, unlike
		// the neighbouring getters.
		String value = getPropertyWithParameter(ServiceParameterKey.SERVICE_EXECUTE_SHELL_BEFORE_LOG, serviceName);
		
		return value;
	}
	
	public String getExecuteShellAfterLog() {
		String value = getPropertyWithParameter(ServiceParameterKey.SERVICE_EXECUTE_SHELL_AFTER_LOG, serviceName);
		
		return value;
	}
	
	public String getLogFileHandlerDateFormat() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_DATE_FORMAT, serviceName);
		
		return value;
	}
	
	public String getLogFileHandlerRemovalPeriodType() {
		// Expects a value to come back, since toUpperCase is called on it directly; the key is
		// declared with the default "DAY".
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE, serviceName);
		
		return value.toUpperCase();
	}
	
	public int getLogFileHandlerRemovalPeriod() {
		// Parsed with Integer.parseInt, so a missing or non-numeric value throws instead of
		// falling back.
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD, serviceName);
		
		return Integer.parseInt(value);
	}
	
	public String getLogFileHandlerIntervalType() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_INTERVAL_TYPE, serviceName);
		
		return value.toUpperCase();
	}
	
	public int getLogFileHandlerInterval() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_INTERVAL, serviceName);
		
		return Integer.parseInt(value);
	}
	
	public int getLogFileHandlerLimit() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_LIMIT, serviceName);
		
		return Integer.parseInt(value);
	}
	
	public boolean getBeforeImageEnabled() {
		// Built from a literal suffix rather than an enum key; an absent entry reads as "false",
		// so the feature is off unless set.
		String value = groupParameter.getProperty("SERVICE_" + serviceName + "_BEFORE_IMAGE_ENABLE", "false");
		
		return Boolean.parseBoolean(value);
	}
	
	public String getOnErrorService() {
		String value = groupParameter.getProperty("SERVICE_" + serviceName + "_ON_ERROR_SERVICE", null);
		
		return value;
	}
	
	public int getLinkRetryCount(String calleeService) {
		// The callee name is inserted as given, without upper-casing: service ORDER calling "PAY"
		// reads SERVICE_ORDER_LINK_TO_PAY_RETRY_COUNT, and the default is 0 retries.
		String value = groupParameter.getProperty("SERVICE_" + serviceName + "_LINK_TO_" + calleeService + "_RETRY_COUNT", "0");
		
		return Integer.parseInt(value);
	}
	
	public int getMonitoringLevel() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_MONITORING_LEVEL, serviceName);
		
		return Integer.parseInt(value);
	}
	
	public String getSequenceID() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_SEQUENCER_ID, serviceName);
		
		return value;
	}
	
	/**
	 * Returns null rather than a number when unset, which leaves the choice of priority to the
	 * caller.
	 */
	public Integer getWorkerThreadPriority() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_WORKER_THREAD_PRIORITY, serviceName);
		if (value == null) return null;
		return Integer.parseInt(value);
	}
}
