/*
 * Holds a list of SgDeployCloudDTO items and a request name, each with its own modified and
 * invalidation flags, plus an object-wide isModified flag. Each setter, adder and remover sets the
 * field's modified flag and isModified, and clearAllIsModified resets them. isModifiedSgDeployDTO
 * also reports true when any element reports itself modified. Generic access goes through get and
 * set by field name, backed by a static field property map. clone copies the name and a clone of
 * each item, so the copy holds no item objects of the source.
 */
package com.renmeno.proobject.devserver.master.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class SgDeployListCloudDTO extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "SgDeployListCloudDTO"; 

	public String getDtoLogicalName() {
		return SgDeployListCloudDTO.DTO_LOGICAL_NAME;
	}
	private static final long serialVersionUID = 1L;
	
	private boolean isModified	= false;
	/**
	 * Starts with capacity 50. The ArrayList casts below rely on this field staying an ArrayList,
	 * which holds because every setter refills this list instead of replacing it.
	 */
	private List<SgDeployCloudDTO> SgDeployDTO = new ArrayList<SgDeployCloudDTO>(50);
	public List<SgDeployCloudDTO> getSgDeployDTOList() {
		return this.SgDeployDTO;
	}
	
	private boolean SgDeployDTO_invalidation = false;
	public void setInvalidationSgDeployDTO(boolean invalidation) {
		this.SgDeployDTO_invalidation = invalidation;
	}
	public boolean isInvalidationSgDeployDTO() {
		return this.SgDeployDTO_invalidation;
	}
	private boolean SgDeployDTO_modified = false;
	/**
	 * True when the list-level flag is set or any element's isModified is true.
	 * unModifiedSgDeployDTO clears only the list-level flag, so this can still return true
	 * afterwards.
	 */
	public boolean isModifiedSgDeployDTO() {
		if(this.SgDeployDTO_modified) {
			return true;
		} else {
			for(int i=0;i<this.sizeSgDeployDTO();i++){
				if(this.getSgDeployDTO(i).isModified()) {
					return true;
				}
			}
		}
		return false;
	}
	public void unModifiedSgDeployDTO(){
		this.SgDeployDTO_modified = false;
	}
	/**
	 * Resets the list-level flag but not isModified.
	 */
	public void clearSgDeployDTO() {
		this.SgDeployDTO.clear();
		this.SgDeployDTO_modified = false;
	}
	public void ensureCapacitySgDeployDTO(int minCapacity) {
		((ArrayList<SgDeployCloudDTO>)this.SgDeployDTO).ensureCapacity(minCapacity);
	}
	/**
	 * Pads the list with new empty items up to _size. For example, size 2 and _size 5 appends
	 * three items. A _size at or below the current size adds nothing and leaves the flag
	 * unchanged.
	 */
	public void createSgDeployDTO(int _size) {
		((ArrayList<SgDeployCloudDTO>)this.SgDeployDTO).ensureCapacity(_size);
		for(int i=this.SgDeployDTO.size();i<_size;i++){
			this.SgDeployDTO.add(new SgDeployCloudDTO());
			this.SgDeployDTO_modified = true;
		}
	}
	/**
	 * Makes _index a valid position, e.g. size 1 and _index 3 appends three items so the size
	 * becomes 4. Sets only the list-level flag, not isModified, and returns this for chaining.
	 */
	public SgDeployListCloudDTO fillSgDeployDTO(int _index) {
		ensureCapacitySgDeployDTO(_index+1);
		for(int i=this.sizeSgDeployDTO();i<_index+1;i++){
			this.SgDeployDTO.add(i, new SgDeployCloudDTO());
			this.SgDeployDTO_modified = true;
		}
		return this;
	}
 
	public int sizeSgDeployDTO() {
		return this.SgDeployDTO.size();
	}
	/**
	 * Returns a new array, so reordering it leaves the list unchanged, though the elements are the
	 * same objects.
	 */
	public SgDeployCloudDTO[] getSgDeployDTO() {
		return this.SgDeployDTO.toArray(new SgDeployCloudDTO[this.SgDeployDTO.size()]);
	}
	public SgDeployCloudDTO getSgDeployDTO(int _index) {
		return this.SgDeployDTO.get(_index);
	}
	public void setSgDeployDTO(List<SgDeployCloudDTO> SgDeployDTO) {
		// Passing this object's own list is copied first, because the clear below would otherwise
		// empty the source before the loop reads it.
		if(SgDeployDTO == this.SgDeployDTO){ SgDeployDTO = new ArrayList<>(SgDeployDTO); }
		this.SgDeployDTO.clear();
		// A null argument leaves the list empty and sets no flags.
		if( SgDeployDTO == null ) return;
		int _size = SgDeployDTO.size();
		for(int i=0;i<_size;i++){
			// Null elements become new empty items, so this setter never stores null.
			if( SgDeployDTO.get(i) == null ) {
				this.SgDeployDTO.add(new SgDeployCloudDTO());
			} else {
				this.SgDeployDTO.add(SgDeployDTO.get(i));
			}
		}
		this.SgDeployDTO_modified = true;
		this.isModified			  = true;
	}
	/**
	 * No self-copy guard is needed here because an array argument cannot be this object's list.
	 */
	public void setSgDeployDTO(SgDeployCloudDTO[] SgDeployDTO) {
		this.SgDeployDTO.clear();
		if( SgDeployDTO == null ) return;
		((ArrayList<SgDeployCloudDTO>)this.SgDeployDTO).ensureCapacity(SgDeployDTO.length);
		int _size = SgDeployDTO.length;
		for(int i=0;i<_size;i++){
			if( SgDeployDTO[i] == null ) {
				this.SgDeployDTO.add(new SgDeployCloudDTO());
			} else {
				this.SgDeployDTO.add(SgDeployDTO[i]);
			}
		}
		this.SgDeployDTO_modified = true;
		this.isModified			  = true;
	}
	/**
	 * An index outside 0..size-1 makes the list's set throw before any flag changes.
	 */
	public void setSgDeployDTO(int _index, SgDeployCloudDTO SgDeployDTO) {
		if( SgDeployDTO == null ) {
			this.SgDeployDTO.set(_index, new SgDeployCloudDTO());
		} else {
			this.SgDeployDTO.set(_index, SgDeployDTO);
		}
		this.SgDeployDTO_modified = true;
		this.isModified			  = true;
	}
	public void addSgDeployDTO(int _index, SgDeployCloudDTO SgDeployDTO) {
		if( SgDeployDTO == null ) {
			this.SgDeployDTO.add(_index, new SgDeployCloudDTO());
		} else {
			this.SgDeployDTO.add(_index, SgDeployDTO);
		}
		this.SgDeployDTO_modified = true;
		this.isModified			  = true;
	}
	public void addSgDeployDTO(SgDeployCloudDTO SgDeployDTO) {
		if( SgDeployDTO == null ) {
			this.SgDeployDTO.add(new SgDeployCloudDTO());
		} else {
			this.SgDeployDTO.add(SgDeployDTO);
		}
		this.SgDeployDTO_modified = true;
		this.isModified			  = true;
	}
	/**
	 * The flags are set before the removal, so they stay set even when remove throws for a bad
	 * index.
	 */
	public SgDeployCloudDTO removeSgDeployDTO(int _index) {
		this.SgDeployDTO_modified = true;
		this.isModified			  = true;
		return this.SgDeployDTO.remove(_index);
	}
	
	/**
	 * Starts as the inherited EMPTY_STRING, and the setter maps null to the same constant.
	 */
	private java.lang.String deployRequestName = EMPTY_STRING;
	private boolean deployRequestName_nullable = false;
	public boolean isNullableDeployRequestName() {
		return this.deployRequestName_nullable;
	}
	private boolean deployRequestName_invalidation = false;
	public void setInvalidationDeployRequestName(boolean invalidation) {
		this.deployRequestName_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestName() {
		return this.deployRequestName_invalidation;
	}
	private boolean deployRequestName_modified = false;
	public boolean isModifiedDeployRequestName() {
		return this.deployRequestName_modified;
	}
	public void unModifiedDeployRequestName(){
		this.deployRequestName_modified = false;
	}
	public java.lang.String getDeployRequestName() {
		return this.deployRequestName;
	}
	/**
	 * Falls back to EMPTY_STRING when the field holds null.
	 */
	public java.lang.String getNvlDeployRequestName() {
		if(this.getDeployRequestName() == null) return EMPTY_STRING;
		return this.getDeployRequestName();
	}
	public void setDeployRequestName(java.lang.String deployRequestName) {
		if(deployRequestName == null) {
			this.deployRequestName = EMPTY_STRING;
		} else {
			this.deployRequestName = deployRequestName;
		}
		this.deployRequestName_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Element flags are untouched, so isModifiedSgDeployDTO may still be true afterwards. The JSON
	 * reader calls this after parsing, so a freshly read object starts unmodified.
	 */
	public void clearAllIsModified() {
		this.SgDeployDTO_modified = false;
		this.deployRequestName_modified = false;
		this.isModified = false;
	}
	 
	/**
	 * Names are added in declaration order and reflect only the list-level flag, not the element
	 * flags.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(this.SgDeployDTO_modified)	modifiedFields.add("SgDeployDTO");
		if(this.deployRequestName_modified)	modifiedFields.add("deployRequestName");
		return modifiedFields;
	}
 
	public boolean isModified() {
		return this.isModified;
	}
	
	public Object clone() {
		SgDeployListCloudDTO copyObj = new SgDeployListCloudDTO();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * Returns early on self-copy because the clear below would empty the source. Any other
	 * DataObject subtype fails the cast with ClassCastException. The add and set calls leave the
	 * copy's modified flags set.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _sgDeployListDTO) {
		if(this == _sgDeployListDTO) return;
		SgDeployListCloudDTO __sgDeployListDTO = (SgDeployListCloudDTO)_sgDeployListDTO;
		this.clearSgDeployDTO();
		for(int i=0;i<__sgDeployListDTO.sizeSgDeployDTO();i++) {
			this.addSgDeployDTO(i, (SgDeployCloudDTO)__sgDeployListDTO.getSgDeployDTO(i).clone());
		}
		this.setDeployRequestName(__sgDeployListDTO.getDeployRequestName());
	}
	
	/**
	 * For two items a and b with name x, this gives "SgDeployDTO [(0) : a (1) : b ]" followed by
	 * "deployRequestName : x" on its own line.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("SgDeployDTO [");
		for(int i=0;i<this.sizeSgDeployDTO();i++){
			buffer.append("(").append(i).append(") : ").append(this.getSgDeployDTO(i)).append(" ");
		}
		buffer.append("]").append("\n");
		buffer.append("deployRequestName : ").append(this.deployRequestName).append("\n");
		return buffer.toString();
	}
	
	//Field Property Map
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	
	static {
		//Field 필드 오브젝트 생성 
		fieldPropertyMap.put("SgDeployDTO", FieldPropertyFactory.getFieldProperty("SgDeployDTO", "", "", "", false, false, false, 2, -1, -1, "50", "com.renmeno.proobject.devserver.master.dto.SgDeployDTO"));
		fieldPropertyMap.put("deployRequestName", FieldPropertyFactory.getFieldProperty("deployRequestName", "", "", "", false, false, false, 66, 50, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, so every instance sees the same entries in insertion
	 * order.
	 */
	public  Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	

	/**
	 * The list returned is the live backing list, so changes through it bypass the modified flags.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "SgDeployDTO": return this.getSgDeployDTOList();
			case "deployRequestName": return this.getDeployRequestName();
			default : throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The List cast is unchecked, so element types are not verified here. A non-String value for
	 * deployRequestName throws ClassCastException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "SgDeployDTO": this.setSgDeployDTO((java.util.List<com.renmeno.proobject.devserver.master.dto.SgDeployCloudDTO>)arg); break;
			case "deployRequestName": this.setDeployRequestName((java.lang.String)arg); break;
			default : throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Compares the items pairwise in order and then the name. The modified and invalidation flags
	 * take no part.
	 */
	public boolean equals(Object obj) {
		if(obj == this)  {
		 return true;
	 }
		if(!(obj instanceof SgDeployListCloudDTO)) {
			return false;
		}
		SgDeployListCloudDTO _SgDeployListDTO = (SgDeployListCloudDTO)obj;
		if(this.SgDeployDTO.size() != _SgDeployListDTO.sizeSgDeployDTO()) {
			return false;
		}
		for(int i=0, max = this.SgDeployDTO.size();i<max;i++){
			if(!this.getSgDeployDTO(i).equals(_SgDeployListDTO.getSgDeployDTO(i))) {
				return false;
			}
		}
		if( this.deployRequestName != null ? !this.deployRequestName.equals(_SgDeployListDTO.getDeployRequestName()) : _SgDeployListDTO.getDeployRequestName() != null) {
			return false;
		}
		return true;
	}
 
	/**
	 * Mixes items in the same order that equals compares them, so equal objects hash alike. For
	 * example, an empty list and a null name give 31*1+0 = 31.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		for(int i=0, max = this.SgDeployDTO.size();i<max;i++){
			result = prime * result + this.getSgDeployDTO(i).hashCode();
		}
		result = prime * result + ((this.deployRequestName == null) ? 0 : this.deployRequestName.hashCode());
		return result;
	}
	
	/**
	 * Relies entirely on default serialization of the non-transient fields.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
