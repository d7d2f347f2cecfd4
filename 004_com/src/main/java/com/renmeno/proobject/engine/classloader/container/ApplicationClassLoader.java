/*
 * Root loader for one application at one global deploy version, tying together its common library
 * loader, a data-object container and an event loader. The constructor builds these in a fixed
 * order: the container is created and given the common data-object loader before the event loader,
 * which takes both this loader and the container. Service group factories later add their own
 * data-object loaders through addDataObjectClassLoader.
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
	
	public ApplicationClassLoader(long globalDeployVersion, String applicationName, LibraryClassLoader commonLibClassLoader, DataObjectClassLoader commonDtoClassLoader, URL[] eventClassPaths, ClassLoader contextClassLoader) throws MalformedURLException {
		super(new StringBuilder("[ApplicationClassLoader - ").append(applicationName).append("]\r\n")
				.append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), contextClassLoader);

		this.globalDeployVersion = globalDeployVersion;
		this.applicationName = applicationName;
		
		setRoot();
		
		// The container's parent is the context loader, not this application loader.
		dtoContainerClassLoader = new DataObjectClassLoaderContainer(applicationName, globalDeployVersion, contextClassLoader);
		dtoContainerClassLoader.registerClassLoader(commonDtoClassLoader);
		
		this.commonLibClassLoader = commonLibClassLoader;
		addReferenceClassLoader(commonLibClassLoader);
		eventClassLoader = new EventClassLoader(applicationName, globalDeployVersion, this, dtoContainerClassLoader, eventClassPaths);
	}
	
	public String getApplication() {
		return this.applicationName;
	}
	
	public long getGlobalDeployVersion() {
		return this.globalDeployVersion;
	}
	
	public EventClassLoader getEventClassLoader() {
		return eventClassLoader;
	}
	
	public DataObjectClassLoaderContainer getDataObjectClassLoader() {
		return dtoContainerClassLoader;
	}
	
	/**
	 * Delegates to the container, which ignores a loader it already holds.
	 */
	public void addDataObjectClassLoader(DataObjectClassLoader dtoClassLoader) {
		getDataObjectClassLoader().registerClassLoader(dtoClassLoader);
	}
	
	public LibraryClassLoader getLibraryClassLoader() {
		return commonLibClassLoader;
	}
}
