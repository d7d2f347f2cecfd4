/*
 * Converts one field's text to a value of a requested type by matching the class against a fixed
 * list in a single static method that holds no state.
 */
package com.renmeno.proobject.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Base64;

/**
 * Turns a field's text, as the content readers take it from a file, into a value of the field's
 * type.
 */
public class ContentUtil {

	/**
	 * A null text gives null, and so does an empty one for any type but String. byte[] fields are
	 * stored as Base64 text, as the content writers write them.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T valueOf(Class<T> clazz, String str) {
		if (str == null) {
			return null;
		}
		// String and Object are checked before the empty test, so an empty text stays an empty
		// String for them instead of becoming null.
		if (clazz == String.class || clazz == Object.class) {
			return (T) str;
		}
		if (str.isEmpty()) {
			return null;
		}
		// Primitive classes share the boxed branches, and the result is always the boxed value.
		// Text that does not parse throws NumberFormatException; for example, "1.5" asked for as
		// int throws.
		if (clazz == Integer.class || clazz == int.class) {
			return (T) Integer.valueOf(str);
		} else if (clazz == Long.class || clazz == long.class) {
			return (T) Long.valueOf(str);
		} else if (clazz == Short.class || clazz == short.class) {
			return (T) Short.valueOf(str);
		} else if (clazz == Byte.class || clazz == byte.class) {
			return (T) Byte.valueOf(str);
		} else if (clazz == Double.class || clazz == double.class) {
			return (T) Double.valueOf(str);
		} else if (clazz == Float.class || clazz == float.class) {
			return (T) Float.valueOf(str);
		} else if (clazz == Boolean.class || clazz == boolean.class) {
			// Any text other than "true" in any letter case gives false, so "yes" gives false.
			return (T) Boolean.valueOf(str);
		} else if (clazz == Character.class || clazz == char.class) {
			// Only the first character is kept: "abc" gives 'a'.
			return (T) Character.valueOf(str.charAt(0));
		} else if (clazz == BigDecimal.class) {
			return (T) new BigDecimal(str);
		} else if (clazz == BigInteger.class) {
			return (T) new BigInteger(str);
		} else if (clazz == byte[].class) {
			return (T) Base64.getMimeDecoder().decode(str);
		}
		throw new IllegalArgumentException("Unsupported content type : " + clazz.getName());
	}
}
