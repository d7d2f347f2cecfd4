package com.renmeno.proobject.util.classloader;

/**
 * A class loader that keeps the classes it has loaded and can hand them out again by name.
 */
public interface CachableClassLoader {

	/**
	 * Returns the class already loaded under this name, or null.
	 */
	public Class<?> findClassFromCache(String clsName);
}
