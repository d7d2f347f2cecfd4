/*
 * Loads user library jars. The constructors take a URL list and optionally reference a common DTO
 * loader. create instead builds the list from a service group's common lib directory and returns
 * null when that directory cannot be listed.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class UserLibraryClassLoader extends ProObjectClassLoader {
	static {
		ClassLoader.registerAsParallelCapable(); 
	}

	public static UserLibraryClassLoader create(ClassLoader contextClassLoader, String serviceGroupName) {
		String classPath=ProObjectPath.getServiceGroupCommonLibPath(serviceGroupName);
		File   classPathDir=new File(classPath);
		// listFiles returns every entry, not just jars, and returns null when the path is missing
		// or is not a directory.
		File[] jarFiles = classPathDir.listFiles();
		if(null!=jarFiles){
			URL[]  jarFileURLs=new URL[jarFiles.length];
			for (int i = 0; i < jarFiles.length;i++){
				File jarFile=jarFiles[i];
				try {
					jarFileURLs[i]=(jarFile.toURI().toURL());
				} catch (MalformedURLException e) {
				}
			}
			return new UserLibraryClassLoader(jarFileURLs, contextClassLoader) ;
		}else{
			return null;
		}
	}

	public UserLibraryClassLoader(URL[] urls, ClassLoader parent) {
		// Passing null means no common DTO loader is referenced.
		this(urls, parent, null);
	}

	public UserLibraryClassLoader(URL[] urls, ClassLoader parent, ProObjectClassLoader commonDtoClassLoader) {
		super("[UserLibraryClassLoader]", urls, parent);
		if (commonDtoClassLoader != null) {
			addReferenceClassLoader(commonDtoClassLoader);
		}
	}
}
