/*
 * Shared constants live in one interface: property and map keys, resource type tags, file status
 * codes, one-byte field type codes and directory path templates. A class can implement the
 * interface to use these names unqualified, or refer to them through CommVar. Many string values
 * equal their constant name, but several differ (COMM_MODE holds "COMMAND_MODE", CLASSES_DIR holds
 * "CLASS_HOME"), so code that reads stored keys must match the value, not the name. The path
 * constants are built once, when the interface is initialized, from
 * ProObjectPath.getProObjectHomePath() plus a fixed relative path; many carry %s placeholders to
 * be filled with String.format.
 */
package com.renmeno.proobject.commonbo;

import com.renmeno.proobject.core.config.ProObjectPath;

public interface CommVar {
	
	public static final String PROOBJECT_VERSION = "PROOBJECT_VERSION";
	public static final String APPLICATION_NAME = "proobject";
	public static final String SERVICEGROUP_NAME_MANAGER = "proobject-manager";
	public static final String PROMANAGER_PROPERTIES = "proManager.properties";
	public static final String CONFIG_XML = "PoDevSvr.xml";
	/**
	 * Hex 0x00000040 is 64, a single set bit (bit 6), so the value can be combined with or tested
	 * against other flags using bitwise operators.
	 */
	public static final int 	LOG_ERROR = 0x00000040;


	public static final String DB_TYPE          = "DB_TYPE";

	public static final String UNIQUE_PHYSICAL    = "UNIQUE_PHYSICAL";

	public static final String USER_ID          = "USER_ID";

	public static final String PASSWD           = "PASSWD";

	public static final String DB_SCHEMA        = "DB_SCHEMA";

	public static final String SERVER_IP    	= "SERVER_IP";

	public static final String SERVER_PORT            	= "SERVER_PORT";
	
	public static final String SERVER_TYPE            	= "SERVER_TYPE";
	
	public static final String RUN_MODE          = "RUN_MODE";
	
	
	/**
	 * The stored key is "COMMAND_MODE", not "COMM_MODE".
	 */
	public static final String COMM_MODE          		= "COMMAND_MODE";
	
	public static final String CACHE_CHECKTIME          		= "CACHE_CHECKTIME";
	
	/**
	 * This is the lowercase folder name "test"; TEST_RESOURCE below is the uppercase tag "TEST",
	 * so the two are not interchangeable in case-sensitive comparisons.
	 */
	public static final String TEST_RESOURCE_FOLDER          		= "test";
	
	public static final String RESOURCE_DIV          		= "RESOURCE_DIV";
	public static final String USER_COMMENT          		= "USER_COMMENT";
	public static final String DESCRIPTION          		= "DESCRIPTION";
	public static final String SUB_COMMAND          		= "SUB_COMMAND";
	
	/**
	 * DTO further down holds the same string "DTO", so a value comparison cannot tell the two
	 * constants apart.
	 */
	public static final String DTO_RESOURCE          		= "DTO";
	public static final String APPLICATION_JAR_RESOURCE          		= "APP_JAR";
	public static final String MESSAGE_RESOURCE          		= "MESSAGE";
	public static final String MAP_RESOURCE          		= "MAP";
	public static final String PERSIST_RESOURCE          		= "PERSIST";
	public static final String VIEW_RESOURCE          		= "VIEW";
	public static final String EXECSQL_RESOURCE          		= "EXECSQL";
	
	public static final String APPLICATION_RESOURCE          		= "APPLICATION";
	
	/**
	 * These five carry a "PO_" prefix and are distinct from the unprefixed tags; DBIO is "PO_DBIO"
	 * while DBIO_RESOURCE is "DBIO", and ETC is "PO_ETC" while ETC_FOLDER is "etc".
	 */
	public static final String IO          		= "PO_IO";
	public static final String DBIO          	= "PO_DBIO";
	public static final String DBIO_RESOURCE          	= "DBIO";
	public static final String MODULES          	= "PO_MODULES";
	public static final String BATCH          	= "PO_BATCH";
	public static final String ETC          	= "PO_ETC";
	public static final String ETC_FOLDER          	= "etc";
	
	/**
	 * Order is IO, DBIO, MODULES, BATCH, ETC, so loops over it visit the "PO_" names in that
	 * sequence. The array object is shared by every user of the interface; final fixes only the
	 * reference, so assigning an element changes it for all callers.
	 */
	public static final String [] subDirs   = {IO,DBIO,MODULES,BATCH,ETC}; 
	
	public static final String META_INF = "META-INF";
	
	public static final String DATA_OBJECT_FACTORY_RESOURCE          		= "DATA_OBJECT_FACTORY";
	
