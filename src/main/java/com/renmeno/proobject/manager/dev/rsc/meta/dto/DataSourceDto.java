/*
 * Holds six single String values and two growable String lists, and tracks a per-field modified
 * flag that every mutator raises and clear(), clearAllIsModified() or the unModified methods
 * lower. Values come in through the typed setters, the name-keyed set(), the two map loaders,
 * clone, or nextDto, which reads named columns from a JDBC ResultSet. They go out through the
 * getters, get(), getAbstractArrayList, toString and the two map exporters. Setters replace a null
 * argument with EMPTY_STRING. The static fieldPropertyMap describes the eight fields in
 * declaration order and is shared by every instance.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataTransferObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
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
 * DTO는 기본적으로 Getter/Setter, toString, clone 메소드가 있으며,
 * fromPhysicalMap과 toPhysicalMap, fromLogicalMap과 toLogicalMap이 있다
 */
public class DataSourceDto extends DataTransferObject {

    /**
     * Returned by getDtoLogicalName; it is static, so every instance reports the same name.
     */
    private static final String DTO_LOGICAL_NAME = "DataSourceDto";

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * First of six scalar fields that all follow one pattern. The value starts as EMPTY_STRING,
     * and the nullable flag has no setter, so it stays false. The invalidation flag changes only
     * through its own setter. The modified flag is raised by setALIAS and lowered by
     * unModifiedALIAS, clearAllIsModified or set_Modified(false).
     */
    private String ALIAS = EMPTY_STRING;
    private boolean ALIAS_nullable = false;
    public boolean isNullableALIAS() {
        return ALIAS_nullable;
    }
    /**
     * clear(), clone and set_Modified never touch this flag, so an invalidation mark survives a
     * reset of the value.
     */
    private boolean ALIAS_invalidation = false;
    public void setInvalidationALIAS(boolean invalidation) {
        this.ALIAS_invalidation = invalidation;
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
    /**
     * Returns EMPTY_STRING in place of null; setALIAS already stores EMPTY_STRING for a null
     * argument.
     */
    public String getNvlALIAS() {
        if (getALIAS() == null) {
            return EMPTY_STRING;
        }
        return getALIAS();
    }
    /**
     * The flag is raised even when the value does not change: setALIAS(getALIAS()) still makes
     * isModifiedALIAS() return true and adds ALIAS to getIsModifiedField().
     */
    public void setALIAS(String ALIAS) {
        if (ALIAS == null) {
            this.ALIAS = EMPTY_STRING;
        } else {
            this.ALIAS = ALIAS;
        }
        ALIAS_modified = true;
    }

    /**
     * Same scalar pattern as ALIAS; nextDto fills it from the VENDER column.
     */
    private String VENDER = EMPTY_STRING;
    private boolean VENDER_nullable = false;
    public boolean isNullableVENDER() {
        return VENDER_nullable;
    }
    private boolean VENDER_invalidation = false;
    public void setInvalidationVENDER(boolean invalidation) {
        this.VENDER_invalidation = invalidation;
    }
    public boolean isInvalidationVENDER() {
        return VENDER_invalidation;
    }
    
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
        }
        return getVENDER();
    }
    public void setVENDER(String VENDER) {
        if (VENDER == null) {
            this.VENDER = EMPTY_STRING;
        } else {
            this.VENDER = VENDER;
        }
        VENDER_modified = true;
    }

    /**
     * Same scalar pattern as ALIAS; nextDto fills it from the ID column.
     */
    private String ID = EMPTY_STRING;
    private boolean ID_nullable = false;
    public boolean isNullableID() {
        return ID_nullable;
    }
    private boolean ID_invalidation = false;
    public void setInvalidationID(boolean invalidation) {
        this.ID_invalidation = invalidation;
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
        }
        return getID();
    }
    public void setID(String ID) {
        if (ID == null) {
            this.ID = EMPTY_STRING;
        } else {
            this.ID = ID;
        }
        ID_modified = true;
    }

    /**
     * Same scalar pattern as ALIAS; nextDto fills it from the PASSWD column, and toString prints
     * it like every other field.
     */
    private String PASSWD = EMPTY_STRING;
    private boolean PASSWD_nullable = false;
    public boolean isNullablePASSWD() {
        return PASSWD_nullable;
    }
    private boolean PASSWD_invalidation = false;
    public void setInvalidationPASSWD(boolean invalidation) {
        this.PASSWD_invalidation = invalidation;
    }
    public boolean isInvalidationPASSWD() {
        return PASSWD_invalidation;
    }
    
    private boolean PASSWD_modified = false;
    public boolean isModifiedPASSWD() {
        return PASSWD_modified;
    }
    public void unModifiedPASSWD() {
        PASSWD_modified = false;
    }
    public String getPASSWD() {
        return PASSWD;
    }
    public String getNvlPASSWD() {
        if (getPASSWD() == null) {
            return EMPTY_STRING;
        }
        return getPASSWD();
    }
    public void setPASSWD(String PASSWD) {
        if (PASSWD == null) {
            this.PASSWD = EMPTY_STRING;
        } else {
            this.PASSWD = PASSWD;
        }
        PASSWD_modified = true;
    }

    /**
     * Same scalar pattern as ALIAS; nextDto fills it from the IP column.
     */
    private String IP = EMPTY_STRING;
    private boolean IP_nullable = false;
    public boolean isNullableIP() {
        return IP_nullable;
    }
    private boolean IP_invalidation = false;
    public void setInvalidationIP(boolean invalidation) {
        this.IP_invalidation = invalidation;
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
        }
        return getIP();
    }
    public void setIP(String IP) {
        if (IP == null) {
            this.IP = EMPTY_STRING;
        } else {
            this.IP = IP;
        }
        IP_modified = true;
    }

    /**
     * Same scalar pattern as ALIAS. The port is kept as a String, so no numeric check happens
     * here.
     */
    private String PORT = EMPTY_STRING;
    private boolean PORT_nullable = false;
    public boolean isNullablePORT() {
        return PORT_nullable;
    }
    private boolean PORT_invalidation = false;
    public void setInvalidationPORT(boolean invalidation) {
        this.PORT_invalidation = invalidation;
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
        }
        return getPORT();
    }
    public void setPORT(String PORT) {
        if (PORT == null) {
            this.PORT = EMPTY_STRING;
        } else {
            this.PORT = PORT;
        }
        PORT_modified = true;
    }

    /**
     * First of two list fields. Each has nullable, invalidation and modified flags like the
     * scalars, but its mutators work on single elements, whole arrays or index positions.
     */
    private StringArrayList TABLE_NAME = new StringArrayList();
    private boolean TABLE_NAME_nullable = false;
    public boolean isNullableTABLE_NAME() {
        return TABLE_NAME_nullable;
    }
    private boolean TABLE_NAME_invalidation = false;
    public void setInvalidationTABLE_NAME(boolean invalidation) {
        this.TABLE_NAME_invalidation = invalidation;
    }
    public boolean isInvalidationTABLE_NAME() {
        return TABLE_NAME_invalidation;
    }
    
    private boolean TABLE_NAME_modified = false;
    /**
     * Private, yet equals calls it on the other instance to compare the backing lists directly;
     * Java allows this within the same class.
     */
    private StringArrayList getTABLE_NAMEList() {
        return TABLE_NAME;
    }
    public boolean isModifiedTABLE_NAME() {
        return TABLE_NAME_modified;
    }
    public void unModifiedTABLE_NAME() {
        TABLE_NAME_modified = false;
    }
    /**
     * Unlike every other mutator, this one lowers the modified flag, so emptying the list counts
     * as unmodified. clone depends on this, since its later adds raise the flag again only when
     * there is something to copy.
     */
    public void clearTABLE_NAME() {
        TABLE_NAME.clear();
        TABLE_NAME_modified = false;
    }
    public void ensureCapacityTABLE_NAME(int minCapacity) {
        TABLE_NAME.ensureCapacity(minCapacity);
    }
    /**
     * Delegates sizing to StringArrayList.create and marks the list modified whatever _size is.
     */
    public void createTABLE_NAME(int _size) {
        TABLE_NAME.create(_size);
        TABLE_NAME_modified = true;
    }
    /**
     * Pads with EMPTY_STRING up to and including _index. Example: with size 2, fillTABLE_NAME(4)
     * adds positions 2, 3 and 4, leaving size 5. If the size already exceeds _index, the loop adds
     * nothing and the flag is left as it was. Returns this so calls can be chained.
     */
    public DataSourceDto fillTABLE_NAME(int _index) {
        this.ensureCapacityTABLE_NAME(_index + 1);
        for (int i = sizeTABLE_NAME() ; i < (_index + 1) ; i++) {
            TABLE_NAME.add(i, EMPTY_STRING);
            TABLE_NAME_modified = true;
        }
        return this;
    }
    public int sizeTABLE_NAME() {
        return TABLE_NAME.size();
    }
    /**
     * Whole-list view as an array; get("TABLE_NAME") returns this value.
     */
    public String[] getTABLE_NAME() {
        return TABLE_NAME.toArray();
    }
    public String getTABLE_NAME(int _index) {
        return TABLE_NAME.get(_index);
    }
    /**
     * Falls back to EMPTY_STRING if the element is null; the add and set methods already store
     * EMPTY_STRING for null.
     */
    public String getNvlTABLE_NAME(int _index) {
        if (getTABLE_NAME(_index) == null) {
            return EMPTY_STRING;
        }
        return getTABLE_NAME(_index);
    }
    /**
     * Replaces the whole list. A null array returns right after clear(), so the list ends empty
     * and the modified flag is not raised. A non-null array marks the list modified even when it
     * is empty, and its null elements are stored as EMPTY_STRING.
     */
    public void setTABLE_NAME(String[] TABLE_NAME) {
        this.TABLE_NAME.clear();
        if (TABLE_NAME == null) return;

        this.TABLE_NAME.ensureCapacity(TABLE_NAME.length);
        int _n = TABLE_NAME.length;
        for (int _i = 0; _i < _n; _i++) {
            if (TABLE_NAME[_i] == null) {
                this.TABLE_NAME.add(EMPTY_STRING);
            } else {
                this.TABLE_NAME.add(TABLE_NAME[_i]);
            }
        }
        TABLE_NAME_modified = true;    
    }
    /**
     * Overwrites an existing position without growing the list; use fillTABLE_NAME first to reach
     * a higher index.
     */
    public void setTABLE_NAME(int _index, String TABLE_NAME) {
        if (TABLE_NAME == null) {
            this.TABLE_NAME.set(_index, EMPTY_STRING);
        } else {
            this.TABLE_NAME.set(_index, TABLE_NAME);
        }
        TABLE_NAME_modified = true;
    }
    /**
     * Inserts at _index, shifting later elements up, whereas setTABLE_NAME(int, String)
     * overwrites.
     */
    public void addTABLE_NAME(int _index, String TABLE_NAME) {
        if (TABLE_NAME == null) {
            this.TABLE_NAME.add(_index, EMPTY_STRING);
        } else {
            this.TABLE_NAME.add(_index, TABLE_NAME);
        }
        TABLE_NAME_modified = true;
    }
    public void addTABLE_NAME(String TABLE_NAME) {
        if (TABLE_NAME == null) {
            this.TABLE_NAME.add(EMPTY_STRING);
        } else {
            this.TABLE_NAME.add(TABLE_NAME);
        }
        TABLE_NAME_modified = true;
    }
    /**
     * The flag is raised before the removal is attempted.
     */
    public String removeTABLE_NAME(int _index) {
        TABLE_NAME_modified = true;
        return TABLE_NAME.remove(_index);
    }
    /**
     * Second list field, built like TABLE_NAME; nextDto appends one element per row when the
     * COLUMN_NAME column is requested.
     */
    private StringArrayList COLUMN_NAME = new StringArrayList();
    private boolean COLUMN_NAME_nullable = false;
    public boolean isNullableCOLUMN_NAME() {
        return COLUMN_NAME_nullable;
    }
    private boolean COLUMN_NAME_invalidation = false;
    public void setInvalidationCOLUMN_NAME(boolean invalidation) {
        this.COLUMN_NAME_invalidation = invalidation;
    }
    public boolean isInvalidationCOLUMN_NAME() {
        return COLUMN_NAME_invalidation;
    }
    
    private boolean COLUMN_NAME_modified = false;
    private StringArrayList getCOLUMN_NAMEList() {
        return COLUMN_NAME;
    }
    public boolean isModifiedCOLUMN_NAME() {
        return COLUMN_NAME_modified;
    }
    public void unModifiedCOLUMN_NAME() {
        COLUMN_NAME_modified = false;
    }
    public void clearCOLUMN_NAME() {
        COLUMN_NAME.clear();
        COLUMN_NAME_modified = false;
    }
    public void ensureCapacityCOLUMN_NAME(int minCapacity) {
        COLUMN_NAME.ensureCapacity(minCapacity);
    }
    public void createCOLUMN_NAME(int _size) {
        COLUMN_NAME.create(_size);
        COLUMN_NAME_modified = true;
    }
    /**
     * Pads with EMPTY_STRING through _index; for example, size 0 and fillCOLUMN_NAME(1) give two
     * empty entries.
     */
    public DataSourceDto fillCOLUMN_NAME(int _index) {
        this.ensureCapacityCOLUMN_NAME(_index + 1);
        for (int i = sizeCOLUMN_NAME() ; i < (_index + 1) ; i++) {
            COLUMN_NAME.add(i, EMPTY_STRING);
            COLUMN_NAME_modified = true;
        }
        return this;
    }
    public int sizeCOLUMN_NAME() {
        return COLUMN_NAME.size();
    }
    public String[] getCOLUMN_NAME() {
        return COLUMN_NAME.toArray();
    }
    public String getCOLUMN_NAME(int _index) {
        return COLUMN_NAME.get(_index);
    }
    public String getNvlCOLUMN_NAME(int _index) {
        if (getCOLUMN_NAME(_index) == null) {
            return EMPTY_STRING;
        }
        return getCOLUMN_NAME(_index);
    }
    /**
     * Same replace-all rules as setTABLE_NAME(String[]): a null array only empties the list, and
     * null elements become EMPTY_STRING.
     */
    public void setCOLUMN_NAME(String[] COLUMN_NAME) {
        this.COLUMN_NAME.clear();
        if (COLUMN_NAME == null) return;

        this.COLUMN_NAME.ensureCapacity(COLUMN_NAME.length);
        int _n = COLUMN_NAME.length;
        for (int _i = 0; _i < _n; _i++) {
            if (COLUMN_NAME[_i] == null) {
                this.COLUMN_NAME.add(EMPTY_STRING);
            } else {
                this.COLUMN_NAME.add(COLUMN_NAME[_i]);
            }
        }
        COLUMN_NAME_modified = true;    
    }
    public void setCOLUMN_NAME(int _index, String COLUMN_NAME) {
        if (COLUMN_NAME == null) {
            this.COLUMN_NAME.set(_index, EMPTY_STRING);
        } else {
            this.COLUMN_NAME.set(_index, COLUMN_NAME);
        }
        COLUMN_NAME_modified = true;
    }
    public void addCOLUMN_NAME(int _index, String COLUMN_NAME) {
        if (COLUMN_NAME == null) {
            this.COLUMN_NAME.add(_index, EMPTY_STRING);
        } else {
            this.COLUMN_NAME.add(_index, COLUMN_NAME);
        }
        COLUMN_NAME_modified = true;
    }
    public void addCOLUMN_NAME(String COLUMN_NAME) {
        if (COLUMN_NAME == null) {
            this.COLUMN_NAME.add(EMPTY_STRING);
        } else {
            this.COLUMN_NAME.add(COLUMN_NAME);
        }
        COLUMN_NAME_modified = true;
    }
    public String removeCOLUMN_NAME(int _index) {
        COLUMN_NAME_modified = true;
        return COLUMN_NAME.remove(_index);
    }
    /**
     * Builds a fresh instance and fills it with the copy method below, so the result has the same
     * values and lists.
     */
    @Override
    public Object clone() {
        DataSourceDto copyObj = new DataSourceDto();
        copyObj.clone(this);
        return copyObj;
    }
    
    /**
     * Copies values from another instance through the public setters. Because of this, every
     * scalar modified flag on the target becomes true. A list flag becomes true only if the source
     * list is non-empty. An argument of another DataTransferObject type fails at the cast.
     */
    public void clone(DataTransferObject _dataSourceDto) {
        // Without this check, copying onto itself would clear both lists before reading them, and
        // the loops would then find size 0 and lose the data.
        if (this == _dataSourceDto) return;

        DataSourceDto __dataSourceDto = (DataSourceDto) _dataSourceDto;
        
        setALIAS(__dataSourceDto.getALIAS());
        setVENDER(__dataSourceDto.getVENDER());
        setID(__dataSourceDto.getID());
        setPASSWD(__dataSourceDto.getPASSWD());
        setIP(__dataSourceDto.getIP());
        setPORT(__dataSourceDto.getPORT());

        // The list is emptied and then rebuilt element by element. A source with ["A", "B"] gives
        // addTABLE_NAME(0, "A") and then addTABLE_NAME(1, "B").
        clearTABLE_NAME();
        for (int index = 0; index < __dataSourceDto.sizeTABLE_NAME(); index++) {
            addTABLE_NAME(index, __dataSourceDto.getTABLE_NAME(index));
        }

        clearCOLUMN_NAME();
        for (int index = 0; index < __dataSourceDto.sizeCOLUMN_NAME(); index++) {
            addCOLUMN_NAME(index, __dataSourceDto.getCOLUMN_NAME(index));
        }

    }
    
    /**
     * Writes one "NAME : value" line per scalar, then one line per list. For example, TABLE_NAME
     * ["A", "B"] is written as "TABLE_NAME(0) : A TABLE_NAME(1) : B " followed by a newline; an
     * empty list still yields an empty line.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("ALIAS : ").append(ALIAS).append("\n");
        buffer.append("VENDER : ").append(VENDER).append("\n");
        buffer.append("ID : ").append(ID).append("\n");
        buffer.append("PASSWD : ").append(PASSWD).append("\n");
        buffer.append("IP : ").append(IP).append("\n");
        buffer.append("PORT : ").append(PORT).append("\n");
        for (int index = 0; index < sizeTABLE_NAME(); index++) {
            buffer.append("TABLE_NAME").append("(").append(index).append(") : ")
                  .append(getTABLE_NAME(index)).append(" ");
        }
        buffer.append("\n");
        for (int index = 0; index < sizeCOLUMN_NAME(); index++) {
            buffer.append("COLUMN_NAME").append("(").append(index).append(") : ")
                  .append(getCOLUMN_NAME(index)).append(" ");
        }
        buffer.append("\n");
        return buffer.toString();
    }

    private static final long serialVersionUID = 1L;

    /**
     * LinkedHashMap keeps the put order, so iterating the map gives the fields in declaration
     * order. The map is static and is filled once, when the class initializes.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(8);
    static {
        fieldPropertyMap.put("ALIAS", FieldPropertyFactory.getFieldProperty("ALIAS", 66, 100, -1, null, null));
        fieldPropertyMap.put("VENDER", FieldPropertyFactory.getFieldProperty("VENDER", 66, 100, -1, null, null));
        fieldPropertyMap.put("ID", FieldPropertyFactory.getFieldProperty("ID", 66, 100, -1, null, null));
        fieldPropertyMap.put("PASSWD", FieldPropertyFactory.getFieldProperty("PASSWD", 66, 100, -1, null, null));
        fieldPropertyMap.put("IP", FieldPropertyFactory.getFieldProperty("IP", 66, 100, -1, null, null));
        fieldPropertyMap.put("PORT", FieldPropertyFactory.getFieldProperty("PORT", 66, 100, -1, null, null));
        // The two list fields pass a string fifth argument to the factory, where the six scalar
        // entries pass null.
        fieldPropertyMap.put("TABLE_NAME", FieldPropertyFactory.getFieldProperty("TABLE_NAME", 66, 100, -1, "500", null));
        fieldPropertyMap.put("COLUMN_NAME", FieldPropertyFactory.getFieldProperty("COLUMN_NAME", 66, 100, -1, "100", null));
    }
    
    /**
     * The instance accessor and getFieldPropertyMapByStatic return the same shared map object.
     */
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Dispatches on fieldName.hashCode(), so a null name throws NullPointerException. Only the two
     * list fields are wrapped in an AbstractDataObjectList. Any scalar or unknown name raises
     * FieldNotFoundException.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case 1347586516:
            // COLUMN_NAME
            return new AbstractDataObjectList(COLUMN_NAME);
        case -989985668:
            // TABLE_NAME
            return new AbstractDataObjectList(TABLE_NAME);
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Looks up a getter by the String hash of fieldName. Scalars come back as String and the two
     * lists as String[] from toArray. An unmatched hash throws FieldNotFoundException.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case 62365232:
            return getALIAS();
        case -1766746094:
            return getVENDER();
        case 2331:
            return getID();
        case -1942051170:
            return getPASSWD();
        case 2343:
            return getIP();
        case 2461825:
            return getPORT();
        case -989985668:
            return getTABLE_NAME();
        case 1347586516:
            return getCOLUMN_NAME();
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Same hash dispatch as get. arg is cast to String for scalars and to String[] for the lists,
     * so a value of the wrong type fails with ClassCastException before any state changes.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case 62365232:
            setALIAS((String) arg);
            break;
        case -1766746094:
            setVENDER((String) arg);
            break;
        case 2331:
            setID((String) arg);
            break;
        case -1942051170:
            setPASSWD((String) arg);
            break;
        case 2343:
            setIP((String) arg);
            break;
        case 2461825:
            setPORT((String) arg);
            break;
        case -989985668:
            setTABLE_NAME((String[]) arg);
            break;
        case 1347586516:
            setCOLUMN_NAME((String[]) arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Resets every scalar to EMPTY_STRING and empties both lists through the setters. It then
     * lowers all modified flags, so the cleared state reads as unmodified. Invalidation flags keep
     * their values.
     */
    public void clear() {
        setALIAS((String) null);
        setVENDER((String) null);
        setID((String) null);
        setPASSWD((String) null);
        setIP((String) null);
        setPORT((String) null);
        setTABLE_NAME((String[]) null);
        setCOLUMN_NAME((String[]) null);
        clearAllIsModified();
    }
    
    /**
     * Equivalent to set_Modified(false).
     */
    public void clearAllIsModified() {
        ALIAS_modified = false;
        VENDER_modified = false;
        ID_modified = false;
        PASSWD_modified = false;
        IP_modified = false;
        PORT_modified = false;
        TABLE_NAME_modified = false;
        COLUMN_NAME_modified = false;
    }

    /**
     * Sets all eight modified flags at once; set_Modified(true) makes the next
     * getIsModifiedField() return every field name.
     */
    public void set_Modified(boolean modified) {
        ALIAS_modified = modified;
        VENDER_modified = modified;
        ID_modified = modified;
        PASSWD_modified = modified;
        IP_modified = modified;
        PORT_modified = modified;
        TABLE_NAME_modified = modified;
        COLUMN_NAME_modified = modified;
    }

    /**
     * Names are listed in declaration order. For example, after setID and addCOLUMN_NAME only, the
     * result is ["ID", "COLUMN_NAME"]. With no flag raised, the result is an empty list.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        if (ALIAS_modified) {
            fieldList.add("ALIAS");
        }
        if (VENDER_modified) {
            fieldList.add("VENDER");
        }
        if (ID_modified) {
            fieldList.add("ID");
        }
        if (PASSWD_modified) {
            fieldList.add("PASSWD");
        }
        if (IP_modified) {
            fieldList.add("IP");
        }
        if (PORT_modified) {
            fieldList.add("PORT");
        }
        if (TABLE_NAME_modified) {
            fieldList.add("TABLE_NAME");
        }
        if (COLUMN_NAME_modified) {
            fieldList.add("COLUMN_NAME");
        }
        return fieldList;
    }

    /**
     * Returns true at the first raised flag; this matches getIsModifiedField() being non-empty.
     */
    public boolean isModified() {
        if (ALIAS_modified) {
            return true;
        }
        if (VENDER_modified) {
            return true;
        }
        if (ID_modified) {
            return true;
        }
        if (PASSWD_modified) {
            return true;
        }
        if (IP_modified) {
            return true;
        }
        if (PORT_modified) {
            return true;
        }
        if (TABLE_NAME_modified) {
            return true;
        }
        if (COLUMN_NAME_modified) {
            return true;
        }
        
        return false;
    }
    
    /**
     * Fills the dataSourceDto argument rather than this, and reads only the columns whose names
     * are keys in columnSet. Scalars are overwritten, but the list columns are appended. Calling
     * it for each of three rows therefore leaves the scalars from the last row and three entries
     * in each requested list. An SQL NULL read by getString is stored as EMPTY_STRING.
     */
    public void nextDto(final Map columnSet, final DataSourceDto dataSourceDto, 
    		final ResultSet dtoRs) throws SQLException {
        if (columnSet.containsKey("ALIAS")) {
            dataSourceDto.setALIAS(dtoRs.getString("ALIAS") );
        }
        if (columnSet.containsKey("VENDER")) {
            dataSourceDto.setVENDER(dtoRs.getString("VENDER") );
        }
        if (columnSet.containsKey("ID")) {
            dataSourceDto.setID(dtoRs.getString("ID") );
        }
        if (columnSet.containsKey("PASSWD")) {
            dataSourceDto.setPASSWD(dtoRs.getString("PASSWD") );
        }
        if (columnSet.containsKey("IP")) {
            dataSourceDto.setIP(dtoRs.getString("IP") );
        }
        if (columnSet.containsKey("PORT")) {
            dataSourceDto.setPORT(dtoRs.getString("PORT") );
        }
        // add, not set: each call grows the list by one, so callers must clear the lists before
        // starting a new result set.
        if (columnSet.containsKey("TABLE_NAME")) {
            dataSourceDto.addTABLE_NAME(dtoRs.getString("TABLE_NAME") );
        }
        if (columnSet.containsKey("COLUMN_NAME")) {
            dataSourceDto.addCOLUMN_NAME(dtoRs.getString("COLUMN_NAME") );
        }
    }

    /**
     * Uses the same keys as the field names; the lists are exported through
     * StringArrayList.toList().
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.put("ALIAS", ALIAS);
        map.put("VENDER", VENDER);
        map.put("ID", ID);
        map.put("PASSWD", PASSWD);
        map.put("IP", IP);
        map.put("PORT", PORT);
        map.put("TABLE_NAME", TABLE_NAME.toList());
        map.put("COLUMN_NAME", COLUMN_NAME.toList());
        return map;
    }

    /**
     * A missing scalar key gives null from the map, which the setters turn into EMPTY_STRING. Each
     * setter raises its field's modified flag.
     */
    public void fromPhysicalMap(Map map) {
        setALIAS((String) map.get("ALIAS"));
        setVENDER((String) map.get("VENDER"));
        setID((String) map.get("ID"));
        setPASSWD((String) map.get("PASSWD"));
        setIP((String) map.get("IP"));
        setPORT((String) map.get("PORT"));
        setTABLE_NAME((String[]) ((List) map.get("TABLE_NAME")).toArray());
        setCOLUMN_NAME((String[]) ((List) map.get("COLUMN_NAME")).toArray());
    }

    /**
     * Builds exactly the same keys and values as toPhysicalMap.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();
        map.put("ALIAS", ALIAS);
        map.put("VENDER", VENDER);
        map.put("ID", ID);
        map.put("PASSWD", PASSWD);
        map.put("IP", IP);
        map.put("PORT", PORT);
        map.put("TABLE_NAME", TABLE_NAME.toList());
        map.put("COLUMN_NAME", COLUMN_NAME.toList());
        return map;
    }

    /**
     * Reads the same keys as fromPhysicalMap and applies them through the same setters.
     */
    public void fromLogicalMap(final Map map) {
        setALIAS((String) map.get("ALIAS"));
        setVENDER((String) map.get("VENDER"));
        setID((String) map.get("ID"));
        setPASSWD((String) map.get("PASSWD"));
        setIP((String) map.get("IP"));
        setPORT((String) map.get("PORT"));
        setTABLE_NAME((String[]) ((List) map.get("TABLE_NAME")).toArray());
        setCOLUMN_NAME((String[]) ((List) map.get("COLUMN_NAME")).toArray());
    }

    /**
     * The parameter type is DataSourceDto, so this overloads rather than overrides Object.equals.
     * Calls made through an Object-typed reference use Object.equals instead. Scalars are compared
     * null-aware, in declaration order, and the method returns false at the first difference.
     */
    public boolean equals(final DataSourceDto object) {
        if (object == this) return true;
        
        if (this.ALIAS != null && !this.ALIAS.equals(object.getALIAS())){
            return false;
        } else if (this.ALIAS == null && object.getALIAS() != null) {
            return false;
        }
        if (this.VENDER != null && !this.VENDER.equals(object.getVENDER())){
            return false;
        } else if (this.VENDER == null && object.getVENDER() != null) {
            return false;
        }
        if (this.ID != null && !this.ID.equals(object.getID())){
            return false;
        } else if (this.ID == null && object.getID() != null) {
            return false;
        }
        if (this.PASSWD != null && !this.PASSWD.equals(object.getPASSWD())){
            return false;
        } else if (this.PASSWD == null && object.getPASSWD() != null) {
            return false;
        }
        if (this.IP != null && !this.IP.equals(object.getIP())){
            return false;
        } else if (this.IP == null && object.getIP() != null) {
            return false;
        }
        if (this.PORT != null && !this.PORT.equals(object.getPORT())){
            return false;
        } else if (this.PORT == null && object.getPORT() != null) {
            return false;
        }
        // List contents are compared through StringArrayList.equals on the two backing lists,
        // reached with the private list accessors.
        if (!this.TABLE_NAME.equals(object.getTABLE_NAMEList())) {
            return false;
        }
        if (!this.COLUMN_NAME.equals(object.getCOLUMN_NAMEList())) {
            return false;
        }
        return true;
    }

    /**
     * Custom serialization hook that only delegates to default field serialization.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
