package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.model.dataobject.DataObject;

/**
 * Interface for objects that can be used to validate object's field.
 */
public interface Validator {
	/**
	 * Validate the supplied {@code dataobject} Object.
	 * @param obj the {@code dataobject} that should be validated
	 * @return {@link DataObjectValidity}
	 */
	public DataObjectValidity validate(DataObject obj);
	
	/**
	 * get Target Name 
	 * @return English ( name or id )
	 */
	public String getTargetName();

}
