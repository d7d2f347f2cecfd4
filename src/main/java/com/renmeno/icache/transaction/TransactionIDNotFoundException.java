package com.renmeno.icache.transaction;

/**
 * Exception indicating the TransactionID requested by an entity does not exist.
 *
 */
public class TransactionIDNotFoundException extends TransactionException {
    /**
     * Carries only a message and no cause.
     */
    public TransactionIDNotFoundException(String msg){
        super(msg);
    }
}
