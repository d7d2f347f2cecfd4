package com.renmeno.icache.transaction;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.local.LocalTransactionContext;

import java.util.Set;

/**
 * The ElementLockManager manages ElementLocks for a given DistributedCache instance.
 */
public interface ElementLockManager {

    /**
     * Clears the provided {@link ElementLock} from the manager.
     * @param elementLock the {@link ElementLock} to unregister
     */
    public void clearElementLock(ElementLock elementLock);

    /**
     * Collects all {@link ElementLock}s for the provided {@link TransactionID}.
     * @param transactionId the {@link TransactionID} for which to collect
     *      {@link ElementLock}s
     * @return a {@link Set} containing the {@link ElementLock}s for the provided
     *      {@link TransactionID}
     */
    public Set<ElementLock> collectAllElementLocksForTransactionID(
            TransactionID transactionId);

    /**
     * Looks up an {@link ElementLock} by {@link ElementLockID}
     * @param elementLockId the {@link ElementLockID} to look up
     * @return the associated {@link ElementLock}
     */
    public ElementLock findElementLockById(ElementLockID elementLockId);

    /**
     * Gets all the keys that are being locked but are still invisible in the context of the
     * given local transaction.
     * @param ltc the LocalTransactonContext of the transaction concerned
     * @param cache the cache concerned
     * @return the keys invisible in the given context
     */
    public Set<Object> getKeysInvisibleInContext(LocalTransactionContext ltc, DistributedCache cache)
            throws ICacheException;

    /**
     * Generates an {@link ElementLockID} from the provided parameters.
     * @param transactionId the {@link TransactionID} of the transaction 
     * @param key the key corresponding to the {@link ElementLock}
     * @param elementToLock the {@link IElement} being locked
     * @param elementToClone the {@link IElement} being cloned in the
     *      {@link ElementLock}
     * @return the {@link ElementLockID} identifying the 
     *      {@link ElementLock} formed by the provided parameters
     */
    public ElementLockID createElementLockID(TransactionID transactionId,
            Object key, IElement elementToLock, IElement elementToClone);

}
