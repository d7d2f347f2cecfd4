/*
 * Finds the engine home directory and builds, as static strings, the folder paths the engine uses:
 * config, temp, uploads, logs, system and application folders. initHome must run first, because
 * init and every getter build on the home and the relative segments it sets. init then fixes the
 * application home and the system application folder. The getters only join stored prefixes with
 * names and fixed segments; before initHome they return null, or strings that begin with "null".
 */
package com.renmeno.proobject.core.config;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;

import java.io.File;

/**
 * ProObject 내부에서 사용하는 각종 경로들을 관리하는 클래스
 *
 */
public class ProObjectPath {

    /**
     * Home key used only as the last fallback, when PROOBJECT_HOME is set neither as a system
     * property nor as an environment variable.
     */
    public static final String ENGINE_HOME_ENV_KEY = "ENGINE_HOME";
    public static final String PROOBJECT_HOME_ENV_KEY = "PROOBJECT_HOME";
    /**
     * Read first as a system property, then as an environment variable; when neither is set, the
     * log path falls back to the logs folder under the home.
     */
    public static final String PROOBJECT_LOG_HOME_ENV = "PROOBJECT_LOG_HOME";

    /**
     * Relative segments ending in the separator, set by initHome and appended to the home, system,
     * application or service group roots.
     */
    protected static String CONFIG_PATH = null; // config folder path
    protected static String DTO_PATH = null; // dto folder path
    protected static String LIB_PATH = null; // lib folder path
    protected static String PROOBJECT_HOME_PATH = null; // engine home path

    /**
     * Absolute paths built by initHome from the home path; each ends in the separator.
     */
    protected static String PROOBJECT_CONFIG_PATH = null; // engine home/config path

    /**
     * Set only by init, so it stays null until init runs after initHome.
     */
    protected static String PROOBJECT_APPLICATION_HOME_PATH = null; // ENGINE_HOME/application path

    protected static String APPLICATION_COMMON_DTO_PATH = null; // common/dto folder path
    protected static String APPLICATION_COMMON_LIB_PATH = null; // common/lib folder path
    protected static String APPLICATION_EVENT_PATH = null; // event folder path
    protected static String SERVICEGROUP_PATH = null; // servicegroup folder path

    protected static String PROOBJECT_TEMP_PATH = null; // temp folder path
    protected static String PROOBJECT_UPLOAD_PATH = null; // upload folder path
    /**
     * When taken from outside, this value is used exactly as given, so unlike the other paths it
     * may lack a trailing separator.
     */
    protected static String PROOBJECT_LOG_PATH = null; // log folder path

    protected static String PROOBJECT_SYSTEM_PATH = null; // system folder path
    protected static String PROOBJECT_SYSTEM_CONFIG_PATH = null; // system/config path
    protected static String PROOBJECT_SYSTEM_LIB_PATH = null; // system/lib path
    protected static String PROOBJECT_SYSTEM_DTO_PATH = null; // system/dto path
    protected static String PROOBJECT_SYSTEM_PATCH_HOME = null; // system/patch path
    /**
     * Set by init; it points at the application home when the system application folder is
     * missing.
     */
    protected static String PROOBJECT_SYSTEM_APPLICATION_PATH = null; // system/application path

