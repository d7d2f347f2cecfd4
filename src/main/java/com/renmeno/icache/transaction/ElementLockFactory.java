package com.renmeno.icache.transaction;

/**
 * The manager is passed in so each lock can refer back to the manager it belongs to.
 */
public interface ElementLockFactory {
    /**
     * Returns a new ElementLock for the given key
     * @param elmgr the ElementLockManager the lock belongs to
     * @param key the key to be locked
     * @return a new ElementLock for the given key
     */
    public ElementLock newElementLock(ElementLockManager elmgr, Object key);
}
