/*
 * Gives a cache a transactional view by pinning each written key with an ElementLockID value. That
 * value records the key's old and new element and is backed by an ElementLock held by the writing
 * transaction. put, replace and remove run retry loops against the underlying cache: an absent key
 * is pinned with putIfAbsent, a plain value is swapped by compare-and-replace, a lock of the
 * current transaction is re-pinned with a fresh ElementLockID, and a foreign lock is waited on
 * with tryLock for up to the transaction's remaining time. get returns plain values directly and
 * asks the ElementLock what the current transaction should see. commit and rollback later write
 * back each pinned key's new or old element, while recover and cleanupExpiredElementLock settle
 * the keys of expired transactions by the factory's commit decision.
 */
package com.renmeno.icache.transaction.local;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.IElement;
import com.renmeno.icache.event.DistCacheListener;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.AbstractTransactionCache;
import com.renmeno.icache.transaction.DeadLockException;
import com.renmeno.icache.transaction.ElementLock;
import com.renmeno.icache.transaction.ElementLockID;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionCache;
import com.renmeno.icache.transaction.TransactionController;
import com.renmeno.icache.transaction.TransactionException;
import com.renmeno.icache.transaction.TransactionID;
import com.renmeno.icache.transaction.TransactionIDFactory;
import com.renmeno.icache.transaction.TransactionInterruptedException;
import com.renmeno.icache.transaction.TransactionTimeoutException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Inherits cacheName, underlyingCache, transactionIdFactory and elementLockManager from
 * AbstractTransactionCache. The underlying cache holds either plain values or ElementLockID
 * markers, and every operation here branches on which of the two it finds under a key.
 */
public class LocalTransactionCache extends AbstractTransactionCache {
    /**
     * The logger is named after TransactionCache, not this class, so its messages appear under
     * that name.
     */
    private static Logger logger = Logger.getLogger(TransactionCache.class.getName());
    /**
     * Source of the current transaction context read by getCurrentTransactionContext, and of the
     * recovery manager this cache registers with.
     */
    private final TransactionController transactionController;

    /**
     * Looks up the backing cache by name from the ICacheManager singleton; every read and write
     * below goes to that cache. The instance is registered with the recovery manager before the
     * constructor returns, and dispose withdraws that registration.
     */
    public LocalTransactionCache(String cacheName, TransactionController transactionController,
            TransactionIDFactory transactionIdFactory, ElementLockManager elementLockManager) {
		this.transactionController = transactionController;
		this.transactionIdFactory = transactionIdFactory;
		this.elementLockManager = elementLockManager;
		this.cacheName = cacheName;
		this.underlyingCache = ICacheManager.getInstance().getCache(cacheName);
		transactionController.getRecoveryManager().register(this);
	}

	/**
	 * Resolves the lock id to its ElementLock and acts only when that lock exists and reports
	 * itself expired; otherwise it returns false and leaves the cache untouched. An expired lock
	 * is locked and frozen while the key is settled. Returning true tells each caller to read the
	 * key again.
	 */
	private boolean cleanupExpiredElementLock(IElement oldElement, ElementLockID elementLockId)
	        throws ICacheException {
		ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
		if (elementLock != null && elementLock.isExpired()) {
			elementLock.lock();
			elementLock.freeze();
			try {
				IElement frozenElement;
				// If the factory decided that the owning transaction commits, the key gets the
				// lock id's new element; otherwise it gets the old element, as a rollback would.
				if (transactionIdFactory.isDecisionCommit(elementLockId.getTransactionID())) {
					frozenElement = elementLockId.getNewElement();
				} else {
					frozenElement = elementLockId.getOldElement();
				}
				// A null chosen element means the key had no value on that side, so the entry is
				// removed instead of replaced. Both calls are given the element the caller read,
				// not only its key.
				if (frozenElement != null) {
					underlyingCache.replace(oldElement, frozenElement);
				} else {
					underlyingCache.remove(oldElement);
				}
			} finally {
				elementLock.unfreeze();
				elementLock.unlock();
			}
			// True is returned whatever replace or remove did, so callers always re-read the key
			// after a cleanup.
			return true;
		}
		return false;
	}

