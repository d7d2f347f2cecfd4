/*
 * Holds a pair of long bounds, RegisterTimeFrom and registerTimeTo, as a framework data object
 * that tracks which fields have been changed. Each setter overload stores its value and raises
 * both that field's flag and the object-wide isModified flag. clearAllIsModified resets the flags,
 * and getIsModifiedField lists the fields still marked. The name-based get and set route through
 * the same accessors, and a shared static, insertion-ordered property map describes both fields.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
public class ActiveAgentRequirement extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "ActiveAgentRequirement";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	/**
	 * Set by every setter and cleared only by clearAllIsModified; it is transient, so a
	 * deserialized object starts unmodified.
	 */
	private transient boolean isModified = false;
	private long RegisterTimeFrom; 
	/**
	 * Read and written only through its own two accessors; setters and clearAllIsModified leave it
	 * unchanged.
	 */
	private transient boolean RegisterTimeFrom_invalidation = false;
	public void setInvalidationRegisterTimeFrom(boolean invalidation)
	{
		RegisterTimeFrom_invalidation = invalidation;
	}
	public boolean isInvalidationRegisterTimeFrom()
	{
		return RegisterTimeFrom_invalidation;
	}
	private transient boolean RegisterTimeFrom_modified = false;
	private long registerTimeTo; 

	public boolean isModifiedRegisterTimeFrom() {
		return RegisterTimeFrom_modified;
	}

	/**
	 * Clears only this field's flag; isModified stays true, so isModified() can still report a
	 * change after both field flags are cleared.
	 */
	public void unModifiedRegisterTimeFrom(){
		RegisterTimeFrom_modified = false;
	}

	public long getRegisterTimeFrom()
	{
		return RegisterTimeFrom;
	}

	public void setRegisterTimeFrom(long RegisterTimeFrom)
	{
		this.RegisterTimeFrom = RegisterTimeFrom;
		RegisterTimeFrom_modified = true;
		isModified = true;
	}

	/**
	 * A null argument stores 0, so afterwards the value cannot be told apart from an explicit 0,
	 * yet the field is still marked modified.
	 */
	public void setRegisterTimeFrom(Long RegisterTimeFrom) {
		if(RegisterTimeFrom == null){
			this.RegisterTimeFrom = 0;
		}else {
			this.RegisterTimeFrom = RegisterTimeFrom;
		}
		RegisterTimeFrom_modified = true;
		isModified = true;
	}

	/**
	 * Null or "" stores 0; text such as "12a" makes Long.parseLong throw NumberFormatException
	 * before any flag is set, leaving the object unchanged.
	 */
	public void setRegisterTimeFrom(String RegisterTimeFrom) {
		if(RegisterTimeFrom == null || RegisterTimeFrom.length() == 0){
			this.RegisterTimeFrom = 0;
		} else {
			this.RegisterTimeFrom = Long.parseLong(RegisterTimeFrom);
		}
		RegisterTimeFrom_modified = true;
		isModified = true;
	}
	private transient boolean registerTimeTo_invalidation = false;
	public void setInvalidationRegisterTimeTo(boolean invalidation)
	{
		registerTimeTo_invalidation = invalidation;
	}
	public boolean isInvalidationRegisterTimeTo()
	{
		return registerTimeTo_invalidation;
	}
	private transient boolean registerTimeTo_modified = false;

	public boolean isModifiedRegisterTimeTo() {
		return registerTimeTo_modified;
	}

	public void unModifiedRegisterTimeTo(){
		registerTimeTo_modified = false;
	}

	public long getRegisterTimeTo()
	{
		return registerTimeTo;
	}

	public void setRegisterTimeTo(long registerTimeTo)
	{
		this.registerTimeTo = registerTimeTo;
		registerTimeTo_modified = true;
		isModified = true;
	}

	public void setRegisterTimeTo(Long registerTimeTo) {
		if(registerTimeTo == null){
			this.registerTimeTo = 0;
		}else {
			this.registerTimeTo = registerTimeTo;
		}
		registerTimeTo_modified = true;
		isModified = true;
	}

	public void setRegisterTimeTo(String registerTimeTo) {
		if(registerTimeTo == null || registerTimeTo.length() == 0){
			this.registerTimeTo = 0;
		} else {
			this.registerTimeTo = Long.parseLong(registerTimeTo);
		}
		registerTimeTo_modified = true;
		isModified = true;
	}
	public void clearAllIsModified(){
		RegisterTimeFrom_modified = false;
		registerTimeTo_modified = false;
		isModified = false;
	}
	/**
	 * Reports names in a fixed order, From before To, using the same keys as the property map and
	 * get/set.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(RegisterTimeFrom_modified){
			modifiedFields.add("RegisterTimeFrom");
		}
		if(registerTimeTo_modified){
			modifiedFields.add("registerTimeTo");
		}
		return modifiedFields;
	}
	public boolean isModified(){
		return isModified;
	}
	@Override
	public Object clone() {
		ActiveAgentRequirement copyObj = new ActiveAgentRequirement();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Copying onto itself returns at once; any other type fails the cast with ClassCastException.
	 * Values go through the setters, so the copy ends with both field flags and isModified set to
	 * true.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeAgentRequirement){
		if(this == _activeAgentRequirement){
			return;
		}
		ActiveAgentRequirement __activeAgentRequirement = (ActiveAgentRequirement)_activeAgentRequirement;
		setRegisterTimeFrom(__activeAgentRequirement.getRegisterTimeFrom());
		setRegisterTimeTo(__activeAgentRequirement.getRegisterTimeTo());

	}

	@Override
	public String toString(){
		StringBuilder buffer = new StringBuilder();
		buffer.append("RegisterTimeFrom : ").append(RegisterTimeFrom).append("\n");
		buffer.append("registerTimeTo : ").append(registerTimeTo).append("\n");

		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// LinkedHashMap keeps insertion order, so iteration gives RegisterTimeFrom and then
		// registerTimeTo; both getters hand out this same static instance.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
		fieldPropertyMap.put("RegisterTimeFrom", new FieldProperty.FieldPropertyBuilder("RegisterTimeFrom", 131).setLength(20).setDecimal(-1).build());
		fieldPropertyMap.put("registerTimeTo", new FieldProperty.FieldPropertyBuilder("registerTimeTo", 131).setLength(20).setDecimal(-1).build());
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return ActiveAgentRequirement.fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return ActiveAgentRequirement.fieldPropertyMap;
	}
	public Object get(String fieldName) throws FieldNotFoundException {

		Object obj = null;

		switch (fieldName){
		case "RegisterTimeFrom": obj = getRegisterTimeFrom(); break;
		case "registerTimeTo": obj = getRegisterTimeTo(); break;
		default: throw new FieldNotFoundException(fieldName);
		}

		return obj;
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName){
		// arg must be a Long or null, and null stores 0; an Integer, for example, throws
		// ClassCastException. An unknown name throws FieldNotFoundException here and in get.
		case "RegisterTimeFrom": setRegisterTimeFrom((Long)arg); break;
		case "registerTimeTo": setRegisterTimeTo((Long)arg); break;
		default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof ActiveAgentRequirement)) {
			return false;
		}

		ActiveAgentRequirement _ActiveAgentRequirement = (ActiveAgentRequirement)obj;
		if(RegisterTimeFrom != _ActiveAgentRequirement.getRegisterTimeFrom()) return false;
		if(registerTimeTo != _ActiveAgentRequirement.getRegisterTimeTo()) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the high and low 32 bits of each long. With both fields equal to 1: 31*1+1=32,
		// then 31*32+1=993.
		result = prime * result + ((int) (RegisterTimeFrom ^ (RegisterTimeFrom >>> 32)));
		result = prime * result + ((int) (registerTimeTo ^ (registerTimeTo >>> 32)));
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Only the default form is written, so the transient flags are left out.
		stream.defaultWriteObject();
	}
}
