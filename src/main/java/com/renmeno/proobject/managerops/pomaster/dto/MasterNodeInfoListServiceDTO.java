package com.renmeno.proobject.managerops.pomaster.dto;

import com.renmeno.proobject.master.dto.CommDTO;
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

/**
 * This class is message service dto.
 * @DataObject
 */
@DataObject
public class MasterNodeInfoListServiceDTO extends CommDTO{


    /**
     * Name returned by getDtoLogicalName for this DTO type.
     */
    private static final String DTO_LOGICAL_NAME = "MasterNodeInfoListServiceDTO";

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME;
    }

    /*---------------------------------------------------------------------
    CONSTANTS
      ---------------------------------------------------------------------*/
    /**
     * This variable is serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Object-level flag, set by the set, add and remove methods. create and fill do not set it.
     */
    private boolean isModified = false;

    /*---------------------------------------------------------------------
    DTO FIELD DECLARATION
      ---------------------------------------------------------------------*/

    /*
     * This variable is MasterNodeInfoServiceDTO.
     */
    private java.util.List<MastserNodeInfoServiceDTO> MasterNodeInfoServiceDTO = new ArrayList<MastserNodeInfoServiceDTO>(3);

    /**
     * Returns the live backing list, not a copy. Changes made through it set no modified flag.
     */
    public java.util.List<MastserNodeInfoServiceDTO> getMasterNodeInfoServiceDTOList() {
        return this.MasterNodeInfoServiceDTO;
    }

    /*
     * This variable is the boolean value to check the invalidation of MasterNodeInfoServiceDTO.
     */
    private boolean MasterNodeInfoServiceDTO_invalidation = false;

    public void setInvalidationMasterNodeInfoServiceDTO(boolean invalidation) {
        this.MasterNodeInfoServiceDTO_invalidation = invalidation;
    }

    public boolean isInvalidationMasterNodeInfoServiceDTO() {
        return this.MasterNodeInfoServiceDTO_invalidation;
    }

    /*
     * This variable is the boolean value to check the modification of MasterNodeInfoServiceDTO.
     */
    private boolean MasterNodeInfoServiceDTO_modified = false;

    /**
     * This method is to check the modification of MasterNodeInfoServiceDTO.
     * @return boolean
     * The check result that the value of MasterNodeInfoServiceDTO is modified.
     */
    public boolean isModifiedMasterNodeInfoServiceDTO() {
        // The list counts as modified when its own flag is set or when any element reports
        // isModified. Edits inside an element therefore show here without touching the flag.
        if(this.MasterNodeInfoServiceDTO_modified) {
            return true;
        } else {
            for (int index = 0; index < sizeMasterNodeInfoServiceDTO(); index++) {
                if (getMasterNodeInfoServiceDTO(index).isModified()) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * This method is to uncheck modified list MasterNodeInfoServiceDTO.
     */
    public void unModifiedMasterNodeInfoServiceDTO() {
        // Clears only the list flag. Element flags and isModified are left as they are.
        this.MasterNodeInfoServiceDTO_modified = false;
    }

    /**
     * This method is to clear MasterNodeInfoServiceDTO List.
     */
    public void clearMasterNodeInfoServiceDTO() {
        // Resetting the flag means clearing is not recorded as a modification. isModified is also
        // unchanged.
        this.MasterNodeInfoServiceDTO.clear();
        this.MasterNodeInfoServiceDTO_modified = false;
    }

    /**
     * This method is to ensure the capacity of MasterNodeInfoServiceDTO List.
     * @param minCapacity as int
     * The minimum capacity of MasterNodeInfoServiceDTO List.
     */
    public void ensureCapacityMasterNodeInfoServiceDTO(int minCapacity) {
        ((ArrayList<MastserNodeInfoServiceDTO>) this.MasterNodeInfoServiceDTO).ensureCapacity(minCapacity);
    }

    /**
     * This method is to create MasterNodeInfoServiceDTO List.
     * The created MasterNodeInfoServiceDTO List is considered modified.
     * @param _size
     * The created MasterNodeInfoServiceDTO size.
     */
    public void createMasterNodeInfoServiceDTO(int _size) {
        ((ArrayList<MastserNodeInfoServiceDTO>) this.MasterNodeInfoServiceDTO).ensureCapacity(_size);
        // Only grows the list, starting from its current size. For example, size 1 with _size 3
        // adds two empty elements, while a _size at or below the size changes nothing. Sets the
        // list flag but not isModified.
        for(int i = this.MasterNodeInfoServiceDTO.size(); i < _size; i++) {
            this.MasterNodeInfoServiceDTO.add(new MastserNodeInfoServiceDTO());
            this.MasterNodeInfoServiceDTO_modified = true;
        }

    }
    /**
     * This method is to fill MasterNodeInfoServiceDTO List.
     * The filled MasterNodeInfoServiceDTO List is considered modified. 
     * @param _index
     * The index to be filled MasterNodeInfoServiceDTO.
     */
    public MasterNodeInfoListServiceDTO fillMasterNodeInfoServiceDTO(int _index) {
        // Pads with empty elements so that _index becomes valid. For example, size 2 with _index 4
        // adds elements at 2, 3 and 4. Returns this for chaining.
        ensureCapacityMasterNodeInfoServiceDTO(_index+1);
        for(int i = sizeMasterNodeInfoServiceDTO(); i < _index+1; i++) {
            this.MasterNodeInfoServiceDTO.add(i, new MastserNodeInfoServiceDTO());
            this.MasterNodeInfoServiceDTO_modified = true;
        }
        return this; 
    }
    /**
     * This method is to get the number of MasterNodeInfoServiceDTO in List.
     * @return int
     * The number of MasterNodeInfoServiceDTO.
     */
    public int sizeMasterNodeInfoServiceDTO() {
        return this.MasterNodeInfoServiceDTO.size();
    }
    public MastserNodeInfoServiceDTO[] getMasterNodeInfoServiceDTO() {
        // Returns a new array. Replacing its slots leaves the list unchanged, but the element
        // objects are shared.
        return this.MasterNodeInfoServiceDTO.toArray(new MastserNodeInfoServiceDTO[this.MasterNodeInfoServiceDTO.size()]);
    }
    /**
     * This method is to get MasterNodeInfoServiceDTO at specified index.
     * @param _index
     * The index to get MasterNodeInfoServiceDTO.
     * @return MastserNodeInfoServiceDTO
     * The MasterNodeInfoServiceDTO.
     */
    public MastserNodeInfoServiceDTO getMasterNodeInfoServiceDTO(int _index) {
        // Throws IndexOutOfBoundsException for an index outside 0..size-1.
        return this.MasterNodeInfoServiceDTO.get(_index);
    }
    /**
     * This method is to set MasterNodeInfoServiceDTO List.
     * The set MasterNodeInfoServiceDTO List is considered modified.
     * @param MasterNodeInfoServiceDTO
     * The List to be set to MasterNodeInfoServiceDTO.
     */
    public void setMasterNodeInfoServiceDTO(java.util.List<MastserNodeInfoServiceDTO> MasterNodeInfoServiceDTO) {
        // The list is cleared before the null check, so null empties it and leaves both flags
        // unchanged. Null elements become new empty DTOs, and other elements are stored by
        // reference.
        if(MasterNodeInfoServiceDTO == this.MasterNodeInfoServiceDTO) {
            MasterNodeInfoServiceDTO = new ArrayList<MastserNodeInfoServiceDTO>(MasterNodeInfoServiceDTO);
        }
        this.MasterNodeInfoServiceDTO.clear();
        if(MasterNodeInfoServiceDTO == null) {
            return;
        }
        int n = MasterNodeInfoServiceDTO.size();
        for(int i = 0; i < n; i++) {
            if(MasterNodeInfoServiceDTO.get(i) == null) {
                this.MasterNodeInfoServiceDTO.add(new MastserNodeInfoServiceDTO());
            } else {
                this.MasterNodeInfoServiceDTO.add(MasterNodeInfoServiceDTO.get(i));
            }
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }
    /**
     * This method is to set MasterNodeInfoServiceDTO Array.
     * The set MasterNodeInfoServiceDTO Array is considered modified. 
     * @param MasterNodeInfoServiceDTO
     * The Array to be set to MasterNodeInfoServiceDTO.
     */
    public void setMasterNodeInfoServiceDTO(MastserNodeInfoServiceDTO[] MasterNodeInfoServiceDTO) {
        // Same rules as the List overload: null empties the list without flagging, and null
        // entries become empty DTOs.
        this.MasterNodeInfoServiceDTO.clear();
        if(MasterNodeInfoServiceDTO == null) {
            return;
        }
        ((ArrayList<MastserNodeInfoServiceDTO>) this.MasterNodeInfoServiceDTO).ensureCapacity(MasterNodeInfoServiceDTO.length);
        int n = MasterNodeInfoServiceDTO.length;
        for(int i = 0; i < n; i++) {
            if(MasterNodeInfoServiceDTO[i] == null) {
                this.MasterNodeInfoServiceDTO.add(new MastserNodeInfoServiceDTO());
            } else {
                this.MasterNodeInfoServiceDTO.add(MasterNodeInfoServiceDTO[i]);
            }
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }
    /**
     * This method is to set MasterNodeInfoServiceDTO List.
     * The set MasterNodeInfoServiceDTO List is considered modified. 
     * @param _index
     * The index to be set MasterNodeInfoServiceDTO.
     * @param MasterNodeInfoServiceDTO
     * The item to be set to MasterNodeInfoServiceDTO.
     */
    public void setMasterNodeInfoServiceDTO(int _index, MastserNodeInfoServiceDTO      MasterNodeInfoServiceDTO) {
        // Replaces an existing slot, so _index must be below the size. A null item is stored as a
        // new empty DTO.
        if(MasterNodeInfoServiceDTO == null) {
            this.MasterNodeInfoServiceDTO.set(_index, new MastserNodeInfoServiceDTO());
        } else {
            this.MasterNodeInfoServiceDTO.set(_index, MasterNodeInfoServiceDTO);
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }
    /**
     * This method is to add MasterNodeInfoServiceDTO List.
     * The added MasterNodeInfoServiceDTO List is considered modified. 
     * @param _index
     * The index to be added MasterNodeInfoServiceDTO.
     * @param MasterNodeInfoServiceDTO
     * The item to be added to MasterNodeInfoServiceDTO.
     */
    public void addMasterNodeInfoServiceDTO(int _index, MastserNodeInfoServiceDTO      MasterNodeInfoServiceDTO) {
        // Inserts and shifts later elements right. _index may equal the size, which appends.
        if(MasterNodeInfoServiceDTO == null) {
            this.MasterNodeInfoServiceDTO.add(_index, new MastserNodeInfoServiceDTO());
        } else {
            this.MasterNodeInfoServiceDTO.add(_index, MasterNodeInfoServiceDTO);
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }
    /**
     * This method is to add MasterNodeInfoServiceDTO List.
     * The added MasterNodeInfoServiceDTO List is considered modified. 
     * @param MasterNodeInfoServiceDTO
     * The item to be added to MasterNodeInfoServiceDTO.
     */
    public void addMasterNodeInfoServiceDTO(MastserNodeInfoServiceDTO MasterNodeInfoServiceDTO) {
        if(MasterNodeInfoServiceDTO == null) {
            this.MasterNodeInfoServiceDTO.add(new MastserNodeInfoServiceDTO());
        } else {
            this.MasterNodeInfoServiceDTO.add(MasterNodeInfoServiceDTO);
        }
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
    }
    /**
     * This method is to delete MasterNodeInfoServiceDTO List.
     * The deleted MasterNodeInfoServiceDTO List is considered modified. 
     * @param _index
     * The index to be removed from MasterNodeInfoServiceDTO.
     * @return MastserNodeInfoServiceDTO
     * The MasterNodeInfoServiceDTO.
     */
    public MastserNodeInfoServiceDTO removeMasterNodeInfoServiceDTO(int _index) {
        // Flags are set before the removal, so an out-of-range index throws but leaves both flags
        // true.
        this.MasterNodeInfoServiceDTO_modified = true;
        this.isModified = true;
        return this.MasterNodeInfoServiceDTO.remove(_index);
    }

    /**
     * This method is to clear all modified flags in the dataObject.
     */
    @Override
    public void clearAllIsModified() {

        // Element flags are not cleared, so isModifiedMasterNodeInfoServiceDTO can still return
        // true afterwards.
        this.MasterNodeInfoServiceDTO_modified = false;

        this.isModified = false;
    }

    /**
     * This method is to get all the field names modified.
     */
    @Override
    public List<String> getIsModifiedField() {
        // Reports the list only by its own flag, not by changes inside elements.
        List<String> modifiedFields = new ArrayList<String>();

        if(this.MasterNodeInfoServiceDTO_modified)
            modifiedFields.add("MasterNodeInfoServiceDTO");

        return modifiedFields;
    }

    @Override
    public boolean isModified() {
        // Only the object-level flag; element state is not consulted.
        return isModified;
    }

    @Override
    public Object clone() {
        // The copy is filled through add, so a copy of a non-empty source reports isModified true.
        MasterNodeInfoListServiceDTO copyObj = new MasterNodeInfoListServiceDTO();
        copyObj.clone(this);
        return copyObj;
    }

    /**
     * This method is clone a record.
     * @param _masterNodeInfoListServiceDTO as Record
     * The record to clone from.
     */
    @Override
    public void clone(com.renmeno.proobject.model.dataobject.DataObject _masterNodeInfoListServiceDTO) {
        // Without this check, the clear below would empty the source before it is copied.
        if (this == _masterNodeInfoListServiceDTO)
            return;

        // Only the list is copied here, each element through its own clone().
        MasterNodeInfoListServiceDTO __masterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO) _masterNodeInfoListServiceDTO;
        this.clearMasterNodeInfoServiceDTO();
        for( int index = 0; index < __masterNodeInfoListServiceDTO.sizeMasterNodeInfoServiceDTO();index++)
            this.addMasterNodeInfoServiceDTO(index,(MastserNodeInfoServiceDTO) __masterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTO(index).clone());

    }
    
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("MasterNodeInfoServiceDTO [");
        for( int index = 0; index < sizeMasterNodeInfoServiceDTO();index++) {
            buffer.append("(");
            buffer.append(index);
            buffer.append(") : ");
            buffer.append(getMasterNodeInfoServiceDTO(index));
            buffer.append(" ");
        }
        buffer.append("]");
        buffer.append("\n");
        return buffer.toString();
    }
    
    /**
     * Holds the single field's metadata; LinkedHashMap keeps insertion order.
     */
    private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
    
    static {
	
        fieldPropertyMap.put("MasterNodeInfoServiceDTO", FieldPropertyFactory.getFieldProperty("MasterNodeInfoServiceDTO", "", "", "", false, false, false, 2, 3, -1, "3", "com.renmeno.proobject.managerops.pomaster.dto.MastserNodeInfoServiceDTO"));
    }

    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }
    
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
	
    /**
     * This method is get the value of a field in a dataObject.
     * @param fieldName as String
     * The field name.
     * @return Object
     * The value of the field. 
     */
    @Override
    public Object get(String fieldName) throws FieldNotFoundException {
        // Names are case-sensitive and match the JSON key. Any other name throws
        // FieldNotFoundException.
        switch (fieldName) {
        	case "MasterNodeInfoServiceDTO":
         	   return this.getMasterNodeInfoServiceDTOList();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }
	
    /**
     * This method is set the value of the field in a dataObject.
     * @param fieldName as String
     * The field name.
     * @param arg as Object
     * The value to be set to the field.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
        // A value that is not a List throws ClassCastException. Element types are unchecked here,
        // and null empties the list.
        switch (fieldName) {
        	case "MasterNodeInfoServiceDTO":
        	   this.setMasterNodeInfoServiceDTO((List<MastserNodeInfoServiceDTO>) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * This method is check the equality of this dataObject with other dataObject.
     * @param obj as Object
     * Object to compare
     * @return boolean
     * The equality of two dataObject 
     */
    @Override
    public boolean equals(Object obj) {
	// Compares only the list elements, in order. Inherited CommDTO fields and modified flags are
	// ignored.
	if (obj == this) {
            return true;
	}
	if (!(obj instanceof MasterNodeInfoListServiceDTO)) {
            return false;
	}

    MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO) obj;
        
        if(this.MasterNodeInfoServiceDTO.size() != _MasterNodeInfoListServiceDTO.sizeMasterNodeInfoServiceDTO()) return false;
        int n = this.MasterNodeInfoServiceDTO.size();
        for (int i = 0; i < n; i++) {
            if(!this.getMasterNodeInfoServiceDTO(i).equals(_MasterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTO(i))) return false;
        }

        return true;
    }

    /**
     * This method is to get hash code of the dataObject.
     * @return int
     * the hash code of the dataObject.
     */
    @Override
    public int hashCode() {
        // Uses the same elements as equals, so equal objects hash equally. Order matters, and an
        // empty list gives 1.
        final int prime = 31;
        int result = 1;
        int n = this.MasterNodeInfoServiceDTO.size();
        for (int i = 0; i < n; i++) {
            result = prime * result + this.getMasterNodeInfoServiceDTO(i).hashCode();
        }

        return result;
    }

    /**
     * This method will be invoked during serialization 
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Only default serialization is done.
        stream.defaultWriteObject();
    }

}
