/*
 * Checks EncryptionUtil in two ways. Its main prints an encrypted form of sample_user with the
 * [ENCRYPTED] prefix, followed by the decrypted plain value. Decryption refuses any input that
 * lacks the prefix.
 */
package com.renmeno.proobject.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.InvalidParameterException;

import org.junit.jupiter.api.Test;

class EncryptionUtilTest {

	@Test
	void mainEncryptsAndDecryptsAValue() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Captures stdout while main runs. The finally block restores it, so a failing main cannot
		// leave System.out redirected for later tests.
		System.setOut(new PrintStream(out, true));
		try {
			EncryptionUtil.main(new String[0]);
		} finally {
			System.setOut(stdout);
		}

		// \R matches any line ending, so the split works on every platform's separator.
		String[] lines = out.toString().split("\\R");
		assertTrue(lines[0].startsWith("[ENCRYPTED]"), lines[0]);
		assertNotEquals("[ENCRYPTED]sample_user", lines[0]);
		assertEquals("sample_user", lines[1]);
		// Encrypting again yields exactly the text main printed, so the encryption is
		// deterministic for a given input.
		assertEquals(lines[0], EncryptionUtil.encryptByBlowfish("sample_user"));
	}

	@Test
	void decryptingRefusesAValueWithoutThePrefix() {
		assertThrows(InvalidParameterException.class, () -> EncryptionUtil.decryptByBlowfish("sample_user"));
	}
}
