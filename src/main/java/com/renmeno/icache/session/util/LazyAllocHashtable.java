/*
 * A Map that creates its backing Hashtable only on the first put or putAll and drops it again on
 * clear, so an empty instance holds no table. Read and remove methods treat a missing table as
 * empty and return 0, false, null or empty collections. When a table exists, views come straight
 * from it. memoryMap is volatile so that readers see a table published by the double-checked
 * creation in initHashTable.
 */
package com.renmeno.icache.session.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

public class LazyAllocHashtable<K, V> implements Map<K, V> {
    private volatile Map<K, V> memoryMap = null;

    private void initHashTable() {
        // The outer check skips locking once the table exists; the inner check stops two threads
        // from each creating a table.
        if(memoryMap == null) {
            synchronized(this) {
                if(memoryMap == null) {
                    memoryMap = new Hashtable<K, V>();
                }
            }
        }
    }

    public int size() {
        if (memoryMap != null) {
            return memoryMap.size();
        } else {
            return 0;
        }
    }

    public boolean isEmpty() {
        return (memoryMap == null || memoryMap.isEmpty());
    }

    public boolean containsKey(Object key) {
        return (memoryMap != null && memoryMap.containsKey(key));
    }

    public boolean containsValue(Object value) {
        return (memoryMap != null && memoryMap.containsValue(value));
    }

    public V get(Object key) {
        if (memoryMap != null) {
            return memoryMap.get(key);
        } else {
            return null;
        }
    }

    public synchronized V put(K key, V value) {
        initHashTable();
        return memoryMap.put(key, value);
    }

    public V remove(Object key) {
        if (memoryMap != null) {
            return memoryMap.remove(key);
        }
        else {
            return null;
        }
    }

    public synchronized void putAll(Map<? extends K, ? extends V> map) {
        initHashTable();
        memoryMap.putAll(map);
    }

    public synchronized void clear() {
        if (memoryMap != null) {
            memoryMap.clear();
            // Nulling the table returns the map to its unallocated state, and the next put
            // allocates a fresh one.
            memoryMap = null;
        }
    }

    public Set<K> keySet() {
        if (memoryMap != null) {
            return memoryMap.keySet();
        } else {
            // Views of an empty instance are immutable and not backed by this map, so entries
            // added later never show up in them.
            return Collections.emptySet();
        }
    }

    public Collection<V> values() {
        if (memoryMap != null) {
            return memoryMap.values();
        } else {
            return Collections.emptyList();
        }
    }

    public Set<Entry<K, V>> entrySet() {
        if (memoryMap != null) {
            return memoryMap.entrySet();
        } else {
            return Collections.emptySet();
        }
    }

    public Enumeration<K> keys() {
        // Copies the keys into a list so the enumeration is unaffected by later changes to the
        // map.
        return Collections.enumeration(new ArrayList<K>(keySet()));
    }
}
