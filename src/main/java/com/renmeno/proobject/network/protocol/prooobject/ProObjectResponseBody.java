/*
 * Holds the outcome of one service call: the service name, a success flag, an error text and the
 * output bytes. Errors are kept as a String, so a Throwable is converted to its full stack trace
 * text when stored.
 */
package com.renmeno.proobject.network.protocol.prooobject;

import com.google.common.base.Throwables;

public class ProObjectResponseBody {

    private String serviceName;

    private boolean success;

    private String exception;

    private byte[] dto;

    public String getServiceName() {
        return this.serviceName;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getException() {
        return this.exception;
    }

    public byte[] getOutput() {
        return this.dto;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Stores the given text as is, with no stack trace conversion.
     */
    public void setException(String throwable) {
        this.exception = throwable;
    }

    /**
     * Uses Guava to render the throwable with its stack trace and any causes as one string.
     */
    public void setException(Throwable throwable) {
        this.exception = Throwables.getStackTraceAsString(throwable);
    }

    public void setOutput(byte[] output) {
        this.dto = output;
    }
}
