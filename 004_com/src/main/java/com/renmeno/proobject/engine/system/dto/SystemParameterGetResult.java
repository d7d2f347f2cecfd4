/*
 * Holds an ordered list of ParameterChangeInfo entries and tracks changes at two levels: a
 * list-level flag and an object-level isModified flag, both set by the add, set and remove
 * mutators. isModifiedParameter also reports true when any element reports its own change, and
 * clearAllIsModified resets both flags and cascades into every element. The field property map,
 * name-based get and set, clone, equals and hashCode all work off the one "parameter" list.
 */
package com.renmeno.proobject.engine.system.dto;

import com.renmeno.proobject.core.DataObject;

import java.io.IOException;
import java.util.List;

@DataObject
public class SystemParameterGetResult extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "SystemParameterGetResult";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * The list starts as an empty ArrayList; the casts in ensureCapacityParameter, createParameter
	 * and setParameter(array) rely on that concrete type.
	 */
	public SystemParameterGetResult() { parameter = new java.util.ArrayList<ParameterChangeInfo>(10); }

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the replacing, adding and removing mutators, but not by createParameter or
	 * fillParameter, and not read by isModifiedParameter.
	 */
	private boolean isModified = false;
	
	/**
	 * getParameterList returns this list itself, so callers that add through it, such as the JSON
	 * reader, change it without setting either flag.
	 */
	private List<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo> parameter;
	
	public List<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo> getParameterList() { return parameter; }
	
	private boolean parameter_invalidation = false;

	public void setInvalidationParameter(boolean invalidation) {
		parameter_invalidation = invalidation;
	}

	public boolean isInvalidationParameter() {
		return parameter_invalidation;
	}
	
	private boolean parameter_modified = false;
	/**
	 * The list flag covers replacement and restructuring, while the loop catches edits inside
	 * elements; e.g. after clearAllIsModified and a change inside element 2, the loop returns true
	 * at i = 2.
	 */
	public boolean isModifiedParameter() {
		if( parameter_modified )
			return true;
		
		for( int i = 0; i < sizeParameter(); ++i ) {
			if( getParameter(i).isModified())
				return true;
		}
			
		return false;
	}

	/**
	 * Resets only the list-level flag, so an element's own change can still make
	 * isModifiedParameter true.
	 */
	public void unModifiedParameter() {
		parameter_modified = false;
	}

	/**
	 * Empties the list in place and resets the list flag without touching isModified.
	 */
	public void clearParameter() {
		this.parameter.clear();
		parameter_modified = false;
	}

	public void ensureCapacityParameter( int minCapacity) {
		((java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo>)parameter).ensureCapacity(minCapacity);
	}

	/**
	 * Pads with new empty entries up to _size and never shrinks; size 3 with _size 5 adds entries
	 * at 3 and 4, while a _size at or below the current size adds nothing and leaves the flag as
	 * it was.
	 */
	public void createParameter(int _size){
		((java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo>)parameter).ensureCapacity(_size);
		for( int i = parameter.size(); i < _size; ++i ) {
			parameter.add(new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());
			parameter_modified = true;
		}
	}
	
	/**
	 * Grows the list until _index is a valid position, keeping existing entries; with size 2 and
	 * _index 4, entries are added at 2, 3 and 4. Returns this for chaining.
	 */
	public SystemParameterGetResult fillParameter(int _index){
		ensureCapacityParameter(_index+1);
		for( int i = sizeParameter(); i < _index+1; ++i ) {
			parameter.add(i, new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());
			parameter_modified = true;
		}
		return this;
	}
	
	public int sizeParameter(){
		return this.parameter.size();
	}

	public com.renmeno.proobject.engine.system.dto.ParameterChangeInfo[] getParameter(){
		return this.parameter.toArray(new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo[this.parameter.size()]);
	}

	public com.renmeno.proobject.engine.system.dto.ParameterChangeInfo getParameter(int _index){
		return this.parameter.get(_index);
	}


	/**
	 * When handed its own list, a copy is taken first, since clearing this.parameter would
	 * otherwise empty the source before it is read. A null list leaves this list empty and returns
	 * before any flag is set. Null elements are replaced by new empty entries.
	 */
	public void setParameter(List<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo> parameter){
		if( parameter == this.parameter )
			parameter = new java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo>(parameter);
		this.parameter.clear();
		if( parameter == null ){
			return ;
		}
		int n = parameter.size();
		for( int i = 0 ; i < n ; ++i ) {
			if(parameter.get(i) == null) {
				this.parameter.add(new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());
			} else {
				this.parameter.add(parameter.get(i));
			}
		}

		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * Same contract for arrays: null clears without setting flags, and null elements become new
	 * empty entries.
	 */
	public void setParameter(com.renmeno.proobject.engine.system.dto.ParameterChangeInfo[] parameter){
		this.parameter.clear();
		if( parameter == null ){
			return ;
		}
		((java.util.ArrayList<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo>)this.parameter).ensureCapacity( parameter.length );
		int n = parameter.length;
		for( int i = 0 ; i < n ; ++i ) {
			if(parameter[i] == null) {
				this.parameter.add(new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());
			} else {
				this.parameter.add(parameter[i]);
			}
		}

		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * Replaces an existing slot, so _index must lie in 0..size-1 or List.set throws; a null
	 * argument stores a new empty entry.
	 */
	public void setParameter(int _index, com.renmeno.proobject.engine.system.dto.ParameterChangeInfo parameter){
		if( parameter != null ) 
			this.parameter.set(_index, parameter);
		else 
			this.parameter.set(_index, new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());

		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * Inserts and shifts later entries right; _index may equal the size to append.
	 */
	public void addParameter(int _index, com.renmeno.proobject.engine.system.dto.ParameterChangeInfo parameter){
		if( parameter != null ) 
			this.parameter.add(_index, parameter);
		else 
			this.parameter.add(_index, new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());

		parameter_modified = true;
		this.isModified = true;
	}

	public void addParameter(com.renmeno.proobject.engine.system.dto.ParameterChangeInfo parameter){
		if( parameter != null ) 
			this.parameter.add(parameter);
		else 
			this.parameter.add(new com.renmeno.proobject.engine.system.dto.ParameterChangeInfo());

		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * The flags are set before the removal, so an out-of-range index still marks the object
	 * modified even though remove throws.
	 */
	public com.renmeno.proobject.engine.system.dto.ParameterChangeInfo removeParameter(int _index){
		parameter_modified = true;
		this.isModified = true;
		return this.parameter.remove(_index);
	}


	/**
	 * Resets the list flag, then each element's flags, then the object flag; the JSON reader calls
	 * this after loading.
	 */
	@Override
	public void clearAllIsModified() {
		parameter_modified = false;

		for( int i = 0; i < sizeParameter(); ++i )
			getParameter(i).clearAllIsModified();
		
		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new java.util.ArrayList<String>();
		if (parameter_modified) modifiedFields.add("parameter");
		return modifiedFields ;
	}

	@Override
	public boolean isModified() {
		return isModified ;
	}
	
	@Override
	public Object clone() {
		SystemParameterGetResult copyObj = new SystemParameterGetResult();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Fills this object with clones of the other's entries, so the two share no elements. Copying
	 * from itself returns early, since clearParameter would otherwise empty the source. An
	 * argument of another type throws ClassCastException. Because addParameter sets both flags,
	 * the copy reports itself modified.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemParameterGetResult) {
		if( this == _systemParameterGetResult ) {
			return;
		}
		SystemParameterGetResult __systemParameterGetResult = (com.renmeno.proobject.engine.system.dto.SystemParameterGetResult)_systemParameterGetResult;
		this.clearParameter();
		for( int _index = 0 ; _index < __systemParameterGetResult.sizeParameter() ; ++_index )
		{
			this.addParameter( _index , (com.renmeno.proobject.engine.system.dto.ParameterChangeInfo)__systemParameterGetResult.getParameter(_index).clone());
		}
	}


	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("parameter [");
		for( int _index = 0 ; _index < sizeParameter() ; ++_index )
		{
			buffer.append("(").append(_index).append(") : ").append(getParameter(_index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		
		return buffer.toString();
	}

	/**
	 * Built once and shared by all instances; getFieldPropertyMap and the static accessor return
	 * the same map.
	 */
	private static final java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> fieldPropertyMap;
	static {
		fieldPropertyMap = new java.util.LinkedHashMap<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty>(1);
		fieldPropertyMap.put("parameter", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("parameter", 2, 10,-1, "10"
				, "com.renmeno.proobject.engine.system.dto.ParameterChangeInfo" ));
	}
	
	@Override
	public java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static java.util.Map<String, com.renmeno.promapper.engine.dto.record.common.FieldProperty> getFieldPropertyMapByStatic() { 
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
		case "parameter": return getParameterList();
		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
		
	}
	
	@Override
	public void set(String fieldName, Object arg)
			throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (fieldName) {
			// The cast is unchecked: a non-List argument throws ClassCastException, and null
			// clears the list through setParameter.
			case "parameter": setParameter((List<com.renmeno.proobject.engine.system.dto.ParameterChangeInfo>)arg); break;
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
		
	}
	
	@Override
	public boolean equals(Object obj) {

		if (obj == this)
			return true;

		if ( !(obj instanceof SystemParameterGetResult))
			return false;

		SystemParameterGetResult _SystemParameterGetResult = (SystemParameterGetResult) obj;
		
		if( parameter.size() != _SystemParameterGetResult.sizeParameter()) {
			return false; 
		}
		
		for(int _i = 0 ,_e = parameter.size();_i < _e; ++_i) {
			if( !getParameter(_i).equals(_SystemParameterGetResult.getParameter(_i)))
				return false;
		}
  
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		for(int _i = 0 ,_e = parameter.size();_i < _e; ++_i) {
			result = prime * result + getParameter(_i).hashCode();
		}
		return result;
	}

  
	/**
	 * Writes the default serialized form, so the list and the instance flags travel with the
	 * object.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
