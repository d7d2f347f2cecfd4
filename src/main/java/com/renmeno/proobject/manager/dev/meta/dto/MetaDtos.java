/*
 * Holds a list of MetaDto elements on top of the fields inherited from ProManagerCommDto, with
 * flags for nullability, invalidation and modification of that list. Every mutator that replaces,
 * inserts, sets or removes elements sets both the list flag and the object-level isModified flag.
 * isModifiedMetaDto also reports true when any non-null element reports itself modified. clone,
 * equals, hashCode, toString and the name-keyed get/set handle the list and then hand inherited
 * fields to the superclass. A static field-property map, built once from the parent's map plus one
 * entry for the list, is returned by getFieldPropertyMap.
 */
package com.renmeno.proobject.manager.dev.meta.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("serial")
@DataObject
public class MetaDtos extends ProManagerCommDto {

    private static final String DTO_LOGICAL_NAME = "MetaDtos";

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
     * The list starts null rather than empty. sizeMetaDto reports 0 for null, but getMetaDto(int),
     * setMetaDto(int, ...) and removeMetaDto call the list directly, so it must first be populated
     * through create, fill, add or a whole-list setter.
     */
    private List<MetaDto> MetaDto = null;

    /**
     * Returns the backing list itself, so edits made through it do not set MetaDto_modified or
     * isModified.
     */
    public List<MetaDto> getMetaDtoList() {
        return MetaDto;
    }

    /**
     * Starts true, and no method in this class changes it.
     */
    private transient boolean MetaDto_nullable = true;

    public boolean isNullableMetaDto() {
        return MetaDto_nullable;
    }

    /**
     * Stored and reported through its accessors, but not read by any other method here.
     */
    private transient boolean MetaDto_invalidation = false;

    public void setInvalidationMetaDto(boolean invalidation) {
        MetaDto_invalidation = invalidation;
    }

    public boolean isInvalidationMetaDto() {
        return MetaDto_invalidation;
    }

    private transient boolean MetaDto_modified = false;

    public boolean isModifiedMetaDto() {
        // The list flag records whole-list changes. The loop then asks each non-null element, so
        // an element edited in place still counts as a list change.
        if (MetaDto_modified) {
            return true;
        }
        for (int i = 0; i < this.sizeMetaDto(); i++) {
            if (getMetaDto(i) != null && getMetaDto(i).isModified()) {
                return true;
            }
        }
        return false;
    }

    public void unModifiedMetaDto() {
        MetaDto_modified = false;
    }

    /**
     * MetaDto
     * Clear list MetaDto;
     */
    public void clearMetaDto() {
        if (MetaDto != null) {
            // Empties the existing list instance rather than dropping it, so getMetaDtoList
            // returns an empty list afterwards, not null. The object-level isModified flag is left
            // unchanged.
            MetaDto.clear();
        }
        MetaDto_modified = false;
    }

    /**
     * MetaDto
     * Capacity check
     */
    public void ensureCapacityMetaDto(int mincapacity) {
        // Every assignment to the field in this class stores either null or a new ArrayList, which
        // is what makes the cast in the else branch hold.
        if (this.MetaDto == null) {
            this.MetaDto = new ArrayList<MetaDto>(mincapacity);
        } else {
            ((ArrayList<MetaDto>) this.MetaDto).ensureCapacity(mincapacity);
        }
    }

    public void createMetaDto(int _size) {
        ensureCapacityMetaDto(_size);
        // Pads the list with new MetaDto instances up to _size. For example, size 2 and _size 5
        // appends three elements. If the list already has _size or more elements, nothing is added
        // and the flag is untouched.
        for (int i = MetaDto.size(); i < _size; i++) {
            MetaDto.add(new MetaDto());
            MetaDto_modified = true;
        }
    }

    public MetaDtos fillMetaDto(int _index) {
        // Makes index _index valid. For example, with one element and _index 3, it appends at
        // positions 1, 2 and 3, giving size 4. It returns this so calls can be chained.
        ensureCapacityMetaDto(_index + 1);
        for (int i = this.sizeMetaDto(); i < _index + 1; i++) {
            this.MetaDto.add(i, new MetaDto());
            this.MetaDto_modified = true;
        }
        return this;
    }

    /**
     * MetaDto
     * Size of list MetaDto
     *
     * @return
     */
    public int sizeMetaDto() {
        if (this.MetaDto == null) {
            return 0;
        }
        return this.MetaDto.size();
    }

