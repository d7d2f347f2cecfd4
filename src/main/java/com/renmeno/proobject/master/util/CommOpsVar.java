/*
 * Defines shared constants for the ops code: the application name, XML and properties file names,
 * config keys, deploy directories, deploy-mode and outcome codes, and resource-group labels.
 * Classes such as PkgOpsResource implement this interface to use the constants without
 * qualification. The deploy paths are computed once, when the interface is initialized, by reading
 * ConfigOpsMgr. Configuration must therefore be loadable by first access, and later config changes
 * are not reflected in these values.
 */
package com.renmeno.proobject.master.util;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.master.util.config.ConfigOpsMgr;

import java.io.File;

public interface CommOpsVar
{
    public static final String APPLICATION_NAME = "proobject";
	public static final String SERVICEGROUP_NAME_MANAGEROPS      = "proobject-managerops";
    public static final String CONFIG_XML = "PoOpsSvr.xml";
    
	public static final String ENCODING = "UTF-8"; 
	
	public static final String PACKAGE_NAME = "com.renmeno.proobject"; 
	
	public static final String DATA_SOURCE       = "DATA_SOURCE";
	public static final String DB_USER_ID        = "DB_USER_ID";
	public static final String DB_PASSWD        = "DB_PASSWD";
	
	public static final String DEPLOY_BASE_HOME   = "DEPLOY_BASE_HOME";
	/**
	 * Reads the DEPLOY_BASE_HOME setting; if it is absent, the default is the ProObject home path
	 * followed by "resources/classes/_deploy".
	 */
	public static final String DEPLOY_FILE_BASE_PATH = ConfigOpsMgr.getString(DEPLOY_BASE_HOME, ProObjectPath.getProObjectHomePath()+"resources/classes/_deploy");
	/**
	 * The platform separator is inserted before a suffix that uses '/', so on Windows the result
	 * mixes both separators.
	 */
	public static final String DEPLOY_APP_CONFIG_PATH = DEPLOY_FILE_BASE_PATH + File.separatorChar + "application/config/"; 
	public static final String DEPLOY_SG_PATH                   = DEPLOY_FILE_BASE_PATH + File.separatorChar + "application/servicegroup/"; 

	/**
	 * Reads the config again instead of reusing DEPLOY_FILE_BASE_PATH, then appends a pattern
	 * meant for String.format whose first %s is filled before "/application/".
	 */
	public static final String DEPLOY_MULTI_APP_BASE_PATH = ConfigOpsMgr.getString(DEPLOY_BASE_HOME, ProObjectPath.getProObjectHomePath()+"resources/classes/_deploy") + "/%s/application/";
	/**
	 * This produces the same pattern as DEPLOY_MULTI_APP_APPLICATION_CONFIG, with two %s slots
	 * filled in order.
	 */
	public static final String DEPLOY_MULTI_APP_CONFIG = DEPLOY_MULTI_APP_BASE_PATH +"%s/config/"; 
	public static final String DEPLOY_MULTI_APP_APPLICATION = DEPLOY_MULTI_APP_BASE_PATH +"%s/"; 
	public static final String DEPLOY_MULTI_APP_APPLICATION_CONFIG = DEPLOY_MULTI_APP_BASE_PATH + "%s/config/"; 
	/**
	 * Three %s slots filled in order, e.g. String.format(DEPLOY_MULTI_APP_SERVICEGROUP, "x", "a",
	 * "g") gives base + "/x/application/a/servicegroup/g/".
	 */
	public static final String DEPLOY_MULTI_APP_SERVICEGROUP = DEPLOY_MULTI_APP_BASE_PATH + "%s/servicegroup/%s/"; 
	public static final String DEPLOY_MULTI_APP_SERVICEGROUP_CONFIG = DEPLOY_MULTI_APP_BASE_PATH + "%s/servicegroup/%s/config/"; 
	/**
	 * Has no trailing '/', unlike the other multi-app patterns, so callers must add one before
	 * appending a name.
	 */
	public static final String DEPLOY_MULTI_APP_UPLOAD_BASE_DIR = DEPLOY_MULTI_APP_BASE_PATH + "%s/servicegroup";

	public static final String APPLICATOIN_XML 						= "application.xml"; 
	public static final String SERVICE_GROUP_XML				 	= "servicegroup.xml"; 
	public static final String SYSTEM_PROPERTIES					= "system.properties"; 
	public static final String SERVICE_GROUP_PROPERTIES 			= "servicegroup.properties"; 
	public static final String PROMANAGEROPS_PROPERTIES			= "proManagerOps.properties"; 

	public static final String JAR 									= ".jar";
	public static final String ZIP 									= ".zip";
	public static final String CLASS								= ".class";
	/**
	 * Class-file suffixes are composed from CLASS, e.g. INJECTOR is "_Injector.class" and EXECUTOR
	 * is "Executor.class".
	 */
	public static final String INJECTOR							= "_Injector"+CLASS;
	public static final String PROVIDER							= "_Provider"+CLASS;
	public static final String EXECUTOR							= "Executor"+CLASS;

	/**
	 * Codes for deploy modes; the string values are what gets compared, not the field names.
	 */
	public static final String 	HOT_DEPLOY 					= "HOTDEPLOY";	
	public static final String 	DEPLOY 							= "DEPLOY";	
	public static final String 	REDEPLOY 							= "REDEPLOY";	
	public static final String 	UN_DEPLOY 						= "UNDEPLOY";	

	public static final String 	SERVICE_GROUP 					= "SERVICE_GROUP";	
	public static final String 	RESOURCE							= "RESOURCE";	
	public static final String 	APP_RESOURCE 					= "APP_RESOURCE";	
	
	public static final String 	APPLICATION 					= "APPLICATION";	
	public static final String 	PROBATCH 						= "PROBATCH";	
	
	/**
	 * Outcome codes; the value of UN_DEPLOY above is "UNDEPLOY", with no underscore.
	 */
	public static final String 	SUCCESS 							= "SUCCESS";	
	public static final String 	FAIL 								= "FAIL";	
	public static final String 	COMMIT							= "COMMIT";	
	public static final String 	ROLLBACK    					= "ROLLBACK";	
	public static final String 	REJECTED							= "REJECTED";	

	public static final String       JENKINS_FLAG				= "JKS";

	
	/* Resource Group */
	public static final String 	SYSTEM							= "SYSTEM";
	public static final String 	BIZ_OBJECT 						= "BIZ_OBJECT";
	public static final String 	DATA_OBJECT 					= "DATA_OBJECT";
	public static final String 	SERVICE_OBJECT 				= "SERVICE_OBJECT";
	public static final String 	JOB_OBJECT 						= "JOB_OBJECT";
	public static final String 	DATA_OBJECT_FACTORY 			= "DATA_OBJECT_FACTORY";
	public static final String 	TASK_OBJECT 					= "TASK_OBJECT";
	public static final String 	OTHER 							= "OTHER";
}
