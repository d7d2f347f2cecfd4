/*
 * Pairs a cache key with the DataObject stored under it; both are set once in the constructor and
 * then only read back. CacheContent uses the key for its map and holds the whole pair in its
 * recency list.
 */
package com.renmeno.proobject.dataobject.cache;

import com.renmeno.proobject.model.dataobject.DataObject;

public class CacheProperty {
    private Object key = null;
    private DataObject dataObject = null;
    
    public CacheProperty(Object key, DataObject dataObject)
    {
        this.key = key;
        this.dataObject = dataObject;
    }        

    public Object getKey() {
        return key;
    }

    public DataObject getContent() {
        return dataObject;
    }
}
