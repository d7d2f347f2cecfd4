/*
 * Builds a class loader from class-path entries gathered by a ProObjectClassFinder and resolves
 * names through a chain: classes already loaded by linked reference loaders or by itself, then
 * those reference loaders, then its own class paths, and only then the parent. Its constructors
 * fill the finder once, either from given paths or by scanning the common-object and service-group
 * trees under the application directory. References added through addReference are consulted in
 * the order they were added. Its own class bytes are defined with a CodeSource that carries the
 * source URL and no certificates.
 */
package com.renmeno.proobject.engine.classloader;

import com.google.common.primitives.Ints;
import com.renmeno.proobject.engine.classloader.util.ProObjectClassFinder;
import com.renmeno.proobject.engine.resource.ClassSource;

import java.io.File;
import java.net.URL;
import java.security.CodeSource;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * <pre>  
 * com.renmeno.proobject.engine.classloader
 * |_ ObjectClassLoader.java
 * 
 * </pre>
 * 특정 객체에 한정되는 ClassLoader 객체이다. */
public class ObjectClassLoader extends SecureClassLoader implements ProObjectClassLoader {
	/**
	 * Holds every class path this loader defines classes from. Filled only by the constructors.
	 */
	private ProObjectClassFinder finder = new ProObjectClassFinder();
	
	/**
	 * Other loaders searched ahead of this one, in insertion order. Duplicates are kept.
	 */
	private ArrayList<ProObjectClassLoader> referenceClassLoaders = new ArrayList<ProObjectClassLoader>(0);	
	
	public ObjectClassLoader(ClassLoader contextClassLoader, String serviceGroupBinaryPath) {
		super(contextClassLoader);		
						
		finder.addClassPath(serviceGroupBinaryPath);
	}
	
	/**
	 * ObjectClassLoader 생성자
	 * @param contextClassLoader ClassLoader 객체
	 * @param referenceBinary reference ArrayList 
	 */
	public ObjectClassLoader(ClassLoader contextClassLoader, ArrayList<String> referenceBinary) {
		super(contextClassLoader);	
		
		for (String binaryPath:referenceBinary) {
			finder.addClassPath(binaryPath);
		}
	}
	
	/**
	 * Calls no super constructor explicitly, so contextClassLoader is unused and the parent is the
	 * default system class loader. Each entry directly under the common-object path is scanned
	 * with addServiceGroupClassPath, and each entry under the service-group path with
	 * addCommonClassPath.
	 */
	public ObjectClassLoader(ClassLoader contextClassLoader) {
		File serviceGroupBinaryDirectory = new File(Path.getCommonObjectPath());
		if(serviceGroupBinaryDirectory.exists() && serviceGroupBinaryDirectory.isDirectory()) {
			File[] serviceGroupDirectories = serviceGroupBinaryDirectory.listFiles();
			for (File serviceGroupDirectory : serviceGroupDirectories) {
				addServiceGroupClassPath(serviceGroupDirectory.getAbsolutePath());
			}
		}
		
		File commonObjectDirectory = new File(Path.getServiceGroupPath());
		if(commonObjectDirectory.exists() && commonObjectDirectory.isDirectory()) {
			File[] commonObjectDirectoryFiles = commonObjectDirectory.listFiles();
			for (File commonObjectFile : commonObjectDirectoryFiles) {
				addCommonClassPath(commonObjectFile.getAbsolutePath());
			}
		}
	}
	
	/**
	 * Adds to the finder: a "lib" directory, matched case-insensitively, together with its
	 * subdirectories and .jar files; directories whose whole name parses as an int, such as "3"
	 * but not "v3"; and top-level .jar files. Other directories and files are skipped.
	 */
	private void addServiceGroupClassPath(String serviceGroupBinaryPath) {
		File serviceGroupDirectory = new File(serviceGroupBinaryPath);
		
		File[] serviceGroupFiles = serviceGroupDirectory.listFiles();
		// Sorts by path name so entries are added in a stable order. The order is lexicographic,
		// so "10" comes before "9".
		Arrays.sort(serviceGroupFiles);
		for (File serviceGroupFile : serviceGroupFiles) {
			if ( serviceGroupFile.isDirectory() ) {
				if ( serviceGroupFile.getName().equalsIgnoreCase(Path.PATH_LIB) ) {
					finder.addClassPath(serviceGroupFile.getAbsolutePath());
					File[] userLibFiles = serviceGroupFile.listFiles();
					for ( File userLibFile : userLibFiles ) {
						if ( userLibFile.isDirectory() || userLibFile.getName().toLowerCase().endsWith(".jar")) {
							finder.addClassPath(userLibFile.getAbsolutePath());
						}
					}
					continue;
				} else if ( Ints.tryParse(serviceGroupFile.getName()) != null ){					
					finder.addClassPath(serviceGroupFile.getAbsolutePath());
				} else {
					continue;
				}
				
			} else {
				if ( serviceGroupFile.getName().toLowerCase().endsWith(".jar")) {
					finder.addClassPath(serviceGroupFile.getAbsolutePath());
				}
			}			
		}
	}
	
