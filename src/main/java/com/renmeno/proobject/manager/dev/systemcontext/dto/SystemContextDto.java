/*
 * Holds one system context entry as six string fields (node_id, resource_id, systemContextName,
 * key, value, appName) on top of the inherited ProManagerCommDto fields, and tracks which of them
 * were set since the last reset. Each setter raises its own per-field modified flag and the
 * object-wide isModified flag, and getIsModifiedField, isModified and clearAllIsModified read or
 * reset those flags together with the parent's. Access by field name goes through get and set,
 * which route the six known names to the typed accessors and pass any other name to the parent.
 * The static fieldPropertyMap describes each field's length and type code, with the parent's
 * entries first. clone, equals, hashCode, toString and clear each handle the parent's part first
 * and then the same six fields.
 */
package com.renmeno.proobject.manager.dev.systemcontext.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object whose nullable, invalidation and modified flags are transient, so the
 * defaultWriteObject call in writeObject leaves them out of the serialized stream and only the
 * field values travel.
 */
@DataObject
public class SystemContextDto extends ProManagerCommDto {
    
    private static final String DTO_LOGICAL_NAME = "SystemContextDto";

    private static final long serialVersionUID = 1L;
    
    @Override
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

    /**
     * Object-wide dirty flag that every setter raises; it stays true until clearAllIsModified
     * runs, even if each per-field flag is cleared one by one through its unModified method.
     */
    private transient boolean isModified = false;



    private String node_id = EMPTY_STRING;
    /**
     * No setter exists for this flag, so it keeps its initial false; the same pattern holds for
     * the other fields, where only appName starts as nullable.
     */
    private transient boolean node_id_nullable = false;
    public boolean isNullableNode_id() { return node_id_nullable; }
    /**
     * Only stored and reported here; nothing in this class reads it when getting, setting or
     * comparing the field.
     */
    private transient boolean node_id_invalidation = false;
    public void setInvalidationNode_id(boolean invalidation) { node_id_invalidation = invalidation; }
    public boolean isInvalidationNode_id() { return node_id_invalidation; }
    private transient boolean node_id_modified = false;
    public boolean isModifiedNode_id() { return node_id_modified; }
    public void unModifiedNode_id() { this.node_id_modified = false; }
    public String getNode_id() { return this.node_id; }
    /**
     * Returns the EMPTY_STRING constant instead of null; since setNode_id never stores null, this
     * only matters if the field is assigned some other way.
     */
    public String getNvlNode_id() { if(getNode_id() == null) { return EMPTY_STRING; } else { return getNode_id(); } }
    /**
     * A null argument is stored as the EMPTY_STRING constant, so this field does not hold null
     * after a call. The modified flags are raised even when the new value equals the old one.
     */
    public void setNode_id(String node_id) {
        if(node_id == null) {
            this.node_id = EMPTY_STRING;
        } else {
            this.node_id = node_id;
        }
        this.node_id_modified = true;
        this.isModified = true; 
    }

    private String resource_id = EMPTY_STRING;
    private transient boolean resource_id_nullable = false;
    public boolean isNullableResource_id() { return resource_id_nullable; }
    private transient boolean resource_id_invalidation = false;
    public void setInvalidationResource_id(boolean invalidation) { resource_id_invalidation = invalidation; }
    public boolean isInvalidationResource_id() { return resource_id_invalidation; }
    private transient boolean resource_id_modified = false;
    public boolean isModifiedResource_id() { return resource_id_modified; }
    public void unModifiedResource_id() { this.resource_id_modified = false; }
    public String getResource_id() { return this.resource_id; }
    public String getNvlResource_id() { if(getResource_id() == null) { return EMPTY_STRING; } else { return getResource_id(); } }
    public void setResource_id(String resource_id) {
        if(resource_id == null) {
            this.resource_id = EMPTY_STRING;
        } else {
            this.resource_id = resource_id;
        }
        this.resource_id_modified = true;
        this.isModified = true; 
    }

