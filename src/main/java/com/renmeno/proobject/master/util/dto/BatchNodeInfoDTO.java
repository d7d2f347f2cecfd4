/*
 * Holds one batch node record as seven values: server_name, description, ip, port, status,
 * update_time and server_type. It also tracks which of those values have been written. Every
 * setter stores its value and raises both that field's modified flag and the object-wide
 * isModified flag; getIsModifiedField reads the per-field flags back and clearAllIsModified resets
 * them together. The generic get and set methods route a field name to the typed accessors, and
 * the static property map lists the same seven names with their lengths for code that handles the
 * object by name. equals, hashCode, toString and writeObject look only at the seven values, never
 * at the flags.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The snake_case field names double as the string keys used in get, set, getIsModifiedField,
 * toString and the property map, so renaming a field means changing every one of those places
 * together.
 */
@DataObject
public class BatchNodeInfoDTO extends com.renmeno.proobject.model.dataobject.DataObject{

	public BatchNodeInfoDTO()
	{
	}
 
	private static final String DTO_LOGICAL_NAME = "BatchNodeInfoDTO";
	
	/**
	 * Returns the same text as DTO_LOGICAL_NAME, written out as a literal instead of reading the
	 * constant.
	 */
	public String getDtoLogicalName() {
		return "BatchNodeInfoDTO";
	}
	
	private static final long serialVersionUID = 1L; 

	/**
	 * Object-wide flag raised by every setter and lowered only by clearAllIsModified. The
	 * per-field unModified methods leave it alone, so it can read true while getIsModifiedField
	 * returns an empty list.
	 */
	private transient boolean isModified = false;

	/****************server_name:String,max_length:256**********************/
	private String server_name = null;
		
	/**
	 * No code in this class writes any nullable flag, so each one keeps its initial value of true.
	 */
	private transient boolean server_name_nullable = true;
		
	public boolean isNullableServer_name() {
	    return server_name_nullable;
	}
 
	/****************server_name:String,max_length:256**********************/
	private transient boolean server_name_invalidation = false;
 
	/**
	 * Invalidation flags change only through these setters. The value setters do not touch them,
	 * clearAllIsModified does not reset them, and clone does not copy them.
	 */
	public void setInvalidationServer_name(boolean invalidation) {
		this.server_name_invalidation = invalidation;
	}
	
	public boolean isInvalidationServer_name() {
		return server_name_invalidation;
	}	
	
	/****************server_name:String,max_length:256**********************/
	private transient boolean server_name_modified = false;
 
	public boolean isModifiedServer_name() {
		return server_name_modified;
	}	
	
	/**
	 * Lowers only this field's flag and leaves isModified as it was; use clearAllIsModified for a
	 * full reset.
	 */
	public void unModifiedServer_name() {
		this.server_name_modified = false;
	}
	
	/****************server_name:String,max_length:256**********************/
	public String getServer_name()
	{
		return server_name;
	}

	/**
	 * Returns the inherited EMPTY_STRING constant in place of null, so callers need no null check;
	 * the stored field itself stays null.
	 */
	public String getNvlServer_name()
	{
		if(getServer_name() == null)
			return EMPTY_STRING;
		return getServer_name();
	}      
	
	
	/**
	 * Marks the field modified on every call, even when the new value is null or equal to the
	 * current one, so the modified list records calls rather than actual changes.
	 */
	public void setServer_name(String server_name)
	{
		if (server_name == null) {
		    this.server_name = null;
		} else {
		    this.server_name = server_name;
		}
		this.server_name_modified = true;
		this.isModified = true;
	} 
	
	/****************description:String,max_length:256**********************/
	private String description = null;
		
	private transient boolean description_nullable = true;
		
	public boolean isNullableDescription() {
	    return description_nullable;
	}
 
	/****************description:String,max_length:256**********************/
	private transient boolean description_invalidation = false;
 
	public void setInvalidationDescription(boolean invalidation) {
		this.description_invalidation = invalidation;
	}
	
	public boolean isInvalidationDescription() {
		return description_invalidation;
	}	
	
