/*
 * Unchecked exception of the transaction code; the two-argument form keeps the underlying
 * ICacheException as its cause.
 */
package com.renmeno.icache.transaction;

/**
 * The unchecked base of the exceptions a cache transaction throws.
 */
public class TransactionException extends RuntimeException {

    public TransactionException(String msg) {
        super(msg);
    }

    public TransactionException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
