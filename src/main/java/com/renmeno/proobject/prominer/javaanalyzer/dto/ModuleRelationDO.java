/*
 * Holds one relation between a caller and a callee as four string fields (callerClass,
 * calleeClass, callerType, calleeType), with change tracking for each field on top of the
 * framework DataObject base. Every setter stores EMPTY_STRING in place of null and sets both that
 * field's modified flag and the object-wide isModified flag. clearAllIsModified resets all of
 * these flags, and getIsModifiedField reports the changed field names in a fixed order. Generic
 * get/set pick a field by its name, and a static ordered fieldPropertyMap describes the same four
 * fields. clone copies through the setters, so the copy starts out marked as modified.
 */
package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
public class ModuleRelationDO extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * Returns the same text as DTO_LOGICAL_NAME, but as a literal rather than through the
     * constant.
     */
    public String getDtoLogicalName() {
        return "ModuleRelationDO";
    }

    private static final String DTO_LOGICAL_NAME  = "ModuleRelationDO";
    /**
     * Fixed value, so serialized instances stay compatible across builds as long as the fields
     * stay the same.
     */
    private static final long serialVersionUID = 1L;

//callerClass : java.lang.String
    private boolean isModified = false;
    /**
     * Starts as EMPTY_STRING rather than null, matching what setCallerClass stores for a null
     * argument.
     */
    private String callerClass = EMPTY_STRING;

    public boolean isNullableCallerClass(){
        return callerClass_nullable;
    }

    /**
     * Read only by isNullableCallerClass; no method in this class assigns it, so it keeps its
     * initial false.
     */
    private boolean callerClass_nullable = false;

    /**
     * Only stores the flag; no method in this class reads it apart from the matching getter, and
     * clone does not copy it.
     */
    public void setInvalidationCallerClass(boolean invalidation){
        this.callerClass_invalidation = invalidation;
    }

    public boolean isInvalidationCallerClass(){
        return callerClass_invalidation;
    }

    private boolean callerClass_invalidation = false;
    private boolean callerClass_modified = false;

    public boolean isModifiedCallerClass() {
        return callerClass_modified;
    }

    /**
     * Clears only this field's flag, not isModified, so afterwards isModified() can be true while
     * getIsModifiedField() is empty.
     */
    public void unModifiedCallerClass() {
        this.callerClass_modified = false;
    }

    public java.lang.String getCallerClass() {
        return callerClass;
    }

    /**
     * Falls back to EMPTY_STRING when the getter yields null; otherwise it returns the same
     * reference as getCallerClass.
     */
    public java.lang.String getNvlCallerClass() {
        if (this.getCallerClass() == null) {
            return EMPTY_STRING;
        } else {
            return this.getCallerClass();
        }
    }

    /**
     * Marks the field as modified even when the new value equals the old one, so any call counts
     * as a change.
     */
    public void setCallerClass(java.lang.String callerClass) {
        if (callerClass == null) {
            this.callerClass = EMPTY_STRING;
        } else {
            this.callerClass = callerClass;
        }

        callerClass_modified = true;
        isModified = true;
    }

//calleeClass : java.lang.String
    private String calleeClass = EMPTY_STRING;

    public boolean isNullableCalleeClass(){
        return calleeClass_nullable;
    }

    private boolean calleeClass_nullable = false;

    public void setInvalidationCalleeClass(boolean invalidation){
        this.calleeClass_invalidation = invalidation;
    }

    public boolean isInvalidationCalleeClass(){
        return calleeClass_invalidation;
    }

    private boolean calleeClass_invalidation = false;
    private boolean calleeClass_modified = false;

    public boolean isModifiedCalleeClass() {
        return calleeClass_modified;
    }

    public void unModifiedCalleeClass() {
        this.calleeClass_modified = false;
    }

    public java.lang.String getCalleeClass() {
        return calleeClass;
    }

    public java.lang.String getNvlCalleeClass() {
        if (this.getCalleeClass() == null) {
            return EMPTY_STRING;
        } else {
            return this.getCalleeClass();
        }
    }

    /**
     * Same rules as setCallerClass: null becomes EMPTY_STRING, and both the field flag and
     * isModified are set.
     */
    public void setCalleeClass(java.lang.String calleeClass) {
        if (calleeClass == null) {
            this.calleeClass = EMPTY_STRING;
        } else {
            this.calleeClass = calleeClass;
        }

        calleeClass_modified = true;
        isModified = true;
    }

