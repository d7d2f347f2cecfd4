/*
 * Holds three values, tableNm, colNm and sqlType, as a DataObject that tracks which of them were
 * changed. Every setter stores its value, with null replaced by EMPTY_STRING or 0, and raises both
 * that field's modified flag and the object-wide isModified flag. Only clearAllIsModified and
 * clear lower those flags. get, set and the static fieldPropertyMap let callers reach fields by
 * string name in the fixed order tableNm, colNm, sqlType. equals, hashCode and Java serialization
 * use only the three values, never the transient flags.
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
 * DO Logical Name : TableColDTO
 */
@DataObject
public class TableColDTO extends com.renmeno.proobject.model.dataobject.DataObject {
    private static final String DTO_LOGICAL_NAME = "TableColDTO";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Object-wide dirty flag: raised by every setter, lowered only by clearAllIsModified (which
     * clear also calls). Being transient, it is not written by writeObject.
     */
    private transient boolean isModified = false;

    /**
     * Field Logical Name : tableNm<br/>
     * Field Physical Name : tableNm<br/>
     * Field Type : java.lang.String<br/>
     * Field Length : 128<br/>
     * Field Decimal : -1
     */
    private String tableNm = EMPTY_STRING;
    private transient boolean tableNm_nullable = false;

    public boolean isNullableTableNm() {
        return tableNm_nullable;
    }

    private transient boolean tableNm_invalidation = false;

    public void setInvalidationTableNm(boolean invalidation) {
        this.tableNm_invalidation = invalidation;
    }

    public boolean isInvalidationTableNm() {
        return tableNm_invalidation;
    }

    private transient boolean tableNm_modified = false;

    public boolean isModifiedTableNm() {
        return tableNm_modified;
    }

    /**
     * modified flag 를 reset 시킨다.
     */
    public void unModifiedTableNm() {
        this.tableNm_modified = false;
    }

    public String getTableNm() {
        return this.tableNm;
    }

    public String getNvlTableNm() {
        if (getTableNm() == null) {
            return EMPTY_STRING;
        }
        return getTableNm();
    }

    /**
     * Null is stored as EMPTY_STRING. The field is flagged modified even when the new value equals
     * the old one.
     */
    public void setTableNm(String tableNm) {
        if (tableNm == null)
            this.tableNm = EMPTY_STRING;
        else
            this.tableNm = tableNm;
        this.tableNm_modified = true;
        this.isModified = true;
    }

    /**
     * Field Logical Name : colNm<br/>
     * Field Physical Name : colNm<br/>
     * Field Type : java.lang.String<br/>
     * Field Length : 128<br/>
     * Field Decimal : -1
     */
    private String colNm = EMPTY_STRING;
    private transient boolean colNm_nullable = false;

    public boolean isNullableColNm() {
        return colNm_nullable;
    }

    private transient boolean colNm_invalidation = false;

    public void setInvalidationColNm(boolean invalidation) {
        this.colNm_invalidation = invalidation;
    }

    public boolean isInvalidationColNm() {
        return colNm_invalidation;
    }

    private transient boolean colNm_modified = false;

    public boolean isModifiedColNm() {
        return colNm_modified;
    }

    /**
     * modified flag 를 reset 시킨다.
     */
    public void unModifiedColNm() {
        this.colNm_modified = false;
    }

    public String getColNm() {
        return this.colNm;
    }

    public String getNvlColNm() {
        if (getColNm() == null) {
            return EMPTY_STRING;
        }
        return getColNm();
    }

    /**
     * Same rules as setTableNm: null becomes EMPTY_STRING, and the flags are raised whether or not
     * the value changed.
     */
    public void setColNm(String colNm) {
        if (colNm == null)
            this.colNm = EMPTY_STRING;
        else
            this.colNm = colNm;
        this.colNm_modified = true;
        this.isModified = true;
    }

    /**
     * Field Logical Name : sqlType<br/>
     * Field Physical Name : sqlType<br/>
     * Field Type : byte<br/>
     * Field Length : 2000<br/>
     * Field Decimal : -1
     */
    private byte sqlType = 0;
    private transient boolean sqlType_nullable = false;

    public boolean isNullableSqlType() {
        return sqlType_nullable;
    }

    private transient boolean sqlType_invalidation = false;

    public void setInvalidationSqlType(boolean invalidation) {
        this.sqlType_invalidation = invalidation;
    }

    public boolean isInvalidationSqlType() {
        return sqlType_invalidation;
    }

    private transient boolean sqlType_modified = false;

    public boolean isModifiedSqlType() {
        return sqlType_modified;
    }

    /**
     * modified flag 를 reset 시킨다.
     */
    public void unModifiedSqlType() {
        this.sqlType_modified = false;
    }

    public byte getSqlType() {
        return this.sqlType;
    }

    /**
     * Primitive overload, chosen by clone(DataObject) because getSqlType returns a byte.
     */
    public void setSqlType(byte sqlType) {
        this.sqlType = sqlType;
        this.sqlType_modified = true;
        this.isModified = true;
    }

    /**
     * Boxed overload, chosen by set(String, Object). A null argument stores 0, so set("sqlType",
     * null) leaves sqlType at 0 and still marks it modified.
     */
    public void setSqlType(Byte sqlType) {
        if (sqlType == null)
            this.sqlType = 0;
        else
            this.sqlType = sqlType;
        this.sqlType_modified = true;
        this.isModified = true;
    }

