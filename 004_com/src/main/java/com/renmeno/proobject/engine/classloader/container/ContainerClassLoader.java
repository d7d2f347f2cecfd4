/*
 * Base for loaders that own no class path: it passes an empty URL array with the given name and
 * parent, and registers itself as parallel capable.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class ContainerClassLoader extends ProObjectClassLoader{
	static {
		ClassLoader.registerAsParallelCapable();
	}
	public ContainerClassLoader(String classLoaderName, ClassLoader contextClassLoader) {
		super(classLoaderName, new URL[0], contextClassLoader);
	}

}
