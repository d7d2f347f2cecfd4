/*
 * Stand-in for the application server's jeus.util.logging.JeusLogger: a java.util.logging Logger
 * that also logs by message code (see jeus.util.ErrorMsgManager); a Throwable as the last argument
 * becomes the record's thrown.
 */
package jeus.util.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import jeus.util.ErrorMsgManager;

public class JeusLogger extends Logger {

	private static final Map<String, JeusLogger> loggers = new ConcurrentHashMap<String, JeusLogger>();

	protected JeusLogger(String name) {
		super(name, null);
	}

	public static Logger getLogger(String name) {
		return loggers.computeIfAbsent(name, key -> {
			JeusLogger logger = new JeusLogger(key);
			if (!LogManager.getLogManager().addLogger(logger)) {
				logger.setParent(Logger.getLogger(""));
			}
			return logger;
		});
	}

	public static Logger getLogger(Class<?> clazz) {
		return getLogger(clazz.getName());
	}

	public void log(Level level, int code, Object... params) {
		if (!isLoggable(level)) {
			return;
		}
		LogRecord record = new LogRecord(level, ErrorMsgManager.getMessage(code, params));
		record.setLoggerName(getName());
		if (params != null && params.length > 0 && params[params.length - 1] instanceof Throwable) {
			record.setThrown((Throwable) params[params.length - 1]);
		}
		log(record);
	}
}
