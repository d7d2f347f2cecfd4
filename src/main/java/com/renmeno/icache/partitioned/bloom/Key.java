/*
 * Plain holder. The byte array is stored and returned as given, so changing it later changes the
 * key's filter positions.
 */
package com.renmeno.icache.partitioned.bloom;

/**
 * A key of a Bloom filter: its bytes and its weight.
 */
public class Key {
    private final byte[] bytes;
    private final double weight;

    public Key(byte[] bytes, double weight) {
        this.bytes = bytes;
        this.weight = weight;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public double getWeight() {
        return weight;
    }
}
