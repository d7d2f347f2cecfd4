/*
 * Finds classes and resources in three places: the loader's own classpath, a list of peer
 * "reference" loaders, and the parent loader; static helpers build the classpath URL arrays from a
 * directory. loadClass optionally takes a per-name lock and then delegates to loadActualClass.
 * That method tries the parent (only when parent-first), then the local cache, then the
 * references' caches, then its own classpath, then a full load through the references, and finally
 * the parent. The caller is passed as the child so that a reference never asks back the loader
 * that asked it. Resource lookups carry a checked map, so each loader is searched at most once
 * even when references point at each other.
 */
package com.renmeno.proobject.util.classloader;

import com.renmeno.proobject.util.FileUtil;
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
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * 자신의 classpath, reference 클래스로더, 부모클래스로더에서 클래스와 자원을 찾는 클래스로더
 */

public class ProObjectClassLoader extends URLClassLoader implements CachableClassLoader {

	public static enum ObjectType {
		SERVICE_OBJECT,
		SERVICE_EXECUTOR,
		BUSINESS_OBJECT,
		DATA_OBJECT,
		DATA_TRANSFER_OBJECT,
		PROMAPPER_MESSAGE
	};
	
	/**
	 * Returns one URL per non-excluded directory entry, newest first, plus the regular files
	 * directly inside each of those subdirectories, then the base directory and its config folder
	 * at the end. For example, a.jar modified after b.jar gives [a.jar, b.jar, base, base/config].
	 */
	public static URL[] buildClassPaths(String path, String... excludes) throws MalformedURLException{
		File baseDirectory = new File(path);
		
		if(baseDirectory.isDirectory()){
			File baseDirectoryFiles[] = baseDirectory.listFiles();
			//정렬
			Arrays.sort(baseDirectoryFiles, new Comparator<File>() {

				// Sorts newest first by modification time. On a tie, names that are all digits
				// after lowercasing and removing ".jar" compare numerically with the larger number
				// first, so "12.jar" precedes "9.jar". A numeric name precedes a non-numeric one,
				// and two non-numeric names stay tied.
				@Override
				public int compare(File lhs, File rhs) {
					int result = 0;
					
					//1. 최종변경시간 기준으로 정렬한다.
					result = Long.compare(rhs.lastModified(), lhs.lastModified());
					
					//2. 최종변경시간은 같으나 jar 명이 버전이 다를경우 
					if(result == 0){
						String lhsName = lhs.getName().toLowerCase().replace(".jar", "");
						String rhsName = rhs.getName().toLowerCase().replace(".jar", "");
						
						//2 - 1. 두개의 이름이 숫자의 조합일경우 숫자의 조합에서 큰수가 우선순위를 가진다.
						if(StringUtils.isDigit(lhsName) && StringUtils.isDigit(rhsName)){
							result = Long.compare(Long.parseLong(rhsName), Long.parseLong(lhsName));
						}
						//2 - 2. lhsName 만이 숫자의 배열일경우 숫자가 오른쪽보다 작다.
						else if(StringUtils.isDigit(lhsName)){
							result = -1;
						}
						//2 - 3. rhsName 만이 숫자의 배열일경우 숫자가 왼쪽보다 작다.
						else if(StringUtils.isDigit(rhsName)){
							result = 1;
						}
					}
					return result;
				}
		
			});
			
			ArrayList<String> baseDirectoryFileAbsolutePaths = null;
			baseDirectoryFileAbsolutePaths = new ArrayList<>(baseDirectoryFiles.length +1);
	
			for(int i=0; i<baseDirectoryFiles.length; i++){
				String absolutePath = baseDirectoryFiles[i].getAbsolutePath();
				
				boolean isExclude = false;
				if(excludes != null){
					for(String exclude : excludes){
						// An exclude matches as a suffix of the absolute path, so it can match a
						// file name or a longer path tail.
						if(absolutePath.endsWith(exclude)){
							isExclude = true;
							break;
						}
					}
				}
				
				if(!isExclude){
					baseDirectoryFileAbsolutePaths.add(absolutePath);
					
					// Only one level is expanded. The subdirectory itself is added, and so are its
					// regular files, but directories nested inside it are skipped.
					if(baseDirectoryFiles[i].isDirectory()){
						File files[] = baseDirectoryFiles[i].listFiles();
						
						for(File file : files){
							if(file.isFile()){
								baseDirectoryFileAbsolutePaths.add(file.getAbsolutePath());
							}
						}
					}
				}
			}
			
			// The two extra slots are reserved for the base directory and config, which are filled
			// from the end.
			URL[] classPaths = new URL[baseDirectoryFileAbsolutePaths.size() + 2];
			for(int i=0; i<baseDirectoryFileAbsolutePaths.size(); i++){
				classPaths[i]= new File(baseDirectoryFileAbsolutePaths.get(i)).toURI().toURL();
			}
			
			//config 및 base디렉토리를 classpath에 추가한다.
			classPaths[classPaths.length - 1] = new File(baseDirectory, "config").toURI().toURL();
			classPaths[classPaths.length - 2] = baseDirectory.toURI().toURL();
			
			return classPaths;
		}else{
			// A non-directory path, such as a single jar, becomes a one-element classpath as
			// given.
			URL[] urls = new URL[1];
			urls[0] = new File(path).toURI().toURL();
			return urls;
		}
	}
	
