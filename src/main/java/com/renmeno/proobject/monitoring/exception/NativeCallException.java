/*
 * Exception for failures in native trace calls. Every constructor passes the TRACE module to
 * ProObjectMonitoringException, so logging() writes to the trace logger at WARNING unless
 * setLogLevel changes the level.
 */
package com.renmeno.proobject.monitoring.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

public class NativeCallException extends ProObjectMonitoringException {
    /**
     * Wraps a raw cause under MONITOR_JNI_TRACE_FAIL; the cause must be non-null, because the
     * parent constructor reads its message and stack trace.
     */
    public NativeCallException(Throwable aThrowable) {
        this(ProObjectExceptionCode.MONITOR_JNI_TRACE_FAIL, aThrowable) ;
    }

    /**
     * Error on native interface, can not determine the cause of this error.
     */
    public NativeCallException(ExceptionCode aExceptionCode) {
        super(aExceptionCode, MonitoringLogger.Module.TRACE) ;
    }

    public NativeCallException(ExceptionCode aExceptionCode, Throwable aCause) {
        super(aExceptionCode, MonitoringLogger.Module.TRACE, aCause);
    }

    public NativeCallException(ExceptionCode aExceptionCode, String aFormat) {
        super(aExceptionCode, MonitoringLogger.Module.TRACE, aFormat) ;
    }

    public NativeCallException(ExceptionCode aExceptionCode, String aFormat, Throwable aCause) {
        super(aExceptionCode, MonitoringLogger.Module.TRACE, aFormat, aCause) ;
    }
}
