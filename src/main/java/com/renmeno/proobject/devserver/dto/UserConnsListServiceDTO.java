/*
 * Holds two ordered lists of child records, one of UserInfoDTO and one of GroupConnDTO, on top of
 * the fields that CommDTO supplies. Each list has its own modified flag, and callers ask whether
 * the list changed through that flag or through any element's isModified. Generic access by field
 * name (get, set, getAbstractArrayList) uses a string switch and passes unmatched names to
 * CommDTO. The physical and logical map conversions, clone, equals and the modified-state methods
 * each handle the parent's part first and then walk both lists in order.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.List;

/**
 * <b> UserConnsListServiceDTO </b> DataObject Class
 */
public class UserConnsListServiceDTO extends com.renmeno.proobject.devserver.dto.CommDTO
{	
	/**
	 * Returned by getDtoLogicalName for every instance; unlike the field map, it does not depend
	 * on the parent.
	 */
	private static final String DTO_LOGICAL_NAME = "UserConnsListServiceDTO";
    public String getDtoLogicalName() 
	{
       return DTO_LOGICAL_NAME;
	}

    /**
	 * @serial
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * UserInfoDTOArray 필드
	 */
	private java.util.ArrayList UserInfoDTOArray = new java.util.ArrayList();
	/**
	 * Set and read only through its own setter and getter. It is independent of the modified flag,
	 * and clone, clear and isModified do not touch it.
	 */
	private boolean UserInfoDTOArray_invalidation = false;
	public void setInvalidationUserInfoDTOArray(boolean invalidation)	{
		this.UserInfoDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationUserInfoDTOArray() {
		return this.UserInfoDTOArray_invalidation;
	}
    /**
     * Records changes to the list itself (set, add, remove, or growth by create or fill). Changes
     * inside an element are found by asking that element instead.
     */
    private boolean UserInfoDTOArray_modified = false;
	
	private java.util.ArrayList getUserInfoDTOArrayList() { return UserInfoDTOArray; }
	 
    /**
     * True if the list itself changed or if any element reports isModified. It checks the flag
     * first, so the element scan runs only when the flag is false.
     */
    public boolean isModifiedUserInfoDTOArray() {
        if (UserInfoDTOArray_modified) {
        	return true;
        }
        for (int i = 0; i < sizeUserInfoDTOArray(); i++) {
        	if(getUserInfoDTOArray(i).isModified())
        		return true;
        }
        return false;
    }

    /**
     * Resets only the list flag. An element that is still modified keeps
     * isModifiedUserInfoDTOArray returning true.
     */
    public void unModifiedUserInfoDTOArray() {
        this.UserInfoDTOArray_modified = false;
    }

	/**
	 * Emptying the list also clears its flag, so a clear is not reported as a change.
	 */
	public void clearUserInfoDTOArray() {
		UserInfoDTOArray.clear();
		UserInfoDTOArray_modified = false;
	}

	/**
	 * Only reserves room in the ArrayList; size and the modified flag stay unchanged.
	 */
	public void ensureCapacityUserInfoDTOArray(int minCapacity) {
        UserInfoDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Grows the list to _size with new elements and never shrinks it. For example, create(2) on a
	 * list of 5 adds nothing and leaves the flag as it was.
	 */
	public void createUserInfoDTOArray(int _size) {
        UserInfoDTOArray.ensureCapacity(_size);
        for(int i = UserInfoDTOArray.size(); i < _size; i++) {
        	UserInfoDTOArray.add(new UserInfoDTO());
        	UserInfoDTOArray_modified = true;
        }
	}
	
	/**
	 * Pads the list so that index _index exists and returns this so a get can be chained. For
	 * example, fill(3) on a list of size 1 appends at indices 1, 2 and 3, giving size 4. If the
	 * index already exists, nothing is added and the flag is unchanged.
	 */
	public UserConnsListServiceDTO fillUserInfoDTOArray(int _index) {
		this.ensureCapacityUserInfoDTOArray(_index + 1);        
        for(int i = sizeUserInfoDTOArray(); i < _index + 1; i++) {
        	UserInfoDTOArray.add(i, new UserInfoDTO());
        	UserInfoDTOArray_modified = true;
        }
        return this;
	}
	
	public int sizeUserInfoDTOArray() {
		return UserInfoDTOArray.size();
	}

	/**
	 * Builds a new array each call, but it holds the same element objects as the list, so changing
	 * an element changes this DTO.
	 */
	public UserInfoDTO[] getUserInfoDTOArray() {
			return (UserInfoDTO[])UserInfoDTOArray.toArray(new UserInfoDTO[UserInfoDTOArray.size()]);
	}

	/**
	 * An index outside 0 to size-1 throws IndexOutOfBoundsException from ArrayList.
	 */
	public UserInfoDTO getUserInfoDTOArray(int _index) {
		return ((UserInfoDTO)UserInfoDTOArray.get(_index));
	}

	/**
	 * Replaces the whole list. A null array leaves the list empty and returns before the flag is
	 * set, so it does not count as a change.
	 */
	public void setUserInfoDTOArray(UserInfoDTO[] UserInfoDTOArray) {
		this.UserInfoDTOArray.clear();
		if(UserInfoDTOArray == null) {
			return;
		}
		this.UserInfoDTOArray.ensureCapacity(UserInfoDTOArray.length);
		for(int i = 0, n = UserInfoDTOArray.length; i < n; i++) {
			// Null slots become new empty elements, so no list position ever holds null and the
			// element loops never hit null.
			if(UserInfoDTOArray[i]==null) {
				this.UserInfoDTOArray.add(new UserInfoDTO());
			} else {
				this.UserInfoDTOArray.add(UserInfoDTOArray[i]);
			}
		}

		// Non-null arrays always mark the list modified, even when the array is empty.
		UserInfoDTOArray_modified = true;
	}
	
	/**
	 * Overwrites an existing position (the index must be below size) and stores the given object
	 * itself, not a copy.
	 */
	public void setUserInfoDTOArray(int _index, UserInfoDTO UserInfoDTOArray) {
		if(UserInfoDTOArray==null) {
			this.UserInfoDTOArray.set(_index, new UserInfoDTO());
		} else {
			this.UserInfoDTOArray.set(_index, UserInfoDTOArray);
		}

		UserInfoDTOArray_modified = true;
	}
	
	/**
	 * Inserts at _index and shifts later elements right. The index may equal size, which appends.
	 */
	public void addUserInfoDTOArray(int _index, UserInfoDTO UserInfoDTOArray) {
		if(UserInfoDTOArray==null) {
			this.UserInfoDTOArray.add(_index, new UserInfoDTO());
		} else {
			this.UserInfoDTOArray.add(_index, UserInfoDTOArray);
		}

		UserInfoDTOArray_modified = true;	
	}
	
	public void addUserInfoDTOArray(UserInfoDTO UserInfoDTOArray) {
		if(UserInfoDTOArray==null) {
			this.UserInfoDTOArray.add(new UserInfoDTO());
		} else {
			this.UserInfoDTOArray.add(UserInfoDTOArray);
		}

		UserInfoDTOArray_modified = true;
	}

	/**
	 * The flag is set before the removal, so it stays true even when remove throws for a bad
	 * index.
	 */
	public UserInfoDTO removeUserInfoDTOArray(int _index) {
		UserInfoDTOArray_modified = true;
		return (UserInfoDTO)UserInfoDTOArray.remove(_index);
	}
	
	/**
	 * GroupConnDTOArray 필드
	 */
	private java.util.ArrayList GroupConnDTOArray = new java.util.ArrayList();
	/**
	 * The GroupConnDTO list repeats the UserInfoDTO list's rules: the invalidation flag stands
	 * apart from modified tracking.
	 */
	private boolean GroupConnDTOArray_invalidation = false;
	public void setInvalidationGroupConnDTOArray(boolean invalidation)	{
		this.GroupConnDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationGroupConnDTOArray() {
		return this.GroupConnDTOArray_invalidation;
	}
    private boolean GroupConnDTOArray_modified = false;
	
	private java.util.ArrayList getGroupConnDTOArrayList() { return GroupConnDTOArray; }
	 
    /**
     * Same rule as the UserInfoDTO list: true if the list flag is set or any GroupConnDTO element
     * is modified.
     */
    public boolean isModifiedGroupConnDTOArray() {
        if (GroupConnDTOArray_modified) {
        	return true;
        }
        for (int i = 0; i < sizeGroupConnDTOArray(); i++) {
        	if(getGroupConnDTOArray(i).isModified())
        		return true;
        }
        return false;
    }

    public void unModifiedGroupConnDTOArray() {
        this.GroupConnDTOArray_modified = false;
    }

	/**
	 * Clearing resets the flag, as with the UserInfoDTO list.
	 */
	public void clearGroupConnDTOArray() {
		GroupConnDTOArray.clear();
		GroupConnDTOArray_modified = false;
	}

	public void ensureCapacityGroupConnDTOArray(int minCapacity) {
        GroupConnDTOArray.ensureCapacity(minCapacity);
	}

	/**
	 * Grows to _size and never shrinks; the flag is set only when at least one element is
	 * appended.
	 */
	public void createGroupConnDTOArray(int _size) {
        GroupConnDTOArray.ensureCapacity(_size);
        for(int i = GroupConnDTOArray.size(); i < _size; i++) {
        	GroupConnDTOArray.add(new GroupConnDTO());
        	GroupConnDTOArray_modified = true;
        }
	}
	
	/**
	 * Pads so that _index exists and returns this for chaining. Existing elements are left
	 * untouched.
	 */
	public UserConnsListServiceDTO fillGroupConnDTOArray(int _index) {
		this.ensureCapacityGroupConnDTOArray(_index + 1);        
        for(int i = sizeGroupConnDTOArray(); i < _index + 1; i++) {
        	GroupConnDTOArray.add(i, new GroupConnDTO());
        	GroupConnDTOArray_modified = true;
        }
        return this;
	}
	
	public int sizeGroupConnDTOArray() {
		return GroupConnDTOArray.size();
	}

	public GroupConnDTO[] getGroupConnDTOArray() {
			return (GroupConnDTO[])GroupConnDTOArray.toArray(new GroupConnDTO[GroupConnDTOArray.size()]);
	}

	public GroupConnDTO getGroupConnDTOArray(int _index) {
		return ((GroupConnDTO)GroupConnDTOArray.get(_index));
	}

	/**
	 * A null array empties the list without setting the flag. Null slots become new GroupConnDTO
	 * objects.
	 */
	public void setGroupConnDTOArray(GroupConnDTO[] GroupConnDTOArray) {
		this.GroupConnDTOArray.clear();
		if(GroupConnDTOArray == null) {
			return;
		}
		this.GroupConnDTOArray.ensureCapacity(GroupConnDTOArray.length);
		for(int i = 0, n = GroupConnDTOArray.length; i < n; i++) {
			if(GroupConnDTOArray[i]==null) {
				this.GroupConnDTOArray.add(new GroupConnDTO());
			} else {
				this.GroupConnDTOArray.add(GroupConnDTOArray[i]);
			}
		}

		GroupConnDTOArray_modified = true;
	}
	
	public void setGroupConnDTOArray(int _index, GroupConnDTO GroupConnDTOArray) {
		if(GroupConnDTOArray==null) {
			this.GroupConnDTOArray.set(_index, new GroupConnDTO());
		} else {
			this.GroupConnDTOArray.set(_index, GroupConnDTOArray);
		}

		GroupConnDTOArray_modified = true;
	}
	
	public void addGroupConnDTOArray(int _index, GroupConnDTO GroupConnDTOArray) {
		if(GroupConnDTOArray==null) {
			this.GroupConnDTOArray.add(_index, new GroupConnDTO());
		} else {
			this.GroupConnDTOArray.add(_index, GroupConnDTOArray);
		}

		GroupConnDTOArray_modified = true;	
	}
	
	public void addGroupConnDTOArray(GroupConnDTO GroupConnDTOArray) {
		if(GroupConnDTOArray==null) {
			this.GroupConnDTOArray.add(new GroupConnDTO());
		} else {
			this.GroupConnDTOArray.add(GroupConnDTOArray);
		}

		GroupConnDTOArray_modified = true;
	}

	/**
	 * Marks the list modified before removing, as the UserInfoDTO version does.
	 */
	public GroupConnDTO removeGroupConnDTOArray(int _index) {
		GroupConnDTOArray_modified = true;
		return (GroupConnDTO)GroupConnDTOArray.remove(_index);
	}

	public UserConnsListServiceDTO() {
		super();
	}

	/**
	 * Creates an empty instance and fills it through clone(DataObject), which does the deep copy.
	 */
	public Object clone() {
		UserConnsListServiceDTO copyObj = new UserConnsListServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

    /**
     * Copies the parent's fields, then rebuilds both lists from clones of the source's elements,
     * so the two objects share no elements. The cast throws ClassCastException for any other
     * DataObject type. Because addXArray sets the list flags, a copy of a non-empty list reports
     * itself modified.
     */
    public void clone(DataObject _userConnsListServiceDTO) {
        if( this == _userConnsListServiceDTO ) {
            return;
        }
        UserConnsListServiceDTO __userConnsListServiceDTO  = (UserConnsListServiceDTO)_userConnsListServiceDTO;
        // The parent's part is copied before the lists so that the parent's own clone logic runs
        // first.
        super.clone(__userConnsListServiceDTO);
		this.clearUserInfoDTOArray();
		for(int index = 0; index < __userConnsListServiceDTO.sizeUserInfoDTOArray(); index++) {
			// Each element's own clone makes the deep copy. Index-based add onto the freshly
			// cleared list keeps the source order.
			this.addUserInfoDTOArray(index, (UserInfoDTO)__userConnsListServiceDTO.getUserInfoDTOArray(index).clone());
		}
		this.clearGroupConnDTOArray();
		for(int index = 0; index < __userConnsListServiceDTO.sizeGroupConnDTOArray(); index++) {
			this.addGroupConnDTOArray(index, (GroupConnDTO)__userConnsListServiceDTO.getGroupConnDTOArray(index).clone());
		}
    }

	/**
	 * Writes the parent text, then each element with its index, and ends each list with a newline
	 * even when the list is empty.
	 */
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		for(int index = 0; index < sizeUserInfoDTOArray(); index++) {
			buffer.append("UserInfoDTOArray(" + index + ")" + " : " + getUserInfoDTOArray(index) + " ");
		}
		buffer.append("\n");
		for(int index = 0; index < sizeGroupConnDTOArray(); index++) {
			buffer.append("GroupConnDTOArray(" + index + ")" + " : " + getGroupConnDTOArray(index) + " ");
		}
		buffer.append("\n");
		return buffer.toString();
	}

    private static final java.util.Map parentfieldPropertyMap = com.renmeno.proobject.devserver.dto.CommDTO.getFieldPropertyMapByStatic();
    /**
     * Sized for the parent's entries plus the two lists declared here. LinkedHashMap keeps the
     * parent's fields first in insertion order.
     */
    private static final java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(parentfieldPropertyMap.size()+2);
    static {
		// Relies on CommDTO's static map being built before this class initialises. All instances
		// share this one static map.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("UserInfoDTOArray", FieldPropertyFactory.getFieldProperty("UserInfoDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.UserInfoDTO"));
		fieldPropertyMap.put("GroupConnDTOArray", FieldPropertyFactory.getFieldProperty("GroupConnDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.GroupConnDTO"));
	}

    public java.util.Map getFieldPropertyMap() 
    { 
    	return fieldPropertyMap;
    }  

    /**
     * Returns the shared static map itself, not a copy, which lets a subclass build its own map
     * from it the way this class builds on CommDTO's.
     */
    public static java.util.Map getFieldPropertyMapByStatic() 
    { 
    	return fieldPropertyMap;
    }
    
    /**
     * Wraps the live list without copying it, so changes made through the wrapper reach this DTO.
     * Unmatched names go to the parent, which decides whether to throw FieldNotFoundException.
     */
    public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException 
    {
    	switch (fieldName.hashCode()) {
    	case -559367661:
    		return new AbstractDataObjectList(UserInfoDTOArray);
    	case 427179781:
    		return new AbstractDataObjectList(GroupConnDTOArray);
    	}

    	return super.getAbstractArrayList(fieldName);

    }

    /**
     * Each list is returned as a new array built by its array getter. Other names are handed to
     * the parent.
     */
    public Object get(String fieldName) throws FieldNotFoundException {
    	switch(fieldName.hashCode())
		{
		case -559367661:
			   return this.getUserInfoDTOArray();
		case 427179781:
			   return this.getGroupConnDTOArray();
        }
        return super.get(fieldName);
    }

    /**
     * The arg must be an array of the matching element type or null; any other type throws
     * ClassCastException. A null arg empties the list.
     */
    public void set(String fieldName, Object arg) throws FieldNotFoundException {
    	switch(fieldName.hashCode())
		{
		case -559367661:
			   this.setUserInfoDTOArray((com.renmeno.proobject.devserver.dto.UserInfoDTO[])arg);
			   break;
		case 427179781:
			   this.setGroupConnDTOArray((com.renmeno.proobject.devserver.dto.GroupConnDTO[])arg);
			   break;
        default:
			super.set(fieldName, arg);
			break;
        }
    }	

	/**
	 * Empties both lists first, so the clearAllIsModified call at the end has no elements left to
	 * visit.
	 */
	public void clear()
	{
		this.setUserInfoDTOArray((com.renmeno.proobject.devserver.dto.UserInfoDTO[])null);
		this.setGroupConnDTOArray((com.renmeno.proobject.devserver.dto.GroupConnDTO[])null);
        super.clear();
        // Runs last so that flags set by the parent's clear are reset as well.
        clearAllIsModified();
	}

    /**
     * Resets the parent's flags, both list flags, and the flags of every element, recursively.
     */
    public void clearAllIsModified() {
        super.clearAllIsModified();
        UserInfoDTOArray_modified = false;
		for(int index = 0; index < sizeUserInfoDTOArray(); index++) {
			getUserInfoDTOArray(index).clearAllIsModified();
		}
        GroupConnDTOArray_modified = false;
		for(int index = 0; index < sizeGroupConnDTOArray(); index++) {
			getGroupConnDTOArray(index).clearAllIsModified();
		}
    }

	/**
	 * Pushes the same value to the parent, to both list flags and to every element. With true,
	 * even an empty list then reports modified.
	 */
	public void set_Modified(boolean modified)
	{
		super.set_Modified(modified);
		UserInfoDTOArray_modified = modified;
		for(int index = 0; index < sizeUserInfoDTOArray(); index++) {
			getUserInfoDTOArray(index).set_Modified(modified);
		}
		GroupConnDTOArray_modified = modified;
		for(int index = 0; index < sizeGroupConnDTOArray(); index++) {
			getGroupConnDTOArray(index).set_Modified(modified);
		}
	}

    /**
     * Each list name appears at most once. It is added either because the list flag is set or at
     * the first modified element found by the scan. Example: flag false and element 2 modified
     * gives one "UserInfoDTOArray" entry.
     */
    public List getIsModifiedField() {
        List fieldList = new ArrayList();
        fieldList.addAll(super.getIsModifiedField());
		if(!UserInfoDTOArray_modified) {
			for(int index = 0; index < sizeUserInfoDTOArray(); index++) {
				if(getUserInfoDTOArray(index).isModified()) {
					fieldList.add("UserInfoDTOArray");
					break;
				}
			}
		} else {
					fieldList.add("UserInfoDTOArray");
		}
		if(!GroupConnDTOArray_modified) {
			for(int index = 0; index < sizeGroupConnDTOArray(); index++) {
				if(getGroupConnDTOArray(index).isModified()) {
					fieldList.add("GroupConnDTOArray");
					break;
				}
			}
		} else {
					fieldList.add("GroupConnDTOArray");
		}
		return fieldList;
	}

	/**
	 * Checks in a fixed order (parent, then each list's flag, then its elements) and stops at the
	 * first true.
	 */
	public boolean isModified() {
		if(super.isModified()) {
			return true;
		}
		if(UserInfoDTOArray_modified)
			return true;
		for(int index = 0; index < sizeUserInfoDTOArray(); index++) {
			if(getUserInfoDTOArray(index).isModified())
				return true;
		}
		if(GroupConnDTOArray_modified)
			return true;
		for(int index = 0; index < sizeGroupConnDTOArray(); index++) {
			if(getGroupConnDTOArray(index).isModified())
				return true;
		}
		return false;
	}

	/**
	 * Adds no column handling of its own; the parent reads the row.
	 */
	public void nextDto(java.util.Map columnSet, UserConnsListServiceDTO userConnsListServiceDTO, java.sql.ResultSet dtoRs) throws java.sql.SQLException
	{
		super.nextDto(columnSet, userConnsListServiceDTO, dtoRs);
	}

	/**
	 * Each list becomes a List of its elements' physical maps, in index order. Keys named like the
	 * lists replace any parent entry with the same name.
	 */
	public java.util.Map toPhysicalMap() {
		java.util.Map map = new java.util.HashMap();
		map.putAll(super.toPhysicalMap());

		java.util.List UserInfoDTOArrayList = new java.util.ArrayList();
		for(int i = 0; i < UserInfoDTOArray.size(); i++) {
			
			UserInfoDTOArrayList.add(getUserInfoDTOArray(i).toPhysicalMap());
		}
		// An empty list still puts an empty List under its key, so the key is always present.
		map.put("UserInfoDTOArray", UserInfoDTOArrayList);
		java.util.List GroupConnDTOArrayList = new java.util.ArrayList();
		for(int i = 0; i < GroupConnDTOArray.size(); i++) {
			
			GroupConnDTOArrayList.add(getGroupConnDTOArray(i).toPhysicalMap());
		}
		map.put("GroupConnDTOArray", GroupConnDTOArrayList);

		return map;
	}
	
	public void fromPhysicalMap(java.util.Map map) {
		super.fromPhysicalMap(map);

		// Each map entry is applied to the element at the same index, appended first if missing,
		// and both keys must be present.
		java.util.List UserInfoDTOArrayList = (java.util.List)map.get("UserInfoDTOArray");
		for(int i = 0; i < UserInfoDTOArrayList.size(); i++) {
			fillUserInfoDTOArray(i).getUserInfoDTOArray(i).fromPhysicalMap((java.util.Map)UserInfoDTOArrayList.get(i));
			
		}
		java.util.List GroupConnDTOArrayList = (java.util.List)map.get("GroupConnDTOArray");
		for(int i = 0; i < GroupConnDTOArrayList.size(); i++) {
			fillGroupConnDTOArray(i).getGroupConnDTOArray(i).fromPhysicalMap((java.util.Map)GroupConnDTOArrayList.get(i));
			
		}
	}

	/**
	 * Same shape as toPhysicalMap, but calls each element's toLogicalMap.
	 */
	public java.util.Map toLogicalMap() {
		java.util.Map map = new java.util.HashMap();
		map.putAll(super.toLogicalMap());

		java.util.List UserInfoDTOArrayList = new java.util.ArrayList();
		for(int i = 0; i < UserInfoDTOArray.size(); i++) {
			UserInfoDTOArrayList.add(getUserInfoDTOArray(i).toLogicalMap());
		}
		map.put("UserInfoDTOArray", UserInfoDTOArrayList);
		java.util.List GroupConnDTOArrayList = new java.util.ArrayList();
		for(int i = 0; i < GroupConnDTOArray.size(); i++) {
			GroupConnDTOArrayList.add(getGroupConnDTOArray(i).toLogicalMap());
		}
		map.put("GroupConnDTOArray", GroupConnDTOArrayList);

		return map;
	}

	/**
	 * Like fromPhysicalMap, but uses the elements' fromLogicalMap. Elements past the end of the
	 * incoming List are kept, so a shorter map never shrinks a list.
	 */
	public void fromLogicalMap(java.util.Map map) {
		super.fromLogicalMap(map);

		java.util.List UserInfoDTOArrayList = (java.util.List)map.get("UserInfoDTOArray");
		for(int i = 0; i < UserInfoDTOArrayList.size(); i++) {
			fillUserInfoDTOArray(i).getUserInfoDTOArray(i).fromLogicalMap((java.util.Map)UserInfoDTOArrayList.get(i));
		}
		java.util.List GroupConnDTOArrayList = (java.util.List)map.get("GroupConnDTOArray");
		for(int i = 0; i < GroupConnDTOArrayList.size(); i++) {
			fillGroupConnDTOArray(i).getGroupConnDTOArray(i).fromLogicalMap((java.util.Map)GroupConnDTOArrayList.get(i));
		}
	}

	/**
	 * Overloads equals with this class as the parameter type, so it is chosen only when the static
	 * type of the argument matches. List comparison depends on order: sizes must match and each
	 * pair of elements at the same index must be equal.
	 */
	public boolean equals(UserConnsListServiceDTO obj) 
	{
		if(obj == this) return true;
		if(!super.equals(obj)) return false;
		if(UserInfoDTOArray.size() != obj.sizeUserInfoDTOArray())
				return false;
			for(int i = 0, n = UserInfoDTOArray.size(); i < n; i++) {
				if(!this.getUserInfoDTOArray(i).equals(obj.getUserInfoDTOArray(i)))
					return false;
		}
		if(GroupConnDTOArray.size() != obj.sizeGroupConnDTOArray())
				return false;
			for(int i = 0, n = GroupConnDTOArray.size(); i < n; i++) {
				if(!this.getGroupConnDTOArray(i).equals(obj.getGroupConnDTOArray(i)))
					return false;
		}
		return true;
	}

    /**
     * Uses default serialization only, so both lists and all flags are written with their element
     * objects.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
        stream.defaultWriteObject();
    }

}
