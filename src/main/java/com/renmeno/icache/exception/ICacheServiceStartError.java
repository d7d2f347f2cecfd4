package com.renmeno.icache.exception;

/**
 * This Error class denotes that Server/Client has not been started normally due to internal errors
 */
public class ICacheServiceStartError extends Error {
    /**
     * This extends Error, not Exception, so catch blocks for Exception or ICacheException do not
     * catch it.
     */
    public ICacheServiceStartError() {
        super();
    }

    public ICacheServiceStartError(String message) {
        super(message);
    }

    public ICacheServiceStartError(String message, Throwable cause) {
        super(message, cause);
    }

    public ICacheServiceStartError(Throwable cause) {
        super(cause);
    }
}
