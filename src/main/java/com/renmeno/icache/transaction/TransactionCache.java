package com.renmeno.icache.transaction;

import com.renmeno.icache.GenericCache;
import com.renmeno.icache.exception.ICacheException;

import java.util.List;
import java.util.Set;

/**
 * TransactionCache interface defines the transaction enabled
 * operations for a cache.
 *
 */
public interface TransactionCache extends GenericCache {

    /**
     * Disposes of the transaction resource manager and any resources it has
     * created.
     */
    public void dispose();

    /**
     * Recovers the unfinished transactions and the element locks.
     *
     * @return the TxIds of the relevant completed transactions
     *
     * @throws ICacheException if some issue occurres in recovering
     *     the transactions
     */
    public Set<TransactionID> recover() throws ICacheException;

    /**
     * Commits the transaction associated with the provided {@link List} of
     * {@link ElementLock}s.
     * @param elements the {@link List} of {@link ElementLock}s associated
     *     with the committed transaction
     * @throws ICacheException if an exception occurs during the commit
     *     processing
     */
    public void commit(List<ElementLock> elements) throws ICacheException;

    /**
     * Performs a rollback on the transaction associated with the provided
     * {@link List} of {@link ElementLock}s.
     * @param elements the {@link List} of {@link ElementLock}s associated
     *     with the transaction to roll back
     * @throws ICacheException if an exception occurs during rollback
     */
    public void rollback(List<ElementLock> elements) throws ICacheException;
}
