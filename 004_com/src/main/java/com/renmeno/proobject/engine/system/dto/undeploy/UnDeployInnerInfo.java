/*
 * Holds two strings, an application and a service group, as a data object, each with its own
 * modified flag plus an object-level flag that the setters raise and clearAllIsModified resets.
 * The setters store an empty string in place of null, so values set through them are never null,
 * yet equals and hashCode still handle null. Reading and writing by field name go through get and
 * set, backed by a static field-property map for both fields.
 */
package com.renmeno.proobject.engine.system.dto.undeploy;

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
public class UnDeployInnerInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    /*
      type hierachy
      DataObject
      +-- Fields
          +-- application : String
          +-- serviceGroup : String
     */
    private static final long serialVersionUID = 1L;
    
    private static final String DTO_LOGICAL_NAME = "UnDeployInnerInfo";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    /**
     * Raised by either setter and reset only by clearAllIsModified; unModifiedApplication and
     * unModifiedServiceGroup leave it set.
     */
    private boolean isModified = false;
    
    /**
     * Field Name : application
     * Field Desc : app 정보
     */
    private String application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    
    /**
     * Starts true and no code in this class changes it.
     */
    private boolean application_nullable = true;
    
    public boolean isNullableApplication() {
        return this.application_nullable;
    }
    
    /**
     * This flag is only stored and returned; no code in this class reads it.
     */
    private boolean application_invalidation = false;
    
    public void setInvalidationApplication(boolean invalidation) {
        this.application_invalidation = invalidation;
    }
    
    public boolean isInvalidationApplication() {
        return this.application_invalidation;
    }
    
    private boolean application_modified = false;
    
    /**
     * True after any setApplication call, even when the new value equals the old one.
     */
    public boolean isModifiedApplication() {
        return this.application_modified;
    }
    
    public void unModifiedApplication() {
        this.application_modified = false;
    }
    
    public String getApplication() {
        return this.application;
    }

    /**
     * Returns EMPTY_STRING when the field is null, otherwise the stored value.
     */
    public String getNvlApplication() {
        if(this.getApplication() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return this.getApplication();
    }
    
    /**
     * Null becomes EMPTY_STRING, and both flags are raised whatever the value.
     */
    public void setApplication(final String application) {
        if(application == null)
            this.application = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            this.application = application;
        
        this.application_modified = true;
        this.isModified = true;
    }
    /**
     * Field Name : serviceGroup
     * Field Desc : 서비스 그룹 정보
     */
    private String serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    
    /**
     * Starts true and no code in this class changes it.
     */
    private boolean serviceGroup_nullable = true;
    
    public boolean isNullableServiceGroup() {
        return this.serviceGroup_nullable;
    }
    
    private boolean serviceGroup_invalidation = false;
    
    public void setInvalidationServiceGroup(boolean invalidation) {
        this.serviceGroup_invalidation = invalidation;
    }
    
    public boolean isInvalidationServiceGroup() {
        return this.serviceGroup_invalidation;
    }
    
    private boolean serviceGroup_modified = false;
    
    /**
     * True after any setServiceGroup call, even when the value did not change.
     */
    public boolean isModifiedServiceGroup() {
        return this.serviceGroup_modified;
    }
    
    public void unModifiedServiceGroup() {
        this.serviceGroup_modified = false;
    }
    
    public String getServiceGroup() {
        return this.serviceGroup;
    }

    public String getNvlServiceGroup() {
        if(this.getServiceGroup() == null)
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            return this.getServiceGroup();
    }
    
    /**
     * Same null-to-empty rule and flag raising as setApplication.
     */
    public void setServiceGroup(final String serviceGroup) {
        if(serviceGroup == null)
            this.serviceGroup = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        else
            this.serviceGroup = serviceGroup;
        
        this.serviceGroup_modified = true;
        this.isModified = true;
    }
    
@Override
public void clearAllIsModified() {
    this.application_modified = false;
    this.serviceGroup_modified = false;
    
    this.isModified = false;
}

@Override
public List<String> getIsModifiedField() {
    // Names come out in a fixed order, application then serviceGroup, e.g. a change to
    // serviceGroup alone gives ["serviceGroup"].
    List<String> modifiedFields = new ArrayList<String>();
    
    if(this.application_modified)
        modifiedFields.add("application");
    
    if(this.serviceGroup_modified)
        modifiedFields.add("serviceGroup");
    
    return modifiedFields;
}

@Override
public boolean isModified() {
    return this.isModified;
}    

@Override
public Object clone() {
    UnDeployInnerInfo copyObj = new UnDeployInnerInfo();
    copyObj.clone(this);
    return copyObj;
}

public void clone(final com.renmeno.proobject.model.dataobject.DataObject _unDeployInnerInfo) {
    // The source must be an UnDeployInnerInfo or the cast throws ClassCastException; copying an
    // object onto itself does nothing.
    if(this == _unDeployInnerInfo) return;
    
    UnDeployInnerInfo __unDeployInnerInfo = (UnDeployInnerInfo) _unDeployInnerInfo;
    
    this.setApplication(__unDeployInnerInfo.getApplication());
    this.setServiceGroup(__unDeployInnerInfo.getServiceGroup());
}

@Override
public String toString() {
    // One "name : value" line per field.
    final StringBuilder buffer = new StringBuilder();
    
    buffer.append("application : ").append(this.application).append("\n");
    buffer.append("serviceGroup : ").append(this.serviceGroup).append("\n");

    return buffer.toString();
}

/**
 * Holds metadata for both fields, filled once at class load; the LinkedHashMap keeps application
 * before serviceGroup.
 */
private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
static {
    fieldPropertyMap.put("application", FieldPropertyFactory.getFieldProperty("application", 66, 256, -1, null, null));
    fieldPropertyMap.put("serviceGroup", FieldPropertyFactory.getFieldProperty("serviceGroup", 66, 256, -1, null, null));
}

@Override
public Map<String, FieldProperty> getFieldPropertyMap() {
    return fieldPropertyMap;
}

public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
    return fieldPropertyMap;
}

