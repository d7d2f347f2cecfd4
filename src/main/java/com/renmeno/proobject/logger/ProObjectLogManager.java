/*
 * Keeps named java.util.logging Loggers in one lazily created shared instance. Calling release
 * closes every handler of every stored logger and drops the instance, so the next getLogManager
 * call creates a fresh, empty one.
 */
package com.renmeno.proobject.logger;

import java.util.Collection;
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

	/**
	 * Requires an existing instance; it must follow getLogManager.
	 */
	public static void release() {
		instance.clear();
		instance = null;
	}

	private Map<String, Logger> loggers = new HashMap<String, Logger>();

	public Logger getLogger(String loggerName) {
		return loggers.get(loggerName);
	}

	public Enumeration<String> getLoggerNames() {
		return Collections.enumeration(loggers.keySet());
	}

	/**
	 * Sets the map to null at the end, so this instance cannot be used again after clear.
	 */
	public void clear() {
		Collection<Logger> collect = loggers.values();
		for (Logger logger : collect) {
			Handler[] handlers = logger.getHandlers();
			for (Handler handler : handlers) {
				handler.close();
			}
		}
		loggers.clear();
		loggers = null;
	}

	public boolean addLogger(Logger logger) {
		return this.addLogger(logger.getName(), logger);
	}

	/**
	 * A second logger under the same name replaces the first; the result is true in every case.
	 */
	public boolean addLogger(String loggerName, Logger logger) {
		loggers.put(loggerName, logger);
		return true;
	}
	
	/**
	 * Removes by getName only, so a logger added under a different name stays in the map.
	 */
	public void removeLogger(ProObjectLogger logger) {
		loggers.remove(logger.getName());
	}
}
