package com.renmeno.icache.transaction;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The ElementLockManagerImpl manages ElementLocks for a given DistributedCache instance.
 */
public class ElementLockManagerImpl extends AbstractElementLockManager {

    /**
     * Both maps use ConcurrentHashMap, so concurrent callers need no extra locking, and neither
     * map accepts null keys or values.
     */
    private final ConcurrentMap<ElementLockID, Boolean> _newKeyLocks = new ConcurrentHashMap<ElementLockID, Boolean>();
    private final ConcurrentMap<ElementLockID, ElementLock> _allLocks = new ConcurrentHashMap<ElementLockID, ElementLock>();

    /**
     * Constructor.
     * @param cacheName the name of the cache to manage elementlocks for
     * @param elFactory factory for the locks.
     */
    public ElementLockManagerImpl(String cacheName, ElementLockFactory elFactory) {
        super(cacheName, elFactory);
    }

    /**
     * Returns the live map rather than a copy, so callers change this manager's state directly.
     */
    protected ConcurrentMap<ElementLockID, ElementLock> getAllLocks(){
        return _allLocks;
    }
    
    protected ConcurrentMap<ElementLockID, Boolean> getNewKeyLocks(){
        return _newKeyLocks;
    }

}
