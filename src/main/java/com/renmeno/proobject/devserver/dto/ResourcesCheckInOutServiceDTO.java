/*
 * Holds two ordered lists of child records, resource nodes and resource contents, on top of the
 * fields inherited from CommDTO. Each list has its own modified flag, which every add, set, remove
 * or replace raises. isModified and getIsModifiedField report a list as changed when that flag is
 * set or when any element reports itself modified. Name-based get, set and getAbstractArrayList
 * map the two field names to the typed accessors and pass any other name to CommDTO. Map
 * conversion writes each list as a list of element maps and reads them back by position, growing a
 * list with fill before writing into it.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * DTO holding a list of resource nodes and a list of resource contents.
 */
public class ResourcesCheckInOutServiceDTO extends CommDTO {
	/**
	 * Fixed name returned by getDtoLogicalName; it is the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "ResourcesCheckInOutServiceDTO";




	/**
	 *
	 * Method name  : getDtoLogicalName
	 * @return the DTO_LOGICAL_NAME
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed at 1, so streams written by default serialization stay readable only while this value
	 * is kept.
	 */
	private static final long serialVersionUID = 1L;




	// ResourceNodeDTOArray
	/** Array
	 */
	private ArrayList ResourceNodeDTOArray = new ArrayList();
	/** Array Invalidation flag
	 */
	private boolean ResourceNodeDTOArray_invalidation = false;

	/** Array Invalidation setter
	 */
	public void setInvalidationResourceNodeDTOArray(boolean invalidation) {
		// The invalidation flag is only stored and read through this setter and its getter; clone
		// does not copy it and clear does not reset it.
		ResourceNodeDTOArray_invalidation = invalidation;
	}

	/** Array Invalidation field getter
	 */
	public boolean isInvalidationResourceNodeDTOArray() {
		return ResourceNodeDTOArray_invalidation;
	}


	/**
	 * Array Modified flag
	 */
	private boolean ResourceNodeDTOArray_modified = false;

	/** Array Java Collection getter
	 */
	private ArrayList getResourceNodeDTOArrayList() {
		return ResourceNodeDTOArray;
	}


	/** Array Modified flag getter
	 */
	public boolean isModifiedResourceNodeDTOArray() {
		// The list flag records structural changes only, so edits made inside an element are found
		// by asking each element. Example: after clearAllIsModified, changing a field of element 0
		// leaves the flag false, but the loop returns true at i=0.
		if(ResourceNodeDTOArray_modified == true) {
			return true;
		}

		for(int i=0;i<sizeResourceNodeDTOArray();i++) {
			if(getResourceNodeDTOArray(i).isModified()) {
				return true;
			}
		}

		return false;
	}

	/** Array Modified flag initiation
	  */
	public void unModifiedResourceNodeDTOArray() {
		// Resets only the list flag, not the elements, so isModifiedResourceNodeDTOArray can still
		// return true afterwards; clearAllIsModified resets both.
		ResourceNodeDTOArray_modified = false;
	}

	/** Array clear
	 */
	public void clearResourceNodeDTOArray() {
		ResourceNodeDTOArray.clear();
		// Emptying the list this way is not counted as a change, unlike removing elements one at a
		// time.
		ResourceNodeDTOArray_modified = false;
	}
	/** Array Capacity ensure
	 * @param minCapacity
	 */
	public void ensureCapacityResourceNodeDTOArray(int minCapacity) {
		// Reserves room only; size and the modified flag are unchanged.
		ResourceNodeDTOArray.ensureCapacity(minCapacity);
	}

	/** Array Capacity creation
	 * @param _size
	 */
	public void createResourceNodeDTOArray(int _size) {
		ResourceNodeDTOArray.ensureCapacity(_size);
		// Only grows the list, never shrinks it. Example: size 2 and _size 5 appends three new
		// ResourceNodeDTO at 2, 3 and 4; _size 2 or less changes nothing and leaves the flag as it
		// was.
		for(int i=ResourceNodeDTOArray.size();i<_size; i++) {
			ResourceNodeDTOArray.add(new ResourceNodeDTO());

			ResourceNodeDTOArray_modified = true;
		}
	}

