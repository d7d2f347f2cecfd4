/*
 * Stand-in for the host application server's Base64 helper, which is not served. It hands on to
 * java.util.Base64, with strings in UTF-8.
 */
package com.renmeno.security.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Coder {

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    public static boolean isBase64(String text) {
        try {
            Base64.getDecoder().decode(text);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
