/*
 * Carries out prepare and rollback of the Operation contract for one key, and leaves the key and
 * the put and remove tests to subclasses. prepare records in preparedTransactionID the transaction
 * it pinned for. rollback acts only while the key still holds an ElementLockID of that
 * transaction, so an operation that never pinned, or whose pin is already gone, rolls back as a
 * no-op.
 */
package com.renmeno.icache.transaction.xa.commands;

import com.renmeno.icache.GenericCache;
import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.ElementLock;
import com.renmeno.icache.transaction.ElementLockID;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionException;
import com.renmeno.icache.transaction.xa.XIDTransactionID;

/**
 * An operation that changes one key from the element it held when the operation was recorded
 * (old) to a new element (null for a remove). Prepare pins the key with an ElementLockID, which
 * succeeds only while the key still holds the old element; rollback puts the old element back.
 */
public abstract class AbstractCacheOperation implements Operation {

    private final IElement oldElement;
    private final IElement newElement;
    /**
     * Null until a successful prepare; volatile, so a rollback on another thread reads the value
     * prepare set.
     */
    private volatile XIDTransactionID preparedTransactionID;

    public AbstractCacheOperation(IElement oldElement, IElement newElement) {
        this.oldElement = oldElement;
        this.newElement = newElement;
    }

    public IElement getOldElement() {
        return oldElement;
    }

    public IElement getNewElement() {
        return newElement;
    }

    @Override
    public boolean prepare(GenericCache cache, ElementLockManager lockManager, XIDTransactionID transactionID) {
        Object key = getObjectKey();
        try {
            Object current = cache.get(key);
            // Checked first because a key this branch already pinned no longer holds its old
            // value, so the compare-and-set below would fail.
            if (current instanceof ElementLockID
                    && ((ElementLockID) current).getTransactionID().equals(transactionID)) {
                // pinned by an earlier operation of this transaction: keep its old element
                ElementLockID pinned = (ElementLockID) current;
                // No lock is taken here; the lock taken by the earlier operation on this key stays
                // held.
                cache.put(key, lockManager.createElementLockID(transactionID, key, newElement, pinned.getOldElement()));
                preparedTransactionID = transactionID;
                return true;
            }
            ElementLockID elementLockId = lockManager.createElementLockID(transactionID, key, newElement, oldElement);
            ElementLock elementLock = lockManager.findElementLockById(elementLockId);
            // Waits with no time limit while another holder has this key's lock.
            elementLock.lock();
            // With no old element the key must be absent; otherwise it must still hold the old
            // value. E.g. if 5 was recorded but the key now holds 7, replace returns false and
            // prepare returns false.
            boolean pinned = oldElement == null ? cache.putIfAbsent(key, elementLockId) == null
                    : cache.replace(key, oldElement.getObjectValue(), elementLockId);
            if (!pinned) {
                // A failed pin releases the lock taken above. preparedTransactionID stays null, so
                // a later rollback of this operation does nothing.
                elementLock.unlock();
            } else {
                preparedTransactionID = transactionID;
            }
            return pinned;
        } catch (ICacheException e) {
            throw new TransactionException("cannot prepare the operation on key [" + key + "]", e);
        }
    }

    @Override
    public void rollback(GenericCache cache, ElementLockManager lockManager) {
        Object key = getObjectKey();
        try {
            Object current = cache.get(key);
            if (!(current instanceof ElementLockID)) {
                return;
            }
            ElementLockID elementLockId = (ElementLockID) current;
            // An unprepared operation, or a pin from another transaction, leaves the key
            // untouched.
            if (preparedTransactionID == null || !elementLockId.getTransactionID().equals(preparedTransactionID)) {
                return;
            }
            IElement element = elementLockId.getOldElement();
            if (element != null) {
                // Restores the old element kept from the branch's first pin of this key.
                cache.put(key, element.getObjectValue());
            } else {
                cache.remove(key);
            }
            ElementLock elementLock = lockManager.findElementLockById(elementLockId);
            if (elementLock != null) {
                elementLock.unlock();
            }
        } catch (ICacheException e) {
            throw new TransactionException("cannot roll back the operation on key [" + key + "]", e);
        }
    }
}
