/*
 * Holds six nullable string fields on top of the state that CommDTO provides, and pairs each field
 * with transient flags for nullability, invalidation and modification. Each typed setter stores
 * its value, then raises that field's flag and an object-wide flag. getIsModifiedField,
 * isModified, clearAllIsModified and clear read or reset those flags together with the parent's.
 * Name-based access goes through get and set, whose cases match the keys this class adds to a
 * static metadata map built on the parent's map. clone, equals, hashCode and toString each handle
 * the parent's part first, then the six fields in one fixed order.
 */
package com.renmeno.proobject.devserver.dto;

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
public class SlmAppSgDeployServiceDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "SlmAppSgDeployServiceDTO";
	/**
	 * Fixed stream version id. Because the flag fields are transient, only the six values and
	 * whatever the parent writes are serialized.
	 */
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Object-wide dirty flag. Every setter here sets it, and only clearAllIsModified resets it;
	 * the per-field unModified methods leave it alone.
	 */
	private transient boolean isModified = false;
	
	private String jenkinsJobName = null;
	/**
	 * Starts true and has no setter in this class, so isNullableJenkinsJobName returns true unless
	 * something outside this class changes it.
	 */
	private transient boolean jenkinsJobName_nullable = true;
	
	public boolean isNullableJenkinsJobName(){
		return this.jenkinsJobName_nullable;
	}
	
	/**
	 * Read and written only through its own accessor pair. The setters, equals and clone here
	 * ignore it, so a clone starts with false whatever the source held.
	 */
	private transient boolean jenkinsJobName_invalidation = false;
	
	public void setInvalidationJenkinsJobName(boolean invalidation){
		this.jenkinsJobName_invalidation = invalidation;
	}
	
	public boolean isInvalidationJenkinsJobName(){
		return this.jenkinsJobName_invalidation;
	}
	
	/**
	 * Set by the setter even when the new value equals the old one or is null, so it means
	 * "assigned" rather than "changed".
	 */
	private transient boolean jenkinsJobName_modified = false;
	
	public boolean isModifiedJenkinsJobName(){
		return this.jenkinsJobName_modified;
	}
	
	/**
	 * Clears only this field's flag. After setJenkinsJobName("a") and then this call, isModified()
	 * still returns true, because the object-wide flag stays set until clearAllIsModified.
	 */
	public void unModifiedJenkinsJobName(){
		this.jenkinsJobName_modified = false;
	}
	
	public String getJenkinsJobName(){
		return this.jenkinsJobName;
	}
	
	/**
	 * Returns the inherited EMPTY_STRING constant in place of null and the stored value otherwise.
	 * The field itself is not changed.
	 */
	public String getNvlJenkinsJobName(){
		if(this.getJenkinsJobName() == null) return EMPTY_STRING;
		return  this.getJenkinsJobName();
	}
	
	/**
	 * Both branches store the argument as given, so a null argument clears the value and still
	 * marks the field and the object as modified.
	 */
	public void setJenkinsJobName(String jenkinsJobName){
		if(jenkinsJobName == null){
			this.jenkinsJobName = null;
		}else{
			this.jenkinsJobName = jenkinsJobName;
		}
		this.jenkinsJobName_modified  = true;
		this.isModified = true;
	}
	
	
	/**
	 * Follows the same value-and-flags pattern as jenkinsJobName; its metadata entry gives length
	 * 512.
	 */
	private String jobBuildNumber = null;
	private transient boolean jobBuildNumber_nullable = true;
	
	public boolean isNullableJobBuildNumber(){
		return this.jobBuildNumber_nullable;
	}
	
	private transient boolean jobBuildNumber_invalidation = false;
	
	public void setInvalidationJobBuildNumber(boolean invalidation){
		this.jobBuildNumber_invalidation = invalidation;
	}
	
	public boolean isInvalidationJobBuildNumber(){
		return this.jobBuildNumber_invalidation;
	}
	
	private transient boolean jobBuildNumber_modified = false;
	
	public boolean isModifiedJobBuildNumber(){
		return this.jobBuildNumber_modified;
	}
	
	public void unModifiedJobBuildNumber(){
		this.jobBuildNumber_modified = false;
	}
	
	public String getJobBuildNumber(){
		return this.jobBuildNumber;
	}
	
	public String getNvlJobBuildNumber(){
		if(this.getJobBuildNumber() == null) return EMPTY_STRING;
		return  this.getJobBuildNumber();
	}
	
	public void setJobBuildNumber(String jobBuildNumber){
		if(jobBuildNumber == null){
			this.jobBuildNumber = null;
		}else{
			this.jobBuildNumber = jobBuildNumber;
		}
		this.jobBuildNumber_modified  = true;
		this.isModified = true;
	}
	
	
	/**
	 * Same pattern as jenkinsJobName, but its metadata entry gives the largest length in this
	 * class, 2048.
	 */
	private String serviceGroupNameProperty = null;
	private transient boolean serviceGroupNameProperty_nullable = true;
	
	public boolean isNullableServiceGroupNameProperty(){
		return this.serviceGroupNameProperty_nullable;
	}
	
	private transient boolean serviceGroupNameProperty_invalidation = false;
	
	public void setInvalidationServiceGroupNameProperty(boolean invalidation){
		this.serviceGroupNameProperty_invalidation = invalidation;
	}
	
	public boolean isInvalidationServiceGroupNameProperty(){
		return this.serviceGroupNameProperty_invalidation;
	}
	
	private transient boolean serviceGroupNameProperty_modified = false;
	
	public boolean isModifiedServiceGroupNameProperty(){
		return this.serviceGroupNameProperty_modified;
	}
	
	public void unModifiedServiceGroupNameProperty(){
		this.serviceGroupNameProperty_modified = false;
	}
	
	public String getServiceGroupNameProperty(){
		return this.serviceGroupNameProperty;
	}
	
	public String getNvlServiceGroupNameProperty(){
		if(this.getServiceGroupNameProperty() == null) return EMPTY_STRING;
		return  this.getServiceGroupNameProperty();
	}
	
	public void setServiceGroupNameProperty(String serviceGroupNameProperty){
		if(serviceGroupNameProperty == null){
			this.serviceGroupNameProperty = null;
		}else{
			this.serviceGroupNameProperty = serviceGroupNameProperty;
		}
		this.serviceGroupNameProperty_modified  = true;
		this.isModified = true;
	}
	
	
	/**
	 * Same pattern; metadata length 128. The underscore name is also the key used by get, set,
	 * getIsModifiedField and the metadata map.
	 */
	private String target_ip = null;
	private transient boolean target_ip_nullable = true;
	
	public boolean isNullableTarget_ip(){
		return this.target_ip_nullable;
	}
	
	private transient boolean target_ip_invalidation = false;
	
	public void setInvalidationTarget_ip(boolean invalidation){
		this.target_ip_invalidation = invalidation;
	}
	
	public boolean isInvalidationTarget_ip(){
		return this.target_ip_invalidation;
	}
	
	private transient boolean target_ip_modified = false;
	
	public boolean isModifiedTarget_ip(){
		return this.target_ip_modified;
	}
	
	public void unModifiedTarget_ip(){
		this.target_ip_modified = false;
	}
	
	public String getTarget_ip(){
		return this.target_ip;
	}
	
	public String getNvlTarget_ip(){
		if(this.getTarget_ip() == null) return EMPTY_STRING;
		return  this.getTarget_ip();
	}
	
	public void setTarget_ip(String target_ip){
		if(target_ip == null){
			this.target_ip = null;
		}else{
			this.target_ip = target_ip;
		}
		this.target_ip_modified  = true;
		this.isModified = true;
	}
	
	
	/**
	 * Same pattern as target_ip, stored as a String with metadata length 128.
	 */
	private String target_tcp = null;
	private transient boolean target_tcp_nullable = true;
	
	public boolean isNullableTarget_tcp(){
		return this.target_tcp_nullable;
	}
	
	private transient boolean target_tcp_invalidation = false;
	
	public void setInvalidationTarget_tcp(boolean invalidation){
		this.target_tcp_invalidation = invalidation;
	}
	
	public boolean isInvalidationTarget_tcp(){
		return this.target_tcp_invalidation;
	}
	
	private transient boolean target_tcp_modified = false;
	
	public boolean isModifiedTarget_tcp(){
		return this.target_tcp_modified;
	}
	
	public void unModifiedTarget_tcp(){
		this.target_tcp_modified = false;
	}
	
	public String getTarget_tcp(){
		return this.target_tcp;
	}
	
	public String getNvlTarget_tcp(){
		if(this.getTarget_tcp() == null) return EMPTY_STRING;
		return  this.getTarget_tcp();
	}
	
	public void setTarget_tcp(String target_tcp){
		if(target_tcp == null){
			this.target_tcp = null;
		}else{
			this.target_tcp = target_tcp;
		}
		this.target_tcp_modified  = true;
		this.isModified = true;
	}
	
	
	/**
	 * Same pattern as target_ip, with metadata length 128.
	 */
	private String target_file = null;
	private transient boolean target_file_nullable = true;
	
	public boolean isNullableTarget_file(){
		return this.target_file_nullable;
	}
	
	private transient boolean target_file_invalidation = false;
	
	public void setInvalidationTarget_file(boolean invalidation){
		this.target_file_invalidation = invalidation;
	}
	
	public boolean isInvalidationTarget_file(){
		return this.target_file_invalidation;
	}
	
	private transient boolean target_file_modified = false;
	
	public boolean isModifiedTarget_file(){
		return this.target_file_modified;
	}
	
	public void unModifiedTarget_file(){
		this.target_file_modified = false;
	}
	
	public String getTarget_file(){
		return this.target_file;
	}
	
	public String getNvlTarget_file(){
		if(this.getTarget_file() == null) return EMPTY_STRING;
		return  this.getTarget_file();
	}
	
	public void setTarget_file(String target_file){
		if(target_file == null){
			this.target_file = null;
		}else{
			this.target_file = target_file;
		}
		this.target_file_modified  = true;
		this.isModified = true;
	}
	
	
	/**
	 * Resets the parent's flags first, then the six per-field flags and the object-wide flag. The
	 * nullable and invalidation flags are left as they are.
	 */
	@Override
	public void clearAllIsModified(){
		super.clearAllIsModified();
		this.jenkinsJobName_modified	= false;
		this.jobBuildNumber_modified	= false;
		this.serviceGroupNameProperty_modified	= false;
		this.target_ip_modified	= false;
		this.target_tcp_modified	= false;
		this.target_file_modified	= false;
		this.isModified = false;
	}
	
	/**
	 * Builds a new list on each call, with the parent's names first and then this class's names in
	 * declaration order. For example, after setTarget_ip and setJenkinsJobName on a clean object,
	 * the list ends with "jenkinsJobName", "target_ip".
	 */
	@Override
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(super.getIsModifiedField() !=null){
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if(this.jenkinsJobName_modified){
			modifiedFields.add("jenkinsJobName");
		}
		if(this.jobBuildNumber_modified){
			modifiedFields.add("jobBuildNumber");
		}
		if(this.serviceGroupNameProperty_modified){
			modifiedFields.add("serviceGroupNameProperty");
		}
		if(this.target_ip_modified){
			modifiedFields.add("target_ip");
		}
		if(this.target_tcp_modified){
			modifiedFields.add("target_tcp");
		}
		if(this.target_file_modified){
			modifiedFields.add("target_file");
		}
		return modifiedFields;
	}
	
	/**
	 * True if either the parent reports a change or any setter here has run since the last
	 * clearAllIsModified.
	 */
	@Override
	public boolean isModified(){
		if(super.isModified()) return true;
		return this.isModified;
	}
	
	/**
	 * Copies into a new instance through clone(DataObject), so the copy has every field flagged as
	 * modified.
	 */
	@Override
	public Object clone(){
		SlmAppSgDeployServiceDTO copyObj = new SlmAppSgDeployServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * Returns at once when copying onto itself. Any argument that is not this type fails the cast
	 * with ClassCastException. The copy goes through the setters, so all six modified flags and
	 * the object-wide flag end up true, even for null values.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _slmAppSgDeployServiceDTO){
		if(this == _slmAppSgDeployServiceDTO) return;
		SlmAppSgDeployServiceDTO __slmAppSgDeployServiceDTO = (SlmAppSgDeployServiceDTO)_slmAppSgDeployServiceDTO;
		super.clone(__slmAppSgDeployServiceDTO);
		this.setJenkinsJobName(__slmAppSgDeployServiceDTO.getJenkinsJobName());
		this.setJobBuildNumber(__slmAppSgDeployServiceDTO.getJobBuildNumber());
		this.setServiceGroupNameProperty(__slmAppSgDeployServiceDTO.getServiceGroupNameProperty());
		this.setTarget_ip(__slmAppSgDeployServiceDTO.getTarget_ip());
		this.setTarget_tcp(__slmAppSgDeployServiceDTO.getTarget_tcp());
		this.setTarget_file(__slmAppSgDeployServiceDTO.getTarget_file());
	}
	
	/**
	 * Appends the parent's text, then one "name : value" line per field. A null value prints as
	 * "null" through StringBuilder.append.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("jenkinsJobName : ").append(jenkinsJobName).append("\n");
		buffer.append("jobBuildNumber : ").append(jobBuildNumber).append("\n");
		buffer.append("serviceGroupNameProperty : ").append(serviceGroupNameProperty).append("\n");
		buffer.append("target_ip : ").append(target_ip).append("\n");
		buffer.append("target_tcp : ").append(target_tcp).append("\n");
		buffer.append("target_file : ").append(target_file).append("\n");
		return buffer.toString();
		
	}
	
	/**
	 * Declared before fieldPropertyMap, so the parent's map is already loaded when the capacity
	 * below is computed and when the static block copies it.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus the six added here. LinkedHashMap keeps parent keys
	 * first and then these in insertion order. A key the parent already holds would be overwritten
	 * in its original position.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size()+6);
	static{
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Physical and logical names equal the field name. The type code and decimal value are the
		// same for all six entries, and only the length differs (512, 512, 2048, 128, 128, 128).
		fieldPropertyMap.put("jenkinsJobName",  FieldProperty.builder().setPhysicalName("jenkinsJobName").setLogicalName("jenkinsJobName").setType(66).setLength(512).setDecimal(-1).build());
		fieldPropertyMap.put("jobBuildNumber",  FieldProperty.builder().setPhysicalName("jobBuildNumber").setLogicalName("jobBuildNumber").setType(66).setLength(512).setDecimal(-1).build());
		fieldPropertyMap.put("serviceGroupNameProperty",  FieldProperty.builder().setPhysicalName("serviceGroupNameProperty").setLogicalName("serviceGroupNameProperty").setType(66).setLength(2048).setDecimal(-1).build());
		fieldPropertyMap.put("target_ip",  FieldProperty.builder().setPhysicalName("target_ip").setLogicalName("target_ip").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("target_tcp",  FieldProperty.builder().setPhysicalName("target_tcp").setLogicalName("target_tcp").setType(66).setLength(128).setDecimal(-1).build());
		fieldPropertyMap.put("target_file",  FieldProperty.builder().setPhysicalName("target_file").setLogicalName("target_file").setType(66).setLength(128).setDecimal(-1).build());
	}
	
	/**
	 * Returns the shared static map itself, not a copy, so a change made through it is seen by
	 * every instance and by getFieldPropertyMapByStatic.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * A String switch on a null fieldName throws NullPointerException before any case runs. Names
     * not listed here are resolved by the parent, whose result is returned unchanged, null
     * included.
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        	 case "jenkinsJobName": {
        		 return getJenkinsJobName();
        		}
        	 case "jobBuildNumber": {
        		 return getJobBuildNumber();
        		}
        	 case "serviceGroupNameProperty": {
        		 return getServiceGroupNameProperty();
        		}
        	 case "target_ip": {
        		 return getTarget_ip();
        		}
        	 case "target_tcp": {
        		 return getTarget_tcp();
        		}
        	 case "target_file": {
        		 return getTarget_file();
        		}
             default: {
				 Object fieldObject = super.get(fieldName);
				 if(fieldObject == null){
					 return null;
				 }else{
                 return fieldObject; //parent call! - default 로 처리되는 DataObject의 필드값 리턴
				 }
            }
        }
    }
    
    /**
     * Casts arg to String, so a non-String value for one of these six names throws
     * ClassCastException, while null passes and marks the field modified. Unknown names go to the
     * parent, which may throw FieldNotFoundException.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
	       	 case "jenkinsJobName":
	    		 this.setJenkinsJobName((String) arg);
	    	    	 break;
        	 case "jobBuildNumber":
        		 this.setJobBuildNumber((String) arg);
        	    	 break;
        	 case "serviceGroupNameProperty":
        		 this.setServiceGroupNameProperty((String) arg);
        	    	 break;
        	 case "target_ip":
        		 this.setTarget_ip((String) arg);
        	    	 break;
        	 case "target_tcp":
        		 this.setTarget_tcp((String) arg);
        	    	 break;
        	 case "target_file":
        		 this.setTarget_file((String) arg);
        	    	 break;
            default: 
            	super.set(fieldName,arg);
            	break;
        }
    }
    
    /**
     * Requires the same type and parent equality, then compares the six values null-safely. Flags
     * are not compared, so a clone equals its source.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if(obj == null) return false;
		if (!(obj instanceof SlmAppSgDeployServiceDTO)) return false;
        if(!super.equals(obj)) return false;
        SlmAppSgDeployServiceDTO _SlmAppSgDeployServiceDTO = (SlmAppSgDeployServiceDTO) obj;
        if (this.jenkinsJobName == null) {
            if (_SlmAppSgDeployServiceDTO.getJenkinsJobName() != null) return false;
        } else if (!this.jenkinsJobName.equals(_SlmAppSgDeployServiceDTO.getJenkinsJobName())) return false;
        if (this.jobBuildNumber == null) {
            if (_SlmAppSgDeployServiceDTO.getJobBuildNumber() != null) return false;
        } else if (!this.jobBuildNumber.equals(_SlmAppSgDeployServiceDTO.getJobBuildNumber())) return false;
        if (this.serviceGroupNameProperty == null) {
            if (_SlmAppSgDeployServiceDTO.getServiceGroupNameProperty() != null) return false;
        } else if (!this.serviceGroupNameProperty.equals(_SlmAppSgDeployServiceDTO.getServiceGroupNameProperty())) return false;
        if (this.target_ip == null) {
            if (_SlmAppSgDeployServiceDTO.getTarget_ip() != null) return false;
        } else if (!this.target_ip.equals(_SlmAppSgDeployServiceDTO.getTarget_ip())) return false;
        if (this.target_tcp == null) {
            if (_SlmAppSgDeployServiceDTO.getTarget_tcp() != null) return false;
        } else if (!this.target_tcp.equals(_SlmAppSgDeployServiceDTO.getTarget_tcp())) return false;
        if (this.target_file == null) {
            if (_SlmAppSgDeployServiceDTO.getTarget_file() != null) return false;
        } else if (!this.target_file.equals(_SlmAppSgDeployServiceDTO.getTarget_file())) return false;
        return true;
	 }
	 
    /**
     * Uses the same fields as equals, so equal objects hash alike. With hash h from the parent and
     * all six values null, the result is (31 + h) * 31^6, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        result = prime * result + ((jenkinsJobName == null) ? 0 : jenkinsJobName.hashCode());
        result = prime * result + ((jobBuildNumber == null) ? 0 : jobBuildNumber.hashCode());
        result = prime * result + ((serviceGroupNameProperty == null) ? 0 : serviceGroupNameProperty.hashCode());
        result = prime * result + ((target_ip == null) ? 0 : target_ip.hashCode());
        result = prime * result + ((target_tcp == null) ? 0 : target_tcp.hashCode());
        result = prime * result + ((target_file == null) ? 0 : target_file.hashCode());
        return result;
    }
    
    /**
     * Nulls the fields directly rather than through the setters, clears the parent, and resets
     * flags last. Afterwards isModified() reflects only what the parent still reports.
     */
    @Override
	public void clear(){
    	this.jenkinsJobName = null;
    	this.jobBuildNumber = null;
    	this.serviceGroupNameProperty = null;
    	this.target_ip = null;
    	this.target_tcp = null;
    	this.target_file = null;
        super.clear();
        clearAllIsModified();
	}
    
    /**
     * Writes only the default serializable state. On reading back, the transient flags take Java
     * defaults (false), not their field initializers, so nullable flags read false after
     * deserialization.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
    }
}