	public static final String SERVICE_OBJECT_RESOURCE          		= "SERVICE_OBJECT";
	
	public static final String DATA_OBJECT_RESOURCE          		= "DATA_OBJECT";
	
	public static final String STRUCTURE_RESOURCE          		= "STRUCTURE";
	
	public static final String TASK_OBJECT_RESOURCE          		= "TASK_OBJECT";
	
	public static final String BIZ_OBJECT_RESOURCE          		= "BIZ_OBJECT";
	
	public static final String SOURCE_RESOURCE          		= "SOURCE_RESOURCE";
	
	public static final String ETC_RESOURCE          		= "ETC_RESOURCE";
	
	public static final String WEB_RESOURCE          		= "WEB_RESOURCE";
	
	public static final String JOB_OBJECT_RESOURCE          	= "JOB_OBJECT";
	
	public static final String JAVA_RESOURCE          	 = "JAVA";	
	
	public static final String TEST_RESOURCE             = "TEST";	
	
	public static final String BATCH_RESOURCE          		= "BATCH";
	
	public static final String BATCH_OBJECT_RESOURCE          		= "BATCH_OBJECT";
	
	public static final String DYNAMICSQL_RESOURCE          		= "DYNAMICSQL";
	
	public static final String PATTERN_OBJECT_RESOURCE = "PATTERN_OBJECT";

	public static final String EXTERNAL_OBJECT_RESOURCE = "EXTERNAL_OBJECT";
	
	public static final String IS_CHK_RESOURCE_ID         		= "IS_CHK_RESOURCE_ID";

	public static final String IS_BYPASS_COMMIT         = "IS_BYPASS_COMMIT";

	public static final String IS_BYPASS_SOURCEGEN      = "IS_BYPASS_SOURCEGEN";

	public static final String IS_BYPASS_COMPILE        = "IS_BYPASS_COMPILE";

	/**
	 * A charset name, not a lookup key.
	 */
	public static final String ENCODING         		= "UTF-8";

	public static final String PACKAGE_NAME         		= "com.renmeno.proobject";
	
	public static final String DB_PLUG_NAME     = "DB_PLUG_NAME";

	/**
	 * Holds a fully qualified class name rather than a key; it is the default value for the
	 * DB_PLUG_NAME setting.
	 */
	public static final String DB_PLUG_NAME_DEFAULT = "com.renmeno.proobject.commonbo.util.db.DataSourcePlug";
	public static final String DB_NAME          = "DB_NAME";

	public static final String DATA_SOURCE      = "DATA_SOURCE";

	public static final String DB_USER_ID       = "DB_USER_ID";
	
	public static final String DB_PASSWD        = "DB_PASSWD";
	
	public static final String CLASSPATH        = "CLASSPATH";
	
	public static final String EXTRA_LIBRARY  	= "EXTRA_LIBRARY";
	
	public static final String METAS_DIR        = "METAS_DIR";
	
	public static final String METAS_HOME       = "METAS_HOME";

	/**
	 * The key stored is "CLASS_HOME".
	 */
	public static final String CLASSES_DIR      = "CLASS_HOME";
	
	/**
	 * The value "ETC_HOME" is the same as ETC_HOME below, so both constants address the same
	 * setting.
	 */
	public static final String ETC_DIR          = "ETC_HOME";
	
	public static final String JDK_VERSION      = "JDK_VERSION";
 

	/**
	 * The leading and trailing spaces let this clause be concatenated between SQL fragments
	 * without joining words together.
	 */
	public static final String WITH_UR          = " WITH UR ";
	
	public static final String IS_CHECKOUT      = "IS_CHECKOUT";

	/**
	 * The underscore-wrapped values keep these result keys distinct from the plain property keys
	 * above, even where the words overlap.
	 */
	public static final String IS_SUCCESS      = "_IS_SUCCESS_";

	public static final String ERROR_CODE      = "_ERROR_CODE_";
	
	public static final String ERROR_MSG       = "_ERROR_MSG_";
	
	public static final String RESULT_MSG      = "_RESULT_MSG_";

	/**
	 * The value is "_RESULT_CODE_", not "_RESULT_MSG_CODE_".
	 */
	public static final String RESULT_MSG_CODE   = "_RESULT_CODE_";

	public static final String INFO_MSG        = "_INFO_MSG_";

	public static final String BASE_HOME         = "BASE_HOME";
	public static final String ETC_HOME         = "ETC_HOME";
	public static final String WEB_HOME         = "WEB_HOME";
	public static final String PO_APP_HOME         = "PO_APP_HOME";
	public static final String BUILD_BASE_HOME   = "BUILD_BASE_HOME";
	public static final String BUILD_CLASS_HOME  = "BUILD_CLASS_HOME";
	public static final String DEPLOY_BASE_HOME  = "DEPLOY_BASE_HOME";

