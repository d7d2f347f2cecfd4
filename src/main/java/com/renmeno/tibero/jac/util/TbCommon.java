/*
 * Static helpers for the protocol's big-endian integer fields, its four-byte padding and its
 * empty-string defaults.
 */
package com.renmeno.tibero.jac.util;

/**
 * Byte and string helpers of the wire protocol: integers are big-endian, and every field is padded
 * to a multiple of four bytes.
 */
public class TbCommon {

	/** Bytes of padding that bring length up to a multiple of four. */
	public static int getPadLength(int length) {
		// Example: 6 gives 2, 7 gives 1, and 8 gives 0, since the final mask turns 4 into 0.
		return (4 - (length & 3)) & 3;
	}

	/** Writes the low len bytes of n, most significant first. */
	public static void int2Bytes(int n, byte[] b, int offset, int len) {
		long2Bytes(n, b, offset, len);
	}

	public static void long2Bytes(long n, byte[] b, int offset, int len) {
		for (int i = len - 1; i >= 0; i--) {
			// Fills from the last byte backwards, one low byte per step; bytes above len are
			// dropped.
			b[offset + i] = (byte) n;
			n >>= 8;
		}
	}

	/** Reads len bytes, most significant first; a 4-byte value keeps its sign. */
	public static int bytes2Int(byte[] b, int offset, int len) {
		// Two bytes FF FF read as 65535, but four bytes FF FF FF FF become -1 after the int cast.
		return (int) bytes2Long(b, offset, len);
	}

	public static long bytes2Long(byte[] b, int offset, int len) {
		long n = 0;
		for (int i = 0; i < len; i++) {
			n = (n << 8) | (b[offset + i] & 0xFF);
		}
		return n;
	}

	/** The value, or defaultValue when it is null or empty. */
	public static String getEmptyString(String value, String defaultValue) {
		return (value == null || value.length() == 0) ? defaultValue : value;
	}
}
