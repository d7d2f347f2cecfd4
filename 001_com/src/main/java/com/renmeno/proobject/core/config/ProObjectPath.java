package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

import java.io.File;

/**
 * it's for ProObject Path.
 * @see ProObjectParameter 
 * 
 */
public class ProObjectPath {
	public static final String ENGINE_HOME_ENV_KEY = "ENGINE_HOME";
	public static final String PROOBJECT_HOME_ENV_KEY = "PROOBJECT_HOME";
	public static final String PROOBJECT_LOG_HOME_ENV = "PROOBJECT_LOG_HOME";
	
	protected static String CONFIG_PATH;
	protected static String DTO_PATH;
	protected static String LIB_PATH;	
	
	protected static String PROOBJECT_HOME_PATH;
	protected static String PROOBJECT_CONFIG_PATH; 		// Engine Config
	protected static String PROOBJECT_APPLICATION_HOME_PATH;	// Application Home
	
	protected static String APPLICATION_COMMON_DTO_PATH;		// for Common DTO
	protected static String APPLICATION_COMMON_LIB_PATH;		// for Common Jars	
	
	protected static String APPLICATION_EVENT_PATH;
	
	protected static String SERVICEGROUP_PATH;
	
	protected static String PROOBJECT_TEMP_PATH;
	protected static String PROOBJECT_UPLOAD_PATH;
	protected static String PROOBJECT_LOG_PATH;	
	
	protected static String PROOBJECT_SYSTEM_PATH;
	protected static String PROOBJECT_SYSTEM_CONFIG_PATH;
	protected static String PROOBJECT_SYSTEM_LIB_PATH;
	protected static String PROOBJECT_SYSTEM_DTO_PATH;
	protected static String PROOBJECT_SYSTEM_PATCH_HOME;
	protected static String PROOBJECT_SYSTEM_APPLICATION_PATH;
	
