/*
 * Central table of the client's negative error codes. Each code maps to a fixed message. The
 * newSQLException overloads build an SQLException whose vendor code is that number and whose
 * SQLState is null. The optional argument goes in parentheses after the message, and an optional
 * cause is kept. Callers throw the returned exception themselves; nothing here throws.
 */
package com.renmeno.tibero.jac.err;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * The client's own error codes and their messages. An argument, where given, follows the message.
 */
public class TbError {
	/**
	 * Filled once by the static block and only read afterwards.
	 */
	private static final Map<Integer, String> MESSAGES = new HashMap<Integer, String>();

	static {
		MESSAGES.put(-90203, "The server's protocol version is not supported.");
		MESSAGES.put(-90400, "Cannot connect to the server.");
		MESSAGES.put(-90402, "Unexpected reply to a fetch.");
		MESSAGES.put(-90405, "Invalid message received from the server.");
		MESSAGES.put(-90406, "Failed to send a message to the server.");
		MESSAGES.put(-90409, "The connection stream is closed.");
		MESSAGES.put(-90500, "The server returned a warning.");
		MESSAGES.put(-90502, "The server refused the logon.");
		MESSAGES.put(-90508, "The server failed to execute the statement.");
		MESSAGES.put(-90509, "The server failed to fetch rows.");
		MESSAGES.put(-90510, "The server failed to commit.");
		MESSAGES.put(-90511, "The server failed to roll back.");
		MESSAGES.put(-90603, "The connection is closed.");
		MESSAGES.put(-90607, "The result has no columns.");
		MESSAGES.put(-90609, "Invalid column or parameter index.");
		MESSAGES.put(-90611, "No column of this name.");
		MESSAGES.put(-90613, "Too many rows fetched.");
		MESSAGES.put(-90624, "The cursor is after the last row.");
		MESSAGES.put(-90627, "A parameter has no value bound.");
		MESSAGES.put(-90635, "The cursor is before the first row.");
		MESSAGES.put(-90646, "The result is closed.");
		MESSAGES.put(-90651, "The value is too long.");
		MESSAGES.put(-590703, "The value's type cannot be bound.");
		MESSAGES.put(-590704, "The value cannot be converted to the parameter's type.");
		MESSAGES.put(-590727, "Unexpected message type.");
		MESSAGES.put(-590730, "Read past the end of the message buffer.");
		MESSAGES.put(-590737, "The SQL text is empty.");
		MESSAGES.put(-590784, "The column has no metadata.");
	}

	public static String getMessage(int code) {
		String message = MESSAGES.get(code);
		// An unknown code still yields a message; for example, -1 gives "Error -1.", so no caller
		// ever gets a null message.
		return message == null ? "Error " + code + "." : message;
	}

	public static SQLException newSQLException(int code) {
		return new SQLException(getMessage(code), null, code);
	}

	public static SQLException newSQLException(int code, String arg) {
		// Example: code -90405 with "row column 3" gives "Invalid message received from the
		// server. (row column 3)", with vendor code -90405.
		return new SQLException(getMessage(code) + " (" + arg + ")", null, code);
	}

	public static SQLException newSQLException(int code, Throwable cause) {
		// Keeps the underlying cause for stack traces alongside the plain message.
		return new SQLException(getMessage(code), null, code, cause);
	}
}
