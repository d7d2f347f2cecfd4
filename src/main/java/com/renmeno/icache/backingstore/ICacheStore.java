package com.renmeno.icache.backingstore;

import java.util.Collection;
import java.util.Map;

/**
 * <p> The underlying CacheWriter used to load and flush the {@link ViewEntryWithValue}). </p>
 *
 */
public interface ICacheStore extends ICacheLoader {
    /**
     * <p>Load and flush the key.</p>
     */
    void store(Object nodeKey, Object value);

    /**
     * <p>Load and flush the key.</p>
     */
    void storeAll(Map entries);

    /**
     * Single-key counterpart of eraseAll. Removes one key from the underlying store.
     */
    void erase(Object nodeKey);

    /**
     * <p>Erase evicted keys.</p>
     */
    void eraseAll(Collection nodeKeys);
}
