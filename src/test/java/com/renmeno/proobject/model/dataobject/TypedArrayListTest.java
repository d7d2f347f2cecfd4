/*
 * Exercises the typed lists directly, and IntArrayList also through AbstractDataObjectList, whose
 * boxed calls must reach the int storage underneath.
 */
package com.renmeno.proobject.model.dataobject;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class TypedArrayListTest {

    @Test
    void primitiveListGrowsInsertsAndRemovesThroughDataObjectList() {
        // The initial capacity of 2 makes the twelve adds grow the storage several times.
        IntArrayList ints = new IntArrayList(2);
        AbstractDataObjectList list = new AbstractDataObjectList(ints);
        for (int i = 0; i < 12; i++) {
            list.add(i);
        }
        list.add(0, -1);
        // After -1 is put in front, index 6 holds 5. remove returns it, and the size drops back
        // from 13 to 12.
        assertEquals(5, list.remove(6));
        assertEquals(12, list.size());
        assertArrayEquals(new int[] { -1, 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11 }, ints.toArray());
        assertArrayEquals(new Object[] { -1, 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 11 }, list.toArray());
        assertEquals(8, list.indexOf(8));
        // Reading past the size throws even when the grown capacity is larger.
        assertThrows(IndexOutOfBoundsException.class, () -> ints.get(12));

        // create extends the list to 14 elements, and new int slots read as 0.
        ints.create(14);
        assertEquals(0, ints.get(13));
    }

    @Test
    void stringListCreateFillsEmptyOrNull() {
        StringArrayList strings = new StringArrayList();
        strings.add("a");
        // create pads with empty strings and createInNull pads with null, each up to the given
        // size, giving "a", "", null.
        strings.create(2);
        strings.createInNull(3);
        assertEquals("a", strings.get(0));
        assertEquals("", strings.get(1));
        assertEquals(null, strings.get(2));
    }
}
