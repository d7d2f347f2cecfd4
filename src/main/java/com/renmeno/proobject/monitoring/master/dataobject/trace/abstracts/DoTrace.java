/*
 * Holds one string field, doTraceType, on top of the ServiceLogicTrace data object, and tracks
 * whether it has changed since the last reset. Writing the value through setDoTraceType, or
 * through set with the name "doTraceType", raises both the field flag and the object-level
 * isModified flag, and both stay raised until clearAllIsModified runs. One static field-property
 * map, built from the parent's map plus a doTraceType entry, is shared by every instance. clone,
 * equals, hashCode, toString, get and set each handle doTraceType here and pass everything else to
 * the parent.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DoTrace extends ServiceLogicTrace {

    /**
     * LOGICAL NAME for DTO.
     */
    private static final String DTO_LOGICAL_NAME = "DoTrace";

    /**
     * get DTO Logical Name for DTO.
     * @return DTO Logical Name for DTO
     */
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    private static final long serialVersionUID = 1L;
    /**
     * Raised by setDoTraceType and lowered only by clearAllIsModified; unModifiedDoTraceType
     * leaves it set.
     */
    private boolean isModified = false;
    private String doTraceType = null;
    private boolean doTraceType_nullable = true;

    /**
     * Nullable setting. Returns whether doTraceType is nullable.
     * 
     * @return boolean doTraceType nullable
     */
    public boolean isNullableDoTraceType() {
        return doTraceType_nullable;
    }
	private boolean doTraceType_invalidation = false;

    /**
     * Invalidation setting. Sets the doTraceType invalidation value.
     * 
     * @param invalidation doTraceType Invalidation setting 
     */
    public void setInvalidationDoTraceType(boolean invalidation) {
        this.doTraceType_invalidation = invalidation;
    }

    /**
     * Invalidation setting. Returns the doTraceType invalidation value.
     * 
     * @return boolean doTraceType invalidation
     */
    public boolean isInvalidationDoTraceType() {
        return doTraceType_invalidation;
    }
	private boolean doTraceType_modified = false;

    /**
     * Modified setting. Returns the doTraceType modified indicator.
     * 
     * @return boolean doTraceType modified
     */
    public boolean isModifiedDoTraceType() {
        return doTraceType_modified;
    }

    /**
     * Resets the doTraceType modified indicator.
     */
    public void unModifiedDoTraceType() {
        this.doTraceType_modified = false;
    }

    /**
     * doTraceType getter.
     * @return String doTraceType
     */
    public String getDoTraceType() {
        return doTraceType;
    }

    /**
     * doTraceType getter. Returns an empty string when null.
     * @return String doTraceType
     */
    public String getNvlDoTraceType() {
        if (this.getDoTraceType() == null) {
            return EMPTY_STRING;
        }
        
        // Reached only when the value is non-null, so callers never receive null from this getter.
        return this.getDoTraceType();
    }

    /**
     * doTraceType setter.
     * @param doTraceType : doTraceType
     */
    public void setDoTraceType(String doTraceType) {
        if (doTraceType == null) {
            this.doTraceType = null;
        } else {
            this.doTraceType = doTraceType;
        }
        // The flags are raised even when the new value equals the old one or is null.
        this.doTraceType_modified = true;
        isModified = true;
    }
    
    public void clearAllIsModified() {

        this.doTraceType_modified = false;
        isModified = false;
    }

    /**
     * Lists only this class's field; the parent's modified fields are not looked up here.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();

        if (doTraceType_modified) {
            modifiedFields.add("doTraceType");
        }

        return modifiedFields;
    }

    /**
     * for isModified.
     * @return boolean
     */
    public boolean isModified() {
        return isModified;
    }

    public Object clone() {

        DoTrace arg = new DoTrace();
        // The copy is filled through setDoTraceType, so a fresh clone reports doTraceType as
        // modified.
        arg.clone(this);

        return arg;
    }

    /**
     * Copies the values of the given DoTrace into this object.
     * 
     * @param doTrace : source DoTrace
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject doTrace) {
        
        // Copying an object onto itself would change nothing, so it returns early.
        if (this == doTrace) {
            return;
        }
        
        // Throws ClassCastException if the argument is not a DoTrace.
        DoTrace arg = (DoTrace) doTrace;

        // parent
        super.clone(arg);

        this.setDoTraceType(arg.getDoTraceType());
    }

    public String toString() {

        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        // A null value is printed as the text "null".
        buffer.append("doTraceType").append(" : ").append(this.doTraceType).append("\n");

        return buffer.toString();
    }

    /**
     * FieldPropertyMap .
     */
    private final static Map<String, FieldProperty> parentfieldPropertyMap = ServiceLogicTrace
            .getFieldPropertyMapByStatic();
    /**
     * Capacity is the parent's size plus one for the doTraceType entry. The LinkedHashMap keeps
     * the parent's fields first, in their order, with doTraceType last.
     */
    private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            parentfieldPropertyMap.size() + 1);

    static {
        // parent
        fieldPropertyMap.putAll(parentfieldPropertyMap);

        // Runs once when the class loads, so every instance sees the same map.
        fieldPropertyMap.put("doTraceType", FieldPropertyFactory.getFieldProperty(
                "doTraceType", 
                "", 
                "", 
                "", 
                false, 
                false, 
                false, 
                66, 
                100, 
                -1, 
                null, 
                null
        ));
    }

    /**
     *  FieldPropertyMap .
     *
     * @return
     * Map<String, FieldProperty>
     */
    public Map<String, FieldProperty> getFieldPropertyMap(){
        return fieldPropertyMap;
    }

    /**
     *  FieldPropertyMap  .
     *
     * @return
     * Map<String, FieldProperty>
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
        return fieldPropertyMap;
    }
                        
    public Object get(String fieldName) throws FieldNotFoundException {

        Object retObject = null;

        switch (fieldName) {
            case "doTraceType": 
                // Any other name is resolved by the parent, which may throw
                // FieldNotFoundException.
                retObject = this.getDoTraceType();	break;            default:
                retObject = super.get(fieldName);
        }

        return retObject;
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName) {
            case "doTraceType": 
                // A non-String argument throws ClassCastException. A null argument is stored as
                // null and still marks the field modified.
                this.setDoTraceType((String) arg); break;            default:
                super.set(fieldName, arg);
        }
    }
                        
    public boolean equals(Object obj) {

        if( obj == this ){
            return true;
        }

        if( !(obj instanceof DoTrace) ){
            return false;
        }

        // Parent fields must match before doTraceType is compared.
        if( !super.equals(obj) ){
            return false;
        }

        DoTrace o = (DoTrace)obj;				

        // Null-safe comparison: two nulls are equal, and null never equals a non-null value.
        if( doTraceType != null ?
            !doTraceType.equals( o.getDoTraceType() ) :
            o.getDoTraceType() != null 
          ){
            return false;
        }

        return true;

    }

    public int hashCode() {

        int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // Worked example: with a super hash of 0 and a null doTraceType, this gives 31 * (31 * 1 +
        // 0) + 0 = 961. Equal objects get equal hashes because the same fields are used as in
        // equals.
        result = prime * result + (doTraceType == null ? 0 : doTraceType.hashCode());

        return result;

    }

     private void writeObject(java.io.ObjectOutputStream stream)
       throws java.io.IOException {
       // Writes only the default serializable state, with nothing extra added.
       stream.defaultWriteObject();
     }          
}