    /**
     * The home comes from the system property PROOBJECT_HOME, then the PROOBJECT_HOME variable,
     * then the ENGINE_HOME variable; the first non-null value wins.
     */
    public static void initHome() throws ProObjectException {
        String path = System.getProperty(ProObjectPath.PROOBJECT_HOME_ENV_KEY);
        if (path == null) {
            path = System.getenv(PROOBJECT_HOME_ENV_KEY);
            if (path == null) {
                path = System.getenv(ENGINE_HOME_ENV_KEY);
                if (path == null) {
                    throw new RuntimeException(ProObjectExceptionCode.RUNTIME_PROOBEJCT_HOME_NOT_CONFIGURED.getCode() + " - Invalid Home Path! : "
                            + path);
                }
            }
        }
        // The log home is read here but is only defaulted after the home is resolved, because the
        // default lives under the home.
        PROOBJECT_LOG_PATH = System.getProperty(ProObjectPath.PROOBJECT_LOG_HOME_ENV);
        if (PROOBJECT_LOG_PATH == null) {
            PROOBJECT_LOG_PATH = System.getenv(PROOBJECT_LOG_HOME_ENV);
        }

        // A relative home resolves against the working directory, e.g. "po" with working directory
        // /opt becomes /opt/po.
        File home = new File(path);
        path = home.getAbsolutePath();
        if (!home.exists()) {
            throw new RuntimeException(ProObjectExceptionCode.RUNTIME_PROOBEJCT_HOME_NOT_EXIST.getCode() + " - Home does not exist! : "
                    + path);
        }
        // The trailing separator lets segments be appended directly: /opt/po becomes /opt/po/, and
        // config then gives /opt/po/config/.
        if (!path.endsWith(File.separator)) {
            path += File.separator;
        }
        path = path.replace("\\", File.separator);

        // These must be set before the common segments below, which embed DTO_PATH and LIB_PATH.
        CONFIG_PATH = "config" + File.separator;
        DTO_PATH = "dto" + File.separator;
        LIB_PATH = "lib" + File.separator;

        // With "/" as separator these become common/dto/ and common/lib/, used under an
        // application folder.
        APPLICATION_COMMON_DTO_PATH = "common" + File.separator + DTO_PATH;
        APPLICATION_COMMON_LIB_PATH = "common" + File.separator + LIB_PATH;
        APPLICATION_EVENT_PATH = "event" + File.separator;
        SERVICEGROUP_PATH = "servicegroup" + File.separator;

        PROOBJECT_HOME_PATH = path;
        PROOBJECT_CONFIG_PATH = PROOBJECT_HOME_PATH + CONFIG_PATH;
        PROOBJECT_TEMP_PATH = PROOBJECT_HOME_PATH + "temp" + File.separator;
        PROOBJECT_UPLOAD_PATH = PROOBJECT_TEMP_PATH + "uploads" + File.separator;
        PROOBJECT_LOG_PATH = PROOBJECT_LOG_PATH == null ? PROOBJECT_HOME_PATH + "logs" + File.separator : PROOBJECT_LOG_PATH;

        PROOBJECT_SYSTEM_PATH = PROOBJECT_HOME_PATH + "system" + File.separator;
        PROOBJECT_SYSTEM_CONFIG_PATH = PROOBJECT_SYSTEM_PATH + CONFIG_PATH;
        PROOBJECT_SYSTEM_LIB_PATH = PROOBJECT_SYSTEM_PATH + LIB_PATH;
        PROOBJECT_SYSTEM_DTO_PATH = PROOBJECT_SYSTEM_PATH + "dto" + File.separator;
        PROOBJECT_SYSTEM_PATCH_HOME = PROOBJECT_SYSTEM_PATH + "patch" + File.separator;

        // Runs last, after every path in this method has been assigned.
        ProObjectDevOpsPath.initHome();
    }

    /**
     * Call after initHome: the default application home and the system application folder both
     * come from paths that initHome sets. A null argument selects home/application/.
     */
    public static void init(String applicationPath) throws ProObjectException {
        if (applicationPath != null) {
            // Backslashes are replaced before the trailing check, so "apps\x\" becomes "apps/x/"
            // on a "/" platform and gets no second separator.
            applicationPath = applicationPath.replace("\\", File.separator);
            if (!applicationPath.endsWith(File.separator)) {
                applicationPath += File.separator;
            }
        }

        PROOBJECT_APPLICATION_HOME_PATH = applicationPath == null ? PROOBJECT_HOME_PATH + "application" + File.separator : applicationPath;
        PROOBJECT_SYSTEM_APPLICATION_PATH = PROOBJECT_SYSTEM_PATH + "application" + File.separator;
        // If home/system/application does not exist when init runs, the system application getters
        // fall back to the application home and return the same paths as their non-system
        // counterparts.
        if (!(new File(PROOBJECT_SYSTEM_APPLICATION_PATH).exists())) {
            PROOBJECT_SYSTEM_APPLICATION_PATH = PROOBJECT_APPLICATION_HOME_PATH;
        }
    }
    
    /**
     * ProObject Engine Home Path
     */
    public static String getProObjectHomePath() {
        return PROOBJECT_HOME_PATH;
    }

    public static String getConfigurationHome() {
        return PROOBJECT_CONFIG_PATH;
    }

    /**
     * Application Home Path
     */
    public static String getApplicationHomePath() {
        return PROOBJECT_APPLICATION_HOME_PATH;
    }

