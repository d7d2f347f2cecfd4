/*
 * Caches configuration objects by path and passes replacements on to registered listeners.
 * Subclasses supply loadConfig, which getConfig calls only while a path has no cache entry.
 * refreshConfig overwrites the cached entry, then calls refresh on every listener, in registration
 * order, with the new object.
 */
package com.renmeno.proobject.codegen.handler;

import com.renmeno.proobject.codegen.CodeGenerationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class AbstractConfigManager implements IConfigManager {

	private Map configMap = new HashMap();
	private List listenerList = new ArrayList();
	
	public Object getConfig(String path) throws CodeGenerationException {

		// Checks for the key, not the value, so a path whose loadConfig returned null stays cached
		// as null and is not loaded again.
		if(!configMap.containsKey(path)) {
			Object config = loadConfig(path);
			configMap.put(path,config);
			return config;
		}

		return configMap.get(path);
	}
	
	protected abstract Object loadConfig(String path) throws CodeGenerationException;
	
	public void refreshConfig(String path, Object config) throws CodeGenerationException {
		
		configMap.put(path,config);
		
		Iterator iter = listenerList.iterator();
		while(iter.hasNext()) {
			IConfigManagerListener listener = (IConfigManagerListener) iter.next();
			listener.refresh(config);
		}		
	}
		
	public void addConfigManagerListener(IConfigManagerListener listener) {
		
		if(!listenerList.contains(listener))
			listenerList.add(listener);
	}
	
	public void removeConfigManagerListener(IConfigManagerListener listener) {
		
		listenerList.remove(listener);
	}
}