	/****************description:String,max_length:256**********************/
	private transient boolean description_modified = false;
 
	public boolean isModifiedDescription() {
		return description_modified;
	}	
	
	public void unModifiedDescription() {
		this.description_modified = false;
	}
	
	/****************description:String,max_length:256**********************/
	public String getDescription()
	{
		return description;
	}

	public String getNvlDescription()
	{
		if(getDescription() == null)
			return EMPTY_STRING;
		return getDescription();
	}      
	
	
	public void setDescription(String description)
	{
		if (description == null) {
		    this.description = null;
		} else {
		    this.description = description;
		}
		this.description_modified = true;
		this.isModified = true;
	} 
	
	/****************ip:String,max_length:266**********************/
	private String ip = null;
		
	private transient boolean ip_nullable = true;
		
	public boolean isNullableIp() {
	    return ip_nullable;
	}
 
	/****************ip:String,max_length:266**********************/
	private transient boolean ip_invalidation = false;
 
	public void setInvalidationIp(boolean invalidation) {
		this.ip_invalidation = invalidation;
	}
	
	public boolean isInvalidationIp() {
		return ip_invalidation;
	}	
	
	/****************ip:String,max_length:266**********************/
	private transient boolean ip_modified = false;
 
	public boolean isModifiedIp() {
		return ip_modified;
	}	
	
	public void unModifiedIp() {
		this.ip_modified = false;
	}
	
	/****************ip:String,max_length:266**********************/
	public String getIp()
	{
		return ip;
	}

	public String getNvlIp()
	{
		if(getIp() == null)
			return EMPTY_STRING;
		return getIp();
	}      
	
	
	/**
	 * Stores the text exactly as given; this setter checks neither the address format nor the
	 * length of 266 named in the banner.
	 */
	public void setIp(String ip)
	{
		if (ip == null) {
		    this.ip = null;
		} else {
		    this.ip = ip;
		}
		this.ip_modified = true;
		this.isModified = true;
	} 
	
	/****************port:int,max_length:5**********************/
	private transient boolean port_invalidation = false;
 
	public void setInvalidationPort(boolean invalidation) {
		this.port_invalidation = invalidation;
	}
	
	public boolean isInvalidationPort() {
		return port_invalidation;
	}	
	
	/****************port:int,max_length:5**********************/
	private transient boolean port_modified = false;
 
	public boolean isModifiedPort() {
		return port_modified;
	}	
	
	public void unModifiedPort() {
		this.port_modified = false;
	}
	
	/****************port:int,max_length:5**********************/
	private int port;

	/**
	 * port is a primitive with no nullable flag, so a port never set, a port set from null and a
	 * port set from an empty string all read 0.
	 */
	public int getPort()
	{
		return port;
	}

	public void setPort(int port)
	{
		this.port = port;
		this.port_modified = true;
		this.isModified = true;
	}

	/**
	 * Maps null to 0; the generic set method depends on this overload when it passes a boxed or
	 * null port.
	 */
	public void setPort(Integer port)
	{
		if (port == null) {
		    this.port = 0;
		} else {
		    this.port = port;
		}
		this.port_modified = true;
		this.isModified = true;
	}

	/**
	 * For example, "8080" stores 8080 and "" stores 0. A string such as "abc" makes
	 * Integer.parseInt throw NumberFormatException before the flag lines run, so the old value and
	 * both flags stay as they were.
	 */
	public void setPort(String port)
	{
		if (port == null || port.length()==0)
			this.port =  0;
		else
			this.port = Integer.parseInt(port);
		this.port_modified = true;
		this.isModified = true;
	}
	/****************status:String,max_length:20**********************/
	private String status = null;
		
	private transient boolean status_nullable = true;
		
	public boolean isNullableStatus() {
	    return status_nullable;
	}
 
	/****************status:String,max_length:20**********************/
	private transient boolean status_invalidation = false;
 
	public void setInvalidationStatus(boolean invalidation) {
		this.status_invalidation = invalidation;
	}
	
