/*
 * Holds the transactional caches that take part in local transactions. On recover it asks each
 * cache for the transactions it reset, then clears those ids in the factory. The set is
 * copy-on-write, so register and unregister can run while recover iterates without
 * ConcurrentModificationException; a cache added during a recovery may or may not be visited.
 */
package com.renmeno.icache.transaction.local;

import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionID;
import com.renmeno.icache.transaction.TransactionIDFactory;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Recovers the expired local transactions of the registered caches.
 */
public class LocalRecoveryManager {

    private final TransactionIDFactory transactionIdFactory;
    private final Set<TransactionCache> caches = new CopyOnWriteArraySet<TransactionCache>();

    public LocalRecoveryManager(TransactionIDFactory transactionIdFactory) {
        this.transactionIdFactory = transactionIdFactory;
    }

    public void register(TransactionCache cache) {
        caches.add(cache);
    }

    public void unregister(TransactionCache cache) {
        caches.remove(cache);
    }

    /**
     * Resets the keys still pinned by expired transactions and forgets those transactions.
     * @return the ids of the recovered transactions
     */
    public Set<TransactionID> recover() throws ICacheException {
        // A set, so an id returned by several caches is cleared once.
        Set<TransactionID> recovered = new HashSet<TransactionID>();
        for (TransactionCache cache : caches) {
            recovered.addAll(cache.recover());
        }
        for (TransactionID transactionId : recovered) {
            // Clearing starts only after every cache has recovered. If any cache throws, no id is
            // cleared and the exception propagates.
            transactionIdFactory.clear(transactionId);
        }
        return recovered;
    }
}
