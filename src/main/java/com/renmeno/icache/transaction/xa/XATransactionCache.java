/*
 * Wraps a named cache from ICacheManager so that reads and writes take part in the calling
 * thread's JTA transaction. Each JTA transaction gets its own ICacheXAResourceImpl, held in
 * transaction2XAResourceMap. That resource's transaction context buffers puts and removes, and
 * reads check the context before falling back to the underlying cache. A read that finds an
 * ElementLockID stored as the value waits on the matching lock until it clears or until the
 * transaction's deadline in transaction2TimeoutMap passes. Listeners attached to the resource and
 * the transaction drop these map entries and undo registrations after commit, rollback or
 * completion.
 */
package com.renmeno.icache.transaction.xa;

import com.renmeno.icache.ICacheManager;
import com.renmeno.icache.IElement;
import com.renmeno.icache.event.DistCacheListener;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.AbstractTransactionCache;
import com.renmeno.icache.transaction.ElementLock;
import com.renmeno.icache.transaction.ElementLockID;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionException;
import com.renmeno.icache.transaction.TransactionID;
import com.renmeno.icache.transaction.TransactionIDFactory;
import com.renmeno.icache.transaction.TransactionInterruptedException;
import com.renmeno.icache.transaction.TransactionTimeoutException;
import com.renmeno.icache.transaction.manager.TransactionManagerLookup;
import com.renmeno.icache.transaction.xa.commands.CachePutOperation;
import com.renmeno.icache.transaction.xa.commands.CacheRemoveOperation;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;

public class XATransactionCache extends AbstractTransactionCache {

	private static Logger logger = Logger.getLogger(XATransactionCache.class.getName());
	
    private final TransactionManagerLookup transactionManagerLookup;
    


    /**
     * Resource built at construction and registered with the lookup using flag true, apart from
     * the per-transaction resources; dispose unregisters it with the same flag.
     */
    private final ICacheXAResourceImpl recoveryResource;

    
    /**
     * Entries are added by getOrCreateXAResource and removed by CleanupXAResource after that
     * resource commits or rolls back.
     */
    private final ConcurrentHashMap<Transaction, ICacheXAResource> transaction2XAResourceMap = new ConcurrentHashMap<Transaction, ICacheXAResource>();
    /**
     * Absolute deadline in epoch milliseconds per transaction, stored on the first checkTimeOut
     * call and removed by CleanupTimeout after completion.
     */
    private final ConcurrentHashMap<Transaction, Long> transaction2TimeoutMap = new ConcurrentHashMap<Transaction, Long>();
    
    /**
     * Throws TransactionException when the lookup has no transaction manager, before any other
     * field is set. The shared resource is built and registered last, after the lock manager, ID
     * factory, name and underlying cache are assigned.
     */
    public XATransactionCache(String cacheName, TransactionManagerLookup transactionManagerLookup, ElementLockManager elementLockManager, TransactionIDFactory transactionIdFactory) {
        this.transactionManagerLookup = transactionManagerLookup;
        this.transactionIdFactory = transactionIdFactory;
        if (transactionManagerLookup.getTransactionManager() == null) {
            throw new TransactionException("no XA transaction manager could be located, cannot bind twopc transactionCache with JTA");
        }
        this.elementLockManager = elementLockManager;
                        
        this.cacheName = cacheName;
        this.underlyingCache = ICacheManager.getInstance().getCache(cacheName);
        this.recoveryResource = new ICacheXAResourceImpl(this, this.underlyingCache, transactionManagerLookup, elementLockManager, transactionIdFactory);
		transactionManagerLookup.register(this.recoveryResource, true);

    }

    /**
     * Calls destroy(false) first, then unregisters the construction-time resource with flag true.
     */
    public void dispose() {
    	
    	destroy(false);
    	
        transactionManagerLookup.unregister(this.recoveryResource, true);
        
    }

