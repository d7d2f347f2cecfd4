/*
 * Wraps a java.util.logging LogRecord with the name of its logger, passing a log entry along as an
 * event of type EVENT_LOG_EVENT. The logger name is fixed at construction, while the record can be
 * replaced through setLogRecord.
 */
package com.renmeno.proobject.engine.event.po.systemevent;

import com.renmeno.proobject.model.event.Event;

import java.util.logging.LogRecord;

public class LogEvent extends Event {
	private String loggerName;
	private LogRecord logRecord;

	public LogEvent(String loggerName, LogRecord logRecord) {
		this.loggerName = loggerName;
		this.logRecord = logRecord;
	}

	@Override
	public int getType() {
		return EVENT_LOG_EVENT;
	}

	/**
	 * @return the loggerName
	 */
	public String getLoggerName() {
		return loggerName;
	}

	/**
	 * @return the logRecord
	 */
	public LogRecord getLogRecord() {
		return logRecord;
	}

	/**
	 * @param logRecord the logRecord to set
	 */
	public void setLogRecord(LogRecord logRecord) {
		this.logRecord = logRecord;
	}
}
