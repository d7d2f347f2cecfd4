package com.renmeno.icache.transaction;

/**
 * The Exception indicating a deadlock between transactions.
 *
 */
public class DeadLockException extends TransactionException {
    /**
     * Carries only a message and no cause.
     */
    public DeadLockException(String msg){
        super(msg);
    }
}
