/*
 * Lets a JTA transaction manager drive one transactional cache. createTransactionContext enlists
 * the resource, which makes the manager call start; start binds the Xid to the calling thread and
 * opens the context where operations are recorded. prepare turns each operation into an
 * ElementLockID pinned in the underlying cache. commit writes the pinned new elements key by key
 * and unlocks them, and rollback undoes prepared operations newest first. Every branch that is
 * prepared, committed or rolled back ends in finish, which drops its state, clears its id and
 * notifies the listeners.
 */
package com.renmeno.icache.transaction.xa;

import com.renmeno.icache.DistributedCache;
import com.renmeno.icache.IElement;
import com.renmeno.icache.exception.ICacheException;
import com.renmeno.icache.transaction.ElementLock;
import com.renmeno.icache.transaction.ElementLockID;
import com.renmeno.icache.transaction.ElementLockManager;
import com.renmeno.icache.transaction.TransactionIDFactory;
import com.renmeno.icache.transaction.manager.TransactionManagerLookup;
import com.renmeno.icache.transaction.xa.commands.Operation;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * The XA resource of one transactional cache. The writes of a branch wait in its context until
 * prepare pins their keys; commit then writes the new elements, rollback the old ones.
 */
public class ICacheXAResourceImpl implements ICacheXAResource {

    private static Logger logger = Logger.getLogger(ICacheXAResourceImpl.class.getName());

    private final XATransactionCache transactionCache;
    private final DistributedCache underlyingCache;
    private final TransactionManagerLookup transactionManagerLookup;
    private final ElementLockManager elementLockManager;
    private final TransactionIDFactory transactionIdFactory;
    private final List<XAProcessingListener> listeners = new CopyOnWriteArrayList<XAProcessingListener>();
    /**
     * Keyed by Xid rather than by thread, so prepare, commit and rollback find the branch from
     * whichever thread calls them; only currentXid is per thread.
     */
    private final Map<Xid, XATransactionContext> xidToContextMap = new ConcurrentHashMap<Xid, XATransactionContext>();
    /** The operations each prepared branch has pinned. */
    private final Map<Xid, List<Operation>> preparedOperations = new ConcurrentHashMap<Xid, List<Operation>>();
    /**
     * Set by start on the calling thread. finish clears it only on the thread finish runs on, and
     * only when it holds the same Xid.
     */
    private final ThreadLocal<Xid> currentXid = new ThreadLocal<Xid>();
    /**
     * Volatile, so a value set on one thread is read on others.
     */
    private volatile int transactionTimeout;

    public ICacheXAResourceImpl(XATransactionCache transactionCache, DistributedCache underlyingCache,
            TransactionManagerLookup transactionManagerLookup, ElementLockManager elementLockManager,
            TransactionIDFactory transactionIdFactory) {
        this.transactionCache = transactionCache;
        this.underlyingCache = underlyingCache;
        this.transactionManagerLookup = transactionManagerLookup;
        this.elementLockManager = elementLockManager;
        this.transactionIdFactory = transactionIdFactory;
        // The resource starts with the controller's default timeout until setTransactionTimeout
        // changes it.
        this.transactionTimeout = underlyingCache.getCtx().getManagerContext().getTransactionController()
                .getDefaultTransactionTimeout();
    }

    @Override
    public String getCacheName() {
        return transactionCache.getCacheName();
    }

    @Override
    public void add2PcExecutionListener(XAProcessingListener listener) {
        listeners.add(listener);
    }

    /**
     * The context of the branch this resource is working on, null before it is enlisted.
     */
    public XATransactionContext getCurrentTransactionContext() {
        Xid xid = currentXid.get();
        return xid == null ? null : xidToContextMap.get(xid);
    }

    /**
     * Enlists this resource in the calling thread's transaction, which starts its branch.
     */
    public XATransactionContext createTransactionContext() throws SystemException, RollbackException {
        Transaction transaction = transactionManagerLookup.getTransactionManager().getTransaction();
        // Enlisting makes the transaction manager call start on this thread, which sets
        // currentXid, so the lookup below finds the new context. If enlisting fails, the exception
        // propagates.
        transaction.enlistResource(this);
        return getCurrentTransactionContext();
    }

    @Override
    public void start(Xid xid, int flags) throws XAException {
        currentXid.set(xid);
        // TMNOFLAGS starts a fresh branch and replaces any stale context. Other flags, such as
        // TMJOIN or TMRESUME, keep an existing context so that earlier operations survive, and
        // create one only if none exists.
        if (flags == TMNOFLAGS || !xidToContextMap.containsKey(xid)) {
            xidToContextMap.put(xid, new XATransactionContext());
        }
    }

    @Override
    public void end(Xid xid, int flags) throws XAException {
    }

