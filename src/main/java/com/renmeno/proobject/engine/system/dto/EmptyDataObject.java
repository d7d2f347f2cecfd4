/*
 * A DataObject with no members: get returns null for any name, set discards its input,
 * getFieldPropertyMap returns null, and clone returns a new EmptyDataObject.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.Map;

public class EmptyDataObject extends DataObject {
	private static final long serialVersionUID = 8651245810281671178L;

	public EmptyDataObject() {
		super();
	}

	public Object clone() {
		return new EmptyDataObject();
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		return null;
	}

	public void set(String fieldName, Object fieldValue) throws FieldNotFoundException {
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return null;
	}
}
