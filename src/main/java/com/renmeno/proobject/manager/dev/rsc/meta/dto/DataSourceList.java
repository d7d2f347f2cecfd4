/*
 * Holds an ordered list of DataSourceDto records together with a list-level modified flag, in the
 * DataTransferObject form the mapping framework uses. Mutators that change the list's membership
 * set the flag. isModified also reports true when any element reports itself modified, so a change
 * inside an element shows through without touching the flag. clearAllIsModified and set_Modified
 * push the flag state down into every element. Copying, lookup by field name and conversion to
 * physical or logical maps all walk the same list, and DataSourceListMsgJson serializes it through
 * the public accessors.
 */
package com.renmeno.proobject.manager.dev.rsc.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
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

public class DataSourceList extends DataTransferObject {
    private static final long serialVersionUID = 1L;

    private static final String DTO_LOGICAL_NAME = "DataSourceList";

    public DataSourceList() {
        super();
    }

    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * List of DataSourceDto.
     */
    private ArrayList DataSourceDto  = new ArrayList();
    /**
     * This flag has its own setter and getter; nothing in this class sets it on list changes or
     * reads it when tracking modifications.
     */
    private boolean   DataSourceDto_invalidation = false;

    public void setInvalidationDataSourceDto(boolean invalidation) {
        DataSourceDto_invalidation = invalidation;
    }

    public boolean isInvalidationDataSourceDto() {
        return DataSourceDto_invalidation;
    }

    /**
     * Set when elements are added, replaced or removed, and cleared by clearDataSourceDto,
     * unModifiedDataSourceDto and clearAllIsModified. Changes made inside an element are tracked
     * by that element, not here.
     */
    private boolean           DataSourceDto_modified = false;

    private ArrayList getDataSourceDtoList() {
        return DataSourceDto;
    }

    /**
     * Gives the same result as isModified: true if the list flag is set or any element reports a
     * change.
     */
    public boolean isModifiedDataSourceDto() {
        if (DataSourceDto_modified) return true;
        for (int i = 0; i < sizeDataSourceDto(); i++) {
            if (getDataSourceDto(i).isModified())
                return true;
        }
        return false;
    }

    /**
     * Resets only the list-level flag, so an element that reports itself modified still makes
     * isModifiedDataSourceDto return true.
     */
    public void unModifiedDataSourceDto() {
        DataSourceDto_modified = false;
    }

    public void clearDataSourceDto() {
        DataSourceDto.clear();
        DataSourceDto_modified = false;
    }

    public void ensureCapacityDataSourceDto(int minCapacity){
        DataSourceDto.ensureCapacity(minCapacity);
    }

    /**
     * Pads the list with empty DTOs up to _size and never shrinks it. With one element,
     * createDataSourceDto(3) adds two; a _size at or below the current size changes nothing, the
     * flag included.
     */
    public void createDataSourceDto(int _size) {
        DataSourceDto.ensureCapacity(_size);
        for (int i = DataSourceDto.size(); i < _size; i++) {
            DataSourceDto.add(new DataSourceDto());
            DataSourceDto_modified = true;
        }
    }

    /**
     * Makes _index a valid position by appending empty DTOs up to and including it. With size 2,
     * fillDataSourceDto(4) adds entries 2, 3 and 4 for a size of 5, and it returns this so calls
     * can chain.
     */
    public DataSourceList fillDataSourceDto(int _index) {
        ensureCapacityDataSourceDto(_index + 1);
        for (int i = sizeDataSourceDto(); i < _index + 1; i++) {
            DataSourceDto.add(i, new DataSourceDto());
            DataSourceDto_modified = true;
        }
        return this;
    }

    public int sizeDataSourceDto() {
        return DataSourceDto.size();
    }

    /**
     * Returns a new array on each call, but its elements are the stored DTOs, so changing them
     * alters this list without setting the list flag.
     */
    public com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto[] getDataSourceDto() {
        return (com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto[])DataSourceDto.toArray(new com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto[DataSourceDto.size()]);
    }

    public com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto getDataSourceDto(int _index) {
        return ((com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto)DataSourceDto.get(_index));
    }

