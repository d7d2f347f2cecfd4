/*
 * Holds two string fields, application and serviceGroup, and tracks which of them have been set
 * since the last reset. Each setter stores the value, turning null into the shared EMPTY_STRING
 * constant, and raises both that field's flag and the object-wide isModified flag;
 * clearAllIsModified lowers them all and getIsModifiedField reports which are raised. The generic
 * get and set methods route a field name to the matching accessor. A static, insertion-ordered map
 * holds per-field properties, and equals and hashCode compare only the two values, never the
 * flags.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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
public class TargetPointer extends com.renmeno.proobject.model.dataobject.DataObject {

    /**
     * The logical name is the same constant for every instance and matches the class name.
     */
    private static final String DTO_LOGICAL_NAME = "TargetPointer";
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }


    private static final long serialVersionUID = 1L;
    /**
     * Raised by either setter and lowered only by clearAllIsModified; the per-field unModified
     * methods leave it alone, so it can stay true after every field flag has been cleared.
     */
    private boolean isModified = false;

    
    private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * No code here changes this flag, so isNullableApplication always reports true.
     */
    private boolean application_nullable = true;

    public boolean isNullableApplication(){ return application_nullable; }

    /**
     * Only stored and read back through its own accessors; no other method here consults it.
     */
    private boolean application_invalidation = false;
    public void setInvalidationApplication(boolean invalidation){ this.application_invalidation = invalidation; }
    public boolean isInvalidationApplication(){ return application_invalidation; }

    private boolean application_modified = false;
    public boolean isModifiedApplication(){ return application_modified; }
    public void unModifiedApplication(){ this.application_modified = false; }

    
    public String getApplication(){
        return application;
    }

    /**
     * Falls back to EMPTY_STRING when the getter yields null; because the setter never stores
     * null, this normally returns the same value as getApplication.
     */
    public String getNvlApplication(){
        if (getApplication()==null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return getApplication();
        }
    }

    
    /**
     * Marks the field modified even when the new value equals the old one, so setting "x" over "x"
     * still lists application in getIsModifiedField.
     */
    public void setApplication(String application){
        if (application==null) {
            this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.application = application;
        }
        application_modified =  true;
         isModified = true;
    }

    

    
    private String serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private boolean serviceGroup_nullable = true;

    public boolean isNullableServiceGroup(){ return serviceGroup_nullable; }

    private boolean serviceGroup_invalidation = false;
    public void setInvalidationServiceGroup(boolean invalidation){ this.serviceGroup_invalidation = invalidation; }
    public boolean isInvalidationServiceGroup(){ return serviceGroup_invalidation; }

    private boolean serviceGroup_modified = false;
    public boolean isModifiedServiceGroup(){ return serviceGroup_modified; }
    public void unModifiedServiceGroup(){ this.serviceGroup_modified = false; }

    
    public String getServiceGroup(){
        return serviceGroup;
    }

    public String getNvlServiceGroup(){
        if (getServiceGroup()==null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return getServiceGroup();
        }
    }

    
    /**
     * Same null handling and flag raising as setApplication, applied to serviceGroup.
     */
    public void setServiceGroup(String serviceGroup){
        if (serviceGroup==null) {
            this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.serviceGroup = serviceGroup;
        }
        serviceGroup_modified =  true;
         isModified = true;
    }

    
    

    
    
    
    public void clearAllIsModified() {
        application_modified = false;
        serviceGroup_modified = false;
        isModified = false;
    }
    
    /**
     * The list follows declaration order, so with both flags raised it is [application,
     * serviceGroup]; with none raised it is empty rather than null.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if(application_modified)
            modifiedFields.add("application");
        if(serviceGroup_modified)
            modifiedFields.add("serviceGroup");
        return modifiedFields;
    }
    
    public boolean isModified() {
        return isModified;
    }
    
    /**
     * The copy is filled through the setters, so every field flag on the copy, and its isModified,
     * is true whatever the source's flags were; callers wanting a clean copy must call
     * clearAllIsModified afterwards.
     */
    public Object clone() {
        TargetPointer copyObj = new TargetPointer();
        copyObj.clone(this);
        
        return copyObj;
    }
    
    /**
     * Copying onto itself returns early so the flags are not raised; any argument that is not a
     * TargetPointer fails the cast with ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _targetPointer) {
        if ( this == _targetPointer) {
            return;
        }
        TargetPointer __targetPointer = (TargetPointer)_targetPointer;
        
        this.setApplication(__targetPointer.getApplication());
        this.setServiceGroup(__targetPointer.getServiceGroup());
    }
    
    /**
     * Emits one "name : value" line per field, each ending in a newline.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("application : ").append(application).append("\n");
        buffer.append("serviceGroup : ").append(serviceGroup).append("\n");
        
        return buffer.toString();
    }

    /**
     * Static and shared by every instance; the LinkedHashMap keeps the insertion order
     * application, then serviceGroup, for anyone iterating it.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);


    static {
        fieldPropertyMap.put(
                "application",
                FieldPropertyFactory.getFieldProperty("application", 66, 256, -1, null, null)
            );
        fieldPropertyMap.put(
                "serviceGroup",
                FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 256, -1, null, null)
            );
    }

    /**
     * Returns the shared static map itself, so a change made through one instance is seen by all.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    /**
     * An unknown name throws FieldNotFoundException; a null name makes the string switch throw
     * NullPointerException before any case is tried.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
        case "application" :
            return getApplication();
        case "serviceGroup" :
            return getServiceGroup();
        }
        throw new FieldNotFoundException(fieldName);
    }
    
    /**
     * The value is cast to String, so any other type throws ClassCastException; a null value
     * reaches the setter and is stored as EMPTY_STRING.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        case "application" :
            setApplication((String)arg);
            return;
        case "serviceGroup" :
            setServiceGroup((String)arg);
            return;
        }
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * Two objects are equal when both field values match, whatever their modified or invalidation
     * flags; instanceof also admits subclasses.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TargetPointer)) {
            return false;
        }

        TargetPointer _TargetPointer = (TargetPointer)obj;



        // The null branch keeps the comparison from throwing, although the setters never store
        // null.
        if (this.application == null) {
            if (_TargetPointer.getApplication() != null) {
                return false;
            }
        } else {
            if (!this.application.equals(_TargetPointer.getApplication())) {
                return false;
            }
        }

        if (this.serviceGroup == null) {
            if (_TargetPointer.getServiceGroup() != null) {
                return false;
            }
        } else {
            if (!this.serviceGroup.equals(_TargetPointer.getServiceGroup())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike; with both fields null the
     * result is 31 * (31 * 1 + 0) + 0 = 961.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;

        result = prime * result + (application == null ? 0 : application.hashCode());
        result = prime * result + (serviceGroup == null ? 0 : serviceGroup.hashCode());
        return result;
    }

    /**
     * Default serialization writes every non-static field, including the modified, nullable and
     * invalidation flags.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
