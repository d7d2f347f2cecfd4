package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredFlushTraceList;
import com.renmeno.proobject.monitoring.master.dataobject.manager.deferred.DeferredWaitTraceList;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data object holding two trace lists. Each list has its own modified and invalidation flags, and
 * the object has one overall isModified flag. Only the setters, the add methods and the remove
 * methods raise the overall flag.
 */
@SuppressWarnings("serial")
@DataObject
public class ActiveDeferredServiceContainer extends com.renmeno.proobject.model.dataobject.DataObject
{

	private static final String DTO_LOGICAL_NAME = "ActiveDeferredServiceContainer";
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; }

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, like the per-field flags, so a deserialized object starts with every flag false.
	 */
	private transient boolean isModified = false;

	/**
	 * deferredWaitContainer field 
	 * <pre>
	 * 	list of DeferredWaitTraceList data
	 * </pre>
	 */
	private List<DeferredWaitTraceList> deferredWaitContainer = new ArrayList<DeferredWaitTraceList>(100);

	/**
	 * Returns the live backing list, so changes made through it bypass both modified flags. The
	 * list is created as an ArrayList and the shown code never replaces it; the ArrayList casts in
	 * this class rely on that.
	 */
	public List<DeferredWaitTraceList> getDeferredWaitContainerList() { return deferredWaitContainer; }

	private transient boolean deferredWaitContainer_invalidation = false;

	/**
	 * setInvalidationDeferredWaitContainer
	 * @param invalidation
	 */
	public void setInvalidationDeferredWaitContainer(boolean invalidation) { this.deferredWaitContainer_invalidation = invalidation; }

	/**
	 * isInvalidationDeferredWaitContainer
	 * @return
	 */
	public boolean isInvalidationDeferredWaitContainer() { return deferredWaitContainer_invalidation; }
	private transient boolean deferredWaitContainer_modified = false;

	/**
	 * checks whether the list or any of its elements is modified
	 * @return
	 */
	public boolean isModifiedDeferredWaitContainer() {
		// The list's own flag is checked first. After that, each element is asked, so a change
		// inside an element counts even though no flag on this object was raised.
		if (deferredWaitContainer_modified) return true;
		// check modified child values
		int size = sizeDeferredWaitContainer();
		for (int index = 0; index < size; index++) {
			if (getDeferredWaitContainer(index).isModified()) return true;
		}
		return false;
	}
	/**
	 * set unmodified current value event
	 */
	public void unModifiedDeferredWaitContainer() { this.deferredWaitContainer_modified = false; }

	/**
	 * <code>clearDeferredWaitContainer</code> This method clears the list of data structures.
	 */
	public void clearDeferredWaitContainer()
	{
		// Clearing resets the per-field flag to false and leaves the overall isModified flag
		// unchanged.
		this.deferredWaitContainer.clear();
		deferredWaitContainer_modified = false;
	}

	/**
	 * <code>ensureCapacityDeferredWaitContainer</code>This method ensures the size of list.
	 * @param minCapacity
	 */
	public void ensureCapacityDeferredWaitContainer(int minCapacity)
	{
		((ArrayList<DeferredWaitTraceList>) this.deferredWaitContainer).ensureCapacity(minCapacity);
	}

	/**
	 * <code>createDeferredWaitContainer</code> This method adds array of data structures to the Data Table.
	 * @param _size 		size of list.
	 */
	public void createDeferredWaitContainer(int _size)
	{
		((ArrayList<DeferredWaitTraceList>) this.deferredWaitContainer).ensureCapacity(_size);

		// Grows the list to at least _size. With size 5 and _size 3, nothing is added and the
		// flags are untouched.
		for (int i = this.deferredWaitContainer.size(); i < _size; i++) {
			this.deferredWaitContainer.add(new DeferredWaitTraceList());
			// Only the per-field flag is raised here; the overall isModified flag is left as it
			// was.
			deferredWaitContainer_modified = true;
		}
	}

	/**
	 * <code>fillDeferredWaitContainer</code> This method pads the Data Table with new data structures
	 * so that the index <code>_index</code> exists.
	 * @param _index 		the index that must exist in the table.
	 */
	public ActiveDeferredServiceContainer fillDeferredWaitContainer(int _index)
	{
		ensureCapacityDeferredWaitContainer(_index + 1);
		// Appends empty elements until the size is _index + 1. With size 1 and _index 3, indices
		// 1, 2 and 3 are added and the size becomes 4. If _index is already below the size,
		// nothing is added and no flag changes.
		for (int i = sizeDeferredWaitContainer(); i < _index + 1; i++) {
			// Here i always equals the current size, so this insert is the same as an append.
			this.deferredWaitContainer.add(i, new DeferredWaitTraceList());
			deferredWaitContainer_modified = true;
		}
		return this;
	}

	/**
	 * <code>sizeDeferredWaitContainer</code> This method returns the size of the Data Table.
	 * @return 					the size of the DataTable.
	 */
	public int sizeDeferredWaitContainer() { return deferredWaitContainer.size(); }

	/**
	 * <code>getDeferredWaitContainer</code> This method returns the Data Table as an Array.
	 * @return 					the Array of data structures.
	 */
	public DeferredWaitTraceList[] getDeferredWaitContainer()
	{
		// The array is sized to the list, so toArray fills and returns that same array rather than
		// allocating another.
		return deferredWaitContainer.toArray(new DeferredWaitTraceList[deferredWaitContainer.size()]);
	}

	/**
	 * <code>getDeferredWaitContainer</code> This method reads one data stucture from the Data Table.
	 * @param _index 		the index of the table to read.
	 * @return 				the data structure
	 */
	public DeferredWaitTraceList getDeferredWaitContainer(int _index)
	{
		return this.deferredWaitContainer.get(_index);
	}

	/**
	 * <code>setDeferredWaitContainer</code> This method copies the list of DeferredWaitTraceList objects (deferredWaitContainer) 
	 * into the current Data Table.
	 * @param deferredWaitContainer		the List of data structures to be loaded
	 */
	public void setDeferredWaitContainer(List<DeferredWaitTraceList> deferredWaitContainer)
	{
		if (deferredWaitContainer == this.deferredWaitContainer) deferredWaitContainer = new ArrayList<DeferredWaitTraceList>(deferredWaitContainer);
		this.deferredWaitContainer.clear();
		// A null argument leaves the list empty and changes no flag.
		if (deferredWaitContainer == null) return;

		int n = deferredWaitContainer.size();
		for (int i = 0; i < n; i++) {
			// Null entries become new empty elements, so the list never holds null through this
			// path.
			if (deferredWaitContainer.get(i) == null) {
				this.deferredWaitContainer.add(new DeferredWaitTraceList());
			} else {
				this.deferredWaitContainer.add(deferredWaitContainer.get(i));
			}
		}
		// Flags are raised even when the given list is empty.
		deferredWaitContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>setDeferredWaitContainer</code> This method copies the Array (deferredWaitContainer) into the current Data Table.
	 * @param deferredWaitContainer		the Array of data structures to be loaded
	 */
	public void setDeferredWaitContainer(DeferredWaitTraceList[] deferredWaitContainer)
	{
		this.deferredWaitContainer.clear();
		if (deferredWaitContainer == null) return;

		((ArrayList<DeferredWaitTraceList>) this.deferredWaitContainer).ensureCapacity(deferredWaitContainer.length);
		int n = deferredWaitContainer.length;
		for (int i = 0; i < n; i++) {
			if (deferredWaitContainer[i] == null) {
				this.deferredWaitContainer.add(new DeferredWaitTraceList());
			} else {
				this.deferredWaitContainer.add(deferredWaitContainer[i]);
			}
		}
		deferredWaitContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>setDeferredWaitContainer</code> This method loads a data structure into the specified location of the Data Table.
	 * @param _index 						the index of the table to load.
	 * @param deferredWaitContainer		the data structure to be loaded
	 */
	public void setDeferredWaitContainer(int _index, DeferredWaitTraceList deferredWaitContainer)
	{
		// Null is stored as a new empty element. set still requires an existing index.
		if (deferredWaitContainer == null) {
			this.deferredWaitContainer.set(_index, new DeferredWaitTraceList());
		} else {
			this.deferredWaitContainer.set(_index, deferredWaitContainer);
		}
		deferredWaitContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>addDeferredWaitContainer</code> This method adds a data structure into the specified location of the Data Table.
	 * @param _index 						the index of the table to add.
	 * @param deferredWaitContainer		the data structure to add
	 */
	public void addDeferredWaitContainer(int _index, DeferredWaitTraceList deferredWaitContainer)
	{
		if (deferredWaitContainer == null) {
			this.deferredWaitContainer.add(_index, new DeferredWaitTraceList());
		} else {
			this.deferredWaitContainer.add(_index, deferredWaitContainer);
		}
		deferredWaitContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>addDeferredWaitContainer</code> This method adds a data structure to the last index of the Data Table
	 * @param deferredWaitContainer		the data structure to add
	 */
	public void addDeferredWaitContainer(DeferredWaitTraceList deferredWaitContainer)
	{
		if (deferredWaitContainer == null) {
			this.deferredWaitContainer.add(new DeferredWaitTraceList());
		} else {
			this.deferredWaitContainer.add(deferredWaitContainer);
		}
		deferredWaitContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>removeDeferredWaitContainer</code> This method removes a data structure from the specified location of the Data Table.
	 * @param _index 		the index of the table to be removed.
	 * @return 				the removed data structure
	 */
	public DeferredWaitTraceList removeDeferredWaitContainer(int _index)
	{
		// The flags are set before remove runs, so they stay set even if remove throws
		// IndexOutOfBoundsException.
		deferredWaitContainer_modified = true;
		isModified = true;
		return deferredWaitContainer.remove(_index);
	}

	/**
	 * deferredFlushContainer field 
	 * <pre>
	 * 	list of DeferredFlushTraceList data
	 * </pre>
	 */
	private List<DeferredFlushTraceList> deferredFlushContainer = new ArrayList<DeferredFlushTraceList>(100);

	/**
	 * The flush list follows the same rules as the wait list above.
	 */
	public List<DeferredFlushTraceList> getDeferredFlushContainerList() { return deferredFlushContainer; }

	private transient boolean deferredFlushContainer_invalidation = false;

	/**
	 * setInvalidationDeferredFlushContainer
	 * @param invalidation
	 */
	public void setInvalidationDeferredFlushContainer(boolean invalidation) { this.deferredFlushContainer_invalidation = invalidation; }

	/**
	 * isInvalidationDeferredFlushContainer
	 * @return
	 */
	public boolean isInvalidationDeferredFlushContainer() { return deferredFlushContainer_invalidation; }
	private transient boolean deferredFlushContainer_modified = false;

	/**
	 * checks whether the list or any of its elements is modified
	 * @return
	 */
	public boolean isModifiedDeferredFlushContainer() {
		if (deferredFlushContainer_modified) return true;
		// check modified child values
		int size = sizeDeferredFlushContainer();
		for (int index = 0; index < size; index++) {
			if (getDeferredFlushContainer(index).isModified()) return true;
		}
		return false;
	}
	/**
	 * set unmodified current value event
	 */
	public void unModifiedDeferredFlushContainer() { this.deferredFlushContainer_modified = false; }

	/**
	 * <code>clearDeferredFlushContainer</code> This method clears the list of data structures.
	 */
	public void clearDeferredFlushContainer()
	{
		this.deferredFlushContainer.clear();
		deferredFlushContainer_modified = false;
	}

	/**
	 * <code>ensureCapacityDeferredFlushContainer</code>This method ensures the size of list.
	 * @param minCapacity
	 */
	public void ensureCapacityDeferredFlushContainer(int minCapacity)
	{
		((ArrayList<DeferredFlushTraceList>) this.deferredFlushContainer).ensureCapacity(minCapacity);
	}

	/**
	 * <code>createDeferredFlushContainer</code> This method adds array of data structures to the Data Table.
	 * @param _size 		size of list.
	 */
	public void createDeferredFlushContainer(int _size)
	{
		((ArrayList<DeferredFlushTraceList>) this.deferredFlushContainer).ensureCapacity(_size);

		for (int i = this.deferredFlushContainer.size(); i < _size; i++) {
			this.deferredFlushContainer.add(new DeferredFlushTraceList());
			deferredFlushContainer_modified = true;
		}
	}

	/**
	 * <code>fillDeferredFlushContainer</code> This method pads the Data Table with new data structures
	 * so that the index <code>_index</code> exists.
	 * @param _index 		the index that must exist in the table.
	 */
	public ActiveDeferredServiceContainer fillDeferredFlushContainer(int _index)
	{
		// Same padding rule as the wait list: with size 0 and _index 2, three elements are added.
		ensureCapacityDeferredFlushContainer(_index + 1);
		for (int i = sizeDeferredFlushContainer(); i < _index + 1; i++) {
			this.deferredFlushContainer.add(i, new DeferredFlushTraceList());
			deferredFlushContainer_modified = true;
		}
		return this;
	}

	/**
	 * <code>sizeDeferredFlushContainer</code> This method returns the size of the Data Table.
	 * @return 					the size of the DataTable.
	 */
	public int sizeDeferredFlushContainer() { return deferredFlushContainer.size(); }

	/**
	 * <code>getDeferredFlushContainer</code> This method returns the Data Table as an Array.
	 * @return 					the Array of data structures.
	 */
	public DeferredFlushTraceList[] getDeferredFlushContainer()
	{
		return deferredFlushContainer.toArray(new DeferredFlushTraceList[deferredFlushContainer.size()]);
	}

	/**
	 * <code>getDeferredFlushContainer</code> This method reads one data stucture from the Data Table.
	 * @param _index 		the index of the table to read.
	 * @return 				the data structure
	 */
	public DeferredFlushTraceList getDeferredFlushContainer(int _index)
	{
		return this.deferredFlushContainer.get(_index);
	}

	/**
	 * <code>setDeferredFlushContainer</code> This method copies the list of DeferredFlushTraceList objects (deferredFlushContainer) 
	 * into the current Data Table.
	 * @param deferredFlushContainer		the List of data structures to be loaded
	 */
	public void setDeferredFlushContainer(List<DeferredFlushTraceList> deferredFlushContainer)
	{
		// Same as the wait list: a null argument leaves the list empty and changes no flag.
		if (deferredFlushContainer == this.deferredFlushContainer) deferredFlushContainer = new ArrayList<DeferredFlushTraceList>(deferredFlushContainer);
		this.deferredFlushContainer.clear();
		if (deferredFlushContainer == null) return;

		int n = deferredFlushContainer.size();
		for (int i = 0; i < n; i++) {
			if (deferredFlushContainer.get(i) == null) {
				this.deferredFlushContainer.add(new DeferredFlushTraceList());
			} else {
				this.deferredFlushContainer.add(deferredFlushContainer.get(i));
			}
		}
		deferredFlushContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>setDeferredFlushContainer</code> This method copies the Array (deferredFlushContainer) into the current Data Table.
	 * @param deferredFlushContainer		the Array of data structures to be loaded
	 */
	public void setDeferredFlushContainer(DeferredFlushTraceList[] deferredFlushContainer)
	{
		this.deferredFlushContainer.clear();
		if (deferredFlushContainer == null) return;

		((ArrayList<DeferredFlushTraceList>) this.deferredFlushContainer).ensureCapacity(deferredFlushContainer.length);
		int n = deferredFlushContainer.length;
		for (int i = 0; i < n; i++) {
			if (deferredFlushContainer[i] == null) {
				this.deferredFlushContainer.add(new DeferredFlushTraceList());
			} else {
				this.deferredFlushContainer.add(deferredFlushContainer[i]);
			}
		}
		deferredFlushContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>setDeferredFlushContainer</code> This method loads a data structure into the specified location of the Data Table.
	 * @param _index 						the index of the table to load.
	 * @param deferredFlushContainer		the data structure to be loaded
	 */
	public void setDeferredFlushContainer(int _index, DeferredFlushTraceList deferredFlushContainer)
	{
		if (deferredFlushContainer == null) {
			this.deferredFlushContainer.set(_index, new DeferredFlushTraceList());
		} else {
			this.deferredFlushContainer.set(_index, deferredFlushContainer);
		}
		deferredFlushContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>addDeferredFlushContainer</code> This method adds a data structure into the specified location of the Data Table.
	 * @param _index 						the index of the table to add.
	 * @param deferredFlushContainer		the data structure to add
	 */
	public void addDeferredFlushContainer(int _index, DeferredFlushTraceList deferredFlushContainer)
	{
		if (deferredFlushContainer == null) {
			this.deferredFlushContainer.add(_index, new DeferredFlushTraceList());
		} else {
			this.deferredFlushContainer.add(_index, deferredFlushContainer);
		}
		deferredFlushContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>addDeferredFlushContainer</code> This method adds a data structure to the last index of the Data Table
	 * @param deferredFlushContainer		the data structure to add
	 */
	public void addDeferredFlushContainer(DeferredFlushTraceList deferredFlushContainer)
	{
		if (deferredFlushContainer == null) {
			this.deferredFlushContainer.add(new DeferredFlushTraceList());
		} else {
			this.deferredFlushContainer.add(deferredFlushContainer);
		}
		deferredFlushContainer_modified = true;
		isModified = true;
	}

	/**
	 * <code>removeDeferredFlushContainer</code> This method removes a data structure from the specified location of the Data Table.
	 * @param _index 		the index of the table to be removed.
	 * @return 				the removed data structure
	 */
	public DeferredFlushTraceList removeDeferredFlushContainer(int _index)
	{
		// As with the wait list, the flags are set before remove and stay set if the index is out
		// of range.
		deferredFlushContainer_modified = true;
		isModified = true;
		return deferredFlushContainer.remove(_index);
	}

	/**
	 * clear All isModified
	 */
	public void clearAllIsModified() {
// The per-field flags are cleared first. The element loops then reset each element's own flags,
// and the overall flag is cleared last.
int size = 0;

		deferredWaitContainer_modified = false;
		// deferredWaitContainer : Object Type
		size = sizeDeferredWaitContainer();
		for (int index = 0; index < size; index++) {
			getDeferredWaitContainer(index).clearAllIsModified();
		}
		deferredFlushContainer_modified = false;
		// deferredFlushContainer : Object Type
		size = sizeDeferredFlushContainer();
		for (int index = 0; index < size; index++) {
			getDeferredFlushContainer(index).clearAllIsModified();
		}

		isModified = false;
	}

	/**
	 * get Modified Value Field List
	 * @return
	 */
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<String>();

		// Only the two per-field flags are reported. A change that exists only inside an element
		// adds no name here.
		if (deferredWaitContainer_modified) modifiedFields.add("deferredWaitContainer");
		// deferredWaitContainer : Object Type
		if (deferredFlushContainer_modified) modifiedFields.add("deferredFlushContainer");
		// deferredFlushContainer : Object Type

		return modifiedFields;
	}

	/**
	 * is Modified
	 * @return
	 */
	public boolean isModified() {
		// Reflects only the overall flag. create, fill and changes inside elements do not raise
		// it.
		return isModified;
	}

	/**
	 * @see com.renmeno.proobject.model.dataobject.DataObject#clone()
	 */
	@Override
	public Object clone()
	{
		ActiveDeferredServiceContainer copyObj = new ActiveDeferredServiceContainer();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * @see com.renmeno.proobject.model.dataobject.DataObject#clone(com.renmeno.proobject.model.dataobject.DataObject)
	 */
	@SuppressWarnings("unchecked")
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeDeferredServiceContainer)
	{
		// Copying from itself returns early. Otherwise the clear below would empty the source
		// before anything was copied.
		if (this == _activeDeferredServiceContainer) return;

		// Any argument of another DataObject type fails here with ClassCastException.
		ActiveDeferredServiceContainer __activeDeferredServiceContainer = (ActiveDeferredServiceContainer) _activeDeferredServiceContainer;

		clearDeferredWaitContainer();
		for (int index=0; index < __activeDeferredServiceContainer.sizeDeferredWaitContainer(); index++) {
			// Each stored entry is the element's clone() result, not the source element. Because
			// add raises the modified flags, the copy reports itself modified until
			// clearAllIsModified is called.
			addDeferredWaitContainer(index, (DeferredWaitTraceList) __activeDeferredServiceContainer.getDeferredWaitContainer(index).clone());
		}
		clearDeferredFlushContainer();
		for (int index=0; index < __activeDeferredServiceContainer.sizeDeferredFlushContainer(); index++) {
			addDeferredFlushContainer(index, (DeferredFlushTraceList) __activeDeferredServiceContainer.getDeferredFlushContainer(index).clone());
		}
	}

	/**
	 * toString
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		int size = 0;
		int index = 0;

		buffer.append("deferredWaitContainer [");
		size = sizeDeferredWaitContainer();
		for (index = 0 ; index < size; index++)	{
			// Each element is printed as "(index) : element " using the element's toString.
			buffer.append("("+index+") : "+getDeferredWaitContainer(index)+" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("deferredFlushContainer [");
		size = sizeDeferredFlushContainer();
		for (index = 0 ; index < size; index++)	{
			buffer.append("("+index+") : "+getDeferredFlushContainer(index)+" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * The LinkedHashMap keeps insertion order, so callers see the wait list first and the flush
	 * list second.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		fieldPropertyMap.put("deferredWaitContainer", new FieldProperty.FieldPropertyBuilder("deferredWaitContainer", 2).setDecimal(-1).setArray("100").build());
		fieldPropertyMap.put("deferredFlushContainer", new FieldProperty.FieldPropertyBuilder("deferredFlushContainer", 2).setDecimal(-1).setArray("100").build());
	}
	public Map<String, FieldProperty> getFieldPropertyMap() { return fieldPropertyMap; }
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() { return fieldPropertyMap; }

	@SuppressWarnings("unchecked")
	public Object get(String fieldName) throws FieldNotFoundException {
		// Switching on a null fieldName throws NullPointerException before any case is tried.
		switch(fieldName) {
			case "deferredWaitContainer": return getDeferredWaitContainerList();
			case "deferredFlushContainer": return getDeferredFlushContainerList();
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	@SuppressWarnings("unchecked")
	public void set(String fieldName , Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			// The argument is cast to List, so an array argument throws ClassCastException. A null
			// argument reaches the List setter and empties the list.
			case "deferredWaitContainer": setDeferredWaitContainer((List<DeferredWaitTraceList>) arg); break;
			case "deferredFlushContainer": setDeferredFlushContainer((List<DeferredFlushTraceList>) arg); break;
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) return true;
		if (!(obj instanceof ActiveDeferredServiceContainer)) return false;
		ActiveDeferredServiceContainer _ActiveDeferredServiceContainer = (ActiveDeferredServiceContainer) obj;
		// Sizes are compared before any element, so get(i) on the other object never goes out of
		// range.
		if(this.deferredWaitContainer.size() != _ActiveDeferredServiceContainer.sizeDeferredWaitContainer()) return false;
		int n = this.deferredWaitContainer.size();
		for (int i = 0; i < n; i++) {
			// Elements are compared in order, so the same elements in a different order are not
			// equal.
			if(!(getDeferredWaitContainer(i).equals(_ActiveDeferredServiceContainer.getDeferredWaitContainer(i))))
				return false;
		}
		if(this.deferredFlushContainer.size() != _ActiveDeferredServiceContainer.sizeDeferredFlushContainer()) return false;
		n = this.deferredFlushContainer.size();
		for (int i = 0; i < n; i++) {
			if(!(getDeferredFlushContainer(i).equals(_ActiveDeferredServiceContainer.getDeferredFlushContainer(i))))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the wait elements, then the flush elements, in list order. For example, one wait
		// element with hash 5 and no flush elements gives 31*1+5 = 36. A second element with hash
		// 2 would give 31*36+2 = 1118. This stays consistent with equals, which also compares in
		// order.
		final int prime = 31;
		int result = 1;
		int n = this.deferredWaitContainer.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getDeferredWaitContainer(i).hashCode();
		}
		n = this.deferredFlushContainer.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getDeferredFlushContainer(i).hashCode();
		}
		return result;
	}

	/**
	 * Only default serialization is used, so the two lists are written and all transient flags are
	 * skipped.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
