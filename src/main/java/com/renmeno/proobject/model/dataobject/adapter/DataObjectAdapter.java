/*
 * Converts data objects to bytes and back; deserialize takes the target class name together with
 * the bytes.
 */
package com.renmeno.proobject.model.dataobject.adapter;

import com.renmeno.proobject.model.dataobject.DataObject;

public interface DataObjectAdapter {
    public byte[] serialize(DataObject obj) throws Exception;
    
    public DataObject deserialize(String className, byte[] data) throws Exception;
}
