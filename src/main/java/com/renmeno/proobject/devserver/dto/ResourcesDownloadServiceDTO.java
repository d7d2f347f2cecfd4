/*
 * A data object with four nullable string fields, one boolean and three lists of nested DTOs, on
 * top of the fields and behaviour inherited from CommDTO. Every setter and list mutator stores the
 * value, then sets that field's own modified flag and the shared isModified flag. Callers can read
 * those flags one by one, list them by name, or reset them. Name-based get and set calls are
 * dispatched through string switches to the typed accessors and fall back to the parent for other
 * names. A static property map merges the parent's entries with eight entries for this class.
 * Clone, equals, hashCode and toString each handle the parent's state first and then this class's
 * fields.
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
public class ResourcesDownloadServiceDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "ResourcesDownloadServiceDTO";
	private static final long serialVersionUID = 1L;

    /**
     * Returns the fixed logical name constant for this DTO type. It does not depend on any
     * instance state.
     */
    @Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Aggregate dirty flag. Every setter and list mutator sets it to true. The per-field
	 * unModified methods leave it unchanged; only clearAllIsModified resets it.
	 */
	private boolean isModified = false;
	
	private String differentResourceIdList = null;
	/**
	 * No code in this class changes this flag after it is initialised, so
	 * isNullableDifferentResourceIdList always reports true. The three other string fields follow
	 * the same pattern.
	 */
	private boolean differentResourceIdList_nullable = true;
	public boolean isNullableDifferentResourceIdList() { return differentResourceIdList_nullable; }

	/**
	 * Invalidation flags are only stored and read in this class. Setters, clone and
	 * clearAllIsModified never touch them.
	 */
	private boolean differentResourceIdList_invalidation = false;
	public void setInvalidationDifferentResourceIdList(boolean invalidation) { this.differentResourceIdList_invalidation = invalidation; }
	public boolean isInvalidationDifferentResourceIdList() { return this.differentResourceIdList_invalidation; }

	/**
	 * Per-field dirty flag. The setter sets it even when the new value equals the old one, so it
	 * records that a set call happened, not that the value changed.
	 */
	private boolean differentResourceIdList_modified = false;
	public boolean isModifiedDifferentResourceIdList() { return this.differentResourceIdList_modified; }
	public void unModifiedDifferentResourceIdList() { this.differentResourceIdList_modified = false; }
	public String getDifferentResourceIdList() { return differentResourceIdList; }
	/**
	 * Null-safe read: returns the inherited EMPTY_STRING constant in place of null, and otherwise
	 * the stored value unchanged.
	 */
	public String getNvlDifferentResourceIdList() { 
	      if (getDifferentResourceIdList() == null) return EMPTY_STRING;
	      return getDifferentResourceIdList();
	}
	
	/**
	 * Both branches store the argument as given; a null argument is kept as null. The call always
	 * marks the field and the object as modified.
	 */
	public void setDifferentResourceIdList(String differentResourceIdList) { 
	    if(differentResourceIdList == null){
	        this.differentResourceIdList = null;
	    } else {
	        this.differentResourceIdList = differentResourceIdList;
	    }
	    differentResourceIdList_modified = true; 
	    isModified = true;
	}
	
	/**
	 * Same accessor, null-handling and flag pattern as differentResourceIdList.
	 */
	private String authCheckFailList = null;
	private boolean authCheckFailList_nullable = true;
	public boolean isNullableAuthCheckFailList() { return authCheckFailList_nullable; }

	private boolean authCheckFailList_invalidation = false;
	public void setInvalidationAuthCheckFailList(boolean invalidation) { this.authCheckFailList_invalidation = invalidation; }
	public boolean isInvalidationAuthCheckFailList() { return this.authCheckFailList_invalidation; }

	private boolean authCheckFailList_modified = false;
	public boolean isModifiedAuthCheckFailList() { return this.authCheckFailList_modified; }
	public void unModifiedAuthCheckFailList() { this.authCheckFailList_modified = false; }
	public String getAuthCheckFailList() { return authCheckFailList; }
	public String getNvlAuthCheckFailList() { 
	      if (getAuthCheckFailList() == null) return EMPTY_STRING;
	      return getAuthCheckFailList();
	}
	
	public void setAuthCheckFailList(String authCheckFailList) { 
	    if(authCheckFailList == null){
	        this.authCheckFailList = null;
	    } else {
	        this.authCheckFailList = authCheckFailList;
	    }
	    authCheckFailList_modified = true; 
	    isModified = true;
	}
	
	private String notExistList = null;
	private boolean notExistList_nullable = true;
	public boolean isNullableNotExistList() { return notExistList_nullable; }

	private boolean notExistList_invalidation = false;
	public void setInvalidationNotExistList(boolean invalidation) { this.notExistList_invalidation = invalidation; }
	public boolean isInvalidationNotExistList() { return this.notExistList_invalidation; }

	private boolean notExistList_modified = false;
	public boolean isModifiedNotExistList() { return this.notExistList_modified; }
	public void unModifiedNotExistList() { this.notExistList_modified = false; }
	public String getNotExistList() { return notExistList; }
	public String getNvlNotExistList() { 
	      if (getNotExistList() == null) return EMPTY_STRING;
	      return getNotExistList();
	}
	
	public void setNotExistList(String notExistList) { 
	    if(notExistList == null){
	        this.notExistList = null;
	    } else {
	        this.notExistList = notExistList;
	    }
	    notExistList_modified = true; 
	    isModified = true;
	}
	
	/**
	 * Held as a String and not as a number. No parsing or range check happens in this class.
	 */
	private String callDepth = null;
	private boolean callDepth_nullable = true;
	public boolean isNullableCallDepth() { return callDepth_nullable; }

	private boolean callDepth_invalidation = false;
	public void setInvalidationCallDepth(boolean invalidation) { this.callDepth_invalidation = invalidation; }
	public boolean isInvalidationCallDepth() { return this.callDepth_invalidation; }

	private boolean callDepth_modified = false;
	public boolean isModifiedCallDepth() { return this.callDepth_modified; }
	public void unModifiedCallDepth() { this.callDepth_modified = false; }
	public String getCallDepth() { return callDepth; }
	public String getNvlCallDepth() { 
	      if (getCallDepth() == null) return EMPTY_STRING;
	      return getCallDepth();
	}
	
	public void setCallDepth(String callDepth) { 
	    if(callDepth == null){
	        this.callDepth = null;
	    } else {
	        this.callDepth = callDepth;
	    }
	    callDepth_modified = true; 
	    isModified = true;
	}
	
	/**
	 * Primitive field, so it cannot hold null. It has no nullable flag, unlike the string fields.
	 */
	private boolean isGitRepository = false;
	private boolean isGitRepository_invalidation = false;
	public void setInvalidationIsGitRepository(boolean invalidation) { this.isGitRepository_invalidation = invalidation; }
	public boolean isInvalidationIsGitRepository() { return this.isGitRepository_invalidation; }

	private boolean isGitRepository_modified = false;
	public boolean isModifiedIsGitRepository() { return this.isGitRepository_modified; }
	public void unModifiedIsGitRepository() { this.isGitRepository_modified = false; }
	/**
	 * Named with a get prefix instead of is, and get("isGitRepository") calls this method.
	 */
	public boolean getIsGitRepository() { return this.isGitRepository; }
	/**
	 * Primitive overload. Java picks it for boolean arguments, such as the call made by clone.
	 */
	public void setIsGitRepository(boolean isGitRepository) { this.isGitRepository = isGitRepository; isGitRepository_modified = true; isModified = true; }
	/**
	 * Wrapper overload. The name-based set method uses it after casting to Boolean, so a null
	 * argument is stored as false and still marks the field as modified.
	 */
	public void setIsGitRepository(Boolean isGitRepository) {
	    if(isGitRepository == null){
	        this.isGitRepository = false;
	    } else {
	        this.isGitRepository = isGitRepository;
	    }
	    isGitRepository_modified = true; 
	    isModified = true;
	}
	
	/**
	 * Backing list for nested nodes. Every mutator changes this same ArrayList in place and never
	 * replaces it, so the ArrayList casts in the capacity methods hold.
	 */
	private List<ResourceNodeDTO> ResourceNodeDTOArray = new ArrayList<ResourceNodeDTO>(2);
	/**
	 * Returns the live internal list. Changes made through it bypass both modified flags.
	 */
	public List<ResourceNodeDTO> getResourceNodeDTOArrayList() { return ResourceNodeDTOArray; }

	private boolean ResourceNodeDTOArray_invalidation = false;
	public void setInvalidationResourceNodeDTOArray(boolean invalidation) { this.ResourceNodeDTOArray_invalidation = invalidation; }
	public boolean isInvalidationResourceNodeDTOArray() { return this.ResourceNodeDTOArray_invalidation; }

	private boolean ResourceNodeDTOArray_modified = false;
	/**
	 * Reports true if the list-level flag is set, or if any element reports its own isModified.
	 * The element state is checked on every call, so edits made inside an element count even
	 * though the flag was never set.
	 */
	public boolean isModifiedResourceNodeDTOArray() {
		if (ResourceNodeDTOArray_modified) return true;
		
		for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {
			if (getResourceNodeDTOArray(index).isModified()) return true;
		}

		return false;
	}
	/**
	 * Resets only the list-level flag. Elements keep their own modified state, so
	 * isModifiedResourceNodeDTOArray can still return true afterwards.
	 */
	public void unModifiedResourceNodeDTOArray() { this.ResourceNodeDTOArray_modified = false; }
	
	/**
	 * Empties the list and resets the list flag to false. It does not set isModified, so clearing
	 * alone is not reported as a change.
	 */
	public void clearResourceNodeDTOArray() { this.ResourceNodeDTOArray.clear(); this.ResourceNodeDTOArray_modified = false; }
	public void ensureCapacityResourceNodeDTOArray(int minCapacity) { ((ArrayList<?>)this.ResourceNodeDTOArray).ensureCapacity(minCapacity); }
	/**
	 * Pads the list with new empty nodes up to _size. If the list already has _size or more
	 * elements nothing changes, and the list flag is set only when something was added. isModified
	 * is not touched.
	 */
	public void createResourceNodeDTOArray(int _size) {
		 ((ArrayList<?>)this.ResourceNodeDTOArray).ensureCapacity(_size);
		 for (int i = this.ResourceNodeDTOArray.size(); i < _size; i++) { this.ResourceNodeDTOArray.add(new ResourceNodeDTO());ResourceNodeDTOArray_modified = true; }
	}
	/**
	 * Pads the list so that _index becomes a valid position. For example, with size 2, fill(4)
	 * appends new nodes at 2, 3 and 4, giving size 5. Returns this so calls can be chained.
	 */
	public ResourcesDownloadServiceDTO fillResourceNodeDTOArray(int _index) {
		ensureCapacityResourceNodeDTOArray(_index+1);
		for (int i = sizeResourceNodeDTOArray(); i < (_index+1); i++) { this.ResourceNodeDTOArray.add(i, new ResourceNodeDTO()); ResourceNodeDTOArray_modified = true; }
		return this;
	}
	public int sizeResourceNodeDTOArray() { return this.ResourceNodeDTOArray.size(); }
	/**
	 * Returns a new array snapshot; writing into the array does not change the list.
	 */
	public ResourceNodeDTO[] getResourceNodeDTOArray() { return this.ResourceNodeDTOArray.toArray(new ResourceNodeDTO[this.ResourceNodeDTOArray.size()]);  }
	/**
	 * Uses ArrayList.get, so an index outside 0 to size-1 throws IndexOutOfBoundsException.
	 */
	public ResourceNodeDTO getResourceNodeDTOArray(int _index) { return this.ResourceNodeDTOArray.get(_index); }
	/**
	 * Replaces the whole contents with the given elements, in order. Each null element becomes a
	 * new empty ResourceNodeDTO, so the list never gains a null through this method.
	 */
	public void setResourceNodeDTOArray(List<ResourceNodeDTO> ResourceNodeDTOArray) {
		// Passing the internal list itself would be emptied by the clear below before it is read.
		// Copying it first keeps the contents: with two elements in, the list still holds those
		// two afterwards.
		if(ResourceNodeDTOArray == this.ResourceNodeDTOArray){ ResourceNodeDTOArray = new ArrayList<>(ResourceNodeDTOArray); }
		this.ResourceNodeDTOArray.clear();
		// A null argument leaves the list empty and returns before the flags are set, so replacing
		// the list with null is not marked as modified.
		if(ResourceNodeDTOArray == null)
			return;
		int n = ResourceNodeDTOArray.size();
		for (int i = 0; i < n; i++) {
			if(ResourceNodeDTOArray.get(i) == null)
				this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
			else
				this.ResourceNodeDTOArray.add(ResourceNodeDTOArray.get(i));
		}
		ResourceNodeDTOArray_modified = true; 
	    isModified = true;
	}
	/**
	 * Array form of the bulk setter. It needs no self-copy because an array can never be the
	 * internal list. Capacity is reserved for all elements up front.
	 */
	public void setResourceNodeDTOArray(ResourceNodeDTO[] ResourceNodeDTOArray) {
		this.ResourceNodeDTOArray.clear();
		if(ResourceNodeDTOArray == null)
			return;
		((ArrayList<?>)this.ResourceNodeDTOArray).ensureCapacity(ResourceNodeDTOArray.length);
		int n = ResourceNodeDTOArray.length;
		for (int i = 0; i < n; i++) {
			if(ResourceNodeDTOArray[i] == null)
				this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
			else
				this.ResourceNodeDTOArray.add(ResourceNodeDTOArray[i]);
		}
		ResourceNodeDTOArray_modified = true; 
	    isModified = true;
	}
	/**
	 * Replaces an existing position only. The index must be within 0 to size-1, otherwise
	 * ArrayList throws. A null is stored as a new empty node.
	 */
	public void setResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
		if(ResourceNodeDTOArray == null)
			this.ResourceNodeDTOArray.set(_index, new ResourceNodeDTO());
		else
			this.ResourceNodeDTOArray.set(_index, ResourceNodeDTOArray);
		ResourceNodeDTOArray_modified = true; 
	    isModified = true;
	}
	/**
	 * Inserts at _index and shifts later elements right. The valid range is 0 to size inclusive. A
	 * null is stored as a new empty node.
	 */
	public void addResourceNodeDTOArray(int _index, ResourceNodeDTO ResourceNodeDTOArray) {
		if(ResourceNodeDTOArray == null)
			this.ResourceNodeDTOArray.add(_index, new ResourceNodeDTO());
		else	
			this.ResourceNodeDTOArray.add(_index, ResourceNodeDTOArray);
		ResourceNodeDTOArray_modified = true; 
	    isModified = true;
	}
	public void addResourceNodeDTOArray(ResourceNodeDTO ResourceNodeDTOArray) {
		if(ResourceNodeDTOArray == null)
			this.ResourceNodeDTOArray.add(new ResourceNodeDTO());
		else
			this.ResourceNodeDTOArray.add(ResourceNodeDTOArray);
		ResourceNodeDTOArray_modified = true;
	    isModified = true;
	}
	/**
	 * Both flags are set before the removal, so an out-of-range index throws after the object has
	 * already been marked as modified.
	 */
	public ResourceNodeDTO removeResourceNodeDTOArray(int _index) { ResourceNodeDTOArray_modified = true; isModified = true; return this.ResourceNodeDTOArray.remove(_index); }
	
	/**
	 * Second nested list, holding ResourceContentDTO elements. Its methods mirror the node list:
	 * the same null replacement, self-copy, padding and flag rules.
	 */
	private List<ResourceContentDTO> ResourceContentDownloadDTOArray = new ArrayList<ResourceContentDTO>(2);
	public List<ResourceContentDTO> getResourceContentDownloadDTOArrayList() { return ResourceContentDownloadDTOArray; }

	private boolean ResourceContentDownloadDTOArray_invalidation = false;
	public void setInvalidationResourceContentDownloadDTOArray(boolean invalidation) { this.ResourceContentDownloadDTOArray_invalidation = invalidation; }
	public boolean isInvalidationResourceContentDownloadDTOArray() { return this.ResourceContentDownloadDTOArray_invalidation; }

	private boolean ResourceContentDownloadDTOArray_modified = false;
	/**
	 * Element-level changes count here too: one modified ResourceContentDTO is enough to return
	 * true even while the list flag is false.
	 */
	public boolean isModifiedResourceContentDownloadDTOArray() {
		if (ResourceContentDownloadDTOArray_modified) return true;
		
		for (int index = 0; index < sizeResourceContentDownloadDTOArray(); index++) {
			if (getResourceContentDownloadDTOArray(index).isModified()) return true;
		}

		return false;
	}
	public void unModifiedResourceContentDownloadDTOArray() { this.ResourceContentDownloadDTOArray_modified = false; }
	
	/**
	 * As with the node list, clearing resets the list flag and leaves isModified as it was.
	 */
	public void clearResourceContentDownloadDTOArray() { this.ResourceContentDownloadDTOArray.clear(); this.ResourceContentDownloadDTOArray_modified = false; }
	public void ensureCapacityResourceContentDownloadDTOArray(int minCapacity) { ((ArrayList<?>)this.ResourceContentDownloadDTOArray).ensureCapacity(minCapacity); }
	public void createResourceContentDownloadDTOArray(int _size) {
		 ((ArrayList<?>)this.ResourceContentDownloadDTOArray).ensureCapacity(_size);
		 for (int i = this.ResourceContentDownloadDTOArray.size(); i < _size; i++) { this.ResourceContentDownloadDTOArray.add(new ResourceContentDTO());ResourceContentDownloadDTOArray_modified = true; }
	}
	/**
	 * Pads with new ResourceContentDTO instances. For example, from an empty list, fill(0) adds
	 * one element and fill(2) adds three.
	 */
	public ResourcesDownloadServiceDTO fillResourceContentDownloadDTOArray(int _index) {
		ensureCapacityResourceContentDownloadDTOArray(_index+1);
		for (int i = sizeResourceContentDownloadDTOArray(); i < (_index+1); i++) { this.ResourceContentDownloadDTOArray.add(i, new ResourceContentDTO()); ResourceContentDownloadDTOArray_modified = true; }
		return this;
	}
	public int sizeResourceContentDownloadDTOArray() { return this.ResourceContentDownloadDTOArray.size(); }
	public ResourceContentDTO[] getResourceContentDownloadDTOArray() { return this.ResourceContentDownloadDTOArray.toArray(new ResourceContentDTO[this.ResourceContentDownloadDTOArray.size()]);  }
	public ResourceContentDTO getResourceContentDownloadDTOArray(int _index) { return this.ResourceContentDownloadDTOArray.get(_index); }
	/**
	 * Bulk replacement. Passing the internal list is handled by copying it first; nulls become new
	 * ResourceContentDTO instances.
	 */
	public void setResourceContentDownloadDTOArray(List<ResourceContentDTO> ResourceContentDownloadDTOArray) {
		if(ResourceContentDownloadDTOArray == this.ResourceContentDownloadDTOArray){ ResourceContentDownloadDTOArray = new ArrayList<>(ResourceContentDownloadDTOArray); }
		this.ResourceContentDownloadDTOArray.clear();
		if(ResourceContentDownloadDTOArray == null)
			return;
		int n = ResourceContentDownloadDTOArray.size();
		for (int i = 0; i < n; i++) {
			if(ResourceContentDownloadDTOArray.get(i) == null)
				this.ResourceContentDownloadDTOArray.add(new ResourceContentDTO());
			else
				this.ResourceContentDownloadDTOArray.add(ResourceContentDownloadDTOArray.get(i));
		}
		ResourceContentDownloadDTOArray_modified = true; 
	    isModified = true;
	}
	public void setResourceContentDownloadDTOArray(ResourceContentDTO[] ResourceContentDownloadDTOArray) {
		this.ResourceContentDownloadDTOArray.clear();
		if(ResourceContentDownloadDTOArray == null)
			return;
		((ArrayList<?>)this.ResourceContentDownloadDTOArray).ensureCapacity(ResourceContentDownloadDTOArray.length);
		int n = ResourceContentDownloadDTOArray.length;
		for (int i = 0; i < n; i++) {
			if(ResourceContentDownloadDTOArray[i] == null)
				this.ResourceContentDownloadDTOArray.add(new ResourceContentDTO());
			else
				this.ResourceContentDownloadDTOArray.add(ResourceContentDownloadDTOArray[i]);
		}
		ResourceContentDownloadDTOArray_modified = true; 
	    isModified = true;
	}
	public void setResourceContentDownloadDTOArray(int _index, ResourceContentDTO ResourceContentDownloadDTOArray) {
		if(ResourceContentDownloadDTOArray == null)
			this.ResourceContentDownloadDTOArray.set(_index, new ResourceContentDTO());
		else
			this.ResourceContentDownloadDTOArray.set(_index, ResourceContentDownloadDTOArray);
		ResourceContentDownloadDTOArray_modified = true; 
	    isModified = true;
	}
	public void addResourceContentDownloadDTOArray(int _index, ResourceContentDTO ResourceContentDownloadDTOArray) {
		if(ResourceContentDownloadDTOArray == null)
			this.ResourceContentDownloadDTOArray.add(_index, new ResourceContentDTO());
		else	
			this.ResourceContentDownloadDTOArray.add(_index, ResourceContentDownloadDTOArray);
		ResourceContentDownloadDTOArray_modified = true; 
	    isModified = true;
	}
	public void addResourceContentDownloadDTOArray(ResourceContentDTO ResourceContentDownloadDTOArray) {
		if(ResourceContentDownloadDTOArray == null)
			this.ResourceContentDownloadDTOArray.add(new ResourceContentDTO());
		else
			this.ResourceContentDownloadDTOArray.add(ResourceContentDownloadDTOArray);
		ResourceContentDownloadDTOArray_modified = true;
	    isModified = true;
	}
	public ResourceContentDTO removeResourceContentDownloadDTOArray(int _index) { ResourceContentDownloadDTOArray_modified = true; isModified = true; return this.ResourceContentDownloadDTOArray.remove(_index); }
	
	/**
	 * Third nested list, using the same element type as the download list but kept separate.
	 * clone, equals, hashCode and getIsModifiedField handle it after the other two.
	 */
	private List<ResourceContentDTO> ResourceContentDownloadFailDTOArray = new ArrayList<ResourceContentDTO>(2);
	public List<ResourceContentDTO> getResourceContentDownloadFailDTOArrayList() { return ResourceContentDownloadFailDTOArray; }

	private boolean ResourceContentDownloadFailDTOArray_invalidation = false;
	public void setInvalidationResourceContentDownloadFailDTOArray(boolean invalidation) { this.ResourceContentDownloadFailDTOArray_invalidation = invalidation; }
	public boolean isInvalidationResourceContentDownloadFailDTOArray() { return this.ResourceContentDownloadFailDTOArray_invalidation; }

	private boolean ResourceContentDownloadFailDTOArray_modified = false;
	public boolean isModifiedResourceContentDownloadFailDTOArray() {
		if (ResourceContentDownloadFailDTOArray_modified) return true;
		
		for (int index = 0; index < sizeResourceContentDownloadFailDTOArray(); index++) {
			if (getResourceContentDownloadFailDTOArray(index).isModified()) return true;
		}

		return false;
	}
	public void unModifiedResourceContentDownloadFailDTOArray() { this.ResourceContentDownloadFailDTOArray_modified = false; }
	
	/**
	 * Clears this list and its list flag only; the two other lists are unaffected.
	 */
	public void clearResourceContentDownloadFailDTOArray() { this.ResourceContentDownloadFailDTOArray.clear(); this.ResourceContentDownloadFailDTOArray_modified = false; }
	public void ensureCapacityResourceContentDownloadFailDTOArray(int minCapacity) { ((ArrayList<?>)this.ResourceContentDownloadFailDTOArray).ensureCapacity(minCapacity); }
	public void createResourceContentDownloadFailDTOArray(int _size) {
		 ((ArrayList<?>)this.ResourceContentDownloadFailDTOArray).ensureCapacity(_size);
		 for (int i = this.ResourceContentDownloadFailDTOArray.size(); i < _size; i++) { this.ResourceContentDownloadFailDTOArray.add(new ResourceContentDTO());ResourceContentDownloadFailDTOArray_modified = true; }
	}
	/**
	 * Pads this list only. Chaining calls on the returned object affects the same instance.
	 */
	public ResourcesDownloadServiceDTO fillResourceContentDownloadFailDTOArray(int _index) {
		ensureCapacityResourceContentDownloadFailDTOArray(_index+1);
		for (int i = sizeResourceContentDownloadFailDTOArray(); i < (_index+1); i++) { this.ResourceContentDownloadFailDTOArray.add(i, new ResourceContentDTO()); ResourceContentDownloadFailDTOArray_modified = true; }
		return this;
	}
	public int sizeResourceContentDownloadFailDTOArray() { return this.ResourceContentDownloadFailDTOArray.size(); }
	public ResourceContentDTO[] getResourceContentDownloadFailDTOArray() { return this.ResourceContentDownloadFailDTOArray.toArray(new ResourceContentDTO[this.ResourceContentDownloadFailDTOArray.size()]);  }
	public ResourceContentDTO getResourceContentDownloadFailDTOArray(int _index) { return this.ResourceContentDownloadFailDTOArray.get(_index); }
	/**
	 * Same self-copy guard as the other bulk setters. A null list clears the contents without
	 * marking anything as modified.
	 */
	public void setResourceContentDownloadFailDTOArray(List<ResourceContentDTO> ResourceContentDownloadFailDTOArray) {
		if(ResourceContentDownloadFailDTOArray == this.ResourceContentDownloadFailDTOArray){ ResourceContentDownloadFailDTOArray = new ArrayList<>(ResourceContentDownloadFailDTOArray); }
		this.ResourceContentDownloadFailDTOArray.clear();
		if(ResourceContentDownloadFailDTOArray == null)
			return;
		int n = ResourceContentDownloadFailDTOArray.size();
		for (int i = 0; i < n; i++) {
			if(ResourceContentDownloadFailDTOArray.get(i) == null)
				this.ResourceContentDownloadFailDTOArray.add(new ResourceContentDTO());
			else
				this.ResourceContentDownloadFailDTOArray.add(ResourceContentDownloadFailDTOArray.get(i));
		}
		ResourceContentDownloadFailDTOArray_modified = true; 
	    isModified = true;
	}
	public void setResourceContentDownloadFailDTOArray(ResourceContentDTO[] ResourceContentDownloadFailDTOArray) {
		this.ResourceContentDownloadFailDTOArray.clear();
		if(ResourceContentDownloadFailDTOArray == null)
			return;
		((ArrayList<?>)this.ResourceContentDownloadFailDTOArray).ensureCapacity(ResourceContentDownloadFailDTOArray.length);
		int n = ResourceContentDownloadFailDTOArray.length;
		for (int i = 0; i < n; i++) {
			if(ResourceContentDownloadFailDTOArray[i] == null)
				this.ResourceContentDownloadFailDTOArray.add(new ResourceContentDTO());
			else
				this.ResourceContentDownloadFailDTOArray.add(ResourceContentDownloadFailDTOArray[i]);
		}
		ResourceContentDownloadFailDTOArray_modified = true; 
	    isModified = true;
	}
	public void setResourceContentDownloadFailDTOArray(int _index, ResourceContentDTO ResourceContentDownloadFailDTOArray) {
		if(ResourceContentDownloadFailDTOArray == null)
			this.ResourceContentDownloadFailDTOArray.set(_index, new ResourceContentDTO());
		else
			this.ResourceContentDownloadFailDTOArray.set(_index, ResourceContentDownloadFailDTOArray);
		ResourceContentDownloadFailDTOArray_modified = true; 
	    isModified = true;
	}
	public void addResourceContentDownloadFailDTOArray(int _index, ResourceContentDTO ResourceContentDownloadFailDTOArray) {
		if(ResourceContentDownloadFailDTOArray == null)
			this.ResourceContentDownloadFailDTOArray.add(_index, new ResourceContentDTO());
		else	
			this.ResourceContentDownloadFailDTOArray.add(_index, ResourceContentDownloadFailDTOArray);
		ResourceContentDownloadFailDTOArray_modified = true; 
	    isModified = true;
	}
	public void addResourceContentDownloadFailDTOArray(ResourceContentDTO ResourceContentDownloadFailDTOArray) {
		if(ResourceContentDownloadFailDTOArray == null)
			this.ResourceContentDownloadFailDTOArray.add(new ResourceContentDTO());
		else
			this.ResourceContentDownloadFailDTOArray.add(ResourceContentDownloadFailDTOArray);
		ResourceContentDownloadFailDTOArray_modified = true;
	    isModified = true;
	}
	public ResourceContentDTO removeResourceContentDownloadFailDTOArray(int _index) { ResourceContentDownloadFailDTOArray_modified = true; isModified = true; return this.ResourceContentDownloadFailDTOArray.remove(_index); }
	
    /**
     * Resets all eight per-field flags and the aggregate flag. It neither touches invalidation
     * flags nor asks list elements to reset their own state.
     */
    public void clearAllIsModified() {
    
      differentResourceIdList_modified = false;
      authCheckFailList_modified = false;
      notExistList_modified = false;
      callDepth_modified = false;
      isGitRepository_modified = false;
      ResourceNodeDTOArray_modified = false;
      ResourceContentDownloadDTOArray_modified = false;
      ResourceContentDownloadFailDTOArray_modified = false;
      isModified = false;
    }
    
    /**
     * Builds the names in a fixed order from the per-field flags only. For example, after
     * setCallDepth and addResourceNodeDTOArray it returns callDepth then ResourceNodeDTOArray.
     * Changes made only inside list elements are not listed, and parent fields are not included.
     */
    public List<String> getIsModifiedField() {
    	List<String> modifiedFields = new ArrayList<String>();
    
		if(differentResourceIdList_modified) {
			modifiedFields.add("differentResourceIdList");
		}
		if(authCheckFailList_modified) {
			modifiedFields.add("authCheckFailList");
		}
		if(notExistList_modified) {
			modifiedFields.add("notExistList");
		}
		if(callDepth_modified) {
			modifiedFields.add("callDepth");
		}
		if(isGitRepository_modified) {
			modifiedFields.add("isGitRepository");
		}
		if(ResourceNodeDTOArray_modified) {
			modifiedFields.add("ResourceNodeDTOArray");
		}
		if(ResourceContentDownloadDTOArray_modified) {
			modifiedFields.add("ResourceContentDownloadDTOArray");
		}
		if(ResourceContentDownloadFailDTOArray_modified) {
			modifiedFields.add("ResourceContentDownloadFailDTOArray");
		}
    	return modifiedFields;
    }

	/**
	 * Returns only the aggregate flag. Unlike the per-list checks, it does not look into list
	 * elements.
	 */
	public boolean isModified() { return isModified; }
	
    /**
     * Creates an empty instance and fills it through clone(DataObject). The copy's flags therefore
     * reflect those setter calls, not the source's flags.
     */
    public Object clone() {
		ResourcesDownloadServiceDTO copyObj = new ResourcesDownloadServiceDTO();
		copyObj.clone(this);
		
		return copyObj;
	}

	
	/**
	 * Copies the argument's state into this instance. The argument must be a
	 * ResourcesDownloadServiceDTO, otherwise the cast throws ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _resourcesDownloadServiceDTO) {
		// Copying onto itself returns at once. Otherwise the list clears below would empty the
		// source before it could be read.
		if (this == _resourcesDownloadServiceDTO) return;
		ResourcesDownloadServiceDTO __resourcesDownloadServiceDTO = (ResourcesDownloadServiceDTO)_resourcesDownloadServiceDTO;
		// The parent's part is copied first, then this class's fields.
		super.clone(__resourcesDownloadServiceDTO);
		// Copies go through the setters, so each scalar field ends up marked as modified even when
		// the source value is null or false.
		setDifferentResourceIdList(__resourcesDownloadServiceDTO.getDifferentResourceIdList());
		setAuthCheckFailList(__resourcesDownloadServiceDTO.getAuthCheckFailList());
		setNotExistList(__resourcesDownloadServiceDTO.getNotExistList());
		setCallDepth(__resourcesDownloadServiceDTO.getCallDepth());
		setIsGitRepository(__resourcesDownloadServiceDTO.getIsGitRepository());
         
        
		// Each list is cleared and refilled with element clones, so the two objects do not share
		// elements. A list flag ends up true only when the source list was non-empty, because
		// clearing resets it and only additions set it again.
		clearResourceNodeDTOArray();
		for (int index = 0; index < __resourcesDownloadServiceDTO.sizeResourceNodeDTOArray(); index++) {
			addResourceNodeDTOArray(index, (ResourceNodeDTO)__resourcesDownloadServiceDTO.getResourceNodeDTOArray(index).clone());
		} 
        
		clearResourceContentDownloadDTOArray();
		for (int index = 0; index < __resourcesDownloadServiceDTO.sizeResourceContentDownloadDTOArray(); index++) {
			addResourceContentDownloadDTOArray(index, (ResourceContentDTO)__resourcesDownloadServiceDTO.getResourceContentDownloadDTOArray(index).clone());
		} 
        
		clearResourceContentDownloadFailDTOArray();
		for (int index = 0; index < __resourcesDownloadServiceDTO.sizeResourceContentDownloadFailDTOArray(); index++) {
			addResourceContentDownloadFailDTOArray(index, (ResourceContentDTO)__resourcesDownloadServiceDTO.getResourceContentDownloadFailDTOArray(index).clone());
		}  		
	}

	
	/**
	 * Output is the parent's text followed by one line per field. Lists print as, for example,
	 * ResourceNodeDTOArray [(0) : <element> (1) : <element> ] using each element's own toString.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("differentResourceIdList : ").append(differentResourceIdList).append("\n");
		buffer.append("authCheckFailList : ").append(authCheckFailList).append("\n");
		buffer.append("notExistList : ").append(notExistList).append("\n");
		buffer.append("callDepth : ").append(callDepth).append("\n");
		buffer.append("isGitRepository : ").append(isGitRepository).append("\n");
		buffer.append("ResourceNodeDTOArray [");
		for (int index = 0; index < sizeResourceNodeDTOArray(); index++) {     
		    buffer.append("(").append(index).append(") : ").append(getResourceNodeDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("ResourceContentDownloadDTOArray [");
		for (int index = 0; index < sizeResourceContentDownloadDTOArray(); index++) {     
		    buffer.append("(").append(index).append(") : ").append(getResourceContentDownloadDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("ResourceContentDownloadFailDTOArray [");
		for (int index = 0; index < sizeResourceContentDownloadFailDTOArray(); index++) {     
		    buffer.append("(").append(index).append(") : ").append(getResourceContentDownloadFailDTOArray(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/**
	 * Declared before fieldPropertyMap, so static initialisation reads the parent map before the
	 * sized map and the static block below run.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic(); 
	/**
	 * LinkedHashMap keeps insertion order: parent entries first, then the eight entries added
	 * below. The extra capacity of 8 matches those eight entries.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 8);

    static {
    	// Copies the parent's entries. Any entry below with the same key replaces the parent's
    	// value while keeping its original position.
    	fieldPropertyMap.putAll(parentfieldPropertyMap);

    
		// Each entry pairs a field name with a FieldProperty built from the factory. The numeric
		// and flag arguments are passed to the factory as given.
		fieldPropertyMap.put("differentResourceIdList", FieldPropertyFactory.getFieldProperty("differentResourceIdList", "","","",false,false,false,66,1000000,  -1,null,null));
		fieldPropertyMap.put("authCheckFailList", FieldPropertyFactory.getFieldProperty("authCheckFailList", "","","",false,false,false,66,1000000,  -1,null,null));
		fieldPropertyMap.put("notExistList", FieldPropertyFactory.getFieldProperty("notExistList", "","","",false,false,false,66,1000000,  -1,null,null));
		fieldPropertyMap.put("callDepth", FieldPropertyFactory.getFieldProperty("callDepth", "","","",false,false,false,66,20,  -1,null,null));
		fieldPropertyMap.put("isGitRepository", FieldPropertyFactory.getFieldProperty("isGitRepository", "","","",false,false,false,33,8,  -1,null,null));
    	// List entries also pass the fully qualified element class name as the last argument.
    	fieldPropertyMap.put("ResourceNodeDTOArray", FieldPropertyFactory.getFieldProperty("ResourceNodeDTOArray", "","","",false,false,false,2,-1,-1,"2","com.renmeno.proobject.devserver.dto.ResourceNodeDTO"));
		fieldPropertyMap.put("ResourceContentDownloadDTOArray", FieldPropertyFactory.getFieldProperty("ResourceContentDownloadDTOArray", "","","",false,false,false,2,-1,-1,"2","com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
		fieldPropertyMap.put("ResourceContentDownloadFailDTOArray", FieldPropertyFactory.getFieldProperty("ResourceContentDownloadFailDTOArray", "","","",false,false,false,2,-1,-1,"2","com.renmeno.proobject.devserver.dto.ResourceContentDTO"));
	}
    
    /**
     * Instance and static accessors return the same shared map object, so a change made through
     * either affects every instance.
     */
    public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }

    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {return fieldPropertyMap;}

	/**
	 * Name-based read. A switch on a null name throws NullPointerException. Names not listed here
	 * are passed to the parent.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// List names return the live lists, so changes made through the result bypass the modified
		// flags.
		switch (fieldName) {
			case "differentResourceIdList": return getDifferentResourceIdList();
			case "authCheckFailList": return getAuthCheckFailList();
			case "notExistList": return getNotExistList();
			case "callDepth": return getCallDepth();
			case "isGitRepository": return getIsGitRepository();
			case "ResourceNodeDTOArray": return getResourceNodeDTOArrayList();
			case "ResourceContentDownloadDTOArray": return getResourceContentDownloadDTOArrayList();
			case "ResourceContentDownloadFailDTOArray": return getResourceContentDownloadFailDTOArrayList();
		}
		return super.get(fieldName);
	}

	/**
	 * Name-based write through the typed setters, so the modified flags are set just as for direct
	 * calls. An argument of the wrong type throws ClassCastException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "differentResourceIdList": setDifferentResourceIdList((String)arg); break;
			case "authCheckFailList": setAuthCheckFailList((String)arg); break;
			case "notExistList": setNotExistList((String)arg); break;
			case "callDepth": setCallDepth((String)arg); break;
			// Casts to Boolean so the wrapper overload runs, which turns null into false.
			case "isGitRepository": setIsGitRepository((Boolean)arg); break;
			// The list cast is unchecked. Element types are only checked later, when an element is
			// read as ResourceNodeDTO.
			case "ResourceNodeDTOArray": setResourceNodeDTOArray((List<ResourceNodeDTO>) arg); break;
			case "ResourceContentDownloadDTOArray": setResourceContentDownloadDTOArray((List<ResourceContentDTO>) arg); break;
			case "ResourceContentDownloadFailDTOArray": setResourceContentDownloadFailDTOArray((List<ResourceContentDTO>) arg); break;
			// Any other name goes to the parent's set method.
			default : super.set(fieldName, arg);
		}
	}
	
    /**
     * Equality covers the parent's state, the four strings (null-safe), the boolean and the three
     * lists element by element in order. Modified and invalidation flags are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof ResourcesDownloadServiceDTO)) return false;
        // The parent check runs before the field comparisons, so parent-level differences return
        // false first.
        if(!super.equals(obj)) return false;
        ResourcesDownloadServiceDTO _ResourcesDownloadServiceDTO = (ResourcesDownloadServiceDTO)obj;
    	if(differentResourceIdList != null ? !differentResourceIdList.equals(_ResourcesDownloadServiceDTO.getDifferentResourceIdList()) : _ResourcesDownloadServiceDTO.getDifferentResourceIdList() != null) return false;
    	if(authCheckFailList != null ? !authCheckFailList.equals(_ResourcesDownloadServiceDTO.getAuthCheckFailList()) : _ResourcesDownloadServiceDTO.getAuthCheckFailList() != null) return false;
    	if(notExistList != null ? !notExistList.equals(_ResourcesDownloadServiceDTO.getNotExistList()) : _ResourcesDownloadServiceDTO.getNotExistList() != null) return false;
    	if(callDepth != null ? !callDepth.equals(_ResourcesDownloadServiceDTO.getCallDepth()) : _ResourcesDownloadServiceDTO.getCallDepth() != null) return false;
		if(isGitRepository != _ResourcesDownloadServiceDTO.getIsGitRepository()) return false;
        	// Sizes are compared first so the loop below can index both lists safely. Elements are
        	// then compared with each element's own equals.
        	if(ResourceNodeDTOArray.size() != _ResourcesDownloadServiceDTO.sizeResourceNodeDTOArray()) return false;
		int n = ResourceNodeDTOArray.size();
		for (int i = 0; i < n; i++){
			if (!getResourceNodeDTOArray(i).equals(_ResourcesDownloadServiceDTO.getResourceNodeDTOArray(i))) return false;
		}        	
        	if(ResourceContentDownloadDTOArray.size() != _ResourcesDownloadServiceDTO.sizeResourceContentDownloadDTOArray()) return false;
		int n1 = ResourceContentDownloadDTOArray.size();
		for (int i = 0; i < n1; i++){
			if (!getResourceContentDownloadDTOArray(i).equals(_ResourcesDownloadServiceDTO.getResourceContentDownloadDTOArray(i))) return false;
		}        	
        	if(ResourceContentDownloadFailDTOArray.size() != _ResourcesDownloadServiceDTO.sizeResourceContentDownloadFailDTOArray()) return false;
		int n2 = ResourceContentDownloadFailDTOArray.size();
		for (int i = 0; i < n2; i++){
			if (!getResourceContentDownloadFailDTOArray(i).equals(_ResourcesDownloadServiceDTO.getResourceContentDownloadFailDTOArray(i))) return false;
		}
        return true;
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. List elements are folded
     * in order, so the same elements in a different order usually give a different hash.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Starts from the parent's hash. Each later step multiplies by 31 before adding, which
        // makes the result depend on field order.
        result = prime * result + super.hashCode();
    	result = prime * result + ((differentResourceIdList == null) ? 0 : differentResourceIdList.hashCode());
    	result = prime * result + ((authCheckFailList == null) ? 0 : authCheckFailList.hashCode());
    	result = prime * result + ((notExistList == null) ? 0 : notExistList.hashCode());
    	result = prime * result + ((callDepth == null) ? 0 : callDepth.hashCode());
			result = prime * result + (isGitRepository ? 1 : 0);
		// An empty list adds nothing, so two instances that differ only in which list is empty can
		// hash the same; equals still tells them apart.
		int n = ResourceNodeDTOArray.size();
		for (int i = 0; i < n; i++){
			result = prime * result + getResourceNodeDTOArray(i).hashCode();
		}
		int n1 = ResourceContentDownloadDTOArray.size();
		for (int i = 0; i < n1; i++){
			result = prime * result + getResourceContentDownloadDTOArray(i).hashCode();
		}
		int n2 = ResourceContentDownloadFailDTOArray.size();
		for (int i = 0; i < n2; i++){
			result = prime * result + getResourceContentDownloadFailDTOArray(i).hashCode();
		}
        return result;
    }
    
    /**
     * Delegates to default serialization only. Static members, including the property maps, are
     * not written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
