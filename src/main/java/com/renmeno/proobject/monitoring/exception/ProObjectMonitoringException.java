/*
 * Monitoring-layer exception that carries a logger module and an optional level, and logs its own
 * message through MonitoringLogger. Its constructors are package-private, so only code in this
 * package, such as its subclasses, builds instances. Other callers hand any Throwable to
 * treatException, which logs it either directly or wrapped.
 */
package com.renmeno.proobject.monitoring.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.util.logging.Level;

public class ProObjectMonitoringException extends ProObjectException {
    /**
     * A monitoring exception logs under its own module and level; anything else is wrapped with
     * the MONITOR_OTHER_EXCEPTION_DURING_MONTIROING code under the MONITORING module and logged at
     * WARNING, since the wrapper's level is never set.
     */
    public static void treatException(Throwable aThrowable) {
        if (aThrowable instanceof ProObjectMonitoringException) {
             ((ProObjectMonitoringException) aThrowable).logging();
        } else {
            ProObjectMonitoringException exception = new ProObjectMonitoringException(ProObjectExceptionCode.MONITOR_OTHER_EXCEPTION_DURING_MONTIROING,
                    MonitoringLogger.Module.MONITORING,aThrowable);
            exception.logging();
        }
    }

    private MonitoringLogger.Module logModule;
    private Level logLevel;

    ProObjectMonitoringException(ExceptionCode aExceptionCode, MonitoringLogger.Module aModuleName) {
        super(aExceptionCode) ;
        this.setLogModule(aModuleName);
    }

    ProObjectMonitoringException(ExceptionCode aExceptionCode,MonitoringLogger.Module aLogModule, Throwable aCause) {
        super(aExceptionCode, aCause);

        // The description is the cause's message, a tab, its class name and a newline, then each
        // stack frame prefixed by a tab and "at" with no newline between frames; a null message
        // becomes the text "null", and this step needs a non-null cause.
        StringBuilder builder = new StringBuilder(aCause.getMessage() + "\t");
        builder.append(aCause.getClass().getName()).append("\n");
        for (StackTraceElement element: aCause.getStackTrace()) {
            builder.append("\tat ").append(element);
        }
        this.setExceptionDescription(builder.toString());
        this.setLogModule(aLogModule);
    }

    ProObjectMonitoringException(ExceptionCode aExceptionCode, MonitoringLogger.Module aLogModule, String aFormat) {
        super(aExceptionCode, aFormat) ;

        this.setLogModule(aLogModule);
    }

    ProObjectMonitoringException(ExceptionCode aExceptionCode, MonitoringLogger.Module aLogModule, String aFormat, Throwable aThrowable) {
        super(aExceptionCode, aFormat, aThrowable);

        this.setLogModule(aLogModule);
    }

    public MonitoringLogger.Module getLogModule() {
        return logModule;
    }

    private void setLogModule(MonitoringLogger.Module logModule) {
        this.logModule = logModule;
    }

    /**
     * An unset level defaults to WARNING; logging(Level) bypasses this and uses the level it is
     * given.
     */
    private Level getLogLevel() {
        if (this.logLevel == null) {
            return Level.WARNING;
        }
        return this.logLevel;
    }

    public void setLogLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

    public void logging(Level aLoggingLevel) {
        MonitoringLogger.getLogger(this.logModule).log(aLoggingLevel, getMessage());
    }

    public void logging() {
        MonitoringLogger.getLogger(this.logModule).log(this.getLogLevel(), getMessage());
    }
}
