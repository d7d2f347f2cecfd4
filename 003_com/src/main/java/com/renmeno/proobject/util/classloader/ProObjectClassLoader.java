/*
 * Loads classes and resources from a list of file URLs, and lets loaders consult each other as
 * peers as well as through the usual parent. buildClassPaths turns a directory into an ordered URL
 * list for the constructors, and addReferenceClassLoader links peers. loadClass then walks the
 * parent, its own cache, the peers' caches, its own URLs, the peers, and the parent again in a
 * fixed order. A child argument carries the asking loader so that peers do not query it back, and
 * the per-name locks from parallel-capable registration serialize loading of a single name.
 * Resource lookups follow the same graph, using a checked map so that each loader is visited once.
 */
package com.renmeno.proobject.util.classloader;

import com.renmeno.proobject.util.dataobject.StringUtils;
import com.renmeno.proobject.util.datastructure.CopyOnWriteMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ProObjectClassLoader extends URLClassLoader implements CachableClassLoader {
	public enum ObjectType {
		SERVICE_OBJECT,
		SERVICE_EXECUTOR,
		BUSINESS_OBJECT,
		DATA_OBJECT,
		DATA_TRANSFER_OBJECT,
		PROMAPPER_MESSAGE;
	}
	
	/**
	 * Returns URLs in search order: the entries of path, sorted newest-modified first, each kept
	 * directory followed by the plain files directly inside it (one level only); then path itself;
	 * then its "config" subdirectory. An entry is dropped when its absolute path ends with any of
	 * excludes; a null excludes drops nothing.
	 */
	public static URL[] buildClassPaths(String path, String... excludes) throws MalformedURLException {
		File baseDirectory = new File(path);

		
		if (baseDirectory.isDirectory()) {
			
			File[] baseDirectoryFiles=baseDirectory.listFiles();
			Arrays.sort(baseDirectoryFiles, new Comparator<File>() {
				@Override
				public int compare(File lhs, File rhs) {
					int result = 0;
					result = Long.compare(rhs.lastModified(),lhs.lastModified()); // 최신 파일이 위로
					// Equal modification times fall back to the lowercased name with ".jar"
					// removed. Two numeric names sort larger first, so "120.jar" precedes
					// "95.jar", and a numeric name precedes a non-numeric one, so "7.jar" precedes
					// "lib.jar". Two non-numeric names compare equal and keep their listing order,
					// since Arrays.sort on objects is stable.
					if (result == 0) {
						String lhsName = lhs.getName().toLowerCase().replace(".jar",""), rhsName = rhs.getName().toLowerCase().replace(".jar","");
						if (StringUtils.isDigit(lhsName) &&  StringUtils.isDigit(rhsName)) {
							result = Long.compare(Long.parseLong(rhsName),Long.parseLong(lhsName)); // 최신 파일이 위로
						} else if (StringUtils.isDigit(lhsName)) {
							result = -1;
						} else if (StringUtils.isDigit(rhsName)) {
							result = 1;
						}
					}
					return result;
				}
			});
			
			ArrayList<String> baseDirectoryFileAbsolutePaths = null ; 
			baseDirectoryFileAbsolutePaths=new ArrayList<String>(baseDirectoryFiles.length+1);
			
			
			
			for(int i=0;i<baseDirectoryFiles.length;i++) {
				String absolutePath=baseDirectoryFiles[i].getAbsolutePath();
				boolean isExclude=false;
				
				if(excludes!=null) {
					for(String exclude : excludes) {
						if(absolutePath.endsWith(exclude)) {
							isExclude=true;
							break;
						}
					}
				}
				
				if(!isExclude) {
					baseDirectoryFileAbsolutePaths.add(absolutePath);
					
					if(baseDirectoryFiles[i].isDirectory()) {
						for(File file : baseDirectoryFiles[i].listFiles()) {
							if(file.isFile()) {
								baseDirectoryFileAbsolutePaths.add(file.getAbsolutePath());
							}
						}
					}
				}
				
				
				
			}
			// Two extra slots are reserved; the loop fills indices 0 to size-1, and the last two
			// receive the base directory and its config directory.
			URL[] classPaths = new URL[baseDirectoryFileAbsolutePaths.size()+2];
		
			for(int i=0;i<baseDirectoryFileAbsolutePaths.size();i++) {
				classPaths[i] = new File(baseDirectoryFileAbsolutePaths.get(i)).toURI().toURL();
			}
			
			classPaths[classPaths.length-1]=new File(baseDirectory,"config").toURI().toURL();
			classPaths[classPaths.length-2]=baseDirectory.toURI().toURL();
			
			return classPaths;
		} else {
			// A path that is not a directory still yields one URL for it.
			URL[] urls=new URL[]{new File(path).toURI().toURL()};
			return urls;
		}
	}
	
	/**
	 * Concatenates buildClassPaths for each path in argument order, with no excludes, and keeps
	 * duplicate URLs. Example: two directories holding one jar each give 3 + 3 = 6 URLs.
	 */
	public static URL[] buildMultiClassPaths(String... paths) throws MalformedURLException {
		ArrayList<URL> urlList = new ArrayList<URL>();
		for(String path : paths) {
			URL[] childURLs = buildClassPaths(path);
			urlList.addAll(Arrays.asList(childURLs));
		}
		URL[] urls = new URL[urlList.size()];
		urlList.toArray(urls);
		return urls;
	}
	

	static {
		// Makes getClassLoadingLock return a separate lock per class name rather than the loader
		// itself, which loadClass and loadDependencyInjectionClass synchronize on.
		ClassLoader.registerAsParallelCapable();
	}

	private String classLoaderName = null;
	/**
	 * Only getResources reads this: a root loader includes a non-ProObjectClassLoader parent's
	 * resources, and other loaders do not.
	 */
	private boolean root = false;
	
	
	/**
	 * When true, loadActualClass asks the parent before anything else; setLoadParentFirst sets it
	 * and nothing here clears it.
	 */
	protected boolean parentFirst = false;
	protected boolean loadParallel = true;
	/**
	 * Peer loaders, consulted after this loader's own cache and again after its own URLs. A peer
	 * is skipped when it is the loader that made the current request.
	 */
	protected List<ProObjectClassLoader> references;
	/**
	 * Classes resolved by loadDependencyInjectionClass, kept by name; nothing here removes
	 * entries.
	 */
	protected Map<String, Class<?>> dependencyInjectionClasses = new CopyOnWriteMap<String, Class<?>>();

	
	public ProObjectClassLoader(String classLoaderName, URL[] classPaths) {
		super(classPaths);
		this.classLoaderName = classLoaderName;
		this.references = new ArrayList<ProObjectClassLoader>();
	}

	public ProObjectClassLoader(String classLoaderName, URL[] classPaths, ClassLoader parent) {
		super(classPaths, parent);
		this.classLoaderName = classLoaderName;
		this.references = new ArrayList<ProObjectClassLoader>();
	}
	
	protected void setRoot() {
		this.root = true;
	}
	public boolean isRoot() {
		return this.root;
	}

	
	@Override
	public String toString() {
		
		// Produces the name, a header, then one indented line per URL joined by CRLF, with no line
		// break after the last URL.
		String string = this.classLoaderName;
		
		string += "\r\n";
		string += "  - Classpaths : \r\n";
		URL[] urls = this.getURLs();
		
		for(int i=0;i<urls.length;i++) {
			string+="      - "+urls[i].toString();
			if(i!=urls.length-1) {
				string+="\r\n";
			}
		}

		return string;
	}

	/**
	 * File.toURI makes a relative path absolute against the working directory. addURL appends the
	 * URL, so it is searched after the existing entries. A malformed URL surfaces as an unchecked
	 * RuntimeException.
	 */
	public void addClasspath(String classpath) {
		try {
			File file = new File(classpath);
			URL url = file.toURI().toURL();
			this.addURL(url);
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	public void addClasspath(URL[] classpaths) {
		for (URL classpath : classpaths) {
			this.addURL(classpath);
		}
	}

	/**
	 * Links are one-way, and duplicates are not filtered, so a peer added twice is asked twice.
	 */
	public void addReferenceClassLoader(ProObjectClassLoader reference) {
		this.references.add(reference);
	}

	@Override
	public Class<?> findClassFromCache(String clsName) {
		if (loadParallel) {
			// Reads the loaded cache without the per-name lock, so a loader asking its reference
			// does not wait on a lock the reference may hold while asking back.
			return this.findLoadedClass(clsName);
		}

		return this.findLoadedClass(clsName);
	}

	/**
	 * Double-checked lookup under the name's lock, so concurrent callers resolve a name once. The
	 * load passes no child and loadFromParent false, so only this loader's cache, its peers and
	 * its own URLs are searched, never a parent. A failure throws and caches nothing.
	 */
	public Class<?> loadDependencyInjectionClass(String clsName) throws ClassNotFoundException {
		Class<?> clazz = dependencyInjectionClasses.get(clsName);

		if (clazz == null) {
			synchronized (this.getClassLoadingLock(clsName)) {
				clazz = dependencyInjectionClasses.get(clsName);//get class again, not sure load in other threads before
				if (clazz == null) {
					clazz = this.loadActualClass(clsName, null, false, true);
					dependencyInjectionClasses.put(clsName, clazz);
				}
			}
		}

		return clazz;
	}

	public void setLoadParentFirst() {
		this.parentFirst = true;
	}

	@Override
	public Class<?> loadClass(String clsName) throws ClassNotFoundException {
		return this.loadClass(clsName, null, true);
	}

	public Class<?> loadClass(String clsName, ClassLoader child) throws ClassNotFoundException {
		return this.loadClass(clsName, child, true);
	}

	public Class<?> loadClass(String clsName, ClassLoader child, boolean loadFromParent) throws ClassNotFoundException {
		return this.loadClass(clsName, child, loadFromParent, true);
	}

	/**
	 * When loadParallel is set, this holds this loader's per-name lock for the whole search,
	 * including nested calls into peers and the parent.
	 */
	public Class<?> loadClass(String clsName, ClassLoader child, boolean loadFromParent, boolean findFromCache)
			throws ClassNotFoundException {
		if (clsName == null) {
			throw new ClassNotFoundException("Class name is null.");
		}

		if (loadParallel) {
			synchronized (this.getClassLoadingLock(clsName)) {
				return this.loadActualClass(clsName, child, loadFromParent);
			}
		}

		return this.loadActualClass(clsName, child, loadFromParent);
	}

	protected Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent)
			throws ClassNotFoundException {
		
		return this.loadActualClass(clsName, child, loadFromParent, true); 

	}
	
	/**
	 * First hit wins, in this order: the parent (parentFirst only), this loader's loaded classes,
	 * peers' loaded classes, this loader's URLs, full peer searches, then the parent (otherwise).
	 * Skipping child among the peers stops two mutually referencing loaders from bouncing a miss
	 * between them.
	 */
	protected Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent, boolean findFromCache)
			throws ClassNotFoundException {

		Class<?> cls = null;

		// A parent miss here is swallowed so that the local search continues. With loadFromParent
		// false, no parent is consulted at any step.
		if (loadFromParent && this.parentFirst) {
			try {
				ClassLoader parent = getParent();
				if (parent instanceof ProObjectClassLoader) {
					cls = ((ProObjectClassLoader) parent).loadClass(clsName, this);
				} else {
					cls = parent != null ? parent.loadClass(clsName) : ClassLoader.getSystemClassLoader().loadClass(clsName);
				}

				if (cls != null) return cls;
			} catch (ClassNotFoundException ignore) {
			}
		}

		if (findFromCache) {
			cls = this.findLoadedClass(clsName);
			if (cls != null) return cls;
		}

		// A cache-only pass over the peers comes first, so a class a peer has already defined is
		// reused rather than defined again from this loader's URLs.
		for (ProObjectClassLoader reference : this.references) {
			if (reference != child) {
				cls = reference.findClassFromCache(clsName);
				if (cls != null) return cls;
			}
		}

		try {
			cls = this.findClass(clsName);
			if (cls != null) return cls;
		} catch (ClassNotFoundException ignore) {
		}

		for (ProObjectClassLoader reference : this.references) {
			try {
				if (reference != child) {
					// Peers are asked with this loader as child and loadFromParent false, so they
					// search their cache, their own peers and their URLs, but not their parents,
					// and do not call back here.
					cls = reference.loadClass(clsName, this, false, false);
					if (cls != null) return cls;
				}
			} catch (ClassNotFoundException ignore) {
			}
		}

		if (loadFromParent && !this.parentFirst) {
			ClassLoader parent = getParent();
			if (parent instanceof ProObjectClassLoader) {
				// Passing this as child keeps a ProObjectClassLoader parent from querying this
				// loader if it lists it as a peer. Unlike the parent-first branch, a miss here
				// propagates.
				return ((ProObjectClassLoader) parent).loadClass(clsName, this);
			} else {
				return parent != null ? parent.loadClass(clsName) : ClassLoader.getSystemClassLoader().loadClass(clsName);
			}
		}

		throw new ClassNotFoundException(clsName);
	}

	@Override
	public Enumeration<URL> getResources(String name) throws IOException {
		// Keyed by loader, so a graph with cycles or shared parents contributes each loader's
		// resources once.
		Map<Object, Boolean> checked = new HashMap<>();
		List<Enumeration<URL>> resources = new Vector<>();

		getResourcesImpl(name, resources, checked);
		Enumeration[] resourcesArray = new Enumeration[resources.size()];

		for (int i = 0; i < resources.size(); i++) {
			resourcesArray[i] = resources.get(i);
		}

		return new ResourceEnumeration<URL>(resourcesArray);
	}

	/**
	 * Works depth-first: this loader's own matches, then its parent chain, then its peers. A
	 * ProObjectClassLoader parent is recursed into; any other parent is added only from a root
	 * loader. With no parent, the system loader's resources are added at most once per call.
	 */
	private void getResourcesImpl(String name, List<Enumeration<URL>> resources, Map<Object, Boolean> checked) throws IOException {
		if (checked.get(this) != null) {
			return;
		}

		checked.put(this, Boolean.TRUE);
		resources.add(this.findResources(name));

		if (null != getParent()) {
			if (null == checked.get(getParent())) {
				ClassLoader parent = getParent();
				if (parent instanceof ProObjectClassLoader) {
					((ProObjectClassLoader) parent).getResourcesImpl(name, resources, checked);
				} else if (this.isRoot()) {
					resources.add(parent.getResources(name));
				}
				// Marks the parent visited even when it contributed nothing, so later loaders that
				// share it skip it too.
				checked.put(getParent(), Boolean.TRUE);
			}
		} else {
			if (null == checked.get(getSystemClassLoader())) {
				resources.add(getSystemResources(name));
				checked.put(getSystemClassLoader(), Boolean.TRUE);
			}
		}

		for (ClassLoader reference : this.references) {
			if (null == checked.get(reference)) {
				if (reference instanceof ProObjectClassLoader) {
					((ProObjectClassLoader) reference).getResourcesImpl(name, resources, checked);
				}
				checked.put(reference, Boolean.TRUE);
			}
		}
	}

	@Override
	public URL getResource(String name) {
		return this.getResource(name, true);
	}

	public URL getResource(String name, boolean loadFromParent) {
		return this.getResourceImpl(name, loadFromParent, new HashMap<Object, Boolean>());
	}

	/**
	 * Searches its own URLs first, then the peers with loadFromParent false so that no peer's
	 * parent is asked, then this loader's parent or the system loader. The shared checked map
	 * stops peer cycles; the parent call starts a separate search.
	 */
	private URL getResourceImpl(String name, boolean loadFromParent, Map<Object, Boolean> checked) {
		checked.put(this, Boolean.TRUE);
		URL resource = this.findResource(name);

		if (resource != null) {
			return resource;
		}

		for (ProObjectClassLoader reference : this.references) {
			if (checked.get(reference) == null
					&& (resource = reference.getResourceImpl(name, false, checked)) != null) return resource;
		}

		if (loadFromParent) {
			return getParent() != null ? getParent().getResource(name) : ClassLoader.getSystemResource(name);
		} else {
			return null;
		}
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return getResourceAsStream(name, true);
	}

	/**
	 * A URL that is found but cannot be opened yields null, because every Throwable is swallowed
	 * and the parent fallback below is reached only when no URL was found.
	 */
	public InputStream getResourceAsStream(String name, boolean loadFromParent) {
		InputStream resource = null;
		URL resourceURL = getResource(name, loadFromParent);

		if (resourceURL != null) {
			try {
				URLConnection urlc = resourceURL.openConnection();
				resource = urlc.getInputStream();
			} catch (Throwable ignore) {
			}

			return resource;
		}

		// getResource has already searched the references, so they are not asked again.
		if (loadFromParent) {
			return getParent() != null ? getParent().getResourceAsStream(name) : ClassLoader.getSystemResourceAsStream(name);
		} else {
			return null;
		}
	}
}