	/**
	 * Concatenates each path's result in argument order with no excludes, and does not remove
	 * duplicate URLs.
	 */
	public static URL[] buildMultiClassPaths(String ... paths) throws MalformedURLException{
		ArrayList<URL> urlList = new ArrayList<>();
		for(String path : paths ){
			URL[] childURLs = buildClassPaths(path);
			urlList.addAll(Arrays.asList(childURLs));
		}
		
		URL[] urls = new URL[urlList.size()];
		urlList.toArray(urls);
		return urls;
	}
	
	static {
		// Registering as parallel capable makes getClassLoadingLock return a lock per class name
		// instead of this loader, so different names can load concurrently.
		registerAsParallelCapable();
	}
	
	private String classLoaderName = null;
	
	/**
	 * Only read by getResourcesImpl, where a root loader also includes a non-ProObject parent's
	 * resources.
	 */
	private boolean root = false;
	
	/**
	 * When set, loadActualClass asks the parent before anything local.
	 */
	protected boolean parentFirst = false;

	/**
	 * When false, loadClass runs without the per-name lock.
	 */
	protected boolean loadParallel = true;
	
	/**
	 * Peer loaders searched after the local classpath and before the parent. It is a plain
	 * ArrayList that is changed by addReferenceClassLoader and removeReferenceClassLoader.
	 */
	protected List<ProObjectClassLoader> references;
	
	/**
	 * Caches results of loadDependencyInjectionClass separately from the JVM's loaded-class cache.
	 */
	protected Map<String, Class<?>> dependencyInjectionClasses = new CopyOnWriteMap<>();	
	
	public ProObjectClassLoader(String classLoaderName, URL[] classPaths) {
		super(classPaths);
		this.classLoaderName = classLoaderName;
		
		references = new ArrayList<>();
	}

	public ProObjectClassLoader(String classLoaderName, URL[] classPaths, ClassLoader parent) {
		super(classPaths, parent);
		this.classLoaderName = classLoaderName;

		references = new ArrayList<>();
	}
	
	protected void setRoot(){
		this.root = true;
	}
	public boolean isRoot(){
		return this.root;
	}

	@Override
	public String toString() {
		// Builds the loader name followed by one CRLF-separated line per classpath URL.
		String string = classLoaderName;

		string += "\r\n" + "  - Classpaths : " + "\r\n";

		URL[] urls = getURLs();
		for (int i = 0; i < urls.length; i++) {
			string += "      - " + urls[i].toString();
			if (i != urls.length - 1) {
				string += "\r\n";
			}
		}

		return string;
	}
	
