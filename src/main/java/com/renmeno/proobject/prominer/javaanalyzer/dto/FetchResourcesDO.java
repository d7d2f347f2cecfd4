package com.renmeno.proobject.prominer.javaanalyzer.dto;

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
 * FetchResources data object.
 * 
 */
@DataObject
public class FetchResourcesDO extends com.renmeno.proobject.model.dataobject.DataObject { // $codepro.audit.disable

	/** 
	 * Logical name of data object. <code>LOGICAL_NAME</code> is annotation element class name.
	 */
	private static final String DTO_LOGICAL_NAME = "FetchResourcesDO";
	
	/** 
	 * UID of serializable class. It is built-in field. 
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 *  A built-in field in data object which represent object was modified or not
	 */
	private boolean isModified = false;

	/**
	 * null representation of resourceDO.
	*/
	private List<ResourceDO> resourceDO = new ArrayList<ResourceDO>(100);

	/**
	 * getter method for resourceDO
	 * 
	 * @return return ResourceDO List
	 */
	public List<ResourceDO> getResourceDOList() { return resourceDO; }	

	private boolean resourceDO_invalidation = false;

	/**
	 * set invalidation
	 * 
	 * @param invalidation true/false
	 */
	public void setInvalidationResourceDO(boolean invalidation) {
		this.resourceDO_invalidation = invalidation;
	}

	/**
	 * check resourceDO invalidation - vaildation routine has been executed or not.
	 * 
	 * @return true - executed, else false
	 * 
	 */
	public boolean isInvalidationResourceDO() {
		return this.resourceDO_invalidation;
	}

	/** resourceDO modified flag */
	private boolean resourceDO_modified = false;

	/**
	 * check if resourceDO or any of its elements is modified
	 * 
	 * @return true - if resourceDO is modified, else false
	 * 
	 */
	public boolean isModifiedResourceDO() {
		// Returns true if the list was changed through this class's methods or if any element
		// reports isModified(). unModifiedResourceDO clears only the first part, so this can still
		// be true afterwards.
		if (resourceDO_modified) return true;

		for (int index=0; index<sizeResourceDO(); index++) {
			if (getResourceDO(index).isModified())
				return true;
		}

		return false;
	}

	/**
	 * initialized resourceDO modified flag
	 */
	public void unModifiedResourceDO() {
		this.resourceDO_modified = false;
	}
	
	/**
	 * clear given resourceDO
	 */
	public void clearResourceDO() {
		// Empties the list and clears only resourceDO_modified. The object-wide isModified flag
		// keeps its value.
		this.resourceDO.clear();
		this.resourceDO_modified = false;
	}
	

	/**
	 * Ensures that this list has the given capacity at once.
	 * 
	 * @param minCapacity
	 */
	public void ensureCapacityResourceDO(int minCapacity) {
		((ArrayList<ResourceDO>) this.resourceDO).ensureCapacity(minCapacity);
	}
	
	
	/**
	 * Create the resourceDO by the given size
	 * 
	 * @param _size
	 */
	public void createResourceDO(int _size) {
		((ArrayList<ResourceDO>) this.resourceDO).ensureCapacity(_size);
		// Only grows the list. With 2 elements, createResourceDO(5) appends 3 new ResourceDO
		// objects. A size at or below the current one adds nothing and leaves the flag unchanged.
		// isModified is never raised here.
		for (int i = this.resourceDO.size(); i < _size; i++) {
			this.resourceDO.add(new ResourceDO());
			this.resourceDO_modified = true;
		}
	}
	
	/**
	 * Fills resourceDO with new elements up to and including the given index.
	 * 
	 * @param _index
	 * @return this data object
	 */
	public FetchResourcesDO fillResourceDO(int _index) {
		// Makes _index a valid position. With 2 elements, fillResourceDO(4) appends at 2, 3 and 4,
		// giving size 5. It returns this so calls can be chained.
		ensureCapacityResourceDO(_index + 1);
		for (int i = sizeResourceDO(); i < _index + 1; i++) {
			this.resourceDO.add(i, new ResourceDO());
			this.resourceDO_modified = true;
		}
		return this;
	}

	/**
	 * get the size of resourceDO
	 * 
	 * @return size
	 */	
	public int sizeResourceDO() {
		return this.resourceDO.size();
	}	

	/**
	 * get the ResourceDO array
	 * 
	 * @return ResourceDO array
	 */	
	public ResourceDO[] getResourceDO() {
		// Returns a new array on each call. Changing the array does not change the list, but its
		// elements are the same objects.
		return this.resourceDO.toArray(new ResourceDO[resourceDO.size()]);
	}

	/**
	 * get the ResourceDO by the given index
	 * 
	 * @param _index 
	 * @return ResourceDO
	 */	
	public ResourceDO getResourceDO(int _index) {
			return this.resourceDO.get(_index);
	}

