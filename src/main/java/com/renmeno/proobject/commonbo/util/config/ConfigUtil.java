/*
 * Static getters over ConfigMgr keys, each reading one key with a default. The values come back as
 * raw strings, as booleans (lowercased and compared with "true"), as directory paths with a
 * trailing "/" added, or as ints. Resource types map to category names (PO_IO, PO_DBIO,
 * PO_MODULES, PO_BATCH, PO_ETC), which are appended to METAS_DIR or CLASS_HOME. Two constant word
 * sets back a separate parseBoolean pair that also accepts yes/no and 1/0. The only state is those
 * two sets, and no call order is required.
 */
package com.renmeno.proobject.commonbo.util.config;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.ResourceBasicType;

import java.util.Arrays;
import java.util.HashSet;

/**<pre>
 * 시스템 변수 접근을 쉽게 하기 위해 만들어진 클래스 
 * 
 * 파라미터 이름을 지정해 주어 파라미터 값을 기반으로 설정된 파일을 읽을 수 있게 해주며,
 * 메타 타입에 따른 디렉토리 패스를 구할 수 있다.
 * </pre>
 */
public class ConfigUtil 
{
	/**
	 * All members are static, so the private constructor keeps the class from being instantiated.
	 */
	private ConfigUtil() {}

	// STUB 
	public static String getPackageDir(String className)
	{
		// Returns the empty string for any className, including null.
		return ""; 
	}		

	/**
	 * The type suffix is appended with no separator, so METAS_DIR must end in "/": "/po/metas/"
	 * gives "/po/metas/PO_IO". An unmatched type, including DATA_OBJECT_FACTORY and QUERY,
	 * prints a stack trace and returns METAS_DIR unchanged. A null type throws
	 * NullPointerException.
	 */
	public static String getMetaDirPath(ResourceBasicType resourceExtType)
	{
		String baseMetaDir = ConfigMgr.getString("METAS_DIR");

		if( resourceExtType.equals(ResourceBasicType.STRUCTURE) 
			|| resourceExtType.equals(ResourceBasicType.MESSAGE)  
			|| resourceExtType.equals(ResourceBasicType.DTO)
			|| resourceExtType.equals(ResourceBasicType.MAP) )
		{  
			baseMetaDir = baseMetaDir + ("PO_IO");
		}
		else if (resourceExtType.equals(ResourceBasicType.DATA_OBJECT))
		{
			baseMetaDir = baseMetaDir + ("PO_DBIO");			
		}
		else if( resourceExtType.equals(ResourceBasicType.SERVICE_OBJECT) 
			|| resourceExtType.equals(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC) 
			|| resourceExtType.equals(ResourceBasicType.BIZ_OBJECT) 
			|| resourceExtType.equals(ResourceBasicType.JAVA))
		{
			baseMetaDir = baseMetaDir + ("PO_MODULES");						
		}
		else if (resourceExtType.equals(ResourceBasicType.JOB_OBJECT))
		{
			baseMetaDir = baseMetaDir + ("PO_BATCH");			
		}
		else
		{
			System.out.println("# Not expected type : " + resourceExtType);
			// The Exception is never thrown; it is built only so printStackTrace shows which
			// caller passed the unexpected type, and execution goes on to return METAS_DIR without
			// a suffix.
			Exception e = new Exception();
			e.printStackTrace();
		}
				
		return baseMetaDir;
	}
	
	/**
	 * Matches the string against each enum's value(), so a null argument throws
	 * NullPointerException. The suffix is appended with no separator, so CLASS_HOME must end in
	 * "/" to form a path. DATA_OBJECT_FACTORY, QUERY and OTHER reach the else branch, which prints
	 * a message without a stack trace and returns CLASS_HOME unchanged.
	 */
	public static String getClassDirPath(String resourceExtType)
	{
		String baseClassDir = ConfigMgr.getString("CLASS_HOME");

		if( resourceExtType.equals(ResourceBasicType.STRUCTURE.value()) 
			|| resourceExtType.equals(ResourceBasicType.MESSAGE.value())  
			|| resourceExtType.equals(ResourceBasicType.DTO.value())
			|| resourceExtType.equals(ResourceBasicType.MAP.value()) )
		{  
			baseClassDir = baseClassDir + ("PO_IO");
		}
		else if (resourceExtType.equals(ResourceBasicType.DATA_OBJECT.value()))
		{
			baseClassDir = baseClassDir + ("PO_DBIO");			
		}
		else if( resourceExtType.equals(ResourceBasicType.SERVICE_OBJECT.value()) 
			|| resourceExtType.equals(ResourceBasicType.BIZ_OBJECT.value())
			|| resourceExtType.equals(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value())
			|| resourceExtType.equals(ResourceBasicType.JAVA.value()))
		{
			baseClassDir = baseClassDir + ("PO_MODULES");								
		}
		else if (resourceExtType.equals(ResourceBasicType.JOB_OBJECT.value()))
		{
			baseClassDir = baseClassDir + ("PO_BATCH");			
		}
		else
		{
			System.out.println("# Not expected type : " + resourceExtType);
		}
				
		return baseClassDir;
	}