    /**
     * MetaDto
     * Gets a copy of list MetaDto, for modifying copied list
     *
     * @return MetaDto[]
     */
    public MetaDto[] getMetaDto() {
        if (this.MetaDto == null) {
            return null;
        }
        // Returns a new array, so replacing slots in it does not touch the list. The elements are
        // still the same MetaDto objects.
        return this.MetaDto.toArray(new MetaDto[MetaDto.size()]);
    }

    /**
     * MetaDto
     * Get element MetaDto at index
     *
     * @param _index
     * @return MetaDto
     */
    public MetaDto getMetaDto(int _index) {
        return this.MetaDto.get(_index);
    }

    public void setMetaDto(List<MetaDto> MetaDto) {
        if (MetaDto != null) {
            // Nulling the field first makes ensureCapacityMetaDto allocate a fresh list. The
            // caller's list is therefore copied, not shared, while its elements are shared and
            // null entries are kept.
            this.MetaDto = null;
            ensureCapacityMetaDto(MetaDto.size());
            int size = MetaDto.size();
            for (int i = 0; i < size; i++) {
                if (MetaDto.get(i) == null) {
                    this.MetaDto.add(null);
                } else {
                    this.MetaDto.add(MetaDto.get(i));
                }
            }
        } else {
            // A null argument leaves the list null but still marks it modified.
            this.MetaDto = null;
        }
        MetaDto_modified = true;
        isModified = true;
    }

    public void setMetaDto(MetaDto[] MetaDto) {
        if (MetaDto != null) {
            this.MetaDto = null;
            ensureCapacityMetaDto(MetaDto.length);
            int size = MetaDto.length;
            for (int i = 0; i < size; i++) {
                if (MetaDto[i] == null) {
                    this.MetaDto.add(null);
                } else {
                    this.MetaDto.add(MetaDto[i]);
                }
            }
        } else {
            this.MetaDto = null;
        }
        MetaDto_modified = true;
        isModified = true;
    }

    public void setMetaDto(int _index, MetaDto MetaDto) {
        if (MetaDto == null) {
            // Replaces an existing slot only, so _index must be below sizeMetaDto().
            this.MetaDto.set(_index, null);
        } else {
            this.MetaDto.set(_index, MetaDto);
        }
        MetaDto_modified = true;
        isModified = true;
    }

    public void addMetaDto(int _index, MetaDto MetaDto) {
        if (this.MetaDto == null) {
            // On first use the list is created with capacity 100, the same figure as the array
            // setting in the field-property entry.
            this.MetaDto = new ArrayList<MetaDto>(100);
        }
        if (MetaDto == null) {
            this.MetaDto.add(_index, null);
        } else {
            this.MetaDto.add(_index, MetaDto);
        }
        MetaDto_modified = true;
        isModified = true;
    }

    public void addMetaDto(MetaDto MetaDto) {
        if (this.MetaDto == null) {
            this.MetaDto = new ArrayList<MetaDto>(100);
        }
        if (MetaDto == null) {
            this.MetaDto.add(null);
        } else {
            this.MetaDto.add(MetaDto);
        }
        MetaDto_modified = true;
        isModified = true;
    }

    public MetaDto removeMetaDto(int _index) {
        // The flags are set before removal, so an out-of-range index still leaves the object
        // marked modified when remove throws.
        MetaDto_modified = true;
        isModified = true;

        return this.MetaDto.remove(_index);
    }


    /**
     * Clear all isModified
     */
    public void clearAllIsModified() {
        // Resets the parent's flags, then the list flag, then each non-null element's flags, and
        // finally this object's flag.
        super.clearAllIsModified();

        MetaDto_modified = false;
        for (int i = 0; i < this.sizeMetaDto(); i++) {
            if (getMetaDto(i) != null) {
                getMetaDto(i).clearAllIsModified();
            }
        }
        this.isModified = false;
    }

    /**
     * Modified field list
     * @return List<String>
     */
    public List<String> getIsModifiedField() {
        List<String> list = new ArrayList<String>();

        // The parent's list may be null. "MetaDto" is added only when the list flag is set, not
        // when an element alone has changed.
        if (super.getIsModifiedField() != null) {
            list.addAll(super.getIsModifiedField());
        }

        if (MetaDto_modified) {
            list.add("MetaDto");
        }

        return list;
    }

