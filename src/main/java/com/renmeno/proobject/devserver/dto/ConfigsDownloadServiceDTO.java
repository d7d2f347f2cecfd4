/*
 * Holds two independent ordered lists of ConfigDTO elements, each with its own modified flag and
 * invalidation flag, on top of the fields inherited from CommDTO. Every generic operation (clone,
 * name-keyed get and set, clear, modification tracking, map conversion, equality) calls the
 * parent's version first and then handles the two lists, so parent fields and lists are processed
 * together. A list counts as modified when its own flag is set or any element reports isModified.
 * Structural mutators set the flag, while clear, unModified and clearAllIsModified reset it. A
 * static field property map, built once at class load, extends the parent's map with one entry per
 * list and is shared by every instance.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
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
 * Config download 결과(성공한 ConfigDTO 목록과 실패한 ConfigDTO 목록)를 담는 DTO.
 */
public class ConfigsDownloadServiceDTO extends CommDTO {

    //dto instance의 dto logical name
    private static final String DTO_LOGICAL_NAME = "ConfigsDownloadServiceDTO";

    /**
     * 현재 instance에 대한 dto logical name을 Return한다.
     * 
     * @return dtoLogicalName dto logical name String을 return
     */
    @Override
    public String getDtoLogicalName() {
        // The name is a class constant, so every instance returns the same string.
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * The methods of this class never store null here: every add, set, create and fill path
     * substitutes a new ConfigDTO. Getters can therefore cast and call element methods without
     * null checks.
     */
    private ArrayList ConfigDTOArray = new ArrayList();
    /**
     * Only its setter and getter touch this flag; clone, clear and the modification tracking leave
     * it as it is.
     */
    private boolean ConfigDTOArray_invalidation = false;

    /**
     * ConfigDTO Invalidation 설정하기
     * 
     * @param invalidation
     */
    public void setInvalidationConfigDTOArray(boolean invalidation) {
        this.ConfigDTOArray_invalidation = invalidation;
    }

    /**
     * ConfigDTO Invalidation 설정 유무 반환
     * 
     * @return boolean
     */
    public boolean isInvalidationConfigDTOArray() {
        return this.ConfigDTOArray_invalidation;
    }

    /**
     * Tracks structural changes made through this class only; edits inside an element are detected
     * separately by asking each element for isModified.
     */
    private boolean ConfigDTOArray_modified = false;

    private ArrayList getConfigDTOArrayList() {
        return this.ConfigDTOArray;
    }

    /**
     * modified 여부를 반환한다.
     * 
     * @return boolean
     */
    public boolean isModifiedConfigDTOArray() {
        // The flag short-circuits; otherwise every element is scanned. Example: flag false and
        // element 2 modified, so the result is true.
        if (this.ConfigDTOArray_modified) return true;

        for (int index = 0; index < this.sizeConfigDTOArray(); index++) {
            if (this.getConfigDTOArray(index).isModified()) return true;
        }

        return false;
    }

    /**
     * Resets only the list flag. Elements keep their own state, so isModifiedConfigDTOArray can
     * still return true afterwards.
     */
    public void unModifiedConfigDTOArray() {
        this.ConfigDTOArray_modified = false;
    }

    /**
     * Clearing also resets the flag, so an emptied list reports unmodified, whereas
     * removeConfigDTOArray marks the list modified.
     */
    public void clearConfigDTOArray() {
        this.ConfigDTOArray.clear();
        this.ConfigDTOArray_modified = false;
    }

    /**
     * Only pre-sizes the backing storage; the size and the flag are unchanged.
     */
    public void ensureCapacityConfigDTOArray(int minCapacity) {
        this.ConfigDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Grows the list to _size with new elements and never shrinks it; existing elements are kept.
     * Example: size 2 and _size 5 adds 3 elements and sets the flag, while _size 2 or less adds
     * nothing and leaves the flag untouched.
     */
    public void createConfigDTOArray(int _size) {
        this.ConfigDTOArray.ensureCapacity(_size);

        for (int i = this.ConfigDTOArray.size(); i < _size; i++) {
            this.ConfigDTOArray.add(new ConfigDTO());
            this.ConfigDTOArray_modified = true;
        }
    }

    /**
     * Grows the list to size _index + 1 and returns this, so a caller can chain
     * getConfigDTOArray(_index) safely, as the map readers do. Example: size 1 and _index 3
     * appends elements at 1, 2 and 3.
     */
    public ConfigsDownloadServiceDTO fillConfigDTOArray(int _index) {
        this.ensureCapacityConfigDTOArray(_index + 1);

        for (int i = this.sizeConfigDTOArray(); i < _index + 1; i++) {
            // i always equals the current size, so this insert is an append.
            this.ConfigDTOArray.add(i, new ConfigDTO());
            this.ConfigDTOArray_modified = true;
        }

        return this;
    }

    public int sizeConfigDTOArray() {
        return this.ConfigDTOArray.size();
    }

    /**
     * The array is new, but its slots reference the same ConfigDTO objects as the list, so changes
     * to an element show in both.
     */
    public com.renmeno.proobject.devserver.dto.ConfigDTO[] getConfigDTOArray() {
        return (ConfigDTO[]) this.ConfigDTOArray
                .toArray(new ConfigDTO[this.ConfigDTOArray.size()]);
    }

    public com.renmeno.proobject.devserver.dto.ConfigDTO getConfigDTOArray(int _index) {
        // Indexes outside 0 to size - 1 raise IndexOutOfBoundsException from ArrayList.
        return (ConfigDTO) this.ConfigDTOArray.get(_index);
    }

    /**
     * Replaces the whole contents. A null array leaves the list empty and returns before the flag
     * is set, while any non-null array, even an empty one, sets it. Null slots become new
     * elements, so the size always equals the array length.
     */
    public void setConfigDTOArray(ConfigDTO[] ConfigDTOArray) {
        this.ConfigDTOArray.clear();
        if (ConfigDTOArray == null) {
            return;
        }
        this.ConfigDTOArray.ensureCapacity(ConfigDTOArray.length);

        int n = ConfigDTOArray.length;
        for (int i = 0; i < n; i++) {
            if (ConfigDTOArray[i] == null) this.ConfigDTOArray.add(new ConfigDTO());
            else
                this.ConfigDTOArray.add(ConfigDTOArray[i]);
        }

        this.ConfigDTOArray_modified = true;
    }

    public void setConfigDTOArray(int _index,
                                  com.renmeno.proobject.devserver.dto.ConfigDTO ConfigDTOArray) {
        // set needs an existing index; a null argument stores a fresh element instead.
        if (ConfigDTOArray == null) this.ConfigDTOArray.set(_index, new ConfigDTO());
        else
            this.ConfigDTOArray.set(_index, ConfigDTOArray);
        this.ConfigDTOArray_modified = true;
    }

    public void addConfigDTOArray(int _index,
                                  com.renmeno.proobject.devserver.dto.ConfigDTO ConfigDTOArray) {
        // Inserts and shifts later elements up; the index may equal the size to append.
        if (ConfigDTOArray == null) this.ConfigDTOArray.add(_index, new ConfigDTO());
        else
            this.ConfigDTOArray.add(_index, ConfigDTOArray);
        this.ConfigDTOArray_modified = true;
    }

    public void addConfigDTOArray(com.renmeno.proobject.devserver.dto.ConfigDTO ConfigDTOArray) {
        if (ConfigDTOArray == null) this.ConfigDTOArray.add(new ConfigDTO());
        else
            this.ConfigDTOArray.add(ConfigDTOArray);
        this.ConfigDTOArray_modified = true;
    }

    public com.renmeno.proobject.devserver.dto.ConfigDTO removeConfigDTOArray(int _index) {
        this.ConfigDTOArray_modified = true;
        // Returns the removed element; later elements shift down by one.
        return (ConfigDTO) this.ConfigDTOArray.remove(_index);
    }

    /**
     * Second list, managed by a mirror set of methods with its own flags; it also holds ConfigDTO
     * elements.
     */
    private ArrayList ConfigFailDTOArray = new ArrayList();
    private boolean ConfigFailDTOArray_invalidation = false;

    /**
     * ConfigFailDTO Invalidation 설정하기
     * 
     * @param invalidation
     */
    public void setInvalidationConfigFailDTOArray(boolean invalidation) {
        this.ConfigFailDTOArray_invalidation = invalidation;
    }

    /**
     * ConfigFailDTO Invalidation 설정 유무 반환
     * 
     * @return boolean
     */
    public boolean isInvalidationConfigFailDTOArray() {
        return this.ConfigFailDTOArray_invalidation;
    }

    private boolean ConfigFailDTOArray_modified = false;

    private ArrayList getConfigFailDTOArrayList() {
        return this.ConfigFailDTOArray;
    }

    /**
     * modified 여부를 반환한다.
     * 
     * @return boolean
     */
    public boolean isModifiedConfigFailDTOArray() {
        // Same rule as the first list: the flag first, then each element's isModified.
        if (this.ConfigFailDTOArray_modified) return true;

        for (int index = 0; index < this.sizeConfigFailDTOArray(); index++) {
            if (this.getConfigFailDTOArray(index).isModified()) return true;
        }

        return false;
    }

    public void unModifiedConfigFailDTOArray() {
        this.ConfigFailDTOArray_modified = false;
    }

    public void clearConfigFailDTOArray() {
        this.ConfigFailDTOArray.clear();
        this.ConfigFailDTOArray_modified = false;
    }

    public void ensureCapacityConfigFailDTOArray(int minCapacity) {
        this.ConfigFailDTOArray.ensureCapacity(minCapacity);
    }

    public void createConfigFailDTOArray(int _size) {
        // Grows to _size with new elements and never shrinks, as createConfigDTOArray does.
        this.ConfigFailDTOArray.ensureCapacity(_size);

        for (int i = this.ConfigFailDTOArray.size(); i < _size; i++) {
            this.ConfigFailDTOArray.add(new ConfigDTO());
            this.ConfigFailDTOArray_modified = true;
        }
    }

    public ConfigsDownloadServiceDTO fillConfigFailDTOArray(int _index) {
        this.ensureCapacityConfigFailDTOArray(_index + 1);

        for (int i = this.sizeConfigFailDTOArray(); i < _index + 1; i++) {
            // i equals the current size, so this appends; the method returns this for chaining.
            this.ConfigFailDTOArray.add(i, new ConfigDTO());
            this.ConfigFailDTOArray_modified = true;
        }

        return this;
    }

    public int sizeConfigFailDTOArray() {
        return this.ConfigFailDTOArray.size();
    }

    public com.renmeno.proobject.devserver.dto.ConfigDTO[] getConfigFailDTOArray() {
        return (ConfigDTO[]) this.ConfigFailDTOArray
                .toArray(new ConfigDTO[this.ConfigFailDTOArray.size()]);
    }

    public com.renmeno.proobject.devserver.dto.ConfigDTO getConfigFailDTOArray(int _index) {
        return (ConfigDTO) this.ConfigFailDTOArray.get(_index);
    }

    /**
     * A null array empties the list without setting the flag; null slots become new elements.
     */
    public void setConfigFailDTOArray(ConfigDTO[] ConfigFailDTOArray) {
        this.ConfigFailDTOArray.clear();
        if (ConfigFailDTOArray == null) {
            return;
        }
        this.ConfigFailDTOArray.ensureCapacity(ConfigFailDTOArray.length);

        int n = ConfigFailDTOArray.length;
        for (int i = 0; i < n; i++) {
            if (ConfigFailDTOArray[i] == null) this.ConfigFailDTOArray.add(new ConfigDTO());
            else
                this.ConfigFailDTOArray.add(ConfigFailDTOArray[i]);
        }

        this.ConfigFailDTOArray_modified = true;
    }

    public void setConfigFailDTOArray(int _index, ConfigDTO ConfigFailDTOArray) {
        if (ConfigFailDTOArray == null) this.ConfigFailDTOArray.set(_index, new ConfigDTO());
        else
            this.ConfigFailDTOArray.set(_index, ConfigFailDTOArray);
        this.ConfigFailDTOArray_modified = true;
    }

    public void addConfigFailDTOArray(int _index, ConfigDTO ConfigFailDTOArray) {
        if (ConfigFailDTOArray == null) this.ConfigFailDTOArray.add(_index, new ConfigDTO());
        else
            this.ConfigFailDTOArray.add(_index, ConfigFailDTOArray);
        this.ConfigFailDTOArray_modified = true;
    }

    public void addConfigFailDTOArray(ConfigDTO ConfigFailDTOArray) {
        if (ConfigFailDTOArray == null) this.ConfigFailDTOArray.add(new ConfigDTO());
        else
            this.ConfigFailDTOArray.add(ConfigFailDTOArray);
        this.ConfigFailDTOArray_modified = true;
    }

    public com.renmeno.proobject.devserver.dto.ConfigDTO removeConfigFailDTOArray(int _index) {
        this.ConfigFailDTOArray_modified = true;
        return (ConfigDTO) this.ConfigFailDTOArray.remove(_index);
    }

    /**
     * clone object.
     * 
     * @return Object
     */
    @Override
    public Object clone(){

        // The copy logic lives in clone(DataObject); this method only supplies a fresh empty
        // target.
        ConfigsDownloadServiceDTO copyObj = new ConfigsDownloadServiceDTO();
        copyObj.clone(this);

        return copyObj;
    }

    @Override
    public void clone(DataObject _configsDownloadServiceDTO) {
        // Without this guard, clearing this instance's lists would also empty the source before
        // they are read.
        if (this == _configsDownloadServiceDTO) return;
        // Any DataObject of another class fails here with ClassCastException.
        ConfigsDownloadServiceDTO __configsDownloadServiceDTO = (ConfigsDownloadServiceDTO) _configsDownloadServiceDTO;

        super.clone(__configsDownloadServiceDTO);

        // Each element is cloned, so the copy shares no ConfigDTO with the source. Adding through
        // addConfigDTOArray sets the copy's list flag whenever the source list is non-empty.
        // Example: a source with 2 elements yields a copy with its flag set, and an empty source
        // leaves it false.
        this.clearConfigDTOArray();
        for (int index = 0; index < __configsDownloadServiceDTO.sizeConfigDTOArray(); index++) {
            this.addConfigDTOArray(index,
                (ConfigDTO) __configsDownloadServiceDTO.getConfigDTOArray(index).clone());
        }
        this.clearConfigFailDTOArray();
        for (int index = 0; index < __configsDownloadServiceDTO.sizeConfigFailDTOArray(); index++) {
            this.addConfigFailDTOArray(index,
                (ConfigDTO) __configsDownloadServiceDTO.getConfigFailDTOArray(index).clone());
        }
    }

    @Override
    public String toString() {
        // Parent text comes first, then each list on one line with indexed labels, each line ended
        // by a newline; an empty list contributes only the newline.
        StringBuilder buffer = new StringBuilder();

        buffer.append(super.toString());

        for (int index = 0; index < sizeConfigDTOArray(); index++) {
            buffer.append("ConfigDTOArray(").append(index).append(") : ").append(getConfigDTOArray(index)).append(
                " ");
        }
        buffer.append("\n");
        for (int index = 0; index < sizeConfigFailDTOArray(); index++) {
            buffer.append("ConfigFailDTOArray(").append(index).append(") : ").append(getConfigFailDTOArray(index)).append(
                " ");
        }
        buffer.append("\n");

        return buffer.toString();
    }

    /* Combine parent DTO fields and array itself fields */
    private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();

    /**
     * Sized for the parent entries plus these two. LinkedHashMap keeps the parent fields first,
     * then the two lists in insertion order.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 2);
    static {
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // Registers the list under the same key that the map conversion methods use.
        fieldPropertyMap.put("ConfigDTOArray",
            FieldPropertyFactory.getFieldProperty("ConfigDTOArray", 2,
                -1, -1, "100", "com.renmeno.proobject.devserver.dto.ConfigDTO"));
        fieldPropertyMap.put("ConfigFailDTOArray",
            FieldPropertyFactory.getFieldProperty("ConfigFailDTOArray",
                2, -1, -1, "100",
                "com.renmeno.proobject.devserver.dto.ConfigDTO"));
    }

    /**
     * 
     * field별 property 정보를 가진 Map을 반환한다.
     * 
     * @return fieldPropertyMap
     */
    @Override
    public Map getFieldPropertyMap() {
        // Returns the shared static map, the same object for every instance, so any change made
        // through it affects all instances.
        return fieldPropertyMap;
    }

    /**
     * This operation returns field property by static method.
     * 
     * @return fieldProperty
     */
    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // Dispatches on the name's hash code; names not matched here go to CommDTO's version.
        switch (fieldName.hashCode()) {
        case -2132040388:
            return new AbstractDataObjectList(ConfigDTOArray);
        case -2100604550:
            return new AbstractDataObjectList(ConfigFailDTOArray);
        default:
            return super.getAbstractArrayList(fieldName);
        }
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case -2132040388:
            // Goes through the array getter, so the caller gets a new array holding the element
            // references.
            return getConfigDTOArray();
        case -2100604550:
            return getConfigFailDTOArray();
        default:
            return super.get(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
        case -2132040388:
            // arg must be a ConfigDTO array or null, otherwise the cast throws ClassCastException;
            // null empties the list.
            setConfigDTOArray((com.renmeno.proobject.devserver.dto.ConfigDTO[]) arg);
            break;
        case -2100604550:
            setConfigFailDTOArray((com.renmeno.proobject.devserver.dto.ConfigDTO[]) arg);
            break;
        default:
            super.set(fieldName, arg);
            break;
        }
    }

    @Override
    public void clear() {
        // Passing null empties both lists without setting their flags. super.clear then resets the
        // parent fields, and clearAllIsModified runs last so that nothing marked during clearing
        // stays modified.
        com.renmeno.proobject.devserver.dto.ConfigDTO[] arg = null;
        this.setConfigDTOArray(arg);
        this.setConfigFailDTOArray(arg);
        super.clear();
        clearAllIsModified();
    }

    /**
     * Clear all isModified property of dto and all members in this dto.
     */
    @Override
    public void clearAllIsModified() {
        // Parent first, then each list flag and every element recursively, so afterwards the whole
        // tree reports unmodified.
        super.clearAllIsModified();

        this.ConfigDTOArray_modified = false;
        for (int index = 0; index < this.sizeConfigDTOArray(); index++) {
            this.getConfigDTOArray(index).clearAllIsModified();
        }
        this.ConfigFailDTOArray_modified = false;
        for (int index = 0; index < this.sizeConfigFailDTOArray(); index++) {
            this.getConfigFailDTOArray(index).clearAllIsModified();
        }
    }

    /**
     * Set isModified status by defined variable.
     * 
     * @param modified
     */
    @Override
    public void set_Modified(boolean modified) {
        // Forces one value on the parent, both list flags and every element. With true, isModified
        // returns true even when both lists are empty.
        super.set_Modified(modified);

        this.ConfigDTOArray_modified = modified;
        for (int index = 0; index < this.sizeConfigDTOArray(); index++) {
            this.getConfigDTOArray(index).set_Modified(modified);
        }
        this.ConfigFailDTOArray_modified = modified;
        for (int index = 0; index < this.sizeConfigFailDTOArray(); index++) {
            this.getConfigFailDTOArray(index).set_Modified(modified);
        }
    }

    /**
     * Return the names of the fields of this dto which are modified.
     * 
     * @return isModifiedFieldList
     */
    @Override
    public java.util.List getIsModifiedField() {
        // Each list name is added at most once: either because its flag is set, or on the first
        // modified element, after which the loop breaks.
        List fieldList = new ArrayList();

        fieldList.addAll(super.getIsModifiedField());

        if (!this.ConfigDTOArray_modified) {
            for (int index = 0; index < this.sizeConfigDTOArray(); index++) {
                if (this.getConfigDTOArray(index).isModified()) {
                    fieldList.add("ConfigDTOArray");
                    break;
                }
            }
        }
        else {
            fieldList.add("ConfigDTOArray");
        }
        if (!this.ConfigFailDTOArray_modified) {
            for (int index = 0; index < this.sizeConfigFailDTOArray(); index++) {
                if (this.getConfigFailDTOArray(index).isModified()) {
                    fieldList.add("ConfigFailDTOArray");
                    break;
                }
            }
        }
        else {
            fieldList.add("ConfigFailDTOArray");
        }

        return fieldList;
    }

    /**
     * Answer is dto field isModified status.
     * 
     * @return isModified
     */
    @Override
    public boolean isModified() {
        // Checks run in order (parent, list flag, elements), returning on the first hit, so the
        // cheap flag checks come before the element scans.
        if (super.isModified()) return true;

        if (this.ConfigDTOArray_modified) return true;
        for (int index = 0; index < this.sizeConfigDTOArray(); index++) {
            if (this.getConfigDTOArray(index).isModified()) return true;
        }
        if (this.ConfigFailDTOArray_modified) return true;
        for (int index = 0; index < this.sizeConfigFailDTOArray(); index++) {
            if (this.getConfigFailDTOArray(index).isModified()) return true;
        }

        return false;
    }

    /**
     * Delegates straight to the parent; the lists are not read from the result set here.
     */
    public void nextDto(Map columnSet, com.renmeno.proobject.devserver.dto.ConfigsDownloadServiceDTO configsDownloadServiceDTO, java.sql.ResultSet dtoRs) throws SQLException {
        super.nextDto(columnSet, configsDownloadServiceDTO, dtoRs);
    }

    @Override
    public Map toPhysicalMap() {
        // Each list becomes a List of element maps in index order. They are put after putAll, so
        // they replace any parent entries with the same keys.
        Map map = new HashMap();

        map.putAll(super.toPhysicalMap());

        List ConfigDTOArrayList = new ArrayList();
        for (int i = 0; i < this.ConfigDTOArray.size(); i++) {
            ConfigDTOArrayList.add(this.getConfigDTOArray(i).toPhysicalMap());
        }
        map.put("ConfigDTOArray", ConfigDTOArrayList);

        List ConfigFailDTOArrayList = new ArrayList();
        for (int i = 0; i < this.ConfigFailDTOArray.size(); i++) {
            ConfigFailDTOArrayList.add(this.getConfigFailDTOArray(i).toPhysicalMap());
        }
        map.put("ConfigFailDTOArray", ConfigFailDTOArrayList);

        return map;
    }

    @Override
    public void fromPhysicalMap(Map map) {
        super.fromPhysicalMap(map);

        // This fills elements by index, appending missing ones first. A missing key gives a null
        // list and a NullPointerException.
        List ConfigDTOArrayList = (List) map.get("ConfigDTOArray");
        // The list is only ever grown, so elements beyond the map's list length stay as they are.
        // Example: with a list of size 3 and a map list of 1, element 0 is overwritten and
        // elements 1 and 2 remain.
        for (int i = 0; i < ConfigDTOArrayList.size(); i++) {
            this.fillConfigDTOArray(i).getConfigDTOArray(i).fromPhysicalMap((Map) ConfigDTOArrayList.get(i));
        }

        List ConfigFailDTOArrayList = (List) map.get("ConfigFailDTOArray");
        for (int i = 0; i < ConfigFailDTOArrayList.size(); i++) {
            this.fillConfigFailDTOArray(i).getConfigFailDTOArray(i).fromPhysicalMap((Map) ConfigFailDTOArrayList.get(i));
        }
    }

    @Override
    public Map toLogicalMap() {
        // Same shape as toPhysicalMap, but each element contributes its logical map.
        Map map = new HashMap();

        map.putAll(super.toLogicalMap());

        List ConfigDTOArrayList = new ArrayList();
        for (int i = 0; i < this.ConfigDTOArray.size(); i++) {
            ConfigDTOArrayList.add(this.getConfigDTOArray(i).toLogicalMap());
        }
        map.put("ConfigDTOArray", ConfigDTOArrayList);

        List ConfigFailDTOArrayList = new ArrayList();
        for (int i = 0; i < this.ConfigFailDTOArray.size(); i++) {
            ConfigFailDTOArrayList.add(this.getConfigFailDTOArray(i).toLogicalMap());
        }
        map.put("ConfigFailDTOArray", ConfigFailDTOArrayList);

        return map;
    }

    @Override
    public void fromLogicalMap(Map map) {
        // Parent fields are read first, then each list, so a failure on a missing list key leaves
        // the parent fields already set.
        super.fromLogicalMap(map);

        // The same rule as fromPhysicalMap applies: missing elements are appended before they are
        // filled.
        List ConfigDTOArrayList = (List) map.get("ConfigDTOArray");
        for (int i = 0; i < ConfigDTOArrayList.size(); i++) {
            this.fillConfigDTOArray(i).getConfigDTOArray(i).fromLogicalMap((Map) ConfigDTOArrayList.get(i));
        }

        List ConfigFailDTOArrayList = (List) map.get("ConfigFailDTOArray");
        for (int i = 0; i < ConfigFailDTOArrayList.size(); i++) {
            this.fillConfigFailDTOArray(i).getConfigFailDTOArray(i).fromLogicalMap((Map) ConfigFailDTOArrayList.get(i));
        }
    }

    /**
     * equals 비교.
     * 
     * @param obj
     * @return boolean
     */
    public boolean equals(ConfigsDownloadServiceDTO obj){
        if (obj == this) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }

        // Sizes are compared first, so the index loop below never goes past the end of obj's list.
        if (this.ConfigDTOArray.size() != obj.sizeConfigDTOArray()) {
            return false;
        }
        int n = this.ConfigDTOArray.size();
        for (int i = 0; i < n; i++) {
            // Element equality is delegated to ConfigDTO.equals, position by position; the order
            // of elements matters.
            if (!this.getConfigDTOArray(i).equals(obj.getConfigDTOArray(i))) {
                return false;
            }
        }

        if (this.ConfigFailDTOArray.size() != obj.sizeConfigFailDTOArray()) {
            return false;
        }
        int n1 = this.ConfigFailDTOArray.size();
        for (int i = 0; i < n1; i++) {
            if (!this.getConfigFailDTOArray(i).equals(obj.getConfigFailDTOArray(i))) {
                return false;
            }
        }

        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Default serialization writes all non-static fields, including both lists and their
        // flags; the static property map is not written.
        stream.defaultWriteObject();
    }

}