	/** Array Capacity fill up to
	 * @param _index
	 */
	public ResourcesCheckInOutServiceDTO fillResourceNodeDTOArray(int _index) {
		// Makes _index a valid position by growing the list to _index+1 elements. Example: size 1
		// and _index 3 adds new elements at 1, 2 and 3; it returns this so a caller can chain get
		// on the same index, as fromPhysicalMap does.
		this.ensureCapacityResourceNodeDTOArray(_index+1);
		for(int i=this.sizeResourceNodeDTOArray();i<_index+1; i++) {
			ResourceNodeDTOArray.add(i, new ResourceNodeDTO());

			ResourceNodeDTOArray_modified = true;
		}

		return this;
	}


	/** Array size
	 * @return
	 */
	public int sizeResourceNodeDTOArray() {
		return ResourceNodeDTOArray.size();
	}

	/** Array Java Collection toArray
	 */
	public ResourceNodeDTO[] getResourceNodeDTOArray() {
		// Returns a new array whose slots refer to the same element objects, so editing an element
		// changes this DTO but replacing array slots does not.
		return (ResourceNodeDTO[])ResourceNodeDTOArray.toArray(new ResourceNodeDTO[ResourceNodeDTOArray.size()]);
	}
	/** Array get(int index) Java Collection get(int index)
	 * @param _index
	 */
	public ResourceNodeDTO getResourceNodeDTOArray(int _index) {
		// Does not grow the list; an index at or past the size throws IndexOutOfBoundsException,
		// so call fillResourceNodeDTOArray first when the position may not exist yet.
		return (ResourceNodeDTO) ResourceNodeDTOArray.get(_index);
	}

	/** Array setter
	 * @param ResourceNodeDTOArray
	 */
	public void setResourceNodeDTOArray(ResourceNodeDTO[] ResourceNodeDTOArray) {
		// The old contents are dropped before the null check, so a null argument leaves the list
		// empty. The return below skips the flag, so passing null is not counted as a change.
		this.ResourceNodeDTOArray.clear();
		if(ResourceNodeDTOArray == null) {
			return;
		}

		this.ResourceNodeDTOArray.ensureCapacity(ResourceNodeDTOArray.length);
		int size = ResourceNodeDTOArray.length;
		for(int i=0; i<size; i++) {
			// Null slots become fresh ResourceNodeDTO objects, so these methods never store null;
			// the loops in isModified, clone and the map methods call methods on every element and
			// depend on that.
			if(ResourceNodeDTOArray[i] == null) {
				this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				// Stores the caller's own element objects, not copies.
				this.ResourceNodeDTOArray.add(ResourceNodeDTOArray[i]);
			}
		}

		ResourceNodeDTOArray_modified = true;
	}

	/** Array(int) setter
	 * @param _index
	 * @param ResourceNodeDTOArray
	 */
	public void setResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
		if(ResourceNodeDTOArray == null) {
			// Replaces an existing position only; an index outside 0..size-1 throws instead of
			// growing the list.
			this.ResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
		} else {
			this.ResourceNodeDTOArray.set(_index, ResourceNodeDTOArray);
		}

