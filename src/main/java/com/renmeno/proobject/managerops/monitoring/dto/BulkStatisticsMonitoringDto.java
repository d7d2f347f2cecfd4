/*
 * Holds one monitoring snapshot: five lists of MonitoringChartData, one list of
 * StatisticsMonitoringDto and a single timestamp, each with its own change flag beside one
 * object-wide isModified flag. Each list field has the same set of operations: sizing helpers
 * (ensureCapacity, create, fill) that build the list in place, setters and add/remove methods that
 * change it and raise both flags, and readers that return the live list, an array snapshot or one
 * element. The name-keyed get/set methods and the static fieldPropertyMap let callers reach fields
 * by their string names. clone, equals, hashCode, toString and clearAllIsModified all walk the
 * seven fields in one fixed order: tpsAvg, tpsSum, requestCount, completeCount, queueingCount,
 * tps, time.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Change tracking works at two levels. set, add and remove raise both the field flag and
 * isModified. create, fill and clear touch only the field flag. isModifiedX also asks each list
 * element, while isModified() does not.
 */
@DataObject
public class BulkStatisticsMonitoringDto extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned as is by getDtoLogicalName; the value is the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "BulkStatisticsMonitoringDto";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixing the UID means Java serialization checks stream compatibility against this value
	 * instead of one computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide flag, raised by every set, add and remove on any field and lowered only by
	 * clearAllIsModified, which clear() also calls. It is transient, so defaultWriteObject does
	 * not write it.
	 */
	private transient boolean isModified = false;

	//////////////////////////////////////////////////tpsAvg

	private List<MonitoringChartData> tpsAvg = null;
	/**
	 * Returns the live list, which may be null. Changes made through it reach this object but
	 * raise no flag.
	 */
	public List<MonitoringChartData> getTpsAvgList() { return tpsAvg; }

	/**
	 * Starts true and nothing in this class assigns it again, so isNullableTpsAvg returns true
	 * unless another class changes it.
	 */
	private transient boolean tpsAvg_nullable = true;
	public boolean isNullableTpsAvg() { return tpsAvg_nullable; }

	/**
	 * Only stored and returned; nothing else in this class reads the invalidation flag.
	 */
	private transient boolean tpsAvg_invalidation = false;
	public void setInvalidationTpsAvg(boolean invalidation) { this.tpsAvg_invalidation = invalidation; }
	public boolean isInvalidationTpsAvg() { return tpsAvg_invalidation; }

	private transient boolean tpsAvg_modified = false;
	/**
	 * Returns true if the field flag is set, or else if any non-null element reports isModified().
	 * For example, with the flag false and element 1 modified, the loop returns true at index 1. A
	 * null list gives size 0, so the loop is skipped and the result is false.
	 */
	public boolean isModifiedTpsAvg() {
		if(tpsAvg_modified) {
			return true;
		}
		for(int index = 0;index < sizeTpsAvg();index++){
			if(getTpsAvg(index) != null && getTpsAvg(index).isModified())
				return true;
		}
		return false;
	}
	/**
	 * Lowers only the field flag. Element flags and isModified stay as they are, so
	 * isModifiedTpsAvg can still return true afterwards.
	 */
	public void unModifiedTpsAvg() { tpsAvg_modified = false; }

	/**
	 * Empties the list but keeps the list object, so a non-null list stays non-null with size 0.
	 * Elements are dropped without being reset, and isModified is not lowered.
	 */
	public void clearTpsAvg() { if(tpsAvg != null) tpsAvg.clear(); tpsAvg_modified = false; }

	/**
	 * The cast holds because every assignment of this field in the class stores either null or a
	 * new ArrayList. A negative minCapacity on a null list throws IllegalArgumentException from
	 * the ArrayList constructor.
	 */
	public void ensureCapacityTpsAvg(int minCapacity) { if(tpsAvg == null) tpsAvg = new ArrayList<>(minCapacity); else((ArrayList<MonitoringChartData>)tpsAvg).ensureCapacity(minCapacity); }

	/**
	 * Creates the list if it is null. Pads with new elements up to _size and leaves a
	 * longer list alone. Raises tpsAvg_modified only when something is added, and never touches
	 * isModified.
	 */
	public void createTpsAvg(int _size){
		ensureCapacityTpsAvg(_size);
		for(int i = tpsAvg.size(); i < _size; i++){
			tpsAvg.add(new MonitoringChartData());
			tpsAvg_modified = true;
		}
	}

	/**
	 * Pads the list so that _index becomes a valid position, then returns this so calls can chain.
	 * For example, size 2 with fillTpsAvg(4) adds new elements at 2, 3 and 4, giving size 5. An
	 * index already inside the list adds nothing and leaves the flag alone. isModified is never
	 * raised here.
	 */
	public BulkStatisticsMonitoringDto fillTpsAvg(int _index) {
		ensureCapacityTpsAvg(_index+1);
		for(int i = sizeTpsAvg(); i < _index+1; i++){
			tpsAvg.add(i, new MonitoringChartData());
			tpsAvg_modified = true;
		}
		return this;
	}

	/**
	 * A null list counts as size 0, so the loops in this class can call it without a null check.
	 */
	public int sizeTpsAvg(){ return tpsAvg == null?0:tpsAvg.size(); }

	/**
	 * Returns a new array each call: null for a null list, an empty array for an empty list.
	 * Writing into the array does not change the list, but the element objects are shared.
	 */
	public MonitoringChartData[] getTpsAvg(){
		if(tpsAvg == null) return null;

		return tpsAvg.toArray(new MonitoringChartData[tpsAvg.size()]);
	}
	
	/**
	 * The list must be non-null and _index must be in 0..size-1. Otherwise List.get or the null
	 * dereference throws; fillTpsAvg can first make the index valid.
	 */
	public MonitoringChartData getTpsAvg(int _index){ return tpsAvg.get(_index); }

	
	/**
	 * Replaces the elements this object already holds with the given ones. The caller's list is not kept, but its
	 * element references are, so later changes to those elements show up here. A null argument
	 * sets the field to null.
	 */
	public void setTpsAvg(List<MonitoringChartData> tpsAvg){
		
		if(tpsAvg == null){
			this.tpsAvg = null;
		} else {
			// Dropping the old list first makes ensureCapacityTpsAvg build a fresh ArrayList
			// instead of appending to the old elements. Passing getTpsAvgList() itself still
			// works, because the parameter keeps pointing to the old list while it is copied.
			this.tpsAvg = null;
			ensureCapacityTpsAvg(tpsAvg.size());
			int n = tpsAvg.size();
			for (int i = 0; i < n; i++) {
				if(tpsAvg.get(i) == null) {
					this.tpsAvg.add(null);
				} else {
					this.tpsAvg.add(tpsAvg.get(i));
				}
			}
		}
		// Both flags are raised for every call, including a null argument and an empty list.
		tpsAvg_modified = true;
		isModified = true;
	}

	/**
	 * Array form of the list setter with the same rules. The array itself is not kept, only its
	 * element references, and a zero-length array leaves an empty non-null list.
	 */
	public void setTpsAvg(MonitoringChartData[] tpsAvg){
		if(tpsAvg == null){
			this.tpsAvg = null;
		} else {
			this.tpsAvg = null;
			ensureCapacityTpsAvg(tpsAvg.length);
			int n = tpsAvg.length;
			for (int i = 0; i < n; i++) {
				if(tpsAvg[i] == null) {
					this.tpsAvg.add(null);
				} else {
					this.tpsAvg.add(tpsAvg[i]);
				}
			}
		}

		tpsAvg_modified = true;
		isModified = true;
	}

	/**
	 * Replaces one position without padding. The list must already exist and hold _index, or set
	 * throws before either flag is raised.
	 */
	public void setTpsAvg(int _index, MonitoringChartData tpsAvg){
		if(tpsAvg == null) {
			this.tpsAvg.set(_index, null);
		} else {
			this.tpsAvg.set(_index, tpsAvg);
		}
		tpsAvg_modified = true;
		isModified = true;
	}

	/**
	 * Inserts at _index, which may be 0..size, and shifts later elements right. For example, on
	 * [a, b], addTpsAvg(1, c) gives [a, c, b]. A null list is created first, so on a null field
	 * only index 0 is valid.
	 */
	public void addTpsAvg(int _index, MonitoringChartData tpsAvg){
		if(this.tpsAvg == null) this.tpsAvg = new ArrayList<MonitoringChartData>(2);
		if(tpsAvg == null){
			this.tpsAvg.add(_index, null);
		} else {
			this.tpsAvg.add(_index, tpsAvg);
		}
		tpsAvg_modified = true;
		isModified = true;
	}

	/**
	 * Appends at the end, creating the list on first use, so a fresh object can be filled by
	 * repeated calls.
	 */
	public void addTpsAvg(MonitoringChartData tpsAvg){
		if(this.tpsAvg == null) this.tpsAvg = new ArrayList<MonitoringChartData>(2);
		if(tpsAvg == null) {
			this.tpsAvg.add(null);
		} else {
			this.tpsAvg.add(tpsAvg);
		}
		tpsAvg_modified = true;
		isModified = true;
	}

	/**
	 * The flags are raised before remove runs, so they stay raised even if remove throws for a bad
	 * index or a null list.
	 */
	public MonitoringChartData removeTpsAvg(int _index){
		tpsAvg_modified = true;
		isModified = true;
		return tpsAvg.remove(_index);
	}

	//////////////////////////////////////////////////tpsSum

	private List<MonitoringChartData> tpsSum = null;
	/**
	 * The tpsAvg rules apply here: the setters replace the list, createX creates it if needed, and
	 * fillX pads up to the index.
	 */
	public List<MonitoringChartData> getTpsSumList() { return tpsSum; }

	/**
	 * Same starting value and rule as the tpsAvg nullable flag; nothing in this class changes it.
	 */
	private transient boolean tpsSum_nullable = true;
	public boolean isNullableTpsSum() { return tpsSum_nullable; }

	private transient boolean tpsSum_invalidation = false;
	public void setInvalidationTpsSum(boolean invalidation) { this.tpsSum_invalidation = invalidation; }
	public boolean isInvalidationTpsSum() { return tpsSum_invalidation; }

	private transient boolean tpsSum_modified = false;
	/**
	 * Like isModifiedTpsAvg, this stops at the first modified element. A list holding only null
	 * elements counts as unmodified unless the field flag is set.
	 */
	public boolean isModifiedTpsSum() {
		if(tpsSum_modified) {
			return true;
		}
		for(int index = 0;index < sizeTpsSum();index++){
			if(getTpsSum(index) != null && getTpsSum(index).isModified())
				return true;
		}
		return false;
	}
	public void unModifiedTpsSum() { tpsSum_modified = false; }

	/**
	 * Resets only tpsSum_modified. A caller that wants isModified lowered as well needs
	 * clearAllIsModified.
	 */
	public void clearTpsSum() { if(tpsSum != null) tpsSum.clear(); tpsSum_modified = false; }

	public void ensureCapacityTpsSum(int minCapacity) { if(tpsSum == null) tpsSum = new ArrayList<>(minCapacity); else((ArrayList<MonitoringChartData>)tpsSum).ensureCapacity(minCapacity); }

	public void createTpsSum(int _size){
		ensureCapacityTpsSum(_size);
		for(int i = tpsSum.size(); i < _size; i++){
			tpsSum.add(new MonitoringChartData());
			tpsSum_modified = true;
		}
	}

	/**
	 * Only the missing positions get new MonitoringChartData objects; the existing elements at
	 * lower indexes keep their identity.
	 */
	public BulkStatisticsMonitoringDto fillTpsSum(int _index) {
		ensureCapacityTpsSum(_index+1);
		for(int i = sizeTpsSum(); i < _index+1; i++){
			tpsSum.add(i, new MonitoringChartData());
			tpsSum_modified = true;
		}
		return this;
	}

	public int sizeTpsSum(){ return tpsSum == null?0:tpsSum.size(); }

	/**
	 * Each call builds a new array sized to the current list, so two calls return distinct arrays
	 * with the same elements.
	 */
	public MonitoringChartData[] getTpsSum(){
		if(tpsSum == null) return null;

		return tpsSum.toArray(new MonitoringChartData[tpsSum.size()]);
	}
	
	public MonitoringChartData getTpsSum(int _index){ return tpsSum.get(_index); }

	
	public void setTpsSum(List<MonitoringChartData> tpsSum){
		
		// A null argument leaves the field null rather than empty. sizeTpsSum then reports 0 and
		// getTpsSum() returns null.
		if(tpsSum == null){
			this.tpsSum = null;
		} else {
			this.tpsSum = null;
			ensureCapacityTpsSum(tpsSum.size());
			int n = tpsSum.size();
			for (int i = 0; i < n; i++) {
				if(tpsSum.get(i) == null) {
					this.tpsSum.add(null);
				} else {
					this.tpsSum.add(tpsSum.get(i));
				}
			}
		}
		tpsSum_modified = true;
		isModified = true;
	}

	public void setTpsSum(MonitoringChartData[] tpsSum){
		if(tpsSum == null){
			this.tpsSum = null;
		} else {
			this.tpsSum = null;
			ensureCapacityTpsSum(tpsSum.length);
			int n = tpsSum.length;
			for (int i = 0; i < n; i++) {
				if(tpsSum[i] == null) {
					this.tpsSum.add(null);
				} else {
					this.tpsSum.add(tpsSum[i]);
				}
			}
		}

		tpsSum_modified = true;
		isModified = true;
	}

	/**
	 * Setting null at an index stores a null element; it does not shorten the list.
	 */
	public void setTpsSum(int _index, MonitoringChartData tpsSum){
		if(tpsSum == null) {
			this.tpsSum.set(_index, null);
		} else {
			this.tpsSum.set(_index, tpsSum);
		}
		tpsSum_modified = true;
		isModified = true;
	}

	public void addTpsSum(int _index, MonitoringChartData tpsSum){
		if(this.tpsSum == null) this.tpsSum = new ArrayList<MonitoringChartData>(2);
		if(tpsSum == null){
			this.tpsSum.add(_index, null);
		} else {
			this.tpsSum.add(_index, tpsSum);
		}
		tpsSum_modified = true;
		isModified = true;
	}

	public void addTpsSum(MonitoringChartData tpsSum){
		if(this.tpsSum == null) this.tpsSum = new ArrayList<MonitoringChartData>(2);
		if(tpsSum == null) {
			this.tpsSum.add(null);
		} else {
			this.tpsSum.add(tpsSum);
		}
		tpsSum_modified = true;
		isModified = true;
	}

	/**
	 * Returns the removed element so the caller can keep or reuse it.
	 */
	public MonitoringChartData removeTpsSum(int _index){
		tpsSum_modified = true;
		isModified = true;
		return tpsSum.remove(_index);
	}

	//////////////////////////////////////////////////requestCount

	private List<MonitoringChartData> requestCount = null;
	/**
	 * Returns the live list, as getTpsAvgList does, so edits through it bypass both change flags.
	 */
	public List<MonitoringChartData> getRequestCountList() { return requestCount; }

	private transient boolean requestCount_nullable = true;
	public boolean isNullableRequestCount() { return requestCount_nullable; }

	private transient boolean requestCount_invalidation = false;
	public void setInvalidationRequestCount(boolean invalidation) { this.requestCount_invalidation = invalidation; }
	public boolean isInvalidationRequestCount() { return requestCount_invalidation; }

	private transient boolean requestCount_modified = false;
	/**
	 * Reports element changes even when requestCount_modified is false, which getIsModifiedField
	 * does not do.
	 */
	public boolean isModifiedRequestCount() {
		if(requestCount_modified) {
			return true;
		}
		for(int index = 0;index < sizeRequestCount();index++){
			if(getRequestCount(index) != null && getRequestCount(index).isModified())
				return true;
		}
		return false;
	}
	public void unModifiedRequestCount() { requestCount_modified = false; }

	public void clearRequestCount() { if(requestCount != null) requestCount.clear(); requestCount_modified = false; }

	public void ensureCapacityRequestCount(int minCapacity) { if(requestCount == null) requestCount = new ArrayList<>(minCapacity); else((ArrayList<MonitoringChartData>)requestCount).ensureCapacity(minCapacity); }

	/**
	 * Counts in sizes, not indexes. For example, size 3 with createRequestCount(5) adds two
	 * elements, giving size 5, while createRequestCount(2) adds nothing. A null list is created
	 * even when _size is 0.
	 */
	public void createRequestCount(int _size){
		ensureCapacityRequestCount(_size);
		for(int i = requestCount.size(); i < _size; i++){
			requestCount.add(new MonitoringChartData());
			requestCount_modified = true;
		}
	}

	/**
	 * Differs from createRequestCount only in taking an index. fillRequestCount(5) ends with size
	 * 6, and createRequestCount(5) ends with size 5.
	 */
	public BulkStatisticsMonitoringDto fillRequestCount(int _index) {
		ensureCapacityRequestCount(_index+1);
		for(int i = sizeRequestCount(); i < _index+1; i++){
			requestCount.add(i, new MonitoringChartData());
			requestCount_modified = true;
		}
		return this;
	}

	public int sizeRequestCount(){ return requestCount == null?0:requestCount.size(); }

	public MonitoringChartData[] getRequestCount(){
		if(requestCount == null) return null;

		return requestCount.toArray(new MonitoringChartData[requestCount.size()]);
	}
	
	public MonitoringChartData getRequestCount(int _index){ return requestCount.get(_index); }

	
	/**
	 * The new list holds exactly the argument's size. For example, a list of three elements, one
	 * of them null, gives size 3 with the null kept in place.
	 */
	public void setRequestCount(List<MonitoringChartData> requestCount){
		
		if(requestCount == null){
			this.requestCount = null;
		} else {
			this.requestCount = null;
			ensureCapacityRequestCount(requestCount.size());
			int n = requestCount.size();
			for (int i = 0; i < n; i++) {
				if(requestCount.get(i) == null) {
					this.requestCount.add(null);
				} else {
					this.requestCount.add(requestCount.get(i));
				}
			}
		}
		requestCount_modified = true;
		isModified = true;
	}

	/**
	 * A null array sets the field to null, while a zero-length array gives an empty list. The two
	 * compare unequal in equals.
	 */
	public void setRequestCount(MonitoringChartData[] requestCount){
		if(requestCount == null){
			this.requestCount = null;
		} else {
			this.requestCount = null;
			ensureCapacityRequestCount(requestCount.length);
			int n = requestCount.length;
			for (int i = 0; i < n; i++) {
				if(requestCount[i] == null) {
					this.requestCount.add(null);
				} else {
					this.requestCount.add(requestCount[i]);
				}
			}
		}

		requestCount_modified = true;
		isModified = true;
	}

	public void setRequestCount(int _index, MonitoringChartData requestCount){
		if(requestCount == null) {
			this.requestCount.set(_index, null);
		} else {
			this.requestCount.set(_index, requestCount);
		}
		requestCount_modified = true;
		isModified = true;
	}

	public void addRequestCount(int _index, MonitoringChartData requestCount){
		if(this.requestCount == null) this.requestCount = new ArrayList<MonitoringChartData>(2);
		if(requestCount == null){
			this.requestCount.add(_index, null);
		} else {
			this.requestCount.add(_index, requestCount);
		}
		requestCount_modified = true;
		isModified = true;
	}

	public void addRequestCount(MonitoringChartData requestCount){
		if(this.requestCount == null) this.requestCount = new ArrayList<MonitoringChartData>(2);
		if(requestCount == null) {
			this.requestCount.add(null);
		} else {
			this.requestCount.add(requestCount);
		}
		requestCount_modified = true;
		isModified = true;
	}

	/**
	 * Shifts later elements left. For example, removing index 0 from [a, b, c] returns a and
	 * leaves [b, c].
	 */
	public MonitoringChartData removeRequestCount(int _index){
		requestCount_modified = true;
		isModified = true;
		return requestCount.remove(_index);
	}

	//////////////////////////////////////////////////completeCount

	private List<MonitoringChartData> completeCount = null;
	/**
	 * Can return null, because the field stays null until a setter, add, create, fill or
	 * ensureCapacity method assigns a list.
	 */
	public List<MonitoringChartData> getCompleteCountList() { return completeCount; }

	private transient boolean completeCount_nullable = true;
	public boolean isNullableCompleteCount() { return completeCount_nullable; }

	private transient boolean completeCount_invalidation = false;
	public void setInvalidationCompleteCount(boolean invalidation) { this.completeCount_invalidation = invalidation; }
	public boolean isInvalidationCompleteCount() { return completeCount_invalidation; }

	private transient boolean completeCount_modified = false;
	public boolean isModifiedCompleteCount() {
		if(completeCount_modified) {
			return true;
		}
		// sizeCompleteCount is read on each pass, and the list is not changed inside the loop.
		for(int index = 0;index < sizeCompleteCount();index++){
			if(getCompleteCount(index) != null && getCompleteCount(index).isModified())
				return true;
		}
		return false;
	}
	public void unModifiedCompleteCount() { completeCount_modified = false; }

	public void clearCompleteCount() { if(completeCount != null) completeCount.clear(); completeCount_modified = false; }

	public void ensureCapacityCompleteCount(int minCapacity) { if(completeCount == null) completeCount = new ArrayList<>(minCapacity); else((ArrayList<MonitoringChartData>)completeCount).ensureCapacity(minCapacity); }

	/**
	 * Only raises completeCount_modified if at least one element is actually added.
	 */
	public void createCompleteCount(int _size){
		ensureCapacityCompleteCount(_size);
		for(int i = completeCount.size(); i < _size; i++){
			completeCount.add(new MonitoringChartData());
			completeCount_modified = true;
		}
	}

	public BulkStatisticsMonitoringDto fillCompleteCount(int _index) {
		ensureCapacityCompleteCount(_index+1);
		for(int i = sizeCompleteCount(); i < _index+1; i++){
			completeCount.add(i, new MonitoringChartData());
			completeCount_modified = true;
		}
		return this;
	}

	/**
	 * Used as the loop bound by clone, equals, toString and clearAllIsModified, so a null list is
	 * treated as having no elements.
	 */
	public int sizeCompleteCount(){ return completeCount == null?0:completeCount.size(); }

	public MonitoringChartData[] getCompleteCount(){
		if(completeCount == null) return null;

		return completeCount.toArray(new MonitoringChartData[completeCount.size()]);
	}
	
	public MonitoringChartData getCompleteCount(int _index){ return completeCount.get(_index); }

	
	public void setCompleteCount(List<MonitoringChartData> completeCount){
		
		if(completeCount == null){
			this.completeCount = null;
		} else {
			this.completeCount = null;
			ensureCapacityCompleteCount(completeCount.size());
			int n = completeCount.size();
			for (int i = 0; i < n; i++) {
				if(completeCount.get(i) == null) {
					this.completeCount.add(null);
				} else {
					this.completeCount.add(completeCount.get(i));
				}
			}
		}
		completeCount_modified = true;
		isModified = true;
	}

	public void setCompleteCount(MonitoringChartData[] completeCount){
		if(completeCount == null){
			this.completeCount = null;
		} else {
			this.completeCount = null;
			ensureCapacityCompleteCount(completeCount.length);
			int n = completeCount.length;
			for (int i = 0; i < n; i++) {
				if(completeCount[i] == null) {
					this.completeCount.add(null);
				} else {
					this.completeCount.add(completeCount[i]);
				}
			}
		}

		completeCount_modified = true;
		isModified = true;
	}

	/**
	 * If completeCount is null or _index is outside 0..size-1, set throws and neither flag is
	 * raised.
	 */
	public void setCompleteCount(int _index, MonitoringChartData completeCount){
		if(completeCount == null) {
			this.completeCount.set(_index, null);
		} else {
			this.completeCount.set(_index, completeCount);
		}
		completeCount_modified = true;
		isModified = true;
	}

	/**
	 * add throws IndexOutOfBoundsException for _index above the size before the flags are touched.
	 * Only a successful insert marks the field modified.
	 */
	public void addCompleteCount(int _index, MonitoringChartData completeCount){
		if(this.completeCount == null) this.completeCount = new ArrayList<MonitoringChartData>(2);
		if(completeCount == null){
			this.completeCount.add(_index, null);
		} else {
			this.completeCount.add(_index, completeCount);
		}
		completeCount_modified = true;
		isModified = true;
	}

	/**
	 * A null element is appended as is and counts toward the size.
	 */
	public void addCompleteCount(MonitoringChartData completeCount){
		if(this.completeCount == null) this.completeCount = new ArrayList<MonitoringChartData>(2);
		if(completeCount == null) {
			this.completeCount.add(null);
		} else {
			this.completeCount.add(completeCount);
		}
		completeCount_modified = true;
		isModified = true;
	}

	public MonitoringChartData removeCompleteCount(int _index){
		completeCount_modified = true;
		isModified = true;
		return completeCount.remove(_index);
	}

	//////////////////////////////////////////////////queueingCount

	private List<MonitoringChartData> queueingCount = null;
	/**
	 * Live list, the same object that get("queueingCount") returns.
	 */
	public List<MonitoringChartData> getQueueingCountList() { return queueingCount; }

	private transient boolean queueingCount_nullable = true;
	public boolean isNullableQueueingCount() { return queueingCount_nullable; }

	private transient boolean queueingCount_invalidation = false;
	public void setInvalidationQueueingCount(boolean invalidation) { this.queueingCount_invalidation = invalidation; }
	public boolean isInvalidationQueueingCount() { return queueingCount_invalidation; }

	private transient boolean queueingCount_modified = false;
	public boolean isModifiedQueueingCount() {
		if(queueingCount_modified) {
			return true;
		}
		// Each element is asked through getQueueingCount(index), which reads the same list that
		// sizeQueueingCount measured.
		for(int index = 0;index < sizeQueueingCount();index++){
			if(getQueueingCount(index) != null && getQueueingCount(index).isModified())
				return true;
		}
		return false;
	}
	public void unModifiedQueueingCount() { queueingCount_modified = false; }

	public void clearQueueingCount() { if(queueingCount != null) queueingCount.clear(); queueingCount_modified = false; }

	/**
	 * Growing capacity alone adds no elements, so sizeQueueingCount is unchanged after this call.
	 */
	public void ensureCapacityQueueingCount(int minCapacity) { if(queueingCount == null) queueingCount = new ArrayList<>(minCapacity); else((ArrayList<MonitoringChartData>)queueingCount).ensureCapacity(minCapacity); }

	public void createQueueingCount(int _size){
		ensureCapacityQueueingCount(_size);
		for(int i = queueingCount.size(); i < _size; i++){
			queueingCount.add(new MonitoringChartData());
			queueingCount_modified = true;
		}
	}

	/**
	 * Uses add(i, element) with i equal to the current size, which has the same effect as
	 * appending.
	 */
	public BulkStatisticsMonitoringDto fillQueueingCount(int _index) {
		ensureCapacityQueueingCount(_index+1);
		for(int i = sizeQueueingCount(); i < _index+1; i++){
			queueingCount.add(i, new MonitoringChartData());
			queueingCount_modified = true;
		}
		return this;
	}

	public int sizeQueueingCount(){ return queueingCount == null?0:queueingCount.size(); }

	/**
	 * An empty list gives an array of length 0, not null.
	 */
	public MonitoringChartData[] getQueueingCount(){
		if(queueingCount == null) return null;

		return queueingCount.toArray(new MonitoringChartData[queueingCount.size()]);
	}
	
	public MonitoringChartData getQueueingCount(int _index){ return queueingCount.get(_index); }

	
	/**
	 * The argument list is only read, and later changes to it do not reach this object. The
	 * element objects are shared, however, so changes to them do.
	 */
	public void setQueueingCount(List<MonitoringChartData> queueingCount){
		
		if(queueingCount == null){
			this.queueingCount = null;
		} else {
			this.queueingCount = null;
			ensureCapacityQueueingCount(queueingCount.size());
			int n = queueingCount.size();
			for (int i = 0; i < n; i++) {
				if(queueingCount.get(i) == null) {
					this.queueingCount.add(null);
				} else {
					this.queueingCount.add(queueingCount.get(i));
				}
			}
		}
		queueingCount_modified = true;
		isModified = true;
	}

	public void setQueueingCount(MonitoringChartData[] queueingCount){
		if(queueingCount == null){
			this.queueingCount = null;
		} else {
			this.queueingCount = null;
			ensureCapacityQueueingCount(queueingCount.length);
			int n = queueingCount.length;
			for (int i = 0; i < n; i++) {
				if(queueingCount[i] == null) {
					this.queueingCount.add(null);
				} else {
					this.queueingCount.add(queueingCount[i]);
				}
			}
		}

		queueingCount_modified = true;
		isModified = true;
	}

	public void setQueueingCount(int _index, MonitoringChartData queueingCount){
		if(queueingCount == null) {
			this.queueingCount.set(_index, null);
		} else {
			this.queueingCount.set(_index, queueingCount);
		}
		queueingCount_modified = true;
		isModified = true;
	}

	public void addQueueingCount(int _index, MonitoringChartData queueingCount){
		if(this.queueingCount == null) this.queueingCount = new ArrayList<MonitoringChartData>(2);
		if(queueingCount == null){
			this.queueingCount.add(_index, null);
		} else {
			this.queueingCount.add(_index, queueingCount);
		}
		queueingCount_modified = true;
		isModified = true;
	}

	public void addQueueingCount(MonitoringChartData queueingCount){
		if(this.queueingCount == null) this.queueingCount = new ArrayList<MonitoringChartData>(2);
		if(queueingCount == null) {
			this.queueingCount.add(null);
		} else {
			this.queueingCount.add(queueingCount);
		}
		queueingCount_modified = true;
		isModified = true;
	}

	/**
	 * Removing from a null list throws NullPointerException after both flags have already been
	 * raised.
	 */
	public MonitoringChartData removeQueueingCount(int _index){
		queueingCount_modified = true;
		isModified = true;
		return queueingCount.remove(_index);
	}

	//////////////////////////////////////////////////tps

	private List<StatisticsMonitoringDto> tps = null;
	/**
	 * Elements here are StatisticsMonitoringDto objects rather than MonitoringChartData, and are
	 * otherwise handled the same way.
	 */
	public List<StatisticsMonitoringDto> getTpsList() { return tps; }

	private transient boolean tps_nullable = true;
	public boolean isNullableTps() { return tps_nullable; }

	private transient boolean tps_invalidation = false;
	public void setInvalidationTps(boolean invalidation) { this.tps_invalidation = invalidation; }
	public boolean isInvalidationTps() { return tps_invalidation; }

	private transient boolean tps_modified = false;
	/**
	 * Checks each StatisticsMonitoringDto element's own isModified(). This method only sees what
	 * that element reports and does not look further into it.
	 */
	public boolean isModifiedTps() {
		if(tps_modified) {
			return true;
		}
		for(int index = 0;index < sizeTps();index++){
			if(getTps(index) != null && getTps(index).isModified())
				return true;
		}
		return false;
	}
	public void unModifiedTps() { tps_modified = false; }

	public void clearTps() { if(tps != null) tps.clear(); tps_modified = false; }

	public void ensureCapacityTps(int minCapacity) { if(tps == null) tps = new ArrayList<>(minCapacity); else((ArrayList<StatisticsMonitoringDto>)tps).ensureCapacity(minCapacity); }

	/**
	 * Fills missing positions with new, empty StatisticsMonitoringDto objects.
	 */
	public void createTps(int _size){
		ensureCapacityTps(_size);
		for(int i = tps.size(); i < _size; i++){
			tps.add(new StatisticsMonitoringDto());
			tps_modified = true;
		}
	}

	public BulkStatisticsMonitoringDto fillTps(int _index) {
		ensureCapacityTps(_index+1);
		for(int i = sizeTps(); i < _index+1; i++){
			tps.add(i, new StatisticsMonitoringDto());
			tps_modified = true;
		}
		return this;
	}

	public int sizeTps(){ return tps == null?0:tps.size(); }

	/**
	 * The array has runtime type StatisticsMonitoringDto[], so casting it back to that type works.
	 */
	public StatisticsMonitoringDto[] getTps(){
		if(tps == null) return null;

		return tps.toArray(new StatisticsMonitoringDto[tps.size()]);
	}
	
	public StatisticsMonitoringDto getTps(int _index){ return tps.get(_index); }

	
	/**
	 * Builds a new ArrayList holding the same StatisticsMonitoringDto references, in order.
	 */
	public void setTps(List<StatisticsMonitoringDto> tps){
		
		if(tps == null){
			this.tps = null;
		} else {
			this.tps = null;
			ensureCapacityTps(tps.size());
			int n = tps.size();
			for (int i = 0; i < n; i++) {
				if(tps.get(i) == null) {
					this.tps.add(null);
				} else {
					this.tps.add(tps.get(i));
				}
			}
		}
		tps_modified = true;
		isModified = true;
	}

	public void setTps(StatisticsMonitoringDto[] tps){
		if(tps == null){
			this.tps = null;
		} else {
			this.tps = null;
			ensureCapacityTps(tps.length);
			int n = tps.length;
			for (int i = 0; i < n; i++) {
				if(tps[i] == null) {
					this.tps.add(null);
				} else {
					this.tps.add(tps[i]);
				}
			}
		}

		tps_modified = true;
		isModified = true;
	}

	public void setTps(int _index, StatisticsMonitoringDto tps){
		if(tps == null) {
			this.tps.set(_index, null);
		} else {
			this.tps.set(_index, tps);
		}
		tps_modified = true;
		isModified = true;
	}

	/**
	 * Valid indexes are 0..size. On a null field the list is created first, so index 0 works and
	 * any higher index throws.
	 */
	public void addTps(int _index, StatisticsMonitoringDto tps){
		if(this.tps == null) this.tps = new ArrayList<StatisticsMonitoringDto>(2);
		if(tps == null){
			this.tps.add(_index, null);
		} else {
			this.tps.add(_index, tps);
		}
		tps_modified = true;
		isModified = true;
	}

	public void addTps(StatisticsMonitoringDto tps){
		if(this.tps == null) this.tps = new ArrayList<StatisticsMonitoringDto>(2);
		if(tps == null) {
			this.tps.add(null);
		} else {
			this.tps.add(tps);
		}
		tps_modified = true;
		isModified = true;
	}

	/**
	 * Both flags are raised before the removal, just as in the other remove methods.
	 */
	public StatisticsMonitoringDto removeTps(int _index){
		tps_modified = true;
		isModified = true;
		return tps.remove(_index);
	}

	//////////////////////////////////////////////////time
	
	private java.sql.Timestamp time = null;
	/**
	 * Starts true and is only read through isNullableTime.
	 */
	private transient boolean time_nullable = true;
	
	public boolean isNullableTime() { return time_nullable; }

	private transient boolean time_invalidation = false;
	public void setInvalidationTime(boolean invalidation) { this.time_invalidation = invalidation; }
	public boolean isInvalidationTime() { return time_invalidation; }

	private transient boolean time_modified = false;
	/**
	 * Unlike the list fields, this is a plain flag with nothing nested to check.
	 */
	public boolean isModifiedTime() { return time_modified; }
	public void unModifiedTime() { time_modified = false; }
	
	public java.sql.Timestamp getTime(){ return time; }

	/**
	 * Builds a new Date from the millisecond value, so changing the returned Date does not affect
	 * time. Nanoseconds below the millisecond are dropped.
	 */
	public java.util.Date getTimeDate(){
		if(time == null) return null;
		return new java.util.Date(time.getTime());
	}
	/**
	 * A new formatter is made on each call, so no SimpleDateFormat instance is shared between
	 * threads. The pattern uses 24-hour HH, dots as separators, no fraction of a second and the
	 * default time zone.
	 */
	public String getTimeString() {
		if(time == null) return null;
		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy.MM.dd HH.mm.ss"); 
		return df.format(time);
	}
	/**
	 * Gives the same result as getTime(), null included.
	 */
	public java.sql.Timestamp getNvlTime() {
		if(getTime() == null) return null; 
		return getTime();
	}

	
	/**
	 * Stores the caller's Timestamp object itself, not a copy, so later changes to that object
	 * show up here.
	 */
	public void setTime(java.sql.Timestamp time){
		if(time == null) {
			this.time =null;
		} else {
			this.time =time;
		}
		time_modified = true;
		isModified = true;
	}
	
	/**
	 * Chosen by the static type of the argument. A Timestamp passed as a java.util.Date lands here
	 * and is rebuilt from getTime(), keeping milliseconds but not finer nanoseconds.
	 */
	public void setTime(java.util.Date time){
		if(time == null) {
		this.time =null;
		} else {
			this.time =new Timestamp(time.getTime());
		}
		time_modified = true;
		isModified = true;
	}
	
	/**
	 * Takes epoch milliseconds and always stores a non-null value. For example, setTime(1500L)
	 * stores 1.5 seconds after the epoch.
	 */
	public void setTime(long time){
		this.time =new Timestamp(time);
		time_modified = true;
		isModified = true;
	}

	/**
	 * Lowers every field flag and isModified, and calls clearAllIsModified on each non-null list
	 * element so nested flags are reset too. Nullable and invalidation flags are left as they are.
	 */
	public void clearAllIsModified() {
		tpsAvg_modified = false;
		for(int index = 0;index < sizeTpsAvg();index++){
			if(getTpsAvg(index) != null) getTpsAvg(index).clearAllIsModified();
		}
		tpsSum_modified = false;
		for(int index = 0;index < sizeTpsSum();index++){
			if(getTpsSum(index) != null) getTpsSum(index).clearAllIsModified();
		}
		requestCount_modified = false;
		for(int index = 0;index < sizeRequestCount();index++){
			if(getRequestCount(index) != null) getRequestCount(index).clearAllIsModified();
		}
		completeCount_modified = false;
		for(int index = 0;index < sizeCompleteCount();index++){
			if(getCompleteCount(index) != null) getCompleteCount(index).clearAllIsModified();
		}
		queueingCount_modified = false;
		for(int index = 0;index < sizeQueueingCount();index++){
			if(getQueueingCount(index) != null) getQueueingCount(index).clearAllIsModified();
		}
		tps_modified = false;
		for(int index = 0;index < sizeTps();index++){
			if(getTps(index) != null) getTps(index).clearAllIsModified();
		}
		time_modified = false;
		isModified = false;
	}

	/**
	 * Lists only the field flags, in field order. A list whose element changed while its own flag
	 * is false is not named here, although isModifiedX would return true for it.
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(tpsAvg_modified) modifiedFields.add("tpsAvg");
		if(tpsSum_modified) modifiedFields.add("tpsSum");
		if(requestCount_modified) modifiedFields.add("requestCount");
		if(completeCount_modified) modifiedFields.add("completeCount");
		if(queueingCount_modified) modifiedFields.add("queueingCount");
		if(tps_modified) modifiedFields.add("tps");
		if(time_modified) modifiedFields.add("time");
		return modifiedFields;
	}
	
	/**
	 * Reads only the object-wide flag. It ignores element changes and is not lowered by
	 * unModifiedX or clearX.
	 */
	public boolean isModified(){ return isModified; }

	@Override
	public Object clone() {
		// Returns a new object filled by clone(DataObject), so every list is copied one level deep
		// and the copy's change flags end up raised by the add and set calls.
		BulkStatisticsMonitoringDto copyObj = new BulkStatisticsMonitoringDto();
		copyObj.clone(this);
		return copyObj;
	}
	
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _bulkStatisticsMonitoringDto) {
		// The self check is needed. Without it, clearTpsAvg would empty the very list the loop
		// then reads, leaving every list empty.
		if(this == _bulkStatisticsMonitoringDto) return;
		// Any other DataObject subtype makes this cast throw ClassCastException before anything is
		// changed.
		BulkStatisticsMonitoringDto __bulkStatisticsMonitoringDto = (BulkStatisticsMonitoringDto)_bulkStatisticsMonitoringDto;
		
		// Clearing first makes each add index equal the current size, so elements are appended in
		// source order. If the source list is null, this list stays as clearTpsAvg left it: null
		// if it was null, otherwise empty.
		clearTpsAvg();
		for(int index = 0; index < __bulkStatisticsMonitoringDto.sizeTpsAvg(); index++){
			// Each non-null element is replaced by its own clone(), so the two objects do not
			// share list elements; null positions stay null.
			addTpsAvg(index, __bulkStatisticsMonitoringDto.getTpsAvg(index) == null ? null : (MonitoringChartData) __bulkStatisticsMonitoringDto.getTpsAvg(index).clone());
		}
		
		clearTpsSum();
		for(int index = 0; index < __bulkStatisticsMonitoringDto.sizeTpsSum(); index++){
			addTpsSum(index, __bulkStatisticsMonitoringDto.getTpsSum(index) == null ? null : (MonitoringChartData) __bulkStatisticsMonitoringDto.getTpsSum(index).clone());
		}
		
		clearRequestCount();
		for(int index = 0; index < __bulkStatisticsMonitoringDto.sizeRequestCount(); index++){
			addRequestCount(index, __bulkStatisticsMonitoringDto.getRequestCount(index) == null ? null : (MonitoringChartData) __bulkStatisticsMonitoringDto.getRequestCount(index).clone());
		}
		
		clearCompleteCount();
		for(int index = 0; index < __bulkStatisticsMonitoringDto.sizeCompleteCount(); index++){
			addCompleteCount(index, __bulkStatisticsMonitoringDto.getCompleteCount(index) == null ? null : (MonitoringChartData) __bulkStatisticsMonitoringDto.getCompleteCount(index).clone());
		}
		
		clearQueueingCount();
		for(int index = 0; index < __bulkStatisticsMonitoringDto.sizeQueueingCount(); index++){
			addQueueingCount(index, __bulkStatisticsMonitoringDto.getQueueingCount(index) == null ? null : (MonitoringChartData) __bulkStatisticsMonitoringDto.getQueueingCount(index).clone());
		}
		
		clearTps();
		for(int index = 0; index < __bulkStatisticsMonitoringDto.sizeTps(); index++){
			// StatisticsMonitoringDto elements are copied through their own clone(), with the same
			// null handling as the MonitoringChartData lists.
			addTps(index, __bulkStatisticsMonitoringDto.getTps(index) == null ? null : (StatisticsMonitoringDto) __bulkStatisticsMonitoringDto.getTps(index).clone());
		}
		
		// Copies the reference through setTime(Timestamp), so both objects share one Timestamp
		// instance, and time_modified and isModified are raised.
		setTime(__bulkStatisticsMonitoringDto.getTime());
	}

	@Override
	public String toString() {
		// Each list prints as name, then " [", then "(i) : element " for each entry, then "]" and
		// a newline. For example, a list [a, b] gives "tpsAvg [(0) : a (1) : b ]". A null list and
		// an empty list both print "tpsAvg []".
		StringBuilder buffer = new StringBuilder();
		buffer.append("tpsAvg [");
		for(int index = 0;index < sizeTpsAvg();index++){
			// append(Object) uses String.valueOf, so a null element prints as "null" instead of
			// throwing.
			buffer.append("(").append(index).append(") : ").append(getTpsAvg(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("tpsSum [");
		for(int index = 0;index < sizeTpsSum();index++){
			buffer.append("(").append(index).append(") : ").append(getTpsSum(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("requestCount [");
		for(int index = 0;index < sizeRequestCount();index++){
			buffer.append("(").append(index).append(") : ").append(getRequestCount(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("completeCount [");
		for(int index = 0;index < sizeCompleteCount();index++){
			buffer.append("(").append(index).append(") : ").append(getCompleteCount(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("queueingCount [");
		for(int index = 0;index < sizeQueueingCount();index++){
			buffer.append("(").append(index).append(") : ").append(getQueueingCount(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		buffer.append("tps [");
		for(int index = 0;index < sizeTps();index++){
			buffer.append("(").append(index).append(") : ").append(getTps(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		// The Timestamp is appended with its own toString, and "null" is printed when time is
		// unset.
		buffer.append("time : ").append(time).append("\n");
		return buffer.toString();
	}
	
	/**
	 * LinkedHashMap keeps insertion order, so iterating the map gives the fields in declaration
	 * order. The map is static, so all instances share it.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(7);

	static{
		// The static block fills the map once, when the class is initialized. List entries record
		// the element class by its full name as their reference.
		fieldPropertyMap.put("tpsAvg", FieldProperty.builder()
			.setPhysicalName("tpsAvg")
			.setLogicalName("tpsAvg")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.setReference("com.renmeno.proobject.managerops.monitoring.dto.MonitoringChartData")
			.build());
		fieldPropertyMap.put("tpsSum", FieldProperty.builder()
			.setPhysicalName("tpsSum")
			.setLogicalName("tpsSum")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.setReference("com.renmeno.proobject.managerops.monitoring.dto.MonitoringChartData")
			.build());
		fieldPropertyMap.put("requestCount", FieldProperty.builder()
			.setPhysicalName("requestCount")
			.setLogicalName("requestCount")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.setReference("com.renmeno.proobject.managerops.monitoring.dto.MonitoringChartData")
			.build());
		fieldPropertyMap.put("completeCount", FieldProperty.builder()
			.setPhysicalName("completeCount")
			.setLogicalName("completeCount")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.setReference("com.renmeno.proobject.managerops.monitoring.dto.MonitoringChartData")
			.build());
		fieldPropertyMap.put("queueingCount", FieldProperty.builder()
			.setPhysicalName("queueingCount")
			.setLogicalName("queueingCount")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.setReference("com.renmeno.proobject.managerops.monitoring.dto.MonitoringChartData")
			.build());
		fieldPropertyMap.put("tps", FieldProperty.builder()
			.setPhysicalName("tps")
			.setLogicalName("tps")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.setReference("com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto")
			.build());
		// The time entry sets a length and has no array or reference setting, unlike the six list
		// entries.
		fieldPropertyMap.put("time", FieldProperty.builder()
			.setPhysicalName("time")
			.setLogicalName("time")
			.setType(71)
			.setLength(100)
			.setDecimal(-1)
			.build());
	}

	/**
	 * Returns the static map itself, not a copy, so any change made through it is seen by every
	 * instance.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
        return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
	}

	/**
	 * List fields come back as the live list, not an array snapshot, and may be null. time comes
	 * back as the stored Timestamp.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "tpsAvg":
				return getTpsAvgList();
			case "tpsSum":
				return getTpsSumList();
			case "requestCount":
				return getRequestCountList();
			case "completeCount":
				return getCompleteCountList();
			case "queueingCount":
				return getQueueingCountList();
			case "tps":
				return getTpsList();
			case "time":
				return getTime();
			// Any name outside the seven keys, including a different letter case, throws
			// FieldNotFoundException. A null fieldName makes the string switch throw
			// NullPointerException first.
			default:throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * List fields must receive a List, not an array, and time must receive a java.sql.Timestamp,
	 * not a plain Date; otherwise the cast throws ClassCastException. List values go through the
	 * setters, so they replace the elements already present.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// The List casts are unchecked: only the outer List type is verified, so a list holding
		// the wrong element type is accepted here and fails later when an element is read as the
		// declared type. A null arg is accepted and sets the field to null.
		switch (fieldName) {
			case "tpsAvg":
				setTpsAvg((List<MonitoringChartData>)arg);
				break;
			case "tpsSum":
				setTpsSum((List<MonitoringChartData>)arg);
				break;
			case "requestCount":
				setRequestCount((List<MonitoringChartData>)arg);
				break;
			case "completeCount":
				setCompleteCount((List<MonitoringChartData>)arg);
				break;
			case "queueingCount":
				setQueueingCount((List<MonitoringChartData>)arg);
				break;
			case "tps":
				setTps((List<StatisticsMonitoringDto>)arg);
				break;
			case "time":
				setTime((java.sql.Timestamp)arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {
		// Compares only data. Change, nullable and invalidation flags are ignored, so two objects
		// with equal values but different flags are equal.
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		BulkStatisticsMonitoringDto _BulkStatisticsMonitoringDto = (BulkStatisticsMonitoringDto) obj;
		// Null-ness is checked before size, so a null list and an empty list are unequal even
		// though both sizes are 0.
		if ((tpsAvg == null) != (_BulkStatisticsMonitoringDto.getTpsAvgList() == null)) {
			return false;
		} else if (sizeTpsAvg() != _BulkStatisticsMonitoringDto.sizeTpsAvg()) {
			return false;
		} else {
			int n = sizeTpsAvg();
			for (int i = 0; i < n; i++) {
				// Objects.equals treats two null elements as equal and otherwise calls the
				// element's own equals.
				if (!java.util.Objects.equals(getTpsAvg(i), _BulkStatisticsMonitoringDto.getTpsAvg(i)))
					return false;
			}
		}

		if ((tpsSum == null) != (_BulkStatisticsMonitoringDto.getTpsSumList() == null)) {
			return false;
		} else if (sizeTpsSum() != _BulkStatisticsMonitoringDto.sizeTpsSum()) {
			return false;
		} else {
			int n = sizeTpsSum();
			for (int i = 0; i < n; i++) {
				if (!java.util.Objects.equals(getTpsSum(i), _BulkStatisticsMonitoringDto.getTpsSum(i)))
					return false;
			}
		}

		if ((requestCount == null) != (_BulkStatisticsMonitoringDto.getRequestCountList() == null)) {
			return false;
		} else if (sizeRequestCount() != _BulkStatisticsMonitoringDto.sizeRequestCount()) {
			return false;
		} else {
			int n = sizeRequestCount();
			for (int i = 0; i < n; i++) {
				if (!java.util.Objects.equals(getRequestCount(i), _BulkStatisticsMonitoringDto.getRequestCount(i)))
					return false;
			}
		}

		if ((completeCount == null) != (_BulkStatisticsMonitoringDto.getCompleteCountList() == null)) {
			return false;
		} else if (sizeCompleteCount() != _BulkStatisticsMonitoringDto.sizeCompleteCount()) {
			return false;
		} else {
			int n = sizeCompleteCount();
			for (int i = 0; i < n; i++) {
				if (!java.util.Objects.equals(getCompleteCount(i), _BulkStatisticsMonitoringDto.getCompleteCount(i)))
					return false;
			}
		}

		if ((queueingCount == null) != (_BulkStatisticsMonitoringDto.getQueueingCountList() == null)) {
			return false;
		} else if (sizeQueueingCount() != _BulkStatisticsMonitoringDto.sizeQueueingCount()) {
			return false;
		} else {
			int n = sizeQueueingCount();
			for (int i = 0; i < n; i++) {
				if (!java.util.Objects.equals(getQueueingCount(i), _BulkStatisticsMonitoringDto.getQueueingCount(i)))
					return false;
			}
		}

		if ((tps == null) != (_BulkStatisticsMonitoringDto.getTpsList() == null)) {
			return false;
		} else if (sizeTps() != _BulkStatisticsMonitoringDto.sizeTps()) {
			return false;
		} else {
			int n = sizeTps();
			for (int i = 0; i < n; i++) {
				if (!java.util.Objects.equals(getTps(i), _BulkStatisticsMonitoringDto.getTps(i)))
					return false;
			}
		}

		// Timestamp equality includes nanoseconds, so two values that differ below the millisecond
		// are unequal.
		if (time == null) {
			if (_BulkStatisticsMonitoringDto.getTime() != null)
				return false;
		} else if (!time.equals(_BulkStatisticsMonitoringDto.getTime()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Uses the usual 31-based mix over the same seven fields that equals compares. For
		// example, with all fields null the result is 31^7 as an int.
		final int prime = 31;
		int result = 1;
		// List.hashCode combines the element hash codes in order. A null list adds 0 while an
		// empty list adds 1, which matches equals keeping the two apart.
		result = prime * result + ((tpsAvg == null) ? 0 : tpsAvg.hashCode());
		result = prime * result + ((tpsSum == null) ? 0 : tpsSum.hashCode());
		result = prime * result + ((requestCount == null) ? 0 : requestCount.hashCode());
		result = prime * result + ((completeCount == null) ? 0 : completeCount.hashCode());
		result = prime * result + ((queueingCount == null) ? 0 : queueingCount.hashCode());
		result = prime * result + ((tps == null) ? 0 : tps.hashCode());
		result = prime * result + ((time == null) ? 0 : time.hashCode());

		return result;
	}

	@Override
	public void clear() {
		// Sets the fields to null rather than emptying them. Because the lists are already null
		// when clearAllIsModified runs, its loops do nothing and the dropped elements keep their
		// own flags.
		tpsAvg = null;
		tpsSum = null;
		requestCount = null;
		completeCount = null;
		queueingCount = null;
		tps = null;
		time = null;
		// Run last so that every field flag and isModified end up false after the values are gone.
		clearAllIsModified();
	}

	/**
	 * defaultWriteObject writes only the non-transient fields: the six lists and time. The change,
	 * nullable and invalidation flags are not written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
	
}
