/*
 * Provides one system logger per engine module, cached in the ProObject log manager under the
 * module's logger name. Each logger uses the engine resource bundle and sits under the PROOBJECT
 * module logger, unless it is that logger. It writes through an asynchronous file handler whose
 * buffer size, rotation, limit, encoding and level all come from the system parameters for its
 * module.
 */
package com.renmeno.proobject.engine.logger;

import com.renmeno.proobject.core.config.ProObject;
import com.renmeno.proobject.core.config.SystemParameter;
import com.renmeno.proobject.engine.logger.handler.SystemLoggerFileHandler;
import com.renmeno.proobject.logger.ProObjectLogManager;
import com.renmeno.proobject.logger.ProObjectLogger;
import com.renmeno.proobject.logger.application.Module;
import com.renmeno.proobject.logger.handler.ProObjectFileHandler;
import com.renmeno.proobject.logger.rotator.IntervalType;

import java.io.UnsupportedEncodingException;
import java.util.MissingResourceException;
import java.util.logging.Level;

public class SystemLogger extends ProObjectLogger {

	public static SystemLogger getLogger(Module module) {
		return getLogger(module, module.getLoggerName(), null);
	}
	
	public static SystemLogger getLogger(Module module, String locale) {
		return getLogger(module, module.getLoggerName(), locale);		
	}
	
	/**
	 * Returns the cached logger when the name is known and otherwise constructs and registers one.
	 * A MissingResourceException from construction reaches the caller unchanged.
	 */
	private static SystemLogger getLogger(Module module, String loggerName, String locale) {				
		SystemLogger logger = null;
		try {
			logger = (SystemLogger) ProObjectLogManager.getLogManager().getLogger(loggerName);
			if (logger == null) {
				logger = new SystemLogger(module, loggerName, locale);
				ProObjectLogManager.getLogManager().addLogger(logger);
			}
			
			return logger;
		} catch (MissingResourceException e) {
			throw e;
		}
	}
	
	protected SystemLogger(Module module, String loggerName, String locale) {
		// A bundle name is derived from the logger name (a logger named Engine gives
		// ...engine.locale.engine), but the next line replaces it with the engine-wide bundle.
		super(loggerName, "com.renmeno.proobject.engine.locale." + loggerName.toLowerCase(), locale);
		setResourceBundle(ProObject.getEngineResourceBundle());
		// Building any other module's logger first fetches or creates the PROOBJECT logger, so the
		// top of the hierarchy exists before its children.
		if (!loggerName.equals(Module.PROOBJECT.getLoggerName())) {
			setParent(SystemLogger.getLogger(Module.PROOBJECT));
		}		
		
		try {
			// The log home plus the logger name; /logs/ and Engine give /logs/Engine.log, so the
			// home must end with a separator.
			String logFilePath = SystemParameter.getSystemParameter().getLogHome() + getName() + ".log";
						
			SystemParameter parameter = SystemParameter.getSystemParameter();
			// Level.parse accepts names such as INFO or numeric strings; any other value throws
			// IllegalArgumentException, which this catch does not cover.
			Level level = Level.parse(parameter.getModuleLogLevel(module));

			int bufferSize = parameter.getModuleLogAsyncHandlerBuffersize(module);
			IntervalType intervalType = IntervalType.valueOf(parameter.getModuleLogFileHandlerIntervalType(module));
			int interval = parameter.getModuleLogFileHandlerInterval(module);
			int limit = parameter.getModuleLogFileHandlerLimit(module);    
			ProObjectFileHandler handler = new SystemLoggerFileHandler(loggerName, bufferSize, logFilePath, intervalType, interval, limit);			
			handler.setEncoding(parameter.getModuleLogEncoding(module));
			addHandler(handler);
			setLevel(level);
		} catch (SecurityException | UnsupportedEncodingException ignore) {
			ignore.printStackTrace();
		}		
	}
}