// getter and setter for field

@Override
public Object get(final String fieldName) throws FieldNotFoundException {
    // Unknown names throw FieldNotFoundException.
    switch(fieldName) {
        case "application":
            return getApplication();
        case "serviceGroup":
            return getServiceGroup();
    }
    throw new FieldNotFoundException(fieldName);
}

@Override
public void set(final String fieldName, final Object arg)
        throws FieldNotFoundException {
    // arg must be a String or null, and null is stored as an empty string; any other type throws
    // ClassCastException.
    switch (fieldName) {
    case "application":
        setApplication((String) arg);
        return;
    case "serviceGroup":
        setServiceGroup((String) arg);
        return;
    }
    throw new FieldNotFoundException(fieldName);
}

@Override
public boolean equals(Object obj) {
    if (obj == this)
        return true;
    if (!(obj instanceof UnDeployInnerInfo))
        return false;
    UnDeployInnerInfo _UnDeployInnerInfo = (UnDeployInnerInfo) obj;
    
    if(this.application == null) {
        if(_UnDeployInnerInfo.getApplication() != null)  return false;
    } else if(!this.application.equals(_UnDeployInnerInfo.getApplication())) {
        return false;
    }
    if(this.serviceGroup == null) {
        if(_UnDeployInnerInfo.getServiceGroup() != null)  return false;
    } else if(!this.serviceGroup.equals(_UnDeployInnerInfo.getServiceGroup())) {
        return false;
    }
    
    
    return true;
}

@Override
public int hashCode() {
    
    // Worked example: both fields empty, and "".hashCode() is 0, so the result is 31 * (31 * 1 +
    // 0) + 0 = 961.
    final int prime = 31;
    int result = 1;
    
    result = prime * result + (this.application==null ? 0 : this.application.hashCode());
    result = prime * result + (this.serviceGroup==null ? 0 : this.serviceGroup.hashCode());
    
    return result;
}

private void writeObject(final ObjectOutputStream stream)
        throws IOException {
    // Default serialization writes all non-transient fields, including the flags.
    stream.defaultWriteObject();
}
}