		ResourceNodeDTOArray_modified = true;
	}

	/** Array(int) add
	 * @param _index
	 * @param ResourceNodeDTOArray
	 */
	public void addResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
		if(ResourceNodeDTOArray == null) {
			// Inserts and shifts later elements one place right; _index may equal the size to
			// append.
			this.ResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		} else {
			this.ResourceNodeDTOArray.add(_index, ResourceNodeDTOArray);
		}

		ResourceNodeDTOArray_modified = true;
	}

	/** Array add
	 * @param ResourceNodeDTOArray
	 */
	public void addResourceNodeDTOArray(ResourceNodeDTO ResourceNodeDTOArray) {
		if(ResourceNodeDTOArray == null) {
			this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
		} else {
			this.ResourceNodeDTOArray.add(ResourceNodeDTOArray);
		}

		ResourceNodeDTOArray_modified = true;
	}

	/** Array(int) remove
	 * @param _index
	 */
	public ResourceNodeDTO removeResourceNodeDTOArray(int _index) {
		ResourceNodeDTOArray_modified = true;
		// Later elements shift one place left, and the removed element is returned.
		return (ResourceNodeDTO) ResourceNodeDTOArray.remove(_index);
	}

		// ResourceContentDTOArray
	/** Array
	 */
	private ArrayList ResourceContentDTOArray = new ArrayList();
	/** Array Invalidation flag
	 */
	private boolean ResourceContentDTOArray_invalidation = false;

	/** Array Invalidation setter
	 */
	public void setInvalidationResourceContentDTOArray(boolean invalidation) {
		// The content list follows the same rules as the node list above: the invalidation flag is
		// stored and read only, structural changes raise the modified flag, and null elements
		// become fresh ResourceContentDTO objects.
		ResourceContentDTOArray_invalidation = invalidation;
	}

	/** Array Invalidation field getter
	 */
	public boolean isInvalidationResourceContentDTOArray() {
		return ResourceContentDTOArray_invalidation;
	}


	/**
	 * Array Modified flag
	 */
	private boolean ResourceContentDTOArray_modified = false;

	/** Array Java Collection getter
	 */
	private ArrayList getResourceContentDTOArrayList() {
		return ResourceContentDTOArray;
	}


	/** Array Modified flag getter
	 */
	public boolean isModifiedResourceContentDTOArray() {
		// Same as the node list: true if the list flag is set or if any element reports itself
		// modified.
		if(ResourceContentDTOArray_modified == true) {
			return true;
		}

		for(int i=0;i<sizeResourceContentDTOArray();i++) {
			if(getResourceContentDTOArray(i).isModified()) {
				return true;
			}
		}

		return false;
	}

	/** Array Modified flag initiation
	  */
	public void unModifiedResourceContentDTOArray() {
		ResourceContentDTOArray_modified = false;
	}

	/** Array clear
	 */
	public void clearResourceContentDTOArray() {
		ResourceContentDTOArray.clear();
		ResourceContentDTOArray_modified = false;
	}
	/** Array Capacity ensure
	 * @param minCapacity
	 */
	public void ensureCapacityResourceContentDTOArray(int minCapacity) {
		ResourceContentDTOArray.ensureCapacity(minCapacity);
	}

	/** Array Capacity creation
	 * @param _size
	 */
	public void createResourceContentDTOArray(int _size) {
		ResourceContentDTOArray.ensureCapacity(_size);
		// Grows only. Example: size 0 and _size 3 appends three new ResourceContentDTO and sets
		// the flag.
		for(int i=ResourceContentDTOArray.size();i<_size; i++) {
			ResourceContentDTOArray.add(new ResourceContentDTO());

			ResourceContentDTOArray_modified = true;
		}
	}

	/** Array Capacity fill up to
	 * @param _index
	 */
	public ResourcesCheckInOutServiceDTO fillResourceContentDTOArray(int _index) {
		this.ensureCapacityResourceContentDTOArray(_index+1);
		// Used by fromPhysicalMap and fromLogicalMap to create a position before writing into it.
		for(int i=this.sizeResourceContentDTOArray();i<_index+1; i++) {
			ResourceContentDTOArray.add(i, new ResourceContentDTO());

			ResourceContentDTOArray_modified = true;
		}

		return this;
	}


	/** Array size
	 * @return
	 */
	public int sizeResourceContentDTOArray() {
		return ResourceContentDTOArray.size();
	}

	/** Array Java Collection toArray
	 */
	public ResourceContentDTO[] getResourceContentDTOArray() {
		return (ResourceContentDTO[])ResourceContentDTOArray.toArray(new ResourceContentDTO[ResourceContentDTOArray.size()]);
	}
	/** Array get(int index) Java Collection get(int index)
	 * @param _index
	 */
	public ResourceContentDTO getResourceContentDTOArray(int _index) {
		return (ResourceContentDTO) ResourceContentDTOArray.get(_index);
	}

	/** Array setter
	 * @param ResourceContentDTOArray
	 */
	public void setResourceContentDTOArray(ResourceContentDTO[] ResourceContentDTOArray) {
		// A null array leaves the list empty and does not raise the flag.
		this.ResourceContentDTOArray.clear();
		if(ResourceContentDTOArray == null) {
			return;
		}

		this.ResourceContentDTOArray.ensureCapacity(ResourceContentDTOArray.length);
		int size = ResourceContentDTOArray.length;
		for(int i=0; i<size; i++) {
			if(ResourceContentDTOArray[i] == null) {
				this.ResourceContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.ResourceContentDTOArray.add(ResourceContentDTOArray[i]);
			}
		}

		ResourceContentDTOArray_modified = true;
	}

	/** Array(int) setter
	 * @param _index
	 * @param ResourceContentDTOArray
	 */
	public void setResourceContentDTOArray(int _index, ResourceContentDTO ResourceContentDTOArray) {
		if(ResourceContentDTOArray == null) {
			this.ResourceContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.ResourceContentDTOArray.set(_index, ResourceContentDTOArray);
		}

		ResourceContentDTOArray_modified = true;
	}

	/** Array(int) add
	 * @param _index
	 * @param ResourceContentDTOArray
	 */
	public void addResourceContentDTOArray(int _index, ResourceContentDTO ResourceContentDTOArray) {
		if(ResourceContentDTOArray == null) {
			this.ResourceContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.ResourceContentDTOArray.add(_index, ResourceContentDTOArray);
		}

		ResourceContentDTOArray_modified = true;
	}

	/** Array add
	 * @param ResourceContentDTOArray
	 */
	public void addResourceContentDTOArray(ResourceContentDTO ResourceContentDTOArray) {
		if(ResourceContentDTOArray == null) {
			this.ResourceContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.ResourceContentDTOArray.add(ResourceContentDTOArray);
		}

		ResourceContentDTOArray_modified = true;
	}

	/** Array(int) remove
	 * @param _index
	 */
	public ResourceContentDTO removeResourceContentDTOArray(int _index) {
		ResourceContentDTOArray_modified = true;
		return (ResourceContentDTO) ResourceContentDTOArray.remove(_index);
	}



	/**
	 * [복제] 대상의 값들이 깊은 복사가 됨
	 */
	public Object clone() {
		// The copy is built with new, then filled by clone(DataObject), which does the
		// element-by-element copy.
		ResourcesCheckInOutServiceDTO copyObj = new ResourcesCheckInOutServiceDTO();
		copyObj.clone(this);

		return copyObj;
	}

	public void clone(DataObject source) {
		// Without this guard, copying into itself would empty this object's own lists before the
		// loops read them, so every element would be lost.
		if(this == source) {
			return;
		}

		// A source of any other DataObject type fails here with ClassCastException.
		ResourcesCheckInOutServiceDTO objTo = (ResourcesCheckInOutServiceDTO) source;

		// Parent fields are copied first, then the two lists.
		super.clone(objTo);

		// Each element is copied with its own clone, so the copy shares no element objects with
		// the source. Adding through addResourceNodeDTOArray raises the copy's flag. Example: a
		// source with two nodes yields two clones and a true flag, and an empty source leaves the
		// flag false after the clear.
		clearResourceNodeDTOArray();
		for(int i=0; i<objTo.sizeResourceNodeDTOArray(); i++) {
			addResourceNodeDTOArray(i, (ResourceNodeDTO) objTo.getResourceNodeDTOArray(i).clone());
		}

		clearResourceContentDTOArray();
		for(int i=0; i<objTo.sizeResourceContentDTOArray(); i++) {
			addResourceContentDTOArray(i, (ResourceContentDTO) objTo.getResourceContentDTOArray(i).clone());
		}

	}

	/**
	 * [리플렉션 없는 toString]
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// Parent text first, then one segment per node such as "ResourceNodeDTOArray(0) :
		// <element> ", a line break, then the content segments and a final line break.
		buffer.append(super.toString());

		for(int i=0; i<sizeResourceNodeDTOArray(); i++) {
			buffer.append("ResourceNodeDTOArray(").append(i).append(") : ").append(getResourceNodeDTOArray(i)).append(" ");
		}
		buffer.append("\n");
		for(int i=0; i<sizeResourceContentDTOArray(); i++) {
			buffer.append("ResourceContentDTOArray(").append(i).append(") : ").append(getResourceContentDTOArray(i)).append(" ");
		}
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * Field properties of the parent DTO followed by this DTO's two array fields.
	 */
	private static final Map parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * The static initializer runs in textual order, so parentfieldPropertyMap must stay declared
	 * above this line; moved below it, size() would be called on null. LinkedHashMap keeps the
	 * parent's entries first and these two fields after them.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(2+parentfieldPropertyMap.size());
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// The key must match the strings in the get, set and getAbstractArrayList switches; the
		// last argument names the element class of the list.
		fieldPropertyMap.put("ResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("ResourceNodeDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
		fieldPropertyMap.put("ResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("ResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
	}

	/**
	 * @return field property map of this DTO
	 */
	public Map getFieldPropertyMap() {
		// Every instance returns the same static map, so a change made to it through any caller is
		// seen by all instances.
		return fieldPropertyMap;
	}
	/**
	 * @return field property map of this DTO
	 */
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		// Passes the field's own list object to AbstractDataObjectList, not an array snapshot as
		// get does. A null fieldName throws NullPointerException at the switch.
		switch(fieldName) {
			case "ResourceNodeDTOArray":
				return new AbstractDataObjectList(this.ResourceNodeDTOArray);
			case "ResourceContentDTOArray":
				return new AbstractDataObjectList(this.ResourceContentDTOArray);
			default: 
				return super.getAbstractArrayList(fieldName);
		}
	}

	/**
	 * [필드명 기반으로 get]
	 * @param fieldName
	 * @return
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "ResourceNodeDTOArray":
				// Returns the snapshot array from getResourceNodeDTOArray, not the list itself.
				return getResourceNodeDTOArray();
			case "ResourceContentDTOArray":
				return getResourceContentDTOArray();
			default: 
				return super.get(fieldName);
		}
	}

	/**
	 * [필드명 기반으로 set]
	 * @param fieldName, value
	 */
	public void set(String fieldName, Object value) throws FieldNotFoundException {
		switch(fieldName) {
			case "ResourceNodeDTOArray":
				// The value must be a ResourceNodeDTO array or null; any other type throws
				// ClassCastException. Null empties the list without raising the flag.
				this.setResourceNodeDTOArray((com.renmeno.proobject.devserver.dto.ResourceNodeDTO[])value);
				break;
			case "ResourceContentDTOArray":
				this.setResourceContentDTOArray((com.renmeno.proobject.devserver.dto.ResourceContentDTO[])value);
				break;
			default: 
				super.set(fieldName, value);
		}
	}

	/**
	 * 모든 변수 초기화
	 */
		public void clear() {
			// Null arrays empty both lists without raising their flags.
			this.setResourceNodeDTOArray((ResourceNodeDTO[])null);
			this.setResourceContentDTOArray((ResourceContentDTO[])null);
		super.clear();
		
		// Runs after the lists are emptied, so in practice it resets the parent's flags and the
		// two list flags.
		clearAllIsModified();
	}



	public void clearAllIsModified() {
		// Resets the parent, both list flags and each element through its own clearAllIsModified.
		super.clearAllIsModified();
		ResourceNodeDTOArray_modified = false;
		for(int i=0;i<sizeResourceNodeDTOArray();i++) {
			getResourceNodeDTOArray(i).clearAllIsModified();
		}
		ResourceContentDTOArray_modified = false;
		for(int i=0;i<sizeResourceContentDTOArray();i++) {
			getResourceContentDTOArray(i).clearAllIsModified();
		}
	}

	/**
	 * [멤버변수 & 자식객체 의 상태값을 일괄변경(recursive)]
	 * @param modified
	 */
	public void set_Modified(boolean modified) {
		// Pushes the same value down to every element, so set_Modified(true) also marks every
		// child as changed.
		super.set_Modified(modified);
		ResourceNodeDTOArray_modified = modified;
		for(int i=0;i<sizeResourceNodeDTOArray();i++) {
			getResourceNodeDTOArray(i).set_Modified(modified);
		}
		ResourceContentDTOArray_modified = modified;
		for(int i=0;i<sizeResourceContentDTOArray();i++) {
			getResourceContentDTOArray(i).set_Modified(modified);
		}
	}

	/**
	 * [멤버변수 & 자식객체 의 상태값을 일괄참조(recursive)]
	 * @return names of the modified fields
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		List fieldList_parent = super.getIsModifiedField();
		fieldList.addAll(fieldList_parent);



		// Each list name is added at most once: either because its flag is set, or on the first
		// modified element, after which break stops the scan. Example: flag false with elements 1
		// and 3 modified adds a single entry. The parent's names come first.
		if(ResourceNodeDTOArray_modified != true) {
			for(int i=0;i<sizeResourceNodeDTOArray();i++) {
				if(getResourceNodeDTOArray(i).isModified()) {
					fieldList.add("ResourceNodeDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ResourceNodeDTOArray");
		}
		if(ResourceContentDTOArray_modified != true) {
			for(int i=0;i<sizeResourceContentDTOArray();i++) {
				if(getResourceContentDTOArray(i).isModified()) {
					fieldList.add("ResourceContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ResourceContentDTOArray");
		}
		return fieldList;
	}

	/**
	 * [변경된 데이터가 하나라도 있다면 true 반환, 자식객체는 필드구분없이 변경된 자식객체 데이터가 하나라도 있다면 true 반환]
	 * @return boolean
	 */
	public boolean isModified() {
		// Checks in order: parent, node flag, nodes, content flag, contents, and stops at the
		// first true.
		if(super.isModified()) {
			return true;
		}
		if(ResourceNodeDTOArray_modified == true) {
			return true;
		}
		for(int i=0;i<sizeResourceNodeDTOArray();i++) {
			if(getResourceNodeDTOArray(i).isModified()) {
				return true;
			}
		}
		if(ResourceContentDTOArray_modified == true) {
			return true;
		}
		for(int i=0;i<sizeResourceContentDTOArray();i++) {
			if(getResourceContentDTOArray(i).isModified()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Delegates to super.nextDto().
	 * @param columnSet
	 * @param resourcesCheckInOutServiceDTO
	 * @param dtoRs
	 * @throws SQLException
	 */
	public void nextDto(Map columnSet, ResourcesCheckInOutServiceDTO resourcesCheckInOutServiceDTO, ResultSet dtoRs) throws SQLException {
		// Only the parent's handling runs; the two lists are not filled from the ResultSet here.
		super.nextDto(columnSet, resourcesCheckInOutServiceDTO, dtoRs);
		return;
	}



	/**
	 * 해당 객체의 물리 필드값을 Map으로 복사
	 */
	public Map toPhysicalMap() {
		// The result is a HashMap, so key order is not kept. Each list becomes a List of element
		// maps in element order, and an empty list still writes its key with an empty List.
		Map map = new HashMap();
		map.putAll(super.toPhysicalMap());
		List ResourceNodeDTOArrayList = new ArrayList();
		for(int i=0; i<ResourceNodeDTOArray.size(); i++) {
			ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i).toPhysicalMap());
		}
		map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList);
		List ResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<ResourceContentDTOArray.size(); i++) {
			ResourceContentDTOArrayList.add(getResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("ResourceContentDTOArray", ResourceContentDTOArrayList);
		return map;
	}

	/**
	 * 물리 필드값을 Map에서 복사해오는 메소드
	 */
	public void fromPhysicalMap(Map map) {
		super.fromPhysicalMap(map);
		// A missing key throws NullPointerException. Values are applied by position, and
		// fillResourceNodeDTOArray appends missing elements first. Elements past the map's list keep
		// their values.
		List ResourceNodeDTOArrayList = (List) map.get("ResourceNodeDTOArray");
		for(int i=0; i<ResourceNodeDTOArrayList.size(); i++) {
			// fill returns this, so get can follow in the same expression on a position that is
			// now sure to exist.
			fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromPhysicalMap((Map) ResourceNodeDTOArrayList.get(i));
		}
		List ResourceContentDTOArrayList = (List) map.get("ResourceContentDTOArray");
		for(int i=0; i<ResourceContentDTOArrayList.size(); i++) {
			fillResourceContentDTOArray(i).getResourceContentDTOArray(i).fromPhysicalMap((Map) ResourceContentDTOArrayList.get(i));
		}
	}
	/**
	 * 해당 객체의 논리 필드값을 Map으로 복사
	 */
	public Map toLogicalMap() {
		Map map = new HashMap();
		map.putAll(super.toLogicalMap());
		List ResourceNodeDTOArrayList = new ArrayList();
		for(int i=0; i<ResourceNodeDTOArray.size(); i++) {
			ResourceNodeDTOArrayList.add(getResourceNodeDTOArray(i).toLogicalMap());
		}
		map.put("ResourceNodeDTOArray", ResourceNodeDTOArrayList);
		List ResourceContentDTOArrayList = new ArrayList();
		for(int i=0; i<ResourceContentDTOArray.size(); i++) {
			ResourceContentDTOArrayList.add(getResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("ResourceContentDTOArray", ResourceContentDTOArrayList);
		return map;
	}

	/**
	 * 논리 필드값을 Map에서 복사해오는 메소드
	 */
	public void fromLogicalMap(Map map) {
		super.fromLogicalMap(map);
		// Same positional rule as fromPhysicalMap: a missing key fails.
		List ResourceNodeDTOArrayList = (List) map.get("ResourceNodeDTOArray");
		for(int i=0; i<ResourceNodeDTOArrayList.size(); i++) {
			// Elements are created as needed and then read from their logical maps; entries that
			// are not maps throw ClassCastException.
			fillResourceNodeDTOArray(i).getResourceNodeDTOArray(i).fromLogicalMap((Map) ResourceNodeDTOArrayList.get(i));
		}
		List ResourceContentDTOArrayList = (List) map.get("ResourceContentDTOArray");
		for(int i=0; i<ResourceContentDTOArrayList.size(); i++) {
			fillResourceContentDTOArray(i).getResourceContentDTOArray(i).fromLogicalMap((Map) ResourceContentDTOArrayList.get(i));
		}
	}
	/**
	 * [this == obj 검사하여 맴버 전부 비교]
	 */
	public boolean equals(ResourcesCheckInOutServiceDTO obj) {
		// Takes this class as its parameter instead of Object, so it overloads rather than
		// overrides equals(Object) and is chosen only when the argument's static type is this
		// class.
		if(obj == this) return true;

		ResourcesCheckInOutServiceDTO dto = obj;
		if(!super.equals(dto)) return false;

		// Sizes are compared first, so the indexed loop below never reads past the end of dto's
		// list.
		if(ResourceNodeDTOArray.size() != dto.sizeResourceNodeDTOArray()) {
			return false;
		}
		for(int i=0, size=ResourceNodeDTOArray.size(); i<size; i++) {
			if(!getResourceNodeDTOArray(i).equals(dto.getResourceNodeDTOArray(i))) {
				return false;
			}
		}
		if(ResourceContentDTOArray.size() != dto.sizeResourceContentDTOArray()) {
			return false;
		}
		for(int i=0, size=ResourceContentDTOArray.size(); i<size; i++) {
			if(!getResourceContentDTOArray(i).equals(dto.getResourceContentDTOArray(i))) {
				return false;
			}
		}
		return true;
	}

	private void writeObject(ObjectOutputStream s) throws IOException {
        // Writes the non-transient fields, including both lists and their flags, with the default
        // mechanism and nothing more.
        s.defaultWriteObject();
    }
}
