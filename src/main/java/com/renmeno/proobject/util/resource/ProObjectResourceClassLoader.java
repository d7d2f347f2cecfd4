/*
 * Resolves resources through a ProObjectResourceFinder built from the directories of the given
 * paths, and falls back to the standard ClassLoader lookup only when the finder returns no match.
 * Only resource lookup is overridden; getResource returns the matched resource's URL and
 * getResourceAsStream opens its stream.
 */
package com.renmeno.proobject.util.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ProObjectResourceClassLoader extends ClassLoader {
    private ProObjectResourceFinder resourceFinder;
    
    /**
     * Each path is cut to its directory prefix, keeping the trailing separator. For example,
     * /opt/lib/app.jar becomes /opt/lib/. The passed array itself is modified.
     */
    public ProObjectResourceClassLoader(String... paths) {
    	if (paths != null) {
    		for (int i = 0; i < paths.length; i++) {
    			// A path with no separator gives lastIndex -1, so that entry becomes the empty
    			// string.
    			int lastIndex = paths[i].lastIndexOf(File.separator);
    			paths[i] = paths[i].substring(0, lastIndex + 1);
    		}
    	}
    	resourceFinder = new ProObjectResourceFinder(paths);
    }
    
    public void addResource(String path) {
    	resourceFinder.addClassPath(path);
    }

	@Override
	public URL getResource(String name) {
    	Resource resource = resourceFinder.getResource(name);
    	if (resource != null) {
    		return resourceFinder.getResource(name).getURL();
    	}

    	return super.getResource(name);
    }
	    
	@Override
	public InputStream getResourceAsStream(String name) {
		Resource resource = resourceFinder.getResource(name);
		if (resource != null) {
			try {
				return resource.getInputStream();
			} catch (IOException e) {
				// A failed open returns null rather than trying the parent lookup.
				e.printStackTrace();
				return null;
			}
		}
		return super.getResourceAsStream(name);
	}
}