	/**
	 * Walks the locks the transaction registered. For each key it reads what the cache holds now
	 * and writes that lock id's new element as a plain value, or removes the key when the new
	 * element is null. Example: a put of k=v over an existing w leaves an id with new k=v and old
	 * k=w, and commit stores v. A remove leaves new null, so commit deletes k.
	 */
	@Override
	public void commit(List<ElementLock> elementLocks) throws ICacheException {
	    logger.info("committing " + elementLocks.size() + ", element lock(s) in cache " + cacheName);
		for (ElementLock elementLock : elementLocks) {
			IElement iElement = underlyingCache.getIElement(elementLock.getKey());
			if (iElement == null) {
				// nothing left in the cache for this key
				continue;
			}

			ElementLockID elementLockId = (ElementLockID)iElement.getObjectValue();
			if (elementLockId == null) {
				// no element lock left for this key
				continue;
			}
			
			// The lock id read from the cache decides the committed value; the ElementLock passed
			// in only supplies the key.
			IElement element = elementLockId.getNewElement();
			logger.info("elementLock = " + elementLock + ", elementLockId = " + elementLockId + ", element = " + element);
			if (element != null) {
				// Storing the bare key and value overwrites the ElementLockID marker, which unpins
				// the key.
				underlyingCache.put(element.getObjectKey(), element.getObjectValue());
			} else {
				underlyingCache.remove(elementLock.getKey());
			}
		}
	}

	/**
	 * Releases inherited state through destroy(false), then withdraws the registration made in the
	 * constructor.
	 */
	@Override
	public void dispose() {
		destroy(false);
        transactionController.getRecoveryManager().unregister(this);
	}
	
	/**
	 * Mirror of commit that restores each pinned key's old element. A null old element means the
	 * key was absent before the transaction, so rollback removes it. Example: a first put of k
	 * into an empty cache records old null, and rollback deletes k again.
	 */
	@Override
	public void rollback(List<ElementLock> elementLocks) throws ICacheException {
		for (ElementLock elementLock : elementLocks) {
			IElement e = underlyingCache.getIElement(elementLock.getKey());
			if (e == null) {
				continue;
			}
			
			ElementLockID elementLockId = (ElementLockID)e.getObjectValue();
			// The old element was fixed when the key was first pinned and is carried over by every
			// later promotion, so it is the value from before the transaction.
			IElement element = elementLockId.getOldElement();
			if (element != null) {
				underlyingCache.put(element.getObjectKey(), element.getObjectValue());
			} else {
				underlyingCache.remove(elementLock.getKey());
			}
		}
	}
	
	/**
	 * Narrows the factory's transaction ids to the expired ones and settles every key still pinned
	 * by one of them. Each pinned key goes through cleanupExpiredElementLock, which rechecks that
	 * its ElementLock exists and is expired before applying the commit decision. The expired ids
	 * are returned.
	 */
	@Override
    public Set<TransactionID> recover() throws ICacheException {
        Set<TransactionID> allOurTransactionIDs = transactionIdFactory.getAllTransactionIDs();
        /*
         * A copy of the set is needed since it will be modified in the loop below
         */
        Set<TransactionID> recoveredIds = new HashSet<TransactionID>(allOurTransactionIDs);
        
        // remove the item from the set if it's not expired yet
        Iterator<TransactionID> iterator = recoveredIds.iterator();
        while (iterator.hasNext()) {
        	TransactionID transactionId = iterator.next();
        	// Ids that are not expired belong to transactions that may still be running, so their
        	// locks are left alone and they are not returned.
        	if (transactionIdFactory.isExpired(transactionId) == false) {
				iterator.remove();
			}
		}

        for (TransactionID transactionId : recoveredIds) {
        	/*
        	 * A copy of the set is needed since it will be modified in the loop below
        	 */
        	Set<ElementLock> elementLocks = new HashSet<ElementLock>(
					elementLockManager.collectAllElementLocksForTransactionID(transactionId));
        	Iterator<ElementLock> elementLockIterator = elementLocks.iterator();
        	while (elementLockIterator.hasNext()) {
        		ElementLock elementLock = elementLockIterator.next();
        		
        		// Only an ElementLockID value means the key is still pinned; a plain value or an
        		// absent key means it was already settled.
        		IElement element = underlyingCache.getIElement(elementLock.getKey());
				if (element != null && element.getObjectValue() instanceof ElementLockID) {
					ElementLockID elementLockId = (ElementLockID)element.getObjectValue();
	        		// The boolean result is ignored: a lock that is missing or not expired simply
	        		// leaves its key pinned.
	        		cleanupExpiredElementLock(element, elementLockId);
				} else {
					// no need to clean up this as it has already been cleaned up before
					elementLockIterator.remove();
				}
	        }
		}

		// The set holds every expired id, including those whose keys were all settled before this
		// call.
		return recoveredIds;
    }
	
