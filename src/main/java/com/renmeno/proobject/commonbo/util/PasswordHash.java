package com.renmeno.proobject.commonbo.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Users' passwords as the user tables (DEV_USR, PO_USR) keep them in USER_PASSWD: a salted, slow
 * one-way hash, "PBKDF2$iterations$salt$hash" (PBKDF2 with HMAC-SHA256, Base64), under 100
 * characters. A stored value not in that form is a password written before hashing and is compared
 * as it stands; the logins hash it once it has matched.
 */
public final class PasswordHash {

	private static final String PREFIX = "PBKDF2$";
	private static final int ITERATIONS = 600000;
	private static final SecureRandom RANDOM = new SecureRandom();

	private PasswordHash() {
	}

	/** The stored form of a password; null or "" (no password given) gives null. */
	public static String hash(String password) {
		if (password == null || password.isEmpty()) {
			return null;
		}
		byte[] salt = new byte[16];
		RANDOM.nextBytes(salt);
		Base64.Encoder base64 = Base64.getEncoder();
		return PREFIX + ITERATIONS + "$" + base64.encodeToString(salt) + "$" + base64.encodeToString(pbkdf2(password, salt, ITERATIONS));
	}

	public static boolean isHashed(String stored) {
		return stored != null && stored.startsWith(PREFIX);
	}

	/** Whether the given password is the one stored; a missing or empty one on either side never matches. */
	public static boolean matches(String stored, String given) {
		if (stored == null || stored.isEmpty() || given == null || given.isEmpty()) {
			return false;
		}
		if (!isHashed(stored)) {
			return MessageDigest.isEqual(stored.getBytes(StandardCharsets.UTF_8), given.getBytes(StandardCharsets.UTF_8));
		}
		String[] parts = stored.split("\\$");
		if (parts.length != 4) {
			return false;
		}
		Base64.Decoder base64 = Base64.getDecoder();
		return MessageDigest.isEqual(base64.decode(parts[3]), pbkdf2(given, base64.decode(parts[2]), Integer.parseInt(parts[1])));
	}

	private static byte[] pbkdf2(String password, byte[] salt, int iterations) {
		try {
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 256)).getEncoded();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