    /**
     * System Path
     */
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

    public static String getSystemApplicationPath(String applicationName) {
        // The name is appended as given, e.g. /opt/po/system/application/ plus app1 gives
        // /opt/po/system/application/app1/.
        return getSystemApplicationPath() + applicationName + File.separator;
    }

    public static String getSystemApplicationCommonDtoPath(String applicationName) {
        // For app1 this gives .../application/app1/common/dto/.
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

    public static String getSystemServiceGroupPath(String applicationName, String serviceGroupName) {
        // For app1 and group sg1 this gives .../app1/servicegroup/sg1/.
        return getSystemServiceGroupHomePath(applicationName) + serviceGroupName + File.separator;
    }

    public static String getSystemServiceGroupConfigPath(String appliationName, String serviceGroupName) {
        return getSystemServiceGroupPath(appliationName, serviceGroupName) + CONFIG_PATH;
    }

    public static String getSystemServiceGroupCommonLibPath(String appliationName, String serviceGroupName) {
        return getSystemServiceGroupPath(appliationName, serviceGroupName) + LIB_PATH;
    }

    public static String getServiceSystemGroupUserFilePath(String appliationName, String serviceGroupName) {
        // User file folder of a service group under the system application root, e.g.
        // .../servicegroup/sg1/files/.
        return getSystemServiceGroupPath(appliationName, serviceGroupName) + "files" + File.separator;
    }

    /**
     * Same composition as the system form, but rooted at the application home set by init.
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

    /**
     * Event folder of the application home (the single-application form that 029's channel manager and 012's loaders use).
     */
    public static String getApplicationEventHomePath() {
        return getApplicationHomePath() + APPLICATION_EVENT_PATH;
    }

    public static String getServiceGroupHomePath(String applicationName) {
        return getApplicationPath(applicationName) + SERVICEGROUP_PATH;
    }

    public static String getServiceGroupPath(String applicationName, String serviceGroupName) {
        return getServiceGroupHomePath(applicationName) + serviceGroupName + File.separator;
    }

    public static String getServiceGroupConfigPath(String appliationName, String serviceGroupName) {
        return getServiceGroupPath(appliationName, serviceGroupName) + CONFIG_PATH;
    }

    public static String getServiceGroupCommonLibPath(String appliationName, String serviceGroupName) {
        return getServiceGroupPath(appliationName, serviceGroupName) + LIB_PATH;
    }

    /**
     * Library folder of a service group under the application home (the single-application form that 012's loaders use).
     */
    public static String getServiceGroupCommonLibPath(String serviceGroupName) {
        // Skips the application name level: with home /opt/po/ and the default application home,
        // sg1 gives /opt/po/application/servicegroup/sg1/lib/.
        return getApplicationHomePath() + SERVICEGROUP_PATH + serviceGroupName + File.separator + LIB_PATH;
    }

    public static String getServiceGroupUserFilePath(String appliationName, String serviceGroupName) {
        // User file folder of a service group under the application home, e.g.
        // .../app1/servicegroup/sg1/files/.
        return getServiceGroupPath(appliationName, serviceGroupName) + "files" + File.separator;
    }

    public static String getProObjectTempDirectoryPath() {
        return PROOBJECT_TEMP_PATH;
    }

    public static String getProObjectTempDeployDirectoryPath() {
        // Built on each call from the temp path, e.g. /opt/po/temp/deploy/.
        return PROOBJECT_TEMP_PATH + "deploy" + File.separator;
    }

    public static String getProObjectFileUploadDirectoryPath() {
        return PROOBJECT_UPLOAD_PATH;
    }

    public static String getProObjectFileUploadDirectoryPath(String transferKey) {
        // Each transfer key gets its own subfolder under temp/uploads/; the key is appended
        // unchanged.
        return PROOBJECT_UPLOAD_PATH + transferKey + File.separator;
    }

    public static String getLogHomePath() {
        // Either the value from the system property or environment variable, or home/logs/ by
        // default.
        return PROOBJECT_LOG_PATH;
    }

    public static String getApplicationMetaPath() {
        // Built on each call from the home alone, so it does not depend on init: /opt/po/ gives
        // /opt/po/resources/metas/.
        return PROOBJECT_HOME_PATH + "resources" + File.separator + "metas" + File.separator;
    }
}