	/**
	 * load proobject home folder.
	 * @throws ProObjectException
	 */
	public static void initHome() throws ProObjectException {
		// Lookup order is the system property PROOBJECT_HOME, then the PROOBJECT_HOME environment
		// variable, then ENGINE_HOME. Startup fails if none is set.
		String path = System.getProperty(PROOBJECT_HOME_ENV_KEY);	
		if (path == null) { 
			path = System.getenv(PROOBJECT_HOME_ENV_KEY);
			if (path == null) {
				path = System.getenv(ENGINE_HOME_ENV_KEY);
				if (path == null) {
					throw new RuntimeException(ProObjectExceptionCode.RUNTIME_PROOBEJCT_HOME_NOT_CONFIGURED.getCode()
							+ " - Invalid Home Path! : " + path);		
				}
			}
		}
		
		// The log home is read the same way, property before environment. When neither is set, the
		// default home/logs/ is applied further down, once the home is known. A value given here
		// is used exactly as set, and no trailing separator is added.
		PROOBJECT_LOG_PATH = System.getProperty(PROOBJECT_LOG_HOME_ENV);	
		if (PROOBJECT_LOG_PATH == null) { 
			PROOBJECT_LOG_PATH = System.getenv(PROOBJECT_LOG_HOME_ENV);
		}
				
		
		// A relative home is resolved against the working directory, so every derived path below
		// is absolute.
		File home = new File(path); 				
		path = home.getAbsolutePath();		
		
		// Check
		if (!home.exists()) {
			throw new RuntimeException(ProObjectExceptionCode.RUNTIME_PROOBEJCT_HOME_NOT_EXIST.getCode()
					+ " - Home does not exist! : " + path);
		}
		// Every derived path is built by plain concatenation, so the home must end with a
		// separator. For example, "/opt/po" becomes "/opt/po/".
		if (!path.endsWith(File.separator)) {
			path += File.separator;
		}		
		path = path.replace("\\", File.separator);
		// These segments are relative and each ends with a separator, so they can be chained, as
		// in "common" + DTO_PATH giving common/dto/.
		CONFIG_PATH = "config" + File.separator;
		DTO_PATH = "dto" + File.separator;
		LIB_PATH = "lib" + File.separator;
		APPLICATION_COMMON_DTO_PATH = "common" + File.separator + DTO_PATH; // common/dto/
		APPLICATION_COMMON_LIB_PATH = "common" + File.separator + LIB_PATH; // common/lib/
		APPLICATION_EVENT_PATH = "event" + File.separator;
		SERVICEGROUP_PATH = "servicegroup" + File.separator;			
		
		// ProObject Home
		PROOBJECT_HOME_PATH = path;
		// With home "/opt/po/" this gives /opt/po/config/, /opt/po/temp/ and
		// /opt/po/temp/uploads/.
		PROOBJECT_CONFIG_PATH = PROOBJECT_HOME_PATH + CONFIG_PATH;
		PROOBJECT_TEMP_PATH = PROOBJECT_HOME_PATH + "temp" + File.separator;
		PROOBJECT_UPLOAD_PATH = PROOBJECT_TEMP_PATH + "uploads" + File.separator;
		PROOBJECT_LOG_PATH =  
				(PROOBJECT_LOG_PATH == null) ? PROOBJECT_HOME_PATH + "logs" + File.separator 
						: PROOBJECT_LOG_PATH;	
		
		// System Home
		PROOBJECT_SYSTEM_PATH = PROOBJECT_HOME_PATH + "system" + File.separator;
		// With home "/opt/po/" these give /opt/po/system/config/, /opt/po/system/lib/,
		// /opt/po/system/dto/ and /opt/po/system/patch/.
		PROOBJECT_SYSTEM_CONFIG_PATH = PROOBJECT_SYSTEM_PATH + CONFIG_PATH;
		PROOBJECT_SYSTEM_LIB_PATH = PROOBJECT_SYSTEM_PATH + LIB_PATH;
		PROOBJECT_SYSTEM_DTO_PATH = PROOBJECT_SYSTEM_PATH + "dto" + File.separator;
		PROOBJECT_SYSTEM_PATCH_HOME = PROOBJECT_SYSTEM_PATH + "patch" + File.separator;

		// This runs last, after every home field above is assigned.
		ProObjectDevOpsPath.initHome();
	}
	
	/**
	 * load default path in proobject home folder.
	 * deps is initHome Method.
	 * @param applicationPath
	 * @throws ProObjectException
	 */
	public static void init(String applicationPath) throws ProObjectException {
		// initHome() must run first, because the default application home and the system path are
		// built from its fields. A null argument selects home/application/.
		if (applicationPath != null) {
			// Backslashes become the platform separator and a trailing separator is ensured, so
			// callers may pass either style.
			applicationPath = applicationPath.replace("\\", File.separator);
			if (!applicationPath.endsWith(File.separator)) {
				applicationPath = applicationPath + File.separator;
			}
		}
		PROOBJECT_APPLICATION_HOME_PATH = (applicationPath == null) ? PROOBJECT_HOME_PATH
				+ "application" + File.separator : applicationPath;
		PROOBJECT_SYSTEM_APPLICATION_PATH = PROOBJECT_SYSTEM_PATH + "application" + File.separator;
		// When home/system/application/ is absent, the system application path is the application
		// home itself. In that case the getSystemApplication... and getSystemServiceGroup...
		// methods resolve under the application home.
		if (!(new File(PROOBJECT_SYSTEM_APPLICATION_PATH)).exists()) {
			PROOBJECT_SYSTEM_APPLICATION_PATH = PROOBJECT_APPLICATION_HOME_PATH;
		} 
	}
	
	/**
	 * @return ProObject Home Path
	 */
	public static String getProObjectHomePath() {
		return PROOBJECT_HOME_PATH;
	}
	
	/**
	 * @return ProObject Configuration Home
	 */
	public static String getConfigurationHome() {
		return PROOBJECT_CONFIG_PATH;
	}
	
	/**
	 * @return ProObject Application Home Path
	 */
	public static String getApplicationHomePath() {
		return PROOBJECT_APPLICATION_HOME_PATH;
	}
	
