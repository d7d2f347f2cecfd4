/*
 * Unchecked exception that carries only a message and has no constructor for a cause.
 */
package com.renmeno.icache.exception;

/**
 * The exception class to indicate that the license does not allow the requested feature.
 * It is unchecked, since it is thrown from methods that declare no exception.
 */
public class LicenseException extends RuntimeException {

    public LicenseException(String message) {
        super(message);
    }
}
