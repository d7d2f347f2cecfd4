/*
 * Keeps an ordered list of deploy-request history records as a framework data object and tracks
 * changes to it. The setters, the add methods and remove set both a list-level flag and the
 * object's isModified flag; create and fill set only the list flag. isModifiedDeployRequestHisDto
 * also asks each element, and clearAllIsModified resets the superclass, this object and every
 * non-null element. A static field-property map describes the single field to generic code, and
 * get/set by name route that field here and pass other names to the superclass.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "unused", "unchecked" , "rawtypes" })
@com.renmeno.proobject.core.DataObject
public class DeployRequestHisDtos extends ProManagerCommDto {
	private static final String DTO_LOGICAL_NAME    	= "DeployRequestHisDtos";
	private static final long serialVersionUID 			= 1L;
	@Override
	public String getDtoLogicalName() { 
		return DTO_LOGICAL_NAME;
	}
	// Set by the setters, add and remove. isModified() also reports true when the superclass does.
	// Being transient, it is skipped by default serialization.
	private transient boolean isModified = false;
	public DeployRequestHisDtos() {
	}
	// Null until a setter, add, create, fill or ensureCapacity runs. sizeDeployRequestHisDto gives
	// 0 for null, but the index-based get, set and remove need the list to exist.
	private List<com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto> DeployRequestHisDto = null;
	// Returns the live list, so edits made through it change no modified flag.
	public List<com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto> getDeployRequestHisDtoList() {
		return DeployRequestHisDto;
	}
	private transient boolean DeployRequestHisDto_nullable = true;
	public boolean isNullableDeployRequestHisDto() {
		return DeployRequestHisDto_nullable;
	}
	private transient boolean DeployRequestHisDto_invalidation = false;
	public void setInvalidationDeployRequestHisDto(boolean invalidation) {
		DeployRequestHisDto_invalidation = invalidation;
	}
	public boolean isInvalidationDeployRequestHisDto() {
		return DeployRequestHisDto_invalidation;
	}
	private transient boolean DeployRequestHisDto_modified = false;
	public boolean isModifiedDeployRequestHisDto() {
		// An element edited on its own is seen here through its own isModified, even when the list
		// flag is false.
		if(DeployRequestHisDto_modified ) {
			return true;
		} else {
			for (int _index = 0 ; _index<sizeDeployRequestHisDto() ; _index++) {
				if(getDeployRequestHisDto(_index) != null && getDeployRequestHisDto(_index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}
	public void unModifiedDeployRequestHisDto() {
		DeployRequestHisDto_modified = false;
	}
	public void clearDeployRequestHisDto() {
		// Empties the existing list in place and resets only the list flag, not isModified.
		if(DeployRequestHisDto!=null) DeployRequestHisDto.clear();
		DeployRequestHisDto_modified = false;
	}
	// The cast holds because every assignment in this class stores either null or a new ArrayList.
	public void ensureCapacityDeployRequestHisDto(int minCapacity) {
		if( DeployRequestHisDto ==null ) {
			DeployRequestHisDto = new ArrayList(minCapacity);
		} else {
			((ArrayList) DeployRequestHisDto).ensureCapacity(minCapacity);
		}
	}
	// Grows the list up to _size with new empty elements and never shrinks it. With 2 elements,
	// create(5) appends three; with create(1) nothing is added and the flag is unchanged.
	public void createDeployRequestHisDto(int _size){
		ensureCapacityDeployRequestHisDto(_size);
		for(int i = DeployRequestHisDto.size(); i < _size;++i){
			 DeployRequestHisDto.add(new DeployRequestHisDto());
			 DeployRequestHisDto_modified = true;
		}
	}
	// Makes _index valid: on an empty list fill(3) appends four new elements at 0..3. Inserting at
	// i equals appending, because i always equals the current size. Returns this for chaining.
	public DeployRequestHisDtos fillDeployRequestHisDto(int _index ){
		ensureCapacityDeployRequestHisDto(_index+1);
		for(int i = sizeDeployRequestHisDto(); i < _index + 1;++i) {
			 DeployRequestHisDto.add(i,new DeployRequestHisDto());
			 DeployRequestHisDto_modified = true;
		}
		return this;
	}
	public int sizeDeployRequestHisDto() {
		if( DeployRequestHisDto ==null ) return 0;
		return  DeployRequestHisDto.size();
	}
	// Gives a fresh array snapshot, or null when no list exists, where the size method reports 0.
	public com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto[] getDeployRequestHisDto() {
		if( DeployRequestHisDto ==null ) return null;
		return  DeployRequestHisDto.toArray(new com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto[ DeployRequestHisDto.size()]);
	}
	public com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto getDeployRequestHisDto(int _index) {
		return  DeployRequestHisDto.get(_index);
	}
	// Elements are copied one by one into a new list of this object, replacing any it held, so
	// later changes to the caller's list are not seen here. A null argument drops the list.
	public void setDeployRequestHisDto(List<com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto> DeployRequestHisDto) {
		if(DeployRequestHisDto == null) {
			this.DeployRequestHisDto = null;
		} else {
			// Dropping the old list first makes ensureCapacity allocate a new ArrayList sized to
			// the argument. A list obtained earlier from getDeployRequestHisDtoList keeps its old
			// contents.
			this.DeployRequestHisDto = null;
			ensureCapacityDeployRequestHisDto( DeployRequestHisDto.size());
			for(int i=0  , n = DeployRequestHisDto.size() ;i<n ; i++ ) {
				if(DeployRequestHisDto.get(i) == null) {
					this.DeployRequestHisDto.add(null);
				}else {
					this.DeployRequestHisDto.add(DeployRequestHisDto.get(i));
				}
			}
		}
		DeployRequestHisDto_modified = true;
		isModified=true;
	}
	// Same behaviour as the List overload. Elements are shared by reference, not cloned.
	public void setDeployRequestHisDto(com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto [] DeployRequestHisDto) {
		if(DeployRequestHisDto == null) {
			this.DeployRequestHisDto = null;
		} else {
			this.DeployRequestHisDto = null;
			ensureCapacityDeployRequestHisDto( DeployRequestHisDto.length);
			for(int i=0  , n = DeployRequestHisDto.length ;i<n ; i++ ) {
				if(DeployRequestHisDto[i] == null) {
					this.DeployRequestHisDto.add(null);
				}else {
					this.DeployRequestHisDto.add(DeployRequestHisDto[i]);
				}
			}
		}
		DeployRequestHisDto_modified = true;
		isModified=true;
	}
	// Replaces in place. _index must be below the current size; call fill first to extend the
	// list.
	public void setDeployRequestHisDto(int _index, com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto DeployRequestHisDto) {
		if(DeployRequestHisDto == null) {
			this.DeployRequestHisDto.set(_index, null);
		} else {
			this.DeployRequestHisDto.set(_index, DeployRequestHisDto);
		}
		DeployRequestHisDto_modified = true;
		isModified = true;
	}
	// Creates the list on first use with initial capacity 100. _index may range from 0 to the
	// current size inclusive.
	public void addDeployRequestHisDto(int _index, com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto DeployRequestHisDto) {
		if(this.DeployRequestHisDto == null) this.DeployRequestHisDto = new ArrayList(100);
		if( DeployRequestHisDto == null) {
			this.DeployRequestHisDto.add(_index, null);
		} else {
			this.DeployRequestHisDto.add(_index, DeployRequestHisDto);
		}
		DeployRequestHisDto_modified=true;
		isModified=true;
	}
	public void addDeployRequestHisDto(com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto DeployRequestHisDto) {
		if(this.DeployRequestHisDto == null) this.DeployRequestHisDto = new ArrayList(100);
		if( DeployRequestHisDto == null) {
			this.DeployRequestHisDto.add(null);
		} else {
			this.DeployRequestHisDto.add( DeployRequestHisDto);
		}
		DeployRequestHisDto_modified = true;
		isModified=true;
	}
	// Both flags are set before removing, so they stay true even if the index is out of range and
	// remove throws.
	public DeployRequestHisDto removeDeployRequestHisDto(int _index) {
		DeployRequestHisDto_modified=true;
		isModified=true;
		return  DeployRequestHisDto.remove(_index);	
	}
	public void clearAllIsModified() {
		super.clearAllIsModified();
		DeployRequestHisDto_modified = false;
		// Elements must be reset too, since isModifiedDeployRequestHisDto polls them.
		for(int i=0 ; i<sizeDeployRequestHisDto() ; i++) {
			if(this.getDeployRequestHisDto(i)!=null) this.getDeployRequestHisDto(i).clearAllIsModified();
		}
		isModified = false;
	}
	// Only the list flag is reported. An element edited after clearAllIsModified adds no name
	// here, though isModifiedDeployRequestHisDto returns true.
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(super.getIsModifiedField()!=null)modifiedFields.addAll(super.getIsModifiedField());
		if(DeployRequestHisDto_modified) modifiedFields.add("DeployRequestHisDto");
		return modifiedFields;
	}
	// Element changes are not consulted here, only the superclass state and this object's flag.
	public boolean isModified() {
		if(super.isModified()){
			return true;
		}
		return isModified;
	}
	public Object clone() {
		DeployRequestHisDtos copyObj = new DeployRequestHisDtos(); 
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployRequestHisDtos) {
		// Returning early on self-copy avoids clearing the list before it is read. Any other type
		// fails the cast with ClassCastException.
		if(this == _deployRequestHisDtos ) return;
		DeployRequestHisDtos __deployRequestHisDtos = (DeployRequestHisDtos) _deployRequestHisDtos;
		super.clone(__deployRequestHisDtos);
		clearDeployRequestHisDto();
		for(int i =0; i<__deployRequestHisDtos.sizeDeployRequestHisDto(); i++ ) {
			// Each element is cloned, so the copy shares no element objects with the source. The
			// add call marks the copy as modified.
			addDeployRequestHisDto(i,__deployRequestHisDtos.getDeployRequestHisDto(i) == null ? null : (com.renmeno.proobject.managerops.deploy.dto.DeployRequestHisDto) __deployRequestHisDtos.getDeployRequestHisDto(i).clone());
		}
	}
	// Produces the superclass text followed by, for example, "DeployRequestHisDto [(0) : a (1) : b
	// ]" and a newline.
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("DeployRequestHisDto [");
		for(int i =0; i<sizeDeployRequestHisDto(); i++ ) {
			buffer.append("(" ).append(i).append(")" ).append(" : ").append(getDeployRequestHisDto(i))
			.append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	/************* field property ***********************/
	private static final Map<String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	// A LinkedHashMap keeps the parent's entries first, then this field, in insertion order. It is
	// sized for the parent's entries plus one.
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(1+parentfieldPropertyMap.size());
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("DeployRequestHisDto" 
			, FieldProperty.builder()
				.setPhysicalName("DeployRequestHisDto")
				.setLogicalName("DeployRequestHisDto")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.build() );
	}
	public Map<String,FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	// Returns the shared static map itself; the instance getter returns the same object.
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		switch(fieldName) {
			case "DeployRequestHisDto" : 
				// Returns the live list, as getDeployRequestHisDtoList does.
				return getDeployRequestHisDtoList();
			default  :
				return super.get(fieldName);
		}
	}
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		switch(fieldName) {
			case "DeployRequestHisDto" : 
				// A non-List argument throws ClassCastException. A List goes through the copying
				// setter, which sets both flags.
				setDeployRequestHisDto((List)arg);
				break;
			default  :
				super.set(fieldName,arg);
				break;
		}
	}
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
			
		if (obj == null)
			return false;
		
		if (!(obj instanceof DeployRequestHisDtos)) {
			return false;
		}
		
		if (!super.equals(obj)) {
			return false;
		}
		
		DeployRequestHisDtos _DeployRequestHisDtos= (DeployRequestHisDtos) obj;
		
		// A null list and an empty list are unequal here, even though both report size 0.
		if((DeployRequestHisDto == null) != (_DeployRequestHisDtos.getDeployRequestHisDtoList() == null)) {
			return false;
		}
		
		if (sizeDeployRequestHisDto() != _DeployRequestHisDtos.sizeDeployRequestHisDto()) {
			return false;
		} else {
			for (int i=0, n = sizeDeployRequestHisDto(); i<n; i++) {
				// Compares elements pairwise with their own equals. The modified and invalidation
				// flags take no part.
				if(!java.util.Objects.equals(getDeployRequestHisDto(i), _DeployRequestHisDtos.getDeployRequestHisDto(i))) {
					return false;
				}
			}
		}
		return true;
	}
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = (prime*result) +super.hashCode();
		// Agrees with equals on null versus empty: a null list adds 0, while an empty ArrayList
		// hashes to 1.
		result = (prime*result) +(DeployRequestHisDto == null?0:DeployRequestHisDto.hashCode());
		return result;
	}
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		// Writes only non-transient fields, so none of the change-tracking flags are stored.
		stream.defaultWriteObject();
	}		
}
