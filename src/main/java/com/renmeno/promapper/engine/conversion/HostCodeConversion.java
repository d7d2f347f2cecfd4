/*
 * Static converters that walk a byte array, pass single bytes to the inherited ebtoas and two-byte
 * pairs to mixToCom (and, in two methods, emToAs), write results into an oversized buffer, then
 * copy out only the j bytes written. SingleByteConversion treats every byte alone;
 * KoreanNodelConversion and CharConversion switch to pair mode between shift-out 0x0E and shift-in
 * 0x0F; the other three read the whole input as pairs. Each converter returns null for a
 * zero-length array. getPackSize derives a byte count from a size.
 */
package com.renmeno.promapper.engine.conversion;

public class HostCodeConversion extends IBMHostCodeConversion {
/**
 * 영문자 변환 작업 (EBCDIC -> ASCII)
 *
 *
 * @param EBCDIC
 *            작업 대상 데이터
 * @return ASCII 변환된 방법
 */
public static byte[] SingleByteConversion(byte[] source) throws Exception {

	byte[] before = null;
	byte[] after = null;
	byte[] conv = null;

	int j = 0;
	int val1;

	// A zero-length input returns null rather than an empty array; a null input throws
	// NullPointerException here.
	if (source.length <= 0)
		return null;

	before = source;
	after = new byte[before.length * 2 + 20];

	for (int i = 0; i < before.length; i++) {
		// Rebuilds the unsigned value of a negative byte: 0xC1 is -63, and (-63 & 0x7F) + 128 = 65
		// + 128 = 193.
		if (before[i] < 0)
			val1 = (before[i] & 0x7F) + 128;
		else
			val1 = before[i];
		after[j++] = (byte) ebtoas((short) val1);
	}

	conv = new byte[j];
	System.arraycopy(after, 0, conv, 0, j);

	return conv;
}

/**
 * 한글 코드 변환하는 작업 (IBM -> Tibero)
 *
 *
 * @param IBM
 *            코드를 작업 대상 데이타
 * @return Tibero 코드 변환된 값
 */
public static byte[] KoreanNodelConversion(byte[] source) throws Exception {
	// Any exception, such as ArrayIndexOutOfBoundsException when pair mode reaches a lone final
	// byte, prints a stack trace and returns the original array unchanged.
	try {
		byte[] before = null;
		byte[] after = null;
		byte[] conv = null;

		int j = 0;
		int val1, val2;

		boolean hanflag = false;

		int SO = 0x0E;
		int SI = 0x0F;

		if (source.length <= 0)
			return null;

		before = source;
		after = new byte[before.length + 100];

		for (int i = 0; i < before.length; i++) {
			// Shift markers are copied to the output, unlike CharConversion, which drops them.
			if (before[i] == SO) {
				hanflag = true;
				after[j++] = before[i];
				continue;
			} else if (before[i] == SI) {
				hanflag = false;
				after[j++] = before[i];
				continue;
			}
			if (hanflag) {
				// Builds a big-endian 16-bit value from the pair: bytes 0x8E then 0x41 give 0x8E *
				// 256 + 0x41 = 0x8E41; i++ below then skips the consumed second byte.
				if (before[i] < 0)
					val1 = ((before[i] & 0x7F) + 128) * 256;
				else
					val1 = before[i] * 256;
				if (before[i + 1] < 0)
					val2 = (before[i + 1] & 0x7F) + 128;
				else
					val2 = before[i + 1];
				val1 = val1 + val2;
				i++;

				val1 = mixToCom(val1);
				after[j++] = (byte) (val1 / 256);
				after[j++] = (byte) (val1 % 256);
			} else {
				if (before[i] < 0)
					val1 = (before[i] & 0x7F) + 128;
				else
					val1 = before[i];
				after[j++] = (byte) ebtoas((short) val1);
			}
		}

		conv = new byte[j];
		System.arraycopy(after, 0, conv, 0, j);

		return conv;
	} catch (Exception e) {
		System.out.println("------------ CODE CONVERSION ERROR");
		e.printStackTrace();
		return source;
	}
}
/**
 * 한글 코드 변환 공백 무시하는 작업(IBM -> Tibero)
 *
 * @param IBM
 *            코드 작업 대상 데이타
 * @return 변환된 Tibero 코드 값
 */
public static byte[] KoreanSpaceConversion(byte[] source) throws Exception {
	byte[] before = null;
	byte[] after = null;
	byte[] conv = null;

	int i, j = 0;
	int val1, val2;
	
	if (source.length <= 0)
		return null;

	before = source;
	after = new byte[before.length + 100];

	// Steps two bytes at a time, so an odd-length input makes before[i + 1] throw, and nothing
	// here catches it.
	for (i = 0; i < before.length; i += 2) {
		if (before[i] < 0)
			val1 = ((before[i] & 0x7F) + 128) * 256;
		else
			val1 = before[i] * 256;
		if (before[i + 1] < 0)
			val2 = (before[i + 1] & 0x7F) + 128;
		else
			val2 = before[i + 1];
		val1 = val1 + val2;
		val1 = mixToCom(val1);

		// A mapped 0x2020 becomes two 0x20 bytes; otherwise an emToAs result of 0xFFFF keeps the
		// two mapped bytes, and any other result writes its low byte plus a padding 0x20, so each
		// pair writes two bytes.
		if (val1 == 0x2020) {
			after[j++] = 0x20;
			after[j++] = 0x20;
		} else {
			val2 = emToAs(val1);
			if (val2 == 0xFFFF) {
				after[j++] = (byte) (val1 / 256);
				after[j++] = (byte) (val1 % 256);
			} else {
				after[j++] = (byte) (val2 % 256);
				after[j++] = 0x20;
			}
		}
	}

	conv = new byte[j];
	System.arraycopy(after, 0, conv, 0, j);

	return conv;
}
/**
 * 한글 코드 변환하는 작업(IBM -> COM)
 *
 *
 * @param IBM
 *            코드 작업 대상 데이타
 * @return COM 코드 변환된 값
 */
public static byte[] KoreanComConversion(byte[] source) throws Exception {
	byte[] before = null;
	byte[] after = null;
	byte[] conv = null;

	int i, j = 0;
	int val1, val2;

	if (source.length <= 0)
		return null;

	before = source;
	after = new byte[before.length + 100];

	for (i = 0; i < before.length; i += 2) {
		if (before[i] < 0)
			val1 = ((before[i] & 0x7F) + 128) * 256;
		else
			val1 = before[i] * 256;
		if (before[i + 1] < 0)
			val2 = (before[i + 1] & 0x7F) + 128;
		else
			val2 = before[i + 1];
		val1 = val1 + val2;

		val1 = mixToCom(val1);
		// A mapped 0x2020 becomes 0xA1 0xA1; every pair writes exactly two bytes.
		if (val1 == 0x2020) {
			after[j++] = (byte) 0xA1;
			after[j++] = (byte) 0xA1;
		} else {
			after[j++] = (byte) (val1 / 256);
			after[j++] = (byte) (val1 % 256);
		}
	}
	conv = new byte[j];
	System.arraycopy(after, 0, conv, 0, j);

	return conv;
}

/**
 * 한글 코드 변환하는 작업(IBM -> COM)
 *
 *
 * @param IBM
 *            코드 작업 대상 데이타
 * @return COM 코드 변환된 값
 */
public static byte[] KoreanConversion(byte[] source) throws Exception {
	byte[] before = null;
	byte[] after = null;
	byte[] conv = null;

	int i, j = 0;
	int val1, val2;

	if (source.length <= 0)
		return null;

	before = source;
	after = new byte[before.length + 100];
	
	for (i = 0; i < before.length; i += 2) {
		if (before[i] < 0)
			val1 = ((before[i] & 0x7F) + 128) * 256;
		else
			val1 = before[i] * 256;

		if (before[i + 1] < 0)
			val2 = (before[i + 1] & 0x7F) + 128;
		else
			val2 = before[i + 1];
		val1 = val1 + val2;
		
		val1 = mixToCom(val1);
		// Unlike KoreanSpaceConversion, 0x2020 shrinks to one 0x20 and an emToAs single-byte
		// result gets no padding, so two such pairs write two bytes for four read.
		if (val1 == 0x2020) {
			after[j++] = 0x20;
		} else {
			val2 = emToAs(val1);
			if (val2 == 0xFFFF) {
				after[j++] = (byte) (val1 / 256);
				after[j++] = (byte) (val1 % 256);
			} else
				after[j++] = (byte) (val2 % 256);
		}
	}
	conv = new byte[j];
	System.arraycopy(after, 0, conv, 0, j);

	return conv;
}

/**
 * 영문 변환하는 코드 작업 (EBCDIC -> ASCII)
 *
 *
 * @param EBCDIC
 *            코드 작업 대상 데이타
 * @return ASCII 변환된 값
 */
public static byte[] CharConversion(byte[] source) throws Exception {
	try {
		byte[] before = null;
		byte[] after = null;
		byte[] conv = null;

		int j = 0;
		int val1, val2;

		boolean hanflag = false;

		int SO = 0x0E;
		int SI = 0x0F;

		if (source.length <= 0)
			return null;

		before = source;
		after = new byte[before.length + 100];

		// Same walk as KoreanNodelConversion, except that shift markers are skipped rather than
		// copied.
		for (int i = 0; i < before.length; i++) {
			if (before[i] == SO) {
				hanflag = true;
				continue;
			} else if (before[i] == SI) {
				hanflag = false;
				continue;
			}
			if (hanflag) {
				if (before[i] < 0)
					val1 = ((before[i] & 0x7F) + 128) * 256;
				else
					val1 = before[i] * 256;
				if (before[i + 1] < 0)
					val2 = (before[i + 1] & 0x7F) + 128;
				else
					val2 = before[i + 1];
				val1 = val1 + val2;
				i++;

				val1 = mixToCom(val1);
				after[j++] = (byte) (val1 / 256);
				after[j++] = (byte) (val1 % 256);
			} else {
				if (before[i] < 0)
					val1 = (before[i] & 0x7F) + 128;
				else
					val1 = before[i];
				after[j++] = (byte) ebtoas((short) val1);
			}
		}

		conv = new byte[j];
		System.arraycopy(after, 0, conv, 0, j);

		return conv;
	} catch (Exception e) {
		System.out.println("------------ CODE CONVERSION ERROR");
		e.printStackTrace();
		return source;
	}
}

/**
 * 바이트 사이즈의 크기를 리턴한다.
 * 
 * @param 바이트
 *            size
 * @return 실제 바이트 사이즈
 */
public static int getPackSize(int size) {
	int result = 0;
	// Both branches equal size / 2 + 1 for non-negative sizes: 4 gives 6 / 2 = 3, and 5 gives 6 /
	// 2 = 3.
	result = (size % 2 == 0) ? (size + 2) / 2 : (size + 1) / 2;
	return result;
}
}