	/**
	 * Success is 1, the initial state is 0 and every failure code is negative (-1 to -4), so a
	 * check for a value below zero catches any of the listed failures.
	 */
	public static final int FILE_SOURCE_CREATE_OK      = 1;

	public static final int FILE_INIT                  = 0;

	public static final int FILE_BACKUP_DELETE_FAIL    = -1;

	public static final int FILE_BACKUP_MAKE_FAIL      = -2;

	public static final int FILE_SOURCE_MAKE_FAIL      = -3;

	public static final int FILE_SOURCE_DELETE_FAIL      = -4;

	public static final String SOURCE_FORMATTER = "source_formatter.xml";
  
  
	/**
	 * Type codes run 0 through 30 with no gaps, all within the byte range.
	 */
	public static final byte TYPE_NONE          = 0;

	public static final byte TYPE_VO            = 1;

	public static final byte TYPE_VL            = 2;

	public static final byte TYPE_CHAR          = 3;

	public static final byte TYPE_INT           = 4;

	public static final byte TYPE_FLOAT         = 5;

	public static final byte TYPE_DOUBLE        = 6;

	public static final byte TYPE_BOOLEAN        = 7;

	public static final byte TYPE_LONG          = 8;

	public static final byte TYPE_SHORT         = 9;

	public static final byte TYPE_BYTE          = 10;

	public static final byte TYPE_STRING        = 11;

	public static final byte TYPE_BYTES        = 12;

	public static final byte TYPE_DATE        = 13;

	public static final byte TYPE_TIME        = 14;

	public static final byte TYPE_TIMESTAMP        = 15;
	
	public static final byte TYPE_BIGDECIMAL        = 16;	

	/**
	 * The O-prefixed codes cannot be derived from the primitive ones by a fixed offset: CHAR 3
	 * maps to OCHAR 17 (+14), but BYTE 10 maps to OBYTE 22 (+12) and LONG 8 maps to OLONG 23
	 * (+15), because the O list orders BYTE before LONG and SHORT.
	 */
	public static final byte TYPE_OCHAR          = 17;

	public static final byte TYPE_OINT           = 18;

	public static final byte TYPE_OFLOAT         = 19;

	public static final byte TYPE_ODOUBLE        = 20;

	public static final byte TYPE_OBOOLEAN        = 21;

	public static final byte TYPE_OBYTE          = 22;

	public static final byte TYPE_OLONG          = 23;

	public static final byte TYPE_OSHORT         = 24;

	public static final byte TYPE_CLOB        = 25;

	public static final byte TYPE_BLOB        = 26;

	public static final byte TYPE_GL            = 27;

	public static final byte TYPE_LIST            = 28;
	
	public static final byte TYPE_MAP            = 29;

	public static final byte TYPE_INNER_BLOB = 30;
	
	public static final String JAVA = "java";
	public static final String IS_TEST_CODE = "TEST_SRC";
	public static final String IS_TEST_CASE = "TEST_CASE";
	public static final String IS_TEST_DATA = "TEST_DATA";
	public static final String TESTCODE = "TESTCODE";
	public static final String TESTCASE = "TESTCASE";
	public static final String TESTDATA = "TESTDATA";
	/**
	 * Extensions are stored without a leading dot.
	 */
	public static final String TESTCASE_EXTENSION = "testcase";
	public static final String TESTDATA_EXTENSION = "testdata";
	
	public static final String  GENERATE_JOB_SCRIPT_COMMIT_LOC = "GENERATE_JOB_SCRIPT_COMMIT_LOC";
	public static final String  GENERATE_JOB_SCRIPT_PERMISSION = "GENERATE_JOB_SCRIPT_PERMISSION";
	
	/**
	 * These values repeat several resource tags above (APPLICATION equals APPLICATION_RESOURCE,
	 * BIZ_OBJECT equals BIZ_OBJECT_RESOURCE), so either constant matches the same string.
	 */
	public static final String APPLICATION               = "APPLICATION";
	public static final String SERVICE_GROUP             = "SERVICE_GROUP";
	public static final String BIZ_OBJECT                = "BIZ_OBJECT";
	public static final String DATA_OBJECT               = "DATA_OBJECT";
	public static final String MESSAGE                   = "MESSAGE";
	public static final String SERVICE_OBJECT            = "SERVICE_OBJECT";
	
	public static final String JOB_OBJECT                = "JOB_OBJECT";	
	public static final String DATA_OBJECT_FACTORY       = "DATA_OBJECT_FACTORY";
	 
