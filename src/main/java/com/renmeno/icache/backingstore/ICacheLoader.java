package com.renmeno.icache.backingstore;

import java.util.Collection;
import java.util.Map;

/**
 * <p> The underlying CacheLoader used to load the {@link ViewEntryWithValue}). </p>
 *
 */
public interface ICacheLoader {
    /**
     * <p>Computes the value of the {@link ViewEntryWithValue}) to the specified key.</p>
     */
    Object load(Object nodeKey);

    /**
     * <p> Computes the values of the {@link ViewEntryWithValue}) to the specified keys.</p>
     */
    Map loadAll(Collection nodeKeys);
}
