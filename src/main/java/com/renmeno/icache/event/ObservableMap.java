package com.renmeno.icache.event;

import java.util.Map;

/**
 * ObservableMapInterface for Observable Map
 */
public interface ObservableMap extends Map
{
    /**
     * Registers the listener with no key given. The overload below adds a key and a lite flag.
     */
    void addMapListener(DistCacheListener listener);

    void removeMapListener(DistCacheListener listener);

    /**
     * Adds a map listener for a given key.
     * 
     * @param listener the listener to register
     * @param key the key to listen to
     * @param lite the lite flag of the listener
     */
    void addMapListener(DistCacheListener listener, Object key, boolean lite);

    /**
     * Remove a specific listener for a given key from this cache.
     * 
     * @param listener the listener to remove
     * @param key the key to remove the listener from
     */
    void removeMapListener(DistCacheListener listener, Object key);
}
