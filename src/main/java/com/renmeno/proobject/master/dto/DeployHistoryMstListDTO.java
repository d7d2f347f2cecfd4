/*
 * Holds an ordered list of DeployHistoryMstDTO entries on top of CommDTO and tracks changes at two
 * levels. Setters, add and remove set both a list-specific flag and the object-wide isModified
 * flag. Create and fill set only the list flag, and clear resets it. isModifiedDeployHistoryMstDTO
 * also asks each element, while isModified reports only the object flag. Name-based get/set, the
 * static field-property map, clone, equals and hashCode each use the superclass's version first
 * and then handle the one list field.
 */
package com.renmeno.proobject.master.dto;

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
public class DeployHistoryMstListDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "DeployHistoryMstListDTO";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Default serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide flag returned by isModified(). Only the setters, add, remove and
	 * clearAllIsModified change it.
	 */
	private boolean isModified = false;

	/**
	 * DTO List
	 */

	private List<DeployHistoryMstDTO> DeployHistoryMstDTO = new ArrayList<DeployHistoryMstDTO>(2);

	/**
	 * DTO List Getter
	 */

	public List<DeployHistoryMstDTO> getDeployHistoryMstDTOList() {
		// Returns the live backing list, not a copy, so changes made through it set neither flag.
		return this.DeployHistoryMstDTO;
	}

	/**
	 * invalidate property
	 */
	private boolean DeployHistoryMstDTO_invalidation = false;

	/**
	 * invalidate property setter
	 */
	public void setInvalidationDeployHistoryMstDTO(boolean invalidation) {
		// Only stored here and read back by its getter.
		DeployHistoryMstDTO_invalidation = invalidation;
	}

	/**
	 * invalidate property getter
	 */
	public boolean isInvalidationDeployHistoryMstDTO() {
		return DeployHistoryMstDTO_invalidation;
	}


	/**
	 * List-level flag reported by isModifiedDeployHistoryMstDTO and getIsModifiedField.
	 */
	private boolean DeployHistoryMstDTO_modified = false;

	/**
	 * Modified Property
	 */
	public boolean isModifiedDeployHistoryMstDTO() {
		// True if the list flag is set or any element reports a change; e.g. after
		// clearAllIsModified, editing a field of element 0 still makes this return true.
		if(DeployHistoryMstDTO_modified)
			return true;

		for(int index = 0; index < sizeDeployHistoryMstDTO(); index++) {
			if(getDeployHistoryMstDTO(index).isModified()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Resets only the list flag; element flags stay as they are, so isModifiedDeployHistoryMstDTO
	 * can still return true.
	 */
	public void unModifiedDeployHistoryMstDTO() {
		DeployHistoryMstDTO_modified = false;
	}



	/**
	 * Clear
	 */
	public void clearDeployHistoryMstDTO() {
		// Empties the list and resets the list flag; isModified is left as it was.
		DeployHistoryMstDTO.clear();
		DeployHistoryMstDTO_modified = false;
	}

	/**
	 * EnsureCapacity
	 */
	public void ensureCapacityDeployHistoryMstDTO(int minCapacity) {
		((ArrayList<DeployHistoryMstDTO>)this.DeployHistoryMstDTO).ensureCapacity(minCapacity);
	}

	/**
	 * Create DTO
	 *
	 * @param _size
	 */
	public void createDeployHistoryMstDTO(int _size) {
		((ArrayList<DeployHistoryMstDTO>)this.DeployHistoryMstDTO).ensureCapacity(_size);

		// Appends empty DTOs until the size reaches _size; existing entries are kept, e.g. size 1
		// with _size 3 adds two. If _size is not larger, nothing changes, not even the flag.
		for (int i = this.DeployHistoryMstDTO.size(); i < _size; i++) {
			this.DeployHistoryMstDTO.add(new DeployHistoryMstDTO());
			DeployHistoryMstDTO_modified = true;
		}
	}

	/**
	 * Fill DTO
	 *
	 * @param _index
	 */
	public DeployHistoryMstListDTO fillDeployHistoryMstDTO(int _index) {
		// Makes index _index valid by padding with empty DTOs, e.g. size 2 with _index 4 adds
		// entries at 2, 3 and 4. Returning this allows chaining.
		ensureCapacityDeployHistoryMstDTO(_index + 1);

		for (int i = sizeDeployHistoryMstDTO(); i < _index + 1; i++) {
			this.DeployHistoryMstDTO.add(i, new DeployHistoryMstDTO());
			DeployHistoryMstDTO_modified = true;
		}
		return this;
	}

	public int sizeDeployHistoryMstDTO() {
		return this.DeployHistoryMstDTO.size();
	}

	/**
	 * DTO getter
	 */
	public DeployHistoryMstDTO[] getDeployHistoryMstDTO() {
		// Builds a new array, so replacing an array slot does not change the list, though the
		// element objects are shared.
		return this.DeployHistoryMstDTO.toArray(new DeployHistoryMstDTO[this.DeployHistoryMstDTO.size()]);
	}

	public DeployHistoryMstDTO getDeployHistoryMstDTO(int _index) {
		// An index outside 0..size-1 throws IndexOutOfBoundsException.
		return this.DeployHistoryMstDTO.get(_index);
	}


	/**
	 * DTO setter
	 *
	 * @param DeployHistoryMstDTO
	 */
	public void setDeployHistoryMstDTO(DeployHistoryMstDTO DeployHistoryMstDTO[]) {
		// The list is cleared before the null check, so a null array leaves it empty without
		// setting either flag.
		this.DeployHistoryMstDTO.clear();

		if (DeployHistoryMstDTO == null) {
			return;
		}

		((ArrayList<DeployHistoryMstDTO>)this.DeployHistoryMstDTO).ensureCapacity(DeployHistoryMstDTO.length);

		int n = DeployHistoryMstDTO.length;
		for (int i = 0; i < n; i++) {
			// Null slots become new empty DTOs, so the list holds no nulls from this setter.
			if (DeployHistoryMstDTO[i] == null) {
				this.DeployHistoryMstDTO.add(new DeployHistoryMstDTO());
			} else {
				this.DeployHistoryMstDTO.add(DeployHistoryMstDTO[i]);
			}
		}

		this.DeployHistoryMstDTO_modified = true;

		this.isModified = true;
	}

	/**
	 * Replaces an existing entry; _index must already be valid, which fillDeployHistoryMstDTO can
	 * ensure.
	 */
	public void setDeployHistoryMstDTO(int _index, DeployHistoryMstDTO DeployHistoryMstDTO) {
		if (DeployHistoryMstDTO == null) {
			this.DeployHistoryMstDTO.set(_index, new DeployHistoryMstDTO());
		} else {
			this.DeployHistoryMstDTO.set(_index, DeployHistoryMstDTO);
		}

		this.DeployHistoryMstDTO_modified = true;

		this.isModified = true;
	}

	public void setDeployHistoryMstDTO(List<DeployHistoryMstDTO> DeployHistoryMstDTO) {
		// When given its own backing list, the method copies it first; otherwise the clear below
		// would empty the source before the loop reads it.
		if (DeployHistoryMstDTO == this.DeployHistoryMstDTO)
			DeployHistoryMstDTO = new ArrayList<DeployHistoryMstDTO>(DeployHistoryMstDTO);
		this.DeployHistoryMstDTO.clear();

		if (DeployHistoryMstDTO == null) {
			return;
		}

		int n = DeployHistoryMstDTO.size();
		for (int i = 0; i < n; i++) {
			if (DeployHistoryMstDTO.get(i) == null) {
				this.DeployHistoryMstDTO.add(new DeployHistoryMstDTO());
			} else {
				this.DeployHistoryMstDTO.add(DeployHistoryMstDTO.get(i));
			}
		}

		this.DeployHistoryMstDTO_modified = true;

		this.isModified = true;
	}

	/**
	 * Inserts at _index (0..size) and shifts later entries up by one; null is stored as an empty
	 * DTO.
	 */
	public void addDeployHistoryMstDTO(int _index, DeployHistoryMstDTO DeployHistoryMstDTO) {
		if (DeployHistoryMstDTO == null) {
			this.DeployHistoryMstDTO.add(_index, new DeployHistoryMstDTO());
		} else {
			this.DeployHistoryMstDTO.add(_index, DeployHistoryMstDTO);
		}

		this.DeployHistoryMstDTO_modified = true;

		this.isModified = true;
	}

	public void addDeployHistoryMstDTO(DeployHistoryMstDTO DeployHistoryMstDTO) {
		if (DeployHistoryMstDTO == null) {
			this.DeployHistoryMstDTO.add(new DeployHistoryMstDTO());
		} else {
			this.DeployHistoryMstDTO.add(DeployHistoryMstDTO);
		}
		this.DeployHistoryMstDTO_modified = true;

		this.isModified = true;
	}

	/**
	 * Removes and returns the entry, shifting later entries down by one.
	 */
	public DeployHistoryMstDTO removeDeployHistoryMstDTO(int _index) {
		DeployHistoryMstDTO_modified = true;

		isModified = true;

		return this.DeployHistoryMstDTO.remove(_index);
	}

	/**
	 * UN Modified All DTO
	 */
	public void clearAllIsModified() {
		// Resets only this object's flags; elements keep their own, so
		// isModifiedDeployHistoryMstDTO may still report a change.
		isModified = false;

		DeployHistoryMstDTO_modified = false;
	}

	/**
	 * getIsModifiedField
	 *
	 **/
	public List<String> getIsModifiedField() {
		// Lists "DeployHistoryMstDTO" only when the list flag is set; changes inside elements are
		// not reported here.
		List<String> modifiedFields = new ArrayList<String>();

		if(DeployHistoryMstDTO_modified)
		{
			modifiedFields.add("DeployHistoryMstDTO");
		}

		return modifiedFields;
	}

	/**
	 * Whether this DTO has been modified
	 */
	@Override
	public boolean isModified() {
		return isModified;
	}


	/**
	 * CLONE
	 */
	public Object clone() {
		DeployHistoryMstListDTO copyObj = new DeployHistoryMstListDTO();

		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * clone deepcopy
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHistoryMstListDTO) {
		// Guards against self-copy, since clearDeployHistoryMstDTO would otherwise empty the
		// source before the loop reads it.
		if(this == _deployHistoryMstListDTO)
			return;

		DeployHistoryMstListDTO __deployHistoryMstListDTO = (DeployHistoryMstListDTO)_deployHistoryMstListDTO;

		// Inherited fields are copied first, then the list is rebuilt.
		super.clone(__deployHistoryMstListDTO);

		clearDeployHistoryMstDTO();

		for(int index = 0; index < __deployHistoryMstListDTO.sizeDeployHistoryMstDTO(); index++) {
			// Each element is cloned, so the copy shares no entry objects with the source; the
			// adds also leave the copy marked modified.
			addDeployHistoryMstDTO(index, (DeployHistoryMstDTO)__deployHistoryMstListDTO.getDeployHistoryMstDTO(index).clone());
		}
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());

		// Output looks like "DeployHistoryMstDTO [(0) : ... (1) : ... ]" after the superclass
		// text.
		buffer.append("DeployHistoryMstDTO").append(" [");
		for(int index = 0; index < sizeDeployHistoryMstDTO(); index++) {
			buffer.append("(").append(index).append(") : ").append(getDeployHistoryMstDTO(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * The parent map is read once, at class initialisation.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();

	/**
	 * Sized for the parent entries plus this class's one field; LinkedHashMap keeps the inherited
	 * entries first, in insertion order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size()+ 1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
				fieldPropertyMap.put("DeployHistoryMstDTO", FieldPropertyFactory.getFieldProperty("DeployHistoryMstDTO", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.master.dto.DeployHistoryMstDTO"));
			}

	public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
    }

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
        switch (fieldName) {
        	case "DeployHistoryMstDTO":
				// Returns the live list, as getDeployHistoryMstDTOList does; other names go to the
				// superclass.
				return this.getDeployHistoryMstDTOList();
        	default:
        		return super.get(fieldName);
        }
    }

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
        switch (fieldName) {
        	case "DeployHistoryMstDTO":
				// The argument is cast to List without a check, so a non-List value throws
				// ClassCastException, and null empties the list.
				this.setDeployHistoryMstDTO((List<DeployHistoryMstDTO>)(arg));
				break;
        	default:
        		super.set(fieldName, arg);
        		break;
        }
    }

	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if(!(obj instanceof DeployHistoryMstListDTO))
			return false;

		if(!super.equals(obj))
			return false;

		DeployHistoryMstListDTO _DeployHistoryMstListDTO = (DeployHistoryMstListDTO)obj;

		// Comparison is order-sensitive: the same elements in a different order are not equal.
		if(this.DeployHistoryMstDTO.size() != _DeployHistoryMstListDTO.sizeDeployHistoryMstDTO()) {
			return false;
		}

		for(int i=0, n=this.DeployHistoryMstDTO.size(); i<n; i++) {
			if(!(this.getDeployHistoryMstDTO(i).equals(_DeployHistoryMstListDTO.getDeployHistoryMstDTO(i)))) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result
			    + super.hashCode();

		for(int i=0, n=this.DeployHistoryMstDTO.size(); i<n; i++) {
			// Combines the superclass hash with each element's hash in list order, matching the
			// order-sensitive equals.
			result = prime * result + this.getDeployHistoryMstDTO(i).hashCode();
		}

        return result;
    }


	private void writeObject(ObjectOutputStream s) throws IOException {
		s.defaultWriteObject();
	}

}
