/*
 * Builds the system application manager at boot and supplies its class paths and service groups.
 * create first unzips qualifying archives in the DevOps patch home, collects the patch
 * directories, sorts them, logs each patch's brief info file and wraps each patch as a
 * DevOpsPatchBinary. It then passes them, with the loaded or default system meta, to the private
 * constructor, which initialises the base manager with a fixed deploy version and registers the
 * schedule master event handler. The class-path builders place patch URLs ahead of base system
 * URLs, following the sorted patch order. initializeServiceGroup registers the system group, the
 * optional batch and schedule groups and, when DevOps is present, one manager per DevOps service
 * group binary.
 */
package com.renmeno.proobject.engine.system;

import com.renmeno.proobject.core.config.ApplicationParameter;
import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.ProObjectDevOpsPath;
import com.renmeno.proobject.core.config.ProObjectPath;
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

public class BuiltinApplicationManager extends SystemApplicationManager {
	/**
	 * Name of the info file looked up inside each patch directory; a patch directory without it is
	 * logged as a warning and skipped entirely, so it never becomes a DevOpsPatchBinary.
	 */
	private static final String PATCH_INFO_PATH = "patch-brief.info";
	
	/**
	 * Compares numerically when both parts are all digits, otherwise as strings. For example "10"
	 * against "9" is positive as numbers, while a string comparison would be negative because '1'
	 * sorts before '9'. BigInteger keeps long digit runs from overflowing, and an empty part fails
	 * "\\d+", so it falls to string comparison.
	 */
	private static int comparePatchPart(String a, String b) {
		if (a.matches("\\d+") && b.matches("\\d+")) {
			return new BigInteger(a).compareTo(new BigInteger(b));
		}
		return a.compareTo(b);
	}
	
