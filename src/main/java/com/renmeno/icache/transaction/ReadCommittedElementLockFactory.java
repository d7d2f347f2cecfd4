/*
 * Implements ElementLockFactory by building a new ReadCommittedElementLockImpl for each requested
 * key.
 */
package com.renmeno.icache.transaction;

/**
 * Factory for creating ReadCommittedElementLockImpl instances.
 */
public class ReadCommittedElementLockFactory implements ElementLockFactory {

    /** {@inheritDoc} */
    public ReadCommittedElementLockImpl newElementLock(
            ElementLockManager elm, Object key) {
        return new ReadCommittedElementLockImpl(elm, key);
    }

}
