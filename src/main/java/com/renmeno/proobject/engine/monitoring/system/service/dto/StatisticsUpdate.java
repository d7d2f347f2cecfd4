/*
 * Holds one statistics sample (domain, server, queued, requested and completed counts, and a
 * timestamp) as a DataObject that can also be read and written by field name. Every value setter
 * stores the value and sets both that field's modified flag and the object-wide isModified flag;
 * getIsModifiedField, clearAllIsModified and clear read or reset those flags. The static
 * fieldPropertyMap describes the six fields in a fixed order and is shared by all instances.
 * Equality, hashing and serialization use only the six values, never the transient nullable,
 * invalidation or modified flags.
 */
package com.renmeno.proobject.engine.monitoring.system.service.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>자동 생성된 DataObject.</p>
 */
@DataObject()
@SuppressWarnings({ "unused" })
public class StatisticsUpdate extends com.renmeno.proobject.model.dataobject.DataObject {

	// Java serialization rejects a stream whose version id differs from this value.
	private static final long serialVersionUID = 1L;
 
	@Override
	public String getDtoLogicalName() {return DTO_LOGICAL_NAME;}
	private static final String DTO_LOGICAL_NAME="null";

	/**
	 * modify 여부(set 사용시에만 동작한다)
	 */
	private transient boolean isModified = false;


	/**
	 * <p>//도메인</p>
	 */
	private String domain = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;    

	
	/**
	 * <p>null 허용여부</p>
	 */
	private transient boolean domain_nullable = true;

	// The nullable flags are fixed per field: true for domain, server and time, false for the
	// three counts, and no method changes them.
	public boolean isNullableDomain() {return domain_nullable;}
	
	/**
	 * <p>무결성 --> invalidation 여부</p>
	 */
	private transient boolean domain_invalidation = false;

	// Invalidation flags are only set and read through these accessors; clear, clearAllIsModified
	// and clone leave them as they are, and they are not serialized.
	public void setInvalidationDomain(boolean invalidation) {this.domain_invalidation = invalidation;}
	
	public boolean isInvalidationDomain() {return domain_invalidation;}    

	
	/**
	 * <p>set 여부</p>
	 */
	private transient boolean domain_modified = false;


	public boolean isModifiedDomain() {return domain_modified;}

	// Clears only this field's flag; the object-wide isModified stays true, so isModified() can
	// report true while getIsModifiedField() is empty.
	public void unModifiedDomain() {this.domain_modified = false;}

	/**
	 * <p>//도메인</p>
	 * @return String
	 */
	public String getDomain() {return this.domain;}

	/**
	 * <p>//도메인</p>
	 */
	public String getNvlDomain() {
		// Returns EMPTY_STRING in place of null; since setDomain already substitutes EMPTY_STRING
		// for null, the result is normally the same as getDomain().
		if(getDomain()==null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getDomain();
		}
	}

