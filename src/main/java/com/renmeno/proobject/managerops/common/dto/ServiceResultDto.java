/*
 * Holds a two-field service result, a value string and an error message string, as a framework
 * data object with per-field modified flags. Each setter turns null into EMPTY_STRING and raises
 * both its own flag and the object-wide isModified flag. clearAllIsModified resets all three
 * flags, and getIsModifiedField reports which fields were set since then. Access by field name
 * goes through get and set, which call the same getters and setters. The static fieldPropertyMap
 * describes the two fields, and clone, equals and hashCode all work over the same two fields.
 */
package com.renmeno.proobject.managerops.common.dto;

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
public class ServiceResultDto extends com.renmeno.proobject.model.dataobject.DataObject {


    private static final String DTO_LOGICAL_NAME = "ServiceResultDto";
	private static final long serialVersionUID = 1L;


    /**
     * logical name 을 리턴한다.
     */
     public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }



/**
 * Object-wide flag, raised by either setter and lowered only by clearAllIsModified; it stays true
 * even after unModifiedValue and unModifiedErrorMessage clear the per-field flags.
 */
private boolean isModified = false;

private String value = EMPTY_STRING;
private boolean value_nullable = false;
public boolean isNullableValue() { return value_nullable; }


private boolean value_invalidation = false;
public void setInvalidationValue(boolean invalidation) { this.value_invalidation = invalidation; }
public boolean isInvalidationValue() { return value_invalidation; }


private boolean value_modified = false;
public boolean isModifiedValue() { return value_modified; }
public void unModifiedValue() { this.value_modified = false; }

/**
 * value 을 리턴한다.
 This field has no logical name
 */
public String getValue() { return this.value; }
/**
 * Returns EMPTY_STRING in place of a null field, the same substitution setValue makes on write.
 */
public String getNvlValue() {
    if (getValue() == null) {
        return EMPTY_STRING;          
    } else {
        return getValue();
    }
}
/**
 * value 을 설정한다.
 This field has no logical name
  */
public void setValue(String value) {
    // Null is stored as EMPTY_STRING rather than null, and the call still raises both modified
    // flags below.
    if( value == null ){
        this.value = EMPTY_STRING;
    } else {
        this.value = value;
    }
    this.value_modified = true;
    this.isModified = true;
}


private String errorMessage = EMPTY_STRING;
private boolean errorMessage_nullable = false;
public boolean isNullableErrorMessage() { return errorMessage_nullable; }


private boolean errorMessage_invalidation = false;
public void setInvalidationErrorMessage(boolean invalidation) { this.errorMessage_invalidation = invalidation; }
public boolean isInvalidationErrorMessage() { return errorMessage_invalidation; }


private boolean errorMessage_modified = false;
public boolean isModifiedErrorMessage() { return errorMessage_modified; }
public void unModifiedErrorMessage() { this.errorMessage_modified = false; }

/**
 * errorMessage 을 리턴한다.
 This field has no logical name
 */
public String getErrorMessage() { return this.errorMessage; }
public String getNvlErrorMessage() {
    if (getErrorMessage() == null) {
        return EMPTY_STRING;          
    } else {
        return getErrorMessage();
    }
}
/**
 * errorMessage 을 설정한다.
 This field has no logical name
  */
