/*
 * Records where each column of one fetched row lies inside a shared byte chunk, so a reader can
 * decode a column without copying it. buildRowData walks the chunk once: it decodes each column's
 * length header, then skips the data and its padding. It must run before any getter. The getters
 * take 1-based column numbers and index the offset and length arrays it filled.
 */
package com.renmeno.tibero.jac.data;

import com.renmeno.tibero.jac.err.TbError;
import com.renmeno.tibero.jac.util.TbCommon;

import java.sql.SQLException;

/**
 * One fetched row: where each column's value lies in the fetched chunk. Columns are numbered from 1.
 * Each value has the row column form: a length byte (0xFE then a 2-byte length for more than 250
 * bytes), the data and padding to four bytes; length 0 is NULL.
 */
public class Row {
	/**
	 * Held by reference, not copied, because every stored offset points into this array.
	 */
	private byte[] chunk;
	private final int[] offsets;
	private final int[] lengths;

	public Row(int columnCount) {
		offsets = new int[columnCount];
		lengths = new int[columnCount];
	}

	/** Reads the row's columns from b at offset and returns the number of bytes they take. */
	public int buildRowData(byte[] b, int offset, Column[] cols) throws SQLException {
		chunk = b;
		int pos = offset;
		for (int i = 0; i < offsets.length; i++) {
			if (pos >= b.length) {
				throw TbError.newSQLException(-90405, "row column " + (i + 1));
			}
			// The header byte is read unsigned, so 0xFE compares as 254 rather than as a negative
			// byte.
			int first = b[pos] & 0xFF;
			int headerLen;
			int len;
			// A header byte from 0 to 250 is the length itself, and 0 marks NULL. Only 0xFE (254)
			// announces a two-byte length. The values 251, 252, 253 and 255 are rejected.
			if (first <= 250) {
				headerLen = 1;
				len = first;
			} else if (first == 0xFE) {
				headerLen = 3;
				len = TbCommon.bytes2Int(b, pos + 1, 2);
			} else {
				throw TbError.newSQLException(-90405, "row column " + (i + 1));
			}
			// The offset points past the header, at the first data byte.
			offsets[i] = pos + headerLen;
			lengths[i] = len;
			// A NULL still takes one data byte. Length 5 gives 1+5=6, padded to 8. Length 300
			// gives 3+300=303, padded to 304. NULL gives 1+1=2, padded to 4.
			int fieldLen = headerLen + (len == 0 ? 1 : len);
			pos += fieldLen + TbCommon.getPadLength(fieldLen);
		}
		// The bytes consumed, padding included, so the caller can start the next row right after.
		return pos - offset;
	}

	public byte[] getRowChunk(int columnIndex) {
		return chunk;
	}

	public int getColumnOffset(int columnIndex) {
		return offsets[columnIndex - 1];
	}

	public int getColumnLength(int columnIndex) {
		return lengths[columnIndex - 1];
	}

	public boolean isNull(int columnIndex) {
		return lengths[columnIndex - 1] == 0;
	}
}
