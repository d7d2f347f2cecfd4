/*
 * Formats each LogRecord as one bracketed, pipe-separated line: timestamp, level, parameters,
 * thread ID, logger name and message. The stack trace follows when a Throwable is attached. The
 * static helpers walk the cause chains of remote, SQL, naming, servlet and JSP exceptions through
 * the accessor that each type provides.
 */
package com.renmeno.icache.util.logging;

import com.renmeno.icache.util.SimpleUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public class CompactFormatter extends Formatter {

	private static final String RECORD_START_TAG = "[#|";
	private static final String RECORD_END_TAG = "|#]\n";
	private static final String MESSAGE_FIELD_START_TAG = "|";
	// separator between each <field>
	private static char fieldSeparator = '|';
	private static final boolean consoleDebug = false;
	private static Object[] noArgs = new Object[0];
	protected boolean forcedNonLocalized = true;

	protected static String FORMATTER_ID_PREFIX = "ICACHE_COMPACT_FORMATTER";
	protected String FORMATTER_ID;

	private HashMap levelMap;

	private boolean isJavaLevel;

	private boolean printLoggerName;

	public static final String LOGGER_NAME_KEY = "loggerName";

	public static final String stackTrPrefix = "<<__Exception__>>";
	public static final String stackTrPostfix = "<<__!Exception__>>";

	/**
	 * the maximum objects that we are going to print at the end of the record.
	 */
	public static final int MAX_OBJECT_PARAMS = 1;

	/**
	 * A record with no parameters and thread ID 7 from logger a.b comes out as
	 * [#|time|INFO||7|a.b|text|#] plus a newline. The empty field comes from padding up to
	 * MAX_OBJECT_PARAMS.
	 */
	@Override
	public String format(LogRecord record) {
		StringBuffer sb = new StringBuffer(1000);

		sb.append(RECORD_START_TAG);

		sb.append(SimpleUtil.getTimestampString(new Date(record.getMillis())));

		// For LogLevel, just output the log level name.
		sb.append(fieldSeparator).append(record.getLevel().getName());

		// if there are Object parameters, print each of those
		Object[] params = record.getParameters();
		// Both loops share i, so padding starts where the parameters stopped; with one or more
		// parameters no padding is added.
		int i = 0;
		if (params != null) {
			for (; i < params.length; i++) {
				sb.append(fieldSeparator).append(params[i]);
			}
		}

		// Make sure to print some objects no matter what.
		// Print empty fieldSeparators if necessary
		for (; i < MAX_OBJECT_PARAMS; i++) {
			sb.append(fieldSeparator);
		}

		// For LogThreadID
		sb.append(fieldSeparator).append(record.getThreadID());

		sb.append(fieldSeparator).append(record.getLoggerName());

		// For the message

		sb.append(MESSAGE_FIELD_START_TAG).append(formatMessage(record));

		//  If there's a stack trace in the log message append it to the record
		if (record.getThrown() != null) {
			try {
				// Marker lines frame the trace so it can be told apart from the message. Any
				// exception while writing it is ignored, and the record still closes with
				// RECORD_END_TAG.
				sb.append('\n').append(stackTrPrefix).append('\n');
				StringWriter sw = new StringWriter();
				PrintWriter pw = new PrintWriter(sw);
				record.getThrown().printStackTrace(pw);
				pw.close();
				sb.append(sw.toString());

				sb.append(stackTrPostfix).append('\n');
			} catch (Exception ex) {}
		}

		sb.append(RECORD_END_TAG);

		return sb.toString();
	}

	/**
	 * Writes t's toString and then its stack trace to pw.
	 */
	protected static void printStackTraces(Throwable t, PrintWriter pw) {
		Throwable nextT = null;
		if (t instanceof java.rmi.RemoteException) {
			java.rmi.RemoteException e = (java.rmi.RemoteException) t;
			nextT = e.detail;
		} else if (t instanceof java.sql.SQLException) {
			java.sql.SQLException e = (java.sql.SQLException) t;
			nextT = e.getNextException();
		} else if (t instanceof javax.naming.NamingException) {
			javax.naming.NamingException e = (javax.naming.NamingException) t;
			nextT = e.getCause();
		} else if (t instanceof javax.servlet.ServletException) {
			javax.servlet.ServletException e = (javax.servlet.ServletException) t;
			nextT = e.getRootCause();
		} else if (t instanceof javax.servlet.jsp.JspException) {
			javax.servlet.jsp.JspException e = (javax.servlet.jsp.JspException) t;
			nextT = e.getCause();
		}

		nextT = getCauseException(nextT);
		pw.println(t.toString());
		t.printStackTrace(pw);
	}

	/**
	 * Follows the chain one link per recursive call, using detail, getNextException, getRootCause
	 * or getCause by type. It returns the first throwable of any other type, and a null link ends
	 * the walk with null. For example, a RemoteException whose detail is an IOException returns
	 * that IOException.
	 */
	public static Throwable getCauseException(Throwable t) {
		if (t == null)
			return null;

		if (t instanceof java.rmi.RemoteException) {
			java.rmi.RemoteException e = (java.rmi.RemoteException) t;
			t = e.detail;
		} else if (t instanceof java.sql.SQLException) {
			java.sql.SQLException e = (java.sql.SQLException) t;
			t = e.getNextException();
		} else if (t instanceof javax.naming.NamingException) {
			javax.naming.NamingException e = (javax.naming.NamingException) t;
			t = e.getRootCause();
		} else if (t instanceof javax.servlet.ServletException) {
			javax.servlet.ServletException e = (javax.servlet.ServletException) t;
			t = e.getRootCause();
		} else if (t instanceof javax.servlet.jsp.JspException) {
			javax.servlet.jsp.JspException e = (javax.servlet.jsp.JspException) t;
			t = e.getCause();
		} else
			return t;
		return getCauseException(t);

	}

}
