/*
 * Tracks one local transaction for TransactionController. The id factory supplies its id, and
 * callers register each element lock under its cache name. commit or rollback walks the caches in
 * the order they were first registered and passes each one its locks, then releases every lock and
 * clears the id. The two LinkedHashMaps are filled together, so every name in elementLocks has its
 * cache in caches. Nothing here is synchronized; the controller keeps each context in a
 * ThreadLocal.
 */
package com.renmeno.icache.transaction.local;

import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.ElementLock;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionException;
import com.renmeno.icache.transaction.TransactionID;
import com.renmeno.icache.transaction.TransactionIDFactory;
import com.renmeno.icache.transaction.TransactionTimeoutException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * The state of one local transaction: the element locks it holds, per cache, and its deadline.
 */
public class LocalTransactionContext {

    private static Logger logger = Logger.getLogger(LocalTransactionContext.class.getName());

    private final long expirationTimestamp;
    private final TransactionIDFactory transactionIdFactory;
    private final TransactionID transactionId;
    private final Map<String, List<ElementLock>> elementLocks = new LinkedHashMap<String, List<ElementLock>>();
    private final Map<String, TransactionCache> caches = new LinkedHashMap<String, TransactionCache>();

    public LocalTransactionContext(int transactionTimeout, TransactionIDFactory transactionIdFactory) {
        // The deadline is fixed at creation; e.g. a 30-second timeout begun at 1,000 ms gives
        // 1,000 + 30,000 = 31,000 ms.
        this.expirationTimestamp = System.currentTimeMillis()
                + TimeUnit.MILLISECONDS.convert(transactionTimeout, TimeUnit.SECONDS);
        this.transactionIdFactory = transactionIdFactory;
        this.transactionId = transactionIdFactory.createTransactionID(transactionTimeout);
    }

    public boolean timedOut() {
        // Zero counts as timed out, and because timeBeforeTimeout clamps at zero, any time past
        // the deadline does too.
        return timeBeforeTimeout() <= 0;
    }

    /**
     * Milliseconds left before the deadline, never below zero.
     */
    public long timeBeforeTimeout() {
        return Math.max(0, expirationTimestamp - System.currentTimeMillis());
    }

    public TransactionID getTransactionId() {
        return transactionId;
    }

    public void registerElementLock(String cacheName, TransactionCache cache, ElementLock elementLock) {
        List<ElementLock> locks = elementLocks.get(cacheName);
        // The cache is stored only with the first lock of a name. A later call with the same name
        // and another cache object keeps the first cache.
        if (locks == null) {
            locks = new ArrayList<ElementLock>();
            elementLocks.put(cacheName, locks);
            caches.put(cacheName, cache);
        }
        locks.add(elementLock);
    }

    public boolean hasLockedAnything() {
        // True once any lock is registered. commit and rollback clear the map, so it is false
        // again afterwards.
        return !elementLocks.isEmpty();
    }

    /**
     * Writes the new elements of every cache and releases the locks. A timed-out transaction is
     * rolled back instead.
     */
    public void commit() {
        if (timedOut()) {
            // The rollback releases the locks and clears the id before the exception is thrown. If
            // the rollback itself fails, its TransactionException is thrown instead.
            rollback();
            throw new TransactionTimeoutException("transaction [" + transactionId + "] timed out");
        }
        // The decision is recorded before any cache is written, so the factory reports commit for
        // this id even if the writes stop partway.
        transactionIdFactory.markForCommit(transactionId);
        try {
            for (Map.Entry<String, List<ElementLock>> entry : elementLocks.entrySet()) {
                // A cache that throws stops the loop, and the caches after it get no commit call.
                // release in finally still unlocks every lock, theirs included.
                caches.get(entry.getKey()).commit(entry.getValue());
            }
        } catch (ICacheException e) {
            throw new TransactionException("error committing transaction [" + transactionId + "]", e);
        } finally {
            release();
        }
        logger.fine("committed transaction " + transactionId);
    }

    /**
     * Puts the old elements of every cache back and releases the locks.
     */
    public void rollback() {
        try {
            for (Map.Entry<String, List<ElementLock>> entry : elementLocks.entrySet()) {
                // As in commit, a failing cache stops the loop, but every lock is still released.
                caches.get(entry.getKey()).rollback(entry.getValue());
            }
        } catch (ICacheException e) {
            throw new TransactionException("error rolling back transaction [" + transactionId + "]", e);
        } finally {
            release();
        }
        logger.fine("rolled back transaction " + transactionId);
    }

    private void release() {
        for (List<ElementLock> locks : elementLocks.values()) {
            for (ElementLock elementLock : locks) {
                elementLock.unlock();
            }
        }
        // Both maps are emptied, so a second commit or rollback finds no locks and only clears the
        // id again.
        elementLocks.clear();
        caches.clear();
        transactionIdFactory.clear(transactionId);
    }
}
