/*
 * Holds the fixed settings and shared parts of one cache: its name, topology code, manager
 * context, local stores and the DistributedCache it belongs to. Each constructor also builds a
 * RemoteCacheManager tied to this context. The context keeps a per-cache timestamp counter and a
 * removed flag that other threads can read. dispose() shuts the remote manager down.
 */
package com.renmeno.icache;

import com.renmeno.icache.network.RemoteCacheManager;
import com.renmeno.icache.network.RemoteCacheManagerImpl;
import com.renmeno.icache.network.gms.GMSNetworkManager;
import com.renmeno.icache.partitioned.ICacheCountingBloomFilter;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements ICacheContext interface and holds main property for a cache.
 * <p>
 */
public class ICacheContextImpl implements ICacheContext {

    private static Logger logger = Logger.getLogger(ICacheContextImpl.class.getName());

    private String cacheName;

    private byte cacheTopology;

    private ICacheManagerContext managerContext;

    private ICacheView hotspotView;

    private InfiniLocalCache mainCache;

    private InfiniLocalCache subMainCache;

    private InfiniLocalCache systemNearCache;

    private InfiniLocalCache backupCache;

    private InfiniLocalCache nearCache;

    private RemoteCacheManager remoteCacheManager;

    /**
     * Starts at 0, so the first incrementTimestampAndGet() returns 1. The increment is atomic, so
     * concurrent callers never get the same value.
     */
    private AtomicLong timestamp = new AtomicLong();

    private ICacheCountingBloomFilter iCacheCBF;

    /**
     * Volatile, so a setCacheRemoved() call on one thread is seen by isCacheRemoved() on any other
     * thread without locking.
     */
    private volatile boolean cacheRemoved;

    private DistributedCache distributedCache;

    public ICacheContextImpl(String cacheName, ICacheManagerContext mgrCtx, InfiniLocalCache mainCache,
            InfiniLocalCache backupCache, InfiniLocalCache nearCache, InfiniLocalCache systemNearCache, byte cacheTopology,
            DistributedCache distributedCache) {

        this.cacheName = cacheName;
        this.managerContext = mgrCtx;
        this.mainCache = mainCache;
        this.backupCache = backupCache;
        this.nearCache = nearCache;
        this.systemNearCache = systemNearCache;
        this.cacheTopology = cacheTopology;
        this.distributedCache = distributedCache;

        // Created last, so the context it receives already has all its fields set. The cast throws
        // ClassCastException if the manager's network manager is not a GMSNetworkManager.
        this.remoteCacheManager = new RemoteCacheManagerImpl((GMSNetworkManager) mgrCtx.getNetworkManager(), this);

    }

    /**
     * Used when the cache has no main or backup store: mainCache and backupCache stay null, so
     * callers of their getters must handle null.
     */
    public ICacheContextImpl(String cacheName, ICacheManagerContext mgrCtx, InfiniLocalCache nearCache,
            InfiniLocalCache systemNearCache, byte cacheTopology, DistributedCache distributedCache) {

        this.cacheName = cacheName;
        this.managerContext = mgrCtx;
        this.nearCache = nearCache;
        this.systemNearCache = systemNearCache;
        this.cacheTopology = cacheTopology;
        this.distributedCache = distributedCache;

        this.remoteCacheManager = new RemoteCacheManagerImpl((GMSNetworkManager) mgrCtx.getNetworkManager(), this);

    }

    public String getCacheName() {
        return cacheName;
    }

    public DistributedCache getDistributedCache() {
        return distributedCache;
    }

    public byte getCacheTopology() {
        return cacheTopology;
    }

    /**
     * Logs at FINE only when the flag is set, but returns the flag in both cases.
     */
    public boolean isCacheRemoved() {
        if (cacheRemoved) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("The cache named " + cacheName + " has been already removed!");
            }
        }
        return cacheRemoved;
    }

    public void setCacheRemoved(boolean cacheRemoved) {
        this.cacheRemoved = cacheRemoved;
    }

    /**
     * Only the remote manager is shut down. The removed flag and the store references are left as
     * they are.
     */
    public void dispose() {
        if (remoteCacheManager != null) {
            remoteCacheManager.shutdown();
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.fine("The cache context for the cache name " + cacheName + " has been disposed!");
        }
    }

    public ICacheManagerContext getManagerContext() {
        return managerContext;
    }

    public ICacheView getHotspotView() {
        return hotspotView;
    }

    public InfiniLocalCache getMainCache() {
        return mainCache;
    }

    public InfiniLocalCache getSystemNearCache() {
        return systemNearCache;
    }

    public InfiniLocalCache getBackupCache() {
        return backupCache;
    }

    public InfiniLocalCache getNearCache() {
        return nearCache;
    }

    public RemoteCacheManager getRemoteCacheManager() {
        return remoteCacheManager;
    }

    public long incrementTimestampAndGet() {
        return timestamp.incrementAndGet();
    }

}
