/*
 * Holds a list of SumAndCountResult elements and an int index as a framework data object with
 * change tracking. The list setters and adders replace null elements with new SumAndCountResult
 * instances and raise both the list flag and the object-wide isModified flag, while the padding
 * helpers raise only the list flag. The list's modified check also asks each element whether it
 * has changed. Access by field name goes through get and set, per-field metadata is kept in a
 * static map, and clone, equals and hashCode walk the elements in order.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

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
public class AverageResponseTime extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "AverageResponseTime";
	
	@Override
	public String getDtoLogicalName() { 
		return DTO_LOGICAL_NAME; 
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Lowered only by clearAllIsModified; clearing the list leaves it set.
	 */
	private boolean isModified = false;

	/**
	 * getSumAndCountResultArrayList returns this live list, so changes made through that reference
	 * do not raise the modified flags.
	 */
	private List<SumAndCountResult> sumAndCountResultArray = new ArrayList<>(100);
	public List<SumAndCountResult> getSumAndCountResultArrayList() { return sumAndCountResultArray; }
	
	private boolean sumAndCountResultArray_invalidation = false;
	public void setInvalidationSumAndCountResultArray(boolean invalidation) { sumAndCountResultArray_invalidation = invalidation; }
	public boolean isInvalidationSumAndCountResultArray() { return sumAndCountResultArray_invalidation;}
	
	private boolean sumAndCountResultArray_modified = false;
	/**
	 * True if the list flag is raised or any element reports isModified, so a change inside an
	 * element still counts after unModifiedSumAndCountResultArray.
	 */
	public boolean isModifiedSumAndCountResultArray() { 
		if ( sumAndCountResultArray_modified ) {
			return true;
		}
		for ( int index = 0 ; index < sizeSumAndCountResultArray() ; index++ ) {
			if ( getSumAndCountResultArray(index).isModified() ) {
				return true;
			}
		}
		return false;
	}
	public void unModifiedSumAndCountResultArray() { sumAndCountResultArray_modified = false; }
	
	/**
	 * Lowers only the list flag; isModified keeps its current value.
	 */
	public void clearSumAndCountResultArray() { 
		sumAndCountResultArray.clear(); 
		sumAndCountResultArray_modified = false; 
	}
	
	public void ensureCapacitySumAndCountResultArray( int minCapacity) {
		((ArrayList<SumAndCountResult>) sumAndCountResultArray).ensureCapacity(minCapacity);
	}
	
	/**
	 * Pads with new elements until the list holds _size entries and never shrinks it: with size 3
	 * and _size 5 it adds two. The list flag is raised only if something was added, and isModified
	 * is not changed.
	 */
	public void createSumAndCountResultArray(int _size) {
		((ArrayList<SumAndCountResult>)sumAndCountResultArray).ensureCapacity(_size);
		for ( int i = sumAndCountResultArray.size() ; i < _size ; i++ ) { 
			sumAndCountResultArray.add(new SumAndCountResult()); 
			sumAndCountResultArray_modified = true;
		}
	}
	
	/**
	 * Pads so that _index becomes a valid position: with size 2, _index 4 adds elements at 2, 3
	 * and 4 for a size of 5. Returns this so calls can be chained, and it does not change
	 * isModified.
	 */
	public AverageResponseTime fillSumAndCountResultArray (int _index) {
		ensureCapacitySumAndCountResultArray(_index + 1);
		for (int i = sizeSumAndCountResultArray() ; i < _index + 1 ; i++) {
			sumAndCountResultArray.add(i, new SumAndCountResult());
			sumAndCountResultArray_modified = true;
		}
		return this;
	}
	
	public int sizeSumAndCountResultArray() { return sumAndCountResultArray.size(); }
	
	/**
	 * Returns a new array of the current element references, so storing into the array does not
	 * change the list, but the elements themselves are shared.
	 */
	public SumAndCountResult[] getSumAndCountResultArray() { return sumAndCountResultArray.toArray(new SumAndCountResult[sumAndCountResultArray.size()]); }
	
	public SumAndCountResult getSumAndCountResultArray(int _index) { return sumAndCountResultArray.get(_index); }
	
	public void setSumAndCountResultArray(List<SumAndCountResult> sumAndCountResultArray) {
		// If the stored list itself is passed, it is copied first; otherwise the clear below would
		// empty the source before it is read.
		if (sumAndCountResultArray == this.sumAndCountResultArray) sumAndCountResultArray = new ArrayList<SumAndCountResult>(sumAndCountResultArray);
		this.sumAndCountResultArray.clear();
		
		// A null argument leaves the list empty and returns before any flag is raised.
		if (sumAndCountResultArray == null) return;
		
		int n = sumAndCountResultArray.size();
		for (int i = 0; i < n; i++) {
			// Null entries become new SumAndCountResult objects; other entries are stored by
			// reference, not copied.
			if ( sumAndCountResultArray.get(i) == null ) 
				this.sumAndCountResultArray.add(new SumAndCountResult());	
			else
				this.sumAndCountResultArray.add(sumAndCountResultArray.get(i));
		}		
		
		sumAndCountResultArray_modified = true;
		isModified = true;
	}
	
	public void setSumAndCountResultArray(SumAndCountResult[] sumAndCountResultArray) {
		// Follows the same rules as the List overload; no self-copy check is needed because an
		// array can never be the stored list.
		this.sumAndCountResultArray.clear();
		
		if (sumAndCountResultArray == null) return;
		
		((ArrayList<SumAndCountResult>)this.sumAndCountResultArray).ensureCapacity(sumAndCountResultArray.length);
		
		int n = sumAndCountResultArray.length;
		for (int i = 0; i < n; i++) {
			if ( sumAndCountResultArray[ i ] == null ) 
				this.sumAndCountResultArray.add(new SumAndCountResult());							
			else
				this.sumAndCountResultArray.add(sumAndCountResultArray[i]);
		}
		
		sumAndCountResultArray_modified = true;
		isModified = true;
	}
	
	public void setSumAndCountResultArray(int _index, SumAndCountResult sumAndCountResultArray) {
		// _index must already exist, from 0 to size-1; fillSumAndCountResultArray can grow the
		// list first.
		if ( sumAndCountResultArray == null )
			this.sumAndCountResultArray.set(_index, new SumAndCountResult());
		else
			this.sumAndCountResultArray.set(_index, sumAndCountResultArray);
		sumAndCountResultArray_modified = true;
		isModified = true;
	}
	
	public void addSumAndCountResultArray(int _index, SumAndCountResult sumAndCountResultArray) {
		// Inserts the element and shifts later elements right; _index may equal size to append.
		if ( sumAndCountResultArray == null )
			this.sumAndCountResultArray.add(_index, new SumAndCountResult());
		else
			this.sumAndCountResultArray.add(_index, sumAndCountResultArray);
		sumAndCountResultArray_modified = true;
		isModified = true;
	}
	
	public void addSumAndCountResultArray(SumAndCountResult sumAndCountResultArray) {
		if ( sumAndCountResultArray == null )
			this.sumAndCountResultArray.add(new SumAndCountResult());
		else
			this.sumAndCountResultArray.add(sumAndCountResultArray);
		
		sumAndCountResultArray_modified = true;
		isModified = true;
	}
	
	/**
	 * Returns the removed element, and later elements shift left by one.
	 */
	public SumAndCountResult removeSumAndCountResultArray(int _index) {
		sumAndCountResultArray_modified = true;
		isModified = true;
		return sumAndCountResultArray.remove(_index);
	}
	
	private boolean index_invalidation = false;
	public void setInvalidationIndex(boolean invalidation) { index_invalidation = invalidation; }
	public boolean isInvalidationIndex() { return index_invalidation;}
	
	private boolean index_modified = false;
	public boolean isModifiedIndex() { return index_modified; }
	public void unModifiedIndex() { index_modified = false; }
	
	private int index;
	public int getIndex() { return this.index; }

	public void setIndex(int index) {
		this.index = index;
		this.index_modified = true;
		isModified = true;
	}

	public void setIndex(Integer index) { 
		if ( index == null ) this.index = 0; else this.index = index; 
		this.index_modified = true; 
		isModified = true; 
	}

	/**
	 * Null or empty text stores 0; other text must parse as an int, so a value above 2147483647
	 * throws NumberFormatException before anything changes.
	 */
	public void setIndex(String index) {
		if ( index == null || index.length() == 0 ) 
			this.index = 0; 
		else 
			this.index = Integer.parseInt(index); 
		this.index_modified = true; 
		isModified = true; 
	}

	@Override
	public void clearAllIsModified()
	{
		sumAndCountResultArray_modified = false;
		index_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField()
	{
		List<String> modifiedFields = new ArrayList<>();
		if (sumAndCountResultArray_modified) modifiedFields.add("sumAndCountResultArray");
		if (index_modified) modifiedFields.add("index");
		return modifiedFields;
	}
	
	@Override
	public boolean isModified()
	{
		return isModified;
	}
	
	@Override
	public Object clone() {
		AverageResponseTime copyObj = new AverageResponseTime();
		copyObj.clone(this);
		
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _averageResponseTime)
	{
		if (this == _averageResponseTime) return;
		
		AverageResponseTime __averageResponseTime = (AverageResponseTime)_averageResponseTime;
		
		// Each source element is deep-copied with its own clone, and because the copy is built
		// through add and setIndex, a new clone reports both fields as modified.
		this.clearSumAndCountResultArray();
		for(int index=0;index<__averageResponseTime.sizeSumAndCountResultArray();index++)
			this.addSumAndCountResultArray(index, (SumAndCountResult)__averageResponseTime.getSumAndCountResultArray(index).clone());
			
		this.setIndex(__averageResponseTime.getIndex());
	}

	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		
		// Produces text such as "sumAndCountResultArray [(0) : a (1) : b ]" followed by the line
		// "index : 5", using each element's toString.
		buffer.append("sumAndCountResultArray [");
		for(int index=0;index< sizeSumAndCountResultArray();index++)
			buffer.append("(").append(index).append(") : ").append(getSumAndCountResultArray(index)).append(" ");
		buffer.append("]");
		buffer.append("\n");

		buffer.append("index : ").append(this.index).append("\n");

		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static
	{
		// Both entries are built by FieldPropertyFactory from positional arguments; the map is
		// static and shared by all instances.
		fieldPropertyMap.put("sumAndCountResultArray", FieldPropertyFactory.getFieldProperty("sumAndCountResultArray","","","",false,false,false,2,-1,-1,"100","com.renmeno.proobject.monitoring.master.dataobject.manager.SumAndCountResult"));		fieldPropertyMap.put("index", FieldPropertyFactory.getFieldProperty("index","","","",false,false,false,130,100,-1,null,null));
	}
	
	public Map<String, FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	
	@Override
	public Object get(String fieldName) throws FieldNotFoundException{
		switch (fieldName) { 
			// Returns the live list rather than the copy that getSumAndCountResultArray() makes.
			case "sumAndCountResultArray": return getSumAndCountResultArrayList(); 
			case "index": return getIndex(); 
			default: throw new FieldNotFoundException(fieldName);
		}
	}
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException { 
		switch (fieldName) { 
			// The List cast is unchecked, so a list of another element type is accepted here and
			// fails only when an element is later used as a SumAndCountResult; a null arg empties
			// the list.
			case "sumAndCountResultArray":setSumAndCountResultArray((List<SumAndCountResult>)arg);break; 
			case "index":setIndex((Integer)arg);break; 
			default: throw new FieldNotFoundException(fieldName);
		}
	} 
	

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof AverageResponseTime)) return false;
		AverageResponseTime _AverageResponseTime = (AverageResponseTime) obj;
		// Sizes are compared first so the loop never reads past the end of the other list;
		// elements must match in the same order.
		if ( sumAndCountResultArray.size() != _AverageResponseTime.sizeSumAndCountResultArray()) return false;
		int n = sumAndCountResultArray.size();
		for (int i = 0; i < n; i++){
			if(!getSumAndCountResultArray(i).equals(_AverageResponseTime.getSumAndCountResultArray(i))) return false;
		}
		if(index != _AverageResponseTime.getIndex() ) return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		int n = sumAndCountResultArray.size();
		for (int i = 0; i < n; i++){
			result = prime * result + getSumAndCountResultArray(i).hashCode();
		}
		
		// Elements enter the hash in order before index; with an empty list and index 5 the result
		// is 31*1+5 = 36.
		result = prime * result + index;
		return result;
	}
	
	/**
	 * The flags in this class are not transient, so default serialization writes them along with
	 * the list and index.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
