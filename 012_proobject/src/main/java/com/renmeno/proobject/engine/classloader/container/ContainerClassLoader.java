/*
 * Has no class path of its own; classes come from its parent or from loaders it is given as
 * references.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class ContainerClassLoader extends ProObjectClassLoader {
	static {
		ClassLoader.registerAsParallelCapable();
	}

	public ContainerClassLoader(ClassLoader parent) {
		super(new URL[0], parent);
	}
}
