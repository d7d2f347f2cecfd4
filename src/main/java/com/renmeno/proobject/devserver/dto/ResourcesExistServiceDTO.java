/*
 * Holds a list of ResourceNodeDTO elements on top of the fields inherited from CommDTO, and tracks
 * whether that list changed. Each list mutator except the clear methods sets a list-level modified
 * flag. isModified, getIsModifiedField and isModifiedResourceNodeDTOArray also ask each element,
 * so a change inside an element counts as a change to this object. A static field-property map and
 * hashCode-dispatched get, set and getAbstractArrayList give name-driven access to the list.
 * toPhysicalMap and toLogicalMap turn the list into a list of element maps, and the from methods
 * write such lists back into existing or newly appended elements.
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

public class ResourcesExistServiceDTO extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "ResourcesExistServiceDTO";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Raw list whose getters cast every entry to ResourceNodeDTO; the typed add and set methods
     * below substitute a new empty element for null, so entries added through them are never null.
     */
    private ArrayList ResourceNodeDTOArray = new ArrayList();

    /**
     * Only stored and returned by its two accessors; clear, clone and the modified-flag methods
     * leave it as it is.
     */
    private boolean ResourceNodeDTOArray_invalidation = false;

    public void setInvalidationResourceNodeDTOArray(boolean invalidation) {
        ResourceNodeDTOArray_invalidation = invalidation;
    }

    public boolean isInvalidationResourceNodeDTOArray() {
        return ResourceNodeDTOArray_invalidation;
    }

    /**
     * Set by structural changes to the list only; a change made inside an element is not recorded
     * here and is found instead by scanning the elements.
     */
    private boolean ResourceNodeDTOArray_modified = false;

    private java.util.ArrayList getResourceNodeDTOArrayList() {
        return ResourceNodeDTOArray;
    }

    /**
     * Returns at the first hit: the list flag is checked first, then each element's isModified in
     * index order.
     */
    public boolean isModifiedResourceNodeDTOArray() {
        if (ResourceNodeDTOArray_modified)
            return true;

        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            if (getResourceNodeDTOArray(index).isModified())
                return true;
        }

        return false;
    }

    /**
     * Resets only the list flag; elements keep their own modified state, so
     * isModifiedResourceNodeDTOArray can still return true right after this call.
     */
    public void unModifiedResourceNodeDTOArray() {
        ResourceNodeDTOArray_modified = false;
    }

    /**
     * Unlike the other mutators this resets the flag, so a freshly cleared list reads as
     * unchanged.
     */
    public void clearResourceNodeDTOArray() {
        ResourceNodeDTOArray.clear();
        ResourceNodeDTOArray_modified = false;
    }

    public void ensureCapacityResourceNodeDTOArray(int minCapacity) {
        ResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * Pads with new empty elements up to _size and never removes any. Example: size 2 and _size 5
     * appends three elements and sets the flag; size 5 and _size 3 changes nothing and leaves the
     * flag as it was.
     */
    public void createResourceNodeDTOArray(int _size) {
        ResourceNodeDTOArray.ensureCapacity(_size);
        for (int i = ResourceNodeDTOArray.size(); i < _size; i++) {
            ResourceNodeDTOArray.add(new ResourceNodeDTO());
            ResourceNodeDTOArray_modified = true;
        }
    }

    /**
     * Makes index _index exist by appending empty elements, then returns this so a getter can be
     * chained on it, as the from methods do. Example: size 1 and _index 3 appends elements at 1, 2
     * and 3; size 4 and _index 3 adds nothing.
     */
    public ResourcesExistServiceDTO fillResourceNodeDTOArray(int _index) {
        ensureCapacityResourceNodeDTOArray(_index + 1);
        for (int i = sizeResourceNodeDTOArray(); i < (_index + 1); i++) {
            ResourceNodeDTOArray.add(i, new ResourceNodeDTO());
            ResourceNodeDTOArray_modified = true;
        }
        return this;
    }

    public int sizeResourceNodeDTOArray() {
        return ResourceNodeDTOArray.size();
    }

    /**
     * Returns a new array, so replacing its slots does not touch the list, but the element objects
     * are the same ones the list holds.
     */
    public com.renmeno.proobject.devserver.dto.ResourceNodeDTO[] getResourceNodeDTOArray() {
        return (ResourceNodeDTO[]) ResourceNodeDTOArray
                .toArray(new ResourceNodeDTO[ResourceNodeDTOArray.size()]);
    }

    /**
     * Does no padding; an index outside 0 to size-1 throws IndexOutOfBoundsException from the
     * list.
     */
    public com.renmeno.proobject.devserver.dto.ResourceNodeDTO getResourceNodeDTOArray(int _index) {
        return (ResourceNodeDTO) ResourceNodeDTOArray.get(_index);
    }

    /**
     * Replaces the whole content: the list is emptied first, so a null array leaves it empty with
     * the flag as it was, while a non-null array sets the flag and turns each null slot into a new
     * empty element.
     */
    public void setResourceNodeDTOArray(
            com.renmeno.proobject.devserver.dto.ResourceNodeDTO[] ResourceNodeDTOArray) {
        this.ResourceNodeDTOArray.clear();

        if (ResourceNodeDTOArray == null) {
            return;
        }
        this.ResourceNodeDTOArray.ensureCapacity(ResourceNodeDTOArray.length);
        for (int i = 0, n = ResourceNodeDTOArray.length; i < n; i++) {
            if (ResourceNodeDTOArray[i] == null) {
                this.ResourceNodeDTOArray
                        .add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
            } else {
                this.ResourceNodeDTOArray.add(ResourceNodeDTOArray[i]);
            }
        }
        ResourceNodeDTOArray_modified = true;
    }

    /**
     * The slot must already exist; call fillResourceNodeDTOArray first to grow the list.
     */
    public void setResourceNodeDTOArray(int _index,
            com.renmeno.proobject.devserver.dto.ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray == null) {
            this.ResourceNodeDTOArray.set(_index,
                    new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.ResourceNodeDTOArray.set(_index, ResourceNodeDTOArray);
        }
        ResourceNodeDTOArray_modified = true;
    }

    /**
     * Inserts and shifts later elements right; _index may equal the current size to append.
     */
    public void addResourceNodeDTOArray(int _index,
            com.renmeno.proobject.devserver.dto.ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray == null) {
            this.ResourceNodeDTOArray.add(_index,
                    new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.ResourceNodeDTOArray.add(_index, ResourceNodeDTOArray);
        }
        ResourceNodeDTOArray_modified = true;
    }

    public void addResourceNodeDTOArray(
            com.renmeno.proobject.devserver.dto.ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray == null) {
            this.ResourceNodeDTOArray.add(new com.renmeno.proobject.devserver.dto.ResourceNodeDTO());
        } else {
            this.ResourceNodeDTOArray.add(ResourceNodeDTOArray);
        }
        ResourceNodeDTOArray_modified = true;
    }

    /**
     * The flag is set before the removal, so it stays set even when a bad index makes remove
     * throw.
     */
    public com.renmeno.proobject.devserver.dto.ResourceNodeDTO removeResourceNodeDTOArray(int _index) {
        ResourceNodeDTOArray_modified = true;
        return (com.renmeno.proobject.devserver.dto.ResourceNodeDTO) ResourceNodeDTOArray
                .remove(_index);
    }

    /**
     * Creates an empty instance and copies this one into it through clone(DataObject).
     */
    public Object clone() {
        ResourcesExistServiceDTO copyObj = new ResourcesExistServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * Deep copy: each source element is cloned, so later changes to either object's elements do
     * not reach the other. The self check matters because clearing first would otherwise empty the
     * source before it is read. Any other DataObject type fails the cast, and a copied non-empty
     * list ends with its flag set by addResourceNodeDTOArray.
     */
    public void clone(DataObject _resourcesExistServiceDTO) {
        if (this == _resourcesExistServiceDTO)
            return;
        ResourcesExistServiceDTO __resourcesExistServiceDTO = (ResourcesExistServiceDTO) _resourcesExistServiceDTO;
        super.clone(__resourcesExistServiceDTO);
        clearResourceNodeDTOArray();
        for (int index = 0; index < __resourcesExistServiceDTO.sizeResourceNodeDTOArray(); index++) {
            addResourceNodeDTOArray(index, (com.renmeno.proobject.devserver.dto.ResourceNodeDTO) __resourcesExistServiceDTO
                    .getResourceNodeDTOArray(index).clone());
        }
    }

    /**
     * After the parent's text, each element adds "ResourceNodeDTOArray(i) : element " and a final
     * newline follows; an empty list adds only the newline.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            buffer.append("ResourceNodeDTOArray(").append(index).append(") : ")
                    .append(getResourceNodeDTOArray(index)).append(" ");
        }

        buffer.append("\n");
        return buffer.toString();
    }


    /**
     * Must stay above the static block, which reads it; static initializers run in textual order.
     */
    private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    private static final Map fieldPropertyMap;
    static {
        // LinkedHashMap keeps the parent's entries first, in their order, then the list entry; the
        // capacity allows for exactly one entry more than the parent has.
        fieldPropertyMap = new LinkedHashMap(parentfieldPropertyMap.size() + 1);
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        fieldPropertyMap.put("ResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty(
                "ResourceNodeDTOArray", 2, -1, -1, "100",
                "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
    }

    /**
     * Every instance returns the same shared static map.
     */
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    /**
     * Dispatches on the name's hashCode. The single case wraps the live list rather than a copy;
     * every other name goes to the parent.
     */
    public Object getAbstractArrayList(final String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case 2080566058:
                return new AbstractDataObjectList(ResourceNodeDTOArray);
        }
        return super.getAbstractArrayList(fieldName);
    }

    /**
     * The single case returns an array snapshot from getResourceNodeDTOArray(), not the live list.
     */
    public Object get(final String fieldName) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case 2080566058:
                return getResourceNodeDTOArray();
        }
        return super.get(fieldName);
    }

    /**
     * The matching case expects a ResourceNodeDTO array or null and replaces the whole list; any
     * other type throws ClassCastException.
     */
    public void set(final String fieldName, final Object arg) throws FieldNotFoundException {
        switch (fieldName.hashCode()) {
            case 2080566058:
                setResourceNodeDTOArray((ResourceNodeDTO[]) arg);
                return;
        }
        super.set(fieldName, arg);
    }

    /**
     * The list is emptied before the parent clears its fields, and all flags are reset last, so a
     * cleared object reports isModified false.
     */
    public void clear() {
        setResourceNodeDTOArray((ResourceNodeDTO[]) null);

        super.clear();
        clearAllIsModified();
    }

    /**
     * Recursive: resets the parent's flags, the list flag and every element's own flags.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        ResourceNodeDTOArray_modified = false;

        for (int i = 0; i < sizeResourceNodeDTOArray(); i++) {
            getResourceNodeDTOArray(i).clearAllIsModified();
        }
    }

    /**
     * Forces one value onto the parent, the list flag and each element; set_Modified(true) makes
     * isModified true even when the list is empty.
     */
    public void set_Modified(boolean modified) {
        super.set_Modified(modified);
        ResourceNodeDTOArray_modified = modified;

        for (int i = 0; i < sizeResourceNodeDTOArray(); i++) {
            getResourceNodeDTOArray(i).set_Modified(modified);
        }
    }

    /**
     * The list name is added at most once: if the list flag is set, or else at the first modified
     * element, where the loop returns.
     */
    public List getIsModifiedField() {
        final List fieldList = new ArrayList();

        fieldList.addAll(super.getIsModifiedField());

        if (ResourceNodeDTOArray_modified) {
            fieldList.add("ResourceNodeDTOArray");
        } else {
            for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
                if (getResourceNodeDTOArray(index).isModified()) {
                    fieldList.add("ResourceNodeDTOArray");
                    return fieldList;
                }
            }
        }
        return fieldList;
    }

    /**
     * Parent fields are checked first, then the list flag, then each element, stopping at the
     * first true.
     */
    public boolean isModified() {
        if (super.isModified())
            return true;
        if (ResourceNodeDTOArray_modified)
            return true;
        for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
            if (getResourceNodeDTOArray(index).isModified())
                return true;
        }
        return false;
    }


    /**
     * All ResultSet reading is delegated to the parent; no list elements are built from columns
     * here.
     */
    public void nextDto(Map columnSet, com.renmeno.proobject.devserver.dto.ResourcesExistServiceDTO dto,
            ResultSet dtoRs) throws SQLException {
        super.nextDto(columnSet, dto, dtoRs);

    }


    /**
     * Each element becomes its own physical map, in list order, under the list name; an empty list
     * gives an empty list value.
     */
    public Map toPhysicalMap() {
        Map map = new HashMap();
        map.putAll(super.toPhysicalMap());

        List ResourceNodeDTOArrayList = new ArrayList();

        for (int i = 0; i < ResourceNodeDTOArray.size(); i++) {
            ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i).toPhysicalMap());
        }
        map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList);

        return map;
    }

    /**
     * Elements are updated in place, and fillResourceNodeDTOArray appends missing ones first.
     * The key must be present.
     */
    public void fromPhysicalMap(Map map) {
        super.fromPhysicalMap(map);

        List ResourceNodeDTOArrayList = (List) map.get("ResourceNodeDTOArray");
        // Only indexes present in the map's list are visited, so existing elements beyond its
        // length are kept and the list never shrinks.
        for (int i = 0; i < ResourceNodeDTOArrayList.size(); i++) {
            fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromPhysicalMap(
                    (Map) ResourceNodeDTOArrayList.get(i));
        }
    }

    /**
     * Mirrors toPhysicalMap, using each element's logical map instead.
     */
    public Map toLogicalMap() {
        Map map = new HashMap();
        map.putAll(super.toLogicalMap());

        List ResourceNodeDTOArrayList = new ArrayList();

        for (int i = 0; i < ResourceNodeDTOArray.size(); i++) {
            ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i).toLogicalMap());
        }
        map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList);

        return map;
    }

    /**
     * Same in-place rule as fromPhysicalMap: missing elements are appended first.
     */
    public void fromLogicalMap(Map map) {
        super.fromLogicalMap(map);

        List ResourceNodeDTOArrayList = (java.util.List) map.get("ResourceNodeDTOArray");
        // As in fromPhysicalMap, extra existing elements beyond the map's list survive.
        for (int i = 0; i < ResourceNodeDTOArrayList.size(); i++) {
            fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromLogicalMap(
                    (Map) ResourceNodeDTOArrayList.get(i));
        }
    }



    /**
     * Compares parent fields, then list sizes, then elements pairwise in index order using each
     * element's equals, returning false at the first difference.
     */
    public boolean equals(ResourcesExistServiceDTO obj) {
        if (obj == this) {
            return true;
        }

        if (!super.equals(obj)) {
            return false;
        }

        if (ResourceNodeDTOArray.size() != obj.sizeResourceNodeDTOArray()) {
            return false;
        }


        for (int i = 0, n = ResourceNodeDTOArray.size(); i < n; i++) {
            if (!getResourceNodeDTOArray(i)
                    .equals(obj.getResourceNodeDTOArray(i))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Writes the default serializable state, which includes the list and both flags.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

}