	/**<pre>
	 * 리소스타입에 따라 메타 디렉토리 구성될 상위 디렉토리명을 
	 * 반환한다.
	 * 
	 * PO_DBIO, PO_IO, PO_MODULES, PO_ETC...
	 * </pre>
	 */
	public static String getExtCategory(String resourceExtType)
	{
		// The grouping here is wider than in the two path methods: DATA_OBJECT_FACTORY and QUERY
		// map to PO_DBIO and OTHER maps to PO_ETC. The category named here can therefore differ
		// from the suffix those methods append for the same type. A null argument throws
		// NullPointerException.
		if( resourceExtType.equals(ResourceBasicType.STRUCTURE.value()) 
			|| resourceExtType.equals(ResourceBasicType.MESSAGE.value())  
			|| resourceExtType.equals(ResourceBasicType.DTO.value())
			|| resourceExtType.equals(ResourceBasicType.MAP.value()) )
		{
			return "PO_IO";			
		}
		else if( resourceExtType.equals(ResourceBasicType.DATA_OBJECT.value()) 
				|| resourceExtType.equals(ResourceBasicType.DATA_OBJECT_FACTORY.value())  
				|| resourceExtType.equals(ResourceBasicType.QUERY.value()) )
		{
			return "PO_DBIO";			
		}
		else if( resourceExtType.equals(ResourceBasicType.SERVICE_OBJECT.value()) 
				|| resourceExtType.equals(ResourceBasicType.SERVICE_OBJECT_AUTOMATIC.value()) 
				|| resourceExtType.equals(ResourceBasicType.JAVA.value()) 
				|| resourceExtType.equals(ResourceBasicType.BIZ_OBJECT.value()) )
		{
			return "PO_MODULES";			
		}
		else if (resourceExtType.equals(ResourceBasicType.JOB_OBJECT.value()))
		{
			return "PO_BATCH";			
		}
		else if (resourceExtType.equals(ResourceBasicType.OTHER.value()))
		{
			return "PO_ETC";
		}
		else
		{
			System.out.println("# Not expected type : " + resourceExtType);
			// An unknown type gives the empty string, so a caller that concatenates the result
			// gets no category segment at all.
			return "";		
		}
	}
	
	 
	public static boolean get_CfgMgr_MultiNodeEnv()
	{
		// Flag getters of this form lowercase the value and accept only "true". "TRUE" gives true,
		// but "yes" or "1" give false, unlike parseBoolean.
		String boolValue = ConfigMgr.getString(
			"MULTI_NODE_ENV", "false").toLowerCase();
		return boolValue.equals("true");
	}

	public static boolean get_CfgMgr_CommandSvrEnv()
	{
		String boolValue = ConfigMgr.getString(
								"COMMAND_SVR_USAGE", "flase").toLowerCase();
		return boolValue.equals("true");
	}

	public static boolean get_CfgMgr_isChkResourceID()
	{
		// The default is "true", so the check is on unless the key holds something other than
		// "true" in any case; "yes" or "off" both switch it off.
		String boolValue = ConfigMgr.getString(
			"IS_CHK_RESOURCE_ID", "true").toLowerCase();
		if( boolValue.equals("true")) return true;
		
		return false;
	}

	public static boolean get_CfgMgr_isDB2()
	{
		// DB_TYPE defaults to "oracle", so with no key both this and the Sybase check return
		// false.
		String boolValue = ConfigMgr.getString(
			"DB_TYPE", "oracle").toLowerCase();
		return boolValue.equals("db2");
	}
	