	/**
	 * Every transactional operation and timeBeforeTimeout goes through here, so calling them
	 * outside a transaction raises TransactionException.
	 */
	private LocalTransactionContext getCurrentTransactionContext() {
        LocalTransactionContext currentTransactionContext = transactionController.getCurrentTransactionContext();
        if (currentTransactionContext == null) {
            throw new TransactionException("transaction not started");
        }
        return currentTransactionContext;
	}
    
    /**
     * Called at the top of every retry loop, so a loop that keeps losing races ends once the
     * transaction times out or the thread is interrupted.
     */
    private void assertNotTimedOut() {
        if (getCurrentTransactionContext().timedOut()) {
            throw new TransactionTimeoutException(
                    "transaction [" + getCurrentTransactionContext().getTransactionId() + "] timed out");
        }
        // Thread.interrupted clears the flag as it reads it. The tryLock catch blocks below
        // restore the flag with interrupt(), and the next pass through here turns it into a
        // TransactionInterruptedException.
        if (Thread.interrupted()) {
            throw new TransactionInterruptedException(
                    "transaction [" + getCurrentTransactionContext().getTransactionId() + "] interrupted");
        }
    }

    @Override
    public void addListener(DistCacheListener distCacheListener) {
        // listeners are not supported
    }

    @Override
    public void removeListener(DistCacheListener distCacheListener) {
        // listeners are not supported
    }

    /**
     * Not supported; always returns false.
     */
    @Override
    public boolean containsKey(Object key) throws ICacheException {
        return false;
    }

    /**
     * Not supported; does nothing.
     */
    @Override
    public void putAll(Map<Object, Object> entries) throws ICacheException {
    }

    /**
     * Return element from cache with such key as seen by the current transaction.
     */
    @Override
    public IElement get(Object key) throws ICacheException {
        // A null key returns null before any transaction check, so this case also works outside a
        // transaction.
        if (key == null) {
            return null;
        }

        // Loops until it finds an absent key, a plain value or a live lock; an expired lock or a
        // vanished lock causes another read.
        for (;;) {
            assertNotTimedOut();
            IElement iElement = underlyingCache.getIElement(key);
            if (iElement == null) {
                logger.info("get: cache [" + cacheName + "] key [" + key + "] is not present");
                return null;
            }
            Object value = iElement.getObjectValue();
            // A plain value means no transaction has pinned the key, so it is returned as is to
            // any transaction.
            if (!(value instanceof ElementLockID)) {
                // there was a regular element there, returning
                logger.info("get: cache [" + cacheName + "] key [" + key
                        + "] not soft locked, returning underlying element");
                return iElement;
            }
            ElementLockID elementLockId = (ElementLockID)value;
            // An expired lock is settled to its committed or old element first, and the next pass
            // reads whatever that left.
            if (cleanupExpiredElementLock(iElement, elementLockId)) {
            	logger.info("get: cache [" + cacheName + "] key [" + key
                        + "] guarded by expired element lock, cleaned up " + elementLockId);
            	continue;
            }
            logger.info("get: cache [" + cacheName + "] key [" + key
                    + "] element locked, returning element locked element");
            // Now it's a soft locked element.
            ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
            if (elementLock == null) {
                // element lock died. That's it. Retry.
                logger.info("get: cache [" + cacheName + "] key [" + key
                        + "] element locked in foreign transaction, element lock died, retrying...");
                continue;
            }
            // Passing this transaction's id lets the lock's answer depend on which transaction
            // asks, together with the lock id that was read.
            return elementLock.getElement(
            		getCurrentTransactionContext().getTransactionId(), 
            		elementLockId);
        } // for
    }

