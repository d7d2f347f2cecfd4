/*
 * Declares the operations of a named local cache: map-style reads and writes, conditional put and
 * replace, removal, bulk puts from a map or an entry set, and views of keys, values and entries.
 * Each write and removal has a "silently" variant beside it. Reads include a Guava ImmutableMap of
 * present keys and Guava CacheStats. Housekeeping is split across invalidateAll, cleanUp and
 * clear.
 */
package com.renmeno.icache;

import com.google.common.cache.CacheStats;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Classname    InfiniLocalCache.java
 * Description  This interface is used for InfiniLocalCache repository.
 */
public interface InfiniLocalCache {

    public String getName();

    public ImmutableMap<Object,Object> getAllPresent(Iterable<?> keys);

    public Object put(Object key, Object entry);
    public Object putSilently(Object key, Object entry);

    public Object putIfAbsent(Object key, Object iElement);

    public boolean replace(Object key, Object oldValue, Object newValue);

    public Object replace(Object key, Object entry);

    public Object get(Object key);
    public Object get(Iterable<Object> keys);

    public Object remove(Object key);
    public void removeSilently(Object key);

    public Set getKeys();

    public byte getCacheTopology();

    public void invalidateAll();

    public boolean containsKey(Object key);
    public boolean containsValue(Object iElement);
    public boolean isEmpty();
    public long size();

    CacheStats getCacheStats();

    public void putAll(Map m);

    public void putAll( Set<Map.Entry<Object, Object>> entrySet );

    public Map<Object, Object> entryMap();

    public Set<Map.Entry<Object, Object>> entrySet();

    public void cleanUp();

    public void clear();

    public Collection<Object> values();
}