//callerType : java.lang.String
    private String callerType = EMPTY_STRING;

    public boolean isNullableCallerType(){
        return callerType_nullable;
    }

    private boolean callerType_nullable = false;

    public void setInvalidationCallerType(boolean invalidation){
        this.callerType_invalidation = invalidation;
    }

    public boolean isInvalidationCallerType(){
        return callerType_invalidation;
    }

    private boolean callerType_invalidation = false;
    private boolean callerType_modified = false;

    public boolean isModifiedCallerType() {
        return callerType_modified;
    }

    public void unModifiedCallerType() {
        this.callerType_modified = false;
    }

    public java.lang.String getCallerType() {
        return callerType;
    }

    public java.lang.String getNvlCallerType() {
        if (this.getCallerType() == null) {
            return EMPTY_STRING;
        } else {
            return this.getCallerType();
        }
    }

    /**
     * Same rules as setCallerClass: null becomes EMPTY_STRING, and both the field flag and
     * isModified are set.
     */
    public void setCallerType(java.lang.String callerType) {
        if (callerType == null) {
            this.callerType = EMPTY_STRING;
        } else {
            this.callerType = callerType;
        }

        callerType_modified = true;
        isModified = true;
    }

//calleeType : java.lang.String
    private String calleeType = EMPTY_STRING;

    public boolean isNullableCalleeType(){
        return calleeType_nullable;
    }

    private boolean calleeType_nullable = false;

    public void setInvalidationCalleeType(boolean invalidation){
        this.calleeType_invalidation = invalidation;
    }

    public boolean isInvalidationCalleeType(){
        return calleeType_invalidation;
    }

    private boolean calleeType_invalidation = false;
    private boolean calleeType_modified = false;

    public boolean isModifiedCalleeType() {
        return calleeType_modified;
    }

    public void unModifiedCalleeType() {
        this.calleeType_modified = false;
    }

    public java.lang.String getCalleeType() {
        return calleeType;
    }

    public java.lang.String getNvlCalleeType() {
        if (this.getCalleeType() == null) {
            return EMPTY_STRING;
        } else {
            return this.getCalleeType();
        }
    }

    /**
     * Same rules as setCallerClass: null becomes EMPTY_STRING, and both the field flag and
     * isModified are set.
     */
    public void setCalleeType(java.lang.String calleeType) {
        if (calleeType == null) {
            this.calleeType = EMPTY_STRING;
        } else {
            this.calleeType = calleeType;
        }

        calleeType_modified = true;
        isModified = true;
    }

    /**
     * The invalidation flags are left untouched; only the four modified flags and isModified are
     * reset.
     */
    public void clearAllIsModified() {
        callerClass_modified = false;
        calleeClass_modified = false;
        callerType_modified = false;
        calleeType_modified = false;
        isModified = false;
    }

    /**
     * The order follows the if-chain, not the order of the setter calls: setCalleeType followed by
     * setCallerClass yields ["callerClass", "calleeType"]. Each call builds a new list.
     */
    public java.util.List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<>();
        if(callerClass_modified) {
            modifiedFields.add("callerClass");
        }
        if(calleeClass_modified) {
            modifiedFields.add("calleeClass");
        }
        if(callerType_modified) {
            modifiedFields.add("callerType");
        }
        if(calleeType_modified) {
            modifiedFields.add("calleeType");
        }
        return modifiedFields;
    }

    /**
     * Set by any setter and cleared only by clearAllIsModified; the per-field unModified methods
     * leave it alone.
     */
    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone(){
        // The copy is built through the setters in clone(DataObject), so all four modified flags
        // and isModified end up true on it.
        final ModuleRelationDO copyObj = new ModuleRelationDO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copying an object onto itself returns at once. Any argument that is not a ModuleRelationDO
     * fails the cast with a ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _moduleRelationDO) {
        if(this == _moduleRelationDO)
            return;
        final ModuleRelationDO __moduleRelationDO = (ModuleRelationDO) _moduleRelationDO;

        this.setCallerClass(__moduleRelationDO.getCallerClass());

        this.setCalleeClass(__moduleRelationDO.getCalleeClass());

        this.setCallerType(__moduleRelationDO.getCallerType());

        this.setCalleeType(__moduleRelationDO.getCalleeType());

    }

    @Override
    public java.lang.String toString() {
        // One "name : value" line per field, each ending in a newline, e.g. "callerClass :
        // A\ncalleeClass : B\n..." for callerClass "A" and calleeClass "B".
        final StringBuilder buffer = new StringBuilder();
        buffer.append("callerClass").append(" : ").append(callerClass).append("\n");
        buffer.append("calleeClass").append(" : ").append(calleeClass).append("\n");
        buffer.append("callerType").append(" : ").append(callerType).append("\n");
        buffer.append("calleeType").append(" : ").append(calleeType).append("\n");
        return buffer.toString();
    }

    /**
     * A LinkedHashMap keeps the insertion order callerClass, calleeClass, callerType, calleeType
     * for anyone who iterates it. A single static instance serves every object.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(4);
    static {
        fieldPropertyMap.put("callerClass", FieldPropertyFactory.getFieldProperty("callerClass","","","",false,false,false,66,200,-1,null,null));
        fieldPropertyMap.put("calleeClass", FieldPropertyFactory.getFieldProperty("calleeClass","","","",false,false,false,66,200,-1,null,null));
        fieldPropertyMap.put("callerType", FieldPropertyFactory.getFieldProperty("callerType","","","",false,false,false,66,200,-1,null,null));
        fieldPropertyMap.put("calleeType", FieldPropertyFactory.getFieldProperty("calleeType","","","",false,false,false,66,200,-1,null,null));
    }

    /**
     * Returns the shared static map itself, the same instance that getFieldPropertyMapByStatic
     * returns.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * A name not in the switch throws FieldNotFoundException. A null name makes the string switch
     * throw NullPointerException.
     */
    public Object get(java.lang.String fieldName) throws FieldNotFoundException {
        final Object obj;
        switch(fieldName) {
        case "callerClass":
            obj = getCallerClass();
            break;
        case "calleeClass":
            obj = getCalleeClass();
            break;
        case "callerType":
            obj = getCallerType();
            break;
        case "calleeType":
            obj = getCalleeType();
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
        return obj;
    }

    /**
     * arg is cast to String, so a value of another type throws ClassCastException. A null arg goes
     * through the setter, becomes EMPTY_STRING and still marks the field as modified.
     */
    public void set(java.lang.String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "callerClass":
            setCallerClass((java.lang.String) arg);
            break;
        case "calleeClass":
            setCalleeClass((java.lang.String) arg);
            break;
        case "callerType":
            setCallerType((java.lang.String) arg);
            break;
        case "calleeType":
            setCalleeType((java.lang.String) arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Overloads equals(Object) instead of overriding it, so it is used only when the argument's
     * static type is ModuleRelationDO; collections still fall back to identity equality.
     */
    public boolean equals(ModuleRelationDO obj) {
        if(obj==this)
            return true;
        // Each field counts as equal when both sides are null or when String.equals matches; the
        // first field that differs returns false.
        if(this.callerClass!=null ? !this.callerClass.equals(obj.getCallerClass()) : obj.getCallerClass() != null) {
            return false;
        }
        if(this.calleeClass!=null ? !this.calleeClass.equals(obj.getCalleeClass()) : obj.getCalleeClass() != null) {
            return false;
        }
        if(this.callerType!=null ? !this.callerType.equals(obj.getCallerType()) : obj.getCallerType() != null) {
            return false;
        }
        if(this.calleeType!=null ? !this.calleeType.equals(obj.getCalleeType()) : obj.getCalleeType() != null) {
            return false;
        }

        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Default serialization writes every non-transient field, including the modified,
        // invalidation and nullable flags.
        stream.defaultWriteObject();
    }

}