    /**
     * Not supported; always returns null.
     */
    @Override
    public Object get(Iterable<Object> keys) throws ICacheException {
        return null;
    }

    /**
     * Pins the key with a lock id whose new element is null, so commit deletes the key and
     * rollback restores what was there. The result is the element this transaction saw before the
     * remove, or null when the key was absent.
     */
    @Override
    public Object remove(Object key) throws ICacheException {
        if (key == null) {
            return null;
        }
        for (;;) {
        	boolean isPinned = false;
            assertNotTimedOut();
            IElement oldElement = underlyingCache.getIElement(key);
            if (oldElement == null) {
                // Key is not pinned in the cache by any transaction,
                // so pin it with an element lock that has no old and no new element.
                ElementLockID elementLockId = elementLockManager
                		.createElementLockID(
                				getCurrentTransactionContext().getTransactionId(), 
                				key, 
                				null, 
                				null);
                // The lock is taken before the id becomes visible in the cache, so a foreign
                // transaction that reads the id and calls tryLock has to wait for this one.
                ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
                elementLock.lock();
                // putIfAbsent returns whatever reached the key first; a non-null result means
                // another writer got there between the read and this call.
                oldElement = (IElement) underlyingCache.putIfAbsent(key, elementLockId);
                if (oldElement == null) {// someone else didn't sneak in between
                    getCurrentTransactionContext().registerElementLock(cacheName, this, elementLock);
                    logger.info("remove: cache key was not in, element lock inserted" + cacheName + key);
                    return null;
                }
                // Releases the lock of an id that was never published, then starts over with the
                // new contents.
                elementLock.unlock();
                logger.info("remove: cache key was not in, element lock insertion failed, retrying..." + cacheName + key);
                continue;
            } else {// oldElement != null
                Object value = oldElement.getObjectValue();
                if (value instanceof ElementLockID) {
                    // Present element lock may be expired or not so we decide to
                    // clean it up or `promote` it
                    ElementLockID elementLockID = (ElementLockID) value;
                    if (cleanupExpiredElementLock(oldElement, elementLockID)) {
                    	logger.info("remove: cache [{}] key [{}] guarded by expired element lock, cleaned up {}" 
                        		+ cacheName + key + elementLockID);
                        continue;
                    }
                    // The owner check compares transaction ids. When this transaction already
                    // pinned the key, no new lock is taken or registered; only the id stored in
                    // the cache is swapped.
                    if (elementLockID.getTransactionID().equals(getCurrentTransactionContext().getTransactionId())) {
                        // A place in the cache is already pinned by the current transaction.
                    	// We'll "promote" it, keeping the earlier old element
                    	ElementLockID newElementLockId = elementLockManager.createElementLockID(
                        		getCurrentTransactionContext().getTransactionId(), 
                        		elementLockID.getKey(), 
                        		null, 
                        		elementLockID.getOldElement());
                    	// The earlier old element is carried over, so rollback still restores the
                    	// value from before the transaction. Example: put k=v1 over w, then remove
                    	// k; this writes an id with new null and old w and returns k=v1.
                    	underlyingCache.put(newElementLockId.getKey(), newElementLockId);
                        logger.info("remove: cache [{}] key [{}] soft locked in current transaction, "
                        		+ "replaced old value with new one under element lock" + cacheName + key);
                        return elementLockID.getNewElement();
                    }

                    ElementLock softLock = elementLockManager.findElementLockById(elementLockID);
                    if (softLock != null) {
                        logger.info("remove: cache [{}] key [{}] soft locked in foreign transaction, "
                                + "waiting {}ms for element lock to die..." + cacheName + key + timeBeforeTimeout());
                        try {
                            // Waits at most the transaction's remaining time for the foreign lock.
                            // Success only means that lock became free, so clearTryLock is called
                            // and the loop re-reads the key instead of acting on it.
                            if (softLock.tryLock(timeBeforeTimeout())) {
                                // Soft lock released. We can use this.
                                softLock.clearTryLock();
                            } else {
                            	logger.info("remove: cache [{}] key [{}] soft locked in foreign transaction "
                        				+ "and not released before current transaction timeout" + cacheName + key);
                        		// A timeout while this transaction already holds locks is reported
                        		// as a deadlock, since both sides may be waiting on each other. A
                        		// transaction holding nothing retries, and assertNotTimedOut then
                        		// decides whether its time is up.
                        		if (getCurrentTransactionContext().hasLockedAnything()) {
                        			throw new DeadLockException("deadlock detected in cache [" + cacheName + "] on key [" + key + "]" +
                        					" between current transaction [" + getCurrentTransactionContext().getTransactionId() + "]" +
                        					" and foreign transaction [" + elementLockID.getTransactionID() + "]");
                        		} else {
                        			continue;
                        		}
                            }
                        } catch (InterruptedException ie) {
                            // Restores the interrupt flag, so the next assertNotTimedOut throws
                            // TransactionInterruptedException.
                            Thread.currentThread().interrupt();
                        }
                    }
                    
                    logger.info("remove: cache [{}] key [{}] element locked in foreign transaction,"
                    		+ " element lock died, retrying..." + cacheName + key);
                    // Reached after a successful tryLock, after an interrupt, or when the lock is
                    // already gone; each case re-reads the key.
                    continue;
                } else {
                    // It's a regular element. We'll replace it with element lock.
                    ElementLockID elementLockID = elementLockManager.createElementLockID(
                    		getCurrentTransactionContext().getTransactionId(), 
                    		key, 
                    		null, 
                    		oldElement);
                    ElementLock elementLock = elementLockManager.findElementLockById(elementLockID);
                    elementLock.lock();
                    // The compare-and-replace uses the plain value just read. If another writer
                    // changed the key in between, it fails and the loop retries with the new
                    // contents.
                    boolean replaced = underlyingCache.replace(key, oldElement.getObjectValue(), elementLockID);
                    if (replaced) {
                        getCurrentTransactionContext().registerElementLock(cacheName, this, elementLock);
                        logger.info("remove: cache [{}] key [{}] was in, replaced with element lock" + cacheName + key);
                        // Returns the whole previous element, which the lock id also keeps as its
                        // old element for rollback.
                        return oldElement;
                    }
                    elementLock.unlock();
                    logger.info("remove: cache [{}] key [{}] was in, "
                    		+ "replacement by element lock failed, retrying..." + cacheName + key);
                    continue;
                }
            }
        }
    }

