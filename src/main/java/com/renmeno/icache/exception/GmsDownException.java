package com.renmeno.icache.exception;

/**
 * The exception class to indicate that GMS is under the unavailable state
 */
public class GmsDownException extends ICacheException {

    /**
     * This exception is checked, since ICacheException extends Exception. Callers must catch or
     * declare it.
     */
    public GmsDownException() {
        super();
    }

    public GmsDownException(String message) {
        super(message);
    }

    public GmsDownException(String message, Throwable cause) {
        super(message, cause);
    }

    public GmsDownException(Throwable cause) {
        super(cause);
    }
}
