/*
 * Holds an ordered list of ParameterChangeInfo entries and tracks whether that list was changed.
 * Two flags cooperate: parameter_modified records list-level edits and is what getIsModifiedField
 * reports, while isModified is the object-wide flag returned by isModified(); isModifiedParameter
 * also asks each entry. The add and set methods never store null, putting a new empty
 * ParameterChangeInfo in its place. A static field-property map and the name-based get and set let
 * callers reach the list by field name.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class SystemParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject
{

	private static final long		serialVersionUID		= 1L;

	/**
	 * DTO Logical Name
	 */
	private static final String		DTO_LOGICAL_NAME		= "SystemParameterChangeInfo";

	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}

	private boolean					isModified				= false;

	/**
	 * Kept as an ArrayList, which the casts in ensureCapacityParameter, createParameter and
	 * setParameter(array) depend on; another List type would make them throw ClassCastException.
	 */
	private List<ParameterChangeInfo>		parameter				= new ArrayList<ParameterChangeInfo>(10);
	/**
	 * Returns the live list, so adding through it sets neither modified flag; the JSON reader
	 * fills the list this way.
	 */
	public List<ParameterChangeInfo>		getParameterList()		{ return parameter; } 
	private boolean					parameter_invalidation	= false;

	public void setInvalidationParameter(boolean invalidation)
	{
		this.parameter_invalidation = invalidation;
	}

	public boolean isInvalidationParameter()
	{
		return this.parameter_invalidation;
	}

	private boolean					parameter_modified		= false;

	/**
	 * True if the list flag is set or any entry reports itself modified, so a field changed inside
	 * an entry counts even when the list itself was not touched.
	 */
	public boolean isModifiedParameter()
	{
		if ( parameter_modified ) return true;
		for (int index = 0; index < this.sizeParameter(); index++)
		{
			if ( this.getParameter(index).isModified() ) return true;
		}
		return false;
	}

	public void unModifiedParameter()
	{
		this.parameter_modified = false;
	}

	/**
	 * Resets only the list flag; isModified keeps its value.
	 */
	public void clearParameter()
	{
		this.parameter.clear();
		this.parameter_modified = false;
	}

	public void ensureCapacityParameter(int minCapacity)
	{
		((ArrayList<ParameterChangeInfo>) this.parameter).ensureCapacity(minCapacity);
	}

	/**
	 * Grows the list to size by appending empty entries; a size at or below the current count
	 * changes nothing, e.g. with 2 entries createParameter(5) appends 3.
	 */
	public void createParameter(int size)
	{
		((ArrayList<ParameterChangeInfo>) this.parameter).ensureCapacity(size);
		for (int index = this.parameter.size(); index < size; index++)
		{
			this.parameter.add(new ParameterChangeInfo());
			this.parameter_modified = true;
		}
	}

	/**
	 * Pads the list so index becomes valid and returns this for chaining, e.g. fillParameter(0) on
	 * an empty list adds one entry.
	 */
	public SystemParameterChangeInfo fillParameter(int index)
	{
		this.ensureCapacityParameter(index + 1);
		for (int i = this.sizeParameter(); i < index + 1; i++)
		{
			this.parameter.add(i, new ParameterChangeInfo());
			this.parameter_modified = true;
		}
		return this;
	}

	public int sizeParameter()
	{
		return this.parameter.size();
	}

	public ParameterChangeInfo[] getParameter()
	{
		return this.parameter.toArray(new ParameterChangeInfo[this.parameter.size()]);
	}

	public ParameterChangeInfo getParameter(int index)
	{
		return this.parameter.get(index);
	}

	public void setParameter(List<ParameterChangeInfo> parameter)
	{
		// When the caller passes this object's own list it is copied first; otherwise the clear
		// below would empty the source before it is read.
		if (parameter == this.parameter)
		{
			parameter = new ArrayList<ParameterChangeInfo>(parameter);
		}
		this.parameter.clear();
		// A null list leaves the list empty and both flags unchanged.
		if (parameter == null)
		{
			return;
		}

		for (int index = 0, n = parameter.size(); index < n; index++)
		{
			if (parameter.get(index) == null)
			{
				this.parameter.add(new ParameterChangeInfo());
			}
			else
			{
				this.parameter.add(parameter.get(index));
			}
		}
		this.parameter_modified = true;
		this.isModified = true;
	}

	public void setParameter(ParameterChangeInfo[] parameter)
	{
		this.parameter.clear();
		if (parameter == null)
		{
			return;
		}

		((ArrayList<ParameterChangeInfo>) this.parameter).ensureCapacity(parameter.length);

		for (int index = 0, n = parameter.length; index < n; index++)
		{
			if (parameter[index] == null)
			{
				this.parameter.add(new ParameterChangeInfo());
			}
			else
			{
				this.parameter.add(parameter[index]);
			}
		}
		this.parameter_modified = true;
		this.isModified = true;
	}

	public void setParameter(int index, ParameterChangeInfo parameter)
	{
		if (parameter == null)
		{
			this.parameter.set(index, new ParameterChangeInfo());
		}
		else
		{
			this.parameter.set(index, parameter);
		}
		this.parameter_modified = true;
		this.isModified = true;
	}

	public void addParameter(int index, ParameterChangeInfo parameter)
	{
		if (parameter == null)
		{
			this.parameter.add(index, new ParameterChangeInfo());
		}
		else
		{
			this.parameter.add(index, parameter);
		}
		this.parameter_modified = true;
		this.isModified = true;
	}

	public void addParameter(ParameterChangeInfo parameter)
	{
		if (parameter == null)
		{
			this.parameter.add(new ParameterChangeInfo());
		}
		else
		{
			this.parameter.add(parameter);
		}
		this.parameter_modified = true;
		this.isModified = true;
	}

	public ParameterChangeInfo removeParameter(int index)
	{
		this.parameter_modified = true;
		this.isModified = true;
		return this.parameter.remove(index);
	}

	/**
	 * Clears both flags, but entries keep their own state, so isModifiedParameter can still return
	 * true afterwards.
	 */
	public void clearAllIsModified()
	{
		this.parameter_modified = false;
		this.isModified = false;
	}

	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();
		if (this.parameter_modified)
		{
			modifiedFields.add("parameter");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified()
	{
		return this.isModified;
	}

	@Override
	public Object clone()
	{
		SystemParameterChangeInfo copyObj = new SystemParameterChangeInfo();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Deep-copies other's entries by cloning each one; because it goes through addParameter, the
	 * copy of a non-empty object comes out with both modified flags set. Passing this object
	 * returns at once, since clearing first would lose the entries.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other_base)
	{

		if (this == other_base) return;

		SystemParameterChangeInfo other = (SystemParameterChangeInfo) other_base;
		this.clearParameter();
		for (int index = 0; index < other.sizeParameter(); index++)
		{
			this.addParameter(index, (ParameterChangeInfo) other.getParameter(index).clone());
		}

	}

	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("parameter [");
		for (int index = 0; index < this.sizeParameter(); index++)
		{
			buffer.append("(").append(index).append(") : ").append(this.getParameter(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * 정적필드 Map
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

	static
	{
		// Registered once at class load; the same map instance is shared by all objects and
		// returned as is by both getters.
		fieldPropertyMap.put("parameter", FieldPropertyFactory.getFieldProperty("parameter", 2, 10, -1, "10", ParameterChangeInfo.class.getName()));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch (fieldName)
		{
			case "parameter": return this.getParameterList();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Goes through setParameter(List), so the given list is copied in, nulls become empty entries
	 * and both flags are set; any other name throws FieldNotFoundException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch (fieldName)
		{
			case "parameter": this.setParameter((List<ParameterChangeInfo>) arg); return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}

		if (!(obj instanceof SystemParameterChangeInfo))
		{
			return false;
		}

		SystemParameterChangeInfo other = (SystemParameterChangeInfo) obj;
		// Two objects are equal only with the same size and element-wise equal entries in the same
		// order; the modified flags are not compared.
		if (this.parameter.size() != other.sizeParameter()) return false;
		for (int index = 0, n = this.parameter.size(); index < n; index++)
		{
			if (!this.getParameter(index).equals(other.getParameter(index)))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds entry hashes in list order, so an empty list hashes to 1 and a single entry with
		// hash h gives 31 + h.
		final int prime = 31;
		int result = 1;
		for (int index = 0, n = this.parameter.size(); index < n; index++)
		{
			result = prime * result + this.getParameter(index).hashCode();
		}
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		stream.defaultWriteObject();
	}
}
