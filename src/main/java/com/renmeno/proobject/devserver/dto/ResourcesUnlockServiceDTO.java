/*
 * Holds two ordered lists of child DTOs, resource nodes and lock infos, and tracks whether each
 * list has changed. Each list has its own set of accessors to grow, replace, insert and remove
 * elements. Additions, replacements and removals set that list's modified flag, and clearing never
 * sets it. The add and set methods here swap a null element for a fresh empty instance, so change
 * checks can call methods on every element without a null test. Generic access by field name, deep
 * copy, equality and conversion to and from nested maps all walk both lists in the same order,
 * resource nodes first.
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

public class ResourcesUnlockServiceDTO extends CommDTO {

    @Override
    public String getDtoLogicalName() {
        // The same constant name is returned for every instance, whatever the list contents.
        return DTO_LOGICAL_NAME;
    }

    private static final String DTO_LOGICAL_NAME = "ResourcesUnlockServiceDTO"; //$NON-NLS-1$

    private static final long serialVersionUID = 1L;
    /**
     * Insertion order is kept, so callers iterating the field metadata see resource nodes before
     * lock infos. The map is static and shared by all instances, and both getters below hand out
     * this same object.
     */
    private static final Map fieldPropertyMap = new LinkedHashMap(2);
    static {
        fieldPropertyMap.put("ResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("ResourceNodeDTOArray", 2, 
                -1, 
                -1, "2", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
        fieldPropertyMap.put("LockInfoDTOArray", FieldPropertyFactory.getFieldProperty("LockInfoDTOArray", 2, 
                -1, 
                -1, "2", "com.renmeno.proobject.devserver.dto.LockInfoDTO"));
    }

    /**
     * Elements are ResourceNodeDTO instances; the raw list is cast back to that type on every
     * read.
     */
    private ArrayList ResourceNodeDTOArray = new ArrayList();
    /**
     * This flag is only stored and returned here, and no other method of this class reads it.
     */
    private boolean ResourceNodeDTOArray_invalidation = false;

    public void setInvalidationResourceNodeDTOArray(boolean invalidation) {
        this.ResourceNodeDTOArray_invalidation = invalidation;
    }

    public boolean isInvalidationResourceNodeDTOArray() {
        return this.ResourceNodeDTOArray_invalidation;
    }

    /**
     * This flag records changes to the list itself. Changes inside an element are tracked by that
     * element and are combined with this flag in isModifiedResourceNodeDTOArray.
     */
    private boolean ResourceNodeDTOArray_modified = false;

    private ArrayList getResourceNodeDTOArrayList() {
        return ResourceNodeDTOArray;
    }

    /**
     * The result is true if the list flag is set or if any element reports isModified, checked in
     * index order and stopping at the first hit. An empty, unflagged list gives false.
     */
    public boolean isModifiedResourceNodeDTOArray() {
        if (ResourceNodeDTOArray_modified) {
            return true;
        }
        for (int index=0; index<sizeResourceNodeDTOArray(); index++) {
            if (getResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }
        return false;
    }

    public void unModifiedResourceNodeDTOArray() {
        ResourceNodeDTOArray_modified = false;
    }
    /**
     * Emptying the list also resets the flag, so a cleared list reads as unmodified unless an
     * element is added afterwards.
     */
    public void clearResourceNodeDTOArray() {
        ResourceNodeDTOArray.clear();
                ResourceNodeDTOArray_modified = false;
    }

    public void ensureCapacityResourceNodeDTOArray(int minCapacity) {
            ResourceNodeDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * The list only grows, up to _size elements, and is never truncated. For example, size 3 and
     * _size 5 appends two empty DTOs and sets the flag, while _size 2 changes nothing and leaves
     * the flag as it was.
     */
    public void createResourceNodeDTOArray(int _size) {
        ResourceNodeDTOArray.ensureCapacity(_size);
        for (int i=ResourceNodeDTOArray.size(); i<_size; i++) {
            ResourceNodeDTOArray.add(new ResourceNodeDTO());
            ResourceNodeDTOArray_modified=true;
        }
    }

    /**
     * This guarantees that _index is a valid position and returns this so the caller can chain a
     * get. Example: with size 2, fill(4) appends empty DTOs at 2, 3 and 4, giving size 5. If
     * _index is below the size, nothing is added and the flag is untouched.
     */
    public ResourcesUnlockServiceDTO fillResourceNodeDTOArray(int _index) {
        ensureCapacityResourceNodeDTOArray(_index+1);
        for (int i=sizeResourceNodeDTOArray(); i<_index+1; i++) {
            ResourceNodeDTOArray.add(i, new ResourceNodeDTO());
            ResourceNodeDTOArray_modified=true;
        }
        return this;
    }

    public int sizeResourceNodeDTOArray() {
        return ResourceNodeDTOArray.size();
    }

    /**
     * The result is a new array of the current size, but its elements are the same objects held in
     * the list. Replacing an array slot does not affect this DTO, while changing an element does.
     */
    public ResourceNodeDTO[] getResourceNodeDTOArray() {
        return (ResourceNodeDTO[])ResourceNodeDTOArray.toArray(new ResourceNodeDTO[ResourceNodeDTOArray.size()]);
    }

    public ResourceNodeDTO getResourceNodeDTOArray(int _index) {
        return (ResourceNodeDTO)ResourceNodeDTOArray.get(_index);
    }

    /**
     * The old contents are always dropped first. A null array leaves the list empty and does not
     * set the flag. Otherwise each non-null entry is stored by reference, and each null entry
     * becomes a new empty DTO.
     */
    public void setResourceNodeDTOArray(ResourceNodeDTO  ResourceNodeDTOArray[]) {
        this.ResourceNodeDTOArray.clear();
        if (ResourceNodeDTOArray==null) return;
        this.ResourceNodeDTOArray.ensureCapacity(ResourceNodeDTOArray.length);
        int n = ResourceNodeDTOArray.length;
        for (int i=0; i<n; i++) {
            if (ResourceNodeDTOArray[i]==null) {
                this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
            } else {
                this.ResourceNodeDTOArray.add(ResourceNodeDTOArray[i]);
            }
        }
        ResourceNodeDTOArray_modified=true;
    }

    /**
     * ArrayList.set requires an existing position, so an index at or beyond the size throws
     * IndexOutOfBoundsException. Call fillResourceNodeDTOArray first to extend the list.
     */
    public void setResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray==null) {
            this.ResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
        } else {
            this.ResourceNodeDTOArray.set(_index, ResourceNodeDTOArray);
        }
        ResourceNodeDTOArray_modified=true;
    }

    /**
     * The element goes in at _index, and later elements shift up by one. _index may equal the
     * size, which appends.
     */
    public void addResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray==null) {
            this.ResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
        } else {
            this.ResourceNodeDTOArray.add(_index, ResourceNodeDTOArray);
        }
        ResourceNodeDTOArray_modified=true;
    }

    public void addResourceNodeDTOArray(ResourceNodeDTO ResourceNodeDTOArray) {
        if (ResourceNodeDTOArray==null) {
            this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
        } else {
            this.ResourceNodeDTOArray.add(ResourceNodeDTOArray);
        }
        ResourceNodeDTOArray_modified=true;
    }

    /**
     * The flag is set before the removal, so it is already true if the index is out of range and
     * remove throws.
     */
    public ResourceNodeDTO removeResourceNodeDTOArray(int _index) {
        ResourceNodeDTOArray_modified=true;
        return (ResourceNodeDTO)ResourceNodeDTOArray.remove(_index);
    }

    /**
     * The lock-info list follows exactly the same rules as the resource-node list above: null
     * elements are replaced, mutators set its own modified flag, and its invalidation flag is only
     * stored.
     */
    private ArrayList LockInfoDTOArray = new ArrayList();
    private boolean LockInfoDTOArray_invalidation = false;

    public void setInvalidationLockInfoDTOArray(boolean invalidation) {
        this.LockInfoDTOArray_invalidation = invalidation;
    }

    public boolean isInvalidationLockInfoDTOArray() {
        return this.LockInfoDTOArray_invalidation;
    }

    private boolean LockInfoDTOArray_modified = false;

    private ArrayList getLockInfoDTOArrayList() {
        return LockInfoDTOArray;
    }

    /**
     * True if the lock-info flag is set or any element is modified. It checks only this list and
     * ignores the resource-node list.
     */
    public boolean isModifiedLockInfoDTOArray() {
        if (LockInfoDTOArray_modified) {
            return true;
        }
        for (int index=0; index<sizeLockInfoDTOArray(); index++) {
            if (getLockInfoDTOArray(index).isModified()) {
                return true;
            }
        }
        return false;
    }

    public void unModifiedLockInfoDTOArray() {
        LockInfoDTOArray_modified = false;
    }
    public void clearLockInfoDTOArray() {
        LockInfoDTOArray.clear();
                LockInfoDTOArray_modified = false;
    }

    public void ensureCapacityLockInfoDTOArray(int minCapacity) {
            LockInfoDTOArray.ensureCapacity(minCapacity);
    }

    /**
     * The list grows to _size with empty LockInfoDTOs and never shrinks. The flag is set only when
     * at least one element is appended.
     */
    public void createLockInfoDTOArray(int _size) {
        LockInfoDTOArray.ensureCapacity(_size);
        for (int i=LockInfoDTOArray.size(); i<_size; i++) {
            LockInfoDTOArray.add(new LockInfoDTO());
            LockInfoDTOArray_modified=true;
        }
    }

    /**
     * Example: with size 0, fill(1) adds elements 0 and 1 and returns this for chaining, as
     * fromPhysicalMap and fromLogicalMap do.
     */
    public ResourcesUnlockServiceDTO fillLockInfoDTOArray(int _index) {
        ensureCapacityLockInfoDTOArray(_index+1);
        for (int i=sizeLockInfoDTOArray(); i<_index+1; i++) {
            LockInfoDTOArray.add(i, new LockInfoDTO());
            LockInfoDTOArray_modified=true;
        }
        return this;
    }

    public int sizeLockInfoDTOArray() {
        return LockInfoDTOArray.size();
    }

    public LockInfoDTO[] getLockInfoDTOArray() {
        return (LockInfoDTO[])LockInfoDTOArray.toArray(new LockInfoDTO[LockInfoDTOArray.size()]);
    }

    public LockInfoDTO getLockInfoDTOArray(int _index) {
        return (LockInfoDTO)LockInfoDTOArray.get(_index);
    }

    /**
     * A null array clears the list without setting the flag, and null entries become empty
     * LockInfoDTOs.
     */
    public void setLockInfoDTOArray(LockInfoDTO  LockInfoDTOArray[]) {
        this.LockInfoDTOArray.clear();
        if (LockInfoDTOArray==null) return;
        this.LockInfoDTOArray.ensureCapacity(LockInfoDTOArray.length);
        int n = LockInfoDTOArray.length;
        for (int i=0; i<n; i++) {
            if (LockInfoDTOArray[i]==null) {
                this.LockInfoDTOArray.add(new LockInfoDTO());
            } else {
                this.LockInfoDTOArray.add(LockInfoDTOArray[i]);
            }
        }
        LockInfoDTOArray_modified=true;
    }

    public void setLockInfoDTOArray(int _index, LockInfoDTO LockInfoDTOArray) {
        if (LockInfoDTOArray==null) {
            this.LockInfoDTOArray.set(_index, new LockInfoDTO());
        } else {
            this.LockInfoDTOArray.set(_index, LockInfoDTOArray);
        }
        LockInfoDTOArray_modified=true;
    }

    public void addLockInfoDTOArray(int _index, LockInfoDTO LockInfoDTOArray) {
        if (LockInfoDTOArray==null) {
            this.LockInfoDTOArray.add(_index, new LockInfoDTO());
        } else {
            this.LockInfoDTOArray.add(_index, LockInfoDTOArray);
        }
        LockInfoDTOArray_modified=true;
    }

    public void addLockInfoDTOArray(LockInfoDTO LockInfoDTOArray) {
        if (LockInfoDTOArray==null) {
            this.LockInfoDTOArray.add(new LockInfoDTO());
        } else {
            this.LockInfoDTOArray.add(LockInfoDTOArray);
        }
        LockInfoDTOArray_modified=true;
    }

    public LockInfoDTO removeLockInfoDTOArray(int _index) {
        LockInfoDTOArray_modified=true;
        return (LockInfoDTO)LockInfoDTOArray.remove(_index);
    }

    @Override
    public Object clone() {
        // The copy starts empty, and clone(DataObject) fills it with element-by-element copies.
        ResourcesUnlockServiceDTO copyObj = new ResourcesUnlockServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(DataObject _resourcesUnlockServiceDTO) {
        // Copying onto itself returns early; otherwise the clear step below would empty the source
        // before it was read.
        if (this == _resourcesUnlockServiceDTO) {
            return;
        }
        // A source of any other DataObject type fails here with ClassCastException.
        ResourcesUnlockServiceDTO __resourcesUnlockServiceDTO = (ResourcesUnlockServiceDTO) _resourcesUnlockServiceDTO;
        // Each list is emptied and refilled with each source element's own clone, so the two DTOs
        // share no elements. The refill goes through addResourceNodeDTOArray, which leaves the
        // target marked modified whenever the source list was non-empty.
        this.clearResourceNodeDTOArray();
        for (int index=0; index<__resourcesUnlockServiceDTO.sizeResourceNodeDTOArray(); index++) {
            this.addResourceNodeDTOArray(index, (ResourceNodeDTO) __resourcesUnlockServiceDTO.getResourceNodeDTOArray(index).clone());
        }
        this.clearLockInfoDTOArray();
        for (int index=0; index<__resourcesUnlockServiceDTO.sizeLockInfoDTOArray(); index++) {
            this.addLockInfoDTOArray(index, (LockInfoDTO) __resourcesUnlockServiceDTO.getLockInfoDTOArray(index).clone());
        }
    }

    @Override
    public String toString() {
        // Entries are printed as name(index) : element followed by a space, and each list ends
        // with a newline. Two empty lists give two newlines only.
        StringBuilder buffer = new StringBuilder();
        for (int index=0; index<sizeResourceNodeDTOArray(); index++) {
            buffer.append("ResourceNodeDTOArray" + "("+index+")" + " : " + getResourceNodeDTOArray(index) + " ");
        }
        buffer.append("\n");
        for (int index=0; index<sizeLockInfoDTOArray(); index++) {
            buffer.append("LockInfoDTOArray" + "("+index+")" + " : " + getLockInfoDTOArray(index) + " ");
        }
        buffer.append("\n");
        return buffer.toString();
    }

    @Override
    public Map getFieldPropertyMap() {
        return fieldPropertyMap;
    }

    public static Map getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
        // The name is matched through its hashCode. The first case wraps the resource-node list,
        // the second the lock-info list, and any other name throws FieldNotFoundException. A null
        // name throws NullPointerException from hashCode.
        switch (fieldName.hashCode()) {
         case 2080566058:
            return new AbstractDataObjectList(ResourceNodeDTOArray);
         case 1070170995:
            return new AbstractDataObjectList(LockInfoDTOArray);
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // The value returned is an array snapshot from the typed getter, not the live list.
        switch (fieldName.hashCode()) {
         case 2080566058:
            return getResourceNodeDTOArray();
         case 1070170995:
            return getLockInfoDTOArray();
        }
        throw new FieldNotFoundException(fieldName);
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // The argument must be an array of the matching element type or null. Any other type
        // throws ClassCastException, and null clears that list through the typed setter.
        switch (fieldName.hashCode()) {
         case 2080566058:
            setResourceNodeDTOArray((ResourceNodeDTO[]) arg);
            break;
         case 1070170995:
            setLockInfoDTOArray((LockInfoDTO[]) arg);
            break;
        default:
            throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public void clear() {
        // Passing null empties both lists without touching the flags, and clearAllIsModified then
        // resets them. An empty list has no elements to visit, so only the two list flags change.
        Object arg = null;
        setResourceNodeDTOArray((ResourceNodeDTO[])arg);
        setLockInfoDTOArray((LockInfoDTO[])arg);
        clearAllIsModified();
    }

    @Override
    public void clearAllIsModified() {
        // Each list flag is reset first, and then every element resets its own state, so
        // isModified is false afterwards.
        ResourceNodeDTOArray_modified = false;
        for (int index=0; index<sizeResourceNodeDTOArray(); index++) {
            getResourceNodeDTOArray(index).clearAllIsModified();
        }
        LockInfoDTOArray_modified = false;
        for (int index=0; index<sizeLockInfoDTOArray(); index++) {
            getLockInfoDTOArray(index).clearAllIsModified();
        }
    }

    @Override
    public void set_Modified(boolean modified) {
        // The same value is pushed to both list flags and to every element. Passing true makes
        // every element report modified as well.
        ResourceNodeDTOArray_modified = modified;
        for (int index=0; index<sizeResourceNodeDTOArray(); index++) {
            getResourceNodeDTOArray(index).set_Modified(modified);
        }
        LockInfoDTOArray_modified = modified;
        for (int index=0; index<sizeLockInfoDTOArray(); index++) {
            getLockInfoDTOArray(index).set_Modified(modified);
        }
    }

    @Override
    public List getIsModifiedField() {
        // Each field name is added at most once, in resource-node then lock-info order. If the
        // list flag is false, the scan stops at the first modified element.
        List fieldList = new ArrayList();
        if (ResourceNodeDTOArray_modified) {
            fieldList.add("ResourceNodeDTOArray");
        } else {
            for (int index=0; index<sizeResourceNodeDTOArray(); index++) {
                if (getResourceNodeDTOArray(index).isModified()) {
                    fieldList.add("ResourceNodeDTOArray");
                    break;
                }
            }
        }
        if (LockInfoDTOArray_modified) {
            fieldList.add("LockInfoDTOArray");
        } else {
            for (int index=0; index<sizeLockInfoDTOArray(); index++) {
                if (getLockInfoDTOArray(index).isModified()) {
                    fieldList.add("LockInfoDTOArray");
                    break;
                }
            }
        }
        return fieldList;
    }

    @Override
    public boolean isModified() {
        // Checks run in a fixed order, each list flag before its elements and resource nodes
        // before lock infos, and the method returns at the first hit. Both lists empty and
        // unflagged gives false.
        if (ResourceNodeDTOArray_modified) {
            return true;
        }
        for (int index=0; index<sizeResourceNodeDTOArray(); index++) {
            if (getResourceNodeDTOArray(index).isModified()) {
                return true;
            }
        }
        if (LockInfoDTOArray_modified) {
            return true;
        }
        for (int index=0; index<sizeLockInfoDTOArray(); index++) {
            if (getLockInfoDTOArray(index).isModified()) {
                return true;
            }
        }
        return false;
    }




    public void nextDto(Map columnSet, ResourcesUnlockServiceDTO resourcesUnlockServiceDTO, ResultSet dtoRs) throws SQLException {
    }


    @Override
    public Map toPhysicalMap() {
        // Each list becomes a list of element maps in the same index order, under the field's
        // name. Every call builds a new HashMap.
        Map map = new HashMap();
        List ResourceNodeDTOArrayList = new ArrayList();
        for (int i=0; i<ResourceNodeDTOArray.size(); i++) {
             ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i). toPhysicalMap());
         }
        map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList );
        List LockInfoDTOArrayList = new ArrayList();
        for (int i=0; i<LockInfoDTOArray.size(); i++) {
             LockInfoDTOArrayList.add(getLockInfoDTOArray(i). toPhysicalMap());
         }
        map.put("LockInfoDTOArray", LockInfoDTOArrayList );
        return map;
    }

    @Override
    public void fromPhysicalMap(Map map) {
        // Elements are updated in place, and missing ones are appended first. A missing key throws
        // NullPointerException.
        List ResourceNodeDTOArrayList = (List)map.get("ResourceNodeDTOArray");
        // Elements past the incoming list's length are kept as they are. Example: with 3 current
        // elements and a one-entry list, only element 0 is updated, and elements 1 and 2 remain.
        for (int i=0; i<ResourceNodeDTOArrayList.size(); i++) {
          fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i). fromPhysicalMap((Map)ResourceNodeDTOArrayList.get(i));
        }
        List LockInfoDTOArrayList = (List)map.get("LockInfoDTOArray");
        for (int i=0; i<LockInfoDTOArrayList.size(); i++) {
          fillLockInfoDTOArray(i).getLockInfoDTOArray(i). fromPhysicalMap((Map)LockInfoDTOArrayList.get(i));
        }
    }

    @Override
    public Map toLogicalMap() {
        // The structure mirrors toPhysicalMap, but each element supplies its logical-form map
        // instead.
        Map map = new HashMap();
        List ResourceNodeDTOArrayList = new ArrayList();
        for (int i=0; i<ResourceNodeDTOArray.size(); i++) {
             ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i). toLogicalMap());
         }
        map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList );
        List LockInfoDTOArrayList = new ArrayList();
        for (int i=0; i<LockInfoDTOArray.size(); i++) {
             LockInfoDTOArrayList.add(getLockInfoDTOArray(i). toLogicalMap());
         }
        map.put("LockInfoDTOArray", LockInfoDTOArrayList );
        return map;
    }

    @Override
    public void fromLogicalMap(Map map) {
        // The same rule applies here: elements are updated in place, and missing ones are appended.
        List ResourceNodeDTOArrayList = (List)map.get("ResourceNodeDTOArray");
        // Each entry of the incoming list must be a Map, or the cast throws ClassCastException. A
        // missing key makes the list null, so size() throws NullPointerException.
        for (int i=0; i<ResourceNodeDTOArrayList.size(); i++) {
          fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i). fromLogicalMap((Map)ResourceNodeDTOArrayList.get(i));
        }
        List LockInfoDTOArrayList = (List)map.get("LockInfoDTOArray");
        for (int i=0; i<LockInfoDTOArrayList.size(); i++) {
          fillLockInfoDTOArray(i).getLockInfoDTOArray(i). fromLogicalMap((Map)LockInfoDTOArrayList.get(i));
        }
    }


    /**
     * This overload takes this exact type, so calls through an Object reference go to the
     * inherited equals instead. It compares sizes, then elements pairwise using each element's
     * equals, resource nodes first. A null argument throws NullPointerException at the first size
     * check.
     */
    public boolean equals(ResourcesUnlockServiceDTO obj) {
        if (obj==this) {
            return true;
        }
        if (ResourceNodeDTOArray.size() != obj.sizeResourceNodeDTOArray()) {
            return false;
        }
        int n = ResourceNodeDTOArray.size();
        for (int i=0; i<n; i++) {
            if (!getResourceNodeDTOArray(i).equals(obj.getResourceNodeDTOArray(i))) {
                    return false;
                }
        }
        if (LockInfoDTOArray.size() != obj.sizeLockInfoDTOArray()) {
            return false;
        }
        int n1 = LockInfoDTOArray.size();
        for (int i=0; i<n1; i++) {
            if (!getLockInfoDTOArray(i).equals(obj.getLockInfoDTOArray(i))) {
                    return false;
                }
        }
        return true;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Only the default serialized form of the fields is written, with nothing added.
        stream.defaultWriteObject();
    }
}
