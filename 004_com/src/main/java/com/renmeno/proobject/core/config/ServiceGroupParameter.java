/*
 * Declares the setting keys for one service group and reads their values from that group's
 * servicegroup.properties file, inheriting the lookup machinery from ProObjectParameter. Each enum
 * constant captures its key name, optional default, allowed values and range from a
 * ParameterBuilder when the enum is initialized. The factory picks the system or regular config
 * directory, and the constructor registers the new object with its ApplicationParameter so later
 * lookups by name can find it. Typed getters turn the string values into ints, longs or booleans,
 * and a few fall back to application-level values when the group leaves a key unset.
 */
package com.renmeno.proobject.core.config;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceGroupParameter extends ProObjectParameter {
	private static final long serialVersionUID = -6398287259384048390L;

	/**
	 * Each constant's metadata comes from the builder passed to it, so adding a setting means
	 * adding one constant whose builder chain sets the default, value list, range or hidden flag.
	 */
	public enum ServiceGroupParameterKey implements ParameterKey{
		/**
		 * These test constants each exercise one builder or annotation feature: deprecation, a
		 * recommended replacement, a fixed value list, a numeric range with step, and a hidden
		 * key.
		 */
		@Deprecated SERVICEGROUP_TEST_DEPRECATED(new ParameterBuilder("SERVICEGROUP_TEST_DEPRECATED")),
		@Changed(recommend="RECOMMEND_PROPERTY") SERVICEGROUP_TEST_CHANGED(new ParameterBuilder("SERVICEGROUP_TEST_CHANGED")),
		SERVICEGROUP_TEST_DATA_ARRAY_RIGHT( new ParameterBuilder("SERVICEGROUP_TEST_DATA_ARRAY_RIGHT").addDataArray(new String[] {"A", "B", "C"} ) ),
		SERVICEGROUP_TEST_DATA_RANGE_RIGHT( new ParameterBuilder("SERVICEGROUP_TEST_DATA_RANGE_RIGHT").addDataRange("10", "100", "10") ),
		SERVICEGROUP_TEST_HIDDEN(new ParameterBuilder("SERVICEGROUP_TEST_HIDDEN").addHiddenKey(true)), 
		
		SERVICEGROUP_LOG_LEVEL(new ParameterBuilder("SERVICEGROUP_LOG_LEVEL").addDefaultValue("INFO")),
		SERVICEGROUP_LOG_DEBUG_ENABLE(new ParameterBuilder("SERVICEGROUP_LOG_DEBUG_ENABLE").addDefaultValue("false")),
		SERVICEGROUP_LOG_ENCODING(new ParameterBuilder("SERVICEGROUP_LOG_ENCODING").addDefaultValue("UTF-8")),
		SERVICEGROUP_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE(new ParameterBuilder("SERVICEGROUP_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE").addDefaultValue("DAY")),
		SERVICEGROUP_LOG_FILEHANDLER_REMOVAL_PERIOD(new ParameterBuilder("SERVICEGROUP_LOG_FILEHANDLER_REMOVAL_PERIOD").addDefaultValue("1")),
		SERVICEGROUP_LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder("SERVICEGROUP_LOG_FILEHANDLER_INTERVAL_TYPE").addDefaultValue("DAY")),
		SERVICEGROUP_LOG_FILEHANDLER_INTERVAL(new ParameterBuilder("SERVICEGROUP_LOG_FILEHANDLER_INTERVAL").addDefaultValue("1")),
		SERVICEGROUP_LOG_FILEHANDLER_LIMIT(new ParameterBuilder("SERVICEGROUP_LOG_FILEHANDLER_LIMIT").addDefaultValue("-1")),
		SERVICEGROUP_LOG_FILEHANDLER_DATE_FORMAT(new ParameterBuilder("SERVICEGROUP_LOG_FILEHANDLER_DATE_FORMAT")),
		SERVICEGROUP_EXECUTE_SHELL_BEFORE_LOG(new ParameterBuilder("SERVICEGROUP_EXECUTE_SHELL_BEFORE_LOG")),
		SERVICEGROUP_EXECUTE_SHELL_AFTER_LOG(new ParameterBuilder("SERVICEGROUP_EXECUTE_SHELL_AFTER_LOG")),
		
		SERVICEGROUP_MESSAGE_BUNDLE_ENABLE(new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_ENABLE")),
		SERVICEGROUP_MESSAGE_BUNDLE_LOCALE(new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_LOCALE")),
		SERVICEGROUP_MESSAGE_BUNDLE_DATASOURCE(new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_DATASOURCE")),
		SERVICEGROUP_MESSAGE_BUNDLE_TABLE(new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_TABLE")),
		SERVICEGROUP_MESSAGE_BUNDLE_SCHEMA(new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_SCHEMA")),		
		SERVICEGROUP_TIMEOUT(new ParameterBuilder("SERVICEGROUP_TIMEOUT")),
		@Deprecated SERVICEGROUP_CLASSLOADER_UNIT(new ParameterBuilder("SERVICEGROUP_CLASSLOADER_UNIT").addDefaultValue("SERVICE_GROUP")),
		SERVICEGROUP_WORKER_THREAD_PRIORITY(new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_PRIORITY")),
		SERVICEGROUP_WORKER_THREAD_COUNT(new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_COUNT").addDefaultValue("10")),
		SERVICEGROUP_WORKER_THREAD_CORE_COUNT(new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_CORE_COUNT").addDefaultValue("30")),
		SERVICEGROUP_WORKER_THREAD_MAX_COUNT(new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_MAX_COUNT").addDefaultValue("50")),
		SERVICEGROUP_MONITORING_LEVEL_ALL(new ParameterBuilder("SERVICEGROUP_MONITORING_LEVEL_ALL").addDefaultValue("0")),
		SERVICEGROUP_SEQUENCER_ID(new ParameterBuilder("SERVICEGROUP_SEQUENCER_ID")),
		SERVICEGROUP_MEMORY_LIMIT_SIZE(new ParameterBuilder("SERVICEGROUP_MEMORY_LIMIT_SIZE")),
		SERVICEGROUP_MEMORY_CALC_ENABLE(new ParameterBuilder("SERVICEGROUP_MEMORY_CALC_ENABLE").addDefaultValue("false"));
		
		/**
		 * The fields below are filled once from the builder in the constructor; the builder itself
		 * is also kept for getParameterBuilder.
		 */
		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		private ParameterBuilder builder;
		
		ServiceGroupParameterKey(ParameterBuilder builder) {
			this.builder = builder;
			
			key = builder.getKey();
			defaultValue = builder.getDefaultValue();
			dataArray = builder.getDataArray();
			dataRangeMap = builder.getDataRangeMap();
		}
		
		public String getKey() {
			return key;
		}
		/**
		 * The key is used as a MessageFormat pattern, so arguments only appear where it has {n}
		 * placeholders; for a plain name such as "SERVICEGROUP_TIMEOUT" the result is the key
		 * unchanged.
		 */
		public String getKey(String ... arguments) {
			String value = MessageFormat.format(key, (Object [])arguments);
			return value;
		}
		public String getDefaultValue(){
			return defaultValue;
		}
		public boolean hasDefaultValue(){
			return defaultValue != null;
		}
		/**
		 * The description comes from the argument's toString, not from this constant; for these
		 * enum constants toString is the constant name, which matches the key string.
		 */
		public String getDescription(ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}
		public String getDescription(ParameterKey key, Locale locale){
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}
		
		public String[] getDataArray() {
			return dataArray;
		}
		
		public Map<String, String> getDataRangeMap() {
			return dataRangeMap;
		}
		
		public ParameterBuilder getParameterBuilder() {
			return builder;
		}
	}

	/**
	 * The config directory comes from the system or regular path helper depending on isSystem, and
	 * the file name is appended directly with no separator added here.
	 */
	public static ServiceGroupParameter createServiceGroupParameter(final String applicationName, final String serviceGroupName, 
		final boolean isSystem) {
		String parameterPath = null;
		if(isSystem) {
			parameterPath = ProObjectPath.getSystemServiceGroupConfigPath(applicationName, serviceGroupName) + "servicegroup.properties";
		}else {
			parameterPath = ProObjectPath.getServiceGroupConfigPath(applicationName, serviceGroupName) + "servicegroup.properties";
		}	
		
		// The application parameter may be null here; the constructor then skips registration, so
		// getServiceGroupParameter would not find the new object.
		ApplicationParameter applicationParameter = ApplicationParameter.getParameter(applicationName);
		ServiceGroupParameter parameter = new ServiceGroupParameter(applicationParameter, applicationName, serviceGroupName, parameterPath);
		return parameter;
	}

	/**
	 * Returns null when the application is unknown; otherwise it defers to the application's
	 * registry of service group parameters.
	 */
	public static ServiceGroupParameter getServiceGroupParameter(String applicationName, String serviceGroupName) {
		ApplicationParameter applicationParameter = ApplicationParameter.getParameter(applicationName);
		if(applicationParameter != null) {
			ServiceGroupParameter parameter = applicationParameter.getServiceGroupParameter(serviceGroupName);
			return parameter;
		}
		return null;
	}

	private ApplicationParameter applicationParameter;
	
	
	private String applicationName;
	private String serviceGroupName;
	/**
	 * Per-service parameter objects, created on first request and keyed by service name.
	 */
	private ConcurrentHashMap<String, ServiceParameter> serviceParameters;
	
	
	public ServiceGroupParameter(ApplicationParameter applicationParameter, String applicationName, String serviceGroupName, String parameterPath) {
		// The superclass receives the properties file path and is responsible for the actual
		// property lookups.
		super(parameterPath);
		this.applicationParameter = applicationParameter;
		
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.serviceParameters = new ConcurrentHashMap<String, ServiceParameter>();
		
		// Registration happens inside the constructor, so every object built with a non-null
		// application becomes findable through getServiceGroupParameter.
		if(applicationParameter != null) {
			applicationParameter.registerServiceGroupParameter(serviceGroupName, this);
		}
	}

	/**
	 * Lazily creates the ServiceParameter for a name and caches it, so later calls with the same
	 * name return the cached object.
	 */
	public ServiceParameter getServiceParameter(String serviceName) {
		ServiceParameter serviceParameter = this.serviceParameters.get(serviceName);
		
		if(serviceParameter == null){
			serviceParameter = new ServiceParameter(this, serviceName);
			serviceParameters.put(serviceName, serviceParameter);
		}
		
		return serviceParameter;
	}
	
	public String getServiceGroupName() {
		return serviceGroupName;
	}
	
	public ApplicationParameter getAppliationParameter() {
		return applicationParameter;
	}


	/*
	 * Log Level
	 */
	public String getLogLevel() {
		// The application's log level is passed as the fallback value, and the result is
		// upper-cased so a value of "debug" comes back as "DEBUG".
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_LEVEL, ApplicationParameter.getParameter(this.applicationName).getLogLevel());
		return value.toUpperCase();
	}

	public boolean getLogDebugEnable() {
		// Boolean.parseBoolean returns true only for "true" in any case; null or any other text
		// gives false.
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_DEBUG_ENABLE);
		return Boolean.parseBoolean(value);
	}

	public String getLogEncoding() {
		final String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_ENCODING);
		return value;
	}

	public String getLogFileHandlerRemovalPeriodType() {
		final String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE);
		return value.toUpperCase();
	}

	public int getLogFileHandlerRemovalPeriod() {
		final String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_FILEHANDLER_REMOVAL_PERIOD);
		// Integer.parseInt throws NumberFormatException on null or non-numeric text, so a value
		// such as "1d" fails here.
		return Integer.parseInt(value);
	}

	public String getLogFileHandlerIntervalType() {
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_FILEHANDLER_INTERVAL_TYPE);
		return value.toUpperCase();
	}

	public int getLogFileHandlerInterval() {
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_FILEHANDLER_INTERVAL);
		return Integer.parseInt(value);
	}

	/**
	 * The declared default for this key is "-1", so with no override the method returns -1.
	 */
	public int getLogFileHandlerLimit() {
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_FILEHANDLER_LIMIT);
		return Integer.parseInt(value);
	}
	
	/**
	 * This and several getters below use getPropertyWithParameter instead of getProperty; how the
	 * two lookups differ is defined in the superclass.
	 */
	public String getLogFileHandlerDateFormat() {
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_LOG_FILEHANDLER_DATE_FORMAT);
		return value;
	}
	
	public String getExecuteShellBeforeLog() {
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_EXECUTE_SHELL_BEFORE_LOG);
		return value;
	}
	
	public String getExecuteShellAfterLog() {
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_EXECUTE_SHELL_AFTER_LOG);
		return value;
	}
	
	public Long getTimeout() {
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_TIMEOUT);
		// An unset timeout falls through to the application's timeout; a value of "3000" becomes
		// the Long 3000, and non-numeric text throws NumberFormatException.
		return (value == null ? applicationParameter.getTimeout() : new Long(Long.parseLong(value)));
	}
	
	public Integer getWorkerThreadPriority(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_PRIORITY);
		//slaveProperty의 값이 존재하지 않을 경우 ApplicationProperty의 값을 따른다.
		if (value == null){
			return getAppliationParameter().getWorkerThreadPriority();
		}else{
			return Integer.parseInt(value);
		}
	}
	/**
	 * The three thread-count keys default to "10", "30" and "50", giving 10, 30 and 50 when the
	 * file sets none of them.
	 */
	public int getWorkerThreadCount(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_COUNT);
		return Integer.parseInt(value);
	}
	public int getWorkerThreadCoreCount(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_CORE_COUNT);
		return Integer.parseInt(value);
	}
	public int getWorkerThreadMaxCount(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_MAX_COUNT);
		return Integer.parseInt(value);
	}
	
	/**
	 * No default is declared for this key, so an absent value parses to false.
	 */
	public boolean getMessageBundleEnable(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_ENABLE);
		return Boolean.parseBoolean(value);
	}
	
	/**
	 * The locale is returned as the raw string; no Locale object is built here.
	 */
	public String getMessageBundleLocale(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_LOCALE);
		return value;
	}
	
	public String getMessageBundleDataSource(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_DATASOURCE);
		return value;
	}
	
	public String getMessageBundleTableName(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_TABLE);
		return value;
	}
	
	public String getMessageBundleSchemaName(){
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_SCHEMA);
		return value;
	}
	
	/**
	 * The declared default "0" gives a monitoring level of 0 when the key is unset.
	 */
	public int getMonitoringLevelAll(){
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_MONITORING_LEVEL_ALL);
		return Integer.parseInt(value);
	}
	public String getSequenceId() {
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_SEQUENCER_ID);
		return value;
	}

	/**
	 * This key declares no default, so if the lookup yields null, Integer.parseInt throws
	 * NumberFormatException.
	 */
	public int getMemoryLimitSize() {
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_MEMORY_LIMIT_SIZE);
		return Integer.parseInt(value);
	}
	
	/**
	 * The default "false" keeps memory calculation off unless the value is "true" in any case.
	 */
	public boolean getMemoryCalcEnable() {
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_MEMORY_CALC_ENABLE);
		return Boolean.parseBoolean(value);
	}
}
