/*
 * Holds application-level configuration: an enum lists each property key the class reads, with its
 * default, allowed values and any {n} placeholders, and the getters read those keys through
 * inherited getProperty methods and turn the strings into typed values. Each enum constant builds
 * its descriptor once through ParameterBuilder and caches the parts it hands out. A static map
 * keeps one instance per application name, and each instance keeps its own map of service-group
 * parameters. Several data-object getters fall back to the SystemParameter singleton when the
 * application value is null, and a per-instance flag cache is filled lazily and emptied by
 * store().
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * <pre>
 * 어플리케이션에 대한 Configuration 정보를 갖는 클래스.
 * </pre>
 */
public class ApplicationParameter extends LoggableParameter {

	private static final long	serialVersionUID		= -6398287252354048390L;
	public static final String	FILENAME				= "application.properties";

	// Application parameter keys should be declared here.
	public enum ApplicationParameterKey implements ParameterKey {
		/**
		 * The two annotated constants give the builder no default, so hasDefaultValue reports
		 * false for them.
		 */
		@Deprecated
		APPLICATION_DEPRECATED(new ParameterBuilder("APPLICATION_DEPRECATED")), 
		@Changed(recommend="RECOMMEND_PROPERTY")
		APPLICATION_CHANGED(new ParameterBuilder("APPLICATION_CHANGED")),
		/**
		 * array type of value property
		 */
		APPLICATION_DATA_ARRAY_RIGHT(new ParameterBuilder("APPLICATION_DATA_ARRAY_RIGHT").addValueCandidates("A", "B",
				"C")),
		/**
		 * range type of value property
		 */
		APPLICATION_DATA_RANGE_RIGHT(new ParameterBuilder("APPLICATION_DATA_RANGE_RIGHT").addDataRange("10", "100",
				"10")),
		/**
		 * variable property
		 */
		APPLICATION_KEY_VARIABLE(new ParameterBuilder("APPLICATION_KEY_{0}_VARIABLE").addDefaultValue("1")),
		/**
		 * ValueOnlyEnum
		 */
		APPLICATION_VALUE_ONLY_ENUM(new ParameterBuilder("APPLICATION_VALUE_ONLY_ENUM").addDefaultValue("1").addValueCandidates(
				TestEnumOnly.class)),
		/**
		 * IValueSpecifier
		 */
		APPLICATION_VALUE_ENUM_IVALUESPECIFIER(new ParameterBuilder("APPLICATION_VALUE_ENUM_IVALUESPECIFIER").addDefaultValue(
				"1").addValueCandidates(TestValueSpecifier.class)),
		/**
		 * hidden property
		 */
		APPLICATION_HIDDEN(new ParameterBuilder("APPLICATION_HIDDEN").addHiddenKey(true)),

		/**
		 * BOOLEAN_VALUE is not declared in this class, so it comes from a supertype or the
		 * ParameterKey interface.
		 */
		APPLICATION_LOG_DEBUG_ENABLE(new ParameterBuilder("APPLICATION_LOG_DEBUG_ENABLE").addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),

		/**
		 * An empty-string default is still non-null, so hasDefaultValue reports true for this key.
		 */
		APPLICATION_SERVICEGROUP(new ParameterBuilder("APPLICATION_SERVICEGROUP").addDefaultValue("")),

		/**
		 * Range is 1 to 9 with step 1 and a default of 5; getWorkerThreadPriority parses whatever
		 * string comes back.
		 */
		APPLICATION_WORKER_THREAD_PRIORITY(new ParameterBuilder("APPLICATION_WORKER_THREAD_PRIORITY").addDefaultValue(
				"5").addDataRange("1", "9", "1")),

		/**
		 * No default is set, so getTimeout can see null and returns null in that case.
		 */
		APPLICATION_TIMEOUT(new ParameterBuilder("APPLICATION_TIMEOUT")),

