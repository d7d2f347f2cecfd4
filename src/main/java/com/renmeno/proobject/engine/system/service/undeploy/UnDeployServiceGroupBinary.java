package com.renmeno.proobject.engine.system.service.undeploy;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.classloader.ServiceGroupClassPath;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.model.util.StringUtils;
import com.renmeno.proobject.util.FileUtil;

import java.io.File;
import java.io.FileFilter;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public class UnDeployServiceGroupBinary {
	/**
	 * UnDeploy specific service group binary.
	 * 
	 * @param serviceGroupPath
	 * @return false if the path does not exist, otherwise the result of deleting it
	 */
	public static boolean unDeploy(String serviceGroupPath) {
		return deleteDirectory(new File(serviceGroupPath));
	}
	
	/**
	 * Utility method for delete directory
	 * This method will remove recursively
	 * 
	 */
	private static boolean deleteDirectory(File path) {
		// Returns false without deleting when the path is missing. Child deletion results are
		// ignored, so a leftover child makes the final delete return false.
		if (!path.exists()) {
			return false;
		}

		File[] files = path.listFiles();

		for (File file : files) {
			if (file.isDirectory()) {
				deleteDirectory(file);
			} else {
				file.delete();
			}
		}

		return path.delete();
	}


	/**
	 * version up servicegroup base directory when deploy new binary
	 * 
	 * SERVICEGROUP/SERVICEGROUP.jar             ->  Base class or previous new jar.
	 * ---> 1.jar, 3.jar, 2.jar, ...             ->  delta jars. 
	 * 
	 * The old delta jars will be merged at the base jar sequentially.
	 * The latest delta jar is hard linked as the base jar and then deleted.
	 * The same is done for the data object directory of the service group.
	 * 
	 * @param maxGlobalDeployVersion
	 * @param applicationName
	 * @param serviceGroupName
	 * @param deleteExceedMaxVersionBinary Delete version binary which be greater than maxGlobalDeployVersion (true = delete)
	 * @return
	 * @throws Throwable
	 */
	public static boolean upVersioningServiceGroupBaseDirectory(long maxGlobalDeployVersion, 
			                                                    String applicationName, 
			                                                    String serviceGroupName,
			                                                    boolean deleteExceedMaxVersionBinary) throws Throwable{
		
		File serviceGroupHome = new File(ProObjectPath.getServiceGroupPath(applicationName, serviceGroupName));
		File serviceGroupBaseJAR = new File(serviceGroupHome, serviceGroupName + ".jar");
		
		// list sub directory name (it will be jar version number without [.jar] extention)
		File[] serviceGroupBinaries =serviceGroupHome.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				boolean isDirectory = pathname.isDirectory();				
				boolean isJAR = pathname.getName().toLowerCase().endsWith("jar");
				boolean isVersion = StringUtils.isDigit(pathname.getName().replace(".jar", ""));
				
				if (isVersion) {
					String versionString = pathname.getName().replace(".jar", "");
					long version = Long.parseLong(versionString);
					isVersion = maxGlobalDeployVersion >= version;
				}

				if (isDirectory || isJAR) {
					if (isVersion) {
						return true;
					}
				}				
				return false;
			}
		});
		
		
		// The listing above already excludes versions over the maximum, so deleting them
		// afterwards leaves it unchanged.
		if (deleteExceedMaxVersionBinary) {
			deleteExceedVersionBinaries(serviceGroupHome, maxGlobalDeployVersion);
		}
		
		// listFiles returns null when the home is missing or not a directory.
		if (serviceGroupBinaries != null) {
			upVersion(maxGlobalDeployVersion, serviceGroupHome ,serviceGroupBaseJAR, serviceGroupBinaries);
		}

		// The same up-versioning is repeated for the data object directory, whose base jar ends in
		// "-dto.jar".
		File serviceGroupDtoHome = new File(ProObjectPath.getServiceGroupPath(applicationName, serviceGroupName), ServiceGroupClassPath.DATAOBJECT.getPath());
		File serviceGroupDtoBaseJAR = new File(serviceGroupDtoHome, serviceGroupName + "-dto.jar");
		
		// list sub directory name (it will be jar version number without [.jar] extention)
		File[] serviceGroupDtoBinaries =serviceGroupDtoHome.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				boolean isDirectory = pathname.isDirectory();				
				boolean isJAR = pathname.getName().toLowerCase().endsWith("jar");
				boolean isVersion = StringUtils.isDigit(pathname.getName().replace(".jar", ""));
				
				if (isVersion) {
					String versionString = pathname.getName().replace(".jar", "");
					long version = Long.parseLong(versionString);
					isVersion = maxGlobalDeployVersion >= version;
				}

				if (isDirectory || isJAR) {
					if (isVersion) {
						return true;
					}
				}				
				return false;
			}
		});
		
		if (deleteExceedMaxVersionBinary) {
			deleteExceedVersionBinaries(serviceGroupDtoHome, maxGlobalDeployVersion);
		}
		
		if ( serviceGroupDtoBinaries != null ) {
			upVersion(maxGlobalDeployVersion, serviceGroupDtoHome, serviceGroupDtoBaseJAR, serviceGroupDtoBinaries);
		}
		
		// Always true. Failures surface only as exceptions.
		return true;
	}

	/**
	 * Deletes the version binaries whose version is greater than maxGlobalDeployVersion.
	 * 
	 * @param homepath
	 * @param maxGlobalDeployVersion
	 */
	public static void deleteExceedVersionBinaries(File homepath, final long maxGlobalDeployVersion) {
		// list sub directory name (it will be jar version number without [.jar] extention)
		File[] exceedBinaries =homepath.listFiles(new FileFilter() {
			@Override
			public boolean accept(File pathname) {
				boolean isDirectory = pathname.isDirectory();				
				boolean isJAR = pathname.getName().toLowerCase().endsWith("jar");
				boolean isVersion = StringUtils.isDigit(pathname.getName().toLowerCase().replace(".jar", ""));
				
				if (isVersion) {
					String versionString = pathname.getName().toLowerCase().replace(".jar", "");
					long version = Long.parseLong(versionString);
					isVersion = maxGlobalDeployVersion < version;
				}

				if (isDirectory || isJAR) {
					if (isVersion) {
						return true;
					}
				}				
				return false;
			}
		});

		// Each entry with an all-digit name above the maximum is removed whole. With 5, "6" and
		// "7.jar" are deleted.
		if (exceedBinaries != null) {
			for (File exceedBinary : exceedBinaries) {
				String absolutePath = exceedBinary.getAbsolutePath();
				FileUtil.deleteAllFiles(absolutePath);
				SystemLogger.getLogger(Module.PROOBJECT).warning("[UPVERSION] Incomplete HotDeploy binary is deleted : {0}", absolutePath);
			}
		}
	}

	/**
	 * @param maxGlobalDeployVersion
	 * @param baseDirectory
	 * @param baseJAR
	 * @param binaries
	 * 
	 * @throws Throwable
	 */
	public static void upVersion(final long maxGlobalDeployVersion, File baseDirectory, File baseJAR, File[] binaries) throws Throwable {
		/*
		 * Sort serviceGroupVersionNumber
		 */
		Arrays.sort(binaries, new Comparator<File>() {
			// Numeric ascending order, so "10" follows "9". Every name without ".jar" must parse
			// as an int.
			@Override
			public int compare(File o1, File o2) {
				String lhs = o1.getName().toLowerCase().replace(".jar", "");
				String rhs = o2.getName().toLowerCase().replace(".jar", "");
				return Integer.compare(Integer.parseInt(lhs), Integer.parseInt(rhs));
			}
		});
			
		// The latest JAR is the highest-numbered entry ending in "jar". Entries after it are later
		// delta directories.
		int latestJARIndex = -1;
		
		/*
		 * Find latest JAR file.
		 */
		for (int i = binaries.length-1; i >= 0 ; i--) {
			File serviceGroupBinary = binaries[i];

			if(serviceGroupBinary.getName().toLowerCase().endsWith("jar")) {
				latestJARIndex = i;

				SystemLogger.getLogger(Module.PROOBJECT).info("[UPVERSION] LATEST JAR FOUND - {0}", binaries[i].getAbsolutePath());
				
				break;
			}
		}

		// Everything sorted before the latest JAR is deleted because that JAR supersedes it.
		if(latestJARIndex >= 0) {
			/*
			 * Delete useless delta binaries before the latest JAR
			 */
			for (int i = latestJARIndex-1; i >= 0; i--) {
				FileUtil.deleteAllFiles(binaries[i].getAbsolutePath());
				SystemLogger.getLogger(Module.PROOBJECT).info("[UPVERSION] Useless 'binary' before the latest JAR is deleted - {0}", binaries[i].getAbsolutePath());
			}
			
			/*
			 *  If base.jar is not exist, it means the 'base' is not exist.
			 *  Therefore all classes(not[JAR/BINARY] dir name) is belong depre-version binaries. Must delete.
			 */
			if (!baseJAR.exists()) {
				// Without a base jar, loose entries other than default class path directories and
				// version entries are deleted.
				File[] serviceGroupClasses = baseDirectory.listFiles(new FileFilter() {
					@Override
					public boolean accept(File pathname) {
						boolean isDefaultClasspath = ServiceGroupClassPath.isDefaultClassPath(pathname.getName());
						boolean isVersion = StringUtils.isDigit(pathname.getName().toLowerCase().replace(".jar", ""));

						if (!isDefaultClasspath && !isVersion) {
							return true;
						}
						return false;
					}
				});
				
				for(File serviceGroupClass : serviceGroupClasses) {
					FileUtil.deleteAllFiles(serviceGroupClass.getAbsolutePath());
					SystemLogger.getLogger(Module.PROOBJECT).fine("[UPVERSION] Useless 'CLASS' is delete - {0}.", serviceGroupClass.getAbsolutePath());
				}
			} else {
				// The old base jar must go first because Files.createLink fails when the link path
				// already exists. The hard link keeps the latest JAR's content after its own name
				// is deleted.
				baseJAR.delete();
				SystemLogger.getLogger(Module.PROOBJECT).info("[UPVERSION] Useless 'BASE JAR' directory is delete. Latest jar will be replace the BASE JAR.");
			}

			/*
			 * Replace the base jar with a hard link to the latest jar version on the same home.
			 */
			Files.createLink(baseJAR.toPath(), binaries[latestJARIndex].toPath());
			// remove binary of same name
			binaries[latestJARIndex].delete();
			
			SystemLogger.getLogger(Module.PROOBJECT).info("[UPVERSION] Latest JAR is replace the BASE JAR - {0}", binaries[latestJARIndex].getAbsolutePath());
						
			// Sorted [1, 2.jar, 3, 4] gives index 1. "1" is deleted, 2.jar becomes the base, and
			// merging starts at "3".
			latestJARIndex++;
		} else {
			// JAR file is not exist
			latestJARIndex = 0;
		}
		
		int endIndex = maxGlobalDeployVersion == ProObject.getGlobalDeployVersion() ? binaries.length-1 : binaries.length;
		
		/*
		 *  Merge version n binary into version n+1 binary.
		 *  If the base JAR does not exist, copy each binary to the base directory instead.
		 */
		for (int i = latestJARIndex ; i <= endIndex && binaries.length > i; i++) {
			// With a base jar, each entry is copied into the next one and then deleted, so the
			// last entry collects the deltas and stays. With [3, 4, 5], 3 goes into 4, then 4 into
			// 5. Without one, each entry is copied into the base directory in ascending version
			// order and then deleted.
			if (baseJAR.exists()) {
				if(i+1 < binaries.length) {
					// copy i => i+1
					FileUtil.copy(binaries[i], binaries[i+1], false);
					// delete i
					FileUtil.deleteAllFiles(binaries[i].getAbsolutePath());
					
					SystemLogger.getLogger(Module.PROOBJECT).info("[UPVERSION] Version {0} is merged to {1}", binaries[i].getAbsolutePath(), binaries[i+1].getAbsoluteFile());
				}
			} else {
				// copy binary to base
				FileUtil.copy(binaries[i], baseDirectory);
				// delete i
				FileUtil.deleteAllFiles(binaries[i].getAbsolutePath());
				
				SystemLogger.getLogger(Module.PROOBJECT).info("[UPVERSION] Version {0} is merged to 'BASE DIRECTORY'", binaries[i].getAbsolutePath());
			}			
		}
	}
}