    /**
     * Not supported; always returns null.
     */
    @Override
    public Object putIfAbsent(Object key, Object value) throws ICacheException {
        return null;
    }

    /**
     * Changes only keys that already have a value, pinning them with the given value as the new
     * element. The result is the previous value, or null when nothing was replaced.
     */
    @Override
    public Object replace(Object key, Object value) throws ICacheException {
        if (value == null) {
        	throw new NullPointerException("value cannot be null");
        }
        // The element is built before the key check, but a null key still throws before any cache
        // access.
        IElement element = new IElement(key, value);
        if (key == null) {
        	throw new NullPointerException("element key cannot be null");
        }
        
        IElement oldElement;
        Object oldValue;
        for (;;) {
            assertNotTimedOut();
            oldElement = underlyingCache.getIElement(key);
            // Unlike put and remove, an absent key is left unpinned and nothing is written.
            if (oldElement == null) {
                logger.info("replace1: cache [{}] key [{}] was not in, nothing replaced." + cacheName + key);
                return null;
            } else {
                oldValue = oldElement.getObjectValue();
                if (oldValue instanceof ElementLockID) {
                    ElementLockID elementLockID = (ElementLockID)oldValue;
                    if (cleanupExpiredElementLock(oldElement, elementLockID)) {
                    	logger.info("replace1: cache [{}] key [{}] guarded by expired element lock, cleaned up {}" 
                        		+ cacheName + key + elementLockID);
                        continue;
                    }
                    if (elementLockID.getTransactionID().equals(getCurrentTransactionContext().getTransactionId())) {
                        ElementLock elementLock = elementLockManager.findElementLockById(elementLockID);
                        // Asks the lock what this transaction currently sees. Null means this
                        // transaction removed the key or pinned it while absent, so there is
                        // nothing to replace.
                        IElement currentElement = elementLock.getElement(
                        		getCurrentTransactionContext().getTransactionId(), 
                        		elementLockID);
                        if (currentElement != null) {
                        	ElementLockID newElementLockId = 
                        			elementLockManager.createElementLockID(
                        					getCurrentTransactionContext().getTransactionId(), 
                        					elementLockID.getKey(), 
                        					element, 
                        					elementLockID.getOldElement());
                            // Keeps the original old element and swaps in the new one. Example:
                            // put k=v1 over w, then replace k with v2; the id becomes new k=v2,
                            // old w, and the call returns v1.
                            underlyingCache.put(newElementLockId.getKey(), newElementLockId);
                            logger.info("replace1: cache [{}] key [{}] element locked in current transaction, "
                            		+ "replaced old element with new one under soft lock" + cacheName + key);
                            return elementLockID.getNewElement().getObjectValue();
                        } else {
                            logger.info("replace1: cache [{}] key [{}] element locked in current transaction, "
                            		+ "old element was null, not replaced" + cacheName + key);
                            return null;
                        }
                    } else {// element locked in foreign transaction
                        ElementLock elementLock = elementLockManager.findElementLockById(elementLockID);
                        if (elementLock != null) {
                            logger.info("replace1: cache [{}] key [{}] soft locked in foreign transaction, "
                                    + "waiting {}ms for soft lock to die..." + cacheName + key + timeBeforeTimeout());
                            try {
                                // Same bounded wait as in remove: success only frees the lock, and
                                // the loop reads the key again.
                                if (elementLock.tryLock(timeBeforeTimeout())) {
                                    // soft lock died. Retry.
                                    elementLock.clearTryLock();
                                } else {
                                	logger.info("replace1: cache [{}] key [{}] element locked in foreign transaction "
                            				+ "and not released before current transaction timeout" + cacheName + key);
                            		// Deadlock when this transaction holds locks; otherwise retry
                            		// and let assertNotTimedOut end the loop once time is up.
                            		if (getCurrentTransactionContext().hasLockedAnything()) {
                            			throw new DeadLockException("deadlock detected in cache [" + cacheName + "] on key [" + key + "]" +
                            					" between current transaction [" + getCurrentTransactionContext().getTransactionId() + "]" +
                            					" and foreign transaction [" + elementLockID.getTransactionID() + "]");
                            		} else {
                            			continue;
                            		}
                                }
                            } catch (InterruptedException ie) {
                                // Restores the interrupt flag so the next loop pass reports the
                                // interrupt.
                                Thread.currentThread().interrupt();
                            }
                        }
                       
                        logger.info("replace1: cache [{}] key [{}] soft locked in foreign transaction, "
                        		+ "soft lock died, retrying..." + cacheName + key);
                        continue;
                    }// element locked in foreign transaction
                } else {// regular element there, make element lock for replace
                    ElementLockID elementLockID = elementLockManager.createElementLockID(
                    		getCurrentTransactionContext().getTransactionId(), 
                    		key, 
                    		element, 
                    		oldElement);
                    ElementLock elementLock = elementLockManager.findElementLockById(elementLockID);
                    elementLock.lock();
                    // Compare-and-replace against the plain value read at the top of this pass.
                    boolean replaced = underlyingCache.replace(key, oldValue, elementLockID);
                    if (replaced) {
                        getCurrentTransactionContext().registerElementLock(cacheName, this, elementLock);
                        logger.info("replace1: cache [{}] key [{}] was in, replaced with soft lock" + cacheName + key);
                        return oldValue;
                    }
                    // Unlike put and remove, a lost compare-and-replace returns null here instead
                    // of retrying, after releasing the unpublished lock.
                    elementLock.unlock();
                    logger.info("replace1: cache [{}] key [{}] was in, "
                    		+ "replacement by soft lock failed" + cacheName + key);
                    return null;
                }// regular element there
            } // else present element
        } // forEach
    }

