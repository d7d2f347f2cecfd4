/*
 * Library loader in two forms: an application-wide one with any parent and an optional common
 * data-object reference, and a per-service-group one parented to the application loader. Neither
 * name includes the deploy version.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class LibraryClassLoader extends ProObjectClassLoader {
	static {
		ClassLoader.registerAsParallelCapable();
	}
	  // Application Common Library Classloader
	  public LibraryClassLoader(String applicationName, URL[] urls, ClassLoader parent, DataObjectClassLoader commonDtoClassLoader) {
	    super(new StringBuilder("[Application CommonLib ClassLoader - ").append(applicationName).append("]").toString(), urls, parent);
	    // A null common data-object loader just leaves out the reference.
	    if (commonDtoClassLoader != null) {
	      addReferenceClassLoader(commonDtoClassLoader);
	    }
	  }
	  
	  // ServiceGroup Common Library Classloader
	  public LibraryClassLoader(String applicationName, String serviceGroupName, URL[] urls, ApplicationClassLoader parent) {
	    // No references are added here; the service group factory links the application's common
	    // library loader afterwards.
	    super(new StringBuilder("[ServiceGroup CommonLib ClassLoader - ").append(applicationName).append(".").append(serviceGroupName).append("]").toString(), urls, parent);
	  }
}
