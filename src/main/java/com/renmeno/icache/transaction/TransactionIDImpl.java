/*
 * Gives each transaction an int handle drawn from a process-wide atomic counter. Equality and
 * hashing use only that int, so a copy made through the protected constructor equals its source.
 */
package com.renmeno.icache.transaction;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The TransactionIDImpl represents a unique handle for a transaction.
 *
 */
public class TransactionIDImpl implements TransactionID {
    /**
     * Shared by all instances; getAndIncrement hands out 0, 1, 2 and so on, wrapping to negative
     * after Integer.MAX_VALUE.
     */
    private final static AtomicInteger ID_GENERATOR = new AtomicInteger();
    
    private final int transactionID;
    
    public TransactionIDImpl(){
        transactionID = ID_GENERATOR.getAndIncrement();
    }
    
    protected TransactionIDImpl(TransactionIDImpl transactionId) {
        TransactionIDImpl txIdImpl = transactionId;
        this.transactionID = txIdImpl.transactionID;
    }

    @Override
    public final boolean equals(Object obj){
        // instanceof lets subclass ids, such as the expired variant, equal a plain id with the
        // same number.
        if(obj instanceof TransactionIDImpl){
            TransactionIDImpl otherId = (TransactionIDImpl)obj;
            return this.transactionID == otherId.transactionID;
        }
        return false;
    }
    
    @Override
    public final int hashCode(){
        return this.transactionID;
    }
    
    @Override
    public String toString(){
        return Integer.toString(this.transactionID);
    }
}
