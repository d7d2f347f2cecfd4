/*
 * Wraps an ordered list of PermissionInfo entries, and its change tracking reaches into those
 * entries. Replacing, setting, inserting and removing entries raise both resultList_modified and
 * the object-wide isModified flag. isModifiedResultList also checks each entry, and
 * clearAllIsModified resets the flags on the list and on every entry. The setters and adders swap
 * a null argument for a new PermissionInfo, so they never insert null. clone deep-copies each
 * entry, and equals, hashCode and toString walk the list in order.
 */
package com.renmeno.proobject.engine.system.dto.authorization;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class PermissionList extends JsonDataObject {

	private static final long serialVersionUID = 1L;

/********************************************************************************
* DataObject META Field
********************************************************************************/
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final String DTO_LOGICAL_NAME = "null";

	/**
	 * Object-wide change flag, raised by the list mutators and reset only by clearAllIsModified.
	 */
	private boolean isModified = false;

	
	
/********************************************************************************
* resultList Field - for JSON
********************************************************************************/
	private List<PermissionInfo> resultList = new ArrayList<PermissionInfo>(2);

	/**
	 * Returns the live backing list, not a copy, so changes made through it skip every modified
	 * flag.
	 */
	public List<PermissionInfo> getResultListList() {
		return resultList;
	}


	/**
	 * This flag is only stored and read back; nothing else in the class uses it.
	 */
	private boolean resultList_invalidation = false;

	/**
	 * Sets whether the resultList field is invalidated.
	 */
	public void setInvalidationResultList(boolean resultList_invalidation) {
		this.resultList_invalidation = resultList_invalidation;
	}

	public boolean isInvalidationResultList() {
		return resultList_invalidation;
	}	
	
	
	private boolean resultList_modified = false;

	public boolean isModifiedResultList() {
		
		// Deep check: if an entry is changed after clearAllIsModified, for example with setAction,
		// this returns true even though resultList_modified is still false.
		if (resultList_modified)
			return true;
		
		/** Deep Check */
		for (int index = 0; index < sizeResultList(); index++) {
			if (getResultList(index).isModified())
				return true;
		}
		
		return false;
	}
	
	public void unModifiedResultList() {
		// Only the list flag is cleared; isModified and the entries' own flags are kept, so
		// isModifiedResultList can still return true.
		resultList_modified = false;
	}
	
	public void clearResultList() {
		// Clearing a populated list raises the flags, so an emptied list reads as changed.
		if (!resultList.isEmpty()) {
			resultList_modified = true;
			isModified = true;
		}
		resultList.clear();
	}
	
	/**
	 * The cast always succeeds because the private field is assigned only once, to an ArrayList,
	 * at its declaration.
	 */
	public void ensureCapacityResultList(int minCapacity) {
		((ArrayList<PermissionInfo>) resultList).ensureCapacity(minCapacity);
	}
	
	/**
	 * Appends empty entries until the size reaches _size; for example, size 1 with _size 3 appends
	 * two entries. Only resultList_modified is raised, not isModified, and nothing happens if the
	 * list is already that large.
	 */
	public void createResultList(int _size) {
		((ArrayList<PermissionInfo>) resultList).ensureCapacity(_size);
		for (int i = resultList.size(); i < _size; i++) {
			resultList.add(new PermissionInfo());
			resultList_modified = true;
		}
	}
	
	/**
	 * Pads the list so that _index becomes valid: size 2 with _index 4 appends entries at 2, 3 and
	 * 4, giving size 5. Like createResultList, it raises only the list flag, and it returns this
	 * so calls can be chained.
	 */
	public PermissionList fillResultList(int _index) {
		ensureCapacityResultList(_index + 1);
		for (int i = sizeResultList(); i < (_index + 1); i++) {
			resultList.add(i, new PermissionInfo());
			resultList_modified = true;
		}
		return this;
	}
	
	public int sizeResultList() {
		return resultList.size();
	}
	
	/**
	 * Returns a new array each time; replacing array slots does not change the list, but the
	 * entries themselves are shared.
	 */
	public PermissionInfo[] getResultList() {
		return resultList.toArray(new PermissionInfo[resultList.size()]);
	}
	
	public PermissionInfo getResultList(int _index) {
		return resultList.get(_index);
	}
	 
	/**
	 * A null argument leaves the list empty and returns before any flag is raised. Non-null
	 * entries are stored by reference, and null entries become new PermissionInfo objects.
	 */
	public void setResultList(List<PermissionInfo> resultList) { 
		this.resultList.clear();
		if (resultList == null) return;
	
        int n = resultList.size(); 
        for (int i=0; i<n; i++) { 
            if (resultList.get(i) == null) { 
                this.resultList.add(new PermissionInfo());  
            } else { 
                this.resultList.add(resultList.get(i));  
            } 
        } 
		
		resultList_modified = true;
		isModified = true;
	}
	
	/**
	 * Works like the List overload but reserves capacity for the whole array first.
	 */
	public void setResultList(PermissionInfo[] resultList) {
		this.resultList.clear();
		if (resultList == null) return;
	
		((ArrayList<PermissionInfo>) this.resultList).ensureCapacity(resultList.length);

        int n = resultList.length; 
        for (int i=0; i<n; i++) { 
            if (resultList[i] == null) { 
                this.resultList.add(new PermissionInfo());  
            } else { 
                this.resultList.add(resultList[i]);  
            } 
        } 
 
  	    resultList_modified = true;
		isModified = true;
	}

	/**
	 * _index must already exist (0 to size-1), otherwise IndexOutOfBoundsException is thrown;
	 * fillResultList can pad the list beforehand.
	 */
	public void setResultList(int _index, PermissionInfo resultList) {
		if (resultList == null) { 
            this.resultList.set(_index, new PermissionInfo());  
        } else { 
            this.resultList.set(_index, resultList);  
        } 
		resultList_modified = true;
		isModified = true;
	}

	/**
	 * Inserts at _index and shifts later entries right; _index may equal the size, which appends.
	 */
	public void addResultList(int _index, PermissionInfo resultList) {
        if (resultList == null) { 
            this.resultList.add(_index, new PermissionInfo());  
        } else { 
            this.resultList.add(_index, resultList);  
        } 
		resultList_modified = true;
		isModified = true;
	}

	public void addResultList(PermissionInfo resultList) {
		if (resultList == null) { 
            this.resultList.add(new PermissionInfo());  
        } else { 
            this.resultList.add(resultList);  
        } 
		resultList_modified = true;
		isModified = true;
	}
	
	/**
	 * Returns the removed entry; an index outside the list throws IndexOutOfBoundsException.
	 */
	public PermissionInfo removeResultList(int _index) {
		resultList_modified = true;
		isModified = true;
		return resultList.remove(_index);
	}




/********************************************************************************
* End of Fields
********************************************************************************/
	
	@Override
	public void clearAllIsModified() {
		super.clearAllIsModified();
		resultList_modified = false;
		/** Deep clear */
		for (int index = 0; index < sizeResultList(); index++) {
			getResultList(index).clearAllIsModified();
		}

		isModified = false;
	}	
	
	@Override 
	public List<String> getIsModifiedField() {
		// Reports "resultList" only when the list-level flag is set, so entry-only changes do not
		// appear here even though isModifiedResultList detects them.
		List<String> modifiedFields = new ArrayList<String>();

		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}

		if( resultList_modified ) modifiedFields.add("resultList");

		
		return modifiedFields;
	}	
	
	@Override
	public boolean isModified() {
		if (super.isModified()) return true;
		
		return isModified;
	}

	/**
	 * clone
	 */
	
	@Override
	public Object clone() {
		PermissionList copyObj = new PermissionList();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _permissionList) {
		if(this == _permissionList) return;

		PermissionList __permissionList = (PermissionList)_permissionList;
		super.clone(__permissionList);

		// Existing entries in the target are dropped first. Each source entry is then cloned, so
		// the copies are independent, and both the copy's list flags and each cloned entry's flags
		// end up raised.
		clearResultList();
		for (int index = 0; index < __permissionList.sizeResultList(); index++) {
			addResultList(index, (PermissionInfo) __permissionList.getResultList(index).clone());
		}

	}
	
	/** 
	 * toString
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		
		buffer.append("{");
		if(StringUtil.isNotEmpty(super.toStringPlain()))
		{
			buffer.append(super.toStringPlain()).append(",");
		}
		// Each entry is written with its own toString and separated by commas; an empty list with
		// no superclass text gives {"resultList":[]}.
		buffer.append("\"").append("resultList").append("\"").append(":").append("[");
		for (int index = 0; index < sizeResultList(); index++) {
			buffer.append(getResultList(index));
			if (index < sizeResultList() - 1) {
				buffer.append(",");
			}
		}
		buffer.append("]");
		buffer.append("}");
		
		return buffer.toString();
	}
	
	/**
	 * toString
	 * @param prettyPrinting
	 */
	@Override
	public String toString(boolean prettyPrinting) {
		if (prettyPrinting) {
			StringBuilder buffer = new StringBuilder();

			buffer.append("{").append("\n");
			if(StringUtil.isNotEmpty(super.toStringPretty()))
			{
				buffer.append(super.toStringPretty()).append(",\n");
			}				
			// Each entry is indented by two spaces and separated by ",\n"; when prettyPrinting is
			// false this falls back to toString().
			buffer.append("  ").append("\"").append("resultList").append("\"").append(":").append("[").append("\n");
			for (int index = 0; index < sizeResultList(); index++) {
				buffer.append("  ").append(getResultList(index));
				if (index < sizeResultList() - 1) {
					buffer.append(",").append("\n");
				}
			}
			buffer.append("\n").append("  ").append("]");

			buffer.append("\n");
			buffer.append("}");

			return buffer.toString();
		}
		return toString();
	}

