/*
 * Wraps a TIMESTAMP's raw bytes without copying them, so getBytes returns the very array passed
 * in, and changes to either show through.
 */
package com.renmeno.tibero.jac.data;

/**
 * A TIMESTAMP column value in the database's own form, as a result row hands it out
 * (AsyncSQLResult.getTbTimestamp) and a statement binds it: the bytes of the value as the type
 * converter writes them.
 */
public class TbTimestamp {
	private final byte[] bytes;

	public TbTimestamp(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
