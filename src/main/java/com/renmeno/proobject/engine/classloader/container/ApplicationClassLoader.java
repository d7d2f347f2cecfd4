/*
 * Serves as the root class loader of one application at one global deploy version. It holds the
 * application's common library loader, a container for its data object loaders and an event
 * loader. The constructor builds the DTO container on the global data object loader and registers
 * the common DTO loader in it. It then adds the common library loader as a reference and creates
 * the event loader last, handing it both this loader and the container. Service group loaders
 * later add their own DTO loaders through addDataObjectClassLoader, and hot-deployed paths are
 * only stored for callers to read back.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.engine.classloader.DataObjectClassLoader;
import com.renmeno.proobject.engine.classloader.EventClassLoader;
import com.renmeno.proobject.engine.classloader.LibraryClassLoader;

import java.net.MalformedURLException;
import java.net.URL;

public class ApplicationClassLoader extends ContainerClassLoader {

	private String applicationName;
	private long globalDeployVersion;

	private EventClassLoader eventClassLoader;
	
	private DataObjectClassLoaderContainer dtoContainerClassLoader;
	private LibraryClassLoader commonLibClassLoader;

	private String[] hotDeployedCommonDtoBinaryPaths;
	private String[] hotDeployedCommonLibBinaryPaths;
	
	public ApplicationClassLoader(long globalDeployVersion, String applicationName, 
					LibraryClassLoader commonLibClassLoader, DataObjectClassLoader commonDtoClassLoader, URL[] eventClassPaths, ClassLoader contextClassLoader, ClassLoader globalDataObjectClassLoader) throws MalformedURLException {
		
		super(new StringBuilder().append("[ApplicationClassLoader - ").append(applicationName).append("]\r\n")
					.append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), contextClassLoader);

		this.globalDeployVersion = globalDeployVersion;
		this.applicationName = applicationName;
		setRoot();
		
		// The global data object loader is handed to the container as its context loader, and the
		// common DTO loader is the first loader the container holds.
		this.dtoContainerClassLoader = new DataObjectClassLoaderContainer(applicationName, globalDeployVersion, globalDataObjectClassLoader);
		this.dtoContainerClassLoader.registerClassLoader(commonDtoClassLoader);
		
		this.commonLibClassLoader = commonLibClassLoader;		
		// The common library loader is kept in a field for getLibraryClassLoader and is also a
		// lookup reference of this loader.
		addReferenceClassLoader(commonLibClassLoader);
		
		// Built last, so the event loader receives a container that already holds the common DTO
		// loader.
		this.eventClassLoader = new EventClassLoader(applicationName, globalDeployVersion, this, this.dtoContainerClassLoader, eventClassPaths);
	}
	
	public String getApplication(){
		return applicationName;
	}
	
	public long getGlobalDeployVersion(){
		return globalDeployVersion;
	}
	
	public EventClassLoader getEventClassLoader(){
		return eventClassLoader;
	}
	
	public DataObjectClassLoaderContainer getDataObjectClassLoader(){
		return dtoContainerClassLoader;
	}
	
	/**
	 * The container skips a loader it already holds, so repeated registration has no effect.
	 */
	public void addDataObjectClassLoader(DataObjectClassLoader classLoader){
		getDataObjectClassLoader().registerClassLoader(classLoader);
	}
	
	public LibraryClassLoader getLibraryClassLoader(){
		return commonLibClassLoader;
	}

	/**
	 * Stores both arrays as given; they stay null until this is called.
	 */
	public void rememberHotDeployedDtoAndLibBinaryPaths(String[] hotDeployedCommonDtoBinaryPaths, String[] hotDeployedCommonLibBinaryPaths){
		this.hotDeployedCommonDtoBinaryPaths = hotDeployedCommonDtoBinaryPaths;
		this.hotDeployedCommonLibBinaryPaths = hotDeployedCommonLibBinaryPaths;
	}
	
	public String[] getHotDeployedCommonDtoBinaryPaths(){
		return hotDeployedCommonDtoBinaryPaths;
	}
	
	public String[] getHotDeployedCommonLibBinaryPaths(){
		return hotDeployedCommonLibBinaryPaths;
	}
	
}