    private String systemContextName = EMPTY_STRING;
    private transient boolean systemContextName_nullable = false;
    public boolean isNullableSystemContextName() { return systemContextName_nullable; }
    private transient boolean systemContextName_invalidation = false;
    public void setInvalidationSystemContextName(boolean invalidation) { systemContextName_invalidation = invalidation; }
    public boolean isInvalidationSystemContextName() { return systemContextName_invalidation; }
    private transient boolean systemContextName_modified = false;
    public boolean isModifiedSystemContextName() { return systemContextName_modified; }
    public void unModifiedSystemContextName() { this.systemContextName_modified = false; }
    public String getSystemContextName() { return this.systemContextName; }
    public String getNvlSystemContextName() { if(getSystemContextName() == null) { return EMPTY_STRING; } else { return getSystemContextName(); } }
    public void setSystemContextName(String systemContextName) {
        if(systemContextName == null) {
            this.systemContextName = EMPTY_STRING;
        } else {
            this.systemContextName = systemContextName;
        }
        this.systemContextName_modified = true;
        this.isModified = true; 
    }

    private String key = EMPTY_STRING;
    private transient boolean key_nullable = false;
    public boolean isNullableKey() { return key_nullable; }
    private transient boolean key_invalidation = false;
    public void setInvalidationKey(boolean invalidation) { key_invalidation = invalidation; }
    public boolean isInvalidationKey() { return key_invalidation; }
    private transient boolean key_modified = false;
    public boolean isModifiedKey() { return key_modified; }
    public void unModifiedKey() { this.key_modified = false; }
    public String getKey() { return this.key; }
    public String getNvlKey() { if(getKey() == null) { return EMPTY_STRING; } else { return getKey(); } }
    public void setKey(String key) {
        if(key == null) {
            this.key = EMPTY_STRING;
        } else {
            this.key = key;
        }
        this.key_modified = true;
        this.isModified = true; 
    }

    private String value = EMPTY_STRING;
    private transient boolean value_nullable = false;
    public boolean isNullableValue() { return value_nullable; }
    private transient boolean value_invalidation = false;
    public void setInvalidationValue(boolean invalidation) { value_invalidation = invalidation; }
    public boolean isInvalidationValue() { return value_invalidation; }
    private transient boolean value_modified = false;
    public boolean isModifiedValue() { return value_modified; }
    public void unModifiedValue() { this.value_modified = false; }
    public String getValue() { return this.value; }
    public String getNvlValue() { if(getValue() == null) { return EMPTY_STRING; } else { return getValue(); } }
    public void setValue(String value) {
        if(value == null) {
            this.value = EMPTY_STRING;
        } else {
            this.value = value;
        }
        this.value_modified = true;
        this.isModified = true; 
    }

    /**
     * Unlike the other five fields, appName starts as null and is marked nullable, so a null value
     * is kept rather than replaced.
     */
    private String appName = null;
    private transient boolean appName_nullable = true;
    public boolean isNullableAppName() { return appName_nullable; }
    private transient boolean appName_invalidation = false;
    public void setInvalidationAppName(boolean invalidation) { appName_invalidation = invalidation; }
    public boolean isInvalidationAppName() { return appName_invalidation; }
    private transient boolean appName_modified = false;
    public boolean isModifiedAppName() { return appName_modified; }
    public void unModifiedAppName() { this.appName_modified = false; }
    public String getAppName() { return this.appName; }
    /**
     * For appName this substitution is the only way to get a non-null string, because setAppName
     * keeps null as null.
     */
    public String getNvlAppName() { if(getAppName() == null) { return EMPTY_STRING; } else { return getAppName(); } }
    public void setAppName(String appName) {
        // Both branches end with the argument stored unchanged, so null passes straight through,
        // unlike the other setters.
        if(appName == null) {
            this.appName = null;
        } else {
            this.appName = appName;
        }
        this.appName_modified = true;
        this.isModified = true; 
    }

