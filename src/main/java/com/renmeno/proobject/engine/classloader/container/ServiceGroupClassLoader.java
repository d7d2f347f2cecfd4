/*
 * Loads the classes and resources of one service group from the entries under its binary
 * directory. Reference loaders are searched before that directory, and the parent loader is used
 * last. loadClass first checks the caches of the references, then its own cache. It then asks each
 * reference to load the class, and only after that calls findClass. findClass reads bytes through
 * the finder, passes them through bciBizObject (which rewrites business classes with ASM) and
 * defines them. The constructor builds the reference list and the finder, and every later class or
 * resource lookup uses them.
 */
package com.renmeno.proobject.engine.classloader.container;

import com.renmeno.proobject.engine.classloader.ProObjectClassLoader;
import com.renmeno.proobject.engine.classloader.UserLibraryClassLoader;
import com.renmeno.proobject.engine.classloader.util.ProObjectClassFinder;
import com.renmeno.proobject.engine.resource.ClassSource;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.monitoring.bci.BoCheckVisitor;
import com.renmeno.proobject.monitoring.bci.ClassAdapter;
import com.renmeno.proobject.util.resource.Resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.SecureClassLoader;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;

/**
 * <pre>  
 * com.renmeno.proobject.engine.classloader.container
 * |_ ServiceGroupClassLoader.java
 * 
 * </pre>
 * ServiceGroup 기준으로 ServiceObject, BizObject 객체를 탐색하는 ClassLoader class.<br>
 * 이 Classloader는 해당 ServiceGroup 의 binary 경로에서<br>
 * ServiceObject, BizObject 객체를 탐색한다.
 */
public class ServiceGroupClassLoader extends SecureClassLoader implements ProObjectClassLoader {
	/**
	 * Set once in the constructor. It is the only source of this group's own class bytes and
	 * resources.
	 */
	@Deprecated
	private ProObjectClassFinder finder;
	
	/**
	 * List order is search order for classes and resources.
	 */
	@Deprecated
	private ArrayList<ClassLoader> referenceClassLoaders = new ArrayList<ClassLoader>();

	/**
	 * bciBizObject logs through this only when it is non-null.
	 */
	private ProObjectLogger logger;
	
	/**
	 * The user library loader, when create returns one, is the first reference and so is searched
	 * before this group's own binaries.
	 */
	public ServiceGroupClassLoader(ClassLoader contextClassLoader, String serviceGroupName, String serviceBinaryPath) {
		super(contextClassLoader);		
		
		UserLibraryClassLoader userlibClassLoader = UserLibraryClassLoader.create(contextClassLoader, serviceGroupName);
		if ( userlibClassLoader != null) {
			referenceClassLoaders.add(userlibClassLoader);
		}
		
		// If the path does not exist, the array stays null and the finder is built with null.
		File serviceGroupBinaryPath = new File(serviceBinaryPath);		
		String[] serviceGroupClassAbsolutePath = null;
		// binary 경로 아래의 classpath 들을 바인딩한다.
		if ( serviceGroupBinaryPath.exists() ) {
			File[] serviceGroupClassPaths = serviceGroupBinaryPath.listFiles();
			// 수정 시각 오름차순 정렬
			Arrays.sort(serviceGroupClassPaths, new Comparator<File>() {
				// Orders entries oldest first, so files modified at 50 and 100 give the one at 50
				// first. Arrays.sort on objects is stable, so entries with equal times keep their
				// listing order.
				public int compare(File lhs, File rhs) {
					if (lhs.lastModified() > rhs.lastModified())  {
						return 1;
					} else if (lhs.lastModified() == rhs.lastModified()) {
						return 0;
					} else {
						return -1;
					}
			    }
			});
			// Holds the absolute path of each entry, in the sorted order, for the finder.
			serviceGroupClassAbsolutePath = new String[serviceGroupClassPaths.length];		
			for (int i=0; i<serviceGroupClassPaths.length; i++) {
				serviceGroupClassAbsolutePath[i] = serviceGroupClassPaths[i].getAbsolutePath();
			}
		}
		
		finder = new ProObjectClassFinder(serviceGroupClassAbsolutePath);
	}	
	
	@Deprecated
	public void addReferenceServiceGroupClassLoader(ClassLoader reference) {
		referenceClassLoaders.add(reference);	
	}
	
	@Deprecated
	public void removeReferenceServiceGroupClassLoader(ServiceGroupClassLoader reference) {
		referenceClassLoaders.remove(reference);	
	}

	@Override
	public Class<?> findClassFromCache(String clsName) {
		return findLoadedClass(clsName);
	}
	
	/**
	 * The service name plays no part in the lookup.
	 */
	public Class<?> loadClass(String serviceName, String clsName)
			throws ClassNotFoundException {
		return loadClass(clsName);
	}

