/*
 * Holds six ordered lists of ResourceNodeDTO or ResourceContentDTO elements and two String fields,
 * and tracks for each field whether it has changed since its flag was last reset. The list
 * mutators set a list's modified flag when they change it, each string setter sets its flag on
 * every call, and a list also counts as modified when any of its elements reports isModified.
 * isModified, getIsModifiedField, clearAllIsModified and set_Modified walk all eight fields in
 * declaration order and recurse into the elements. Callers can reach fields by name through get,
 * set and getAbstractArrayList, which switch on the name's hash code, and can read the shared
 * static fieldPropertyMap. The object converts to and from nested maps in a physical and a logical
 * form, deep-copies through clone, and compares field by field through equals(CommitDTO).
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
 * 
 * Commit 관련 DTO
 * 
 */
public class CommitDTO extends DataObject {
	/**
	 * Returned by getDtoLogicalName; the value is fixed for the class and does not depend on any
	 * instance's fields.
	 */
	private final static String DTO_LOGICAL_NAME = "CommitDTO";

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	/**
	 * Backing list for the first node list. It is a raw ArrayList, so every read casts to
	 * ResourceNodeDTO, and an element of another type would fail with ClassCastException only when
	 * it is read. The shown methods empty and refill this same list object rather than replacing
	 * it, so the list is never null.
	 */
	private ArrayList DelRscNodeDTOArray = new ArrayList();	
	/**
	 * Invalidation flag for this list. It is only stored and returned here, and it plays no part
	 * in isModified, clear, clone or equals.
	 */
	private boolean DelRscNodeDTOArray_invalidation = false;  
	public void setInvalidationDelRscNodeDTOArray(boolean invalidation)  {
		this.DelRscNodeDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationDelRscNodeDTOArray() {
		return this.DelRscNodeDTOArray_invalidation;
	}
	/**
	 * Set to true by the set, add and remove methods, and by create and fill only when they
	 * append. It is reset by clearDelRscNodeDTOArray, unModifiedDelRscNodeDTOArray and
	 * clearAllIsModified, and set_Modified assigns it. setDelRscNodeDTOArray(null) empties the
	 * list without touching it.
	 */
	private boolean DelRscNodeDTOArray_modified = false;
	/**
	 * Returns the live backing list, not a copy, so changes made through it bypass the modified
	 * flag.
	 */
	private ArrayList getDelRscNodeDTOArrayList() {
		return DelRscNodeDTOArray;
	}	
	/**
	 * Returns true when the list-level flag is set. Otherwise it returns true when any element
	 * reports isModified, and the scan stops at the first such element. An empty list with a clear
	 * flag gives false.
	 */
	public boolean isModifiedDelRscNodeDTOArray() {
		if(DelRscNodeDTOArray_modified) {
			return true;
		}
		
		for(int index=0; index<sizeDelRscNodeDTOArray(); index++) {
			if(getDelRscNodeDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Resets only the list-level flag and leaves element flags alone. isModifiedDelRscNodeDTOArray
	 * can therefore still return true afterwards if an element is modified.
	 */
	public void unModifiedDelRscNodeDTOArray() {
		this.DelRscNodeDTOArray_modified = false;
	}
	/**
	 * Empties the list and also resets the flag, so removing all elements this way is not reported
	 * as a change, unlike removeDelRscNodeDTOArray.
	 */
	public void clearDelRscNodeDTOArray() {
		this.DelRscNodeDTOArray.clear();
		this.DelRscNodeDTOArray_modified = false;
	}

	/**
	 * Only pre-sizes the backing array; the size and the modified flag stay unchanged.
	 */
	public void ensureCapacityDelRscNodeDTOArray(int minCapacity) {
		DelRscNodeDTOArray.ensureCapacity(minCapacity);
	}
	/**
	 * Grows the list to _size by appending new empty ResourceNodeDTO objects and never shrinks it.
	 * With 3 elements, create(5) appends two and sets the flag, while create(2) does nothing and
	 * leaves the flag as it was.
	 */
	public void createDelRscNodeDTOArray(int _size) {
	
		this.DelRscNodeDTOArray.ensureCapacity(_size);
	
	
		// The loop starts at the current size, so existing elements are kept and only the gap is
		// filled. The flag is set inside the loop, so only a call that actually appends marks the
		// list modified.
		for(int i=DelRscNodeDTOArray.size();i<_size;i++) {
			DelRscNodeDTOArray.add(new ResourceNodeDTO());
			DelRscNodeDTOArray_modified = true;
		}
	}
	/**
	 * Makes index _index valid by appending empty elements up to it, then returns this so the
	 * caller can chain getDelRscNodeDTOArray(_index). With size 2, fill(4) adds elements at 2, 3
	 * and 4 for a size of 5; with size 5 it adds nothing. A negative _index adds nothing, and at
	 * Integer.MAX_VALUE the bound _index + 1 wraps negative, so nothing is added either.
	 */
	public CommitDTO fillDelRscNodeDTOArray(int _index) {

		ensureCapacityDelRscNodeDTOArray( (_index +1) );
		for(int i = sizeDelRscNodeDTOArray();i<(_index +1);i++) {
			// add(i, …) with i equal to the current size appends, so elements already present are
			// never shifted.
			DelRscNodeDTOArray.add(i,new ResourceNodeDTO());
			DelRscNodeDTOArray_modified = true;
		}
		return this;
	}
	public int sizeDelRscNodeDTOArray() {
		return DelRscNodeDTOArray.size();
	}
	/**
	 * Copies the references into a new array sized to the list. Replacing array slots does not
	 * affect the list, but changing an element object does, because the same objects are shared.
	 */
	public ResourceNodeDTO[] getDelRscNodeDTOArray() {
		return (ResourceNodeDTO[])DelRscNodeDTOArray.toArray(new ResourceNodeDTO[DelRscNodeDTOArray.size()]);
	}
		
	/**
	 * Throws IndexOutOfBoundsException outside 0..size-1; call fillDelRscNodeDTOArray first to
	 * create the slot.
	 */
	public ResourceNodeDTO getDelRscNodeDTOArray(int _index) {
		return (ResourceNodeDTO)DelRscNodeDTOArray.get(_index);
	}

	/**
	 * Replaces the whole list with the array's elements in order, storing the given objects
	 * themselves. A null array leaves the list empty and returns before the flag is set; clear
	 * uses this path.
	 */
	public void setDelRscNodeDTOArray(ResourceNodeDTO[] DelRscNodeDTOArray) {
		this.DelRscNodeDTOArray.clear();
		if (DelRscNodeDTOArray == null) {
			return;
		}
		
		this.DelRscNodeDTOArray.ensureCapacity(DelRscNodeDTOArray.length);
		
		int n=DelRscNodeDTOArray.length;
		for(int i=0;i<n;i++) {
			// Null slots become fresh empty elements, so later reads never see null. An array of
			// length 3 with null at index 1 yields three non-null elements, the middle one new.
			if( DelRscNodeDTOArray[i] == null ) {
				this.DelRscNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				this.DelRscNodeDTOArray.add(DelRscNodeDTOArray[i]);
			}
		}		
		
		DelRscNodeDTOArray_modified = true;
	}
	/**
	 * Replaces an existing slot, substituting a new empty element for null. The index must already
	 * exist, or IndexOutOfBoundsException is thrown. This differs from addDelRscNodeDTOArray(int,
	 * …), which also accepts an index equal to size and shifts later elements.
	 */
	public void setDelRscNodeDTOArray(int _index, ResourceNodeDTO DelRscNodeDTOArray) {
		if ( DelRscNodeDTOArray == null ) {
			this.DelRscNodeDTOArray.set(_index, new ResourceNodeDTO());
		} else {
			this.DelRscNodeDTOArray.set(_index, DelRscNodeDTOArray);
		}		
		
		DelRscNodeDTOArray_modified = true;
	}
	/**
	 * Inserts at _index, which may range from 0 to size inclusive, and shifts later elements up by
	 * one. clone calls it with _index equal to the current size, which appends and keeps the
	 * source order.
	 */
	public void addDelRscNodeDTOArray(int _index, ResourceNodeDTO DelRscNodeDTOArray) {
		if ( DelRscNodeDTOArray == null ) {
			this.DelRscNodeDTOArray.add(_index, new ResourceNodeDTO());
		} else {
			this.DelRscNodeDTOArray.add(_index, DelRscNodeDTOArray);
		}		
		
		
		DelRscNodeDTOArray_modified = true;
	}
	/**
	 * Appends to the end, with null replaced by a new empty element as in the other mutators.
	 */
	public void addDelRscNodeDTOArray(ResourceNodeDTO DelRscNodeDTOArray) {
		if ( DelRscNodeDTOArray == null ) {
			this.DelRscNodeDTOArray.add(new ResourceNodeDTO());
		} else {
			this.DelRscNodeDTOArray.add(DelRscNodeDTOArray);
		}	

		
		DelRscNodeDTOArray_modified = true;
	}

	/**
	 * The flag is set before remove runs, so an invalid index throws IndexOutOfBoundsException
	 * after the list is already marked modified.
	 */
	public ResourceNodeDTO removeDelRscNodeDTOArray(int _index) {
		DelRscNodeDTOArray_modified = true;
		return (ResourceNodeDTO)DelRscNodeDTOArray.remove(_index);
	}

	/**
	 * Second list, holding ResourceContentDTO elements. Its flags and methods follow the same
	 * rules as DelRscNodeDTOArray, with new empty ResourceContentDTO objects standing in for null
	 * and filling gaps.
	 */
	private ArrayList ModRscContentDTOArray = new ArrayList();	
	private boolean ModRscContentDTOArray_invalidation = false;  
	public void setInvalidationModRscContentDTOArray(boolean invalidation)  {
		this.ModRscContentDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationModRscContentDTOArray() {
		return this.ModRscContentDTOArray_invalidation;
	}
	private boolean ModRscContentDTOArray_modified = false;
	private ArrayList getModRscContentDTOArrayList() {
		return ModRscContentDTOArray;
	}	
	public boolean isModifiedModRscContentDTOArray() {
		if(ModRscContentDTOArray_modified) {
			return true;
		}
		
		for(int index=0; index<sizeModRscContentDTOArray(); index++) {
			if(getModRscContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedModRscContentDTOArray() {
		this.ModRscContentDTOArray_modified = false;
	}
	public void clearModRscContentDTOArray() {
		this.ModRscContentDTOArray.clear();
		this.ModRscContentDTOArray_modified = false;
	}

	public void ensureCapacityModRscContentDTOArray(int minCapacity) {
		ModRscContentDTOArray.ensureCapacity(minCapacity);
	}
	/**
	 * With an empty list, createModRscContentDTOArray(3) appends three empty ResourceContentDTO
	 * objects and marks the list modified; a second call with 3 adds nothing.
	 */
	public void createModRscContentDTOArray(int _size) {
	
		this.ModRscContentDTOArray.ensureCapacity(_size);
	
	
		for(int i=ModRscContentDTOArray.size();i<_size;i++) {
			ModRscContentDTOArray.add(new ResourceContentDTO());
			ModRscContentDTOArray_modified = true;
		}
	}
	public CommitDTO fillModRscContentDTOArray(int _index) {

		ensureCapacityModRscContentDTOArray( (_index +1) );
		for(int i = sizeModRscContentDTOArray();i<(_index +1);i++) {
			ModRscContentDTOArray.add(i,new ResourceContentDTO());
			ModRscContentDTOArray_modified = true;
		}
		return this;
	}
	public int sizeModRscContentDTOArray() {
		return ModRscContentDTOArray.size();
	}
	public ResourceContentDTO[] getModRscContentDTOArray() {
		return (ResourceContentDTO[])ModRscContentDTOArray.toArray(new ResourceContentDTO[ModRscContentDTOArray.size()]);
	}
		
	public ResourceContentDTO getModRscContentDTOArray(int _index) {
		return (ResourceContentDTO)ModRscContentDTOArray.get(_index);
	}

	/**
	 * Because the caller's objects are stored rather than copied here, a later change to one of
	 * them through the caller's own reference affects this list too.
	 * isModifiedModRscContentDTOArray sees that change when the element's isModified reports it.
	 */
	public void setModRscContentDTOArray(ResourceContentDTO[] ModRscContentDTOArray) {
		this.ModRscContentDTOArray.clear();
		if (ModRscContentDTOArray == null) {
			return;
		}
		
		this.ModRscContentDTOArray.ensureCapacity(ModRscContentDTOArray.length);
		
		int n=ModRscContentDTOArray.length;
		for(int i=0;i<n;i++) {
			if( ModRscContentDTOArray[i] == null ) {
				this.ModRscContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.ModRscContentDTOArray.add(ModRscContentDTOArray[i]);
			}
		}		
		
		ModRscContentDTOArray_modified = true;
	}
	public void setModRscContentDTOArray(int _index, ResourceContentDTO ModRscContentDTOArray) {
		if ( ModRscContentDTOArray == null ) {
			this.ModRscContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.ModRscContentDTOArray.set(_index, ModRscContentDTOArray);
		}		
		
		ModRscContentDTOArray_modified = true;
	}
	public void addModRscContentDTOArray(int _index, ResourceContentDTO ModRscContentDTOArray) {
		if ( ModRscContentDTOArray == null ) {
			this.ModRscContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.ModRscContentDTOArray.add(_index, ModRscContentDTOArray);
		}		
		
		
		ModRscContentDTOArray_modified = true;
	}
	public void addModRscContentDTOArray(ResourceContentDTO ModRscContentDTOArray) {
		if ( ModRscContentDTOArray == null ) {
			this.ModRscContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.ModRscContentDTOArray.add(ModRscContentDTOArray);
		}	

		
		ModRscContentDTOArray_modified = true;
	}

	public ResourceContentDTO removeModRscContentDTOArray(int _index) {
		ModRscContentDTOArray_modified = true;
		return (ResourceContentDTO)ModRscContentDTOArray.remove(_index);
	}

	/**
	 * Third list, holding ResourceNodeDTO elements like the first list and following the same
	 * rules. clone, toString, the map conversions and equals all treat it as a ResourceNodeDTO
	 * list.
	 */
	private ArrayList DepDelRscNodeDTOArray = new ArrayList();	
	private boolean DepDelRscNodeDTOArray_invalidation = false;  
	public void setInvalidationDepDelRscNodeDTOArray(boolean invalidation)  {
		this.DepDelRscNodeDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationDepDelRscNodeDTOArray() {
		return this.DepDelRscNodeDTOArray_invalidation;
	}
	private boolean DepDelRscNodeDTOArray_modified = false;
	private ArrayList getDepDelRscNodeDTOArrayList() {
		return DepDelRscNodeDTOArray;
	}	
	public boolean isModifiedDepDelRscNodeDTOArray() {
		if(DepDelRscNodeDTOArray_modified) {
			return true;
		}
		
		for(int index=0; index<sizeDepDelRscNodeDTOArray(); index++) {
			if(getDepDelRscNodeDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedDepDelRscNodeDTOArray() {
		this.DepDelRscNodeDTOArray_modified = false;
	}
	public void clearDepDelRscNodeDTOArray() {
		this.DepDelRscNodeDTOArray.clear();
		this.DepDelRscNodeDTOArray_modified = false;
	}

	public void ensureCapacityDepDelRscNodeDTOArray(int minCapacity) {
		DepDelRscNodeDTOArray.ensureCapacity(minCapacity);
	}
	public void createDepDelRscNodeDTOArray(int _size) {
	
		this.DepDelRscNodeDTOArray.ensureCapacity(_size);
	
	
		for(int i=DepDelRscNodeDTOArray.size();i<_size;i++) {
			DepDelRscNodeDTOArray.add(new ResourceNodeDTO());
			DepDelRscNodeDTOArray_modified = true;
		}
	}
	/**
	 * fillDepDelRscNodeDTOArray(0) on an empty list appends one element and sets the flag.
	 * fromPhysicalMap and fromLogicalMap call it once for each incoming entry.
	 */
	public CommitDTO fillDepDelRscNodeDTOArray(int _index) {

		ensureCapacityDepDelRscNodeDTOArray( (_index +1) );
		for(int i = sizeDepDelRscNodeDTOArray();i<(_index +1);i++) {
			DepDelRscNodeDTOArray.add(i,new ResourceNodeDTO());
			DepDelRscNodeDTOArray_modified = true;
		}
		return this;
	}
	public int sizeDepDelRscNodeDTOArray() {
		return DepDelRscNodeDTOArray.size();
	}
	public ResourceNodeDTO[] getDepDelRscNodeDTOArray() {
		return (ResourceNodeDTO[])DepDelRscNodeDTOArray.toArray(new ResourceNodeDTO[DepDelRscNodeDTOArray.size()]);
	}
		
	public ResourceNodeDTO getDepDelRscNodeDTOArray(int _index) {
		return (ResourceNodeDTO)DepDelRscNodeDTOArray.get(_index);
	}

	public void setDepDelRscNodeDTOArray(ResourceNodeDTO[] DepDelRscNodeDTOArray) {
		this.DepDelRscNodeDTOArray.clear();
		if (DepDelRscNodeDTOArray == null) {
			return;
		}
		
		this.DepDelRscNodeDTOArray.ensureCapacity(DepDelRscNodeDTOArray.length);
		
		int n=DepDelRscNodeDTOArray.length;
		for(int i=0;i<n;i++) {
			if( DepDelRscNodeDTOArray[i] == null ) {
				this.DepDelRscNodeDTOArray.add(new ResourceNodeDTO());
			} else {
				this.DepDelRscNodeDTOArray.add(DepDelRscNodeDTOArray[i]);
			}
		}		
		
		DepDelRscNodeDTOArray_modified = true;
	}
	public void setDepDelRscNodeDTOArray(int _index, ResourceNodeDTO DepDelRscNodeDTOArray) {
		if ( DepDelRscNodeDTOArray == null ) {
			this.DepDelRscNodeDTOArray.set(_index, new ResourceNodeDTO());
		} else {
			this.DepDelRscNodeDTOArray.set(_index, DepDelRscNodeDTOArray);
		}		
		
		DepDelRscNodeDTOArray_modified = true;
	}
	public void addDepDelRscNodeDTOArray(int _index, ResourceNodeDTO DepDelRscNodeDTOArray) {
		if ( DepDelRscNodeDTOArray == null ) {
			this.DepDelRscNodeDTOArray.add(_index, new ResourceNodeDTO());
		} else {
			this.DepDelRscNodeDTOArray.add(_index, DepDelRscNodeDTOArray);
		}		
		
		
		DepDelRscNodeDTOArray_modified = true;
	}
	public void addDepDelRscNodeDTOArray(ResourceNodeDTO DepDelRscNodeDTOArray) {
		if ( DepDelRscNodeDTOArray == null ) {
			this.DepDelRscNodeDTOArray.add(new ResourceNodeDTO());
		} else {
			this.DepDelRscNodeDTOArray.add(DepDelRscNodeDTOArray);
		}	

		
		DepDelRscNodeDTOArray_modified = true;
	}

	public ResourceNodeDTO removeDepDelRscNodeDTOArray(int _index) {
		DepDelRscNodeDTOArray_modified = true;
		return (ResourceNodeDTO)DepDelRscNodeDTOArray.remove(_index);
	}

	/**
	 * Fourth list, holding ResourceContentDTO elements under the same rules as the second list.
	 */
	private ArrayList DepModRscContentDTOArray = new ArrayList();	
	private boolean DepModRscContentDTOArray_invalidation = false;  
	public void setInvalidationDepModRscContentDTOArray(boolean invalidation)  {
		this.DepModRscContentDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationDepModRscContentDTOArray() {
		return this.DepModRscContentDTOArray_invalidation;
	}
	private boolean DepModRscContentDTOArray_modified = false;
	private ArrayList getDepModRscContentDTOArrayList() {
		return DepModRscContentDTOArray;
	}	
	public boolean isModifiedDepModRscContentDTOArray() {
		if(DepModRscContentDTOArray_modified) {
			return true;
		}
		
		for(int index=0; index<sizeDepModRscContentDTOArray(); index++) {
			if(getDepModRscContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedDepModRscContentDTOArray() {
		this.DepModRscContentDTOArray_modified = false;
	}
	public void clearDepModRscContentDTOArray() {
		this.DepModRscContentDTOArray.clear();
		this.DepModRscContentDTOArray_modified = false;
	}

	public void ensureCapacityDepModRscContentDTOArray(int minCapacity) {
		DepModRscContentDTOArray.ensureCapacity(minCapacity);
	}
	public void createDepModRscContentDTOArray(int _size) {
	
		this.DepModRscContentDTOArray.ensureCapacity(_size);
	
	
		for(int i=DepModRscContentDTOArray.size();i<_size;i++) {
			DepModRscContentDTOArray.add(new ResourceContentDTO());
			DepModRscContentDTOArray_modified = true;
		}
	}
	public CommitDTO fillDepModRscContentDTOArray(int _index) {

		ensureCapacityDepModRscContentDTOArray( (_index +1) );
		for(int i = sizeDepModRscContentDTOArray();i<(_index +1);i++) {
			DepModRscContentDTOArray.add(i,new ResourceContentDTO());
			DepModRscContentDTOArray_modified = true;
		}
		return this;
	}
	public int sizeDepModRscContentDTOArray() {
		return DepModRscContentDTOArray.size();
	}
	/**
	 * Each call builds a fresh array, so a loop should take it once rather than once per index;
	 * the indexed getter reads the list directly.
	 */
	public ResourceContentDTO[] getDepModRscContentDTOArray() {
		return (ResourceContentDTO[])DepModRscContentDTOArray.toArray(new ResourceContentDTO[DepModRscContentDTOArray.size()]);
	}
		
	public ResourceContentDTO getDepModRscContentDTOArray(int _index) {
		return (ResourceContentDTO)DepModRscContentDTOArray.get(_index);
	}

	public void setDepModRscContentDTOArray(ResourceContentDTO[] DepModRscContentDTOArray) {
		this.DepModRscContentDTOArray.clear();
		if (DepModRscContentDTOArray == null) {
			return;
		}
		
		this.DepModRscContentDTOArray.ensureCapacity(DepModRscContentDTOArray.length);
		
		int n=DepModRscContentDTOArray.length;
		for(int i=0;i<n;i++) {
			if( DepModRscContentDTOArray[i] == null ) {
				this.DepModRscContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.DepModRscContentDTOArray.add(DepModRscContentDTOArray[i]);
			}
		}		
		
		DepModRscContentDTOArray_modified = true;
	}
	public void setDepModRscContentDTOArray(int _index, ResourceContentDTO DepModRscContentDTOArray) {
		if ( DepModRscContentDTOArray == null ) {
			this.DepModRscContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.DepModRscContentDTOArray.set(_index, DepModRscContentDTOArray);
		}		
		
		DepModRscContentDTOArray_modified = true;
	}
	public void addDepModRscContentDTOArray(int _index, ResourceContentDTO DepModRscContentDTOArray) {
		if ( DepModRscContentDTOArray == null ) {
			this.DepModRscContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.DepModRscContentDTOArray.add(_index, DepModRscContentDTOArray);
		}		
		
		
		DepModRscContentDTOArray_modified = true;
	}
	public void addDepModRscContentDTOArray(ResourceContentDTO DepModRscContentDTOArray) {
		if ( DepModRscContentDTOArray == null ) {
			this.DepModRscContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.DepModRscContentDTOArray.add(DepModRscContentDTOArray);
		}	

		
		DepModRscContentDTOArray_modified = true;
	}

	public ResourceContentDTO removeDepModRscContentDTOArray(int _index) {
		DepModRscContentDTOArray_modified = true;
		return (ResourceContentDTO)DepModRscContentDTOArray.remove(_index);
	}

	/**
	 * Fifth list, holding ResourceContentDTO elements under the same rules as the second list.
	 */
	private ArrayList ToBeCheckedInRscContentDTOArray = new ArrayList();	
	private boolean ToBeCheckedInRscContentDTOArray_invalidation = false;  
	public void setInvalidationToBeCheckedInRscContentDTOArray(boolean invalidation)  {
		this.ToBeCheckedInRscContentDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationToBeCheckedInRscContentDTOArray() {
		return this.ToBeCheckedInRscContentDTOArray_invalidation;
	}
	private boolean ToBeCheckedInRscContentDTOArray_modified = false;
	private ArrayList getToBeCheckedInRscContentDTOArrayList() {
		return ToBeCheckedInRscContentDTOArray;
	}	
	/**
	 * The element scan runs only when the list-level flag is false. With the flag false, elements
	 * 0 and 1 unchanged and element 2 modified, the loop returns true at index 2.
	 */
	public boolean isModifiedToBeCheckedInRscContentDTOArray() {
		if(ToBeCheckedInRscContentDTOArray_modified) {
			return true;
		}
		
		for(int index=0; index<sizeToBeCheckedInRscContentDTOArray(); index++) {
			if(getToBeCheckedInRscContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedToBeCheckedInRscContentDTOArray() {
		this.ToBeCheckedInRscContentDTOArray_modified = false;
	}
	public void clearToBeCheckedInRscContentDTOArray() {
		this.ToBeCheckedInRscContentDTOArray.clear();
		this.ToBeCheckedInRscContentDTOArray_modified = false;
	}

	public void ensureCapacityToBeCheckedInRscContentDTOArray(int minCapacity) {
		ToBeCheckedInRscContentDTOArray.ensureCapacity(minCapacity);
	}
	public void createToBeCheckedInRscContentDTOArray(int _size) {
	
		this.ToBeCheckedInRscContentDTOArray.ensureCapacity(_size);
	
	
		for(int i=ToBeCheckedInRscContentDTOArray.size();i<_size;i++) {
			ToBeCheckedInRscContentDTOArray.add(new ResourceContentDTO());
			ToBeCheckedInRscContentDTOArray_modified = true;
		}
	}
	public CommitDTO fillToBeCheckedInRscContentDTOArray(int _index) {

		ensureCapacityToBeCheckedInRscContentDTOArray( (_index +1) );
		for(int i = sizeToBeCheckedInRscContentDTOArray();i<(_index +1);i++) {
			ToBeCheckedInRscContentDTOArray.add(i,new ResourceContentDTO());
			ToBeCheckedInRscContentDTOArray_modified = true;
		}
		return this;
	}
	public int sizeToBeCheckedInRscContentDTOArray() {
		return ToBeCheckedInRscContentDTOArray.size();
	}
	public ResourceContentDTO[] getToBeCheckedInRscContentDTOArray() {
		return (ResourceContentDTO[])ToBeCheckedInRscContentDTOArray.toArray(new ResourceContentDTO[ToBeCheckedInRscContentDTOArray.size()]);
	}
		
	public ResourceContentDTO getToBeCheckedInRscContentDTOArray(int _index) {
		return (ResourceContentDTO)ToBeCheckedInRscContentDTOArray.get(_index);
	}

	public void setToBeCheckedInRscContentDTOArray(ResourceContentDTO[] ToBeCheckedInRscContentDTOArray) {
		this.ToBeCheckedInRscContentDTOArray.clear();
		if (ToBeCheckedInRscContentDTOArray == null) {
			return;
		}
		
		this.ToBeCheckedInRscContentDTOArray.ensureCapacity(ToBeCheckedInRscContentDTOArray.length);
		
		int n=ToBeCheckedInRscContentDTOArray.length;
		for(int i=0;i<n;i++) {
			if( ToBeCheckedInRscContentDTOArray[i] == null ) {
				this.ToBeCheckedInRscContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.ToBeCheckedInRscContentDTOArray.add(ToBeCheckedInRscContentDTOArray[i]);
			}
		}		
		
		ToBeCheckedInRscContentDTOArray_modified = true;
	}
	public void setToBeCheckedInRscContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInRscContentDTOArray) {
		if ( ToBeCheckedInRscContentDTOArray == null ) {
			this.ToBeCheckedInRscContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.ToBeCheckedInRscContentDTOArray.set(_index, ToBeCheckedInRscContentDTOArray);
		}		
		
		ToBeCheckedInRscContentDTOArray_modified = true;
	}
	public void addToBeCheckedInRscContentDTOArray(int _index, ResourceContentDTO ToBeCheckedInRscContentDTOArray) {
		if ( ToBeCheckedInRscContentDTOArray == null ) {
			this.ToBeCheckedInRscContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.ToBeCheckedInRscContentDTOArray.add(_index, ToBeCheckedInRscContentDTOArray);
		}		
		
		
		ToBeCheckedInRscContentDTOArray_modified = true;
	}
	public void addToBeCheckedInRscContentDTOArray(ResourceContentDTO ToBeCheckedInRscContentDTOArray) {
		if ( ToBeCheckedInRscContentDTOArray == null ) {
			this.ToBeCheckedInRscContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.ToBeCheckedInRscContentDTOArray.add(ToBeCheckedInRscContentDTOArray);
		}	

		
		ToBeCheckedInRscContentDTOArray_modified = true;
	}

	public ResourceContentDTO removeToBeCheckedInRscContentDTOArray(int _index) {
		ToBeCheckedInRscContentDTOArray_modified = true;
		return (ResourceContentDTO)ToBeCheckedInRscContentDTOArray.remove(_index);
	}

	/**
	 * Sixth list, holding ResourceContentDTO elements under the same rules as the second list. It
	 * is the last list walked by isModified, clone, toString and the map conversions.
	 */
	private ArrayList RevisionDiscordListRscContentDTOArray = new ArrayList();	
	private boolean RevisionDiscordListRscContentDTOArray_invalidation = false;  
	public void setInvalidationRevisionDiscordListRscContentDTOArray(boolean invalidation)  {
		this.RevisionDiscordListRscContentDTOArray_invalidation = invalidation;
	}
	public boolean isInvalidationRevisionDiscordListRscContentDTOArray() {
		return this.RevisionDiscordListRscContentDTOArray_invalidation;
	}
	private boolean RevisionDiscordListRscContentDTOArray_modified = false;
	private ArrayList getRevisionDiscordListRscContentDTOArrayList() {
		return RevisionDiscordListRscContentDTOArray;
	}	
	public boolean isModifiedRevisionDiscordListRscContentDTOArray() {
		if(RevisionDiscordListRscContentDTOArray_modified) {
			return true;
		}
		
		for(int index=0; index<sizeRevisionDiscordListRscContentDTOArray(); index++) {
			if(getRevisionDiscordListRscContentDTOArray(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedRevisionDiscordListRscContentDTOArray() {
		this.RevisionDiscordListRscContentDTOArray_modified = false;
	}
	public void clearRevisionDiscordListRscContentDTOArray() {
		this.RevisionDiscordListRscContentDTOArray.clear();
		this.RevisionDiscordListRscContentDTOArray_modified = false;
	}

	public void ensureCapacityRevisionDiscordListRscContentDTOArray(int minCapacity) {
		RevisionDiscordListRscContentDTOArray.ensureCapacity(minCapacity);
	}
	public void createRevisionDiscordListRscContentDTOArray(int _size) {
	
		this.RevisionDiscordListRscContentDTOArray.ensureCapacity(_size);
	
	
		for(int i=RevisionDiscordListRscContentDTOArray.size();i<_size;i++) {
			RevisionDiscordListRscContentDTOArray.add(new ResourceContentDTO());
			RevisionDiscordListRscContentDTOArray_modified = true;
		}
	}
	public CommitDTO fillRevisionDiscordListRscContentDTOArray(int _index) {

		ensureCapacityRevisionDiscordListRscContentDTOArray( (_index +1) );
		for(int i = sizeRevisionDiscordListRscContentDTOArray();i<(_index +1);i++) {
			RevisionDiscordListRscContentDTOArray.add(i,new ResourceContentDTO());
			RevisionDiscordListRscContentDTOArray_modified = true;
		}
		return this;
	}
	public int sizeRevisionDiscordListRscContentDTOArray() {
		return RevisionDiscordListRscContentDTOArray.size();
	}
	public ResourceContentDTO[] getRevisionDiscordListRscContentDTOArray() {
		return (ResourceContentDTO[])RevisionDiscordListRscContentDTOArray.toArray(new ResourceContentDTO[RevisionDiscordListRscContentDTOArray.size()]);
	}
		
	public ResourceContentDTO getRevisionDiscordListRscContentDTOArray(int _index) {
		return (ResourceContentDTO)RevisionDiscordListRscContentDTOArray.get(_index);
	}

	public void setRevisionDiscordListRscContentDTOArray(ResourceContentDTO[] RevisionDiscordListRscContentDTOArray) {
		this.RevisionDiscordListRscContentDTOArray.clear();
		if (RevisionDiscordListRscContentDTOArray == null) {
			return;
		}
		
		this.RevisionDiscordListRscContentDTOArray.ensureCapacity(RevisionDiscordListRscContentDTOArray.length);
		
		int n=RevisionDiscordListRscContentDTOArray.length;
		for(int i=0;i<n;i++) {
			if( RevisionDiscordListRscContentDTOArray[i] == null ) {
				this.RevisionDiscordListRscContentDTOArray.add(new ResourceContentDTO());
			} else {
				this.RevisionDiscordListRscContentDTOArray.add(RevisionDiscordListRscContentDTOArray[i]);
			}
		}		
		
		RevisionDiscordListRscContentDTOArray_modified = true;
	}
	public void setRevisionDiscordListRscContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListRscContentDTOArray) {
		if ( RevisionDiscordListRscContentDTOArray == null ) {
			this.RevisionDiscordListRscContentDTOArray.set(_index, new ResourceContentDTO());
		} else {
			this.RevisionDiscordListRscContentDTOArray.set(_index, RevisionDiscordListRscContentDTOArray);
		}		
		
		RevisionDiscordListRscContentDTOArray_modified = true;
	}
	public void addRevisionDiscordListRscContentDTOArray(int _index, ResourceContentDTO RevisionDiscordListRscContentDTOArray) {
		if ( RevisionDiscordListRscContentDTOArray == null ) {
			this.RevisionDiscordListRscContentDTOArray.add(_index, new ResourceContentDTO());
		} else {
			this.RevisionDiscordListRscContentDTOArray.add(_index, RevisionDiscordListRscContentDTOArray);
		}		
		
		
		RevisionDiscordListRscContentDTOArray_modified = true;
	}
	public void addRevisionDiscordListRscContentDTOArray(ResourceContentDTO RevisionDiscordListRscContentDTOArray) {
		if ( RevisionDiscordListRscContentDTOArray == null ) {
			this.RevisionDiscordListRscContentDTOArray.add(new ResourceContentDTO());
		} else {
			this.RevisionDiscordListRscContentDTOArray.add(RevisionDiscordListRscContentDTOArray);
		}	

		
		RevisionDiscordListRscContentDTOArray_modified = true;
	}

	/**
	 * A removed element takes its own modified state with it, so after removal only the list-level
	 * flag records the change.
	 */
	public ResourceContentDTO removeRevisionDiscordListRscContentDTOArray(int _index) {
		RevisionDiscordListRscContentDTOArray_modified = true;
		return (ResourceContentDTO)RevisionDiscordListRscContentDTOArray.remove(_index);
	}

	/**
	 * Text field that starts as null. Null is a normal value here: the getter returns it, and only
	 * getNvlAffectedAppList maps it to EMPTY_STRING.
	 */
	private String affectedAppList = null;
	/**
	 * Private and never reassigned in this class, so isNullableAffectedAppList always returns
	 * true.
	 */
	private boolean affectedAppList_nullable = true;    
	public boolean isNullableAffectedAppList() {return affectedAppList_nullable; }
	
	/**
	 * Stored and returned only; no other method in this class reads it.
	 */
	private boolean affectedAppList_invalidation = false;  
	public void setInvalidationAffectedAppList(boolean invalidation)  {
		this.affectedAppList_invalidation = invalidation;
	}
	public boolean isInvalidationAffectedAppList() {
		return this.affectedAppList_invalidation;
	}
	/**
	 * Unlike the list flags, this flag is the field's whole modified state, since a String has no
	 * elements to scan.
	 */
	private boolean affectedAppList_modified = false;
	public boolean isModifiedAffectedAppList() {
		return affectedAppList_modified;
	}	
	public void unModifiedAffectedAppList() {
		this.affectedAppList_modified = false;
	}	
	public String getAffectedAppList() { return affectedAppList; }
	/**
	 * Returns the inherited EMPTY_STRING constant when the field is null, and otherwise the stored
	 * value unchanged.
	 */
	public String getNvlAffectedAppList() {
		if(getAffectedAppList() == null){ return EMPTY_STRING; }	
		return getAffectedAppList();	
	}
	/**
	 * Both branches store the argument as given, null included. The flag is set even when the new
	 * value equals the old one, so setAffectedAppList(getAffectedAppList()) still marks the field
	 * modified.
	 */
	public void setAffectedAppList(String affectedAppList) { 
			
		if( affectedAppList == null ) {
			this.affectedAppList = null; 
		} else {
			this.affectedAppList = affectedAppList;
		}
		
		
		affectedAppList_modified = true;
		
	}

	/**
	 * Second text field, following the same rules as affectedAppList: null is allowed, the
	 * nullable flag stays true, and every setter call sets the modified flag.
	 */
	private String commitFailList = null;
	private boolean commitFailList_nullable = true;    
	public boolean isNullableCommitFailList() {return commitFailList_nullable; }
	
	private boolean commitFailList_invalidation = false;  
	public void setInvalidationCommitFailList(boolean invalidation)  {
		this.commitFailList_invalidation = invalidation;
	}
	public boolean isInvalidationCommitFailList() {
		return this.commitFailList_invalidation;
	}
	private boolean commitFailList_modified = false;
	public boolean isModifiedCommitFailList() {
		return commitFailList_modified;
	}	
	public void unModifiedCommitFailList() {
		this.commitFailList_modified = false;
	}	
	public String getCommitFailList() { return commitFailList; }
	public String getNvlCommitFailList() {
		if(getCommitFailList() == null){ return EMPTY_STRING; }	
		return getCommitFailList();	
	}
	/**
	 * clone, clear, set, the map readers and, when its column is present, nextDto all call this
	 * setter, so each of them marks the field modified; clear resets the flag afterwards.
	 */
	public void setCommitFailList(String commitFailList) { 
			
		if( commitFailList == null ) {
			this.commitFailList = null; 
		} else {
			this.commitFailList = commitFailList;
		}
		
		
		commitFailList_modified = true;
		
	}


	/**
	 * Creates an empty CommitDTO and copies this object into it through clone(DataObject). The
	 * copy's lists hold clones of the elements, not the originals.
	 */
	@Override
	public Object clone() {
        CommitDTO copyObj = new CommitDTO();
        copyObj.clone(this);

        return copyObj;
    }
    
	/**
	 * Overwrites this object with a deep copy of the argument. Each list is refilled with element
	 * clones, and the two strings are assigned by reference, which suffices because String is
	 * immutable. Invalidation flags are not copied.
	 */
	public void clone(DataObject _commitDTO) {

		// Needed because, when the argument is this object, the clear calls below would empty the
		// source lists before they are read.
		if(this == _commitDTO) return;

		// Any other DataObject subtype fails here with ClassCastException before anything is
		// changed.
		CommitDTO __commitDTO = (CommitDTO)_commitDTO;


		// Clearing first makes the copy end with exactly the source's elements. Clearing also
		// resets the list flag, which the add calls set again when the source list is non-empty. A
		// copy of a two-element list therefore reports that list modified, while an empty one does
		// not.
		clearDelRscNodeDTOArray();
		for (int index=0;index<__commitDTO.sizeDelRscNodeDTOArray(); index++)
		{
			// index equals the current size at each step, so add appends and the order is kept.
			// The element's own clone result is cast back to the list's element type.
			addDelRscNodeDTOArray(index, (ResourceNodeDTO)__commitDTO.getDelRscNodeDTOArray(index).clone());
		}
		clearModRscContentDTOArray();
		for (int index=0;index<__commitDTO.sizeModRscContentDTOArray(); index++)
		{
			addModRscContentDTOArray(index, (ResourceContentDTO)__commitDTO.getModRscContentDTOArray(index).clone());
		}
		clearDepDelRscNodeDTOArray();
		for (int index=0;index<__commitDTO.sizeDepDelRscNodeDTOArray(); index++)
		{
			addDepDelRscNodeDTOArray(index, (ResourceNodeDTO)__commitDTO.getDepDelRscNodeDTOArray(index).clone());
		}
		clearDepModRscContentDTOArray();
		for (int index=0;index<__commitDTO.sizeDepModRscContentDTOArray(); index++)
		{
			addDepModRscContentDTOArray(index, (ResourceContentDTO)__commitDTO.getDepModRscContentDTOArray(index).clone());
		}
		clearToBeCheckedInRscContentDTOArray();
		for (int index=0;index<__commitDTO.sizeToBeCheckedInRscContentDTOArray(); index++)
		{
			addToBeCheckedInRscContentDTOArray(index, (ResourceContentDTO)__commitDTO.getToBeCheckedInRscContentDTOArray(index).clone());
		}
		clearRevisionDiscordListRscContentDTOArray();
		for (int index=0;index<__commitDTO.sizeRevisionDiscordListRscContentDTOArray(); index++)
		{
			addRevisionDiscordListRscContentDTOArray(index, (ResourceContentDTO)__commitDTO.getRevisionDiscordListRscContentDTOArray(index).clone());
		}
		setAffectedAppList(__commitDTO.getAffectedAppList());
		setCommitFailList(__commitDTO.getCommitFailList());

    }

	
	/**
	 * Writes one line per list, each element as name(index) : element text followed by a space,
	 * then one line per string. A null string prints as the word null, and an empty list leaves
	 * just the newline. With two DelRscNodeDTOArray elements the first line reads
	 * DelRscNodeDTOArray(0) : … DelRscNodeDTOArray(1) : … .
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		for (int index=0;index<sizeDelRscNodeDTOArray(); index++)
		{
		buffer.append("DelRscNodeDTOArray").append("(").append(index).append(") : ").append(getDelRscNodeDTOArray(index)).append(" ");
		}		
		buffer.append("\n");		
		for (int index=0;index<sizeModRscContentDTOArray(); index++)
		{
		buffer.append("ModRscContentDTOArray").append("(").append(index).append(") : ").append(getModRscContentDTOArray(index)).append(" ");
		}		
		buffer.append("\n");		
		for (int index=0;index<sizeDepDelRscNodeDTOArray(); index++)
		{
		buffer.append("DepDelRscNodeDTOArray").append("(").append(index).append(") : ").append(getDepDelRscNodeDTOArray(index)).append(" ");
		}		
		buffer.append("\n");		
		for (int index=0;index<sizeDepModRscContentDTOArray(); index++)
		{
		buffer.append("DepModRscContentDTOArray").append("(").append(index).append(") : ").append(getDepModRscContentDTOArray(index)).append(" ");
		}		
		buffer.append("\n");		
		for (int index=0;index<sizeToBeCheckedInRscContentDTOArray(); index++)
		{
		buffer.append("ToBeCheckedInRscContentDTOArray").append("(").append(index).append(") : ").append(getToBeCheckedInRscContentDTOArray(index)).append(" ");
		}		
		buffer.append("\n");		
		for (int index=0;index<sizeRevisionDiscordListRscContentDTOArray(); index++)
		{
		buffer.append("RevisionDiscordListRscContentDTOArray").append("(").append(index).append(") : ").append(getRevisionDiscordListRscContentDTOArray(index)).append(" ");
		}		
		buffer.append("\n");	
		buffer.append("affectedAppList : ").append(affectedAppList).append("\n");
		buffer.append("commitFailList : ").append(commitFailList).append("\n");


		return buffer.toString();
	}

	
	/**
	 * Per-field metadata keyed by field name, one entry for each of the eight fields.
	 * LinkedHashMap keeps insertion order, so iteration follows declaration order. The map is
	 * static, so all instances share it.
	 */
	private static final Map fieldPropertyMap = new LinkedHashMap(8);
	static {
		// List fields pass a type name as the last argument, and the two strings pass null for the
		// last two arguments. What each argument means is defined by FieldPropertyFactory.
		fieldPropertyMap.put("DelRscNodeDTOArray",FieldPropertyFactory.getFieldProperty("DelRscNodeDTOArray", 2,-1,-1,"100","com.renmeno.proobject.devserver.dto.RscNodeDTO"));
		fieldPropertyMap.put("ModRscContentDTOArray",FieldPropertyFactory.getFieldProperty("ModRscContentDTOArray", 2,-1,-1,"100","com.renmeno.proobject.devserver.dto.RscContentDTO"));
		fieldPropertyMap.put("DepDelRscNodeDTOArray",FieldPropertyFactory.getFieldProperty("DepDelRscNodeDTOArray", 2,-1,-1,"100","com.renmeno.proobject.devserver.dto.RscNodeDTO"));
		fieldPropertyMap.put("DepModRscContentDTOArray",FieldPropertyFactory.getFieldProperty("DepModRscContentDTOArray", 2,-1,-1,"100","com.renmeno.proobject.devserver.dto.RscContentDTO"));
		fieldPropertyMap.put("ToBeCheckedInRscContentDTOArray",FieldPropertyFactory.getFieldProperty("ToBeCheckedInRscContentDTOArray", 2,-1,-1,"100","com.renmeno.proobject.devserver.dto.RscContentDTO"));
		fieldPropertyMap.put("RevisionDiscordListRscContentDTOArray",FieldPropertyFactory.getFieldProperty("RevisionDiscordListRscContentDTOArray", 2,-1,-1,"100","com.renmeno.proobject.devserver.dto.RscContentDTO"));
		fieldPropertyMap.put("affectedAppList",FieldPropertyFactory.getFieldProperty("affectedAppList", 66, 1000000,-1, null,null));
		fieldPropertyMap.put("commitFailList",FieldPropertyFactory.getFieldProperty("commitFailList", 66, 1000000,-1, null,null));
	}	
	/**
	 * Returns the shared static map itself, not a copy, so a change made through it is seen by
	 * every instance and by getFieldPropertyMapByStatic.
	 */
	public Map getFieldPropertyMap(){
		return CommitDTO.fieldPropertyMap;
	}	
	public static Map getFieldPropertyMapByStatic(){
		return CommitDTO.fieldPropertyMap;
	}

	/**
	 * Dispatches on fieldName.hashCode() and has cases only for the six lists, each passing the
	 * live backing list to a new AbstractDataObjectList. A hash matching no case throws
	 * FieldNotFoundException, and a null name throws NullPointerException from hashCode.
	 */
	public Object getAbstractArrayList(String fieldName) throws FieldNotFoundException {  
   		switch(fieldName.hashCode()) {
			case -3082285 :
				return new AbstractDataObjectList(DelRscNodeDTOArray);
			case -850392269 :
				return new AbstractDataObjectList(ModRscContentDTOArray);
			case -1244232190 :
				return new AbstractDataObjectList(DepDelRscNodeDTOArray);
			case -573760860 :
				return new AbstractDataObjectList(DepModRscContentDTOArray);
			case -676822561 :
				return new AbstractDataObjectList(ToBeCheckedInRscContentDTOArray);
			case -1294987264 :
				return new AbstractDataObjectList(RevisionDiscordListRscContentDTOArray);
			default :
				throw new FieldNotFoundException(fieldName);
		}
    }
    
	
	/**
	 * Looks up a field by the hash code of its name; only the hash is compared, not the string
	 * itself. List fields come back as new arrays from the array getters, and strings come back as
	 * stored, possibly null.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName.hashCode()) {
			case -3082285 :
				return getDelRscNodeDTOArray();
			case -850392269 :
				return getModRscContentDTOArray();
			case -1244232190 :
				return getDepDelRscNodeDTOArray();
			case -573760860 :
				return getDepModRscContentDTOArray();
			case -676822561 :
				return getToBeCheckedInRscContentDTOArray();
			case -1294987264 :
				return getRevisionDiscordListRscContentDTOArray();
			case -1470340789 :
				return getAffectedAppList();
			case -53763277 :
				return getCommitFailList();
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Casts arg to the field's type, so a wrong type throws ClassCastException before the setter
	 * runs. Null passes any cast: for a list it empties the list without setting its flag, and for
	 * a string it stores null and sets the flag.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {  
 		switch(fieldName.hashCode()) {
			case -3082285 :
				setDelRscNodeDTOArray((ResourceNodeDTO[])arg);
			break;
			case -850392269 :
				setModRscContentDTOArray((ResourceContentDTO[])arg);
			break;
			case -1244232190 :
				setDepDelRscNodeDTOArray((ResourceNodeDTO[])arg);
			break;
			case -573760860 :
				setDepModRscContentDTOArray((ResourceContentDTO[])arg);
			break;
			case -676822561 :
				setToBeCheckedInRscContentDTOArray((ResourceContentDTO[])arg);
			break;
			case -1294987264 :
				setRevisionDiscordListRscContentDTOArray((ResourceContentDTO[])arg);
			break;
			case -1470340789 :
				setAffectedAppList((String)arg);
			break;
			case -53763277 :
				setCommitFailList((String)arg);
			break;
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

 
    /**
     * Empties all six lists and nulls both strings through their setters, then resets every
     * modified flag. The lists are already empty by then, so clearAllIsModified has no elements to
     * recurse into. Invalidation flags are kept.
     */
    public void clear() {
        // A typed null is passed to each setter; the casts select the overload, and null passes
        // them.
        Object arg = null;    
		setDelRscNodeDTOArray((ResourceNodeDTO[])arg);
		setModRscContentDTOArray((ResourceContentDTO[])arg);
		setDepDelRscNodeDTOArray((ResourceNodeDTO[])arg);
		setDepModRscContentDTOArray((ResourceContentDTO[])arg);
		setToBeCheckedInRscContentDTOArray((ResourceContentDTO[])arg);
		setRevisionDiscordListRscContentDTOArray((ResourceContentDTO[])arg);

		setAffectedAppList((String)arg);
		setCommitFailList((String)arg);


        clearAllIsModified();
    }
	/**
	 * Resets each list flag and calls clearAllIsModified on every current element, then resets the
	 * two string flags. Afterwards isModified reads false as long as the elements' isModified
	 * follows their own reset.
	 */
	public void clearAllIsModified() {
		this.DelRscNodeDTOArray_modified = false;
		// Recursion reaches only the elements present now; elements removed earlier keep whatever
		// flags they had.
		for (int index=0;index<sizeDelRscNodeDTOArray(); index++) {
			getDelRscNodeDTOArray(index).clearAllIsModified();
		}
		this.ModRscContentDTOArray_modified = false;
		for (int index=0;index<sizeModRscContentDTOArray(); index++) {
			getModRscContentDTOArray(index).clearAllIsModified();
		}
		this.DepDelRscNodeDTOArray_modified = false;
		for (int index=0;index<sizeDepDelRscNodeDTOArray(); index++) {
			getDepDelRscNodeDTOArray(index).clearAllIsModified();
		}
		this.DepModRscContentDTOArray_modified = false;
		for (int index=0;index<sizeDepModRscContentDTOArray(); index++) {
			getDepModRscContentDTOArray(index).clearAllIsModified();
		}
		this.ToBeCheckedInRscContentDTOArray_modified = false;
		for (int index=0;index<sizeToBeCheckedInRscContentDTOArray(); index++) {
			getToBeCheckedInRscContentDTOArray(index).clearAllIsModified();
		}
		this.RevisionDiscordListRscContentDTOArray_modified = false;
		for (int index=0;index<sizeRevisionDiscordListRscContentDTOArray(); index++) {
			getRevisionDiscordListRscContentDTOArray(index).clearAllIsModified();
		}

		affectedAppList_modified = false;

		commitFailList_modified = false;

	}
    /**
     * Forces every flag to the given value: list-level, element-level and string.
     * set_Modified(true) makes getIsModifiedField return all eight names, even for empty lists.
     */
    public void set_Modified(boolean modified) {
    	this.DelRscNodeDTOArray_modified = modified;
		for (int index=0;index<sizeDelRscNodeDTOArray(); index++) {
			getDelRscNodeDTOArray(index).set_Modified(modified);
		}	
    	this.ModRscContentDTOArray_modified = modified;
		for (int index=0;index<sizeModRscContentDTOArray(); index++) {
			getModRscContentDTOArray(index).set_Modified(modified);
		}	
    	this.DepDelRscNodeDTOArray_modified = modified;
		for (int index=0;index<sizeDepDelRscNodeDTOArray(); index++) {
			getDepDelRscNodeDTOArray(index).set_Modified(modified);
		}	
    	this.DepModRscContentDTOArray_modified = modified;
		for (int index=0;index<sizeDepModRscContentDTOArray(); index++) {
			getDepModRscContentDTOArray(index).set_Modified(modified);
		}	
    	this.ToBeCheckedInRscContentDTOArray_modified = modified;
		for (int index=0;index<sizeToBeCheckedInRscContentDTOArray(); index++) {
			getToBeCheckedInRscContentDTOArray(index).set_Modified(modified);
		}	
    	this.RevisionDiscordListRscContentDTOArray_modified = modified;
		for (int index=0;index<sizeRevisionDiscordListRscContentDTOArray(); index++) {
			getRevisionDiscordListRscContentDTOArray(index).set_Modified(modified);
		}	

		this.affectedAppList_modified = modified;

		this.commitFailList_modified = modified;

	}
    /**
     * Returns the names of changed fields in declaration order, each at most once. A list is named
     * when its own flag is set or, failing that, when the scan finds a modified element; the break
     * stops the scan at the first one. With only element 1 of ModRscContentDTOArray modified and
     * affectedAppList set, the result is [ModRscContentDTOArray, affectedAppList].
     */
    public List getIsModifiedField() {
    	List fieldList = new ArrayList();

		if( !this.DelRscNodeDTOArray_modified) {
			for (int index = 0; index < sizeDelRscNodeDTOArray(); index++) {
				if(getDelRscNodeDTOArray(index).isModified()) {
					fieldList.add("DelRscNodeDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("DelRscNodeDTOArray");
		}

		if( !this.ModRscContentDTOArray_modified) {
			for (int index = 0; index < sizeModRscContentDTOArray(); index++) {
				if(getModRscContentDTOArray(index).isModified()) {
					fieldList.add("ModRscContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ModRscContentDTOArray");
		}

		if( !this.DepDelRscNodeDTOArray_modified) {
			for (int index = 0; index < sizeDepDelRscNodeDTOArray(); index++) {
				if(getDepDelRscNodeDTOArray(index).isModified()) {
					fieldList.add("DepDelRscNodeDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("DepDelRscNodeDTOArray");
		}

		if( !this.DepModRscContentDTOArray_modified) {
			for (int index = 0; index < sizeDepModRscContentDTOArray(); index++) {
				if(getDepModRscContentDTOArray(index).isModified()) {
					fieldList.add("DepModRscContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("DepModRscContentDTOArray");
		}

		if( !this.ToBeCheckedInRscContentDTOArray_modified) {
			for (int index = 0; index < sizeToBeCheckedInRscContentDTOArray(); index++) {
				if(getToBeCheckedInRscContentDTOArray(index).isModified()) {
					fieldList.add("ToBeCheckedInRscContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("ToBeCheckedInRscContentDTOArray");
		}

		if( !this.RevisionDiscordListRscContentDTOArray_modified) {
			for (int index = 0; index < sizeRevisionDiscordListRscContentDTOArray(); index++) {
				if(getRevisionDiscordListRscContentDTOArray(index).isModified()) {
					fieldList.add("RevisionDiscordListRscContentDTOArray");
					break;
				}
			}
		} else {
			fieldList.add("RevisionDiscordListRscContentDTOArray");
		}

		if(affectedAppList_modified) {
			fieldList.add("affectedAppList");		
		}

		if(commitFailList_modified) {
			fieldList.add("commitFailList");		
		}


        return fieldList;

    }
    /**
     * Applies the same test as getIsModifiedField but returns at the first hit, so fields after it
     * are not examined. It returns false only when no flag and no element reports a change.
     */
    public boolean isModified() {

		if( this.DelRscNodeDTOArray_modified) { 
			return true;
		}
		for (int index=0;index<sizeDelRscNodeDTOArray(); index++) {
			if(getDelRscNodeDTOArray(index).isModified()) {
				return true;
			}
		}

		if( this.ModRscContentDTOArray_modified) { 
			return true;
		}
		for (int index=0;index<sizeModRscContentDTOArray(); index++) {
			if(getModRscContentDTOArray(index).isModified()) {
				return true;
			}
		}

		if( this.DepDelRscNodeDTOArray_modified) { 
			return true;
		}
		for (int index=0;index<sizeDepDelRscNodeDTOArray(); index++) {
			if(getDepDelRscNodeDTOArray(index).isModified()) {
				return true;
			}
		}

		if( this.DepModRscContentDTOArray_modified) { 
			return true;
		}
		for (int index=0;index<sizeDepModRscContentDTOArray(); index++) {
			if(getDepModRscContentDTOArray(index).isModified()) {
				return true;
			}
		}

		if( this.ToBeCheckedInRscContentDTOArray_modified) { 
			return true;
		}
		for (int index=0;index<sizeToBeCheckedInRscContentDTOArray(); index++) {
			if(getToBeCheckedInRscContentDTOArray(index).isModified()) {
				return true;
			}
		}

		if( this.RevisionDiscordListRscContentDTOArray_modified) { 
			return true;
		}
		for (int index=0;index<sizeRevisionDiscordListRscContentDTOArray(); index++) {
			if(getRevisionDiscordListRscContentDTOArray(index).isModified()) {
				return true;
			}
		}

        if(affectedAppList_modified) {
        	return true;
        }

        if(commitFailList_modified) {
        	return true;
        }


        return false;
    }	public void nextDto(Map columnSet, CommitDTO commitDTO, ResultSet dtoRs) throws SQLException {
		// Copies the two string columns from the current row of dtoRs into commitDTO, which may be
		// a different object from this. Each column is read only when columnSet has its key; a
		// skipped column leaves the field and its flag unchanged. SQL NULL arrives as null through
		// getString. The lists are not read from the row, and an SQLException propagates after any
		// earlier column was already set.
		if(columnSet.containsKey("affectedAppList")){
			commitDTO.setAffectedAppList(dtoRs.getString("affectedAppList"));		
		}
		if(columnSet.containsKey("commitFailList")){
			commitDTO.setCommitFailList(dtoRs.getString("commitFailList"));		
		}

	}
	/**
	 * Builds a HashMap with one key per field. Each list becomes an ArrayList of its elements'
	 * toPhysicalMap results in list order, and each string is stored as is, null included.
	 * Iteration order over the map is not defined, but order within each list is.
	 */
	public Map toPhysicalMap(){

		Map map = new HashMap();

		List DelRscNodeDTOArrayList = new ArrayList();
		for(int i=0;i<DelRscNodeDTOArray.size();i++){
		    DelRscNodeDTOArrayList.add(getDelRscNodeDTOArray(i).toPhysicalMap());
		}
		map.put("DelRscNodeDTOArray",DelRscNodeDTOArrayList);
		List ModRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<ModRscContentDTOArray.size();i++){
		    ModRscContentDTOArrayList.add(getModRscContentDTOArray(i).toPhysicalMap());
		}
		map.put("ModRscContentDTOArray",ModRscContentDTOArrayList);
		List DepDelRscNodeDTOArrayList = new ArrayList();
		for(int i=0;i<DepDelRscNodeDTOArray.size();i++){
		    DepDelRscNodeDTOArrayList.add(getDepDelRscNodeDTOArray(i).toPhysicalMap());
		}
		map.put("DepDelRscNodeDTOArray",DepDelRscNodeDTOArrayList);
		List DepModRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<DepModRscContentDTOArray.size();i++){
		    DepModRscContentDTOArrayList.add(getDepModRscContentDTOArray(i).toPhysicalMap());
		}
		map.put("DepModRscContentDTOArray",DepModRscContentDTOArrayList);
		List ToBeCheckedInRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<ToBeCheckedInRscContentDTOArray.size();i++){
		    ToBeCheckedInRscContentDTOArrayList.add(getToBeCheckedInRscContentDTOArray(i).toPhysicalMap());
		}
		map.put("ToBeCheckedInRscContentDTOArray",ToBeCheckedInRscContentDTOArrayList);
		List RevisionDiscordListRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<RevisionDiscordListRscContentDTOArray.size();i++){
		    RevisionDiscordListRscContentDTOArrayList.add(getRevisionDiscordListRscContentDTOArray(i).toPhysicalMap());
		}
		map.put("RevisionDiscordListRscContentDTOArray",RevisionDiscordListRscContentDTOArrayList);
			map.put("affectedAppList",affectedAppList);
			map.put("commitFailList",commitFailList);

		return map;

	}

	public void fromPhysicalMap(Map map){

		// Each map entry is written into the element at the same index; missing elements are
		// appended first. A missing key yields null and fails on size(). A shorter list leaves the
		// trailing elements as they were.
		List DelRscNodeDTOArrayList = (List)map.get("DelRscNodeDTOArray");
		// fillDelRscNodeDTOArray returns this, so the chained getDelRscNodeDTOArray(i) reads the
		// slot just ensured. Each entry must be a Map, or the cast throws ClassCastException.
		for(int i=0;i<DelRscNodeDTOArrayList.size();i++)
		fillDelRscNodeDTOArray(i).getDelRscNodeDTOArray(i).fromPhysicalMap((Map)DelRscNodeDTOArrayList.get(i));
		List ModRscContentDTOArrayList = (List)map.get("ModRscContentDTOArray");
		for(int i=0;i<ModRscContentDTOArrayList.size();i++)
		fillModRscContentDTOArray(i).getModRscContentDTOArray(i).fromPhysicalMap((Map)ModRscContentDTOArrayList.get(i));
		List DepDelRscNodeDTOArrayList = (List)map.get("DepDelRscNodeDTOArray");
		for(int i=0;i<DepDelRscNodeDTOArrayList.size();i++)
		fillDepDelRscNodeDTOArray(i).getDepDelRscNodeDTOArray(i).fromPhysicalMap((Map)DepDelRscNodeDTOArrayList.get(i));
		List DepModRscContentDTOArrayList = (List)map.get("DepModRscContentDTOArray");
		for(int i=0;i<DepModRscContentDTOArrayList.size();i++)
		fillDepModRscContentDTOArray(i).getDepModRscContentDTOArray(i).fromPhysicalMap((Map)DepModRscContentDTOArrayList.get(i));
		List ToBeCheckedInRscContentDTOArrayList = (List)map.get("ToBeCheckedInRscContentDTOArray");
		for(int i=0;i<ToBeCheckedInRscContentDTOArrayList.size();i++)
		fillToBeCheckedInRscContentDTOArray(i).getToBeCheckedInRscContentDTOArray(i).fromPhysicalMap((Map)ToBeCheckedInRscContentDTOArrayList.get(i));
		List RevisionDiscordListRscContentDTOArrayList = (List)map.get("RevisionDiscordListRscContentDTOArray");
		for(int i=0;i<RevisionDiscordListRscContentDTOArrayList.size();i++)
		fillRevisionDiscordListRscContentDTOArray(i).getRevisionDiscordListRscContentDTOArray(i).fromPhysicalMap((Map)RevisionDiscordListRscContentDTOArrayList.get(i));
		// An absent key reads as null, so the field is set to null and, like every setter call,
		// marked modified; a non-String value throws ClassCastException.
		setAffectedAppList((String)map.get("affectedAppList"));
		setCommitFailList((String)map.get("commitFailList"));
	}
	/**
	 * Same shape and keys as toPhysicalMap, but each element contributes its toLogicalMap form.
	 * For this class's own two strings the two maps hold the same values.
	 */
	public Map toLogicalMap(){

		Map map = new HashMap();

		List DelRscNodeDTOArrayList = new ArrayList();
		for(int i=0;i<DelRscNodeDTOArray.size();i++){
		    DelRscNodeDTOArrayList.add(getDelRscNodeDTOArray(i).toLogicalMap());
		}
		map.put("DelRscNodeDTOArray",DelRscNodeDTOArrayList);
		List ModRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<ModRscContentDTOArray.size();i++){
		    ModRscContentDTOArrayList.add(getModRscContentDTOArray(i).toLogicalMap());
		}
		map.put("ModRscContentDTOArray",ModRscContentDTOArrayList);
		List DepDelRscNodeDTOArrayList = new ArrayList();
		for(int i=0;i<DepDelRscNodeDTOArray.size();i++){
		    DepDelRscNodeDTOArrayList.add(getDepDelRscNodeDTOArray(i).toLogicalMap());
		}
		map.put("DepDelRscNodeDTOArray",DepDelRscNodeDTOArrayList);
		List DepModRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<DepModRscContentDTOArray.size();i++){
		    DepModRscContentDTOArrayList.add(getDepModRscContentDTOArray(i).toLogicalMap());
		}
		map.put("DepModRscContentDTOArray",DepModRscContentDTOArrayList);
		List ToBeCheckedInRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<ToBeCheckedInRscContentDTOArray.size();i++){
		    ToBeCheckedInRscContentDTOArrayList.add(getToBeCheckedInRscContentDTOArray(i).toLogicalMap());
		}
		map.put("ToBeCheckedInRscContentDTOArray",ToBeCheckedInRscContentDTOArrayList);
		List RevisionDiscordListRscContentDTOArrayList = new ArrayList();
		for(int i=0;i<RevisionDiscordListRscContentDTOArray.size();i++){
		    RevisionDiscordListRscContentDTOArrayList.add(getRevisionDiscordListRscContentDTOArray(i).toLogicalMap());
		}
		map.put("RevisionDiscordListRscContentDTOArray",RevisionDiscordListRscContentDTOArrayList);
			map.put("affectedAppList",affectedAppList);
			map.put("commitFailList",commitFailList);

		return map;

	}

	public void fromLogicalMap(Map map){

		// Same rules as fromPhysicalMap: missing elements are appended, and every list key must be
		// present.
		List DelRscNodeDTOArrayList = (List)map.get("DelRscNodeDTOArray");
		for(int i=0;i<DelRscNodeDTOArrayList.size();i++)
		fillDelRscNodeDTOArray(i).getDelRscNodeDTOArray(i).fromLogicalMap((Map)DelRscNodeDTOArrayList.get(i));
		List ModRscContentDTOArrayList = (List)map.get("ModRscContentDTOArray");
		for(int i=0;i<ModRscContentDTOArrayList.size();i++)
		fillModRscContentDTOArray(i).getModRscContentDTOArray(i).fromLogicalMap((Map)ModRscContentDTOArrayList.get(i));
		List DepDelRscNodeDTOArrayList = (List)map.get("DepDelRscNodeDTOArray");
		for(int i=0;i<DepDelRscNodeDTOArrayList.size();i++)
		fillDepDelRscNodeDTOArray(i).getDepDelRscNodeDTOArray(i).fromLogicalMap((Map)DepDelRscNodeDTOArrayList.get(i));
		List DepModRscContentDTOArrayList = (List)map.get("DepModRscContentDTOArray");
		for(int i=0;i<DepModRscContentDTOArrayList.size();i++)
		fillDepModRscContentDTOArray(i).getDepModRscContentDTOArray(i).fromLogicalMap((Map)DepModRscContentDTOArrayList.get(i));
		List ToBeCheckedInRscContentDTOArrayList = (List)map.get("ToBeCheckedInRscContentDTOArray");
		for(int i=0;i<ToBeCheckedInRscContentDTOArrayList.size();i++)
		fillToBeCheckedInRscContentDTOArray(i).getToBeCheckedInRscContentDTOArray(i).fromLogicalMap((Map)ToBeCheckedInRscContentDTOArrayList.get(i));
		List RevisionDiscordListRscContentDTOArrayList = (List)map.get("RevisionDiscordListRscContentDTOArray");
		for(int i=0;i<RevisionDiscordListRscContentDTOArrayList.size();i++)
		fillRevisionDiscordListRscContentDTOArray(i).getRevisionDiscordListRscContentDTOArray(i).fromLogicalMap((Map)RevisionDiscordListRscContentDTOArrayList.get(i));
		// Strings are taken from the map as they are, so a map built by toLogicalMap round-trips
		// them unchanged.
		setAffectedAppList((String)map.get("affectedAppList"));
		setCommitFailList((String)map.get("commitFailList"));
	}
	/**
	 * Takes a CommitDTO parameter, so it overloads rather than overrides Object.equals(Object),
	 * and a call through an Object-typed reference reaches the inherited method. Lists are
	 * compared by size first, then element by element in order using the elements' equals; the two
	 * strings follow, where null equals only null. Modified and invalidation flags are ignored,
	 * and a null argument throws NullPointerException at the first size check.
	 */
	public boolean equals(CommitDTO obj) {
		if(obj == this) return true;
		
		// A size mismatch returns before any element is compared, so lists [a, b] and [a] differ
		// without a being examined.
		if (DelRscNodeDTOArray.size() != obj.sizeDelRscNodeDTOArray()) {
			return false;
		}
		int n=DelRscNodeDTOArray.size();
		for(int i=0;i<n;i++) {
			if (!getDelRscNodeDTOArray(i).equals(obj.getDelRscNodeDTOArray(i))) {
				return false;
			}			
		}
		
		if (ModRscContentDTOArray.size() != obj.sizeModRscContentDTOArray()) {
			return false;
		}
		int n1=ModRscContentDTOArray.size();
		for(int i=0;i<n1;i++) {
			if (!getModRscContentDTOArray(i).equals(obj.getModRscContentDTOArray(i))) {
				return false;
			}			
		}
		
		if (DepDelRscNodeDTOArray.size() != obj.sizeDepDelRscNodeDTOArray()) {
			return false;
		}
		int n2=DepDelRscNodeDTOArray.size();
		for(int i=0;i<n2;i++) {
			if (!getDepDelRscNodeDTOArray(i).equals(obj.getDepDelRscNodeDTOArray(i))) {
				return false;
			}			
		}
		
		if (DepModRscContentDTOArray.size() != obj.sizeDepModRscContentDTOArray()) {
			return false;
		}
		int n3=DepModRscContentDTOArray.size();
		for(int i=0;i<n3;i++) {
			if (!getDepModRscContentDTOArray(i).equals(obj.getDepModRscContentDTOArray(i))) {
				return false;
			}			
		}
		
		if (ToBeCheckedInRscContentDTOArray.size() != obj.sizeToBeCheckedInRscContentDTOArray()) {
			return false;
		}
		int n4=ToBeCheckedInRscContentDTOArray.size();
		for(int i=0;i<n4;i++) {
			if (!getToBeCheckedInRscContentDTOArray(i).equals(obj.getToBeCheckedInRscContentDTOArray(i))) {
				return false;
			}			
		}
		
		if (RevisionDiscordListRscContentDTOArray.size() != obj.sizeRevisionDiscordListRscContentDTOArray()) {
			return false;
		}
		int n5=RevisionDiscordListRscContentDTOArray.size();
		for(int i=0;i<n5;i++) {
			if (!getRevisionDiscordListRscContentDTOArray(i).equals(obj.getRevisionDiscordListRscContentDTOArray(i))) {
				return false;
			}			
		}

		// Null on this side matches only null on the other side; otherwise String.equals decides.
		if( affectedAppList != null ) {
			if( !affectedAppList.equals(obj.getAffectedAppList()) ) {
				return false;
			}
		} else {
			if( obj.getAffectedAppList() != null ) {
				return false;
			}
		}

		if( commitFailList != null ) {
			if( !commitFailList.equals(obj.getCommitFailList()) ) {
				return false;
			}
		} else {
			if( obj.getCommitFailList() != null ) {
				return false;
			}
		}


		return true;
}	private void writeObject(ObjectOutputStream stream) throws IOException {   
		// Writes only the default serialized form, so every non-static, non-transient field goes
		// into the stream: the six lists, the two strings and all the modified, nullable and
		// invalidation flags. Serialization succeeds only if the list elements are themselves
		// serializable.
		stream.defaultWriteObject();                            
	}
}
