/*
 * Registers ServiceLogger instances with the ProObjectLogManager singleton and looks loggers up by
 * dotted names built from application, service group and service names. Both add methods leave
 * their name arguments unused: they register the logger object as given and return it. Lookups
 * cast the manager's result to ServiceLogger, so a logger of another type under that name fails
 * with ClassCastException. A MissingResourceException from the manager passes to the caller
 * unchanged. The no-argument getLogger reads the logger bound to the current ProObjectThread
 * instead.
 */
package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.MissingResourceException;

/**
 * ProObject 서비스 Logger
 */
public abstract class ServiceLogger extends ProObjectLogger {

    /**
     * ServiceGroup 이하의 application logger 설정
     */
    public static ProObjectLogger addServiceGroupLogger(String applicationName, String serviceGroupName,
            ServiceLogger logger) {
        ProObjectLogManager.getLogManager().addLogger(logger);
        return (ProObjectLogger) logger;
    }

    /**
     * Service 이하의 application logger 설정
     */
    public static ProObjectLogger addServiceLogger(String applicationName, String serviceGroupName,
            String serviceName, ServiceLogger logger) {
        ProObjectLogManager.getLogManager().addLogger(logger);
        return (ProObjectLogger) logger;
    }

    /**
     * ServiceGroup 이하의 application logger 반환
     */
    public static ProObjectLogger getServiceGroupLogger(String applicationName, String serviceGroupName) {
        StringBuilder loggerNameBuilder = new StringBuilder();
        // For example, "app" and "grp" give the name "app.grp".
        loggerNameBuilder.append(applicationName).append(".").append(serviceGroupName);
        String loggerName = loggerNameBuilder.toString();
        ProObjectLogger logger = null;
        try {
            logger = (ServiceLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
            return logger;
        } catch (MissingResourceException mre) {
            throw mre;
        }
    }

    /**
     * ServiceGroup 이하의 service 별 application logger 반환
     */
    public static ProObjectLogger getLogger(String applicationName, String serviceGroupName, String serviceName) {
        StringBuilder loggerNameBuilder = new StringBuilder();
        // For example, "app", "grp" and "svc" give "app.grp.svc"; a null part is appended as the
        // text "null".
        loggerNameBuilder.append(applicationName).append(".").append(serviceGroupName).append(".").append(serviceName);
        String loggerName = loggerNameBuilder.toString();
        ProObjectLogger logger = null;
        try {
            logger = (ServiceLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
            return logger;
        } catch (MissingResourceException mre) {
            throw mre;
        }
    }

    /**
     * 현재 쓰레드의 logger 반환
     */
    public static ProObjectLogger getLogger() {
        // The result depends on what the current ProObjectThread holds; this method does no
        // manager lookup.
        ProObjectLogger logger = (ProObjectLogger) ProObjectThread.getCurrentLogger();
        return logger;
    }

    /**
     * Protected, so instances come only from subclasses; the arguments pass unchanged to
     * ProObjectLogger.
     */
    protected ServiceLogger(String loggerName, String resourceBundleName, String locale) {
        super(loggerName, resourceBundleName, locale);
    }

}