	public static final String DEPENDENCY                = "DEPENDENCY";
	public static final String OTHER                     = "OTHER";
	
	public static final String SKIP_SQL_DUP = "SKIP_SQL_DUP";

	public static final String ADD_TO_CLASSPATH = "ADD_TO_CLASSPATH";
		  
	public static final String RESOURCE_TYPE             = "RESOURCE_TYPE";
	public static final String DTO                       = "DTO";
	public static final String PO_CONFIG_PATH            = "PO_CONFIG_PATH";
	
	public static final String APPLICATOIN_XML = "application.xml";
	public static final String SERVICE_GROUP_XML = "servicegroup.xml";
	
	/**
	 * The home path is read once, at interface initialization, and never re-read afterwards. It is
	 * joined by plain concatenation, so it must end with a separator; otherwise the result runs
	 * the last home segment straight into "resources".
	 */
	public static final String STUDIO_SRC_DIR = ProObjectPath.getProObjectHomePath() + "resources/srcs/_studio/";
	public static final String DEVSVR_CLASS_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_devbuild/";
	
	public static final String STUDIO_SRC_APP_BASE_DIR = ProObjectPath.getProObjectHomePath() + "resources/srcs/_studio/application/";
	public static final String DEVSVR_CLASS_APP_BASE_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_devbuild/application/";

	/**
	 * Placeholders are filled in order. For example, String.format(STUDIO_SRC_APP_TEMP_DIR, "a",
	 * "b") yields the home path followed by "resources/srcs/_studio/a/application/b/"; the BASE
	 * variants take only the first argument.
	 */
	public static final String STUDIO_SRC_APP_TEMP_BASE_DIR = ProObjectPath.getProObjectHomePath() + "resources/srcs/_studio/%s/application/";
	public static final String DEVSVR_CLASS_APP_TEMP_BASE_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_devbuild/%s/application/";
	public static final String STUDIO_SRC_APP_TEMP_DIR = ProObjectPath.getProObjectHomePath() + "resources/srcs/_studio/%s/application/%s/";
	public static final String DEVSVR_CLASS_APP_TEMP_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_devbuild/%s/application/%s/";
	/**
	 * Three placeholders: the first lies under _studio, the second under application and the third
	 * under servicegroup, with a trailing slash kept.
	 */
	public static final String STUDIO_SRC_SG_TEMP_DIR = ProObjectPath.getProObjectHomePath() + "resources/srcs/_studio/%s/application/%s/servicegroup/%s/";
	public static final String DEVSVR_CLASS_SG_TEMP_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_devbuild/%s/application/%s/servicegroup/%s/";
	
	/**
	 * Unlike the TEMP variants, these have no segment between _studio or _devbuild and
	 * application, so they take two arguments instead of three.
	 */
	public static final String STUDIO_SRC_SG_DIR = ProObjectPath.getProObjectHomePath() + "resources/srcs/_studio/application/%s/servicegroup/%s/";
	public static final String DEVSVR_CLASS_SG_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_devbuild/application/%s/servicegroup/%s/";
	
	public static final String DEVSVR_DEPLOY_CLASS_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy/";
	public static final String DEVSVR_DEPLOY_CLASS_SG_TEMP_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy/%s/application/%s/servicegroup/%s/";
	
	/**
	 * The DIR2 templates sit directly under classes or metas, with no _devbuild or application
	 * segments. The SG forms take two arguments and the APP form takes one.
	 */
	public static final String DEVSVR_CLASS_SG_DIR2 = ProObjectPath.getProObjectHomePath() + "resources/classes/%s/%s/";
	public static final String DEVSVR_CLASS_APP_DIR2 = ProObjectPath.getProObjectHomePath() + "resources/classes/%s/";
	public static final String DEVSVR_META_SG_DIR2 = ProObjectPath.getProObjectHomePath() + "resources/metas/%s/%s/";
	
	public static final String DEVSVR_DEPLOY_CLASS_APP_TEMP_BASE_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy/%s/application/";
	public static final String DEVSVR_DEPLOY_CLASS_APP_TEMP_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy/%s/application/%s/";
	public static final String DEVSVR_DEPLOY_CLASS_SG_DIR = ProObjectPath.getProObjectHomePath() + "resources/classes/_deploy/application/%s/servicegroup/%s/";
	
	public static final String  GENERATE_JOB_SCRIPT_LOCATION = "GENERATE_JOB_SCRIPT_LOCATION";
	
	/**
	 * CLASS includes the leading dot, while EXECUTOR is a complete file name that already ends in
	 * ".class".
	 */
	public static final String CLASS = ".class";
	public static final String EXECUTOR = "Executor.class";
}
