/*
 * Holds a reload switch and a list of ParameterChangeInfo entries as a data object that tracks
 * changes per field and for the object as a whole. The list starts null and is created, always as
 * an ArrayList, by ensureCapacityParameter, createParameter, fillParameter, addParameter or the
 * whole-list setParameter overloads. setReload and the list mutators raise reload_modified or
 * parameter_modified. isModifiedParameter also asks each element whether it changed, and
 * clearAllIsModified resets the elements too. clone builds a deep copy by cloning each element,
 * whereas setParameter copies only the list and shares its elements.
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
public class SystemParameterChangeInfo extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final String DTO_LOGICAL_NAME = "SystemParameterChangeInfo";
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }
	
	private final static long serialVersionUID = 1L;

	/**
	 * Raised by setReload, every setParameter overload, both addParameter overloads and
	 * removeParameter. createParameter and fillParameter raise only parameter_modified.
	 */
	private transient boolean isModified = false;

	private boolean reload = false;
	private transient boolean reload_nullable = false;
	public boolean isNullableReload() { return reload_nullable; }

	private transient boolean reload_invalidation = false;
	public void setInvalidationReload(boolean invalidation) { reload_invalidation = invalidation; }
	public boolean isInvalidationReload() { return reload_invalidation; }

	private transient boolean reload_modified = false;

	public boolean isModifiedReload() { return reload_modified; }

	public void unModifiedReload() { reload_modified = false; }	

	public boolean getReload() { return reload; }

	public void setReload(boolean reload){
		this.reload = reload;
		reload_modified = true;
		isModified = true;
	}

	/**
	 * Boxed overload used by set("reload", ...). A null argument is stored as false but still
	 * counts as a modification.
	 */
	public void setReload(Boolean reload){
		if(reload == null){
			this.reload = false;
		} else {
			this.reload = reload;
		}
		reload_modified = true;
		isModified = true;
	}

	private List<ParameterChangeInfo> parameter = null;
	public List<ParameterChangeInfo> getParameterList() { return parameter; }

	private transient boolean parameter_nullable = true;
	public boolean isNullableParameter() { return parameter_nullable; }

	private transient boolean parameter_invalidation = false;
	public void setInvalidationParameter(boolean invalidation) { parameter_invalidation = invalidation; }
	public boolean isInvalidationParameter() { return parameter_invalidation; }

	private transient boolean parameter_modified = false;

	/**
	 * Returns true if the list itself was changed or if any element reports isModified. An edit
	 * made directly on an element from getParameter(index) is therefore seen here, even though
	 * parameter_modified stays false.
	 */
	public boolean isModifiedParameter() { 
		if(parameter_modified) return true;
		for(int index=0; index<sizeParameter(); index++) {
			if(getParameter(index).isModified()) { return true; }
		}
		return false; 
	}

	public void unModifiedParameter() { parameter_modified = false; }	

	/**
	 * Empties an existing list in place, so it stays non-null, and lowers parameter_modified
	 * without touching isModified.
	 */
	public void clearParameter() { if(parameter != null) parameter.clear(); parameter_modified = false; }

	/**
	 * The cast holds because every assignment in this class that creates the list uses an
	 * ArrayList. When no list exists, the argument becomes the initial capacity.
	 */
	public void ensureCapacityParameter(int minCapacity) {
		if(parameter == null) parameter = new ArrayList<ParameterChangeInfo>(minCapacity);
		else ((ArrayList<ParameterChangeInfo>)parameter).ensureCapacity(minCapacity);
	}

	/**
	 * Creates the list if it is missing. It pads with
	 * new entries up to _size without touching the object-wide flag.
	 */
	public void createParameter(int _size) {
		ensureCapacityParameter(_size);
		for(int i = parameter.size(); i < _size; i++) { parameter.add(new ParameterChangeInfo()); parameter_modified = true; }
	}

	/**
	 * Grows the list so that _index is a valid position, appending new entries at the end. For
	 * example, with size 2, fillParameter(4) adds entries at 2, 3 and 4 for a size of 5, while an
	 * index already in range adds nothing. Returns this so calls can be chained.
	 */
	public SystemParameterChangeInfo fillParameter(int _index) {
		ensureCapacityParameter(_index + 1);
		for(int i = sizeParameter(); i < _index + 1; i++) { parameter.add(i, new ParameterChangeInfo()); parameter_modified = true; }
		return this;
	}

	public int sizeParameter(){ 
		if( parameter == null ) return 0;
		return parameter.size(); 
	}

	/**
	 * Returns a new array snapshot of the list that holds the same element objects; yields null
	 * when no list exists.
	 */
	public ParameterChangeInfo[] getParameter(){ 
		if(parameter == null) return null;
		return parameter.toArray( new ParameterChangeInfo[parameter.size()]); 
	}

	public ParameterChangeInfo getParameter(int _index){ return parameter.get(_index); }

	/**
	 * Copies the caller's list into a new ArrayList, so later additions or removals on the
	 * caller's list do not reach this object, but the elements themselves are shared, not cloned.
	 * Null elements are kept, and a null argument sets the list to null.
	 */
	public void setParameter(List<ParameterChangeInfo> parameter) {
		if(parameter != null){
			this.parameter = new ArrayList<ParameterChangeInfo>(parameter.size());
			for(int i = 0, n = parameter.size(); i < n; i++){
				if(parameter.get(i) == null) {
					this.parameter.add(null);
				}
				else {
					this.parameter.add(parameter.get(i));
				}
			}
		}
		else {
			this.parameter = null;
		}
		parameter_modified = true; isModified = true;
	}

	public void setParameter(ParameterChangeInfo[] parameter) {
		if(parameter != null){
			this.parameter = new ArrayList<ParameterChangeInfo>(parameter.length);
			for(int i = 0, n = parameter.length; i < n; i++){
				if(parameter[i] == null) {
					this.parameter.add(null);
				}
				else {
					this.parameter.add(parameter[i]);
				}
			}
		}
		else {
			this.parameter = null;
		}
		parameter_modified = true; isModified = true;
	}

	/**
	 * Replaces an existing slot only, so the list must already exist and _index must be below its
	 * size; createParameter or fillParameter can make room first.
	 */
	public void setParameter(int _index, ParameterChangeInfo parameter){ 
		if(parameter == null) {
			this.parameter.set(_index, null);
		}
		else {
			this.parameter.set(_index, parameter);
		}
		parameter_modified = true; isModified = true;
	}

	/**
	 * Creates a list with capacity 10 when none exists. _index must lie between 0 and the current
	 * size inclusive, so a new list accepts only 0.
	 */
	public void addParameter(int _index, ParameterChangeInfo parameter){ 
		if(this.parameter == null) this.parameter = new ArrayList<ParameterChangeInfo>(10);
		if(parameter == null) {
			this.parameter.add(_index, null);
		}
		else {
			this.parameter.add(_index, parameter);
		}
		parameter_modified = true; isModified = true;
	}

	public void addParameter(ParameterChangeInfo parameter){ 
		if(this.parameter == null) this.parameter = new ArrayList<ParameterChangeInfo>(10);
		if(parameter == null) {
			this.parameter.add(null);
		}
		else {
			this.parameter.add(parameter);
		}
		parameter_modified = true; isModified = true;
	}

	public ParameterChangeInfo removeParameter(int _index){ parameter_modified = true; isModified = true; return parameter.remove(_index); }

	/**
	 * Besides clearing its own flags, resets each non-null element, which lets a later
	 * isModifiedParameter return false.
	 */
	@Override
	public void clearAllIsModified() {
		reload_modified = false;
		parameter_modified = false; 
		for(int index=0; index<sizeParameter(); index++) {
			if(getParameter(index) != null)
				getParameter(index).clearAllIsModified();
		}
		isModified = false;
	}

	/**
	 * Lists only this object's own flags, in the order reload, parameter; element-level changes
	 * that isModifiedParameter would detect do not appear here.
	 */
	@Override
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();

		if( reload_modified)
			modifiedFields.add("reload");
		if( parameter_modified)
			modifiedFields.add("parameter");

		return modifiedFields;
	}

	@Override
	public boolean isModified() { return isModified; }

	@Override
	public Object clone() {
		final SystemParameterChangeInfo copyObj = new SystemParameterChangeInfo();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * setReload marks reload modified; then this list is emptied and each source element is cloned
	 * and appended, so the two objects share no elements. If the source has no elements,
	 * parameter_modified ends false because clearParameter lowered it.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemParameterChangeInfo) {
		if(this == _systemParameterChangeInfo) return;

		final SystemParameterChangeInfo __systemParameterChangeInfo = (SystemParameterChangeInfo) _systemParameterChangeInfo;
		setReload(__systemParameterChangeInfo.getReload());
		clearParameter();
		for(int index=0; index<__systemParameterChangeInfo.sizeParameter(); index++) {
			addParameter(index, (ParameterChangeInfo) __systemParameterChangeInfo.getParameter(index).clone());
		}
	}

	@Override
	public String toString(){
		final StringBuilder buffer = new StringBuilder();
		buffer.append("reload : ").append(reload).append("\n");

		buffer.append("parameter [");
		for(int index=0; index<sizeParameter(); index++) {
			buffer.append("(").append(index).append(") : ").append(getParameter(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	private final static Map<String, FieldProperty> fieldPropertyMap;
	static{
		// reload has type code 33 and length 4. parameter has type code 2, array size 10 and a
		// reference to the ParameterChangeInfo class name.
		LinkedHashMap<String, FieldProperty> __fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		__fieldPropertyMap.put(
				"reload",
				FieldProperty.builder()
				.setPhysicalName("reload")
				.setLogicalName("reload")
				.setType(33)
				.setLength(4)
				.setDecimal(-1)
				.build()
		);
		__fieldPropertyMap.put(
				"parameter",
				FieldProperty.builder()
				.setPhysicalName("parameter")
				.setLogicalName("parameter")
				.setType(2)
				.setLength(10)
				.setDecimal(-1)
				.setArray("10")
				.setReference("com.renmeno.proobject.engine.system.dto.ParameterChangeInfo")
				.build()
		);
		fieldPropertyMap = __fieldPropertyMap;
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap(){ return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){ return fieldPropertyMap; }

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "reload":
			return getReload();
		case "parameter":
			return getParameterList();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * A null reload is stored as false, and a reload value that is not a Boolean fails the cast.
	 * The parameter branch passes the List to setParameter, which copies it.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
		case "reload":
			setReload((Boolean) arg);
			return;
		case "parameter":
			setParameter((List<ParameterChangeInfo>) arg);
			return;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * A null list equals only another null list. Otherwise the sizes must match and the elements
	 * are compared pairwise with their own equals; the flags play no part.
	 */
	@Override
	public boolean equals(final Object obj){
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

		final SystemParameterChangeInfo _SystemParameterChangeInfo = (SystemParameterChangeInfo) obj;
		if (!(reload == _SystemParameterChangeInfo.getReload())) return false;
		if ((parameter == null) != (_SystemParameterChangeInfo.getParameterList() == null)) return false;
		else {
			if (sizeParameter() != _SystemParameterChangeInfo.sizeParameter()) return false;
			for(int i = 0, n = sizeParameter(); i < n; i++) {
				if (!(getParameter(i).equals(_SystemParameterChangeInfo.getParameter(i)))) return false;
			}
		}
		return true;
	}

	/**
	 * With reload true and a null list, the result is 31 * (31 * 1 + 1) + 0 = 992. The list's
	 * contribution depends on each element's hashCode.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (reload ? 1 : 0);
		result = prime * result + ((parameter == null) ? 0 : parameter.hashCode());
		return result;
	}

	/**
	 * Sets the list to null rather than emptying it, so clearAllIsModified then finds no elements
	 * to reset. The direct assignments raise no modified flag.
	 */
	@Override
	public void clear() {
		reload = false;
		parameter = null;
		clearAllIsModified();
	}

	/**
	 * defaultWriteObject writes reload and the parameter list; the transient flags are skipped.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
}
