package com.renmeno.icache.transaction.local;

/**
 * Callback hooks that a local transaction fires around commit and rollback.
 */
public interface TransactionListener
{
    /**
     * Called before the transaction is committed
     */
    void beforeCommit();

    /**
     * Called after the transaction was committed
     */
    void afterCommit();

    /**
     * After a rollback was performed
     */
    void afterRollback();
}