    /**
     * Replaces the whole contents. A null array leaves the list empty without setting the modified
     * flag, and null entries become empty DTOs, so [a, null] stores a and then a new
     * DataSourceDto.
     */
    public void setDataSourceDto(com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto[] dataSourceDtos) {
        DataSourceDto.clear();
        if (dataSourceDtos == null) return;
        DataSourceDto.ensureCapacity(dataSourceDtos.length);
        for (int i = 0, n = dataSourceDtos.length; i < n; i++) {
            if ( dataSourceDtos[i] == null) {
                DataSourceDto.add(new DataSourceDto());
            } else {
                DataSourceDto.add(dataSourceDtos[i]);
            }
        }
        DataSourceDto_modified = true;
    }

    /**
     * _index must be below the current size, as ArrayList.set requires; fillDataSourceDto can grow
     * the list first.
     */
    public void setDataSourceDto(int _index, com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto dataSourceDto) {
        if(dataSourceDto == null) {
            DataSourceDto.set(_index, new com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto());
        } else {
            DataSourceDto.set(_index, dataSourceDto);
        }
        DataSourceDto_modified = true;
    }

    /**
     * Inserts at _index and shifts later entries up; _index may equal the size, which appends.
     */
    public void addDataSourceDto(int _index, com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto dataSourceDto) {
        if(dataSourceDto == null) {
            DataSourceDto.add(_index, new com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto());
        } else {
            DataSourceDto.add(_index, dataSourceDto);
        }
        DataSourceDto_modified = true;
    }

    public void addDataSourceDto(com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto dataSourceDto) {
        if (dataSourceDto == null) {
            DataSourceDto.add(new DataSourceDto());
        } else {
            DataSourceDto.add(dataSourceDto);
        }
        DataSourceDto_modified = true;
    }

    public com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto removeDataSourceDto(int _index) {
        DataSourceDto_modified = true;
        return (com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto) DataSourceDto.remove(_index);
    }

    /**
     * Returns a new list filled by clone(DataTransferObject).
     */
    public Object clone() {
        DataSourceList copyObj = new DataSourceList();
        copyObj.clone(this);

        return copyObj;
    }

    /**
     * Copying from itself does nothing; any other argument must be a DataSourceList. The current
     * entries are discarded and a clone of each source element is appended in order. Because
     * addDataSourceDto sets the flag, a copy of a non-empty list reports isModified true even when
     * the source does not.
     */
    public void clone(DataTransferObject dataSourceList) {
        if (this == dataSourceList) return;

        DataSourceList source = (DataSourceList)dataSourceList;

        clearDataSourceDto();
        for (int i = 0; i < source.sizeDataSourceDto(); i++) {
            addDataSourceDto(i, (DataSourceDto)source.getDataSourceDto(i).clone());
        }
    }

