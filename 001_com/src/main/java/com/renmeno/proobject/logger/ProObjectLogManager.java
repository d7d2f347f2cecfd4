/*
 * Keeps java.util.logging Loggers in a map keyed by name, reached through a singleton that
 * getLogManager creates on first call. Loggers are registered with addLogger and looked up with
 * getLogger. release closes every handler of every registered logger, empties the map and drops
 * the singleton, so the next getLogManager call builds a fresh instance.
 */
package com.renmeno.proobject.logger;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Logger;

/***************************************************
 * Logger를 이름별로 보관
 ***************************************************/

@Deprecated
public class ProObjectLogManager {
    private static ProObjectLogManager instance;

    public static ProObjectLogManager getLogManager() {
        if (instance == null) {
            instance = new ProObjectLogManager();
        }
        return instance;
    }

    public static void release() {
        instance.clear();
        instance = null;
    }

    private Map<String, Logger> loggers;

    public ProObjectLogManager() {
        loggers = new HashMap<String, Logger>();
    }

    /***************************************************
     * 로거 이름으로 로거 객체를 가져온다.
     * 
     * @param loggerName
     *            로거이름
     * @return Logger
     ***************************************************/
    public Logger getLogger(String loggerName) {
        // Returns null for a name that was never registered.
        Logger logger = (Logger) loggers.get(loggerName);
        return logger;
    }

    /***************************************************
     * 관리하는 로거 이름 전체를 Enumeration 형태로 반환한다.
     * 
     * @return Enumeration
     ***************************************************/
    public Enumeration<String> getLoggerNames() {
        return Collections.enumeration(loggers.keySet());
    }

    /**
     * Leaves the map field null, so this must be the last call on an instance; release pairs it
     * with dropping the singleton.
     */
    public void clear() {
        for (Logger logger : loggers.values()) {
            for (Handler handler : logger.getHandlers()) {
                handler.close();
            }
        }
        loggers.clear();
        loggers = null;
    }

    public boolean addLogger(Logger logger) {
        // Registers the logger under its own name.
        return addLogger(logger.getName(), logger);
    }

    public boolean addLogger(String loggerName, Logger logger) {
        // A second logger under the same name replaces the first, and the result is true in every
        // case.
        loggers.put(loggerName, logger);
        return true;
    }

}
