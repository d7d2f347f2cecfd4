/*
 * Holds an ordered list of DeployNodeDTO entries and tracks whether that list has changed. Each
 * setter, insert or remove raises both the list-level flag and the object-level isModified flag;
 * the create and fill helpers raise only the list flag, and clearAllIsModified resets both. A
 * static field-property map, built from CommDTO's map plus one entry for the list, backs get and
 * set by field name. clone, equals and hashCode first defer to CommDTO, then walk the list element
 * by element.
 */
package com.renmeno.proobject.devserver.dto;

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
public class DeployNodeListServiceDTO extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "DeployNodeListServiceDTO";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    private static final long serialVersionUID = 1L;

    /**
     * Object-level change flag returned by isModified; the list mutators set it and
     * clearAllIsModified resets it.
     */
    private boolean isModified = false;

    /**
     * Pre-sized for 50 entries and never reassigned in this class, so the ArrayList casts in the
     * capacity helpers always succeed.
     */
    private java.util.List<DeployNodeDTO> DeployNodeDTO = new ArrayList<DeployNodeDTO>(50);

    /**
     * Returns the live list, so additions made through it bypass both modified flags.
     */
    public java.util.List<DeployNodeDTO> getDeployNodeDTOList() {
        return this.DeployNodeDTO;
    }

    /**
     * Only stored and read through its accessor pair; nothing else in this class consults it.
     */
    private boolean DeployNodeDTO_invalidation = false;

    public void setInvalidationDeployNodeDTO(boolean invalidation) {
        this.DeployNodeDTO_invalidation = invalidation;
    }

    public boolean isInvalidationDeployNodeDTO() {
        return this.DeployNodeDTO_invalidation;
    }

    private boolean DeployNodeDTO_modified = false;

    /**
     * Also true when no list operation happened but any element reports itself modified; the scan
     * stops at the first such element.
     */
    public boolean isModifiedDeployNodeDTO() {
        if (this.DeployNodeDTO_modified) {
            return true;
        }

        for (int i = 0; i < sizeDeployNodeDTO(); i++) {
            if (getDeployNodeDTO(i).isModified()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clears only the list flag, so the method above can still return true while an element
     * reports modified.
     */
    public void unModifiedDeployNodeDTO() {
        this.DeployNodeDTO_modified = false;
    }

    /**
     * Resets the list flag but leaves isModified as it was.
     */
    public void clearDeployNodeDTO() {
        this.DeployNodeDTO.clear();
        this.DeployNodeDTO_modified = false;
    }

    public void ensureCapacityDeployNodeDTO(int minCapacity) {
        ((ArrayList<?>) this.DeployNodeDTO).ensureCapacity(minCapacity);
    }

    /**
     * Only appends, never shrinks: with 3 entries, createDeployNodeDTO(5) adds 2 new DTOs, while a
     * size of 3 or less adds nothing and leaves the flag unchanged.
     */
    public void createDeployNodeDTO(int size) {
        ((ArrayList<?>) DeployNodeDTO).ensureCapacity(size);
        for (int i = DeployNodeDTO.size(); i < size; i++) {
            DeployNodeDTO.add(new DeployNodeDTO());
            this.DeployNodeDTO_modified = true;
        }
    }

    /**
     * Pads the list so that index becomes valid: with 2 entries, fill(4) appends new DTOs at 2, 3
     * and 4, giving size 5. Returns this so calls can be chained.
     */
    public DeployNodeListServiceDTO fillDeployNodeDTO(int index) {
        ensureCapacityDeployNodeDTO(index + 1);
        for (int i = sizeDeployNodeDTO(); i < index + 1; i++) {
            DeployNodeDTO.add(i, new DeployNodeDTO());
            this.DeployNodeDTO_modified = true;
        }

        return this;
    }

    public int sizeDeployNodeDTO() {
        return DeployNodeDTO.size();
    }

    /**
     * A new array each call; replacing its slots does not change the list, but the elements
     * themselves are shared.
     */
    public DeployNodeDTO[] getDeployNodeDTO() {
        return this.DeployNodeDTO.toArray(new DeployNodeDTO[this.DeployNodeDTO.size()]);
    }

    /**
     * The list rejects an out-of-range index with IndexOutOfBoundsException.
     */
    public DeployNodeDTO getDeployNodeDTO(int index) {
        return DeployNodeDTO.get(index);
    }

    public void setDeployNodeDTO(java.util.List<DeployNodeDTO> deployNodeDTOList) {
        // When the caller passes the backing list itself, as returned by getDeployNodeDTOList, it
        // is copied first, because the clear below would otherwise empty the source before it is
        // read.
        if(deployNodeDTOList == this.DeployNodeDTO){ deployNodeDTOList = new ArrayList<>(deployNodeDTOList); }
        DeployNodeDTO.clear();
        // Null input leaves the list empty and both flags as they were.
        if (deployNodeDTOList == null) {
            return;
        }

        int n = deployNodeDTOList.size();
        for (int i = 0; i < n; i++) {
            // Null entries become new DTOs, so this setter never stores null.
            if (deployNodeDTOList.get(i) == null) {
                DeployNodeDTO.add(new DeployNodeDTO());
            } else {
                DeployNodeDTO.add(deployNodeDTOList.get(i));
            }
        }

        this.DeployNodeDTO_modified = true;
        this.isModified = true;
    }

    public void setDeployNodeDTO(DeployNodeDTO[] DeployNodeDTO) {
        this.DeployNodeDTO.clear();
        if (DeployNodeDTO == null) {
            return;
        }

        ((ArrayList<?>) this.DeployNodeDTO).ensureCapacity(DeployNodeDTO.length);

        int n = DeployNodeDTO.length;
        for (int i = 0; i < n; i++) {
            if (DeployNodeDTO[i] == null) {
                this.DeployNodeDTO.add(new DeployNodeDTO());
            } else {
                this.DeployNodeDTO.add(DeployNodeDTO[i]);
            }
        }

        this.DeployNodeDTO_modified = true;
        this.isModified = true;
    }

    /**
     * Replaces an existing slot: index must be 0 to size-1. A null argument stores a new DTO
     * instead.
     */
    public void setDeployNodeDTO(int index, DeployNodeDTO DeployNodeDTO) {
        if (DeployNodeDTO == null) {
            this.DeployNodeDTO.set(index, new DeployNodeDTO());
        } else {
            this.DeployNodeDTO.set(index, DeployNodeDTO);
        }
        this.DeployNodeDTO_modified = true;
        this.isModified = true;
    }

    /**
     * Inserts and shifts later entries right; index may be 0 to size inclusive.
     */
    public void addDeployNodeDTO(int index, DeployNodeDTO DeployNodeDTO) {
        if (DeployNodeDTO == null) {
            this.DeployNodeDTO.add(index, new DeployNodeDTO());
        } else {
            this.DeployNodeDTO.add(index, DeployNodeDTO);
        }
        this.DeployNodeDTO_modified = true;
        this.isModified = true;
    }

    public void addDeployNodeDTO(DeployNodeDTO DeployNodeDTO) {
        if (DeployNodeDTO == null) {
            this.DeployNodeDTO.add(new DeployNodeDTO());
        } else {
            this.DeployNodeDTO.add(DeployNodeDTO);
        }
        this.DeployNodeDTO_modified = true;
        this.isModified = true;
    }

    /**
     * Returns the removed entry; both flags are raised.
     */
    public DeployNodeDTO removeDeployNodeDTO(int index) {
        this.DeployNodeDTO_modified = true;
        this.isModified = true;
        return this.DeployNodeDTO.remove(index);
    }

    @Override
    public void clearAllIsModified() {
        // Element-level flags are untouched, so isModifiedDeployNodeDTO may still return true
        // afterwards.
        this.DeployNodeDTO_modified = false;
        this.isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        // Only the list flag is reported, under the same "DeployNodeDTO" key that get, set and the
        // property map use.
        List<String> modifiedFields = new ArrayList<>();
        if (this.DeployNodeDTO_modified) {
            modifiedFields.add("DeployNodeDTO");
        }
        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        return this.isModified;
    }


    @Override
    public Object clone() {
        DeployNodeListServiceDTO copyObj = new DeployNodeListServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject obj) {
        // Copying onto itself would clear the list before reading it, so it returns early.
        if (this == obj) {
            return;
        }

        // A source of any other type throws ClassCastException.
        DeployNodeListServiceDTO copysrc = (DeployNodeListServiceDTO) obj;
        super.clone(copysrc);

        // Deep copy: each element is cloned. Because addDeployNodeDTO raises the flags, a copy of
        // a non-empty source reports isModified true.
        clearDeployNodeDTO();
        for (int i = 0; i < copysrc.sizeDeployNodeDTO(); i++) {
            addDeployNodeDTO(i, (DeployNodeDTO) copysrc.getDeployNodeDTO(i).clone());
        }
    }

    @Override
    public String toString() {

        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        // Produces, for two entries, "DeployNodeDTO [(0) : a (1) : b ]" followed by a newline,
        // after the parent's text.
        buffer.append("DeployNodeDTO [");
        for (int i = 0; i < sizeDeployNodeDTO(); i++) {
            buffer.append("(").append(i).append(") : ").append(getDeployNodeDTO(i)).append(" ");
        }
        buffer.append("]");

        buffer.append("\n");
        return buffer.toString();
    }

    /**
     * Declared before the map below so that it is already initialized when the static block runs.
     */
    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * Sized for the parent's entries plus the single list entry added below.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
            parentfieldPropertyMap.size() + 1);

    static {
        // LinkedHashMap keeps insertion order, so iteration yields the parent's fields first and
        // DeployNodeDTO last.
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        fieldPropertyMap.put("DeployNodeDTO",
                FieldPropertyFactory.getFieldProperty("DeployNodeDTO", "", "", "", false, false, false,
                        2, -1, -1, "50", "com.renmeno.proobject.devserver.dto.DeployNodeDTO"));
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // The same static map is shared by every instance.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            case "DeployNodeDTO":
                return getDeployNodeDTOList();
            default:
                // Unknown names go to CommDTO, which declares FieldNotFoundException.
                return super.get(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object _argObject) throws FieldNotFoundException {
        switch (fieldName) {
            case "DeployNodeDTO":
                // The cast is unchecked; a non-List value throws ClassCastException. Going through
                // the setter gives null handling and raises the flags.
                setDeployNodeDTO((java.util.List<DeployNodeDTO>) _argObject);
                break;
            default:
                super.set(fieldName, _argObject);
                break;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DeployNodeListServiceDTO))
            return false;
        if (!super.equals(obj))
            return false;
        DeployNodeListServiceDTO DeployNodeListServiceDTO = (DeployNodeListServiceDTO) obj;
        // Order-sensitive: equal only when sizes match and each pair at the same index is equal.
        if (DeployNodeDTO.size() != DeployNodeListServiceDTO.sizeDeployNodeDTO())
            return false;
        for (int i = 0, n = DeployNodeDTO.size(); i < n; ++i) {
            if (!getDeployNodeDTO(i).equals(DeployNodeListServiceDTO.getDeployNodeDTO(i)))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the parent hash and each element in list order, matching the order-sensitive
        // equals; with parent hash h and one element e the result is 31 * (31 + h) + e.
        final int prime = 31;
        int result = 1;
        result = prime * result + super.hashCode();

        for (int i = 0, n = DeployNodeDTO.size(); i < n; ++i) {
            result = prime * result + getDeployNodeDTO(i).hashCode();
        }

        return result;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // Writes the non-transient fields with Java's default serialization.
        out.defaultWriteObject();
    }
}
