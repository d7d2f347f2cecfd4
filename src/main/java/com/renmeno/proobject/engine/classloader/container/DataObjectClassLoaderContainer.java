/*
 * Collects the data object class loaders of one application so that one container can resolve DTO
 * classes from any of them. Registration adds each distinct loader once. It goes both to an
 * ordered list, which toString uses, and to the inherited contained list, which lookups search in
 * registration order.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.engine.classloader.DataObjectClassLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataObjectClassLoaderContainer extends ContainerClassLoader{

	static {
		ClassLoader.registerAsParallelCapable();
	}
	
	private Map<String, DataObjectClassLoader> dtoClassLoaderMap = new HashMap<String, DataObjectClassLoader>();
	private List<DataObjectClassLoader> dtoClassLoaders = new ArrayList<DataObjectClassLoader>();
	
	public DataObjectClassLoaderContainer(String application, long globalDeployVersion, ClassLoader contextClassLoader) {
		super(new StringBuilder().append("[DTOClassLoaderContainer - ").append(application).append("]\r\n")
					.append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), contextClassLoader);
	}

	/**
	 * A repeated group name replaces the map entry, but the earlier loader stays in the list and
	 * is still searched.
	 */
	public DataObjectClassLoader registerClassLoader(String serviceGroupName, DataObjectClassLoader classLoader){
		dtoClassLoaderMap.put(serviceGroupName, classLoader);
		return registerClassLoader(classLoader);
	}

	public DataObjectClassLoader registerClassLoader(DataObjectClassLoader classLoader){
		// contains compares with equals, so registering the same loader twice changes nothing.
		if(!dtoClassLoaders.contains(classLoader)){
			dtoClassLoaders.add(classLoader);
	
			addContainedClassLodaer(classLoader);
		}
		return classLoader;
	}
	
	
	@Override
	public String toString() {
		// Example: two registered loaders give this container's name, then a Containing block with
		// each loader's text on its own line and no line break before the closing brace.
		String string = super.toString() + "\r\n"
				+ "  - Containing : {\r\n";
		for(int i=0; i<dtoClassLoaders.size(); i++){
			string += "      - " + dtoClassLoaders.get(i).toString();
			if(i != dtoClassLoaders.size()-1){
				string += "\r\n";
			}
		}
		string += "}";
		return string;
	}	
	
}
