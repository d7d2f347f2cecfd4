package com.renmeno.proobject.engine.objectfactory;

import com.renmeno.proobject.di.Factory;
import com.renmeno.proobject.di.internal.ProviderWrapper;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

/**
 *         protected factory의 get 함수는 isShared 인자로 생성
 *         대상 ProObject가 request 단위인지 application 단위인지를 외부에서
 *         지정가능. 인자가 없는 getProvider, get은 isShared 변수값이 true인 것으로 가정함
 * */

public class ApplicationObjectFactory implements Factory {
    /**
     * Keyed by the class name without the _Provider suffix. It holds only wrapped providers, so
     * every shared lookup of one name gets the same Provider object.
     */
    ConcurrentHashMap<String, Provider> providerMap = new ConcurrentHashMap<String, Provider>();
    ClassLoader cl;

    public ApplicationObjectFactory(ClassLoader classLoader) {
        this.cl = classLoader;
    }

    /**
     * 이미 Objectfactory에 Provider가 존재하는 경우는 해당 Provider로 Return하지만 만들어지지 않은 경우 새로 만들어서 factory에 Provider를 구해 리턴한다.
     * 
     * @param fqcn
     * @return
     * @throws ClassNotFoundException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    @Override
    public Provider getProvider(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        // The public entry point always shares, so callers get the cached provider.
        return getProvider(fqcn, true);
    }

    /**
     * With isShared false the cache is neither read nor written, and each call returns a fresh
     * provider that is not wrapped.
     */
    protected Provider getProvider(String fqcn, boolean isShared)
            throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Provider ret = providerMap.get(fqcn);
        Provider instance = null;

        if (ret != null && isShared) {
            return ret;
        }

        Class clz = null;
        // The provider class is the target name plus _Provider. For example, a.b.Foo loads
        // a.b.Foo_Provider.
        clz = cl.loadClass(fqcn + "_Provider"); // fullName _Provider
        if(isShared) {
            instance = ProviderWrapper.provider((Provider) clz.newInstance());
            // Two threads can both miss the cache and build a provider. putIfAbsent keeps the
            // first one stored, and the other thread returns that one, so one name never maps to
            // two shared providers.
            Provider current = providerMap.putIfAbsent(fqcn, instance);
            if (current != null)
                return current;
        } else { //NO_SHARED
            instance = (Provider) clz.newInstance();
        }
        return instance;
    }

    // Provider를 반환하는 getProvider()와 달리, 실제 ProObject 객체를 반환하도록 낮은 수준의 API를 제공
    protected Object get(String fqcn, boolean isShared) {
        // A shared hit reuses the cached provider, but each call still asks it for an object
        // through get().
        if(isShared) { //SHARED
            Provider ret = providerMap.get(fqcn);
            if (ret != null) {
                return ret.get();
            }
        }

        Class clz = null;
        try {
            clz = cl.loadClass(fqcn + "_Provider"); // fullName _Provider
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        Provider instance = null;
        try {
            instance = ProviderWrapper.provider((Provider) clz.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        if(isShared) { //SHARED
            // Same race handling as getProvider: the first stored wrapper wins and supplies the
            // object.
            Provider current = providerMap.putIfAbsent(fqcn, instance);
            if (current != null)
                return current.get();
        }
        return instance.get();
    }

    public Object get(String fqcn) {
        return get(fqcn, true);
    }

    public Object newInstance(String fqcn) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        Class clz = null;
        clz = cl.loadClass(fqcn); // fullName _Provider 없이 해야함
        Object instance = null;
        instance = clz.newInstance();

        return instance;
    }
}
