/*
 * Holds application-level configuration read under the "APPLICATION" prefix through
 * LoggableParameter, with typed getters over the keys declared in ApplicationParameterKey. A
 * static map registers one instance per application name, and each instance keeps its own map of
 * ServiceGroupParameter objects by group name. Getters read raw strings with getProperty or
 * getPropertyWithParameter, parse them, and for many keys fall back to the shared SystemParameter
 * when the application value is null. Security values are kept in the inherited cache once an
 * application value is found. The per-factory cache flags are built lazily and cleared whenever
 * store() runs.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.config.security.JWTTokenPosition;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Most getters take one of three shapes: plain getProperty, getProperty followed by a parse step,
 * or getProperty with a SystemParameter fallback when the result is null. The security getters add
 * the inherited findFromCache/registerCache memo on top of that.
 */
public class ApplicationParameter extends LoggableParameter {

	private static final long	serialVersionUID	= -6398287252354048390L;

	/**
	 * A single-constant enum passed by class to addValueCandidates for
	 * APPLICATION_VALUE_ONLY_ENUM; unlike TestValueSpecifier it carries no candidate string of its
	 * own.
	 */
	private enum TestEnumOnly {
		TestEnum
	}

	/**
	 * Passed by class to addValueCandidates for APPLICATION_VALUE_ENUM_IVALUESPECIFIER; because it
	 * implements IValueCandidateSpecifier, each constant reports its own candidate string, here
	 * "candidate" for TEST, apart from the constant name.
	 */
	private enum TestValueSpecifier implements ParameterBuilder.IValueCandidateSpecifier {
		TEST("candidate");

		String candidate;

		TestValueSpecifier(String candidate) {
			this.candidate = candidate;
		}

		@Override
		public String getCandidate() {
			return this.candidate;
		}
	}

	/**
	 * Each constant runs its ParameterBuilder chain once, when the enum class initializes, and
	 * keeps the built POParameter. getKey returns the builder's key text, not name():
	 * APPLICATION_DATAOBJECTFACTORY_CONFIG_LOG_LEVEL is built from the string
	 * APPLICATION_DATAOBJECT_CONFIG_LOG_LEVEL, so for that entry the two differ.
	 */
	public enum ApplicationParameterKey implements ParameterKey {
		@Deprecated APPLICATION_DEPRECATED(new ParameterBuilder("APPLICATION_DEPRECATED")),
		@Changed(recommend="RECOMMEND_PROPERTY") APPLICATION_CHANGED(new ParameterBuilder("APPLICATION_CHANGED")),

		APPLICATION_DATA_ARRAY_RIGHT(new ParameterBuilder("APPLICATION_DATA_ARRAY_RIGHT").addValueCandidates("A", "B", "C")),
		APPLICATION_DATA_RANGE_RIGHT(new ParameterBuilder("APPLICATION_DATA_RANGE_RIGHT").addDataRange("10", "100", "10")),
		/**
		 * The key text holds a {0} placeholder, so it names a concrete property only after
		 * getKey(String...) fills it in; getKey() alone returns the pattern with the braces
		 * intact.
		 */
		APPLICATION_KEY_VARIABLE(new ParameterBuilder("APPLICATION_KEY_{0}_VARIABLE").addDefaultValue("1")),
		/**
		 * This key and the next differ only in the enum class handed to addValueCandidates: one
		 * has a bare constant, the other a constant that implements IValueCandidateSpecifier.
		 */
		APPLICATION_VALUE_ONLY_ENUM(new ParameterBuilder("APPLICATION_VALUE_ONLY_ENUM").addDefaultValue("1").addValueCandidates(TestEnumOnly.class)),
		APPLICATION_VALUE_ENUM_IVALUESPECIFIER(new ParameterBuilder("APPLICATION_VALUE_ENUM_IVALUESPECIFIER").addDefaultValue("1").addValueCandidates(TestValueSpecifier.class)),

		APPLICATION_HIDDEN(new ParameterBuilder("APPLICATION_HIDDEN").addHiddenKey(true)),

