/*
 * Encodes outgoing text for the host. Each public method walks the source once, sends single bytes
 * through astoeb and KSC pairs through comToMix, and collects the result in a
 * ByteArrayOutputStream. The methods differ in how they find pairs and whether they add, keep or
 * drop SO and SI.
 */
package com.renmeno.promapper.engine.conversion;

import java.io.ByteArrayOutputStream;

/**
 * Static converters from this machine's codes (ASCII and KSC) to the host's (EBCDIC and the IBM
 * double-byte code), the reverse of the HostCodeConversion methods of the same names. A byte of
 * 0x80 or more starts a KSC pair. A zero-length source returns null, and a null source throws
 * NullPointerException.
 */
public class UnixCodeConversion extends IBMHostCodeConversion {
	private static final int SO = 0x0E;
	private static final int SI = 0x0F;

	/** ASCII to EBCDIC, byte by byte. */
	public static byte[] SingleByteConversion(byte[] source) throws Exception {
		if (source.length <= 0)
			return null;
		byte[] conv = new byte[source.length];
		for (int i = 0; i < source.length; i++) {
			// The byte widens to short with its sign, and astoeb masks it with BYTE_MASK before
			// the table lookup.
			conv[i] = (byte) astoeb(source[i]);
		}
		return conv;
	}

	/**
	 * Mixed text to host code: single bytes to EBCDIC, and each run of KSC pairs to IBM codes
	 * between SO and SI.
	 */
	public static byte[] CharConversion(byte[] source) throws Exception {
		if (source.length <= 0)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream(source.length + 16);
		boolean hanflag = false;
		for (int i = 0; i < source.length; i++) {
			// A high last byte has no partner, so it goes to the single-byte branch. Example: 'A',
			// one KSC pair, 'B' gives EBCDIC A, SO, two IBM bytes, SI, EBCDIC B, so four bytes in
			// give six out.
			if ((source[i] & BYTE_MASK) >= 0x80 && i + 1 < source.length) {
				if (!hanflag) {
					out.write(SO);
					hanflag = true;
				}
				writePair(out, comToMix(pair(source, i)));
				i++;
			} else {
				if (hanflag) {
					out.write(SI);
					hanflag = false;
				}
				out.write(astoeb(source[i]));
			}
		}
		if (hanflag)
			out.write(SI);
		return out.toByteArray();
	}

	/**
	 * Like CharConversion, for text that already holds its SO and SI: they are copied, the pairs
	 * between them become IBM codes and the bytes outside them EBCDIC.
	 */
	public static byte[] KoreanNodelConversion(byte[] source) throws Exception {
		if (source.length <= 0)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream(source.length);
		boolean hanflag = false;
		for (int i = 0; i < source.length; i++) {
			// SO and SI are copied and only switch the mode; inside SO every two bytes form a
			// pair, except a lone last byte.
			if (source[i] == SO || source[i] == SI) {
				hanflag = source[i] == SO;
				out.write(source[i]);
			} else if (hanflag && i + 1 < source.length) {
				writePair(out, comToMix(pair(source, i)));
				i++;
			} else {
				out.write(astoeb(source[i]));
			}
		}
		return out.toByteArray();
	}

	/**
	 * Double-byte only text: each KSC pair becomes an IBM code, and each ASCII byte the IBM code
	 * of its full-width form, so the output has two bytes a character.
	 */
	public static byte[] KoreanConversion(byte[] source) throws Exception {
		if (source.length <= 0)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream(source.length * 2);
		for (int i = 0; i < source.length; i++) {
			if ((source[i] & BYTE_MASK) >= 0x80 && i + 1 < source.length) {
				writePair(out, comToMix(pair(source, i)));
				i++;
			} else {
				// A space goes through KSC_SPACE to IBM_SPACE, and other bytes go through their
				// full-width form, so 'A' and one KSC pair give four bytes.
				writePair(out, comToMix(source[i] == ' ' ? KSC_SPACE : asToEm(source[i])));
			}
		}
		return out.toByteArray();
	}

	/**
	 * Pairs of the width the host field has: a KSC pair, two spaces, or an ASCII byte padded with
	 * a space each become one IBM code, so the output is as long as the input.
	 */
	public static byte[] KoreanSpaceConversion(byte[] source) throws Exception {
		if (source.length <= 0)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream(source.length);
		// After a space or an ASCII byte, the second byte of the step is ignored. An odd-length
		// source's last byte still yields two bytes, so three bytes in give four out.
		for (int i = 0; i < source.length; i += 2) {
			int first = source[i] & BYTE_MASK;
			if (first >= 0x80 && i + 1 < source.length) {
				writePair(out, comToMix(pair(source, i)));
			} else if (first == ' ') {
				writePair(out, IBM_SPACE);
			} else {
				writePair(out, comToMix(asToEm(first)));
			}
		}
		return out.toByteArray();
	}

	private static int pair(byte[] source, int i) {
		return ((source[i] & BYTE_MASK) << 8) | (source[i + 1] & BYTE_MASK);
	}

	private static void writePair(ByteArrayOutputStream out, int code) {
		// ByteArrayOutputStream.write keeps only the low eight bits, so 0x8861 goes out as 0x88,
		// then 0x61.
		out.write(code >> 8);
		out.write(code);
	}
}
