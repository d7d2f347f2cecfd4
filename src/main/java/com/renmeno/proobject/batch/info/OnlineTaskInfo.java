/*
 * Holds four nullable string fields: onlineApplicationName, onlineServiceGroup, onlineService and
 * readerClass. Each field has flags that record whether it has been written since the last reset.
 * Every value write made here goes through that field's typed setter, which raises only its own
 * modified flag. That covers the name-based set, clone, the map loaders and nextDto. clear writes
 * nulls and then lowers all four flags. getIsModifiedField and isModified read the flags in
 * declaration order, and a static, ordered field property map lists the fields for callers that
 * work by name.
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
public class OnlineTaskInfo extends com.renmeno.proobject.model.dataobject.DataObject {
    
    private static final String DTO_LOGICAL_NAME = "OnlineTaskInfo";
    
    private final static long serialVersionUID = 1L;
    
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }
    
    public OnlineTaskInfo() {
    
    }
    
    /** onlineApplicationName */
    private String onlineApplicationName = null;
    /**
     * All four nullable flags start true, and no method here changes them.
     */
    private boolean onlineApplicationName_nullable = true;
    
    public boolean isNullableOnlineApplicationName() {
        return onlineApplicationName_nullable;
    }
    
    /**
     * The invalidation flags are reached only through their accessors. Nothing else here reads
     * them, and neither clear, set_Modified nor clone touches them.
     */
    private boolean onlineApplicationName_invalidation = false;
    
    public void setInvalidationOnlineApplicationName(boolean invalidation) {
        this.onlineApplicationName_invalidation = invalidation;
    }
    
    public boolean isInvalidationOnlineApplicationName() {
        return onlineApplicationName_invalidation;
    }
    /**
     * Raised by setOnlineApplicationName and lowered by unModifiedOnlineApplicationName or
     * clearAllIsModified. set_Modified can force it either way.
     */
    private boolean onlineApplicationName_modified = false;
    
    public boolean isModifiedOnlineApplicationName() {
        return onlineApplicationName_modified;
    }
    
    public void unModifiedOnlineApplicationName() {
        this.onlineApplicationName_modified = false;
    }
    
    public String getOnlineApplicationName() {
        return this.onlineApplicationName;
    }
    
    
    /**
     * Substitutes the inherited EMPTY_STRING constant for null, so callers can compare or
     * concatenate without a null check.
     */
    public String getNvlOnlineApplicationName() {
        if (getOnlineApplicationName() == null) {
            return EMPTY_STRING;
        } else {
            return getOnlineApplicationName();
        }
    }
    
    
    /**
     * Both branches store the argument unchanged; the flag is raised on every call, including one
     * that repeats the current value.
     */
    public void setOnlineApplicationName(String onlineApplicationName) {
            if (onlineApplicationName == null) {
                this.onlineApplicationName = null;
            } else {
                this.onlineApplicationName = onlineApplicationName;
            }
            this.onlineApplicationName_modified = true;
        }
    
    /** onlineServiceGroup */
    private String onlineServiceGroup = null;
    private boolean onlineServiceGroup_nullable = true;
    
    public boolean isNullableOnlineServiceGroup() {
        return onlineServiceGroup_nullable;
    }
    
    private boolean onlineServiceGroup_invalidation = false;
    
    public void setInvalidationOnlineServiceGroup(boolean invalidation) {
        this.onlineServiceGroup_invalidation = invalidation;
    }
    
    public boolean isInvalidationOnlineServiceGroup() {
        return onlineServiceGroup_invalidation;
    }
    /**
     * Each field's flag is independent. Writing only onlineServiceGroup makes isModified true
     * while the other three flags stay clear.
     */
    private boolean onlineServiceGroup_modified = false;
    
    public boolean isModifiedOnlineServiceGroup() {
        return onlineServiceGroup_modified;
    }
    
    public void unModifiedOnlineServiceGroup() {
        this.onlineServiceGroup_modified = false;
    }
    
    public String getOnlineServiceGroup() {
        return this.onlineServiceGroup;
    }
    
    
    public String getNvlOnlineServiceGroup() {
        if (getOnlineServiceGroup() == null) {
            return EMPTY_STRING;
        } else {
            return getOnlineServiceGroup();
        }
    }
    
    
    public void setOnlineServiceGroup(String onlineServiceGroup) {
            if (onlineServiceGroup == null) {
                this.onlineServiceGroup = null;
            } else {
                this.onlineServiceGroup = onlineServiceGroup;
            }
            this.onlineServiceGroup_modified = true;
        }
    
    /** onlineService */
    private String onlineService = null;
    private boolean onlineService_nullable = true;
    
    public boolean isNullableOnlineService() {
        return onlineService_nullable;
    }
    
    private boolean onlineService_invalidation = false;
    
    public void setInvalidationOnlineService(boolean invalidation) {
        this.onlineService_invalidation = invalidation;
    }
    
    public boolean isInvalidationOnlineService() {
        return onlineService_invalidation;
    }
    private boolean onlineService_modified = false;
    
    public boolean isModifiedOnlineService() {
        return onlineService_modified;
    }
    
    public void unModifiedOnlineService() {
        this.onlineService_modified = false;
    }
    
    public String getOnlineService() {
        return this.onlineService;
    }
    
    
    public String getNvlOnlineService() {
        if (getOnlineService() == null) {
            return EMPTY_STRING;
        } else {
            return getOnlineService();
        }
    }
    
    
    /**
     * Like the other setters, it raises only this field's flag, which is what lets
     * getIsModifiedField report fields one by one.
     */
    public void setOnlineService(String onlineService) {
            if (onlineService == null) {
                this.onlineService = null;
            } else {
                this.onlineService = onlineService;
            }
            this.onlineService_modified = true;
        }
    
    /** readerClass */
    private String readerClass = null;
    private boolean readerClass_nullable = true;
    
    public boolean isNullableReaderClass() {
        return readerClass_nullable;
    }
    
    private boolean readerClass_invalidation = false;
    
    public void setInvalidationReaderClass(boolean invalidation) {
        this.readerClass_invalidation = invalidation;
    }
    
    public boolean isInvalidationReaderClass() {
        return readerClass_invalidation;
    }
    private boolean readerClass_modified = false;
    
    public boolean isModifiedReaderClass() {
        return readerClass_modified;
    }
    
    public void unModifiedReaderClass() {
        this.readerClass_modified = false;
    }
    
    public String getReaderClass() {
        return this.readerClass;
    }
    
    
    public String getNvlReaderClass() {
        if (getReaderClass() == null) {
            return EMPTY_STRING;
        } else {
            return getReaderClass();
        }
    }
    
    
    /**
     * A null argument is stored as null and still counts as a write.
     */
    public void setReaderClass(String readerClass) {
            if (readerClass == null) {
                this.readerClass = null;
            } else {
                this.readerClass = readerClass;
            }
            this.readerClass_modified = true;
        }
    
    @Override
    public Object clone() {
        OnlineTaskInfo copyObj = new OnlineTaskInfo();
        // The copy is filled through the four setters, so it starts with all four modified flags
        // raised regardless of the source's flags.
        copyObj.clone(this);
        return copyObj;
    }
    
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _onlineTaskInfo) {
        // Self-copy does nothing; a source of another DataObject type fails at the cast before any
        // field is copied.
        if (this == _onlineTaskInfo) {
            return;
        }
        OnlineTaskInfo __onlineTaskInfo = (OnlineTaskInfo)_onlineTaskInfo;
        
        setOnlineApplicationName(__onlineTaskInfo.getOnlineApplicationName());
        setOnlineServiceGroup(__onlineTaskInfo.getOnlineServiceGroup());
        setOnlineService(__onlineTaskInfo.getOnlineService());
        setReaderClass(__onlineTaskInfo.getReaderClass());
        
    
    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // One "name : value" line per field, in declaration order; null fields print as "null".
        buffer.append("onlineApplicationName : ").append(this.onlineApplicationName).append("\n");
        buffer.append("onlineServiceGroup : ").append(this.onlineServiceGroup).append("\n");
        buffer.append("onlineService : ").append(this.onlineService).append("\n");
        buffer.append("readerClass : ").append(this.readerClass).append("\n");
        
        return buffer.toString();
    }
    
    
    /**
     * Iteration order follows the puts below and is what callers see when walking the fields. The
     * single instance is shared by every object and both getters.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(4);
    
    static {
        
        // All four fields get identical property arguments; only the name differs.
        fieldPropertyMap.put("onlineApplicationName", FieldPropertyFactory.getFieldProperty("onlineApplicationName", 66, 10, -1, null, null));
        fieldPropertyMap.put("onlineServiceGroup", FieldPropertyFactory.getFieldProperty("onlineServiceGroup", 66, 10, -1, null, null));
        fieldPropertyMap.put("onlineService", FieldPropertyFactory.getFieldProperty("onlineService", 66, 10, -1, null, null));
        fieldPropertyMap.put("readerClass", FieldPropertyFactory.getFieldProperty("readerClass", 66, 10, -1, null, null));
    
    }
    
    
    @Override
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        
        // There are no list fields, so any name is rejected.
        switch(fieldName.hashCode()) {
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        
        // The case constants are name hashes, so their order does not matter. A name whose hash
        // matches none of the four cases reaches default, as does one that differs only in
        // capitalisation.
        switch(fieldName.hashCode()) {
            
            
            case 368403061:
                return getReaderClass();
            
            
            case -2091516632:
                return getOnlineApplicationName();
            
            
            case 1182430434:
                return getOnlineService();
            
            
            case 766725821:
                return getOnlineServiceGroup();
            
            
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
    
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        
        // Uses the same hash table as get. A non-String argument throws ClassCastException before
        // anything is written; null is stored.
        switch(fieldName.hashCode()) {
            
            
            case 368403061:
                setReaderClass((String)arg);
                break;
            
            
            case -2091516632:
                setOnlineApplicationName((String)arg);
                break;
            
            
            case 1182430434:
                setOnlineService((String)arg);
                break;
            
            
            case 766725821:
                setOnlineServiceGroup((String)arg);
                break;
            
            
            default:
                throw new FieldNotFoundException(fieldName);
        }
    
    }
    
    public void clear() {
        
        
        // Each field is nulled through its setter, which raises its flag. The clearAllIsModified
        // call at the end is what leaves the object reported as unmodified, so it has to stay
        // last.
        String onlineApplicationName = null; 
        setOnlineApplicationName(onlineApplicationName);
        
        
        String onlineServiceGroup = null; 
        setOnlineServiceGroup(onlineServiceGroup);
        
        
        String onlineService = null; 
        setOnlineService(onlineService);
        
        
        String readerClass = null; 
        setReaderClass(readerClass);
        
    
        clearAllIsModified();
    }
    
    public void clearAllIsModified() {
        
        this.onlineApplicationName_modified = false;
        
        this.onlineServiceGroup_modified = false;
        
        this.onlineService_modified = false;
        
        this.readerClass_modified = false;
        
    }
    
    
    /**
     * Sets all four modified flags alike; set_Modified(true) makes getIsModifiedField return all
     * four names.
     */
    public void set_Modified(boolean modified) {
        this.onlineApplicationName_modified = modified;
        this.onlineServiceGroup_modified = modified;
        this.onlineService_modified = modified;
        this.readerClass_modified = modified;
        
    }
    
    
    /**
     * After clear followed by setOnlineService("x"), this returns ["onlineService"]; names always
     * come in declaration order.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        
        if (onlineApplicationName_modified) {
            fieldList.add("onlineApplicationName");
        }
    
        if (onlineServiceGroup_modified) {
            fieldList.add("onlineServiceGroup");
        }
    
        if (onlineService_modified) {
            fieldList.add("onlineService");
        }
    
        if (readerClass_modified) {
            fieldList.add("readerClass");
        }
    

    
        return fieldList;
    }
    
    /**
     * Returns at the first raised flag; it is false only when all four are clear.
     */
    public boolean isModified() {
        
        if (onlineApplicationName_modified) {
            return true;
        }
    
        if (onlineServiceGroup_modified) {
            return true;
        }
    
        if (onlineService_modified) {
            return true;
        }
    
        if (readerClass_modified) {
            return true;
        }
    
        
        return false;
    }
    
    
    /**
     * Reads only the columns whose labels are keys of columnSet and writes them into the passed
     * onlineTaskInfo, not this object. With keys onlineService and readerClass, just those two are
     * set and flagged. onlineApplicationName and onlineServiceGroup keep their values and flags.
     * getString gives null for SQL NULL.
     */
    public void nextDto(Map columnSet, OnlineTaskInfo onlineTaskInfo,
         ResultSet dtoRs)  throws SQLException {    
        if (columnSet.containsKey("onlineApplicationName")) {
            onlineTaskInfo.setOnlineApplicationName(dtoRs.getString("onlineApplicationName"));
        }
        
        if (columnSet.containsKey("onlineServiceGroup")) {
            onlineTaskInfo.setOnlineServiceGroup(dtoRs.getString("onlineServiceGroup"));
        }
        
        if (columnSet.containsKey("onlineService")) {
            onlineTaskInfo.setOnlineService(dtoRs.getString("onlineService"));
        }
        
        if (columnSet.containsKey("readerClass")) {
            onlineTaskInfo.setReaderClass(dtoRs.getString("readerClass"));
        }
        
    }
    
    /**
     * Null values are kept as entries, so the map always has exactly four keys.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        
        map.put("onlineApplicationName", this.onlineApplicationName);
        map.put("onlineServiceGroup", this.onlineServiceGroup);
        map.put("onlineService", this.onlineService);
        map.put("readerClass", this.readerClass);
        
    
        return map;
    }
    
    /**
     * Absent keys come back as null and overwrite the current values, marking all four fields
     * modified. A non-String value throws ClassCastException partway, after the earlier fields
     * were already written.
     */
    public void fromPhysicalMap(Map map) {
        setOnlineApplicationName((String)map.get("onlineApplicationName"));
        setOnlineServiceGroup((String)map.get("onlineServiceGroup"));
        setOnlineService((String)map.get("onlineService"));
        setReaderClass((String)map.get("readerClass"));
    
        
    }
    
    /**
     * Produces the same keys and values as toPhysicalMap.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();
        
        map.put("onlineApplicationName", this.onlineApplicationName);
        map.put("onlineServiceGroup", this.onlineServiceGroup);
        map.put("onlineService", this.onlineService);
        map.put("readerClass", this.readerClass);
        
    
        return map;
    }
    
    /**
     * Loads the same keys as fromPhysicalMap and behaves the same on missing or non-String values.
     */
    public void fromLogicalMap(Map map) {
        setOnlineApplicationName((String)map.get("onlineApplicationName"));
        setOnlineServiceGroup((String)map.get("onlineServiceGroup"));
        setOnlineService((String)map.get("onlineService"));
        setReaderClass((String)map.get("readerClass"));
    
        
    }
    
    /**
     * This overloads Object.equals rather than overriding it, so hash-based collections do not
     * call it. It compares the four values null-safely in declaration order and returns false at
     * the first difference. Flags are ignored, and a null argument throws NullPointerException.
     */
    public boolean equals(OnlineTaskInfo obj) {
        if(obj == this) {
            return true;
        }
        
        if(!(onlineApplicationName != null ? onlineApplicationName.equals(obj.getOnlineApplicationName()) : obj.getOnlineApplicationName() == null)) {
            return false;
        }
        
        if(!(onlineServiceGroup != null ? onlineServiceGroup.equals(obj.getOnlineServiceGroup()) : obj.getOnlineServiceGroup() == null)) {
            return false;
        }
        
        if(!(onlineService != null ? onlineService.equals(obj.getOnlineService()) : obj.getOnlineService() == null)) {
            return false;
        }
        
        if(!(readerClass != null ? readerClass.equals(obj.getReaderClass()) : obj.getReaderClass() == null)) {
            return false;
        }
        
        
        return true;
    }
    
    /**
     * Default serialization carries the four values and all their flags; the static
     * fieldPropertyMap stays out of the stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
    	out.defaultWriteObject();
    }
}
