/*
 * An immutable value that stands in for a key's value in the cache while a transaction has that
 * key pinned. Readers choose its new or old element, and element locks are looked up by it, so its
 * equals and hashCode decide which lock a later id reaches. All four fields are set only by the
 * constructor.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.IElement;

import java.io.Serializable;

/**
 * The value that pins a key in the underlying cache while a transaction holds it. It carries the
 * element before the transaction (old) and the element the transaction wrote (new, null for a
 * remove). Two ids are equal when they name the same transaction and key, so a promoted id finds
 * the lock of the first one.
 */
public class ElementLockID implements Serializable {

    private static final long serialVersionUID = 1L;

    private final TransactionID transactionID;
    private final Object key;
    private final IElement newElement;
    private final IElement oldElement;

    public ElementLockID(TransactionID transactionID, Object key, IElement newElement, IElement oldElement) {
        this.transactionID = transactionID;
        this.key = key;
        this.newElement = newElement;
        this.oldElement = oldElement;
    }

    public TransactionID getTransactionID() {
        return transactionID;
    }

    public Object getKey() {
        return key;
    }

    public IElement getNewElement() {
        return newElement;
    }

    public IElement getOldElement() {
        return oldElement;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ElementLockID) {
            ElementLockID other = (ElementLockID) obj;
            // Any object of another class, null included, is unequal; a null transactionID or key
            // in this id throws NullPointerException here.
            return transactionID.equals(other.transactionID) && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes only the two fields that equals compares, so equal ids always hash alike; e.g. a
        // transaction hash of 2 and a key hash of 5 give 31*2+5 = 67.
        return 31 * transactionID.hashCode() + key.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out both elements, so a log line shows which key is pinned and by whom, but not
        // the values.
        return "ElementLockID [transactionID=" + transactionID + ", key=" + key + "]";
    }
}
