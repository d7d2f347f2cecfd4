/*
 * Records the removal of one key. Its new element is null, so prepare pins an id with a null new
 * element and commit deletes the key.
 */
package com.renmeno.icache.transaction.xa.commands;

import com.renmeno.icache.IElement;

/**
 * A remove operation matches only its key, and never counts as a put.
 */
public class CacheRemoveOperation extends AbstractCacheOperation {

    private final Object key;

    public CacheRemoveOperation(Object key, IElement oldElement) {
        super(oldElement, null);
        this.key = key;
    }

    @Override
    public boolean isPut(Object key) {
        return false;
    }

    @Override
    public boolean isRemove(Object key) {
        // Compared with equals on the stored key; a null stored key throws NullPointerException
        // here.
        return this.key.equals(key);
    }

    /**
     * The element the key held before the remove, null if it held none.
     */
    public IElement getEntry() {
        return getOldElement();
    }

    @Override
    public Object getObjectKey() {
        return key;
    }
}
