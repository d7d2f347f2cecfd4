/*
 * Holds a list of BuildRscInfoDTO entries and an application name on top of the CommDTO fields,
 * and tracks changes with a flag for each field plus one for the whole object. Every list setter,
 * add and remove raises the list flag and the object flag, and setApplicationName raises its own
 * flag and the object flag; clearAllIsModified lowers all three. The list is one ArrayList
 * instance that is refilled in place and never replaced. The name-based get and set,
 * getIsModifiedField and the static fieldPropertyMap all use the same two field names. Each of
 * them handles this class's fields and leaves the rest to CommDTO.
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
public class BuildRscInfoServiceDTO extends CommDTO {
	private static final String DTO_LOGICAL_NAME = "BuildRscInfoServiceDTO";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private static final long serialVersionUID = 1L;

	private boolean isModified = false;
	/**
	 * No method here assigns a new list to this field, so the casts to ArrayList in the capacity
	 * and create methods always hold.
	 */
	private List<BuildRscInfoDTO> BuildRscInfoDTOArray = new ArrayList<BuildRscInfoDTO>(1000);
	/**
	 * Returns the live list, not a copy, so adding or removing through it raises no modified flag.
	 */
	public List<BuildRscInfoDTO> getBuildRscInfoDTOArrayList() {
		return BuildRscInfoDTOArray;
	}
	/**
	 * Only stored and returned here; no other method in this class reads it.
	 */
	private boolean BuildRscInfoDTOArray_invalidation = false;
	
	public void setInvalidationBuildRscInfoDTOArray(boolean invalidation) {
		BuildRscInfoDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationBuildRscInfoDTOArray() {
		return BuildRscInfoDTOArray_invalidation;
	}
	
	private boolean BuildRscInfoDTOArray_modified = false;
	
	/**
	 * Also reports true when any element says it is modified, so editing element 3 makes this true
	 * even after unModifiedBuildRscInfoDTOArray.
	 */
	public boolean isModifiedBuildRscInfoDTOArray() {
		if (BuildRscInfoDTOArray_modified) return true;
		for ( int index = 0; index< sizeBuildRscInfoDTOArray(); index++ ) {
			if ( getBuildRscInfoDTOArray(index).isModified() ) return true;
		}
		return false;
	}
	
	/**
	 * Lowers only the list flag; the object-level isModified and the element flags keep their
	 * values.
	 */
	public void unModifiedBuildRscInfoDTOArray() {
		BuildRscInfoDTOArray_modified = false;
	}

	/**
	 * Lowers the list flag but leaves isModified as it was.
	 */
	public void clearBuildRscInfoDTOArray() {
		BuildRscInfoDTOArray.clear();
		BuildRscInfoDTOArray_modified = false;
		
	}
	
	public void ensureCapacityBuildRscInfoDTOArray(int minCapacity) {
		((ArrayList<BuildRscInfoDTO>) BuildRscInfoDTOArray).ensureCapacity(minCapacity);
	}

	/**
	 * Only grows the list: with size 2 and _size 5 it appends 3 new entries, and a _size of 2 or
	 * less adds nothing. It raises the list flag but not isModified.
	 */
	public void createBuildRscInfoDTOArray(int _size) {
		((ArrayList<BuildRscInfoDTO>) BuildRscInfoDTOArray).ensureCapacity(_size);
		for ( int i=BuildRscInfoDTOArray.size(); i<_size ; i++ ) {
			this.BuildRscInfoDTOArray.add(new BuildRscInfoDTO());
			BuildRscInfoDTOArray_modified = true; 
		}
	}
	
	/**
	 * Pads the list so that _index is valid: with size 2 and _index 4 it appends entries at 2, 3
	 * and 4. It returns this so calls can be chained.
	 */
	public BuildRscInfoServiceDTO fillBuildRscInfoDTOArray(int _index) {
		ensureCapacityBuildRscInfoDTOArray(_index + 1);	
		for ( int i= sizeBuildRscInfoDTOArray(); i< _index + 1 ; i++ ) {
			this.BuildRscInfoDTOArray.add(i, new BuildRscInfoDTO());
			BuildRscInfoDTOArray_modified = true; 
		}
		return this;
	}

	public int sizeBuildRscInfoDTOArray() {
		return BuildRscInfoDTOArray.size();
	}	
	
	
	/**
	 * A snapshot array; later changes to the list do not show in it, but the elements are the same
	 * objects.
	 */
	public BuildRscInfoDTO[] getBuildRscInfoDTOArray() {
		return this.BuildRscInfoDTOArray.toArray(new BuildRscInfoDTO[this.BuildRscInfoDTOArray.size()]);
	}

	
	public BuildRscInfoDTO getBuildRscInfoDTOArray(int _index) {
		return this.BuildRscInfoDTOArray.get(_index);
	}
	
	
	/**
	 * A null argument leaves the list empty without setting any modified flag.
	 */
	public void setBuildRscInfoDTOArray( List<BuildRscInfoDTO> BuildRscInfoDTOArray ) {
		// The live list from getBuildRscInfoDTOArrayList may be passed back in, and the clear()
		// below would empty it before it is read, so it is copied first.
		if(BuildRscInfoDTOArray == this.BuildRscInfoDTOArray){ BuildRscInfoDTOArray = new ArrayList<>(BuildRscInfoDTOArray); }
		this.BuildRscInfoDTOArray.clear();
		if (BuildRscInfoDTOArray == null) return;
		
		int n = BuildRscInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (BuildRscInfoDTOArray.get(i) == null) {
				// Null entries become fresh BuildRscInfoDTO objects, so this setter never stores
				// null.
				this.BuildRscInfoDTOArray.add(new BuildRscInfoDTO());
			} else {
				this.BuildRscInfoDTOArray.add(BuildRscInfoDTOArray.get(i));
			}
		}
		this.BuildRscInfoDTOArray_modified = true;
		this.isModified = true;
	}
	
	
	/**
	 * Same null handling as the List overload, but an array can never be the backing list, so it
	 * needs no alias copy.
	 */
	public void setBuildRscInfoDTOArray( BuildRscInfoDTO[] BuildRscInfoDTOArray ) {
		this.BuildRscInfoDTOArray.clear();
		if (BuildRscInfoDTOArray == null) return;
		((ArrayList<BuildRscInfoDTO>)this.BuildRscInfoDTOArray).ensureCapacity(BuildRscInfoDTOArray.length);
		
		int n = BuildRscInfoDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (BuildRscInfoDTOArray[i] == null) {
				this.BuildRscInfoDTOArray.add(new BuildRscInfoDTO());
			} else {
				this.BuildRscInfoDTOArray.add(BuildRscInfoDTOArray[i]);
			}
		}
		this.BuildRscInfoDTOArray_modified = true;
		this.isModified = true;
	}
	
	
	/**
	 * Replaces an existing slot. An index outside 0..size-1 throws IndexOutOfBoundsException from
	 * the list.
	 */
	public void setBuildRscInfoDTOArray( int _index, BuildRscInfoDTO BuildRscInfoDTOArray ) {
		if (BuildRscInfoDTOArray == null) {
			this.BuildRscInfoDTOArray.set(_index, new BuildRscInfoDTO());
		} else {
			this.BuildRscInfoDTOArray.set(_index, BuildRscInfoDTOArray);
		}
		this.BuildRscInfoDTOArray_modified = true;
		this.isModified = true;
	}
	
	
	/**
	 * Inserts and shifts later entries up by one; _index may equal size, which appends.
	 */
	public void addBuildRscInfoDTOArray( int _index, BuildRscInfoDTO BuildRscInfoDTOArray ) {
		if (BuildRscInfoDTOArray == null) {
			this.BuildRscInfoDTOArray.add(_index, new BuildRscInfoDTO());
		} else {
			this.BuildRscInfoDTOArray.add(_index, BuildRscInfoDTOArray);
		}
		this.BuildRscInfoDTOArray_modified = true;
		this.isModified = true;
	}
	
	public void addBuildRscInfoDTOArray( BuildRscInfoDTO BuildRscInfoDTOArray ) {
		if (BuildRscInfoDTOArray == null) {
			this.BuildRscInfoDTOArray.add(new BuildRscInfoDTO());
		} else {
			this.BuildRscInfoDTOArray.add(BuildRscInfoDTOArray);
		}
		this.BuildRscInfoDTOArray_modified = true;
		this.isModified = true;
	}
	
	/**
	 * The flags are raised before remove runs, so they stay true even when a bad index throws.
	 */
	public BuildRscInfoDTO removeBuildRscInfoDTOArray(int _index) {
		this.BuildRscInfoDTOArray_modified = true;
		this.isModified = true;
		return this.BuildRscInfoDTOArray.remove(_index);
		
	}
	/**
	 * Starts as EMPTY_STRING, and the setter also maps null to EMPTY_STRING.
	 */
	private String applicationName = EMPTY_STRING;
	/**
	 * Fixed at false; this class has no setter for it.
	 */
	private boolean applicationName_nullable = false;
	
	@Override
	public boolean isNullableApplicationName()
	{
		return applicationName_nullable;
	}	
	
	private boolean applicationName_invalidation = false;
	
	@Override
	public void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}

	@Override
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}
	
	private boolean applicationName_modified = false;

	@Override
	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	@Override
	public void unModifiedApplicationName() {
		applicationName_modified = false;
	}
	
	@Override
	public String getApplicationName() {
		return (this.applicationName); 
	} 
	
	@Override
	public String getNvlApplicationName() {
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationName(); 
	} 
	
	
	@Override
	public void setApplicationName( String applicationName ) {

		if (applicationName == null) {
			this.applicationName = EMPTY_STRING;
		} else {
			this.applicationName = applicationName;
		}

		
		this.applicationName_modified = true;
		this.isModified = true;
	} 
	/**
	 * Resets only this class's flags; element flags are kept, so isModifiedBuildRscInfoDTOArray
	 * can still return true afterwards.
	 */
	@Override
	public void clearAllIsModified() {
		BuildRscInfoDTOArray_modified = false;
		applicationName_modified = false;
		isModified = false;
	}
	
	
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (BuildRscInfoDTOArray_modified) {
			modifiedFields.add("BuildRscInfoDTOArray");
		}
		if (applicationName_modified) {
			modifiedFields.add("applicationName");
		}
		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		// Builds an empty instance and lets clone(DataObject) copy into it.
		BuildRscInfoServiceDTO copyObj = new BuildRscInfoServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _buildRscInfoServiceDTO)  {
		// Copying from itself would clear its own list before reading it.
		if (this == _buildRscInfoServiceDTO) return;
		
		// Any other DataObject type fails here with ClassCastException.
		BuildRscInfoServiceDTO __buildRscInfoServiceDTO = (BuildRscInfoServiceDTO) _buildRscInfoServiceDTO;
		
		super.clone(__buildRscInfoServiceDTO);
		// Each element is cloned rather than shared. Because add and setApplicationName raise
		// flags, the copy reports itself modified.
		this.clearBuildRscInfoDTOArray();
		for ( int index = 0; index < __buildRscInfoServiceDTO.sizeBuildRscInfoDTOArray(); index++ ) {
			this.addBuildRscInfoDTOArray(index, (BuildRscInfoDTO)__buildRscInfoServiceDTO.getBuildRscInfoDTOArray(index).clone());
		}
		this.setApplicationName( __buildRscInfoServiceDTO.getApplicationName());


	}
	
	@Override
	public String toString() {
		// Output looks like "BuildRscInfoDTOArray [(0) : x (1) : y ]" followed by the
		// applicationName line, after the parent's text.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
					
		buffer.append("BuildRscInfoDTOArray ["); //$NON-NLS-1$
		for( int index = 0; index < sizeBuildRscInfoDTOArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getBuildRscInfoDTOArray(index)).append(" "); //$NON-NLS-1$ //$NON-NLS-2$
		}
		buffer.append("]"); //$NON-NLS-1$
		buffer.append("\n"); //$NON-NLS-1$
					
		buffer.append("applicationName : ").append(this.applicationName).append("\n"); //$NON-NLS-1$ //$NON-NLS-2$
					
		return buffer.toString();
	}
	
	private final static Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent's entries plus this class's two.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 2);
	
	static {
		// The parent entries go in first, so the LinkedHashMap lists the inherited fields before
		// the two fields added here.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("BuildRscInfoDTOArray", FieldPropertyFactory.getFieldProperty("BuildRscInfoDTOArray","","","",false,false,false,2,-1,-1,"1000","com.renmeno.proobject.devserver.dto.BuildRscInfoDTO"));  //$NON-NLS-1$ //$NON-NLS-2$
		fieldPropertyMap.put("applicationName", FieldPropertyFactory.getFieldProperty("applicationName","","","",false,false,false,66,1024,-1,null,null));  //$NON-NLS-1$ //$NON-NLS-2$

	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName throws NullPointerException from the string switch. Names not matched
		// here are passed to CommDTO.
		switch(fieldName) {
			case "BuildRscInfoDTOArray": return getBuildRscInfoDTOArrayList();
			case "applicationName": return getApplicationName();
		}
		
		return super.get(fieldName);
	}
	
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			// Expects a List; an array argument throws ClassCastException. The list contents are
			// copied in, not kept.
			case "BuildRscInfoDTOArray": this.setBuildRscInfoDTOArray((List<BuildRscInfoDTO>) arg); return;
			case "applicationName": this.setApplicationName((String) arg); return;
		}
		
		super.set(fieldName, arg);
	}
	
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (! ( obj instanceof BuildRscInfoServiceDTO)) return false;
		
		// Modified and invalidation flags are not compared; only super's fields, the list elements
		// in order and the name count.
		if (super.equals(obj) == false) return false;
		
		BuildRscInfoServiceDTO _BuildRscInfoServiceDTO = (BuildRscInfoServiceDTO) obj;		
	
		if (this.BuildRscInfoDTOArray.size() != _BuildRscInfoServiceDTO.sizeBuildRscInfoDTOArray()) return false;
		int n = BuildRscInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (this.getBuildRscInfoDTOArray(i).equals(_BuildRscInfoServiceDTO.getBuildRscInfoDTOArray(i)) == false) return false;
		}
		// Two null names count as equal.
		if (this.applicationName == null) {
			if (_BuildRscInfoServiceDTO.getApplicationName() != null) return false;
		} else if (this.applicationName.equals(_BuildRscInfoServiceDTO.getApplicationName()) == false) return false;


		return true;
	}
	
	@Override
	public int hashCode() {
		// Mixes the same fields that equals compares, in the same order. With an empty list and an
		// empty name the result is 31 * (31 + super.hashCode()).
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();

			int n = BuildRscInfoDTOArray.size();
			for (int i = 0; i < n; i++) {
				result = prime * result + getBuildRscInfoDTOArray(i).hashCode();
			}
		
		result = prime * result + ((applicationName == null) ? 0 : applicationName.hashCode());

		return result;
	}
	/**
	 * Uses default serialization, so the modified and invalidation flags are written along with
	 * the data.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
