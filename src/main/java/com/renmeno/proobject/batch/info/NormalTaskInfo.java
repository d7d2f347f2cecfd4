/*
 * Holds one nullable string field, normalClass, together with per-field flags that record whether
 * it has been written since the last reset. Every value write made by these methods goes through
 * setNormalClass, which raises the modified flag. That covers the name-based set, clone, the map
 * loaders, nextDto and clear. clear and clearAllIsModified lower the flag again. A static, ordered
 * field property map describes the field for callers that work by name, and get and set dispatch
 * on the hash of the field name.
 */
package com.renmeno.proobject.batch.info;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
@SuppressWarnings("all")
public class NormalTaskInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    
    private static final String DTO_LOGICAL_NAME = "NormalTaskInfo";
    
    private final static long serialVersionUID = 1L;
    
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    public NormalTaskInfo() {
    
    }
    
    /** normalClass */
    private String normalClass = null;
    /**
     * Starts true, and no method here changes it.
     */
    private boolean normalClass_nullable = true;
    
    public boolean isNullableNormalClass() {
        return normalClass_nullable;
    }
    
    /**
     * Only its two accessors read or write it; clear does not reset it.
     */
    private boolean normalClass_invalidation = false;
    
    public void setInvalidationNormalClass(boolean invalidation) {
        this.normalClass_invalidation = invalidation;
    }
    
    public boolean isInvalidationNormalClass() {
        return normalClass_invalidation;
    }
    /**
     * Raised by every setNormalClass call and lowered by unModifiedNormalClass,
     * clearAllIsModified, set_Modified(false) and clear.
     */
    private boolean normalClass_modified = false;
    
    public boolean isModifiedNormalClass() {
        return normalClass_modified;
    }
    
    public void unModifiedNormalClass() {
        this.normalClass_modified = false;
    }
    
    public String getNormalClass() {
        return this.normalClass;
    }
    
    
    /**
     * Returns the inherited EMPTY_STRING constant in place of null, so callers get a non-null
     * value.
     */
    public String getNvlNormalClass() {
        if (getNormalClass() == null) {
            return EMPTY_STRING;
        } else {
            return getNormalClass();
        }
    }
    
    
    /**
     * The flag is raised even when the new value is null or equals the old one, so it means
     * "written", not "changed".
     */
    public void setNormalClass(String normalClass) {
            if (normalClass == null) {
                this.normalClass = null;
            } else {
                this.normalClass = normalClass;
            }
            this.normalClass_modified = true;
        }
    
    @Override
    public Object clone() {
        NormalTaskInfo copyObj = new NormalTaskInfo();
        // Copies through the setter, so the copy reports normalClass as modified whatever the
        // source's flag was.
        copyObj.clone(this);
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _normalTaskInfo) {
        // Copying onto itself does nothing; a source of another DataObject subtype fails at the
        // cast with ClassCastException.
        if (this == _normalTaskInfo) {
            return;
        }
        NormalTaskInfo __normalTaskInfo = (NormalTaskInfo)_normalTaskInfo;
        
        setNormalClass(__normalTaskInfo.getNormalClass());
    
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("normalClass : ").append(this.normalClass).append("\n");
        
        return buffer.toString();
    }
    
    
    /**
     * One instance is shared by all objects and returned as-is by both getters, so a caller's
     * change is seen everywhere.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(1);
    
    static {
        
        fieldPropertyMap.put("normalClass", FieldPropertyFactory.getFieldProperty("normalClass", 66, 10, -1, null, null));
    
    }
    
    
    @Override
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        
        // There are no list fields, so every name ends in FieldNotFoundException.
        switch(fieldName.hashCode()) {
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        
        // Matching uses only String.hashCode of the name; a null name throws NullPointerException
        // before the switch.
        switch(fieldName.hashCode()) {
            
            
            case -287247151:
                return getNormalClass();
            
            
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        
        switch(fieldName.hashCode()) {
            
            
            case -287247151:
                setNormalClass((String)arg);
                break;
            
            
            default:
                throw new FieldNotFoundException(fieldName);
        }
    
    }
    
    public void clear() {
        
        
        // The setter raises the modified flag, so clearAllIsModified must run after it to leave
        // the object unmodified.
        String normalClass = null; 
        setNormalClass(normalClass);
        
    
        clearAllIsModified();
    }
    
    public void clearAllIsModified() {
        
        this.normalClass_modified = false;
        
    }
    
    
    public void set_Modified(boolean modified) {
        this.normalClass_modified = modified;
        
    }
    
    
    /**
     * Builds a new list on each call; an empty list means nothing has been written since the last
     * reset.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        
        if (normalClass_modified) {
            fieldList.add("normalClass");
        }
    

    
        return fieldList;
    }
    
    public boolean isModified() {
        
        if (normalClass_modified) {
            return true;
        }
    
        
        return false;
    }
    
    
    /**
     * Fills the passed-in normalTaskInfo, not this object, and only when columnSet has a
     * "normalClass" key. Otherwise the target's value and flag stay as they were. getString gives
     * null for SQL NULL.
     */
    public void nextDto(Map columnSet, NormalTaskInfo normalTaskInfo,
         ResultSet dtoRs)  throws SQLException {    
        if (columnSet.containsKey("normalClass")) {
            normalTaskInfo.setNormalClass(dtoRs.getString("normalClass"));
        }
        
    }
    
    public Map toPhysicalMap() {
        Map map = new HashMap();
        
        map.put("normalClass", this.normalClass);
        
    
        return map;
    }
    
    /**
     * A missing key yields null, which is still stored and marks the field modified.
     */
    public void fromPhysicalMap(Map map) {
        setNormalClass((String)map.get("normalClass"));
    
        
    }
    
    public Map toLogicalMap() {
        Map map = new HashMap();
        
        map.put("normalClass", this.normalClass);
        
    
        return map;
    }
    
    public void fromLogicalMap(Map map) {
        setNormalClass((String)map.get("normalClass"));
    
        
    }
    
    /**
     * This overloads Object.equals rather than overriding it, so collections do not call it. Flags
     * are ignored, and a null argument throws NullPointerException.
     */
    public boolean equals(NormalTaskInfo obj) {
        if(obj == this) {
            return true;
        }
        
        if(!(normalClass != null ? normalClass.equals(obj.getNormalClass()) : obj.getNormalClass() == null)) {
            return false;
        }
        
        
        return true;
    }
    
    /**
     * Default serialization writes the value with all three of its flags; the static property map
     * is not in the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
    	out.defaultWriteObject();
    }
}
