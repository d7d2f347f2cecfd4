/*
 * Top-level container that holds one data object container per application, so DTO classes can be
 * resolved across all registered applications through one loader. Applications are registered and
 * unregistered by name. Each change updates the name map, the ordered list used by toString and
 * the inherited contained list that lookups search.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalDataObjectClassLoader extends ContainerClassLoader {

	static {
		ClassLoader.registerAsParallelCapable();
	}
	
	private Map<String, DataObjectClassLoaderContainer> dtoClassLoaderMap = new HashMap<String, DataObjectClassLoaderContainer>();
	private List<DataObjectClassLoaderContainer> dtoClassLoaders = new ArrayList<DataObjectClassLoaderContainer>();

	public GlobalDataObjectClassLoader(long globalDeployVersion, ClassLoader contextClassLoader) {
		super(new StringBuilder().append("[GlobalDataObjectClassLoader]\r\n")
				.append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), contextClassLoader);
	}
	
	/**
	 * There is no duplicate check here: registering again adds the container to the list and the
	 * search order a second time, while the map keeps only the latest.
	 */
	public void registerClassLoader(String applicationName, DataObjectClassLoaderContainer classLoader){
		dtoClassLoaderMap.put(applicationName, classLoader);

		dtoClassLoaders.add(classLoader);

		addContainedClassLodaer(classLoader);
	}
	
	/**
	 * An unknown name gives null from the map, and removing null from both lists leaves them
	 * unchanged.
	 */
	public void unregisterClassLoader(String applicationName){
		ProObjectClassLoader classLoader = dtoClassLoaderMap.remove(applicationName);
	
		dtoClassLoaders.remove(classLoader);

		removeContainedClassLoader(classLoader);
	}
	
	@Override
	public String toString() {
		String string = super.toString() + "\r\n"
				+ "  - Containing : {\r\n";
		// Output follows the per-application container's layout: this loader's name, then each
		// application container's text on its own line inside the Containing braces.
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