    @Override
    public void clearAllIsModified() {
        // The parent flags are reset first; then each of this class's six per-field flags and the
        // object flag, leaving isModified() false afterwards.
        super.clearAllIsModified();
        this.node_id_modified = false;
        this.resource_id_modified = false;
        this.systemContextName_modified = false;
        this.key_modified = false;
        this.value_modified = false;
        this.appName_modified = false;
        this.isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        // Builds a fresh list each call: the parent's names first, then this class's in
        // declaration order. For example, after setKey and setAppName on a clean object, the list
        // ends with "key" then "appName".
        List<String> modifiedFields = new ArrayList<String>();
        if(super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        }
        if(node_id_modified) { modifiedFields.add("node_id"); }
        if(resource_id_modified) { modifiedFields.add("resource_id"); }
        if(systemContextName_modified) { modifiedFields.add("systemContextName"); }
        if(key_modified) { modifiedFields.add("key"); }
        if(value_modified) { modifiedFields.add("value"); }
        if(appName_modified) { modifiedFields.add("appName"); }
        return modifiedFields;
    }

    @Override
    public boolean isModified() { 
        // The object counts as modified if either the parent reports a change or any setter of
        // this class ran since the last reset.
        if(super.isModified()) { return true; }
        return isModified; 
    }

    @Override
    public Object clone() {
        // Copies into a new instance through clone(DataObject), so the copy ends with every
        // field's modified flag raised.
        SystemContextDto copyObj = new SystemContextDto();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _systemContextDto) {
        // Copying an object onto itself is skipped; without this check every setter would run on
        // the same object and mark all six fields modified.
        if(this == _systemContextDto) {
            return;
        }
        // Any argument that is not a SystemContextDto fails here with a ClassCastException before
        // anything is copied.
        SystemContextDto __systemContextDto = (SystemContextDto) _systemContextDto;
        super.clone(__systemContextDto);
        // Values go through the setters, so the copy gets all six modified flags and its
        // isModified flag set, while the nullable and invalidation flags are not copied.
        this.setNode_id(__systemContextDto.getNode_id());
        this.setResource_id(__systemContextDto.getResource_id());
        this.setSystemContextName(__systemContextDto.getSystemContextName());
        this.setKey(__systemContextDto.getKey());
        this.setValue(__systemContextDto.getValue());
        this.setAppName(__systemContextDto.getAppName());
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // The parent's text comes first, then one "name : value" line per field; a null appName
        // prints as the text null.
        buffer.append(super.toString());
        buffer.append("node_id : ").append(node_id).append("\n"); 
        buffer.append("resource_id : ").append(resource_id).append("\n"); 
        buffer.append("systemContextName : ").append(systemContextName).append("\n"); 
        buffer.append("key : ").append(key).append("\n"); 
        buffer.append("value : ").append(value).append("\n"); 
        buffer.append("appName : ").append(appName).append("\n"); 
        return buffer.toString();
    }

