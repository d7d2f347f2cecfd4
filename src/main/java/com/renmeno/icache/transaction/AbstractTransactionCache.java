/*
 * Base for transactional caches that wrap a DistributedCache. Data operations, recover and dispose
 * stay abstract, while commit, rollback and listener registration are empty here. destroy and
 * getCtx forward to underlyingCache, so a subclass must set that field before either is called.
 * The lock manager, id factory and cache name are likewise left null for subclasses to assign.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.ICacheContext;
import com.renmeno.icache.event.DistCacheListener;
import com.renmeno.icache.exception.ICacheException;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

public abstract class AbstractTransactionCache implements TransactionCache {
    
    private static Logger logger = Logger.getLogger(AbstractTransactionCache.class.getName());
    
    /**
     * Null until a subclass assigns it; destroy and getCtx dereference it directly.
     */
    protected DistributedCache underlyingCache             = null;
    protected TransactionIDFactory transactionIdFactory    = null;
    protected ElementLockManager elementLockManager        = null;
    protected String cacheName                             = null;
    
    @Override
    public abstract void dispose();

    @Override
    public abstract Set<TransactionID> recover() throws ICacheException;

    /**
     * Both commit and rollback ignore the given element locks here, so any subclass that needs
     * work at commit or rollback must override them.
     */
    @Override
    public void commit(List<ElementLock> elementLocks) throws ICacheException {
        // Currently Do Nothing
    }

    @Override
    public void rollback(List<ElementLock> elementLocks) throws ICacheException {
        // Currently Do Nothing
    }

    /**
     * Listeners are neither stored nor notified by this base class, so adding one has no effect.
     */
    @Override
    public void addListener(DistCacheListener distCacheListener) {
        // Currently Do Nothing
    }
    
    @Override
    public void removeListener(DistCacheListener distCacheListener) {
        // Currently Do Nothing
    }
    
    @Override
    public abstract boolean containsKey(Object key) throws ICacheException;

    @Override
    public String getCacheName() {
        // Returns the protected field as a subclass set it, or null if it was never assigned.
        return this.cacheName;
    }

    @Override
    public abstract Object put(Object key, Object value) throws ICacheException;

    @Override
    public abstract void putAll(Map<Object, Object> elements) throws ICacheException;

    @Override
    public abstract Object get(Object key) throws ICacheException;

    @Override
    public abstract Object get(Iterable<Object> keys) throws ICacheException;
    
    @Override
    public abstract Object remove(Object key) throws ICacheException;

    @Override
    public abstract Object putIfAbsent(Object key, Object value) throws ICacheException;

    @Override
    public abstract Object replace(Object key, Object newValue) throws ICacheException;

    @Override
    public abstract boolean replace(Object key, Object oldValue, Object newValue) throws ICacheException;

    @Override
    public void destroy(boolean silently) {
        // Passes the silently flag unchanged to the wrapped cache.
        underlyingCache.destroy(silently);
    }

    @Override
    public abstract Set<Map.Entry<Object, Object>> getEntrySet() throws ICacheException;

    @Override
    public abstract Set<Object> getKeys() throws ICacheException;

    @Override
    public abstract long getSize() throws ICacheException;

    @Override
    public ICacheContext getCtx() {
        // The context comes from the wrapped cache, not from this wrapper.
        return underlyingCache.getCtx();
    }

    @Override
    public abstract void invalidateAll() throws ICacheException;


}
