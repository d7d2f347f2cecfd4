/*
 * Draws each character uniformly from 62 letters and digits using a SecureRandom that build()
 * creates; before build() that field is null and generateRandomString throws NullPointerException.
 */
package com.renmeno.proobject.commonbo.util;

import java.security.SecureRandom;

/**
 * Random strings of letters and digits, used as field encryption keys. build() must be called
 * before generateRandomString.
 */
public class RandomStringBuilder {

	private static final String CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

	private SecureRandom random;

	public RandomStringBuilder build() {
		random = new SecureRandom();
		return this;
	}

	public String generateRandomString(int length) {
		// Length 0 gives an empty string; a negative length makes the StringBuilder constructor
		// throw.
		StringBuilder sb = new StringBuilder(length);
		for (int i = 0; i < length; i++) {
			sb.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
		}
		return sb.toString();
	}
}
