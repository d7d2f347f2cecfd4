/*
 * Holds seven string fields, each paired with three boolean flags: nullable, invalidation and
 * modified. The typed setters turn null into EMPTY_STRING and set the field's modified flag
 * whatever the value. The same setters are used by set by name, clone, clear, map loading and
 * nextDto, so after any of these the flags show which fields were written since the last reset.
 * clear, clearAllIsModified, set_Modified and the per-field unModified methods reset those flags,
 * and getIsModifiedField and isModified report them. A static LinkedHashMap, built once at class
 * load, holds field properties for the seven names in declaration order and is shared by every
 * instance.
 */
package com.renmeno.proobject.manager.config.model.dbio.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.DataTransferObject;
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

/**
 * DTO Class.
 */
public class ModelDbioDto extends DataTransferObject {

    private static final long serialVersionUID = 1L;

    private static final String DTO_LOGICAL_NAME = "ModelDbioDto";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Starts as EMPTY_STRING, and setVENDER stores EMPTY_STRING in place of null; the other six
     * value fields follow the same pattern.
     */
    private String VENDER = EMPTY_STRING;

    /**
     * Initialized false and assigned nowhere in this class; isNullableVENDER only reports it.
     */
    private boolean VENDER_nullable = false;

    public boolean isNullableVENDER() {
        return VENDER_nullable;
    }

    /**
     * Set and read only through its own two accessors; clone, clear and the bulk flag methods
     * leave it as it is.
     */
    private boolean VENDER_invalidation = false;

    public void setInvalidationVENDER(boolean invalidation) {
        VENDER_invalidation = invalidation;
    }

    public boolean isInvalidationVENDER() {
        return VENDER_invalidation;
    }

    /**
     * Set true by every call to setVENDER, even when the value is unchanged or null, and cleared
     * by unModifiedVENDER, clearAllIsModified, clear or set_Modified(false).
     */
    private boolean VENDER_modified = false;

    public boolean isModifiedVENDER() {
        return VENDER_modified;
    }

    public void unModifiedVENDER() {
        VENDER_modified = false;
    }

    public String getVENDER() {
        return VENDER;
    }

    public String getNvlVENDER() {
        if (getVENDER() == null) {
            return EMPTY_STRING;
        } else {
            return getVENDER();
        }
    }

    /**
     * Example: setVENDER(null) stores EMPTY_STRING and still marks VENDER modified, so blanking a
     * value counts as a change.
     */
    public void setVENDER(String VENDER) {
        if (VENDER == null) {
            this.VENDER = EMPTY_STRING;
        } else {
            this.VENDER = VENDER;
        }
        VENDER_modified = true;
    }

    private String ALIAS = EMPTY_STRING;

    private boolean ALIAS_nullable = false;

    public boolean isNullableALIAS() {
        return ALIAS_nullable;
    }

    private boolean ALIAS_invalidation = false;

    public void setInvalidationALIAS(boolean invalidation) {
        ALIAS_invalidation = invalidation;
    }

    public boolean isInvalidationALIAS() {
        return ALIAS_invalidation;
    }

    private boolean ALIAS_modified = false;

    public boolean isModifiedALIAS() {
        return ALIAS_modified;
    }

    public void unModifiedALIAS() {
        ALIAS_modified = false;
    }

    public String getALIAS() {
        return ALIAS;
    }

    public String getNvlALIAS() {
        if (getALIAS() == null) {
            return EMPTY_STRING;
        } else {
            return getALIAS();
        }
    }

    public void setALIAS(String ALIAS) {
        if (ALIAS == null) {
            this.ALIAS = EMPTY_STRING;
        } else {
            this.ALIAS = ALIAS;
        }
        ALIAS_modified = true;
    }

    private String ID = EMPTY_STRING;

    private boolean ID_nullable = false;

    public boolean isNullableID() {
        return ID_nullable;
    }

    private boolean ID_invalidation = false;

    public void setInvalidationID(boolean invalidation) {
        ID_invalidation = invalidation;
    }

    public boolean isInvalidationID() {
        return ID_invalidation;
    }

    private boolean ID_modified = false;

    public boolean isModifiedID() {
        return ID_modified;
    }

    public void unModifiedID() {
        ID_modified = false;
    }

    public String getID() {
        return ID;
    }

    public String getNvlID() {
        if (getID() == null) {
            return EMPTY_STRING;
        } else {
            return getID();
        }
    }

