/*
 * Builds the chain of class loaders for one service group of an application at one global deploy
 * version, and records which group and version the chain belongs to. The path-based factory works
 * out four sets of class path URLs from the group's home directory and passes them to the
 * URL-based factory. That factory creates a data object loader, which it registers with the
 * application's container, then a library loader, the service group loader and an event service
 * loader, and links them as references. Only the service group loader is returned; the other three
 * are reached through its references. Hot-deployed binary paths are only stored here so later
 * callers can read them back.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.application.ApplicationManager;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class ServiceGroupClassLoader extends ProObjectClassLoader{


    static {
        // Registering as parallel capable lets loading lock per class name instead of on the whole
        // loader instance.
        ClassLoader.registerAsParallelCapable();
    }
    
	private String applicationName;
	private String serviceGroupName;
	private long globalDeployVersion;

	/**
	 * Both arrays stay null until rememberHotDeployedClassPaths is called.
	 */
	private String[] hotDeployedServiceGroupBinaryPaths;
	private String[] hotDeployedDataObjectBinaryPaths;
	
	/**
	 * Null until setDataObjectClassLoader is called, which the URL-based factory always does
	 * before returning.
	 */
	private DataObjectClassLoader dataObjectClassLoader;
	
	/**
	 * serviceBinaryPath appears only in log messages; the class paths come from the home directory
	 * that ProObjectPath resolves, with system applications using the system service group path.
	 */
	public static ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion, ApplicationManager applicationManager, String serviceGroupName, String serviceBinaryPath, LibraryClassLoader userLibraryClassLoader) throws Throwable {
		
		try {
			// The system group is not logged at fine level; a null group name throws
			// NullPointerException here, and the catch below logs and rethrows it.
			if(!serviceGroupName.equals("system")){
				SystemLogger.getLogger(Module.EVENT_MANAGER).fine("Creating servcie group class loader {0} from {1}", serviceGroupName, serviceBinaryPath);
			}
			String applicationName = applicationManager.getName();
			String serviceGroupHome = null;
			if(applicationManager.isSystemApplication()){
				serviceGroupHome = ProObjectPath.getSystemServiceGroupPath(applicationName, serviceGroupName);
			}else{
				serviceGroupHome = ProObjectPath.getServiceGroupPath(applicationName, serviceGroupName);
			}
			
			// create class paths
			URL[] libPaths = buildClassPaths(serviceGroupHome + "lib");
			// The suffixes are appended with no separator, so the home path must already end in
			// one for lib, dto and async to name subdirectories.
			URL[] dtoClassPaths = buildClassPaths(serviceGroupHome + "dto");
			URL[] serviceGroupClassPaths = buildClassPaths(serviceGroupHome, "dto", "lib", "async");
			URL[] eventServiceGroupClassPaths = buildClassPaths(serviceGroupHome + "async");
	
			// Failures inside this overload are logged there and again by the catch below before
			// they are rethrown.
			return createServiceGroupClassLoader(globalDeployVersion, applicationManager, serviceGroupName, libPaths, dtoClassPaths, serviceGroupClassPaths, eventServiceGroupClassPaths);
			
		} catch (Throwable e) {
			// The original Throwable is rethrown unchanged, so callers see the real cause.
			SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Failed to create servcie group class loader {0} from {1}", serviceGroupName, serviceBinaryPath, e);
			throw e;
		}
	}

	/**
	 * Requires the manager to already hold an ApplicationClassLoader for globalDeployVersion; that
	 * loader's DTO container, common library loader and event loader are what the new group's
	 * loaders build on.
	 */
	public static ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion, ApplicationManager applicationManager, String groupName, URL[] libraryPaths, URL[] dtoPaths, URL[] serviceGroupClassPaths, URL[] eventServices) throws Throwable {
		
		try{
			String applicationName = applicationManager.getName();
			ApplicationClassLoader applicationClassLoader = applicationManager.getClassLoader(globalDeployVersion);
			
			// create class loaders
			DataObjectClassLoader dtoClassLoader = new DataObjectClassLoader(applicationName, groupName, globalDeployVersion, dtoPaths, applicationClassLoader.getDataObjectClassLoader());
			applicationClassLoader.addDataObjectClassLoader(dtoClassLoader);
	
			// The group library loader references the application's common library loader, so
			// classes missing from the group lib can come from the common one.
			LibraryClassLoader libClassLoader = new LibraryClassLoader(applicationName, groupName, libraryPaths, applicationClassLoader);
			libClassLoader.addReferenceClassLoader(applicationClassLoader.getLibraryClassLoader());
			
			ServiceGroupClassLoader serviceGroupClassLoader = new ServiceGroupClassLoader(applicationName, groupName, globalDeployVersion, serviceGroupClassPaths, applicationClassLoader);
	
			// The event service loader is given the group loader, so event classes can reach group
			// classes; it also references the application-wide event loader.
			EventServiceClassLoader eventServiceClassLoader = new EventServiceClassLoader(applicationName, groupName, globalDeployVersion, eventServices, serviceGroupClassLoader);
			
			// add reference to class loaders
			eventServiceClassLoader.addReferenceClassLoader(applicationManager.getClassLoader(globalDeployVersion).getEventClassLoader());
			
			// References are added in the order DTO loader, library loader, event service loader;
			// setDataObjectClassLoader adds the first one itself.
			serviceGroupClassLoader.setDataObjectClassLoader(dtoClassLoader);
			serviceGroupClassLoader.addReferenceClassLoader(libClassLoader);
			serviceGroupClassLoader.addReferenceClassLoader(eventServiceClassLoader);
	
			return serviceGroupClassLoader;
		}catch (Throwable e) {
			SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Failed to create servcie group class loader {0}", groupName, e);
			throw e;
		}
	}

	protected ServiceGroupClassLoader(String applicationName, String serviceGroupName, 
						long globalDeployVersion,
						URL[] classPaths, ClassLoader proobjectRootClassLoader) {
		
		// Example: application shop, group order and version 3 give the name
		// "[ServiceGroupClassLoader - shop.order]" with "  - GlobalDeployVersion : 3" on the next
		// line.
		super(new StringBuilder().append("[ServiceGroupClassLoader - ").append(applicationName).append(".").append(serviceGroupName).append("]\r\n")
					.append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(),
				classPaths, proobjectRootClassLoader);
		
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;		
		this.globalDeployVersion = globalDeployVersion;
	}
	
	public String getApplication(){
		return applicationName;
	}
	
	public String getServiceGroup(){
		return serviceGroupName;
	}
	
	public long getGlobalDeployVersion(){
		return globalDeployVersion;
	}

	/**
	 * Stores both arrays as given; nothing in this class reads them except the two getters.
	 */
	public void rememberHotDeployedClassPaths(String[] hotDeployedServiceGroupBinaryPaths, String[] hotDeployedDataObjectBinaryPaths)  {
		this.hotDeployedServiceGroupBinaryPaths = hotDeployedServiceGroupBinaryPaths;
		this.hotDeployedDataObjectBinaryPaths =  hotDeployedDataObjectBinaryPaths;
	}
	
	public String[] getHotDeployedServiceGruopBinaryPaths(){
		return hotDeployedServiceGroupBinaryPaths;
	}
	
	public String[] getHotDeployedDataObjectBinaryPaths(){
		return hotDeployedDataObjectBinaryPaths;
	}

	/**
	 * Calling this again replaces the field but does not remove the reference added for the
	 * earlier loader.
	 */
	public void setDataObjectClassLoader(DataObjectClassLoader dataObjectClassLoader){
		this.dataObjectClassLoader = dataObjectClassLoader;
		addReferenceClassLoader(dataObjectClassLoader);
	}
	
	public ProObjectClassLoader getDataObjectClassLoader(){
		return dataObjectClassLoader;
	}	
}
