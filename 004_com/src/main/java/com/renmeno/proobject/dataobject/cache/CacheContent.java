package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * LRU cache of DataObjects. primaryKeyCache finds entries by key and cacheList orders them from
 * most to least recently used; both must always hold the same entries.
 */
public class CacheContent {

	// default cache size
	private int		DEFAULT_CACHE_SIZE	= 10000;

	// primary key cache for fast search
	public Map<Object, CacheProperty> primaryKeyCache;

	// implement LRU policy
	private List<CacheProperty> cacheList;

	// cache properties
	private int		cacheSize			= DEFAULT_CACHE_SIZE;
	private int		totalCount			= 0;
	private int		hitCount			= 0;


	/**
	 * Cache Contents Constructor
	 * 
	 * @param cacheSize
	 */
	public CacheContent(int cacheSize) {
		// Inserting a new key evicts once the list size reaches this count.
		this.cacheSize = cacheSize;
		primaryKeyCache = new ConcurrentHashMap<Object, CacheProperty>();
		cacheList = new ArrayList<CacheProperty>();
	}


	/**
	 * Cache Contents Constructor
	 * 
	 */
	public CacheContent() {
		primaryKeyCache = new ConcurrentHashMap<Object, CacheProperty>();
		cacheList = new ArrayList<CacheProperty>();
	}


	/**
	 * get cache efficient
	 * 
	 * @return double
	 */
	public double getHitRate() {
		// Hits over all lookups, e.g. 3 hits in 4 lookups gives 0.75. With no lookups yet this is
		// 0.0/0.0, which is NaN.
		return ((double) hitCount / (double) totalCount);
	}


	/**
	 * get cache size
	 * 
	 * @return int
	 */
	public int getCacheSize() {
		return cacheSize;
	}


	/**
	 * set cache size
	 * 
	 * @param cacheSize
	 */
	public void setCacheSize(int cacheSize) {
		this.cacheSize = cacheSize;
	}


	/**
	 * Get DataObject from Primary Key
	 * 
	 * @param key
	 * @return DataObject
	 */
	public DataObject getDataObjectFromPrimaryKey(Object key) {

		// Misses count toward the total too.
		totalCount++;
		CacheProperty content = primaryKeyCache.get(key);

		// Not exist in cache
		if (content == null) {
			return null;
		}

		if (content != null) {
			hitCount++;
			// Moving the entry to the front makes it the last to be evicted.
			cacheList.remove(content);
			// add first space
			cacheList.add(0, content);
		}

		return (DataObject) content.getContent().clone();
	}


	/**
	 * Set DataObject with Primary Key
	 * 
	 * @param content
	 */
	public void setDataObjectFromPrimaryKey(CacheProperty content) {
		// get DataObject from cache
		CacheProperty oldContent = primaryKeyCache.get(content.getKey());

		// if exist, updating DataObject
		if (oldContent != null) {
			// An update replaces the old entry in place, so the size does not change and nothing
			// is evicted.
			cacheList.remove(oldContent);
		}
		else {
			/* not exist -> new access */
			/* Cache is full then remove last content */
			while (!cacheList.isEmpty() && cacheList.size() >= cacheSize) {
				// The tail holds the least recently used entry. It is dropped from both structures
				// so they stay in step.
				CacheProperty lastContent = cacheList.remove(cacheList.size() - 1);
				// remove from primaryKeyCache too.
				primaryKeyCache.remove(lastContent.getKey());
			}
		}

		// add first
		primaryKeyCache.put(content.getKey(), content);
		cacheList.add(0, content);

	}


	/**
	 * remove DataObject
	 * 
	 * @param key
	 */
	public void removeContent(Object key) {
		CacheProperty oldContent = primaryKeyCache.get(key);

		// doesn't exist in cache
		if (oldContent == null) {
			return;
		}

		cacheList.remove(oldContent);
		primaryKeyCache.remove(oldContent.getKey());
	}


	/**
	 * clear all contents
	 */
	public void invalidAll() {
		if (cacheList != null)
			cacheList.clear();
		if (primaryKeyCache != null)
			primaryKeyCache.clear();
	}

}