    /**
     * 모든멤버변수의 modified flag 를 reset 한다.
     */
    public void clearAllIsModified() {
        // The per-field flags and the object flag are reset together, so isModified() and
        // getIsModifiedField() agree afterwards.
        tableNm_modified = false;
        colNm_modified = false;
        sqlType_modified = false;
        this.isModified = false;
    }

    /**
     * modified 된 멤버변수명들을 반환한다.
     *
     * @return List<String>
     */
    public List<String> getIsModifiedField() {
        // Names come out in the fixed order tableNm, colNm, sqlType, whatever order the setters
        // ran in. For example, setSqlType then setTableNm yields [tableNm, sqlType]. The list is
        // empty when no flag is set.
        List<String> modifiedFields = new ArrayList<String>();
        if (tableNm_modified)
            modifiedFields.add("tableNm");
        if (colNm_modified)
            modifiedFields.add("colNm");
        if (sqlType_modified)
            modifiedFields.add("sqlType");
        return modifiedFields;
    }

    public boolean isModified() {
        return this.isModified;
    }

    @Override
    public Object clone() {
        // The copy is filled through clone(DataObject), which uses the setters, so a fresh clone
        // reports all three fields and isModified as modified.
        TableColDTO copyObj = new TableColDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * @param _tableColDTO TableColDTO to copy from
     * @see java.lang.Object#clone()
     */
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _tableColDTO) {
        // Copying from itself returns early; otherwise every field would be re-set and flagged
        // modified with unchanged values.
        if (this == _tableColDTO) {
            return;
        }
        // Any other DataObject type throws ClassCastException here. A null argument passes the
        // cast and then throws NullPointerException on getTableNm.
        TableColDTO __tableColDTO = (TableColDTO) _tableColDTO;

        // Going through the setters rather than plain field assignment marks every field on this
        // object as modified, including ones whose value did not change.
        this.setTableNm(__tableColDTO.getTableNm());
        this.setColNm(__tableColDTO.getColNm());
        this.setSqlType(__tableColDTO.getSqlType());
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        // One "name : value" line per field, e.g. tableNm T1, colNm C1, sqlType 3 gives "tableNm :
        // T1\ncolNm : C1\nsqlType : 3\n".
        buffer.append("tableNm").append(" : ").append(this.tableNm).append("\n");
        buffer.append("colNm").append(" : ").append(this.colNm).append("\n");
        buffer.append("sqlType").append(" : ").append(this.sqlType).append("\n");
        return buffer.toString();
    }

    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        // LinkedHashMap keeps insertion order, so iteration always yields tableNm, colNm, sqlType.
        // The lengths and the decimal of -1 match the field Javadoc.
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
        fieldPropertyMap.put("tableNm", FieldProperty.builder().setPhysicalName("tableNm").setLogicalName("tableNm")
                .setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("colNm", FieldProperty.builder().setPhysicalName("colNm").setLogicalName("colNm")
                .setType(66).setLength(128).setDecimal(-1).build());
        fieldPropertyMap.put("sqlType", FieldProperty.builder().setPhysicalName("sqlType").setLogicalName("sqlType")
                .setType(34).setLength(2000).setDecimal(-1).build());
    }

    /**
     * Both this getter and getFieldPropertyMapByStatic return the same static map instance. It is
     * shared by every TableColDTO, so a change made through one caller is seen by all.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Names are matched case-sensitively. sqlType comes back boxed as a Byte. An unknown name
     * throws FieldNotFoundException, and a null name makes the String switch throw
     * NullPointerException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "tableNm":
                return this.getTableNm();
            case "colNm":
                return this.getColNm();
            case "sqlType":
                return this.getSqlType();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * arg must match the field's type: a String for tableNm and colNm, a Byte for sqlType. An
     * Integer passed for sqlType throws ClassCastException. Null is accepted and takes the
     * setter's null handling.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "tableNm":
                this.setTableNm((String) arg);
                break;
            case "colNm":
                this.setColNm((String) arg);
                break;
            case "sqlType":
                this.setSqlType((Byte) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing classes exactly means an instance of a subclass never equals a TableColDTO,
        // even with the same three values.
        if (getClass() != obj.getClass())
            return false;
        TableColDTO _TableColDTO = (TableColDTO) obj;
        if (this.tableNm == null) {
            if (_TableColDTO.getTableNm() != null)
                return false;
        } else if (!this.tableNm.equals(_TableColDTO.getTableNm()))
            return false;
        if (this.colNm == null) {
            if (_TableColDTO.getColNm() != null)
                return false;
        } else if (!this.colNm.equals(_TableColDTO.getColNm()))
            return false;
        // The modified flags are not compared, so objects with the same values but different
        // change states are equal.
        if (this.sqlType != _TableColDTO.getSqlType())
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.tableNm == null) ? 0 : this.tableNm.hashCode());
        result = prime * result + ((this.colNm == null) ? 0 : this.colNm.hashCode());
        // The byte widens to int with its sign. For tableNm "a" (hash 97), colNm "b" (98) and
        // sqlType 2: 31*1+97=128, then 31*128+98=4066, then 31*4066+2=126048.
        result = prime * result + this.sqlType;
        return result;
    }

    /**
     * 객체의 상태를 clear 하고 init 시킨다.
     */
    public void clear() {
        // Fields are assigned directly, not through the setters, so no flag is raised;
        // clearAllIsModified then lowers any flags raised earlier.
        this.tableNm = EMPTY_STRING;
        this.colNm = EMPTY_STRING;
        this.sqlType = 0;
        clearAllIsModified();
    }

    /**
     * defaultWriteObject writes only the non-transient fields, which are the three values. A
     * deserialized object therefore has every modified, nullable and invalidation flag false.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