	/* (non-Javadoc)
	 * @see java.lang.ClassLoader#loadClass(java.lang.String)
	 */
	@Override
	public Class<?> loadClass(String clsName) throws ClassNotFoundException {
		if (null == clsName) throw new ClassNotFoundException("Class name is null.");
		Class<?> cls = null;
		
		// This first pass only reads classes that the references have already defined, so it loads
		// nothing new.
		for(ClassLoader reference: referenceClassLoaders) {
			cls = ((ProObjectClassLoader) reference).findClassFromCache(clsName);	
			if ( cls != null ) {
				return cls;
			}		
		} 
		// Returns a class this loader defined earlier, because defining the same name twice would
		// raise a LinkageError.
		cls = findLoadedClass(clsName);	
		if ( cls != null ) {
			return cls;
		}
		
		// This second pass lets each reference load the class fully. A ClassNotFoundException from
		// one reference moves the search on to the next.
		for(ClassLoader reference: referenceClassLoaders) {				
			try {
				cls = reference.loadClass(clsName);								
			} catch (ClassNotFoundException ignore) {
			}
			
			if ( cls == null ) continue;
			return cls;		
		} 	
		try {			
			cls = findClass(clsName);
		} catch (ClassNotFoundException cnfe) {			
			try {				
				// The standard delegation asks the constructor's parent loader, and if that fails
				// it calls this class's findClass again.
				return super.loadClass(clsName);
			} catch (NoClassDefFoundError err) {
				String msg = err.getMessage();
				// An error whose message is blank is reported under the class name instead.
				if (msg.trim().length() == 0) msg = clsName;
				throw new ClassNotFoundException(msg, err);
			}
		}
		
		if ( cls == null ) {			
			throw new ClassNotFoundException(clsName);
		}
		
		return cls;		
	}
	
	protected Class<?> findClass(String serviceName, String clsName) {
		// Java 9+ ClassLoader has this form, without a checked exception: null means not found.
		try {
			return findClass(clsName);
		} catch (ClassNotFoundException e) {
			return null;
		}
	}
	
	/* (non-Javadoc)
	 * @see java.lang.ClassLoader#findClass(java.lang.String)
	 */
	@Override
	protected Class<?> findClass(String clsName) throws ClassNotFoundException {
		Class<?> cls = null;	
		// If the finder has no source, or the source has no bytes, the method ends in
		// ClassNotFoundException.
		ClassSource source = finder.getClassSource(clsName);	
		if (source != null) {				
			byte[] srcBytes = source.getBytes();				 
			if (srcBytes != null) {	
				// Bytecode instrumentation runs before defineClass. Unchanged bytes come back for
				// classes that are not business classes.
				srcBytes = bciBizObject(srcBytes, clsName);
				URL url = source.getCodeSourceURL();				
				// With no certificates, the code source records only the location, and
				// SecureClassLoader derives the protection domain from it.
				CodeSource codeSrc = new CodeSource(url, (Certificate[]) null);										
				try {
					// Each defineClass error is rethrown as ClassNotFoundException, so loadClass
					// falls back to its parent delegation instead of failing with an error.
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
	
	protected byte[] bciBizObject(byte[] srcBytes, String clsName) {
		byte[] result = null;
		// Input shorter than 12 bytes is returned unparsed.
		if(srcBytes.length < 12) return srcBytes;
		
		try {
			// Preset so that classes which are not business classes return with their input bytes.
			result = srcBytes;
			ClassReader cr = new ClassReader(srcBytes);
			BoCheckVisitor bv = new BoCheckVisitor();
			// The first pass only detects whether the class is a business class. The second pass
			// rewrites it.
			cr.accept(bv, 0);	
			if(bv.isBusinessClass()){
				// COMPUTE_FRAMES recomputes stack map frames, because the adapter changes method
				// bodies.
				ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
				ClassVisitor cv = new ClassAdapter(cw);
				cr.accept(cv, 0);
				
				result = cw.toByteArray();
				if (logger != null) logger.fine("<<<BCI Success>> " + clsName);
			}
		} catch(Throwable e) {
			// Any failure while parsing or rewriting yields the original bytes, so instrumentation
			// cannot stop the class from being defined.
			result = srcBytes;
		}
		return result;
	}

	@Override
	public URL getResource(String name) {
		URL resource = null;
		// References answer first, so a resource they supply shadows one with the same name in
		// this group's binaries.
		for(ClassLoader reference: referenceClassLoaders) {
			resource = reference.getResource(name);			
			if ( resource != null ) {
				return resource;
			}		
		} 
		// Reached only when no reference has the resource.
		Resource foundResource = finder.getResource(name);
		if ( foundResource == null ) {
			return null;
		}
		return foundResource.getURL();
	}
	
	@Override
	public InputStream getResourceAsStream(String name) {
		InputStream resource = null;
		for(ClassLoader reference: referenceClassLoaders) {
			resource = reference.getResourceAsStream(name);
			if ( resource != null ) {
				return resource;
			}		
		} 
		
		try {
			Resource foundResource = finder.getResource(name);
			// This null check keeps getInputStream from being called on a missing resource.
			if ( foundResource == null ) {
				return null;
			}
			resource = finder.getResource(name).getInputStream();
		}catch (IOException e) {
			// An I/O failure is printed and reported as a missing resource.
			e.printStackTrace();
			return null;
		}
		
		return resource;		
	}


}
