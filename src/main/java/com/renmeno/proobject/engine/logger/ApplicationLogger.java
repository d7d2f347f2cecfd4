/*
 * Creates or returns the single logger registered for an application name.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;

/**
 * The logger of one application, registered under the application's name. It has no handler of
 * its own: its records go to the engine's PROOBJECT logger, its parent, and it is in turn the
 * parent of the application's service group loggers.
 */
public class ApplicationLogger extends ProObjectLogger {

	public static ApplicationLogger getLogger(String applicationName) {
		// Locking on the class makes the lookup and the registration one step, so two threads
		// asking for a new name cannot both create and add a logger.
		synchronized (ApplicationLogger.class) {
			ApplicationLogger logger = (ApplicationLogger) ProObjectLogManager.getLogManager().getLogger(applicationName);
			if (logger == null) {
				logger = new ApplicationLogger(applicationName);
				// like the service group loggers, an application logger starts at INFO
				logger.setLevel(java.util.logging.Level.INFO);
				ProObjectLogManager.getLogManager().addLogger(logger);
			}
			return logger;
		}
	}

	/**
	 * Same lookup as getLogger, typed as the base ProObjectLogger.
	 */
	public static ProObjectLogger getLogger_2(String applicationName) {
		return getLogger(applicationName);
	}

	protected ApplicationLogger(String applicationName) {
		super(applicationName, null, ProObject.getLocale());
		// Messages resolve through the engine bundle, and records pass up to SystemLogger's
		// logger.
		setResourceBundle(ProObject.getEngineResourceBundle());
		setParent(SystemLogger.getLogger());
	}
}
