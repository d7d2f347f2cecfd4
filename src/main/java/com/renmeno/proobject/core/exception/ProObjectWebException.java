/*
 * Checked ProObjectException that also carries a numeric status code. Both constructors take the
 * base four-argument path, so there is no bundle lookup or parameter formatting.
 */
package com.renmeno.proobject.core.exception;

public class ProObjectWebException extends ProObjectException implements ProObjectWebThrowable {

    private static final long serialVersionUID = -9136317872300767907L;

    private int statusCode = 500;

    public ProObjectWebException(int statusCode, String returnCode, String exceptionName, String exceptionDescription) {
        this(statusCode, returnCode, exceptionName, exceptionDescription, null);
    }

    public ProObjectWebException(int statusCode, String returnCode, String exceptionName, String exceptionDescription, Throwable cause) {
        super(returnCode, exceptionName, exceptionDescription, cause);

        // Runs after super returns and after the field initializer, so the argument always
        // replaces the default of 500.
        this.statusCode = statusCode;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }
}
