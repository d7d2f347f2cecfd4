/*
 * Holds a two-field record, serverName and tuid, whose setters store EMPTY_STRING in place of null
 * and mark both the field and the whole object as modified. Readers check modification through
 * isModifiedX, getIsModifiedField or isModified, and clearAllIsModified resets every flag at once.
 * The generic get and set dispatch on the field name to the same accessors. A static, ordered
 * field-property map is shared by all instances, and equals, hashCode and toString all read the
 * same two fields.
 */
package com.renmeno.proobject.monitoring.master.dataobject;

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
public class TraceMinInfoDo extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "TraceMinInfoDo";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Set by either setter but cleared only by clearAllIsModified; unModifiedServerName and
	 * unModifiedTuid leave it true.
	 */
	private boolean isModified = false;

	private String serverName = EMPTY_STRING;
	private boolean serverName_nullable = true;
	public boolean isNullableServerName() {
		return serverName_nullable;
	}
	/**
	 * Only its own setter and getter touch this flag; clone does not copy it.
	 */
	private boolean serverName_invalidation = false;
	public void setInvalidationServerName(boolean invalidation) {
		this.serverName_invalidation = invalidation;
	}
	public boolean isInvalidationServerName() {
		return this.serverName_invalidation;
	}
	private boolean serverName_modified = false;
    public boolean isModifiedServerName() {
		return serverName_modified;
	}
    public void unModifiedServerName(){
    	this.serverName_modified= false;
    }
	public String getServerName() { return serverName; }
	
	public String getNvlServerName() { 
		if ( this.getServerName() == null )
		{
			return EMPTY_STRING;
		}
		return this.getServerName(); 
	}
	/**
	 * Replacing null here means the stored value can never be null, whether it comes from this
	 * setter or from the set(String, Object) path.
	 */
	public void setServerName(String serverName){
		if(serverName == null){
			this.serverName=EMPTY_STRING;
		}else{ 
			this.serverName=serverName;
		}
		this.serverName_modified= true;
		this.isModified = true;
	}

	private String tuid = EMPTY_STRING;
	private boolean tuid_nullable = true;
	public boolean isNullableTuid() {
		return tuid_nullable;
	}
	private boolean tuid_invalidation = false;
	public void setInvalidationTuid(boolean invalidation) {
		this.tuid_invalidation = invalidation;
	}
	public boolean isInvalidationTuid() {
		return this.tuid_invalidation;
	}
	private boolean tuid_modified = false;
    public boolean isModifiedTuid() {
		return tuid_modified;
	}
    public void unModifiedTuid(){
    	this.tuid_modified= false;
    }
	public String getTuid() { return tuid; }
	
	public String getNvlTuid() { 
		if ( this.getTuid() == null )
		{
			return EMPTY_STRING;
		}
		return this.getTuid(); 
	}
	public void setTuid(String tuid){
		if(tuid == null){
			this.tuid=EMPTY_STRING;
		}else{ 
			this.tuid=tuid;
		}
		this.tuid_modified= true;
		this.isModified = true;
	}

	/**
	 * Resets the per-field flags and the object flag together, so a later getIsModifiedField
	 * returns an empty list.
	 */
	public void clearAllIsModified() {
		this.serverName_modified= false;
		this.tuid_modified= false;
		this.isModified = false;
	}

	/**
	 * Builds a new list on each call, with names in a fixed order: serverName first, then tuid.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if(serverName_modified) {
			modifiedFields.add("serverName");
		}
		if(tuid_modified) {
			modifiedFields.add("tuid");
		}

		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

    /**
     * The copy goes through the setters, so every modified flag on the copy, and isModified
     * itself, is true right after cloning.
     */
    public Object clone() {
        TraceMinInfoDo copyObj = new TraceMinInfoDo();
        copyObj.clone(this);

        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _traceMinInfoDo) {
        // Copying from itself returns early. Any other DataObject that is not a TraceMinInfoDo
        // fails the cast below with a ClassCastException.
        if (this == _traceMinInfoDo) {
            return;
        }

        TraceMinInfoDo __traceMinInfoDo = (TraceMinInfoDo) _traceMinInfoDo;

        this.setServerName(__traceMinInfoDo.getServerName());
        this.setTuid(__traceMinInfoDo.getTuid());
    }

	public String toString() {
	
		StringBuilder buffer = new StringBuilder();
		buffer.append("serverName : ").append(serverName).append("\n");
		buffer.append("tuid : ").append(tuid).append("\n");
		return buffer.toString();
		
	}

	/**
	 * This one static map is shared by every instance, and both getters return it directly.
	 * LinkedHashMap keeps insertion order, so iteration yields serverName and then tuid.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {

		fieldPropertyMap.put("serverName", FieldPropertyFactory.getFieldProperty("serverName", "serverName", "ServiceAbstractInfo", "PROOBJECT", true, false, false, 66, 10, -1, null, null));
		fieldPropertyMap.put("tuid", FieldPropertyFactory.getFieldProperty("tuid", "tuid", "ServiceAbstractInfo", "PROOBJECT", true, false, false, 66, 10, -1, null, null));
	}
		
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "serverName": 
				return getServerName();
			case "tuid": 
				return getTuid();
			default: 
				throw new FieldNotFoundException(fieldName);
		}
	}
	 
	/**
	 * A non-String arg fails the cast with a ClassCastException. A null arg reaches the setter,
	 * which stores EMPTY_STRING. An unknown name throws FieldNotFoundException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "serverName": 
				setServerName((String) arg);
				break;
			case "tuid": 
				setTuid((String) arg);
				break;
			default: 
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) 
			return true;
	
		if(!(obj instanceof TraceMinInfoDo)) 
			return false;
		
		TraceMinInfoDo _TraceMinInfoDo = (TraceMinInfoDo)obj;
		
		// Compares this object's field to the other object's getter, and treats the two as equal
		// when both sides are null.
		if(serverName!= null ? !serverName.equals(_TraceMinInfoDo.getServerName()) : _TraceMinInfoDo.getServerName()!= null) {
			return false;
		}
		if(tuid!= null ? !tuid.equals(_TraceMinInfoDo.getTuid()) : _TraceMinInfoDo.getTuid()!= null) {
			return false;
		}
		return true;
	}
	
	/**
	 * Uses the same two fields as equals, so equal objects hash alike. With field hashes a and b
	 * the result is 31*(31*1+a)+b = 961+31a+b.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result + ((serverName == null) ? 0 : serverName.hashCode());
		result = prime * result + ((tuid == null) ? 0 : tuid.hashCode());
		
		return result;
	}
	
	/**
	 * Only calls the default serialization, so the instance fields, flags included, are written
	 * exactly as the default mechanism writes them.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
