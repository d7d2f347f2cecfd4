/*
 * Holds a list of ParameterChangeInfo entries as a data object with change tracking at both field
 * and object level. setParameter, addParameter and removeParameter set both parameter_modified and
 * isModified, while createParameter and fillParameter set only the field flag. clearAllIsModified
 * resets both flags and recurses into each entry, and the JSON reader calls it after parsing.
 * Name-based get and set, backed by the static field property map, let generic code reach the
 * single field without knowing the class.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
@SuppressWarnings("serial")
public class ApplicationParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ApplicationParameterChangeInfo";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private transient boolean isModified = false;

	/**
	 * Stays null until a mutator creates it; null and an empty list differ for equals and
	 * getParameterList, though sizeParameter reports zero for both.
	 */
	private List<ParameterChangeInfo> parameter = null;

	public List<ParameterChangeInfo> getParameterList()
	{
		return this.parameter;
	}

	private transient boolean parameter_nullable = true;
	public boolean isNullableParameter() {
		return parameter_nullable;
	}
	private transient boolean parameter_invalidation = false;
	public void setInvalidationParameter(boolean invalidation) {
		this.parameter_invalidation = invalidation;
	}
	public boolean isInvalidationParameter(){
		return parameter_invalidation;
	}
	private transient boolean parameter_modified = false;
	public boolean isModifiedParameter()
	{
		// True when the list itself changed or when any non-null entry reports its own change, so
		// edits made inside an entry count without touching this flag.
		if(parameter_modified) return true;
		else
		{
			for(int i=0;i<sizeParameter();i++)
			{
				if(getParameter(i)!=null && getParameter(i).isModified()) return true;
			}
		}
		return false;
	}
	public void unModifiedParameter()
	{
		parameter_modified = false;
	}

	/**
	 * Empties the list in place but keeps it non-null, unlike clear(), and resets only the field
	 * flag, not isModified.
	 */
	public void clearParameter()
	{
		if(this.parameter!=null)
			this.parameter.clear();
		parameter_modified = false;
	}

	public void ensureCapacityParameter(int minCapacity)
	{
		// This class only ever assigns an ArrayList to the field, which keeps the cast valid;
		// minCapacity only sizes storage and adds no entries.
		if(this.parameter == null)
			this.parameter = new ArrayList<ParameterChangeInfo>(minCapacity);
		else
			((ArrayList<ParameterChangeInfo>)this.parameter).ensureCapacity(minCapacity);
	}
	
	/**
	 * Creates the list if it is missing. Pads with new entries up to _size, e.g. 2 entries and _size
	 * 5 adds three, and sets the flag only if something was added.
	 */
	public void createParameter(int _size)
	{
		ensureCapacityParameter(_size);
		for(int i=this.parameter.size();i<_size;i++){
			this.parameter.add(new ParameterChangeInfo());
			this.parameter_modified = true;
		}
	}
	
	/**
	 * Makes _index addressable by padding with new entries and returns this for chaining; e.g.
	 * size 1 and _index 3 adds entries at 1, 2 and 3, while an index already present changes
	 * nothing.
	 */
	public ApplicationParameterChangeInfo fillParameter(int _index)
	{
		ensureCapacityParameter(_index+1);
		for(int i=sizeParameter();i<_index+1;i++){
			this.parameter.add(i,new ParameterChangeInfo());
			this.parameter_modified = true;
		}
		return this;
	}

	public int sizeParameter()
	{
		if (this.parameter == null) return 0;
		return this.parameter.size();
	}

	/**
	 * Returns a fresh array snapshot, or null when no list exists, so callers must check for null
	 * rather than zero length.
	 */
	public ParameterChangeInfo[] getParameter()
	{
		if (this.parameter == null) return null;
		return this.parameter.toArray(new ParameterChangeInfo[this.parameter.size()]);
	}

	/**
	 * Reads straight from the list, so a null list or an index outside 0..size-1 throws.
	 */
	public ParameterChangeInfo getParameter(int _index)
	{
		return this.parameter.get(_index);
	}


	/**
	 * Replaces any existing list; a null argument drops the list. Either
	 * way the field and the object are marked modified.
	 */
	public void setParameter(List<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo> parameter)
	{
		// References are copied into a newly built list, so later changes to the caller's list do
		// not reach this object, while the entries themselves are shared.
		if (parameter != null)
		{
			this.parameter = null;
			ensureCapacityParameter(parameter.size());
			int n = parameter.size();
			for(int i=0;i<n;i++)
			{
				if(parameter.get(i)==null)
				{
					this.parameter.add(null);
				}
				else
				{
					this.parameter.add(parameter.get(i));
				}
			}
		}
		else this.parameter = null;
		this.parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * Array form of the same replacement: entries are copied by reference into a new list sized to
	 * the array length.
	 */
	public void setParameter(com.renmeno.proobject.engine.system.dto.ParameterChangeInfo[] parameter)
	{
		if (parameter != null)
		{
			this.parameter = null;
			ensureCapacityParameter(parameter.length);
			int n = parameter.length;
			for(int i=0;i<n;i++)
			{
				if(parameter[i]==null)
				{
					this.parameter.add(null);
				}
				else
				{
					this.parameter.add(parameter[i]);
				}
			}
		}
		else this.parameter = null;
		this.parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * Needs an existing list and an _index below its size, and overwrites that slot instead of
	 * shifting entries.
	 */
	public void setParameter(int _index,com.renmeno.proobject.engine.system.dto.ParameterChangeInfo parameter)
	{
		if(parameter == null)
			this.parameter.set(_index, null);
		else
			this.parameter.set(_index, parameter);
		this.parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * Creates the list on first use; _index may run from 0 up to the current size, and later
	 * entries shift right.
	 */
	public void addParameter(int _index,com.renmeno.proobject.engine.system.dto.ParameterChangeInfo parameter)
	{
		if(this.parameter == null)
		{
			this.parameter = new ArrayList<>(10);	
		}
		if(parameter == null)
			this.parameter.add(_index, null);
		else
			this.parameter.add(_index, parameter);
		this.parameter_modified = true;
		this.isModified = true;
	}

	public void addParameter(com.renmeno.proobject.engine.system.dto.ParameterChangeInfo parameter)
	{
		if(this.parameter == null)
		{
			this.parameter = new ArrayList<>(10);	
		}
		if(parameter == null)
			this.parameter.add(null);
		else
			this.parameter.add(parameter);
		this.parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * The flags are set before the removal, so they stay set even when the index is out of range
	 * and the call throws.
	 */
	public com.renmeno.proobject.engine.system.dto.ParameterChangeInfo removeParameter(int _index)
	{
		this.parameter_modified = true;
		this.isModified = true;
		return this.parameter.remove(_index);
	}

	/**
	 * Resets this object's flags and, through each non-null entry, the entries' own flags, so
	 * isModifiedParameter reads false afterwards.
	 */
	public void clearAllIsModified() {
		parameter_modified = false;
		for(int i =0; i<sizeParameter();i++){
			if(getParameter(i)!=null)
				getParameter(i).clearAllIsModified();
		}
		isModified = false;
	}

	/**
	 * The result is either empty or holds just the name parameter.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		if(parameter_modified) modifiedFields.add("parameter");
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	/**
	 * Builds a deep copy: a new instance is filled by clone(DataObject), which clones each entry.
	 */
	public Object clone(){
    	ApplicationParameterChangeInfo copyObj = new ApplicationParameterChangeInfo();
    	copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _applicationParameterChangeInfo)
	{
		if(this == _applicationParameterChangeInfo)
		{
			return;
		}
		ApplicationParameterChangeInfo __applicationParameterChangeInfo = (ApplicationParameterChangeInfo)_applicationParameterChangeInfo;
		// Existing entries are dropped first, then each source entry is cloned into the same slot,
		// with nulls kept as nulls; a source of another type fails the cast above, and when the
		// source has entries the copy ends marked modified because addParameter sets the flags.
		this.clearParameter();
		for(int i=0; i<__applicationParameterChangeInfo.sizeParameter(); i++)
		{
			this.addParameter(i, __applicationParameterChangeInfo.getParameter(i) == null ? null : (ParameterChangeInfo)__applicationParameterChangeInfo.getParameter(i).clone());
		}
	}

	@Override
	public String toString() {
		// Output reads like parameter [(0) : a (1) : b ] plus a newline, each entry shown through
		// its own toString.
		StringBuilder buffer = new StringBuilder();
		buffer.append("parameter [");
		for(int i=0; i<sizeParameter(); i++)
			buffer.append("(").append(i).append(") : ").append(getParameter(i)).append(" ");
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Static metadata shared by every instance: one entry describing parameter as an array field
	 * that refers to ParameterChangeInfo.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);

	static {

		fieldPropertyMap.put("parameter", FieldProperty.builder().setPhysicalName("parameter").setLogicalName("parameter").setType(2).setLength(10).setDecimal(-1).setArray("10").setReference("com.renmeno.proobject.engine.system.dto.ParameterChangeInfo").build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Only the name parameter is known, and any other name throws FieldNotFoundException.
		switch(fieldName) {				
		case "parameter": return getParameterList();
		default : throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		// The argument is cast to a List without a check, so a non-List value throws
		// ClassCastException, and null drops the list.
		case "parameter": setParameter((List<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo>)arg);return;
		default : throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ApplicationParameterChangeInfo _ApplicationParameterChangeInfo = (ApplicationParameterChangeInfo) obj;
		// A null list equals only another null list; a present list must match in size and entry
		// by entry, with null matching null, so a null list and an empty one are not equal.
		if (parameter == null) {
			if (_ApplicationParameterChangeInfo.getParameterList() != null)
				return false;
		} else 		
		{
			if(_ApplicationParameterChangeInfo.getParameterList() == null || sizeParameter() != _ApplicationParameterChangeInfo.sizeParameter())
				return false;
			int n = sizeParameter();
			for (int i=0;i<n;i++) {
				if(getParameter(i) == null ? _ApplicationParameterChangeInfo.getParameter(i) != null : !getParameter(i).equals(_ApplicationParameterChangeInfo.getParameter(i))) return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the list's own hash, which combines the entries' hashCode in order and so agrees
		// with the entry-wise equals.
		result = prime * result + ((parameter == null) ? 0 : parameter.hashCode());
		return result;	
	}

	@Override
	public void clear() {
		this.parameter = null;
		clearAllIsModified();
	}
	
	/**
	 * Default serialization writes the list, while the transient flags are skipped and read back
	 * as false in a deserialized copy.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
