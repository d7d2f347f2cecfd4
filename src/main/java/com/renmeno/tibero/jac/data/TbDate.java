/*
 * Wraps a DATE's raw bytes without copying them, so getBytes returns the very array passed in, and
 * changes to either show through.
 */
package com.renmeno.tibero.jac.data;

/**
 * A DATE column value in the database's own form, as a result row hands it out
 * (AsyncSQLResult.getTbDate) and a statement binds it: the bytes of the value as the type converter
 * writes them.
 */
public class TbDate {
	private final byte[] bytes;

	public TbDate(byte[] bytes) {
		this.bytes = bytes;
	}

	public byte[] getBytes() {
		return bytes;
	}
}
