/*
 * Registers and looks up service loggers in the ProObject log manager under dotted names built
 * from application, service group and service, and finds the current thread's logger. Lookups cast
 * whatever the manager returns to ServiceLogger, so a different logger type registered under the
 * same name fails with ClassCastException. getGroupLogger climbs from the thread's logger to its
 * highest ServiceLogger ancestor.
 */
package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Locale;
import java.util.MissingResourceException;

public abstract class ServiceLogger extends ProObjectLogger {

    /**
     * The name arguments are not used; the logger is registered as given and the same instance is
     * returned.
     */
    public static ProObjectLogger addServiceGroupLogger(String applicationName, String serviceGroupName, ServiceLogger logger) {
        ProObjectLogManager.getLogManager().addLogger(logger);
        return logger;
    }

    public static ProObjectLogger addServiceLogger(String applicationName, String serviceGroupName, String serviceName, ServiceLogger logger) {
        ProObjectLogManager.getLogManager().addLogger(logger);
        return logger;
    }

    public static ProObjectLogger getServiceGroupLogger(String applicationName, String serviceGroupName) {
        ServiceLogger logger;
        // For application "A" and group "G" the name looked up is "A.G"; getLogger below adds the
        // service, giving "A.G.S".
        String loggerName = applicationName + "." + serviceGroupName;

        try {
            logger = (ServiceLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);

        } catch (MissingResourceException ignore) {
            throw ignore;
        }
        return logger;
    }

    public static ProObjectLogger getLogger(String applicationName, String serviceGroupName, String serviceName) {
        ServiceLogger logger;
        String loggerName = applicationName + "." + serviceGroupName + "." + serviceName;

        try {
            logger = (ServiceLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);

        } catch (MissingResourceException ignore) {
            throw ignore;
        }
        return logger;
    }

    public static ProObjectLogger getGroupLogger() {
        ProObjectLogger logger = getLogger();

        // Stops at the first parent that is not a ServiceLogger; e.g. thread logger A.G.S, whose
        // ServiceLogger parent A.G has a non-ServiceLogger parent, yields A.G.
        while (logger.getParent() instanceof ServiceLogger) {
            logger = (ProObjectLogger) logger.getParent();
        }
        return logger;
    }

    public static ProObjectLogger getLogger() {

        return (ProObjectLogger) ProObjectThread.getCurrentLogger();
    }
    protected ServiceLogger(String name, String resourceBundleName, Locale locale) {
        super(name, resourceBundleName, locale);
    }

    protected ServiceLogger(String name, String resourceBundleName, String locale) {
        super(name, resourceBundleName, locale);
    }
}
