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

/**
 * DataObject with one list field of DeployNodeInfoDTO. It tracks changes with a per-field flag and
 * an object-wide isModified flag.
 */
@DataObject
public class UnDeployServiceDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	
	private static final String DTO_LOGICAL_NAME = "UnDeployServiceDTO";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;
	
	/**	A flag to indicate that this DataObject is modified or not. */
	private boolean isModified = false;
	
	/* Start of the DeployNodeInfoDTO field. */
	
	private List<DeployNodeInfoDTO> DeployNodeInfoDTOArray = new ArrayList<DeployNodeInfoDTO>(2);
	
	/**	Returns the List(ArrayList) of DeployNodeInfoDTO.
	 *
	 * @return		the List&lt;DeployNodeInfoDTO&gt;
	 */
	
	public List<DeployNodeInfoDTO> getDeployNodeInfoDTOArrayList(){
		// Returns the live list, not a copy. Adding or removing through it sets neither modified
		// flag.
		return DeployNodeInfoDTOArray;
	}
	
	private boolean DeployNodeInfoDTOArray_invalidation = false;
	
	/**	Sets the invalidation of the field DeployNodeInfoDTOArray .
	 *
	 * @param	_invalidation	Invalidation value of DeployNodeInfoDTOArray
	 */
	
	public void setInvalidationDeployNodeInfoDTOArray(boolean _invalidation){
		DeployNodeInfoDTOArray_invalidation = _invalidation;
	}
	
	/**  Checks whether the field DeployNodeInfoDTOArray is invalidated or not.
	 *
	 * @return		true	the field DeployNodeInfoDTOArray is invalidated.
	 *				false	the field DeployNodeInfoDTOArray is not invalidated.
	 */
	public boolean isInvalidationDeployNodeInfoDTOArray() {
		return DeployNodeInfoDTOArray_invalidation;
	}
	
	private boolean DeployNodeInfoDTOArray_modified = false;
	
	/**  Check this DataObject whether is modified or not.
	 *
	 * @return		true	modified
	 *				false	not modified
	 */
	
	public boolean isModifiedDeployNodeInfoDTOArray() {
		// The field counts as modified if its own flag is set or any element reports isModified.
		// Element changes never set the field flag itself.
		if(DeployNodeInfoDTOArray_modified == true) {
			return true;
		}
		for(int i=0; i < sizeDeployNodeInfoDTOArray() ; i++) {
			if (getDeployNodeInfoDTOArray(i).isModified()  == true) {
				return true;
			}
		}
		return false;
	}
	
	/**  Un-modify. Resets the modified flag of the field DeployNodeInfoDTOArray.
	 */
	public void unModifiedDeployNodeInfoDTOArray() {
		DeployNodeInfoDTOArray_modified = false;
	}
	
	/**  Makes this field clear.
	 */
	public void clearDeployNodeInfoDTOArray() {
		// Resets only the field flag. The object-wide isModified keeps its value.
		DeployNodeInfoDTOArray.clear();
		DeployNodeInfoDTOArray_modified = false;
	}
	
	/**  Ensures a specified minimum capacity of the field DeployNodeInfoDTOArray.
	 *
	 * @param		_size		Number of DeployNodeInfoDTO to set
	 */
	public void ensureCapacityDeployNodeInfoDTOArray(int _size) {
		((ArrayList<DeployNodeInfoDTO>)DeployNodeInfoDTOArray).ensureCapacity(_size);
	}
	
	
	/**
	 * Grows the list to _size with new empty elements and never shrinks it. For example, size 1
	 * and _size 3 adds two elements. The field flag is set only when something is added.
	 */
	public void createDeployNodeInfoDTOArray(int _size) {
		((ArrayList<DeployNodeInfoDTO>)DeployNodeInfoDTOArray).ensureCapacity(_size);
		for(int i = DeployNodeInfoDTOArray.size(); i < _size; ++i) {
			DeployNodeInfoDTOArray.add(new DeployNodeInfoDTO());
			DeployNodeInfoDTOArray_modified = true;
		}
	}
	
	/**
	 * Pads the list so that _index becomes valid. For example, size 0 and _index 2 gives three
	 * elements. Returns this so calls can be chained. The object-wide isModified is left
	 * unchanged.
	 */
	public UnDeployServiceDTO fillDeployNodeInfoDTOArray(int _index) {
		ensureCapacityDeployNodeInfoDTOArray(_index+1);
		for(int i = sizeDeployNodeInfoDTOArray(); i < _index+1; ++i) {
			DeployNodeInfoDTOArray.add(i, new DeployNodeInfoDTO());
			DeployNodeInfoDTOArray_modified = true;
		}
		return this; 
	}
	
	/**  Returns the number of persistent objects of DeployNodeInfoDTOArray.
	 *
	 * @return		the number of objects of DeployNodeInfoDTOArray
	 */
	public int sizeDeployNodeInfoDTOArray() {
		return DeployNodeInfoDTOArray.size();
	}
	
	/**  Returns DeployNodeInfoDTOArray of persistent objects.
	 *
	 * @return		Objects of DeployNodeInfoDTOArray.
	 */
	public DeployNodeInfoDTO[] getDeployNodeInfoDTOArray() {
		// Returns a new array each call. Replacing its slots does not touch the list, but the
		// elements are shared.
		return DeployNodeInfoDTOArray.toArray(new DeployNodeInfoDTO[DeployNodeInfoDTOArray.size()]);
	}
	
	/**  Returns DeployNodeInfoDTOArray[].
	 *
	 * @param		_index			the index of DeployNodeInfoDTOArray to get
	 * @return		The object value of DeployNodeInfoDTOArray
	 */
	public DeployNodeInfoDTO getDeployNodeInfoDTOArray(int _index) {
		return DeployNodeInfoDTOArray.get(_index);
	}
	
	/**  Sets this field with DeployNodeInfoDTOArray.
	 *
	 * @param		DeployNodeInfoDTOArray	the object of the field DeployNodeInfoDTOArray
	 */
	public void setDeployNodeInfoDTOArray(List<DeployNodeInfoDTO> DeployNodeInfoDTOArray) {
		// The list is cleared before the null check. A null argument leaves the field empty and
		// both flags unchanged.
		if(DeployNodeInfoDTOArray == this.DeployNodeInfoDTOArray)
			DeployNodeInfoDTOArray = new ArrayList<DeployNodeInfoDTO>(DeployNodeInfoDTOArray);
		this.DeployNodeInfoDTOArray.clear();
		if(DeployNodeInfoDTOArray == null) return;
		final int n = DeployNodeInfoDTOArray.size();
		for(int i = 0; i < n ; ++i) {
			// Null entries become new empty DeployNodeInfoDTOs, so this setter never stores null.
			// Non-null elements are shared, not copied.
			if(DeployNodeInfoDTOArray.get(i) == null)
				this.DeployNodeInfoDTOArray.add(new DeployNodeInfoDTO());
			else
				this.DeployNodeInfoDTOArray.add(DeployNodeInfoDTOArray.get(i));
		}
		DeployNodeInfoDTOArray_modified = true;
		isModified = true;
	}
	
	/**  Sets this field with DeployNodeInfoDTOArray.
	 *
	 * @param		DeployNodeInfoDTOArray	the object of the field DeployNodeInfoDTOArray
	 */
	public void setDeployNodeInfoDTOArray(DeployNodeInfoDTO[] DeployNodeInfoDTOArray) {
		this.DeployNodeInfoDTOArray.clear();
		if(DeployNodeInfoDTOArray == null) return;
		((ArrayList<DeployNodeInfoDTO>)this.DeployNodeInfoDTOArray).ensureCapacity(DeployNodeInfoDTOArray.length);
		final int n = DeployNodeInfoDTOArray.length;
		for(int i = 0; i < n ; ++i) {
			if(DeployNodeInfoDTOArray[i] == null)
				this.DeployNodeInfoDTOArray.add(new DeployNodeInfoDTO());
			else
				this.DeployNodeInfoDTOArray.add(DeployNodeInfoDTOArray[i]);
		}
		DeployNodeInfoDTOArray_modified = true;
		isModified = true;
	}
	
	/**  Sets this field with DeployNodeInfoDTOArray.
	 *
	 * @param		_index		the index of the field
	 * @param		DeployNodeInfoDTOArray	the object of the field DeployNodeInfoDTOArray
	 */
	public void setDeployNodeInfoDTOArray(int _index, DeployNodeInfoDTO DeployNodeInfoDTOArray) {
		// _index must be in [0, size). A null value is replaced by a new empty element.
		if(DeployNodeInfoDTOArray == null) {
			this.DeployNodeInfoDTOArray.set(_index, new DeployNodeInfoDTO());
		}
		else {
			this.DeployNodeInfoDTOArray.set(_index,DeployNodeInfoDTOArray);
		}
		DeployNodeInfoDTOArray_modified = true;
		isModified = true;
	}
	
	/**  Add this field with DeployNodeInfoDTOArray.
	 *
	 * @param		_index		the index of the field
	 * @param		DeployNodeInfoDTOArray	the object of the field DeployNodeInfoDTOArray
	 */
	public void addDeployNodeInfoDTOArray(int _index, DeployNodeInfoDTO DeployNodeInfoDTOArray) {
		// _index must be in [0, size]. Later elements shift right by one.
		if(DeployNodeInfoDTOArray == null) {
			this.DeployNodeInfoDTOArray.add(_index, new DeployNodeInfoDTO());
		}
		else {
			this.DeployNodeInfoDTOArray.add(_index, DeployNodeInfoDTOArray);
		}
		DeployNodeInfoDTOArray_modified = true;
		isModified = true;
	}
	
	/**  Add this field with DeployNodeInfoDTOArray.
	 *
	 * @param		DeployNodeInfoDTOArray	the object of the field DeployNodeInfoDTOArray
	 */
	public void addDeployNodeInfoDTOArray(DeployNodeInfoDTO DeployNodeInfoDTOArray) {
		if(DeployNodeInfoDTOArray == null) {
			this.DeployNodeInfoDTOArray.add(new DeployNodeInfoDTO());
		}
		else {
			this.DeployNodeInfoDTOArray.add(DeployNodeInfoDTOArray);
		}
		DeployNodeInfoDTOArray_modified = true;
		isModified = true;
	}
	
	/** Removes the field DeployNodeInfoDTOArray at the given index.
	 *
	 * @param		_index		the index of the field to remove
	 */
	public DeployNodeInfoDTO removeDeployNodeInfoDTOArray(int _index) {
		// The flags are set before remove. An out-of-range index still leaves both flags true when
		// the exception is thrown.
		DeployNodeInfoDTOArray_modified = true;
		isModified = true;
		return DeployNodeInfoDTOArray.remove(_index);
	}
	/* End of the DeployNodeInfoDTO field. */
	
	/**  Sets all fields in this dto to "un-isModified."
	 */
	public void clearAllIsModified() {
		// Element flags are not reset, so isModifiedDeployNodeInfoDTOArray can still return true
		// after this.
		DeployNodeInfoDTOArray_modified = false;
		isModified = false;
	}
	
	/**  Adds the name of the isModified fields'.
	 *
	 * @return		List of isModified fields' name. 
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		// Reports only the field flag. Changes made inside elements are not listed.
		if(DeployNodeInfoDTOArray_modified == true) modifiedFields.add("DeployNodeInfoDTOArray");
		return modifiedFields;
	}
	
	/**	Returns whether this DataObject has been modified or not.
	 *
	 * @return		true	modified
	 *				false	not modified
	 */
	public boolean isModified() {
		return isModified;
	}
	
	/** Create copy of this UnDeployServiceDTO.
	 *
	 * @return		an copy(clone) of this UnDeployServiceDTO;
	 */
	public Object clone() {
		UnDeployServiceDTO copyObj = new UnDeployServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	/** Make object as myself. 
	 *
	 * @param		_unDeployServiceDTO		the object of UnDeployServiceDTO to copy.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _unDeployServiceDTO) {
		// Without this early return, clearDeployNodeInfoDTOArray would empty the source before it
		// is copied.
		if(this == _unDeployServiceDTO)
			return ;
		// Throws ClassCastException when the argument is another DataObject type.
		UnDeployServiceDTO __unDeployServiceDTO = (UnDeployServiceDTO) _unDeployServiceDTO;
		
		// Each element is cloned, so the lists share no elements. addDeployNodeInfoDTOArray sets
		// both flags, so a non-empty copy reports itself modified.
		clearDeployNodeInfoDTOArray();
		for(int index = 0; index < __unDeployServiceDTO.sizeDeployNodeInfoDTOArray(); index++) 
			addDeployNodeInfoDTOArray(index, (DeployNodeInfoDTO) __unDeployServiceDTO.getDeployNodeInfoDTOArray(index).clone());
	}
	
	/**  Returns the string object of this UnDeployServiceDTO.
	 *
	 * @return		toString-ed string object of this UnDeployServiceDTO
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		int index;
		buffer.append("DeployNodeInfoDTOArray [");
		for(index = 0; index < sizeDeployNodeInfoDTOArray(); index ++) {
			buffer.append("(").append(index).append(") : ").append(getDeployNodeInfoDTOArray(index));
			buffer.append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	/**  A map containing field properties of this DataObject.
	 */
	
	private static final Map<String, FieldProperty> fieldPropertyMap;
	
	static {
		// LinkedHashMap keeps the fields in insertion order for anyone iterating the map.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);
		fieldPropertyMap.put("DeployNodeInfoDTOArray", FieldPropertyFactory.getFieldProperty("DeployNodeInfoDTOArray",
				"", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.devserver.dto.DeployNodeInfoDTO"));
	}
	
	/**
	 * Returns the shared static map, not a copy.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	
	/**  A map containing field properties of this DataObject(static intance).
	 * 
	 * @return a map containing field properties of this DataObject
	 */
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	/**  Get the value of the specified field
	 *
	 * @param	fieldName	field name
	 * @return	Object Array value of the specified field
	 */
	
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName throws NullPointerException from the String switch.
		switch(fieldName){
			case("DeployNodeInfoDTOArray"):
				return getDeployNodeInfoDTOArrayList();
			default:
				throw new FieldNotFoundException( fieldName );
		}
	}

	/**  Set the subfield of an Object Array to the specified value
	 *
	 * @param	fieldName	field name
	 * @param	arg			field value to set
	 */
	
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName){
			case("DeployNodeInfoDTOArray") :
				// An arg that is not a List throws ClassCastException. A null arg empties the
				// field.
				setDeployNodeInfoDTOArray((List<DeployNodeInfoDTO> )arg);
				break;
			default:
				throw new FieldNotFoundException( fieldName );
		}
	}
	
	/** Compares to this UnDeployServiceDTOs.	
	 *
	 * @param		obj the object to compare to this UnDeployServiceDTO
	 * @return		true this object is the same as the input object.
	 *				false this object is different from the input object.
	 */
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(! (obj instanceof UnDeployServiceDTO))
			return false;
		
		UnDeployServiceDTO _UnDeployServiceDTO = (UnDeployServiceDTO)obj;
		
		// Lists are compared element by element, in order. Modification flags play no part in
		// equality.
		if(DeployNodeInfoDTOArray.size() != _UnDeployServiceDTO.sizeDeployNodeInfoDTOArray()) { return false; }
		
		final int n = DeployNodeInfoDTOArray.size();
		for(int i = 0; i < n ; ++i) {
			if(!getDeployNodeInfoDTOArray(i).equals(_UnDeployServiceDTO.getDeployNodeInfoDTOArray(i)) ) { return false; }
		}
		return true;
	}
	
	/**  Returns the hash code of this UnDeployServiceDTO.
	 *
	 * @return		hash code
	 */
	public int hashCode() {
		// Order-sensitive fold consistent with equals. An empty list gives 1, and one element with
		// hash h gives 31 + h.
		final int prime = 31;
		int result = 1;
		
		final int n = DeployNodeInfoDTOArray.size();
		for(int i = 0; i < n ; ++i) {
			result = prime * result + getDeployNodeInfoDTOArray(i).hashCode();
		}
		return result;
	}
	
	/** write a DataObject instance to a stream. 
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Writes all non-transient fields, including the list and the modified flags.
		stream.defaultWriteObject();
	}
}
