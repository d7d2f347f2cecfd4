/*
 * Encrypts and decrypts column text with a KeyParameter built once per instance, while each call
 * makes a fresh padded SEED cipher, so calls share no cipher state. Both directions pass through
 * run, which feeds the whole input and then finishes the last padded block.
 */
package com.renmeno.proobject.dataobject.security;

import com.renmeno.proobject.util.concurrency.ProObjectThread;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED (128-bit) column encryption through BouncyCastle's SEED engine, block by block with PKCS7
 * padding, so one value always gives the same text. The key is the 16 bytes of the key line; the
 * text is UTF-8 and the encrypted value Base64.
 */
public class SeedEncryptUtil implements IEncryptUtil {

    private final KeyParameter key;

    /**
     * Loaded by class name: the key is the current application's SEED128 key.
     */
    public SeedEncryptUtil() {
        this(EncryptKeyProvider.getInstance().getApplicationkey("SEED128", ProObjectThread.getApplication()));
    }

    public SeedEncryptUtil(String key) {
        this.key = new KeyParameter(key.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Override
    public String encrypt(String decryptedValue) {
        return Base64.getEncoder().encodeToString(run(true, decryptedValue.getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public String decrypt(String encryptedValue) {
        return new String(run(false, Base64.getDecoder().decode(encryptedValue)), StandardCharsets.UTF_8);
    }

    private byte[] run(boolean encrypt, byte[] input) {
        PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(new SEEDEngine());
        cipher.init(encrypt, key);
        // getOutputSize is only an upper bound, and on decrypt doFinal strips the padding, so just
        // the first length bytes are copied out. For example, 5 text bytes encrypt to one 16-byte
        // block, and decrypting those 16 bytes yields 5.
        byte[] output = new byte[cipher.getOutputSize(input.length)];
        int length = cipher.processBytes(input, 0, input.length, output, 0);
        try {
            length += cipher.doFinal(output, length);
        } catch (InvalidCipherTextException e) {
            // Bad padding when decrypting, such as text not made with this key, becomes an
            // unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
        byte[] result = new byte[length];
        System.arraycopy(output, 0, result, 0, length);
        return result;
    }
}
