/*
 * Builds a URLClassLoader over the plain files found directly in three event directories under the
 * application path; the cache lookup only reports classes this loader has already defined.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.core.config.ProObjectPath;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;

/**
 * 이벤트 클래스 로더를 생성합니다.
 *
 */
public class EventClassLoader extends URLClassLoader implements ProObjectClassLoader {
	
	/**
	 * application 의 event 디렉토리들에 있는 파일들로 클래스 로더를 생성함
	 * @param parent 부모 클래스 로더
	 * @return 새로 생성된  event class loader
	 * @throws MalformedURLException 
	 */
	public static EventClassLoader create(ClassLoader parent) throws MalformedURLException {
		String proObjectHomePath = ProObjectPath.getApplicationPath();
		
		// URLClassLoader searches its URLs in the order they are added, so jars in channel come
		// first, then event/event, then event itself.
		String jarFilePaths[]  = { proObjectHomePath + "event" + "/" + "channel" + "/",
				                   proObjectHomePath + "event" + "/" + "event" + "/",
				                   proObjectHomePath + "event" + "/", };

		ArrayList<URL> urlList = new ArrayList<URL>();
		
		for (String dirPath : jarFilePaths) {
			File libDirectory = new File(dirPath);
			File[] arrayFiles = libDirectory.listFiles();
			// listFiles returns null for a missing path or a non-directory, so that directory is
			// skipped.
			if (arrayFiles == null) {
				continue;
			}
			
			for (File file : arrayFiles) {
				// Skipping directories keeps the channel and event subfolders out when their
				// parent event directory is listed.
				if (!file.isDirectory()) {
					urlList.add(file.toURI().toURL());
				}
			}
		}
		
		URL[] urls = new URL[urlList.size()];
		urlList.toArray(urls);
		
		return new EventClassLoader(urls, parent);
	}

	private EventClassLoader( URL[] urls, ClassLoader parent) {
		super(urls, parent);
	}

	@Override
	public Class<?> findClassFromCache(String clsName) {
		// findLoadedClass returns null unless this loader already defined the class.
		return this.findLoadedClass(clsName);
	}
}
