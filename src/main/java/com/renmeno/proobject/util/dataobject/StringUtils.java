/*
 * Holds one static string check and keeps no state.
 */
package com.renmeno.proobject.util.dataobject;

public class StringUtils {

	/**
	 * True when the string is not empty and holds only the digits 0 to 9.
	 */
	public static boolean isDigit(String str) {
		if (str == null || str.isEmpty()) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			// No sign or decimal point is accepted, so "-1" gives false, and the length is
			// unbounded.
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}
}