    public void setID(String ID) {
        if (ID == null) {
            this.ID = EMPTY_STRING;
        } else {
            this.ID = ID;
        }
        ID_modified = true;
    }

    private String PW = EMPTY_STRING;

    private boolean PW_nullable = false;

    public boolean isNullablePW() {
        return PW_nullable;
    }

    private boolean PW_invalidation = false;

    public void setInvalidationPW(boolean invalidation) {
        PW_invalidation = invalidation;
    }

    public boolean isInvalidationPW() {
        return PW_invalidation;
    }

    private boolean PW_modified = false;

    public boolean isModifiedPW() {
        return PW_modified;
    }

    public void unModifiedPW() {
        PW_modified = false;
    }

    public String getPW() {
        return PW;
    }

    public String getNvlPW() {
        if (getPW() == null) {
            return EMPTY_STRING;
        } else {
            return getPW();
        }
    }

    public void setPW(String PW) {
        if (PW == null) {
            this.PW = EMPTY_STRING;
        } else {
            this.PW = PW;
        }
        PW_modified = true;
    }

    private String IP = EMPTY_STRING;

    private boolean IP_nullable = false;

    public boolean isNullableIP() {
        return IP_nullable;
    }

    private boolean IP_invalidation = false;

    public void setInvalidationIP(boolean invalidation) {
        IP_invalidation = invalidation;
    }

    public boolean isInvalidationIP() {
        return IP_invalidation;
    }

    private boolean IP_modified = false;

    public boolean isModifiedIP() {
        return IP_modified;
    }

    public void unModifiedIP() {
        IP_modified = false;
    }

    public String getIP() {
        return IP;
    }

    public String getNvlIP() {
        if (getIP() == null) {
            return EMPTY_STRING;
        } else {
            return getIP();
        }
    }

    public void setIP(String IP) {
        if (IP == null) {
            this.IP = EMPTY_STRING;
        } else {
            this.IP = IP;
        }
        IP_modified = true;
    }

    private String PORT = EMPTY_STRING;

    private boolean PORT_nullable = false;

    public boolean isNullablePORT() {
        return PORT_nullable;
    }

    private boolean PORT_invalidation = false;

    public void setInvalidationPORT(boolean invalidation) {
        PORT_invalidation = invalidation;
    }

    public boolean isInvalidationPORT() {
        return PORT_invalidation;
    }

    private boolean PORT_modified = false;

    public boolean isModifiedPORT() {
        return PORT_modified;
    }

    public void unModifiedPORT() {
        PORT_modified = false;
    }

    public String getPORT() {
        return PORT;
    }

    public String getNvlPORT() {
        if (getPORT() == null) {
            return EMPTY_STRING;
        } else {
            return getPORT();
        }
    }

    public void setPORT(String PORT) {
        if (PORT == null) {
            this.PORT = EMPTY_STRING;
        } else {
            this.PORT = PORT;
        }
        PORT_modified = true;
    }

    private String value = EMPTY_STRING;

    private boolean value_nullable = false;

    public boolean isNullableValue() {
        return value_nullable;
    }

    private boolean value_invalidation = false;

    public void setInvalidationValue(boolean invalidation) {
        value_invalidation = invalidation;
    }

    public boolean isInvalidationValue() {
        return value_invalidation;
    }

    private boolean value_modified = false;

    public boolean isModifiedValue() {
        return value_modified;
    }

    public void unModifiedValue() {
        value_modified = false;
    }

    public String getValue() {
        return value;
    }

    public String getNvlValue() {
        if (getValue() == null) {
            return EMPTY_STRING;
        } else {
            return getValue();
        }
    }

    public void setValue(String value) {
        if (value == null) {
            this.value = EMPTY_STRING;
        } else {
            this.value = value;
        }
        value_modified = true;
    }