    /** getter method for isModified
     * @return isModified value */
    @Override
    public boolean isModified() {
        // Element edits made in place are not counted here, unlike in isModifiedMetaDto.
        if (super.isModified()) {
            return true;
        } else {
            return this.isModified;
        }
    }

    /**
     * @return clone object reference
     */
    public Object clone()
    {
        MetaDtos copyObj = new MetaDtos();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * @param _metaDtos DataObject
     */
    public void clone(final com.renmeno.proobject.model.dataobject.DataObject _metaDtos)
    {
        // Returning early on self-clone matters, because clearMetaDto would otherwise empty the
        // very list about to be copied.
        if (this == _metaDtos)
            return;
        MetaDtos __metaDtos = (MetaDtos)_metaDtos;

        super.clone(__metaDtos);
        // Each element is copied through its own clone, and nulls stay null. Because the copying
        // goes through addMetaDto, the result is marked modified.
        this.clearMetaDto();

        for (int i = 0; i < __metaDtos.sizeMetaDto(); i++) {
            this.addMetaDto(i, __metaDtos.getMetaDto(i) == null ? null : (com.renmeno.proobject.manager.dev.meta.dto.MetaDto) __metaDtos.getMetaDto(i).clone() );
        }
    }

    /**
     * toString
     * @return String
     */
     @Override
    public String toString()
    {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

            // With two elements the output reads "MetaDto [(0) : a (1) : b ]". A null or empty
            // list gives "MetaDto []".
            buffer.append("MetaDto [");
            for (int i = 0; i < this.sizeMetaDto(); i++) {
                buffer.append("(").append(i).append(") : ");
                buffer.append(getMetaDto(i)).append(" ");
            }
            buffer.append("]");

        buffer.append("\n");

        return buffer.toString();
    }

    private static final Map<String, FieldProperty> parentfieldPropertyMap;
    private static final Map<String, FieldProperty> fieldPropertyMap;

    static {
        // Copies the parent's entries first, so the LinkedHashMap keeps parent fields ahead of
        // "MetaDto" in insertion order. It is sized parent size + 1 for the one added entry.
        parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
        fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);

        fieldPropertyMap.putAll(parentfieldPropertyMap);

        fieldPropertyMap.put("MetaDto",
            FieldProperty.builder()
                .setPhysicalName("MetaDto")
                .setLogicalName("MetaDto")
                .setType(2)
                .setDecimal(-1)
                .setArray("100")
                .setReference("com.renmeno.proobject.manager.dev.meta.dto.MetaDto").build());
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
    public Object get(final String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            // Any other name goes to the superclass.
            case "MetaDto" : return getMetaDtoList();
        }
        return super.get(fieldName);
    }

    /**
     * set
     */
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException{
        switch(fieldName) {
            // arg must be a List, or the unchecked cast fails. The value is copied and flagged
            // through setMetaDto.
            case "MetaDto" : setMetaDto((List<MetaDto>)arg); return;
        }
        super.set(fieldName, arg);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses instanceof, so a subclass instance can compare equal, provided super.equals agrees.
        if (!(obj instanceof MetaDtos))
            return false;
        if (!super.equals(obj))
            return false;
        final MetaDtos _MetaDtos = (MetaDtos) obj;

        // A null list and an empty list both have size 0 here, yet they are treated as unequal.
        if ((this.MetaDto == null) != (_MetaDtos.getMetaDtoList() == null))
            return false;
        if (this.sizeMetaDto() != _MetaDtos.sizeMetaDto()) {
            return false;
        }
        for (int i = 0, size = this.sizeMetaDto(); i < size; i++) {
            if (!java.util.Objects.equals(getMetaDto(i), _MetaDtos.getMetaDto(i)))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();
        // A null list contributes 0 and an empty list contributes 1, because List.hashCode of an
        // empty list is 1. This matches equals, which also tells the two apart.
        result = prime * result + (this.MetaDto == null ? 0 : this.MetaDto.hashCode());
        return result;
    }

    @Override
    public void clear() {
        // Unlike clearMetaDto, this drops the list to null. Flags are reset last, so nothing set
        // during clearing stays flagged.
        this.MetaDto = null;
        super.clear();
        this.clearAllIsModified();
    }

    /**
     * Only non-transient state is written, so the list is serialized and all the flag fields are
     * skipped.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