	/**
	 * <p>//도메인</p>
	 * <p>필드 타입 STRING : String</p>
	 * @param argDomain
	 */
	public void setDomain(String argDomain) { 
		// A null argument is stored as EMPTY_STRING rather than null, and the field is marked
		// modified even when the value is unchanged, e.g. setDomain(getDomain()).
		if ( argDomain == null )
			this.domain = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.domain = argDomain;
		
		this.domain_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//서버명</p>
	 */
	private String server = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;    

	
	/**
	 * <p>null 허용여부</p>
	 */
	private transient boolean server_nullable = true;

	public boolean isNullableServer() {return server_nullable;}
	
	/**
	 * <p>무결성 --> invalidation 여부</p>
	 */
	private transient boolean server_invalidation = false;

	public void setInvalidationServer(boolean invalidation) {this.server_invalidation = invalidation;}
	
	public boolean isInvalidationServer() {return server_invalidation;}    

	
	/**
	 * <p>set 여부</p>
	 */
	private transient boolean server_modified = false;


	public boolean isModifiedServer() {return server_modified;}

	public void unModifiedServer() {this.server_modified = false;}

	/**
	 * <p>//서버명</p>
	 * @return String
	 */
	public String getServer() {return this.server;}

	/**
	 * <p>//서버명</p>
	 */
	public String getNvlServer() {
		if(getServer()==null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return getServer();
		}
	}

	/**
	 * <p>//서버명</p>
	 * <p>필드 타입 STRING : String</p>
	 * @param argServer
	 */
	public void setServer(String argServer) { 
		// Mirrors setDomain: null becomes EMPTY_STRING and both modified flags are set.
		if ( argServer == null )
			this.server = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		else
			this.server = argServer;
		
		this.server_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//큐잉된 Task 수</p>
	 */
	private int queueingCount = 0;    

	
	/**
	 * <p>null 허용여부</p>
	 */
	private transient boolean queueingCount_nullable = false;

	public boolean isNullableQueueingCount() {return queueingCount_nullable;}
	
	/**
	 * <p>무결성 --> invalidation 여부</p>
	 */
	private transient boolean queueingCount_invalidation = false;

	public void setInvalidationQueueingCount(boolean invalidation) {this.queueingCount_invalidation = invalidation;}
	
	public boolean isInvalidationQueueingCount() {return queueingCount_invalidation;}    

	
	/**
	 * <p>set 여부</p>
	 */
	private transient boolean queueingCount_modified = false;


	public boolean isModifiedQueueingCount() {return queueingCount_modified;}

	public void unModifiedQueueingCount() {this.queueingCount_modified = false;}

	/**
	 * <p>//큐잉된 Task 수</p>
	 * @return int
	 */
	public int getQueueingCount() {return this.queueingCount;}

	/**
	 * <p>//큐잉된 Task 수</p>
	 * <p>필드 타입 LONG : int</p>
	 * @param argQueueingCount
	 */
	public void setQueueingCount(int argQueueingCount) { 
	
		this.queueingCount = argQueueingCount;
		
		this.queueingCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//큐잉된 Task 수</p>
	 * <p>필드 타입 LONG : Integer</p>
	 * @param argQueueingCount
	 */
	public void setQueueingCount(Integer argQueueingCount) { 
		
		// A null Integer is stored as 0, so a cleared count and an explicit zero look the same;
		// the set(String, Object) path lands here.
		if ( argQueueingCount == null ){
			this.queueingCount = 0;
		}
		else {
			this.queueingCount = argQueueingCount;
		}
		
		this.queueingCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//큐잉된 Task 수</p>
	 * <p>필드 타입 LONG : String</p>
	 * @param argQueueingCount
	 */
	public void setQueueingCount(String argQueueingCount) { 
		// Null or empty text gives 0; otherwise Integer.parseInt must accept the whole string, so
		// "42" gives 42 while " 42" or "4.2" throws NumberFormatException before any flag is set.
		if ( argQueueingCount == null || argQueueingCount.length() == 0 )
			this.queueingCount = 0;
		else 
			this.queueingCount = Integer.parseInt(argQueueingCount);
		this.queueingCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//유입된 전체 요청 수</p>
	 */
	private int requestCount = 0;    

	
	/**
	 * <p>null 허용여부</p>
	 */
	private transient boolean requestCount_nullable = false;

	public boolean isNullableRequestCount() {return requestCount_nullable;}
	
	/**
	 * <p>무결성 --> invalidation 여부</p>
	 */
	private transient boolean requestCount_invalidation = false;

	public void setInvalidationRequestCount(boolean invalidation) {this.requestCount_invalidation = invalidation;}
	
	public boolean isInvalidationRequestCount() {return requestCount_invalidation;}    

	
	/**
	 * <p>set 여부</p>
	 */
	private transient boolean requestCount_modified = false;


	public boolean isModifiedRequestCount() {return requestCount_modified;}

	public void unModifiedRequestCount() {this.requestCount_modified = false;}

	/**
	 * <p>//유입된 전체 요청 수</p>
	 * @return int
	 */
	public int getRequestCount() {return this.requestCount;}

	/**
	 * <p>//유입된 전체 요청 수</p>
	 * <p>필드 타입 LONG : int</p>
	 * @param argRequestCount
	 */
	public void setRequestCount(int argRequestCount) { 
	
		this.requestCount = argRequestCount;
		
		this.requestCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//유입된 전체 요청 수</p>
	 * <p>필드 타입 LONG : Integer</p>
	 * @param argRequestCount
	 */
	public void setRequestCount(Integer argRequestCount) { 
		
		if ( argRequestCount == null ){
			this.requestCount = 0;
		}
		else {
			this.requestCount = argRequestCount;
		}
		
		this.requestCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//유입된 전체 요청 수</p>
	 * <p>필드 타입 LONG : String</p>
	 * @param argRequestCount
	 */
	public void setRequestCount(String argRequestCount) { 
		// Same conversions as the queueingCount overloads: null or empty text gives 0, any other
		// text must parse as an int.
		if ( argRequestCount == null || argRequestCount.length() == 0 )
			this.requestCount = 0;
		else 
			this.requestCount = Integer.parseInt(argRequestCount);
		this.requestCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//처리완료된 전체 요청 수</p>
	 */
	private int completeCount = 0;    

	
	/**
	 * <p>null 허용여부</p>
	 */
	private transient boolean completeCount_nullable = false;

	public boolean isNullableCompleteCount() {return completeCount_nullable;}
	
	/**
	 * <p>무결성 --> invalidation 여부</p>
	 */
	private transient boolean completeCount_invalidation = false;

	public void setInvalidationCompleteCount(boolean invalidation) {this.completeCount_invalidation = invalidation;}
	
	public boolean isInvalidationCompleteCount() {return completeCount_invalidation;}    

	
	/**
	 * <p>set 여부</p>
	 */
	private transient boolean completeCount_modified = false;


	public boolean isModifiedCompleteCount() {return completeCount_modified;}

	public void unModifiedCompleteCount() {this.completeCount_modified = false;}

	/**
	 * <p>//처리완료된 전체 요청 수</p>
	 * @return int
	 */
	public int getCompleteCount() {return this.completeCount;}

	/**
	 * <p>//처리완료된 전체 요청 수</p>
	 * <p>필드 타입 LONG : int</p>
	 * @param argCompleteCount
	 */
	public void setCompleteCount(int argCompleteCount) { 
	
		// StatisticsPublish fills this with the value it reads from clearTps.
		this.completeCount = argCompleteCount;
		
		this.completeCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//처리완료된 전체 요청 수</p>
	 * <p>필드 타입 LONG : Integer</p>
	 * @param argCompleteCount
	 */
	public void setCompleteCount(Integer argCompleteCount) { 
		
		if ( argCompleteCount == null ){
			this.completeCount = 0;
		}
		else {
			this.completeCount = argCompleteCount;
		}
		
		this.completeCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//처리완료된 전체 요청 수</p>
	 * <p>필드 타입 LONG : String</p>
	 * @param argCompleteCount
	 */
	public void setCompleteCount(String argCompleteCount) { 
		if ( argCompleteCount == null || argCompleteCount.length() == 0 )
			this.completeCount = 0;
		else 
			this.completeCount = Integer.parseInt(argCompleteCount);
		this.completeCount_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//측정 시간</p>
	 */
	private java.sql.Timestamp time = null;    

	
	/**
	 * <p>null 허용여부</p>
	 */
	private transient boolean time_nullable = true;

	public boolean isNullableTime() {return time_nullable;}
	
	/**
	 * <p>무결성 --> invalidation 여부</p>
	 */
	private transient boolean time_invalidation = false;

	public void setInvalidationTime(boolean invalidation) {this.time_invalidation = invalidation;}
	
	public boolean isInvalidationTime() {return time_invalidation;}    

	
	/**
	 * <p>set 여부</p>
	 */
	private transient boolean time_modified = false;


	public boolean isModifiedTime() {return time_modified;}

	public void unModifiedTime() {this.time_modified = false;}

	/**
	 * <p>//측정 시간</p>
	 * @return java.sql.Timestamp
	 */
	public java.sql.Timestamp getTime() {return this.time;}

	/**
	 * <p>java.sql.Timestamp를 java.util.Date로 변환해 return한다.</p>
	 * @return
	 */
	public java.util.Date getTimeDate(){
		// Copies the milliseconds into a new Date, so changing the returned Date leaves the stored
		// Timestamp untouched; sub-millisecond nanos are dropped.
		if(time == null){
			return null;
		} else { 
			return new java.util.Date(time.getTime());
		}
	}

	/**
	 * <p>java.sql.Timestamp를 문자열로 변환해 return한다.(yyyy.MM.dd HH.mm.ss)</p>
	 * @return String
	 */
	public String getTimeString(){
		if(time == null){
			return null;
		} else { 
			// A fresh formatter is built on each call, so no SimpleDateFormat, which is not
			// thread-safe, is shared; it formats in the JVM default time zone with dots separating
			// both date and time parts.
			java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
			return df.format(time);
		}
	}

	/**
	 * <p>//측정 시간</p>
	 * <p>필드 타입 DATETIME : java.sql.Timestamp</p>
	 */
	public java.sql.Timestamp getNvlTime() {
		// Unlike the string getters there is no fallback value: an unset time comes back as null.
		if(getTime()==null) {
			return null;	
		} else {
			return getTime();
		}
	}

	/**
	 * <p>//측정 시간</p>
	 * <p>필드 타입 DATETIME : java.sql.Timestamp</p>
	 * @param argTime
	 */
	public void setTime(java.sql.Timestamp argTime) { 
		// Stores the caller's Timestamp instance itself, so later changes to that object show
		// through this field; null clears the time but still marks it modified.
		if ( argTime == null )
			this.time = null;
		else
			this.time = argTime;
		
		this.time_modified = true;
		this.isModified = true;
	}
	

	/**
	 * <p>//측정 시간</p>
	 * <p>필드 타입 DATETIME : java.util.Date를 java.sql.Timestamp로 변환해 set한다.</p>
	 * @param date 필드 타입이 java.util.Date라면 그것을 넣는다.
	 */
	public void setTime(java.util.Date date) {
		// Converts via getTime(), so only millisecond precision is kept; a Timestamp whose static
		// type is Date comes here, not to the Timestamp overload.
		if ( date == null )
			this.time = null;
		else
			this.time = new java.sql.Timestamp(date.getTime());
		
		this.time_modified = true;
		this.isModified = true;
	}
	
	/**
	 * <p>//측정 시간</p>
	 * <p>필드 타입 DATETIME : long을 java.sql.Timestamp로 변환해 set한다.</p>
	 * @param dateTime
	 */
	public void setTime(long dateTime) {
		// StatisticsPublish calls this with System.currentTimeMillis(); the value is taken as
		// milliseconds since the epoch, so 1500 gives a Timestamp 1.5 seconds after it.
		this.time = new java.sql.Timestamp(dateTime);
		this.time_modified = true;
		this.isModified = true; 
	}  
	
	/**
	 * <p>오브젝트 내의 모든 modified 변수의 값을 false로 초기화시킨다.</p>
	 */
	public void clearAllIsModified() {
		
		// Resets flags only; the stored values stay, so toString, equals and get still see them.
		this.domain_modified = false;
		this.server_modified = false;
		this.queueingCount_modified = false;
		this.requestCount_modified = false;
		this.completeCount_modified = false;
		this.time_modified = false;
		this.isModified = false;
 
	}

 

	/**
	 * <p>set으로 수정된 변수 이름들을 List객체 형태로 반환해준다.</p> 
	 */
	public List<String> getIsModifiedField () {
		// Names come out in declaration order regardless of set order: after setTime then
		// setServer the list is [server, time].
		List<String> modifiedFields = new ArrayList<String>();

		if (domain_modified) modifiedFields.add("domain");
		if (server_modified) modifiedFields.add("server");
		if (queueingCount_modified) modifiedFields.add("queueingCount");
		if (requestCount_modified) modifiedFields.add("requestCount");
		if (completeCount_modified) modifiedFields.add("completeCount");
		if (time_modified) modifiedFields.add("time");
		return modifiedFields;
	}
	
	@Override
	public boolean isModified() {
		return isModified;
	}



	@Override
	public Object clone() {
		// The copy is filled through the public setters, so all six of its modified flags and
		// isModified are true even if the source's were false, while its invalidation flags start
		// false.
		StatisticsUpdate copyObj = new StatisticsUpdate();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		// Copying from itself is a no-op; any object that is not a StatisticsUpdate fails the cast
		// below with ClassCastException.
		if(this==dataObject) return;

		StatisticsUpdate cloneObj = (StatisticsUpdate)dataObject;
		setDomain(cloneObj.getDomain());
		setServer(cloneObj.getServer());
		setQueueingCount(cloneObj.getQueueingCount());
		setRequestCount(cloneObj.getRequestCount());
		setCompleteCount(cloneObj.getCompleteCount());
		// The Timestamp reference is shared with the source, not duplicated; the string and int
		// fields are immutable or primitive.
		setTime(cloneObj.getTime());
	}



	@Override
	public String toString() {
		// One "name : value" line per field, in declaration order; an unset time prints as null.
		StringBuilder buffer = new StringBuilder();
		buffer.append("domain : ").append(domain).append("\n");
		buffer.append("server : ").append(server).append("\n");
		buffer.append("queueingCount : ").append(queueingCount).append("\n");
		buffer.append("requestCount : ").append(requestCount).append("\n");
		buffer.append("completeCount : ").append(completeCount).append("\n");
		buffer.append("time : ").append(time).append("\n");
		return buffer.toString();
	}

	// Built once in the static block and returned as the same LinkedHashMap by both getters, so
	// every instance sees one insertion-ordered map of six entries.
	private static final Map<String,FieldProperty>  fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(6);

	static {
		// Each entry holds the physical name, a logical name, a type code, length 256 and decimal
		// -1; the two string fields share one type code, the three counts another and time a
		// third.
		fieldPropertyMap.put("domain", FieldProperty.builder().setPhysicalName("domain").setLogicalName("null").setType( 66).setLength(256).setDecimal(-1).build());
			 
		fieldPropertyMap.put("server", FieldProperty.builder().setPhysicalName("server").setLogicalName("null").setType( 66).setLength(256).setDecimal(-1).build());
			 
		fieldPropertyMap.put("queueingCount", FieldProperty.builder().setPhysicalName("queueingCount").setLogicalName("null").setType( 130).setLength(256).setDecimal(-1).build());
			 
		fieldPropertyMap.put("requestCount", FieldProperty.builder().setPhysicalName("requestCount").setLogicalName("null").setType( 130).setLength(256).setDecimal(-1).build());
			 
		fieldPropertyMap.put("completeCount", FieldProperty.builder().setPhysicalName("completeCount").setLogicalName("null").setType( 130).setLength(256).setDecimal(-1).build());
			 
		fieldPropertyMap.put("time", FieldProperty.builder().setPhysicalName("time").setLogicalName("null").setType( 71).setLength(256).setDecimal(-1).build());
			 
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * <p>정적으로 스태틱 메소드를 사용하여 fieldPropertyMap을 가져온다.</p>
	 * @return
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		// Lets callers read the field metadata without an instance; it is the same map
		// getFieldPropertyMap returns.
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		// An unknown or differently cased name throws FieldNotFoundException; a null fieldName
		// makes the string switch throw NullPointerException.
		switch(fieldName) {
 
			case "domain": return getDomain();
			   
			case "server": return getServer();
			   
			// The int counts are returned autoboxed as Integer.
			case "queueingCount": return getQueueingCount();
			   
			case "requestCount": return getRequestCount();
			   
			case "completeCount": return getCompleteCount();
			   
			case "time": return getTime();
			   
			default: throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch(fieldName) {
 
			case "domain" :  setDomain((String)arg);
	     				return;
	     	   
			case "server" :  setServer((String)arg);
	     				return;
	     	   
			// Count values must be Integer instances: a Long or String argument throws
			// ClassCastException, while null is routed to the Integer overload and stored as 0.
			case "queueingCount" :  setQueueingCount((Integer)arg);
	     				return;
	     	   
			case "requestCount" :  setRequestCount((Integer)arg);
	     				return;
	     	   
			case "completeCount" :  setCompleteCount((Integer)arg);
	     				return;
	     	   
			// Only a Timestamp is accepted here; a plain java.util.Date fails the cast, and null
			// clears the time.
			case "time" :  setTime((java.sql.Timestamp)arg);
	     				return;
	     	   
			default:
				throw new FieldNotFoundException(fieldName);
	  
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance is never equal to a StatisticsUpdate even with
		// the same values.
		if (getClass() != obj.getClass())
			return false;

		StatisticsUpdate other = (StatisticsUpdate) obj;

		// Two objects built with the same six values are equal even if one was filled by clone()
		// and has every modified flag set.
		if (this.domain == null) {
			if (other.getDomain() != null)
				return false;
		}
		else if (!this.domain.equals(other.getDomain()))
			return false;
		if (this.server == null) {
			if (other.getServer() != null)
				return false;
		}
		else if (!this.server.equals(other.getServer()))
			return false;
		if (this.queueingCount != other.getQueueingCount())
			return false;
		if (this.requestCount != other.getRequestCount())
			return false;
		if (this.completeCount != other.getCompleteCount())
			return false;
		if (this.time == null) {
			if (other.getTime() != null)
				return false;
		}
		else if (!this.time.equals(other.getTime()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		// Combines the same six fields as equals with multiplier 31 in the same order, so equal
		// objects hash alike; null strings and a null time add 0.
		result = prime * result + ((this.domain == null) ? 0 : this.domain.hashCode());
		result = prime * result + ((this.server == null) ? 0 : this.server.hashCode());
		result = prime * result + this.queueingCount;
		result = prime * result + this.requestCount;
		result = prime * result + this.completeCount;
		result = prime * result + ((this.time == null) ? 0 : this.time.hashCode());
		return result;
	}



	@Override
	public void clear() {
		// Restores the initial values, then resets the modified flags; afterwards isModified() is
		// false and getIsModifiedField() is empty, though invalidation flags are kept.
		this.domain = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.server = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.queueingCount = 0;
		this.requestCount = 0;
		this.completeCount = 0;
		this.time = null;
		clearAllIsModified();
	}


	// Adds nothing beyond defaultWriteObject, which writes the six non-transient value fields; the
	// transient flags are not written.
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException { 
		stream.defaultWriteObject(); 
	}
}
