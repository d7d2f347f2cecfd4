/*
 * Holds the result of a resource download request as a DataObject: three string lists plus two
 * lists of ResourceContentDTO elements, one for failed contents and one for contents. Each field
 * has a modified flag. Setters raise it, and clear(), clearAllIsModified() and set_Modified()
 * reset or force it. List-level checks also report changes inside elements. Access by field name
 * goes through get, set and getAbstractArrayList, which switch on the name's hash code, and
 * conversion to maps, JDBC reads, cloning and equality all walk the same five fields in a fixed
 * order.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.model.dataobject.AbstractDataObjectList;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResourceDownloadDTO extends DataObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Returned by getDtoLogicalName, so every instance reports the same logical name.
	 */
	private static final String DTO_LOGICAL_NAME = "ResourceDownloadDTO";
	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	private String	differentResourceIdList = null;
	/**
	 * Starts true and no shown code changes it, so isNullableDifferentResourceIdList always
	 * returns true.
	 */
	private boolean differentResourceIdList_nullable = true;
	public boolean isNullableDifferentResourceIdList() {
		return differentResourceIdList_nullable;
	}

	/**
	 * Only stored and returned; the setter and the map conversions below never consult it.
	 */
	private boolean differentResourceIdList_invalidation = false;
	public void setInvalidationDifferentResourceIdList(boolean invalidation) {
		this.differentResourceIdList_invalidation = invalidation;
	}

	public boolean isInvalidationDifferentResourceIdList() {
		return differentResourceIdList_invalidation;
	}

	/**
	 * Raised by every setter call, including ones that store null or the same value again; lowered
	 * by unModified, clearAllIsModified and set_Modified(false).
	 */
	private boolean differentResourceIdList_modified = false;
	public boolean isModifiedDifferentResourceIdList() {
		return differentResourceIdList_modified;
	}
	public void unModifiedDifferentResourceIdList() {
		differentResourceIdList_modified = false;
	}
	public String getDifferentResourceIdList() {
		return differentResourceIdList;
	}

	/**
	 * Gives DataObject.EMPTY_STRING in place of null so callers can use the value without a null
	 * check; the stored field itself stays null.
	 */
	public String getNvlDifferentResourceIdList() {
		if (getDifferentResourceIdList() == null) {
			return DataObject.EMPTY_STRING;
		}
		return getDifferentResourceIdList();
	}

	/**
	 * Both branches store the argument unchanged, and the flag is raised even when nothing
	 * changes, e.g. setting "a" over "a" still marks the field modified.
	 */
	public void setDifferentResourceIdList(String differentResourceIdList) {
		if (differentResourceIdList == null) {
			this.differentResourceIdList = null;
		} else {
			this.differentResourceIdList = differentResourceIdList;
		}
		this.differentResourceIdList_modified = true;
	}
	/**
	 * Same state and accessor pattern as differentResourceIdList: nullable flag fixed at true,
	 * invalidation flag only stored, modified flag raised by each setter call.
	 */
	private String	authCheckFailList = null;
	private boolean authCheckFailList_nullable = true;
	public boolean isNullableAuthCheckFailList() {
		return authCheckFailList_nullable;
	}

	private boolean authCheckFailList_invalidation = false;
	public void setInvalidationAuthCheckFailList(boolean invalidation) {
		this.authCheckFailList_invalidation = invalidation;
	}

	public boolean isInvalidationAuthCheckFailList() {
		return authCheckFailList_invalidation;
	}

	private boolean authCheckFailList_modified = false;
	public boolean isModifiedAuthCheckFailList() {
		return authCheckFailList_modified;
	}
	public void unModifiedAuthCheckFailList() {
		authCheckFailList_modified = false;
	}
	public String getAuthCheckFailList() {
		return authCheckFailList;
	}

	/**
	 * Null is replaced by DataObject.EMPTY_STRING only in the returned value, not in the field.
	 */
	public String getNvlAuthCheckFailList() {
		if (getAuthCheckFailList() == null) {
			return DataObject.EMPTY_STRING;
		}
		return getAuthCheckFailList();
	}

	public void setAuthCheckFailList(String authCheckFailList) {
		if (authCheckFailList == null) {
			this.authCheckFailList = null;
		} else {
			this.authCheckFailList = authCheckFailList;
		}
		this.authCheckFailList_modified = true;
	}
	/**
	 * Third string field, kept with the same nullable, invalidation and modified rules as the two
	 * above.
	 */
	private String	notExistList = null;
	private boolean notExistList_nullable = true;
	public boolean isNullableNotExistList() {
		return notExistList_nullable;
	}

	private boolean notExistList_invalidation = false;
	public void setInvalidationNotExistList(boolean invalidation) {
		this.notExistList_invalidation = invalidation;
	}

	public boolean isInvalidationNotExistList() {
		return notExistList_invalidation;
	}

	private boolean notExistList_modified = false;
	public boolean isModifiedNotExistList() {
		return notExistList_modified;
	}
	public void unModifiedNotExistList() {
		notExistList_modified = false;
	}
	public String getNotExistList() {
		return notExistList;
	}

	public String getNvlNotExistList() {
		if (getNotExistList() == null) {
			return DataObject.EMPTY_STRING;
		}
		return getNotExistList();
	}

	public void setNotExistList(String notExistList) {
		if (notExistList == null) {
			this.notExistList = null;
		} else {
			this.notExistList = notExistList;
		}
		this.notExistList_modified = true;
	}
	/**
	 * Raw ArrayList of ResourceContentDTO elements; the add and set methods replace a null
	 * argument with a new ResourceContentDTO, so they never insert null.
	 */
	private ArrayList ResourceContentFailDTOArray = new ArrayList();
	private boolean ResourceContentFailDTOArray_invalidation  = false;
	public void setInvalidationResourceContentFailDTOArray(boolean invalidation) {
		ResourceContentFailDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationResourceContentFailDTOArray() {
		return ResourceContentFailDTOArray_invalidation;
	}
	/**
	 * Tracks changes to the list itself (set, add, remove, padding); changes inside an element are
	 * tracked by that element.
	 */
	private boolean ResourceContentFailDTOArray_modified = false;

	private ArrayList getResourceContentFailDTOArrayList() {
		return ResourceContentFailDTOArray;
	}

	/**
	 * True when the list flag is set or any element reports isModified, e.g. after
	 * unModifiedResourceContentFailDTOArray, editing element 2 still makes this return true.
	 */
	public boolean isModifiedResourceContentFailDTOArray() {
		if(ResourceContentFailDTOArray_modified) {
			return true;
		} else {
			for( int index = 0 ; index < sizeResourceContentFailDTOArray() ; index++ ) {
				if(getResourceContentFailDTOArray(index).isModified() ) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Lowers only the list flag; elements keep their own flags, so
	 * isModifiedResourceContentFailDTOArray can still return true.
	 */
	public void unModifiedResourceContentFailDTOArray() {
		ResourceContentFailDTOArray_modified = false;

	}
	/**
	 * Lowers the flag after emptying, so a clear through this method is not reported as a change.
	 */
	public void clearResourceContentFailDTOArray() {
		ResourceContentFailDTOArray.clear();
		ResourceContentFailDTOArray_modified = false;
	}

	public void ensureCapacityResourceContentFailDTOArray(int minCapacity) {
		ResourceContentFailDTOArray.ensureCapacity(minCapacity);
	}
	/**
	 * Pads the list with new elements up to _size, e.g. size 2 and _size 5 appends 3 elements; if
	 * size is already at least _size nothing is added and the flag is untouched.
	 */
	public void createResourceContentFailDTOArray(int _size) {
		ResourceContentFailDTOArray.ensureCapacity( _size );
		for( int i = ResourceContentFailDTOArray.size(); i < _size; i++ ) {
			ResourceContentFailDTOArray.add( new ResourceContentDTO() );
			ResourceContentFailDTOArray_modified= true ;
		}
	}
	/**
	 * Appends new elements until _index is valid, e.g. on an empty list fill(3) adds elements 0 to
	 * 3. Returning this lets callers chain the indexed getter, as fromPhysicalMap does.
	 */
	public ResourceDownloadDTO fillResourceContentFailDTOArray(int _index) {
		ensureCapacityResourceContentFailDTOArray( _index + 1 );
		for( int i = sizeResourceContentFailDTOArray(); i < _index + 1; i++ ) {
			// Here i always equals the current size, so add(i, ...) appends at the end.
			ResourceContentFailDTOArray.add( i, new ResourceContentDTO() );
			ResourceContentFailDTOArray_modified= true ;
		}
		return this ;
	}
	public int sizeResourceContentFailDTOArray() {
		return ResourceContentFailDTOArray.size();
	}

	/**
	 * toArray fills a new typed array of the list's size; the array is separate from the list but
	 * holds the same element objects, so editing an element is seen through the list.
	 */
	public ResourceContentDTO[] getResourceContentFailDTOArray() {
		return (ResourceContentDTO[]) ResourceContentFailDTOArray.toArray( new ResourceContentDTO[ ResourceContentFailDTOArray.size() ] );
	}
	public ResourceContentDTO getResourceContentFailDTOArray(int _index) {
		// ArrayList.get throws IndexOutOfBoundsException outside 0 to size-1; call
		// fillResourceContentFailDTOArray first to make an index valid.
		return (ResourceContentDTO) ResourceContentFailDTOArray.get( _index );
	}
	/**
	 * Replaces the whole content: the list is emptied before the argument is checked.
	 */
	public void setResourceContentFailDTOArray(ResourceContentDTO[]ResourceContentFailDTOArray) {
		this.ResourceContentFailDTOArray.clear();
		// A null array leaves the list empty and returns before the flag is raised; clear()
		// depends on this to empty the list.
		if ( ResourceContentFailDTOArray == null ) {
			return;
		}
		this.ResourceContentFailDTOArray.ensureCapacity(ResourceContentFailDTOArray.length);
		int n = ResourceContentFailDTOArray.length;
		for( int i = 0; i < n; i++ ) {
			// A null slot becomes a new empty element, so the list always ends with the array's
			// length.
			if (ResourceContentFailDTOArray[i] == null)
				this.ResourceContentFailDTOArray.add(new ResourceContentDTO() );
			else
				this.ResourceContentFailDTOArray.add( ResourceContentFailDTOArray[i] );
		}
		ResourceContentFailDTOArray_modified= true ;
	}
	/**
	 * The index must already exist, as ArrayList.set does not grow the list; null stores a new
	 * element.
	 */
	public void setResourceContentFailDTOArray(int _index, ResourceContentDTO ResourceContentFailDTOArray) {
		if (ResourceContentFailDTOArray == null)
			this.ResourceContentFailDTOArray.set( _index, new ResourceContentDTO() );
		else 
			this.ResourceContentFailDTOArray.set( _index, ResourceContentFailDTOArray );
		ResourceContentFailDTOArray_modified= true ;
	}
	/**
	 * Inserts and shifts later elements right; valid indexes run from 0 to size inclusive.
	 */
	public void addResourceContentFailDTOArray(int _index, ResourceContentDTO ResourceContentFailDTOArray) {
		if (ResourceContentFailDTOArray == null)
			this.ResourceContentFailDTOArray.add( _index, new ResourceContentDTO() );
		else
			this.ResourceContentFailDTOArray.add( _index, ResourceContentFailDTOArray );
		ResourceContentFailDTOArray_modified= true ;
	}
	public void addResourceContentFailDTOArray(ResourceContentDTO ResourceContentFailDTOArray) {
		if (ResourceContentFailDTOArray == null)
			this.ResourceContentFailDTOArray.add( new ResourceContentDTO() );
		else
			this.ResourceContentFailDTOArray.add( ResourceContentFailDTOArray );
		ResourceContentFailDTOArray_modified= true ;
	}
	/**
	 * Raises the flag, then returns the element taken out; later elements shift left by one.
	 */
	public ResourceContentDTO removeResourceContentFailDTOArray( int _index ) {
		ResourceContentFailDTOArray_modified= true ;
		return (ResourceContentDTO) ResourceContentFailDTOArray.remove( _index );
	}
	/**
	 * Second element list, with accessors and rules matching ResourceContentFailDTOArray above.
	 */
	private ArrayList ResourceContentDTOArray = new ArrayList();
	private boolean ResourceContentDTOArray_invalidation  = false;
	public void setInvalidationResourceContentDTOArray(boolean invalidation) {
		ResourceContentDTOArray_invalidation = invalidation;
	}

	public boolean isInvalidationResourceContentDTOArray() {
		return ResourceContentDTOArray_invalidation;
	}
	private boolean ResourceContentDTOArray_modified = false;

	private ArrayList getResourceContentDTOArrayList() {
		return ResourceContentDTOArray;
	}

	/**
	 * Same rule as the fail list: list flag, or any element whose isModified is true.
	 */
	public boolean isModifiedResourceContentDTOArray() {
		if(ResourceContentDTOArray_modified) {
			return true;
		} else {
			for( int index = 0 ; index < sizeResourceContentDTOArray() ; index++ ) {
				if(getResourceContentDTOArray(index).isModified() ) {
					return true;
				}
			}
		}
		return false;
	}
	public void unModifiedResourceContentDTOArray() {
		ResourceContentDTOArray_modified = false;

	}
	public void clearResourceContentDTOArray() {
		ResourceContentDTOArray.clear();
		ResourceContentDTOArray_modified = false;
	}

	public void ensureCapacityResourceContentDTOArray(int minCapacity) {
		ResourceContentDTOArray.ensureCapacity(minCapacity);
	}
	/**
	 * Pads to _size, e.g. size 0 and _size 2 appends two new elements.
	 */
	public void createResourceContentDTOArray(int _size) {
		ResourceContentDTOArray.ensureCapacity( _size );
		for( int i = ResourceContentDTOArray.size(); i < _size; i++ ) {
			ResourceContentDTOArray.add( new ResourceContentDTO() );
			ResourceContentDTOArray_modified= true ;
		}
	}
	/**
	 * Makes _index valid and returns this so the element getter can be chained.
	 */
	public ResourceDownloadDTO fillResourceContentDTOArray(int _index) {
		ensureCapacityResourceContentDTOArray( _index + 1 );
		for( int i = sizeResourceContentDTOArray(); i < _index + 1; i++ ) {
			ResourceContentDTOArray.add( i, new ResourceContentDTO() );
			ResourceContentDTOArray_modified= true ;
		}
		return this ;
	}
	public int sizeResourceContentDTOArray() {
		return ResourceContentDTOArray.size();
	}

	public ResourceContentDTO[] getResourceContentDTOArray() {
		return (ResourceContentDTO[]) ResourceContentDTOArray.toArray( new ResourceContentDTO[ ResourceContentDTOArray.size() ] );
	}
	public ResourceContentDTO getResourceContentDTOArray(int _index) {
		return (ResourceContentDTO) ResourceContentDTOArray.get( _index );
	}
	/**
	 * Null empties the list without raising the flag; null slots become new elements.
	 */
	public void setResourceContentDTOArray(ResourceContentDTO[]ResourceContentDTOArray) {
		this.ResourceContentDTOArray.clear();
		if ( ResourceContentDTOArray == null ) {
			return;
		}
		this.ResourceContentDTOArray.ensureCapacity(ResourceContentDTOArray.length);
		int n = ResourceContentDTOArray.length;
		for( int i = 0; i < n; i++ ) {
			if (ResourceContentDTOArray[i] == null)
				this.ResourceContentDTOArray.add(new ResourceContentDTO() );
			else
				this.ResourceContentDTOArray.add( ResourceContentDTOArray[i] );
		}
		ResourceContentDTOArray_modified= true ;
	}
	public void setResourceContentDTOArray(int _index, ResourceContentDTO ResourceContentDTOArray) {
		if (ResourceContentDTOArray == null)
			this.ResourceContentDTOArray.set( _index, new ResourceContentDTO() );
		else 
			this.ResourceContentDTOArray.set( _index, ResourceContentDTOArray );
		ResourceContentDTOArray_modified= true ;
	}
	public void addResourceContentDTOArray(int _index, ResourceContentDTO ResourceContentDTOArray) {
		if (ResourceContentDTOArray == null)
			this.ResourceContentDTOArray.add( _index, new ResourceContentDTO() );
		else
			this.ResourceContentDTOArray.add( _index, ResourceContentDTOArray );
		ResourceContentDTOArray_modified= true ;
	}
	public void addResourceContentDTOArray(ResourceContentDTO ResourceContentDTOArray) {
		if (ResourceContentDTOArray == null)
			this.ResourceContentDTOArray.add( new ResourceContentDTO() );
		else
			this.ResourceContentDTOArray.add( ResourceContentDTOArray );
		ResourceContentDTOArray_modified= true ;
	}
	public ResourceContentDTO removeResourceContentDTOArray( int _index ) {
		ResourceContentDTOArray_modified= true ;
		return (ResourceContentDTO) ResourceContentDTOArray.remove( _index );
	}


	/**
	 * Builds a fresh instance and copies into it through clone(DataObject), so the element lists
	 * of the result are copied element by element.
	 */
	public Object clone() {
		ResourceDownloadDTO copyObj = new ResourceDownloadDTO();
		copyObj.clone(this);
		return copyObj;
	}
	public void clone(DataObject _resourceDownloadDTO)  {
		// Without this check the clear calls below would empty this object's lists before reading
		// them, and copying from itself would lose every element.
		if( this == _resourceDownloadDTO) {
			return;
		}

		// The cast throws ClassCastException when given any other DataObject type.
		ResourceDownloadDTO __resourceDownloadDTO = (ResourceDownloadDTO)_resourceDownloadDTO;
		// Strings are immutable and shared; the setters raise all three scalar modified flags on
		// the copy.
		this.setDifferentResourceIdList( __resourceDownloadDTO.getDifferentResourceIdList() );
		this.setAuthCheckFailList( __resourceDownloadDTO.getAuthCheckFailList() );
		this.setNotExistList( __resourceDownloadDTO.getNotExistList() );
		// Clearing lowers the list flag and each add raises it again, so the copy's list flag ends
		// true only when the source list had at least one element.
		this.clearResourceContentFailDTOArray();
		for( int index=0; index < __resourceDownloadDTO.sizeResourceContentFailDTOArray(); index++ ) {
			// Each element is copied through its own clone(), so copy and source share no
			// elements.
			this.addResourceContentFailDTOArray( index, (ResourceContentDTO)__resourceDownloadDTO.getResourceContentFailDTOArray(index).clone() );
		}
		this.clearResourceContentDTOArray();
		for( int index=0; index < __resourceDownloadDTO.sizeResourceContentDTOArray(); index++ ) {
			this.addResourceContentDTOArray( index, (ResourceContentDTO)__resourceDownloadDTO.getResourceContentDTOArray(index).clone() );
		}
	}

	@Override
	public String toString() {
		// Each scalar goes on its own line as "name : value", with null printed as "null"; each
		// list's elements go on a single line separated by spaces, using their toString.
		StringBuilder buffer = new StringBuilder();
		buffer.append("differentResourceIdList").append(" : ").append(differentResourceIdList).append("\n");
		buffer.append("authCheckFailList").append(" : ").append(authCheckFailList).append("\n");
		buffer.append("notExistList").append(" : ").append(notExistList).append("\n");
		for( int index=0; index < sizeResourceContentFailDTOArray(); index++ ) {
			buffer.append("ResourceContentFailDTOArray(").append(index).append(") : ").append(getResourceContentFailDTOArray(index)).append(" ");
		}	
		buffer.append("\n");
		for( int index=0; index < sizeResourceContentDTOArray(); index++ ) {
			buffer.append("ResourceContentDTOArray(").append(index).append(") : ").append(getResourceContentDTOArray(index)).append(" ");
		}	
		buffer.append("\n");
		return buffer.toString();
	}
	/**
	 * Static, so all instances share one map; LinkedHashMap keeps entries in insertion order,
	 * which matches the field order.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(5);
	static {
		// The three string fields are registered with identical property arguments, passed
		// straight to FieldPropertyFactory.
		fieldPropertyMap.put("differentResourceIdList", FieldPropertyFactory.getFieldProperty("differentResourceIdList", 66, 1000000, -1, null, null) );
		fieldPropertyMap.put("authCheckFailList", FieldPropertyFactory.getFieldProperty("authCheckFailList", 66, 1000000, -1, null, null) );
		fieldPropertyMap.put("notExistList", FieldPropertyFactory.getFieldProperty("notExistList", 66, 1000000, -1, null, null) );
		// The two list fields are registered with the element class name so a mapper can create
		// ResourceContentDTO elements.
		fieldPropertyMap.put("ResourceContentFailDTOArray", FieldPropertyFactory.getFieldProperty("ResourceContentFailDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO") );
		fieldPropertyMap.put("ResourceContentDTOArray", FieldPropertyFactory.getFieldProperty("ResourceContentDTOArray", 2, -1, -1, "100", "com.renmeno.proobject.devserver.dto.ResourceContentDTO") );
	}

	/**
	 * Both getters return the same static map object, so a change made through either is seen by
	 * every instance.
	 */
	public Map getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	/**
	 * Matches fieldPropertyName.hashCode() against the case constants; a null name throws
	 * NullPointerException. Only the two list fields have cases here, so scalar and unknown names
	 * fall through to FieldNotFoundException.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {
		switch (fieldName.hashCode()) {
			case 329601283:
				// Wraps the list field itself, not the array copy that the public getter returns.
				return new AbstractDataObjectList( ResourceContentFailDTOArray );

			case 1975308613:
				return new AbstractDataObjectList( ResourceContentDTOArray );

		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Uses the same hash constants as set and getAbstractArrayList; list fields return array
	 * copies, scalar fields their stored string, possibly null.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName.hashCode())	{
			case 1272045216:
				return getDifferentResourceIdList();

			case 156287292:
				return getAuthCheckFailList();

			case -1275646302:
				return getNotExistList();

			case 329601283:
				return getResourceContentFailDTOArray();

			case 1975308613:
				return getResourceContentDTOArray();
		}
		// Reached for any name whose hash matches no case.
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * arg is cast to the field's type, so a wrong type throws ClassCastException; list cases
	 * replace the whole list and null empties it.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName.hashCode())	{
			case 1272045216:
				// Going through the setter raises the modified flag exactly as a direct call
				// would.
				setDifferentResourceIdList( (String) arg );
				break;

			case 156287292:
				setAuthCheckFailList( (String) arg );
				break;

			case -1275646302:
				setNotExistList( (String) arg );
				break;

			case 329601283:
				setResourceContentFailDTOArray( (ResourceContentDTO[]) arg );
				break;

			case 1975308613:
				setResourceContentDTOArray( (ResourceContentDTO[]) arg );
				break;

			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * The setters empty every field but raise the scalar flags, so clearAllIsModified must run
	 * last for a cleared object to report itself unmodified.
	 */
	public void clear() {
		setDifferentResourceIdList( (String) null );
		setAuthCheckFailList( (String) null );
		setNotExistList( (String) null );
		setResourceContentFailDTOArray( (ResourceContentDTO[]) null );
		setResourceContentDTOArray( (ResourceContentDTO[]) null );
		clearAllIsModified();
	}

	/**
	 * Recurses into every element so nested flags are lowered as well; the invalidation flags are
	 * left as they are.
	 */
	public void clearAllIsModified() {
		differentResourceIdList_modified = false;
		authCheckFailList_modified = false;
		notExistList_modified = false;
		ResourceContentFailDTOArray_modified = false;
		for (int i = 0; i < sizeResourceContentFailDTOArray(); i++) {
			getResourceContentFailDTOArray(i).clearAllIsModified();
		}
		ResourceContentDTOArray_modified = false;
		for (int i = 0; i < sizeResourceContentDTOArray(); i++) {
			getResourceContentDTOArray(i).clearAllIsModified();
		}
	}
	
		/**
		 * Forces every flag, including those of all elements, to the given value, e.g.
		 * set_Modified(true) makes getIsModifiedField return all five names.
		 */
		public void set_Modified(boolean required_modified) {
		differentResourceIdList_modified = required_modified;
		authCheckFailList_modified = required_modified;
		notExistList_modified = required_modified;
		ResourceContentFailDTOArray_modified = required_modified;
		for (int i = 0; i < sizeResourceContentFailDTOArray(); i++) {
			getResourceContentFailDTOArray(i).set_Modified(required_modified);
		}
		ResourceContentDTOArray_modified = required_modified;
		for (int i = 0; i < sizeResourceContentDTOArray(); i++) {
			getResourceContentDTOArray(i).set_Modified(required_modified);
		}
	}
	/**
	 * Names come out in field order; a list name is added once when its flag is set or any element
	 * is modified, and break stops the scan at the first modified element.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if (differentResourceIdList_modified) {
			fieldList.add("differentResourceIdList");
		}
		if (authCheckFailList_modified) {
			fieldList.add("authCheckFailList");
		}
		if (notExistList_modified) {
			fieldList.add("notExistList");
		}
		if (ResourceContentFailDTOArray_modified) {
			fieldList.add("ResourceContentFailDTOArray");
		} else {
			for (int i = 0; i < sizeResourceContentFailDTOArray(); i++) {
				if (getResourceContentFailDTOArray(i).isModified()) {
					fieldList.add("ResourceContentFailDTOArray");
					break;
				}
			}
		}
		if (ResourceContentDTOArray_modified) {
			fieldList.add("ResourceContentDTOArray");
		} else {
			for (int i = 0; i < sizeResourceContentDTOArray(); i++) {
				if (getResourceContentDTOArray(i).isModified()) {
					fieldList.add("ResourceContentDTOArray");
					break;
				}
			}
		}
		return fieldList;
	}
	/**
	 * Stops at the first modified field and applies the same list rule as getIsModifiedField, so
	 * it returns true exactly when that method's list would be non-empty.
	 */
	public boolean isModified() {
		if (differentResourceIdList_modified) {
			return true;
		}
		if (authCheckFailList_modified) {
			return true;
		}
		if (notExistList_modified) {
			return true;
		}
		if (ResourceContentFailDTOArray_modified) {
			return true;
		} else {
			for (int i = 0; i < sizeResourceContentFailDTOArray(); i++) {
				if (getResourceContentFailDTOArray(i).isModified()) {
					return true;
				}
			}
		}
		if (ResourceContentDTOArray_modified) {
			return true;
		} else {
			for (int i = 0; i < sizeResourceContentDTOArray(); i++) {
				if (getResourceContentDTOArray(i).isModified()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Copies the current row of dtoRs into the resourceDownloadDTO argument, not necessarily into
	 * this, and never moves the cursor, so the caller positions it. Only columns named as keys in
	 * columnSet are read; other fields keep their value and flag. A SQL NULL arrives as null from
	 * getString.
	 */
	public void nextDto(Map columnSet, ResourceDownloadDTO resourceDownloadDTO, ResultSet dtoRs) throws SQLException {

		if (columnSet.containsKey("differentResourceIdList")) {
			resourceDownloadDTO.setDifferentResourceIdList( dtoRs.getString("differentResourceIdList") );
		}
		if (columnSet.containsKey("authCheckFailList")) {
			resourceDownloadDTO.setAuthCheckFailList( dtoRs.getString("authCheckFailList") );
		}
		if (columnSet.containsKey("notExistList")) {
			resourceDownloadDTO.setNotExistList( dtoRs.getString("notExistList") );
		}
	}

	/**
	 * Builds a new HashMap on each call, with scalars under their field names and each list as a
	 * List of element maps from the elements' toPhysicalMap; both list keys are present even when
	 * empty.
	 */
	public Map toPhysicalMap() {
		Map map = new HashMap();

		map.put("differentResourceIdList", differentResourceIdList);
		map.put("authCheckFailList", authCheckFailList);
		map.put("notExistList", notExistList);
		List ResourceContentFailDTOArrayList = new ArrayList();
		for (int i=0; i < ResourceContentFailDTOArray.size(); i++) {
			ResourceContentFailDTOArrayList.add(getResourceContentFailDTOArray(i).toPhysicalMap());
		}
		map.put("ResourceContentFailDTOArray", ResourceContentFailDTOArrayList);
		List ResourceContentDTOArrayList = new ArrayList();
		for (int i=0; i < ResourceContentDTOArray.size(); i++) {
			ResourceContentDTOArrayList.add(getResourceContentDTOArray(i).toPhysicalMap());
		}
		map.put("ResourceContentDTOArray", ResourceContentDTOArrayList);

		return map;
	}

	/**
	 * Updates the element at each index, appending missing elements first. A missing list key
	 * gives null and then a NullPointerException.
	 */
	public void fromPhysicalMap(Map map) {
		// A missing scalar key reads as null, and the setters mark the field modified either way.
		setDifferentResourceIdList( (String) map.get("differentResourceIdList"));
		setAuthCheckFailList( (String) map.get("authCheckFailList"));
		setNotExistList( (String) map.get("notExistList"));
		List ResourceContentFailDTOArrayList = (List) map.get("ResourceContentFailDTOArray");
		// Each pass adds at most one element, since earlier passes already made indexes 0 to i-1
		// valid. Elements past the map list's size are kept, e.g. with 3 elements and a map list
		// of 1, element 0 is updated and elements 1 and 2 stay.
		for (int i=0; i < ResourceContentFailDTOArrayList.size(); i++) {
			// Each entry must be a Map; any other type throws ClassCastException.
			fillResourceContentFailDTOArray(i).getResourceContentFailDTOArray(i).fromPhysicalMap( (Map) ResourceContentFailDTOArrayList.get(i) );
		}
		List ResourceContentDTOArrayList = (List) map.get("ResourceContentDTOArray");
		for (int i=0; i < ResourceContentDTOArrayList.size(); i++) {
			fillResourceContentDTOArray(i).getResourceContentDTOArray(i).fromPhysicalMap( (Map) ResourceContentDTOArrayList.get(i) );
		}
	}

	/**
	 * Same keys and shape as toPhysicalMap, but element maps come from the elements' toLogicalMap.
	 */
	public Map toLogicalMap() {
		Map map = new HashMap();

		map.put("differentResourceIdList", differentResourceIdList);
		map.put("authCheckFailList", authCheckFailList);
		map.put("notExistList", notExistList);
		List ResourceContentFailDTOArrayList = new ArrayList();
		for (int i=0; i < ResourceContentFailDTOArray.size(); i++) {
			ResourceContentFailDTOArrayList.add(getResourceContentFailDTOArray(i).toLogicalMap());
		}
		map.put("ResourceContentFailDTOArray", ResourceContentFailDTOArrayList);
		List ResourceContentDTOArrayList = new ArrayList();
		for (int i=0; i < ResourceContentDTOArray.size(); i++) {
			ResourceContentDTOArrayList.add(getResourceContentDTOArray(i).toLogicalMap());
		}
		map.put("ResourceContentDTOArray", ResourceContentDTOArrayList);

		return map;
	}

	/**
	 * Mirrors fromPhysicalMap with logical element maps: a missing list key gives null and a
	 * NullPointerException on size(), and existing elements beyond the map list's length are kept.
	 */
	public void fromLogicalMap(Map map) {
		setDifferentResourceIdList( (String) map.get("differentResourceIdList"));
		setAuthCheckFailList( (String) map.get("authCheckFailList"));
		setNotExistList( (String) map.get("notExistList"));
		List ResourceContentFailDTOArrayList = (List) map.get("ResourceContentFailDTOArray");
		for (int i=0; i < ResourceContentFailDTOArrayList.size(); i++) {
			fillResourceContentFailDTOArray(i).getResourceContentFailDTOArray(i).fromLogicalMap( (Map) ResourceContentFailDTOArrayList.get(i) );
		}
		List ResourceContentDTOArrayList = (List) map.get("ResourceContentDTOArray");
		for (int i=0; i < ResourceContentDTOArrayList.size(); i++) {
			fillResourceContentDTOArray(i).getResourceContentDTOArray(i).fromLogicalMap( (Map) ResourceContentDTOArrayList.get(i) );
		}
	}

	/**
	 * An overload taking ResourceDownloadDTO, not an override of equals(Object). It compares the
	 * three strings, then list sizes, then elements pairwise in order; modified and invalidation
	 * flags play no part.
	 */
	public boolean equals(ResourceDownloadDTO obj) {
		if (obj == this) {
			return true;
		}
		// Null on both sides counts as equal; null on just one side makes the objects differ.
		if (this.differentResourceIdList != null ? !this.differentResourceIdList.equals(obj.getDifferentResourceIdList()) : obj.getDifferentResourceIdList() != null) {
			return false;
		}
		if (this.authCheckFailList != null ? !this.authCheckFailList.equals(obj.getAuthCheckFailList()) : obj.getAuthCheckFailList() != null) {
			return false;
		}
		if (this.notExistList != null ? !this.notExistList.equals(obj.getNotExistList()) : obj.getNotExistList() != null) {
			return false;
		}
		// Checking sizes first keeps the pairwise loop inside the bounds of both lists.
		if (this.ResourceContentFailDTOArray.size() != obj.sizeResourceContentFailDTOArray()) {
			return false;
		} else {
			for(int i = 0, n = this.ResourceContentFailDTOArray.size(); i < n; i++) {
				if (!this.getResourceContentFailDTOArray(i).equals(obj.getResourceContentFailDTOArray(i))) {
					return false;
				}
			}
		}
		if (this.ResourceContentDTOArray.size() != obj.sizeResourceContentDTOArray()) {
			return false;
		} else {
			for(int i = 0, n = this.ResourceContentDTOArray.size(); i < n; i++) {
				if (!this.getResourceContentDTOArray(i).equals(obj.getResourceContentDTOArray(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Serialization hook that writes the default instance fields; the static property map is not
	 * part of the stream.
	 */
	private void writeObject( java.io.ObjectOutputStream stream ) throws java.io.IOException {
		stream.defaultWriteObject();
	}

}