		/**
		 * Five message-bundle keys on one declaration; only the schema key gets a default, the
		 * empty string.
		 */
		APPLICATION_MESSAGE_BUNDLE_ENABLE(new ParameterBuilder("APPLICATION_MESSAGE_BUNDLE_ENABLE")
				.addValueCandidates(BOOLEAN_VALUE)), APPLICATION_MESSAGE_BUNDLE_LOCALE(new ParameterBuilder(
				"APPLICATION_MESSAGE_BUNDLE_LOCALE")), APPLICATION_MESSAGE_BUNDLE_DATASOURCE(new ParameterBuilder(
				"APPLICATION_MESSAGE_BUNDLE_DATASOURCE")), APPLICATION_MESSAGE_BUNDLE_TABLE(new ParameterBuilder(
				"APPLICATION_MESSAGE_BUNDLE_TABLE")), APPLICATION_MESSAGE_BUNDLE_SCHEMA(new ParameterBuilder(
				"APPLICATION_MESSAGE_BUNDLE_SCHEMA").addDefaultValue("")),

		/**
		 * Each image-log flag gets the string default "false" and the boolean candidates.
		 */
		APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE(new ParameterBuilder("APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE")
				.addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)), 
		APPLICATION_IMAGELOG_DATASOURCE(new ParameterBuilder("APPLICATION_IMAGELOG_DATASOURCE")), 
		APPLICATION_IMAGELOG_ENABLE(new ParameterBuilder("APPLICATION_IMAGELOG_ENABLE")
				.addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)), 
		APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR(new ParameterBuilder("APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR")
				.addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)), 
		APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR(new ParameterBuilder("APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR")
				.addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		/**
		 * Without a default, getImageLogServiceGroup has to handle an unset value and returns null
		 * for it.
		 */
		APPLICATION_IMAGELOG_SERVICEGROUP(new ParameterBuilder("APPLICATION_IMAGELOG_SERVICEGROUP")),

		APPLICATION_SECURITY_ENABLE(new ParameterBuilder("APPLICATION_SECURITY_ENABLE").addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_AUTHENTICATION_SERVER_IP(new ParameterBuilder("APPLICATION_AUTHENTICATION_SERVER_IP")
				.addDefaultValue("127.0.0.1")),
		APPLICATION_AUTHENTICATION_SERVER_PORT(new ParameterBuilder("APPLICATION_AUTHENTICATION_SERVER_PORT")
				.addDefaultValue("6776")),
		APPLICATION_AUTHORIZATION_SERVER_IP(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVER_IP")
				.addDefaultValue("127.0.0.1")),
		APPLICATION_AUTHORIZATION_SERVER_PORT(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVER_PORT")
				.addDefaultValue("6776")),
		APPLICATION_PERMISSION_CHECKER_SERVER_IP(new ParameterBuilder("APPLICATION_PERMISSION_CHECKER_SERVER_IP")
				.addDefaultValue("127.0.0.1")),
		APPLICATION_PERMISSION_CHECKER_SERVER_PORT(new ParameterBuilder("APPLICATION_PERMISSION_CHECKER_SERVER_PORT")
				.addDefaultValue("6776")),
		/**
		 * Both spellings of the placeholder are listed as candidates; the default is the
		 * lower-case one.
		 */
		APPLICATION_AUTHORIZATION_SERVICE_RESOURCE(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVICE_RESOURCE")
				.addDefaultValue("${svc_name}").addValueCandidates("${svc_name}", "${SVC_NAME}")),
		APPLICATION_AUTHORIZATION_SERVICE_ACTION(new ParameterBuilder("APPLICATION_AUTHORIZATION_SERVICE_ACTION")
				.addDefaultValue("SERVICE_EXECUTE")),
		/**
		 * The default "true" is read through Boolean.valueOf in getUseSysMaster.
		 */
		APPLICATION_SECURITY_USE_SYSMASTER(new ParameterBuilder("APPLICATION_SECURITY_USE_SYSMASTER").addDefaultValue("true")),

		APPLICATION_DEFERRED_SERVICE_DATASOURCE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_DATASOURCE")),
		APPLICATION_DEFERRED_SERVICE_FETCH_SERVER(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_FETCH_SERVER")
				.addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD")
				.addDefaultValue("60000")),
		/**
		 * The key pattern has two placeholders; the two addVarType calls are in the same order as
		 * {0} and {1}.
		 */
		APPLICATION_DEFERRED_SERVICE_EXECUTORS(new ParameterBuilder(
				"APPLICATION_DEFERRED_SERVICE_{0}_{1}_EXECUTORS").addVarType(ParameterBuilder.VarType.SERVICE_GROUP).addVarType(ParameterBuilder.VarType.SERVICE)), 
		/**
		 * A single placeholder, filled by getDeferredServiceGroupExecutors with the upper-cased
		 * group name.
		 */
		APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS(new ParameterBuilder(
				"APPLICATION_DEFERRED_SERVICEGROUP_{0}_EXECUTORS").addVarType(ParameterBuilder.VarType.SERVICE)),
		/**
		 * Default "2048" is parsed by getDeferredServiceAsyncStoreBufferSize.
		 */
		APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE(new ParameterBuilder("APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE").addDefaultValue("2048")),
		APPLICATION_SEQUENCER_DATASOURCE(new ParameterBuilder("APPLICATION_SEQUENCER_DATASOURCE")), 
		APPLICATION_SEQUENCER_ENABLE(new ParameterBuilder("APPLICATION_SEQUENCER_ENABLE").addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)), APPLICATION_SEQUENCER_ID(new ParameterBuilder(
				"APPLICATION_SEQUENCER_ID")),
		/**
		 * No default here; getApplicationMapNCollectionLengthLimit passes an unset value to
		 * Long.valueOf, which throws NumberFormatException for null.
		 */
		APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT(new ParameterBuilder("APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT")),
		APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE(new ParameterBuilder("APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE").addDefaultValue("false")),
		APPLICATION_DATAOBJECT_CACHE(new ParameterBuilder("APPLICATION_DATAOBJECT_CACHE").addDefaultValue("")),
		/**
		 * The property key string is "APPLICATION_DATAOBJECT_CONFIG_LOG_LEVEL", not the constant's
		 * name; getDescription looks messages up by the constant's name.
		 */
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
		 * Candidates accept upper- and lower-case forms, so the returned value is not normalised
		 * to one case.
		 */
		APPLICATION_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE(
				new ParameterBuilder("APPLICATION_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE").addValueCandidates("ZERO",
						"zero", "SPACE", "space")),
		APPLICATION_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE(new ParameterBuilder(
				"APPLICATION_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE").addValueCandidates("ZERO", "zero", "SPACE", "space")),
		/**
		 * The default is explicitly null here, as it is for the encrypt type below.
		 */
		APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH").addDefaultValue(null)),
		APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE").addDefaultValue("false").addValueCandidates(BOOLEAN_VALUE)),
		APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE(new ParameterBuilder("APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE").addDefaultValue(null).addValueCandidates("AES256", "aes256", "SEED128", "seed128")),

		/**
		 * The {0} placeholder is filled by getSystemContextDatasource with the upper-cased context
		 * name.
		 */
		APPLICATION_SYSTEM_CONTEXT_DATASOURCE(new ParameterBuilder("APPLICATION_SYSTEM_CONTEXT_{0}_DATASOURCE"));

		/**
		 * These four fields copy parts of the built parameter at construction, so the getters
		 * return them without going back to the builder.
		 */
		private String				key;
		private String				defaultValue;
		private String[]			dataArray;
		private Map<String, String>	dataRangeMap;
		private ParameterBuilder.IValueCandidateSpecifier.POParameter	parameter;

		/**
		 * Enum constructors run once per constant when the enum class initialises, so build() is
		 * called exactly once per key.
		 */
		ApplicationParameterKey(ParameterBuilder builder) {
			parameter = builder.build();

			key = parameter.getKey();
			defaultValue = parameter.getDefaultValue();
			dataArray = parameter.getDataArray();
			dataRangeMap = parameter.getDataRangeMap();
		}

		@Override
		public String getKey() {
			return key;
		}

		@Override
		public String getKey(String... arguments) {
			// Fills the pattern's {n} placeholders in order; for example
			// "APPLICATION_KEY_{0}_VARIABLE" with "A" gives "APPLICATION_KEY_A_VARIABLE". A key
			// without placeholders comes back unchanged.
			String value = MessageFormat.format(key, arguments);
			return value;
		}

		@Override
		public String getDefaultValue() {
			return defaultValue;
		}

		@Override
		public boolean hasDefaultValue() {
			// True whenever a default string exists, including the empty string used by several
			// keys.
			if (defaultValue != null)
				return true;
			return false;
		}

		@Override
		public String getDescription(ParameterKey key) {
			// Uses the passed key's toString, which for an enum constant is its constant name, not
			// the property key string, and ignores the receiver constant.
			return ParameterMessageBundle.getMessage(key.toString());
		}

		@Override
		public String getDescription(ParameterKey key, Locale locale) {
			// Same lookup as above, with an explicit locale for the message bundle.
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

	/**
	 * Used only as the candidate class for APPLICATION_VALUE_ONLY_ENUM.
	 */
	private static enum TestEnumOnly {
		TestEnum;
	}

	/**
	 * Supplies candidates for APPLICATION_VALUE_ENUM_IVALUESPECIFIER through getCandidate rather
	 * than through constant names.
	 */
	private static enum TestValueSpecifier implements ParameterBuilder.IValueCandidateSpecifier {
		TEST("candidate");

		/**
		 * Set once by the constructor; TEST carries "candidate".
		 */
		String	candidate;

		TestValueSpecifier(String candidate) {
			this.candidate = candidate;
		}

		@Override
		public String getCandidate() {
			return candidate;
		}
	}

	// applicationName(key), ApplicationParameter(value)
	private static CopyOnWriteMap<String, ApplicationParameter>	applicationParameter	= new CopyOnWriteMap<String, ApplicationParameter>();

	// ServiceGroup(key), ServiceGroupParameter(value)
	private CopyOnWriteMap<String, ServiceGroupParameter>		serviceGroups			= new CopyOnWriteMap<String, ServiceGroupParameter>();
	/**
	 * Memo of factory name to cache flag, filled by getDataObjectCache from
	 * APPLICATION_DATAOBJECT_CACHE and emptied by store() so the next lookup reparses the
	 * property.
	 */
	private CopyOnWriteMap<String, Boolean>						dataObjectFactoryCacheMap = new CopyOnWriteMap<String, Boolean>();
	
	/**
	 * Replaces any instance already registered under the same name and returns the argument, so a
	 * caller can register and use it in one expression.
	 */
	public static ApplicationParameter addApplicationParameter(String applicationName, ApplicationParameter parameter) {
		applicationParameter.put(applicationName, parameter);

		return parameter;
	}

	public static void removeApplicationParameter(String applicationName) {
		applicationParameter.remove(applicationName);

		// Once the last entry is removed, the static field is pointed at a fresh empty map.
		if (applicationParameter.size() == 0)
			applicationParameter = new CopyOnWriteMap<String, ApplicationParameter>();
	}

	/**
	 * Returns null when no instance is registered under that name.
	 */
	public static ApplicationParameter getParameter(String applicationName) {
		ApplicationParameter parameter = applicationParameter.get(applicationName);

		return parameter;
	}

	/**
	 * default properties filename으로 managementKey를 사용하는 생성자.
	 * @throws Exception 
	 */
	public ApplicationParameter() throws Exception {
		// Uses "APPLICATION" as the management key with the default properties file.
		super("APPLICATION", false);
	}

	/**
	 * 설정된 파일명으로 managementKey를 사용하는 생성자.
	 * 
	 * @param parameterPath
	 * @throws Exception 
	 */
	public ApplicationParameter(String parameterPath) throws Exception {
		// Reads from the given path and passes the SystemParameter singleton to the superclass
		// along with the same management key.
		super("APPLICATION", parameterPath, SystemParameter.getSystemParameter(), false);
	}

	/*
	 * (non-Javadoc)
	 * @see com.renmeno.proobject.core.config.ProObjectParameter#store()
	 */
	@Override
	public void store() throws IOException {
		// The superclass store runs first; only after it succeeds is the flag cache emptied, so a
		// failing store leaves the cache as it was.
		super.store();

		// Field initialisers run only after the superclass constructor returns, so if store is
		// reached from inside that constructor the field is still null.
		if (this.dataObjectFactoryCacheMap != null) {
			this.dataObjectFactoryCacheMap.clear();
		}
	}

	/**
	 * 설정된 참조 파라미터 중에서 Service Group과 같은 이름의 참조 파라미터를 리턴한다.
	 */
	public ServiceGroupParameter getServiceGroupParameter(String serviceGroupName) {
		// Returns null for a group that was never registered or was unregistered.
		return this.serviceGroups.get(serviceGroupName);
	}

	public void registerServiceGroupParameter(String serviceGroupName, ServiceGroupParameter parameter) {
		// A second registration under the same name replaces the first.
		this.serviceGroups.put(serviceGroupName, parameter);
	}

	public void unregisterServiceGroupParameter(String groupName) {
		this.serviceGroups.remove(groupName);
	}

	/**
	 * <pre>
	 * property에서 APPLICATION_SERVICEGROUP 로 설정된 값을 리턴한다.
	 * </pre>
	 */
	public List<String> getServiceGroups() {
		// The default is the empty string, so an unset key still yields a non-null value for
		// parseList.
		String value = getProperty(ApplicationParameterKey.APPLICATION_SERVICEGROUP);

		return ProObjectParameterUtil.parseList(value);
	}

	public Integer getWorkerThreadPriority() {
		// Returns null when unset, otherwise parses the value; a non-numeric value throws
		// NumberFormatException.
		String value = getProperty(ApplicationParameterKey.APPLICATION_WORKER_THREAD_PRIORITY);
		if (value == null) {
			return null;
		}
		return Integer.parseInt(value);
	}

	public Long getTimeout() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_TIMEOUT);

		// Boxed so an unset timeout can be told apart from zero.
		return value == null ? null : Long.valueOf(Long.parseLong(value));
	}

	public boolean getLogDebugEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_LOG_DEBUG_ENABLE);

		// Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
		// text gives false.
		return Boolean.parseBoolean(value);
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_MESSAGE_BUNDLE_ENABLE 값을 리턴한다.
	 * </pre>
	 */
	public boolean getMessageBundleEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_ENABLE);

		return Boolean.parseBoolean(value);
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_MESSAGE_BUNDLE_LOCALE 값을 리턴한다.
	 * </pre>
	 */
	public String getMessageBundleLocale() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_LOCALE);

		return value;
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_MESSAGE_BUNDLE_DATASOURCE 값을 리턴한다.
	 * </pre>
	 */
	public String getMessageBundleDataSource() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_DATASOURCE);

		return value;
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_MESSAGE_BUNDLE_TABLE 값을 리턴한다.
	 * </pre>
	 */
	public String getMessageBundleTableName() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_TABLE);

		return value;
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_MESSAGE_BUNDLE_SCHEMA 값을 리턴한다.
	 * </pre>
	 */
	public String getMessageBundleSchemaName() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_BUNDLE_SCHEMA);

		return value;
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE 값을 리턴한다.
	 * </pre>
	 */
	public boolean getSyncImageLogTransactionEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_SYNC_TRANSACTION_ENABLE);

		return Boolean.parseBoolean(value);
	}

	public boolean getImageLogEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_ENABLE);

		return Boolean.parseBoolean(value);
	}

	/**
	 * application.properties에서 APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR 값을 리턴한다.
	 */
	public boolean getApplicationImageLogBeforePreProcessor() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_BEFORE_PREPROCESSOR);

		return Boolean.parseBoolean(value);
	}

	/**
	 * application.properties에서 APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR 값을 리턴한다.
	 */
	public boolean getApplicationImageLogBeforePostProcessor() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_BEFORE_POSTPROCESSOR);
		return Boolean.parseBoolean(value);
	}

	/**
	 * <pre>
	 * applicaiton.properties에서 APPLICATION_IMAGELOG_DATASOURCE 값을 리턴한다.
	 * </pre>
	 */
	public String getImageLogDataSource() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_DATASOURCE);

		return value;
	}

	/**
	 * Application에서 정의된 ImageLog를 남길 대상 서비스 그룹 이름 리스트를 가져온다.
	 * 
	 * @return 서비스 그룹 이름 리스트
	 */
	public List<String> getImageLogServiceGroup() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_IMAGELOG_SERVICEGROUP);

		// Unset returns null here, while getServiceGroups hands its value straight to parseList.
		if (value == null) {
			return null;
		}

		List<String> serviceGroups = ProObjectParameterUtil.parseList(value);

		return serviceGroups;
	}

	/**
	 * 설정된 파일 핸들러 간격 타입을 반환한다.
	 * 
	 * @return 파일 핸들러 간격 타입
	 * 
	 */
	public String getImageLogFileHandlerIntervalType(String loggerName) {
		// Upper-casing the logger name makes the per-logger key case-insensitive; a null name is
		// passed through as is.
		if (loggerName != null)
			loggerName = loggerName.toUpperCase();

		// Looks up the per-logger key and falls back to the shared log key's default; the result
		// is upper-cased, so "daily" and "DAILY" read the same.
		String value = getPropertyWithParameterAndDefault(
				getLogParameterKey(LoggableParameter.LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE, loggerName),
				LoggableParameter.LogParameterKey.LOG_FILEHANDLER_INTERVAL_TYPE.getDefaultValue());

		return value.toUpperCase();
	}

	/**
	 * 설정된 파일 핸들러 간격을 반환한다.
	 * 
	 * @return 파일 핸들러 간격
	 * 
	 */
	public int getImageLogFileHandlerInterval(String loggerName) {
		if (loggerName != null)
			loggerName = loggerName.toUpperCase();

		String value = getPropertyWithParameterAndDefault(getLogParameterKey(
				LoggableParameter.LogParameterKey.LOG_FILEHANDLER_INTERVAL, loggerName),
				LoggableParameter.LogParameterKey.LOG_FILEHANDLER_INTERVAL.getDefaultValue());

		// The value, or the shared default, must be an integer string or parseInt throws
		// NumberFormatException.
		return Integer.parseInt(value);
	}

	public boolean getSecurityEnabled() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_SECURITY_ENABLE);

		return Boolean.parseBoolean(value);
	}

	public String getAuthenticationServerIp() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHENTICATION_SERVER_IP);

		return value;
	}

	public int getAuthenticationServerPort() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHENTICATION_SERVER_PORT);

		// Parses the port string, default "6776" when unset; a non-numeric value throws
		// NumberFormatException.
		return Integer.parseInt(value);
	}

	public String getAuthorizationServerIp() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVER_IP);

		return value;
	}

	public int getAuthorizationServerPort() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVER_PORT);

		return Integer.parseInt(value);
	}

	public String getPermissionCheckerServerIp() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_PERMISSION_CHECKER_SERVER_IP);

		return value;
	}

	public int getPermissionCheckerServerPort() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_PERMISSION_CHECKER_SERVER_PORT);

		return Integer.parseInt(value);
	}

	/**
	 * @return default value is "${svc_name}".
	 */
	public String getAuthorizationServiceResource() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVICE_RESOURCE);

		return value;
	}

	/**
	 * @return default value is "SERVICE_EXECUTE".
	 */
	public String getAuthorizationServiceAction() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_AUTHORIZATION_SERVICE_ACTION);

		return value;
	}

	/**
	 * @return default value is true.
	 */
	public Boolean getUseSysMaster() {
		// Boolean.valueOf returns a non-null Boolean, false for null or any text other than "true"
		// in any case.
		Boolean value = Boolean.valueOf(getProperty(ApplicationParameterKey.APPLICATION_SECURITY_USE_SYSMASTER));

		return value;
	}

	public String getDeferredServiceDataSource() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_DATASOURCE);

		return value;
	}

	public Boolean isDeferredServiceFetchServer() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_FETCH_SERVER);
		// Keeps three states: null when unset, otherwise TRUE or FALSE.
		if (value == null) {
			return null;
		}
		return Boolean.valueOf(value);
	}

	public Long getDeferredServiceFetchPeriod() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_FETCH_PERIOD);
		// Long.valueOf throws NumberFormatException if the value is null or not a whole number;
		// the key's default is "60000".
		return Long.valueOf(value);
	}

	public List<String> getDeferredServiceExecutors(String serviceGroup, String service) {
		// Both names are upper-cased, so a null group or service throws NullPointerException; for
		// "grp" and "svc" the upper-cased "GRP" and "SVC" are passed for the two placeholders.
		String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_EXECUTORS,
				serviceGroup.toUpperCase(), service.toUpperCase());
		if (value == null) {
			return null;
		}

		List<String> list = ProObjectParameterUtil.parseList(value);
		List<String> listValue = list;
		// without commas the parsed items are paired up as "first:second"
		if (!value.contains(",")) {
			listValue = new ArrayList<String>();
			for (int i = 0; i < (list.size() / 2); i++) {
				listValue.add(list.get(i * 2) + ":" + list.get(i * 2 + 1));
			}
			return listValue;
		}
		// If the raw value contains a comma, the parsed items are returned unchanged.
		return listValue;
	}

	public List<String> getDeferredServiceGroupExecutors(String serviceGroup) {
		// The group name is upper-cased, so a null name throws NullPointerException.
		String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICEGROUP_EXECUTORS,
				serviceGroup.toUpperCase());

		if (value == null) {
			return null;
		}

		List<String> list = ProObjectParameterUtil.parseList(value);

		return list;
	}
	
	public int getDeferredServiceAsyncStoreBufferSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DEFERRED_SERVICE_ASYNC_STORE_BUFFERSIZE);
		// Integer.valueOf result is unboxed to int; a value that is not an integer string throws
		// NumberFormatException.
		return Integer.valueOf(value);
	}

	public String getSequencerDataSource() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_DATASOURCE);

		return value;
	}

	public boolean getSequencerEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_ENABLE);
		return Boolean.valueOf(value);
	}

	public String getSequencerId() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_SEQUENCER_ID);
		return value;
	}

	public boolean getApplicationMapNCollectionLengthLimitEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MAP_N_COLLECTION_LIMIT_ENABLE);
		
		return Boolean.valueOf(value);
	}

	public Long getApplicationMapNCollectionLengthLimit() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MAP_N_COLLECTION_LENGTH_LIMIT);
		
		return Long.valueOf(value);
	}
	
	public boolean getDataObjectCache(String factoryName) {
		// A null or empty factory name is never looked up and reads as not cached.
		if(factoryName == null || factoryName.isEmpty()) {
			return false;
		}
		
		// The property is parsed only while the memo is empty; each listed factory name is stored
		// as true.
		if(this.dataObjectFactoryCacheMap.isEmpty()) {
			String dofCachedString = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECT_CACHE);
			List<String> dofCachedList = ProObjectParameterUtil.parseList(dofCachedString);
			
			for(String dof : dofCachedList) {
				this.dataObjectFactoryCacheMap.put(dof, true);
			}				
		}
		
		Boolean value = this.dataObjectFactoryCacheMap.get(factoryName);
		// Names not in the list are stored as false so later lookups hit the memo. Example: list
		// [A, B]; "A" returns true, "C" stores C=false and returns false. Because the map is then
		// non-empty, the property is not read again until store() clears it, even if the list was
		// empty.
		if(value == null) {
			this.dataObjectFactoryCacheMap.put(factoryName, false);
			value = false;
		}
		
		return value;
	}
	
	public String getDataObjectFactoryConfigLoggerLevel() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_CONFIG_LOG_LEVEL);
		// An unset application value falls back to the system-wide setting; the same pattern is
		// used by the other data-object getters below.
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_CONFIG_LOG_LEVEL);
		}

		return value;
	}
	
	public String getDataObjectFactoryQueryLoggingLevel() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_QUERY_LOGGING_LEVEL);
		}

		return value;
	}
		
	public int getDataObjectFactoryPageSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_DEFAULT_PAGE_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_DEFAULT_PAGE_SIZE);
		}

		// After the fallback the value must still be an integer string, or parseInt throws
		// NumberFormatException.
		return Integer.parseInt(value);
	}
	
	public String getDataObjectFactoryPageQuery() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_PAGE_QUERY);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_QUERY);
		}

		return value;
	}
	
	public String getDataObjectFactoryPageHint() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_PAGE_HINT);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_PAGE_HINT);
		}

		return value;
	}
	
	public int getDataObjectFactoryRowSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_MAX_ROW_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_MAX_ROW_SIZE);
		}

		return Integer.parseInt(value);
	}
	
	public boolean getDataObjectLimitRowSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_LIMIT_ROW_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_LIMIT_ROW_SIZE);
		}

		return Boolean.parseBoolean(value);		
	}

	public boolean getDataObjectFactoryEmptyResultCheck() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK);
		// No system fallback here: an unset value reads as false.
		if (value == null) {
			return false;
		}

		return Boolean.parseBoolean(value);
	}
	
	public boolean getDataObjectFactorySingleResultCheck() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK);
		// Same rule as the empty-result check: unset reads as false, without consulting the system
		// parameter.
		if (value == null) {
			return false;
		}

		return Boolean.parseBoolean(value);
	}
	
	public int getDataObjectFactoryFetchSize() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_FETCH_SIZE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_DATAOBJECT_FETCH_SIZE);
		}

		return Integer.parseInt(value);
	}
	
	public int getDataObjectFactoryQueryTimeout() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_QUERY_TIMEOUT);
		// Unset returns 0 directly rather than consulting the system parameter.
		if (value == null) {
			return 0;
		}

		return Integer.parseInt(value);
	}
	
	public boolean getDataObjectFactoryFileAppend() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_FILE_DATAOBJECTFACTORY_ENABLE_APPEND);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_FILE_DATAOBJECT_ENABLE_APPEND);
		}

		return Boolean.parseBoolean(value);
	}
	
	public String getDataObjectFactoryFileCharset() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_FILE_DATAOBJECTFACTORY_CHARSET);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_FILE_DATAOBJECT_CHARSET);
		}

		return value;
	}
	
	public String getMessageFldMarshalNumberFillType() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE);
		// An unset application value takes the system-wide fill type; the value keeps whatever
		// letter case it was written in.
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_MESSAGE_FLD_MARSHAL_NUMBER_FILL_TYPE);
		}

		return value;
	}
	
	public String getMessageFldUnMarshalNumberFillType() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE);
		if (value == null) {
			value = SystemParameter.getSystemParameter().getProperty(
					SystemParameter.SystemParameterKey.SYSTEM_MESSAGE_FLD_UNMARSHAL_NUMBER_FILL_TYPE);
		}

		return value;
	}
	
	public String getDataObjectFactoryEncryptModulePath() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH);
		
		return value;
	}
	
	public boolean getDataObjectFactoryEncryptModuleEnable() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE);
		
		return Boolean.parseBoolean(value);
	}
	
	public String getDataObjectFactoryEncryptType() {
		String value = getProperty(ApplicationParameterKey.APPLICATION_DATAOBJECTFACTORY_ENCRYPT_TYPE);
		
		return value;
	}
	
	public String getSystemContextDatasource(String contextName) {
		// The context name is upper-cased before it fills the key's placeholder, so a null name
		// throws NullPointerException.
		String value = getPropertyWithParameter(ApplicationParameterKey.APPLICATION_SYSTEM_CONTEXT_DATASOURCE, contextName.toUpperCase());
		
		return value;
	}
}
