/*
 * Thread-safe map in which each write copies the current HashMap under a lock, changes the copy
 * and publishes it by assigning the volatile field, while reads use whatever map is published at
 * that moment without locking. A published map is never modified afterwards, so readers and the
 * views from keySet, values and entrySet see a fixed snapshot. Each write copies every entry, so
 * writes take time proportional to the map's size.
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
 * 변경 시 내부 Map을 복사한 뒤 교체하는 CopyOnWrite 패턴의 Map 클래스
 * 
 *
 * @param <K> 키 타입
 * @param <V> 값 타입
 */
public class CopyOnWriteMap<K, V> implements ConcurrentMap<K, V> {
	/**
	 * Holds a snapshot that no code here mutates after assignment; volatile makes a newly assigned
	 * map and its contents visible to reading threads without locking.
	 */
	private volatile HashMap<K, V> baseMap;
	
    /**
     * Serializes writers, so two concurrent copies cannot both start from the same snapshot and
     * lose one another's change; readers never take it.
     */
    final transient ReentrantLock lock = new ReentrantLock();
		
	/**
	 * Map 객체를 생성한다.
	 * 
	 *
	 * @param initialCapacity 초기 용량
	 * @param loadFactor 부하 계수
	 */
	public CopyOnWriteMap(int initialCapacity, float loadFactor) {
		baseMap = new HashMap<K, V>(initialCapacity, loadFactor);
	}
	
	/**
	 * Map 객체를 생성한다.
	 * 
	 *
	 * @param initialCapacity 초기 용량
	 */
	public CopyOnWriteMap(int initialCapacity) {
		baseMap = new HashMap<K, V>(initialCapacity);
	}
	
	/**
	 * Map 객체를 생성한다.
	 * 
	 *
	 */
	public CopyOnWriteMap() {
		baseMap = new HashMap<K, V>();
	}
	
	//operation
	@Override
	public V put(K key, V value) {
        lock.lock();
        try {
            // The copy is changed before it is assigned, so readers never see a half-updated map;
            // put returns the previous value or null.
            HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
            V v = newMap.put(key, value);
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
		// Each read uses a single snapshot; separate calls such as containsKey then get may see
		// different snapshots if a write happens between them.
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
        lock.lock();
        try {
            HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
            V v = newMap.remove(key);
            baseMap = newMap;
            return v;
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> m) {
        lock.lock();
        try {
            HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
            newMap.putAll(m);
            baseMap = newMap;
        } finally {
            lock.unlock();
        }
	}

	@Override
	public void clear() {
        lock.lock();
        try {
        	// No copy is needed here: a fresh empty map replaces the snapshot, and views taken
        	// earlier keep showing the old contents.
        	baseMap = new HashMap<K, V>();
        } finally {
            lock.unlock();
        }
	}

	@Override
	public Set<K> keySet() {
		// The view wraps the snapshot current at call time, so later puts and removes do not show
		// through it, and it cannot be written to.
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
        lock.lock();
        try {
        	// The check and the insert both happen under the lock, so no other writer can add the
        	// key in between; a key mapped to null counts as present, and its null is returned.
        	if(baseMap.containsKey(key)) {
        		return baseMap.get(key);
        	} else {
                HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
                // The key is absent here, so put returns null.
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
		lock.lock();
		try {
			if(!baseMap.containsKey(key)) {
				return false;
			}
		
			V old = baseMap.get(key);
			// A null expected value matches only a key that is present with a null mapping; for
			// example, remove(k, null) on {k=1} returns false and leaves the map unchanged.
			if(value == null) {
				if(old != null) {
					return false;
				}
			} else if(!value.equals(old)) {
				return false;
			}
		
			HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
			newMap.remove(key);
			baseMap = newMap;
			return true;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public boolean replace(K key, V oldValue, V newValue) {
		lock.lock();
		try {
			if(!baseMap.containsKey(key)) {
				return false;
			}
		
			V old = baseMap.get(key);
			// Matching follows remove(key, value): a null oldValue matches only an existing null
			// mapping, and otherwise equals decides.
			if(oldValue == null) {
				if(old != null) {
					return false;
				}
			} else if(!oldValue.equals(old)) {
				return false;
			}
		
			HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
			newMap.put(key, newValue);
			baseMap = newMap;
			return true;
		} finally {
			lock.unlock();
		}
	}

	@Override
	public V replace(K key, V value) {
		lock.lock();
		try {
			// An absent key stays absent; for a present key the old value, possibly null, is
			// returned.
			if(!baseMap.containsKey(key)) {
				return null;
			}
		
			HashMap<K, V> newMap = new HashMap<K, V>(baseMap);
			V v = newMap.put(key, value);
			baseMap = newMap;
			return v;
		} finally {
			lock.unlock();
		}
	}
}
