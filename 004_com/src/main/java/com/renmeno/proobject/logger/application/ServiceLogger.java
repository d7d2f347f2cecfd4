package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.MissingResourceException;

/**
 * <pre>
 * The type Service logger.
 * </pre>
 */
public abstract class ServiceLogger extends ProObjectLogger {

    /**
     * Add service group logger proobject logger.
     *
     * @param applicationName  the application name
     * @param serviceGroupName the service group name
     * @param logger           the logger
     * @return the proobject logger
     */
    public static ProObjectLogger addServiceGroupLogger(String applicationName, String serviceGroupName, ServiceLogger logger) {
        // The logger is registered under its own name; the application and service group names are
        // not read here.
        ProObjectLogManager.getLogManager().addLogger(logger);
        return logger;
    }

    /**
     * Add service logger proobject logger.
     *
     * @param applicationName the application name
     * @param serviceGroupName the service group name
     * @param serviceName the service name
     * @param logger the logger
     * @return the proobject logger
     */
    public static ProObjectLogger addServiceLogger(String applicationName, String serviceGroupName, String serviceName, ServiceLogger logger) {
        // Only the logger's own name decides where it is registered; the three name arguments are
        // not read.
        ProObjectLogManager.getLogManager().addLogger(logger);
        return logger;
    }

    /**
     * Gets service group logger.
     *
     * @param applicationName  the application name
     * @param serviceGroupName the service group name
     * @return the service group logger
     */
    public static ProObjectLogger getServiceGroupLogger(String applicationName, String serviceGroupName) {
        // Lookup key is "application.group", for example "shop" and "order" give "shop.order". A
        // null part becomes the text "null".
        String loggerName = applicationName + "." + serviceGroupName;
        ProObjectLogger logger = null;
        try {
            // The cast throws ClassCastException when the logger found under this name is not a
            // ServiceLogger; MissingResourceException passes through unchanged.
            logger = (ServiceLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
        } catch (MissingResourceException ex) {
            throw ex;
        }
        return logger;
    }

    /**
     * Gets service logger.
     *
     * @param applicationName the application name
     * @param serviceGroupName the service group name
     * @param serviceName the service name
     * @return the service logger
     */
    public static ProObjectLogger getLogger(String applicationName, String serviceGroupName, String serviceName) {
        // Key adds the service name, for example "shop.order.pay".
        String loggerName = applicationName + "." + serviceGroupName + "." + serviceName;
        ProObjectLogger logger;
        try {
            logger = (ServiceLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
        } catch (MissingResourceException ex) {
            throw ex;
        }
        return logger;
    }

    public static ProObjectLogger getLogger() {
        // Returns the logger bound to the current thread; the cast fails if that object is not a
        // ProObjectLogger.
        ProObjectLogger logger = (ProObjectLogger) ProObjectThread.getCurrentLogger();
        return logger;
    }

    /**
     * Instantiates a new Service logger.
     *
     * @param loggerName         the logger name
     * @param resourceBundleName the resource bundle name
     * @param locale             the locale
     */
    protected ServiceLogger(String loggerName, String resourceBundleName, String locale) {
        super(loggerName, resourceBundleName, locale);
    }

}
