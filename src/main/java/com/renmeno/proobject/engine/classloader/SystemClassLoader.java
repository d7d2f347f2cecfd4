/*
 * Thin ProObjectClassLoader subclass that passes its name, URLs and parent straight through and
 * adds nothing.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class SystemClassLoader extends ProObjectClassLoader {
	  public SystemClassLoader(String classLoaderName, URL[] classPaths, ClassLoader parent) {
		    super(classLoaderName, classPaths, parent);
	  }
}
