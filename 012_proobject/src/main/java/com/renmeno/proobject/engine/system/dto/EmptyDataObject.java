/*
 * A DataObject with no fields. clone makes another empty instance, get returns null for any name,
 * set ignores its input, and getFieldPropertyMap returns null rather than an empty map.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;

import java.util.Map;

public class EmptyDataObject extends com.renmeno.proobject.model.dataobject.DataObject
{
	private static final long serialVersionUID = 8651245810281671178L;

	@Override
	public Object clone()
	{
		return new EmptyDataObject();
	}

	@Override
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException
	{
		return null;
	}

	public void set(String fieldName, Object fieldValue) throws com.renmeno.proobject.model.exception.FieldNotFoundException
	{
		return;
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return null;
	}

}
