/*
 * Builds 64-character session ids by mapping 6-bit values onto a fixed character table. Most
 * positions come from bytes of one SecureRandom that a per-JVM singleton holds and seeds once,
 * when its class initialises. The seed is 25 bytes from a second SecureRandom fed with the clock,
 * memory figures and system properties. Every sixteenth position takes bits of the current time in
 * seconds instead of random bytes.
 */
package com.renmeno.icache.session.util;

import java.security.SecureRandom;

public class ICacheSessionIdGenerator {
    public static final int UNIQUE_ID_LENGTH = 64;

    // Base64 characters
    private static final char []SESSION_CHARS = {
        '1', '8', 'D', 'E', 'i', 'G', 'P', '3', 'u', '1',
        'N', 'R', 'Z', 'r', 'H', 'e', 's', 'X', '2', 'S',
        'q', '6', 'O', 'Q', 'g', '9', 'M', '0', 'U', 'y',
        '4', 'V', 'J', 'p', '7', 'b', 'x', 'n', 'z', 'v',
        'l', 't', 'T', 'j', 'W', 'L', 'w', 'C', 'o', 'a',
        'Y', 'I', 'd', 'c', 'B', 'A', 'k', '5', 'f', 'm',
        'h', 'F', 'K', 'a'
    };

    public static String generateId() {
        char id_chars [] = new char[UNIQUE_ID_LENGTH];
        // Seconds since the epoch are clamped to Integer.MAX_VALUE so that the shift below works
        // on an int.
        int current = safeCasting(System.currentTimeMillis() / 1000);
        SessionRandom random = RandomPerJvm.getRandomPerJvm().getSessionRandom();
        byte[] secureBytes = new byte[UNIQUE_ID_LENGTH];
        random.nextBytes(secureBytes);
        for (int j = 0; j < UNIQUE_ID_LENGTH; j++) {
            // for simplification, do not consider case that j/2 bit number is larger than 32-bit
            if(j%(UNIQUE_ID_LENGTH/4) == 0) {
                // UNIQUE_ID_LENGTH/4 is 16, so positions 0, 16, 32 and 48 shift the time right by
                // 0, 8, 16 and 24 bits; for example, j=16 takes bits 8 to 13 of current.
                id_chars[j] = SESSION_CHARS[(current >> j/2) & 0x003F];
            } else {
                // 0x003F is 6 bits set mask
                id_chars[j] = SESSION_CHARS[secureBytes[j] & 0x003F];
            }
        }
        return new String(id_chars);
    }

    /**
     * Only values above Integer.MAX_VALUE are clamped; any other value is cast directly.
     */
    public static int safeCasting(long longValue) {
        return longValue > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)longValue;
    }

    // Do not use synchronized block
    static class SessionRandom {
        /**
         * Every generated id draws from this one SecureRandom, reached through the RandomPerJvm
         * singleton.
         */
        private final SecureRandom random = new SecureRandom();

        public SessionRandom() {}

        public void setSeed(byte seed[]) {
            random.setSeed(seed);
        }

        /**
         * Fills the caller's array in place and returns that same array.
         */
        public byte[] nextBytes(byte rawKey[]) {
            random.nextBytes(rawKey);
            return rawKey;
        }
    }

    static class RandomPerJvm {
        private final int DEFAULT_PRIVATE_KEY_LENGTH = 25;
        private final SessionRandom random = new SessionRandom();

        /**
         * Runs once, when randomPerJvm is initialised. SecureRandom.setSeed adds the 25 seed bytes
         * to the generator's state rather than replacing it.
         */
        private RandomPerJvm() {
            byte seed[] = getPrivateKeyBytes(DEFAULT_PRIVATE_KEY_LENGTH);
            random.setSeed(seed);
            seed[0] = 0; // clear first key byte
        }

        public SessionRandom getSessionRandom() { return random; }

        public static byte[] getPrivateKeyBytes(int requestedLength) {
            SecureRandom foo = new SecureRandom();
            // Each setSeed call supplements the generator's state, so the clock, memory sizes and
            // system properties all contribute; "default" stands in for unset properties.
            try {
                foo.setSeed(System.currentTimeMillis());
                foo.setSeed(Runtime.getRuntime().freeMemory());
                foo.setSeed(Runtime.getRuntime().totalMemory());
                foo.setSeed(System.getProperty("java.version", "default").getBytes());
                foo.setSeed(System.getProperty("java.vendor", "default").getBytes());
                foo.setSeed(System.getProperty("os.name", "default").getBytes());
                foo.setSeed(System.getProperty("os.version", "default").getBytes());
                foo.setSeed(System.getProperty("user.name", "default").getBytes());
                foo.setSeed(System.getProperty("user.dir","default").getBytes());
                foo.setSeed(System.getProperty("user.home","default").getBytes());
                foo.setSeed(System.getProperty("java.home", "default").getBytes());
                foo.setSeed(System.getProperty("java.class.path", "default").getBytes());
                foo.setSeed(System.currentTimeMillis());
            } catch (Exception e) {
                // ignored: seeding is best effort
            }

            byte [] rawKey = new byte[requestedLength];
            foo.nextBytes(rawKey);
            return rawKey;
        }

        /**
         * Created eagerly during class initialisation, so the seeding in the constructor happens
         * once.
         */
        private static final RandomPerJvm randomPerJvm = new RandomPerJvm();

        public static RandomPerJvm getRandomPerJvm() { return randomPerJvm; }
    }
}
