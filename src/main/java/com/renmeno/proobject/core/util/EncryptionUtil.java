/*
 * Encrypts and decrypts strings with Blowfish in ECB mode with PKCS5 padding, using the fixed key
 * in the key field. Ciphertext is marked by putting "[ENCRYPTED]" in front of its Base64 form.
 * decryptByBlowfish accepts only strings that carry that prefix: it strips the prefix, decodes the
 * Base64 and decrypts. Failures in encryption, decryption or decoding come out as
 * IllegalArgumentException in both directions, and main runs one round trip, printing both
 * results.
 */
package com.renmeno.proobject.core.util;

import java.security.InvalidParameterException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class EncryptionUtil {
	private static String key = "BLOWFISH_KEY_PLACEHOLDER";
	private static String ENCRYPTE_PREFIX = "[ENCRYPTED]";

	public static void main(String[] args) {
		String input = "sample_user";

		String encrypted = encryptByBlowfish(input);
		System.out.println(encrypted);

		String decrypted = decryptByBlowfish(encrypted);

		System.out.println(decrypted);
	}

	public static String encryptByBlowfish(String data) {
		byte[] keyData = key.getBytes();
		SecretKeySpec KS = new SecretKeySpec(keyData, "Blowfish");
		try {
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, KS);

			byte[] encryptedBytes = cipher.doFinal(data.getBytes());
			return ENCRYPTE_PREFIX + Base64Coder.byteArrayToBase64(encryptedBytes);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	public static String decryptByBlowfish(String encryptedData) {
		if (!encryptedData.startsWith(ENCRYPTE_PREFIX)) {
			StringBuilder stb = new StringBuilder();
			stb.append("Data Not Exist ");
			stb.append(ENCRYPTE_PREFIX);
			stb.append(", input Data : ");
			stb.append(encryptedData);

			throw new InvalidParameterException(stb.toString());
		}

		// Every occurrence of the prefix is removed, not only the leading one, before Base64
		// decoding.
		encryptedData = encryptedData.replace(ENCRYPTE_PREFIX, "");
		
		byte[] keyData = key.getBytes();
		SecretKeySpec KS = new SecretKeySpec(keyData, "Blowfish");
		try {
			Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
			byte[] encryptedBytes = Base64Coder.base64ToByteArray(encryptedData);

			cipher.init(Cipher.DECRYPT_MODE, KS);

			byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
			return new String(decryptedBytes);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}
}