    @Override
    public int prepare(Xid xid) throws XAException {
        // Listeners run before the context lookup, so they are told even when the Xid turns out to
        // be unknown.
        for (XAProcessingListener listener : listeners) {
            listener.beforePrepare(this);
        }
        XATransactionContext context = xidToContextMap.get(xid);
        if (context == null) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // Built from the Xid and cache name, the same way commit and finish build it, so this id
        // is not stored.
        XIDTransactionID transactionId = transactionIdFactory.createXidTransactionID(xid, getCacheName());
        List<Operation> prepared = new ArrayList<Operation>();
        for (Operation operation : context.getOperations()) {
            // Operations pin keys in recording order. An operation on a key this branch already
            // pinned replaces that pin while keeping the first old element.
            if (!operation.prepare(underlyingCache, elementLockManager, transactionId)) {
                logger.info("prepare of " + xid + " failed: key [" + operation.getObjectKey() + "] changed meanwhile");
                // Only the operations pinned so far are undone, newest first. finish then drops
                // the branch, so the manager gets XA_RBINTEGRITY with those pins already reversed.
                rollbackOperations(prepared);
                finish(xid);
                throw new XAException(XAException.XA_RBINTEGRITY);
            }
            prepared.add(operation);
        }
        // Stored only after every operation has pinned. commit, rollback and recover go by this
        // map, so a branch whose prepare failed is absent from all three.
        preparedOperations.put(xid, prepared);
        return XA_OK;
    }

    @Override
    public void commit(Xid xid, boolean onePhase) throws XAException {
        if (onePhase) {
            // One-phase commit prepares first. A failed prepare has already finished the branch
            // and throws its XAException out of commit unchanged.
            prepare(xid);
        }
        List<Operation> prepared = preparedOperations.get(xid);
        // A branch that was never prepared has no list and is reported unknown; finish is not
        // called on this path.
        if (prepared == null) {
            throw new XAException(XAException.XAER_NOTA);
        }
        // Recorded before the writes, so the factory reports commit for this id even if the writes
        // fail partway.
        transactionIdFactory.markForCommit(transactionIdFactory.createXidTransactionID(xid, getCacheName()));
        // A key touched by several operations holds a single ElementLockID, the last one pinned,
        // so each key is written once. LinkedHashSet keeps the keys in first-seen order.
        Set<Object> keys = new LinkedHashSet<Object>();
        for (Operation operation : prepared) {
            keys.add(operation.getObjectKey());
        }
        Set<Object> committed = new LinkedHashSet<Object>();
        try {
            for (Object key : keys) {
                // The key holds the id that prepare put in place of its value. Its new element is
                // the branch's last write to that key.
                ElementLockID elementLockId = (ElementLockID) underlyingCache.get(key);
                IElement element = elementLockId.getNewElement();
                // A null new element means the branch removed the key, so the entry is deleted
                // rather than written.
                if (element != null) {
                    underlyingCache.put(key, element.getObjectValue());
                } else {
                    underlyingCache.remove(key);
                }
                // The lookup matches on transaction and key only. Null means no lock is registered
                // for this id, so there is nothing to release.
                ElementLock elementLock = elementLockManager.findElementLockById(elementLockId);
                if (elementLock != null) {
                    elementLock.unlock();
                }
                committed.add(key);
            }
        } catch (ICacheException e) {
            // Keys already written are left as written. The operations of the remaining keys are
            // rolled back, which restores their old values and releases their locks.
            List<Operation> remaining = new ArrayList<Operation>();
            for (Operation operation : prepared) {
                if (!committed.contains(operation.getObjectKey())) {
                    remaining.add(operation);
                }
            }
            rollbackOperations(remaining);
            XAException xae = new XAException(XAException.XAER_RMERR);
            xae.initCause(e);
            throw xae;
        } finally {
            // Runs whether the writes succeed or fail, so any branch that reached them is dropped
            // and the listeners are told.
            finish(xid);
        }
    }

    @Override
    public void rollback(Xid xid) throws XAException {
        // A branch rolled back before prepare has no pins, so finish alone discards its recorded
        // operations.
        List<Operation> prepared = preparedOperations.get(xid);
        if (prepared != null) {
            rollbackOperations(prepared);
        }
        finish(xid);
    }

    private void rollbackOperations(List<Operation> prepared) {
        // Newest first. For a key with several operations, the first one reached restores the
        // pinned old element; the others find the key no longer pinned and return.
        for (int i = prepared.size() - 1; i >= 0; i--) {
            prepared.get(i).rollback(underlyingCache, elementLockManager);
        }
    }

    /**
     * Forgets the branch and tells the listeners it is over.
     */
    private void finish(Xid xid) {
        // With both entries gone, a later commit for this Xid reports XAER_NOTA, and a later
        // rollback only repeats finish.
        xidToContextMap.remove(xid);
        preparedOperations.remove(xid);
        transactionIdFactory.clear(transactionIdFactory.createXidTransactionID(xid, getCacheName()));
        if (xid.equals(currentXid.get())) {
            currentXid.remove();
        }
        for (XAProcessingListener listener : listeners) {
            // Listeners hear of every branch end, including a prepare that failed.
            listener.afterCommitOrRollback(this);
        }
    }

    @Override
    public void forget(Xid xid) throws XAException {
        // Unlike finish, this neither clears the transaction id nor tells the listeners.
        xidToContextMap.remove(xid);
        preparedOperations.remove(xid);
    }

    @Override
    public Xid[] recover(int flag) throws XAException {
        // Lists only branches that are prepared and not yet finished or forgotten, as held in this
        // resource's memory; the flag is not read.
        return preparedOperations.keySet().toArray(new Xid[0]);
    }

    @Override
    public int getTransactionTimeout() throws XAException {
        return transactionTimeout;
    }

    @Override
    public boolean setTransactionTimeout(int seconds) throws XAException {
        transactionTimeout = seconds;
        // Any value is accepted, including zero and negative values.
        return true;
    }

    @Override
    public boolean isSameRM(XAResource xaResource) throws XAException {
        // Compares by identity, so two resources for the same cache count as different resource
        // managers.
        return xaResource == this;
    }
}
