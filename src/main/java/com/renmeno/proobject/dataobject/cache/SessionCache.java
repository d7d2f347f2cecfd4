/*
 * Wraps one CacheContent LRU cache for a single data object, together with the table names it
 * depends on and a dirty flag. get and put are synchronized and pass straight through to the
 * cache; put wraps the pair in a CacheProperty, which replaces any entry with the same key. The
 * dirty flag only affects getInvalidatedTables, which returns a copy of the tables when the flag
 * is set and null otherwise.
 */
package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.util.Arrays;
import java.util.Collection;

/***
 * DataObject 별 세션 캐시
 * 캐시 대상 테이블 정보와 dirty 상태를 함께 관리한다.
 */
public class SessionCache {
	private CacheContent localCache = null;
	private boolean isDirty = false;
	private String dataObjectName = "";
	private String[] targetTables = null;
	
	/**
	 * cacheSize is the entry limit given to CacheContent, which evicts from the least recently
	 * used end when a new key arrives at that count.
	 */
	public SessionCache(int cacheSize, String dataObjectName, String... targetTables) {
		this.localCache = new CacheContent(cacheSize);
		this.dataObjectName = dataObjectName;
		this.targetTables = targetTables;
	}

	/**
	 * Uses CacheContent's default limit of 10000 entries.
	 */
	public SessionCache(String dataObjectName, String... targetTables) {
		this.localCache = new CacheContent();
		this.dataObjectName = dataObjectName;
		this.targetTables = targetTables;
	}

	public synchronized DataObject get(Object key) {
		return localCache.getDataObjectFromPrimaryKey(key);
	}

	public synchronized void put(Object key, DataObject item) {
		// Local Cache 갱신
		CacheProperty content = new CacheProperty(key, item);
		localCache.setDataObjectFromPrimaryKey(content);
	}

	public void remove(Object key) {
		localCache.removeContent(key);
	}

	/**
	 * A smaller limit takes effect only on the next put of a new key, which evicts until the count
	 * is below the limit before adding.
	 */
	public void setCacheSize(int cacheSize) {
		localCache.setCacheSize(cacheSize);
	}

	public int getCacheSize() {
		return localCache.getCacheSize();
	}

	public void invalidAll() {
		localCache.invalidAll();
	}

	public boolean isDirty() {
		return isDirty;
	}

	public void setDirty(boolean isDirty) {
		this.isDirty = isDirty;
	}

	public String[] getInvalidatedTables() {
		if (isDirty) {
			// Returns a copy, so callers cannot change the stored table list.
			return Arrays.copyOf(targetTables, targetTables.length);
		} else {
			return null;
		}
	}

	public String[] getCacheTables() {
		return Arrays.copyOf(targetTables, targetTables.length);
	}

	public String getDataObjectName() {
		return dataObjectName;
	}

	/**
	 * Returns the CacheContent map's value view, which is not in recency order.
	 */
	public Collection<CacheProperty> getValues() {
		return localCache.getCacheContents();
	}
}