/********************************************************************************
* Field Property Map
********************************************************************************/
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(1);

	static {
		// Built once at class load and shared by all instances; its single entry names
		// PermissionInfo as the element type.
		fieldPropertyMap.put("resultList", FieldPropertyFactory.getFieldProperty("null", 2 , 256 , -1 , "2" , "com.renmeno.proobject.engine.system.dto.authorization.PermissionInfo"));

	} 
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
/********************************************************************************
* Field Getter(reflection)
********************************************************************************/
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		
		switch (fieldName) {
		
		case "resultList":
			
			// Returns the live list, so callers can change it without raising any flag.
			return this.getResultListList();
			
		}
		
		return super.get(fieldName);
	}

/********************************************************************************
* Field Setter(reflection)
********************************************************************************/
	@SuppressWarnings("unchecked")
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		
		switch (fieldName) {
		
		case "resultList":
			
			// Any List passes this unchecked cast because generics are erased, so element types
			// are not checked here; a non-List argument throws ClassCastException.
			this.setResultList((java.util.List<com.renmeno.proobject.engine.system.dto.authorization.PermissionInfo>) arg);
			return;
			
		}
		
		super.set(fieldName , arg);
	}


/********************************************************************************
* equals/ hashCode
********************************************************************************/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof PermissionList)) {
			return false;
		}

		if (!super.equals(obj))
			return false;

		PermissionList _PermissionList = (PermissionList) obj;

		// After the size check, entries are compared pairwise in order, so [A,B] and [B,A] are
		// unequal unless A equals B.
		if( resultList.size() != _PermissionList.sizeResultList()) {
			return false;
		}
		
		int n = resultList.size();
		for (int i=0; i<n; i++) {

			if (!getResultList(i).equals(_PermissionList.getResultList(i))) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + super.hashCode();

		// Entries are combined in list order with multiplier 31, matching the order-sensitive
		// equals.
		int n = resultList.size(); 
        for (int i=0; i<n; i++) { 
        	result = prime * result + getResultList(i).hashCode();
        } 

		return result;
	}
	
	
    private void writeObject(ObjectOutputStream stream)
    throws IOException 
    {
      // Default serialization writes the list together with all the flags.
      stream.defaultWriteObject();
    }

	
}
