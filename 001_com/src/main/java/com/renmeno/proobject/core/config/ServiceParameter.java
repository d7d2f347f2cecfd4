/*
 * Reads per-service settings for one service of a service group, falling back to the group's own
 * settings when the service has none. Each enum constant builds a key template once, whose "{0}"
 * is later filled with the upper-cased service name. The getters look that key up through the
 * ServiceGroupParameter and usually fall back to the group's value; a few build the key string
 * directly with a fixed default. Reads, writes and removals all go to the group object, so there
 * is no per-service store. Instances are looked up by finding the group first and then asking it
 * for the named service.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.service.ServiceName;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

public class ServiceParameter extends LoggableParameter {

	/**
	 * Keys for service-level settings. Each constant is a MessageFormat pattern whose "{0}" is the
	 * service name, e.g. SERVICE_TIMEOUT for service "ORDER" becomes "SERVICE_ORDER_TIMEOUT".
	 */
	public static enum ServiceParameterKey implements ProObjectParameter.ParameterKey {
		// @formatter:off
		@Deprecated
        SERVICE_TEST_DEPRECATED(                     new ParameterBuilder("SERVICE_{0}_TEST_DEPRECATED")

                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),

        @Changed(recommend="RECOMMEND_PROPERTY")
        SERVICE_TEST_CHANGED(                     new ParameterBuilder("SERVICE_{0}_TEST_CHANGED")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_TEST_DATA_ARRAY_RIGHT(             new ParameterBuilder("SERVICE_{0}_TEST_DATA_ARRAY_RIGHT")
                                                     .addValueCandidates("A", "B", "C")
                                                     .addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_TEST_DATA_RANGE_RIGHT(             new ParameterBuilder("SERVICE_{0}_TEST_DATA_RANGE_RIGHT")
                                                     .addDataRange("10", "100", "10")
                                                     .addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_TEST_HIDDEN(                       new ParameterBuilder("SERVICE_{0}_TEST_HIDDEN")
                                                          .addHiddenKey(true)
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),

        SERVICE_TIMEOUT(                             new ParameterBuilder("SERVICE_{0}_TIMEOUT")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_LOG_DEBUG_ENABLE(                    new ParameterBuilder("SERVICE_{0}_LOG_DEBUG_ENABLE")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        /**
         * Of these constants, only this builder sets a default value, and getMonitoringLevel
         * parses its lookup result without a null fallback.
         */
        SERVICE_MONITORING_LEVEL(                    new ParameterBuilder("SERVICE_{0}_MONITORING_LEVEL")
                                                          .addDefaultValue("0")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_IMAGELOG_ENABLE(                     new ParameterBuilder("SERVICE_{0}_IMAGELOG_ENABLE")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_SEQUENCER_ID(                        new ParameterBuilder("SERVICE_{0}_SEQUENCER_ID")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_WORKER_THREAD_PRIORITY(              new ParameterBuilder("SERVICE_{0}_WORKER_THREAD_PRIORITY")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK(          new ParameterBuilder("SERVICE_{0}_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK(          new ParameterBuilder("SERVICE_{0}_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE)),
        SERVICE_DATAOBJECTFACTORY_QUERY_TIMEOUT(          new ParameterBuilder("SERVICE_{0}_DATAOBJECTFACTORY_QUERY_TIMEOUT")
                                                          .addVarType(ParameterBuilder.VarType.SERVICE))
        ;
        // @formatter:on

		private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;
		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;

		/**
		 * Builds the parameter once and copies its key, default, candidate array and range map
		 * into fields, so the getters below return stored values without querying the builder
		 * again.
		 */
		ServiceParameterKey(ParameterBuilder builder) {
			parameter = builder.build();
			this.key = parameter.getKey();
			this.defaultValue = parameter.getDefaultValue();
			this.dataArray = parameter.getDataArray();
			this.dataRangeMap = parameter.getDataRangeMap();
		}

		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
			return parameter;
		}

		public String getKey() {
			return key;
		}

		/**
		 * Fills the pattern's placeholders in order, e.g. getKey("PAY") on SERVICE_TIMEOUT gives
		 * "SERVICE_PAY_TIMEOUT".
		 */
		public String getKey(String... arguments) {
			String value = MessageFormat.format(key, arguments);
			return value;
		}

		public String getDefaultValue() {
			return defaultValue;
		}

		/**
		 * True whenever the builder set a default, which among the shown constants holds only for
		 * SERVICE_MONITORING_LEVEL.
		 */
		public boolean hasDefaultValue() {
			if (defaultValue != null)
				return true;
			else
				return false;
		}

		public String[] getDataArray() {
			return dataArray;
		}

		public Map<String, String> getDataRangeMap() {
			return dataRangeMap;
		}

		/**
		 * The message is looked up by the argument's toString, not by this constant, so the caller
		 * chooses which key's text is returned.
		 */
		public String getDescription(ProObjectParameter.ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}

		public String getDescription(ProObjectParameter.ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}
	}

	private static final long serialVersionUID = -2794415810909299997L;

	/**
	 * Looks up by the service's application, group and service names.
	 */
	public static ServiceParameter getParameter(ServiceName serviceName) throws Exception {
		return getParameter(serviceName.getApplicationName(), serviceName.getServiceGroupName(),
				serviceName.getServiceName());
	}

	/**
	 * Returns null when the group is not found; the service name is upper-cased to match the form
	 * the constructor stores.
	 */
	public static ServiceParameter getParameter(String applicationName, String serviceGroupName, String serviceName)
			throws Exception {
		ServiceGroupParameter groupParameter = ServiceGroupParameter
				.getServiceGroupParameter(applicationName, serviceGroupName);
		if (groupParameter != null) {
			ServiceParameter parameter = groupParameter.getServiceParameter(serviceName.toUpperCase());
			return parameter;
		} else
			return null;
	}

	private ServiceGroupParameter groupParameter = null;
	private String serviceName = null;

	/**
	 * The parent gets the "SERVICE" prefix and the group's properties file path. The name is
	 * upper-cased so that keys built from it match the upper-case key templates whatever case the
	 * caller used.
	 */
	public ServiceParameter(ServiceGroupParameter groupParameter, String serviceName) throws Exception {
		super("SERVICE", groupParameter.getPropertiesFile().getAbsolutePath(), groupParameter, true);
		this.groupParameter = groupParameter;
		this.serviceName = serviceName.toUpperCase();
	}

	public ServiceGroupParameter getGroupParameter() {
		return groupParameter;
	}

	/**
	 * Reads and writes go to the group's properties, so a change made here is seen by the group
	 * and by every ServiceParameter of the same group.
	 */
	public String getProperty(String key) {
		return groupParameter.getProperty(key);
	}

	public Object setProperty(String key, String value) {
		return groupParameter.setProperty(key, value);
	}

	public Object remove(Object key) {
		return groupParameter.remove(key);
	}

	/**
	 * A service-specific timeout overrides the group timeout; a non-numeric value throws
	 * NumberFormatException from Long.parseLong.
	 */
	public Long getTimeout() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_TIMEOUT, serviceName);
		return value == null ? groupParameter.getTimeout() : new Long(Long.parseLong(value));
	}

	/**
	 * The group's level is the default, so an unset service level inherits it. Upper-casing lets a
	 * value such as "fine" parse, while an unknown name makes Level.parse throw
	 * IllegalArgumentException.
	 */
	public java.util.logging.Level getLogLevel() {
		String logLevelKey = getLogParameterKey(LogParameterKey.LOG_LEVEL, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(logLevelKey,
				groupParameter.getLogLevel().toString());
		return Level.parse(value.toUpperCase());
	}

	/**
	 * This and the other log getters follow one pattern: a service-specific log key, with the
	 * group's value, converted to a string, as the default.
	 */
	public String getLogFileHandlerRemovalPeriodType() {
		String key = getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				groupParameter.getLogFileHandlerRemovalPeriodType().toString());
		return value;
	}

	/**
	 * The group's int is turned into a string for the default and parsed back, so only a
	 * service-level override can make parsing fail.
	 */
	public int getLogFileHandlerRemovalPeriod() {
		String key = getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_REMOVAL_PERIOD, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				Integer.toString(groupParameter.getLogFileHandlerRemovalPeriod()));
		return Integer.parseInt(value);
	}

	public String getLogFileHandlerDateFormat() {
		String key = getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_DATE_FORMAT, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				groupParameter.getLogFileHandlerDateFormat().toString());
		return value;
	}

	public String getExecuteShellBeforeLog() {
		String key = getLogParameterKey(LogParameterKey.LOG_EXECUTE_SHELL_BEFORE, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				groupParameter.getExecuteShellBeforeLog().toString());
		return value;
	}

	public String getExecuteShellAfterLog() {
		String key = getLogParameterKey(LogParameterKey.LOG_EXECUTE_SHELL_AFTER, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				groupParameter.getExecuteShellAfterLog().toString());
		return value;
	}

	public String getLogFileHandlerIntervalType() {
		String key = getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				groupParameter.getLogFileHandlerIntervalType().toString());
		return value;
	}

	public int getLogFileHandlerInterval() {
		String key = getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_INTERVAL, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				Integer.toString(groupParameter.getLogFileHandlerInterval()));
		return Integer.parseInt(value);
	}

	public int getLogFileHandlerLimit() {
		String key = getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_LIMIT, serviceName);
		String value = groupParameter.getPropertyWithParameterAndDefault(key,
				Integer.toString(groupParameter.getLogFileHandlerLimit()));
		return Integer.parseInt(value);
	}

	/**
	 * Missing key falls back to the group; Boolean.parseBoolean gives true only for "true" in any
	 * case, so any other text disables debug logging.
	 */
	public boolean getLogDebugEnable() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_LOG_DEBUG_ENABLE,
				serviceName);
		return value == null ? groupParameter.getLogDebugEnable() : Boolean.parseBoolean(value);
	}

	public boolean getImageLogEnable() {
		// The key is concatenated directly with "false" as the default, bypassing the group
		// fallback the enum-based getters use.
		String value = groupParameter.getProperty("SERVICE_" + serviceName + "_IMAGELOG_ENABLE", "false");
		return Boolean.parseBoolean(value);
	}

	public boolean getBeforeImageEnabled() {
		// This key has no enum constant; unset means disabled.
		String value = groupParameter.getProperty("SERVICE_" + serviceName + "_BEFORE_IMAGE_ENABLE", "false");
		return Boolean.parseBoolean(value);
	}

	public String getOnErrorService() {
		// Null when no error service is configured for this service.
		String value = groupParameter.getProperty("SERVICE_" + serviceName + "_ON_ERROR_SERVICE", null);
		return value;
	}

	/**
	 * The key names both services, e.g. service "A" calling "B" reads
	 * "SERVICE_A_LINK_TO_B_RETRY_COUNT". The callee name is used as given, not upper-cased, and an
	 * unset key gives 0 retries.
	 */
	public int getLinkRetryCount(String calleeService) {
		String value = groupParameter.getProperty(
				"SERVICE_" + serviceName + "_LINK_TO_" + calleeService + "_RETRY_COUNT", "0");
		return Integer.parseInt(value);
	}

	public int getMonitoringLevel() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_MONITORING_LEVEL,
				serviceName);
		// No null check here: if the lookup returns null, Integer.parseInt throws
		// NumberFormatException.
		return Integer.parseInt(value);

	}

	public String getSequenceID() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_SEQUENCER_ID, serviceName);
		return value;
	}

	/**
	 * Returns null rather than a number when unset, so callers can tell "not configured" apart
	 * from an explicit priority.
	 */
	public Integer getWorkerThreadPriority() {
		String value = groupParameter.getPropertyWithParameter(ServiceParameterKey.SERVICE_WORKER_THREAD_PRIORITY, serviceName);
		if (value == null)
			return null;
		else
			return Integer.parseInt(value);
	}

	/**
	 * A service value, when present, overrides the group's single-result check; otherwise the
	 * group decides.
	 */
	public boolean getDataObjectFactorySingleResultCheck() {
		String value = groupParameter.getPropertyWithParameter(
				ServiceParameterKey.SERVICE_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK, serviceName);
		if(value == null) {
			return groupParameter.getDataObjectFactorySingleResultCheck();
		} else {
			return Boolean.parseBoolean(value);			
		}
	}
	
	/**
	 * Same override rule as the single-result check, applied to the empty-result check.
	 */
	public boolean getDataObjectFactoryEmptyResultCheck() {
		String value = groupParameter.getPropertyWithParameter(
				ServiceParameterKey.SERVICE_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK, serviceName);
		if(value == null) {
			return groupParameter.getDataObjectFactoryEmptyResultCheck();
		} else {
			return Boolean.parseBoolean(value);			
		}
	}
	
	/**
	 * A service-level query timeout overrides the group's; a non-numeric value throws
	 * NumberFormatException.
	 */
	public int getDataObjectFactoryQueryTimeout() {
		String value = groupParameter.getPropertyWithParameter(
				ServiceParameterKey.SERVICE_DATAOBJECTFACTORY_QUERY_TIMEOUT, serviceName);
		if (value == null) {
			return groupParameter.getDataObjectFactoryQueryTimeout();
		} else {
			return Integer.parseInt(value);
		}
	}
}
