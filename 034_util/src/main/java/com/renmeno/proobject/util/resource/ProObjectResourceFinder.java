/*
 * Searches a list of class path entries in the order they were added for a named resource. A
 * directory hit gives a FileResource, a jar or zip hit gives a ZipResource, and no match gives
 * null. The default constructor starts with ".". Inside archives the name is tried with dots
 * turned into slashes, and then with the last slash turned back into a dot. A matching archive's
 * ZipFile stays open inside the returned resource; it is closed only when it has no match.
 */
package com.renmeno.proobject.util.resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ProObjectResourceFinder {
    private ArrayList<String> classPath;
    private static final String PATH_SEPARATOR = System.getProperty("path.separator");
    
    public ProObjectResourceFinder() {
    	classPath = new ArrayList<String>();
    	classPath.add(".");
    }
	
	public ProObjectResourceFinder(String... clsPath) {
		classPath = new ArrayList<String>(clsPath.length);
		classPath.addAll(Arrays.asList(clsPath));		
	}
	
	public void addClassPath(String classPath) {
		this.classPath.add(classPath);
	}
	
	public String getClassPath() {
		String path = "";
		// The entries are joined in reverse order, each followed by the separator, so {"a","b"} on
		// Unix gives "b:a:".
		for (int i = classPath.size() - 1; i >= 0; i--) {
			path += (classPath.get(i) + PATH_SEPARATOR);
		}
		return path;
	}
	
	public Resource getResource(String resName) {
		ZipFile zf = null; 
		ZipEntry ze = null;
		Resource src = null;
		File path = null;
		StringBuffer pathStr = null;
		for (int i = 0; i < classPath.size(); i++) {
			path = new File(classPath.get(i));
			if (path.exists()) {
				if (path.isDirectory()) {
					File srcFile = new File(path, resName);
					if (srcFile.exists()) {
						src = new FileResource(srcFile);
						return src;
					}
				}
				else if (path.isFile()){
					if (path.getName().endsWith(".jar") || 
						path.getName().endsWith(".JAR") || 
						path.getName().endsWith(".zip") ||
						path.getName().endsWith(".ZIP")) {
						try {
							// An archive that cannot be opened is skipped.
							zf = new ZipFile(path);
						} catch (IOException ie) {
							continue;
						}
						// For "a.b.txt" this tries "a/b/txt" first.
						pathStr = new StringBuffer(resName.replace('.', '/'));
						if ((ze = zf.getEntry(pathStr.toString())) != null) {
							ZipResource zipSrc = new ZipResource(zf, ze);
							src = zipSrc;
							return src;
						} else {
					        if(pathStr.lastIndexOf("/") != -1 ) {
					            // The retry for "a.b.txt" uses "a/b.txt".
					            pathStr.setCharAt(pathStr.lastIndexOf("/"), '.');
								if ((ze = zf.getEntry(pathStr.toString())) != null) {
									ZipResource zipSrc = new ZipResource(zf, ze);
									src = zipSrc;
									return src;
								}
					        }
						}
						// Reached only on a miss; a hit returns with the ZipFile still open for
						// the ZipResource to read.
						try {
							zf.close();
						} catch (IOException ie) {
						}
					}
				}
			}
		}
		return src;
	}
}