	/**
	 * @return ProObject System Path
	 */
	public static String getSystemPath() {
		return PROOBJECT_SYSTEM_PATH;	
	}
	
	/**
	 *  @return ProObject System Config Path
	 */
	public static String getSystemConfigPath() {
		return PROOBJECT_SYSTEM_CONFIG_PATH;
	}
	
	public static String getSystemLibraryPath() {
		return PROOBJECT_SYSTEM_LIB_PATH;
	}
	
	public static String getSystemDtoPath() {
		return PROOBJECT_SYSTEM_DTO_PATH;
	}
	
	public static String getSystemPatchHome() {
		return PROOBJECT_SYSTEM_PATCH_HOME;
	}
	
	/**
	 * @return System Application Path
	 */
	public static String getSystemApplicationPath() {
		return PROOBJECT_SYSTEM_APPLICATION_PATH;
	}
	
	/**
	 * @param applicationName
	 * @return System Application Path
	 */
	public static String getSystemApplicationPath(String applicationName) {
		// Until init(...) has run this is null, and the result starts with the text "null".
		return getSystemApplicationPath() + applicationName + File.separator;
	}	
	
	/**
	 * @param applicationName
	 * @return System Application Common DTO Path
	 */
	public static String getSystemApplicationCommonDtoPath(String applicationName) {
		return getSystemApplicationPath(applicationName) + APPLICATION_COMMON_DTO_PATH;
	}
	
	/**
	 * @param applicationName
	 * @return System Application Common Lib Path
	 */
	public static String getSystemApplicationCommonLibPath(String applicationName) {
		return getSystemApplicationPath(applicationName) + APPLICATION_COMMON_LIB_PATH;
	}
	
	/**
	 * @param applicationName
	 * @return System Application Config Path
	 */
	public static String getSystemApplicationConfigPath(String applicationName) {
		return getSystemApplicationPath(applicationName) + CONFIG_PATH;		
	}
	
	/**
	 * @param applicationName
	 * @return System Application Event Home Path
	 */
	public static String getSystemApplicationEventHomePath(String applicationName) {
		return getSystemApplicationPath(applicationName) + APPLICATION_EVENT_PATH;
	}
	
	/**
	 * @param applicationName
	 * @return System Service Group Home Path
	 */
	public static String getSystemServiceGroupHomePath(String applicationName) {
		return getSystemApplicationPath(applicationName) + SERVICEGROUP_PATH;
	}
	
	/**
	 * @param applicationName
	 * @param serviceGroupName
	 * @return System Service Group Path
	 */
	public static String getSystemServiceGroupPath(String applicationName, String serviceGroupName) {
		// This resolves to <system application path>/<application>/servicegroup/<serviceGroup>/,
		// with the group under the system service group home.
		return getSystemServiceGroupHomePath(applicationName) + serviceGroupName + File.separator;
	}

	/**
	 * @param appliationName
	 * @param serviceGroupName
	 * @return System Service Group Config Path
	 */
	public static String getSystemServiceGroupConfigPath(String appliationName, String serviceGroupName) {
		return getSystemServiceGroupPath(appliationName, serviceGroupName) + CONFIG_PATH;
	}

	/**
	 * @param appliationName
	 * @param serviceGroupName
	 * @return System Service Group Lib Path
	 */
	public static String getSystemServiceGroupCommonLibPath(String appliationName, String serviceGroupName) {
		return getSystemServiceGroupPath(appliationName, serviceGroupName) + LIB_PATH;
	}
	
	/**
	 * @param appliationName
	 * @param serviceGroupName
	 * @return System Service Group User File Path
	 */
	public static String getServiceSystemGroupUserFilePath(String appliationName, String serviceGroupName) {
		return getSystemServiceGroupPath(appliationName, serviceGroupName) + "files" + File.separator;
	}
	
