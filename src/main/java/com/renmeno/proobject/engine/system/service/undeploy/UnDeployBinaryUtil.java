/*
 * Binary clean-up for deploy and undeploy that applies the service group up-versioning steps to an
 * application's common dto and lib directories. Each directory is handled on its own: version
 * entries are selected, entries past the limit are deleted if asked, and the selected ones are
 * passed with the directory's base jar to the inherited upVersion.
 */
package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.model.util.StringUtils;

import java.io.File;
import java.io.FileFilter;

/**
 * Binary clean-up for deploy and undeploy: the service group operations of
 * {@link UnDeployServiceGroupBinary}, and the same up-versioning for an application's common
 * data object and library directories.
 */
public class UnDeployBinaryUtil extends UnDeployServiceGroupBinary {

	/**
	 * Version up the application's common dto and lib directories when a new binary is deployed:
	 * their version entries up to maxGlobalDeployVersion are merged into the base jars
	 * APPLICATION-dto.jar and APPLICATION-lib.jar.
	 *
	 * @param deleteExceedMaxVersionBinary delete version binaries greater than maxGlobalDeployVersion
	 */
	public static boolean upVersioningApplicationBaseDirectory(long maxGlobalDeployVersion, String applicationName,
			boolean deleteExceedMaxVersionBinary) throws Throwable {
		// The dto directory is processed before the lib directory; a Throwable from the first
		// stops the second from running.
		upVersionDirectory(maxGlobalDeployVersion, new File(ProObjectPath.getApplicationCommonDtoPath(applicationName)),
				applicationName + "-dto.jar", deleteExceedMaxVersionBinary);
		upVersionDirectory(maxGlobalDeployVersion, new File(ProObjectPath.getApplicationCommonLibPath(applicationName)),
				applicationName + "-lib.jar", deleteExceedMaxVersionBinary);
		// Returns true whenever both directory passes finish; failures surface as thrown
		// exceptions, not false.
		return true;
	}

	private static void upVersionDirectory(final long maxGlobalDeployVersion, File home, String baseJARName,
			boolean deleteExceedMaxVersionBinary) throws Throwable {
		File[] binaries = home.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				// The name is lowercased and every ".jar" removed, so "12.JAR" gives "12", while
				// "app-dto.jar" gives "app-dto" and is rejected.
				String versionString = pathname.getName().toLowerCase().replace(".jar", "");
				// isDigit is checked before parseLong, so only numeric names are parsed; with a
				// limit of 15, "12.jar" and a directory "7" pass, while "20.jar" fails.
				return (pathname.isDirectory() || pathname.getName().toLowerCase().endsWith("jar"))
						&& StringUtils.isDigit(versionString) && maxGlobalDeployVersion >= Long.parseLong(versionString);
			}
		});

		// The listing is taken before this delete, and it holds only versions at or below the
		// limit, so removing higher versions does not change it.
		if (deleteExceedMaxVersionBinary) {
			deleteExceedVersionBinaries(home, maxGlobalDeployVersion);
		}

		// listFiles returns null when home is not a readable directory, and then nothing is
		// merged.
		if (binaries != null) {
			upVersion(maxGlobalDeployVersion, home, new File(home, baseJARName), binaries);
		}
	}
}
