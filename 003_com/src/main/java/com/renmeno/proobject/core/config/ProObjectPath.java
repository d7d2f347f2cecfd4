/*
 * Computes every file-system location the engine uses and stores them in static fields, so other
 * code asks this class for paths instead of building them. initHome resolves the home and system
 * layout from properties and environment, then init adds the application root. init reads
 * PROOBJECT_HOME_PATH and PROOBJECT_SYSTEM_PATH, so initHome must run first. The per-application
 * and per-service-group getters then add name segments to those roots. Every directory path ends
 * with File.separator, so callers can append names directly.
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

import java.io.File;

public class ProObjectPath {

  public static final String PROOBJECT_HOME_ENV_KEY = "PROOBJECT_HOME";
  public static final String PROOBJECT_LOG_HOME_ENV = "PROOBJECT_LOG_HOME";
  public static final String PROOBJECT_SERVER_NAME_ENV_KEY = "PROOBJECT_SERVER_NAME";
  /**
   * The relative segments below are assigned in initHome, each with a trailing separator, and
   * later appended to the roots.
   */
  private static String CONFIG_PATH;
  private static String DTO_PATH;
  private static String LIB_PATH;
  private static String PROOBJECT_HOME_PATH;
  private static String PROOBJECT_CONFIG_PATH;
  private static String PROOBJECT_APPLICATION_HOME_PATH;
  private static String APPLICATION_COMMON_DTO_PATH;
  private static String APPLICATION_COMMON_LIB_PATH;
  private static String APPLICATION_EVENT_PATH;
  private static String SERVICEGROUP_PATH;
  private static String PROOBJECT_TEMP_PATH;
  private static String PROOBJECT_UPLOAD_PATH;
  private static String PROOBJECT_LOG_PATH;
  private static String PROOBJECT_SYSTEM_PATH;
  private static String PROOBJECT_SYSTEM_CONFIG_PATH;
  private static String PROOBJECT_SYSTEM_LIB_PATH;
  private static String PROOBJECT_SYSTEM_DTO_PATH;
  private static String PROOBJECT_SYSTEM_PATCH_HOME;
  private static String PROOBJECT_SYSTEM_APPLICATION_PATH;

  /**
   * This fails with ProObjectException when no home is configured or the resolved directory does
   * not exist. Otherwise it fills the home, config, temp, upload, log and system paths.
   */
  public static void initHome() throws ProObjectException {

    
    // load home path
    String path = System.getProperty(PROOBJECT_HOME_ENV_KEY);
    // A JVM system property wins over the environment variable of the same name.
    if (path == null) {
      path = System.getenv(PROOBJECT_HOME_ENV_KEY);
      if (path == null) {
        throw new ProObjectException(ProObjectExceptionCode.RUNTIME_PROOBEJCT_HOME_NOT_CONFIGURED, new String[]{path});
      }
    }

    String serverName = System.getProperty(PROOBJECT_SERVER_NAME_ENV_KEY);
    if (serverName == null) {
      serverName = System.getenv(PROOBJECT_SERVER_NAME_ENV_KEY);
      // The server name is optional and defaults to the empty string.
      if (serverName == null) {
        serverName = "";
      }
    }
    
    // The log home is resolved the same way, but a missing value is filled in later from the home
    // path instead of failing.
    PROOBJECT_LOG_PATH = System.getProperty(PROOBJECT_LOG_HOME_ENV);
    if (PROOBJECT_LOG_PATH == null) {
      PROOBJECT_LOG_PATH = System.getenv(PROOBJECT_LOG_HOME_ENV);
    }
    
    // The server name becomes a subdirectory of the home, so /opt/po with server svr1 resolves to
    // /opt/po/svr1.
    File home = new File(path, serverName);

    path = home.getAbsolutePath();
    if (!home.exists()) {
      throw new ProObjectException(ProObjectExceptionCode.RUNTIME_PROOBEJCT_HOME_NOT_EXIST, new String[]{path});
    }

    // This adds the trailing separator so that segments like "config/" can be appended directly,
    // for example /opt/po/svr1/config/.
    if (!path.endsWith(File.separator)) {
      path += File.separator;
    }

    // Backslashes are converted to the platform separator.
    path = path.replace("\\", File.separator);
    
    CONFIG_PATH = "config" + File.separator;
    DTO_PATH = "dto" + File.separator;
    LIB_PATH = "lib" + File.separator;
    APPLICATION_COMMON_DTO_PATH = "common" + File.separator + DTO_PATH;
    APPLICATION_COMMON_LIB_PATH = "common" + File.separator + LIB_PATH;
    APPLICATION_EVENT_PATH = "event" + File.separator;
    SERVICEGROUP_PATH = "servicegroup" + File.separator;

    
    PROOBJECT_HOME_PATH = path;
    PROOBJECT_CONFIG_PATH = PROOBJECT_HOME_PATH + CONFIG_PATH;
    
    PROOBJECT_TEMP_PATH = PROOBJECT_HOME_PATH + "temp" + File.separator;
    PROOBJECT_UPLOAD_PATH = PROOBJECT_TEMP_PATH + "uploads" + File.separator;
    
    // Without PROOBJECT_LOG_HOME, logs go to <home>logs/.
    PROOBJECT_LOG_PATH = (PROOBJECT_LOG_PATH == null) ? PROOBJECT_HOME_PATH + "logs" + File.separator : PROOBJECT_LOG_PATH;
    
    PROOBJECT_SYSTEM_PATH = PROOBJECT_HOME_PATH + "system" + File.separator;
    PROOBJECT_SYSTEM_CONFIG_PATH = PROOBJECT_SYSTEM_PATH + CONFIG_PATH;
    PROOBJECT_SYSTEM_LIB_PATH = PROOBJECT_SYSTEM_PATH + LIB_PATH;
    PROOBJECT_SYSTEM_DTO_PATH = PROOBJECT_SYSTEM_PATH + "dto" + File.separator;
    PROOBJECT_SYSTEM_PATCH_HOME = PROOBJECT_SYSTEM_PATH + "patch" + File.separator;
    
    // This runs only after all home and system fields above are set.
    ProObjectDevOpsPath.initHome();
  }

  /**
   * Sets the application root; a null argument selects <home>application/. A given path gets the
   * same backslash and trailing-separator treatment as the home path.
   */
  public static void init(String applicationPath) throws ProObjectException {
    
    if (applicationPath != null) {
      applicationPath = applicationPath.replace("\\", File.separator);
      if (!applicationPath.endsWith(File.separator)) {
        applicationPath += File.separator;
      }
    }
    
    PROOBJECT_APPLICATION_HOME_PATH =
        (applicationPath == null) ? PROOBJECT_HOME_PATH + "application" + File.separator: applicationPath;
        
    // If <home>system/application/ does not exist, the system application getters resolve to the
    // regular application root instead.
    PROOBJECT_SYSTEM_APPLICATION_PATH = PROOBJECT_SYSTEM_PATH + "application" + File.separator;
    if (new File(PROOBJECT_SYSTEM_APPLICATION_PATH).exists() == false) {
      PROOBJECT_SYSTEM_APPLICATION_PATH = PROOBJECT_APPLICATION_HOME_PATH;
    }
  }

  public static String getProObjectHomePath() {
    return PROOBJECT_HOME_PATH;
  }
  
  public static String getConfigurationHome() {
    return PROOBJECT_CONFIG_PATH;
  }

  public static String getApplicationHomePath() {
    return PROOBJECT_APPLICATION_HOME_PATH;
  }

  public static String getSystemPath() {
    return PROOBJECT_SYSTEM_PATH;
  }
  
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
  
  public static String getSystemApplicationPath() {
    return PROOBJECT_SYSTEM_APPLICATION_PATH;
  }
  
  /**
   * This returns <systemApplicationPath><applicationName>/; every getSystemApplication* and
   * getSystemServiceGroup* path builds on it.
   */
  public static String getSystemApplicationPath(String applicationName) {
    return getSystemApplicationPath() + applicationName + File.separator;
  }
  
  public static String getSystemApplicationCommonDtoPath(String applicationName) {
    return getSystemApplicationPath(applicationName) + APPLICATION_COMMON_DTO_PATH;
  }

  public static String getSystemApplicationCommonLibPath(String applicationName) {
    return getSystemApplicationPath(applicationName) + APPLICATION_COMMON_LIB_PATH;
  }

  public static String getSystemApplicationConfigPath(String applicationName) {
    return getSystemApplicationPath(applicationName) + CONFIG_PATH;
  }

  public static String getSystemApplicationEventHomePath(String applicationName) {
    return getSystemApplicationPath(applicationName) + APPLICATION_EVENT_PATH;
  }
  
  public static String getSystemServiceGroupHomePath(String applicationName) {
    return getSystemApplicationPath(applicationName) + SERVICEGROUP_PATH;
  }
  
  /**
   * Like getServiceGroupPath, the group sits under the servicegroup/ segment.
   */
  public static String getSystemServiceGroupPath(String applicationName, String serviceGroupName) {
    // For example, app "A" and group "G" give <systemApplicationPath>A/servicegroup/G/.
    return getSystemServiceGroupHomePath(applicationName) + serviceGroupName + File.separator;
  }

  public static String getSystemServiceGroupConfigPath(String appliationName, String serviceGroupName) {
    return getSystemServiceGroupPath(appliationName, serviceGroupName) + CONFIG_PATH;
  }

  public static String getSystemServiceGroupCommonLibPath(String appliationName, String serviceGroupName) {
    return getSystemServiceGroupPath(appliationName, serviceGroupName) + LIB_PATH;
  }
  
  public static String getServiceSystemGroupUserFilePath(String appliationName, String serviceGroupName) {
    return getSystemServiceGroupPath(appliationName, serviceGroupName) + "files" + File.separator;
  }
  
  /**
   * This is the base for every per-application getter below, such as <appHome>A/config/ or
   * <appHome>A/common/lib/.
   */
  public static String getApplicationPath(String applicationName) {
    return getApplicationHomePath() + applicationName + File.separator;
  }
  
  public static String getApplicationCommonDtoPath(String applicationName) {
    return getApplicationPath(applicationName) + APPLICATION_COMMON_DTO_PATH;
  }

  public static String getApplicationCommonLibPath(String applicationName) {
    return getApplicationPath(applicationName) + APPLICATION_COMMON_LIB_PATH;
  }

  public static String getApplicationConfigPath(String applicationName) {
    return getApplicationPath(applicationName) + CONFIG_PATH;
  }

  public static String getApplicationEventHomePath(String applicationName) {
    return getApplicationPath(applicationName) + APPLICATION_EVENT_PATH;
  }
  
  public static String getServiceGroupHomePath(String applicationName) {
    return getApplicationPath(applicationName) + SERVICEGROUP_PATH;
  }

  /**
   * For example, app "A" and group "G" give <appHome>A/servicegroup/G/.
   */
  public static String getServiceGroupPath(String applicationName, String serviceGroupName) {
    return getServiceGroupHomePath(applicationName) + serviceGroupName + File.separator;
  }

  public static String getServiceGroupConfigPath(String appliationName, String serviceGroupName) {
    return getServiceGroupPath(appliationName, serviceGroupName) + CONFIG_PATH;
  }

  public static String getServiceGroupCommonLibPath(String appliationName, String serviceGroupName) {
    return getServiceGroupPath(appliationName, serviceGroupName) + LIB_PATH;
  }
  
  public static String getServiceGroupUserFilePath(String appliationName, String serviceGroupName) {
    return getServiceGroupPath(appliationName, serviceGroupName) + "files" + File.separator;
  }

  public static String getProObjectTempDirectoryPath() {
    return PROOBJECT_TEMP_PATH;
  }

  /**
   * The deploy directory is derived on each call from the temp path, so it follows initHome's
   * value.
   */
  public static String getProObjectTempDeployDirectoryPath() {
    return PROOBJECT_TEMP_PATH + "deploy" + File.separator;
  }

  public static String getProObjectFileUploadDirectoryPath() {
    return PROOBJECT_UPLOAD_PATH;
  }
  
  /**
   * Each transfer key gets its own subdirectory under temp/uploads/.
   */
  public static String getProObjectFileUploadDirectoryPath(String transferKey) {
    return PROOBJECT_UPLOAD_PATH + transferKey + File.separator;
  }
  
  public static String getLogHomePath() {
    return PROOBJECT_LOG_PATH;
  }
  
  /**
   * Unlike the other getters, this path is built on each call and is always under the home, not
   * the application root.
   */
  public static String getApplicationMetaPath() {
    return PROOBJECT_HOME_PATH + "resources" + File.separator + "metas" + File.separator;
  }
  

}
