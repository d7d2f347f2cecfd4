/*
 * Holds a list of CommentTemplateDTO entries and tracks changes to it at three levels: a field
 * flag, an object-wide isModified flag, and each entry's own modified state, which
 * isModifiedCommentTemplateDtoArray also checks. The add, set and remove methods set both flags,
 * while create and fill set only the field flag, and clearAllIsModified resets them down through
 * the entries. A static field-property map, built from CommDTO's map plus one entry, backs the
 * name-based get and set. clone copies the list entry by entry through each entry's clone.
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
import java.util.Objects;

@DataObject
public class CommentTemplateListServiceDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "CommentTemplateListServiceDTO";
	@Override
	public String getDtoLogicalName() {
		return CommentTemplateListServiceDTO.DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Object-level change flag; isModified() also reports true when the superclass says so. Being
	 * transient, it is not serialized and reads back as false.
	 */
	private transient boolean isModified = false;
	
	/**
	 * Stays null until a setter, add, ensureCapacity, create or fill allocates it;
	 * getCommentTemplateDtoArray() returns null rather than an empty array while it is null.
	 */
	private List<CommentTemplateDTO> CommentTemplateDtoArray = null;

	/**
	 * Returns the live list, not a copy, so edits made through it set no modified flags.
	 */
	public List<CommentTemplateDTO> getCommentTemplateDtoArrayList() {
	   return CommentTemplateDtoArray;
	}
		private transient boolean CommentTemplateDtoArray_nullable = true;
		private transient boolean CommentTemplateDtoArray_invalidation = false;
		private transient boolean CommentTemplateDtoArray_modified = false;
				
		public boolean isNullableCommentTemplateDtoArray(){
			return CommentTemplateDtoArray_nullable;
		}
		
	 	public void setInvalidationCommentTemplateDtoArray(boolean invalidation) {
		    CommentTemplateDtoArray_invalidation = invalidation;
		}

		public boolean isInvalidationCommentTemplateDtoArray() {
		    return CommentTemplateDtoArray_invalidation;
		}		
		
		/**
		 * True if the field flag is set or any non-null entry reports itself modified, so an entry
		 * edited in place counts even though no setter here ran; this.isModified is not consulted.
		 */
		public boolean isModifiedCommentTemplateDtoArray() {
			if(CommentTemplateDtoArray_modified) return true;
			for(int index = 0; index < sizeCommentTemplateDtoArray(); index++){
				if(getCommentTemplateDtoArray(index) != null && getCommentTemplateDtoArray(index).isModified()) return true;
			}
			return false;
		}
		
		/**
		 * Resets only the field flag; a modified entry still makes
		 * isModifiedCommentTemplateDtoArray return true.
		 */
		public void unModifiedCommentTemplateDtoArray() {
			CommentTemplateDtoArray_modified = false;
		}

		/**
		 * Empties the existing list instead of replacing it, so a null list stays null; isModified
		 * is left as it was.
		 */
		public void clearCommentTemplateDtoArray() {
			if(CommentTemplateDtoArray != null) CommentTemplateDtoArray.clear();
			CommentTemplateDtoArray_modified = false;
		}

		/**
		 * Every list this class assigns is an ArrayList, which is what the cast below relies on;
		 * capacity changes never change the size.
		 */
		public void ensureCapacityCommentTemplateDtoArray(int minCapacity){
			if(this.CommentTemplateDtoArray == null){
				this.CommentTemplateDtoArray = new ArrayList<CommentTemplateDTO>(minCapacity);
			} else {
				((ArrayList<CommentTemplateDTO>) this.CommentTemplateDtoArray).ensureCapacity(minCapacity);
			}
		}
	
		/**
		 * Pads with new empty entries up to _size and never shrinks: size 2 with _size 5 adds 3
		 * entries, while _size 1 adds none and leaves the flag unchanged.
		 */
		public void createCommentTemplateDtoArray(int _size){
			ensureCapacityCommentTemplateDtoArray(_size);
			for(int i = this.CommentTemplateDtoArray.size(); i < _size; i++) {
				this.CommentTemplateDtoArray.add(new CommentTemplateDTO());
				CommentTemplateDtoArray_modified = true;
			}
		}
		
		/**
		 * Grows the list so that _index becomes valid: an empty list with _index 2 ends with 3
		 * entries. Returns this for chaining.
		 */
		public CommentTemplateListServiceDTO fillCommentTemplateDtoArray(int _index){
			ensureCapacityCommentTemplateDtoArray(_index + 1);
			for(int i = sizeCommentTemplateDtoArray(); i < (_index + 1); i++){
				this.CommentTemplateDtoArray.add(i, new CommentTemplateDTO());
				CommentTemplateDtoArray_modified = true;
			}
		
			return this;
		}
		
		public int sizeCommentTemplateDtoArray() {
			if(CommentTemplateDtoArray == null) return 0;
			return CommentTemplateDtoArray.size();
		}
		
		/**
		 * Snapshot array; later changes to the list do not show in it.
		 */
		public CommentTemplateDTO[] getCommentTemplateDtoArray(){
			if(CommentTemplateDtoArray == null) return null;
			return CommentTemplateDtoArray.toArray(new CommentTemplateDTO[CommentTemplateDtoArray.size()]);
		}

		/**
		 * Throws NullPointerException while the list is null and IndexOutOfBoundsException outside
		 * 0..size-1.
		 */
		public CommentTemplateDTO getCommentTemplateDtoArray(int _index){
			return CommentTemplateDtoArray.get(_index);
		}

		/**
		 * Copies into a new ArrayList, so later changes to the caller's list don't reach this one,
		 * though the entries themselves are shared. Both flags are set even when null clears the
		 * list.
		 */
		public void setCommentTemplateDtoArray(List<CommentTemplateDTO>CommentTemplateDtoArray){
			if(CommentTemplateDtoArray == null){
				this.CommentTemplateDtoArray = null;
			} else {
				this.CommentTemplateDtoArray = new ArrayList<CommentTemplateDTO>(CommentTemplateDtoArray.size());
				int n = CommentTemplateDtoArray.size();
				for(int i = 0;i < n;i++){
					if(CommentTemplateDtoArray.get(i) == null) this.CommentTemplateDtoArray.add(null);
					else this.CommentTemplateDtoArray.add(CommentTemplateDtoArray.get(i));
				}
			}
			CommentTemplateDtoArray_modified = true;
			isModified = true;
		}	

		public void setCommentTemplateDtoArray(CommentTemplateDTO [] CommentTemplateDtoArray){
			if(CommentTemplateDtoArray == null){
				this.CommentTemplateDtoArray = null;
			} else {
				this.CommentTemplateDtoArray = new ArrayList<CommentTemplateDTO>(CommentTemplateDtoArray.length);
				int n = CommentTemplateDtoArray.length;
				for(int i = 0;i < n;i++){
					if(CommentTemplateDtoArray[i] == null) this.CommentTemplateDtoArray.add(null);
					else this.CommentTemplateDtoArray.add(CommentTemplateDtoArray[i]);
				}
			}
			CommentTemplateDtoArray_modified = true;
			isModified = true;
		}

		/**
		 * Replaces an existing position only; the list must be non-null and _index below its size.
		 */
		public void setCommentTemplateDtoArray(int _index, CommentTemplateDTO CommentTemplateDtoArray){
			if(CommentTemplateDtoArray == null){
				this.CommentTemplateDtoArray.set(_index,null);
			} else {
				this.CommentTemplateDtoArray.set(_index,CommentTemplateDtoArray);
			}
			CommentTemplateDtoArray_modified = true;
			isModified = true;
		}	

		/**
		 * Allocates a list with capacity 200 when none exists; _index may range from 0 to size,
		 * and later entries shift up by one.
		 */
		public void addCommentTemplateDtoArray(int _index, CommentTemplateDTO CommentTemplateDtoArray){
			if(this.CommentTemplateDtoArray == null) {
				this.CommentTemplateDtoArray = new ArrayList<CommentTemplateDTO>(200);
			}
		
			if(CommentTemplateDtoArray == null) {
				this.CommentTemplateDtoArray.add(_index,null);
			} else {
				this.CommentTemplateDtoArray.add(_index,CommentTemplateDtoArray);
			}
			CommentTemplateDtoArray_modified = true;
			isModified = true;
		}

		public void addCommentTemplateDtoArray(CommentTemplateDTO CommentTemplateDtoArray){
			if(this.CommentTemplateDtoArray == null) {
				this.CommentTemplateDtoArray = new ArrayList<CommentTemplateDTO>(200);
			}
		
			if(CommentTemplateDtoArray == null) {
				this.CommentTemplateDtoArray.add(null);
			} else {
				this.CommentTemplateDtoArray.add(CommentTemplateDtoArray);
			}
			CommentTemplateDtoArray_modified = true;
			isModified = true;
		}		

		/**
		 * Both flags are set before the removal, so they stay set even when remove throws on a bad
		 * index or a null list.
		 */
		public CommentTemplateDTO removeCommentTemplateDtoArray(int _index){
		
			CommentTemplateDtoArray_modified = true;
			isModified = true;
			return this.CommentTemplateDtoArray.remove(_index);
		}		

		@Override
		public void clearAllIsModified() {
			super.clearAllIsModified();
			this.CommentTemplateDtoArray_modified = false;
		for(int index = 0; index < sizeCommentTemplateDtoArray(); index++){
			if(getCommentTemplateDtoArray(index) == null) continue;
			getCommentTemplateDtoArray(index).clearAllIsModified();
		}
		isModified = false;
		}

	@Override
	public List<String> getIsModifiedField() {
		List<String> isModifiedFieldList = new ArrayList<>();
		if(super.getIsModifiedField() != null) isModifiedFieldList.addAll(super.getIsModifiedField());
		if(this.CommentTemplateDtoArray_modified) isModifiedFieldList.add("CommentTemplateDtoArray");
		return isModifiedFieldList;
	}
 
			@Override
	public boolean isModified() {
		if(super.isModified()) return true;
		return this.isModified;
	}

	@Override
	public Object clone() {
		CommentTemplateListServiceDTO copyObj = new CommentTemplateListServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public
	void clone(com.renmeno.proobject.model.dataobject.DataObject _commentTemplateListServiceDTO) {
		// Copying from itself would clear the list before reading it, which is why the self-check
		// returns early.
		if(this == _commentTemplateListServiceDTO)	return;
		
		// Any other DataObject type fails here with ClassCastException.
		CommentTemplateListServiceDTO __commentTemplateListServiceDTO = (CommentTemplateListServiceDTO)_commentTemplateListServiceDTO;
	
		super.clone(__commentTemplateListServiceDTO);
		
		// The list is emptied and refilled with a clone of each entry, so the copy shares no
		// entries with the source. Because add sets both flags, the copy ends up marked modified,
		// and a null source list leaves this list empty rather than null.
		this.clearCommentTemplateDtoArray();
		for(int index = 0; index < __commentTemplateListServiceDTO.sizeCommentTemplateDtoArray(); index++){
			this.addCommentTemplateDtoArray(index,__commentTemplateListServiceDTO.getCommentTemplateDtoArray(index) == null ? null : (CommentTemplateDTO)__commentTemplateListServiceDTO.getCommentTemplateDtoArray(index).clone());
		}
	}
	
	@Override
	public String toString(){
				final StringBuilder buffer = new StringBuilder();
				buffer.append(super.toString());
				buffer.append("CommentTemplateDtoArray [");
				// Each entry is appended through its toString, and a null entry prints as "null",
				// giving text such as "CommentTemplateDtoArray [(0) : ... ]".
				for(int index = 0; index < sizeCommentTemplateDtoArray(); index++){
					buffer.append("(").append(index).append(") : ").append(getCommentTemplateDtoArray(index)).append(" ");
				}
				buffer.append("]");
				buffer.append("\n");
			
		return buffer.toString();
	}

	/**
	 * Declared before fieldPropertyMap, so it is initialized first and its size is available for
	 * sizing the map below.
	 */
	private static final Map<String,FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 1);
	static {
		// The LinkedHashMap keeps the parent's properties first, in their order, followed by this
		// class's single field.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("CommentTemplateDtoArray",FieldProperty.builder().setPhysicalName("CommentTemplateDtoArray").setLogicalName("CommentTemplateDtoArray").setType(2).setDecimal(-1).setArray("200").setReference("com.renmeno.proobject.devserver.dto.CommentTemplateDTO").build());
	}
	
	@Override
	public Map<String,FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}	
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
		case "CommentTemplateDtoArray": return getCommentTemplateDtoArrayList();
		default: return super.get(fieldName);
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
		case "CommentTemplateDtoArray": setCommentTemplateDtoArray((List<CommentTemplateDTO>)arg); break;
		default: super.set(fieldName, arg); break;
		}
	}
		 
	 @Override
	 public boolean equals(Object obj) {  
                if (this == obj) return true;
                if (obj == null) return false;
                if(!(obj instanceof CommentTemplateListServiceDTO)) return false;
                if(!super.equals(obj)) return false;
                CommentTemplateListServiceDTO _CommentTemplateListServiceDTO = (CommentTemplateListServiceDTO)obj;
                // This guard is the only point where null and non-null lists are told apart; after
                // it, sizes (a null list counts as 0) and entries compared by Objects.equals
                // decide.
                if (CommentTemplateDtoArray == null && _CommentTemplateListServiceDTO.getCommentTemplateDtoArrayList() != null) return false;
				if(this.sizeCommentTemplateDtoArray() != _CommentTemplateListServiceDTO.sizeCommentTemplateDtoArray()) return false;
				for(int i = 0; i < sizeCommentTemplateDtoArray(); i++){
					if(!Objects.equals(this.getCommentTemplateDtoArray(i), _CommentTemplateListServiceDTO.getCommentTemplateDtoArray(i))) return false;
				}
                return true;
         } 

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		// A null list adds 0 here while an empty ArrayList hashes to 1, so the two states hash
		// differently.
		result = prime * result + ((CommentTemplateDtoArray == null) ? 0 : CommentTemplateDtoArray.hashCode());
		return result;
	}
	
	@Override
	public void clear() {
			this.CommentTemplateDtoArray = null;
			super.clear();
			clearAllIsModified();
	}
	
	/**
	 * Default serialization writes the list but none of the transient change flags.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
