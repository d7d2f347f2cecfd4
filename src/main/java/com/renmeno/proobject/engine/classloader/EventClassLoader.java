/*
 * Application-level event loader: loads from the given URLs with the application loader as parent
 * and the data-object container as a reference, and switches off the inherited loadParallel flag
 * for its instances.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.engine.classloader.container.ApplicationClassLoader;
import com.renmeno.proobject.engine.classloader.container.DataObjectClassLoaderContainer;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class EventClassLoader extends ProObjectClassLoader {
    public EventClassLoader(String application, long globalDeployVersion, ApplicationClassLoader parent, DataObjectClassLoaderContainer dtoClassLoader, URL[] urls) {
        super(new StringBuilder("[EventServiceClassLoader - ").append(application).append("]\r\n")
                .append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), urls, parent);
        addReferenceClassLoader(dtoClassLoader);
        loadParallel = false;
    }
}
