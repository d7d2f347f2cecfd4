/*
 * Parses an error stack from a reply and turns it into a chained SQLException. readErrorStackInfo
 * must run first; otherwise getException reports only the fallback code.
 */
package com.renmeno.tibero.jac.msg.common;

import com.renmeno.tibero.jac.comm.MsgBufReader;
import com.renmeno.tibero.jac.err.TbError;

import java.sql.SQLException;

/**
 * A message that carries the server's error stack: a count, then for each error its code and its
 * message text. The first error is the one reported; the others follow it as next exceptions.
 */
public abstract class TbMsgError extends TbMsg {
	/**
	 * Empty until read, so getException then falls back to position.
	 */
	private int[] errorCodes = new int[0];
	private String[] errorMessages = new String[0];

	protected void readErrorStackInfo(MsgBufReader reader) throws SQLException {
		int count = reader.readInt32();
		// A negative count would make the array allocation throw, so it is reported as a bad
		// message instead.
		if (count < 0) {
			throw TbError.newSQLException(-90405, "errorCount=" + count);
		}
		errorCodes = new int[count];
		errorMessages = new String[count];
		for (int i = 0; i < count; i++) {
			errorCodes[i] = reader.readInt32();
			// The length is read before the string, as argument evaluation order guarantees.
			errorMessages[i] = reader.readDBDecodedPadString(reader.readInt32());
		}
	}

	/**
	 * The server's errors as one SQLException chain; position is the client's code of the step
	 * that failed, used when the server sent no error.
	 */
	public SQLException getException(int position) {
		if (errorCodes.length == 0) {
			return TbError.newSQLException(position);
		}
		SQLException first = new SQLException(errorMessages[0], null, errorCodes[0]);
		for (int i = 1; i < errorCodes.length; i++) {
			// setNextException appends at the end of the chain, so the server's order is kept:
			// with codes A, B and C, first reports A, then B, then C.
			first.setNextException(new SQLException(errorMessages[i], null, errorCodes[i]));
		}
		return first;
	}
}