	/**
	 * set the ResourceDO list
	 * 
	 * @param resourceDO
	 */	
	public void setResourceDO(List<ResourceDO> resourceDO) {
		// The list is cleared before the argument is read, so passing getResourceDOList() itself
		// leaves it empty. Elements are shared, not copied, and null entries become new ResourceDO
		// objects. The field keeps the same ArrayList instance, which the ArrayList casts in this
		// class rely on.
		this.resourceDO.clear();
		// A null argument leaves the list empty without raising any modified flag.
		if (resourceDO == null) return;
		int n = resourceDO.size();
		for (int i=0; i<n; i++) {
			if (resourceDO.get(i) == null) {
				this.resourceDO.add(new ResourceDO());
			} else {
				this.resourceDO.add(resourceDO.get(i));
			}
		}
		this.resourceDO_modified = true;		
		this.isModified = true;
	}
	
	/**
	 * set the ResourceDO array
	 * 
	 * @param resourceDO
	 */	
	public void setResourceDO(ResourceDO[] resourceDO) {
		this.resourceDO.clear();
		if (resourceDO == null) return;
		((ArrayList<ResourceDO>)this.resourceDO).ensureCapacity(resourceDO.length);
		int n = resourceDO.length;
		for (int i=0; i<n; i++) {
			if (resourceDO[i] == null) {
				this.resourceDO.add(new ResourceDO());
			} else {
				this.resourceDO.add(resourceDO[i]);
			}
		}
		this.resourceDO_modified = true;		
		this.isModified = true;
	}

	/**
	 * set the ResourceDO by given index
	 * 
	 * @param _index
	 * @param resourceDO
	 */	
	public void setResourceDO(int _index, ResourceDO resourceDO) {
		// _index must lie within 0..size-1, or the list throws IndexOutOfBoundsException. Null is
		// stored as a new ResourceDO.
		if (resourceDO == null) {
			this.resourceDO.set(_index, new ResourceDO());
		} else {
			this.resourceDO.set(_index, resourceDO);
		}
		this.resourceDO_modified = true;		
		this.isModified = true;
	}
	
	/**
	 * Inserts the specified element at the specified position in resourceDO.
	 * 
	 * @param _index
	 * @param resourceDO
	 */	
	public void addResourceDO(int _index, ResourceDO resourceDO) {
		// _index may range from 0 to size. Elements at and after it shift right by one.
		if (resourceDO == null) {
			this.resourceDO.add(_index, new ResourceDO());
		} else {
			this.resourceDO.add(_index, resourceDO);
		}
		this.resourceDO_modified = true;		
		this.isModified = true;
	}	

	/**
	 * add the given resourceDO to resourceDO list
	 * 
	 * @param resourceDO
	 */	
	public void addResourceDO(ResourceDO resourceDO) {
		if (resourceDO == null) {
			this.resourceDO.add(new ResourceDO());
		} else {
			this.resourceDO.add(resourceDO);
		}
		this.resourceDO_modified = true;		
		this.isModified = true;
	}	

	/**
	 * remove the resourceDO by the given index
	 * 
	 * @param _index
	 */	
	public ResourceDO removeResourceDO(int _index) {
		// The flags are raised before the removal, so an out-of-range index still marks the object
		// modified before IndexOutOfBoundsException is thrown.
		this.resourceDO_modified = true;
		this.isModified = true;
		return this.resourceDO.remove(_index);
	}

	/**  * 
	 * null representation of rootClass.
	*/
	private String rootClass = EMPTY_STRING;

	private boolean rootClass_nullable = false;

	/**
	 * check if rootClass is nullable
	 * 
	 * @return true - if rootClass is nullable, else false
	 * 
	 */
	public boolean isNullableRootClass() {
		return rootClass_nullable;
	}

	private boolean rootClass_invalidation = false;

	/**
	 * set invalidation
	 * 
	 * @param invalidation true/false
	 */
	public void setInvalidationRootClass(boolean invalidation) {
		this.rootClass_invalidation = invalidation;
	}

	/**
	 * check rootClass invalidation - vaildation routine has been executed or not.
	 * 
	 * @return true - executed, else false
	 * 
	 */
	public boolean isInvalidationRootClass() {
		return this.rootClass_invalidation;
	}

	/** rootClass modified flag */
	private boolean rootClass_modified = false;

	/**
	 * check if rootClass is modified
	 * 
	 * @return true - if rootClass is modified, else false
	 * 
	 */
	public boolean isModifiedRootClass() {
		return rootClass_modified;
	}

	/**
	 * initialized rootClass modified flag
	 */
	public void unModifiedRootClass() {
		this.rootClass_modified = false;
	}

	/**
	 * Get rootClass
	 * 
	 * @return rootClass
	 */
	public String getRootClass() {
		return rootClass;
	}

	/**
	 * Get rootClass, or an empty string if it is null
	 * 
	 * @return rootClass
	 */
	public String getNvlRootClass() {
		if (getRootClass() == null) return EMPTY_STRING;
		else return getRootClass();
	}

