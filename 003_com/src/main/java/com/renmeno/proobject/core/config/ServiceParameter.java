/*
 * Serves per-service settings as a view over the enclosing service group's properties: get, set
 * and remove prefix the key with "SERVICE_", the upper-cased service name and "_", then pass it to
 * the ServiceGroupParameter. The nested enum lists the service keys as MessageFormat templates
 * whose {0} slot takes the service name, and copies each builder's key, default, value array and
 * range map into fields when the constant is built. The typed getters resolve a key through the
 * group with the service name as argument, and some of them fall back to the group's own value
 * when the service has none. The static lookups find a service's parameter object through its
 * group.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.service.ServiceName;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;

public class ServiceParameter extends ProObjectParameter {

	private static final long serialVersionUID = -2794415810909299997L;

	/**
	 * Parameter Key for Service
	 *
	 */
	public static enum ServiceParameterKey implements ParameterKey {
	
		@Deprecated
		SERVICE_TEST_DEPRECATED(new ParameterBuilder("SERVICE_{0}_TEST_DEPRECATED")),
		
		@Changed(recommend = "RECOMMEND_PROPERTY")
		SERVICE_TEST_CHANGED(new ParameterBuilder("SERVICE_{0}_TEST_CHANGED")),
	
		SERVICE_TEST_DATA_ARRAY_RIGHT(new ParameterBuilder("SERVICE_{0}_TEST_DATA_ARRAY_RIGHT").addDataArray(new String[] { "A", "B", "C" })),
	
		SERVICE_TEST_DATA_RANGE_RIGHT(new ParameterBuilder("SERVICE_{0}_TEST_DATA_RANGE_RIGHT").addDataRange("10", "100", "10")),
	
		SERVICE_TEST_HIDDEN(new ParameterBuilder("SERVICE_{0}_TEST_HIDDEN").addHiddenKey(true)),
	
		SERVICE_TIMEOUT(new ParameterBuilder("SERVICE_{0}_TIMEOUT")),
	
		SERVICE_LOG_LEVEL(new ParameterBuilder("SERVICE_{0}_LOG_LEVEL")),
	
		SERVICE_LOG_DEBUG_ENABLE(new ParameterBuilder("SERVICE_{0}_LOG_DEBUG_ENABLE")),
	
		SERVICE_LOG_ENCODING(new ParameterBuilder("SERVICE_{0}_LOG_ENCODING")
				.addDefaultValue("UTF-8")),
	
		SERVICE_LOG_FILEHANDLER_DATE_FORMAT(new ParameterBuilder(
				"SERVICE_{0}_LOG_FILEHANDLER_DATE_FORMAT")),
	
		// Log Hook command for service
		SERVICE_EXECUTE_SHELL_BEFORE_LOG(
				new ParameterBuilder("SERVICE_EXECUTE_SHELL_BEFORE_LOG")),

		/**
		 * Like the constant above it, this template has no {0}, so formatting it with any service
		 * name yields the same key for every service.
		 */
		SERVICE_EXECUTE_SHELL_AFTER_LOG(
				new ParameterBuilder("SERVICE_EXECUTE_SHELL_AFTER_LOG")),
	
		SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE(new ParameterBuilder(
				"SERVICE_{0}_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE").addDefaultValue("DAY")),
	
		SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD(new ParameterBuilder(
				"SERVICE_{0}_LOG_FILEHANDLER_REMOVAL_PERIOD").addDefaultValue("1")),
	
		SERVICE_LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder(
				"SERVICE_{0}_LOG_FILEHANDLER_INTERVAL_TYPE").addDefaultValue("DAY")),
	
		SERVICE_LOG_FILEHANDLER_INTERVAL(new ParameterBuilder(
				"SERVICE_{0}_LOG_FILEHANDLER_INTERVAL").addDefaultValue("1")),
	
		SERVICE_LOG_FILEHANDLER_LIMIT(new ParameterBuilder(
				"SERVICE_{0}_LOG_FILEHANDLER_LIMIT").addDefaultValue("-1")),
	
		SERVICE_MONITORING_LEVEL(new ParameterBuilder(
				"SERVICE_{0}_MONITORING_LEVEL").addDefaultValue("0")),
	
		SERVICE_SEQUENCER_ID(new ParameterBuilder(
				"SERVICE_{0}_SEQUENCER_ID")),
	
		SERVICE_WORKER_THREAD_PRIORITY(new ParameterBuilder(
				"SERVICE_{0}_WORKER_THREAD_PRIORITY"));
	
		private ParameterBuilder builder;

		/**
		 * Filled once in the constructor, so getKey, getDefaultValue, getDataArray and
		 * getDataRangeMap read these fields instead of asking the builder again.
		 */
		private String KEY;
		private String DEFAULT_VALUE;
		private String[] DATA_ARRAY;
		private Map<String, String> DATA_RANGE_MAP;
	
		private ServiceParameterKey(ParameterBuilder builder) {
			this.builder = builder;
			this.KEY = builder.getKey();
			this.DEFAULT_VALUE = builder.getDefaultValue();
			this.DATA_ARRAY = builder.getDataArray();
			this.DATA_RANGE_MAP = builder.getDataRangeMap();
		}
	
		@Override
		public ParameterBuilder getParameterBuilder() {
			return builder;
		}
		
		@Override
		public String getKey() {
			return KEY;
		}

		@Override
		public String getKey(String... arguments) {
			// Substitutes the arguments into the template, e.g. "SERVICE_{0}_TIMEOUT" with "ORDER"
			// gives "SERVICE_ORDER_TIMEOUT"; with no arguments MessageFormat leaves "{0}" in the
			// result.
			String value = MessageFormat.format(KEY, (Object[]) arguments);
			return value;
		}
	
		@Override
		public String getDefaultValue() {
			return DEFAULT_VALUE;
		}
		
		@Override
		public boolean hasDefaultValue() {
			if(DEFAULT_VALUE != null) {
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public String[] getDataArray() {
			return DATA_ARRAY;
		}

		@Override
		public Map<String, String> getDataRangeMap() {
			return DATA_RANGE_MAP;
		}

		@Override
		public String getDescription(ParameterKey key) {
			// The message is looked up by the enum constant's name, such as "SERVICE_TIMEOUT", not
			// by the formatted key.
			return ParameterMessageBundle.getMessage(key.toString());
		}
		
		@Override
		public String getDescription(ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}
	}
	
	public static ServiceParameter getParameter(ServiceName service) {
		return getParameter(service.getApplicationName(), service.getServiceGroupName(), service.getServiceName());
	}
	
	/**
	 * Returns null when the group is unknown; otherwise the service name is upper-cased before the
	 * group lookup, the same form the constructor stores, and a null svcName throws
	 * NullPointerException.
	 */
	public static ServiceParameter getParameter(String appName, String sgName, String svcName) {
		ServiceGroupParameter sgParam = ServiceGroupParameter.getServiceGroupParameter(appName, sgName);
		if(sgParam != null) {
			ServiceParameter param = sgParam.getServiceParameter(svcName.toUpperCase());
			return param;
		}
		return null;
	}
	
	private ServiceGroupParameter groupParameter = null;
	private String serviceName = null;
	
	public ServiceParameter(ServiceGroupParameter groupParameter, String serviceName) {
		this.groupParameter = groupParameter;
		// Upper-casing here fixes the prefix used by every key, so a service created as "order"
		// reads and writes "SERVICE_ORDER_..." keys; a null name throws NullPointerException.
		this.serviceName = serviceName.toUpperCase();
	}
	
	public ServiceGroupParameter getGroupParameter() {
		return this.groupParameter;
	}

	@Override
	public String getProperty(String key) {
		// The value lives in the group's properties, not in this object, e.g.
		// getProperty("TIMEOUT") for service ORDER reads the group key "SERVICE_ORDER_TIMEOUT".
		return groupParameter.getProperty("SERVICE_"+serviceName+"_"+key);
	}
	
	@Override
	public Object setProperty(String key, String value) {
		return groupParameter.setProperty("SERVICE_"+serviceName+"_"+key, value);
	}

	@Override
	public Object remove(Object key) {
		// The key is joined as text through its toString, so a non-String key is prefixed the same
		// way.
		return groupParameter.remove("SERVICE_"+serviceName+"_"+key);
	}
	
	/**
	 * Get Timeout property value, falling back to the service group's timeout
	 */
	public Long getTimeout() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_TIMEOUT, serviceName);
		// A missing service timeout falls back to the group's timeout; a present value that is not
		// a whole number throws NumberFormatException.
		return (value == null) ? groupParameter.getTimeout() : new Long(Long.parseLong(value));
	}
	
	/**
	 * Get Log Level property value for the service
	 *
	 * @return SEVERE WARNING INFO CONFIG FINE FINER FINEST ALL OFF
	 */
	public String getLogLevel() {
		// The group's log level is passed as the default, so the service inherits it when it has
		// no level of its own; the result is upper-cased, turning "fine" into "FINE", and a null
		// result throws NullPointerException.
		String value = groupParameter.getPropertyWithParameterAndDefault(ServiceParameterKey.SERVICE_LOG_LEVEL, groupParameter.getLogLevel(), serviceName);
		return value.toUpperCase();
	}
	
	/**
	 * Get Debug Log activation property value 
	 */
	public boolean getLogDebugEnable() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_DEBUG_ENABLE, serviceName);
		// No service setting falls back to the group's flag; otherwise only "true", in any case,
		// enables debug logging.
		return (value == null) ? groupParameter.getLogDebugEnable() : Boolean.parseBoolean(value);
	}
	
	/**
	 * Get Log Encoding property value 
	 *
	 * @return defaultEncodingName
	 */
	public String getLogEncoding() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_ENCODING, serviceName);
		return value;
	}
	
	public String getExecuteShellBeforeLog() {
		// Unlike the other getters, this resolves through this object's inherited
		// getPropertyWithParameter rather than through the group.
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
	
	/**
	 * Get Log FileHandler Removal Period Type property value for the service
	 */
	public String getLogFileHandlerRemovalPeriodType() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE, serviceName);
		// A null value throws NullPointerException at the upper-casing.
		return value.toUpperCase();
	}
	
	/**
	 * Get Log FileHandler Removal Period property value for the service
	 *
	 * @return 0~n : log file removal after this period
	 */
	public int getLogFileHandlerRemovalPeriod() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_REMOVAL_PERIOD, serviceName);
		// Integer.parseInt throws NumberFormatException when the value is null or not a whole
		// number; the other int getters below share this.
		return Integer.parseInt(value);
	}
	
	/**
	 * Get Log FileHandler Interval Type property value for the service
	 */
	public String getLogFileHandlerIntervalType() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_INTERVAL_TYPE, serviceName);
		return value.toUpperCase();
	}
	
	/**
	 * Get Log FileHandler Interval property value for the service
	 *
	 * @return 0~n : log file generation interval
	 */
	public int getLogFileHandlerInterval() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_INTERVAL, serviceName);
		return Integer.parseInt(value);
	}

	/**
	 * Get Log FileHandler Limit property value for the service
	 */
	public int getLogFileHandlerLimit() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_FILEHANDLER_LIMIT, serviceName);
		return Integer.parseInt(value);
	}
	
	/**
	 * Get BeforeImage Enable property value
	 */
	public boolean getBeforeImageEnabled() {
		// The key is built by hand rather than from the enum; "false" is used when it is absent,
		// and parseBoolean yields true only for "true" in any case.
		String value = groupParameter.getProperty("SERVICE_"+serviceName+"_BEFORE_IMAGE_ENABLE", "false");
		return Boolean.parseBoolean(value);
	}
	
	/**
	 * Get onError Service Name property
	 */
	public String getOnErrorService() {
		// Returns null when the service names no error service.
		String value = groupParameter.getProperty("SERVICE_"+serviceName+"_ON_ERROR_SERVICE", null);
		return value;
	}
	
	/**
	 * Get Link Retry Count property
	 *
	 * @param calleeService
	 */
	public int getLinkRetryCount(String calleeService) {
		// One setting per callee, e.g. service ORDER calling PAY reads
		// "SERVICE_ORDER_LINK_TO_PAY_RETRY_COUNT", defaulting to 0; calleeService is not
		// upper-cased, so its case must match the stored key.
		String value = groupParameter.getProperty("SERVICE_"+serviceName+"_LINK_TO_"+calleeService+"_RETRY_COUNT", "0");
		return Integer.parseInt(value);
	}
	
	public int getMonitoringLevel() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_MONITORING_LEVEL, serviceName);
		return Integer.parseInt(value);
	}
	
	/**
	 * Get Sequence ID property value for this service
	 *
	 * @return SequenceID
	 */
	public String getSequenceID() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_SEQUENCER_ID, serviceName);
		return value;
	}
	
	public Integer getWorkerThreadPriority() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_WORKER_THREAD_PRIORITY, serviceName);
		// Null tells the caller that no priority is set for this service, as opposed to a parsed
		// number.
		if(value == null) {
			return null;
		}
		return Integer.parseInt(value);
	}
}
