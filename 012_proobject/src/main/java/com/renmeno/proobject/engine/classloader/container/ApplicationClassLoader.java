/*
 * Keeps one application class loader per global deploy version, plus a current instance that the
 * no-argument static lookups read. boot records the parent loader and creates the first instance,
 * making it current at once. createApplicationClassLoader builds an instance for a new version and
 * hands it to that version's object factory repository. It maps the instance by version but does
 * not make it current until commitGlobalDeployVersion is called. Each instance owns its DTO
 * container, while the event, common-DTO and common-library loaders are static and built by the
 * first instance, so later versions reuse them.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.engine.classloader.DTOClassLoader;
import com.renmeno.proobject.engine.classloader.UserEventClassLoader;
import com.renmeno.proobject.engine.classloader.UserLibraryClassLoader;
import com.renmeno.proobject.engine.objectfactory.ObjectFactoriesRepository;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;
import java.util.HashMap;

public class ApplicationClassLoader extends ProObjectClassLoader {
	static {
		ClassLoader.registerAsParallelCapable();
	}
	
	/**
	 * Nothing in this class removes entries, and this plain HashMap is read and written without
	 * locking except inside commitGlobalDeployVersion.
	 */
	private static HashMap<Long, ApplicationClassLoader> gdvClassLoaderMap = new HashMap<Long, ApplicationClassLoader>();
	/**
	 * Null until boot; getGlobalDeployVersion and getDTOContainerClassLoader() throw a
	 * NullPointerException before then.
	 */
	private static ApplicationClassLoader latestInstance = null;
	private static ClassLoader  contextClassLoader = null;			/* boot class loader */
	private static UserEventClassLoader eventClassLoader;
	private static UserLibraryClassLoader userLibraryClassLoader;
	private static DTOClassLoader        commonDtoClassLoader;
	
	public static ApplicationClassLoader boot(long globalDeployVersion, ClassLoader contextClassLoader) throws Exception {
		// Must be set before the instance is built, because the constructor uses it as parent for
		// the instance and its DTO container.
		ApplicationClassLoader.contextClassLoader = contextClassLoader;
		latestInstance = createApplicationClassLoader(globalDeployVersion);
		
		return latestInstance;
	}
	
	public static ApplicationClassLoader createApplicationClassLoader(long globalDeployVersion) throws Exception {
		ApplicationClassLoader classLoader = new ApplicationClassLoader(globalDeployVersion, new URL[0], contextClassLoader);
		// The factory is initialised before the map entry is added, so if initialisation throws,
		// the version is never registered.
		ObjectFactoriesRepository.getInstance(globalDeployVersion).initApplicationFactory(classLoader);
		gdvClassLoaderMap.put(globalDeployVersion, classLoader);
		
		return classLoader;
	}
	
	/** current application class loader */
	public static ApplicationClassLoader getApplicationClassLoader() {
		return latestInstance;
	}
	
	public static ApplicationClassLoader getApplicationClassLoader(long globalDeployVersion) {
		// Returns null for a version that was never created.
		return gdvClassLoaderMap.get(globalDeployVersion);
	}
	
	/** current event class loader */
	public static UserEventClassLoader getEventClassLoader() {
		return eventClassLoader;
	}
	
	public static DTOClassLoaderContainer getDTOContainerClassLoader() {
		return latestInstance.dtoContainerClassLoader;
	}
	
	public static DTOClassLoaderContainer getDTOContainerClassLoader(long globalDeployVersion) {
		return gdvClassLoaderMap.get(globalDeployVersion).dtoContainerClassLoader;
	}
	
	public static DTOClassLoaderContainer addDTOClassLoader(long globalDeplyVersion,String groupName,DTOClassLoader dtoClassLoader) {
		// The loader is stored under the group name and also added to the container's reference
		// list.
		getDTOContainerClassLoader(globalDeplyVersion).registerDTOClassLoader(groupName,dtoClassLoader);
		return getDTOContainerClassLoader(globalDeplyVersion);
	}
	
	public synchronized static void commitGlobalDeployVersion(long globalDeployVersion) {
		ApplicationClassLoader classLoader = gdvClassLoaderMap.get(globalDeployVersion);
		if (classLoader==null) {
			// An unknown version is rejected and the current instance stays unchanged.
			throw new ProObjectRuntimeException("RTE-1001", "ApplicationClassLoaderGlobalDeployVersionNotValid");
		}
		
		latestInstance = classLoader;
	}
	
	private DTOClassLoaderContainer dtoContainerClassLoader;
	private long globalDeployVersion;
	
	public static long getGlobalDeployVersion() {
		return latestInstance.globalDeployVersion;
	}
	
	public ApplicationClassLoader(long globalDeployVersion, URL[] urls, ClassLoader contextClassLoader) throws Exception {
		super(urls, contextClassLoader);
		
		this.globalDeployVersion = globalDeployVersion;
		// A fresh container per instance, so DTO loaders registered for one deploy version are not
		// seen by another.
		dtoContainerClassLoader = new DTOClassLoaderContainer(contextClassLoader);
		
		if (eventClassLoader == null) {
			// Built only by the first instance, with that instance as parent and its DTO container
			// as reference; later versions share it unchanged.
			eventClassLoader = UserEventClassLoader.create(this, dtoContainerClassLoader);
		}
		
		if (commonDtoClassLoader == null) {
			URL[] commonDtoClassPaths = buildClassPaths(ProObjectPath.getApplicationCommonDtoPath(), new String[0]);
			commonDtoClassLoader = new DTOClassLoader(commonDtoClassPaths,  contextClassLoader);
		}
		
		// The shared common-DTO loader is added to every instance's container, without a group
		// name.
		dtoContainerClassLoader.registerDTOClassLoader(commonDtoClassLoader);

		if (userLibraryClassLoader == null) {
			URL[] applicationLibClassPaths = buildClassPaths(ProObjectPath.getApplicationCommonLibPath(), new String[0]);
			// Parented to the first instance and referencing the common DTO loader, so common
			// libraries can see common DTOs.
			userLibraryClassLoader = new UserLibraryClassLoader(applicationLibClassPaths, this, commonDtoClassLoader);
		}
		
		addReferenceClassLoader(userLibraryClassLoader);
	}
}
