/*
 * Builds class paths from directories, then loads classes and resources through a loader that also
 * consults a list of peer reference loaders besides its parent. A class lookup tries, in order:
 * the parent (first or last, set by parentFirst), this loader's cache, the references' caches, its
 * own URLs, then the references' full searches. The loader making the request is passed along as
 * child, so a peer does not ask straight back. Class lookups run under getClassLoadingLock, which
 * gives one lock per class name after the static parallel-capable registration. Resource lookups
 * walk the same graph with a visited map, so each loader is searched once.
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
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ProObjectClassLoader extends URLClassLoader implements CachableClassLoader
{
    public enum ObjectType
    {
        SERVICE_OBJECT, SERVICE_EXECUTOR, BUSINESS_OBJECT, DATA_OBJECT, DATA_TRANSFER_OBJECT, PROMAPPER_MESSAGE
    }

    /**
     * Returns the entries directly under path, plus files one level inside any subdirectory, then
     * path itself and path/config as the last two URLs. A path that is not a directory yields just
     * one URL for that path.
     */
    public static URL[] buildClassPaths(String path, String... excludes) throws MalformedURLException
    {
        File baseDirectory = new File(path);
        if(!baseDirectory.isDirectory())
        {
            URL[] urls = new URL[1];
            urls[0] = new File(path).toURI().toURL();
            return urls;
        }
        File[] baseDirectoryFiles = baseDirectory.listFiles();
        // Sorts the newest-modified entries first. On equal times, a name counts as numeric when
        // StringUtils.isDigit accepts it after lowercasing and removing ".jar". Numeric names sort
        // by descending number and come before other names. Example: "2.jar" and "10.jar" with the
        // same time compare 10 against 2, so "10.jar" comes first; two non-numeric names stay tied
        // at 0.
        Arrays.sort(baseDirectoryFiles, new Comparator<File>()
        {
            @Override
            public int compare(File lhs, File rhs)
            {
                int result = 0;
                result = Long.compare(rhs.lastModified(), lhs.lastModified());
                if(result == 0)
                {
                    String lhsName = lhs.getName().toLowerCase().replace(".jar", "");
                    String rhsName = rhs.getName().toLowerCase().replace(".jar", "");
                    if(StringUtils.isDigit(lhsName) && StringUtils.isDigit(rhsName))
                    {
                        result = Long.compare(Long.parseLong(rhsName), Long.parseLong(lhsName));
                    }
                    else if(StringUtils.isDigit(lhsName))
                    {
                        result = -1;
                    }
                    else if(StringUtils.isDigit(rhsName))
                    {
                        result = 1;
                    }
                }
                return result;
            }
        });
        
        ArrayList<String> baseDirectoryFileAbsolutePaths = null;
        
        // The capacity is only a starting size; the list grows as nested files are added.
        baseDirectoryFileAbsolutePaths = new ArrayList<String>(baseDirectoryFiles.length + 1);
        for(int i = 0; i < baseDirectoryFiles.length; i++)
        {
            String absolutePath = baseDirectoryFiles[i].getAbsolutePath();
            boolean isExclude = false;
            if(excludes != null)
            {
                for(String exclude : excludes)
                {
                    // Exclusion matches the end of the absolute path, so excluding a directory
                    // also drops every file inside it.
                    if(absolutePath.endsWith(exclude) == true)
                    {
                        isExclude = true;
                        break;
                    }
                }
            }
            if(isExclude == false)
            {
                baseDirectoryFileAbsolutePaths.add(absolutePath);
                // Only regular files one level down are added, each right after its directory.
                // Deeper subdirectories are skipped, and nested files keep listFiles order rather
                // than the sorted order.
                if(baseDirectoryFiles[i].isDirectory() == true)
                {
                    File[] files = baseDirectoryFiles[i].listFiles();
                    for(File file : files)
                    {
                        if(file.isFile() == true)
                        {
                            baseDirectoryFileAbsolutePaths.add(file.getAbsolutePath());
                        }
                    }
                }
            }
        }
        
        // The two extra slots hold the base directory and its config folder. Example: two
        // top-level entries, one of them a directory holding two files, give four paths. The array
        // then has six slots, with the base directory at index 4 and config at 5.
        URL[] classPaths = new URL[baseDirectoryFileAbsolutePaths.size() + 2];
        for(int i = 0; i < baseDirectoryFileAbsolutePaths.size(); i++)
        {
            classPaths[i] = new File(baseDirectoryFileAbsolutePaths.get(i)).toURI().toURL();
        }
        classPaths[classPaths.length - 1] = new File(baseDirectory, "config").toURI().toURL();
        classPaths[classPaths.length - 2] = baseDirectory.toURI().toURL();
        
        return classPaths;
    }

    /**
     * Concatenates the result of buildClassPaths for each path, in argument order and with no
     * excludes; a URL that appears under several paths is kept each time.
     */
    public static URL[] buildMultiClassPaths(String... paths) throws MalformedURLException
    {
        ArrayList<URL> urlList = new ArrayList<URL>();
        for(String path : paths)
        {
            URL[] childURLs = buildClassPaths(path);
            urlList.addAll(Arrays.asList(childURLs));
        }
        URL[] urls = new URL[urlList.size()];
        urlList.toArray(urls);
        return urls;
    }

    private String classLoaderName = null;
    
    /**
     * Set only through setRoot; getResourcesImpl uses it to decide whether a parent that is not a
     * ProObjectClassLoader contributes resources.
     */
    private boolean root = false;
    
    /**
     * When true, loadActualClass asks the parent before anything else; when false, the parent is
     * the last resort.
     */
    protected boolean parentFirst = false;
    
    /**
     * When true, loadClass runs each lookup while holding the getClassLoadingLock object for that
     * class name.
     */
    protected boolean loadParallel = true;

    /**
     * Peer loaders searched after this loader's cache; filled by addReferenceClassLoader and never
     * pruned here.
     */
    protected List<ProObjectClassLoader> references;
    
    /**
     * Classes resolved by loadDependencyInjectionClass, keyed by class name, kept apart from the
     * JVM's record of loaded classes.
     */
    protected Map<String, Class<?>> dependencyInjectionClasses = new CopyOnWriteMap<String, Class<?>>();
    /**
     * Registration must happen before any instance exists, so that getClassLoadingLock hands out
     * one lock per class name instead of locking the whole loader.
     */
    static
    {
        registerAsParallelCapable();
    }
    
    public ProObjectClassLoader(String classLoaderName, URL[] classPaths)
    {
        super(classPaths);
        this.classLoaderName = classLoaderName;
        references = new ArrayList<ProObjectClassLoader>();
    }

    public ProObjectClassLoader(String classLoaderName, URL[] classPaths, ClassLoader parent)
    {
        super(classPaths, parent);
        this.classLoaderName = classLoaderName;
        references = new ArrayList<ProObjectClassLoader>();
    }
    
    protected void setRoot()
    {
        root = true;
    }
    
    public boolean isRoot()
    {
        return root;
    }
    
    @Override
    public String toString()
    {
        // Produces the loader name, then one line per URL separated by CRLF, with no line break
        // after the last URL.
        String string = classLoaderName;
        string += "\r\n" + "  - Classpaths : " + "\r\n";
        URL[] urls = getURLs();
        for(int i = 0; i < urls.length; i++)
        {
            string += "      - " + urls[i].toString();
            if(i != urls.length - 1)
            {
                string += "\r\n";
            }
        }
        return string;
    }

    public void addClasspath(String classpath)
    {
        try
        {
            // A relative path is resolved against the working directory when it becomes a URL; a
            // MalformedURLException is rethrown unchecked.
            File file = new File(classpath);
            URL url = file.toURI().toURL();
            addURL(url);
        }
        catch(MalformedURLException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void addClasspath(URL[] classpaths)
    {
        for(URL classpath : classpaths)
        {
            addURL(classpath);
        }
    }

    public void addReferenceClassLoader(ProObjectClassLoader reference)
    {
        references.add(reference);
    }

    /**
     * Reads the cache without the per-name lock, so a loader asking its reference does not wait on
     * a lock the reference may hold while asking back.
     */
    @Override
    public Class<?> findClassFromCache(String clsName)
    {
        return findLoadedClass(clsName);
    }
    
    /**
     * Double-checked lookup: the unlocked get serves the common case, and the second get under the
     * per-name lock stops two threads from both searching and storing. The search passes no child
     * and loadFromParent false, so the parent is never asked. If nothing is found, the
     * ClassNotFoundException propagates and nothing is stored.
     */
    public Class<?> loadDependencyInjectionClass(String clsName) throws ClassNotFoundException
    {
        Class<?> clazz = dependencyInjectionClasses.get(clsName);
        if(clazz == null)
        {
            synchronized(getClassLoadingLock(clsName))
            {
                clazz = dependencyInjectionClasses.get(clsName);
                if(clazz == null)
                {
                    clazz = loadActualClass(clsName, null, false, true);
                    dependencyInjectionClasses.put(clsName, clazz);
                }
            }
        }
        
        return clazz;
    }

    public void setLoadParentFirst()
    {
        parentFirst = true;
    }

    @Override
    public Class<?> loadClass(String clsName) throws ClassNotFoundException
    {
        // Routes the standard entry point into the search below, with no child and the parent
        // fallback enabled.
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
        // A null name is rejected here, before any lock or cache lookup.
        if(clsName == null)
        {
            throw new ClassNotFoundException("Class name is null.");
        }
        
        if(loadParallel)
        {
            synchronized(getClassLoadingLock(clsName))
            {
                return loadActualClass(clsName, child, loadFromParent);
            }
        }
        else
        {
            return loadActualClass(clsName, child, loadFromParent);
        }
    }

    protected Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent) throws ClassNotFoundException
    {
        return loadActualClass(clsName, child, loadFromParent, true);
    }
    
    /**
     * child is the loader that made this request; it is skipped among the references so two peers
     * do not bounce the same lookup between them.
     */
    protected Class<?> loadActualClass(String clsName, ClassLoader child, boolean loadFromParent, boolean findFromCache) throws ClassNotFoundException
    {
        Class<?> cls = null;

        // In parent-first mode, a miss in the parent is swallowed and the search continues
        // locally; in parent-last mode, the parent's ClassNotFoundException reaches the caller.
        if(loadFromParent && parentFirst)
        {
            try
            {
                ClassLoader parent = getParent();
                if(parent instanceof ProObjectClassLoader)
                {
                    // A ProObjectClassLoader parent receives this loader as child, so it skips
                    // this loader when it searches its own references.
                    cls = ((ProObjectClassLoader)parent).loadClass(clsName, this);
                }
                else
                {
                    // A null parent falls back to the system class loader.
                    cls = parent != null ? parent.loadClass(clsName) : ClassLoader.getSystemClassLoader().loadClass(clsName);
                }
            
                if(cls != null)
                {
                    return cls;
                }
            }
            catch(ClassNotFoundException ignore)
            {
            }
        }
        
        if(findFromCache == true)
        {
            cls = findLoadedClass(clsName);
            if(cls != null)
            {
                return cls;
            }
        }

        // 참조 클래스로더의 캐시(findLoadedClass)를 먼저 조회한다.
        for(ProObjectClassLoader reference : references)
        {
            if(reference == child)
            {
                continue;
            }
            
            // A class a peer has already loaded is reused here instead of this loader defining its
            // own copy from its URLs.
            cls = reference.findClassFromCache(clsName);
            if(cls != null)
            {
                return cls;
            }
        }
        
        try
        {
            // findClass searches only this loader's URLs; a miss is swallowed so the peers and the
            // parent still get a turn.
            cls = findClass(clsName);
            if(cls != null)
            {
                return cls;
            }
        }
        catch(ClassNotFoundException ignore)
        {
        }
        
        for(ProObjectClassLoader reference : references)
        {
            try
            {
                if(reference == child)
                {
                    continue;
                }
    
                // loadFromParent false keeps the reference from asking its own parent, and passing
                // this as child stops it from asking this loader back.
                cls = reference.loadClass(clsName, this, false, false);
                if(cls != null)
                {
                    return cls;
                }
            }
            catch(ClassNotFoundException ignore)
            {
            }
        }
        
        // A miss ends here when loadFromParent is false or when the parent was already tried
        // first.
        if(loadFromParent && !parentFirst)
        {
            ClassLoader parent = getParent();
            if(parent instanceof ProObjectClassLoader)
            {
                return ((ProObjectClassLoader)parent).loadClass(clsName, this);
            }
            else
            {
                return parent != null ? parent.loadClass(clsName) : ClassLoader.getSystemClassLoader().loadClass(clsName);
            }
        }
        else
        {
            throw new ClassNotFoundException(clsName);
        }
    }

    @Override
    public Enumeration<URL> getResources(String name) throws IOException
    {
        // Keys are the loaders already visited; ClassLoader does not override equals, so they
        // match by identity.
        Map<Object, Boolean> checked = new HashMap<Object, Boolean>();
        List<Enumeration<URL>> resources = new Vector<Enumeration<URL>>();
        getResourcesImpl(name, resources, checked);
        // The collected enumerations go to ResourceEnumeration in visit order: this loader's URLs,
        // then its parent chain, then its references.
        Enumeration<URL>[] resourcesArray = new Enumeration[resources.size()];
        for(int i = 0; i < resources.size(); i++)
        {
            resourcesArray[i] = resources.get(i);
        }
        
        return new ResourceEnumeration<URL>(resourcesArray);
    }
    
    private void getResourcesImpl(String name, List<Enumeration<URL>> resources, Map<Object, Boolean> checked) throws IOException
    {
        // A loader reached twice through parents or references adds its URLs only once.
        if(checked.get(this) == null)
        {
            checked.put(this, true);
            resources.add(findResources(name));
            if(getParent() != null)
            {
                if(checked.get(getParent()) == null)
                {
                    ClassLoader parent = getParent();
                    if(parent instanceof ProObjectClassLoader)
                    {
                        ((ProObjectClassLoader)parent).getResourcesImpl(name, resources, checked);
                    }
                    else if(isRoot()) 
                    {
                        // A parent that is not a ProObjectClassLoader is searched only from a root
                        // loader; from any other loader it is merely marked as visited.
                        resources.add(parent.getResources(name));
                    }
                    // The parent is marked even after recursing into it, so a parent that is not a
                    // ProObjectClassLoader is never added twice.
                    checked.put(getParent(), true);
                }
            }
            else if(checked.get(ClassLoader.getSystemClassLoader()) == null)
            {
                // With no parent, the system resources are added at most once per lookup.
                resources.add(ClassLoader.getSystemResources(name));
                checked.put(ClassLoader.getSystemClassLoader(), true);
            }
            
            for(ClassLoader reference : references)
            {
                if(checked.get(reference) == null)
                {
                    if(reference instanceof ProObjectClassLoader)
                    {
                        ((ProObjectClassLoader)reference).getResourcesImpl(name, resources, checked);
                    }
                    checked.put(reference, true);
                }
            }
        }
    }

    @Override
    public URL getResource(String name)
    {
        return getResource(name, true);
    }
    
    /**
     * Looks in own URLs, then references (without their parents), then the parent once. Each
     * loader is searched once, so two loaders that reference each other do not recurse.
     */
    public URL getResource(String name, boolean loadFromParent)
    {
        return getResourceImpl(name, loadFromParent, new HashMap<Object, Boolean>());
    }
    
    private URL getResourceImpl(String name, boolean loadFromParent, Map<Object, Boolean> checked)
    {
        // Marking this loader before searching the references lets a reference that points back
        // skip it.
        checked.put(this, true);
        URL resource = findResource(name);
        if(resource != null)
        {
            return resource;
        }
        
        for(ProObjectClassLoader reference : references)
        {
            if(checked.get(reference) != null)
            {
                continue;
            }
            // References search only their own URLs and their own references, never their parents.
            resource = reference.getResourceImpl(name, false, checked);
            if(resource != null)
            {
                return resource;
            }
        }
        
        if(loadFromParent)
        {
            // The parent goes through its public getResource, so a ProObjectClassLoader parent
            // starts a new search with its own visited map; with no parent, the system class path
            // is used.
            return getParent() != null ? getParent().getResource(name) : ClassLoader.getSystemResource(name);
        }
        else
        {
            return null;
        }
    }

    @Override
    public InputStream getResourceAsStream(String name)
    {
        return getResourceAsStream(name, true);
    }
    
    public InputStream getResourceAsStream(String name, boolean loadFromParent)
    {
        InputStream resource = null;
        URL resourceURL = getResource(name, loadFromParent); 
        if(resourceURL != null)
        {
            try
            {
                // Any failure opening the stream is swallowed and yields null, without falling
                // back to the parent.
                URLConnection urlc = resourceURL.openConnection();
                resource = urlc.getInputStream();
            }
            catch(Throwable ignore)
            {
            }
            return resource;
        }
        
        // getResource has already searched the references, so they are not asked again.
        if(loadFromParent)
        {
            return getParent() != null ? getParent().getResourceAsStream(name) : ClassLoader.getSystemResourceAsStream(name);
        }
        else
        {
            return null;
        }
    }
}
