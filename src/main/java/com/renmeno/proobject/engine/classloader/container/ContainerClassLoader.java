/*
 * Acts as a class loader with no URLs of its own that resolves classes by searching the loaders it
 * contains and then its references. It delegates to its parent either first or last, depending on
 * parentFirst. Contained loaders can be added and removed while lookups are running.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

public class ContainerClassLoader extends ProObjectClassLoader {

	static {
		ClassLoader.registerAsParallelCapable();
	}
	
	/**
	 * The copy-on-write list lets lookups iterate while other threads add or remove loaders, with
	 * no ConcurrentModificationException.
	 */
	protected List<ProObjectClassLoader> classloaders = new CopyOnWriteArrayList<ProObjectClassLoader>();
	
	public ContainerClassLoader(String classLoaderName, ClassLoader contextClassLoader) {
		super(classLoaderName, new URL[0], contextClassLoader);
	}
	
	public void addContainedClassLodaer(ProObjectClassLoader reference){
		classloaders.add(reference);
	}
	
	public void removeContainedClassLoader(ProObjectClassLoader reference){
		classloaders.remove(reference);
	}

	/**
	 * Search order is parent if parentFirst, then classes already loaded here, contained loaders,
	 * references other than the requesting child, and parent if not parentFirst; a miss everywhere
	 * throws ClassNotFoundException.
	 */
	@Override
	public Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent, boolean findFromCache) throws ClassNotFoundException {
		Class<?> cls = null;

		// parent first
		if(loadFromParent && parentFirst){
			try{
				ClassLoader parent = getParent();

				if(parent != null){
					if(parent instanceof ProObjectClassLoader){
						cls = ((ProObjectClassLoader)parent).loadClass(clsName, this);
					}else{
						cls = parent.loadClass(clsName);
					}
					if(cls != null) return cls;
				}
			}catch(ClassNotFoundException e){
				//ignore
			}
		}

		// find from this cache
		if(findFromCache){
			cls = findLoadedClass(clsName);
			if (cls != null) {
				return cls;
			}
		}

		for(ProObjectClassLoader contained: classloaders){
			try{
				// Contained loaders are asked without parent delegation, so each searches only
				// itself and its cache, not the parent chain again.
				cls = contained.loadActualClass(clsName, child, false, true);
				if(cls != null){
					resolveClass(cls);
					return cls;
				}
			}catch(ClassNotFoundException e){
				//ignore
			}
		}
		for(ProObjectClassLoader reference: references){
			try{
				// Skipping the requesting child keeps the request from going back to the loader it
				// came from.
				if(reference == child) continue;
				
				cls = reference.loadClass(clsName, this, false, true);
				if(cls != null){
					return cls;
				}
			}catch(ClassNotFoundException e){
				//ignore
			}
		}

		// parent last
		if(loadFromParent && !parentFirst){
			ClassLoader parent = getParent();
				
			if(parent != null){
				if(parent instanceof ProObjectClassLoader){
					cls = ((ProObjectClassLoader)parent).loadClass(clsName, this);
				}else{
					cls = parent.loadClass(clsName);
				}
				
				if(cls != null) return cls;
			}
		}
		
		throw new ClassNotFoundException(clsName);
	}
}
