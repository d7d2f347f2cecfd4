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
 * Data object with three string fields. Each field carries its value plus transient nullable,
 * invalidation and modified flags. Only the values take part in serialization, equals and
 * hashCode.
 */
@DataObject
@SuppressWarnings("serial")
public class SqlSimRetDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    
    //*************************************
    // Logical Name Constant
    //*************************************
    private static final String DTO_LOGICAL_NAME = "SqlSimRetDTO";
    @Override
    public String getDtoLogicalName() { return DTO_LOGICAL_NAME; } 
    
    private static final long serialVersionUID = 1L;

    //*************************************
    // Field : DO_NAME_A
    // Logical Name : DO_NAME_A
    // Field Type : [STRING]
    // Size : 128
    //*************************************

    private transient boolean isModified = false;

    /**
     * Values are serialized, but the transient flags are not. Java deserialization does not run
     * field initializers, so after deserialization every flag reads false, including the nullable
     * flags that start as true.
     */
    private String DO_NAME_A = null;

    /**
     * In this class it is only set by its initializer.
     */
    private transient boolean DO_NAME_A_nullable = true;
    
    /**
     * DO_NAME_A Nullable.
     * @return Nullable.
     */
    public boolean isNullableDO_NAME_A() {
        return this.DO_NAME_A_nullable;
    }

    /**
     * Independent of the modified flag. Neither clearAllIsModified nor clear resets it.
     */
    private transient boolean DO_NAME_A_invalidation = false;

    /**
     * setting to DO_NAME_A invalidation.
     * @param boolean invalidation.
     */
    public void setInvalidationDO_NAME_A(boolean invalidation) {
        this.DO_NAME_A_invalidation = invalidation;
    }

    /**
     * judging the invalidation of DO_NAME_A.
     * @return true / false.
     */
    public boolean isInvalidationDO_NAME_A() {
        return DO_NAME_A_invalidation;
    }

    /**
     * Set by every setter call, even when the value is null or unchanged.
     */
    private transient boolean DO_NAME_A_modified = false;

    /**
     * Check the DO_NAME_A field's dirty value.
     * @return true / false
     */
    public boolean isModifiedDO_NAME_A() {
        return DO_NAME_A_modified;
    }

    /**
     * Clear the DO_NAME_A field's dirty value.
     */
    public void unModifiedDO_NAME_A() {
        // Clears only this field's flag. The object-level isModified stays true until
        // clearAllIsModified runs.
        this.DO_NAME_A_modified = false;
    }

    /**
     * getter function of DO_NAME_A
     * @return DO_NAME_A
     */
    public String getDO_NAME_A() {
        return this.DO_NAME_A;
    }

    /**
     * getNullValue function of DO_NAME_A
     * @return DO_NAME_A
     */
    public String getNvlDO_NAME_A() {
        // Returns the inherited EMPTY_STRING constant in place of null.
        if(getDO_NAME_A() == null)
            return EMPTY_STRING;
        else
            return getDO_NAME_A();
    }

    /**
     * setter function of DO_NAME_A
     * @param DO_NAME_A
     */
    public void setDO_NAME_A (String DO_NAME_A) {
        // Both branches store the argument as given. The field and object flags are marked
        // modified even for null or an identical value.
        if (DO_NAME_A == null) {
            this.DO_NAME_A = null;
        } else {
            this.DO_NAME_A = DO_NAME_A;
        }
        this.DO_NAME_A_modified = true;
        this.isModified = true;
    }

    //*************************************
    // Field : DO_NAME_B
    // Logical Name : DO_NAME_B
    // Field Type : [STRING]
    // Size : 128
    //*************************************

    private String DO_NAME_B = null;

    private transient boolean DO_NAME_B_nullable = true;
    
    /**
     * DO_NAME_B Nullable.
     * @return Nullable.
     */
    public boolean isNullableDO_NAME_B() {
        return this.DO_NAME_B_nullable;
    }

    private transient boolean DO_NAME_B_invalidation = false;

    /**
     * setting to DO_NAME_B invalidation.
     * @param boolean invalidation.
     */
    public void setInvalidationDO_NAME_B(boolean invalidation) {
        this.DO_NAME_B_invalidation = invalidation;
    }

    /**
     * judging the invalidation of DO_NAME_B.
     * @return true / false.
     */
    public boolean isInvalidationDO_NAME_B() {
        return DO_NAME_B_invalidation;
    }

    private transient boolean DO_NAME_B_modified = false;

    /**
     * Check the DO_NAME_B field's dirty value.
     * @return true / false
     */
    public boolean isModifiedDO_NAME_B() {
        return DO_NAME_B_modified;
    }

    /**
     * Clear the DO_NAME_B field's dirty value.
     */
    public void unModifiedDO_NAME_B() {
        this.DO_NAME_B_modified = false;
    }

    /**
     * getter function of DO_NAME_B
     * @return DO_NAME_B
     */
    public String getDO_NAME_B() {
        return this.DO_NAME_B;
    }

    /**
     * getNullValue function of DO_NAME_B
     * @return DO_NAME_B
     */
    public String getNvlDO_NAME_B() {
        if(getDO_NAME_B() == null)
            return EMPTY_STRING;
        else
            return getDO_NAME_B();
    }

    /**
     * setter function of DO_NAME_B
     * @param DO_NAME_B
     */
    public void setDO_NAME_B (String DO_NAME_B) {
        if (DO_NAME_B == null) {
            this.DO_NAME_B = null;
        } else {
            this.DO_NAME_B = DO_NAME_B;
        }
        this.DO_NAME_B_modified = true;
        this.isModified = true;
    }

    //*************************************
    // Field : SIM_TYPE
    // Logical Name : SIM_TYPE
    // Field Type : [STRING]
    // Size : 128
    //*************************************

    private String SIM_TYPE = null;

    private transient boolean SIM_TYPE_nullable = true;
    
    /**
     * SIM_TYPE Nullable.
     * @return Nullable.
     */
    public boolean isNullableSIM_TYPE() {
        return this.SIM_TYPE_nullable;
    }

    private transient boolean SIM_TYPE_invalidation = false;

    /**
     * setting to SIM_TYPE invalidation.
     * @param boolean invalidation.
     */
    public void setInvalidationSIM_TYPE(boolean invalidation) {
        this.SIM_TYPE_invalidation = invalidation;
    }

    /**
     * judging the invalidation of SIM_TYPE.
     * @return true / false.
     */
    public boolean isInvalidationSIM_TYPE() {
        return SIM_TYPE_invalidation;
    }

    private transient boolean SIM_TYPE_modified = false;

    /**
     * Check the SIM_TYPE field's dirty value.
     * @return true / false
     */
    public boolean isModifiedSIM_TYPE() {
        return SIM_TYPE_modified;
    }

    /**
     * Clear the SIM_TYPE field's dirty value.
     */
    public void unModifiedSIM_TYPE() {
        this.SIM_TYPE_modified = false;
    }

    /**
     * getter function of SIM_TYPE
     * @return SIM_TYPE
     */
    public String getSIM_TYPE() {
        return this.SIM_TYPE;
    }

    /**
     * getNullValue function of SIM_TYPE
     * @return SIM_TYPE
     */
    public String getNvlSIM_TYPE() {
        if(getSIM_TYPE() == null)
            return EMPTY_STRING;
        else
            return getSIM_TYPE();
    }

    /**
     * setter function of SIM_TYPE
     * @param SIM_TYPE
     */
    public void setSIM_TYPE (String SIM_TYPE) {
        if (SIM_TYPE == null) {
            this.SIM_TYPE = null;
        } else {
            this.SIM_TYPE = SIM_TYPE;
        }
        this.SIM_TYPE_modified = true;
        this.isModified = true;
    }
    


    /**
     * clear all dirty value..
     */
    public void clearAllIsModified() {

        // Resets every per-field modified flag and the object flag. Invalidation flags are left as
        // they are.
        this.DO_NAME_A_modified = false;

        this.DO_NAME_B_modified = false;

        this.SIM_TYPE_modified = false;

        this.isModified = false;

    }

    public List<String> getIsModifiedField() {
        // Names come back in the fixed order DO_NAME_A, DO_NAME_B, SIM_TYPE. The list is empty
        // when no field is marked.
        List<String> modifiedFields = new ArrayList<String>();

        if (DO_NAME_A_modified) {
            modifiedFields.add("DO_NAME_A");
        }
        if (DO_NAME_B_modified) {
            modifiedFields.add("DO_NAME_B");
        }
        if (SIM_TYPE_modified) {
            modifiedFields.add("SIM_TYPE");
        }

        return modifiedFields;
    }


    /**
     * Whether any DTO field has been modified.
     * @return true / false
     */
    public boolean isModified() {
        // Stays true after unModified calls on every field, until clearAllIsModified or clear
        // runs.
        return isModified;
    }

    /**
     * Creates and returns a copy of this object.
     */
    public Object clone() {
        // The copy is filled through the setters, so all its modified flags and isModified are
        // true. Invalidation flags are not copied.
        SqlSimRetDTO copyObj = new SqlSimRetDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /** clone **/
    public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {

        // Cloning from itself changes nothing, flags included. A source of another DataObject type
        // throws ClassCastException.
        if (this == other)
            return;

        SqlSimRetDTO source = (SqlSimRetDTO)other;
        setDO_NAME_A(source.getDO_NAME_A());
        setDO_NAME_B(source.getDO_NAME_B());
        setSIM_TYPE(source.getSIM_TYPE());
    }

    /** toString **/
    public String toString() {

        StringBuilder buffer = new StringBuilder();

        // Null values print as "null".
        buffer.append("DO_NAME_A").append(" : ").append(DO_NAME_A).append("\n");

        buffer.append("DO_NAME_B").append(" : ").append(DO_NAME_B).append("\n");

        buffer.append("SIM_TYPE").append(" : ").append(SIM_TYPE).append("\n");

        return buffer.toString();
    }

    /**
     * Ordered Map to have the informations of field.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

    static {

        // LinkedHashMap keeps insertion order, so iteration follows the field order. Length 128
        // matches the declared size of each field. The map is static and shared by all instances,
        // and both getters return it without copying.
        fieldPropertyMap.put("DO_NAME_A", 

            // Field Information.
            FieldProperty.builder().setPhysicalName("DO_NAME_A").setLogicalName("DO_NAME_A")
                    .setType(66)
                    .setLength(128)
                    .setDecimal(-1)
                    .build()

        );
        fieldPropertyMap.put("DO_NAME_B", 

            // Field Information.
            FieldProperty.builder().setPhysicalName("DO_NAME_B").setLogicalName("DO_NAME_B")
                    .setType(66)
                    .setLength(128)
                    .setDecimal(-1)
                    .build()

        );
        fieldPropertyMap.put("SIM_TYPE", 

            // Field Information.
            FieldProperty.builder().setPhysicalName("SIM_TYPE").setLogicalName("SIM_TYPE")
                    .setType(66)
                    .setLength(128)
                    .setDecimal(-1)
                    .build()

        );
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * getter function of each field.
     * @return field object
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Names are matched exactly against the physical names. An unknown name throws
        // FieldNotFoundException.
        switch (fieldName) {
            case "DO_NAME_A" :
                return getDO_NAME_A();
            case "DO_NAME_B" :
                return getDO_NAME_B();
            case "SIM_TYPE" :
                return getSIM_TYPE();
            default :
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * setter function of each field.
     */
    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "DO_NAME_A" : {
                // Null is accepted. A non-String argument throws ClassCastException before the
                // setter runs.
                setDO_NAME_A((String)arg);
                break;
            }
            case "DO_NAME_B" : {
                setDO_NAME_B((String)arg);
                break;
            }
            case "SIM_TYPE" : {
                setSIM_TYPE((String)arg);
                break;
            }
            default :
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Only the three values are compared and all flags are ignored. Because the check uses
     * getClass, a subclass instance is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        // if method return true -> obj is the same DTO.
        // if method return false -> obj isn't the same DTO.
        if (this == obj)
            return true;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SqlSimRetDTO other = (SqlSimRetDTO) obj;

        if (DO_NAME_A == null) {
            if (other.getDO_NAME_A() != null) {
                return false;
            }
        } else
            if (DO_NAME_A.equals(other.getDO_NAME_A()) == false) {
                return false;
            }

        if (DO_NAME_B == null) {
            if (other.getDO_NAME_B() != null) {
                return false;
            }
        } else
            if (DO_NAME_B.equals(other.getDO_NAME_B()) == false) {
                return false;
            }

        if (SIM_TYPE == null) {
            if (other.getSIM_TYPE() != null) {
                return false;
            }
        } else
            if (SIM_TYPE.equals(other.getSIM_TYPE()) == false) {
                return false;
            }

        return true;
    }

    /**
     * Uses the same fields as equals. With all three null the result is ((1*31)*31)*31 = 29791.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((DO_NAME_A == null) ? 0 : DO_NAME_A.hashCode());
        result = prime * result + ((DO_NAME_B == null) ? 0 : DO_NAME_B.hashCode());
        result = prime * result + ((SIM_TYPE == null) ? 0 : SIM_TYPE.hashCode());
        return result;
    }

    /**
     * Assigns the fields directly instead of calling the setters, then clears the flags, so every
     * modified flag ends up false.
     */
    @Override
    public void clear() {
        DO_NAME_A = null;
        DO_NAME_B = null;
        SIM_TYPE = null;
        clearAllIsModified();
    }

    /**
     * Uses default serialization only, so the transient flags are neither written nor restored.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
