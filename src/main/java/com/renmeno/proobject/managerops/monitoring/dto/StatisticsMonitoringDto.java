package com.renmeno.proobject.managerops.monitoring.dto;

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
 * Monitoring statistics record with two strings, four long values and a timestamp. Every setter
 * raises that field's modified flag and the class-wide isModified. The nullable and invalidation
 * flags are only read and set through their own accessors.
 */
@SuppressWarnings("unused")
@DataObject
public class StatisticsMonitoringDto extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "StatisticsMonitoringDto";

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * All flags are transient, so Java serialization does not carry change state. A deserialized
	 * copy reports every flag as false.
	 */
	private transient boolean isModified;
	
	/**
	 * String fields start as EMPTY_STRING, and their setters map null to it. Through the setters
	 * they never hold null.
	 */
	private String domain = EMPTY_STRING;
	private transient boolean domain_nullable;

	public boolean isNullableDomain() {
		return domain_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean domain_invalidation;

	public void setInvalidationDomain(boolean invalidation) {
		domain_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationDomain() {
		return domain_invalidation;
	}

	private transient boolean domain_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedDomain() {
		return domain_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedDomain() {
		// Clears only this field's flag; isModified stays true until clearAllIsModified.
		domain_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: domain, Logical Name: domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * null인 경우 "" (empty String) return
	 * @return Physical Name: domain, Logical Name: domain
	 */
	public String getNvlDomain() {
		// This branch matters only if domain is null, which setDomain never stores.
		if (getDomain() == null) {
			return EMPTY_STRING;
		}

		return getDomain();
	}

	/**
	 * 
	 * @param domain physical Name: domain, Logical Name: domain
	 */
	public void setDomain(String domain) {
		if (domain == null) {
			this.domain = EMPTY_STRING;
		} else {
			this.domain = domain;
		}
		domain_modified = true;
		isModified = true;
	}
	private String server = EMPTY_STRING;
	private transient boolean server_nullable;

	public boolean isNullableServer() {
		return server_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean server_invalidation;

	public void setInvalidationServer(boolean invalidation) {
		server_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationServer() {
		return server_invalidation;
	}

	private transient boolean server_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedServer() {
		return server_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedServer() {
		server_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: server, Logical Name: server
	 */
	public String getServer() {
		return server;
	}

	/**
	 * null인 경우 "" (empty String) return
	 * @return Physical Name: server, Logical Name: server
	 */
	public String getNvlServer() {
		if (getServer() == null) {
			return EMPTY_STRING;
		}

		return getServer();
	}

	/**
	 * 
	 * @param server physical Name: server, Logical Name: server
	 */
	public void setServer(String server) {
		if (server == null) {
			this.server = EMPTY_STRING;
		} else {
			this.server = server;
		}
		server_modified = true;
		isModified = true;
	}
	private long queueingCount;
	private transient boolean queueingCount_nullable;

	public boolean isNullableQueueingCount() {
		return queueingCount_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean queueingCount_invalidation;

	public void setInvalidationQueueingCount(boolean invalidation) {
		queueingCount_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationQueueingCount() {
		return queueingCount_invalidation;
	}

	private transient boolean queueingCount_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedQueueingCount() {
		return queueingCount_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedQueueingCount() {
		queueingCount_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: queueingCount, Logical Name: queueingCount
	 */
	public long getQueueingCount() {
		return queueingCount;
	}

	/**
	 * 
	 * @param queueingCount physical Name: queueingCount, Logical Name: queueingCount
	 */
	public void setQueueingCount(long queueingCount) {
		this.queueingCount = queueingCount;
		queueingCount_modified = true;
		isModified = true;
	}

	/**
	 * null인 경우 0으로 설정
	 * @param queueingCount physical Name: queueingCount, Logical Name: queueingCount
	 */
	public void setQueueingCount(Long queueingCount) {
		// Null is stored as 0, so afterwards a null input and 0 cannot be told apart.
		if (queueingCount == null) {
			this.queueingCount = 0L;
		} else {
			this.queueingCount = queueingCount;
		}
		queueingCount_modified = true;
		isModified = true;
	}

	/**
	 * null 또는 빈 문자열인 경우 0으로 설정
	 * @param queueingCount physical Name: queueingCount, Logical Name: queueingCount
	 */
	public void setQueueingCount(String queueingCount) {
		// For example, "42" gives 42 and "" gives 0. Long.parseLong throws NumberFormatException
		// on signs-only text, spaces, decimals, or values beyond the long range. The throw comes
		// before the flags are set, so the value and the flags stay unchanged.
		if (queueingCount == null || queueingCount.length() == 0) {
			this.queueingCount = 0L;
		} else {
			this.queueingCount = Long.parseLong(queueingCount);
		}
		queueingCount_modified = true;
		isModified = true;
	}
	private long requestCount;
	private transient boolean requestCount_nullable;

	public boolean isNullableRequestCount() {
		return requestCount_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean requestCount_invalidation;

	public void setInvalidationRequestCount(boolean invalidation) {
		requestCount_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationRequestCount() {
		return requestCount_invalidation;
	}

	private transient boolean requestCount_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedRequestCount() {
		return requestCount_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedRequestCount() {
		requestCount_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: requestCount, Logical Name: requestCount
	 */
	public long getRequestCount() {
		return requestCount;
	}

	/**
	 * 
	 * @param requestCount physical Name: requestCount, Logical Name: requestCount
	 */
	public void setRequestCount(long requestCount) {
		this.requestCount = requestCount;
		requestCount_modified = true;
		isModified = true;
	}

	/**
	 * null인 경우 0으로 설정
	 * @param requestCount physical Name: requestCount, Logical Name: requestCount
	 */
	public void setRequestCount(Long requestCount) {
		if (requestCount == null) {
			this.requestCount = 0L;
		} else {
			this.requestCount = requestCount;
		}
		requestCount_modified = true;
		isModified = true;
	}

	/**
	 * null 또는 빈 문자열인 경우 0으로 설정
	 * @param requestCount physical Name: requestCount, Logical Name: requestCount
	 */
	public void setRequestCount(String requestCount) {
		if (requestCount == null || requestCount.length() == 0) {
			this.requestCount = 0L;
		} else {
			this.requestCount = Long.parseLong(requestCount);
		}
		requestCount_modified = true;
		isModified = true;
	}
	private long completeCount;
	private transient boolean completeCount_nullable;

	public boolean isNullableCompleteCount() {
		return completeCount_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean completeCount_invalidation;

	public void setInvalidationCompleteCount(boolean invalidation) {
		completeCount_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationCompleteCount() {
		return completeCount_invalidation;
	}

	private transient boolean completeCount_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedCompleteCount() {
		return completeCount_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedCompleteCount() {
		completeCount_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: completeCount, Logical Name: completeCount
	 */
	public long getCompleteCount() {
		return completeCount;
	}

	/**
	 * 
	 * @param completeCount physical Name: completeCount, Logical Name: completeCount
	 */
	public void setCompleteCount(long completeCount) {
		this.completeCount = completeCount;
		completeCount_modified = true;
		isModified = true;
	}

	/**
	 * null인 경우 0으로 설정
	 * @param completeCount physical Name: completeCount, Logical Name: completeCount
	 */
	public void setCompleteCount(Long completeCount) {
		if (completeCount == null) {
			this.completeCount = 0L;
		} else {
			this.completeCount = completeCount;
		}
		completeCount_modified = true;
		isModified = true;
	}

	/**
	 * null 또는 빈 문자열인 경우 0으로 설정
	 * @param completeCount physical Name: completeCount, Logical Name: completeCount
	 */
	public void setCompleteCount(String completeCount) {
		if (completeCount == null || completeCount.length() == 0) {
			this.completeCount = 0L;
		} else {
			this.completeCount = Long.parseLong(completeCount);
		}
		completeCount_modified = true;
		isModified = true;
	}
	private Timestamp time = null;
	private transient boolean time_nullable;

	public boolean isNullableTime() {
		return time_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean time_invalidation;

	public void setInvalidationTime(boolean invalidation) {
		time_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationTime() {
		return time_invalidation;
	}

	private transient boolean time_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedTime() {
		return time_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedTime() {
		time_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: time, Logical Name: time
	 */
	public Timestamp getTime() {
		return time;
	}
	
	/**
	 * @return Physical Name: time, Logical Name: time
	 */
	public Date getTimeDate() {
		if (time == null) {
			return null;
		}

		// Returns a new Date, so changing it does not touch the stored Timestamp. Nanoseconds
		// beyond the millisecond are lost.
		return new Date(time.getTime());
	}
	
	/**
	 * @return Physical Name: time, Logical Name: time
	 */
	public String getTimeString() {
		if (time == null) {
			return null;
		}

		// A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe. It
		// formats in the JVM default time zone, with dots as separators in both date and time.
		SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
		return df.format(time);
	}

	/**
	 * null인 경우 null return
	 * @return Physical Name: time, Logical Name: time
	 */
	public Timestamp getNvlTime() {
		if (getTime() == null) {
			return null;
		}

		return getTime();
	}

	/**
	 * 
	 * @param time physical Name: time, Logical Name: time
	 */
	public void setTime(Timestamp time) {
		if (time == null) {
			this.time = null;
		} else {
			// Stores the caller's Timestamp itself. Later changes to that object show up in this
			// dto.
			this.time = time;
		}
		time_modified = true;
		isModified = true;
	}
	
	public void setTime(Date time) {
		if (time == null) {
			this.time = null;
		} else {
			this.time = new Timestamp(time.getTime());
		}
		time_modified = true;
		isModified = true;
	}
	
	public void setTime(long time) {
		// The argument is milliseconds since the epoch.
		this.time = new Timestamp(time);
		time_modified = true;
		isModified = true;
	}
	private long completeCountAvg;
	private transient boolean completeCountAvg_nullable;

	public boolean isNullableCompleteCountAvg() {
		return completeCountAvg_nullable;
	}

	/**
	 * Invalidation 여부를 지정.
	 * 
	 * @param invalidation
	 *            Invalidation 여부
	 */
	@SuppressWarnings("unused")
	private transient boolean completeCountAvg_invalidation;

	public void setInvalidationCompleteCountAvg(boolean invalidation) {
		completeCountAvg_invalidation = invalidation;
	}

	/**
	 * Invalidation 구분한다.
	 * 
	 * @return Invalidation 여부
	 */
	public boolean isInvalidationCompleteCountAvg() {
		return completeCountAvg_invalidation;
	}

	private transient boolean completeCountAvg_modified;

	/**
	 * 속성값 변경 여부를 체크
	 * 
	 * @return 속성값의 변경 여부 
	 */
	public boolean isModifiedCompleteCountAvg() {
		return completeCountAvg_modified;
	}
	
	/**
	 * 속성값 변경 여부를 변경하지 않은 것으로 재설정
	 */
	public void unModifiedCompleteCountAvg() {
		completeCountAvg_modified = false;
	}
	/**
	 * 
	 * @return Physical Name: completeCountAvg, Logical Name: completeCountAvg
	 */
	public long getCompleteCountAvg() {
		return completeCountAvg;
	}

	/**
	 * 
	 * @param completeCountAvg physical Name: completeCountAvg, Logical Name: completeCountAvg
	 */
	public void setCompleteCountAvg(long completeCountAvg) {
		this.completeCountAvg = completeCountAvg;
		completeCountAvg_modified = true;
		isModified = true;
	}

	/**
	 * null인 경우 0으로 설정
	 * @param completeCountAvg physical Name: completeCountAvg, Logical Name: completeCountAvg
	 */
	public void setCompleteCountAvg(Long completeCountAvg) {
		if (completeCountAvg == null) {
			this.completeCountAvg = 0L;
		} else {
			this.completeCountAvg = completeCountAvg;
		}
		completeCountAvg_modified = true;
		isModified = true;
	}

	/**
	 * null 또는 빈 문자열인 경우 0으로 설정
	 * @param completeCountAvg physical Name: completeCountAvg, Logical Name: completeCountAvg
	 */
	public void setCompleteCountAvg(String completeCountAvg) {
		if (completeCountAvg == null || completeCountAvg.length() == 0) {
			this.completeCountAvg = 0L;
		} else {
			this.completeCountAvg = Long.parseLong(completeCountAvg);
		}
		completeCountAvg_modified = true;
		isModified = true;
	}

	/**
	 * 속성값 변경 여부를 모두 변경하지 않은 것으로 재설정
	 */	
	public void clearAllIsModified() {
		// The only place that resets isModified. The per-field unModified methods leave it set.
		domain_modified = false;
		server_modified = false;
		queueingCount_modified = false;
		requestCount_modified = false;
		completeCount_modified = false;
		time_modified = false;
		completeCountAvg_modified = false;
		isModified = false;
	}
	
	/**
	 * Names are listed in field declaration order and match the fieldPropertyMap keys.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (domain_modified) {
			modifiedFields.add("domain");
		}
		if (server_modified) {
			modifiedFields.add("server");
		}
		if (queueingCount_modified) {
			modifiedFields.add("queueingCount");
		}
		if (requestCount_modified) {
			modifiedFields.add("requestCount");
		}
		if (completeCount_modified) {
			modifiedFields.add("completeCount");
		}
		if (time_modified) {
			modifiedFields.add("time");
		}
		if (completeCountAvg_modified) {
			modifiedFields.add("completeCountAvg");
		}
		return modifiedFields;
	}
	
	
	
	
	/**
	 * 속성값 변경 여부를 체크
	 * clone에서 copy한 상태가 정상이지만, 변경된 내역이 존재할수 있다.
	 * @return Dto의 속성값 중 하나의 값이라도 변경 여부
	 */		
	public boolean isModified() {
		return isModified;
	}

	/**
	 * StatisticsMonitoringDto에 대한 clone 메소드.
	 * 
	 * @return DataObject type의 dto
	 */
	public Object clone() {

		// The copy is built through the setters, so all of its modified flags and isModified come
		// out true. Invalidation and nullable flags are not copied.
		StatisticsMonitoringDto copyObj = new StatisticsMonitoringDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * clone 메소드에서 실제 copy 수행하는 메소드.
	 * @param other copy 할 대상 orgDto를 하나의 parameter로 받는다.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {

		// Copying onto itself would only raise every modified flag, so it returns early.
		if (this == other)
			return;

		// Any other DataObject type throws ClassCastException.
		StatisticsMonitoringDto statisticsMonitoringDto = (StatisticsMonitoringDto) other;

		setDomain(statisticsMonitoringDto.getDomain());
		
		setServer(statisticsMonitoringDto.getServer());
			
		// getQueueingCount returns a primitive long, so the long overload is used and no null
		// mapping applies.
		setQueueingCount(statisticsMonitoringDto.getQueueingCount());
		
			setRequestCount(statisticsMonitoringDto.getRequestCount());
			
			setCompleteCount(statisticsMonitoringDto.getCompleteCount());
			
			// Original and copy share the same Timestamp instance.
			setTime(statisticsMonitoringDto.getTime());
			setCompleteCountAvg(statisticsMonitoringDto.getCompleteCountAvg());
	}

	/**
	 * dto에 대한 toString() 메소드.
	 * @return Dto 맴버변수와 값의 String
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
			buffer.append("domain : ").append(domain).append("\n");
			buffer.append("server : ").append(server).append("\n");
			buffer.append("queueingCount : ").append(queueingCount).append("\n");
			buffer.append("requestCount : ").append(requestCount).append("\n");
			buffer.append("completeCount : ").append(completeCount).append("\n");
			buffer.append("time : ").append(time).append("\n");
			buffer.append("completeCountAvg : ").append(completeCountAvg).append("\n");
		return buffer.toString();
	}

	/**
	 * LinkedHashMap keeps insertion order, so iteration follows field declaration order. The map
	 * is static and both getters return it directly, so a change made through either getter
	 * affects every instance.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap =
			new LinkedHashMap<String, FieldProperty>(7);

	 

	static {
	
		fieldPropertyMap.put("domain", FieldProperty.builder()
							.setPhysicalName("domain")
							.setLogicalName("domain")
							.setType(66)
							.setLength(256)
							.setDecimal(-1)
							.build());

		
		fieldPropertyMap.put("server", FieldProperty.builder()
							.setPhysicalName("server")
							.setLogicalName("server")
							.setType(66)
							.setLength(256)
							.setDecimal(-1)
							.build());

		fieldPropertyMap.put("queueingCount", FieldProperty.builder()
							.setPhysicalName("queueingCount")
							.setLogicalName("queueingCount")
							.setType(131)
							.setLength(100)
							.setDecimal(-1)
							.build());

		fieldPropertyMap.put("requestCount", FieldProperty.builder()
							.setPhysicalName("requestCount")
							.setLogicalName("requestCount")
							.setType(131)
							.setLength(100)
							.setDecimal(-1)
							.build());

		fieldPropertyMap.put("completeCount", FieldProperty.builder()
							.setPhysicalName("completeCount")
							.setLogicalName("completeCount")
							.setType(131)
							.setLength(100)
							.setDecimal(-1)
							.build());

		fieldPropertyMap.put("time", FieldProperty.builder()
							.setPhysicalName("time")
							.setLogicalName("time")
							.setType(71)
							.setLength(100)
							.setDecimal(-1)
							.build());

		fieldPropertyMap.put("completeCountAvg", FieldProperty.builder()
							.setPhysicalName("completeCountAvg")
							.setLogicalName("completeCountAvg")
							.setType(131)
							.setLength(100)
							.setDecimal(-1)
							.build());

	 
	}

  
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}


	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}


	/**
	 * Long values come back boxed as Long. Any name other than the seven keys throws
	 * FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
 	
		switch(fieldName) {
			
		case "domain":
			return getDomain();
 
		case "server":
			return getServer();
 
		case "queueingCount":
			return getQueueingCount();
 
		case "requestCount":
			return getRequestCount();
 
		case "completeCount":
			return getCompleteCount();
 
		case "time":
			return getTime();
 
		case "completeCountAvg":
			return getCompleteCountAvg();
 
			default:
				throw new FieldNotFoundException(fieldName);
		}
		
			 
	}
	

	/**
	 * arg must be the exact boxed type. Count fields need a Long; an Integer throws
	 * ClassCastException. time needs a Timestamp; a plain Date throws. A null arg goes to the null
	 * branches: strings become "", counts become 0, and time becomes null.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch(fieldName) {

		case "domain":
			setDomain((String)arg);
			break;

		case "server":
			setServer((String)arg);
			break;

		case "queueingCount":
			setQueueingCount((Long)arg);
			break;

		case "requestCount":
			setRequestCount((Long)arg);
			break;

		case "completeCount":
			setCompleteCount((Long)arg);
			break;

		case "time":
			setTime((Timestamp)arg);
			break;

		case "completeCountAvg":
			setCompleteCountAvg((Long)arg);
			break;
			 

			default:
				throw new FieldNotFoundException(fieldName);
		
		}
		
	}
	  

	/**
	 * Compares the seven values only and ignores every flag. The getClass check means a subclass
	 * instance is never equal to this class.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		StatisticsMonitoringDto other = (StatisticsMonitoringDto) obj;
	
		
		if (domain == null) {
			if (other.getDomain() != null)
				return false;
		} else if (!domain.equals(other.getDomain())) 		{
			return false;
		}
	
		if (server == null) {
			if (other.getServer() != null)
				return false;
		} else if (!server.equals(other.getServer())) 		{
			return false;
		}
				if (queueingCount != other.getQueueingCount())
					return false;
				
				if (requestCount != other.getRequestCount())
					return false;
				
				if (completeCount != other.getCompleteCount())
					return false;
				if (time == null) {
					if (other.getTime() != null)
						return false;
				} else if (!time.equals(other.getTime())) 		{
					return false;
				}
				
				if (completeCountAvg != other.getCompleteCountAvg())
					return false;
			return true;
	}
	
    

	
	
    /**
     * Uses the same seven values as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;

        result = prime * result + ((domain == null) ? 0 : domain.hashCode());
 
        result = prime * result + ((server == null) ? 0 : server.hashCode());
		// Each long is folded by XOR-ing its high half into its low half, and the low 32 bits are
		// kept. For example, 4294967297 (2^32+1) XOR 1 gives 2^32, whose low 32 bits are 0, so it
		// hashes like 0.
		result = (int) (prime * result + (queueingCount ^ (queueingCount >>> 32)));
		result = (int) (prime * result + (requestCount ^ (requestCount >>> 32)));
		result = (int) (prime * result + (completeCount ^ (completeCount >>> 32)));
    		result = prime * result + ((time == null) ? 0 : time.hashCode());
		result = (int) (prime * result + (completeCountAvg ^ (completeCountAvg >>> 32)));

        return result;
    }

	/**
	 * Writes only the default form. The transient flags come back false on reading.
	 */
	private void writeObject (ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}


}
