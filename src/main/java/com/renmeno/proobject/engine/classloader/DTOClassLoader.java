/*
 * Holds DTO classes for one class path under the name "[DTOClassLoader]", with the given parent.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class DTOClassLoader extends ProObjectClassLoader {
	static {
		ClassLoader.registerAsParallelCapable();
	}

	public DTOClassLoader(URL[] classPaths, ClassLoader parent) {
		super("[DTOClassLoader]", classPaths, parent);
	}
}