	/**
	 * @param applicationName
	 * @return Application Path
	 */
	public static String getApplicationPath(String applicationName) {
		// This depends on init(...). For example, with application home /opt/po/application/ and
		// name "app" it gives /opt/po/application/app/.
		return getApplicationHomePath() + applicationName + File.separator;
	}
	
	/**
	 * @param applicationName
	 * @return Application Common DTO Path
	 */
	public static String getApplicationCommonDtoPath(String applicationName) {
		return getApplicationPath(applicationName) + APPLICATION_COMMON_DTO_PATH;
	}
	
	/**
	 * @param applicationName
	 * @return Application Common Lib Path
	 */
	public static String getApplicationCommonLibPath(String applicationName) {
		return getApplicationPath(applicationName) + APPLICATION_COMMON_LIB_PATH;
	}
	
	/**
	 * @param applicationName
	 * @return Application Config Path
	 */
	public static String getApplicationConfigPath(String applicationName) {
		return getApplicationPath(applicationName) + CONFIG_PATH;		
	}
	
	/**
	 * @param applicationName
	 * @return Application Event Home Path
	 */
	public static String getApplicationEventHomePath(String applicationName) {
		return getApplicationPath(applicationName) + APPLICATION_EVENT_PATH;
	}
	
	/**
	 * 
	 * @param applicationName
	 * @return Service Group Home Path
	 */
	public static String getServiceGroupHomePath(String applicationName) {
		return getApplicationPath(applicationName) + SERVICEGROUP_PATH;
	}
	
	/**
	 * @param applicationName
	 * @param serviceGroupName
	 * @return Service Group Path
	 */
	public static String getServiceGroupPath(String applicationName, String serviceGroupName) {
		// For example, /opt/po/application/app/servicegroup/grp/ for application "app" and group
		// "grp".
		return getServiceGroupHomePath(applicationName) + serviceGroupName + File.separator;
	}
	
	/**
	 * @param appliationName
	 * @param serviceGroupName
	 * @return Service Group Config Path
	 */
	public static String getServiceGroupConfigPath(String appliationName, String serviceGroupName) {
		return getServiceGroupPath(appliationName, serviceGroupName) + CONFIG_PATH;
	}	

	/**
	 * @param appliationName
	 * @param serviceGroupName
	 * @return Service Group Lib Path
	 */
	public static String getServiceGroupCommonLibPath(String appliationName, String serviceGroupName) {
		return getServiceGroupPath(appliationName, serviceGroupName) + LIB_PATH;
	}
	
	/**
	 * @param appliationName
	 * @param serviceGroupName
	 * @return Service Group User File Path
	 */
	public static String getServiceGroupUserFilePath(String appliationName, String serviceGroupName) {
		return getServiceGroupPath(appliationName, serviceGroupName) + "files" + File.separator;
	}
	
	/**
	 * @return Temp Path
	 */
	public static String getProObjectTempDirectoryPath() {
		return PROOBJECT_TEMP_PATH;
	}
	
	/**
	 * @return Temp_Deploy Path
	 */
	public static String getProObjectTempDeployDirectoryPath() {
		return PROOBJECT_TEMP_PATH + "deploy" + File.separator;
	}
	
	/**
	 * @return Temp_Upload Path
	 */
	public static String getProObjectFileUploadDirectoryPath() {
		return PROOBJECT_UPLOAD_PATH;
	}

	/**
	 * @param transferKey
	 * @return Temp_Upload Path
	 */
	public static String getProObjectFileUploadDirectoryPath(String transferKey) {
		// Each transfer key gets its own subdirectory, such as temp/uploads/<transferKey>/. The
		// key is appended as given.
		return PROOBJECT_UPLOAD_PATH + transferKey + File.separator;
	}

	/**
	 * @return Log Path
	 */
	public static String getLogHomePath() {
		return PROOBJECT_LOG_PATH;
	}
	
	/**
	 * @return Meta Path
	 */
	public static String getApplicationMetaPath() {
		// This is built from the home on each call, giving home/resources/metas/.
		return PROOBJECT_HOME_PATH + "resources" + File.separator + "metas" + File.separator;
	}
}
