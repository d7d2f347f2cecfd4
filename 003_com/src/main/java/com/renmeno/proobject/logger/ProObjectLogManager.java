/*
 * Keeps one shared, lazily created registry of java.util.logging loggers keyed by logger name.
 * addLogger stores a logger under its own name and replaces any earlier logger with that name.
 * getLogger returns the stored logger, or null for an unknown name.
 */
package com.renmeno.proobject.logger;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Logger;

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
    // Every handler of every registered logger is closed before the shared instance is dropped, so
    // the next getLogManager call builds a new, empty registry.
    instance.clear();
    instance = null;
  }
  
  private Map<String, Logger> loggers = new HashMap<String, Logger>();
  
  public Logger getLogger(String loggerName) {
      Logger logger = loggers.get(loggerName);
      
      return logger;
  }
  
  public Enumeration<String> getLoggerNames() {
    return Collections.enumeration(loggers.keySet());
  }
  
  public void clear() {
    for (Logger logger : loggers.values()) {
      Handler handlers[] = logger.getHandlers();
      for (Handler handler : handlers) {
        handler.close();
      }
    }
    
    loggers.clear();
    loggers = null;
  }
  
  public boolean addLogger(Logger logger) {
    loggers.put(logger.getName(), logger);
    
    return true;
  }
}
