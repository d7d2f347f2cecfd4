/*
 * Holds one record of three fields, two string identifiers and one binary value, and tracks which
 * of them have been set since the last reset. Each setter marks a per-field change flag and a
 * shared object-wide flag; clearAllIsModified resets them and getIsModifiedField reports them. The
 * binary field can arrive as a Blob, a byte array, or an input stream with an int, long or no
 * length, and a flag byte records which setter ran. The name-based get, getLobFlag and
 * getLobLength use that flag to return the matching holder, and a static property map lists the
 * same three field names with their lengths.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DeployBinaryDto extends com.renmeno.proobject.model.dataobject.DataObject {

    private final static String DTO_LOGICAL_NAME = "DeployBinaryDto";
    private static final long serialVersionUID = 1L;

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-wide change marker, set by every setter, including the byte and stream setters that
     * leave app_deploy_description_modified alone. Only clearAllIsModified resets it, either
     * directly or through clear.
     */
    private transient boolean isModified = false;

    /**
     * The size note matches the length 64 registered for this field in fieldPropertyMap; the
     * setter does not check it.
     */
    private String    deploy_id         = null;    // Size: 64
    /**
     * Nothing in this class assigns it after initialisation, so isNullableDeploy_id returns true
     * on a freshly built object.
     */
    private transient boolean deploy_id_nullable = true;
    public  boolean isNullableDeploy_id() { return deploy_id_nullable; }
    /**
     * Only stored and read back through its two accessors; no method in this class consults it.
     */
    private transient boolean deploy_id_invalidation = false;
    public void setInvalidationDeploy_id(boolean invalidation) { this.deploy_id_invalidation = invalidation;}
    public boolean isInvalidationDeploy_id() { return deploy_id_invalidation; }
    private transient boolean deploy_id_modified = false;
    public boolean isModifiedDeploy_id() {return deploy_id_modified; }
    public void unModifiedDeploy_id(){ this.deploy_id_modified = false;}

    public String getDeploy_id() { return deploy_id; }
    /**
     * Null-safe read: a null id comes back as the inherited EMPTY_STRING constant, so callers can
     * compare or concatenate without a null check.
     */
    public String getNvlDeploy_id() { if (getDeploy_id() == null) { return EMPTY_STRING; } return getDeploy_id(); }
    /**
     * Both branches store the argument unchanged, and null is accepted. The field is marked
     * modified either way, so setting null counts as a change.
     */
    public void setDeploy_id(String deploy_id) {
        if (deploy_id == null) {
            this.deploy_id = null;
        } else {
            this.deploy_id = deploy_id;
        }
        this.deploy_id_modified = true;
        this.isModified = true;
    }

    private String    resource_id       = null;    // Size: 64
    private transient boolean resource_id_nullable = true;
    public  boolean isNullableResource_id() { return resource_id_nullable; }
    private transient boolean resource_id_invalidation = false;
    public void setInvalidationResource_id(boolean invalidation) { this.resource_id_invalidation = invalidation;}
    public boolean isInvalidationResource_id() { return resource_id_invalidation; }
    private transient boolean resource_id_modified = false;
    public boolean isModifiedResource_id() {return resource_id_modified; }
    public void unModifiedResource_id(){ this.resource_id_modified = false;}

    public String getResource_id() { return resource_id; }
    /**
     * Same null-to-EMPTY_STRING substitution as getNvlDeploy_id.
     */
    public String getNvlResource_id() { if (getResource_id() == null) { return EMPTY_STRING; } return getResource_id(); }
    public void setResource_id(String resource_id) {
        if (resource_id == null) {
            this.resource_id = null;
        } else {
            this.resource_id = resource_id;
        }
        this.resource_id_modified = true;
        this.isModified = true;
    }

    private Blob      app_deploy_description        = null;    
    private transient boolean app_deploy_description_nullable = true;
    public  boolean isNullableApp_deploy_description() { return app_deploy_description_nullable; }
    private transient boolean app_deploy_description_invalidation = false;
    public void setInvalidationApp_deploy_description(boolean invalidation) { this.app_deploy_description_invalidation = invalidation;}
    public boolean isInvalidationApp_deploy_description() { return app_deploy_description_invalidation; }
    private transient boolean app_deploy_description_modified = false;
    public boolean isModifiedApp_deploy_description() {return app_deploy_description_modified; }
    public void unModifiedApp_deploy_description(){ this.app_deploy_description_modified = false;}

    public Blob getApp_deploy_description() { return app_deploy_description; }
    /**
     * Resets the flag and length to 0, so get and getLobFlag treat the Blob as the active form
     * again. The byte array or stream set earlier stays in its field but is no longer chosen by
     * get.
     */
    public void setApp_deploy_description(Blob app_deploy_description) {
        this.app_deploy_description = app_deploy_description;
        this.app_deploy_description_modified = true;
        this.isModified = true;
        this.app_deploy_descriptionFlag = 0;
        this.app_deploy_descriptionLength = 0;
    }

    /**
     * Alternative holders for the same field, filled by the byte and stream setters;
     * app_deploy_descriptionFlag tells which one is current.
     */
    private byte[] app_deploy_descriptionBytes = null;
    private InputStream app_deploy_descriptionInputStream = null;
    private long app_deploy_descriptionLength;
    /**
     * It is 0 by default or after the Blob setter, and 1 after setApp_deploy_descriptionBytes. The
     * int-length, long-length and no-length stream setters give 2, 3 and 4.
     */
    private byte app_deploy_descriptionFlag;
    
    /**
     * Prefers the Blob: when app_deploy_description is non-null its binary stream is returned,
     * even if a stream was set later. The stored stream is used only when the Blob is null. Any
     * failure, such as an SQLException from the Blob, is rethrown as the DATAOBJECT_BLOB_CLOB_FAIL
     * runtime exception.
     */
    public InputStream getApp_deploy_descriptionInputStream() {
        try {
            return this.app_deploy_description == null ?
                (this.app_deploy_descriptionInputStream == null ? null : this.app_deploy_descriptionInputStream) :
                this.app_deploy_description.getBinaryStream();
        } catch(Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    public byte[] getApp_deploy_descriptionBytes() {
        try {
            if (this.app_deploy_description != null) {
                // Runs the inherited checkLength on the Blob's length before any bytes are copied;
                // whatever it throws ends in the catch below.
                checkLength("app_deploy_description", this.app_deploy_description.length());
            }
            // JDBC Blob positions start at 1, so getBytes(1, length) copies the whole Blob; a
            // 10-byte Blob gives getBytes(1, 10). With no Blob, the array from
            // setApp_deploy_descriptionBytes is returned as stored, possibly null.
            return this.app_deploy_description == null ?
                (this.app_deploy_descriptionBytes == null ? null : this.app_deploy_descriptionBytes) :
                this.app_deploy_description.getBytes(1l, (int)this.app_deploy_description.length());
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    /**
     * Stores the array reference itself and sets flag 1 and length 0. It does not set
     * app_deploy_description_modified, so after this call alone getIsModifiedField omits the field
     * while isModified() turns true.
     */
    public void setApp_deploy_descriptionBytes(byte[] app_deploy_descriptionBytes) {
        this.app_deploy_descriptionBytes = app_deploy_descriptionBytes;
        this.app_deploy_descriptionLength = 0;
        this.app_deploy_descriptionFlag = 1;
        this.isModified = true;
    }
    /**
     * The int length is widened to long, and flag 2 lets callers tell this form from the
     * long-length form (flag 3), though both lengths end up stored as long.
     */
    public void setApp_deploy_descriptionInputStream(InputStream app_deploy_descriptionInputStream, int app_deploy_descriptionLength) {
        this.app_deploy_descriptionInputStream = app_deploy_descriptionInputStream;
        this.app_deploy_descriptionLength = (long) app_deploy_descriptionLength;
        this.app_deploy_descriptionFlag = 2;
        this.isModified = true;
    }
    public void setApp_deploy_descriptionInputStream(InputStream app_deploy_descriptionInputStream, long app_deploy_descriptionLength) {
        this.app_deploy_descriptionInputStream = app_deploy_descriptionInputStream;
        this.app_deploy_descriptionLength = app_deploy_descriptionLength;
        this.app_deploy_descriptionFlag = 3;
        this.isModified = true;
    }
    /**
     * No length is known, so 0 is stored and getLobLength returns 0 for this field. set(name,
     * InputStream) also lands here with flag 4.
     */
    public void setApp_deploy_descriptionInputStream(InputStream app_deploy_descriptionInputStream) {
        this.app_deploy_descriptionInputStream = app_deploy_descriptionInputStream;
        this.app_deploy_descriptionLength = 0;
        this.app_deploy_descriptionFlag = 4;
        this.isModified = true;
    }

    /**
     * Resets only the change flags; the values, the LOB flag and the LOB length are left as they
     * are.
     */
    public void clearAllIsModified() {
        this.deploy_id_modified = false;
        this.resource_id_modified = false;
        this.app_deploy_description_modified = false;
        this.isModified = false;
    }

    /**
     * Builds a new list on each call in the fixed order deploy_id, resource_id,
     * app_deploy_description. After setResource_id alone it is [resource_id]; right after
     * clearAllIsModified it is empty.
     */
    public List<String> getIsModifiedField() {
        List<String> modifiedFields = new ArrayList<String>();
        if ( this.deploy_id_modified    ) { modifiedFields.add("deploy_id"); }
        if ( this.resource_id_modified    ) { modifiedFields.add("resource_id"); }
        if ( this.app_deploy_description_modified    ) { modifiedFields.add("app_deploy_description"); }
        return modifiedFields;
    }

    public boolean isModified() {
        return isModified;
    }

    @Override
    public Object clone() {
        // Copies into a new instance through clone(DataObject), so the copy's values pass through
        // the setters and all three start marked modified.
        DeployBinaryDto copyObj = new DeployBinaryDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Copies the three values through the setters, marking each modified on this object, then
     * shares the source's byte-array and stream references rather than duplicating them. A
     * self-copy returns at once; an argument of another DataObject type fails the cast with
     * ClassCastException.
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployBinaryDto) {
        if ( this == _deployBinaryDto ) { return; }
        DeployBinaryDto __deployBinaryDto = (DeployBinaryDto) _deployBinaryDto;
        setDeploy_id(__deployBinaryDto.getDeploy_id());
        setResource_id(__deployBinaryDto.getResource_id());
        setApp_deploy_description(__deployBinaryDto.getApp_deploy_description());
        this.app_deploy_descriptionBytes = __deployBinaryDto.app_deploy_descriptionBytes;
        this.app_deploy_descriptionInputStream = __deployBinaryDto.app_deploy_descriptionInputStream;
        // These two assignments must follow setApp_deploy_description, which zeroes the flag and
        // length, so the copy keeps the source's active form.
        this.app_deploy_descriptionLength = __deployBinaryDto.app_deploy_descriptionLength;
        this.app_deploy_descriptionFlag = __deployBinaryDto.app_deploy_descriptionFlag;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append   ("deploy_id : ").append(deploy_id).append("\n");
        buffer.append   ("resource_id : ").append(resource_id).append("\n");
        // Appends the Blob object's own toString, not its contents; the byte-array and stream
        // forms are not printed.
        buffer.append   ("app_deploy_description : ").append(app_deploy_description).append("\n");
        return buffer.toString();
    }

    
    /**
     * Shared by all instances and keyed by field name in insertion order, with capacity 3 for the
     * three entries below. Both getters return this same map object, so a change made through one
     * is seen through the other.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(3);

    static {
        fieldPropertyMap.put("deploy_id", FieldProperty
                .builder()
                .setPhysicalName("deploy_id")
                .setLogicalName("deploy_id")
                .setType(66)
                .setLength(64)
                .setDecimal(-1)
                .build());

        fieldPropertyMap.put("resource_id", FieldProperty
                .builder()
                .setPhysicalName("resource_id")
                .setLogicalName("resource_id")
                .setType(66)
                .setLength(64)
                .setDecimal(-1)
                .build());

        // Registered with length 100 and a type code different from the two string fields; the
        // values go to FieldProperty exactly as written.
        fieldPropertyMap.put("app_deploy_description", FieldProperty
                .builder()
                .setPhysicalName("app_deploy_description")
                .setLogicalName("app_deploy_description")
                .setType(68)
                .setLength(100)
                .setDecimal(-1)
                .build());

    }

    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * For the binary field the result depends on the last setter: byte[] for flag 1, the stored
     * InputStream for flags 2 to 4, otherwise the Blob, possibly null. Any other name throws
     * FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "deploy_id": return this.getDeploy_id();
            case "resource_id": return this.getResource_id();
            case "app_deploy_description": 
                if (this.app_deploy_descriptionFlag == 1) {
                    return this.app_deploy_descriptionBytes;
                }
                if (this.app_deploy_descriptionFlag == 2 || this.app_deploy_descriptionFlag == 3 || this.app_deploy_descriptionFlag == 4) {
                    return this.app_deploy_descriptionInputStream;
                }
                return this.app_deploy_description;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Only app_deploy_description has a LOB flag. Asking for deploy_id or resource_id throws
     * FieldNotFoundException, as an unknown name does.
     */
    public byte getLobFlag(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "app_deploy_description": return this.app_deploy_descriptionFlag;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    public long getLobLength(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "app_deploy_description": return this.app_deploy_descriptionLength;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * For the binary field, byte[] and InputStream go to their own setters, the stream with no
     * length. Anything else, including null, is cast to Blob, so null clears the Blob and resets
     * the flag to 0. The string fields cast arg to String, so another type throws
     * ClassCastException.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "deploy_id": this.setDeploy_id((String)arg);
            break;
            case "resource_id": this.setResource_id((String)arg);
            break;
            case "app_deploy_description": 
                if ( arg instanceof byte[] ) {
                    this.setApp_deploy_descriptionBytes((byte[])arg);
                } else 
                if ( arg instanceof InputStream ){
                    this.setApp_deploy_descriptionInputStream((InputStream)arg);
                } else {
                    this.setApp_deploy_description((Blob)arg);
                }
                break;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Compares the two ids and the Blob with equals, treating null as matching null. Byte-array
     * and stream holders, flags and change markers take no part, so two objects with different
     * bytes but no Blob are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DeployBinaryDto _DeployBinaryDto = (DeployBinaryDto) obj;
        
        if (this.deploy_id == null) {
            if (_DeployBinaryDto.getDeploy_id() != null) {
                return false;
            }
        } else if(!this.deploy_id.equals(_DeployBinaryDto.getDeploy_id())) {
            return false;
        }
        
        if (this.resource_id == null) {
            if (_DeployBinaryDto.getResource_id() != null) {
                return false;
            }
        } else if(!this.resource_id.equals(_DeployBinaryDto.getResource_id())) {
            return false;
        }
        
        if (this.app_deploy_description == null) {
            if (_DeployBinaryDto.getApp_deploy_description() != null) {
                return false;
            }
        } else if(!this.app_deploy_description.equals(_DeployBinaryDto.getApp_deploy_description())) {
            return false;
        }
        
        return true;
    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike. With all three null:
     * 31*1+0 = 31, 31*31 = 961, 961*31 = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        
        result = prime * result + (this.deploy_id == null ? 0 : this.deploy_id.hashCode());
        
        result = prime * result + (this.resource_id == null ? 0 : this.resource_id.hashCode());
        
        result = prime * result + (this.app_deploy_description == null ? 0 : this.app_deploy_description.hashCode());
        
        return result;
    }
    
    @Override
    public void clear() {
        this.deploy_id = null;
        this.resource_id = null;
        this.app_deploy_description = null;
        clearAllIsModified();
    }
    
    /**
     * Only performs default serialization, which writes the non-transient fields, including the
     * Blob, bytes, stream, flag and length. After deserialization the transient change, nullable
     * and invalidation flags hold false, not the initial values declared above.
     */
    private void writeObject(ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
    }
    
}
