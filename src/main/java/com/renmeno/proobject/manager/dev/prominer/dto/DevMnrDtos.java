/*
 * DevMnrDtos holds one rootClass string and an ordered list of DevMnrDto records, and tracks edits
 * with per-field modified and invalidation flags. Most setters and list mutators raise both the
 * field flag and the object-wide isModified flag, and clearAllIsModified lowers them again.
 * Name-based access through get and set uses the same two field names that key fieldPropertyMap.
 * clone copies rootClass and clones each element in order, so the copy owns its own element
 * objects.
 */
package com.renmeno.proobject.manager.dev.prominer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class DevMnrDtos extends com.renmeno.proobject.model.dataobject.DataObject {
    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "DevMnrDtos";
    private static final long serialVersionUID = 1L;
    private boolean isModified = false;

    private String rootClass = EMPTY_STRING;
    private boolean rootClass_nullable = false;
    public boolean isNullableRootClass() { return rootClass_nullable; }

    private boolean rootClass_invalidation = false;
    public void setInvalidationRootClass(boolean invalidation) { rootClass_invalidation = invalidation; }
    public boolean isInvalidationRootClass() { return rootClass_invalidation; }

    private boolean rootClass_modified = false;
    public boolean isModifiedRootClass() { return rootClass_modified; }
    public void unModifiedRootClass() { this.rootClass_modified = false; }
    public String getRootClass() { return this.rootClass; }
    public String getNvlRootClass() { if( this.getRootClass() == null ){ return EMPTY_STRING; } return this.getRootClass(); }
    /**
     * A null argument is stored as EMPTY_STRING, so rootClass is not set to null through this
     * setter.
     */
    public void setRootClass(String rootClass) {
        if ( rootClass == null ) {
            this.rootClass = EMPTY_STRING;
        } else {
            this.rootClass = rootClass;
        }
        rootClass_modified = true;
        isModified = true;
    }

    /**
     * The list is created with an initial capacity of 100 and is never replaced. Every mutator
     * works on this same instance, and the cast to ArrayList in the capacity methods depends on
     * that.
     */
    private List<DevMnrDto> DevMnrDto = new ArrayList<DevMnrDto>(100);
    /**
     * The live list is returned, so adding or removing through it changes this object without
     * raising any modified flag.
     */
    public List<DevMnrDto> getDevMnrDtoList ( ) { return this.DevMnrDto; }

    private boolean DevMnrDto_invalidation = false;
    public void setInvalidationDevMnrDto(boolean invalidation) { DevMnrDto_invalidation = invalidation; }
    public boolean isInvalidationDevMnrDto() { return DevMnrDto_invalidation; }

    private boolean DevMnrDto_modified = false;
    /**
     * Returns true when the list flag is raised or when any element reports isModified. Element
     * edits are seen here but are not reflected in this object's own isModified().
     */
    public boolean isModifiedDevMnrDto() {
        if ( DevMnrDto_modified == true ) {
            return true;
        }
        for (int index = 0; index < sizeDevMnrDto(); index++ ) {
            if (getDevMnrDto(index).isModified() == true ) {
                return true;
            }
        }
        return false;
    }
    public void unModifiedDevMnrDto() { this.DevMnrDto_modified = false; }
    /**
     * Resets only the list flag and leaves isModified unchanged.
     */
    public void clearDevMnrDto () { this.DevMnrDto.clear(); DevMnrDto_modified = false; }
    public void ensureCapacityDevMnrDto(int minCapacity) {
        ((ArrayList<DevMnrDto>)DevMnrDto).ensureCapacity(minCapacity);
    }
    /**
     * Grows the list to _size with new elements and never shrinks it. For example, a size of 3
     * with _size 5 adds two entries, while _size 2 does nothing. It raises only the list flag, not
     * isModified.
     */
    public void createDevMnrDto(int _size) {
        ((ArrayList<DevMnrDto>)DevMnrDto).ensureCapacity(_size);
        for (int i = DevMnrDto.size(); i < _size; i++) {
            DevMnrDto.add(new DevMnrDto());
            DevMnrDto_modified = true;
        }
    }
    /**
     * Pads the list so that _index becomes a valid position. For example, size 2 with _index 4
     * appends entries at 2, 3 and 4. It returns this so calls can be chained.
     */
    public DevMnrDtos fillDevMnrDto(int _index) {
        ensureCapacityDevMnrDto(_index+1);
        for (int i = sizeDevMnrDto(); i < _index + 1; i++ ) {
            DevMnrDto.add(i, new DevMnrDto());
            DevMnrDto_modified = true;
        }
        return this;
    }
    public int sizeDevMnrDto () { return DevMnrDto.size(); }
    /**
     * toArray gives a new array, so replacing its slots does not alter the list, although the
     * element objects are shared.
     */
    public DevMnrDto [] getDevMnrDto() { return DevMnrDto.toArray(new DevMnrDto[DevMnrDto.size()]); }
    /**
     * Throws IndexOutOfBoundsException for a missing index; fillDevMnrDto can pad the list
     * beforehand.
     */
    public DevMnrDto getDevMnrDto (int _index) { return DevMnrDto.get(_index); }
    public void setDevMnrDto(List<DevMnrDto> DevMnrDto) {
        // When the caller passes this object's own list, it is copied first, because the clear
        // below would otherwise empty the source before it is read.
        if (DevMnrDto == this.DevMnrDto) {
            DevMnrDto = new ArrayList<DevMnrDto>(DevMnrDto);
        }
        this.DevMnrDto.clear();
        // A null list leaves the list cleared but returns before either flag is raised.
        if (DevMnrDto == null) {
            return;
        }
        int n = DevMnrDto.size();
        for (int i = 0; i < n; i++ ) {
            // Null entries become new DevMnrDto instances, so [a, null, b] is stored as [a, fresh,
            // b].
            if (DevMnrDto.get(i) == null) {
                this.DevMnrDto.add(new DevMnrDto());
            } else {
                this.DevMnrDto.add(DevMnrDto.get(i));
            }
        }
        DevMnrDto_modified = true;
        isModified = true;
    }
    public void setDevMnrDto(DevMnrDto [] DevMnrDto) {
        this.DevMnrDto.clear();
        if (DevMnrDto == null) {
            return;
        }
        ((ArrayList<DevMnrDto>)this.DevMnrDto).ensureCapacity(DevMnrDto.length);
        int n = DevMnrDto.length;
        for (int i = 0; i < n; i++ ) {
            if (DevMnrDto[i] == null) {
                this.DevMnrDto.add(new DevMnrDto());
            } else {
                this.DevMnrDto.add(DevMnrDto[i]);
            }
        }
        DevMnrDto_modified = true;
        isModified = true;
    }
    /**
     * List.set needs an existing index; setting at size() throws rather than appending.
     */
    public void setDevMnrDto(int _index, DevMnrDto DevMnrDto) {
        if (DevMnrDto == null) {
            this.DevMnrDto.set(_index, new DevMnrDto());
        } else {
            this.DevMnrDto.set(_index, DevMnrDto);
        }
        DevMnrDto_modified = true;
        isModified = true;
    }
    public void addDevMnrDto(int _index, DevMnrDto DevMnrDto) {
        if (DevMnrDto == null) {
            this.DevMnrDto.add(_index, new DevMnrDto());
        } else {
            this.DevMnrDto.add(_index, DevMnrDto);
        }
        DevMnrDto_modified = true;
        isModified = true;
    }
    public void addDevMnrDto(DevMnrDto DevMnrDto) {
        if (DevMnrDto == null) {
            this.DevMnrDto.add(new DevMnrDto());
        } else {
            this.DevMnrDto.add(DevMnrDto);
        }
        DevMnrDto_modified = true;
        isModified = true;
    }
    /**
     * Both flags are raised before the removal, so they stay raised even when remove throws for a
     * bad index.
     */
    public DevMnrDto removeDevMnrDto(int _index) {
        DevMnrDto_modified = true;
        isModified = true;
        return DevMnrDto.remove(_index);
    }

    /**
     * Element flags are not touched; isModifiedDevMnrDto can still return true afterwards.
     */
    public void clearAllIsModified( ) {
        rootClass_modified = false;
        DevMnrDto_modified = false;
        isModified = false;
    }

    public List<String> getIsModifiedField () {
        List<String> modifiedFields = new ArrayList<String>();
        if ( rootClass_modified == true ){ modifiedFields.add("rootClass"); }
        if ( DevMnrDto_modified == true ){ modifiedFields.add("DevMnrDto"); }
        return modifiedFields;
    }

    public boolean isModified () { return this.isModified; }

    @Override
    public Object clone() {
        // The copy is filled through setters, so it ends with its rootClass and isModified flags
        // raised.
        DevMnrDtos copyObj = new DevMnrDtos();
        copyObj.clone(this);
        return copyObj;
    }

    public void clone(com.renmeno.proobject.model.dataobject.DataObject _devMnrDtos) {
        // Cloning from itself returns early, because clearDevMnrDto would otherwise wipe the list
        // being copied.
        if (this == _devMnrDtos) {
            return;
        }
        // Any argument that is not a DevMnrDtos fails here with ClassCastException.
        DevMnrDtos __devMnrDtos = (DevMnrDtos) _devMnrDtos;
        this.setRootClass(__devMnrDtos.getRootClass());
        this.clearDevMnrDto();
        for (int index = 0; index < __devMnrDtos.sizeDevMnrDto(); index++) {
            this.addDevMnrDto(index, (DevMnrDto) __devMnrDtos.getDevMnrDto(index).clone());
        }
    }

    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("rootClass : ").append(rootClass).append("\n");
        buffer.append("DevMnrDto [");
        for (int index = 0; index < sizeDevMnrDto(); index++) {
            buffer.append("(").append(index).append(") : ").append(getDevMnrDto(index)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * A LinkedHashMap keeps rootClass before DevMnrDto. The map is static, so every instance and
     * both getters share one map.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
    static {
        fieldPropertyMap.put("rootClass", FieldPropertyFactory.getFieldProperty("rootClass", "", "", "", false, false, false, 66, 200,  -1, null, null));
        fieldPropertyMap.put("DevMnrDto", FieldPropertyFactory.getFieldProperty("DevMnrDto", "", "", "", false, false, false,  2, -1,  -1, "100", "com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto"));
    }
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "rootClass" : return getRootClass();
            case "DevMnrDto" : return getDevMnrDtoList();
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "rootClass" : setRootClass((String)arg); return;
            // The unchecked cast means a non-List argument throws ClassCastException, and a null
            // argument only clears the list.
            case "DevMnrDto" : setDevMnrDto((List<DevMnrDto>)arg); return;
            default: throw new FieldNotFoundException(fieldName);
        }
    }

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DevMnrDtos))
            return false;
        DevMnrDtos _DevMnrDtos = (DevMnrDtos) obj;
        // Elements are compared position by position, so the same records in a different order are
        // not equal.
        if (rootClass != null ? !rootClass.equals(_DevMnrDtos.getRootClass()) : _DevMnrDtos.getRootClass() != null  ) {
            return false;
        }
        if (DevMnrDto.size() != _DevMnrDtos.sizeDevMnrDto()) { return false; }
        int n = DevMnrDto.size();
        for (int i = 0; i < n; i++ ) {
            if (!getDevMnrDto(i).equals(_DevMnrDtos.getDevMnrDto(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash is folded in the same order equals compares. With rootClass hash h and an empty
        // list the result is 31 + h, and each element then multiplies the running value by 31
        // before adding its own hash.
        result = prime * result + (rootClass == null ? 0 : rootClass.hashCode());
        int n = DevMnrDto.size();
        for (int i = 0; i < n; i++ ) {
            result = (prime * result) + getDevMnrDto(i).hashCode();
        }
        return result;
    }

    private void writeObject(ObjectOutputStream stream)
        throws IOException {
        // Default serialization writes every non-transient instance field, including the modified
        // and invalidation flags.
        stream.defaultWriteObject();
    }
}
