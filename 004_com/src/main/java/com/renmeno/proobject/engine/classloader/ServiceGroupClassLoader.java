/*
 * Builds the loader tree for one service group of an application at a given global deploy version.
 * The path-based factory picks the group's home directory, turns it and its lib, dto and async
 * subdirectories into URL arrays, and hands them to the URL-based factory. That factory creates
 * four loaders: a data-object loader registered in the application's container, a library loader,
 * the service group loader itself, and an event-service loader parented to it. It then adds the
 * other three as references of the service group loader. Hot-deploy path arrays are only stored
 * and read back.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

// Service group class loader; references the group's data object, library and event service class loaders
public class ServiceGroupClassLoader extends ProObjectClassLoader {
	private String applicationName;
	private String serviceGroupName;
	private long globalDeployVersion;
	private String[] hotDeployedServiceGroupBinaryPaths;
	private String[] hotDeployedDataObjectBinaryPaths;
	
	static {
		// This must run in this class's own static initializer, because parallel-capable
		// registration applies only to the calling class and succeeds only when its superclass is
		// registered too.
		ClassLoader.registerAsParallelCapable();
	}
	
	public static ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion, ApplicationManager applicationManager, String serviceGroupName, String serviceBinaryPath, LibraryClassLoader userLibraryClassLoader) throws Throwable {
		try {
			// Logging is skipped for the group named system; a null group name throws here and
			// reaches the catch below.
			if (!(serviceGroupName.equals("system"))) SystemLogger.getLogger(Module.EVENT_MANAGER).fine("Creating servcie group class loader {0} from {1}", serviceGroupName,serviceBinaryPath);
			
			String applicationName = applicationManager.getName();
			
			String serviceGroupHome = null;
			// System applications get their home from the system service group path and others
			// from the ordinary one; every class path below is built from that one string.
			if (applicationManager.isSystemApplication()) {
				serviceGroupHome =
						ProObjectPath.getSystemServiceGroupPath(applicationName, serviceGroupName);
			} else {
				serviceGroupHome =
						ProObjectPath.getServiceGroupPath(applicationName, serviceGroupName);
			}
			// The subdirectory name is appended with no separator, so the home string's own
			// trailing form decides where the path lands.
			URL[] libPaths = buildClassPaths(new StringBuilder().append(serviceGroupHome).append("lib").toString());
			URL[] dtoClassPaths =
					buildClassPaths(new StringBuilder().append(serviceGroupHome)
							.append(ServiceGroupClassPath.DATAOBJECT.getPath()).toString());
			
			// Uses the multi-argument overload with the group home plus the dto, lib and async
			// names; those three directories also get their own arrays.
			URL[] serviceGroupClassPaths = buildClassPaths(serviceGroupHome,
					ServiceGroupClassPath.DATAOBJECT.getPath(), ServiceGroupClassPath.USERLIBRARY.getPath(), ServiceGroupClassPath.EVENT.getPath());
			URL[] eventServiceGroupClassPaths =
					buildClassPaths(new StringBuilder().append(serviceGroupHome)
							.append(ServiceGroupClassPath.EVENT.getPath()).toString());
			return createServiceGroupClassLoader(globalDeployVersion, applicationManager, serviceGroupName, libPaths, dtoClassPaths, serviceGroupClassPaths, eventServiceGroupClassPaths);
		} catch (Throwable e) {
			SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Failed to create servcie group class loader {0} from {1}", serviceGroupName,serviceBinaryPath, e);
			throw e;
		}
	}
	
	public static ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion, ApplicationManager applicationManager, String groupName, URL[] libraryPaths, URL[] dtoPaths, URL[] serviceGroupClassPaths, URL[] eventServices) throws Throwable {
		try {
			String applicationName = applicationManager.getName();
			ApplicationClassLoader applicationClassLoader = applicationManager.getClassLoader(globalDeployVersion);
			
			// The parent is the application's data-object container, and the next line registers
			// this loader back into that container, which skips it if already present.
			DataObjectClassLoader dtoClassLoader =
					new DataObjectClassLoader(applicationName, groupName, globalDeployVersion, dtoPaths, applicationClassLoader.getDataObjectClassLoader());
			applicationClassLoader.addDataObjectClassLoader(dtoClassLoader);
			
			// Parented to the application loader, then given the application's common library
			// loader as a reference.
			LibraryClassLoader libClassLoader = new LibraryClassLoader(applicationName, groupName, libraryPaths, applicationClassLoader);
			libClassLoader.addReferenceClassLoader(applicationClassLoader.getLibraryClassLoader());
			
			ServiceGroupClassLoader serviceGroupClassLoader =
					new ServiceGroupClassLoader(applicationName, groupName, globalDeployVersion, serviceGroupClassPaths, applicationClassLoader);
			
			// Created after the service group loader because that loader is its parent; it also
			// references the application-level event loader.
			EventServiceClassLoader eventServiceClassLoader =
					new EventServiceClassLoader(applicationName, groupName, globalDeployVersion, eventServices, serviceGroupClassLoader);
			eventServiceClassLoader.addReferenceClassLoader(applicationManager.getClassLoader(globalDeployVersion).getEventClassLoader());
			
			// References are added in this order: data objects, group libraries, event services.
			serviceGroupClassLoader.addReferenceClassLoader(dtoClassLoader);
			serviceGroupClassLoader.addReferenceClassLoader(libClassLoader);
			serviceGroupClassLoader.addReferenceClassLoader(eventServiceClassLoader);
			
			return serviceGroupClassLoader;
		} catch (Throwable e) {
			SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Failed to create servcie group class loader {0}", groupName, e);
			throw e;
		}
	}
	
	/**
	 * The name reads "[ServiceGroupClassLoader - app.group]", then CRLF and the deploy version
	 * line; the last argument is the parent.
	 */
	protected ServiceGroupClassLoader(String applicationName, String serviceGroupName, long globalDeployVersion, URL[] classPaths, ClassLoader proobjectRootClassLoader) {
		super(new StringBuilder("[ServiceGroupClassLoader - ").append(applicationName).append(".").append(serviceGroupName).append("]\r\n").append("  - GlobalDeployVersion : ")
				.append(globalDeployVersion).toString(), classPaths, proobjectRootClassLoader);
		
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.globalDeployVersion = globalDeployVersion;
	}
	
	public String getApplication() {
		return this.applicationName;
	}
	
	public String getServiceGroup() {
		return this.serviceGroupName;
	}
	
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}
	
	/**
	 * Keeps the given arrays with no copy, so callers and the getters share the same objects; both
	 * stay null until this is called.
	 */
	public void rememberHotDeployedClassPaths(String[] hotDeployedServiceGroupBinaryPaths, String[] hotDeployedDataObjectBinaryPaths) {
		this.hotDeployedServiceGroupBinaryPaths = hotDeployedServiceGroupBinaryPaths;
		this.hotDeployedDataObjectBinaryPaths = hotDeployedDataObjectBinaryPaths;
	}
	
	public String[] getHotDeployedServiceGruopBinaryPaths() {
		return this.hotDeployedServiceGroupBinaryPaths;
	}
	
	public String[] getHotDeployedDataObjectBinaryPaths() {
		return this.hotDeployedDataObjectBinaryPaths;
	}
}
