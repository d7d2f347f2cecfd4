/*
 * Keeps one cache's lock bookkeeping in two maps supplied by the subclass: every lock by its id,
 * and the subset of ids registered with nothing to clone. createElementLockID registers at most
 * one lock per id. clearElementLock removes a lock from both maps. getKeysInvisibleInContext reads
 * the subset to hide keys that other transactions are adding.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.local.LocalTransactionContext;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

/**
 * The lock bookkeeping of one cache; subclasses supply the maps that hold it.
 */
public abstract class AbstractElementLockManager implements ElementLockManager {

    private final String cacheName;
    private final ElementLockFactory elementLockFactory;

    public AbstractElementLockManager(String cacheName, ElementLockFactory elementLockFactory) {
        this.cacheName = cacheName;
        this.elementLockFactory = elementLockFactory;
    }

    /**
     * All locks by id.
     */
    protected abstract ConcurrentMap<ElementLockID, ElementLock> getAllLocks();

    /**
     * The ids of the locks that pin keys absent before their transaction.
     */
    protected abstract ConcurrentMap<ElementLockID, Boolean> getNewKeyLocks();

    @Override
    public ElementLockID createElementLockID(TransactionID transactionId, Object key,
            IElement elementToLock, IElement elementToClone) {
        // Equality of ids decides sharing: an equal id reuses the registered lock, and a new id
        // gets a fresh lock from the factory.
        ElementLockID elementLockId = new ElementLockID(transactionId, key, elementToLock, elementToClone);
        ElementLock elementLock = getAllLocks().get(elementLockId);
        if (elementLock == null) {
            elementLock = elementLockFactory.newElementLock(this, key);
            // putIfAbsent settles a race between callers with equal ids. Only the winner's lock is
            // stored, the loser's fresh lock is dropped, and both get the id back, so both resolve
            // to the stored lock.
            ElementLock old = getAllLocks().putIfAbsent(elementLockId, elementLock);
            // Only the winner marks the id as a new key, and only when there is no element to
            // clone.
            if (old == null && elementToClone == null) {
                getNewKeyLocks().put(elementLockId, Boolean.TRUE);
            }
        }
        // Returns the id, not the lock; callers fetch the lock with findElementLockById.
        return elementLockId;
    }

    @Override
    public ElementLock findElementLockById(ElementLockID elementLockId) {
        return getAllLocks().get(elementLockId);
    }

    @Override
    public void clearElementLock(ElementLock elementLock) {
        // Matches by identity and scans every entry, so one lock stored under several ids is
        // removed under all of them.
        for (Map.Entry<ElementLockID, ElementLock> entry : getAllLocks().entrySet()) {
            if (entry.getValue() == elementLock) {
                getAllLocks().remove(entry.getKey());
                getNewKeyLocks().remove(entry.getKey());
            }
        }
    }

    @Override
    public Set<ElementLock> collectAllElementLocksForTransactionID(TransactionID transactionId) {
        Set<ElementLock> result = new HashSet<ElementLock>();
        for (Map.Entry<ElementLockID, ElementLock> entry : getAllLocks().entrySet()) {
            // A full scan on each call; the HashSet collapses a lock stored under several ids of
            // the same transaction.
            if (entry.getKey().getTransactionID().equals(transactionId)) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    /**
     * Keys that other transactions are adding stay invisible until they commit.
     */
    @Override
    public Set<Object> getKeysInvisibleInContext(LocalTransactionContext ltc, DistributedCache cache)
            throws ICacheException {
        Set<Object> keys = new HashSet<Object>();
        // A cache with another name gets an empty set, because this manager holds only its own
        // cache's locks.
        if (!cacheName.equals(cache.getCacheName())) {
            return keys;
        }
        for (ElementLockID elementLockId : getNewKeyLocks().keySet()) {
            // Only the transaction of the id is compared, and a key added by several other
            // transactions appears once in the set.
            if (!elementLockId.getTransactionID().equals(ltc.getTransactionId())) {
                keys.add(elementLockId.getKey());
            }
        }
        return keys;
    }
}
