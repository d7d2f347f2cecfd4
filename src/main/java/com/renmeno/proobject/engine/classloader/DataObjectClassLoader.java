/*
 * Loads an application's data-object classes from the given URLs, in two forms that differ only in
 * name and parent type. The common form is labelled "app Common" and takes any parent; the service
 * group form is labelled "app.group" and must be parented to the application's data-object
 * container.
 */
package com.renmeno.proobject.engine.classloader;

import com.renmeno.proobject.engine.classloader.container.DataObjectClassLoaderContainer;
import com.renmeno.proobject.util.classloader.ProObjectClassLoader;

import java.net.URL;

public class DataObjectClassLoader extends ProObjectClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }
    public DataObjectClassLoader(String applicationName, long globalDeployVersion, URL[] classPaths, ClassLoader parent) {
        super(new StringBuilder("[DataObjectClassLoader - ").append(applicationName).append(" Common]\r\n")
                .append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), classPaths, parent);
    }
    /**
     * Constructing this does not register it; the caller adds it to the container itself.
     */
    public DataObjectClassLoader(String applicationName, String serviceGroupName, long globalDeployVersion, URL[] classPaths, DataObjectClassLoaderContainer dataobjectContainer) {
        super(new StringBuilder("[DataObjectClassLoader - ").append(applicationName).append(".").append(serviceGroupName).append("]\r\n")
                .append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), classPaths, dataobjectContainer);
    }
}
