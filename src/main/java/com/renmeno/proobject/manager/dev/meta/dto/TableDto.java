/*
 * Holds a single string field, table_name, with nullable, invalidation and modified flags, plus an
 * object-level modified flag. setTable_name turns null into EMPTY_STRING and sets both modified
 * flags, while clearAllIsModified and clear reset them. clone, equals, hashCode, toString and the
 * name-keyed get/set each cover just this field. It extends DataObject directly, so get and set
 * throw FieldNotFoundException for any other name instead of delegating. A static map describes
 * the field for getFieldPropertyMap.
 */
package com.renmeno.proobject.manager.dev.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
@DataObject
public class TableDto extends com.renmeno.proobject.model.dataobject.DataObject {

    private static final String DTO_LOGICAL_NAME = "TableDto";

    private static final long serialVersionUID = 1L;

    /** getter method for DTO Logical Name
     * @return - DTO Logical Name */
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    @SuppressWarnings("unused")
	private transient boolean isModified = false;

    /**
     * Starts as EMPTY_STRING, and the setter replaces null with EMPTY_STRING, so the methods here
     * never store null.
     */
    private String table_name = EMPTY_STRING;

    /**
     * Starts false, and no method in this class changes it.
     */
    private transient boolean table_name_nullable = false;

    public boolean isNullableTable_name() {
        return table_name_nullable;
    }

    private transient boolean table_name_invalidation = false;

    public void setInvalidationTable_name(boolean invalidation) {
        table_name_invalidation = invalidation;
    }

    public boolean isInvalidationTable_name() {
        return table_name_invalidation;
    }

    private transient boolean table_name_modified = false;

    public boolean isModifiedTable_name() {
        return table_name_modified;
    }

    public void unModifiedTable_name() {
        table_name_modified = false;
    }

    public String getTable_name() {
        return table_name;
    }

    public String getNvlTable_name() {
        if(getTable_name() == null) {
            return EMPTY_STRING;
        }
        return getTable_name();
    }

    public void setTable_name(final String table_name) {
        // Both flags are set even when the new value equals the old one, so re-setting the same
        // name still marks the object modified.
        if(table_name == null) {
            this.table_name = EMPTY_STRING;
        } else {
            this.table_name = table_name;
        }
        table_name_modified = true;
        isModified = true;
    }


    /**
     * Clear all isModified
     */
    @Override
    public void clearAllIsModified() {
        // Resets only this class's two flags. No superclass version is called.
        table_name_modified = false;
        isModified = false;
    }

    /**
     * Modified field list
     * @return List<String>
     */
    @Override
    public List<String> getIsModifiedField() {
        List<String> list = new ArrayList<String>();

        // The result is never null: it holds "table_name" or nothing.
        if ( table_name_modified) {
            list.add("table_name");
        }

        return list;
    }

    /** getter method for isModified
     * @return isModified value */
    @Override
    public boolean isModified() {
        return this.isModified;
    }

    /**
     * @return clone object reference
     */
    @Override
    public Object clone()
    {
        TableDto copyObj = new TableDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * @param _tableDto DataObject
     */
    @Override
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _tableDto)
    {
        // Returning early on self-clone avoids setting the field to itself and marking the object
        // modified.
        if (this == _tableDto)
            return;
        TableDto __tableDto = (TableDto)_tableDto;

        // The copy goes through the setter, so the object returned by clone() has both modified
        // flags set.
        this.setTable_name( __tableDto.getTable_name() );
    }

    /**
     * toString
     * @return String
     */
     @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        // Produces "table_name : orders\n" for a value of orders.
        buffer.append("table_name : ").append(table_name).append("\n");

        return buffer.toString();
    }

    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        // Capacity 1 for the single entry. The length is 512, and the type and decimal values are
        // passed as they stand.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

        fieldPropertyMap.put("table_name",
            FieldProperty.builder()
                .setPhysicalName("table_name")
                .setLogicalName("table_name")
                .setType(66)
                .setLength(512)
                .setDecimal(-1).build());
    }

    /**
     * @return Map<String,FieldProperty> return fieldPropertyMap
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap()
    {
        return fieldPropertyMap;
    }

    /**
     * @return Map<String,FieldProperty> return fieldPropertyMap
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
    {
        return fieldPropertyMap;
    }

    /**
     * get
     */
    @Override
    public Object get(final String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "table_name" : return getTable_name();
        }
        // Unknown names throw rather than fall back to a parent.
        throw new FieldNotFoundException(fieldName);
    }

    /**
     * set
     */
    @Override
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException{
        switch(fieldName) {
            // A non-String arg fails the cast. A null arg is stored as EMPTY_STRING through the
            // setter.
            case "table_name" : setTable_name((String)arg); return;
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class comparison, so a subclass instance is never equal, unlike MetaDtos, which
        // uses instanceof.
        if (getClass() != obj.getClass())
            return false;
        final TableDto _TableDto = (TableDto) obj;

        // Compares the field null-safely, although the setter never stores null.
        if (this.table_name == null) {
            if (_TableDto.getTable_name() != null)
                return false;
        } else if (!this.table_name.equals(_TableDto.getTable_name()))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null name would contribute 0, and otherwise the result is 31 + table_name.hashCode().
        result = prime * result + (this.table_name == null ? 0 : this.table_name.hashCode());
        return result;
    }

    @Override
    public void clear() {
        // Resets to EMPTY_STRING rather than null, matching the field's initial value, then clears
        // the flags.
        this.table_name = EMPTY_STRING;
        this.clearAllIsModified();
    }

    /**
     * Default serialization writes table_name only. The flag fields are transient.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
