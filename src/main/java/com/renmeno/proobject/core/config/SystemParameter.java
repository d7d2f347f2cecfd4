/*
 * Holds the system-wide configuration read from one properties file and shares it as a
 * process-wide singleton with typed getters. Each setting is a SystemParameterKey constant whose
 * ParameterBuilder sets its property name, default, allowed values and range. Getters pass a key
 * to the inherited getProperty and convert the string with parseBoolean, parseInt, parseLong or
 * valueOf. Several getters keep the converted value in the inherited cache through findFromCache
 * and registerCache, so later calls skip parsing. Module-scoped keys carry a {0} placeholder that
 * is filled with a module name. createSystemParameter must run before getSystemParameter returns
 * an instance, and reload reads the same file again.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.config.security.JWTTokenPosition;
import com.renmeno.proobject.core.config.system.ServiceNameType;
import com.renmeno.proobject.logger.ProObjectLogger;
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
import java.util.logging.Level;

public class SystemParameter extends LoggableParameter {
	
	private static final long serialVersionUID = -6026742019950892973L;

	/**
	 * Shared instance, null until created and null again after release. It is volatile so a
	 * reference written by createSystemParameter, setSystemParameter or releaseSystemParameter on
	 * one thread is seen by getSystemParameter on another.
	 */
	private static volatile SystemParameter systemParameter = null;

	/**
	 * Catalogue of the system settings. Each constant builds its ParameterBuilder once and copies
	 * the key, default, candidate array and range map out of the built POParameter, so the
	 * accessors only read fixed fields.
	 */
	public enum SystemParameterKey implements ParameterKey {
		@Deprecated
		TEST_DEPRECATED(new ParameterBuilder("TEST_DEPRECATED")),
		@Changed(recommend = "RECOMMEND_PROPERTY")
		TEST_CHANGED(new ParameterBuilder("TEST_CHANGED")),
		TEST_DATA_ARRAY_RIGHT(new ParameterBuilder("TEST_DATA_ARRAY_RIGHT")
				.addValueCandidates("A", "B", "C")),
		TEST_DATA_RANGE_RIGHT(new ParameterBuilder("TEST_DATA_RANGE_RIGHT")
				.addDataRange("10", "100", "10")),
		TEST_HIDDEN(new ParameterBuilder("TEST_HIDDEN")
				.addHiddenKey(true)),

		// Hot Deploy
		SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY(new ParameterBuilder("SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY")
				.addDefaultValue("true")),

		// System Configuration
		SYSTEM_APPLICATION(new ParameterBuilder("SYSTEM_APPLICATION")
				.addDefaultValue("")),
		SYSTEM_TIME_ZONE(new ParameterBuilder("SYSTEM_TIME_ZONE")
				.addDefaultValue("Asia/Seoul")),
		SYSTEM_LOG_HOME(new ParameterBuilder("SYSTEM_LOG_HOME")),
		SYSTEM_LOG_FILEHANDLER_STORE(new ParameterBuilder("SYSTEM_LOG_FILEHANDLER_STORE")
				.addDefaultValue("AGGREGATE")),
		SYSTEM_LOG_FORMATTER(new ParameterBuilder("SYSTEM_LOG_FORMATTER")),
		SYSTEM_LOG_CONSOLE_HANDLER_ENABLE(new ParameterBuilder("SYSTEM_LOG_CONSOLE_HANDLER_ENABLE")
				.addDefaultValue("false")),
		/**
		 * getKey(String...) fills the {0} placeholder through MessageFormat, so the argument WEB
		 * yields SYSTEM_WEB_LOG_ASYNCHANDLER_BUFFER_SIZE. The single default of 4096 is declared
		 * once on this constant rather than per module.
		 */
		SYSTEM_MODULE_LOG_ASYNCHANDLER_BUFFER_SIZE(new ParameterBuilder("SYSTEM_{0}_LOG_ASYNCHANDLER_BUFFER_SIZE")
				.addDefaultValue("4096")
				.addVarType(ParameterBuilder.VarType.MODULE)),
		SYSTEM_TIMEOUT(new ParameterBuilder("SYSTEM_TIMEOUT")
				.addDefaultValue("60000")),
		SYSTEM_CLASSLOADER_UNIT(new ParameterBuilder("SYSTEM_CLASSLOADER_UNIT")
				.addDefaultValue("SERVICE_GROUP")),
		/**
		 * Allowed values come from the ServiceNameType enum rather than a literal list.
		 * getRestApiServiceRecognitionType still returns the raw string and does not convert it to
		 * that enum.
		 */
		SYSTEM_SERVICENAME_CASE(new ParameterBuilder("SYSTEM_SERVICENAME_CASE")
				.addDefaultValue("CAMEL")
				.addValueCandidates(ServiceNameType.class)),
		
		// WEB Configuration
		SYSTEM_WEB_READ_BUFFER_SIZE(new ParameterBuilder("SYSTEM_WEB_READ_BUFFER_SIZE")
				.addDefaultValue("16384")),
		SYSTEM_WEBSOCKET_TEXT_BUFFER_SIZE(new ParameterBuilder("SYSTEM_WEBSOCKET_TEXT_BUFFER_SIZE")
				.addDefaultValue("8192")),
		SYSTEM_WEBSOCKET_BINARY_BUFFER_SIZE(new ParameterBuilder("SYSTEM_WEBSOCKET_BINARY_BUFFER_SIZE")
				.addDefaultValue("8192")),
		SYSTEM_WEB_WRITE_BUFFER_SIZE(new ParameterBuilder("SYSTEM_WEB_WRITE_BUFFER_SIZE")
				.addDefaultValue("16384")),
		SYSTEM_WEB_PARAMETER_CHARSET(new ParameterBuilder("SYSTEM_WEB_PARAMETER_CHARSET")
				.addDefaultValue("ISO-8859-1")),
		SYSTEM_CHARSET(new ParameterBuilder("SYSTEM_CHARSET")
				.addDefaultValue("UTF-8")),
		SYSTEM_WEB_ALLOW_HEADER(new ParameterBuilder("SYSTEM_WEB_ALLOW_HEADER")),
		SYSTEM_WEB_ALLOW_ORIGIN(new ParameterBuilder("SYSTEM_WEB_ALLOW_ORIGIN")),
		SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT(new ParameterBuilder("SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT")
				.addDefaultValue("102400")),
		SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE(new ParameterBuilder("SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),

		// Sequencer
		SYSTEM_SEQUENCER_ENABLE(new ParameterBuilder("SYSTEM_SEQUENCER_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_SEQUENCER_DATA_SOURCE(new ParameterBuilder("SYSTEM_SEQUENCER_DATA_SOURCE")),
		SYSTEM_SEQUENCER_RANGE(new ParameterBuilder("SYSTEM_SEQUENCER_RANGE")),

		// Security
		SYSTEM_SECURITY_ENABLE(new ParameterBuilder("SYSTEM_SECURITY_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_SECURITY_TYPE(new ParameterBuilder("SYSTEM_SECURITY_TYPE")
				.addDefaultValue("JWT")),
		SYSTEM_SECURITY_JWT_TOKEN_POSITION(new ParameterBuilder("SYSTEM_SECURITY_JWT_TOKEN_POSITION")
				.addDefaultValue("COOKIE")),
		SYSTEM_SECURITY_JWT_TOKEN_COOKIEID(new ParameterBuilder("SYSTEM_SECURITY_JWT_TOKEN_COOKIEID")
				.addDefaultValue("AccessToken")),
		SYSTEM_SECURITY_JWT_TOKEN_WEBHEADER_NAME(new ParameterBuilder("SYSTEM_SECURITY_JWT_TOKEN_WEBHEADER_NAME")
				.addDefaultValue("AccessToken")),
		/**
		 * This default acts as a marker. getSecurityJWTSecretKey throws when security is enabled
		 * and the configured value still equals it.
		 */
		SYSTEM_SECURITY_JWT_SECRETKEY(new ParameterBuilder("SYSTEM_SECURITY_JWT_SECRETKEY")
				.addDefaultValue("YOUR_JWT_SECRET_KEY")),
		SYSTEM_SECURITY_JWT_ALGORITHM(new ParameterBuilder("SYSTEM_SECURITY_JWT_ALGORITHM")
				.addDefaultValue("HMAC256")),
		SYSTEM_SECURITY_PERMISSION_CACHE(new ParameterBuilder("SYSTEM_SECURITY_PERMISSION_CACHE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_AUTHENTICATION_SERVICE(new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVICE")),
		SYSTEM_AUTHORIZATION_SERVICE(new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVICE")),

		// Authentication / Authorization servers
		SYSTEM_AUTHENTICATION_SERVER_IP(new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVER_IP")
				.addDefaultValue("127.0.0.1")),
		SYSTEM_AUTHENTICATION_SERVER_PORT(new ParameterBuilder("SYSTEM_AUTHENTICATION_SERVER_PORT")
				.addDefaultValue("6776")),
		SYSTEM_AUTHORIZATION_SERVER_IP(new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVER_IP")
				.addDefaultValue("127.0.0.1")),
		SYSTEM_AUTHORIZATION_SERVER_PORT(new ParameterBuilder("SYSTEM_AUTHORIZATION_SERVER_PORT")
				.addDefaultValue("6776")),

		// Deploy
		SYSTEM_GLOBAL_DEPLOY_VERSION(new ParameterBuilder("SYSTEM_GLOBAL_DEPLOY_VERSION")
				.addDefaultValue("0")),

		SYSTEM_DEFERRED_STATUS(new ParameterBuilder("SYSTEM_DEFERRED_STATUS")
				.addDefaultValue("RUNNING")),
		SYSTEM_DEFERRED_FETCH_SIZE(new ParameterBuilder("SYSTEM_DEFERRED_FETCH_SIZE")
				.addDefaultValue("100")),
		SYSTEM_DEFERRED_FLUSH_SCHEDULE_EXPRESSION(new ParameterBuilder("SYSTEM_DEFERRED_FLUSH_SCHEDULE_EXPRESSION")
				.addDefaultValue("0 0 * ? * * *")),

		SYSTEM_DATASOURCE_LOOKUP_FROM_WAS(new ParameterBuilder("SYSTEM_DATASOURCE_LOOKUP_FROM_WAS")
				.addDefaultValue("false")
				.addValueCandidates(ProObjectParameter.BOOLEAN_VALUE)),

		// Data Object
		SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL(new ParameterBuilder("SYSTEM_DATAOBJECT_QUERY_LOGGING")
				.addDefaultValue("OFF")
				.addValueCandidates(ProObjectParameter.LOG_LEVEL)),
		SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL(new ParameterBuilder("SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL")
				.addDefaultValue("OFF")
				.addValueCandidates(ProObjectParameter.LOG_LEVEL)),
		/**
		 * The default is explicitly null, so hasDefaultValue reports false.
		 * getDataObjectBannedParameter has a branch that returns null instead of a list when the
		 * read yields null.
		 */
		SYSTEM_DATAOBJECT_BANNED_PARAMETER(new ParameterBuilder("SYSTEM_DATAOBJECT_BANNED_PARAMETER")
				.addDefaultValue(null)),
		SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE")
				.addDefaultValue("10")),
		SYSTEM_DATAOBJECT_MAX_PAGE_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_MAX_PAGE_SIZE")
				.addDefaultValue("0")),
		SYSTEM_DATAOBJECT_PAGE_QUERY(new ParameterBuilder("SYSTEM_DATAOBJECT_PAGE_QUERY")),
		SYSTEM_DATAOBJECT_PAGE_HINT(new ParameterBuilder("SYSTEM_DATAOBJECT_PAGE_HINT")
				.addDefaultValue("")),
		SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE")
				.addDefaultValue("5000")),
		SYSTEM_DATAOBJECT_MAX_ROW_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_MAX_ROW_SIZE")
				.addDefaultValue("0")),
		SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_DATAOBJECT_FETCH_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_FETCH_SIZE")
				.addDefaultValue("300")),
		SYSTEM_DATAOBJECT_BATCH_MAX_SIZE(new ParameterBuilder("SYSTEM_DATAOBJECT_BATCH_MAX_SIZE")
				.addDefaultValue("0")),
		SYSTEM_DATAOBJECT_SECOND_CACHE(new ParameterBuilder("SYSTEM_DATAOBJECT_SECOND_CACHE")
				.addDefaultValue("")),
		SYSTEM_DATAOBJECT_CACHE_ENABLE(new ParameterBuilder("SYSTEM_DATAOBJECT_CACHE_ENABLE")
				.addDefaultValue("false")),

		/**
		 * Upper- and lower-case spellings are both listed, so either spelling matches a candidate.
		 * The getters return the text unchanged and leave case handling to their callers.
		 */
		SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE(new ParameterBuilder("SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE")
				.addDefaultValue("zero")
				.addValueCandidates("ZERO", "zero"	, "SPACE", "space")),
		SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE(new ParameterBuilder("SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE")
				.addDefaultValue("zero")
				.addValueCandidates("ZERO", "zero"	, "SPACE", "space")),

		SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND(new ParameterBuilder("SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND")
				.addDefaultValue("true")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_FILE_DATAOBJECT_CHARSET(new ParameterBuilder("SYSTEM_FILE_DATAOBJECT_CHARSET")
				.addDefaultValue("UTF-8")),

		SYSTEM_MONITORING_MASTER_STANDALONE_MODE(new ParameterBuilder("SYSTEM_MONITORING_MASTER_STANDALONE_MODE")
				.addDefaultValue("false")
				.addDataArray("true", "false")),
		SYSTEM_MONITORING_LOG_LEVEL(new ParameterBuilder("SYSTEM_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),	
		SYSTEM_MONITORING_LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder("SYSTEM_MONITORING_LOG_FILEHANDLER_INTERVAL_TYPE")
				.addDefaultValue("DAY")),
		SYSTEM_MONITORING_LOG_FILEHANDLER_INTERVAL(new ParameterBuilder("SYSTEM_MONITORING_LOG_FILEHANDLER_INTERVAL")
				.addDefaultValue("1")),
		SYSTEM_MONITORING_LOG_FILEHANDLER_LIMIT(new ParameterBuilder("SYSTEM_MONITORING_LOG_FILEHANDLER_LIMIT")
				.addDefaultValue("-1")),
		SYSTEM_CHANNEL_MONITORING_LOG_LEVEL(new ParameterBuilder("SYSTEM_CHANNEL_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),
		SYSTEM_EVENT_MONITORING_LOG_LEVEL(new ParameterBuilder("SYSTEM_EVENT_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),
		SYSTEM_SERVICE_MONITORING_LOG_LEVEL(new ParameterBuilder("SYSTEM_SERVICE_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),
		SYSTEM_TRACE_MONITORING_LOG_LEVEL(new ParameterBuilder("SYSTEM_TRACE_MONITORING_LOG_LEVEL")
				.addDefaultValue("INFO")),
		SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE(new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_INTERVAL_TYPE")
				.addDefaultValue("DAY")),
		SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL(new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_INTERVAL")
				.addDefaultValue("1")),
		SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_LIMIT(new ParameterBuilder("SYSTEM_MONITORING_{0}_LOG_FILEHANDLER_LIMIT")
				.addDefaultValue("-1")),
		SYSTEM_PROOBJECT_HEALTH_CHECK_ENABLE(new ParameterBuilder("SYSTEM_PROOBJECT_HEALTH_CHECK_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_HTTP_CORS_DISABLE(new ParameterBuilder("SYSTEM_HTTP_CORS_DISABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		
		SYSTEM_PROOBJECT_SESSION_NULL_ENABLE(new ParameterBuilder("SYSTEM_PROOBJECT_SESSION_NULL_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		
		/**
		 * This flag defaults to true, while the other enable flags in this block default to false.
		 */
		SYSTEM_CLOUD_MODE_ENABLE(new ParameterBuilder("SYSTEM_CLOUD_MODE_ENABLE")
				.addDefaultValue("true")
				.addValueCandidates(BOOLEAN_VALUE)),
		
		SYSTEM_MONITORING_STATISTICS_ENABLE(new ParameterBuilder("SYSTEM_MONITORING_STATISTICS_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_MONITORING_TRANSACTION_ENABLE(new ParameterBuilder("SYSTEM_MONITORING_TRANSACTION_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_MONITORING_TRACE_ENABLE(new ParameterBuilder("SYSTEM_MONITORING_TRACE_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_BUILT_IN_APPLICATION_MONITORING_ENABLE(new ParameterBuilder("SYSTEM_BUILT_IN_APPLICATION_MONITORING_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_QOS_ENABLE(new ParameterBuilder("SYSTEM_QOS_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SYSTEM_MONITORING_HEALTH_CHECK_INTERVAL_TIME(new ParameterBuilder("SYSTEM_MONITORING_HEALTH_CHECK_INTERVAL_TIME")
				.addDefaultValue("600"))
				;

		/**
		 * The property name, which may hold a {0} placeholder for module-scoped keys.
		 */
		private String key;
		/**
		 * Null when the builder was given a null default. hasDefaultValue reports this case.
		 */
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		/**
		 * The built descriptor that the other four fields are copied from. getPOParameter returns
		 * it as is.
		 */
		private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;

		/**
		 * Runs once per constant when the enum initializes and calls build() a single time. Every
		 * accessor therefore returns the same array and map references on each call.
		 */
		SystemParameterKey(ParameterBuilder builder) {
			this.parameter = builder.build();
			this.key = this.parameter.getKey();
			this.defaultValue = this.parameter.getDefaultValue();
			this.dataArray = this.parameter.getDataArray();
			this.dataRangeMap = this.parameter.getDataRangeMap();
		}

		@Override
		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
			return parameter;
		}

		@Override
		public String getKey() {
			return key;
		}

		@Override
		public String getKey(String... arguments) {
			// The arguments fill {0}, {1} and so on; extra arguments are ignored. A key with no
			// placeholder, such as SYSTEM_TIMEOUT, comes back unchanged. MessageFormat treats
			// single quotes as quoting, and none of the keys here contain one.
			return MessageFormat.format(this.key, (Object[]) arguments);
		}

		@Override
		public String getDefaultValue() {
			return defaultValue;
		}

		@Override
		public boolean hasDefaultValue() {
			// Only a null default counts as absent. An empty-string default, such as the one on
			// SYSTEM_APPLICATION, still counts as present.
			return (defaultValue != null);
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
		public String getDescription(ParameterKey key) {
			// Ignores this constant and looks up the message for the passed key's toString(),
			// which is the constant name because no enum here overrides it. Any constant can
			// therefore describe any key.
			return ParameterMessageBundle.getMessage(key.toString());
		}

		@Override
		public String getDescription(ParameterKey key, Locale locale) {
			// Same lookup as the one-argument form, with the message chosen for the given locale.
			return ParameterMessageBundle.getMessage(key.toString(), locale);
		}

	}

	public static SystemParameter createSystemParameter(String systemParemterPropertiesFilePath) throws Exception {
		// Each call builds a new instance and replaces the shared one. If the constructor throws,
		// the assignment never runs and the previous instance stays in place.
		SystemParameter.systemParameter = new SystemParameter(systemParemterPropertiesFilePath);
		return systemParameter;
	}

	public static void releaseSystemParameter() {
		// After this call, getSystemParameter returns null until createSystemParameter or
		// setSystemParameter runs again.
		SystemParameter.systemParameter = null;
	}
	
	protected static void setSystemParameter(SystemParameter systemParameter) {
		// Installs an instance that is already built, for example one of a subclass, without
		// opening a file here.
		SystemParameter.systemParameter = systemParameter;
	}
	
	public static SystemParameter getSystemParameter() {
		// No lazy creation happens here. The result is null before createSystemParameter runs and
		// after releaseSystemParameter.
		return SystemParameter.systemParameter;
	}

	/**
	 * Kept so that reload can reopen the same file.
	 */
	private String systemParameterPath = null;
	
	protected SystemParameter(String systemParameterPath) throws Exception {
		// Protected, so instances come from createSystemParameter or from subclasses. The parent
		// receives SYSTEM and the file path together with its other fixed arguments.
		super("SYSTEM", systemParameterPath, null, true);
		this.systemParameterPath = systemParameterPath;
	}
	
	/**
	 * Synchronized so that two reloads on this instance cannot interleave their clear and load
	 * steps.
	 */
	public synchronized void reload() {
		try {
			// clear runs before the file is opened. If the file is missing or unreadable, whatever
			// clear removed stays removed when the wrapping RuntimeException is thrown.
			this.clear();
			this.load(new FileInputStream(new File(this.systemParameterPath)));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean getSequencerEnable() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_SEQUENCER_ENABLE);
		// parseBoolean ignores case and yields false for null or for any text other than true. A
		// misspelled value therefore turns the sequencer off without an error.
		return Boolean.parseBoolean(value);
	}

	public long getSequencerRange() {
		// The key is built without addDefaultValue. If the read yields null or non-numeric text,
		// Long.parseLong throws NumberFormatException.
		String value = super.getProperty(SystemParameterKey.SYSTEM_SEQUENCER_RANGE);
		return Long.parseLong(value);
	}

	public String getSequencerDataSource() {
		return super.getProperty(SystemParameterKey.SYSTEM_SEQUENCER_DATA_SOURCE);
	}

	@Deprecated
	public boolean getStrictHotDeployVersionConsistency() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_STRICT_HOTDEPLOY_VERSION_CONSISTENCY);
		return Boolean.parseBoolean(value);
	}

	public List<String> getApplications() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_APPLICATION);
		// The default is the empty string. ProObjectParameterUtil.parseList turns the raw text
		// into the list.
		return ProObjectParameterUtil.parseList(value);
	}

	public String getTimeZone() {
		return super.getProperty(SystemParameterKey.SYSTEM_TIME_ZONE);
	}

	public String getLogHome() {
		// The two-argument read supplies ProObjectPath.getLogHomePath() as the value to use when
		// SYSTEM_LOG_HOME is unset.
		String value = super.getProperty(SystemParameterKey.SYSTEM_LOG_HOME, ProObjectPath.getLogHomePath());
		// The separator is appended only when it is missing. Where the separator is /, both /logs
		// and /logs/ give /logs/, so callers can append file names directly.
		if (!value.endsWith(File.separator)) {
			value += File.separator;
		}
		return value;
	}

	public ProObjectLogger.StoreMethodology getLogFileHandlerStoreMethod() {
		// The cache is keyed by the constant name, and after the first successful call the parse
		// is skipped.
		ProObjectLogger.StoreMethodology ipc = this.findFromCache(SystemParameterKey.SYSTEM_LOG_FILEHANDLER_STORE.name());
		if (ipc == null) {
			String value = super.getProperty(SystemParameterKey.SYSTEM_LOG_FILEHANDLER_STORE);
			// A null read falls back to AGGREGATE. Otherwise valueOf needs the exact constant
			// spelling and throws IllegalArgumentException for anything else; in that case nothing
			// is cached and the next call tries again.
			if (value == null) {
				ipc = ProObjectLogger.StoreMethodology.AGGREGATE;
			} else {
				ipc = ProObjectLogger.StoreMethodology.valueOf(value);
			}
			this.registerCache(SystemParameterKey.SYSTEM_LOG_FILEHANDLER_STORE.name(), ipc);
		}
		return ipc;
	}

	public String getLogFormatter() {
		return super.getProperty(SystemParameterKey.SYSTEM_LOG_FORMATTER);
	}

	public boolean getLogConsoleHandlerEnable() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_LOG_CONSOLE_HANDLER_ENABLE);
		return Boolean.parseBoolean(value);
	}
	
	public int getModuleLogAsyncHandlerBuffersize(Module module) {
		// Upper-cases the logger name before filling the key, so a logger named web reads
		// SYSTEM_WEB_LOG_ASYNCHANDLER_BUFFER_SIZE.
		return getModuleLogAsyncHandlerBuffersize(module.getLoggerName().toUpperCase());
	}

	public int getModuleLogAsyncHandlerBuffersize(String module) {
		// Passes the module text unchanged, without the upper-casing that the Module overload
		// applies. A non-numeric value throws NumberFormatException.
		String value = super.getPropertyWithParameter(SystemParameterKey.SYSTEM_MODULE_LOG_ASYNCHANDLER_BUFFER_SIZE, module);
		return Integer.parseInt(value);
	}

	/**
	 * The module getters below read the per-logger settings SYSTEM_{MODULE}_LOG_..., each falling
	 * back to the system-wide value.
	 */
	public String getModuleLogLevel(Module module) {
		// Goes through the getLogLevel(String) override below, which supplies the system-wide
		// level and then INFO as fallbacks. The result is returned as a Level name such as INFO.
		// These module getters pass the logger name without upper-casing it.
		return getLogLevel(module.getLoggerName()).getName();
	}

	public String getModuleLogEncoding(Module module) {
		// Goes through the getLogEncoding(String) override below, which supplies the inherited
		// system-wide encoding as the fallback.
		return getLogEncoding(module.getLoggerName());
	}

	public String getModuleLogFileHandlerIntervalType(Module module) {
		// Interval type, interval, removal period, date format and the two shell hooks call
		// inherited per-logger getters directly. Only level, encoding and limit go through
		// overrides in this class.
		return getLogFileHandlerIntervalType(module.getLoggerName());
	}

	public int getModuleLogFileHandlerInterval(Module module) {
		return getLogFileHandlerInterval(module.getLoggerName());
	}

	public int getModuleLogFileHandlerLimit(Module module) {
		// Goes through the getLogFileHandlerLimit(String) override below, which passes the
		// inherited system-wide limit as the fallback.
		return getLogFileHandlerLimit(module.getLoggerName());
	}

	public String getModuleLogFileHandlerrRemovalPeriodType(Module module) {
		return getLogFileHandlerRemovalPeriodType(module.getLoggerName());
	}

	public int getModuleLogFileHandlerRemovalPeriod(Module module) {
		return getLogFileHandlerRemovalPeriod(module.getLoggerName());
	}

	public String getModuleLogFileHandlerDateFormat(Module module) {
		return getLogFileHandlerDateFormat(module.getLoggerName());
	}

	public String getModuleExecuteShellBeforeLog(Module module) {
		return getExecuteShellBeforeLog(module.getLoggerName());
	}

	public String getModuleExecuteShellAfterLog(Module module) {
		return getExecuteShellAfterLog(module.getLoggerName());
	}
	
	public String getClassLoaderUnit() {
		return super.getProperty(SystemParameterKey.SYSTEM_CLASSLOADER_UNIT);
	}

	public long getTimeout() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_TIMEOUT);
		// Parsed on every call with no caching. The default is 60000.
		return Long.parseLong(value);
	}

	public String getRestApiServiceRecognitionType() {
		// Returns the SYSTEM_SERVICENAME_CASE text as configured, with CAMEL as the default.
		return super.getProperty(SystemParameterKey.SYSTEM_SERVICENAME_CASE);
	}

	public int getWebReadBufferSize() {
		// The buffer sizes are parsed on every call and are not cached, so a non-numeric value
		// throws NumberFormatException each time.
		String value = super.getProperty(SystemParameterKey.SYSTEM_WEB_READ_BUFFER_SIZE);
		return Integer.parseInt(value);
	}

	public int getWebWriteBufferSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_WEB_WRITE_BUFFER_SIZE);
		return Integer.parseInt(value);
	}
	
	public int getWebSocketTextBufferSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_WEBSOCKET_TEXT_BUFFER_SIZE);
		return Integer.parseInt(value);
	}
	
	public int getWebSocketBinaryBufferSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_WEBSOCKET_BINARY_BUFFER_SIZE);
		return Integer.parseInt(value);
	}

	public String getWebParameterCharset() {
		// This charset is separate from SYSTEM_CHARSET: the defaults are ISO-8859-1 here and UTF-8
		// there.
		return super.getProperty(SystemParameterKey.SYSTEM_WEB_PARAMETER_CHARSET);
	}

	public String getCharset() {
		return super.getProperty(SystemParameterKey.SYSTEM_CHARSET);
	}

	public String getWebAllowHeader() {
		return super.getProperty(SystemParameterKey.SYSTEM_WEB_ALLOW_HEADER);
	}

	public String getWebAllowOrigin() {
		return super.getProperty(SystemParameterKey.SYSTEM_WEB_ALLOW_ORIGIN);
	}

	public long getWebDownloadFileSizeLimit() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_WEB_DOWNLOAD_FILE_SIZE_LIMIT);
		// Parsed as a long, so the limit can exceed the int range. The default is 102400.
		return Long.parseLong(value);
	}

	public boolean getWebResponseExceptionStrackeTraceExclude() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_WEB_RESPONSE_EXCEPTION_STACKTRACE_EXCLUDE);
		return Boolean.parseBoolean(value);
	}

	public long getGlobalDeployVersion() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_GLOBAL_DEPLOY_VERSION);
		return Long.parseLong(value);
	}

	public Boolean getSecurityEnabled() {
		// The first call parses the value and registers the boxed Boolean. Later calls return the
		// cached object while the cache entry remains.
		Boolean value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_ENABLE.name());
		if (value == null) {
			String stringValue = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_ENABLE);
			value = Boolean.parseBoolean(stringValue);
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_ENABLE.name(), value);
		}
		return value;
	}

	public String getSecurityType() {
		// Caches the raw string without validation. The default is JWT.
		String value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_TYPE.name());
		if (value == null) {
			value = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_TYPE);
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_TYPE.name(), value);
		}
		return value;
	}

	public JWTTokenPosition getSecurityJWTTokenPosition() {
		// An unknown name makes valueOf throw IllegalArgumentException, and nothing is registered
		// in that case.
		JWTTokenPosition value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_POSITION.name());
		if (value == null) {
			String stringValue = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_POSITION);
			value = JWTTokenPosition.valueOf(stringValue);
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_POSITION.name(), value);
		}
		return value;
	}

	public String getSecurityJWTTokenCookieId() {
		String value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_COOKIEID.name());
		if (value == null) {
			value = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_COOKIEID);
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_COOKIEID.name(), value);
		}
		return value;
	}

	public String getSecurityJWTTokenWebHeaderName() {
		String value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_WEBHEADER_NAME.name());
		if (value == null) {
			value = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_WEBHEADER_NAME);
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_JWT_TOKEN_WEBHEADER_NAME.name(), value);
		}
		return value;
	}

	public String getSecurityJWTSecretKey() {
		// Validates before caching. With security enabled and the value still equal to the key's
		// default, it throws IllegalStateException without registering, so every later call
		// repeats the check until the configured value changes. With security disabled, the
		// default is accepted and cached.
		String value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_JWT_SECRETKEY.name());
		if (value == null) {
			value = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_JWT_SECRETKEY);
			// getSecurityEnabled may itself read and cache SYSTEM_SECURITY_ENABLE at this point.
			if (getSecurityEnabled() && SystemParameterKey.SYSTEM_SECURITY_JWT_SECRETKEY.getDefaultValue().equals(value)) {
				throw new IllegalStateException("SYSTEM_SECURITY_JWT_SECRETKEY must be set when security is enabled");
			}
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_JWT_SECRETKEY.name(), value);
		}
		return value;
	}

	public String getSecurityJWTAlgorithm() {
		String value = this.findFromCache(SystemParameterKey.SYSTEM_SECURITY_JWT_ALGORITHM.name());
		if (value == null) {
			value = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_JWT_ALGORITHM);
			this.registerCache(SystemParameterKey.SYSTEM_SECURITY_JWT_ALGORITHM.name(), value);
		}
		return value;
	}

	public boolean getSecurityPermissionCache() {
		// Unlike the other security getters, this one reads and parses on every call.
		String value = super.getProperty(SystemParameterKey.SYSTEM_SECURITY_PERMISSION_CACHE);
		return Boolean.parseBoolean(value);
	}

	public String getAuthenticationService() {
		return super.getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVICE);
	}

	public String getAuthorizationService() {
		return super.getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVICE);
	}

	public String getAuthenticationServerIp() {
		return super.getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVER_IP);
	}

	public int getAuthenticationServerPort() {
		// The authentication and authorization ports are parsed as int on each call. Both default
		// to 6776.
		String value = super.getProperty(SystemParameterKey.SYSTEM_AUTHENTICATION_SERVER_PORT);
		return Integer.parseInt(value);
	}

	public String getAuthorizationServerIp() {
		return super.getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVER_IP);
	}

	public int getAuthorizationServerPort() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_AUTHORIZATION_SERVER_PORT);
		return Integer.parseInt(value);
	}

	public boolean getSystemImageLogging() {
		// Reads a property name that has no SystemParameterKey constant and passes false as the
		// value to use when it is absent.
		String value = super.getProperty("SYSTEM_IMAGE_LOGGING", "false");
		return Boolean.parseBoolean(value);
	}

	/**
	 * 쿼리 로깅 레벨 
	 * @return
	 */
	public String getDataObjectQueryLoggingLevel() {
		// Reads the constant whose builder string is SYSTEM_DATAOBJECT_QUERY_LOGGING, without the
		// _LEVEL suffix that the constant name carries. The default is OFF.
		return super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL);
	}
	
	/**
	 * Config 로깅 레벨
	 * @return
	 */
	public String getDataObjectFactoryConfigLoggerLevel() {
		// Returned as text. The candidates come from ProObjectParameter.LOG_LEVEL and the default
		// is OFF.
		return super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL);
	}
	
	/**
	 * Comma-separated list of banned parameters, or null if not set
	 * @return
	 */
	public List<String> getDataObjectBannedParameter() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_BANNED_PARAMETER);
		List<String> results = null;
		if (value != null) {
			// Splits on commas without trimming, so "a, b" gives "a" and " b", and an empty string
			// gives one empty entry. Copying into an ArrayList makes the list resizable, unlike
			// the fixed-size view from Arrays.asList.
			results = new ArrayList<String>(Arrays.asList(value.split(",")));
		}
		return results;
	}
	
	/**
	 * Page 사이즈가 설정되지 않은 경우 사용
	 * @return
	 */
	public int getDataObjectPageSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE);
		// The default page size is 10, parsed on every call.
		return Integer.parseInt(value);
	}
	
	public int getDataObjectPageMaxSize() {
		// The default is 0 and is returned as parsed.
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_MAX_PAGE_SIZE);
		return Integer.parseInt(value);
	}
	
	public String getDataObjectPageQuery() {
		return super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_QUERY);
	}
	
	public String getDataObjectPageHint() {
		return super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_HINT);
	}
	
	public int getDataObjectCacheSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_CACHE_SIZE);
		return Integer.parseInt(value);
	}
	
	public boolean getDataObjectCacheable() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_CACHE_ENABLE);
		// Null and empty both give false. Any other text gives true only when it reads true in any
		// case.
		if(value != null && !value.isEmpty())
			return Boolean.parseBoolean(value);
		else
			return false;
	}

	public int getDataObjectRowSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_MAX_ROW_SIZE);
		return Integer.parseInt(value);
	}
	
	public boolean getDataObjectLimitRowSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE);
		return Boolean.parseBoolean(value);
	}
	
	public int getDataObjectFetchSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_FETCH_SIZE);
		return Integer.parseInt(value);
	}
	
	public int getDataObjectBatchMaxSize() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_BATCH_MAX_SIZE);
		
		int size = Integer.parseInt(value);
		// Negative values are clamped, so -5 returns 0. The default 0 and any positive value are
		// returned unchanged.
		return (size >= 0) ? size : 0;
	}
	
	public String getDataObjectSecondCacheName() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_DATAOBJECT_SECOND_CACHE);
		// Maps a null read to the empty string, so callers can test isEmpty instead of checking
		// for null.
		return (value == null) ? "" : value;
	}
	
	public boolean getFileDataObjectFileAppend() {
		String value = super.getProperty(SystemParameterKey.SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND);
		// The default is true, so appending is on unless the file sets another value.
		return Boolean.parseBoolean(value);
	}

	public String getFileDataObjectCharset() {
		return super.getProperty(SystemParameterKey.SYSTEM_FILE_DATAOBJECT_CHARSET);
	}
	
	public boolean getDataObjectResultSetLog() {
		// Reads a property name that has no SystemParameterKey constant, with false as the value
		// to use when it is absent.
		String value = super.getProperty("SYSTEM_DATAOBJECT_RESULTSET_LOGGING", "false");
		return Boolean.parseBoolean(value);
	}
	
	public String getMessageFldMarshalNumberFillType() {
		// Both fill-type getters return the configured case as is, for example zero or ZERO.
		return super.getProperty(SystemParameterKey.SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE);
	}
	
	public String getMessageFldUnMarshalNumberFillType() {
		return super.getProperty(SystemParameterKey.SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE);
	}

	@Override
	public String getLogEncoding(String loggerName) {
		// Supplies the inherited system-wide encoding as the fallback for a logger that has no
		// encoding of its own.
		return super.getLogEncoding(loggerName, super.getLogEncoding());
	}

	@Override
	public Level getLogLevel() {
		// Passes no logger name and INFO as the fallback, so INFO applies when no system-wide
		// level is set.
		return super.getLogLevel(null, Level.INFO);
	}

	@Override
	public Level getLogLevel(String loggerName) {
		// Chains the fallbacks as the named logger's level, then getLogLevel(), then INFO. For
		// example, when only the system-wide level is FINE, a logger without its own entry gets
		// FINE.
		return super.getLogLevel(loggerName, this.getLogLevel());
	}

	@Override
	public int getLogFileHandlerLimit(String loggerName) {
		// Supplies the inherited system-wide limit as the fallback for a logger that has no limit
		// of its own.
		return super.getLogFileHandlerLimit(loggerName, super.getLogFileHandlerLimit());
	}
	
	public String getSystemMonitoringLogLevel() {
		// The monitoring levels are returned as text defaulting to INFO, not as Level objects, so
		// callers do the parsing.
		return super.getProperty(SystemParameterKey.SYSTEM_MONITORING_LOG_LEVEL);
	}

	public String getSystemChannelMonitoringLogLevel() {
		return super.getProperty(SystemParameterKey.SYSTEM_CHANNEL_MONITORING_LOG_LEVEL);
	}

	public String getSystemEventMonitoringLogLevel() {
		return super.getProperty(SystemParameterKey.SYSTEM_EVENT_MONITORING_LOG_LEVEL);
	}

	public String getSystemServiceMonitoringLogLevel() {
		return super.getProperty(SystemParameterKey.SYSTEM_SERVICE_MONITORING_LOG_LEVEL);
	}

	public String getSystemTraceMonitoringLogLevel() {
		return super.getProperty(SystemParameterKey.SYSTEM_TRACE_MONITORING_LOG_LEVEL);
	}

	/**
	 * The monitoring module name is upper-cased to fill SYSTEM_MONITORING_{0}_..., so "trace"
	 * reads SYSTEM_MONITORING_TRACE_LOG_FILEHANDLER_INTERVAL_TYPE.
	 */
	public String getMonitoringModuleLogFileHandlerIntervalType(String module) {
		String value = super.getPropertyWithParameter(SystemParameterKey.SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL_TYPE, module.toUpperCase());
		// The configured value is upper-cased too, so day and DAY both come back as DAY.
		return value.toUpperCase();
	}

	public int getMonitoringModuleLogFileHandlerInterval(String module) {
		String value = super.getPropertyWithParameter(SystemParameterKey.SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_INTERVAL, module.toUpperCase());
		// Parsed on every call. The default interval is 1.
		return Integer.parseInt(value);
	}

	public int getMonitoringModuleLogFileHandlerLimit(String module) {
		String value = super.getPropertyWithParameter(SystemParameterKey.SYSTEM_MONITORING_MODULE_LOG_FILEHANDLER_LIMIT, module.toUpperCase());
		// Parsed on every call. The default limit is -1.
		return Integer.parseInt(value);
	}

	public boolean getProObjectHealthCheckEnable() {
		// Read and parsed on every call with no caching.
		return Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_PROOBJECT_HEALTH_CHECK_ENABLE));
	}
	public boolean getCORSDisable() {
		// Read and parsed on every call. The default false leaves CORS handling enabled.
		return Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_HTTP_CORS_DISABLE));
	}
	
	public boolean getMonitoringStatisticsEnable() {
		return Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_MONITORING_STATISTICS_ENABLE));
	}
	
	public boolean getMonitoringTraceEnable() {
		// Cached under getKey() rather than name(), unlike the security getters. The cached
		// Boolean is unboxed on return.
		Boolean value = this.findFromCache(SystemParameterKey.SYSTEM_MONITORING_TRACE_ENABLE.getKey());
		if (value == null) {
			value = Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_MONITORING_TRACE_ENABLE));
			this.registerCache(SystemParameterKey.SYSTEM_MONITORING_TRACE_ENABLE.getKey(), value);
		}
		return value;
	}
	
	public boolean getMonitoringTransactionEnable() {
		// Same caching pattern as the trace flag, keyed by getKey().
		Boolean value = this.findFromCache(SystemParameterKey.SYSTEM_MONITORING_TRANSACTION_ENABLE.getKey());
		if (value == null) {
			value = Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_MONITORING_TRANSACTION_ENABLE));
			this.registerCache(SystemParameterKey.SYSTEM_MONITORING_TRANSACTION_ENABLE.getKey(), value);
		}
		return value;
	}
	
	public long getMonitoringHealthCheckIntervalTime() {
		// Parsed as a long on every call. The default is 600.
		return Long.parseLong(super.getProperty(SystemParameterKey.SYSTEM_MONITORING_HEALTH_CHECK_INTERVAL_TIME));
	}
	public boolean getSystemApplicationMonitoringEnable() {
		// The first call caches the parsed flag under getKey(), and later calls return it without
		// reading the property.
		Boolean value = this.findFromCache(SystemParameterKey.SYSTEM_BUILT_IN_APPLICATION_MONITORING_ENABLE.getKey());
				
		if (value == null) {
			value = Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_BUILT_IN_APPLICATION_MONITORING_ENABLE));
			this.registerCache(SystemParameterKey.SYSTEM_BUILT_IN_APPLICATION_MONITORING_ENABLE.getKey(), value);
		}
		return value;
	}

	public boolean getProObjectSessionNullEnable() {
		// Cached under getKey(). Any text other than true in any case gives false.
		Boolean value = this.findFromCache(SystemParameterKey.SYSTEM_PROOBJECT_SESSION_NULL_ENABLE.getKey());
				
		if (value == null) {
			value = Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_PROOBJECT_SESSION_NULL_ENABLE));
			this.registerCache(SystemParameterKey.SYSTEM_PROOBJECT_SESSION_NULL_ENABLE.getKey(), value);
		}
		return value;
	}
	
	public boolean getCloudModeEnable() {
		// The default is true, so cloud mode stays on unless the file sets another value.
		// parseBoolean turns anything except true in any case into false, so a typo such as ture
		// switches it off and is then cached.
		Boolean value = this.findFromCache(SystemParameterKey.SYSTEM_CLOUD_MODE_ENABLE.getKey());
				
		if (value == null) {
			value = Boolean.parseBoolean(super.getProperty(SystemParameterKey.SYSTEM_CLOUD_MODE_ENABLE));
			this.registerCache(SystemParameterKey.SYSTEM_CLOUD_MODE_ENABLE.getKey(), value);
		}
		return value;
	}
}