	public void addClasspath(String classpath) {
		try {
			// The path first goes through FileUtil.applyEnvironments before it is turned into a
			// URL.
			File file = new File(FileUtil.applyEnvironments(classpath));
			URL url = file.toURI().toURL();
			addURL(url);
		} catch (MalformedURLException e) {
			// A bad path surfaces as an unchecked exception, so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}
	
	public void addClasspath(URL[] classpaths){
		for(URL classpath : classpaths){
			addURL(classpath);
		}
	}
	
	/**
	 * Null is ignored. Duplicates are not checked, so adding the same loader twice makes it
	 * searched twice.
	 */
	public void addReferenceClassLoader(ProObjectClassLoader reference){
		if(reference != null){
			this.references.add(reference);
		}
	}
	
	public void removeReferenceClassLoader(ProObjectClassLoader reference){
		// List.remove drops only the first matching entry.
		this.references.remove(reference);
	}

	@Override
	public Class<?>  findClassFromCache(String clsName) {
		//Reads the cache without the per-name lock, so a loader asking its reference does not
		//wait on a lock the reference may hold while asking back.
		return (findLoadedClass(clsName));
	}
	
	/**
	 * Uses double-checked lookup under the per-name lock and loads with loadFromParent false, so
	 * only the local cache, classpath and references are consulted. If loading fails,
	 * ClassNotFoundException propagates and nothing is cached, so null is never stored.
	 */
	public Class<?> loadDependencyInjectionClass(String clsName) throws ClassNotFoundException{
		Class<?> clazz = dependencyInjectionClasses.get(clsName);
		
		if(clazz == null){
			synchronized(getClassLoadingLock(clsName)){
				clazz = dependencyInjectionClasses.get(clsName);
				
				if(clazz == null){
					clazz = loadActualClass(clsName, null, false, true);
					dependencyInjectionClasses.put(clsName, clazz);
				}
			}
		}
		
		return clazz;
	}
	
	public void setLoadParentFirst(){
		this.parentFirst = true;
	}
	
	@Override
	public Class<?> loadClass(String clsName) throws ClassNotFoundException
	{
		// With no child to skip, every reference is eligible, and the parent is consulted.
		return loadClass(clsName, null, true);
	}
	
	public Class<?> loadClass(String clsName, ClassLoader child) throws ClassNotFoundException
	{
		return loadClass(clsName, child, true);
	}
	
	public Class<?> loadClass(String clsName, ClassLoader child, boolean loadFromParent) throws ClassNotFoundException
	{
		return loadClass(clsName, child, loadFromParent, true);
	}
	
	public Class<?> loadClass(String clsName, ClassLoader child, boolean loadFromParent, boolean findFromCache) throws ClassNotFoundException
	{
		if(clsName == null){
			throw new ClassNotFoundException("Class name is null.");
		}
		//병렬로드를 지원할때는 Lock을 가진다.
		if(loadParallel){
			// The lock is per name because of registerAsParallelCapable, so two threads loading
			// the same name do not define it twice.
			synchronized (getClassLoadingLock(clsName))
			{
				return (loadActualClass(clsName, child, loadFromParent, findFromCache));
			}
		}else{
			//그외의 경우 Lock을 가지지 않는다.
			return (loadActualClass(clsName, child, loadFromParent, findFromCache));
		}
	}
	
	public Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent) throws ClassNotFoundException
	{
		return loadActualClass(clsName, child, loadFromParent, true);
	}
	
	public Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent, boolean findFromCache) throws ClassNotFoundException
	{
		Class<?> cls =null;
		
		// In parent-first mode a parent miss is swallowed so the local search still runs.
		if(loadFromParent && parentFirst) {
			try {
				ClassLoader parent = getParent();
				
				if(parent instanceof ProObjectClassLoader) {
					// Passing this as the child lets the parent skip this loader among its own
					// references.
					cls = ((ProObjectClassLoader)parent).loadClass(clsName, this);
				} else {
					cls = parent != null ? parent.loadClass(clsName) : ClassLoader.getSystemClassLoader().loadClass(clsName);
				}
				
				if (cls != null)
				{
					resolveClass(cls);
					return cls;	
				}
			} catch (ClassNotFoundException e1) {	
			}
		}
		
		//캐시 및 현재 클래스로더에서 클래스를 찾는다.
		if(findFromCache){
			// The cache is skipped when a referrer calls with findFromCache false, because it has
			// already probed this cache through findClassFromCache.
			cls = findLoadedClass(clsName);
			if (cls != null)
			{
				resolveClass(cls);
				return cls;
			}
		}
		
		//reference클래스 로더들에서 동일한 클래스가 있으면 해당 클래스 로더가 우선한다.(캐시 체크)
		for(ProObjectClassLoader reference : this.references){
			// The child is the loader that delegated here, and asking it back could loop.
			if(reference == child)
				continue;
			
			// A class already loaded by a reference wins over a copy on this classpath, which
			// avoids defining the same class in two loaders.
			cls = reference.findClassFromCache(clsName);
			if(cls != null){
				return cls;
			}
		}

		try
		{
			cls = findClass(clsName);
			
			if(cls !=  null){
				return cls;
			}
		}
		catch (ClassNotFoundException e)
		{
		}
		
		//reference클래스 로더들에서 클래스를 찾는다.
		for(ProObjectClassLoader reference : this.references){
			try
			{
				if(reference == child)
					continue;
				
				// Calls the reference with findFromCache false because its cache was checked
				// above, and with this as the child so it will not ask back. The reference may
				// still consult its own parent.
				cls = reference.loadClass(clsName, this, true, false);
				if(cls == null)
					continue;
				
				resolveClass(cls);
				return cls;
			}
			catch (ClassNotFoundException e)
			{
			}
		}
		
		//부모클래스로더에서 클래스를 찾는다.
		if(loadFromParent && !parentFirst) {
			ClassLoader parent = getParent();
			
			if(parent instanceof ProObjectClassLoader){
				cls = ((ProObjectClassLoader)parent).loadClass(clsName, this);
			} else {
				// A ClassNotFoundException from the parent is not caught here and propagates to
				// the caller.
				cls = parent != null ? parent.loadClass(clsName) : ClassLoader.getSystemClassLoader().loadClass(clsName);
			}
			
			if (cls != null)
			{
				resolveClass(cls);
				return cls;	
			}
		}

		//클래스를 찾지 못한다면 ClassNotFound Exception을 던진다.
		throw new ClassNotFoundException(clsName);
	}

