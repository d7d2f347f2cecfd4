/*
 * Derives the DevOps directory paths from ProObjectPath's system path and keeps them in static
 * strings. initHome must run first: until then every getter returns null, and isDevOpsHomeExist
 * returns false. The home, lib, binary and patch paths end with the platform separator, so callers
 * can append names directly.
 */
package com.renmeno.proobject.core.config;

import java.io.File;

public class ProObjectDevOpsPath {
    private static String DEVOPS_HOME;
    private static String DEVOPS_CONFIG_PATH;
    private static String DEVOPS_LIB_PATH;
    private static String DEVOPS_BINARY_PATH;
    private static String DEVOPS_PATCH_HOME;

    public static void initHome() {
        File devopsHome = new File(ProObjectPath.getSystemPath(), "devops");
        DEVOPS_HOME = devopsHome.getAbsolutePath() + File.separator;
        DEVOPS_CONFIG_PATH = ProObjectPath.getSystemConfigPath();
        DEVOPS_LIB_PATH = DEVOPS_HOME + "lib" + File.separator;
        DEVOPS_BINARY_PATH = DEVOPS_HOME + "binary" + File.separator;
        DEVOPS_PATCH_HOME = DEVOPS_HOME + "patch" + File.separator;
    }

    static public boolean isDevOpsHomeExist() {
        return (DEVOPS_HOME != null);
    }

    static public String getDevOpsHome() {
        return DEVOPS_HOME;
    }

    static public String getDevOpsConfigPath() {
        return DEVOPS_CONFIG_PATH;
    }

    static public String getDevOpsLibPath() {
        return DEVOPS_LIB_PATH;
    }

    static public String getDevOpsBinaryHome() {
        return DEVOPS_BINARY_PATH;
    }

    static public String getDevOpsServiceGroupLibraryPath(String groupName) {
        // Returns null before initHome. Afterwards, for example, binary home "/s/devops/binary/"
        // and group "g1" give "/s/devops/binary/g1-lib/".
        if (getDevOpsBinaryHome() == null) {
            return null;
        }
        return getDevOpsBinaryHome() + groupName + "-lib" + File.separator;
    }

    static public String getDevOpsPatchHome() {
        return DEVOPS_PATCH_HOME;
    }
}
