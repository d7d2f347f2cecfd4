/*
 * Singleton registry of java.util.logging loggers keyed by logger name. getLogManager creates the
 * instance on first use, and release clears it and drops it so the next call builds a fresh one.
 * clear closes every handler of every registered logger before emptying the map.
 */
package com.renmeno.proobject.logger;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Logger;

/**
 * @deprecated don't use.
 */
@Deprecated
public class ProObjectLogManager
{
    private static ProObjectLogManager instance;

    public static ProObjectLogManager getLogManager()
    {
        if (instance == null)
        {
            instance = new ProObjectLogManager();
        }
        
        return instance;
    }
    
    /**
     * Precondition: getLogManager must already have created the instance, since instance is
     * dereferenced here.
     */
    public static void release()
    {
        instance.clear();
        instance = null;
    }

    private Map<String, Logger> loggers = new HashMap<String, Logger>();

    public ProObjectLogManager()
    {
    }

    public Logger getLogger(String loggerName)
    {
        Logger logger = loggers.get(loggerName);

        return logger;
    }
    
    public Enumeration<String> getLoggerNames()
    {
        return Collections.enumeration(loggers.keySet());
    }

    public void clear()
    {
        for (Logger logger : loggers.values())
        {
            Handler[] handlers = logger.getHandlers();
            
            for (Handler handler : handlers)
            {
                handler.close();
            }
        }
        
        loggers.clear();
        // After this the map is null, so this instance can no longer look up or add loggers;
        // release pairs it with dropping the instance.
        loggers = null;
    }

    public boolean addLogger(Logger logger)
    {
        // A logger whose name is already registered replaces the earlier entry; the result is
        // always true.
        loggers.put(logger.getName(), logger);

        return true;
    }
}
