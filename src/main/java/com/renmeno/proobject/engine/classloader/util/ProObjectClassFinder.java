/*
 * Looks up a class or resource by walking an ordered list of class-path entries and wrapping the
 * first match in a file-based or archive-based source. Each entry is a directory or a .jar/.zip
 * file, and entries are tried in the order they were added, so earlier entries win. getClassPath
 * renders the same list in reverse order. The list starts as "." unless a non-null array is
 * passed, and addClassPath appends to its end. An archive that holds the match stays open inside
 * the returned source; archives searched without a match are closed.
 */
package com.renmeno.proobject.engine.classloader.util;

import com.renmeno.proobject.engine.resource.ClassSource;
import com.renmeno.proobject.engine.resource.FileClassSource;
import com.renmeno.proobject.engine.resource.ZipClassSource;
import com.renmeno.proobject.util.resource.FileResource;
import com.renmeno.proobject.util.resource.Resource;
import com.renmeno.proobject.util.resource.ZipResource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * ClassPath에서 클라스를 찾아 ClassSource에 담아 리턴해 주는 역활을 하는 Class
 *
 */
public class ProObjectClassFinder {

    /**
     * Search order for both lookups: index 0 is tried first, and appended entries are tried last.
     */
    private ArrayList<String>       classPath;
    private static final String     PATH_SEPARATOR = System.getProperty("path.separator");

    public ProObjectClassFinder() {
        classPath = new ArrayList<String>();
        classPath.add(".");
    }

    /**
     * Only a null array falls back to ".". An empty array leaves the list empty, so every lookup
     * returns null until addClassPath adds an entry.
     */
    public ProObjectClassFinder(String... clsPath) {
        if ( clsPath != null ) {
            classPath = new ArrayList<String>(clsPath.length);
            classPath.addAll(Arrays.asList(clsPath));
        }
        else {
            classPath = new ArrayList<String>();
            classPath.add(".");
        }
    }

    public void addClassPath( String classPath) {
        this.classPath.add(classPath);
    }

    /**
     * Joins entries from last to first, each followed by the platform separator. For example,
     * ["a","b"] on Unix gives "b:a:" with a trailing separator, and an empty list gives "".
     */
    public String getClassPath() {
        String path = "";
        for( int i = classPath.size() - 1 ; i >= 0 ; i-- )
            path = path + classPath.get(i) + PATH_SEPARATOR;
        return path;
    }

    /**
     * Returns null when no entry holds the class. "com.x.Foo" maps to dir/com/x/Foo.class under a
     * directory, or to entry "com/x/Foo.class" inside an archive.
     */
    public ClassSource getClassSource( String clsName ) {
        ZipFile         zf = null;
        ZipEntry        ze = null;
        ClassSource     src = null;
        File            path = null;
        ZipClassSource  zipSrc;

        for( int i = 0 ; i < classPath.size() ; i++ ) {
            // A null entry can come from addClassPath or from a varargs array containing null; it
            // is skipped rather than passed to File.
            if (classPath.get(i) == null) {
                continue;
            }

            path = new File(classPath.get(i));

            if ( !path.exists() ) {
                continue;
            }

            if ( path.isDirectory() ) {
                File srcFile = new File(path.getAbsolutePath() + File.separator +
                        clsName.replace('.', File.separatorChar) + ".class");
                if (srcFile.exists()) {
                    src = new FileClassSource(srcFile);
                    break;
                }
            }
            else if ( path.isFile() && (path.getName().endsWith(".jar") || path.getName().endsWith(".JAR") ||
                    path.getName().endsWith(".zip") || path.getName().endsWith(".ZIP")) )
            {
                try {
                    // An archive that cannot be opened is skipped, and the search moves on to the
                    // next entry.
                    zf = new ZipFile(path);
                } catch ( Exception ignore ) {
                    continue;
                }

                ze = zf.getEntry(clsName.replace('.', '/') + ".class");
                if (ze != null) {
                    // The ZipFile is not closed because the returned source reads from it. Its
                    // timestamp is the archive file's modification time, not the entry's.
                    zipSrc = new ZipClassSource(zf, ze);
                    zipSrc.setLastModified( path.lastModified() );
                    src = zipSrc; break;
                }
                try {
                    zf.close();
                } catch ( IOException ignore ) {
                }
            }
        }

        return src;
    }

    /**
     * Always adds exactly one element, which is null when nothing was found.
     */
    public void getClassSources( String clsName, List list )
    {
        list.add( getClassSource(clsName) );
    }

    /**
     * Dotted resource names are tried twice: first with every dot turned into a separator, then
     * with the last separator turned back into a dot. For example, "conf.app.properties" tries
     * conf/app/properties and then conf/app.properties. Returns null if neither exists in any
     * entry.
     */
    public Resource getResource( String resName )
    {
        ZipFile           zf  = null;
        ZipEntry          ze  = null;
        Resource          resource = null;
        File              path = null;
        StringBuffer      pathStr = null;
        ZipResource       zipSrc;

        for( int i = 0 ; i < classPath.size() ; i++ ) {
            path = new File(classPath.get(i));

            if ( !path.exists() ) {
                continue;
            }

            if ( path.isDirectory() ) {
                pathStr = new StringBuffer(path.getAbsolutePath() + File.separator +
                        resName.replace('.', File.separatorChar));

                File srcFile = new File(path.getAbsolutePath() + File.separator +
                        resName.replace('.', File.separatorChar));
                if (srcFile.exists()) {
                    return new FileResource(srcFile);
                }

                // Always true here, because the absolute path plus File.separator contains at
                // least one separator.
                if ( pathStr.lastIndexOf(File.separator) != -1 ) {
                    pathStr.setCharAt(pathStr.lastIndexOf(File.separator), '.');
                    srcFile = new File(pathStr.toString());
                    if (srcFile.exists()) {
                        return new FileResource(srcFile);
                    }
                }
            }
            else if ( path.isFile() && (path.getName().endsWith(".jar") || path.getName().endsWith(".JAR") ||
                    path.getName().endsWith(".zip") || path.getName().endsWith(".ZIP")) )
            {
                try {
                    zf = new ZipFile(path);
                } catch ( IOException ie ) {
                    continue;
                }

                // Archive entry names always use '/', whatever the platform separator is.
                pathStr = new StringBuffer(resName.replace('.', '/'));
                ze = zf.getEntry(pathStr.toString());
                if (ze != null) {
                    zipSrc = new ZipResource(zf, ze);
                    return zipSrc;
                }
                else if ( pathStr.lastIndexOf("/") != -1 ) {
                    pathStr.setCharAt(pathStr.lastIndexOf("/"), '.');
                    ze = zf.getEntry(pathStr.toString());
                    if (ze != null) {
                        zipSrc = new ZipResource(zf, ze);
                        return zipSrc;
                    }
                }
                try {
                    zf.close();
                } catch ( IOException ignore ) {
                }
            }
        }

        return resource;
    }

}
