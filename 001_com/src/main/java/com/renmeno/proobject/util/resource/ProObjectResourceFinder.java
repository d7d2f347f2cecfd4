package com.renmeno.proobject.util.resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Looks up resources in a list of directories and jar/zip files.
 *
 * @see java.io.InputStream
 * @see java.net.URL
 */
public class ProObjectResourceFinder {
    /**
     * getResource searches these in insertion order, and the first entry holding the resource
     * wins.
     */
    private ArrayList<String> classPath;
    private static final String PATH_SEPARATOR = System.getProperty("path.separator");

    /**
     * Builds a ResourceFinder with '.' as default classPath.
     *
     */
    public ProObjectResourceFinder() {
        classPath = new ArrayList<String>();
        classPath.add(".");
    }

    /**
     * Entries are searched in the given order, and no default "." entry is added.
     */
    public ProObjectResourceFinder(String... clsPath) {
        classPath = new ArrayList<String>(clsPath.length);
        classPath.addAll(Arrays.asList(clsPath));
    }

    /**
     * Add a String to be prefixed to resource path
     *
     * @param classPath One element of ClassPath
     */
    public void addClassPath(String classPath) {
        this.classPath.add(classPath);
    }

    /**
     * Get composite classpath string
     *
     * @return composite classpath string
     */
    public String getClassPath() {
        // Lists entries last-added first, each followed by the separator, so ["a","b"] with ":"
        // gives "b:a:" and an empty list gives "".
        String path = "";
        for (int i = classPath.size() - 1; i >= 0; i--) {
            path += classPath.get(i) + PATH_SEPARATOR;
        }
        return path;
    }

    /**
     * Get <code>Resource</code> named with resName
     *
     * @param   resName name to get Resource
     * @return  <code>Resource</code> instance for resName.(null if not exist)
     * @see     Resource
     */
    public Resource getResource(String resName) {
        ZipFile zf = null;
        ZipEntry ze = null;
        Resource src = null;
        File path = null;
        StringBuffer pathStr = null;

        for (int i = 0; i < classPath.size(); i++) {
            path = new File(classPath.get(i));
            // A missing entry is skipped so the lookup continues with the next one.
            if (!path.exists()) {
                //in case of invalid path, try next one.
            }
            else if (path.isDirectory()) {
                File srcFile = new File(path, resName);
                if (srcFile.exists()) {
                    src = new FileResource(srcFile);
                    break;
                }
            }
            else if (path.isFile()
                    && (path.getName().endsWith(".jar")
                            || path.getName().endsWith(".JAR")
                            || path.getName().endsWith(".zip")
                            || path.getName().endsWith(".ZIP"))) {
                // Only files ending exactly in .jar, .JAR, .zip or .ZIP get here, and other files
                // are passed over.
                try {
                    zf = new ZipFile(path);
                    pathStr = new StringBuffer(resName.replace('.', '/'));
                    if ((ze = zf.getEntry(pathStr.toString())) != null) {
                        src = new ZipResource(zf, ze);
                        break;
                    }
                    else if (pathStr.lastIndexOf("/") != -1) {
                        // Turns the last slash back into a dot, so "com.x.Foo.class" is tried as
                        // "com/x/Foo/class" first and then as "com/x/Foo.class".
                        pathStr.setCharAt(pathStr.lastIndexOf("/"), '.');
                        if ((ze = zf.getEntry(pathStr.toString())) != null) {
                            src = new ZipResource(zf, ze);
                            break;
                        }
                    }
                }
                catch (IOException ie) {
                }
                finally {
                    try {
                        if (zf != null && src == null)
                            zf.close();
                    }
                    catch (IOException ie) {
                    }
                }
            }
        }
        // Null when no entry holds the resource.
        return src;
    }
}