	/**
	 * Uses the same selection rules as addServiceGroupClassPath.
	 */
	private void addCommonClassPath(String commonBinaryPath) {
		File commonBinaryDirectory = new File(commonBinaryPath);
		
		File[] serviceGroupFiles = commonBinaryDirectory.listFiles();
		Arrays.sort(serviceGroupFiles);
		for (File serviceGroupFile : serviceGroupFiles) {
			if ( serviceGroupFile.isDirectory() ) {				
				if ( serviceGroupFile.getName().equalsIgnoreCase(Path.PATH_LIB) ) {
					finder.addClassPath(serviceGroupFile.getAbsolutePath());
					File[] userLibFiles = serviceGroupFile.listFiles();
					for ( File userLibFile : userLibFiles ) {
						if ( userLibFile.isDirectory() || userLibFile.getName().toLowerCase().endsWith(".jar")) {							
							finder.addClassPath(userLibFile.getAbsolutePath());
						}
					}
					continue;
				} else if ( Ints.tryParse(serviceGroupFile.getName()) != null ){					
					finder.addClassPath(serviceGroupFile.getAbsolutePath());
				} else {
					continue;
				}
				
			} else {
				if ( serviceGroupFile.getName().toLowerCase().endsWith(".jar")) {
					finder.addClassPath(serviceGroupFile.getAbsolutePath());
				}
			}			
		}
	}
	
	public void addReference(ProObjectClassLoader reference) {
		referenceClassLoaders.add(reference);
	}
	
	/**
	 * Removes only the first element equal to reference. Nothing happens if there is none.
	 */
	public void deleteReference(ProObjectClassLoader reference) {
		referenceClassLoaders.remove(reference);
	}
	
	@Override
	public Class<?> findClassFromCache(String clsName) {
		Class<?> cls = null;
		if ( referenceClassLoaders != null ) {
			for(ProObjectClassLoader reference: referenceClassLoaders) {
				cls = reference.findClassFromCache(clsName);
				if ( cls != null ) {
					return cls;
				}		
			}
		}			
		
		return findLoadedClass(clsName);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.ClassLoader#loadClass(java.lang.String)
	 */
	@Override
	public Class<?> loadClass(String clsName) throws ClassNotFoundException {
		if (null == clsName) throw new ClassNotFoundException("Class name is null.");
		
		Class<?> cls = null;
		cls = findClassFromCache(clsName);
		if ( cls != null ) {
			return cls;
		}
		
		if ( referenceClassLoaders != null ) {
			for(ProObjectClassLoader reference: referenceClassLoaders) {
				try {
					// Each reference must also be a ClassLoader, or this cast fails. A
					// ClassNotFoundException leaves cls null, so the loop moves on to the next
					// reference.
					cls = ((ClassLoader) reference).loadClass(clsName);					
				} catch (ClassNotFoundException ignore) {
				}
				
				if ( cls == null ) continue;
				return cls;
			} 
		}			
		
		try {			
			// Searches its own paths before the parent, so a class present here shadows the
			// parent's copy.
			cls = findClass(clsName);
		} catch (ClassNotFoundException cnfe) {
			try {				
				return super.loadClass(clsName);
			} catch (NoClassDefFoundError err) {
				String msg = err.getMessage();
				// Falls back to the class name when the error message is blank, so the thrown
				// exception still names the class.
				if (msg.trim().length() == 0) msg = clsName;
				throw new ClassNotFoundException(msg, err);
			}
		}
		
		if ( cls == null ) {			
			throw new ClassNotFoundException(clsName);
		}
		
		return cls;	
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.ClassLoader#findClass(java.lang.String)
	 */
	@Override
	protected Class<?> findClass(String clsName) throws ClassNotFoundException {
		Class<?> cls = null;	
		// A null source, or a source with null bytes, leaves cls null and ends in
		// ClassNotFoundException.
		ClassSource source = finder.getClassSource(clsName);
					
		if (source != null) {				
			byte[] srcBytes = source.getBytes();				 
			if (srcBytes != null) {		
				URL url = source.getCodeSourceURL();				
				CodeSource codeSrc = new CodeSource(url, (Certificate[]) null);
												
				try {
					cls = defineClass(clsName, srcBytes, 0, srcBytes.length, codeSrc);
				} catch (NoClassDefFoundError nde) {
					throw new ClassNotFoundException(nde.getMessage(), nde);
				} catch (ClassFormatError fe) {
					throw new ClassNotFoundException(fe.getMessage(), fe);
				} catch (LinkageError le) {
					throw new ClassNotFoundException(le.getMessage(), le);
				}	
			}
		}
		
		if (null == cls) {
			throw new ClassNotFoundException(clsName);
		}
		
		return cls;
	}	

}