	public static boolean get_CfgMgr_isSybase()
	{
		String boolValue = ConfigMgr.getString(
			"DB_TYPE", "oracle").toLowerCase();
		return boolValue.equals("sybase");
	}
	
	public static boolean get_CfgMgr_isOra9i()
	{
		// The default here is "FALSE", not "oracle", so a missing DB_TYPE gives false. DB_TYPE
		// must be "oracle" and ORACLE_9I must be "true", both case-insensitively, for a true
		// result.
		String boolValue = ConfigMgr.getString(
			"DB_TYPE", "FALSE").toLowerCase();
		if(boolValue.equals("oracle"))
		{
			boolValue = ConfigMgr.getString(
				"ORACLE_9I", "false").toLowerCase();
			if(boolValue.equals("true")) return true;
		}
		return false;
	}	

	public static boolean get_CfgMgr_isCheckInOut()
	{
		String boolValue = ConfigMgr.getString(
			"IS_CHECK_IN_OUT", "false").toLowerCase();
		return boolValue.equals("true");
	}


	public static boolean get_CfgMgr_isMethodDep()
	{
		String boolValue = ConfigMgr.getString(
				"IS_METHOD_DEP", "false").toLowerCase();
		return boolValue.equals("true");
	}

	public static boolean get_CfgMgr_isClassDep()
	{
		String boolValue = ConfigMgr.getString(
				"IS_CLASS_DEP", "false").toLowerCase();
		return boolValue.equals("true");
	}

	public static boolean get_CfgMgr_isOperationDep()
	{
		String boolValue = ConfigMgr.getString(
				"IS_OPERATION_DEP", "false").toLowerCase();
		return boolValue.equals("true");
	}

	public static boolean get_CfgMgr_isCallDep()
	{
		String boolValue = ConfigMgr.getString(
				"IS_CALL_DEP", "false").toLowerCase();
		return boolValue.equals("true");
	}


//************************************************************
//* the following methods return some directory information 
//************************************************************

//* 전체 시스템 디펜던트 디렉토리 얻기 
	public static String get_CfgMgr_baseHome()
	{
		// Directory getters of this form add a trailing "/" when it is missing. "/opt/po" becomes
		// "/opt/po/", and a missing key turns the default "" into "/".
		String retString = ConfigMgr.getString("BASE_HOME", "");
		if( !retString.endsWith("/") ) 
		{
			retString = retString + "/";
		}
		return retString;
	}

	public static String get_CfgMgr_etcHome()
	{
		String retString = ConfigMgr.getString("ETC_HOME", "");
		if( !retString.endsWith("/") ) 
		{
			retString = retString + "/";
		}
		return retString;
	}

	public static String get_CfgMgr_webHome()
	{
		String retString = ConfigMgr.getString("WEB_HOME", "");
		if( !retString.endsWith("/") ) 
		{
			retString = retString + "/";
		}
		return retString;
	}

	public static String get_CfgMgr_appHome()
	{
		String retString = ConfigMgr.getString("PO_APP_HOME", "");
		if( !retString.endsWith("/") ) 
		{
			retString = retString + "/";
		}
		return retString;
	}

/**
 * 메타서 경로를 반환한다.
 */		
	public static String get_CfgMgr_metaHome()
	{
		String retString = ConfigMgr.getString("METAS_HOME", "");
		if( !retString.endsWith("/") )
		{
			retString = retString + "/";
		}
		return retString;
	}

	public static String get_CfgMgr_transferDownloadHome()
	{
		String retString = ConfigMgr.getString("TRANSFER_DOWNLOAD_HOME", "");
		if( !retString.endsWith("/") )
		{
			retString = retString + "/";
		}
		return retString;
	}
	
	public static String get_CfgMgr_tempHome()
	{
		String retString = ConfigMgr.getString("TEMP_HOME", "");
		if( !retString.endsWith("/")) 
		{
			retString = retString + "/";
		}
		return retString;
	}

	public static String get_CfgMgr_classHome()
	{
		// Returned as stored, with no trailing "/" added, unlike the home getters above;
		// getClassDirPath appends category names directly to this same key.
		return ConfigMgr.getString("CLASS_HOME", "");
	}
	
	public static String get_CfgMgr_classPath()
	{
		return ConfigMgr.getString("CLASSPATH", "");
	}

