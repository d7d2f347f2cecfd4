/*
 * Base exception for monitoring code that carries a MonitoringLogger module and an optional log
 * level, so each exception can write its own message to its module's logger. treatException is the
 * common entry for any caught throwable: monitoring exceptions log themselves, and anything else
 * is first wrapped under MONITOR_OTHER_EXCEPTION_DURING_MONTIROING in the MONITORING module. Until
 * setLogLevel is called, the level used by logging() is WARNING.
 */
package com.renmeno.proobject.monitoring.exception;

import com.renmeno.proobject.core.constant.ExceptionCode;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectException;
import com.renmeno.proobject.monitoring.logger.MonitoringLogger;

import java.util.logging.Level;

public class ProObjectMonitoringException extends ProObjectException {
    private MonitoringLogger.Module logModule;
    private Level logLevel;

    /**
     * 기존 예외도 모두 ProObjectMonitoringException으로 통일시켜 처리한다.
     *
     * @param throwable : 기존 Exception
     */
    public static void treatException(Throwable throwable) {
        if (throwable instanceof ProObjectMonitoringException) {
            ((ProObjectMonitoringException) throwable).logging();
        } else {
            // The wrapper uses the cause constructor, so the foreign throwable's message, class
            // name and stack frames are set as its description.
            ProObjectMonitoringException exception = new ProObjectMonitoringException(ProObjectExceptionCode.MONITOR_OTHER_EXCEPTION_DURING_MONTIROING, MonitoringLogger.Module.MONITORING, throwable);
            exception.logging();
        }
    }

    public ProObjectMonitoringException(ExceptionCode exception, MonitoringLogger.Module logModule) {
        super(exception);
        setLogModule(logModule);
    }

    public ProObjectMonitoringException(ExceptionCode exception, MonitoringLogger.Module logModule, Throwable cause) {
        super(exception, cause);

        // The description is built as message, tab, class name, newline, then one "\tat frame" per
        // stack element with no separator between frames, and it replaces whatever description
        // super set. A null cause throws NullPointerException here.
        StringBuilder builder = new StringBuilder(cause.getMessage() + "\t");
        builder.append(cause.getClass().getName() + "\n");
        for (StackTraceElement element : cause.getStackTrace()) {
            builder.append("\tat " + element);
        }
        setExceptionDescription(builder.toString());

        setLogModule(logModule);
    }

    public ProObjectMonitoringException(ExceptionCode exception, MonitoringLogger.Module logModule, String description) {
        super(exception, description);
        setLogModule(logModule);
    }

    public ProObjectMonitoringException(ExceptionCode exception, MonitoringLogger.Module logModule, String description, Throwable cause) {
        super(exception, description, cause);
        setLogModule(logModule);
    }

    public MonitoringLogger.Module getLogModule() {
        return logModule;
    }

    public void setLogModule(MonitoringLogger.Module logModule) {
        this.logModule = logModule;
    }

    public Level getLogLevel() {
        // Null means no level was ever set, and WARNING is the fallback.
        if (logLevel == null) {
            return Level.WARNING;
        }
        return logLevel;
    }

    public void setLogLevel(Level logLevel) {
        this.logLevel = logLevel;
    }

    /**
     * Logs at the given level and ignores the stored level.
     */
    public void logging(Level level) {
        MonitoringLogger.getLogger(logModule).log(level, getMessage());
    }

    public void logging() {
        MonitoringLogger.getLogger(logModule).log(getLogLevel(), getMessage());
    }
}
