/*
 * Gives each monitoring module one named logger, created on first request and registered with the
 * ProObject log manager so later requests get the same instance. Each logger writes to its own
 * rotating UTF-8 file under the log home's Monitoring directory, using rotation settings looked up
 * per module. Every module except MONITORING gets the MONITORING logger as its parent.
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

/**
 * 
 * 모니터링 Module 단위로 Logger 를 생성
 */
public class MonitoringLogger extends ProObjectLogger {
	
	/**
	 * loggerName is the key used to find each module's logger in the log manager.
	 */
	public static enum Module {
		MONITORING("Monitoring")
		, EVENT("EventMonitoring")
		, CHANNEL("ChannelMonitoring")
		, SERVICE("ServiceMonitoring")
		, TRACE("TraceMonitoring")
		, LIBRARY("Library");
		
		private String loggerName;
		
		private Module(String loggerName) {
			this.loggerName = loggerName;
		}
		
		public String getLoggerName() {
			return loggerName;
		}
	}
	
	/**
	 * A missing logger is built, set to INFO and added; bundleName and locale matter only at that
	 * creation, and later calls return the existing logger whatever they pass.
	 */
	public static MonitoringLogger getLogger(Module module, String bundleName, String locale) {
		try {
			MonitoringLogger logger = (MonitoringLogger) ProObjectLogManager.getLogManager().getLogger(module.loggerName);
			if(logger == null) {
				logger = new MonitoringLogger(module, bundleName, locale);
				logger.setLevel(Level.INFO);
				ProObjectLogManager.getLogManager().addLogger(logger);
			}
			return logger;
		} catch(MissingResourceException mre) {
			throw mre;
		}
	}
	
	public static MonitoringLogger getLogger(Module module) {
		return getLogger(module, null, null);
	}
	
	protected Module module;
	
	protected MonitoringLogger(Module module, String bundleName, String locale) {
		super(module.loggerName, bundleName, locale);
		this.module = module;
		
		// MONITORING is excluded, which also stops getLogger(Module.MONITORING) from calling back
		// into its own construction; creating any other module first creates MONITORING.
		if(getParent() == null && !module.equals(Module.MONITORING)) {
			setParent(getLogger(Module.MONITORING));
		}
		
		try {
			SystemParameter sysParam = SystemParameter.getSystemParameter();
			String logPath = sysParam.getLogHome() + "Monitoring" + File.separator + getName() + ".log";
			// Rotation type, interval and limit are looked up by the enum constant's name, e.g.
			// "TRACE".
			IntervalType interval  = IntervalType.valueOf(sysParam.getMonitoringModuleLogFileHandlerIntervalType(module.name()));
			int intervalValue = sysParam.getMonitoringModuleLogFileHandlerInterval(module.name());
			int intervalLimit = sysParam.getMonitoringModuleLogFileHandlerLimit(module.name());
			
			ProObjectFileHandler proobjectFileHandler = new ProObjectFileHandler(logPath, interval, intervalValue, intervalLimit);
			proobjectFileHandler.setEncoding("UTF-8");
			proobjectFileHandler.enableSynchronization();
			addHandler(proobjectFileHandler);
		} catch (SecurityException | UnsupportedEncodingException ex) {
			// The logger is still returned, just without a file handler.
			ex.printStackTrace();
		}
	}
}
