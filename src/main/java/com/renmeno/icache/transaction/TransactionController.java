/*
 * Keeps at most one LocalTransactionContext per thread in a ThreadLocal. begin creates the
 * context, and commit and rollback hand the work to it and then always drop it, even when the
 * context throws, so the thread can begin again. The constructor also builds a
 * LocalRecoveryManager over the same id factory, so expired transactions can be recovered by the
 * ids this controller created.
 */
package com.renmeno.icache.transaction;

import com.renmeno.icache.transaction.local.LocalRecoveryManager;
import com.renmeno.icache.transaction.local.LocalTransactionContext;

/**
 * Begins, commits and rolls back the local transaction bound to the calling thread.
 */
public class TransactionController {

    private final TransactionIDFactory transactionIdFactory;
    private final int defaultTransactionTimeout;
    private final LocalRecoveryManager recoveryManager;
    /**
     * Per thread, so a transaction begun on one thread is invisible to others and must be
     * committed or rolled back on the same thread.
     */
    private final ThreadLocal<LocalTransactionContext> currentTransactionContext = new ThreadLocal<LocalTransactionContext>();

    /**
     * @param defaultTransactionTimeout the timeout in seconds of a transaction begun without one
     */
    public TransactionController(TransactionIDFactory transactionIdFactory, int defaultTransactionTimeout) {
        this.transactionIdFactory = transactionIdFactory;
        this.defaultTransactionTimeout = defaultTransactionTimeout;
        this.recoveryManager = new LocalRecoveryManager(transactionIdFactory);
    }

    public int getDefaultTransactionTimeout() {
        return defaultTransactionTimeout;
    }

    public LocalRecoveryManager getRecoveryManager() {
        return recoveryManager;
    }

    public LocalTransactionContext getCurrentTransactionContext() {
        return currentTransactionContext.get();
    }

    public void begin() {
        begin(defaultTransactionTimeout);
    }

    /**
     * @param transactionTimeout the timeout in seconds
     */
    public void begin(int transactionTimeout) {
        // A nested begin is refused rather than replacing the context, because a replaced context
        // would never reach commit or rollback and its locks would never be released.
        if (currentTransactionContext.get() != null) {
            throw new TransactionException("transaction already started");
        }
        currentTransactionContext.set(new LocalTransactionContext(transactionTimeout, transactionIdFactory));
    }

    public void commit() {
        LocalTransactionContext context = currentTransactionContext.get();
        if (context == null) {
            throw new TransactionException("no transaction started");
        }
        try {
            context.commit();
        } finally {
            // The remove sits in finally so that a failing commit still frees the thread, for
            // example after TransactionTimeoutException from the automatic rollback.
            currentTransactionContext.remove();
        }
    }

    public void rollback() {
        LocalTransactionContext context = currentTransactionContext.get();
        if (context == null) {
            throw new TransactionException("no transaction started");
        }
        try {
            context.rollback();
        } finally {
            // As in commit, the thread is freed even when the rollback throws.
            currentTransactionContext.remove();
        }
    }
}
