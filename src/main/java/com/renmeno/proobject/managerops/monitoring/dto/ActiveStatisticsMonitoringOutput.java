/*
 * Holds one monitoring snapshot: five long totals (request, complete and queueing counts, TPS sum,
 * TPS average), a timestamp, and a list of StatisticsMonitoringDto entries for the individual
 * kinds. Every setter stores the value and then raises two flags: the field's own modified flag
 * and the object-wide isModified flag. clearAllIsModified resets these flags, including those
 * inside the list entries, and getIsModifiedField reports which field flags are set. The
 * name-keyed get and set methods and the static fieldPropertyMap give generic access by field
 * name. clone copies values through the setters and clones each entry, so a fresh copy starts out
 * marked modified.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 dto_comment :
 -트랜잭션 별 합 (요청/진행)
*/

@DataObject
public class ActiveStatisticsMonitoringOutput extends com.renmeno.proobject.model.dataobject.DataObject{

	/**
	 * Returned by getDtoLogicalName. It equals the class's simple name.
	 */
	private static final String DTO_LOGICAL_NAME = "ActiveStatisticsMonitoringOutput" ;

    @Override
    public String getDtoLogicalName() {
        return DTO_LOGICAL_NAME ;
    }

	//----------------------------------------------------------------
	// Define default serialVersionUID

	private static final long serialVersionUID = 1L;

	//----------------------------------------------------------------
	// Use Modified Flag for SafeMode DTO

	// DTO Modified Flag
	private transient boolean isModified = false;

	//----------------------------------------------------------------
	// Field Definition

	//-------------------------------------------------
	// Property [요청/진행 count 합] requestCountSum Definition

	private long requestCountSum ;

	/**
	 * Nothing in this class assigns this flag after its initializer. A primitive long cannot hold
	 * null, so the numeric fields report false.
	 */
	private transient boolean requestCountSum_nullable = false;

	public boolean isNullableRequestCountSum() {

		return requestCountSum_nullable;
	}

	// Invalidation Flag
	private transient boolean requestCountSum_invalidation = false;

	/**
	 * Only stores the flag, which isInvalidationRequestCountSum reads back. It does not change any
	 * modified flag or the stored value.
	 */
	public void setInvalidationRequestCountSum(boolean invalidation) {

		this.requestCountSum_invalidation = invalidation;
	}

	public boolean isInvalidationRequestCountSum() {

		return this.requestCountSum_invalidation;
	}

	/**
	 * All three setRequestCountSum overloads set this flag, and so does clone. It is cleared only
	 * by unModifiedRequestCountSum and clearAllIsModified.
	 */
	private transient boolean requestCountSum_modified = false;

	public boolean isModifiedRequestCountSum() {

		return this.requestCountSum_modified;
	}

	/**
	 * Clears only this field's flag. The object-wide isModified stays true, so isModified() can
	 * still return true while getIsModifiedField no longer lists requestCountSum.
	 */
	public void unModifiedRequestCountSum() {

		this.requestCountSum_modified = false;
	}

	

 
	
	/**
	 * [요청/진행 count 합].<br>
	 *
	 * @return  long
	 */
	
	public long getRequestCountSum() {
		return this.requestCountSum;
	}
	