	public boolean isInvalidationStatus() {
		return status_invalidation;
	}	
	
	/****************status:String,max_length:20**********************/
	private transient boolean status_modified = false;
 
	public boolean isModifiedStatus() {
		return status_modified;
	}	
	
	public void unModifiedStatus() {
		this.status_modified = false;
	}
	
	/****************status:String,max_length:20**********************/
	public String getStatus()
	{
		return status;
	}

	public String getNvlStatus()
	{
		if(getStatus() == null)
			return EMPTY_STRING;
		return getStatus();
	}      
	
	
	public void setStatus(String status)
	{
		if (status == null) {
		    this.status = null;
		} else {
		    this.status = status;
		}
		this.status_modified = true;
		this.isModified = true;
	} 
	
	/****************update_time:String,max_length:14**********************/
	private String update_time = null;
		
	private transient boolean update_time_nullable = true;
		
	public boolean isNullableUpdate_time() {
	    return update_time_nullable;
	}
 
	/****************update_time:String,max_length:14**********************/
	private transient boolean update_time_invalidation = false;
 
	public void setInvalidationUpdate_time(boolean invalidation) {
		this.update_time_invalidation = invalidation;
	}
	
	public boolean isInvalidationUpdate_time() {
		return update_time_invalidation;
	}	
	
	/****************update_time:String,max_length:14**********************/
	private transient boolean update_time_modified = false;
 
	public boolean isModifiedUpdate_time() {
		return update_time_modified;
	}	
	
	public void unModifiedUpdate_time() {
		this.update_time_modified = false;
	}
	
	/****************update_time:String,max_length:14**********************/
	public String getUpdate_time()
	{
		return update_time;
	}

	public String getNvlUpdate_time()
	{
		if(getUpdate_time() == null)
			return EMPTY_STRING;
		return getUpdate_time();
	}      
	
	
	public void setUpdate_time(String update_time)
	{
		if (update_time == null) {
		    this.update_time = null;
		} else {
		    this.update_time = update_time;
		}
		this.update_time_modified = true;
		this.isModified = true;
	} 
	
	/****************server_type:String,max_length:256**********************/
	private String server_type = null;
		
	private transient boolean server_type_nullable = true;
		
	public boolean isNullableServer_type() {
	    return server_type_nullable;
	}
 
	/****************server_type:String,max_length:256**********************/
	private transient boolean server_type_invalidation = false;
 
	public void setInvalidationServer_type(boolean invalidation) {
		this.server_type_invalidation = invalidation;
	}
	
	public boolean isInvalidationServer_type() {
		return server_type_invalidation;
	}	
	
	/****************server_type:String,max_length:256**********************/
	private transient boolean server_type_modified = false;
 
	public boolean isModifiedServer_type() {
		return server_type_modified;
	}	
	
	public void unModifiedServer_type() {
		this.server_type_modified = false;
	}
	
	/****************server_type:String,max_length:256**********************/
	public String getServer_type()
	{
		return server_type;
	}

	public String getNvlServer_type()
	{
		if(getServer_type() == null)
			return EMPTY_STRING;
		return getServer_type();
	}      
	
	
	public void setServer_type(String server_type)
	{
		if (server_type == null) {
		    this.server_type = null;
		} else {
		    this.server_type = server_type;
		}
		this.server_type_modified = true;
		this.isModified = true;
	} 
	
	/**
	 * Lowers all seven per-field flags and the object-wide flag, so the current values count as
	 * the new baseline; invalidation flags are kept.
	 */
	public void clearAllIsModified(){
		server_name_modified = false;
		description_modified = false;
		ip_modified = false;
		port_modified = false;
		status_modified = false;
		update_time_modified = false;
		server_type_modified = false;
			
		this.isModified = false;
	}
	