	public static String get_CfgMgr_productPath()
	{
		String defaultPath = "";
		return ConfigMgr.getString("PRODUCTPATH",  defaultPath);
	}

	public static String get_CfgMgr_classPathHome() 
	{
		String defaultPath = "";
		return ConfigMgr.getString("CLASSPATH_HOME",  defaultPath);
	}

	public static String get_CfgMgr_extraLibPath()
	{
		return ConfigMgr.getString("EXTRA_LIBRARY", "");
	}

	public static String get_CfgMgr_handler(String action)
	{
		// The key is built from the argument, so action "DEPLOY" reads "DEPLOY_HANDLER", and the
		// default passed is null rather than "".
		return ConfigMgr.getString(action + "_HANDLER", null);
	}

//************************************************************
//* multi-node server connection information
//************************************************************
	public static String get_CfgMgr_multiNodeSvrAddress()
	{
		return ConfigMgr.getString("MULTINODE_SVR_ADDRESS", "127.0.0.1");		
	}

	public static String get_CfgMgr_commandSvrAddress()
	{
		return ConfigMgr.getString("COMMAND_SVR_ADDRESS", "127.0.0.1");		
	}

	public static int get_CfgMgr_multiNodeSvrPort()
	{
		String retString = ConfigMgr.getString("MULTINODE_SVR_PORT", "0");
		// new Integer parses a decimal string, so a non-numeric value throws
		// NumberFormatException; the default "0" yields port 0.
		return new Integer(retString).intValue();
	}	

	public static int get_CfgMgr_commandSvrPort()
	{
		String retString = ConfigMgr.getString("COMMAND_SVR_PORT", "0");
		return new Integer(retString).intValue();
	}	

//************************************************************
//* delete temp work
//************************************************************

	/**
	 * tmp_work 디렉토리를 지울 것인지 여부
	 * 
	 */
		 
	public static boolean get_CfgMgr_isDeleteTempWorkDir()
	{
		String boolValue = ConfigMgr.getString(
				"IS_DELETE_TEMP_WORK_DIR", "false").toLowerCase();
		// Uses the strict "true" comparison, so only a value of "true" in any case turns on
		// deleting the temp work directory.
		return boolValue.equals("true");
	}

//************************************************************
//* DBIO Dependancy
//************************************************************
	public static boolean get_CfgMgr_isDBIODep()
	{
		String boolValue = ConfigMgr.getString(
					"IS_DBIO_DEP", "FALSE").toLowerCase();
		// The default "FALSE" lowercases to "false", so an absent key gives false, the same as a
		// "false" default.
		return boolValue.equals("true");
	}
	
	public static String get_CfgMgr_jdkVersion()
	{
		
		// A plain string is returned and is never parsed; the default is "1.4".
		return ConfigMgr.getString( "JDK_VERSION", "1.4");
				
	}

	public static String get_CfgMgr_devsvrSchemaInfo()
	{
		return ConfigMgr.getString( "DB_SCHEMA", "DB2IUSR");
 		
	}
	
	public static boolean get_CfgMgr_SiteLinkMetaPlugUse()
	{
		String boolValue = ConfigMgr.getString(
				"SITE-LINK-META_PLUG_USE", "false").toLowerCase();
		return boolValue.equals("true");
	}
	
	public static boolean get_CfgMgr_SiteLinkMetaExistUse()
	{
		String boolValue = ConfigMgr.getString(
				"SITE-LINK-META_EXIST_USE", "false").toLowerCase();
		return boolValue.equals("true");
	}	
	
	public static boolean get_CfgMgr_isChkVersion()
	{
		String boolValue = ConfigMgr.getString(
					"IS_CHECK_VERSION", "false").toLowerCase();
		return boolValue.equals("true");
	}	
	
	public static String get_CfgMgr_SiteLinkMetaPlugName()
	{
		// Unlike most getters in this class, this call and the next two pass no default, so an
		// absent key is handled however ConfigMgr's one-argument getString handles it.
		return ConfigMgr.getString( "SITE-LINK-META_PLUG_NAME");				
	}
	
	public static String get_CfgMgr_deployHome()
	{
		return ConfigMgr.getString("DEPLOY_HOME");
		
	}