		APPLICATION_LOG_DEBUG_ENABLE(new ParameterBuilder("APPLICATION_LOG_DEBUG_ENABLE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_SERVICEGROUP(new ParameterBuilder("APPLICATION_SERVICEGROUP").addDefaultValue("")),
		/**
		 * The default 5 lies inside the declared range 1 to 9; getWorkerThreadPriority parses the
		 * value but does not compare it with that range.
		 */
		APPLICATION_WORKER_THREAD_PRIORITY(new ParameterBuilder("APPLICATION_WORKER_THREAD_PRIORITY").addDefaultValue("5").addDataRange("1", "9", "1")),
		APPLICATION_TIMEOUT(new ParameterBuilder("APPLICATION_TIMEOUT")),

		APPLICATION_MESSAGE_BUNDLE_ENABLE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_ENABLE").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_MESSAGE_BUNDLE_LOCALE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_LOCALE")),
		APPLICATION_MESSAGE_BUNDLE_DATASOURCE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_DATASOURCE")),
		APPLICATION_MESSAGE_BUNDLE_TABLE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_TABLE")),
		APPLICATION_MESSAGE_BUNDLE_SCHEMA(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_SCHEMA").addDefaultValue("")),

		APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE(new ParameterBuilder("APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE")
				.addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_IMAGELOG_DATASOURCE(new ParameterBuilder("APPLICATION_IMAGELOG_DATASOURCE")),
		APPLICATION_IMAGELOG_ENABLE(new ParameterBuilder("APPLICATION_IMAGELOG_ENABLE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR(new ParameterBuilder("APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR(new ParameterBuilder("APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_IMAGELOG_SERVICEGROUP(new ParameterBuilder("APPLICATION_IMAGELOG_SERVICEGROUP")),

		APPLICATION_SECURITY_ENABLE(new ParameterBuilder("APPLICATION_SECURITY_ENABLE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_SECURITY_TYPE(new ParameterBuilder("APPLICATION_SECURITY_TYPE")),
		/**
		 * Every value this key yields, this default included, goes through
		 * JWTTokenPosition.valueOf in getSecurityJWTTokenPosition, so it must spell a constant of
		 * that enum exactly, case included.
		 */
		APPLICATION_SECURITY_JWT_TOKEN_POSITION(new ParameterBuilder("APPLICATION_SECURITY_JWT_TOKEN_POSITION").addDefaultValue("COOKIE")),
		APPLICATION_SECURITY_JWT_TOKEN_COOKIEID(new ParameterBuilder("APPLICATION_SECURITY_JWT_TOKEN_COOKIEID")),
		APPLICATION_SECURITY_JWT_TOKEN_WEBHEADER_NAME(new ParameterBuilder("APPLICATION_SECURITY_JWT_TOKEN_WEBHEADER_NAME")),
		APPLICATION_SECURITY_JWT_SECRETKEY(new ParameterBuilder("APPLICATION_SECURITY_JWT_SECRETKEY")),
		APPLICATION_SECURITY_JWT_ALGORITHM(new ParameterBuilder("APPLICATION_SECURITY_JWT_ALGORITHM")),
		APPLICATION_AUTHENTICATION_SERVER_IP(new ParameterBuilder("APPLICATION_AUTHENTICATION_SERVER_IP").addDefaultValue("127.0.0.1")),
		APPLICATION_AUTHENTICATION_SERVER_PORT(new ParameterBuilder("APPLICATION_AUTHENTICATION_SERVER_PORT").addDefaultValue("6776")),
		APPLICATION_AUTHORIZATION_SERVER_IP(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVER_IP").addDefaultValue("127.0.0.1")),
		APPLICATION_AUTHORIZATION_SERVER_PORT(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVER_PORT").addDefaultValue("6776")),
		APPLICATION_PERMISSION_CHECKER_SERVER_IP(new ParameterBuilder("APPLICATION_PERMISSION_CHECKER_SERVER_IP").addDefaultValue("127.0.0.1")),
		APPLICATION_PERMISSION_CHECKER_SERVER_PORT(new ParameterBuilder("APPLICATION_PERMISSION_CHECKER_SERVER_PORT").addDefaultValue("6776")),
		/**
		 * Both spellings of the placeholder are listed as candidates, and the lower-case one is
		 * the default.
		 */
		APPLICATION_AUTHORIZATION_SERVICE_RESOURCE(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVICE_RESOURCE").addDefaultValue("${svc_name}").addValueCandidates("${svc_name}", "${SVC_NAME}")),
		APPLICATION_AUTHORIZATION_SERVICE_ACTION(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVICE_ACTION").addDefaultValue("SERVICE_EXECUTE")),
		APPLICATION_SECURITY_USE_SYSMASTER(new ParameterBuilder("APPLICATION_SECURITY_USE_SYSMASTER").addDefaultValue("true")),

		APPLICATION_DEFERRED_SERVICE_DATASOURCE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_DATASOURCE")),
		/**
		 * getDeferredServiceMessageFactoryType returns this as text, and no candidate list
		 * restricts what may be configured.
		 */
		APPLICATION_DEFERRED_SERVICE_MESSAGE_FACTORY_TYPE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_MESSAGE_FACTORY_TYPE").addDefaultValue("SERIALIZE")),
		APPLICATION_DEFERRED_SERVICE_FETCH_SERVER(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_FETCH_SERVER").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD").addDefaultValue("60000")),
		/**
		 * There are two placeholders: {0} takes the service group and {1} the service, the same
		 * order as the VarType entries and the arguments in getDeferredServiceExecutors. For
		 * example, group "billing" and service "close" format to
		 * APPLICATION_DEFERRED_SERVICE_BILLING_CLOSE_EXECUTORS because both are upper-cased first.
		 */
		APPLICATION_DEFERRED_SERVICE_EXECUTORS(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_{0}_{1}_EXECUTORS").addVarType(ParameterBuilder.VarType.SERVICE_GROUP).addVarType(ParameterBuilder.VarType.SERVICE)),
		APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS(new ParameterBuilder("APPLICATION_DEFERRED_SERVICEGROUP_{0}_EXECUTORS").addVarType(ParameterBuilder.VarType.SERVICE)),
		APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE").addDefaultValue("2048")),

		APPLICATION_SEQUENCER_DATASOURCE(new ParameterBuilder("APPLICATION_SEQUENCER_DATASOURCE")),
		APPLICATION_SEQUENCER_ENABLE(new ParameterBuilder("APPLICATION_SEQUENCER_ENABLE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_SEQUENCER_ID(new ParameterBuilder("APPLICATION_SEQUENCER_ID")),

		APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT(new ParameterBuilder("APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT")),
		/**
		 * Unlike most enable flags, this one lists no BOOLEAN_VALUE candidates, and the
		 * LENGTH_LIMIT key above it has no default.
		 */
		APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE(new ParameterBuilder("APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE").addDefaultValue("false")),
		APPLICATION_DATAOBJECT_CACHE(new ParameterBuilder("APPLICATION_DATAOBJECT_CACHE").addDefaultValue("")),
		APPLICATION_DATAOBJECTFACTORY_CONFIG_LOG_LEVEL(new ParameterBuilder("APPLICATION_DATAOBJECT_CONFIG_LOG_LEVEL").addValueCandidates(LOG_LEVEL)),
		APPLICATION_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL").addValueCandidates(LOG_LEVEL)),
		APPLICATION_DATAOBJECTFACTORY_DEFAULT_PAGE_SIZE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_DEFAULT_PAGE_SIZE")),
		APPLICATION_DATAOBJECTFACTORY_PAGE_QUERY(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_PAGE_QUERY")),
		APPLICATION_DATAOBJECTFACTORY_PAGE_HINT(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_PAGE_HINT")),
		APPLICATION_DATAOBJECTFACTORY_MAX_ROW_SIZE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_MAX_ROW_SIZE")),
		APPLICATION_DATAOBJECTFACTORY_LIMIT_ROW_SIZE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_LIMIT_ROW_SIZE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK").addDefaultValue("false")),
		APPLICATION_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK").addDefaultValue("false")),
		APPLICATION_DATAOBJECTFACTORY_FETCH_SIZE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_FETCH_SIZE")),
		APPLICATION_DATAOBJECTFACTORY_QUERY_TIMEOUT(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_QUERY_TIMEOUT")),
		APPLICATION_FILE_DATAOBJECTFACTORY_ENABLE_APPEND(new ParameterBuilder("APPLICATION_FILE_DATAOBJECTFACTORY_ENABLE_APPEND").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_FILE_DATAOBJECTFACTORY_CHARSET(new ParameterBuilder("APPLICATION_FILE_DATAOBJECTFACTORY_CHARSET")),
		/**
		 * Upper- and lower-case spellings are both candidates, and the fill-type getters return
		 * the text as configured without normalizing case.
		 */
		APPLICATION_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE(new ParameterBuilder("APPLICATION_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE").addValueCandidates("ZERO", "zero", "SPACE", "space")),
		APPLICATION_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE(new ParameterBuilder("APPLICATION_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE").addValueCandidates("ZERO", "zero", "SPACE", "space")),

		APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH").addDefaultValue(null)),
		APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE").addDefaultValue(null).addValueCandidates("AES256","aes256","SEED128","seed128")),

		/**
		 * getSystemContextDatasource fills {0} with the upper-cased context name.
		 */
		APPLICATION_SYSTEM_CONTEXT_DATASOURCE(new ParameterBuilder("APPLICATION_SYSTEM_CONTEXT_{0}_DATASOURCE")),
		;

		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;
		/**
		 * build() is called once per constant here. Key, default, candidate array and range map
		 * are read from the result at once, so the getters below never go back to the builder.
		 */
		private ApplicationParameterKey(ParameterBuilder builder) {
			this.parameter = builder.build();
			this.key = parameter.getKey();
			this.defaultValue = parameter.getDefaultValue();
			this.dataArray = parameter.getDataArray();
			this.dataRangeMap = parameter.getDataRangeMap();
		}
		@Override
		public String getKey() {
			return key;
		}
		@Override
		public String getKey(String... arguments) {
			// MessageFormat substitutes the arguments into {0}, {1} in order:
			// APPLICATION_KEY_{0}_VARIABLE with "X" gives APPLICATION_KEY_X_VARIABLE. A
			// placeholder with no matching argument stays as literal text, and an apostrophe in
			// key text would be read by MessageFormat as a quote.
			return MessageFormat.format(key, (Object[]) arguments);
		}
		@Override
		public String getDefaultValue() {
			return defaultValue;
		}
		@Override
		public boolean hasDefaultValue() {
			// True for any non-null default string, empty ones included.
			return defaultValue == null ? false : true;
		}
		@Override
		public String getDescription(ParameterKey key) {
			return ParameterMessageBundle.getMessage(key.toString());
		}
		@Override
		public String getDescription(ParameterKey key, Locale locale) {
			return ParameterMessageBundle.getMessage(key.toString(), locale);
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
		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter() {
			return parameter;
		}
	}

	public final static String FILENAME = "application.properties";

	// 애플리케이션 이름별로 등록된 ApplicationParameter
	private static CopyOnWriteMap<String, ApplicationParameter> applicationParameter = new CopyOnWriteMap<String, ApplicationParameter>();

	// application 파라미터에 등록된 ServiceGroup별 파라미터
	private CopyOnWriteMap<String, ServiceGroupParameter> serviceGroups = new CopyOnWriteMap<String, ServiceGroupParameter>();

	/**
	 * The registry is static and shared by all instances, keyed by application name. The argument
	 * is returned so a caller can register an instance and keep it in one expression.
	 */
	public static ApplicationParameter addApplicationParameter(String applicationName, ApplicationParameter parameter) {
		applicationParameter.put(applicationName, parameter);
		return parameter;
	}

	/**
	 * When the last application is removed, the static field is given a fresh empty map instead of
	 * keeping the emptied one.
	 */
	public static void removeApplicationParameter(String applicationName) {
		applicationParameter.remove(applicationName);
		if (applicationParameter.size() == 0) {
			applicationParameter = new CopyOnWriteMap<String, ApplicationParameter>();
		}
	}

	public static ApplicationParameter getParameter(String applicationName) {
		return applicationParameter.get(applicationName);
	}

	/**
	 * Both constructors use the APPLICATION prefix and false as the last argument. Only the path
	 * form also passes the shared SystemParameter, and both let superclass exceptions propagate.
	 */
	public ApplicationParameter() throws Exception {
		super("APPLICATION", false);
	}

	public ApplicationParameter(String parameterPath) throws Exception {
		super("APPLICATION", parameterPath, SystemParameter.getSystemParameter(), false);
	}

	/**
	 * Maps each factory name to its cache flag. getDataObjectCache fills it and store() empties
	 * it; an empty map is the signal to reload from APPLICATION_DATAOBJECT_CACHE.
	 */
	private CopyOnWriteMap<String, Boolean> dataObjectFactoryCacheMap = new CopyOnWriteMap<String, Boolean>();

	@Override
	public void store() throws IOException {
		super.store();
		if (dataObjectFactoryCacheMap != null) {
			dataObjectFactoryCacheMap.clear();
		}
	}

	/**
	 * Group names are used exactly as given, without the upper-casing applied in the
	 * deferred-service and system-context lookups.
	 */
	public ServiceGroupParameter getServiceGroupParameter(String serviceGroupName) {
		return this.serviceGroups.get(serviceGroupName);
	}

	/**
	 * ServiceGroupParameter 등록
	 * @param serviceGroupName
	 * @param parameter
	 */
	public void registerServiceGroupParameter(String serviceGroupName, ServiceGroupParameter parameter) {
		this.serviceGroups.put(serviceGroupName, parameter);
	}

	/**
	 * serviceGroupName에 해당하는 ServiceGroupParameter 등록 해제
	 * @param groupName
	 */
	public void unregisterServiceGroupParameter(String groupName) {
		this.serviceGroups.remove(groupName);
	}

	/**
	 * The raw value goes to parseList with no null check, unlike getImageLogServiceGroup, so the
	 * result for an unset key depends on what getProperty and parseList do with it.
	 */
	public List<String> getServiceGroups() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_SERVICEGROUP);
		return ProObjectParameterUtil.parseList(value);
	}

	/**
	 * Returns null when nothing is configured; text that is not a number throws
	 * NumberFormatException from Integer.parseInt.
	 */
	public Integer getWorkerThreadPriority() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_WORKER_THREAD_PRIORITY);
		if (value == null) {
			return null;
		}
		return Integer.parseInt(value);
	}

	/**
	 * Same shape as the priority getter but parsed as long; the key is declared without a default.
	 */
	public Long getTimeout() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_TIMEOUT);
		return value==null?null:Long.parseLong(value);
	}

	/**
	 * Boolean.parseBoolean is true only for "true" in any letter case, so null, empty or
	 * misspelled values all read as false. Every getter below that uses parseBoolean follows the
	 * same rule.
	 */
	public boolean getLogDebugEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_DEBUG_ENABLE);
		return Boolean.parseBoolean(value);
	}

	// MESSAGE BUNDLE
	public boolean getMessageBundleEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_ENABLE);
		return Boolean.parseBoolean(value);
	}

	public String getMessageBundleLocale() {
		return getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_LOCALE);
	}

	public String getMessageBundleDataSource() {
		return getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_DATASOURCE);
	}

	public String getMessageBundleTableName() {
		return getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_TABLE);
	}

	public String getMessageBundleSchemaName() {
		return getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_SCHEMA);
	}
     
	public boolean getSyncImageLogTransactionEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE);
		return Boolean.parseBoolean(value);
	}

	// IMAGE LOG
	public boolean getImageLogEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_ENABLE);
		return Boolean.parseBoolean(value);
	}

