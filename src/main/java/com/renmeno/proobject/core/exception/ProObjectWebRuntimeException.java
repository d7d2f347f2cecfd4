/*
 * Unchecked ProObjectRuntimeException that also carries a numeric status code. Both constructors
 * take the base four-argument path, so the description is stored verbatim.
 */
package com.renmeno.proobject.core.exception;

public class ProObjectWebRuntimeException extends ProObjectRuntimeException implements ProObjectWebThrowable {

    private static final long serialVersionUID = -9136317872300767907L;

    private int statusCode = 500;

    public ProObjectWebRuntimeException(int statusCode, String returnCode, String exceptionName, String exceptionDescription) {
        this(statusCode, returnCode, exceptionName, exceptionDescription, null);
    }

    public ProObjectWebRuntimeException(int statusCode, String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
        super(returnCode, exceptionName, exceptionDescription, cause);

        // Assigned after super returns and after the field initializer runs, so the argument
        // always overrides the default of 500.
        this.statusCode = statusCode;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }
}
