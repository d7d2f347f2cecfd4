/*
 * Registers service loggers with the shared ProObjectLogManager and looks them up again under
 * dotted names of the form application.serviceGroup or application.serviceGroup.service. The
 * static add methods register a logger they are given. The get methods build the name and fetch
 * the logger back. The no-argument getLogger instead returns whatever logger the current
 * ProObjectThread reports.
 */
package com.renmeno.proobject.logger.application;

import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.util.Locale;
import java.util.MissingResourceException;

public abstract class ServiceLogger extends ProObjectLogger {
    protected ServiceLogger( String name, String resourceBundleName, String locale ) {
        super( name, resourceBundleName, locale );
    }

    protected ServiceLogger( String name, String resourceBundleName, Locale loc ) {
        super( name, resourceBundleName, loc );
    }

    /**
     * Registers the given logger with the shared log manager and hands the same instance back to
     * the caller.
     */
    public static ProObjectLogger addServiceGroupLogger( String applicationName, String serviceGroupName, ServiceLogger logger ) {
        ProObjectLogManager.getLogManager().addLogger( logger );
        return logger;
    }

    public static ProObjectLogger addServiceLogger( String applicationName, String serviceGroupName, String serviceName, ServiceLogger logger ) {
        ProObjectLogManager.getLogManager().addLogger( logger );
        return logger;
    }

    public static ProObjectLogger getServiceGroupLogger( String applicationName, String serviceGroupName ) {
        // For applicationName "app" and serviceGroupName "billing" the name is "app.billing"; a
        // null part becomes the text "null".
        String loggerName = new StringBuilder( String.valueOf( applicationName ) )
                                .append( "." )
                                .append( serviceGroupName )
                                .toString();

        ProObjectLogger logger = null;
        try {
            // The cast throws ClassCastException if the logger stored under this name is not a
            // ServiceLogger.
            logger = (ServiceLogger)ProObjectLogManager.getLogManager().getLogger( loggerName );
        } catch( MissingResourceException ex ) {
            throw ex;
        }

        return logger;
    }

    public static ProObjectLogger getLogger( String applicationName, String serviceGroupName, String serviceName ) {
        // Uses the same naming as the group lookup with the service added, so "app", "billing" and
        // "pay" give "app.billing.pay".
        String loggerName = new StringBuilder( String.valueOf( applicationName ) )
                                .append( "." )
                                .append( serviceGroupName )
                                .append( "." )
                                .append( serviceName )
                                .toString();
        try{
            return (ServiceLogger)ProObjectLogManager.getLogManager().getLogger( loggerName );
        } catch( MissingResourceException ex ) {
            throw ex;
        }
    }

    public static ProObjectLogger getLogger( ) {
        // Takes the logger from the calling thread, so callers need no names here.
        ProObjectLogger logger = (ProObjectLogger)ProObjectThread.getCurrentLogger();
        return logger;
    }
}