public void setErrorMessage(String errorMessage) {
    if( errorMessage == null ){
        this.errorMessage = EMPTY_STRING;
    } else {
        this.errorMessage = errorMessage;
    }
    this.errorMessage_modified = true;
    this.isModified = true;
}


    /**
     * 모든 필드의 수정 여부를 초기화한다.
     */
    public void clearAllIsModified(){
        // Resets the per-field flags and the object flag together. The JSON reader calls this
        // after filling an object, so decoded data starts out unmodified.
        this.value_modified = false;
        this.errorMessage_modified = false;
        this.isModified = false;
    }


    /**
     * 수정된 field 명 목록을 return 한다
     */
    public List<String> getIsModifiedField() {
        // Names come out in field order; for example, after only setErrorMessage the list is
        // [errorMessage], and after clearAllIsModified it is empty.
        final List<String> modifiedFields = new ArrayList<String>();
            if(this.value_modified){ modifiedFields.add("value"); }
            if(this.errorMessage_modified){ modifiedFields.add("errorMessage"); }
        return modifiedFields;
    }


    /**
     * dto 에 수정이 있었는지 여부를 심플하게 리턴한다.
     */
    public boolean isModified() {
        return this.isModified;
    }    

    /**
     * object 를 복제한다
     */
    public Object clone() {
        // The copy is filled through the setters, so both of its field flags and its isModified
        // flag start out raised.
        ServiceResultDto copyObj = new ServiceResultDto();
        copyObj.clone(this);
        return copyObj;
    }
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceResultDto) {
        // Copying from itself is skipped; otherwise it would only reassign each field and mark
        // everything modified.
        if (this == _serviceResultDto) {
            return;
        }

        // The argument must be a ServiceResultDto; any other DataObject type fails this cast with
        // ClassCastException.
        ServiceResultDto __serviceResultDto = (ServiceResultDto)_serviceResultDto;
            this.setValue(__serviceResultDto.getValue());
            this.setErrorMessage(__serviceResultDto.getErrorMessage());

    }

    public String toString() {
        final StringBuilder buffer = new StringBuilder();
            buffer.append("value : ").append(this.value).append("\n");
            buffer.append("errorMessage : ").append(this.errorMessage).append("\n");
        return buffer.toString();
    }





    /**
     * field property 객체를 모아놓은 map
     */
    private final static Map<String,FieldProperty> fieldPropertyMap;

    static {
        // LinkedHashMap keeps value before errorMessage, so iteration follows field order; the
        // initial capacity of 2 matches the two entries.
        fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(2);

        fieldPropertyMap.put("value",
                FieldPropertyFactory.getFieldProperty
                    ("value","","","",false,false,false,66,100,-1,null,null));
        fieldPropertyMap.put("errorMessage",
                FieldPropertyFactory.getFieldProperty
                    ("errorMessage","","","",false,false,false,66,100,-1,null,null));
 	}

    public Map<String,FieldProperty> getFieldPropertyMap(){ return fieldPropertyMap; }
    public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){ return fieldPropertyMap; }


    /**
     * Dispatches on the exact, case-sensitive field name, and any other name throws
     * FieldNotFoundException; a null name throws NullPointerException from the string switch.
     */
    public Object get(String fieldName) throws FieldNotFoundException {

        switch (fieldName) {
            case "value": return getValue();
            case "errorMessage": return getErrorMessage();
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        switch(fieldName){

            // A non-String argument fails the cast with ClassCastException; null passes the cast
            // and the setter stores EMPTY_STRING.
            case "value": setValue((String)arg); break;
            case "errorMessage": setErrorMessage((String)arg); break;
            default: throw new FieldNotFoundException(fieldName);
        }

    }


    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceResultDto)) {
           return false;
        }
        ServiceResultDto _ServiceResultDto = (ServiceResultDto)obj;

            // Each field is compared with String.equals and null checks on both sides; the
            // modified, nullable and invalidation flags play no part in equality.
            if (this.value != null ? !this.value.equals(_ServiceResultDto.getValue()) : _ServiceResultDto.getValue() != null) {
                return false;
            }

            if (this.errorMessage != null ? !this.errorMessage.equals(_ServiceResultDto.getErrorMessage()) : _ServiceResultDto.getErrorMessage() != null) {
                return false;
            } 

        return true;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;

            // Uses the same fields as equals, so equal objects hash alike: result = 31 * (31 * 1 +
            // h(value)) + h(errorMessage), with 0 for a null field.
            result = prime * result + (this.value == null ? 0 : this.value.hashCode());
            result = prime * result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());

        return result;
    }

    /**
     * Default serialization writes the instance fields, including the modified flags; the static
     * fieldPropertyMap is not part of it.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException { 
        stream.defaultWriteObject(); 
    }

}