	public boolean getApplicationImageLogBeforePreProcessor() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR);
		return Boolean.parseBoolean(value);
	}

	public boolean getApplicationImageLogBeforePostProcessor() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR);
		return Boolean.parseBoolean(value);
	}

	public String getImageLogDataSource() {
		return getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_DATASOURCE);
	}

	/**
	 * Returns null before parseList is reached, so callers can tell an unset key from an empty
	 * list.
	 */
	public List<String> getImageLogServiceGroup() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_SERVICEGROUP);
		if (value == null) {
			return null;
		}
		return ProObjectParameterUtil.parseList(value);
	}

	/**
	 * The logger name is upper-cased so the per-logger key matches however the caller spells it; a
	 * null name goes to getLogParameterKey unchanged. The LogParameterKey default is the fallback,
	 * and the result is upper-cased as well, so if both the lookup and the default were null,
	 * toUpperCase would throw NullPointerException.
	 */
	public String getImageLogFileHandlerIntervalType(String loggerName) {
		if (loggerName != null) {
			loggerName = loggerName.toUpperCase();
		}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE, loggerName),
				LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE.getDefaultValue());
		return value.toUpperCase();
	}

	/**
	 * Builds the per-logger key the same way as the interval type. The resolved string goes
	 * through Integer.parseInt, so a non-numeric value throws NumberFormatException.
	 */
	public int getImageLogFileHandlerInterval(String loggerName) {
		if (loggerName != null) {
			loggerName = loggerName.toUpperCase();
		}
		String value = getPropertyWithParameterAndDefault(getLogParameterKey(LogParameterKey.LOG_FILEHANDLER_INTERVAL, loggerName),
				LogParameterKey.LOG_FILEHANDLER_INTERVAL.getDefaultValue());
		return Integer.parseInt(value);

	}

	/**
	 * Cached in the inherited cache under the constant's name(). parseBoolean never returns null,
	 * so after the first call the cached Boolean is returned without reading the property again,
	 * and a later change to the property is not seen while that entry stays.
	 */
	public Boolean getSecurityEnabled() {
		Boolean value = (Boolean) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_ENABLE.name());
		if (value == null) {
			String stringValue = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_ENABLE);
			value = Boolean.parseBoolean(stringValue);
			registerCache(ApplicationParameterKey.APPLICATION_SECURITY_ENABLE.name(), value);
		}
		return value;
	}

	/**
	 * Only an application-level value is cached. When it is null, the SystemParameter value is
	 * returned uncached, so each call repeats both lookups and still picks up an application value
	 * set later. The JWT getters below use the same pattern.
	 */
	public String getSecurityType() {
		String value = (String) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_TYPE.name());
		if (value == null) {
			value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_TYPE);
			if (value != null) {
				registerCache(ApplicationParameterKey.APPLICATION_SECURITY_TYPE.name(), value);
			} else {
				value = SystemParameter.getSystemParameter().getSecurityType();
			}
		}
		return value;
	}

	/**
	 * A configured string becomes the enum through valueOf before caching. Text that is not an
	 * exact constant name throws IllegalArgumentException on every call, because nothing is cached
	 * in that case.
	 */
	public JWTTokenPosition getSecurityJWTTokenPosition() {
		JWTTokenPosition value = (JWTTokenPosition) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_POSITION.name());
		if (value == null) {
			String stringValue = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_POSITION);
			if (stringValue != null) {
				value = JWTTokenPosition.valueOf(stringValue);
				registerCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_POSITION.name(), value);
			} else {
				value = SystemParameter.getSystemParameter().getSecurityJWTTokenPosition();
			}
		}
		return value;
	}

	public String getSecurityJWTTokenCookieId() {
		String value = (String) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_COOKIEID.name());
		if (value == null) {
			value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_COOKIEID);
			if (value != null) {
				registerCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_COOKIEID.name(), value);
			} else {
				value = SystemParameter.getSystemParameter().getSecurityJWTTokenCookieId();
			}
		}
		return value;
	}

	public String getSecurityJWTTokenWebHeaderName() {
		String value = (String) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_WEBHEADER_NAME.name());
		if (value == null) {
			value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_WEBHEADER_NAME);
			if (value != null) {
				registerCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_TOKEN_WEBHEADER_NAME.name(), value);
			} else {
				value = SystemParameter.getSystemParameter().getSecurityJWTTokenWebHeaderName();
			}
		}
		return value;
	}

	public String getSecurityJWTSecretKey() {
		String value = (String) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_SECRETKEY.name());
		if (value == null) {
			value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_JWT_SECRETKEY);
			if (value != null) {
				registerCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_SECRETKEY.name(), value);
			} else {
				value = SystemParameter.getSystemParameter().getSecurityJWTSecretKey();
			}
		}
		return value;
	}

	public String getSecurityJWTAlgorithm() {
		String value = (String) findFromCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_ALGORITHM.name());
		if (value == null) {
			value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_JWT_ALGORITHM);
			if (value != null) {
				registerCache(ApplicationParameterKey.APPLICATION_SECURITY_JWT_ALGORITHM.name(), value);
			} else {
				value = SystemParameter.getSystemParameter().getSecurityJWTAlgorithm();
			}
		}
		return value;
	}

	public String getAuthenticationServerIp() {
		return getProperty(ApplicationParameterKey.APPLICATION_AUTHENTICATION_SERVER_IP);
	}

	/**
	 * Integer.parseInt throws NumberFormatException when the value is null or not a number. The
	 * authorization and permission-checker ports below are parsed the same way.
	 */
	public int getAuthenticationServerPort() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHENTICATION_SERVER_PORT);
		return Integer.parseInt(value);
	}

	public String getAuthorizationServerIp() {
		return getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVER_IP);
	}

	public int getAuthorizationServerPort() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVER_PORT);
		return Integer.parseInt(value);
	}

	public String getPermissionCheckerServerIp() {
		return getProperty(ApplicationParameterKey.APPLICATION_PERMISSION_CHECKER_SERVER_IP);
	}

	public int getPermissionCheckerServerPort() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_PERMISSION_CHECKER_SERVER_PORT);
		return Integer.parseInt(value);
	}

	public String getAuthorizationServiceResource() {
		return getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVICE_RESOURCE);
	}

	public String getAuthorizationServiceAction() {
		return getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVICE_ACTION);
	}

	/**
	 * Boolean.valueOf(String) never returns null: null or any text other than "true" in any letter
	 * case gives FALSE.
	 */
	public Boolean getUseSysMaster(){
		return Boolean.valueOf(getProperty(ApplicationParameterKey.APPLICATION_SECURITY_USE_SYSMASTER));
	}

	public String getDeferredServiceDataSource() {
		return getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_DATASOURCE);
	}

	/**
	 * Message type the deferred request and its result are stored in; SERIALIZE unless set.
	 */
	public String getDeferredServiceMessageFactoryType() {
		return getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_MESSAGE_FACTORY_TYPE);
	}

	/**
	 * Deferred Service Fetch Server 설정값 조회
	 *
	 * @return
	 */
	public Boolean isDeferredServiceFetchServer() {
		// Returns null instead of false when the value is null, so callers can tell an unset flag
		// apart; any other text goes through Boolean.valueOf.
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_FETCH_SERVER);
		if (value == null) return null;
		return Boolean.valueOf(value);
	}

	/**
	 * Deferred Service Table Fetch 주기 조회
	 *
	 * @return DeferredServiceExecutor가 테이블을 조회하는 주기 (milliseconds)
	 */
	public Long getDeferredServiceFetchPeriod() {
		// Long.valueOf throws NumberFormatException for null or non-numeric text, so a value must
		// be present. The declared default of 60000 milliseconds is 60 seconds.
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD);
		return Long.valueOf(value);
	}

	/**
	 * 특정 ServiceGroup, Service에 대한 설정된 백그라운드 서버 리스트 반환
	 *
	 * @param serviceGroup 확인할 ServiceGroup
	 * @param service 확인할 Service
	 * @return 백그라운드 executor 리스트. 예시) <b>{ "SERVER:COUNT", "SERVER:COUNT" }</b>
	 * <br>
	 * "서버이름1:COUNT", "서버이름2:COUNT"
	 */
	public List<String> getDeferredServiceExecutors(String serviceGroup, String service) {
		// Both arguments are upper-cased before they fill the key pattern, so they must be
		// non-null (toUpperCase would throw) and the lookup ignores the caller's letter case.
		String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_EXECUTORS, serviceGroup.toUpperCase(), service.toUpperCase());
		if (value == null) return null;
		List<String> list = ProObjectParameterUtil.parseList(value);
		// When the value contains a comma, the parsed list is returned as it is, with each item
		// expected to be in SERVER:COUNT form already.
		List<String> listValue = list;
		// 쉼표가 없으면 연속된 두 항목을 "SERVER:COUNT" 형태로 묶는다
		if (!value.contains(",")) {
			listValue = new ArrayList<String>();
			// Pairs items 0 and 1, then 2 and 3, and so on, running size/2 times. If parseList
			// yields [S1, 3, S2, 5], the result is [S1:3, S2:5]; with a fifth item, integer
			// division gives 2 and that unpaired item is dropped.
			for (int i = 0 ; i < list.size() / 2; i++) {
				listValue.add(list.get(i*2) + ":" + list.get(i*2+1));
			}
		}
		return listValue;
	}

	/**
	 * 특정 ServiceGroup에 대한 설정된 백그라운드 서버와 각 Executor(Thread) Count 리스트 반환
	 *
	 * @param serviceGroup 확인할 ServiceGroup 명
	 * @return 백그라운드 executor 리스트. 예시) <b>{ "SERVER:COUNT", "SERVER:COUNT" }</b>
	 * <br>
	 * "SERVER:executorCount", "SERVER:executorCount"
	 */
	public List<String> getDeferredServiceGroupExecutors(String serviceGroup) {
		// Unlike the per-service variant, this has no pairing step, so the value must list
		// SERVER:COUNT items itself. The group name is upper-cased and must be non-null.
		String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS, serviceGroup.toUpperCase());
		if (value == null) return null;
		return ProObjectParameterUtil.parseList(value);
	}

	/**
	 * Deferred Service Async Store 의 Buffer Size 설정값 조회
	 * @return
	 */
	public int getDeferredServiceAsyncStoreBufferSize() {
		// Integer.valueOf is unboxed into the int return; null or non-numeric text throws
		// NumberFormatException.
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE);
		return Integer.valueOf(value);
	}

	public String getSequencerDataSource() {
		return getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_DATASOURCE);
	}

	public boolean getSequencerEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_ENABLE);
		return Boolean.valueOf(value);
	}

	public String getSequencerId() {
		return getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_ID);
	}

	public boolean getApplicationMapNCollectionLengthLimitEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE);
		return Boolean.valueOf(value);
	}

	/**
	 * The key is declared without a default, so when nothing is configured Long.valueOf receives
	 * null and throws NumberFormatException.
	 */
	public Long getApplicationMapNCollectionLengthLimit() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT);
		return Long.valueOf(value);
	}

	/**
	 * A null or empty name returns false without touching the map.
	 */
	public boolean getDataObjectCache(String factoryName) {
		if (factoryName == null || factoryName.isEmpty()) {
			return false;
		}

		// An empty map means the flags are not loaded, either on first use or just after store().
		// The configured list is then parsed and every listed factory is stored as true.
		if(dataObjectFactoryCacheMap.isEmpty()){
			String dofCachedString = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECT_CACHE);

			List<String> dofCachedList = ProObjectParameterUtil.parseList(dofCachedString);

			for (String dof : dofCachedList) {
				dataObjectFactoryCacheMap.put(dof, true);
			}
		}

		Boolean value = dataObjectFactoryCacheMap.get(factoryName);

		// A name missing from the list is stored as false, so the map is no longer empty even when
		// the configured list was empty, and later calls skip the reload until store() clears it.
		// Example: with the list [DOF_A], calls for DOF_A and then DOF_B leave {DOF_A=true,
		// DOF_B=false}.
		if(value == null){
			dataObjectFactoryCacheMap.put(factoryName, false);
			value = false;
		}

		return value;
	}

	/**
	 * Takes the application value first, then the system-level SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL
	 * when it is unset. The getters for query logging level, page query, page hint, file charset
	 * and fill types use the same fallback and can still return null when both levels are unset.
	 */
	public String getDataObjectFactoryConfigLoggerLevel(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_CONFIG_LOG_LEVEL);

		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL);
		}

		return value;
	}

	public String getDataObjectFactoryQueryLoggingLevel(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL);

		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL);
		}

		return value;
	}

	/**
	 * Falls back to the system page size and then parses; if both levels are unset, or the value
	 * is non-numeric, Integer.parseInt throws NumberFormatException. Row size and fetch size below
	 * behave the same way.
	 */
	public int getDataObjectFactoryPageSize(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_DEFAULT_PAGE_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE);
		}
		return Integer.parseInt(value);
	}

	public String getDataObjectFactoryPageQuery(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_PAGE_QUERY);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_QUERY);
		}

		return value;
	}

	public String getDataObjectFactoryPageHint(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_PAGE_HINT);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_HINT);
		}

		return value;
	}

	public int getDataObjectFactoryRowSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_MAX_ROW_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_MAX_ROW_SIZE);
		}
		return Integer.parseInt(value);
	}

	/**
	 * Falls back to the system level and then applies parseBoolean, so null at both levels reads
	 * as false.
	 */
	public boolean getDataObjectLimitRowSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_LIMIT_ROW_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE);
		}
		return Boolean.parseBoolean(value);
	}

	/**
	 * Has no system-level fallback: an unset key means false. The single-result check below works
	 * the same way.
	 */
	public boolean getDataObjectFactoryEmptyResultCheck() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK);
		if (value == null) {
			return false;
		}
		return Boolean.parseBoolean(value);
	}

	public boolean getDataObjectFactorySingleResultCheck() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK);
		if (value == null) {
			return false;
		}
		return Boolean.parseBoolean(value);
	}

	public int getDataObjectFactoryFetchSize(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_FETCH_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_FETCH_SIZE);
		}
		return Integer.parseInt(value);
	}

	/**
	 * Returns null when unset, with no system-level fallback; any other text must parse as an int.
	 */
	public Integer getDataObjectFactoryQueryTimeout() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_QUERY_TIMEOUT);
		if (value == null) {
			return null;
		}
		return Integer.parseInt(value);
	}

	/**
	 * Reads the application value and then the system value, parsed with parseBoolean, so a value
	 * missing at both levels reads as false.
	 */
	public boolean getDataObjectFactoryFileAppend() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_FILE_DATAOBJECTFACTORY_ENABLE_APPEND);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND);
		}
		return Boolean.parseBoolean(value);

	}

	public String getDataObjectFactoryFileCharset(){
		String value = getProperty(ApplicationParameterKey.APPLICATION_FILE_DATAOBJECTFACTORY_CHARSET);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_FILE_DATAOBJECT_CHARSET);
		}

		return value;

	}

	/**
	 * Whichever spelling of ZERO or SPACE is configured is returned verbatim, from the application
	 * level or else the system level.
	 */
	public String getMessageFldMarshalNumberFillType() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE);
		}
		return value;
	}

	public String getMessageFldUnMarshalNumberFillType() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(SystemParameter.SystemParameterKey.SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE);
		}
		return value;
	}

	public String getDataObjectFactoryEncryptModulePath() {
		return getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH);
	}

	public boolean getDataObjectFactoryEncryptModuleEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE);
		return Boolean.parseBoolean(value);
	}

	public String getDataObjectFactoryEncryptType() {
		return getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE);
	}

	/**
	 * contextName is upper-cased into {0}, so "main" looks up
	 * APPLICATION_SYSTEM_CONTEXT_MAIN_DATASOURCE. A null name throws NullPointerException, and no
	 * system fallback is tried.
	 */
	public String getSystemContextDatasource(String contextName) {
		return getPropertyWithParameter(ApplicationParameterKey.APPLICATION_SYSTEM_CONTEXT_DATASOURCE, contextName.toUpperCase());
	}

}
