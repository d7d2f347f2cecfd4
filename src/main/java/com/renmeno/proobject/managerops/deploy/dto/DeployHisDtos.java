/*
 * Holds an ordered list of DeployHisDto elements on top of ProManagerCommDto's fields. Changes are
 * tracked at two levels: a flag for the list itself plus the object's isModified flag, while each
 * element keeps its own flags. The list field stays null until an add, fill, create or set call
 * builds an ArrayList; only this class assigns it, so the casts to ArrayList hold. Name-based
 * access through get, set and the static field-property map lets generic code reach the list as
 * the field "DeployHisDto". Copying, equality and hashing all walk the elements through their own
 * clone, equals and hashCode.
 */
package com.renmeno.proobject.managerops.deploy.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * List of deploy history rows (DeployHisDto), laid out like DeployRequestHisDtos.
 */
@SuppressWarnings({ "unused", "unchecked" , "rawtypes" })
@com.renmeno.proobject.core.DataObject
public class DeployHisDtos extends ProManagerCommDto {
	private static final String DTO_LOGICAL_NAME    	= "DeployHisDtos";
	private static final long serialVersionUID 			= 1L;
	@Override
	public String getDtoLogicalName() { 
		return DTO_LOGICAL_NAME;
	}
	// Transient flags are not written by writeObject, so a deserialized object starts with Java
	// defaults for them.
	private transient boolean isModified = false;
	public DeployHisDtos() {
	}
	// Null and empty are distinct states: getDeployHisDto() returns null only for the former, and
	// equals tells the two apart.
	private List<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto> DeployHisDto = null;
	public List<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto> getDeployHisDtoList() {
		return DeployHisDto;
	}
	private transient boolean DeployHisDto_nullable = true;
	public boolean isNullableDeployHisDto() {
		return DeployHisDto_nullable;
	}
	private transient boolean DeployHisDto_invalidation = false;
	public void setInvalidationDeployHisDto(boolean invalidation) {
		DeployHisDto_invalidation = invalidation;
	}
	public boolean isInvalidationDeployHisDto() {
		return DeployHisDto_invalidation;
	}
	private transient boolean DeployHisDto_modified = false;
	// True when the list itself changed or any element reports a change, so edits inside an
	// element count even though this flag stays false.
	public boolean isModifiedDeployHisDto() {
		if(DeployHisDto_modified ) {
			return true;
		} else {
			for (int _index = 0 ; _index<sizeDeployHisDto() ; _index++) {
				if(getDeployHisDto(_index) != null && getDeployHisDto(_index).isModified()) {
					return true;
				}
			}
		}
		return false;
	}
	// Clears only the list flag; an element with changes of its own still makes
	// isModifiedDeployHisDto return true.
	public void unModifiedDeployHisDto() {
		DeployHisDto_modified = false;
	}
	// Keeps the list object, now empty, and leaves isModified as it was; only the list flag is
	// reset.
	public void clearDeployHisDto() {
		if(DeployHisDto!=null) DeployHisDto.clear();
		DeployHisDto_modified = false;
	}
	// A null list becomes an ArrayList with this capacity; an existing one only grows its
	// capacity, never its size.
	public void ensureCapacityDeployHisDto(int minCapacity) {
		if( DeployHisDto ==null ) {
			DeployHisDto = new ArrayList(minCapacity);
		} else {
			((ArrayList) DeployHisDto).ensureCapacity(minCapacity);
		}
	}
	// Grows the list to _size with new empty elements and never shrinks it; for example, size 3
	// and _size 5 adds two. Only the list flag is set, and only when something was added.
	public void createDeployHisDto(int _size){
		ensureCapacityDeployHisDto(_size);
		for(int i = DeployHisDto.size(); i < _size;++i){
			 DeployHisDto.add(new DeployHisDto());
			 DeployHisDto_modified = true;
		}
	}
	// Pads with new empty elements until _index is valid; existing ones are kept. For example,
	// size 2 and _index 4 adds entries at 2, 3 and 4, giving size 5.
	public DeployHisDtos fillDeployHisDto(int _index ){
		ensureCapacityDeployHisDto(_index+1);
		for(int i = sizeDeployHisDto(); i < _index + 1;++i) {
			 DeployHisDto.add(i,new DeployHisDto());
			 DeployHisDto_modified = true;
		}
		return this;
	}
	public int sizeDeployHisDto() {
		if( DeployHisDto ==null ) return 0;
		return  DeployHisDto.size();
	}
	// Returns a fresh array each call, or null when no list exists, as opposed to size 0 from
	// sizeDeployHisDto.
	public com.renmeno.proobject.managerops.deploy.dto.DeployHisDto[] getDeployHisDto() {
		if( DeployHisDto ==null ) return null;
		return  DeployHisDto.toArray(new com.renmeno.proobject.managerops.deploy.dto.DeployHisDto[ DeployHisDto.size()]);
	}
	// Needs an existing list and an index below its size; nothing is padded here, unlike in
	// fillDeployHisDto.
	public com.renmeno.proobject.managerops.deploy.dto.DeployHisDto getDeployHisDto(int _index) {
		return  DeployHisDto.get(_index);
	}
	// Elements are copied one by one into a new list of this object, replacing any it held, so
	// later changes to the caller's list are not seen here. A null argument drops the list.
	public void setDeployHisDto(List<com.renmeno.proobject.managerops.deploy.dto.DeployHisDto> DeployHisDto) {
		if(DeployHisDto == null) {
			this.DeployHisDto = null;
		} else {
			this.DeployHisDto = null;
			ensureCapacityDeployHisDto( DeployHisDto.size());
			for(int i=0  , n = DeployHisDto.size() ;i<n ; i++ ) {
				// Null entries are kept in place, so positions match the caller's list.
				if(DeployHisDto.get(i) == null) {
					this.DeployHisDto.add(null);
				}else {
					this.DeployHisDto.add(DeployHisDto.get(i));
				}
			}
		}
		DeployHisDto_modified = true;
		isModified=true;
	}
	// Array form of the list setter, with the same copying and flag rules.
	public void setDeployHisDto(com.renmeno.proobject.managerops.deploy.dto.DeployHisDto [] DeployHisDto) {
		if(DeployHisDto == null) {
			this.DeployHisDto = null;
		} else {
			this.DeployHisDto = null;
			ensureCapacityDeployHisDto( DeployHisDto.length);
			for(int i=0  , n = DeployHisDto.length ;i<n ; i++ ) {
				if(DeployHisDto[i] == null) {
					this.DeployHisDto.add(null);
				}else {
					this.DeployHisDto.add(DeployHisDto[i]);
				}
			}
		}
		DeployHisDto_modified = true;
		isModified=true;
	}
	// Replaces in place, so the index must already exist; the size does not change.
	public void setDeployHisDto(int _index, com.renmeno.proobject.managerops.deploy.dto.DeployHisDto DeployHisDto) {
		if(DeployHisDto == null) {
			this.DeployHisDto.set(_index, null);
		} else {
			this.DeployHisDto.set(_index, DeployHisDto);
		}
		DeployHisDto_modified = true;
		isModified = true;
	}
	// Inserts and shifts later elements right; _index may equal the size to append. With no list
	// yet, one with room for 100 is created first.
	public void addDeployHisDto(int _index, com.renmeno.proobject.managerops.deploy.dto.DeployHisDto DeployHisDto) {
		if(this.DeployHisDto == null) this.DeployHisDto = new ArrayList(100);
		if( DeployHisDto == null) {
			this.DeployHisDto.add(_index, null);
		} else {
			this.DeployHisDto.add(_index, DeployHisDto);
		}
		DeployHisDto_modified=true;
		isModified=true;
	}
	// Appends, creating the list the same way as the indexed add when none exists; a null element
	// is stored as null.
	public void addDeployHisDto(com.renmeno.proobject.managerops.deploy.dto.DeployHisDto DeployHisDto) {
		if(this.DeployHisDto == null) this.DeployHisDto = new ArrayList(100);
		if( DeployHisDto == null) {
			this.DeployHisDto.add(null);
		} else {
			this.DeployHisDto.add( DeployHisDto);
		}
		DeployHisDto_modified = true;
		isModified=true;
	}
	// The flags are set before the removal, so they stay set even when _index is out of range and
	// the call throws.
	public DeployHisDto removeDeployHisDto(int _index) {
		DeployHisDto_modified=true;
		isModified=true;
		return  DeployHisDto.remove(_index);	
	}
	// Resets this object, its parent part and every non-null element, so a later isModified()
	// reflects only later edits.
	public void clearAllIsModified() {
		super.clearAllIsModified();
		DeployHisDto_modified = false;
		for(int i=0 ; i<sizeDeployHisDto() ; i++) {
			if(this.getDeployHisDto(i)!=null) this.getDeployHisDto(i).clearAllIsModified();
		}
		isModified = false;
	}
	// Names the list only when it was replaced or resized; edits inside elements are not listed
	// here.
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(super.getIsModifiedField()!=null)modifiedFields.addAll(super.getIsModifiedField());
		if(DeployHisDto_modified) modifiedFields.add("DeployHisDto");
		return modifiedFields;
	}
	// Combines the parent's state with this object's own flag; fill and create change only the
	// list flag, not this one.
	public boolean isModified() {
		if(super.isModified()){
			return true;
		}
		return isModified;
	}
	// The copy gets a fresh list of cloned elements, so later changes on either side do not reach
	// the other.
	public Object clone() {
		DeployHisDtos copyObj = new DeployHisDtos(); 
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployHisDtos) {
		if(this == _deployHisDtos ) return;
		// Clearing before copying makes this a replace, not a merge; the self check above matters
		// because clearing would otherwise empty the source too. Each element is deep-copied
		// through its own clone().
		DeployHisDtos __deployHisDtos = (DeployHisDtos) _deployHisDtos;
		super.clone(__deployHisDtos);
		clearDeployHisDto();
		for(int i =0; i<__deployHisDtos.sizeDeployHisDto(); i++ ) {
			// Each add sets the flags, so the copy reports isModified true and names DeployHisDto
			// in getIsModifiedField until its flags are cleared.
			addDeployHisDto(i,__deployHisDtos.getDeployHisDto(i) == null ? null : (com.renmeno.proobject.managerops.deploy.dto.DeployHisDto) __deployHisDtos.getDeployHisDto(i).clone());
		}
	}
	// Each element prints through its own toString, numbered by position, and a null element
	// prints as null.
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("DeployHisDto [");
		for(int i =0; i<sizeDeployHisDto(); i++ ) {
			buffer.append("(" ).append(i).append(")" ).append(" : ").append(getDeployHisDto(i))
			.append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	/************* field property ***********************/
	private static final Map<String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	// Insertion order keeps the parent's fields first, then this object's list field; the capacity
	// covers exactly those entries.
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(1+parentfieldPropertyMap.size());
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// Put after putAll, so a parent entry under the same key would be replaced by this one.
		fieldPropertyMap.put("DeployHisDto" 
			, FieldProperty.builder()
				.setPhysicalName("DeployHisDto")
				.setLogicalName("DeployHisDto")
				.setType(2)
				.setDecimal(-1)
				.setArray("100")
				.build() );
	}
	// Every instance returns the same static map, not a copy.
	public Map<String,FieldProperty> getFieldPropertyMap(){
		return fieldPropertyMap;
	}
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic(){
		return fieldPropertyMap;
	}
	// Returns the live list, so edits made through it bypass the setters and set no flags.
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		switch(fieldName) {
			case "DeployHisDto" : 
				return getDeployHisDtoList();
			default  :
				return super.get(fieldName);
		}
	}
	// The value must be a List; an array or other type fails the cast.
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException{
		switch(fieldName) {
			case "DeployHisDto" : 
				// Going through the setter copies the list and sets both flags.
				setDeployHisDto((List)arg);
				break;
			default  :
				super.set(fieldName,arg);
				break;
		}
	}
	// Equality needs the same type, equal parent state and lists that are equal element by
	// element.
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
			
		if (obj == null)
			return false;
		
		if (!(obj instanceof DeployHisDtos)) {
			return false;
		}
		
		if (!super.equals(obj)) {
			return false;
		}
		
		DeployHisDtos _DeployHisDtos= (DeployHisDtos) obj;
		
		// A null list and an empty list are told apart here, before sizes are compared.
		if((DeployHisDto == null) != (_DeployHisDtos.getDeployHisDtoList() == null)) {
			return false;
		}
		
		// A null list counts as size 0 here, so sizes are compared the same way for both sides.
		if (sizeDeployHisDto() != _DeployHisDtos.sizeDeployHisDto()) {
			return false;
		} else {
			for (int i=0, n = sizeDeployHisDto(); i<n; i++) {
				if(!java.util.Objects.equals(getDeployHisDto(i), _DeployHisDtos.getDeployHisDto(i))) {
					return false;
				}
			}
		}
		return true;
	}
	// The list's hashCode combines its elements' hashCodes in order. A null list adds 0 while an
	// empty one adds 1, which matches equals keeping the two states apart.
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = (prime*result) +super.hashCode();
		result = (prime*result) +(DeployHisDto == null?0:DeployHisDto.hashCode());
		return result;
	}
	// Default serialization writes this class's non-transient state, which is the list alone.
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}		
}
