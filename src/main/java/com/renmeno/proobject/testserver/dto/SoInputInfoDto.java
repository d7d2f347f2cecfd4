/*
 * Holds an input description made of two nested DoInfoDto objects and one string header, with
 * per-field flags for change tracking, nullability and invalidation. Every setter stores the value
 * and raises both the field's modified flag and the object-wide isModified flag;
 * clearAllIsModified lowers them and recurses into the nested DTOs. The static fieldPropertyMap
 * describes the three fields by name, and get/set route name-based access through the same getters
 * and setters. Copying, equality and hashing use only the three data fields, not the flags.
 */
package com.renmeno.proobject.testserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
@DataObject
public class SoInputInfoDto extends com.renmeno.proobject.model.dataobject.DataObject{
    private static final String DTO_LOGICAL_NAME = "SoInputInfoDto";
    private static final long serialVersionUID = 1L;
    @Override
    public String getDtoLogicalName() {
    	return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide change flag, raised by every setter and lowered only by clearAllIsModified.
     * isModified returns it without asking the nested DTOs.
     */
    private transient boolean isModified = false;
    private DoInfoDto inputDoInfoDto = null;
    /**
     * Nullable markers keep their initial values within this class: true for the two nested DTOs
     * and false for custom_header.
     */
    private transient boolean inputDoInfoDto_nullable = true;
    public boolean isNullableInputDoInfoDto(){
    	return inputDoInfoDto_nullable;
    }
    /**
     * Invalidation flags are markers set by callers; they take no part in modified tracking,
     * equality, hashing or copying.
     */
    private transient boolean inputDoInfoDto_invalidation = false;
    public void setInvalidationInputDoInfoDto(boolean invalidation){
    	inputDoInfoDto_invalidation = invalidation;
    }
    public boolean isInvalidationInputDoInfoDto(){
    	return inputDoInfoDto_invalidation;
    }
    private transient boolean inputDoInfoDto_modified = false;
    /**
     * Returns true if this field was set since the last clear, or if the nested DTO reports its
     * own changes. An edit made inside the nested object therefore counts here, even though the
     * outer isModified flag stays false.
     */
    public boolean isModifiedInputDoInfoDto(){
    	if(inputDoInfoDto_modified){
        	return true;
        }
    	if(inputDoInfoDto != null && inputDoInfoDto.isModified()){
    		return true;
    	}

        return false;
    }
    /**
     * Clears only this field's own flag and leaves the nested DTO's flags and the object-wide flag
     * as they are, so isModifiedInputDoInfoDto can still return true afterwards.
     */
    public void unModifiedInputDoInfoDto(){
    	this.inputDoInfoDto_modified = false;
    }
    public DoInfoDto getInputDoInfoDto(){
        return inputDoInfoDto;
    }
    /**
     * Both branches end in a plain assignment of the caller's reference, so later edits to that
     * object show through this DTO. The field is marked modified even when the value is unchanged.
     */
    public void setInputDoInfoDto(DoInfoDto inputDoInfoDto){
    	if(inputDoInfoDto == null){
    		this.inputDoInfoDto = null;
    	}else{
    		this.inputDoInfoDto = inputDoInfoDto;
		}
        inputDoInfoDto_modified = true;

        isModified = true;
    }

    private String custom_header = EMPTY_STRING;
    private transient boolean custom_header_nullable = false;
    public boolean isNullableCustom_header(){
    	return custom_header_nullable;
    }
    private transient boolean custom_header_invalidation = false;
    public void setInvalidationCustom_header(boolean invalidation){
    	custom_header_invalidation = invalidation;
    }
    public boolean isInvalidationCustom_header(){
    	return custom_header_invalidation;
    }
    private transient boolean custom_header_modified = false;
    public boolean isModifiedCustom_header(){
        return custom_header_modified;
    }
    public void unModifiedCustom_header(){
    	this.custom_header_modified = false;
    }
    public String getCustom_header(){
        return custom_header;
    }
    public String getNvlCustom_header(){
    	if(getCustom_header() == null){
    		return EMPTY_STRING;
    	}
    	return getCustom_header();
    }
    /**
     * A null argument is stored as EMPTY_STRING rather than null. Setting the current value again
     * still marks the field modified.
     */
    public void setCustom_header(String custom_header){
    	if(custom_header == null){
    		this.custom_header = EMPTY_STRING;
    	}else{
    		this.custom_header = custom_header;
		}
        custom_header_modified = true;

        isModified = true;
    }

    private DoInfoDto headerDoInfoDto = null;
    private transient boolean headerDoInfoDto_nullable = true;
    public boolean isNullableHeaderDoInfoDto(){
    	return headerDoInfoDto_nullable;
    }
    private transient boolean headerDoInfoDto_invalidation = false;
    public void setInvalidationHeaderDoInfoDto(boolean invalidation){
    	headerDoInfoDto_invalidation = invalidation;
    }
    public boolean isInvalidationHeaderDoInfoDto(){
    	return headerDoInfoDto_invalidation;
    }
    private transient boolean headerDoInfoDto_modified = false;
    public boolean isModifiedHeaderDoInfoDto(){
    	if(headerDoInfoDto_modified){
        	return true;
        }
    	if(headerDoInfoDto != null && headerDoInfoDto.isModified()){
    		return true;
    	}

        return false;
    }
    public void unModifiedHeaderDoInfoDto(){
    	this.headerDoInfoDto_modified = false;
    }
    public DoInfoDto getHeaderDoInfoDto(){
        return headerDoInfoDto;
    }
    public void setHeaderDoInfoDto(DoInfoDto headerDoInfoDto){
    	if(headerDoInfoDto == null){
    		this.headerDoInfoDto = null;
    	}else{
    		this.headerDoInfoDto = headerDoInfoDto;
		}
        headerDoInfoDto_modified = true;

        isModified = true;
    }

	@Override
	public void clearAllIsModified() {
    	// Recurses into each non-null nested DTO, so that isModifiedInputDoInfoDto and
    	// isModifiedHeaderDoInfoDto both return false afterwards.
    	inputDoInfoDto_modified = false;
    	if(inputDoInfoDto != null){
        	inputDoInfoDto.clearAllIsModified();
    	}
        custom_header_modified = false;
    	headerDoInfoDto_modified = false;
    	if(headerDoInfoDto != null){
        	headerDoInfoDto.clearAllIsModified();
    	}

        isModified = false;
    }

    @Override
	public List<String> getIsModifiedField() {
		// Names come only from this object's own flags, in declaration order, and a nested DTO
		// changed internally is not listed. After setCustom_header alone the list is
		// [custom_header].
		List<String> modifiedFields = new ArrayList<String>();

    	if(inputDoInfoDto_modified){
        	modifiedFields.add("inputDoInfoDto");
        }
        if(custom_header_modified){
        	modifiedFields.add("custom_header");
        }
    	if(headerDoInfoDto_modified){
        	modifiedFields.add("headerDoInfoDto");
        }
		return modifiedFields;
	}

    @Override
	public boolean isModified() {
		return isModified;
	}

    @Override
    public Object clone(){
        // The copy is filled through the setters, so it starts with every field's modified flag
        // and isModified set to true.
        SoInputInfoDto copyObj = new SoInputInfoDto();
        copyObj.clone(this);
        return copyObj;
    }
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _soInputInfoDto){
    	// A self-copy returns at once; any argument that is not a SoInputInfoDto fails the cast
    	// with ClassCastException.
    	if(this == _soInputInfoDto) return;

    	SoInputInfoDto __soInputInfoDto = (SoInputInfoDto)_soInputInfoDto;
    	// Nested DTOs are cloned rather than shared, so edits to the copy do not reach the source.
    	// The header string is passed as it is.
    	this.setInputDoInfoDto(__soInputInfoDto.getInputDoInfoDto() == null ? null : (DoInfoDto)__soInputInfoDto.getInputDoInfoDto().clone());
    	this.setCustom_header(__soInputInfoDto.getCustom_header());
    	this.setHeaderDoInfoDto(__soInputInfoDto.getHeaderDoInfoDto() == null ? null : (DoInfoDto)__soInputInfoDto.getHeaderDoInfoDto().clone());
    }

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("inputDoInfoDto").append(" : ").append(inputDoInfoDto).append("\n");
		buffer.append("custom_header").append(" : ").append(custom_header).append("\n");
		buffer.append("headerDoInfoDto").append(" : ").append(headerDoInfoDto).append("\n");

