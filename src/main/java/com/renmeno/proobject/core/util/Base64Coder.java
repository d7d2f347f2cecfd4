/*
 * Delegates to java.util.Base64; decoding throws IllegalArgumentException on characters outside
 * the alphabet or on bad padding.
 */
package com.renmeno.proobject.core.util;

import java.util.Base64;

/**
 * Base64 text for binary data, in the standard alphabet with padding.
 */
public class Base64Coder {

	public static String byteArrayToBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public static byte[] base64ToByteArray(String text) {
		return Base64.getDecoder().decode(text);
	}
}
