/*
 * Marks a ProObjectThrowable that also reports a numeric status code.
 */
package com.renmeno.proobject.core.exception;

public interface ProObjectWebThrowable extends ProObjectThrowable {
    public int getStatusCode();
}