    /**
     * Must be declared before fieldPropertyMap, because static fields are initialized in textual
     * order and the block below copies from it.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
    /**
     * A LinkedHashMap keeps insertion order, so iteration yields the parent's entries and then the
     * six fields in the order put below; the capacity reserves room for those six extra entries.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+6);
    static {
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Type code 66 is shared by all six fields; lengths are 255 for the two ids and the name,
        // 256 for key and appName, and 4096 for value, with decimal -1 each.
        fieldPropertyMap.put("node_id", FieldProperty.builder().setPhysicalName("node_id").setLogicalName("node_id").setType(66).setLength(255).setDecimal(-1).build());
        fieldPropertyMap.put("resource_id", FieldProperty.builder().setPhysicalName("resource_id").setLogicalName("resource_id").setType(66).setLength(255).setDecimal(-1).build());
        fieldPropertyMap.put("systemContextName", FieldProperty.builder().setPhysicalName("systemContextName").setLogicalName("systemContextName").setType(66).setLength(255).setDecimal(-1).build());
        fieldPropertyMap.put("key", FieldProperty.builder().setPhysicalName("key").setLogicalName("key").setType(66).setLength(256).setDecimal(-1).build());
        fieldPropertyMap.put("value", FieldProperty.builder().setPhysicalName("value").setLogicalName("value").setType(66).setLength(4096).setDecimal(-1).build());
        fieldPropertyMap.put("appName", FieldProperty.builder().setPhysicalName("appName").setLogicalName("appName").setType(66).setLength(256).setDecimal(-1).build());
    }
    
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }
    
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Switching on a String throws NullPointerException for a null fieldName; names other than
        // the six listed are resolved by the parent, which may throw FieldNotFoundException.
        switch(fieldName) {
        case "node_id": return getNode_id(); 
        case "resource_id": return getResource_id(); 
        case "systemContextName": return getSystemContextName(); 
        case "key": return getKey(); 
        case "value": return getValue(); 
        case "appName": return getAppName(); 
        default: return super.get(fieldName);
        }
    }
    
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName) {
        // The argument is cast to String, so a value of any other type throws ClassCastException;
        // a null argument follows each setter's own null rule.
        case "node_id": setNode_id((String) arg); return; 
        case "resource_id": setResource_id((String) arg); return; 
        case "systemContextName": setSystemContextName((String) arg); return; 
        case "key": setKey((String) arg); return; 
        case "value": setValue((String) arg); return; 
        case "appName": setAppName((String) arg); return; 
        default: super.set(fieldName, arg); return;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) { return true; }
        final SystemContextDto _SystemContextDto;
        // Only SystemContextDto instances, including subclasses, can be equal, and the parent's
        // fields must match first.
        if(obj == null) {
            return false; 
        } else if(!(obj instanceof SystemContextDto )) {
            return false;
        }
        if(!super.equals(obj)) {
            return false;
        }
        _SystemContextDto = (SystemContextDto) obj;
    
        // Fields are compared null-safely one by one; the modified, nullable and invalidation
        // flags take no part, so two objects with equal values but different change history are
        // equal.
        if (node_id == null) {
            if (_SystemContextDto.getNode_id() != null) {
                return false;
            } 
        } else if (!node_id.equals(_SystemContextDto.getNode_id())) {
            return false;
        }
        if (resource_id == null) {
            if (_SystemContextDto.getResource_id() != null) {
                return false;
            } 
        } else if (!resource_id.equals(_SystemContextDto.getResource_id())) {
            return false;
        }
        if (systemContextName == null) {
            if (_SystemContextDto.getSystemContextName() != null) {
                return false;
            } 
        } else if (!systemContextName.equals(_SystemContextDto.getSystemContextName())) {
            return false;
        }
        if (key == null) {
            if (_SystemContextDto.getKey() != null) {
                return false;
            } 
        } else if (!key.equals(_SystemContextDto.getKey())) {
            return false;
        }
        if (value == null) {
            if (_SystemContextDto.getValue() != null) {
                return false;
            } 
        } else if (!value.equals(_SystemContextDto.getValue())) {
            return false;
        }
        if (appName == null) {
            if (_SystemContextDto.getAppName() != null) {
                return false;
            } 
        } else if (!appName.equals(_SystemContextDto.getAppName())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines the parent's hash and the same six fields that equals compares, each step
        // multiplying by 31; a null field adds 0, so equal objects get equal hashes.
        result = prime * result + super.hashCode();
        result = prime * result + ((node_id == null) ? 0 : node_id.hashCode());
        result = prime * result + ((resource_id == null) ? 0 : resource_id.hashCode());
        result = prime * result + ((systemContextName == null) ? 0 : systemContextName.hashCode());
        result = prime * result + ((key == null) ? 0 : key.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        result = prime * result + ((appName == null) ? 0 : appName.hashCode());
        return result;
    }

    @Override
    public void clear() {
        // Fields are assigned directly rather than through the setters, so resetting them raises
        // no modified flags.
        this.node_id = EMPTY_STRING;
        this.resource_id = EMPTY_STRING;
        this.systemContextName = EMPTY_STRING;
        this.key = EMPTY_STRING;
        this.value = EMPTY_STRING;
        this.appName = null;
        super.clear();
        // Runs last so the object ends with all of this class's and the parent's modified flags
        // cleared, whatever super.clear did.
        clearAllIsModified();
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes only the non-transient fields of the default form; all the flags are left out.
        stream.defaultWriteObject();
    }

}
