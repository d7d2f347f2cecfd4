package com.renmeno.icache.transaction;

/**
 * Exception indicating the transaction is timed out.
 *
 */
public class TransactionTimeoutException extends TransactionException {
    /**
     * Carries only a message and no cause.
     */
    public TransactionTimeoutException(String msg){
        super(msg);
    }
}
