/*
 * Holds the settings of one service group: an enum of known keys and a class that reads them
 * through the inherited getProperty. Each enum constant builds its definition once with a
 * ParameterBuilder, which may add a default, a list of allowed values, a range or a hidden flag.
 * The factory methods choose which servicegroup.properties file to use and pass its path to the
 * constructor. The constructor hands the path to LoggableParameter and registers the new object
 * with its ApplicationParameter, which is where getServiceGroupParameter finds it later. Many
 * getters fall back to the application's value when the group leaves a key unset, and per-service
 * parameters are created on first request and then cached.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.io.File;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Group-level settings that sit between the owning ApplicationParameter and the ServiceParameter
 * objects it creates and caches.
 */
public class ServiceGroupParameter
	extends LoggableParameter
{
	/** Serial Version UID */
	private static final long serialVersionUID = -6398287259384048390L;

	/**
	 * Every constant passes a builder to the constructor below, and the accessors return the
	 * values cached from the one POParameter it builds.
	 */
	public enum ServiceGroupParameterKey implements ParameterKey
	{
		@Deprecated
		SERVICEGROUP_TEST_DEPRECATED(
				new ParameterBuilder("SERVICEGROUP_TEST_DEPRECATED")),
		@Changed(recommend = "RECOMMEND_PROPERTY")
		SERVICEGROUP_TEST_CHANGED(
				new ParameterBuilder("SERVICEGROUP_TEST_CHANGED")),
		/**
		 * The three test keys each use one builder feature: an allowed-value list, a data range
		 * given as three strings, and the hidden flag.
		 */
		SERVICEGROUP_TEST_DATA_ARRAY_RIGHT(
				new ParameterBuilder("SERVICEGROUP_TEST_DATA_ARRAY_RIGHT")
				.addValueCandidates("A", "B", "C")),
		SERVICEGROUP_TEST_DATA_RANGE_RIGHT(
				new ParameterBuilder("SERVICEGROUP_TEST_DATA_RANGE_RIGHT")
				.addDataRange("10", "100", "10")),
		SERVICEGROUP_TEST_HIDDEN(
				new ParameterBuilder("SERVICEGROUP_TEST_HIDDEN")
				.addHiddenKey(true)),
		SERVICEGROUP_LOG_DEBUG_ENABLE(
				new ParameterBuilder("SERVICEGROUP_LOG_DEBUG_ENABLE")),
		SERVICEGROUP_MESSAGE_BUNDLE_ENABLE(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_ENABLE")),
		SERVICEGROUP_MESSAGE_BUNDLE_LOCALE(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_LOCALE")),
		SERVICEGROUP_MESSAGE_BUNDLE_DATASOURCE(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_DATASOURCE")),
		SERVICEGROUP_MESSAGE_BUNDLE_TABLE(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_TABLE")),
		SERVICEGROUP_MESSAGE_BUNDLE_SCHEMA(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_SCHEMA")),
		/**
		 * These two flags default to "false" and accept only the boolean candidates, so an unset
		 * cache setting reads as disabled.
		 */
		SERVICEGROUP_MESSAGE_BUNDLE_DATABASE_CACHE_ENABLE(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_DATABASE_CACHE_ENABLE")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SERVICEGROUP_MESSAGE_BUNDLE_DATABASE_CACHE_ON_INIT(
				new ParameterBuilder("SERVICEGROUP_MESSAGE_BUNDLE_DATABASE_CACHE_ON_INIT")
				.addDefaultValue("false")
				.addValueCandidates(BOOLEAN_VALUE)),
		SERVICEGROUP_BUFFER_SIZE(
				new ParameterBuilder("SERVICEGROUP_BUFFER_SIZE")),
		SERVICEGROUP_MONITORING_LEVEL_ALL(
				new ParameterBuilder("SERVICEGROUP_MONITORING_LEVEL_ALL")
				.addDefaultValue("0")),
		SERVICEGROUP_TIMEOUT(
				new ParameterBuilder("SERVICEGROUP_TIMEOUT")),
		@Deprecated
		SERVICEGROUP_CLASSLOADER_UNIT(
				new ParameterBuilder("SERVICEGROUP_CLASSLOADER_UNIT")
				.addDefaultValue("SERVICE_GROUP")),
		SERVICEGROUP_WORKER_THREAD_PRIORITY(
				new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_PRIORITY")),
		/**
		 * The worker-thread defaults (10, 30 and 50) matter because their getters parse the value
		 * directly and have no application fallback.
		 */
		SERVICEGROUP_WORKER_THREAD_COUNT(
				new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_COUNT")
				.addDefaultValue("10")),
		SERVICEGROUP_WORKER_THREAD_CORE_COUNT(
				new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_CORE_COUNT")
				.addDefaultValue("30")),
		SERVICEGROUP_WORKER_THREAD_MAX_COUNT(
				new ParameterBuilder("SERVICEGROUP_WORKER_THREAD_MAX_COUNT")
				.addDefaultValue("50")),
		SERVICEGROUP_SEQUENCER_ID(
				new ParameterBuilder("SERVICEGROUP_SEQUENCER_ID")),
		SERVICEGROUP_MEMORY_LIMIT_SIZE(
				new ParameterBuilder("SERVICEGROUP_MEMORY_LIMIT_SIZE")),
		SERVICEGROUP_MEMORY_CALC_ENABLE(
				new ParameterBuilder("SERVICEGROUP_MEMORY_CALC_ENABLE")
				.addDefaultValue("false")),
		
		SERVICEGROUP_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL")
				.addValueCandidates(LOG_LEVEL)),
		SERVICEGROUP_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK")),
		SERVICEGROUP_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK")),
		SERVICEGROUP_DATAOBJECTFACTORY_QUERY_TIMEOUT(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_QUERY_TIMEOUT")),
		
		/* Query Encryption Module 관련*/
		/**
		 * EncryptionModule 파일의 위치
		 */
		SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH")
				.addDefaultValue(null)),

		/**
		 * EncryptionModule 사용 유무
		 */
		SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE")
				.addDefaultValue(null)
				.addValueCandidates(BOOLEAN_VALUE)),

		/**
		 * Encrypt 방식 
		 */
		SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPT_TYPE(
				new ParameterBuilder("SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPT_TYPE")
				.addDefaultValue(null)
				.addValueCandidates("AES256","aes256","SEED128", "seed128")),;
		;
		
		private String key;
		private String defaultValue;
		private String[] dataArray;
		private Map<String, String> dataRangeMap;
		private ParameterBuilder.IValueCandidateSpecifier.POParameter parameter;
		
		/**
		 * build() runs once per constant while the enum class initialises; its fields are copied
		 * here so the getters never rebuild it.
		 */
		ServiceGroupParameterKey(ParameterBuilder builder)
		{
			this.parameter = builder.build();
			

			this.key = parameter.getKey();
			this.defaultValue = parameter.getDefaultValue();
			this.dataArray = parameter.getDataArray();
			this.dataRangeMap = parameter.getDataRangeMap();
		}
		
		public String getKey()
		{
			return key;
		}
		
		/**
		 * MessageFormat replaces {0}, {1}, … in the key with the arguments. None of these keys has
		 * braces or quotes, so getKey("x") on SERVICEGROUP_TIMEOUT returns "SERVICEGROUP_TIMEOUT"
		 * unchanged. The cast makes the String array the argument list itself rather than a single
		 * argument.
		 */
		public String getKey(String...arguments)
		{
			return MessageFormat.format(key, (Object[])arguments);
		}
		
		public String getDefaultValue()
		{
			return this.defaultValue;
		}
		
		/**
		 * Keys built with addDefaultValue(null), such as the three encryption keys, report false
		 * here.
		 */
		public boolean hasDefaultValue()
		{
			return this.defaultValue != null;
		}

		/**
		 * The description is looked up under the given key's toString(), not under this constant,
		 * so any ParameterKey can be passed.
		 */
		public String getDescription( ParameterKey key )
		{
			return ParameterMessageBundle.getMessage( key.toString() );
		}

		public String getDescription( ParameterKey key, Locale locale )
		{
			return ParameterMessageBundle.getMessage( key.toString(), locale );
		}

		@Override
		public String[] getDataArray( )
		{
			return dataArray;
		}

		@Override
		public Map< String, String > getDataRangeMap( )
		{
			return dataRangeMap;
		}

		@Override
		public ParameterBuilder.IValueCandidateSpecifier.POParameter getPOParameter( )
		{
			return this.parameter;
		}
	}
	
	
	
	/** APPLICATION 이 속해있는 parameter */
	private ApplicationParameter applicationParameter;
	
	/** APPLICATION name */
	private String applicationName;
	
	/** SERVICEGroup name */
	private String serviceGroupName;
	
	/** 이 SERVICEGROUP에 속한 service 들의 parameter */
	private ConcurrentHashMap<String, ServiceParameter> serviceParameters;
	
	/**
	 * Always asks for a file and wraps any checked failure as a ProObjectRuntimeException with
	 * CORE_LOAD_CONFIGURATION_FAIL, so callers need no throws clause.
	 */
	public static ServiceGroupParameter createServiceGroupParameter(String applicationName, String serviceGroupName, boolean isSystem)
	{
		try
		{
			return createServiceGroupParameter( applicationName, serviceGroupName, isSystem, true );
		}
		catch ( Exception e )
		{
			throw new ProObjectRuntimeException( ProObjectExceptionCode.CORE_LOAD_CONFIGURATION_FAIL, e );
		}
	}

	/**
	 * A group of a system application, whose parameters live under the system folder (the built-in
	 * batch and schedule groups).
	 */
	public static ServiceGroupParameter createServiceGroupParameter(String applicationName, String serviceGroupName)
	{
		// Fixes isSystem to true, so the path comes from the system config location.
		return createServiceGroupParameter( applicationName, serviceGroupName, true );
	}
	
	/**
	 * With needFile false, parameterPath stays null and the object is built without a file. With
	 * isSystem, the properties name is appended to the system path by plain string concatenation,
	 * so that path must already end in a separator. Otherwise the group folder's default file is
	 * used, except in cloud mode, where a file under servers/<server name>/ can take precedence.
	 */
	public static ServiceGroupParameter createServiceGroupParameter(String applicationName, String serviceGroupName, boolean isSystem, boolean needFile) throws Exception
	{
		/*
		 * 1. Application Parameter 가져오기
		 * 2. servicegroup parameter file 이름 가져오기
		 * 3. servicegroup parameter 생성 후 반환
		 */
		String parameterPath = null;
		
		// This may be null for an unknown application. The constructor then skips registration,
		// but getters that fall back to the application would dereference it.
		ApplicationParameter applicationParameter = ApplicationParameter.getParameter(applicationName);
		ServiceGroupParameter parameter = null;
		
		if( needFile )
		{
			if ( isSystem )
			{
				parameterPath =  ProObjectPath.getSystemServiceGroupConfigPath(applicationName, serviceGroupName) + "servicegroup.properties";
			}
			else
			{
				File defaultParameter = new File( ProObjectPath.getServiceGroupConfigPath(applicationName, serviceGroupName), "servicegroup.properties" );
				
				if( SystemParameter.getSystemParameter().getCloudModeEnable() )
				{
					File parameterHome = new File( ProObjectPath.getServiceGroupConfigPath(applicationName, serviceGroupName), "servers" + File.separator + ProObject.getServerName() );
					File serverParameter = new File( parameterHome, "servicegroup.properties" );
					
					// There is no server-specific file. The default file is used if it exists; if
					// neither file exists, the server path is chosen and its folder is created so
					// a file can be written there later.
					if( !serverParameter.exists() )
					{
						if( !defaultParameter.exists() )
						{
							// mkdirs creates the whole servers/<server name> chain. Its boolean
							// result is ignored, so a failed creation only shows up when the file
							// is used.
							if( !serverParameter.getParentFile().exists() )
							{
								serverParameter.getParentFile().mkdirs();
							}
							
							parameterPath = serverParameter.getAbsolutePath();
						}
						else
						{
							parameterPath = defaultParameter.getAbsolutePath();
						}
					}
					else
					{
						if( !serverParameter.getParentFile().exists() )
						{
							serverParameter.getParentFile().mkdirs();
						}
						
						parameterPath = serverParameter.getAbsolutePath();
					};
				}
				else
				{
					// Outside cloud mode, the group folder's servicegroup.properties is used
					// whether or not it exists.
					parameterPath = defaultParameter.getAbsolutePath();
				}
			}
		}
		
		parameter = new ServiceGroupParameter(applicationParameter, applicationName, serviceGroupName, parameterPath);
		
		return parameter;
	}
	
	/**
	 * Returns only objects that were registered by the constructor below; it creates nothing, and
	 * it returns null when the application is unknown.
	 */
	public static ServiceGroupParameter getServiceGroupParameter(String applicationName, String serviceGroupName)
	{
		ApplicationParameter applicationParameter = ApplicationParameter.getParameter(applicationName);
		
		if ( applicationParameter != null )
		{
			return applicationParameter.getServiceGroupParameter(serviceGroupName);
		}
		
		return null;
	}
	
	public ServiceGroupParameter( ApplicationParameter applicationParameter, String applicationName, String serviceGroupName ) throws Exception
	{
		this( applicationParameter, applicationName, serviceGroupName, null );
	}
	
	public ServiceGroupParameter(ApplicationParameter applicationParameter, String applicationName, String serviceGroupName, String parameterPath) throws Exception
	{
		// "SERVICEGROUP" and the application parameter are passed up so that the base class loads
		// the file at parameterPath.
		super("SERVICEGROUP", parameterPath, applicationParameter, false);
		
		this.applicationParameter = applicationParameter;
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		
		// A concurrent map lets services be looked up from several threads without external
		// locking.
		this.serviceParameters = new ConcurrentHashMap<String, ServiceParameter>();
		if ( applicationParameter != null )
		{
			// Registration comes last, so any thread that finds the object through the application
			// already sees its names and service map.
			applicationParameter.registerServiceGroupParameter(serviceGroupName, this);
		}
	}
	
	/**
	 * Creates the ServiceParameter on first request for a name and stores it, so later calls for
	 * the same name return the same object.
	 */
	public ServiceParameter getServiceParameter(String serviceName) throws Exception
	{
		ServiceParameter serviceParameter = serviceParameters.get(serviceName);
		
		if ( serviceParameter == null )
		{
			serviceParameter = new ServiceParameter(this, serviceName);
			serviceParameters.put(serviceName, serviceParameter);
		}
		
		return serviceParameter;
	}
	
	public String getApplication()
	{
		return this.applicationName;
	}
	
	public String getServiceGroupName()
	{
		return this.serviceGroupName;
	}
	
	public ApplicationParameter getAppliationParameter()
	{
		return this.applicationParameter;
	}
	
	/**
	 * An unset key defers to the application. A set value goes through Boolean.parseBoolean, so
	 * "TRUE" gives true but "yes" or "1" gives false.
	 */
	public boolean getLogDebugEnable()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_LOG_DEBUG_ENABLE);
		if( value == null )
		{
			return this.applicationParameter.getLogDebugEnable();
		}
		else
		{
			return Boolean.parseBoolean(value);
		}
	}
	
	public Long getTimeout()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_TIMEOUT);
		
		// An unset key takes the application timeout; a value such as "3000" becomes 3000L, and
		// non-numeric text throws NumberFormatException.
		return ( value == null ) ? this.applicationParameter.getTimeout() : new Long( Long.parseLong( value ) );
	}
	
	public Integer getWorkerThreadPriority( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_PRIORITY );
		
		if ( value == null )
		{
			// An unset priority defers to the application, which also supplies the boxed Integer
			// result.
			return this.getAppliationParameter().getWorkerThreadPriority();
		}
		else
		{
			return Integer.parseInt( value );
		}
	}
	
	/**
	 * Unlike the timeout, there is no application fallback: the value must parse as an int (for
	 * example "10" gives 10), or Integer.parseInt throws NumberFormatException.
	 */
	public int getWorkerThreadCount( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_COUNT );
		return Integer.parseInt( value );
	}
	
	public int getWorkerThreadCoreCount( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_CORE_COUNT );
		return Integer.parseInt( value );
	}
	
	public int getWorkerThreadMaxCount( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_WORKER_THREAD_MAX_COUNT );
		return Integer.parseInt( value );
	}
	
	/**
	 * Boolean.parseBoolean(null) is false, so a missing value reads as disabled instead of
	 * throwing.
	 */
	public boolean getMessageBundleEnable( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_ENABLE );
		return Boolean.parseBoolean( value );
	}
	
	/**
	 * The four message-bundle strings are returned as stored, with no application fallback and no
	 * validation.
	 */
	public String getMessageBundleLocale( )
	{
		return getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_LOCALE );
	}
	
	public String getMessageBundleDataSource( )
	{
		return getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_DATASOURCE );
	}
	
	public String getMessageBundleTableName( )
	{
		return getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_TABLE );
	}
	
	public String getMessageBundleSchemaName( )
	{
		return getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_SCHEMA );
	}
	
	public boolean getMessageBundleDatabaseCacheEnable( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_DATABASE_CACHE_ENABLE );
		return Boolean.parseBoolean( value );
	}
	
	public boolean getMessageBundleDatabaseCacheOnInit( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_MESSAGE_BUNDLE_DATABASE_CACHE_ON_INIT );
		return Boolean.parseBoolean( value );
	}
	
	/**
	 * Size of the group's request buffer, or null when unset so the caller picks its own.
	 */
	public Integer getBufferSize( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_BUFFER_SIZE );
		// Integer.valueOf keeps the result boxed so that null can signal "unset"; text such as
		// "abc" throws NumberFormatException.
		return value == null ? null : Integer.valueOf( value );
	}
	
	public int getMonitoringLevelAll( )
	{
		String value = getProperty( ServiceGroupParameterKey.SERVICEGROUP_MONITORING_LEVEL_ALL );
		// The key defaults to "0"; any non-integer value makes parseInt throw
		// NumberFormatException.
		return Integer.parseInt( value );
	}
	
	/**
	 * sequencer id 반환
	 * @return sequencer id 반환
	 */
	public String getSequenceId( )
	{
		// These three getters read through getPropertyWithParameter instead of getProperty.
		return this.getPropertyWithParameter( ServiceGroupParameterKey.SERVICEGROUP_SEQUENCER_ID );
	}
	public int getMemoryLimitSize( )
	{
		// The key has no default in the enum, and the value goes straight to parseInt.
		String value = this.getPropertyWithParameter( ServiceGroupParameterKey.SERVICEGROUP_MEMORY_LIMIT_SIZE );
		return Integer.parseInt( value );
	}
	public boolean getMemoryCalcEnable()
	{
		String value = getPropertyWithParameter(ServiceGroupParameterKey.SERVICEGROUP_MEMORY_CALC_ENABLE);
		return Boolean.parseBoolean(value);
	}
	public boolean getDataObjectFactoryEmptyResultCheck()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_EMPTY_RESULT_CHECK);
		if(value == null)
		{
			return this.applicationParameter.getDataObjectFactoryEmptyResultCheck();
		}
		else
		{
			return Boolean.parseBoolean(value);
		}
	}
	public boolean getDataObjectFactorySingleResultCheck()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_SINGLE_RESULT_CHECK);
		if(value == null)
		{
			return this.applicationParameter.getDataObjectFactorySingleResultCheck();
		}
		else
		{
			return Boolean.parseBoolean(value);
		}
	}
	/**
	 * The logging level is kept as text, taken from the group if set and otherwise from the
	 * application.
	 */
	public String getDataObjectFactoryQueryLoggingLevel()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_QUERY_LOGGING_LEVEL);
		if(value == null)
		{
			value = this.applicationParameter.getDataObjectFactoryQueryLoggingLevel();
		}
		return value;
	}
	/**
	 * The group's value, such as "30", becomes 30; an unset key returns the application's Integer
	 * unchanged.
	 */
	public Integer getDataObjectFactoryQueryTimeout()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_QUERY_TIMEOUT);
		if(value == null)
		{
			return this.applicationParameter.getDataObjectFactoryQueryTimeout();
		}
		else
		{
			return Integer.parseInt(value);
		}
	}
	/**
	 * encrypt module 경로 가져옴
	 * @return Encrypt 모듈 위치
	 */
	public String getDataObjectFactoryEncryptModulePath()
	{
		// The path is kept as text, taken from the group if set and otherwise from the
		// application.
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPTMODULE_PATH);
		if(value == null)
		{
			value = this.applicationParameter.getDataObjectFactoryEncryptModulePath();
		}
		return value;
	}
	/**
	 * encrypt 사용 여부
	 * @return Encrypt 모듈 사용 여부
	 */
	public boolean getDataObjectFactoryEncryptModuleEnable()
	{
		String value = getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPTMODULE_ENABLE);
		if(value == null)
		{
			//application은 사용 안함. 아무것도 설정 안하면 사용 안함.
			return false;
		}
		else
		{
			// Only a case-insensitive "true" enables the module; any other text disables it.
			return Boolean.parseBoolean(value);
		}
	}
	/**
	 * encrypt type 가져옴
	 * @return Encrypt type
	 */
	public String getDataObjectFactoryEncryptType()
	{
		// Returns the stored text as is, with no application fallback and no case folding, so
		// "AES256" and "aes256" reach the caller as different strings.
		return getProperty(ServiceGroupParameterKey.SERVICEGROUP_DATAOBJECTFACTORY_ENCRYPT_TYPE);
	}
}