    /**
     * Not supported; always returns false.
     */
    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) throws ICacheException {
        return false;
    }

    @Override
    public Set<Map.Entry<Object, Object>> getEntrySet() throws ICacheException {
        // Returns null rather than a set of entries.
        return null;
    }

    @Override
    public Set<Object> getKeys() throws ICacheException {
        // Returns null rather than a set of keys.
        return null;
    }

    @Override
    public long getSize() throws ICacheException {
        // Reports 0 regardless of what the underlying cache holds.
        return 0;
    }

    /**
     * Leaves the underlying cache unchanged.
     */
    @Override
    public void invalidateAll() throws ICacheException {
    }

    /**
     * The current transaction's remaining time, used as the wait bound for every tryLock; like all
     * context access, it needs a started transaction.
     */
    public long timeBeforeTimeout() {
    	return getCurrentTransactionContext().timeBeforeTimeout();
    }

    /**
     * Put the value only when old value is null.
     *
     * @param key Key
     * @param element Element that contains value which will be put in the cache
     * @return Whether the put is successful or not.
     * @throws ICacheException If an error has occurred in the cache layer
     */
    private boolean putWhenOldValueNull(Object key, IElement element) 
    		throws ICacheException {
        // New element set and old element null: commit stores the value, and rollback removes the
        // key again.
        ElementLockID elementLockId = elementLockManager
        		.createElementLockID(
                		getCurrentTransactionContext().getTransactionId(), 
                		key, 
                		element, 
                		null);
        ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
        // Locked before publishing, so a foreign transaction that reads this id blocks in tryLock.
        elementLock.lock();
        if (underlyingCache.putIfAbsent(key, elementLockId) == null) {// someone else didn't sneak in between
            getCurrentTransactionContext().registerElementLock(cacheName, this, elementLock);
            logger.info("put: cache  key was not in, element lock inserted. cacheName = " + cacheName + ", key = " + key);
            return true;
        }
        // false makes put read the key again and take another branch.
        elementLock.unlock();
        logger.info("put: cache key  was not in, element lock insertion failed, "
                + "retrying... cacheName = " + cacheName + ", key = " + key);
        return false;
    }

    /**
     * Put the value only when old value is {@link ElementLockID}.
     *
     * @param key Key
     * @param element Element that contains value which will be put in the cache
     * @param oldElement Old element
     * @return Whether the put is successful or not.
     * @throws ICacheException If an error has occurred in the cache layer
     */
    private boolean putWhenOldValueElementLockID(Object key, IElement element, IElement oldElement)
            throws ICacheException {
        // Every path except promotion returns false, so put re-reads the key. This covers cleanup,
        // a successful tryLock, an interrupt, a timeout with no locks held, and a vanished lock.
        ElementLockID elementLockId = (ElementLockID)oldElement.getObjectValue();
        if (cleanupExpiredElementLock(oldElement, elementLockId)) {
        	logger.info("put: cache  key guarded by expired element lock, cleaned up. cacheName = " 
        			+ cacheName + ", key = " + key + ", elementLockId = " + elementLockId);
        	return false;
        }
        // Promotion: the key is already pinned by this transaction, so the id is replaced by one
        // with the given new element and the original old element.
        if (elementLockId.getTransactionID().equals(getCurrentTransactionContext().getTransactionId())) {
            // promoting it
            ElementLockID newElementLockId = elementLockManager.createElementLockID(
            		getCurrentTransactionContext().getTransactionId(), 
            		elementLockId.getKey(), 
            		element, 
            		elementLockId.getOldElement());
            // No new lock is taken or registered, because the pin belongs to this transaction
            // already.
            underlyingCache.put(newElementLockId.getKey(), newElementLockId);
            logger.info("put: cache  key element locked in current transaction, "
            		+ "replaced old value with new one under. cacheName = " 
            		+ cacheName + ", key = " + key + ", elementLockId = " + elementLockId);
            return true;
        } else {
            ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
            if (elementLock != null) {
                logger.info("put: cache key element locked in foreign transaction, "
                        + "waiting for element lock to die... cacheName = " 
                		+ cacheName + ", key = " + key + ", timeout before = " + timeBeforeTimeout());
                try {
                    // Bounded wait for the foreign transaction; a success only frees the lock and
                    // ends in false below, so put re-reads the key.
                    if (elementLock.tryLock(timeBeforeTimeout())) {
                        // The foreign transaction released its lock.
                        elementLock.clearTryLock();
                    } else {
                    	logger.info("put: cache  key  element locked in foreign transaction "
                				+ "and not released before current transaction timeout. cacheName = " 
                    			+ cacheName + ", key = " + key);
                		// Deadlock only when this transaction already holds locks; otherwise put
                		// retries and assertNotTimedOut ends the loop once time is up.
                		if (getCurrentTransactionContext().hasLockedAnything()) {
                			throw new DeadLockException("deadlock detected in cache [" + cacheName + "] on key [" + key + "]" +
                					" between current transaction [" + getCurrentTransactionContext().getTransactionId() + "]" +
                					" and foreign transaction [" + elementLockId.getTransactionID() + "]");
                		} else {
                			return false;
                		}
                    }
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag; the return false below sends put back to
                    // assertNotTimedOut, which throws.
                    Thread.currentThread().interrupt();
                }
            }
            logger.info("put: cache key element locked in foreign transaction, "
            		+ "element lock died, retrying...  cacheName = " + cacheName + ", key = " + key);
            return false;
        }
    }
    
    /**
     * Puts the value under an element lock of the current transaction, retrying
     * until the lock is placed.
     */
    @Override
    public Object put(Object key, Object value) throws ICacheException {
        // The element is built once and reused on every retry.
        IElement element = new IElement(key, value);
        for (;;) {
            assertNotTimedOut();
            IElement oldElement = underlyingCache.getIElement(key);
            // An absent key is pinned through putIfAbsent; false means another writer filled it
            // first, and the next pass sees its value.
            if (oldElement == null) {
                // we can put it
                if (putWhenOldValueNull(key, element)) {
                    return true;
                }
                
                continue;
            } else {// oldElement != null
                // An existing pin is settled, promoted or waited on by the helper; false means
                // read the key again.
                if (oldElement.getObjectValue() instanceof ElementLockID) {
                    // it's a pinned place; it is either cleaned up, promoted,
                    // or we wait for the foreign lock to die.
                    if (putWhenOldValueElementLockID(key, element, oldElement)) {
                        return true;
                    }
                    
                    continue;
                } else {// it's a regular value - replace it with element lock
                    // The lock id keeps the plain element just read as its old element, so
                    // rollback can restore it.
                    ElementLockID elementLockId = elementLockManager
                    		.createElementLockID(
                    				getCurrentTransactionContext().getTransactionId(), 
                    				key, 
                    				element, 
                    				oldElement);
                    ElementLock elementLock 
                    	= elementLockManager.findElementLockById(elementLockId);
                    elementLock.lock();
                    // Compare-and-replace against the value read at the top of this pass; a
                    // concurrent change makes it fail, and the loop retries.
                    boolean replaced = underlyingCache.replace(key, oldElement.getObjectValue(), elementLockId);
                    if (replaced) {
                        getCurrentTransactionContext().registerElementLock(cacheName, this, elementLock);
                        logger.info("put: cache  key " + " was in, replaced with soft lock. cacheName = " + cacheName + ", key = " + key);
                        // Returns Boolean true rather than the previous value.
                        return true;
                    }
                    elementLock.unlock();
                    logger.info("put: cache  key " + " was in, replacement by soft lock failed, retrying...  "
                    		+ "cacheName = " + cacheName + ", key = " + key);
                    continue;
                }
            } // else present element
        } // forEach
    }

}
