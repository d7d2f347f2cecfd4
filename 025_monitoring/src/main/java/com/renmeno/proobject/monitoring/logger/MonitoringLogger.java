/*
 * Provides named loggers for monitoring modules, each writing to its own daily-rotated UTF-8 log
 * file under the log home's Monitoring directory. Loggers are looked up in the shared
 * ProObjectLogManager and are created at INFO level only when absent. Every logger other than the
 * Monitoring one gets the Monitoring logger as its parent, which is created on demand through the
 * same lookup.
 */
package com.renmeno.proobject.monitoring.logger;

import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;
import java.util.logging.Level;

public class MonitoringLogger extends ProObjectLogger {
	/**
	 * Each constant holds the logger name, which also names its log file; for example, M_SERVICE
	 * writes ServiceMonitoring.log.
	 */
	public enum Module {
		MONITORING("Monitoring"),
		M_EVENT("EventMonitoring"),
		M_Channel("ChannelMonitoring"),
		M_SERVICE("ServiceMonitoring"),
		M_TRACE("TraceMonitoring");
		
		private String loggerName;
		
		Module(String loggerName) {
			this.loggerName = loggerName;
		}
		
		public String getLoggerName() {
			return this.loggerName;
		}
	}
	
	public static MonitoringLogger getLogger(String loggerName,String resourceBundleName, String locale) {
		MonitoringLogger logger = null;
		
		try {
			// A logger already registered under this name is reused, so a file handler is added
			// only once per name.
			logger = (MonitoringLogger)ProObjectLogManager.getLogManager().getLogger(loggerName);
			
			if (logger == null)
			{
				logger = new MonitoringLogger(loggerName,resourceBundleName,locale);
				logger.setLevel(Level.INFO);
				ProObjectLogManager.getLogManager().addLogger(logger);
			}
		} catch (MissingResourceException e) {
			throw e;
		} 
		return logger;
	}
	
	public static MonitoringLogger getLogger(String loggerName) {
		return getLogger(loggerName, null, null);
	}

	public static MonitoringLogger getLogger(Module module) {
		return getLogger(module.getLoggerName(), null, null);
	}
	
	public static MonitoringLogger getLogger(Module module, String resourceBundleName, String locale) {
		return getLogger(module.getLoggerName(), resourceBundleName, locale);
	}
	
	protected MonitoringLogger(String Loggername, String resourceBundleName, String locale) {
		super(Loggername,resourceBundleName,locale);
		
		// set Parent Logger
		if (this.getParent()==null && Loggername.equals(Module.MONITORING.getLoggerName()) == false) {
			this.setParent(getLogger(Module.MONITORING));
		}
		
		try {
			// add File Handler
			String logFilePath = SystemParameter.getSystemParameter().getLogHome() + File.separator + "Monitoring"+ File.separator + getName() + ".log";
			
			ProObjectFileHandler handler = new ProObjectFileHandler(logFilePath, IntervalType.DAY, 1);
			handler.setEncoding("UTF-8");
			this.addHandler(handler);
		} catch (SecurityException e) {
			// Failures are only printed, and the logger is still used without a file handler.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
	}
	
}
