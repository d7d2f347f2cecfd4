/*
 * Holds the system-wide configuration as one shared instance read from a properties file and turns
 * its string values into typed results. The nested enum lists the keys used by most getters, each
 * carrying what its ParameterBuilder reported: key text, default value, data array and range map.
 * Each getter hands one enum constant to an inherited lookup method and converts the string to an
 * int, long, boolean, list or uppercase text. Module-scoped keys carry a {0} placeholder filled
 * with the uppercased module name. createSystemParameter must run before getSystemParameter
 * returns anything but null, and reload re-reads the path that first call recorded.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.logger.application.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SystemParameter extends ProObjectParameter {
	private static final long serialVersionUID = -6026742019950892973L;

	/**
	 * The single shared instance; it stays null until createSystemParameter runs and again after
	 * releaseSystemParameter.
	 */
	private static SystemParameter systemParameter;
	/**
	 * Path recorded by the call that built the instance; reload reads from it, so it must stay in
	 * step with systemParameter.
	 */
	private static String systemParameterPath;

	/**
	 * Each constant wraps a ParameterBuilder. Lookups in the properties file use the builder's key
	 * text, while getDescription looks up messages by the constant's name, which Enum.toString
	 * returns because this enum does not override it.
	 */
	public enum SystemParameterKey implements ParameterKey {
		@Deprecated
		TEST_DEPRECATED (new ParameterBuilder("TEST_DEPRECATED")),

		// @Changed annotation replace an expired key.
		@Changed(recommend = "RECOMMEND_PROPERTY")
		TEST_CHANGED (new ParameterBuilder("TEST_CHANGED")),

		/**
		 * Carries a fixed data array (A, B, C) copied into dataArray by the constructor.
		 */
		TEST_DATA_ARRAY_RIGHT (new ParameterBuilder("TEST_DATA_ARRAY_RIGHT")
				.addDataArray(new String[]{"A", "B", "C"})),

		/**
		 * Carries three string arguments that the builder turns into the map returned by
		 * getDataRangeMap.
		 */
		TEST_DATA_RANGE_RIGHT (new ParameterBuilder("TEST_DATA_RANGE_RIGHT")
				.addDataRange("10", "100", "10")),

		TEST_HIDDEN (new ParameterBuilder("TEST_HIDDEN")
				.addHiddenKey(true)),
				
		SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY (new ParameterBuilder("SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY")
				.addDefaultValue("true")),

		SYSTEM_APPLICATION (new ParameterBuilder("SYSTEM_APPLICATION")
				.addDefaultValue("")),

		SYSTEM_LOG_HOME (new ParameterBuilder("SYSTEM_LOG_HOME")),

		SYSTEM_LOG_LEVEL (new ParameterBuilder("SYSTEM_LOG_LEVEL")
				.addDefaultValue("INFO")),

		/**
		 * The {0} placeholder is filled by getKey(String...), so one constant covers every module;
		 * for example, module name "abc" gives SYSTEM_ABC_LOG_LEVEL. No default is declared here,
		 * which is why getModuleLogLevel supplies one itself.
		 */
		SYSTEM_MODULE_LOG_LEVEL (new ParameterBuilder("SYSTEM_{0}_LOG_LEVEL")),

		SYSTEM_MODULE_LOG_ENCODING (new ParameterBuilder("SYSTEM_{0}_LOG_ENCODING")
				.addDefaultValue("UTF-8")),

		SYSTEM_MODULE_LOG_ASYNCHANDLER_BUFFER_SIZE (new ParameterBuilder("SYSTEM_{0}_LOG_ASYNCHANDLER_BUFFER_SIZE")
				.addDefaultValue("4096")),

		SYSTEM_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE (new ParameterBuilder("SYSTEM_{0}_LOG_FILEHANDLER_INTERVAL_TYPE")
				.addDefaultValue("DAY")),

		SYSTEM_MODULE_LOG_FILEHANDLER_INTERVAL (new ParameterBuilder("SYSTEM_{0}_LOG_FILEHANDLER_INTERVAL")
				.addDefaultValue("1")),
				
		SYSTEM_MODULE_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE (new ParameterBuilder("SYSTEM_{0}_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE")
				.addDefaultValue("DAY")),

		SYSTEM_MODULE_LOG_FILEHANDLER_REMOVAL_PERIOD (new ParameterBuilder("SYSTEM_{0}_LOG_FILEHANDLER_REMOVAL_PERIOD")
				.addDefaultValue("1")),

		SYSTEM_MODULE_LOG_FILEHANDLER_LIMIT (new ParameterBuilder("SYSTEM_{0}_LOG_FILEHANDLER_LIMIT")
				.addDefaultValue("-1")),
				
		SYSTEM_MODULE_LOG_FILEHANDLER_DATE_FORMAT (new ParameterBuilder("SYSTEM_{0}_LOG_FILEHANDLER_DATE_FORMAT")),
		
		SYSTEM_MODULE_EXECUTE_SHELL_BEFORE_LOG (new ParameterBuilder("SYSTEM_{0}_EXECUTE_SHELL_BEFORE_LOG")),
		
		SYSTEM_MODULE_EXECUTE_SHELL_AFTER_LOG (new ParameterBuilder("SYSTEM_{0}_EXECUTE_SHELL_AFTER_LOG")),
		
		SYSTEM_TIMEOUT (new ParameterBuilder("SYSTEM_TIMEOUT")
				.addDefaultValue("60000")),
				
		SYSTEM_CLASSLOADER_UNIT (new ParameterBuilder("SYSTEM_CLASSLOADER_UNIT")
				.addDefaultValue("SERVICE_GROUP")),
		
		SYSTEM_SERVICENAME_CASE (new ParameterBuilder("SYSTEM_SERVICENAME_CASE")
				.addDefaultValue("CAMEL")),
		
		SYSTEM_WEB_READ_BUFFER_SIZE (new ParameterBuilder("SYSTEM_WEB_READ_BUFFER_SIZE")
				.addDefaultValue("16384")),
		
		SYSTEM_WEB_WRITE_BUFFER_SIZE (new ParameterBuilder("SYSTEM_WEB_WRITE_BUFFER_SIZE")
				.addDefaultValue("16384")),
		
		SYSTEM_WEB_PARAMETER_CHARSET (new ParameterBuilder("SYSTEM_WEB_PARAMETER_CHARSET")
				.addDefaultValue("ISO-8859-1")),
		
		SYSTEM_CHARSET (new ParameterBuilder("SYSTEM_CHARSET")
				.addDefaultValue("UTF-8")),
		
		SYSTEM_WEB_ALLOW_HEADER (new ParameterBuilder("SYSTEM_WEB_ALLOW_HEADER")),
		
		SYSTEM_WEB_ALLOW_ORIGIN (new ParameterBuilder("SYSTEM_WEB_ALLOW_ORIGIN")),
		
		SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT (new ParameterBuilder("SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT")
				.addDefaultValue("1024")),
		
		SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE (new ParameterBuilder("SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE")
				.addDefaultValue("false")),

		SYSTEM_SECURITY_ENABLE (new ParameterBuilder("SYSTEM_SECURITY_ENABLE")
				.addDefaultValue("false")),

		SYSTEM_SECURITY_SERVER (new ParameterBuilder("SYSTEM_SECURITY_SERVER")
				.addDefaultValue("false")),

		SYSTEM_SECURITY_PERMISSION_CACHE (new ParameterBuilder("SYSTEM_SECURITY_PERMISSION_CACHE")
				.addDefaultValue("false")),

		SYSTEM_AUTHENTICATION_SERVICE (new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVICE")),

		SYSTEM_AUTHENTICATION_SERVER_IP (new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVER_IP")
				.addDefaultValue("127.0.0.1")),

		SYSTEM_AUTHENTICATION_SERVER_PORT (new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVER_PORT")
				.addDefaultValue("6776")),

		SYSTEM_AUTHORIZATION_SERVICE (new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVICE")),

		SYSTEM_AUTHORIZATION_SERVER_IP (new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVER_IP")
				.addDefaultValue("127.0.0.1")),

		SYSTEM_AUTHORIZATION_SERVER_PORT (new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVER_PORT")
				.addDefaultValue("6776")),
				
		SYSTEM_GLOBAL_DEPLOY_VERSION (new ParameterBuilder("SYSTEM_GLOBAL_DEPLOY_VERSION")
				.addDefaultValue("0")),
				
		/**
		 * The file key text differs from the constant name, so the properties file must use
		 * SYSTEM_DATAOBJECT_QUERY_LOGGING, and not the constant's name.
		 */
		SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL (new ParameterBuilder("SYSTEM_DATAOBJECT_QUERY_LOGGING")
				.addDefaultValue("INFO")),
				
		/**
		 * The default is passed as null explicitly, which getDataObjectBannedParameter checks for
		 * before splitting.
		 */
		SYSTEM_DATAOBJECT_BANNED_PARAMETER (new ParameterBuilder("SYSTEM_DATAOBJECT_BANNED_PARAMETER")
				.addDefaultValue(null)),
				
		SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE")
				.addDefaultValue("10")),
				
		SYSTEM_DATAOBJECT_MAX_PAGE_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_MAX_PAGE_SIZE")
				.addDefaultValue("0")),
				
		SYSTEM_DATAOBJECT_PAGE_QUERY (new ParameterBuilder("SYSTEM_DATAOBJECT_PAGE_QUERY")
				.addDefaultValue(null)),

		SYSTEM_DATAOBJECT_PAGE_HINT (new ParameterBuilder("SYSTEM_DATAOBJECT_PAGE_HINT")
				.addDefaultValue("")),
				
		SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE")
				.addDefaultValue("5000")),
		
		SYSTEM_DATAOBJECT_MAX_ROW_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_MAX_ROW_SIZE")
				.addDefaultValue("0")),
		
		SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE")
				.addDefaultValue("false")),
		
		SYSTEM_DATAOBJECT_FETCH_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_FETCH_SIZE")
				.addDefaultValue("300")),
		
		SYSTEM_DATAOBJECT_BATCH_MAX_SIZE (new ParameterBuilder("SYSTEM_DATAOBJECT_BATCH_MAX_SIZE")
				.addDefaultValue("0")),
		SYSTEM_DATAOBJECT_SESSION_CACHE (new ParameterBuilder("SYSTEM_DATAOBJECT_SESSION_CACHE")
				.addDefaultValue("false")),
				
		SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE (new ParameterBuilder("SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE")
				.addDefaultValue("zero")),
		
		SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE (new ParameterBuilder("SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE")
				.addDefaultValue("zero")),
		
		SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND (new ParameterBuilder("SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND")
				.addDefaultValue("true")),

		SYSTEM_FILE_DATAOBJECT_CHARSET (new ParameterBuilder("SYSTEM_FILE_DATAOBJECT_CHARSET")
				.addDefaultValue("UTF-8")),
				
		SYSTEM_MONITORING_LOG_LEVEL (new ParameterBuilder("SYSTEM_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),

		SYSTEM_CHANNEL_MONITORING_LOG_LEVEL (new ParameterBuilder("SYSTEM_CHANNEL_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),

		SYSTEM_EVENT_MONITORING_LOG_LEVEL (new ParameterBuilder("SYSTEM_EVENT_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),

		SYSTEM_SERVICE_MONITORING_LOG_LEVEL (new ParameterBuilder("SYSTEM_SERVICE_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),

		SYSTEM_TRACE_MONITORING_LOG_LEVEL (new ParameterBuilder("SYSTEM_TRACE_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),
				
		SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE (new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_INTERVAL_TYPE")
				.addDefaultValue("DAY")),

		SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL (new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_INTERVAL")
				.addDefaultValue("1")),

		SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_LIMIT (new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_LIMIT")
				.addDefaultValue("-1"));
		



		/**
		 * These fields are copied once from the builder at construction, so later changes made
		 * through getParameterBuilder() do not reach them.
		 */
		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		private ParameterBuilder builder;

		/**
		 * Enum constructors run once per constant when the enum class initialises, so every
		 * builder call above runs at that time too.
		 */
		private SystemParameterKey(ParameterBuilder builder) {
			this.builder = builder;
			this.key = builder.getKey();
			this.defaultValue = builder.getDefaultValue();
			this.dataArray = builder.getDataArray();
			this.dataRangeMap = builder.getDataRangeMap();
		}

		public ParameterBuilder getParameterBuilder() {
			return builder;
		}

		public String getKey() {
			return this.key;
		}

		/**
		 * Fills {0}, {1}, and so on in the key text through MessageFormat; a key without
		 * placeholders comes back unchanged and the arguments are ignored. MessageFormat treats
		 * single quotes as escapes, so key text must not contain them.
		 */
		public String getKey(String...arguments) {
			String value = MessageFormat.format(key, (Object[])arguments);
			return value;
		}

		public String getDefaultValue() {
			return this.defaultValue;
		}

		/**
		 * Reports only whether the builder returned a non-null default; it says nothing about what
		 * the properties file contains.
		 */
		public boolean hasDefaultValue() {
			return this.defaultValue != null;
		}

		public String[] getDataArray() {
			return this.dataArray;
		}

		public Map<String, String> getDataRangeMap() {
			return this.dataRangeMap;
		}

		/**
		 * Describes the key passed as the argument, not the receiving constant, using that key's
		 * toString() as the message id.
		 */
		public String getDescription(ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}

		/**
		 * Same lookup as above, but against the given locale's message bundle.
		 */
		public String getDescription(ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}
	}

	/**
	 * Builds the instance only on the first call; later calls return the existing instance and
	 * ignore their path argument, so the first path stays in systemParameterPath.
	 */
	public static SystemParameter createSystemParameter(
			String systemParemterPropertiesFilePath) throws Exception {
		if (systemParameter == null) {
			systemParameter = new SystemParameter(systemParemterPropertiesFilePath);
			systemParameterPath = systemParemterPropertiesFilePath;
		}

		return systemParameter;
	}

	/**
	 * Clears both statics together. Until createSystemParameter runs again, getSystemParameter
	 * returns null, and reload on an instance still held would pass a null path to new File, which
	 * throws NullPointerException.
	 */
	public static void releaseSystemParameter() {
		systemParameter = null;
        systemParameterPath = null;
	}

	/**
	 * Returns null if createSystemParameter has not run yet or the instance was released.
	 */
	public static SystemParameter getSystemParameter() {
		return systemParameter;
	}

	/**
	 * Private so that instances come only from createSystemParameter; the superclass constructor
	 * receives the path and does the initial read.
	 */
	private SystemParameter(String systemParemterPropertiesFilePath)
			throws Exception {
		super(systemParemterPropertiesFilePath);
	}

	/**
	 * Synchronized on the instance so two reloads cannot interleave. It calls clear() before
	 * load() so the file is read into an emptied store rather than on top of the old entries.
	 * FileNotFoundException and other IOExceptions are rethrown unchecked.
	 */
	public synchronized void reload() {
		try {
			clear();
			load(new FileInputStream(new File(systemParameterPath)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Parses with Boolean.parseBoolean against the declared default "true"; any value other than a
	 * case-insensitive "true" yields false.
	 */
	@Deprecated
	public boolean getStrictHotDeployVersionConsistency() {
		String value = getProperty(SystemParameterKey.SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY);

		return Boolean.parseBoolean(value);
	}

	/**
	 * The declared default is the empty string, and ProObjectParameterUtil.parseList decides how
	 * that and the commas are split.
	 */
	public List<String> getApplications() {
		String value = getProperty(SystemParameterKey.SYSTEM_APPLICATION);

		return ProObjectParameterUtil.parseList(value);
	}
	
	/**
	 * Passes ProObjectPath.getLogHomePath() as the second argument because this key declares no
	 * builder default.
	 */
	public String getLogHome() {
		String value = getProperty(SystemParameterKey.SYSTEM_LOG_HOME, ProObjectPath.getLogHomePath());
		
		// Guarantees a trailing separator so callers can append a file name directly; on Unix,
		// "/data/log" becomes "/data/log/", while "/data/log/" is left as is.
		if (!value.endsWith(File.separator)) {
			value += File.separator;
		}
		
		return value;
	}
	
	/**
	 * Uppercasing lets the file say "info" and callers still receive "INFO", the declared default.
	 */
	public String getLogLevel() {
		String value = getProperty(SystemParameterKey.SYSTEM_LOG_LEVEL);
		
		return value.toUpperCase();
	}
	
	/**
	 * Resolves the key for the module's uppercased logger name and hands the uppercased global
	 * level from getLogLevel() to getPropertyWithParameterAndDefault. The result is uppercased
	 * again, so any mix of case in the file is normalised.
	 */
	public String getModuleLogLevel(Module module) {
		String value = getPropertyWithParameterAndDefault(SystemParameterKey.SYSTEM_MODULE_LOG_LEVEL, getLogLevel(), module.getLoggerName().toUpperCase());
		
		return value.toUpperCase();
	}
	
	/**
	 * The declared default is UTF-8, and the value is returned without case changes because
	 * charset names are matched elsewhere.
	 */
	public String getModuleLogEncoding(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_ENCODING, module.getLoggerName().toUpperCase());
		
		return value;
	}
	
	/**
	 * The declared default is "4096"; a non-numeric value makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public int getModuleLogAsyncHandlerBuffersize(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_ASYNCHANDLER_BUFFER_SIZE, module.getLoggerName().toUpperCase());
		
		return Integer.parseInt(value);
	}

	/**
	 * The declared default is "DAY"; the result is uppercased so "day" in the file reads the same.
	 */
	public String getModuleLogFileHandlerrRemovalPeriodType(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_FILEHANDLER_REMOVAL_PERIOD_TYPE, module.getLoggerName().toUpperCase());

		return value.toUpperCase();
	}

	public int getModuleLogFileHandlerRemovalPeriod(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_FILEHANDLER_REMOVAL_PERIOD, module.getLoggerName().toUpperCase());

		return Integer.parseInt(value);
	}

	/**
	 * No default is declared for this key, and the value is returned exactly as stored.
	 */
	public String getModuleLogFileHandlerDateFormat(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_FILEHANDLER_DATE_FORMAT, module.getLoggerName().toUpperCase());
		
		return value;
	}
	
	/**
	 * The before-log and after-log shell keys differ only in suffix; neither declares a default,
	 * and each value is returned exactly as stored.
	 */
	public String getModuleExecuteShellBeforeLog(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_EXECUTE_SHELL_BEFORE_LOG, module.getLoggerName().toUpperCase());
		
		return value;
	}
	
	public String getModuleExecuteShellAfterLog(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_EXECUTE_SHELL_AFTER_LOG, module.getLoggerName().toUpperCase());
		
		return value;
	}

	/**
	 * Uppercased like the removal period type, with the declared default "DAY".
	 */
	public String getModuleLogFileHandlerIntervalType(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE, module.getLoggerName().toUpperCase());

		return value.toUpperCase();
	}

	public int getModuleLogFileHandlerInterval(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_FILEHANDLER_INTERVAL, module.getLoggerName().toUpperCase());

		return Integer.parseInt(value);
	}

	/**
	 * The declared default is "-1", parsed as is; this getter applies no clamping.
	 */
	public int getModuleLogFileHandlerLimit(Module module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_FILEHANDLER_LIMIT, module.getLoggerName().toUpperCase());

		return Integer.parseInt(value);
	}
	
	/**
	 * The declared default is "SERVICE_GROUP", returned without case changes.
	 */
	public String getClassLoaderUnit() {
		String value = getProperty(SystemParameterKey.SYSTEM_CLASSLOADER_UNIT);
		
		return value;
	}
	
	/**
	 * Parsed as a long; the declared default is "60000".
	 */
	public long getTimeout() {
		String value = getProperty(SystemParameterKey.SYSTEM_TIMEOUT);
		
		return Long.parseLong(value);
	}

	/**
	 * Reads SYSTEM_SERVICENAME_CASE (default "CAMEL") and returns it without case changes.
	 */
	public String getRestApiServiceRecognitionType() {
		String value = getProperty(SystemParameterKey.SYSTEM_SERVICENAME_CASE);
		
		return value;
	}
	
	/**
	 * The read and write buffer sizes use separate keys, each with the default "16384".
	 */
	public int getWebReadBufferSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_READ_BUFFER_SIZE);
		
		return Integer.parseInt(value);
	}
	
	public int getWebWriteBufferSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_WRITE_BUFFER_SIZE);
		
		return Integer.parseInt(value);
	}
	
	/**
	 * Kept separate from SYSTEM_CHARSET, whose default is UTF-8, while this key's default is
	 * ISO-8859-1.
	 */
	public String getWebParameterCharset() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_PARAMETER_CHARSET);
		
		return value;
	}
	
	public String getCharset() {
		String value = getProperty(SystemParameterKey.SYSTEM_CHARSET);
		return value;
	}
	
	/**
	 * The allow-header and allow-origin keys declare no defaults.
	 */
	public String getWebAllowHeader() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_ALLOW_HEADER);
		
		return value;
	}
	
	public String getWebAllowOrigin() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_ALLOW_ORIGIN);
		
		return value;
	}
	
	/**
	 * Parsed as a long from the declared default "1024".
	 */
	public long getWebDownloadFileSizeLimit() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT);

		return Long.parseLong(value);
	}

	/**
	 * Boolean.parseBoolean makes anything but a case-insensitive "true" false; the declared
	 * default is "false".
	 */
	public boolean getWebResponseExceptionStrackeTraceExclude() {
		String value = getProperty(SystemParameterKey.SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE);

		return Boolean.parseBoolean(value);
	}

	/**
	 * Parsed as a long from the declared default "0".
	 */
	public long getGlobalDeployVersion() {
		String value = getProperty(SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION);

		return Long.parseLong(value);
	}

	/**
	 * The three security flags below all declare "false" and parse the same way, so "TRUE" gives
	 * true and "yes" gives false.
	 */
	public boolean getSecurityServer() {
		String value = getProperty(SystemParameterKey.SYSTEM_SECURITY_SERVER);

		return Boolean.parseBoolean(value);
	}

	public boolean getSecurityEnabled() {
		String value = getProperty(SystemParameterKey.SYSTEM_SECURITY_ENABLE);

		return Boolean.parseBoolean(value);
	}

	public boolean getSecurityPermissionCache() {
		String value = getProperty(SystemParameterKey.SYSTEM_SECURITY_PERMISSION_CACHE);

		return Boolean.parseBoolean(value);
	}
	
	public String getAuthenticationService() {
		String value = getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVICE);
		
		return value;
	}
	
	public String getAuthenticationServerIp() {
		String value = getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVER_IP);
		
		return value;
	}
	
	/**
	 * Port text is parsed with Integer.parseInt, so a non-numeric value throws
	 * NumberFormatException.
	 */
	public int getAuthenticationServerPort() {
		String value = getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVER_PORT);
		
		return Integer.parseInt(value);
	}
	
	public String getAuthorizationService() {
		String value = getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVICE);
		
		return value;
	}
	
	public String getAuthorizationServerIp() {
		String value = getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVER_IP);
		
		return value;
	}
	
	public int getAuthorizationServerPort() {
		String value = getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVER_PORT);
		
		return Integer.parseInt(value);
	}
	
	/**
	 * Uses a literal key that is not in SystemParameterKey, passing "false" as the second
	 * argument.
	 */
	public boolean getSystemImageLogging() {
		String value = getProperty("SYSTEM_IMAGE_LOGGING", "false");
		
		return Boolean.parseBoolean(value);
	}
	
	public String getDataObjectQueryLoggingLevel() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL);
		return value;
	}
	
	/**
	 * Returns null when the value is null, which is the declared default. Otherwise it returns a
	 * mutable list split on commas only, with no trimming: "a, b" gives ["a", " b"], and "" gives
	 * a list holding one empty string.
	 */
	public List<String> getDataObjectBannedParameter() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_BANNED_PARAMETER);
		List<String> results = null;
		if (value != null)  {
			results = new ArrayList<String>(Arrays.asList(value.split(",")));
		}

		return results;
	}
	
	/**
	 * The default page size is "10" and the maximum page size is "0"; both are parsed as is.
	 */
	public int getDataObjectPageSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE);
		return Integer.parseInt(value);
	}
	
	public int getDataObjectPageMaxSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_MAX_PAGE_SIZE);
		return Integer.parseInt(value);
	}
	
	/**
	 * The declared default is null, so callers may receive null here, while the hint getter below
	 * defaults to the empty string.
	 */
	public String getDataObjectPageQuery() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_QUERY);
		return value;
	}
	
	public String getDataObjectPageHint() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_HINT);
		return value;
	}
	
	/**
	 * The declared defaults are cache size "5000", max row size "0" and fetch size "300".
	 */
	public int getDataObjectCacheSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE);
		return Integer.parseInt(value);
	}

	public int getDataObjectRowSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_MAX_ROW_SIZE);
		return Integer.parseInt(value);
	}

	/**
	 * Kept separate from the row-size number above; the declared default is "false".
	 */
	public boolean getDataObjectLimitRowSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE);

		return Boolean.parseBoolean(value);
	}
	
	public int getDataObjectFetchSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_FETCH_SIZE);
		return Integer.parseInt(value);
	}
	
	/**
	 * Negative values are clamped: "-5" gives 0, while "0", the declared default, and positive
	 * values pass through unchanged.
	 */
	public int getDataObjectBatchMaxSize() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_BATCH_MAX_SIZE);
		int size = Integer.parseInt(value);
		
		return (size >= 0) ? size : 0;
	}

	/**
	 * The session cache and file append flags parse like the other booleans, with defaults "false"
	 * and "true".
	 */
	public boolean getDataObjectSessionCache() {
		String value = getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_SESSION_CACHE);

		return Boolean.parseBoolean(value);
	}

	public boolean getFileDataObjectFileAppend() {
		String value = getProperty(SystemParameterKey.SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND);

		return Boolean.parseBoolean(value);
	}

	public String getFileDataObjectCharset() {
		return getProperty(SystemParameterKey.SYSTEM_FILE_DATAOBJECT_CHARSET);
	}
	
	/**
	 * Another literal key outside the enum, with "false" passed as the second argument.
	 */
	public boolean getDataObjectResultSetLog() {
		String value = getProperty("SYSTEM_DATAOBJECT_RESULTSET_LOGGING", "false");
		
		return Boolean.parseBoolean(value);
	}
	
	/**
	 * The marshal and unmarshal fill types use separate keys, both defaulting to "zero", and are
	 * returned without case changes.
	 */
	public String getMessageFldMarshalNumberFillType() {
		return getProperty(SystemParameterKey.SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE);
	}
	
	public String getMessageFldUnMarshalNumberFillType() {
		return getProperty(SystemParameterKey.SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE);
	}

	/**
	 * Each monitoring level has its own key defaulting to "INFO"; unlike getLogLevel, these are
	 * returned without uppercasing.
	 */
	public String getSystemMonitoringLogLevel() {
		return getProperty(SystemParameterKey.SYSTEM_MONITORING_LOG_LEVEL);
	}

	public String getSystemChannelMonitoringLogLevel() {
		return getProperty(SystemParameterKey.SYSTEM_CHANNEL_MONITORING_LOG_LEVEL);
	}

	public String getSystemEventMonitoringLogLevel() {
		return getProperty(SystemParameterKey.SYSTEM_EVENT_MONITORING_LOG_LEVEL);
	}

	public String getSystemServiceMonitoringLogLevel() {
		return getProperty(SystemParameterKey.SYSTEM_SERVICE_MONITORING_LOG_LEVEL);
	}

	public String getSystemTraceMonitoringLogLevel() {
		return getProperty(SystemParameterKey.SYSTEM_TRACE_MONITORING_LOG_LEVEL);
	}
	
	/**
	 * Takes a plain module name rather than a Module and uppercases it for the placeholder;
	 * "service" gives SYSTEM_MONITORING_SERVICE_LOG_FILEHANDLER_INTERVAL_TYPE. The result is
	 * uppercased too.
	 */
	public String getMonitoringModuleLogFileHandlerIntervalType(String module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE, module.toUpperCase());

		return value.toUpperCase();
	}

	/**
	 * The declared default is "1", parsed with Integer.parseInt.
	 */
	public int getMonitoringModuleLogFileHandlerInterval(String module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL, module.toUpperCase());

		return Integer.parseInt(value);
	}

	/**
	 * The declared default is "-1", returned as parsed without clamping.
	 */
	public int getMonitoringModuleLogFileHandlerLimit(String module) {
		String value = getPropertyWithParameter(SystemParameterKey.SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_LIMIT, module.toUpperCase());

		return Integer.parseInt(value);
	}

}
