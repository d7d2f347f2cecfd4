/*
 * Builds and registers per-application loggers at two levels, a service group logger and service
 * loggers beneath it, on top of the application ServiceLogger registry. The static add methods
 * look in that registry first. They construct and register a new logger, at INFO, only when none
 * is found, so repeated calls return the same instance. A group logger opens its rolling log file
 * in its constructor and sits under the PROOBJECT system logger. A service logger sits under its
 * group logger when one is registered and gets its own file only when one of the initialize
 * methods runs.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.core.config.ServiceGroupParameter;
import com.renmeno.proobject.core.config.ServiceParameter;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.servicemanager.ServiceName;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;
import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.logging.Level;

public class ServiceLogger extends com.renmeno.proobject.logger.application.ServiceLogger {
	
	/**
	 * initializeServiceLogger builds its file path from these three fields, so it needs a logger
	 * made by the service-level constructor; the group constructor leaves them null.
	 */
	private String applicationName;

	private String serviceGroupName;

	private String serviceName;

	/**
	 * Set by the group constructor or by initializeServiceLogger, each time to a newly built
	 * handler that is also added to this logger.
	 */
	private ProObjectFileHandler fileHandler;

	public static ProObjectLogger addServiceGroupLogger(String applicationName, String serviceGroupName) {
		// The cast assumes any logger registered under these names is this engine ServiceLogger; a
		// null lookup result passes the cast and leads to creation below.
		ServiceLogger logger = (ServiceLogger) com.renmeno.proobject.logger.application.ServiceLogger.getServiceGroupLogger(applicationName, serviceGroupName);
		
		if (logger == null) {
			// For example, application app and group grp give the logger name app.grp.
			String loggerName = applicationName + "." + serviceGroupName;
			// The two trailing nulls are the resource bundle name and locale, so a new group
			// logger starts without a message bundle.
			logger = new ServiceLogger(loggerName, applicationName, serviceGroupName, null, null);
			logger.setLevel(Level.INFO);
			com.renmeno.proobject.logger.application.ServiceLogger.addServiceGroupLogger(applicationName, serviceGroupName, logger);
		}
		return logger;
	}
	
	public static ProObjectLogger addServiceLogger(ServiceName serviceName) {
		ServiceLogger logger = (ServiceLogger) com.renmeno.proobject.logger.application.ServiceLogger.getLogger(serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName());
		
		if (logger == null) {
			// The full service name becomes the logger name; the three separate name parts go to
			// the constructor for the parent lookup and the file path.
			String loggerName = serviceName.getFullName();
			logger = new ServiceLogger(loggerName, serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName(), null, null);
			logger.setLevel(Level.INFO);
			com.renmeno.proobject.logger.application.ServiceLogger.addServiceLogger(serviceName.getApplicationName(), serviceName.getServiceGroupName(), serviceName.getServiceName(), logger);
		}	
		return logger;
	}

	/**
	 * Only looks up and never creates a logger; the bundle name and locale arguments play no part
	 * in the lookup.
	 */
	public static ProObjectLogger getLogger(String applicationName, String serviceGroupName, String serviceName, String resourceBundleName, String locale) {	
		ProObjectLogger logger = com.renmeno.proobject.logger.application.ServiceLogger.getLogger(applicationName, serviceGroupName, serviceName);
		return logger;
	}
	
	public static ProObjectLogger getLogger() {
		ProObjectLogger logger = com.renmeno.proobject.logger.application.ServiceLogger.getLogger();
		return logger;
	}
	
	protected ServiceLogger(String loggerName, String applicationName, String serviceGroupName, String resourceBundleName, String locale) {
		super(loggerName, resourceBundleName, locale);		
		
		// ProObject 설정 파일로부터 ServiceLogger 설정 읽어와서 fileHandler 설정
		setParent(SystemLogger.getLogger(Module.PROOBJECT));
		
		try {
			// The log home is concatenated directly, so it must end with a separator; log home
			// /logs/, application app and group grp give /logs/application/app/grp.log.
			String logFilePath = SystemParameter.getSystemParameter().getLogHome() + "application" + File.separator + applicationName + File.separator + serviceGroupName + ".log";
			ServiceGroupParameter parameter = ServiceGroupParameter.getServiceGroupParameter(applicationName, serviceGroupName);
			// When the group has no parameters yet, defaults are created, so the handler settings
			// below are always read from a non-null parameter.
			if (parameter == null) parameter = ServiceGroupParameter.createServiceGroupParameter(applicationName, serviceGroupName);
			String encoding = parameter.getLogEncoding();
			// IntervalType.valueOf throws IllegalArgumentException for a name that matches no
			// constant, and that exception is not among those caught below.
			IntervalType intervalType = IntervalType.valueOf(parameter.getLogFileHandlerIntervalType());
			int interval = parameter.getLogFileHandlerInterval();
			int limit = parameter.getLogFileHandlerLimit();
			fileHandler = new ProObjectFileHandler(logFilePath, intervalType, interval, limit);
			fileHandler.setEncoding(encoding);
			// The group handler is always synchronized, unlike service handlers, where only the
			// complex-service path turns synchronization on.
			fileHandler.enableSynchronization();
			addHandler(fileHandler);
		} catch (SecurityException | UnsupportedEncodingException ignore) {
			ignore.printStackTrace();
		}
	}
	
	protected ServiceLogger(String loggerName, String applicationName, String serviceGroupName, String serviceName, String resourceBundleName, String locale) {
		super(loggerName, resourceBundleName, locale);
		// The parent is the registered group logger if there is one, otherwise the PROOBJECT
		// system logger, so the group logger must be added first for a service to sit under it.
		ProObjectLogger parentLogger = getServiceGroupLogger(applicationName, serviceGroupName);
		if (parentLogger == null) {
			parentLogger = SystemLogger.getLogger(Module.PROOBJECT);
		}
		setParent(parentLogger);
		this.applicationName = applicationName;
		this.serviceGroupName = serviceGroupName;
		this.serviceName = serviceName;
	}
	
	
	/**
	 * Complex services get a synchronized file handler; initialized is set only when the setup did
	 * not throw.
	 */
	public void initializeAsComplexServiceLogger() {
		try {
			initializeServiceLogger(true);
			initialized = true;
		} catch (SecurityException | UnsupportedEncodingException ignore) {
			ignore.printStackTrace();
		}
	}
	
	/**
	 * Event services get a file handler without synchronization.
	 */
	public void initializeAsEventServiceLogger() {
		try {
			initializeServiceLogger(false);
			initialized = true;
		} catch (SecurityException | UnsupportedEncodingException ignore) {
			ignore.printStackTrace();
		}
	}
	
	private void initializeServiceLogger(boolean enableSynchroniziation) throws SecurityException, UnsupportedEncodingException {
		// One level deeper than the group file; for example, /logs/, app, grp and svc give
		// /logs/application/app/grp/svc.log.
		String logFilePath = SystemParameter.getSystemParameter().getLogHome() + "application" + File.separator + applicationName + File.separator + serviceGroupName + File.separator + serviceName + ".log";
		
		// The result is used without a null check, so parameters for this service must already
		// exist before initialization.
		ServiceParameter parameter = ServiceParameter.getParameter(applicationName, serviceGroupName, serviceName);
		
		String encoding = parameter.getLogEncoding();
		IntervalType intervalType = IntervalType.valueOf(parameter.getLogFileHandlerIntervalType());
		int interval = parameter.getLogFileHandlerInterval();
		int limit = parameter.getLogFileHandlerLimit();		
		fileHandler = new ProObjectFileHandler(logFilePath, intervalType, interval, limit);
		fileHandler.setEncoding(encoding);
		if (enableSynchroniziation) fileHandler.enableSynchronization();
		
		addHandler(fileHandler);
	}
	
	/**
	 * Does nothing for a null bundle name. A locale tag such as en-US is parsed by Locale.Builder,
	 * which throws IllformedLocaleException for a malformed tag. A null tag selects the JVM
	 * default locale.
	 */
	public void initMessageeBundle(ClassLoader classLoader, String messageBundle, String locale) {
		if (messageBundle == null) {
			return;
		}
		
		Locale localeObj = null;
		if (locale != null) {
			localeObj = new Locale.Builder().setLanguageTag(locale).build();
		}
		else {
			localeObj = Locale.getDefault();
		}
		
		try {
			this.resourceBundle = ResourceBundle.getBundle(messageBundle, localeObj, classLoader);
		}
		catch (MissingResourceException ignore) {
			// Fall back to loading the properties file directly from the class loader
			String bundleName = messageBundle.replace(".", "/") + ".properties";
			// Dots become slashes, so bundle a.b.msg is read from a/b/msg.properties with no
			// locale suffix. If that resource is absent or unreadable, resourceBundle keeps its
			// previous value.
			InputStream inputStream = classLoader.getResourceAsStream(bundleName);
			if (inputStream != null) {
				try {
					this.resourceBundle = new PropertyResourceBundle(inputStream);
				} catch (IOException ignore1) {				
				}
			}
		}		
	}

	@Override
	public void setLevel(String level) {
		// Only service worker threads take this logger's monitor while changing the level; other
		// threads call the parent method directly.
		if (ProObjectThread.isServiceWorkerThread()) {
			synchronized (this) {
				super.setLevel(level);
			}
		}
		else {
			super.setLevel(level);
		}
	}
}