	/**
	 * Set rootClass
	 * 
	 * @param rootClass
	 */
	public void setRootClass(String rootClass) {
		if (rootClass == null) {
			this.rootClass = EMPTY_STRING;
		} else {
			this.rootClass = rootClass;
		}
		this.rootClass_modified = true;		
		this.isModified = true;
	}

	/**
	 * clear isModified flag
	 */
	public void clearAllIsModified() {
		// Element flags are not cleared, so isModifiedResourceDO() can still return true after
		// this if an element is modified.
		resourceDO_modified = false;
		rootClass_modified = false;
		isModified = false;
	}

	/**
	 * get isModified field in data object
	 * 
	 * @return modified field names
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (resourceDO_modified) modifiedFields.add("resourceDO");		
		if (rootClass_modified) modifiedFields.add("rootClass");		
		
		return modifiedFields;
	}

	/**
	 * get isModified in data object
	 * 
	 * @return true - modified one field, else false
	 */
	public boolean isModified() {
		return isModified;
	}

	/**
	 * copy of this data object
	 * 
	 * @return data object
	 */
	@Override
	public Object clone() {
		FetchResourcesDO copyObj = new FetchResourcesDO();
		
		copyObj.clone(this);
		
		return copyObj;
	}

	/**
	 * set each field of given data object
	 * 
	 * @param _fetchResourcesDO is given data object
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _fetchResourcesDO) {
		
		if (this == _fetchResourcesDO) {
			return;
		}
		
		// Any DataObject other than FetchResourcesDO fails here with ClassCastException before the
		// list is cleared.
		FetchResourcesDO __fetchResourcesDO = (FetchResourcesDO) _fetchResourcesDO;
		
		// Makes a deep copy in which each source element is cloned. addResourceDO raises
		// resourceDO_modified only when the source has elements, while setRootClass always raises
		// isModified on the copy.
		this.clearResourceDO();
		for (int index = 0; index < __fetchResourcesDO.sizeResourceDO(); index++) {
			this.addResourceDO(index, (ResourceDO)__fetchResourcesDO.getResourceDO(index).clone());  
		}
		this.setRootClass(__fetchResourcesDO.getRootClass()); 
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		// All elements go on one line, each as "resourceDO(i) : <element> ", followed by a newline
		// and then the rootClass line.
		for (int index=0; index<sizeResourceDO(); index++) {
			buffer.append("resourceDO(").append(index).append(") : ").append(this.getResourceDO(index)).append(" ");
		}
		buffer.append("\n");
		buffer.append("rootClass : ").append(this.rootClass).append("\n");
		return buffer.toString();
	}

	/** 
	 * fieldPropertyMap holder
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap= new LinkedHashMap<String, FieldProperty>(2);
	static {
		// The resourceDO entry names ResourceDO as its element class. Insertion order is
		// resourceDO, then rootClass.
		fieldPropertyMap.put("resourceDO",  FieldPropertyFactory.getFieldProperty("resourceDO", "", "", "", false, false, false, 2, -1, -1, "100", "com.renmeno.proobject.prominer.javaanalyzer.dto.ResourceDO"));
		fieldPropertyMap.put("rootClass",  FieldPropertyFactory.getFieldProperty("rootClass", "", "", "", false, false, false, 66, 100, -1, null, null));
	}
	
	/**
	 * fielProperty getter
	 * 
	 * @return return fieldPropertyMap
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	public Object get(String fieldName) throws FieldNotFoundException{ 
		switch (fieldName) {
		case "resourceDO":
			// Returns the live list. Adding or removing through it raises no modified flag, unlike
			// the add and remove methods of this class.
			return this.getResourceDOList();
		case "rootClass":
			return getRootClass();
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	public void set(String fieldName, Object arg) throws FieldNotFoundException{ 
		switch (fieldName) {
		case "resourceDO":
			// The unchecked cast does not check element types.
			setResourceDO((List<ResourceDO>) arg);
			break;
		case "rootClass":
			setRootClass((String) arg);
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Compares size first, then elements in order with their equals, then rootClass. Modified
	 * flags are ignored. As an overload, it is chosen only when the argument's static type is
	 * FetchResourcesDO.
	 */
	public boolean equals(FetchResourcesDO obj) {		
		if (obj == this) return true;		
		if (resourceDO.size() != obj.sizeResourceDO()) return false;
		for (int i=0, n=resourceDO.size(); i<n; i++) {
			if (!this.getResourceDO(i).equals(obj.getResourceDO(i))) return false;
		}

		if (rootClass != null ? !rootClass.equals(obj.getRootClass()) : obj.getRootClass() != null) return false;
		return true;
	}	
	
	private void writeObject(ObjectOutputStream stream)
	        throws IOException 		
	{
	    stream.defaultWriteObject();
	}
}