	/**
	 * Builds a new list in declaration order. For example, calling setPort and then setIp yields
	 * [ip, port], and an object with no setter calls since the last reset yields an empty list.
	 */
	public java.util.List<String> getIsModifiedField(){
		java.util.List<String> modifiedFields = new java.util.ArrayList<>();

		if(server_name_modified)modifiedFields.add("server_name");
		if(description_modified)modifiedFields.add("description");
		if(ip_modified)modifiedFields.add("ip");
		if(port_modified)modifiedFields.add("port");
		if(status_modified)modifiedFields.add("status");
		if(update_time_modified)modifiedFields.add("update_time");
		if(server_type_modified)modifiedFields.add("server_type");
			
		return modifiedFields;
	}
	
	public boolean isModified(){
		return isModified;
	}
	
	/**
	 * Creates a fresh instance and fills it through clone(DataObject), so the copy starts with
	 * every modified flag and isModified set to true; call clearAllIsModified on the copy if it
	 * should look untouched.
	 */
	@Override
	public Object clone() {
		BatchNodeInfoDTO copyObj = new BatchNodeInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the values through the public setters, so each of the seven modified flags on the
	 * target becomes true even when the copied value is null. Passing the object itself returns
	 * early and leaves its flags unchanged.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _batchNodeInfoDTO) {
		if (this == _batchNodeInfoDTO) {
			return;
		}

		// A DataObject of another class fails this cast with ClassCastException. A null argument
		// passes the cast, and the first getter call then throws NullPointerException.
		BatchNodeInfoDTO __batchNodeInfoDTO = (BatchNodeInfoDTO) _batchNodeInfoDTO;

		setServer_name(__batchNodeInfoDTO.getServer_name());
		setDescription(__batchNodeInfoDTO.getDescription());
		setIp(__batchNodeInfoDTO.getIp());
		// getPort returns an int, so this call resolves to setPort(int) and the null-to-zero
		// overload is not involved.
		setPort(__batchNodeInfoDTO.getPort());
		setStatus(__batchNodeInfoDTO.getStatus());
		setUpdate_time(__batchNodeInfoDTO.getUpdate_time());
		setServer_type(__batchNodeInfoDTO.getServer_type());
	}
 
