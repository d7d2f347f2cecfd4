/*
 * Pairs two ReentrantLocks per key. lock marks the transaction that owns the key; freezeLock is
 * taken and released separately through freeze and unfreeze. Reads are answered from the
 * ElementLockID alone, never from lock state. Because both are ReentrantLocks, unlock,
 * clearTryLock and unfreeze must run on the thread that locked, or IllegalMonitorStateException is
 * thrown.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.IElement;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An element lock with read-committed visibility: the owning transaction sees its new element,
 * every other transaction sees the old one until the commit.
 */
public class ReadCommittedElementLockImpl implements ElementLock {

    private final ElementLockManager manager;
    private final Object key;
    private final ReentrantLock lock = new ReentrantLock();
    private final ReentrantLock freezeLock = new ReentrantLock();

    public ReadCommittedElementLockImpl(ElementLockManager manager, Object key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public IElement getElement(TransactionID txid, ElementLockID elID) {
        // Chooses by the transaction recorded in the pinned id, not by which thread holds the
        // lock. The owner sees its own write, which is null after a remove; all others see the
        // value from before.
        if (elID.getTransactionID().equals(txid)) {
            return elID.getNewElement();
        }
        return elID.getOldElement();
    }

    @Override
    public void lock() {
        lock.lock();
    }

    @Override
    public boolean tryLock(long timeOut) throws InterruptedException {
        // The timeout is read as milliseconds. False means the wait ran out, and an interrupt of
        // the waiting thread comes through as InterruptedException.
        return lock.tryLock(timeOut, TimeUnit.MILLISECONDS);
    }

    @Override
    public void clearTryLock() {
        // Undoes a successful tryLock without calling the manager, unlike unlock, so the lock
        // stays registered for its key.
        lock.unlock();
    }

    /**
     * Releasing the lock ends it: it leaves the manager, so waiters find no lock and read again.
     */
    @Override
    public void unlock() {
        manager.clearElementLock(this);
        lock.unlock();
    }

    @Override
    public void freeze() {
        freezeLock.lock();
    }

    @Override
    public void unfreeze() {
        freezeLock.unlock();
    }

    /**
     * A lock that no transaction holds or freezes outlived the transaction that pinned its key.
     */
    @Override
    public boolean isExpired() {
        // isLocked reports a holder on any thread, so the answer is a snapshot that can change as
        // soon as it returns.
        return !lock.isLocked() && !freezeLock.isLocked();
    }

    @Override
    public String toString() {
        return "ReadCommittedElementLockImpl [key=" + key + "]";
    }
}
