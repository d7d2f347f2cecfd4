/*
 * Looks up a named resource along an ordered list of search paths, each either a directory or a
 * .jar/.zip archive, and returns the first match wrapped as a FileResource or ZipResource. The
 * list starts as "." or as the given paths and only grows through addClassPath. getResource walks
 * the list from first to last, while getClassPath joins it from last to first. A missing resource
 * yields null rather than an error.
 */
package com.renmeno.proobject.util.resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ProObjectResourceFinder {
	/**
	 * class path information
	 *
	 */
	private ArrayList<String> classPath;
	
	/**
	 * Path Separator
	 *
	 */
	private static final String PATH_SEPARATOR = System.getProperty("path.separator");
	
	/**
	 * Initializer
	 *
	 */
	public ProObjectResourceFinder() {
		//'.' used as base directory
		classPath = new ArrayList<String>();
		classPath.add(".");
	}
	
	/**
	 * Initializer
	 * @param clsPath
	 */
	public ProObjectResourceFinder(String... clsPath) {
		// Varargs entries keep their given order, which is the order getResource searches them in.
		classPath = new ArrayList<String>(clsPath.length);
		classPath.addAll(Arrays.asList(clsPath));
	}

	public void addClassPath(String classPath) {
		this.classPath.add(classPath);
	}
	

	public String getClassPath() {
		String path = "";
		// Entries are joined in reverse with a trailing separator, so ["a", "b"] gives "b:a:"
		// where the separator is ':'; an empty list gives "".
		for (int i=classPath.size() - 1; i>=0; i--) {
			path += (classPath.get(i) + ProObjectResourceFinder.PATH_SEPARATOR);
		}
		return path;
	}
	
	/**
	 * returns the resource object
	 * @param resName
	 * @return Resource
	 */
	public Resource getResource(String resName) {
		ZipFile zf;
		ZipEntry ze;
		Resource src = null;
		File path;
		StringBuffer pathStr = null;
		
		for (int i = 0; i < classPath.size(); i++) {
			path = new File(classPath.get(i));
			// Paths that do not exist, and existing files without a jar or zip suffix, are skipped
			// silently.
			if (path.exists()) {
				
				if(path.isDirectory()) {
					File srcFile = new File(path, resName);
					if(srcFile.exists()){
						src = new FileResource(srcFile);
						break;
					}
				} else if(path.isFile()) {
					if (path.getName().endsWith(".jar") || path.getName().endsWith(".JAR") || path.getName().endsWith(".zip") || path.getName().endsWith(".ZIP")) {
						zf = null;
						try {
							zf = new ZipFile(path);
							/*
							 * Look up the entry with every '.' replaced by '/';
							 * if absent, retry with the last '/' turned back into '.'.
							 */
							pathStr = new StringBuffer(resName.replace('.', '/'));
							// For "conf.app.xml" the first lookup is "conf/app/xml" and the retry
							// below is "conf/app.xml"; a name with no '.' gets no retry.
							ze = zf.getEntry(pathStr.toString());
							
							if(ze != null) {
								// The open archive is passed to the resource and left open; the
								// finally block closes it only while src is still null.
								ZipResource zipSrc = new ZipResource(zf, ze);
								src = zipSrc;
								break;
							} else {
								if (pathStr.lastIndexOf("/") != -1) {
									pathStr.setCharAt((pathStr.lastIndexOf("/")), '.');
									ze = zf.getEntry(pathStr.toString());
									if (ze != null) {
										ZipResource zipSrc = new ZipResource(zf, ze);
										src = zipSrc;
										break;
									} else {
										continue;
									}
								}
							}
						} catch (IOException ie) {
						} finally {
							// An unreadable archive is skipped and the search moves on to the next
							// path. A null src here means no match, so the archive is closed.
							if (zf != null && src == null) {
								try {
									zf.close();
								} catch (IOException e) {
								}
							}
						}
					}
				}
			}
		}
		return src;
	}
}
