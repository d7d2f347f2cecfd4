/*
 * Builds the application manager for the built-in system application. A static factory unpacks
 * DevOps patch archives and sorts the patch directories newest first. It logs each patch's brief
 * and then constructs the manager with the loaded or default application meta. The patch list and
 * the DevOps flag stay in fields that the overridden class-loader hooks reuse, putting patch
 * entries before DevOps ones and built-in DTO paths last. The same fields drive service-group
 * setup, which adds the system group, then optional batch and schedule groups, then DevOps groups.
 * Meta and class-loader lookups are pinned to one fixed deploy version.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.config.channel.ChannelConfig;
import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectDevOpsPath;
import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.ProObjectBootLoader;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.DataObjectClassLoader;
import com.renmeno.proobject.engine.classloader.LibraryClassLoader;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.event.po.manager.SystemEventManager;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.engine.servicemanager.IServiceGroupLoader;
import com.renmeno.proobject.engine.servicemanager.ServiceGroupManager;
import com.renmeno.proobject.engine.system.application.SystemApplicationManager;
import com.renmeno.proobject.engine.system.creator.SystemServiceGroupCreator;
import com.renmeno.proobject.engine.system.servicegroup.DevOpsBinaryLoader;
import com.renmeno.proobject.engine.system.servicegroup.DevOpsPatchBinary;
import com.renmeno.proobject.engine.system.servicegroup.DevOpsServiceGroupManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.meta.application.ApplicationMeta;
import com.renmeno.proobject.meta.application.ObjectFactory;
import com.renmeno.proobject.meta.event.EventMeta;
import com.renmeno.proobject.meta.servicegroup.ServiceGroupMeta;
import com.renmeno.proobject.model.event.EventHandler;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;
import com.renmeno.proobject.util.concurrency.ProObjectThread;
import com.renmeno.proobject.util.file.ZipUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * ProObject 실행에 필요한 System application, built-in을 관리하는 Application Manager
 */
public class BuiltinApplicationManager extends SystemApplicationManager {

	/**
	 * Each patch directory must contain a file with this name; directories without it are skipped
	 * with a warning and never reach the patch list.
	 */
	private static final String PATCH_INFO_PATH = "patch-brief.info";
	/**
	 * Set from whether the DevOps home exists at construction. When false, every class-path
	 * builder returns no patch or DevOps entries and no DevOps service groups are added.
	 */
	private boolean includeDevOps;
	/**
	 * Patch directories in the newest-first order sorted in create. The class-path builders walk
	 * this list in order, so entries from newer patches come before older ones.
	 */
	private List<DevOpsPatchBinary> devopsPatcheFiles = null;

	/**
	 * Parts made only of digits compare as numbers, so "10" is greater than "9" where text order
	 * says the reverse; BigInteger keeps long digit strings from overflowing. If either part has a
	 * non-digit, such as "10a" against "9", plain text order is used and gives a negative result.
	 */
	private static int comparePatchPart(String a, String b) {
		if (a.matches("\\d+") && b.matches("\\d+")) {
			return new BigInteger(a).compareTo(new BigInteger(b));
		}
		return a.compareTo(b);
	}

