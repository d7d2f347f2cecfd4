/*
 * Reports only the first logging error to standard error and keeps that exception for later
 * inspection.
 */
package com.renmeno.proobject.logger;

import com.google.common.base.Throwables;

import java.nio.channels.ClosedChannelException;
import java.util.logging.ErrorManager;

public class ProObjectLoggerErrorManager extends ErrorManager {
	
	private Exception lastException;

	@Override
	public void error(String msg, Exception ex, int code) {

		// only the first error is reported
		if(getLastException() != null)
			return;
		
		lastException = ex;
		
		if(ex instanceof ClosedChannelException) {
			return;
		}

		String text = "com.renmeno.proobject.logger.ProObjectLoggerErrorManager: " + code;

		if(msg != null) {
			text = text + ": " + msg + "\r\n" + Throwables.getStackTraceAsString(ex);
		} else {
			text = text + ": \r\n" + Throwables.getStackTraceAsString(ex);
		}
		
		System.err.println(text);
	}

	public Exception getLastException() {
		return lastException;
	}
}
