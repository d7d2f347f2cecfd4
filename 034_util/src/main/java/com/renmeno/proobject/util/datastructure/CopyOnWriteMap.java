/*
 * A ConcurrentMap where reads go straight to the volatile baseMap without locking. Every write
 * takes the lock, copies the current HashMap, changes the copy and publishes it by assigning
 * baseMap. Readers therefore see either the old map or the new one, never one that is half
 * changed. The key, value and entry views wrap the snapshot current at the time of the call, so
 * later writes do not appear in them. Each write costs a full copy, so writes are O(n).
 */
package com.renmeno.proobject.util.datastructure;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * COW Map
 */
public class CopyOnWriteMap<K,V> implements ConcurrentMap<K,V> {
	/**
	 * Never changed after it is published; writers replace it, and volatile makes the new
	 * reference visible to readers that take no lock.
	 */
	private volatile HashMap<K,V> baseMap;
	/**
	 * Serialises writers, so two concurrent copies cannot each lose the other's change.
	 */
	final transient ReentrantLock lock = new ReentrantLock();

	public CopyOnWriteMap(int initialCapacity, float loadFactor) {
		baseMap = new HashMap<K, V>(initialCapacity, loadFactor);
	}

	public CopyOnWriteMap(int initialCapacity) {
		baseMap = new HashMap<K,V>(initialCapacity);
	}

	public CopyOnWriteMap() {
		baseMap = new HashMap<K,V>();
	}

	@Override
	public V put(K key, V value) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			V v = newMap.put(key, value);
			// Assigned only after the copy is complete, so readers never see a partly updated map.
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public int size() {
		return baseMap.size();
	}

	@Override
	public boolean isEmpty() {
		return baseMap.isEmpty();
	}

	@Override
	public boolean containsKey(Object key) {
		return baseMap.containsKey(key);
	}

	@Override
	public boolean containsValue(Object value) {
		return baseMap.containsValue(value);
	}

	@Override
	public V get(Object key) {
		return baseMap.get(key);
	}

	@Override
	public V remove(Object key) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			V v = newMap.remove(key);
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			newMap.putAll(m);
			baseMap = newMap;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public void clear() {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// No copy is needed: a fresh empty map replaces the old one, which readers already
			// holding it still see intact.
			baseMap = new HashMap<K,V>();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public Set<K> keySet() {
		// The wrapper is over the current snapshot; later puts replace baseMap, so they never show
		// up in this view.
		return Collections.unmodifiableSet(baseMap.keySet());
	}

	@Override
	public Collection<V> values() {
		return Collections.unmodifiableCollection(baseMap.values());
	}

	@Override
	public Set<java.util.Map.Entry<K, V>> entrySet() {
		return Collections.unmodifiableSet(baseMap.entrySet());
	}

	@Override
	public V putIfAbsent(K key, V value) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// A key mapped to null counts as present, so null is returned and nothing is written.
			if(baseMap.containsKey(key)) {
				return baseMap.get(key);
			} else {
				HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
				V v = newMap.put(key, value);
				baseMap = newMap;
				return v;
			}
		} finally {
			lock.unlock();
		}
	}

	@Override
	public boolean remove(Object key, Object value) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if(!baseMap.containsKey(key))
				return false;
			V old = baseMap.get(key);
            // A null expected value matches only a key mapped to null; otherwise equals decides,
            // so remove("a", null) on {a=1} returns false.
            if (value == null) {
                if (old != null)
                    return false;
            } else {
                if (!value.equals(old))
                    return false;
            }			
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			newMap.remove(key);
			baseMap = newMap;
			return true;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			if(!baseMap.containsKey(key))
				return false;
			V old = baseMap.get(key);
            // The same null-safe match as remove(key, value): replace("a", 1, 2) on {a=1}
            // succeeds, and on {a=null} it fails.
            if (oldValue == null) {
                if (old != null)
                    return false;
            } else {
                if (!oldValue.equals(old))
                    return false;
            }			
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			newMap.put(key, newValue);
			baseMap = newMap;			
			return true;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public V replace(K key, V value) {
		ReentrantLock lock = this.lock;
		lock.lock();
		try {
			// An absent key and a key mapped to null both give null, so the return value alone
			// cannot tell them apart.
			if(!baseMap.containsKey(key))
				return null;
			HashMap<K,V> newMap = new HashMap<K,V>(baseMap);
			V v = newMap.put(key, value);
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}

}
