/*
 * Monitoring exception whose every constructor fixes the log module to M_TRACE and passes the
 * code, description and cause on to ProObjectMonitoringException, with the cause-only form
 * supplying MONITOR_JNI_TRACE_FAIL as the code.
 */
package com.renmeno.proobject.monitoring.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

public class NativeCallException extends ProObjectMonitoringException {
    /**
     * Delegating to the two-argument cause constructor means the parent rebuilds the description
     * from the cause's message, class and stack frames.
     */
    public NativeCallException(Throwable cause) {
        this(ProObjectExceptionCode.MONITOR_JNI_TRACE_FAIL, cause);
    }

    public NativeCallException(ExceptionCode exception) {
        super(exception, MonitoringLogger.Module.M_TRACE);
    }

    public NativeCallException(ExceptionCode exception, Throwable cause) {
        super(exception, MonitoringLogger.Module.M_TRACE, cause);
    }

    public NativeCallException(ExceptionCode exception, String description) {
        super(exception, MonitoringLogger.Module.M_TRACE, description);
    }

    public NativeCallException(ExceptionCode exception, String description, Throwable cause) {
        super(exception, MonitoringLogger.Module.M_TRACE, description, cause);
    }
}