    @Override
    public Set<TransactionID> recover() throws ICacheException {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Throws instead of returning null, so getOrCreateXAResource, getTransactionContext and
     * checkTimeOut never see a null transaction.
     */
    private Transaction getCurrentTransaction() throws SystemException {
        //important to query the TxManager afresh for the current tx in the current thread
        //as each thread has its own.
        Transaction transaction = transactionManagerLookup.getTransactionManager().getTransaction();
        if (transaction == null) {
            //means the JTA transaction is not started!
            throw new TransactionException("JTA transaction hans not started");
        }
        return transaction;
    }
    
    /**
     * Returns the resource already bound to the thread's transaction or creates and binds a new
     * one. A new resource gets a CleanupXAResource listener, so its map entry is dropped after
     * commit or rollback.
     */
    public ICacheXAResourceImpl getOrCreateXAResource() throws SystemException {
        Transaction transaction = getCurrentTransaction();

        ICacheXAResourceImpl xaResource = (ICacheXAResourceImpl) transaction2XAResourceMap.get(transaction);
        if (xaResource == null) {
            logger.info("creating new XAResource");
            xaResource = new ICacheXAResourceImpl(this, this.underlyingCache, transactionManagerLookup, elementLockManager, transactionIdFactory);
            transaction2XAResourceMap.put(transaction, xaResource);            
            xaResource.add2PcExecutionListener(new CleanupXAResource(getCurrentTransaction()));
        }
        
        return xaResource;
    }   
    
    
    /**
     * Unlike getOrCreateTransactionContext, this returns null when the transaction has no resource
     * yet, which lets get read the underlying cache without enlisting anything. When a resource
     * exists but has no context, the resource is registered with flag false and a context is
     * created. UnregisterXAResource is then attached to undo that registration after commit or
     * rollback.
     */
    private XATransactionContext getTransactionContext() {
        try {
            Transaction transaction = getCurrentTransaction();            
            
            ICacheXAResourceImpl xaResource = (ICacheXAResourceImpl) transaction2XAResourceMap.get(transaction);
            if (xaResource == null) return null;
            
            XATransactionContext transactionContext = xaResource.getCurrentTransactionContext();
            if (transactionContext == null) {                
                transactionManagerLookup.register(xaResource, false);
                logger.info("creating new XA context");
                transactionContext = xaResource.createTransactionContext();
                xaResource.add2PcExecutionListener(new UnregisterXAResource());
            } else {
                transactionContext = xaResource.getCurrentTransactionContext();
            }
            
            logger.info("using XA context: " + transactionContext);
            return transactionContext;            
        } catch (SystemException e) {
            throw new TransactionException("cannot get the current transaction", e);
        } catch (RollbackException e) {
            throw new TransactionException("transaction rolled back", e);
        }
    }
    
    /**
     * Same context setup as getTransactionContext, but first creates the transaction's resource if
     * needed, so writes and size or key queries always get a context. Checked SystemException and
     * RollbackException are rethrown as unchecked TransactionException.
     */
    private XATransactionContext getOrCreateTransactionContext() {
    	
        try {
        	
            ICacheXAResourceImpl xaResource = getOrCreateXAResource();            
            XATransactionContext transactionContext = xaResource.getCurrentTransactionContext();
            
            if (transactionContext == null) {                
                transactionManagerLookup.register(xaResource, false);
                logger.info("creating new XA context");
                transactionContext = xaResource.createTransactionContext();
                xaResource.add2PcExecutionListener(new UnregisterXAResource());
            } else {
                transactionContext = xaResource.getCurrentTransactionContext();
            }
            
            logger.info("using XA context {}" + transactionContext);
            return transactionContext;            
            
        } catch (SystemException e) {        	
            throw new TransactionException("cannot get the current transaction", e);
        } catch (RollbackException e) {
            throw new TransactionException("transaction rolled back", e);
        }
        
    }
       
    /**
     * Registered by checkTimeOut; afterCompletion drops the deadline whatever the completion
     * status.
     */
    private final class CleanupTimeout implements Synchronization {
        private final Transaction transaction;
   
        private CleanupTimeout(Transaction transaction) {
            this.transaction = transaction;
        }
   
        public void beforeCompletion() {
        }
   
        public void afterCompletion(int status) {
            transaction2TimeoutMap.remove(transaction);
        }
    }
   

    /**
     * Once the entry is removed, a later getOrCreateXAResource call for the same Transaction
     * creates a fresh resource.
     */
    private final class CleanupXAResource implements XAProcessingListener {
        private final Transaction transaction;

        private CleanupXAResource(Transaction transaction) {
            this.transaction = transaction;
        }

        public void beforePrepare(ICacheXAResource xaResource) {
        }

        public void afterCommitOrRollback(ICacheXAResource xaResource) {
            transaction2XAResourceMap.remove(transaction);
        }
    }
    
    /**
     * Undoes the flag-false registration made when the context was created.
     */
    private final class UnregisterXAResource implements XAProcessingListener {

        public void beforePrepare(ICacheXAResource xaResource) {
        }

        public void afterCommitOrRollback(ICacheXAResource xaResource) {
            transactionManagerLookup.unregister(xaResource, false);
        }
    }
    
    /**
     * Returns the milliseconds left before the current transaction's deadline. Thread.interrupted
     * clears the flag and leads to TransactionInterruptedException. The first call for a
     * transaction sets the deadline to now plus the resource's timeout in seconds, or the manager
     * default when no resource exists. For example, a 30 s timeout at now = 1000 stores 31000 and
     * returns 30000.
     */
    private long checkTimeOut() {
        try {
            if (Thread.interrupted())
                throw new TransactionInterruptedException("transaction interrupted");
   
            Transaction transaction = getCurrentTransaction();
            Long timeoutTimestamp = transaction2TimeoutMap.get(transaction);
   
            // milliseconds
            long now = System.currentTimeMillis();
            if (timeoutTimestamp != null) {
   
                //the transaction has already been added properly into the Map
                long time2Expiry = timeoutTimestamp - now;
   
                // A deadline equal to now counts as expired, so callers only ever receive a
                // positive value.
                if (time2Expiry > 0)
                    return time2Expiry;
                else
                    throw new TransactionTimeoutException("Transaction time out occurred! transaction = " + transaction);
            } else {
   
                //first time operation is started on the transaction
                ICacheXAResource xaResource = transaction2XAResourceMap.get(transaction);
   
                long timeout;
                if (xaResource != null) {
                    int xaResourceTimeout = xaResource.getTransactionTimeout();   
                    // Seconds to milliseconds, e.g. 60 becomes 60000.
                    timeout = TimeUnit.MILLISECONDS.convert(xaResourceTimeout, TimeUnit.SECONDS);   
                } else {
                    //we get the default timeout if the transaction has not been added yet into the XAResourceMap
                    int defaultTransactionTimeout = getCtx().getManagerContext().getTransactionController().getDefaultTransactionTimeout();
                    timeout = TimeUnit.MILLISECONDS.convert(defaultTransactionTimeout, TimeUnit.SECONDS);
                }
   
                timeoutTimestamp = now + timeout;
                transaction2TimeoutMap.put(transaction, timeoutTimestamp);
   
                try {
                    // Ties removal of the deadline entry to transaction completion; a
                    // rollback-only transaction refuses the registration and surfaces as
                    // TransactionException.
                    transaction.registerSynchronization(new CleanupTimeout(transaction));
                    return timeout;
                } catch (RollbackException e) {
                    throw new TransactionException("Transaction has been marked as rollback only", e);
                }
            }
        } catch (SystemException e) {
            throw new TransactionException("Unable to get the current transaction!", e);
        } catch (XAException e) {
            throw new TransactionException("Unable to get the XAResource transaction timeout!", e);
        }
    }
    
    /**
     * Never creates a context. Without a context, the underlying cache answers directly. With one,
     * this transaction's buffered write takes precedence, and a key removed in this transaction
     * returns null instead of falling through.
     */
    @Override
	public IElement get(Object key) {
		//intercept the retrieved value
        logger.info("transactionCache get. cache name = " + this.getCacheName() + ", key = " + key);
        XATransactionContext context = getTransactionContext();
        
        IElement element = null;
        
        if (context == null) {
            //reads happen outside XA TX context
            element = getFromUnderlyingCache(key);
        } else {
            element = context.get(key);
            if (element == null && !context.isRemoved(key)) {
                element = getFromUnderlyingCache(key);
            }
        }
        
        return element;
	}

	@Override
	public Object get(Iterable<Object> keys) throws ICacheException {
		return null;
	}

	/**
	 * Adds the context's size modifier to the underlying size and clamps at zero, e.g. 5 stored
	 * entries with modifier -7 give 0. If the underlying size cannot be read, the stack trace is
	 * printed and 0 is used as the base.
	 */
	@Override
	public long getSize() {
        logger.info("transactionCache {} getSize" + this.getCacheName());
        XATransactionContext context = getOrCreateTransactionContext();
        
        long size = 0;
		try {
			size = this.underlyingCache.getSize();
		} catch (ICacheException e) {
			e.printStackTrace();
		}
        
        return Math.max(0, size + context.getSizeModifier());
	}


	@Override
	public void invalidateAll() throws ICacheException {
		
	}

	@Override
	public void addListener(DistCacheListener distCacheListener) {
		
	}

	@Override
	public void removeListener(DistCacheListener distCacheListener) {

	}

	/**
	 * True only if this transaction has not removed the key and either added it itself or the
	 * underlying cache holds it.
	 */
	@Override
	public boolean containsKey(Object key) throws ICacheException {
        logger.info("transactionCache {} containsKey" + this.getCacheName() + key);
		XATransactionContext context = getOrCreateTransactionContext();
        
        return (!context.isRemoved(key))
                    && (context.getAddedKeys().contains(key) || underlyingCache.containsKey(key));
	}	

	/**
	 * Creating the context first means the read's timeout check finds the resource and uses its
	 * timeout rather than the manager default. The captured underlying element becomes the put's
	 * old value, and the Boolean from internalPut is returned rather than a previous value.
	 */
	@Override
	public Object put(Object key, Object value) throws ICacheException {
		IElement element = new IElement(key, value);
        logger.info("transactionCache {} put {}" + this.getCacheName() + element);

        getOrCreateTransactionContext();
        IElement oldElement = getFromUnderlyingCache(element.getObjectKey());
        return internalPut(new CachePutOperation(oldElement, element));
	}
   
	@Override
	public void putAll(Map<Object, Object> entries) throws ICacheException {
		
	}

	/**
	 * Starts from the underlying key set, adds keys written in this transaction and takes out keys
	 * it removed.
	 */
	@Override
	public Set getKeys() {
		logger.info("transactionCache {} getKeys" + this.getCacheName());
		XATransactionContext context = getOrCreateTransactionContext();
		
		Set<Object> keys = null;
		try {
			keys = underlyingCache.getKeys();
		} catch (ICacheException e) {
			e.printStackTrace();
		}
		
        keys.addAll(context.getAddedKeys());
        keys.removeAll(context.getRemovedKeys());
        return keys;
	}

    /**
     * Loops until the stored value is not an ElementLockID, and returns null for an absent key. A
     * lock ID means another transaction holds the element. If that lock is still known, the thread
     * waits on it for at most the time left, then reads again; if not, it reads again at once.
     * Every round calls checkTimeOut, so the loop ends with TransactionTimeoutException at the
     * deadline.
     */
    private IElement getFromUnderlyingCache(Object key) {
        //we get it from the delegate
        while (true) {
            long timeLeft = checkTimeOut();
            logger.info("transactionCache: " + this.getCacheName() + " getFromUnderlyingCache key " + key + " has not timed out, time left: " + timeLeft);
            IElement element = null;
			try {
				element = underlyingCache.getIElement(key);
			} catch (ICacheException e) {
				throw new TransactionException("cannot read from the underlying cache", e);
			} 
            if (element == null) return null;
   
            Object value = element.getObjectValue();
   
            if (!(value instanceof ElementLockID)) {
                return element;
            }
   
            //the value is being updated by an on going tx
            //wait until the tx is completed
            ElementLockID elementLockId = (ElementLockID) value;
   
            ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
            
            if (elementLock == null) {
                // Previous tx which locked the element has not been completed
                // while it has crashed or just plain GCed
                logger.info("transactionCache {} getFromUnderlyingCache key {} element lock died, retrying..." + this.getCacheName() + key);
            } else {
                try {
                    logger.info("transactionCache {} key {} element locked, awaiting unlock..." + this.getCacheName() + key);
                    // A successful tryLock is followed at once by clearTryLock; the loop then
                    // rereads the element rather than keeping the lock.
                    if (elementLock.tryLock(timeLeft))
                        elementLock.clearTryLock();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, so the next round's checkTimeOut throws
                    // TransactionInterruptedException instead of waiting again.
                    Thread.currentThread().interrupt();
                }   
            }
        }
    }

    /**
     * Returns this transaction's own buffered write if there is one. Otherwise it returns the
     * underlying element, unless the key was removed in this transaction, which gives null.
     */
    private IElement getCurrentElement(Object key, XATransactionContext context) {
        IElement previous = context.get(key);
        if (previous == null && !context.isRemoved(key)) {
            previous = getFromUnderlyingCache(key);
        }
        return previous;
    }
    
    /**
     * Returns true when the key is absent from both the underlying cache and this transaction's
     * buffer, checked before the new operation is recorded. A command with no element records
     * nothing and returns true.
     */
    private boolean internalPut(CachePutOperation putCommand) throws ICacheException {
        IElement element = putCommand.getElement();
        
        //remove
        if (element == null) {
            //the eventual command is a remove
            return true;
        }
        
        XATransactionContext context = getOrCreateTransactionContext();

        boolean isNull = (underlyingCache.get(element.getObjectKey())) == null;
        if (isNull) {
            isNull = (context.get(element.getObjectKey())) == null;
        }

        context.addOperation(putCommand, element);
       
        return isNull;
    }

    /**
     * intercept the remove on the cache
     */
	@Override
	public IElement remove(Object key) {
		logger.info("transactionCache {} remove {}" + this.getCacheName() + key);

        getOrCreateTransactionContext();
        
        IElement oldElement = null;
		oldElement = getFromUnderlyingCache(key);
        
		return removeInternal(new CacheRemoveOperation(key, oldElement));
	}

	@Override
	public Set<java.util.Map.Entry<Object, Object>> getEntrySet() throws ICacheException {
		return null;
	}

    private IElement removeInternal(CacheRemoveOperation operation) {
        IElement element = operation.getEntry();

        XATransactionContext context = getOrCreateTransactionContext();
        context.addOperation(operation, element);

        return element;
    }

	/**
	 * Absence is judged from this transaction's view, so a key removed earlier in the transaction
	 * counts as absent and gets the put. Returns the existing element, or null when the put was
	 * recorded.
	 */
	@Override
	public IElement putIfAbsent(Object key, Object value) {
		IElement element = new IElement(key, value);
        logger.info("transactionCache {} putIfAbsent {}" + this.getCacheName() + element);
        
        XATransactionContext context = getOrCreateTransactionContext();
        
        IElement previous = null;
        previous = getCurrentElement(element.getObjectKey(), context);
        if (previous == null) {
        	IElement oldElement = null;
        	oldElement = getFromUnderlyingCache(element.getObjectKey());
            context.addOperation(new CachePutOperation(oldElement, element), element);
        }
        
        return previous;
	}

	/**
	 * The comparison uses the value this transaction sees. The recorded put carries the underlying
	 * element as its old value, which differs from the compared one when this transaction has
	 * already written the key.
	 */
	@Override
	public boolean replace(Object key, Object oldValue, Object newValue) {
		logger.info("XATransactionCache replace with old value. cache name = " + this.getCacheName() + ", oldValue = " + oldValue);
		
        XATransactionContext context = getOrCreateTransactionContext();
        
        IElement previous = getCurrentElement(key, context);
        boolean replaced = false;
        // The write is recorded only when a current element exists and its value equals oldValue.
        if (previous != null && previous.getObjectValue().equals(oldValue)) {
        	IElement oldElement = null;
        	oldElement = getFromUnderlyingCache(key);
        	IElement elementForWrite = new IElement(key, newValue);
            context.addOperation(new CachePutOperation(oldElement, elementForWrite), elementForWrite);
            replaced = true;
        }
      
        return replaced;
	}

	/**
	 * Writes newValue only when the key has a current value in this transaction's view. Returns
	 * that previous element, or null when nothing was recorded.
	 */
	@Override
	public IElement replace(Object key, Object newValue) {
		logger.info("cache " + this.getCacheName() + " replace only with newValue. key = " + key);
		XATransactionContext context = getOrCreateTransactionContext();
        
        IElement previous = getCurrentElement(key, context);
        if (previous != null) {
        	IElement oldElement = null;
        	oldElement = getFromUnderlyingCache(key);
        	IElement elementForWrite = new IElement(key, newValue);
            context.addOperation(new CachePutOperation(oldElement, elementForWrite), elementForWrite);
        }
        
        return previous;
	}

}