    /**
     * Puts each element with its index on one line, as "DataSourceDto(0) : ... DataSourceDto(1) :
     * ... ", then a newline; an empty list gives just "\n".
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        for (int i = 0; i < sizeDataSourceDto(); i++) {
            buffer.append("DataSourceDto(" + i + ") : " + getDataSourceDto(i) + " ");
        }
        buffer.append("\n");

        return buffer.toString();
    }

    /**
     * All instances share this map, and both getters return it directly; it describes the single
     * DataSourceDto field.
     */
    private static  final Map fieldPropertyMap =
            new LinkedHashMap(1);
    static {
        fieldPropertyMap.put("DataSourceDto", FieldPropertyFactory.getFieldProperty("DataSourceDto", 2, -1, -1, "2", "com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto"));
    }

    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // Dispatches on the name's hash code, and any other name raises FieldNotFoundException.
        switch(fieldName.hashCode()) {
            case 1590184730: // "DataSourceDto".hashCode()
                return new AbstractDataObjectList(DataSourceDto);

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    public Object get(String fieldName) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            case 1590184730: // "DataSourceDto".hashCode()
                return getDataSourceDto();

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Expects a DataSourceDto array or null; any other type fails with ClassCastException.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch(fieldName.hashCode()) {
            case 1590184730: // "DataSourceDto".hashCode()
                setDataSourceDto((com.renmeno.proobject.manager.dev.rsc.meta.dto.DataSourceDto[])arg);
                return;

            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Empties the list through the null-array path of setDataSourceDto and then clears the flag;
     * with the list empty, no element flags are left.
     */
    public void clear() {
        DataSourceDto[] arg = null;
        setDataSourceDto(arg);
        clearAllIsModified();
    }

    public void clearAllIsModified() {
        DataSourceDto_modified = false;
        for(int i=0; i< sizeDataSourceDto(); i++) {
            getDataSourceDto(i).clearAllIsModified();
        }
    }

    public void set_Modified(boolean modified) {
        DataSourceDto_modified = modified;
        for(int i=0; i< sizeDataSourceDto(); i++) {
            getDataSourceDto(i).set_Modified(modified);
        }
    }

    /**
     * Returns ["DataSourceDto"] when the list flag is set or any element is modified, and an empty
     * list otherwise. The loop stops at the first modified element, so the name appears at most
     * once.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        if (DataSourceDto_modified == false) {
            for(int i=0; i< sizeDataSourceDto(); i++) {
                if (getDataSourceDto(i).isModified()) {
                    fieldList.add("DataSourceDto");
                    break;
                }
            }
        } else {
            fieldList.add("DataSourceDto");
        }
        return fieldList;
    }

    public boolean isModified() {
        if (DataSourceDto_modified) return true;
        for(int i=0; i< sizeDataSourceDto(); i++) {
            if (getDataSourceDto(i).isModified()) return true;
        }
        return false;
    }

    public void nextDto( Map columnSet, DataSourceList dataSourceList, ResultSet dtoRs ) throws SQLException {
    }

    /**
     * Produces {"DataSourceDto": [element maps]}, with one map per element in list order.
     */
    public Map toPhysicalMap() {

        Map map = new HashMap();

        List DataSourceDtoList = new ArrayList();
        for(int i=0; i < DataSourceDto.size(); i++) {
            DataSourceDtoList.add(getDataSourceDto(i).toPhysicalMap());
        }
        map.put("DataSourceDto", DataSourceDtoList);

        return map;
    }

    /**
     * Updates existing elements in place and never adds any, so the list must already hold an
     * entry for every map in the given list, for example through createDataSourceDto; otherwise
     * getDataSourceDto throws IndexOutOfBoundsException. A map without the key gives
     * NullPointerException.
     */
    public void fromPhysicalMap(Map map) {
        List DataSourceDtoList = (List)map.get("DataSourceDto");
        for(int i=0; i < DataSourceDtoList.size(); i++) {
            getDataSourceDto(i).fromPhysicalMap((Map) DataSourceDtoList.get(i));
        }
    }

    public Map toLogicalMap() {

        Map map = new HashMap();

        List DataSourceDtoList = new ArrayList();
        for(int i=0; i < DataSourceDto.size(); i++) {
            DataSourceDtoList.add(getDataSourceDto(i).toLogicalMap());
        }
        map.put("DataSourceDto", DataSourceDtoList);

        return map;
    }

    /**
     * Has the same precondition as fromPhysicalMap: an element must already exist for every entry
     * in the map's list.
     */
    public void fromLogicalMap(Map map) {
        List DataSourceDtoList = (List)map.get("DataSourceDto");
        for(int i=0; i < DataSourceDtoList.size(); i++) {
            getDataSourceDto(i).fromLogicalMap((Map) DataSourceDtoList.get(i));
        }
    }

    /**
     * Compares the sizes first, then each pair of elements in order; a null argument throws
     * NullPointerException.
     */
    public boolean equals(DataSourceList obj) {
        if (obj == this) return true;
        if (this.DataSourceDto.size() != obj.sizeDataSourceDto()) return false;

        for (int i = 0, n = this.DataSourceDto.size(); i < n; i++) {
            if (!getDataSourceDto(i).equals(obj.getDataSourceDto(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses default serialization, so the list and both flags are written as ordinary fields.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