    /**
     * Description : 복제 메소드.
     */
    @Override
    public Object clone() {
        // Copies values through clone(DataTransferObject), so the copy has all seven modified
        // flags set, while its nullable and invalidation flags keep their initial false.
        ModelDbioDto copyObj = new ModelDbioDto();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Description : 복제 메소드.
     * 
     * @param _modelDbioDto the original DataTransferObject
     */
    public void clone(DataTransferObject _modelDbioDto) {
        // Copying from itself would rewrite each value and mark every field modified; returning
        // early leaves the flags untouched.
        if (this == _modelDbioDto) {
            return;
        }
        // Any other DataTransferObject subclass throws ClassCastException here, before any field
        // is written.
        ModelDbioDto __modelDbioDto = (ModelDbioDto) _modelDbioDto;
        setVENDER(__modelDbioDto.getVENDER());
        setALIAS(__modelDbioDto.getALIAS());
        setID(__modelDbioDto.getID());
        setPW(__modelDbioDto.getPW());
        setIP(__modelDbioDto.getIP());
        setPORT(__modelDbioDto.getPORT());
        setValue(__modelDbioDto.getValue());
    }

    /**
     * Description : 디버그 메소드.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("VENDER : ").append(VENDER).append("\n");
        buffer.append("ALIAS : ").append(ALIAS).append("\n");
        buffer.append("ID : ").append(ID).append("\n");
        buffer.append("PW : ").append(PW).append("\n");
        buffer.append("IP : ").append(IP).append("\n");
        buffer.append("PORT : ").append(PORT).append("\n");
        buffer.append("value : ").append(value).append("\n");
        return buffer.toString();
    }

    /* fieldPropertyMap */
    private static final Map fieldPropertyMap;

    static {
        // LinkedHashMap keeps the seven names in the order they are put, so iteration follows
        // declaration order.
        Map fieldPropertyMapTemp = new LinkedHashMap(7);
        // All seven entries are built with the same arguments apart from the name, so every field
        // is described identically to FieldPropertyFactory.
        fieldPropertyMapTemp.put("VENDER", FieldPropertyFactory.getFieldProperty("VENDER", 66, 100, -1, null, null));
        fieldPropertyMapTemp.put("ALIAS", FieldPropertyFactory.getFieldProperty("ALIAS", 66, 100, -1, null, null));
        fieldPropertyMapTemp.put("ID", FieldPropertyFactory.getFieldProperty("ID", 66, 100, -1, null, null));
        fieldPropertyMapTemp.put("PW", FieldPropertyFactory.getFieldProperty("PW", 66, 100, -1, null, null));
        fieldPropertyMapTemp.put("IP", FieldPropertyFactory.getFieldProperty("IP", 66, 100, -1, null, null));
        fieldPropertyMapTemp.put("PORT", FieldPropertyFactory.getFieldProperty("PORT", 66, 100, -1, null, null));
        fieldPropertyMapTemp.put("value", FieldPropertyFactory.getFieldProperty("value", 66, 100, -1, null, null));
        // Assigned once when the class loads; the same map object serves every instance and both
        // getters.
        fieldPropertyMap = fieldPropertyMapTemp;
    }

    /**
     * Returns the shared static map itself, the same object getFieldPropertyMapByStatic returns,
     * so a change made through it is seen by every instance.
     */
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    /**
     * Description : get field property map.
     * 
     * @return Map object.
     */
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Description : returns the list field with the given name; this DTO has none.
     * 
     * @param fieldName . single field name
     * @return AbstractArrayList
     * @throws FieldNotFoundException
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // With only a default branch, every name throws FieldNotFoundException, and a null name
        // throws NullPointerException from hashCode.
        switch (fieldName.hashCode()) {
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Description : Inflating Method.
     * Reads a value from a field of this object.
     * 
     * @param fieldName . single field name
     * @return the field value
     * @throws FieldNotFoundException
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        // Dispatches on the name's hash code, with one case per field and the getter it reads; a
        // name matching no case throws FieldNotFoundException, and a null name throws
        // NullPointerException.
        switch (fieldName.hashCode()) {
        case -1766746094:
            return getVENDER();
        case 62365232:
            return getALIAS();
        case 2331:
            return getID();
        case 2567:
            return getPW();
        case 2461825:
            return getPORT();
        case 2343:
            return getIP();
        case 111972721:
            return getValue();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Description : Inflating Method.
     * Writes a value to a field of this object.
     * 
     * @param fieldName . single field name
     * @param arg field value
     * @throws FieldNotFoundException
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // Uses the same hash-code cases as get, so both switches must change together when a field
        // is added or renamed; each branch goes through the typed setter and marks that field
        // modified.
        switch (fieldName.hashCode()) {
        case -1766746094:
            // arg must be a String or null: null becomes EMPTY_STRING, and any other type throws
            // ClassCastException.
            setVENDER((String) arg);
            break;
        case 62365232:
            setALIAS((String) arg);
            break;
        case 2331:
            setID((String) arg);
            break;
        case 2567:
            setPW((String) arg);
            break;
        case 2461825:
            setPORT((String) arg);
            break;
        case 2343:
            setIP((String) arg);
            break;
        case 111972721:
            setValue((String) arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    public void clear() {
        // A typed null routes through every setter, which stores EMPTY_STRING in each field and
        // sets every modified flag.
        Object arg = null;
        setVENDER((String) arg);
        setALIAS((String) arg);
        setID((String) arg);
        setPW((String) arg);
        setIP((String) arg);
        setPORT((String) arg);
        setValue((String) arg);
        // Must come after the setters, since they set all seven modified flags; without it a
        // cleared DTO would report every field as modified.
        clearAllIsModified();
    }

    /**
     * Description : Performs an operation on the fields that each dto has.
     */
    public void clearAllIsModified() {
        // Touches only the modified flags; the values and the nullable and invalidation flags stay
        // as they are.
        VENDER_modified = false;
        ALIAS_modified = false;
        ID_modified = false;
        PW_modified = false;
        IP_modified = false;
        PORT_modified = false;
        value_modified = false;
    }

    /**
     * Description : Performs an operation on the fields that each dto has.
     * 
     * @param modified an argument determining modified status.
     */
    public void set_Modified(boolean modified) {
        // set_Modified(true) marks all seven fields modified without changing any value, and
        // set_Modified(false) has the same effect as clearAllIsModified.
        VENDER_modified = modified;
        ALIAS_modified = modified;
        ID_modified = modified;
        PW_modified = modified;
        IP_modified = modified;
        PORT_modified = modified;
        value_modified = modified;
    }

    /**
     * Description : Echoing Method.
     * 
     * @return List that includes modified fields.
     */
    public List getIsModifiedField() {
        // Names are added in declaration order, and with no field modified the list is empty, not
        // null. Example: after only setID and setPORT, the list is [ID, PORT].
        List fieldList = new ArrayList();
        if (VENDER_modified) {
            fieldList.add("VENDER");
        }
        if (ALIAS_modified) {
            fieldList.add("ALIAS");
        }
        if (ID_modified) {
            fieldList.add("ID");
        }
        if (PW_modified) {
            fieldList.add("PW");
        }
        if (IP_modified) {
            fieldList.add("IP");
        }
        if (PORT_modified) {
            fieldList.add("PORT");
        }
        if (value_modified) {
            fieldList.add("value");
        }
        return fieldList;
    }

    /**
     * Description : Echoing Method.
     * 
     * @return true if any field has been modified.
     */
    public boolean isModified() {
        // Returns at the first set flag in declaration order, and returns false only when all
        // seven flags are clear.
        if (VENDER_modified) {
            return true;
        }
        if (ALIAS_modified) {
            return true;
        }
        if (ID_modified) {
            return true;
        }
        if (PW_modified) {
            return true;
        }
        if (IP_modified) {
            return true;
        }
        if (PORT_modified) {
            return true;
        }
        if (value_modified) {
            return true;
        }
        return false;
    }

    /**
     * Description :.
     * Method for inflating results of DBIO SELECT.
     * 
     * @param columnSet .
     *            : SELECT columns set.
     * @param modelDbioDto . :
     *            ModelDbioDto.
     * @param dtoRs . :
     *            ResultSet.
     * @throws SQLException .
     */
    public void nextDto(Map columnSet, ModelDbioDto modelDbioDto, ResultSet dtoRs) throws SQLException {
        /* Column - VENDER */
        if (columnSet.containsKey("VENDER")) {
            // Fills the modelDbioDto argument, not this object, and reads only the columns whose
            // name is a key of columnSet; the map's values are never looked at. SQL NULL comes
            // back from getString as null and is stored as EMPTY_STRING, and each column read
            // marks its field modified. Example: a columnSet with keys ID and IP sets just those
            // two fields.
            modelDbioDto.setVENDER(dtoRs.getString("VENDER"));
        }
        /* Column - ALIAS */
        if (columnSet.containsKey("ALIAS")) {
            modelDbioDto.setALIAS(dtoRs.getString("ALIAS"));
        }
        /* Column - ID */
        if (columnSet.containsKey("ID")) {
            modelDbioDto.setID(dtoRs.getString("ID"));
        }
        /* Column - PW */
        if (columnSet.containsKey("PW")) {
            modelDbioDto.setPW(dtoRs.getString("PW"));
        }
        /* Column - IP */
        if (columnSet.containsKey("IP")) {
            modelDbioDto.setIP(dtoRs.getString("IP"));
        }
        /* Column - PORT */
        if (columnSet.containsKey("PORT")) {
            modelDbioDto.setPORT(dtoRs.getString("PORT"));
        }
        /* Column - value */
        if (columnSet.containsKey("value")) {
            modelDbioDto.setValue(dtoRs.getString("value"));
        }
    }

    /**
     * Description : Physical명의 필드를 키로 가지는 Map
     * 객체를 반환.
     * 
     * @return Map; 생성된 Map 객체.
     */
    public Map toPhysicalMap() {
        // A new HashMap keyed by the seven field names and holding the current values; unlike
        // fieldPropertyMap, its iteration order is not defined.
        Map map = new HashMap();
        map.put("VENDER", VENDER);
        map.put("ALIAS", ALIAS);
        map.put("ID", ID);
        map.put("PW", PW);
        map.put("IP", IP);
        map.put("PORT", PORT);
        map.put("value", value);
        return map;
    }

    /**
     * Description : Physical명의 필드를 키로 가지는 Map 객체를 설정.
     * 
     * @param map 생성할 Map 객체.
     */
    public void fromPhysicalMap(Map map) {
        // A missing key yields null from get, which the setter stores as EMPTY_STRING, so every
        // field is overwritten and marked modified. A non-String value throws ClassCastException,
        // and the fields before it stay already set.
        setVENDER((String) map.get("VENDER"));
        setALIAS((String) map.get("ALIAS"));
        setID((String) map.get("ID"));
        setPW((String) map.get("PW"));
        setIP((String) map.get("IP"));
        setPORT((String) map.get("PORT"));
        setValue((String) map.get("value"));
    }

    /**
     * Description : Logical명의 필드를 키로 가지는 Map
     * 객체를 반환.
     * 
     * @return Map; 생성된 Map 객체.
     */
    public Map toLogicalMap() {
        // Uses the same keys as toPhysicalMap, so the logical and physical maps hold the same
        // entries.
        Map map = new HashMap();
        map.put("VENDER", VENDER);
        map.put("ALIAS", ALIAS);
        map.put("ID", ID);
        map.put("PW", PW);
        map.put("IP", IP);
        map.put("PORT", PORT);
        map.put("value", value);
        return map;
    }

    /**
     * Description : Logical명의 필드를 키로 가지는 Map 객체를 설정.
     * 
     * @param map 생성할 Map 객체.
     */
    public void fromLogicalMap(Map map) {
        // Same rules as fromPhysicalMap: an absent key blanks the field to EMPTY_STRING, and all
        // seven fields end up marked modified.
        setVENDER((String) map.get("VENDER"));
        setALIAS((String) map.get("ALIAS"));
        setID((String) map.get("ID"));
        setPW((String) map.get("PW"));
        setIP((String) map.get("IP"));
        setPORT((String) map.get("PORT"));
        setValue((String) map.get("value"));
    }

    /**
     * null 을 포함한 equals 메소드.
     * 
     * @param obj .
     *            : ModelDbioDto.
     * @return . boolean.
     */
    public boolean equals(ModelDbioDto obj) {
        // Compares only the seven values and ignores every flag. obj must not be null, since both
        // branches of the VENDER comparison call obj.getVENDER().
        if (obj == this) {
            return true;
        }
        // Null-safe per field: two nulls count as equal, and a null against a non-null counts as
        // different.
        if (VENDER != null ? !VENDER.equals(obj.getVENDER()) : obj.getVENDER() != null) {
            return false;
        }
        if (ALIAS != null ? !ALIAS.equals(obj.getALIAS()) : obj.getALIAS() != null) {
            return false;
        }
        if (ID != null ? !ID.equals(obj.getID()) : obj.getID() != null) {
            return false;
        }
        if (PW != null ? !PW.equals(obj.getPW()) : obj.getPW() != null) {
            return false;
        }
        if (IP != null ? !IP.equals(obj.getIP()) : obj.getIP() != null) {
            return false;
        }
        if (PORT != null ? !PORT.equals(obj.getPORT()) : obj.getPORT() != null) {
            return false;
        }
        if (value != null ? !value.equals(obj.getValue()) : obj.getValue() != null) {
            return false;
        }
        return true;
    }

    /**
     * Description : serialization method.
     * 
     * @param stream the output stream.
     * @throws IOException if writing fails.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Writes only the default serialized form, so every non-static, non-transient field, the
        // three flag sets included, is stored.
        stream.defaultWriteObject();
    }

}// ModelDbioDto