	/**
	 * The flags are raised even when the new value equals the old one. Storing 0 over 0 still
	 * marks the field modified.
	 */
	public void setRequestCountSum(long requestCountSum) {
		this.requestCountSum = requestCountSum;
		this.requestCountSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [요청/진행 count 합].<br>
	 *
	 * @param   requestCountSum request count sum
	 */
	
	public void setRequestCountSum(Long requestCountSum) {
		// A null Long stores 0, so after the call a null input cannot be told apart from an
		// explicit zero.
		if ( requestCountSum == null ) {
			this.requestCountSum = 0;
		} 
		else {
			this.requestCountSum = requestCountSum;
		}
		this.requestCountSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [요청/진행 count 합].<br>
	 *
	 * @param   requestCountSum request count sum
	 */
	
	public void setRequestCountSum(String requestCountSum) {

		// For example, "42" stores 42, while null or "" stores 0. Text such as "4.2" or " 42"
		// makes Long.parseLong throw NumberFormatException before the flags are set, so the old
		// value and flags remain.
		if ( requestCountSum != null && !(requestCountSum.length() == 0) ) {

			this.requestCountSum = Long.parseLong(requestCountSum);
		} else {
			this.requestCountSum = 0;
		}

		this.requestCountSum_modified = true;
		isModified = true;
	}




	//-------------------------------------------------
	// Property [완료 count 합] completeCountSum Definition

	private transient boolean completeCountSum_nullable = false;

	public boolean isNullableCompleteCountSum() {

		return completeCountSum_nullable;
	}

	// Invalidation Flag
	private transient boolean completeCountSum_invalidation = false;

	public void setInvalidationCompleteCountSum(boolean invalidation) {

		this.completeCountSum_invalidation = invalidation;
	}

	public boolean isInvalidationCompleteCountSum() {

		return this.completeCountSum_invalidation;
	}

	/**
	 * Raised by every setCompleteCountSum overload and by clone. It is reset by
	 * unModifiedCompleteCountSum and clearAllIsModified.
	 */
	private transient boolean completeCountSum_modified = false;

	public boolean isModifiedCompleteCountSum() {

		return this.completeCountSum_modified;
	}

	/**
	 * Like the other unModified methods, this leaves the object-wide isModified untouched.
	 */
	public void unModifiedCompleteCountSum() {

		this.completeCountSum_modified = false;
	}

	private long completeCountSum ;

	/**
	 * [완료 count 합].<br>
	 *
	 * @return  long
	 */
	public long getCompleteCountSum() {
		return this.completeCountSum;
	}
	
	public void setCompleteCountSum(long completeCountSum) {
		this.completeCountSum = completeCountSum;
		this.completeCountSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [완료 count 합].<br>
	 *
	 * @param   completeCountSum complete count
	 */
	
	public void setCompleteCountSum(Long completeCountSum) {
		// null maps to 0, the same rule as setRequestCountSum(Long).
		if ( completeCountSum == null ) {
			this.completeCountSum = 0;
		} else {
			this.completeCountSum = completeCountSum;
		}
		this.completeCountSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [완료 count 합].<br>
	 *
	 * @param  completeCountSum complete count
	 */
	public void setCompleteCountSum(String completeCountSum) {

		// "7" stores 7 and an empty string stores 0. Non-numeric text throws NumberFormatException
		// before any flag changes.
		if ( completeCountSum != null && !(completeCountSum.length() == 0) ) {
			this.completeCountSum = Long.parseLong(completeCountSum);
		} else {
			this.completeCountSum = 0;
		}

		this.completeCountSum_modified = true;
		isModified = true;
	}



	//-------------------------------------------------
	// Property [진행 count 합] queueingCountSum Definition

	private transient boolean queueingCountSum_nullable = false;

	public boolean isNullableQueueingCountSum() {

		return queueingCountSum_nullable;
	}

	// Invalidation Flag
	private transient boolean queueingCountSum_invalidation = false;

	public void setInvalidationQueueingCountSum(boolean invalidation) {

		this.queueingCountSum_invalidation = invalidation;
	}

	public boolean isInvalidationQueueingCountSum() {

		return this.queueingCountSum_invalidation;
	}

	/**
	 * Raised by every setQueueingCountSum overload and by clone. It is cleared by
	 * unModifiedQueueingCountSum or clearAllIsModified.
	 */
	private transient boolean queueingCountSum_modified = false;

	public boolean isModifiedQueueingCountSum() {

		return this.queueingCountSum_modified;
	}

	public void unModifiedQueueingCountSum() {

		this.queueingCountSum_modified = false;
	}

	private long queueingCountSum ;

	/**
	 * [진행 count 합].<br>
	 *
	 * @return  long
	 */
	public long getQueueingCountSum() {
		return this.queueingCountSum;
	}

	public void setQueueingCountSum(long queueingCountSum) {
		this.queueingCountSum = queueingCountSum;
		this.queueingCountSum_modified = true;
		isModified = true;
	}
	
	/**
	 * [진행 count 합].<br>
	 *
	 * @param  queueingCountSum queue count
	 */
	
	public void setQueueingCountSum(Long queueingCountSum) {
		// A null argument stores 0 rather than keeping the previous value.
		if ( queueingCountSum == null ) {
			this.queueingCountSum = 0;
		} else {
			this.queueingCountSum = queueingCountSum;
		}
		this.queueingCountSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [진행 count 합].<br>
	 *
	 * @param  queueingCountSum queue count
	 */
	
	public void setQueueingCountSum(String queueingCountSum) {

		// Parsed with Long.parseLong, so a leading sign is accepted: "-3" stores -3. Whitespace or
		// decimals throw before the flags are touched.
		if ( queueingCountSum != null && !(queueingCountSum.length() == 0) ) {
			this.queueingCountSum = Long.parseLong(queueingCountSum);
		} else {
			this.queueingCountSum = 0;
		}

		this.queueingCountSum_modified = true;
		isModified = true;
	}




	//-------------------------------------------------
	// Property [TPS 합] tpsSum Definition

	private transient boolean tpsSum_nullable = false;

	public boolean isNullableTpsSum() {

		return tpsSum_nullable;
	}

	// Invalidation Flag
	private transient boolean tpsSum_invalidation = false;

	public void setInvalidationTpsSum(boolean invalidation) {

		this.tpsSum_invalidation = invalidation;
	}

	public boolean isInvalidationTpsSum() {

		return this.tpsSum_invalidation;
	}

	/**
	 * Raised by every setTpsSum overload and by clone. It is cleared by unModifiedTpsSum or
	 * clearAllIsModified.
	 */
	private transient boolean tpsSum_modified = false;

	public boolean isModifiedTpsSum() {

		return this.tpsSum_modified;
	}

	public void unModifiedTpsSum() {

		this.tpsSum_modified = false;
	}
	
	private long tpsSum ;
 
	/**
	 * [TPS 합].<br>
	 *
	 * @return  long
	 */
	public long getTpsSum() {
		return this.tpsSum;
	}

	public void setTpsSum(long tpsSum) {
		this.tpsSum = tpsSum;
		this.tpsSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [TPS 합].<br>
	 *
	 * @param   tpsSum
	 */
	
	public void setTpsSum(Long tpsSum) {
		// null is treated as 0, as with the count fields.
		if ( tpsSum == null ) {
			this.tpsSum = 0;
		} else {
			this.tpsSum = tpsSum;
		}
		this.tpsSum_modified = true;
		isModified = true;
	}

	
	/**
	 * [TPS 합].<br>
	 *
	 * @param tpsSum 
	 */
	
	public void setTpsSum(String tpsSum) {

		// Only whole numbers parse. "12.5" throws NumberFormatException, because the field is a
		// long, and the old value and flags are kept.
		if ( tpsSum != null && !(tpsSum.length() == 0) ) {
			this.tpsSum = Long.parseLong(tpsSum);
		} else {
			this.tpsSum = 0;
		}

		this.tpsSum_modified = true;
		isModified = true;
	}



	//-------------------------------------------------
	// Property [평균 TPS] tpsAverage Definition

	private transient boolean tpsAverage_nullable = false;

	public boolean isNullableTpsAverage() {

		return tpsAverage_nullable;
	}

	// Invalidation Flag
	private transient boolean tpsAverage_invalidation = false;

	public void setInvalidationTpsAverage(boolean invalidation) {

		this.tpsAverage_invalidation = invalidation;
	}

	public boolean isInvalidationTpsAverage() {

		return this.tpsAverage_invalidation;
	}

	/**
	 * Raised by every setTpsAverage overload and by clone. It is cleared by unModifiedTpsAverage
	 * or clearAllIsModified.
	 */
	private transient boolean tpsAverage_modified = false;

	public boolean isModifiedTpsAverage() {

		return this.tpsAverage_modified;
	}

	public void unModifiedTpsAverage() {

		this.tpsAverage_modified = false;
	}

	 
	/**
	 * Stored as a long, so an average held here has no fractional part. Whatever computes it must
	 * round or truncate before calling a setter.
	 */
	private long tpsAverage ;

	/**
	 * [평균 TPS].<br>
	 *
	 * @return  long
	 */
	
	public long getTpsAverage() {
		return this.tpsAverage;
	}

	public void setTpsAverage(long tpsAverage) {
		this.tpsAverage = tpsAverage;
		this.tpsAverage_modified = true;
		isModified = true;
	}

	
	/**
	 * [평균 TPS].<br>
	 *
	 * @param tpsAverage average tps
	 */
	
	public void setTpsAverage(Long tpsAverage) {
		// null stores 0, so a missing average reads back as zero.
		if ( tpsAverage == null ) {
			this.tpsAverage = 0;
		} else {
			this.tpsAverage = tpsAverage;
		}
		this.tpsAverage_modified = true;
		isModified = true;
	}

	
	/**
	 * [평균 TPS].<br>
	 *
	 * @param  tpsAverage average tps
	 */
	
	public void setTpsAverage(String tpsAverage) {

		// A value such as "3.7" cannot be stored here and throws NumberFormatException. Empty or
		// null text stores 0.
		if ( tpsAverage != null && !(tpsAverage.length() == 0) ) {
			this.tpsAverage = Long.parseLong(tpsAverage);
		} else {
			this.tpsAverage = 0;
		}

		this.tpsAverage_modified = true;
		isModified = true;
	}




	//-------------------------------------------------
	// Property [시간] Time Definition

	private java.sql.Timestamp time = null ;
	
	// Nullable Flag
	private transient boolean time_nullable = true;

	/**
	 * Unlike the numeric fields, this flag starts true, because the Timestamp reference can hold
	 * null. Nothing in this class changes it afterwards.
	 */
	public boolean isNullableTime() {

		return time_nullable;
	}

	// Invalidation Flag
	private transient boolean time_invalidation = false;

	public void setInvalidationTime(boolean invalidation) {

		this.time_invalidation = invalidation;
	}

	public boolean isInvalidationTime() {

		return this.time_invalidation;
	}

	/**
	 * Raised by every setTime overload and by clone. It is cleared by unModifiedTime or
	 * clearAllIsModified.
	 */
	private transient boolean time_modified = false;

	public boolean isModifiedTime() {

		return this.time_modified;
	}

	public void unModifiedTime() {

		this.time_modified = false;
	}



	public java.sql.Timestamp getTime()
	{
		return time;
	}

	/**
	 * Builds a new Date from the millisecond value. Changes to the returned Date do not affect the
	 * stored Timestamp.
	 */
	public java.util.Date getTimeDate() {
		if ( this.time == null ) return null ;
		return new java.util.Date( time.getTime() );
	}

	/**
	 * A new SimpleDateFormat is built on each call, using the default time zone. The pattern
	 * separates both the date parts and the time parts with dots and uses 24-hour hours, and the
	 * result has no fractional seconds.
	 */
	public String getTimeString() {
		if ( this.time == null ) return null ;
		SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
		return df.format(time);
	}
	
	/**
	 * Returns the same value as getTime in both branches: null when unset, otherwise the held
	 * Timestamp.
	 */
	public java.sql.Timestamp getNvlTime()
	{
		if ( this.getTime() == null ) return null ;
		return getTime();
	}

	/**
	 * Keeps the caller's Timestamp reference itself. A later setTime or setNanos by the caller on
	 * that object shows up in this DTO.
	 */
	public void setTime(java.sql.Timestamp time)
	{
		if( time == null ){
			this.time = null;
		}else{
			this.time = time;
		}

		this.time_modified = true;
		isModified = true;
	}

	/**
	 * A java.util.Date is converted to a new Timestamp with the same millisecond value. null
	 * clears the field, and the modified flags are raised either way.
	 */
	public void setTime(java.util.Date time)
	{
		if ( time == null ) {
			this.time = null;
		} else {
			this.time = new java.sql.Timestamp(time.getTime());
		}
		this.time_modified = true;
		isModified = true;
	}

	/**
	 * The argument is milliseconds since the epoch, so this overload always leaves a non-null
	 * time. For example, 0 gives the epoch instant.
	 */
	public void setTime(long time)
	{
		this.time =  new java.sql.Timestamp(time) ;
		this.time_modified = true;
		isModified = true;
	}



	//-------------------------------------------------
	// Property [종류별] StatisticsMonitoringDtos Definition

	private java.util.List <StatisticsMonitoringDto>  StatisticsMonitoringDtos = null ;
	
	/**
	 * Returns the live list, or null when it was never created. Edits made through the returned
	 * list bypass every modified flag.
	 */
	public List<StatisticsMonitoringDto> getStatisticsMonitoringDtosList() {
		return StatisticsMonitoringDtos;
	}
	
	/**
	 * Starts true because the list reference may be null. Nothing in this class reassigns it.
	 */
	private transient boolean StatisticsMonitoringDtos_nullable = true;

	public boolean isNullableStatisticsMonitoringDtos() {
		return StatisticsMonitoringDtos_nullable;
	}

	// Invalidation Flag
	private transient boolean StatisticsMonitoringDtos_invalidation = false;

	public void setInvalidationStatisticsMonitoringDtos(boolean invalidation) {
		this.StatisticsMonitoringDtos_invalidation = invalidation;
	}

	public boolean isInvalidationStatisticsMonitoringDtos() {
		return this.StatisticsMonitoringDtos_invalidation;
	}

	/**
	 * Set by setStatisticsMonitoringDtos, by add, by remove, and by create or fill when they add
	 * entries. clear resets it.
	 */
	private transient boolean StatisticsMonitoringDtos_modified = false;

	/**
	 * True when either the list's own flag is set or any non-null entry reports isModified(). An
	 * entry edited directly through getStatisticsMonitoringDtos(i) therefore still counts, even
	 * though this object's isModified stays false.
	 */
	public boolean isModifiedStatisticsMonitoringDtos() {
		if ( this.StatisticsMonitoringDtos_modified ) {return true;}

		for (int index = 0; index < this.sizeStatisticsMonitoringDtos(); index++) {
			if ( this.getStatisticsMonitoringDtos(index) != null && this.getStatisticsMonitoringDtos(index).isModified() ) {return true;}
		}
		return false;
	}

	/**
	 * Clears only the list flag, not the entries' flags. isModifiedStatisticsMonitoringDtos can
	 * still return true afterwards if an entry is modified.
	 */
	public void unModifiedStatisticsMonitoringDtos() {
		this.StatisticsMonitoringDtos_modified = false;
	}


	/**
	 * Empties the existing list in place, so a list obtained earlier from
	 * getStatisticsMonitoringDtosList becomes empty too. A null list stays null, and isModified is
	 * not changed.
	 */
	public void clearStatisticsMonitoringDtos() {
		if( this.StatisticsMonitoringDtos != null )
			this.StatisticsMonitoringDtos.clear();

		this.StatisticsMonitoringDtos_modified = false;
	}

	/**
	 * Every assignment of a new list in this class creates an ArrayList, which lets the else
	 * branch cast to ArrayList. It only reserves room and never changes the size.
	 */
	public void ensureCapacityStatisticsMonitoringDtos(int minCapacity) {

		if( this.StatisticsMonitoringDtos == null ){
			this.StatisticsMonitoringDtos = new java.util.ArrayList<com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto>(minCapacity);
		}
		else {
			((java.util.ArrayList<com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto>)this.StatisticsMonitoringDtos).ensureCapacity(minCapacity);
		}
	}


	/**
	 * Creates the list if it is null. It pads with new empty entries
	 * up to _size and never shrinks: with size 2 and _size 5, three entries are added. Only the
	 * list flag is set, not isModified.
	 */
	public void createStatisticsMonitoringDtos(int _size) {
		this.ensureCapacityStatisticsMonitoringDtos(_size);
		for (int i = this.StatisticsMonitoringDtos.size(); i < _size; i++) {
			this.StatisticsMonitoringDtos.add(new com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto());
			this.StatisticsMonitoringDtos_modified = true;
		}
	}

	/**
	 * Makes _index a valid position. With 1 entry and _index 3, it adds new entries at 1, 2 and 3,
	 * giving size 4. It returns this for chaining and does not set isModified.
	 */
	public com.renmeno.proobject.managerops.monitoring.dto.ActiveStatisticsMonitoringOutput fillStatisticsMonitoringDtos(int _index) {
		this.ensureCapacityStatisticsMonitoringDtos(_index + 1);

		for (int i = this.sizeStatisticsMonitoringDtos(); i < _index + 1; i++) {
			this.StatisticsMonitoringDtos.add(i, new com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto()) ;
			this.StatisticsMonitoringDtos_modified = true;
		}
		return this;
	}


	/**
	 * A null list counts as size 0. This lets the loops in isModifiedStatisticsMonitoringDtos,
	 * clearAllIsModified, clone, toString and equals run on a never-created list.
	 */
	public int sizeStatisticsMonitoringDtos() {
		if ( this.StatisticsMonitoringDtos == null ) {
			return 0;
		} else {
			return this.StatisticsMonitoringDtos.size();
		}
	}


	/**
	 * 종류별.<br>
	 *
	 * @return  com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto[]

	 */
	public StatisticsMonitoringDto[] getStatisticsMonitoringDtos() {
		// Returns a new array, but the entries in it are the same objects as in the list. A null
		// list gives null, and an empty list gives a zero-length array.
		if ( this.StatisticsMonitoringDtos == null )
			return null;
		else
			return this.StatisticsMonitoringDtos.toArray(new com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto[this.StatisticsMonitoringDtos.size()]);
	}


	/**
	 * 종류별.<br>
	 *
	 * @param   _index 종류별 List index
	 * @return  com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto
	 */
	
	public StatisticsMonitoringDto getStatisticsMonitoringDtos(int _index) {
		// Throws NullPointerException if the list is null and IndexOutOfBoundsException when
		// _index is not below the size. fillStatisticsMonitoringDtos can be called first to grow
		// the list.
		return this.StatisticsMonitoringDtos.get(_index);
	}
	
	
	/**
	 * The held list is replaced by a new list holding the given entries, so old entries are not
	 * kept. A null argument drops the list and still marks the field modified.
	 */
	public void setStatisticsMonitoringDtos(java.util.List<com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto> StatisticsMonitoringDtos) {
		if ( StatisticsMonitoringDtos == null ) {
			this.StatisticsMonitoringDtos = null;
		} else {

			// Dropping the reference first makes ensureCapacity build a fresh ArrayList sized to
			// the input. The entries are the caller's objects, not clones, so later edits to them
			// show here.
			this.StatisticsMonitoringDtos = null;
			this.ensureCapacityStatisticsMonitoringDtos(StatisticsMonitoringDtos.size());
			for (int i = 0, n = StatisticsMonitoringDtos.size(); i < n; i++) {
				if ( StatisticsMonitoringDtos.get(i) == null )
					this.StatisticsMonitoringDtos.add(null);
				else
					this.StatisticsMonitoringDtos.add(StatisticsMonitoringDtos.get(i));
			}

		}
		this.StatisticsMonitoringDtos_modified = true;
		isModified = true;
	}

	/**
	 * Same replacing rule as the List overload: with 2 entries held and a 3-element array passed
	 * in, the list ends with 3 entries.
	 */
	public void setStatisticsMonitoringDtos(StatisticsMonitoringDto[] StatisticsMonitoringDtos) {
		if ( StatisticsMonitoringDtos == null ) {
			this.StatisticsMonitoringDtos = null;
		} else {
			this.StatisticsMonitoringDtos = null;
			this.ensureCapacityStatisticsMonitoringDtos(StatisticsMonitoringDtos.length);
			for (int i = 0, n = StatisticsMonitoringDtos.length; i < n; i++) {
				if ( StatisticsMonitoringDtos[i] == null )
					this.StatisticsMonitoringDtos.add(null);
				else
					this.StatisticsMonitoringDtos.add(StatisticsMonitoringDtos[i]);
			}
		}
		this.StatisticsMonitoringDtos_modified = true;
		isModified = true;
	}

	/**
	 * The list must already exist, and _index must be below its size. The size does not change,
	 * and the entry at that position is replaced.
	 */
	public void setStatisticsMonitoringDtos(int _index, StatisticsMonitoringDto StatisticsMonitoringDtos) {
		if ( StatisticsMonitoringDtos == null )
			this.StatisticsMonitoringDtos.set(_index, null);
		else 
			this.StatisticsMonitoringDtos.set(_index, StatisticsMonitoringDtos);
		this.StatisticsMonitoringDtos_modified = true;
		isModified = true;
	}

	/**
	 * Creates a list of capacity 2 when none exists. _index may range from 0 to the current size,
	 * and later entries shift right, so adding at 0 to a list of size 2 gives size 3.
	 */
	public void addStatisticsMonitoringDtos(int _index, StatisticsMonitoringDto StatisticsMonitoringDtos) {
		if ( this.StatisticsMonitoringDtos == null) this.StatisticsMonitoringDtos = new java.util.ArrayList<com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto>(2);
		if ( StatisticsMonitoringDtos == null ) {
			this.StatisticsMonitoringDtos.add(_index, null);
		} else {
			this.StatisticsMonitoringDtos.add(_index, StatisticsMonitoringDtos);
		}
		this.StatisticsMonitoringDtos_modified = true;
		isModified = true;
	}

	/**
	 * Appends at the end, creating the list on first use. A null entry is stored as null.
	 */
	public void addStatisticsMonitoringDtos(StatisticsMonitoringDto StatisticsMonitoringDtos) {
		if ( this.StatisticsMonitoringDtos == null) this.StatisticsMonitoringDtos = new java.util.ArrayList<com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto>(2);
		if ( StatisticsMonitoringDtos == null ) {
			this.StatisticsMonitoringDtos.add(null);
		} else {
			this.StatisticsMonitoringDtos.add(StatisticsMonitoringDtos);
		}
		this.StatisticsMonitoringDtos_modified = true;
		isModified = true;
	}

	/**
	 * Both flags are set before the removal, so they are already true if remove throws for a null
	 * list or a bad index. On success it returns the removed entry and shifts later entries left.
	 */
	public StatisticsMonitoringDto removeStatisticsMonitoringDtos(int _index) {
		this.StatisticsMonitoringDtos_modified = true;
		isModified = true;
		return this.StatisticsMonitoringDtos.remove(_index);
	}





	//----------------------------------------------------------------
	// clearAllIsModified

	/**
	 * clearAllIsModified.<br>
	 * clearAllIsModified [요청/진행 count 합] RequestCountSum
	 * clearAllIsModified [완료 count 합] CompleteCountSum
	 * clearAllIsModified [진행 count 합] QueueingCountSum
	 * clearAllIsModified [TPS 합] TpsSum
	 * clearAllIsModified [평균 TPS] TpsAverage
	 * clearAllIsModified [시간] Time 
	 * clearAllIsModified [종류별] StatisticsMonitoringDtos
	 */
	public void clearAllIsModified() {
		requestCountSum_modified = false;
		completeCountSum_modified = false;
		queueingCountSum_modified = false;
		tpsSum_modified = false;
		tpsAverage_modified = false;
		time_modified = false;
		StatisticsMonitoringDtos_modified = false;
		// Recurses into every non-null entry. After this call, isModifiedStatisticsMonitoringDtos
		// returns false until something is changed again.
		for (int index = 0; index < this.sizeStatisticsMonitoringDtos(); index++) {
			if ( this.getStatisticsMonitoringDtos(index) != null ) {
				this.getStatisticsMonitoringDtos(index).clearAllIsModified();
			}
		}

		// Reset last, together with the field flags, so isModified() and getIsModifiedField agree
		// right after this call.
		this.isModified = false;
	}

	/**
	 * 필드별로 isModified된 필드명을 리턴
	 */
	public java.util.List<String> getIsModifiedField() {
		// Names come out in declaration order. The list reports only its own flag, so an entry
		// modified directly does not add "StatisticsMonitoringDtos" here.
		java.util.List<String> modifiedFields = new java.util.ArrayList<String>();
		if ( requestCountSum_modified ) modifiedFields.add("requestCountSum");
		if ( completeCountSum_modified ) modifiedFields.add("completeCountSum");
		if ( queueingCountSum_modified ) modifiedFields.add("queueingCountSum");
		if ( tpsSum_modified ) modifiedFields.add("tpsSum");
		if ( tpsAverage_modified ) modifiedFields.add("tpsAverage");
		if ( time_modified ) modifiedFields.add("time");
		if ( StatisticsMonitoringDtos_modified ) modifiedFields.add("StatisticsMonitoringDtos");
		

		return modifiedFields;
	}

	/**
	 * This is the object-wide flag that the setters raise. Changes made inside list entries or
	 * through the live list do not set it.
	 */
	public boolean isModified() {

		return this.isModified;
	}


	//----------------------------------------------------------------
	// Clone Type DTO

	@Override
	public Object clone() {
		// Builds a fresh instance and copies into it with clone(DataObject), so the copy's
		// modified flags come out true.
		ActiveStatisticsMonitoringOutput copyObj = new ActiveStatisticsMonitoringOutput();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _activeStatisticsMonitoringOutput) {
		// Copying an object into itself would clear its own list before reading it, so this case
		// returns with no changes.
		if ( this == _activeStatisticsMonitoringOutput ) return;
		// Passing any other DataObject type throws ClassCastException.
		ActiveStatisticsMonitoringOutput __activeStatisticsMonitoringOutput = (ActiveStatisticsMonitoringOutput)_activeStatisticsMonitoringOutput;
		// Each value goes through a setter, which leaves every scalar field flag and isModified
		// true on the target.
		this.setRequestCountSum( __activeStatisticsMonitoringOutput.getRequestCountSum() );
		this.setCompleteCountSum( __activeStatisticsMonitoringOutput.getCompleteCountSum() );
		this.setQueueingCountSum( __activeStatisticsMonitoringOutput.getQueueingCountSum() );
		this.setTpsSum( __activeStatisticsMonitoringOutput.getTpsSum() );
		this.setTpsAverage( __activeStatisticsMonitoringOutput.getTpsAverage() );
		// Shares the same Timestamp object as the source, unlike the list entries, which are
		// cloned.
		this.setTime( __activeStatisticsMonitoringOutput.getTime() );			
		// The list is cleared first so the source entries are not appended after old ones. clear
		// resets the list flag, and only the add calls below raise it again.
		this.clearStatisticsMonitoringDtos();
		for( int index = 0; index < __activeStatisticsMonitoringOutput.sizeStatisticsMonitoringDtos(); index++ ) {
			// Each non-null entry is copied by its own clone(), and null entries stay null. If the
			// source has no entries, the target's list is left as clear left it: empty, or null if
			// it never existed.
			this.addStatisticsMonitoringDtos(index, __activeStatisticsMonitoringOutput.getStatisticsMonitoringDtos(index) == null ? null : (com.renmeno.proobject.managerops.monitoring.dto.StatisticsMonitoringDto) __activeStatisticsMonitoringOutput.getStatisticsMonitoringDtos(index).clone() );
		}


	}

	@Override
	public String toString() {
		// Prints one "name : value" line per scalar field. The list follows as "(index) : entry"
		// pairs inside brackets on a single line.
		StringBuilder buffer = new StringBuilder();
		buffer.append("requestCountSum : ").append(this.requestCountSum).append("\n");
		buffer.append("completeCountSum : ").append(this.completeCountSum).append("\n");
		buffer.append("queueingCountSum : ").append(this.queueingCountSum).append("\n");
		buffer.append("tpsSum : ").append(this.tpsSum).append("\n");
		buffer.append("tpsAverage : ").append(this.tpsAverage).append("\n");
		buffer.append("time : ").append(this.time).append("\n");
		buffer.append("StatisticsMonitoringDtos" + " [");
		for( int index = 0; index < sizeStatisticsMonitoringDtos(); index++ ) {
			// Each entry is rendered through its own toString; a null entry prints as "null".
			buffer.append("(").append(index).append(") : ").append(getStatisticsMonitoringDtos(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}


	/**
	 * A LinkedHashMap keeps the fields in declaration order. This single static map is shared by
	 * all instances and handed out directly by both getters, so a change by any caller affects
	 * every instance.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(7 );
	static {
			fieldPropertyMap.put("requestCountSum", FieldProperty.builder().setPhysicalName("requestCountSum").setLogicalName("requestCountSum").setType(131).setLength(100).setDecimal(-1).build());
			fieldPropertyMap.put("completeCountSum", FieldProperty.builder().setPhysicalName("completeCountSum").setLogicalName("completeCountSum").setType(131).setLength(100).setDecimal(-1).build());
			fieldPropertyMap.put("queueingCountSum", FieldProperty.builder().setPhysicalName("queueingCountSum").setLogicalName("queueingCountSum").setType(131).setLength(100).setDecimal(-1).build());
			fieldPropertyMap.put("tpsSum", FieldProperty.builder().setPhysicalName("tpsSum").setLogicalName("tpsSum").setType(131).setLength(256).setDecimal(-1).build());
			fieldPropertyMap.put("tpsAverage", FieldProperty.builder().setPhysicalName("tpsAverage").setLogicalName("tpsAverage").setType(131).setLength(256).setDecimal(-1).build());
			fieldPropertyMap.put("time", FieldProperty.builder().setPhysicalName("time").setLogicalName("time").setType(71).setLength(100).setDecimal(-1).build());
			fieldPropertyMap.put("StatisticsMonitoringDtos", FieldProperty.builder().setPhysicalName("StatisticsMonitoringDtos").setLogicalName("StatisticsMonitoringDtos").setType(2).setDecimal(-1).setArray("2").build());

		}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	
	/**
	 * Keys are case-sensitive and match the field names exactly, including the capital S in
	 * "StatisticsMonitoringDtos". Numbers are returned boxed as Long, and the list is returned
	 * live.
	 */
	public Object get(String fieldName) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		
		switch (fieldName) {

		case "requestCountSum":
			return this.getRequestCountSum();
			
			
		case "completeCountSum":
			return this.getCompleteCountSum();
			
			
		case "queueingCountSum":
			return this.getQueueingCountSum();
			
			
		case "tpsSum":
			return this.getTpsSum();
			
			
		case "tpsAverage":
			return this.getTpsAverage();
			
			
		case "time":
			return this.getTime();
			
			
		case "StatisticsMonitoringDtos":
			return this.getStatisticsMonitoringDtosList();
			

		default:
			// Any name not matched above, including a case variant, ends here.
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);
		}
		
	}

	/**
	 * Numeric fields need a java.lang.Long: an Integer argument throws ClassCastException, and
	 * null stores 0. The time field needs a Timestamp, so a plain java.util.Date throws. The list
	 * cast is unchecked, and the list setter replaces the list as described there.
	 */
	public void set(String fieldName, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		
		switch (fieldName) {

		case "requestCountSum":
			this.setRequestCountSum((java.lang.Long)arg);
			break;
			

		case "completeCountSum":
			this.setCompleteCountSum((java.lang.Long)arg);
			break;
			

		case "queueingCountSum":
			this.setQueueingCountSum((java.lang.Long)arg);
			break;
			

		case "tpsSum":
			this.setTpsSum((java.lang.Long)arg);
			break;
			

		case "tpsAverage":
			this.setTpsAverage((java.lang.Long)arg);
			break;
			

		case "time":
			this.setTime((java.sql.Timestamp)arg);
			break;
			

		case "StatisticsMonitoringDtos":
			this.setStatisticsMonitoringDtos((java.util.List<StatisticsMonitoringDto>)arg);
			break;
			

		default:
			throw new com.renmeno.proobject.model.exception.FieldNotFoundException(fieldName);		
		}			
	}

	/**
	 * Compares stored values only. The nullable, invalidation and modified flags play no part.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so an instance of a subclass is never equal to an
		// instance of this class.
		if (getClass() != obj.getClass())
			return false;

		ActiveStatisticsMonitoringOutput _ActiveStatisticsMonitoringOutput  = (ActiveStatisticsMonitoringOutput ) obj;

		if (this.requestCountSum != _ActiveStatisticsMonitoringOutput.getRequestCountSum()) return false;
		if (this.completeCountSum != _ActiveStatisticsMonitoringOutput.getCompleteCountSum()) return false;
		if (this.queueingCountSum != _ActiveStatisticsMonitoringOutput.getQueueingCountSum()) return false;
		if (this.tpsSum != _ActiveStatisticsMonitoringOutput.getTpsSum()) return false;
		if (this.tpsAverage != _ActiveStatisticsMonitoringOutput.getTpsAverage()) return false;
		
		// Timestamp.equals also compares nanoseconds, so two times with the same milliseconds but
		// different nanos are unequal.
		if (this.time == null) { if (_ActiveStatisticsMonitoringOutput.getTime() != null) {return false;} 
		} else if (!this.time.equals(_ActiveStatisticsMonitoringOutput.getTime())) {return false;}
		
		// A null list and an empty list count as different. Entries are compared pairwise in
		// order, and a null entry matches only another null entry.
		if (StatisticsMonitoringDtos == null) {
			if (_ActiveStatisticsMonitoringOutput.getStatisticsMonitoringDtosList() != null) return false ;
		}
		else {
			if (_ActiveStatisticsMonitoringOutput.getStatisticsMonitoringDtosList() == null) return false ;
			if (this.sizeStatisticsMonitoringDtos() != _ActiveStatisticsMonitoringOutput.sizeStatisticsMonitoringDtos()) return false ;
			for (int i = 0, n = sizeStatisticsMonitoringDtos(); i < n; i++) {
				if (!java.util.Objects.equals(this.getStatisticsMonitoringDtos(i), _ActiveStatisticsMonitoringOutput.getStatisticsMonitoringDtos(i))) return false;
			}
		}
		
		

		return true;
	}

	/**
	 * Uses the same fields as equals, so equal objects get equal hash codes. Because values are
	 * mutable, changing a field while the object is a key in a HashMap or HashSet loses it there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;		
		// Folds a long into an int by XOR-ing its high half into its low half. 5 gives 5, and
		// 1L<<32 gives 1.
		result = prime * result + (int) (requestCountSum ^ (requestCountSum >>> 32));
		result = prime * result + (int) (completeCountSum ^ (completeCountSum >>> 32));
		result = prime * result + (int) (queueingCountSum ^ (queueingCountSum >>> 32));
		result = prime * result + (int) (tpsSum ^ (tpsSum >>> 32));
		result = prime * result + (int) (tpsAverage ^ (tpsAverage >>> 32));
		result = prime * result + ((time == null) ? 0 : time.hashCode());
		// ArrayList.hashCode combines the entries' own hashCode values, so a null list hashes to 0
		// while an empty list hashes to 1.
		result = prime * result + ((StatisticsMonitoringDtos == null) ? 0 : StatisticsMonitoringDtos.hashCode());

		return result;
	}

	

	/**
	 * Default serialization skips every transient flag. After standard Java deserialization they
	 * hold false, including the two nullable flags that start true in their initializers.
	 */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws java.io.IOException {
		stream.defaultWriteObject();
	}

		
}