	public static String get_CfgMgr_pfmSvcRegistrySchema()
	{
		return ConfigMgr.getString("PFM_SVC_REGISTRY_SCHEMA");
	}
	
//************************************************************
//* ProObject path
//************************************************************
	public static String get_CfgMgr_proobjectPath()
	{
		return ConfigMgr.getString("PROOBJECT_PATH", null);
	}	

//************************************************************
//* HTTP Connection Timer
//************************************************************
	public static int get_CfgMgr_httpConTimer()
	{
		String retString = ConfigMgr.getString("HTTP_CON_TIMER", "600");
		// The configured value is in seconds and is returned in milliseconds: the default "600"
		// becomes 600000. Values above 2147483 overflow int and wrap.
		return new Integer(retString).intValue()*1000;
	}	
	
//************************************************************
//* HTTP Read Timer
//************************************************************
	public static int get_CfgMgr_httpReadTimer()
	{
		String retString = ConfigMgr.getString("HTTP_READ_TIMER", "600");
		// Unlike the connection timer, the value is not multiplied by 1000, so the default gives
		// 600 as it stands.
		return new Integer(retString).intValue();
	}	

//************************************************************
//* Unique Physical
//************************************************************
	public static String get_CfgMgr_uniquePhysical()
	{
		// Returns the string "FALSE" by default, not a boolean, so callers compare text.
		return ConfigMgr.getString("UNIQUE_PHYSICAL", "FALSE");
	}
	
//************************************************************
//* Extra Library Direcory
//************************************************************
	public static String get_CfgMgr_extraLibDir()
	{
		return ConfigMgr.getString("EXTRA_LIBRARY_DIR", "");
	}


	/**
	 * Both sets hold lowercase words, which parseBoolean matches after trimming and lowercasing
	 * its input.
	 */
	protected	static	HashSet TRUES	= new HashSet(Arrays.asList(
				new String[] {"yes", "y", "true", "1"}));
	protected	static	HashSet FALSES	= new HashSet(Arrays.asList(
				new String[] {"no", "n", "false", "0"}));

	/**
	 * A Boolean is unboxed and a String is parsed with default false. Any other type, including
	 * null or Integer 1, returns false, so only the string "1" counts as true.
	 */
	public	static	boolean	parseBoolean(Object val)
	{
		if (val instanceof Boolean)
			return ((Boolean)val).booleanValue();
		if ( !(val instanceof String))
			return false;
		return parseBoolean((String)val, false);
	}
			
	/**
	 * The default decides which set is consulted. With bDefault true, anything not in FALSES is
	 * true, so "maybe" gives true. With bDefault false, only a member of TRUES is true, so " YES "
	 * trims and lowercases to "yes" and gives true. A null value returns the default.
	 */
	public	static	boolean	parseBoolean(String val, boolean bDefault)
	{
		if (val == null)
			return bDefault;
		if (bDefault)
			return !FALSES.contains(val.trim().toLowerCase());
		return TRUES.contains(val.trim().toLowerCase());
	}


//	Data Source
	public static String get_CfgMgr_datasource()
	{
		String defaultPath = "";
		return ConfigMgr.getString("DATA_SOURCE",  defaultPath);
	}	

//	DB User ID
	public static String get_CfgMgr_dbUserId()
	{
		String defaultPath = "";
		return ConfigMgr.getString("DB_USER_ID",  defaultPath);
	}
	
//	DB Password
	public static String get_CfgMgr_dbPasswd()
	{
		String defaultPath = "";
		return ConfigMgr.getString("DB_PASSWD",  defaultPath);
	}
	
//	DB Plug
	public static String get_CfgMgr_dbPlugName()
	{
		// When DB_PLUG_NAME is absent, this fully qualified class name is returned as the default
		// plug.
		String defaultPath = "com.renmeno.proobject.commonbo.util.db.DataSourcePlug";
		return ConfigMgr.getString("DB_PLUG_NAME",  defaultPath);
	}
	
	public static String get_CfgMgr_configFilePath()
	{
		// Falls back to ProObjectPath.getSystemConfigPath() when PO_CONFIG_PATH is absent, and
		// like the home getters it ends the result with "/".
		String retString = ConfigMgr.getString("PO_CONFIG_PATH", ProObjectPath.getSystemConfigPath());
		if( !retString.endsWith("/") ) 
		{
			retString = retString + "/";
		}
		return retString;
	}
	
}
