/*
 * Holds one list of SlmRscInfoDTO entries on top of the CommDTO fields, with change tracking,
 * name-based access through a static field property map, deep cloning and value equality. Most
 * list mutators raise both the field flag SlmRscInfoDTO_modified and the object flag isModified,
 * while create and fill raise only the field flag. isModifiedSlmRscInfoDTO also asks each element,
 * and clearAllIsModified resets the flags here and in every element. The property map is built
 * once in a static block by copying the parent map and adding this field.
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
public class  SlmPushServiceDTO extends CommDTO 
{
	private static final String DTO_LOGICAL_NAME="SlmPushServiceDTO";
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName()
	{
		return DTO_LOGICAL_NAME;
	}    
   /**
    * Transient, so it is not serialized; it only records changes made through this class's
    * setters, add and remove methods.
    */
   private transient boolean isModified = false;

	private List < SlmRscInfoDTO> SlmRscInfoDTO = null;

	public List < SlmRscInfoDTO > getSlmRscInfoDTOList() {
		return SlmRscInfoDTO;
	}

	/**
	 * Nothing in this class assigns it, so it stays true on a live instance.
	 */
	private transient boolean SlmRscInfoDTO_nullable = true;
    
    public boolean isNullableSlmRscInfoDTO() {
		return SlmRscInfoDTO_nullable;
	}
	
	private transient boolean SlmRscInfoDTO_invalidation = false;
	
	public void setInvalidationSlmRscInfoDTO(boolean invalidation) {
		SlmRscInfoDTO_invalidation = invalidation;
	}
	
	public boolean isInvalidationSlmRscInfoDTO() {
		return SlmRscInfoDTO_invalidation;
	}
	
	private transient boolean SlmRscInfoDTO_modified = false;
	
	/**
	 * An element change alone makes this true even while the field flag is false, for example
	 * after calling setters on getSlmRscInfoDTO(0).
	 */
	public boolean isModifiedSlmRscInfoDTO() {
		if (SlmRscInfoDTO_modified) {
			return true;
		}
		for (int index = 0; index < sizeSlmRscInfoDTO(); index++) {
			if (getSlmRscInfoDTO(index) != null && getSlmRscInfoDTO(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	
	public void unModifiedSlmRscInfoDTO() {
		SlmRscInfoDTO_modified = false;
	}
	
	public void clearSlmRscInfoDTO() {
		if (SlmRscInfoDTO != null) {
			SlmRscInfoDTO.clear();
		}
		SlmRscInfoDTO_modified = false;
	}

	/**
	 * Every assignment to the list inside this class stores an ArrayList, which is what lets this
	 * cast succeed.
	 */
	public void ensureCapacitySlmRscInfoDTO(int minCapacity) {
	       if (SlmRscInfoDTO == null) {
	           SlmRscInfoDTO = new ArrayList<>(minCapacity);
	       } else {
	    	   ((ArrayList<SlmRscInfoDTO>)SlmRscInfoDTO).ensureCapacity(minCapacity);
	       }
	}
	
	/**
	 * Appends fresh elements only up to _size: size 2 and _size 5 adds three; size 5 or more adds
	 * nothing and leaves the flag unchanged.
	 */
	public void createSlmRscInfoDTO(int _size) {
		ensureCapacitySlmRscInfoDTO(_size);
		for (int i = SlmRscInfoDTO.size(); i < _size; i++) {
			SlmRscInfoDTO.add(new SlmRscInfoDTO());

			SlmRscInfoDTO_modified = true;
		}
	}

	/**
	 * Makes _index valid, so _index 3 on an empty list adds four elements; adding at i equal to
	 * the size is an append, and returning this allows chained calls.
	 */
	public SlmPushServiceDTO fillSlmRscInfoDTO(int _index) {
	     ensureCapacitySlmRscInfoDTO(_index + 1);
	     for (int i = sizeSlmRscInfoDTO(); i < _index + 1; i++) {
	    	 SlmRscInfoDTO.add(i, new SlmRscInfoDTO());

	        SlmRscInfoDTO_modified = true;
	     }
	     return this;
	}
	
	public int sizeSlmRscInfoDTO() {
		if (SlmRscInfoDTO == null) {
			return 0;
		}
		return SlmRscInfoDTO.size();
	}
	
	/**
	 * Returns a new array each call; null means no list was ever created, while an empty list
	 * gives a zero-length array.
	 */
	public SlmRscInfoDTO[] getSlmRscInfoDTO() {
		if (SlmRscInfoDTO == null) {
			return null;
		}
		return  SlmRscInfoDTO.toArray(new SlmRscInfoDTO[SlmRscInfoDTO.size()]);
	}
	
	/**
	 * Throws NullPointerException before any list exists and IndexOutOfBoundsException outside
	 * 0..size-1.
	 */
	public SlmRscInfoDTO getSlmRscInfoDTO(int _index) {
		return SlmRscInfoDTO.get(_index);
	}
	
	public void setSlmRscInfoDTO(List< SlmRscInfoDTO> SlmRscInfoDTO) {
		if(SlmRscInfoDTO == null) {
			this.SlmRscInfoDTO = null;
		}
        else {
			// Elements replace any entries already present.
			this.SlmRscInfoDTO = null;
			// After the field is nulled this creates a new ArrayList sized to the input, so later
			// changes to the caller's list do not reach this one, though the elements are shared.
			ensureCapacitySlmRscInfoDTO(SlmRscInfoDTO.size());
			int n = SlmRscInfoDTO.size();
			for(int i = 0; i < n; i++) {
				if(SlmRscInfoDTO.get(i) == null) {
					this.SlmRscInfoDTO.add(null);
					
				}
				else {
					this.SlmRscInfoDTO.add(SlmRscInfoDTO.get(i));
					
				}
			}
		}
		SlmRscInfoDTO_modified = true;
		isModified = true;

	}

	public void setSlmRscInfoDTO(SlmRscInfoDTO[] SlmRscInfoDTO) {
		if(SlmRscInfoDTO == null) {
			this.SlmRscInfoDTO = null;
		}
		else {
			this.SlmRscInfoDTO = null;
			ensureCapacitySlmRscInfoDTO(SlmRscInfoDTO.length);
			int n = SlmRscInfoDTO.length;
			for(int i = 0; i < n; i++) {
				if(SlmRscInfoDTO[i] == null) {
					this.SlmRscInfoDTO.add(null);
					
				}
				else {
					this.SlmRscInfoDTO.add(SlmRscInfoDTO[i]);
					
				}
			}
		}
		SlmRscInfoDTO_modified = true;
		isModified = true;

	}

	/**
	 * Does not grow the list: _index must already exist, for example after
	 * fillSlmRscInfoDTO(_index).
	 */
	public void setSlmRscInfoDTO(int _index, SlmRscInfoDTO SlmRscInfoDTO) {
		if(SlmRscInfoDTO == null) {
			this.SlmRscInfoDTO.set(_index, null);
		}
		else {
							this.SlmRscInfoDTO.set(_index, SlmRscInfoDTO);
		}
		SlmRscInfoDTO_modified = true;
		isModified = true;

	}

	/**
	 * _index may range from 0 to the current size, shifting later entries right.
	 */
	public void addSlmRscInfoDTO(int _index, SlmRscInfoDTO SlmRscInfoDTO) {
		if(this.SlmRscInfoDTO == null) {
			this.SlmRscInfoDTO = new ArrayList< SlmRscInfoDTO>(2);
		}
		if(SlmRscInfoDTO == null) 
		{ 
				this.SlmRscInfoDTO.add(_index, null);
		}
		else {
							this.SlmRscInfoDTO.add(_index, SlmRscInfoDTO);
		}
		SlmRscInfoDTO_modified = true;
		isModified = true;

	
	}

	public void addSlmRscInfoDTO(SlmRscInfoDTO SlmRscInfoDTO) {	
		if(this.SlmRscInfoDTO == null) {
			this.SlmRscInfoDTO = new ArrayList< SlmRscInfoDTO>(2);
		}
		if(SlmRscInfoDTO == null) { 
						this.SlmRscInfoDTO.add(null);
					}
		else { 
						this.SlmRscInfoDTO.add(SlmRscInfoDTO);
					}
		SlmRscInfoDTO_modified = true;
		isModified = true;

	}

		
	/**
	 * The flags are raised before the removal, so a failing call still leaves the object marked as
	 * modified.
	 */
	public SlmRscInfoDTO removeSlmRscInfoDTO(int _index) {

		SlmRscInfoDTO_modified = true;
		isModified = true;

	    return SlmRscInfoDTO.remove(_index);

	}

		@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		
		
		SlmRscInfoDTO_modified = false;
		for(int index = 0 ; index < sizeSlmRscInfoDTO() ; index++) {
			if(getSlmRscInfoDTO(index) != null) {
				getSlmRscInfoDTO(index).clearAllIsModified();
			}
		}
		
		isModified = false;

	}
	
	/**
	 * Lists the field name only when the field flag is set; changes made only inside elements are
	 * not named here.
	 */
	@Override
	public List< String > getIsModifiedField(){
		List < String > modifiedFields = new ArrayList<>();
		
		if (super.getIsModifiedField() != null){
			modifiedFields.addAll(super.getIsModifiedField());
		}


		
		
		if (SlmRscInfoDTO_modified) {
			modifiedFields.add("SlmRscInfoDTO");
		}

		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		if (super.isModified()){ 
			return true;
		}
		
	
		
		
		return isModified;
	}

	@Override
	public Object clone() {
		SlmPushServiceDTO copyObj = new SlmPushServiceDTO();
		copyObj.clone(this);
		
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _slmPushServiceDTO) {
		// Without this early return, clearSlmRscInfoDTO below would empty the source list before
		// it is copied.
		if(this==_slmPushServiceDTO) {
			return;    //same object
		}
		SlmPushServiceDTO __slmPushServiceDTO =(SlmPushServiceDTO)_slmPushServiceDTO;
		super.clone(__slmPushServiceDTO);

		
		clearSlmRscInfoDTO();
				
		
		for(int index = 0; index< __slmPushServiceDTO.sizeSlmRscInfoDTO(); index++) {
					
				SlmRscInfoDTO item = __slmPushServiceDTO.getSlmRscInfoDTO(index);
				// Each element is cloned, so the copy shares no element with the source; adding
				// through addSlmRscInfoDTO leaves the copy marked as modified.
				addSlmRscInfoDTO(index, item == null ? null : (SlmRscInfoDTO)item.clone()) ;
	    	}

		
	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("SlmRscInfoDTO").append(" [");
		for(int index = 0 ; index < sizeSlmRscInfoDTO() ; index++) {
			buffer.append("(").append(index).append(") : ").append(getSlmRscInfoDTO(index)).append(" ");
		}
		buffer.append("]");
		
		buffer.append("\n");
		
		return buffer.toString();
	}

/**
 * Read once when the class loads; the LinkedHashMap keeps the parent entries first, in order,
 * followed by this field.
 */
private static final Map < String, FieldProperty > parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map < String, FieldProperty > fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 1); 	
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);	
		
		fieldPropertyMap.put("SlmRscInfoDTO", FieldProperty.builder().setPhysicalName("SlmRscInfoDTO").setLogicalName("SlmRscInfoDTO").setType(2).setDecimal(-1).setArray("2").setReference("com.renmeno.proobject.devserver.dto.SlmRscInfoDTO").build());
	}

	@Override
	public Map< String, FieldProperty > getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map< String, FieldProperty > getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "SlmRscInfoDTO" : return getSlmRscInfoDTOList();
			default               : return super.get(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch(fieldName) {
		
			// The List cast is checked at run time, but its element type is not, so wrong elements
			// surface only when they are later read.
			case "SlmRscInfoDTO" : setSlmRscInfoDTO((List< SlmRscInfoDTO >)arg); break;
			default : super.set (fieldName, arg); break;
		}
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof SlmPushServiceDTO))
			return false;
		if (!super.equals(obj))
			return false;
		
		final SlmPushServiceDTO _SlmPushServiceDTO = (SlmPushServiceDTO)obj;
			
		if (SlmRscInfoDTO == null && _SlmPushServiceDTO.getSlmRscInfoDTOList() != null) {
			return false;
		} 
		else if (sizeSlmRscInfoDTO() != _SlmPushServiceDTO.sizeSlmRscInfoDTO()) {
			return false;
		}
		else{
			int n = sizeSlmRscInfoDTO();
			for(int i = 0; i < n; i++) {
				// Objects.equals makes null elements compare equal to each other instead of
				// throwing.
				if(!java.util.Objects.equals(getSlmRscInfoDTO(i), _SlmPushServiceDTO.getSlmRscInfoDTO(i))) {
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
		
		
		// List.hashCode folds in each element's hash, so an element change alters this result.
		result = prime * result + ((SlmRscInfoDTO == null) ? 0 : SlmRscInfoDTO.hashCode());
		return result;
	}
	

	@Override
	public void clear() {
		
		SlmRscInfoDTO = null;
		super.clear();
		
		// Runs after the list is dropped, so its element loop sees size 0 and only resets the
		// flags.
		clearAllIsModified();
			}

   /**
    * Transient flags are skipped, so after deserialization they hold Java defaults (false) rather
    * than their field initializers.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException{
       stream.defaultWriteObject();
   }
}
