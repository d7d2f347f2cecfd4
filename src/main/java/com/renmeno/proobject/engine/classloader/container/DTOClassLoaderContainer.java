/*
 * Collects the DTO loaders of one application loader. Each registered loader becomes a reference
 * of the container, so lookups through it can reach every DTO class path. Registering by name also
 * records the group, and a repeated name replaces only the map entry.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.engine.classloader.DTOClassLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class DTOClassLoaderContainer extends ContainerClassLoader {
	static {
		ClassLoader.registerAsParallelCapable();
	}
	
	private HashMap<String, DTOClassLoader> dtoClassLoaderMap = new HashMap<String, DTOClassLoader>();
	private ArrayList<DTOClassLoader> dtoClassLoaders = new ArrayList<DTOClassLoader>();
	
	public DTOClassLoaderContainer(ClassLoader contextClassLoader) {
		super("[DTOClassLoaderContainer]", contextClassLoader);
	}
	
	public DTOClassLoader registerDTOClassLoader(String serviceGroupName, DTOClassLoader classLoader) {
		dtoClassLoaderMap.put(serviceGroupName, classLoader);
		return registerDTOClassLoader(classLoader);
	}
	
	public DTOClassLoader registerDTOClassLoader(DTOClassLoader classLoader) {
		// Duplicates are not checked; re-registering a loader adds it to the list and the
		// references again.
		dtoClassLoaders.add(classLoader);
		addReferenceClassLoader(classLoader);
		
		return classLoader;
	}
}