	/**
	 * Runs before the manager exists because the constructor needs the finished patch list. A
	 * failed unzip is only logged, but a patch brief that fails to read is rethrown and aborts
	 * creation.
	 */
	public static ApplicationManager create() throws Throwable {
		ProObjectLogger logger = SystemLogger.getLogger();
		File devopsPatchHome = new File(ProObjectDevOpsPath.getDevOpsPatchHome());
		boolean devopsPatchExist = devopsPatchHome.exists();
		File[] patches = null;
		List<DevOpsPatchBinary> patchBinaries = new ArrayList<DevOpsPatchBinary>();

		if (devopsPatchExist) {
			File[] zipFiles = devopsPatchHome.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					if (file.isFile()) {
						String name = file.getName();
						int extensionIndex = name.lastIndexOf(".");
						// lastIndexOf gives -1 when the name has no dot, so names without an
						// extension are rejected here.
						if (extensionIndex >= 0) {
							String extension = name.substring(extensionIndex + 1);
							if (extension.equalsIgnoreCase("zip")) {
								// Only zip names with exactly five underscore-separated parts are
								// unpacked.
								String[] splits = name.split("_");
								if (splits.length == 5) {
									return true;
								}
							}
						}
					}
					return false;
				}

			});

			for (File zipFile : zipFiles) {
				// Each archive is unpacked into a sibling directory named after the file minus its
				// extension, e.g. a_b_c_d_e.zip into a_b_c_d_e, which the directory scan below
				// picks up. The archive is deleted only after unzip returns, so a failed one is
				// left in place.
				try {
					// 압축 해제
					ZipUtil.unzip(
							zipFile,
							new File(zipFile.getParentFile(),
									zipFile.getName().substring(0, zipFile .getName().lastIndexOf("."))));
					zipFile.delete();
				} catch (Throwable e) {
					SystemLogger.getLogger().severe(
							"[BuiltinApplicationManager] Unzipping devops binary is failed - {0}",
							zipFile.getAbsolutePath(), e);
				}
			}

			// Only directories whose names split into exactly five underscore parts count as
			// patches. The comparator's use of parts 3 and 4 relies on this.
			patches = devopsPatchHome.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					if (file.isDirectory()) {
						String[] names = file.getName().split("_");
						if (names.length == 5) {
							return true;
						}
					}
					return false;
				}

			});

			// 최신 버전순으로 정렬
			Arrays.sort(patches, new Comparator<File>() {
				@Override
				public int compare(File lhs, File rhs) {
					String[] lhsSplits = lhs.getName().split("_");
					String[] rhsSplits = rhs.getName().split("_");
					// Sorts descending by part 3, then part 4. Parts that are both numbers compare as
					// numbers, so a part "10" counts as newer than "9"; others compare as text.
					int result = comparePatchPart(rhsSplits[3], lhsSplits[3]);
					if (result == 0) {
						result = comparePatchPart(rhsSplits[4], lhsSplits[4]);
					}
					return result;
				}
			});

			for (File patch : patches) {
				File patchInfoFile = new File(patch, PATCH_INFO_PATH);
				if (!patchInfoFile.exists()) {
					SystemLogger.getLogger().warning(
							"[BuiltinApplicationManager] Patch Brief Information does not exist on {0}",
							patchInfoFile.getAbsolutePath());
					continue;
				}

				BufferedReader reader = null;
				String patchLine = null;
				// A header line with the patch name and each line of the brief are joined with
				// CRLF, then split again so every line goes to the logger as its own entry.
				StringBuilder patchInfo = new StringBuilder("DevOps Patch File    : ").append(patch.getName()).append("\r\n");

				try {
					reader = new BufferedReader(new FileReader(patchInfoFile));
					while ((patchLine = reader.readLine()) != null) {
						patchInfo.append(patchLine).append("\r\n");
					}

					// console log output
					logger.info("----------------- DevOps Patch Information --------------------");
					String[] patchNoteLines = patchInfo.toString().split("\r\n");
					for (String patchNoteLine : patchNoteLines) {
						logger.info(patchNoteLine);
					}
					logger.info("---------------------------------------------------------------");

					reader.close();
				} catch (Throwable e) {
					SystemLogger.getLogger().severe(
							"[BuiltinApplicationManager] Failed to read DevOps patch information", e);
					throw e;
				} finally {
					if (reader != null) {
						reader.close();
					}
				}

				// The patch's file list is captured once here, and every class-path builder and
				// the DevOps group lookup read this array rather than the directory.
				DevOpsPatchBinary patchBinary = new DevOpsPatchBinary();
				patchBinary.setPatchName(patch.getName());
				patchBinary.setPatchHome(patch);
				patchBinary.setPatchFiles(patch.listFiles());
				patchBinaries.add(patchBinary);
			}
		}

		ApplicationMeta meta = getProObjectApplicationMeta();
		// DevOps presence is judged by the DevOps home, not the patch home. Patch entries reach
		// class paths only when this flag is true.
		return new BuiltinApplicationManager(meta,
				new File(ProObjectDevOpsPath.getDevOpsHome()).exists(), patchBinaries);
	}

	/**
	 * Failures to load the system meta never propagate. Missing-file and null-pointer cases are
	 * silent, others are logged as severe, and initMeta then supplies a default, so the result is
	 * never null.
	 */
	private static ApplicationMeta getProObjectApplicationMeta() {
		ApplicationMeta meta = null;

		try {
			File configHome = new File(ProObjectPath.getSystemPath());
			meta = loadSystemMeta(configHome);
		} catch (FileNotFoundException e) {
			// missing system meta falls back to defaults
		} catch (NullPointerException e) {
			// missing system meta falls back to defaults
		} catch (Throwable e) {
			SystemLogger.getLogger().severe(
					"[ProObject7] Failed to parse system application information, setting default values...",
					e);
		}

		meta = initMeta(meta);
		return meta;
	}

	/**
	 * With no loaded meta, a bare meta named proobject is created. In either case, when a schedule
	 * config exists, boot event 80 is added, the same code the constructor registers the schedule
	 * handler under.
	 */
	private static ApplicationMeta initMeta(ApplicationMeta meta) {
		if (meta == null) {
			meta = new ApplicationMeta();

			meta.setName("proobject");
		}

		if (ProObject.getProObjectConfig().getScheduleConfig() != null) {
			//스케쥴 서비스 그룹에게 BOOT_UP 플래그를 보내 스케쥴 서버 기동을 하도록 명시한다.
			meta.getOnBootEvent().add(80);
		}	
		return meta;
	}

	private BuiltinApplicationManager(ApplicationMeta meta, boolean devopsExist, List<DevOpsPatchBinary> devopsPatcheFiles)
			throws Throwable {
		super();
		this.includeDevOps = devopsExist;
		this.devopsPatcheFiles = devopsPatcheFiles;
		// Uses the fixed deploy version that every getMeta and getClassLoader override below also
		// pins, and passes the current thread's class loader.
		init(-369858119397801984L, meta, ProObjectThread.getClassLoader(), true);

		//Schedule boot up event handler
		Class<?> scheduleHandler = BuiltinApplicationManager.class
				.getClassLoader()
				.loadClass(
						"com.renmeno.proobject.schedule.master.event.ScheduleMasterEventHandler");
		EventHandler eventHandler = (EventHandler) scheduleHandler
				.getConstructor(int.class).newInstance(80);

		SystemEventManager.registerSystemEventHandler(
				80, eventHandler);
	
	}

	@Override
	protected String getDbioConfigPath() {
		// The file name is appended to the system config path with no separator added.
		return new StringBuilder(String.valueOf(ProObjectPath.getSystemConfigPath())).append("dbio_config.xml").toString();
	}

	@Override
	protected ApplicationParameter createApplicationParameter() throws Exception {
		String applicationParameterPath = new StringBuilder(String.valueOf(ProObjectPath.getSystemConfigPath()))
				.append("application.properties").toString();
		return new ApplicationParameter(applicationParameterPath);
	}

	@Override
	protected DataObjectClassLoader createCommonDtoClassLoader(long globalDeployVersion,
			ClassLoader parentClassLoader) throws MalformedURLException {
		// order:
		// 1. patch
		// 2. devops
		// 3. builtin
		URL[] classpaths = null;
		// Built-in DTO paths are always included. Example: two patches each holding
		// common-dto.jar, plus DevOps and one built-in path, give four entries: newest patch,
		// older patch, DevOps jar, built-in path.
		URL[] commonDtoClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getSystemDtoPath());
		URL[] patchDtoClassPaths = null;
		URL[] devopsCommonDtoClassPaths = null;

		if (includeDevOps) {
			devopsCommonDtoClassPaths = new URL[] { new File(ProObjectDevOpsPath.getDevOpsBinaryHome(),
					"common-dto.jar").toURI().toURL() };

			List<URL> patchClassPathList = new ArrayList<URL>();
			for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
				for (File patchFile : patchBinary.getPatchFiles()) {
					// Exact case-insensitive name match, so only a file named common-dto.jar at
					// the top of a patch directory is used.
					if (patchFile.getName().compareToIgnoreCase("common-dto.jar") == 0) {
						patchClassPathList.add(patchFile.toURI().toURL());
					}
				}
			}

			patchDtoClassPaths = new URL[patchClassPathList.size()];
			patchClassPathList.toArray(patchDtoClassPaths);
		} else {
			patchDtoClassPaths = new URL[0];
			devopsCommonDtoClassPaths = new URL[0];
		}

		// patch, devops, builtin
		classpaths = new URL[patchDtoClassPaths.length + commonDtoClassPaths.length +
		                     devopsCommonDtoClassPaths.length];
		int offset = 0;
		System.arraycopy(patchDtoClassPaths, 0, classpaths, 0, patchDtoClassPaths.length);

		offset += patchDtoClassPaths.length;
		System.arraycopy(devopsCommonDtoClassPaths, 0, classpaths, offset, devopsCommonDtoClassPaths.length);

		offset += devopsCommonDtoClassPaths.length;
		System.arraycopy(commonDtoClassPaths, 0, classpaths, offset, commonDtoClassPaths.length);

		return new DataObjectClassLoader(
				getName(), globalDeployVersion, classpaths, parentClassLoader);
	}

	@Override
	protected LibraryClassLoader createCommonLibClassLoader(long globalDeployVersion, ClassLoader parentClassLoader,
			DataObjectClassLoader commonDtoClassLoader) throws MalformedURLException {		
		// order:
		// 1. patch
		// 2. devops
		URL[] classpaths = null;
		URL[] commonLibClassPaths = null;
		URL[] patchLibClassPaths = null;

		if (includeDevOps) {
			List<URL> patchClassPathList = new ArrayList<URL>();
			for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
				for (File patchFile : patchBinary.getPatchFiles()) {
					// Only the contents of a lib directory at the top of each patch are added, one
					// level deep, subdirectory entries included as they are.
					if (patchFile.isDirectory() &&
							patchFile.getName().compareToIgnoreCase("lib") == 0) {
						for (File patchLibFile : patchFile.listFiles()) {
							patchClassPathList.add(patchLibFile.toURI().toURL());
						}
					}
				}
			}

			patchLibClassPaths = new URL[patchClassPathList.size()];
			patchClassPathList.toArray(patchLibClassPaths);


			List<URL> commonLibaryClassPathList = new ArrayList<URL>();
			File devopsLibDir = new File(ProObjectDevOpsPath.getDevOpsLibPath());
			if (devopsLibDir.exists()) {
				for (File lib : devopsLibDir.listFiles()) {
					if (lib.isFile()) {
						commonLibaryClassPathList.add(lib.toURI().toURL());
					}
				}

				// The DevOps lib directory itself is added after its files, but only when it
				// exists.
				commonLibaryClassPathList.add(devopsLibDir.toURI().toURL());
			}
			commonLibClassPaths = new URL[commonLibaryClassPathList.size()];
			commonLibaryClassPathList.toArray(commonLibClassPaths);

		} else {
			commonLibClassPaths = new URL[0];
			patchLibClassPaths = new URL[0];
		}

		// patch, devops
		classpaths = new URL[patchLibClassPaths.length + commonLibClassPaths.length];

		// There is no built-in part here, so without DevOps the library loader gets an empty class
		// path.
		System.arraycopy(patchLibClassPaths, 0, classpaths, 0, patchLibClassPaths.length);
		System.arraycopy(commonLibClassPaths, 0, classpaths, patchLibClassPaths.length, commonLibClassPaths.length);
		return new LibraryClassLoader(
				getName(), classpaths, parentClassLoader, commonDtoClassLoader);
	}

	@Override
	protected URL[] buildEventClassLoaderClassPaths() throws Throwable {
		URL[] urls = null;

		if (includeDevOps) {
			URL[] defaultPath = null;
			URL[] patches = null;

			List<URL> patchClassPathList = new ArrayList<URL>();
			for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
				for (File patchFile : patchBinary.getPatchFiles()) {
					boolean isFile = patchFile.isFile();
					// A case-sensitive substring test on the whole name: any file with "event"
					// anywhere in its name counts, whatever its extension.
					boolean isEventJar = patchFile.getName().contains("event");

					if (isFile && isEventJar) {
						patchClassPathList.add(patchFile.toURI().toURL());
					}
				}
			}
			patches = new URL[patchClassPathList.size()];
			patchClassPathList.toArray(patches);

			List<URL> devopsClassPathList = new ArrayList<URL>();
			File devopsBianryHome = new File(ProObjectDevOpsPath.getDevOpsBinaryHome());

			if (devopsBianryHome.exists()) {
				File[] devopsEvents = devopsBianryHome.listFiles(new FileFilter() {
					@Override
					public boolean accept(File file) {
						boolean isFile = file.isFile();
						boolean isEventJar = file.getName().contains("event");

						if (isFile && isEventJar) {
							return true;
						}
						return false;
					}
				});

				for (File file : devopsEvents) {
					if (file.isFile()) {
						devopsClassPathList.add(file.toURI().toURL());
					}
				}
			}

			defaultPath = new URL[devopsClassPathList.size()];
			devopsClassPathList.toArray(defaultPath);

			// Patch event files come before DevOps binary event files; without DevOps the result
			// is an empty array.
			urls = new URL[patches.length + defaultPath.length];
			System.arraycopy(patches, 0, urls, 0, patches.length);
			System.arraycopy(defaultPath, 0, urls, patches.length, defaultPath.length);
		} else {
			urls = new URL[0];
		}

		return urls;
	}

	@Override
	public ChannelConfig loadChannelConfig() throws Exception {

		return (ChannelConfig) ProObjectBootLoader
				.loadConfiguration(
						new StringBuilder(String.valueOf(ProObjectPath.getSystemConfigPath())).append("channel.xml").toString(),
						ChannelConfig.class.getPackage().getName(),
				ObjectFactory.class.getClassLoader());
	}

	@Override
	public void initializeServiceGroup() throws Throwable {
		ServiceGroupManager manager = null;
		// Groups are added in a fixed order: system first, then batch and schedule when their
		// loaders return a meta, then one DevOps group per binary found.
		ServiceGroupMeta system = createSytemServiceGroup();
		manager = new BulitinServiceGroupManager(this, system);
		addServiceManager(manager);

		// Batch Service Group이 있는 경우만 ProObject System 앱에 Batch Service Group을 Load한다.
		ServiceGroupMeta batchServiceGroupMeta = setBatchServiceGroup();
		if (batchServiceGroupMeta != null) {
			manager = new BulitinServiceGroupManager(this, batchServiceGroupMeta);
			addServiceManager(manager);
		}

		ServiceGroupMeta scheduleServiceGroupMeta = setScheduleServiceGroup();
		if (scheduleServiceGroupMeta != null) {
			manager = new BulitinServiceGroupManager(this, scheduleServiceGroupMeta);
			addServiceManager(manager);
		}
		
		if (includeDevOps) {
			File devOpsBinaryHome = new File(ProObjectDevOpsPath.getDevOpsBinaryHome());
			// The lookup receives both the DevOps binary home and the newest-first patch list.
			Map<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary> devOpsBinaries =
					DevOpsBinaryLoader.findServiceGroupBinaries(devOpsBinaryHome, devopsPatcheFiles);

			for (String serviceGroupName : devOpsBinaries.keySet()) {
				DevOpsBinaryLoader.DevOpsServiceGroupBinary binary = devOpsBinaries.get(serviceGroupName);
		
				manager = new DevOpsServiceGroupManager(this, binary);
				addServiceManager(manager);
			}
		}
	}

	@Override
	protected EventMeta loadEventMeta() throws Exception {
		File eventMetaFile = null;
		EventMeta eventMeta = null;
		
		eventMetaFile = new File(ProObjectPath.getSystemConfigPath(), "event.xml");			
		eventMeta = (EventMeta) ProObjectBootLoader.loadConfiguration(eventMetaFile, EventMeta.class
				.getPackage().getName(), 
				com.renmeno.proobject.meta.event.ObjectFactory.class.getClassLoader());
		
		// An empty event meta stands in for a null load result, so callers always receive an
		// object.
		if (eventMeta == null) {
			eventMeta = new EventMeta();
		}
		
		return eventMeta;		
	}

	/**
	 * The batch loader is resolved by name only when a batch config exists. A loader that is not
	 * an IServiceGroupLoader yields null and no batch group. Loading or instantiation errors are
	 * printed and rethrown, aborting service-group setup.
	 */
	private static ServiceGroupMeta setBatchServiceGroup() throws Exception {
		if (ProObject.getProObjectConfig().getBatchConfig() != null) {
			try {
				Class<?> clz = Class
						.forName("com.renmeno.proobject.batch.servicegroup.BatchServiceGroupLoader");

				Object batchServiceGroupLoaderObj = clz.newInstance();
				if(!(batchServiceGroupLoaderObj instanceof IServiceGroupLoader)) {
					return null;
				}
				
				IServiceGroupLoader loader = (IServiceGroupLoader) batchServiceGroupLoaderObj;

				return loader.createServiceGroup();
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		return null;
	}
	
	/**
	 * Same pattern as the batch lookup, driven by the schedule config instead.
	 */
	private static ServiceGroupMeta setScheduleServiceGroup() throws Exception {
		if (ProObject.getProObjectConfig().getScheduleConfig() != null) {
			try {
				Class<?> clz = Class.forName("com.renmeno.proobject.schedule.servicegroup.ScheduleServiceGroupLoader");
				
				Object scheduleServiceGroupLoaderObj = clz.newInstance();
				if(!(scheduleServiceGroupLoaderObj instanceof IServiceGroupLoader)) {
					return null;
				}
				IServiceGroupLoader loader = (IServiceGroupLoader)scheduleServiceGroupLoaderObj;
				return loader.createServiceGroup();
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		return null;
	}

	private static ServiceGroupMeta createSytemServiceGroup() {
		SystemServiceGroupCreator creator = new SystemServiceGroupCreator();
		return creator.createServiceGroup();		
	}

	@Override
	public ApplicationMeta getMeta() {
		// Delegates to the versioned overload, which ignores its argument.
		return getMeta(-369858119397801984L);
	}

	@Override
	public ApplicationMeta getMeta(long globalDeployVersion) {
		// Any requested deploy version is replaced by the fixed one, so every caller gets the same
		// meta.
		return super.getMeta(-369858119397801984L);
	}

	@Override
	public ApplicationClassLoader getClassLoader() {
		return super.getClassLoader(-369858119397801984L);
	}

	@Override
	public ApplicationClassLoader getClassLoader(long globalDeployVersion) {
		// As with getMeta, the requested version is ignored and the fixed one is used.
		return super.getClassLoader(-369858119397801984L);
	}

}
