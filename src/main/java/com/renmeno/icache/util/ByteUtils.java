package com.renmeno.icache.util;

import java.math.BigDecimal;

final class ByteUtils {
	private ByteUtils() {

	}

	/**
	 * 변수값을 지정된 길이 이내의 값으로 최대값을 조정한다.
	 * @param value
	 * @return
	 */
	public static int lo(int value) {
		// Values up to 255, including negatives, are returned as they are. Larger values keep the
		// remainder mod 256, so 300 gives 44.
		int low = value;
		if (value > 255) {
			low = Math.abs(value%256);
		}
		return low;
	}

	/**
	 * 변수값에서 상위 변수값을 추출한다.
	 * @param value
	 * @return
	 */
	public static int hi(int value) {
		// Returns 0 for values up to 255, otherwise value/256, so 300 gives 1.
		int high = 0;
		if (value > 255) {
			high = Math.abs(value/256);
		}
		return high;
	}


	/**
	 * 2개의 변수를 계산하여 바이트 길이를 조정하고 결합한다.
	 * @param high
	 * @param low
	 * @return
	 */
	public static int hilo2int(int high, int low) {
		// low is not masked, so it must be 0..255 or it overlaps high. For example, hilo2int(1,
		// 44) gives 300.
		return low | (high << 8);
	}

	/**
	 * 1바이트 범위의 정수값 배열을 바이트 배열로 변환하여 리턴한다.
	 * @param ints
	 * @return
	 */
	public static byte[] itob(int[] ints) {
		byte[] bytes = new byte[ints.length];
		for (int i = 0; i < ints.length; i++) {
			bytes[i] = (byte)(ints[i]&0xFF);
		}
		return bytes;
	}

	/**
	 * 바이트 배열을 1바이트 범위의 배열로 변환하여 각각을 정수값으로 변환하여 리턴한다.
	 * @param bytes
	 * @return
	 */
	public static int[] btoi(byte[] bytes) {
		int[] ints = new int[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			ints[i] = bytes[i]&0xFF;
		}
		return ints;
	}

	/**
	 * 문자열의 지정된 위치의 문자의 하위 바이트 값을 정수로 반환한다.
	 * @param s
	 * @param pos
	 * @return
	 */
	public static int ascval(String s, int pos) {
		// Only the low 8 bits of the char are kept.
		return s.charAt(pos)&0xFF;
	}

	/**
	 * 문자열의 각 바이트를 2진화 10진수로 변환하여 BigDecimal 객체로 리턴한다.
	 * 예) 0x32 0x16 => 321.6 (소숫점 자리가 1자리 인 경우)
	 * @param s
	 * @param scale
	 * @return
	 */
	public static BigDecimal bcd(String s, int scale) {
		StringBuilder hexval = new StringBuilder();

		for (int i = 0; i < s.length(); i++) {
			StringBuilder hex = new StringBuilder(Integer.toString(ascval(s, i), 16));
			// Pads a one-digit value so every char gives exactly two digits, for example 0x05
			// gives "05".
			if (hex.length() != 2) {
				hex.insert(0, "0");
			}

			hexval.append(hex);
		}

		// Digits a-f from any nibble above 9 make BigDecimal throw NumberFormatException.
		if (scale > 0) {
			// Pads with leading zeros when scale exceeds the digit count: digits "12" with scale 3
			// become ".012".
			if (scale > hexval.length()) {
				int count = scale - hexval.length();

				for (int i = 1; i <= count; i++) {
					hexval.insert(0, "0");
				}
			}

			hexval.insert(hexval.length()-scale, ".");
		}

		return new BigDecimal(hexval.toString());
	}
}
