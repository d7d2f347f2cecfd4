/*
 * Loads application event classes from the event home and its channel and event subdirectories,
 * delegating to the given parent. It also references the DTO container passed in, so event classes
 * can resolve DTOs.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.engine.classloader.container.DTOClassLoaderContainer;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.MalformedURLException;
import java.net.URL;

public class UserEventClassLoader extends ProObjectClassLoader {
	public static UserEventClassLoader create(ClassLoader contextClassLoader, DTOClassLoaderContainer dtoClassLoader) throws MalformedURLException {
		URL[] urls = buildMultiClassPaths(new String[] {
				ProObjectPath.getApplicationEventHomePath(),
				ProObjectPath.getApplicationEventHomePath() + "channel",
				ProObjectPath.getApplicationEventHomePath() + "event"
		});

		return new UserEventClassLoader(contextClassLoader, dtoClassLoader, urls);
	}
	
	private UserEventClassLoader(ClassLoader parent, DTOClassLoaderContainer dtoClassLoader, URL[] urls) {
		super("[UserEventClassLoader]", urls, parent);
		addReferenceClassLoader(dtoClassLoader);
		// Switches off parallel loading; unlike its sibling loaders, this class also does not
		// register itself as parallel capable.
		this.loadParallel = false;
	}
}