	/**
	 * If the patch home is missing, the returned manager gets an empty patch list, not null. Any
	 * failure while reading a patch info file is rethrown and aborts creation.
	 */
	public static ApplicationManager create() throws Throwable {
		ProObjectLogger logger = SystemLogger.getLogger();
		
		File devopsPatchHome = new File(ProObjectDevOpsPath.getDevOpsPatchHome());
		boolean devopsPatchExist = devopsPatchHome.exists();
		
		File[] patches = null;
		List<DevOpsPatchBinary> patchBinaries = new ArrayList<DevOpsPatchBinary>();
		// The whole patch scan runs only when the patch home exists; otherwise patches stays null
		// and is never read.
		if (devopsPatchExist) {
			// if third-party zip file(name pattern is more than 5) exist in proobject-patch path, then unzip
			File[] zipFiles = devopsPatchHome.listFiles(new FileFilter() {
				
				@Override
				public boolean accept(File file) {
					if (file.isFile()) {
						String name = file.getName();
						
						// A name with no dot has no extension and is rejected.
						int extensionIndex = name.lastIndexOf(".");
						if (extensionIndex >= 0) { 
							String extension = name.substring(extensionIndex+1);
							
							if (extension.equalsIgnoreCase("zip")) {
								String[] splits = name.split("_");
								// Only zips whose name splits into exactly five "_" parts
								// qualify, e.g. "a_b_c_d_e.zip". Each one unpacks into a
								// directory with the same name minus the extension.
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
				// The zip is deleted only after unzip returns. On failure the error is logged, the
				// zip stays in place and the loop moves on to the next archive.
				try {
					ZipUtil.unzip(zipFile, new File(zipFile.getParentFile(), zipFile.getName().substring(0, zipFile.getName().lastIndexOf("."))));
					zipFile.delete();
				} catch (Throwable e) {
					SystemLogger.getLogger().severe("[BuiltinApplicationManager] Unzipping devops binary is failed - {0}", zipFile.getAbsolutePath(), e);
				}
			}
			
			// if patch directory exist in proobject-patch/ then, judges to devops binary exist
			patches = devopsPatchHome.listFiles(new FileFilter() {
				
				@Override
				public boolean accept(File file) {
					if (file.isDirectory()) {
						if (file.getName().split("_").length == 5) {
							return true;
						}
					}
					return false;
				}
			});
			
			// Sorted descending by the fourth name part, then the fifth. Parts that are both numbers
			// compare as numbers, others as strings. The classpath builders walk patches in this
			// order, so a patch that sorts higher comes first.
			Arrays.sort(patches, new Comparator<File>() {

				@Override
				public int compare(File lhs, File rhs) {
					String[] lhsSplits = lhs.getName().split("_");
					String[] rhsSplits = rhs.getName().split("_");
					
					// Passing rhs before lhs gives descending order. For example, with lhs
					// "x_x_x_2_1" and rhs "x_x_x_10_0", comparePatchPart("10", "2") is positive,
					// so "x_x_x_10_0" sorts first.
					int result = comparePatchPart(rhsSplits[3], lhsSplits[3]);
					// Only a tie on the fourth part falls back to the fifth. Names equal on both
					// keep the relative order in which listFiles returned them, because the object
					// sort is stable.
					if (result == 0) {
						result = comparePatchPart(rhsSplits[4], lhsSplits[4]);
					}
					
					return result;
				}
				
			});
			
			/*
			 * DevOps 패치 정보를 Logging한다.
			 */
			for (File patch : patches) {
				/*
				 * 패치 정보 파일의 존재 유무를 확인한다.
				 */
				File patchInfoFile = new File(patch, PATCH_INFO_PATH);
				if (!patchInfoFile.exists()) {
					SystemLogger.getLogger().warning("[BuiltinApplicationManager] Patch Brief Information does not exist on {0}", patchInfoFile.getAbsolutePath());
					continue;
				}
				
				/*
				 * 패치 정보 파일을 읽는다.
				 */
				BufferedReader reader = null;
				String patchLine = null;
				// Starts with a header line naming the patch directory, then appends each line of
				// the info file, each ending in CRLF.
				StringBuilder patchInfo = new StringBuilder("DevOps Patch File    : ").append(patch.getName()).append("\r\n");
				try {
				    reader = new BufferedReader(new FileReader(patchInfoFile));
				    while ( (patchLine = reader.readLine()) != null) {
				    	patchInfo.append(patchLine).append("\r\n");
				    }
				    
				    /*
				     * DevOps Patch 정보를 로그에 출력한다.
				     */
				    logger.info("----------------- DevOps Patch Information --------------------");
				    // Splitting on CRLF makes each line its own log entry. An empty info file logs
				    // only the header line.
				    String[] patchNoteLines = patchInfo.toString().split("\r\n");
				    for (String patchNoteLine : patchNoteLines) {
				    	logger.info(patchNoteLine);
				    }
				    logger.info("---------------------------------------------------------------");
				    
				    reader.close();
				} catch (Throwable e) {
					SystemLogger.getLogger().severe("[BuiltinApplicationManager] Failed to read DevOps patch information", e);
					// The rethrow stops create. The reader is still closed in the finally block
					// because it is not null once opened.
					throw e;
				} finally {
					if (reader != null) {
						reader.close();
					}
				}
				
				/*
				 * 패치 정보 객체를 생성한다.
				 */
				DevOpsPatchBinary patchBinary = new DevOpsPatchBinary();
				patchBinary.setPatchName(patch.getName());
				patchBinary.setPatchHome(patch);
				// Only the top-level entries of the patch directory are recorded. The builders
				// below look among them for common-dto.jar, a lib directory and files whose names
				// contain "event".
				patchBinary.setPatchFiles(patch.listFiles());
				patchBinaries.add(patchBinary);
			}
		}
		
		ApplicationMeta meta = getProObjectApplicationMeta();
		// includeDevOps depends on the DevOps home, not the patch home. Patches found without a
		// DevOps home are stored, but every builder and initializeServiceGroup skips them because
		// each checks includeDevOps.
		ApplicationManager manager = new BuiltinApplicationManager(meta, new File(ProObjectDevOpsPath.getDevOpsHome()).exists(), patchBinaries);
		return manager;
	}
	
	private static ApplicationMeta getProObjectApplicationMeta() {
		ApplicationMeta meta = null;
		// A missing file or a NullPointerException leaves meta null with nothing logged. Any other
		// failure is logged. In both cases initMeta supplies the defaults.
		try {
			File configHome = new File(ProObjectPath.getSystemPath());
			meta = loadSystemMeta(configHome);
		} catch (FileNotFoundException | NullPointerException e) {
		} catch (Throwable e) {
			SystemLogger.getLogger().severe("[ProObject7] Failed to parse system application information, setting default values...", e);
		}
		
		
		meta = initMeta(meta);
		
		return meta;
	}
	
	/**
	 * A null meta is replaced by a new one named "proobject", and a loaded meta is kept as it is.
	 * Boot event 80 is added only when a schedule config exists.
	 */
	private static ApplicationMeta initMeta(ApplicationMeta meta) {
		if (meta == null) {
			meta = new ApplicationMeta();
			meta.setName("proobject");
		}
		
		// Enabling Scheduler!
		if (ProObject.getProObjectConfig().getScheduleConfig() != null) {
			// 80 is the same id under which the constructor registers the schedule master handler.
			meta.getOnBootEvent().add(80);
		}
		
		return meta;
	}
	
	/** DevOps를 포함하는지 여부 */
	private boolean includeDevOps;
	
	/**
	 * Patches in the descending order set in create. The list may be empty but is never null when
	 * it comes from create.
	 */
	private List<DevOpsPatchBinary> devopsPatcheFiles;
	
	/**
	 * The fields are assigned first because the overridden class-path builders read includeDevOps
	 * and devopsPatcheFiles, so both must be set before anything calls those builders.
	 */
	private BuiltinApplicationManager(final ApplicationMeta meta, boolean devopsExist, List<DevOpsPatchBinary> devopsPatcheFiles) throws Throwable {
		includeDevOps = devopsExist;
		this.devopsPatcheFiles = devopsPatcheFiles;
		
		// The same constant is what every getMeta and getClassLoader override below passes, so all
		// lookups resolve to the version initialised here.
		init(-369858119397801984L, meta, ProObjectThread.getClassLoader(), true);
		
		/*
		 * 스케줄러 이벤트 핸들러 등록
		 */
		Class<?> scheduleHandler = BuiltinApplicationManager.class.getClassLoader().loadClass("com.renmeno.proobject.schedule.master.event.ScheduleMasterEventHandler");
		EventHandler eventHandler = (EventHandler)scheduleHandler.getConstructor(int.class).newInstance(80);
		SystemEventManager.registerSystemEventHandler(80, eventHandler);
	}

	@Override
	protected String getDbioConfigPath() {
		// The config path is concatenated without a separator, so it must already end with one for
		// the file name to land inside that directory.
		String configPath = new StringBuilder(String.valueOf(ProObjectPath.getSystemConfigPath())).append("dbio_config.xml").toString();
		return configPath;
	}
	
	@Override
	protected ApplicationParameter createApplicationParameter() {
		// Built the same way as the DBIO path, from the system config directory plus a fixed file
		// name.
		String applicationParameterPath = new StringBuilder(String.valueOf(ProObjectPath.getSystemConfigPath())).append("application.properties").toString();
		ApplicationParameter parameter = new ApplicationParameter(applicationParameterPath);
		return parameter;
	}
	
	@Override
	protected void createCommonClassLoader(long globalDeployVersion, ClassLoader parentClassLoader) throws MalformedURLException {
		if (getCommonDtoClassLoader() == null) {
			URL[] classpaths = null;
			
			// 기본, proobject jar 경로 설정
			URL[] commonDtoClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getSystemDtoPath());
			
			// devops common-dto patch 경로
			URL[] patchDtoClassPaths = null;
			
			// Only a top-level file named common-dto.jar, matched case-insensitively, is taken
			// from each patch. When several patches have one, the jar from the higher-sorted patch
			// comes first.
			if (includeDevOps) {
				// devops common-dto patch 파일을 찾아 patchDtoClassPaths에 추가한다.
				List<URL> patchClassPathList = new ArrayList<URL>();
				
				for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
					for (File patchFile : patchBinary.getPatchFiles()) {
						if (patchFile.getName().compareToIgnoreCase("common-dto.jar") == 0) {
							patchClassPathList.add(patchFile.toURI().toURL());
						}
					}
				}
				
				patchDtoClassPaths = new URL[patchClassPathList.size()];
				patchClassPathList.toArray(patchDtoClassPaths);
			} else {
				patchDtoClassPaths = new URL[0];
			}
			
			// proobject 기본 경로와 devops patch 경로의 경로를 합친다.
			classpaths = new URL[patchDtoClassPaths.length + commonDtoClassPaths.length];
			System.arraycopy(patchDtoClassPaths, 0, classpaths, 0, patchDtoClassPaths.length);
			System.arraycopy(commonDtoClassPaths, 0, classpaths, patchDtoClassPaths.length, commonDtoClassPaths.length);
			
			// 합쳐진 경로를 가지고 classloader를 만든다.
			setCommonDtoClassLoader(new DataObjectClassLoader(getName(), globalDeployVersion, classpaths, parentClassLoader));
		}
		
		if (getCommonLibClassLoader() == null) {
			URL[] classpaths = null;
			
			URL[] commonLibClassPaths = null;
			
			URL[] patchLibClassPaths = null;
			
			if (includeDevOps) {
				List<URL> patchClassPathList = new ArrayList<URL>();
				
				for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
					for (File patchFile : patchBinary.getPatchFiles()) {
						// Every entry of a patch's lib directory is added as it is, whether it is
						// a file or a subdirectory.
						if (patchFile.isDirectory() && patchFile.getName().compareToIgnoreCase("lib") == 0) {
							for (File patchLibFile : patchFile.listFiles()) {
								patchClassPathList.add(patchLibFile.toURI().toURL());
							}
						}
					}
				}
				
				patchLibClassPaths = new URL[patchClassPathList.size()];
				patchClassPathList.toArray(patchLibClassPaths);
				
				List<URL> commonLibaryClassPathList = new ArrayList<URL>();
				
				// DevOps library 경로 설정
				File devopsLibDir = new File(ProObjectDevOpsPath.getDevOpsLibPath());
				
				// Each file in the DevOps lib directory is added individually, followed by the
				// directory itself. The final order is patch lib entries, DevOps lib files, the
				// DevOps lib directory, then the system library paths.
				if (devopsLibDir.exists()) {
					// 1. 바이너리 Jar를 설정한다.
					for (File lib : devopsLibDir.listFiles()) {
						if (lib.isFile()) {
							commonLibaryClassPathList.add(lib.toURI().toURL());
						}
					}
					
					// 2. 바이너리 폴더를 설정한다.
					commonLibaryClassPathList.add(devopsLibDir.toURI().toURL());
				}
				
				// 기본, proobject library 경로 추가
				commonLibaryClassPathList.addAll(Arrays.asList(ProObjectClassLoader.buildClassPaths(ProObjectPath.getSystemLibraryPath())));
				
				commonLibClassPaths = new URL[commonLibaryClassPathList.size()];
				commonLibaryClassPathList.toArray(commonLibClassPaths);
			} else {
				// 기본, proobject jar 경로 설정
				commonLibClassPaths = ProObjectClassLoader.buildClassPaths(ProObjectPath.getSystemLibraryPath());
				patchLibClassPaths = new URL[0];
			}
			
			classpaths = new URL[patchLibClassPaths.length + commonLibClassPaths.length];
			System.arraycopy(patchLibClassPaths, 0, classpaths, 0, patchLibClassPaths.length);
			System.arraycopy(commonLibClassPaths, 0, classpaths, patchLibClassPaths.length, commonLibClassPaths.length);
			
			// classloader 생성
			setCommonLibClassLoader(new LibraryClassLoader(getName(), classpaths, parentClassLoader, getCommonDtoClassLoader()));
		}
	}
	
	@Override
	protected URL[] buildEventClassLoaderClassPaths() throws Throwable {
		URL[] urls = null;
		
		if (includeDevOps) {
			URL[] defaultPath = null;
			URL[] patches = null;
			
			// Patch 버전에서 event.jar를 수집한다.
			List<URL> patchClassPathList = new ArrayList<URL>();
			for (DevOpsPatchBinary patchBinary : devopsPatcheFiles) {
				for (File patchFile : patchBinary.getPatchFiles()) {
					if (patchFile.isFile() && patchFile.getName().contains("event")) {
						patchClassPathList.add(patchFile.toURI().toURL());
					}
				}
			}
			patches = new URL[patchClassPathList.size()];
			patchClassPathList.toArray(patches);
			
			// DevOps Binary 경로에서 event jar를 수집한다.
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
				
			// Patch event files are placed ahead of the DevOps binary ones, in patch sort order.
			urls = new URL[patches.length + defaultPath.length];
			System.arraycopy(patches, 0, urls, 0, patches.length);
			System.arraycopy(defaultPath, 0, urls, patches.length, defaultPath.length);
			
			return urls;
		} else {
			urls = new URL[0];
		}
		
		return urls;
	}
	
	@Override
	public void initializeServiceGroup() throws Throwable {
		ServiceGroupManager manager = null;
		
		//System ServiceGroup
		ServiceGroupMeta system = createSytemServiceGroup();
		manager = new BulitinServiceGroupManager(this, system);
		addServiceManager(manager);
		
		//Batch ServiceGroup
		ServiceGroupMeta batchServiceGroupMeta = setBatchServiceGroup();
		if(batchServiceGroupMeta!=null) {
			manager = new BulitinServiceGroupManager(this, batchServiceGroupMeta);
			addServiceManager(manager);
		}
		
		//Schedule ServiceGroup
		ServiceGroupMeta scheduleServiceGroupMeta = setScheduleServiceGroup();
		if(scheduleServiceGroupMeta!=null) {
			manager = new BulitinServiceGroupManager(this, scheduleServiceGroupMeta);
			addServiceManager(manager);
		}
		
		if (includeDevOps) {
			File devOpsBinaryHome = new File(ProObjectDevOpsPath.getDevOpsBinaryHome());
			// Service group binaries are looked up in the DevOps binary home together with the
			// sorted patch list.
			Map<String, DevOpsBinaryLoader.DevOpsServiceGroupBinary> devOpsBinaries = DevOpsBinaryLoader.findServiceGroupBinaries(devOpsBinaryHome, devopsPatcheFiles);
			
			for (String serviceGroupName : devOpsBinaries.keySet()) {
				DevOpsBinaryLoader.DevOpsServiceGroupBinary binary = devOpsBinaries.get(serviceGroupName);
				manager = new DevOpsServiceGroupManager(this, binary);
				addServiceManager(manager);
			}
		}
	}
	
	/**
	 * Set Batch Service Group
	 * @return
	 * @throws Exception 
	 */
	
	private static ServiceGroupMeta setBatchServiceGroup() throws Exception {
		
		//BatchServiceGroup을 각 설정값에 따라서 동적으로 로딩
		if(ProObject.getProObjectConfig().getBatchConfig()!=null) {
			try {
				// Reached only with a batch config. The class must then load and instantiate,
				// because any Exception is printed and rethrown. An object that is not an
				// IServiceGroupLoader yields null, so no batch group is added.
				Class<?> clz = Class.forName("com.renmeno.proobject.batch.servicegroup.BatchServiceGroupLoader");
				Object batchServiceGroupLoaderObj = clz.newInstance();
				
				if(!(batchServiceGroupLoaderObj instanceof IServiceGroupLoader))
					return null;
				
				IServiceGroupLoader loader = (IServiceGroupLoader) batchServiceGroupLoaderObj;
				return loader.createServiceGroup();
			}catch(Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		
		return null;
	}
	
	/**
	 * Set Schedule Service Group
	 * @return
	 * @throws Exception 
	 */
	private static ServiceGroupMeta setScheduleServiceGroup() throws Exception {
		
		//ScheduleServiceGroup을 각 설정값에 따라서 동적으로 로딩
		if(ProObject.getProObjectConfig().getScheduleConfig()!=null) {
			try {
				// Works like the batch loader: it is reached only with a schedule config, it
				// rethrows load failures, and a non-IServiceGroupLoader object yields null.
				Class<?> clz = Class.forName("com.renmeno.proobject.schedule.servicegroup.ScheduleServiceGroupLoader");
				Object scheduleServiceGroupLoaderObj = clz.newInstance();
				
				if(!(scheduleServiceGroupLoaderObj instanceof IServiceGroupLoader))
					return null;
				
				IServiceGroupLoader loader = (IServiceGroupLoader) scheduleServiceGroupLoaderObj;
				return loader.createServiceGroup();
			}catch(Exception e) {
				e.printStackTrace();
				throw e;
			}
		}
		
		return null;
	}
	
	/** 시스템 서비스그룹 생성
	 * @return
	 */
	private static ServiceGroupMeta createSytemServiceGroup() {
		// The system group is always created, unlike the batch and schedule groups.
		SystemServiceGroupCreator creator = new SystemServiceGroupCreator();
		return creator.createServiceGroup();
	}

	@Override
	public ApplicationMeta getMeta() {
		// Both getMeta overloads ignore any requested version and use the fixed one passed to
		// init.
		return getMeta(-369858119397801984L);
	}
	
	@Override
	public ApplicationMeta getMeta(long globalDeployVersion) {
		return super.getMeta(-369858119397801984L);
	}

	@Override
	public ApplicationClassLoader getClassLoader() {
		// Both getClassLoader overloads ignore any requested version and return the loader for the
		// fixed version.
		return super.getClassLoader(-369858119397801984L);
	}

	@Override
	public ApplicationClassLoader getClassLoader(long globalDeployVersion) {
		return super.getClassLoader(-369858119397801984L);
	}
}