	/**
	 * Writes one "name : value" line per field in declaration order; a null value prints as the
	 * word null.
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append("server_name : ").append(server_name).append("\n");
		buffer.append("description : ").append(description).append("\n");
		buffer.append("ip : ").append(ip).append("\n");
		buffer.append("port : ").append(port).append("\n");
		buffer.append("status : ").append(status).append("\n");
		buffer.append("update_time : ").append(update_time).append("\n");
		buffer.append("server_type : ").append(server_type).append("\n");
		return buffer.toString();
	}

	/**
	 * Static map shared by all instances that keeps insertion order, the same order
	 * getIsModifiedField uses. Both getters return this same instance, so a change made by one
	 * caller is seen by every other caller.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(7);

	static 
	{
		// Lengths repeat the banners' max_length values, 266 for ip included. The port entry
		// differs from the string entries only in its second builder argument and its length.
		fieldPropertyMap.put("server_name", new FieldProperty.FieldPropertyBuilder("server_name", 66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("description", new FieldProperty.FieldPropertyBuilder("description", 66).setLength(256).setDecimal(-1).build());
		fieldPropertyMap.put("ip", new FieldProperty.FieldPropertyBuilder("ip", 66).setLength(266).setDecimal(-1).build());
		fieldPropertyMap.put("port", new FieldProperty.FieldPropertyBuilder("port", 130).setLength(5).setDecimal(-1).build());
		fieldPropertyMap.put("status", new FieldProperty.FieldPropertyBuilder("status", 66).setLength(20).setDecimal(-1).build());
		fieldPropertyMap.put("update_time", new FieldProperty.FieldPropertyBuilder("update_time", 66).setLength(14).setDecimal(-1).build());
		fieldPropertyMap.put("server_type", new FieldProperty.FieldPropertyBuilder("server_type", 66).setLength(256).setDecimal(-1).build());
	}
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}

	/**
	 * Names are matched exactly and case-sensitively, so "Port" throws FieldNotFoundException, and
	 * a null name throws NullPointerException from the String switch. The port value comes back
	 * autoboxed as an Integer.
	 */
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName){
		case "server_name" :
			return getServer_name();
		case "description" :
			return getDescription();
		case "ip" :
			return getIp();
		case "port" :
			return getPort();
		case "status" :
			return getStatus();
		case "update_time" :
			return getUpdate_time();
		case "server_type" :
			return getServer_type();
		default :
			throw new FieldNotFoundException(fieldName);
 		}
	}

	/**
	 * Casts arg to the field's type before calling the setter. A wrong type, such as a Long for
	 * port, throws ClassCastException and leaves the value and flags unchanged. A null arg stores
	 * null for a string field and 0 for port.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch(fieldName){
		case "server_name" :
			 setServer_name((String) arg);
			 break;
		case "description" :
			 setDescription((String) arg);
			 break;
		case "ip" :
			 setIp((String) arg);
			 break;
		case "port" :
			 setPort((Integer) arg);
			 break;
		case "status" :
			 setStatus((String) arg);
			 break;
		case "update_time" :
			 setUpdate_time((String) arg);
			 break;
		case "server_type" :
			 setServer_type((String) arg);
			 break;
		default :
			throw new FieldNotFoundException(fieldName);
		}	}
	
	/**
	 * Compares the seven values field by field, treating two nulls as equal; the modified,
	 * nullable and invalidation flags are ignored, so a clone equals its source.
	 */
	public boolean equals(Object obj){
		if(obj == this){
			return true;
		}
		if(!(obj instanceof BatchNodeInfoDTO)){
			return false;
		}
		BatchNodeInfoDTO _BatchNodeInfoDTO = (BatchNodeInfoDTO)obj;
		if(server_name == null) {
			if(_BatchNodeInfoDTO.getServer_name() != null)		
				return false;
		} else if(!server_name.equals(_BatchNodeInfoDTO.getServer_name()) ){
			return false;
		}
		if(description == null) {
			if(_BatchNodeInfoDTO.getDescription() != null)		
				return false;
		} else if(!description.equals(_BatchNodeInfoDTO.getDescription()) ){
			return false;
		}
		if(ip == null) {
			if(_BatchNodeInfoDTO.getIp() != null)		
				return false;
		} else if(!ip.equals(_BatchNodeInfoDTO.getIp()) ){
			return false;
		}
		if(port != _BatchNodeInfoDTO.getPort()){
			return false;
		}
		if(status == null) {
			if(_BatchNodeInfoDTO.getStatus() != null)		
				return false;
		} else if(!status.equals(_BatchNodeInfoDTO.getStatus()) ){
			return false;
		}
		if(update_time == null) {
			if(_BatchNodeInfoDTO.getUpdate_time() != null)		
				return false;
		} else if(!update_time.equals(_BatchNodeInfoDTO.getUpdate_time()) ){
			return false;
		}
		if(server_type == null) {
			if(_BatchNodeInfoDTO.getServer_type() != null)		
				return false;
		} else if(!server_type.equals(_BatchNodeInfoDTO.getServer_type()) ){
			return false;
		}
		return true;
	}

	/**
	 * Folds the same seven values as equals, in the same order, using the multiplier 31, so equal
	 * objects get equal hashes. With every string null and port 0 the result is 31^7 wrapped to
	 * int, 1742810335; port 1 adds 31^3 on top, giving 1742840126.
	 */
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		result = prime * result + ((server_name == null) ? 0 : server_name.hashCode());
		result = prime * result + ((description == null) ? 0 : description.hashCode());
		result = prime * result + ((ip == null) ? 0 : ip.hashCode());
		result = prime * result + port;
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((update_time == null) ? 0 : update_time.hashCode());
		result = prime * result + ((server_type == null) ? 0 : server_type.hashCode());
		return result;
	}
	/**
	 * Delegates to default serialization, which writes this class's non-static, non-transient
	 * fields, that is the seven values; every flag is transient and is left out.
	 */
	private void writeObject( java.io.ObjectOutputStream stream )
      throws java.io.IOException	{
		stream.defaultWriteObject();
	}
 
}
