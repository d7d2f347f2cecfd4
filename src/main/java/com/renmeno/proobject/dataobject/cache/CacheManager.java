package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * Wraps a single CacheContent. Reads and inserts are synchronized on this manager, because they
 * reorder the cache's ArrayList.
 */
public class CacheManager {

	// multi contents implements
	private CacheContent localCache;


	/**
	 * Cache Manager Constructor
	 * 
	 * @param cacheSize
	 */
	public CacheManager(int cacheSize) {
		localCache = new CacheContent(cacheSize);
	}


	/**
	 * Cache Manager Constructor
	 */
	public CacheManager() {
		// Uses CacheContent's default size of 10000 entries.
		localCache = new CacheContent();
	}


	/**
	 * get content in cache
	 * 
	 * @param key
	 * @return DataObject
	 */
	public synchronized DataObject getContent(Object key) {

		return localCache.getDataObjectFromPrimaryKey(key);

	}


	/**
	 * insert content in cache
	 * 
	 * @param key
	 * @param dataObject
	 */
	public synchronized void cacheContent(Object key, DataObject dataObject) {

		CacheProperty content = new CacheProperty(key, dataObject);

		localCache.setDataObjectFromPrimaryKey(content);
	}


	/**
	 * remove content in cache
	 * 
	 * @param key
	 */
	public synchronized void removeContent(Object key) {
		localCache.removeContent(key);
	}


	/**
	 * set Cache Size
	 * 
	 * @param cacheSize
	 */
	public void setCacheSize(int cacheSize) {
		localCache.setCacheSize(cacheSize);
	}


	/**
	 * get Cache Size
	 * 
	 * @return int
	 */
	public int getCacheSize() {
		return localCache.getCacheSize();
	}


	/**
	 * clear all content
	 */
	public synchronized void invalidAll() {
		localCache.invalidAll();
	}

}
