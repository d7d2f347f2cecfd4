/*
 * Checks that pack on a view of offset 2 and length 3 over a six-byte array returns just the bytes
 * 3, 4 and 5. It also checks that a read at index 0 of the view gives 3.
 */
package com.renmeno.icache.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A view into a larger array, once packed into an array of its own, still reads its own bytes.
 */
class ByteArrayTest {

    @Test
    void packedViewReadsItsOwnBytes() {
        ByteArray view = new ByteArray(new byte[] { 1, 2, 3, 4, 5, 6 }, 2, 3);

        assertArrayEquals(new byte[] { 3, 4, 5 }, view.pack());
        assertEquals(3, view.get(0));
        // A second pack gives the same window. This shows that neither the first pack nor the read
        // in between changed what the view covers.
        assertArrayEquals(new byte[] { 3, 4, 5 }, view.pack());
    }
}
