/*
 * Holds the six string fields of a build-and-deploy service request on top of the fields inherited
 * from CommDTO, and tracks per field whether a setter has run since the last reset. Every setter
 * marks its own field flag and the shared isModified flag, while clearAllIsModified, clone, clear,
 * equals and hashCode each handle the parent's part first and then these six fields. A static
 * LinkedHashMap of field properties, keyed by field name, merges the parent's entries with six
 * entries added here. The get and set methods route a field name through a switch and hand unknown
 * names to the parent.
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

/**
 * Every getter, setter, flag and map entry below follows one pattern per field, so adding a field
 * means touching each switch, clearAllIsModified, getIsModifiedField, clone, toString, equals,
 * hashCode, clear and the static map.
 */
@DataObject
public class SlmBuildDeployServiceDTO extends CommDTO{

    /**
     * Returned by getDtoLogicalName; it is a fixed constant and does not change with the concrete
     * field values.
     */
    private static final String DTO_LOGICAL_NAME = "SlmBuildDeployServiceDTO";
    private static final long serialVersionUID = 1L;


    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }    
    /**
     * Set to true by any of the six setters and reset only by clearAllIsModified, so it records
     * that some field in this class changed without saying which one.
     */
    private transient boolean isModified = false;
     
    private String request_id = null;
    /**
     * No code in this class ever assigns this flag, so isNullableRequest_id always reports true
     * here; the same holds for the other five nullable flags.
     */
    private transient boolean request_id_nullable = true;
    public boolean isNullableRequest_id() {
        return request_id_nullable;
    }
    
    /**
     * Invalidation flags are set only through their setters and are left untouched by
     * clearAllIsModified and clear, so a value set here survives a reset of the modified flags.
     */
    private transient boolean request_id_invalidation = false;
    public void setInvalidationRequest_id(boolean invalidation) {
        this.request_id_invalidation = invalidation;
    }
    public boolean isInvalidationRequest_id() {
        return request_id_invalidation;
    }
    
    /**
     * Turns true on every setRequest_id call, including a call that passes null or the value
     * already held, and is cleared by unModifiedRequest_id or clearAllIsModified.
     */
    private transient boolean request_id_modified = false;
    public boolean isModifiedRequest_id() {
        return request_id_modified;
    }
    
    /**
     * Clears only this field's flag; the shared isModified flag stays true, so isModified() can
     * still report a change after every per-field flag has been cleared.
     */
    public void unModifiedRequest_id() {
        request_id_modified = false;
    }
    
    public String getRequest_id() {
        return request_id;
    }
    
    /**
     * Substitutes the inherited EMPTY_STRING when the field is null, so callers get a non-null
     * value without a null check.
     */
    public String getNvlRequest_id() {
        if (getRequest_id() == null) return EMPTY_STRING;
        return getRequest_id();
    }
    
    /**
     * Both branches store the argument unchanged; the field is always marked modified, even when
     * the new value equals the old one.
     */
    public void setRequest_id(String request_id) {
        if (request_id == null) {
            this.request_id = null;
        } else {
            this.request_id = request_id;
        }
        request_id_modified = true;       
        isModified = true;
    }
    
    /**
     * Same per-field pattern as request_id: a value, a nullable flag fixed at true, an
     * invalidation flag, and a modified flag set by setApp_name.
     */
    private String app_name = null;
    private transient boolean app_name_nullable = true;
    public boolean isNullableApp_name() {
        return app_name_nullable;
    }
    
    private transient boolean app_name_invalidation = false;
    public void setInvalidationApp_name(boolean invalidation) {
        this.app_name_invalidation = invalidation;
    }
    public boolean isInvalidationApp_name() {
        return app_name_invalidation;
    }
    
    private transient boolean app_name_modified = false;
    public boolean isModifiedApp_name() {
        return app_name_modified;
    }
    
    public void unModifiedApp_name() {
        app_name_modified = false;
    }
    
    public String getApp_name() {
        return app_name;
    }
    
    public String getNvlApp_name() {
        if (getApp_name() == null) return EMPTY_STRING;
        return getApp_name();
    }
    
    public void setApp_name(String app_name) {
        if (app_name == null) {
            this.app_name = null;
        } else {
            this.app_name = app_name;
        }
        app_name_modified = true;       
        isModified = true;
    }
    
    /**
     * Same per-field pattern; setSg_name marks sg_name_modified and isModified together.
     */
    private String sg_name = null;
    private transient boolean sg_name_nullable = true;
    public boolean isNullableSg_name() {
        return sg_name_nullable;
    }
    
    private transient boolean sg_name_invalidation = false;
    public void setInvalidationSg_name(boolean invalidation) {
        this.sg_name_invalidation = invalidation;
    }
    public boolean isInvalidationSg_name() {
        return sg_name_invalidation;
    }
    
    private transient boolean sg_name_modified = false;
    public boolean isModifiedSg_name() {
        return sg_name_modified;
    }
    
    public void unModifiedSg_name() {
        sg_name_modified = false;
    }
    
    public String getSg_name() {
        return sg_name;
    }
    
    public String getNvlSg_name() {
        if (getSg_name() == null) return EMPTY_STRING;
        return getSg_name();
    }
    
    public void setSg_name(String sg_name) {
        if (sg_name == null) {
            this.sg_name = null;
        } else {
            this.sg_name = sg_name;
        }
        sg_name_modified = true;       
        isModified = true;
    }
    
    /**
     * Same per-field pattern; the JSON wire name target_ip is the field name used in the map and
     * in get/set.
     */
    private String target_ip = null;
    private transient boolean target_ip_nullable = true;
    public boolean isNullableTarget_ip() {
        return target_ip_nullable;
    }
    
    private transient boolean target_ip_invalidation = false;
    public void setInvalidationTarget_ip(boolean invalidation) {
        this.target_ip_invalidation = invalidation;
    }
    public boolean isInvalidationTarget_ip() {
        return target_ip_invalidation;
    }
    
    private transient boolean target_ip_modified = false;
    public boolean isModifiedTarget_ip() {
        return target_ip_modified;
    }
    
    public void unModifiedTarget_ip() {
        target_ip_modified = false;
    }
    
    public String getTarget_ip() {
        return target_ip;
    }
    
    public String getNvlTarget_ip() {
        if (getTarget_ip() == null) return EMPTY_STRING;
        return getTarget_ip();
    }
    
    public void setTarget_ip(String target_ip) {
        if (target_ip == null) {
            this.target_ip = null;
        } else {
            this.target_ip = target_ip;
        }
        target_ip_modified = true;       
        isModified = true;
    }
    
    /**
     * Stored as a String like every other field here, with no numeric parsing or range check.
     */
    private String target_tcp = null;
    private transient boolean target_tcp_nullable = true;
    public boolean isNullableTarget_tcp() {
        return target_tcp_nullable;
    }
    
    private transient boolean target_tcp_invalidation = false;
    public void setInvalidationTarget_tcp(boolean invalidation) {
        this.target_tcp_invalidation = invalidation;
    }
    public boolean isInvalidationTarget_tcp() {
        return target_tcp_invalidation;
    }
    
    private transient boolean target_tcp_modified = false;
    public boolean isModifiedTarget_tcp() {
        return target_tcp_modified;
    }
    
    public void unModifiedTarget_tcp() {
        target_tcp_modified = false;
    }
    
    public String getTarget_tcp() {
        return target_tcp;
    }
    
    public String getNvlTarget_tcp() {
        if (getTarget_tcp() == null) return EMPTY_STRING;
        return getTarget_tcp();
    }
    
    public void setTarget_tcp(String target_tcp) {
        if (target_tcp == null) {
            this.target_tcp = null;
        } else {
            this.target_tcp = target_tcp;
        }
        target_tcp_modified = true;       
        isModified = true;
    }
    
    /**
     * Last of the six fields; it also comes last in getIsModifiedField, toString, equals and
     * hashCode.
     */
    private String target_file = null;
    private transient boolean target_file_nullable = true;
    public boolean isNullableTarget_file() {
        return target_file_nullable;
    }
    
    private transient boolean target_file_invalidation = false;
    public void setInvalidationTarget_file(boolean invalidation) {
        this.target_file_invalidation = invalidation;
    }
    public boolean isInvalidationTarget_file() {
        return target_file_invalidation;
    }
    
    private transient boolean target_file_modified = false;
    public boolean isModifiedTarget_file() {
        return target_file_modified;
    }
    
    public void unModifiedTarget_file() {
        target_file_modified = false;
    }
    
    public String getTarget_file() {
        return target_file;
    }
    
    public String getNvlTarget_file() {
        if (getTarget_file() == null) return EMPTY_STRING;
        return getTarget_file();
    }
    
    public void setTarget_file(String target_file) {
        if (target_file == null) {
            this.target_file = null;
        } else {
            this.target_file = target_file;
        }
        target_file_modified = true;       
        isModified = true;
    }

    

    
    /**
     * Resets the parent's flags first, then every per-field flag and the shared isModified flag;
     * values and invalidation flags are kept.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        
        request_id_modified = false;
        app_name_modified = false;
        sg_name_modified = false;
        target_ip_modified = false;
        target_tcp_modified = false;
        target_file_modified = false;
        isModified = false;

    }
    
    /**
     * Builds a fresh list on each call, with the parent's modified names first and then this
     * class's names in declaration order; for example after setApp_name and setTarget_file only,
     * it yields the parent entries followed by app_name, target_file.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        
        // A null parent list is skipped rather than added, so the result is never null.
        if (super.getIsModifiedField() != null) {
            modifiedFields.addAll(super.getIsModifiedField());
        } 
        
        if (request_id_modified) {
            modifiedFields.add("request_id");
        }
        
        if (app_name_modified) {
            modifiedFields.add("app_name");
        }
        
        if (sg_name_modified) {
            modifiedFields.add("sg_name");
        }
        
        if (target_ip_modified) {
            modifiedFields.add("target_ip");
        }
        
        if (target_tcp_modified) {
            modifiedFields.add("target_tcp");
        }
        
        if (target_file_modified) {
            modifiedFields.add("target_file");
        }
        
        return modifiedFields;
    }

    /**
     * True if the parent reports a change or any setter in this class has run since the last
     * clearAllIsModified.
     */
    public boolean isModified() {
        if (super.isModified()) return true;
        
        return isModified;
    }
    
    /**
     * Creates an empty instance and copies into it through clone(DataObject); because the copy
     * uses setters, every field of the new object is flagged as modified.
     */
    @Override
    public Object clone() {
        SlmBuildDeployServiceDTO copyObj = new SlmBuildDeployServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies the parent's state and then each of the six values through its setter, so the target
     * ends with all six modified flags and isModified set.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _slmBuildDeployServiceDTO) {
        // Copying an object onto itself is a no-op, which also avoids marking its fields modified.
        if (this == _slmBuildDeployServiceDTO) {
            return;
        }        

        // Throws ClassCastException when the argument is a DataObject of another class.
        SlmBuildDeployServiceDTO __slmBuildDeployServiceDTO = (SlmBuildDeployServiceDTO) _slmBuildDeployServiceDTO;
        
        super.clone(__slmBuildDeployServiceDTO);
        
        setRequest_id(__slmBuildDeployServiceDTO.getRequest_id());

        setApp_name(__slmBuildDeployServiceDTO.getApp_name());

        setSg_name(__slmBuildDeployServiceDTO.getSg_name());

        setTarget_ip(__slmBuildDeployServiceDTO.getTarget_ip());

        setTarget_tcp(__slmBuildDeployServiceDTO.getTarget_tcp());

        setTarget_file(__slmBuildDeployServiceDTO.getTarget_file());

        

    }

    /**
     * Appends one "name : value" line per field after the parent's text; null values print as the
     * word null.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        
        buffer.append("request_id").append(" : ").append(request_id).append("\n");
        
        buffer.append("app_name").append(" : ").append(app_name).append("\n");
        
        buffer.append("sg_name").append(" : ").append(sg_name).append("\n");
        
        buffer.append("target_ip").append(" : ").append(target_ip).append("\n");
        
        buffer.append("target_tcp").append(" : ").append(target_tcp).append("\n");
        
        buffer.append("target_file").append(" : ").append(target_file).append("\n");
        
        
        return buffer.toString();
    }
         

    /**
     * Taken once at class load, so the parent's entries are fixed at that moment and shared by
     * every instance.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO
            .getFieldPropertyMapByStatic();

    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {

        // Sized for the parent's entries plus the six added below; LinkedHashMap keeps insertion
        // order, so iteration yields the parent's fields first and then these six in the order
        // written.
        fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 6);
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        
        // All six entries use the same physical and logical name, type code 66, length 128 and
        // decimal -1; a key already present in the parent map would be replaced by the entry put
        // here.
        fieldPropertyMap.put("request_id", FieldProperty.builder()
                .setPhysicalName("request_id")
                .setLogicalName("request_id")
                .setType(66) 
                .setLength(128)
                .setDecimal(-1)
                .build());
        
        fieldPropertyMap.put("app_name", FieldProperty.builder()
                .setPhysicalName("app_name")
                .setLogicalName("app_name")
                .setType(66) 
                .setLength(128)
                .setDecimal(-1)
                .build());
        
        fieldPropertyMap.put("sg_name", FieldProperty.builder()
                .setPhysicalName("sg_name")
                .setLogicalName("sg_name")
                .setType(66) 
                .setLength(128)
                .setDecimal(-1)
                .build());
        
        fieldPropertyMap.put("target_ip", FieldProperty.builder()
                .setPhysicalName("target_ip")
                .setLogicalName("target_ip")
                .setType(66) 
                .setLength(128)
                .setDecimal(-1)
                .build());
        
        fieldPropertyMap.put("target_tcp", FieldProperty.builder()
                .setPhysicalName("target_tcp")
                .setLogicalName("target_tcp")
                .setType(66) 
                .setLength(128)
                .setDecimal(-1)
                .build());
        
        fieldPropertyMap.put("target_file", FieldProperty.builder()
                .setPhysicalName("target_file")
                .setLogicalName("target_file")
                .setType(66) 
                .setLength(128)
                .setDecimal(-1)
                .build());
        
        
    }

    /**
     * Returns the shared static map itself rather than a copy, so every instance sees the same
     * object.
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    /**
     * Gives the same map without an instance, which is how a subclass can seed its own map the way
     * this class seeds from CommDTO.
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }    
    
    /**
     * Names must match the keys exactly, case included; any other name goes to the parent.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        
        switch (fieldName) {
        
            case "request_id":
                return this.getRequest_id();
                
            case "app_name":
                return this.getApp_name();
                
            case "sg_name":
                return this.getSg_name();
                
            case "target_ip":
                return this.getTarget_ip();
                
            case "target_tcp":
                return this.getTarget_tcp();
                
            case "target_file":
                return this.getTarget_file();
                
                //CommDTO
            default:
                // Unmatched names are resolved by CommDTO.get, which declares
                // FieldNotFoundException for names it does not know either.
                return super.get(fieldName);
        }
    }

    /**
     * Each case goes through the normal setter, so setting by name marks the field modified just
     * as a direct call would.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        
        switch (fieldName) {
        
            case "request_id":
                // The cast throws ClassCastException for a non-String argument; a null argument
                // passes the cast and stores null.
                setRequest_id((String)arg);
                break;
                
            case "app_name":
                setApp_name((String)arg);
                break;
                
            case "sg_name":
                setSg_name((String)arg);
                break;
                
            case "target_ip":
                setTarget_ip((String)arg);
                break;
                
            case "target_tcp":
                setTarget_tcp((String)arg);
                break;
                
            case "target_file":
                setTarget_file((String)arg);
                break;
                
                //CommDTO
            default:
                super.set(fieldName, arg);
                break;
        }
    }

    /**
     * Compares only the parent's state and the six values; modified, invalidation and nullable
     * flags play no part, so two objects with equal values but different flags are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SlmBuildDeployServiceDTO)) {
            return false;
        }
        
        // Delegating first means a mismatch in inherited fields returns false before any local
        // field is examined.
        if (!super.equals(obj)) {
            return false;
        }

        SlmBuildDeployServiceDTO _SlmBuildDeployServiceDTO = (SlmBuildDeployServiceDTO) obj;
        
        // Null-aware comparison: two nulls are equal, and a null on only one side is unequal; the
        // same shape repeats for each field.
        if (this.request_id == null) {
            if (_SlmBuildDeployServiceDTO.getRequest_id() != null) {
                return false;
            }
        } else if (!this.request_id.equals(_SlmBuildDeployServiceDTO.getRequest_id())) {
            return false;
        }
        
        if (this.app_name == null) {
            if (_SlmBuildDeployServiceDTO.getApp_name() != null) {
                return false;
            }
        } else if (!this.app_name.equals(_SlmBuildDeployServiceDTO.getApp_name())) {
            return false;
        }
        
        if (this.sg_name == null) {
            if (_SlmBuildDeployServiceDTO.getSg_name() != null) {
                return false;
            }
        } else if (!this.sg_name.equals(_SlmBuildDeployServiceDTO.getSg_name())) {
            return false;
        }
        
        if (this.target_ip == null) {
            if (_SlmBuildDeployServiceDTO.getTarget_ip() != null) {
                return false;
            }
        } else if (!this.target_ip.equals(_SlmBuildDeployServiceDTO.getTarget_ip())) {
            return false;
        }
        
        if (this.target_tcp == null) {
            if (_SlmBuildDeployServiceDTO.getTarget_tcp() != null) {
                return false;
            }
        } else if (!this.target_tcp.equals(_SlmBuildDeployServiceDTO.getTarget_tcp())) {
            return false;
        }
        
        if (this.target_file == null) {
            if (_SlmBuildDeployServiceDTO.getTarget_file() != null) {
                return false;
            }
        } else if (!this.target_file.equals(_SlmBuildDeployServiceDTO.getTarget_file())) {
            return false;
        }
        
        return true;
    }

    /**
     * Uses the same inputs as equals, keeping equal objects on equal hash codes; with all six
     * fields null the result is (31 + super.hashCode()) times 31 to the sixth power, with int
     * overflow wrapping as usual.
     */
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folding the parent's hash in first ties this value to the inherited fields that
        // super.equals also compares.
        result = prime * result + super.hashCode();
        result = prime * result + ((request_id == null) ? 0 : request_id.hashCode());
        result = prime * result + ((app_name == null) ? 0 : app_name.hashCode());
        result = prime * result + ((sg_name == null) ? 0 : sg_name.hashCode());
        result = prime * result + ((target_ip == null) ? 0 : target_ip.hashCode());
        result = prime * result + ((target_tcp == null) ? 0 : target_tcp.hashCode());
        result = prime * result + ((target_file == null) ? 0 : target_file.hashCode());
        return result;
    }

   
    /**
     * Assigns the fields directly instead of through setters, so no modified flag is raised while
     * clearing.
     */
    public void clear() {
        
        this.request_id = null;
        
        this.app_name = null;
        
        this.sg_name = null;
        
        this.target_ip = null;
        
        this.target_tcp = null;
        
        this.target_file = null;
        
        
        // The parent is cleared before the flags are reset, so clearAllIsModified runs last and
        // leaves both levels unmodified.
        super.clear();
        
        clearAllIsModified();
    }
    /**
     * Only non-transient state, the six strings and whatever the parent writes, goes into the
     * stream; every modified, invalidation and nullable flag is transient and is left out.
     */
    private void writeObject(ObjectOutputStream stream)throws IOException{
        
        stream.defaultWriteObject();          

    }
    
}
