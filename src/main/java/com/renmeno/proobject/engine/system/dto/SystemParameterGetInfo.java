/*
 * Holds one list field, "parameter", of SystemParameterGetInnerInfo elements and tracks changes to
 * it. Each setter, add and remove raises both the list flag and the object flag, and
 * clearAllIsModified lowers them and recurses into the elements. Callers can also reach the field
 * by name through get and set, which match the single entry in the static FieldProperty map. clone
 * copies each element through its own clone, and equals compares the elements in order.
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
public class SystemParameterGetInfo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final long serialVersionUID = 1L;

	final static private String DTO_LOGICAL_NAME = "SystemParameterGetInfo";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Raised by each setter, add and remove. Only clearAllIsModified, and clear through it, lower
	 * it again.
	 */
	private transient boolean isModified = false;

	/**
	 * Stays null until an add, set or ensureCapacityParameter creates it. sizeParameter counts a
	 * null list as 0.
	 */
	private List<SystemParameterGetInnerInfo> parameter = null;

	public List<SystemParameterGetInnerInfo> getParameterList() {
		return parameter;
	}

	private transient boolean parameter_nullable = true;

	public boolean isNullableParameter(){
		return parameter_nullable;
	}
	
	private transient boolean parameter_invalidation = false;

	public void setInvalidationParameter(boolean invalidation){
		this.parameter_invalidation = invalidation;
	}

	public boolean isInvalidationParameter() {
		return parameter_invalidation;
	}

	private transient boolean parameter_modified = false;

	/**
	 * A change inside an element also counts here, so this can be true while parameter_modified is
	 * false.
	 */
	public boolean isModifiedParameter(){
		if(parameter_modified){
			return true;
		}
		
		for(int index=0; index < this.sizeParameter(); index++){
			if(this.getParameter(index).isModified()){
				return true;
			}
		}
			return false;
	}

	/**
	 * Lowers only the list flag; isModified stays as it was.
	 */
	public void unModifiedParameter(){
		this.parameter_modified = false;
	}

	/**
	 * Keeps the list object and only empties it. isModified is left unchanged.
	 */
	public void clearParameter(){
		if(parameter != null){
			parameter.clear();
		}
			parameter_modified = false;
	}

	/**
	 * The cast holds because every assignment to the list in this class creates an ArrayList.
	 */
	public void ensureCapacityParameter(int minCapacity){
		if(parameter == null){
			parameter = new ArrayList<SystemParameterGetInnerInfo>(minCapacity);
		}else{
			((ArrayList<SystemParameterGetInnerInfo>)parameter).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Creates a missing list. _size is the target length, not a count to add: a list of 2 with
	 * _size 5 gains 3 new elements.
	 */
	public void createParameter(int _size){
		ensureCapacityParameter(_size);
		for(int i=parameter.size(); i <_size; i++){
			parameter.add(new SystemParameterGetInnerInfo());
			parameter_modified = true;
		}

	}

	/**
	 * Pads the list so that _index becomes valid: with size 1 and _index 3, new elements go in at
	 * 1, 2 and 3. It returns this for chaining and does not raise isModified.
	 */
	public SystemParameterGetInfo fillParameter(int _index){
		ensureCapacityParameter(_index + 1);
		for(int i=this.sizeParameter(); i < (_index + 1); i++){
			parameter.add(i,new SystemParameterGetInnerInfo());
			parameter_modified = true;
		}
		return this;
	}

	public int sizeParameter(){
		if(parameter == null){
			return 0;
		}
		return parameter.size();
	}

	/**
	 * Returns a fresh array, so changes to it do not reach the list. The result is null when no
	 * list exists and an empty array when the list is empty.
	 */
	public SystemParameterGetInnerInfo[] getParameter() {
		if(parameter == null){
			return null;
		}
		return parameter.toArray(new SystemParameterGetInnerInfo[parameter.size()]);
	}

	/**
	 * _index must lie in [0, sizeParameter()). On a list that was never created, this throws
	 * NullPointerException.
	 */
	public SystemParameterGetInnerInfo getParameter(int _index) {
		return parameter.get(_index);
	}

	/**
	 * Replaces any existing contents. The elements are stored by
	 * reference. A null argument drops the whole list.
	 */
	public void setParameter(List<SystemParameterGetInnerInfo> parameter) {
		// The internal list is rebuilt, so later changes to the caller's list object do not show
		// here.
		if(parameter != null){
			this.parameter = null;
			this.ensureCapacityParameter(parameter.size());
			for(int i=0, n=parameter.size(); i < n; i++){
				if(parameter.get(i) == null){
					this.parameter.add(null);
				}else{
					this.parameter.add(parameter.get(i));
				}
	
			}
	
		}else{
			this.parameter = null;
		}
		parameter_modified = true;
		this.isModified = true;
	}

	public void setParameter(SystemParameterGetInnerInfo[] parameter) {
		if(parameter != null){
			this.parameter = null;
			this.ensureCapacityParameter(parameter.length);
			for(int i=0, n=parameter.length; i < n; i++){
				if(parameter[i] == null){
					this.parameter.add(null);
				}else{	
					this.parameter.add(parameter[i]);
				}
	
			}
	
		}else{
			this.parameter = null;
		}
		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * The slot must already exist, since set does not grow the list.
	 */
	public void setParameter(int _index, SystemParameterGetInnerInfo parameter) {
		if(parameter == null){
			this.parameter.set(_index, null);

		}else{
			this.parameter.set(_index, parameter);
		}
		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * _index may equal sizeParameter() to append at the end.
	 */
	public void addParameter(int _index, SystemParameterGetInnerInfo parameter) {
		if(this.parameter == null)
			this.parameter = new ArrayList<SystemParameterGetInnerInfo>(10);

		if(parameter == null){
			this.parameter.add(_index, null);

		}else{
			this.parameter.add(_index, parameter);
		}
		parameter_modified = true;
		this.isModified = true;
	}

	public void addParameter(SystemParameterGetInnerInfo parameter) {
		if(this.parameter == null)
			this.parameter = new ArrayList<SystemParameterGetInnerInfo>(10);

		if(parameter == null){
			this.parameter.add(null);

		}else{
			this.parameter.add(parameter);
		}
		parameter_modified = true;
		this.isModified = true;
	}

	/**
	 * The flags are raised before remove runs.
	 */
	public SystemParameterGetInnerInfo removeParameter(int _index) {

		parameter_modified = true;
		this.isModified = true;
		return parameter.remove(_index);
	}

	@Override
	public void clearAllIsModified() {

		parameter_modified = false;
		// Null elements are skipped. Elements that are present have their own flags cleared too.
		for(int index=0; index < this.sizeParameter(); index++){
			if(this.getParameter(index) != null)
			this.getParameter(index).clearAllIsModified();
		}
		this.isModified = false;
	}	

	@Override
	public List<String> getIsModifiedField(){

		List<String> modifiedFields = new ArrayList<>();
		if(parameter_modified){
			modifiedFields.add("parameter");
		}
		return modifiedFields;
	}	

	@Override
	public boolean isModified(){
		return this.isModified;
	}

	@Override
	public Object clone(){
		SystemParameterGetInfo copyObj = new SystemParameterGetInfo();
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemParameterGetInfo){

		// Without this early return, clearParameter would empty the source before anything was
		// copied.
		if(this == _systemParameterGetInfo){
			return;
		}

		SystemParameterGetInfo __systemParameterGetInfo = (SystemParameterGetInfo)_systemParameterGetInfo;

		this.clearParameter();
		for(int index=0; index<__systemParameterGetInfo.sizeParameter(); index++){
			// addParameter raises the flags, so a fresh copy reports itself as modified.
			addParameter(index, (SystemParameterGetInnerInfo)__systemParameterGetInfo.getParameter(index).clone());
		}
	}

	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("parameter [");
		for(int index=0; index<this.sizeParameter(); index++){
			buffer.append("(").append(index).append(") : ").append(this.getParameter(index)).append(" ");
		}
			buffer.append("]");
			buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * Capacity 1 fits the one entry. The map is shared by all instances and filled once, when the
	 * class loads.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);

		static {
		fieldPropertyMap.put("parameter", FieldProperty.builder()
		.setPhysicalName("parameter")
		.setLogicalName("parameter")
		.setType(2)
		.setLength(10)
		.setDecimal(-1)
		.setArray("10")
		.setReference("com.renmeno.proobject.engine.system.dto.SystemParameterGetInnerInfo")
		.build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
			switch(fieldName) { 

				case "parameter" : 

					// Returns the live list rather than a copy.
					return getParameterList();
			}

			throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException{
			switch(fieldName) { 

				case "parameter" : 

					// Unchecked cast: an argument that is not a List throws ClassCastException,
					// and null drops the list.
					setParameter((List<SystemParameterGetInnerInfo>)arg);
					break;

				default :

					throw new FieldNotFoundException(fieldName);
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

		SystemParameterGetInfo _SystemParameterGetInfo = (SystemParameterGetInfo)obj;
		boolean result = true;
		// When the sizes match, the elements are compared in order, and the first mismatch returns
		// false.
		if(this.parameter==null && _SystemParameterGetInfo.getParameterList()!=null) 
			return false;
		else if(this.sizeParameter() != _SystemParameterGetInfo.sizeParameter())
			return false;
		else{
			for(int i=0, n=this.sizeParameter(); i < n; i++){
				result = this.getParameter(i).equals(_SystemParameterGetInfo.getParameter(i));
				if(!result){
					return false;
				}
			}
		}

		return true; 
	}

	@Override
	public int hashCode() { 

		final int prime = 31; 
		int result = 1; 

		// List.hashCode combines the element hashes in order, so order affects the result.
		result = prime * result + ((parameter == null) ? 0 : parameter.hashCode()); 

		return result; 
	}

	@Override
	public void clear(){

		// Drops the list, then lowers the flags, so a cleared object does not report as modified.
		this.parameter = null;
		this.clearAllIsModified();
	}

	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		// Transient fields are not written. After deserialization they hold false, including
		// parameter_nullable.
		stream.defaultWriteObject();
	}
}
