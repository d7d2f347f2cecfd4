/*
 * Contract for caches addressed first by cache name and then by entry key. Invalidation works per
 * cache, per tenant prefix, or for all caches.
 */
package com.renmeno.proobject.dataobject.cache;

public interface IProObjectCacheManager {
    <T> T get(String cacheName, Object key);
    <T> void put(String cacheName, Object key, T item);
    void invalidate(String cacheName);
    void invalidateForTenantId(String tenantId);
    void invalidateAll();
    String getProductName();
}
