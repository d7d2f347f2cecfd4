/*
 * Resolves objects for one service group through generated "<fqcn>_Provider" classes loaded by its
 * class loader. The public getProvider and get default to shared mode, where one wrapped provider
 * per name is cached and reused across threads. Unshared mode builds a new provider every call and
 * never touches the cache.
 */
package com.renmeno.proobject.engine.objectfactory;

import com.renmeno.proobject.di.Factory;
import com.renmeno.proobject.di.internal.ProviderWrapper;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

public class ServiceGroupObjectFactory implements Factory {
    /**
     * Maps fully qualified class names to wrapped providers. It holds entries only from
     * shared-mode calls.
     */
    ConcurrentHashMap<String, Provider> providerWrapperMap = new ConcurrentHashMap<String, Provider>();
    ClassLoader cl;

    public ServiceGroupObjectFactory(ClassLoader classLoader) {
        this.cl = classLoader;
    }

    /**
     * 
     * @param fqcn
     * @return 1. ObjectFactory에 FQCN을 키로 갖는 Provider가 존재하는 경우 : 구한 Provider로 리턴 2.
     *         있는 경우가 아닌경우 : *_Provider를 구해 Object로 생성리턴.
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws InstantiationException
     */
    @Override
    public Provider getProvider(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        return getProvider(fqcn, true);
    }

    /**
     * For "a.B" this loads "a.B_Provider". In unshared mode the provider is returned unwrapped,
     * and even a cached entry is ignored.
     */
    protected Provider getProvider(String fqcn, boolean isShared)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Provider ret = providerWrapperMap.get(fqcn);
        Provider instance = null;

        if (ret != null && isShared) {
            return ret;
        }

        Class clz = null;
        clz = cl.loadClass(fqcn + "_Provider"); // fullName _Provider
        if(isShared) {
            instance = ProviderWrapper.provider((Provider) clz.newInstance());
            // If another thread stored a provider first, putIfAbsent returns it and this thread's
            // new instance is discarded. All callers therefore end up with the same cached
            // provider.
            Provider current = providerWrapperMap.putIfAbsent(fqcn, instance);
            if (current != null)
                return current;
        } else { //NO_SHARED
            instance = (Provider) clz.newInstance();
        }
        return instance;
    }

    /**
     * Unlike getProvider, the unshared path here also wraps the new provider before calling get.
     */
    protected Object get(String fqcn, boolean isShared) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        if(isShared) { //SHARED
            Provider ret = providerWrapperMap.get(fqcn);
            if (ret != null) {
                return ret.get();
            }
        }

        Class clz = null;
        clz = cl.loadClass(fqcn + "_Provider"); // fullName _Provider

        Provider instance = null;
        // The wrapper is built before the shared check, so in a race it may be created and then
        // dropped.
        instance = ProviderWrapper.provider((Provider) clz.newInstance());
        if(isShared) { //SHARED
            Provider current = providerWrapperMap.putIfAbsent(fqcn, instance);
            if (current != null)
                return current.get();
        }
    
        return instance.get();
        
    }

    public Object get(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        return get(fqcn, true);
}

    /**
     * Loads the named class itself, with no "_Provider" suffix and no caching. It needs an
     * accessible no-argument constructor.
     */
    public Object newInstance(String fqcn) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Class clz = null;
        clz = cl.loadClass(fqcn); // fullName _Provider 없이 해야함
        Object instance = null;
        instance = clz.newInstance();
        return instance;
    }

}
