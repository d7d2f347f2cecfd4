/*
 * Builds the class loaders for one service group and links them together. The DTO and user-library
 * loaders take the application loader's own parent as their parent. The service-group loader takes
 * the current application loader as its parent. The async loader takes the service-group loader as
 * its parent. When an extra home is given, its directories form each loader's starting class path
 * and the group's own directories are added afterwards. The DTO loader is registered with the DTO
 * container for the given deploy version before the other loaders are built. The service-group
 * loader then references the DTO, library and async loaders, and the async loader references the
 * shared event loader.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.logger.SystemLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class ServiceGroupClassLoader extends ProObjectClassLoader {
	static {
		// Lets the JVM lock per class name instead of on the whole loader, so service-group
		// classes can be loaded concurrently.
		ClassLoader.registerAsParallelCapable(); 
	}

	/**
	 * Uses the deploy version of the current application loader; before boot there is no current
	 * loader, so this throws a NullPointerException.
	 */
	public static ServiceGroupClassLoader createServiceGroupClassLoader(String serviceGroupName, String serviceBinaryPath, String extraServiceGroupHome) 
			throws Throwable {
		return createServiceGroupClassLoader(ApplicationClassLoader.getGlobalDeployVersion(), serviceGroupName, serviceBinaryPath, extraServiceGroupHome);
	}

	public static ServiceGroupClassLoader createServiceGroupClassLoader(long globalDeployVersion, String serviceGroupName, String serviceBinaryPath, String extraServiceGroupHome) 
			throws Throwable {
		try{
			if (!serviceGroupName.equals("system")) {
				SystemLogger.getLogger(Module.EVENT_MANAGER).fine("Creating servcie group class loader {0} from {1}", new Object[]{serviceGroupName, serviceBinaryPath});
			}
	
			ApplicationClassLoader applicationClassLoader = ApplicationClassLoader.getApplicationClassLoader(); 
			// This is the loader passed to boot, so the DTO and library loaders below skip the
			// application loader and its common library references.
			ClassLoader contextClassLoader = applicationClassLoader.getParent();
			
			URL[] dtoClassPaths = buildClassPaths(ProObjectPath.getServiceGroupPath(serviceGroupName) + "dto", new String[0]);
			DTOClassLoader dtoClassLoader = null;
			if (extraServiceGroupHome != null){
				dtoClassLoader = new DTOClassLoader(buildClassPaths(extraServiceGroupHome + "dto", new String[0]), contextClassLoader);
				dtoClassLoader.addClasspath(dtoClassPaths);
			}
			else{
				dtoClassLoader = new DTOClassLoader(dtoClassPaths, contextClassLoader);
			}
			// Registers under the explicit version, not the current one, so a loader built for a
			// pending version lands in that version's container; an unknown version fails with a
			// NullPointerException here.
			ApplicationClassLoader.addDTOClassLoader(globalDeployVersion,serviceGroupName,dtoClassLoader);
			
			
			URL[] userLibraryClassPaths = buildClassPaths(ProObjectPath.getServiceGroupPath(serviceGroupName) + "lib", new String[0]);
			UserLibraryClassLoader userLibraryClassLoader = null;
			
			if (extraServiceGroupHome != null){
				userLibraryClassLoader = new UserLibraryClassLoader(buildClassPaths(extraServiceGroupHome + "lib", new String[0]), contextClassLoader);
				userLibraryClassLoader.addClasspath(userLibraryClassPaths);
			}
			else{
				userLibraryClassLoader = new UserLibraryClassLoader(userLibraryClassPaths, contextClassLoader);
			}

			
			// The group root is passed with the names dto, lib and async, the same three
			// directories that get their own loaders in this method.
			URL[] serviceGroupClassPaths = buildClassPaths(ProObjectPath.getServiceGroupPath(serviceGroupName), new String[]{"dto", "lib", "async"});
			ServiceGroupClassLoader serviceGroupClassLoader = null;
			
			if (extraServiceGroupHome != null) {
				serviceGroupClassLoader = new ServiceGroupClassLoader(buildClassPaths(extraServiceGroupHome, new String[]{"dto", "lib", "async"}), applicationClassLoader);
				serviceGroupClassLoader.addClasspath(serviceGroupClassPaths);
			} else {

				serviceGroupClassLoader = new ServiceGroupClassLoader(serviceGroupClassPaths, applicationClassLoader);
			}
			
			URL[] asyncServiceGroupClassPaths = buildClassPaths(ProObjectPath.getServiceGroupPath(serviceGroupName) + "async", new String[0]);
			ProObjectClassLoader asyncServiceClassLoader = null;

			if (extraServiceGroupHome != null) {
				asyncServiceClassLoader = new ProObjectClassLoader(buildClassPaths(extraServiceGroupHome + "async", new String[0]), serviceGroupClassLoader);
				asyncServiceClassLoader.addClasspath(asyncServiceGroupClassPaths);
			} else {
				asyncServiceClassLoader = new ProObjectClassLoader(asyncServiceGroupClassPaths, serviceGroupClassLoader);
			}


			// The event loader is a single static instance shared by every service group's async
			// loader.
			asyncServiceClassLoader.addReferenceClassLoader(ApplicationClassLoader.getEventClassLoader());
	
			serviceGroupClassLoader.addReferenceClassLoader(dtoClassLoader);
			serviceGroupClassLoader.addReferenceClassLoader(userLibraryClassLoader);
			serviceGroupClassLoader.addReferenceClassLoader(asyncServiceClassLoader);
			
			// Only the group named auth switches to parent-first loading; all other groups keep
			// the default order.
			if(serviceGroupName.equals("auth")){
				serviceGroupClassLoader.setLoadParentFirst();
			}
	
			return serviceGroupClassLoader;
		}catch (Throwable e) {
			SystemLogger.getLogger(Module.EVENT_MANAGER).severe("Creating servcie group class loader {0} from {1}", new Object[]{serviceGroupName, serviceBinaryPath, e});
			throw e;
		}
	}

	/**
	 * Private, so loaders of this type are created only through the factory methods above.
	 */
	private ServiceGroupClassLoader(URL[] classPaths, ClassLoader parent) {
		super(classPaths, parent); 
	}
}
