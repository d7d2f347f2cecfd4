/*
 * Builds the devops directory layout under the system path once initHome runs, and each directory
 * string ends with the platform separator so callers can append names directly. Before initHome
 * every getter returns null, which isDevOpsHomeExist reports as false.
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
		// The config path is the system config path itself, not a folder under the devops home.
		DEVOPS_CONFIG_PATH = ProObjectPath.getSystemConfigPath();
		DEVOPS_LIB_PATH = DEVOPS_HOME + "lib" + File.separator;
		DEVOPS_BINARY_PATH = DEVOPS_HOME + "binary" + File.separator;
		DEVOPS_PATCH_HOME = DEVOPS_HOME + "patch" + File.separator;
	}

	public static boolean isDevOpsHomeExist() {
		if (DEVOPS_HOME == null)
			return false;
		else
			return true;
	}

	public static String getDevOpsHome() {
		return DEVOPS_HOME;
	}

	public static String getDevOpsConfigPath() {
		return DEVOPS_CONFIG_PATH;
	}

	public static String getDevOpsLibPath() {
		return DEVOPS_LIB_PATH;
	}

	public static String getDevOpsBinaryHome() {
		return DEVOPS_BINARY_PATH;
	}

	public static String getDevOpsServiceGroupLibraryPath(String groupName) {
		if (getDevOpsBinaryHome() == null)
			return null;

		// For a binary home "/x/devops/binary/" and group "g" this gives
		// "/x/devops/binary/g-lib/"; before initHome it is null.
		return getDevOpsBinaryHome() + groupName + "-lib" + File.separator;
	}

	public static String getDevOpsPatchHome() {
		return DEVOPS_PATCH_HOME;
	}
}
