/*
 * Holds an application's data-object loaders without a class path of its own, adding each
 * registered loader as a reference exactly once and listing them all in toString.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.engine.classloader.DataObjectClassLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//Application 공통 DataObject Classloader를 담고 있음.
//ServiceGroup DataObject Classloader가 여러개 존재할 수 있음
public class DataObjectClassLoaderContainer extends ContainerClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    /**
     * Filled only by the named overload; a second loader under the same name replaces the entry,
     * while the earlier loader stays in the list and references.
     */
    private Map<String, DataObjectClassLoader> dtoClassLoaderMap = new HashMap<String, DataObjectClassLoader>();
    /**
     * Holds loaders in registration order and is also the set used for the duplicate check.
     */
    private List<DataObjectClassLoader> dtoClassLoaders = new ArrayList<DataObjectClassLoader>();


    public DataObjectClassLoaderContainer(String application, long globalDeployVersion, ClassLoader contextClassLoader) {
        super(new StringBuilder("[DTOClassLoaderContainer - ").append(application).append("]\r\n")
                .append("  - GlobalDeployVersion : ").append(globalDeployVersion).toString(), contextClassLoader);
    }

    public DataObjectClassLoader registerClassLoader(String serviceGroupName, DataObjectClassLoader classLoader) {
        dtoClassLoaderMap.put(serviceGroupName, classLoader);
        return registerClassLoader(classLoader);
    }

    public DataObjectClassLoader registerClassLoader(DataObjectClassLoader classLoader) {
        // Duplicates are detected with List.contains, so re-registering the same loader neither
        // adds it twice nor adds a second reference.
        if (!dtoClassLoaders.contains(classLoader)) {
            dtoClassLoaders.add(classLoader);
            addReferenceClassLoader(classLoader);
        }
        return classLoader;
    }

    @Override
    public String toString() {
        // Example with loaders A and B: base text, CRLF, "  - Containing : {", CRLF, "      - A",
        // CRLF, "      - B}"; with none it ends in "{" CRLF "}".
        String result = new StringBuilder(String.valueOf(super.toString())).append("\r\n")
                .append("  - Containing : {\r\n").toString();
        for (int i = 0; i < dtoClassLoaders.size(); i++) {
            result += new StringBuilder("      - ")
                    .append(dtoClassLoaders.get(i).toString()).toString();
            if (i != dtoClassLoaders.size() - 1) {
                result += new StringBuilder("\r\n").toString();
            }
        }
        result += new StringBuilder("}").toString();
        return result;
    }
}
