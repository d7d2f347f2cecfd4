/*
 * Encrypts and decrypts column text with a key fixed per instance. Each call builds its own Cipher
 * from TRANSFORMATION, so no cipher state carries between calls.
 */
package com.renmeno.proobject.dataobject.security;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES column encryption through the JDK's cipher (AES/ECB/PKCS5Padding, so one value always gives
 * the same text and encrypted key columns can be compared in SQL). The key is the bytes of the key
 * line (16, 24 or 32 of them); the text is UTF-8 and the encrypted value Base64.
 */
public class AESEncryptUtil implements IEncryptUtil {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private final SecretKeySpec key;

    /**
     * Loaded by class name: the key is the current application's AES256 key.
     */
    public AESEncryptUtil() {
        this(EncryptKeyProvider.getInstance().getApplicationkey("AES256", ProObjectThread.getApplication()));
    }

    public AESEncryptUtil(String key) {
        // ISO-8859-1 maps each char below 256 to one byte, so a 32-char key line gives a 32-byte
        // key. A wrong length fails only later, when run calls init.
        this.key = new SecretKeySpec(key.getBytes(StandardCharsets.ISO_8859_1), "AES");
    }

    @Override
    public String encrypt(String decryptedValue) {
        // Padding always adds 1 to 16 bytes: "abc" becomes one 16-byte block (24 Base64 chars),
        // and a 16-byte text becomes 32 bytes (44 chars).
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, decryptedValue.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public String decrypt(String encryptedValue) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(encryptedValue)), StandardCharsets.UTF_8);
    }

    private byte[] run(int mode, byte[] input) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(mode, key);
            return cipher.doFinal(input);
        } catch (GeneralSecurityException e) {
            // A bad key, bad padding on decrypt or a missing algorithm surfaces as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
