/*
 * Holds two long values, RegisterTimeFrom and registerTimeTo, as a framework data object that
 * tracks which fields have changed since the last reset. Each setter stores its value and raises
 * both that field's modified flag and the object-wide isModified flag; clearAllIsModified lowers
 * them all, and getIsModifiedField reports which are raised. Access by field name goes through get
 * and set, per-field metadata is kept in a static map, and equality and hashing use only the two
 * values.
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
public class AgentRequestRequirement extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "AgentRequestRequirement";

	@Override
	public String getDtoLogicalName() { 
		return DTO_LOGICAL_NAME; 
	}

	private static final long serialVersionUID = 1L;
	
	/**
	 * Transient, like the per-field flags, so a deserialized instance starts with every modified
	 * and invalidation flag false.
	 */
	private transient boolean isModified = false;

	private long RegisterTimeFrom;
	/**
	 * The invalidation flags are only stored and returned in this class; no other method here
	 * reads them.
	 */
	private transient boolean RegisterTimeFrom_invalidation = false;
	public void setInvalidationRegisterTimeFrom(boolean invalidation)
	{
		this.RegisterTimeFrom_invalidation = invalidation;
	}
	public boolean isInvalidationRegisterTimeFrom()
	{
		return this.RegisterTimeFrom_invalidation;
	}
	private transient boolean RegisterTimeFrom_modified = false;
	public boolean isModifiedRegisterTimeFrom() { return RegisterTimeFrom_modified; }
	public void unModifiedRegisterTimeFrom() { RegisterTimeFrom_modified = false; }

	public long getRegisterTimeFrom() { return this.RegisterTimeFrom; }
	public void setRegisterTimeFrom(long RegisterTimeFrom) {
		this.RegisterTimeFrom = RegisterTimeFrom;
		this.RegisterTimeFrom_modified = true;
		isModified = true;
	}
	/**
	 * A null boxed value stores 0 instead of throwing, and it still counts as a modification.
	 */
	public void setRegisterTimeFrom(Long RegisterTimeFrom) {
		if ( RegisterTimeFrom == null ) this.RegisterTimeFrom = 0L; else this.RegisterTimeFrom = RegisterTimeFrom;
		this.RegisterTimeFrom_modified = true;
		isModified = true;
	}
	public void setRegisterTimeFrom(String RegisterTimeFrom) {
		// Null or empty text stores 0; any other text must parse as a long, so "12a" throws
		// NumberFormatException before any field or flag changes.
		if ( RegisterTimeFrom == null || RegisterTimeFrom.length() == 0) this.RegisterTimeFrom = 0L; else this.RegisterTimeFrom = Long.parseLong(RegisterTimeFrom);
		this.RegisterTimeFrom_modified = true;
		isModified = true;
	}
	private transient boolean registerTimeTo_invalidation = false;
	public void setInvalidationRegisterTimeTo(boolean invalidation)
	{
		this.registerTimeTo_invalidation = invalidation;
	}
	public boolean isInvalidationRegisterTimeTo()
	{
		return this.registerTimeTo_invalidation;
	}
	private transient boolean registerTimeTo_modified = false;
	public boolean isModifiedRegisterTimeTo() { return registerTimeTo_modified; }
	public void unModifiedRegisterTimeTo() { registerTimeTo_modified = false; }

	private long registerTimeTo;
	public long getRegisterTimeTo() { return this.registerTimeTo; }
	public void setRegisterTimeTo(long registerTimeTo) {
		this.registerTimeTo = registerTimeTo;
		this.registerTimeTo_modified = true;
		isModified = true;
	}
	public void setRegisterTimeTo(Long registerTimeTo) {
		if ( registerTimeTo == null ) this.registerTimeTo = 0L; else this.registerTimeTo = registerTimeTo;
		this.registerTimeTo_modified = true;
		isModified = true;
	}
	public void setRegisterTimeTo(String registerTimeTo) {
		if ( registerTimeTo == null || registerTimeTo.length() == 0) this.registerTimeTo = 0L; else this.registerTimeTo = Long.parseLong(registerTimeTo);
		this.registerTimeTo_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified()
	{
		RegisterTimeFrom_modified = false;
		registerTimeTo_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<>();
		// Names are added in declaration order and match the keys used by get, set and
		// fieldPropertyMap, including the capitalised RegisterTimeFrom.
		if (RegisterTimeFrom_modified) modifiedFields.add("RegisterTimeFrom");
		if (registerTimeTo_modified) modifiedFields.add("registerTimeTo");
		return modifiedFields;
	}
	
	@Override
	public boolean isModified()
	{
		return isModified;
	}
	@Override
	public Object clone() {
		AgentRequestRequirement copyObj = new AgentRequestRequirement();
		// The copy is filled through the setters, so a new clone reports both fields as modified.
		copyObj.clone(this);
		
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _agentRequestRequirement)
	{
		// A self-copy returns early so no flags are raised when nothing changes; a source of
		// another DataObject type throws ClassCastException on the cast below.
		if (this == _agentRequestRequirement) return;
		
		AgentRequestRequirement __agentRequestRequirement = (AgentRequestRequirement) _agentRequestRequirement;
				
		this.setRegisterTimeFrom(__agentRequestRequirement.getRegisterTimeFrom());
		this.setRegisterTimeTo(__agentRequestRequirement.getRegisterTimeTo());
	}

	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("RegisterTimeFrom : ").append(this.RegisterTimeFrom).append("\n");

		buffer.append("registerTimeTo : ").append(this.registerTimeTo).append("\n");

		
		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static
	{
		// Both entries use the same builder settings. The map is static and shared by every
		// instance, and both getters return this one map.
		fieldPropertyMap.put("RegisterTimeFrom", new FieldProperty.FieldPropertyBuilder("RegisterTimeFrom", 131).setLength(20).setDecimal(-1).build());
		fieldPropertyMap.put("registerTimeTo", new FieldProperty.FieldPropertyBuilder("registerTimeTo", 131).setLength(20).setDecimal(-1).build());
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
		switch (fieldName) { 
			case "RegisterTimeFrom": return getRegisterTimeFrom(); 
			case "registerTimeTo": return getRegisterTimeTo(); 
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException { 
		switch (fieldName) { 
			// The cast requires a Long, so an Integer argument throws ClassCastException, while
			// null reaches the Long overload and stores 0.
			case "RegisterTimeFrom":setRegisterTimeFrom((Long)arg);break; 
			case "registerTimeTo":setRegisterTimeTo((Long)arg);break; 
			default: throw new FieldNotFoundException(fieldName);
		}
	} 
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		if (!(obj instanceof AgentRequestRequirement)) return false;

		AgentRequestRequirement _AgentRequestRequirement = (AgentRequestRequirement) obj;

		// Only the two values are compared; the modification and invalidation flags do not affect
		// equality.
		if(RegisterTimeFrom != _AgentRequestRequirement.getRegisterTimeFrom() ) return false;
		if(registerTimeTo != _AgentRequestRequirement.getRegisterTimeTo() ) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		// Each long is folded to an int by XOR of its high and low 32 bits; for values 1 and 2 the
		// result is 31*1+1 = 32, then 31*32+2 = 994.
		result = prime * result + ((int) (RegisterTimeFrom ^ (RegisterTimeFrom >>> 32)));
		result = prime * result + ((int) (registerTimeTo ^ (registerTimeTo >>> 32)));
		return result;
	}
	
	/**
	 * Delegates to default serialization, which writes the two long values and skips the transient
	 * flags.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
