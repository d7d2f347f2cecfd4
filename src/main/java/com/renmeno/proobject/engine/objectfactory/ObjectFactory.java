package com.renmeno.proobject.engine.objectfactory;

import com.renmeno.proobject.di.Factory;
import com.renmeno.proobject.di.internal.ProviderWrapper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Unlike the application and service group factories, the public getProvider and get never share
 * here. Each call loads and instantiates a new _Provider. Only the protected overloads with
 * isShared true use the cache.
 */
public class ObjectFactory implements Factory {
    /**
     * This is a plain HashMap with no locking. A shared miss stores its entry with put, which
     * replaces any entry already there.
     */
    Map<String, Provider> providerWrapperMap = new HashMap<String, Provider>();

    ClassLoader cl;

    public ObjectFactory(ClassLoader classLoader) {
        this.cl = classLoader;
    }

    /**
     * 
     * @param fqcn
     * @return *_Provider를 매번 새로 생성하여 리턴 (공유하지 않음).
     * @throws InstantiationException
     * @throws IllegalAccessException
     * @throws ClassNotFoundException
     */
    @Override
    public Provider getProvider(String fqcn) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        return getProvider(fqcn, false);
    }

    /**
     * With isShared false the cache is skipped entirely, and the returned provider is not wrapped.
     */
    protected Provider getProvider(String fqcn, boolean isShared) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        Provider ret = null;
        Provider instance = null;
        // isShared인 경우에만 providerMap에서 찾음
        if (isShared) {
            ret = providerWrapperMap.get(fqcn);
        }
        // 찾은 결과가 있으면
        if (ret != null)
            return ret;
        Class clz = null;
        // The provider class is the target name plus _Provider, as in the other factories.
        clz = cl.loadClass(fqcn + "_Provider");
        if (isShared) {
            instance = ProviderWrapper.provider((Provider) clz.newInstance());
            providerWrapperMap.put(fqcn, instance);
        } else {
            instance = (Provider) clz.newInstance();
        }
        return instance;
    }

    protected Object get(String fqcn, boolean isShared) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        if (isShared) {
            Provider providerWrapper = providerWrapperMap.get(fqcn);
            if (providerWrapper != null)
                return providerWrapper.get();
        }
        Class clz = null;
        clz = cl.loadClass(fqcn + "_Provider"); // fullName _Provider
        Provider instance = null;
        Provider wrapper = null;
        // cache에 wrapper객체가 등록되는 경우는 isShared == true 인 경우다.
        instance = (Provider) clz.newInstance();
        if (isShared) {
            wrapper = ProviderWrapper.provider(instance);
            providerWrapperMap.put(fqcn, wrapper);
        }

        // When shared, the object comes from the stored wrapper, so later shared calls get the same
        // result; otherwise it comes from the freshly created provider.
        return isShared ? wrapper.get() : instance.get();

    }

    public Object get(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        return get(fqcn, false);
    }

    /**
     * Loads fqcn as given, without the _Provider suffix, and calls its no-argument constructor.
     */
    public Object newInstance(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Class clz = null;
        clz = cl.loadClass(fqcn);
        Object instance = null;
        instance = clz.newInstance();
        return instance;
    }
}
