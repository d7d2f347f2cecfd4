package com.renmeno.icache.exception;

/**
 * This is the 'parent' exception class denotes the exceptions occurred in service components of InfiniCache.
 */
public class ICacheException extends Exception {

    /**
     * This is the checked base type. Each constructor forwards to the matching Exception
     * constructor.
     */
    public ICacheException() {
        super();
    }

    public ICacheException(String message) {
        super(message);
    }

    public ICacheException(String message, Throwable cause) {
        super(message, cause);
    }

    public ICacheException(Throwable cause) {
        super(cause);
    }
}
