/*
 * Converts a DataObject to bytes and back for a given mapper message type; subclasses supply the
 * format.
 */
package com.renmeno.proobject.dataobject.factory;

import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.promapper.ProMapperMessageType;

public abstract class DataTransferFactory {
	
	public abstract byte[] marshal(DataObject dataobject, ProMapperMessageType messageType) throws Exception;
	
	public abstract DataObject unmarshal(byte[] data, ProMapperMessageType messageType) throws Exception;

}
