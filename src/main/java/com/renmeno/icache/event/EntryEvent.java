/*
 * Immutable record of one entry change: every field is final and set only by the constructor, and
 * the getters and toString only report them.
 */
package com.renmeno.icache.event;

import java.util.EventObject;

/**
 * A change of one cache entry: id 1 is an insert, 2 an update and 3 a delete. The source is the cache.
 */
public class EntryEvent extends EventObject {
    private final int id;
    private final Object key;
    private final Object oldValue;
    private final Object newValue;

    /**
     * The id is not checked against 1 to 3, and key and values may be null; EventObject rejects a
     * null source with IllegalArgumentException.
     */
    public EntryEvent(Object source, int id, Object key, Object oldValue, Object newValue) {
        super(source);
        this.id = id;
        this.key = key;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public int getId() {
        return id;
    }

    public Object getKey() {
        return key;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }

    public String toString() {
        return "EntryEvent(id - " + id + ", key - " + key + ", oldValue - " + oldValue + ", newValue - " + newValue + ")";
    }
}
