package com.renmeno.proobject.model.dataobject;

/**
 * Adds nothing to DataObject. Subclasses still have to implement get, set, getFieldPropertyMap and
 * clone.
 */
public abstract class DataTransferObject extends DataObject{
	
}
