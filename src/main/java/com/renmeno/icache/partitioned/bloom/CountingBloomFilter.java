/*
 * Maps each key to nbHash counter indexes by chaining MurmurHash3, using each hash as the seed of
 * the next and starting from hashType. add increments those counters, delete decrements them, and
 * membershipTest checks that none is zero. All three are synchronized on the filter, so a test
 * never sees a half-applied add or delete.
 */
package com.renmeno.icache.partitioned.bloom;

/**
 * A Bloom filter whose positions are counters, so that keys can be deleted as well as added.
 * A key is tested present when all its nbHash positions are non-zero: a key never added may test
 * present, a key added and not deleted always does.
 */
public class CountingBloomFilter {
    /**
     * Its length is vectorSize. A vectorSize of 0 makes every operation fail on the modulo unless
     * nbHash is 0, in which case every key tests present.
     */
    private final int[] counters;
    private final int nbHash;
    private final int hashType;

    /**
     * @param vectorSize the number of counters
     * @param nbHash the number of positions of each key
     * @param hashType the seed family of the key hashes
     */
    public CountingBloomFilter(int vectorSize, int nbHash, int hashType) {
        this.counters = new int[vectorSize];
        this.nbHash = nbHash;
        this.hashType = hashType;
    }

    public synchronized void add(Key key) {
        for (int position : positions(key)) {
            // Counters have no cap, so adding a key twice gives each of its positions 2, and one
            // delete still leaves the key present.
            counters[position]++;
        }
    }

    /**
     * Deletes a key that tests present; a key that does not leaves the counters as they are.
     */
    public synchronized void delete(Key key) {
        // The test stops a key that was never added from pushing counters below zero.
        if (!membershipTest(key)) {
            return;
        }
        for (int position : positions(key)) {
            counters[position]--;
        }
    }

    public synchronized boolean membershipTest(Key key) {
        for (int position : positions(key)) {
            if (counters[position] == 0) {
                return false;
            }
        }
        return true;
    }

    private int[] positions(Key key) {
        int[] positions = new int[nbHash];
        // Each hash seeds the next, so nbHash 3 hashes the same bytes three times, with seeds
        // hashType, h1 and h2.
        int hash = hashType;
        for (int i = 0; i < nbHash; i++) {
            hash = hash(key.getBytes(), hash);
            // Masking clears the sign bit so the index is never negative; -7 & MAX_VALUE is
            // 2147483641, and 2147483641 % 10 is 1.
            positions[i] = (hash & Integer.MAX_VALUE) % counters.length;
        }
        return positions;
    }

    /**
     * The 32-bit MurmurHash3 of the bytes with the given seed.
     */
    private static int hash(byte[] data, int seed) {
        int h = seed;
        int i = 0;
        for (; i + 4 <= data.length; i += 4) {
            // Reads a little-endian word. The top byte is not masked, but shifting it by 24
            // discards its sign-extended bits anyway.
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            h ^= mixKey(k);
            h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
        }
        int k = 0;
        // Falling through gathers 1 to 3 trailing bytes into one word; with no trailing bytes the
        // switch does nothing.
        switch (data.length - i) {
            case 3:
                k ^= (data[i + 2] & 0xff) << 16;
            case 2:
                k ^= (data[i + 1] & 0xff) << 8;
            case 1:
                k ^= data[i] & 0xff;
                h ^= mixKey(k);
        }
        // The final mix folds in the length, so keys that differ only by trailing zero bytes still
        // hash differently.
        h ^= data.length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    private static int mixKey(int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        return k * 0x1b873593;
    }
}
