/*
 * Log record with two extra fields, threadName and lineNumber, that are not in the standard
 * LogRecord.
 */
package com.renmeno.proobject.logger;

import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * LogRecord that also carries the name of the thread that logged it and the source line number.
 */
public class ProObjectLogRecord extends LogRecord {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until setThreadName is called.
	 */
	private String threadName;
	/**
	 * Zero until setLineNumber is called.
	 */
	private long lineNumber;

	public ProObjectLogRecord(Level level, String msg) {
		super(level, msg);
	}

	public String getThreadName() {
		return threadName;
	}

	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	public long getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(long lineNumber) {
		this.lineNumber = lineNumber;
	}
}
