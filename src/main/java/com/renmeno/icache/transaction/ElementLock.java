package com.renmeno.icache.transaction;

import com.renmeno.icache.IElement;

/**
 * ElementLock represents a lock per an Entry in the core.
 *
 */
public interface ElementLock {
    /**
     * Returns the key that is locked by this lock
     * @return the key that is locked by this lock
     */
    public Object getKey();
    
    /**
     * The method to get the IElement in the element lock
     * for a special transaction.
     * @param txid the id of the transacton the element lock is for
     * @param elID the id of the element lock
     * @return The IElement associated with the specified transaction.
     */
    public IElement getElement(TransactionID txid, ElementLockID elID);

    /**
     * The method to lock this corresponding Entry in the core
     * for this TxId
     */
    public void lock();

    /**
     * The method to try to lock an Entry in the core for this TxId
     * for timeOut ms.
     * @param timeOut the number of milliseconds to try for
     * @return true if lock acquired, false if not
     * @throws InterruptedException if the interruptible lock acquision
     *     is interrupted
     */
    public boolean tryLock(long timeOut) throws InterruptedException;

    /**
     * The method to clear the TxId that is trying to lock to clean-up the
     * lock.
     */
    public void clearTryLock();

    /**
     * The method to unlock this corresponding Entry in the core
     */
    public void unlock();

    /**
     * The method to freeze the primary IElement part of this ElementLock
     * for this TxId.
     */
    public void freeze();

    /**
     * The method to unfreeze the primary IElement part of this ElementLock
     * for this TxId.
     */
    public void unfreeze();
    
    /**
     * Returns true if the element in this lock is expired.
     * @return true if the element in this lock is expired.
     */
    public boolean isExpired();
}
