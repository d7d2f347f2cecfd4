package com.renmeno.icache.transaction;

/**
 * Exception indicating the transaction thread has been interrupted.
 *
 */
public class TransactionInterruptedException extends TransactionException {
    /**
     * Carries only a message, so the original InterruptedException is not attached.
     */
    public TransactionInterruptedException(String msg){
        super(msg);
    }
}