		return buffer.toString();
	}

	/**
	 * The LinkedHashMap keeps insertion order, which fixes the field order callers see. Both
	 * accessors below return this same static instance, shared by every SoInputInfoDto.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
	static{
		fieldPropertyMap.put("inputDoInfoDto",FieldProperty.builder().setPhysicalName("inputDoInfoDto").setLogicalName("inputDoInfoDto").setType(2).setDecimal(-1).build());
		// The length of 100 recorded for custom_header is metadata; setCustom_header itself stores
		// strings of any length.
		fieldPropertyMap.put("custom_header",FieldProperty.builder().setPhysicalName("custom_header").setLogicalName("custom_header").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("headerDoInfoDto",FieldProperty.builder().setPhysicalName("headerDoInfoDto").setLogicalName("headerDoInfoDto").setType(2).setDecimal(-1).build());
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
	public Object get(String fieldName) throws FieldNotFoundException {
		// Names must match the physical names exactly; any other name, including a differently
		// cased one, throws FieldNotFoundException.
		switch(fieldName) {
		case "inputDoInfoDto":
			return getInputDoInfoDto();
		case "custom_header":
			return getCustom_header();
		case "headerDoInfoDto":
			return getHeaderDoInfoDto();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName,Object arg) throws FieldNotFoundException{
		// Values go through the typed setters, so each call marks the field modified. An argument
		// of the wrong type fails the cast with ClassCastException, and null is accepted for every
		// field.
		switch(fieldName) {
		case "inputDoInfoDto":
			this.setInputDoInfoDto((DoInfoDto)arg);
			break;
		case "custom_header":
			this.setCustom_header((String)arg);
			break;
		case "headerDoInfoDto":
			this.setHeaderDoInfoDto((DoInfoDto)arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

    @Override
	public boolean equals(Object obj){
    	// Equality checks the runtime class and the three data fields and ignores every flag, so a
    	// fresh clone equals its source even though its modified flags differ.
    	if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		SoInputInfoDto _SoInputInfoDto = (SoInputInfoDto) obj;

		if (inputDoInfoDto == null) {
			if (_SoInputInfoDto.getInputDoInfoDto() != null)
				return false;
		} else if (!inputDoInfoDto.equals(_SoInputInfoDto.getInputDoInfoDto()))
			return false;
		if (custom_header == null) {
			if (_SoInputInfoDto.getCustom_header() != null)
				return false;
		} else if (!custom_header.equals(_SoInputInfoDto.getCustom_header()))
			return false;
		if (headerDoInfoDto == null) {
			if (_SoInputInfoDto.getHeaderDoInfoDto() != null)
				return false;
		} else if (!headerDoInfoDto.equals(_SoInputInfoDto.getHeaderDoInfoDto()))
			return false;
		return true;
    }

    @Override
	public int hashCode() {
		// Mixes the same three fields as equals, with multiplier 31. With every field null the
		// result is ((1*31)*31)*31 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((inputDoInfoDto == null) ? 0 : inputDoInfoDto.hashCode());
		result = prime * result
				+ ((custom_header == null) ? 0 : custom_header.hashCode());
		result = prime * result
				+ ((headerDoInfoDto == null) ? 0 : headerDoInfoDto.hashCode());
		return result;
	}

    private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes only this class's non-transient fields, the three data fields. After
		// deserialization every transient flag holds false, including the nullable markers that
		// start as true.
		stream.defaultWriteObject();
	}
}
