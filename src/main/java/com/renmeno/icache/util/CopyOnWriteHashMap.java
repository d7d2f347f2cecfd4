/*
 * Keeps the entries in a HashMap that write methods never change once it is published. Each write
 * takes one lock, copies the current map, changes the copy and then stores it in the volatile
 * field. Reads take no lock and run on whichever snapshot is current, so they see a write either
 * fully or not at all. Each write costs a copy of every entry. Two reads in a row may see
 * different snapshots.
 */
package com.renmeno.icache.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

public class CopyOnWriteHashMap<K, V> implements ConcurrentMap<K, V> {
    /**
     * Volatile, so a map stored by a writer is visible to reader threads as soon as the assignment
     * happens.
     */
    private volatile HashMap<K, V> baseMap;
    /**
     * Serializes writers only, so concurrent writes cannot lose each other's changes; no read
     * method takes it.
     */
    final ReentrantLock lock = new ReentrantLock();
    
    public CopyOnWriteHashMap(int initialCapacity, float loadFactor) {
    	this.baseMap = new HashMap<K, V>(initialCapacity, loadFactor);
    }
    
    public CopyOnWriteHashMap(int initialCapacity) {
    	this.baseMap = new HashMap<K, V>(initialCapacity);
    }
    
	public CopyOnWriteHashMap() {
		this.baseMap = new HashMap<K, V>();
	}
	
	/**
	 * The given map itself becomes the first snapshot, with no copy, unlike the Map constructor
	 * below.
	 */
	public CopyOnWriteHashMap(HashMap<K, V> initialMap) {
		this.baseMap = initialMap;
	}
	
	public CopyOnWriteHashMap(Map<K, V> map) {
		this.baseMap = new HashMap<K, V>(map);
	}
	
	/**
	 * Lets a caller see whether the snapshot object was replaced between two calls; identity
	 * hashes can collide, so equal values do not strictly prove the same map.
	 */
	public int baseMapIdentityHashCode() {
		return System.identityHashCode(this.baseMap);
	}

	@Override
    public V put(K key, V value) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
            HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
            V v = newMap.put(key, value);
            // The copy is published only after the change is complete, so readers never see a map
            // mid-update.
            this.baseMap = newMap;
            return v;
        } finally {
            lock.unlock();
        }
    }

	@Override
	public int size() {
		return this.baseMap.size();
	}

	@Override
	public boolean isEmpty() {
		return this.baseMap.isEmpty();
	}

	@Override
	public boolean containsKey(Object key) {
		return this.baseMap.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return this.baseMap.containsValue(value);
	}

	@Override
	public V get(Object key) {
		return this.baseMap.get(key);
	}

	@Override
	public V remove(Object key) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
            HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
            V v = newMap.remove(key);
            this.baseMap = newMap;
            return v;
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
            HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
            newMap.putAll(m);
            this.baseMap = newMap;
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void clear() {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
            // No copy is needed here; a fresh empty map is simply published.
            this.baseMap = new HashMap<K, V>();
        } finally {
            lock.unlock();
        }
	}

	@Override
	public Set<K> keySet() {
		// These views belong to the snapshot current at call time, so later writes, which go to
		// new maps, never appear in them.
		return this.baseMap.keySet();
	}

	@Override
	public Collection<V> values() {
		return this.baseMap.values();
	}

	@Override
	public Set<java.util.Map.Entry<K, V>> entrySet() {
		return this.baseMap.entrySet();
	}

	@Override
	public V putIfAbsent(K key, V value) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
        	// The check and the insert both run under the lock, so no other writer can add the key
        	// in between. A key mapped to null counts as present, so its null is returned and
        	// kept.
        	if (this.baseMap.containsKey(key)) {
        		return this.baseMap.get(key);
        	}
        	else {
	            HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
	            // The key was absent, so `v` is null here.
	            V v = newMap.put(key, value);
	            this.baseMap = newMap;
	            return v;
        	}
        } finally {
            lock.unlock();
        }
	}

	@Override
	public boolean remove(Object key, Object value) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
        	if (!this.baseMap.containsKey(key)) {
        		return false;
        	}
        	else {
        		V old = this.baseMap.get(key);
        		// A null expected value matches only a stored null; otherwise `equals` decides.
        		// Example: with k→null, remove(k, null) removes k and returns true.
        		if (value == null) {
        			if (old != null) {
        				return false;
        			}
        		}
        		else {
        			if (!value.equals(old))
        				return false;
        		}
        		
        		HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
	            newMap.remove(key);
	            this.baseMap = newMap;
	            return true;
        	}
        } finally {
            lock.unlock();
        }
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
        	if (!this.baseMap.containsKey(key)) {
        		return false;
        	}
        	else {
        		V old = this.baseMap.get(key);
        		// Same matching rule as conditional remove: null matches only a stored null,
        		// otherwise `equals` against the current value.
        		if (oldValue == null) {
        			if (old != null) {
        				return false;
        			}
        		}
        		else {
        			if (!oldValue.equals(old))
        				return false;
        		}
        		
        		HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
	            newMap.put(key, newValue);
	            this.baseMap = newMap;
	            return true;
        	}
        } finally {
            lock.unlock();
        }
	}

	@Override
	public V replace(K key, V value) {
		final ReentrantLock lock = this.lock;
        
        lock.lock();
        try {
        	// Null is returned both when the key is absent and when it was mapped to null, so
        	// callers cannot tell these cases apart from the result.
        	if (!this.baseMap.containsKey(key)) {
        		return null;
        	}
        	else {
        		HashMap<K, V> newMap = new HashMap<K, V>(this.baseMap);
	            V v = newMap.put(key, value);
	            this.baseMap = newMap;
	            return v;
        	}
        } finally {
            lock.unlock();
        }
	}

	
}
