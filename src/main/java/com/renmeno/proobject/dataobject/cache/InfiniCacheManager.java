/*
 * Keeps one ICache per cache name, fetched from a factory created along with the manager and
 * recorded in a plain map so later calls reuse it. get and put create the named cache on first
 * use, so even a read of an unknown name creates and registers a cache. Each invalidation clears
 * the backing cache and also drops it from the map, so the next access asks the factory again for
 * that name.
 */
package com.renmeno.proobject.dataobject.cache;

import com.renmeno.icache.user.ICache;
import com.renmeno.icache.user.ICacheFactory;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfiniCacheManager implements IProObjectCacheManager {
    private ICacheFactory factory = ICacheFactory.create();
    private Map<String, ICache> cacheMap = new HashMap<String, ICache>();

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(String cacheName, Object key) {
        ICache cache = cacheMap.get(cacheName);
        if (cache == null)  cache = newCacheInstance(cacheName);

        return (T)cache.get(key);
    }

    @Override
    public <T> void put(String cacheName, Object key, T item) {
        ICache cache = cacheMap.get(cacheName);
        if(cache == null)   cache = newCacheInstance(cacheName);

        cache.put(key, item);
    }

    @Override
    public void invalidate(String cacheName) {
        ICache item = cacheMap.remove(cacheName);
        if (item != null) {
            item.invalidateAll();
        }
    }

    @Override
    public void invalidateAll() {
        for(ICache item : cacheMap.values()){
            item.invalidateAll();
        }
        cacheMap.clear();
    }

    /**
     * Overwrites any map entry for the same name; get and put call this only after their lookup
     * returned null.
     */
    public ICache newCacheInstance(String cacheName) {
        if (factory == null) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_CAHEMANAGER_CREATE_FAIL);
        }
        ICache cache = factory.getCache(cacheName);
        cacheMap.put(cacheName, cache);
        return cache;
    }

    @Override
    public String getProductName()
    {
        return "InfiniCache";
    }

    @Override
    public void invalidateForTenantId(String tenantId) {
        // Names are collected before removal so the map is not changed while its key set is being
        // iterated, which would throw ConcurrentModificationException.
        List<String> invalidKeyList = new ArrayList<String>();

        for (String key : cacheMap.keySet()) {
            // Matching is a plain string prefix test, so tenantId "t1" selects "t1Order" and also
            // "t10Order".
            if (key.startsWith(tenantId)) {
                invalidKeyList.add(key);
            }
        }

        for (String invalidKey : invalidKeyList) {
            ICache cache = cacheMap.remove(invalidKey);
            if (cache != null) {
                cache.invalidateAll();
            }
        }
    }
}
