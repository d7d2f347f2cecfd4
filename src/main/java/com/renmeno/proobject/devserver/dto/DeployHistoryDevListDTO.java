/*
 * Holds one list of DeployHistoryDevDTO elements on top of the fields inherited from CommDTO, and
 * tracks whether that list or any element in it changed. Add, set, remove and whole-list setters
 * mark both the list flag and the object-wide isModified flag, while clearAllIsModified resets
 * both and recurses into each element. Clone, equals, hashCode and toString extend the parent's
 * versions, with clone copying each element by its own clone. The generic get and set by name,
 * plus a static field-property map built from the parent's map, expose the list under the name
 * "DeployHistoryDevDTO".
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

@DataObject
public class DeployHistoryDevListDTO extends CommDTO {

    private static final String DTO_LOGICAL_NAME = "DeployHistoryDevListDTO";

    private static final long serialVersionUID = 1L;

    @Override
	public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /**
     * Object-level change flag, separate from the list flag; isModified() reports it when the
     * parent does not. It is transient, so defaultWriteObject does not write it.
     */
    transient private boolean isModified = false;


    // DeployHistoryDevDTO
    private java.util.List<DeployHistoryDevDTO> DeployHistoryDevDTO = null;

    public List<DeployHistoryDevDTO> getDeployHistoryDevDTOList() {
        return DeployHistoryDevDTO;
    }

    /**
     * Starts true and no method in this class changes it.
     */
    transient private boolean DeployHistoryDevDTO_nullable = true;

    public boolean isNullableDeployHistoryDevDTO() {
        return DeployHistoryDevDTO_nullable;
    }

    /**
     * Only stored and returned here; nothing else in this class reads it.
     */
    transient private boolean DeployHistoryDevDTO_invalidation = false;

    public void setInvalidationDeployHistoryDevDTO(boolean invalidation) {
        DeployHistoryDevDTO_invalidation = invalidation;
    }

    public boolean isInvalidationDeployHistoryDevDTO() {
        return DeployHistoryDevDTO_invalidation;
    }

    transient private boolean DeployHistoryDevDTO_modified = false;

    /**
     * Checks the list's own flag first, then each non-null element's isModified(), so a change
     * inside an element counts even when the list itself was never replaced or resized.
     */
    public boolean isModifiedDeployHistoryDevDTO() {
        if (DeployHistoryDevDTO_modified) {
            return true;
        } else {
            // Check if element's field was changed
            for (int index = 0; index < sizeDeployHistoryDevDTO(); index++) {
                if (getDeployHistoryDevDTO(index) != null && getDeployHistoryDevDTO(index).isModified()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void unModifiedDeployHistoryDevDTO() {
        DeployHistoryDevDTO_modified = false;
    }

    /**
     * Empties the list in place but keeps it non-null, and resets only the list flag; isModified
     * is left as it was.
     */
    public void clearDeployHistoryDevDTO() {
        if (DeployHistoryDevDTO != null) {
            DeployHistoryDevDTO.clear();
        }
        DeployHistoryDevDTO_modified = false;
    }

    /**
     * The cast holds because every non-null value this class stores in the field is an ArrayList
     * it created itself.
     */
    public void ensureCapacityDeployHistoryDevDTO(int _capacity) {
        if (DeployHistoryDevDTO == null) {
            DeployHistoryDevDTO = new ArrayList<DeployHistoryDevDTO>(_capacity);
        } else {
            ((ArrayList<DeployHistoryDevDTO>) DeployHistoryDevDTO).ensureCapacity(_capacity);
        }
    }

    /**
     * Pads the list with new elements up to _size and leaves existing ones alone; for example, a
     * size of 3 with _size 5 appends two elements, and a _size at or below the current size adds
     * nothing.
     */
    public void createDeployHistoryDevDTO(int _size){
        ensureCapacityDeployHistoryDevDTO(_size);
        for (int index = DeployHistoryDevDTO.size(); index<_size; index++) {
            DeployHistoryDevDTO.add(new DeployHistoryDevDTO());
            DeployHistoryDevDTO_modified = true;
        }
    }

    /**
     * Pads with new elements until index _index exists, then returns this for chaining; for
     * example, a size of 2 with _index 4 adds elements at 2, 3 and 4, giving a size of 5. This
     * sets the list flag but not isModified.
     */
    public DeployHistoryDevListDTO fillDeployHistoryDevDTO(int _index){
        ensureCapacityDeployHistoryDevDTO(_index+1);
        for (int index = sizeDeployHistoryDevDTO(); index < _index+1; index++) {
            DeployHistoryDevDTO.add(index, new DeployHistoryDevDTO());
            DeployHistoryDevDTO_modified = true;
        }
        return this;
    }

    public int sizeDeployHistoryDevDTO() {
        if (DeployHistoryDevDTO == null) {
            return 0;
        } else {
            return DeployHistoryDevDTO.size();
        }
    }

    /**
     * Returns null when the list is null, but an empty array when the list exists and is empty.
     */
    public DeployHistoryDevDTO[] getDeployHistoryDevDTO() {
        if (DeployHistoryDevDTO == null) {
            return null;
        }
        return DeployHistoryDevDTO.toArray(new DeployHistoryDevDTO[DeployHistoryDevDTO.size()]);
    }

    /**
     * Throws NullPointerException while the list is null and IndexOutOfBoundsException outside 0
     * to size minus 1.
     */
    public DeployHistoryDevDTO getDeployHistoryDevDTO(int _index) {
        return DeployHistoryDevDTO.get(_index);
    }

    public void setDeployHistoryDevDTO(java.util.List<DeployHistoryDevDTO> obj) {
        if (obj == null) {
            DeployHistoryDevDTO = null;
        } else {
            // Copies the argument first when it is this object's own list, because the clear()
            // below would otherwise empty the source before it is read.
            if (obj == DeployHistoryDevDTO) obj = new ArrayList<DeployHistoryDevDTO>(obj);
            ensureCapacityDeployHistoryDevDTO(obj.size());
            DeployHistoryDevDTO.clear();
            int objListSize = obj.size();
            for (int i = 0; i < objListSize; i++) {
                if (obj.get(i) == null) {
                    DeployHistoryDevDTO.add(null);
                } else {
                    DeployHistoryDevDTO.add(obj.get(i));
                }
            }
        }
        DeployHistoryDevDTO_modified = true;
        isModified = true;
    }

    /**
     * Same as the List overload: null drops the list, anything else is copied in order into this
     * object's own list, null entries included.
     */
    public void setDeployHistoryDevDTO(DeployHistoryDevDTO[] obj) {
        if (obj == null) {
            DeployHistoryDevDTO = null;
        } else {
            ensureCapacityDeployHistoryDevDTO(obj.length);
            DeployHistoryDevDTO.clear();
            int objListSize = obj.length;
            for (int i = 0; i < objListSize; i++) {
                if (obj[i] == null) {
                    DeployHistoryDevDTO.add(null);
                } else {
                    DeployHistoryDevDTO.add(obj[i]);
                }
            }
        }
        DeployHistoryDevDTO_modified = true;
        isModified = true;
    }

    /**
     * Replaces an existing slot only; it does not grow the list.
     */
    public void setDeployHistoryDevDTO(int _index, DeployHistoryDevDTO obj) {
        if (obj == null) {
            DeployHistoryDevDTO.set(_index, null);
        } else {
            DeployHistoryDevDTO.set(_index, obj);
        }
        DeployHistoryDevDTO_modified = true;
        isModified = true;
    }

    public void addDeployHistoryDevDTO(int _index, DeployHistoryDevDTO obj) {
        if (DeployHistoryDevDTO == null) {
            DeployHistoryDevDTO = new ArrayList<DeployHistoryDevDTO>(2);
        }
        if (obj == null) {
            DeployHistoryDevDTO.add(_index, null);
        } else {
            DeployHistoryDevDTO.add(_index, obj);
        }
        DeployHistoryDevDTO_modified = true;
        isModified = true;
    }

    public void addDeployHistoryDevDTO(DeployHistoryDevDTO obj) {
        if (DeployHistoryDevDTO == null) {
            DeployHistoryDevDTO = new ArrayList<DeployHistoryDevDTO>(2);
        }
        if (obj == null) {
            DeployHistoryDevDTO.add(null);
        } else {
            DeployHistoryDevDTO.add(obj);
        }
        DeployHistoryDevDTO_modified = true;
        isModified = true;
    }

    /**
     * The flags are set before the removal, so they stay set even if remove throws for a bad
     * index.
     */
    public DeployHistoryDevDTO removeDeployHistoryDevDTO(int _index) {
        DeployHistoryDevDTO_modified = true;
        isModified = true;
        return DeployHistoryDevDTO.remove(_index);
    }

    @Override
    public void clearAllIsModified() {

        super.clearAllIsModified();

        DeployHistoryDevDTO_modified = false;

        for (int i = 0; i < sizeDeployHistoryDevDTO(); i++) {
            if (getDeployHistoryDevDTO(i) != null) {
                getDeployHistoryDevDTO(i).clearAllIsModified();
            }
        }

        isModified = false;
    }

    @Override
    public List<String> getIsModifiedField() {
        List<String> isModifiedFieldList = new ArrayList<String>();
        if (super.getIsModifiedField() != null) {
            isModifiedFieldList.addAll(super.getIsModifiedField());
        }

        if(DeployHistoryDevDTO_modified)
            isModifiedFieldList.add("DeployHistoryDevDTO");

        return isModifiedFieldList;
    }

    @Override
    public boolean isModified() {

        if (super.isModified()) {
            return true;
        }

        return isModified;
    }

    @Override
    public Object clone() {
        DeployHistoryDevListDTO copyObj = new DeployHistoryDevListDTO();

        copyObj.clone(this);

        return copyObj;


    }

    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHistoryDevListDTO) {
        if (this == _deployHistoryDevListDTO) {
            return;
        }

        DeployHistoryDevListDTO __deployHistoryDevListDTO = (DeployHistoryDevListDTO) _deployHistoryDevListDTO;


        super.clone(__deployHistoryDevListDTO);


        // DeployHistoryDevDTO
        clearDeployHistoryDevDTO();
        // getDeployHistoryDevDTO() returns null only for a null list, so a list is created here
        // when this object has none and the source has one, even an empty one. If the source list
        // is null and this one is not, this one ends up empty rather than null.
        if (getDeployHistoryDevDTO() == null
                && __deployHistoryDevListDTO.getDeployHistoryDevDTO() != null) {
            ensureCapacityDeployHistoryDevDTO(__deployHistoryDevListDTO.sizeDeployHistoryDevDTO());
        }

        // Each element is cloned, nulls are kept, and order is the same. Because
        // addDeployHistoryDevDTO sets the flags, the copy reports itself modified whenever the
        // source has elements.
        for (int index = 0; index < __deployHistoryDevListDTO.sizeDeployHistoryDevDTO(); index++) {
            DeployHistoryDevDTO _value0 = __deployHistoryDevListDTO.getDeployHistoryDevDTO(index);
            if (_value0 == null) {
                addDeployHistoryDevDTO(index, null);
            } else {
                addDeployHistoryDevDTO(index, (com.renmeno.proobject.devserver.dto.DeployHistoryDevDTO) _value0.clone());
            }
        }


    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());

        buffer.append("DeployHistoryDevDTO [");
        for (int i = 0; i < sizeDeployHistoryDevDTO(); i++) {
            buffer.append("(").append(i).append(") : ").append(getDeployHistoryDevDTO(i)).append(" ");
        }
        buffer.append("]");
        buffer.append("\n");

        return buffer.toString();
    }

    private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
    /**
     * Sized for the parent's entries plus this one. LinkedHashMap keeps the parent's fields first,
     * in their order, followed by this field.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);


    static {
        fieldPropertyMap.putAll(parentfieldPropertyMap);
        // DeployHistoryDevDTO
        fieldPropertyMap.put("DeployHistoryDevDTO", FieldProperty.builder()
                .setPhysicalName("DeployHistoryDevDTO")
                .setLogicalName("DeployHistoryDevDTO")
                .setType(2)
                .setDecimal(-1)
                .setArray("2")
                .setReference("com.renmeno.proobject.devserver.dto.DeployHistoryDevDTO")
                .build()
        );

    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        // Returns the shared static map itself, so a change made through it is seen by every
        // instance and by getFieldPropertyMapByStatic.
        return fieldPropertyMap;
    }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }

    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
            // Returns the live list, not a copy, and null when no list is set.
            case "DeployHistoryDevDTO":
                return getDeployHistoryDevDTOList();
            default:
                return super.get(fieldName);
        }

    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
            case "DeployHistoryDevDTO":
                // The argument must be a List or null; any other type fails with
                // ClassCastException.
                setDeployHistoryDevDTO((java.util.List) arg);
                break;
            default:
                super.set(fieldName, arg);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof DeployHistoryDevListDTO)) {
            return false;
        }

        // The parent's fields are compared before the list.
        if (!super.equals(obj)) {
            return false;
        }

        DeployHistoryDevListDTO _DeployHistoryDevListDTO = (DeployHistoryDevListDTO) obj;

        // A null list here equals only a null list there; beyond that, lists must match in size
        // and then element by element.
        if (DeployHistoryDevDTO == null && _DeployHistoryDevListDTO.getDeployHistoryDevDTOList() != null) {
            return false;
        } else if (sizeDeployHistoryDevDTO() != _DeployHistoryDevListDTO.sizeDeployHistoryDevDTO()) {
            return false;
        } else {
            for (int i = 0; i < sizeDeployHistoryDevDTO(); i++) {
                if (getDeployHistoryDevDTO(i) == null && _DeployHistoryDevListDTO.getDeployHistoryDevDTO(i) != null) {
                    return false;
                }
                // Both elements null counts as equal; otherwise the element's own equals decides.
                if ((getDeployHistoryDevDTO(i) != null || _DeployHistoryDevListDTO.getDeployHistoryDevDTO(i) != null)
                        && !getDeployHistoryDevDTO(i).equals(_DeployHistoryDevListDTO.getDeployHistoryDevDTO(i))) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + super.hashCode();

        // The list's hashCode folds in each element's hashCode in order, so element changes change
        // this value.
        result = prime * result + ((DeployHistoryDevDTO == null) ? 0 : DeployHistoryDevDTO.hashCode());

        return result;
    }

    @Override
    public void clear() {
        DeployHistoryDevDTO = null;


        super.clear();

        clearAllIsModified();
    }

    /**
     * Writes only the default serializable state, so the transient flags declared in this class
     * are not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