	@Override
	public Enumeration<URL> getResources(String name) throws IOException
	{
		// Tracks visited loaders across the recursion so that cycles among references end.
		Map<Object, Boolean> checked = new HashMap<>();
		List<Enumeration<URL>> resources = new Vector<>();

		getResourcesImpl(name, resources, checked);
		
		@SuppressWarnings("unchecked")
		Enumeration<URL>[] resourcesArray = new Enumeration[resources.size()];
		for (int i = 0; i < resources.size(); i++)
		{
			resourcesArray[i] = resources.get(i);
		}

		// The collected enumerations are wrapped in search order: own, parent side, then
		// references.
		return (new ResourceEnumeration<URL>(resourcesArray));
	}
	
	private void getResourcesImpl(String name, List<Enumeration<URL>> resources,
			Map<Object, Boolean> checked) throws IOException
	{
		// Each loader contributes once per call, whichever path reached it.
		if(checked.get(this) != null)
			return;
		
		checked.put(this, Boolean.TRUE);
		
		// This loader's own matches always come first.
		resources.add(findResources(name));
		
		if (getParent() != null)
		{
			if(checked.get(getParent()) == null){
				ClassLoader parent = getParent();
				if(parent instanceof ProObjectClassLoader){
					((ProObjectClassLoader)parent).getResourcesImpl(name, resources, checked);
				}else if(this.isRoot()){
					resources.add(parent.getResources(name));
				}
				
				checked.put(getParent(), Boolean.TRUE);
			}
		}
		else
		{
			// Without a parent, the system loader stands in, and it is added at most once.
			if(checked.get(ClassLoader.getSystemClassLoader()) == null){
				resources.add(ClassLoader.getSystemResources(name));
				checked.put(ClassLoader.getSystemClassLoader(), Boolean.TRUE);
			}
		}
		
		// References are searched after the parent side and are marked visited even after their
		// recursion.
		for(ProObjectClassLoader reference : references){
			if(checked.get(reference) == null){
				if(reference instanceof ProObjectClassLoader)
					reference.getResourcesImpl(name, resources, checked);
				checked.put(reference, Boolean.TRUE);
			}
		}
	}

	@Override
	public URL getResource(String name){
		return getResource(name, true);
	}
	
	public URL getResource(String name, boolean loadFromParent){
		return getResourceImpl(name, loadFromParent, new HashMap<Object, Boolean>());
	}
	
	/**
	 * Search order is this classpath, then references without their parents, then the parent. The
	 * first hit wins.
	 */
	private URL getResourceImpl(String name, boolean loadFromParent, Map<Object, Boolean> checked){
		checked.put(this, Boolean.TRUE);
		URL resource = null;
		
		resource = findResource(name);
		
		if(resource !=  null){
			return resource;
		}
		
		for(ProObjectClassLoader reference : this.references){
			if(checked.get(reference) != null)
				continue;
			// References are asked with loadFromParent false, so only this loader's parent is
			// consulted, and only once.
			resource = reference.getResourceImpl(name, false, checked);
			if(resource != null){
				return resource;
			}
		}
		
		if(loadFromParent){
			// A null parent falls back to the system resource lookup.
			return this.getParent() != null ? this.getParent().getResource(name) : ClassLoader.getSystemResource(name);
		}else{
			return null;
		}

	}
	
	@Override
	public InputStream getResourceAsStream(String name){
		return getResourceAsStream(name, true);
	}
	
	public InputStream getResourceAsStream(String name, boolean loadFromParent){
		InputStream resource = null;
		// When loadFromParent is true, getResource has already consulted the parent, so a null
		// here means none of the loaders had it.
		URL resourceURL = getResource(name, loadFromParent);
		
		if(resourceURL != null){
			try
	        {
	            URLConnection urlc = resourceURL.openConnection();
	            resource = urlc.getInputStream();
	        }
	        catch (Throwable e)
	        {
	        }
			
			return resource;
		}
		
		//getResource has already searched the references, so they are not asked again.
		if(loadFromParent){
			// The parent's getResourceAsStream is consulted again here after getResource has
			// already searched it.
			return this.getParent() != null ? this.getParent().getResourceAsStream(name) : ClassLoader.getSystemResourceAsStream(name);
		}else{
			return null;
		}
	}
}
