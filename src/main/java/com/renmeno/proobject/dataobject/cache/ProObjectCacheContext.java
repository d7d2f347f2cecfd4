/*
 * Holds a single process-wide boolean flag about cache invalidation, read and written through its
 * two accessors.
 */
package com.renmeno.proobject.dataobject.cache;

public enum ProObjectCacheContext {
	INSTANCE;

	private boolean cacheInvalidate = false;

	public boolean isCacheInvalidate() {
		return cacheInvalidate;
	}

	public void setCacheInvalidate(boolean cacheInvalidate) {
		this.cacheInvalidate = cacheInvalidate;
	}
}
