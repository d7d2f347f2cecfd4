/*
 * Subtype of ICacheException that passes a message, a cause or both straight to its parent
 * constructors and adds no state.
 */
package com.renmeno.icache.network;

import com.renmeno.icache.exception.ICacheException;

/**
 * The exception class to indicate a failure in the communication between members.
 */
public class NetworkException extends ICacheException {

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }
}
