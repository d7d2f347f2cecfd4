/*
 * Holds one schedule trigger record as ten fields (seven strings, three ints) and tracks which of
 * them callers have changed since the last reset. Each setter stores the value and raises both a
 * per-field modified flag and an object-wide isModified flag. clearAllIsModified resets all of
 * them, and getIsModifiedField reports the raised ones by name. The static fieldPropertyMap
 * together with get and set lets generic code reach fields by name. equals, hashCode, toString and
 * clone all work on the ten values only, never on the transient flags.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field has a value, a fixed nullable flag, an invalidation flag that callers set, and a
 * modified flag that its setters raise.
 */
@DataObject
public class ScheduleTriggerDto extends com.renmeno.proobject.model.dataobject.DataObject {

	/**
	 * Returned by getDtoLogicalName as the fixed logical name for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "ScheduleTriggerDto";
	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag: any setter, including one that stores an unchanged value, sets it to
	 * true. Only clearAllIsModified sets it back to false.
	 */
	private transient boolean isModified = false;

	/**
	 * The only field that starts as null and whose setter stores null as given. The other string
	 * fields start as EMPTY_STRING, and their setters replace null with it.
	 */
	private String sTrigerId = null;
	/**
	 * No setter exists, so this stays at its initializer (true, unlike every other field's false).
	 */
	private transient boolean sTrigerId_nullable = true;

	public boolean isNullableSTrigerId() {
		return sTrigerId_nullable;
	}

	/**
	 * Only setInvalidationSTrigerId writes this and only isInvalidationSTrigerId reads it; nothing
	 * else in this class consults it.
	 */
	private transient boolean sTrigerId_invalidation = false;

	public void setInvalidationSTrigerId(boolean invalidation) {
		sTrigerId_invalidation = invalidation;
	}

	public boolean isInvalidationSTrigerId() {
		return sTrigerId_invalidation;
	}

	/**
	 * Raised by setSTrigerId and cleared by unModifiedSTrigerId or clearAllIsModified.
	 * getIsModifiedField reads it to decide whether to list "sTrigerId".
	 */
	private transient boolean sTrigerId_modified = false;

	public boolean isModifiedSTrigerId() {
		return sTrigerId_modified;
	}

	/**
	 * Clears only this field's flag and leaves the object-wide isModified untouched, so
	 * isModified() can still return true while getIsModifiedField returns an empty list.
	 */
	public void unModifiedSTrigerId() {
		sTrigerId_modified = false;
	}

	public String getSTrigerId() {
		return sTrigerId;
	}

	/**
	 * Null-safe read for callers that cannot handle null: it returns EMPTY_STRING in place of a
	 * null value, otherwise the stored value.
	 */
	public String getNvlSTrigerId() {
		if (getSTrigerId() == null) {
			return EMPTY_STRING;
		} else {
			return getSTrigerId();
		}
	}

	/**
	 * Both branches store the argument unchanged, so null is kept as null here. The flags are
	 * raised even when the new value equals the old one.
	 */
	public void setSTrigerId(String sTrigerId) {
		if (sTrigerId == null) {
			this.sTrigerId = null;
		} else {
			this.sTrigerId = sTrigerId;
		}
		this.sTrigerId_modified = true;
		this.isModified = true;
	}


	/**
	 * Never null after construction or any setter call, because setScheduleType swaps null for
	 * EMPTY_STRING.
	 */
	private String scheduleType = EMPTY_STRING;
	private transient boolean scheduleType_nullable = false;

	public boolean isNullableScheduleType() {
		return scheduleType_nullable;
	}

	private transient boolean scheduleType_invalidation = false;

	public void setInvalidationScheduleType(boolean invalidation) {
		scheduleType_invalidation = invalidation;
	}

	public boolean isInvalidationScheduleType() {
		return scheduleType_invalidation;
	}

	private transient boolean scheduleType_modified = false;

	public boolean isModifiedScheduleType() {
		return scheduleType_modified;
	}

	public void unModifiedScheduleType() {
		scheduleType_modified = false;
	}

	public String getScheduleType() {
		return scheduleType;
	}

	public String getNvlScheduleType() {
		if (getScheduleType() == null) {
			return EMPTY_STRING;
		} else {
			return getScheduleType();
		}
	}

	/**
	 * Normalizes null to EMPTY_STRING before storing, then marks the field and the object as
	 * modified.
	 */
	public void setScheduleType(String scheduleType) {
		if (scheduleType == null) {
			this.scheduleType = EMPTY_STRING;
		} else {
			this.scheduleType = scheduleType;
		}
		this.scheduleType_modified = true;
		this.isModified = true;
	}


	private String cronExpression = EMPTY_STRING;
	private transient boolean cronExpression_nullable = false;

	public boolean isNullableCronExpression() {
		return cronExpression_nullable;
	}

	private transient boolean cronExpression_invalidation = false;

	public void setInvalidationCronExpression(boolean invalidation) {
		cronExpression_invalidation = invalidation;
	}

	public boolean isInvalidationCronExpression() {
		return cronExpression_invalidation;
	}

	private transient boolean cronExpression_modified = false;

	public boolean isModifiedCronExpression() {
		return cronExpression_modified;
	}

	public void unModifiedCronExpression() {
		cronExpression_modified = false;
	}

	public String getCronExpression() {
		return cronExpression;
	}

	public String getNvlCronExpression() {
		if (getCronExpression() == null) {
			return EMPTY_STRING;
		} else {
			return getCronExpression();
		}
	}

	public void setCronExpression(String cronExpression) {
		if (cronExpression == null) {
			this.cronExpression = EMPTY_STRING;
		} else {
			this.cronExpression = cronExpression;
		}
		this.cronExpression_modified = true;
		this.isModified = true;
	}


	private String calId = EMPTY_STRING;
	private transient boolean calId_nullable = false;

	public boolean isNullableCalId() {
		return calId_nullable;
	}

	private transient boolean calId_invalidation = false;

	public void setInvalidationCalId(boolean invalidation) {
		calId_invalidation = invalidation;
	}

	public boolean isInvalidationCalId() {
		return calId_invalidation;
	}

	private transient boolean calId_modified = false;

	public boolean isModifiedCalId() {
		return calId_modified;
	}

	public void unModifiedCalId() {
		calId_modified = false;
	}

	public String getCalId() {
		return calId;
	}

	public String getNvlCalId() {
		if (getCalId() == null) {
			return EMPTY_STRING;
		} else {
			return getCalId();
		}
	}

	public void setCalId(String calId) {
		if (calId == null) {
			this.calId = EMPTY_STRING;
		} else {
			this.calId = calId;
		}
		this.calId_modified = true;
		this.isModified = true;
	}


	/**
	 * Primitive int with no initializer, so it starts at 0. It can be set through three overloads
	 * (int, Integer, String), and each raises the same modified flags.
	 */
	private int repeatMaxCnt;
	private transient boolean repeatMaxCnt_nullable = false;

	public boolean isNullableRepeatMaxCnt() {
		return repeatMaxCnt_nullable;
	}

	private transient boolean repeatMaxCnt_invalidation = false;

	public void setInvalidationRepeatMaxCnt(boolean invalidation) {
		repeatMaxCnt_invalidation = invalidation;
	}

	public boolean isInvalidationRepeatMaxCnt() {
		return repeatMaxCnt_invalidation;
	}

	private transient boolean repeatMaxCnt_modified = false;

	public boolean isModifiedRepeatMaxCnt() {
		return repeatMaxCnt_modified;
	}

	public void unModifiedRepeatMaxCnt() {
		repeatMaxCnt_modified = false;
	}

	public int getRepeatMaxCnt() {
		return repeatMaxCnt;
	}

	/**
	 * Direct primitive store. clone uses this overload because getRepeatMaxCnt returns int.
	 */
	public void setRepeatMaxCnt(int repeatMaxCnt) {
		this.repeatMaxCnt = repeatMaxCnt;
		this.repeatMaxCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Boxed overload that set("repeatMaxCnt", arg) reaches through its Integer cast. A null
	 * argument becomes 0, so 0 also stands for "no value".
	 */
	public void setRepeatMaxCnt(Integer repeatMaxCnt) {
		if (repeatMaxCnt == null) {
			this.repeatMaxCnt = 0;
		} else {
			this.repeatMaxCnt = repeatMaxCnt;
		}
		this.repeatMaxCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null or a zero-length string gives 0. Otherwise Integer.parseInt converts it, so "12" stores
	 * 12. Text such as "1.5" or " 12" throws NumberFormatException before any flag is raised,
	 * which leaves the old value and flags as they were.
	 */
	public void setRepeatMaxCnt(String repeatMaxCnt) {
		if (repeatMaxCnt == null || repeatMaxCnt.length() == 0) {
			this.repeatMaxCnt = 0;
		} else {
			this.repeatMaxCnt = Integer.parseInt(repeatMaxCnt);
		}
		this.repeatMaxCnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Follows the same pattern as repeatMaxCnt: it starts at 0, has int, Integer and String
	 * setters, and null or empty input maps to 0.
	 */
	private int repeatInterval;
	private transient boolean repeatInterval_nullable = false;

	public boolean isNullableRepeatInterval() {
		return repeatInterval_nullable;
	}

	private transient boolean repeatInterval_invalidation = false;

	public void setInvalidationRepeatInterval(boolean invalidation) {
		repeatInterval_invalidation = invalidation;
	}

	public boolean isInvalidationRepeatInterval() {
		return repeatInterval_invalidation;
	}

	private transient boolean repeatInterval_modified = false;

	public boolean isModifiedRepeatInterval() {
		return repeatInterval_modified;
	}

	public void unModifiedRepeatInterval() {
		repeatInterval_modified = false;
	}

	public int getRepeatInterval() {
		return repeatInterval;
	}

	public void setRepeatInterval(int repeatInterval) {
		this.repeatInterval = repeatInterval;
		this.repeatInterval_modified = true;
		this.isModified = true;
	}

	public void setRepeatInterval(Integer repeatInterval) {
		if (repeatInterval == null) {
			this.repeatInterval = 0;
		} else {
			this.repeatInterval = repeatInterval;
		}
		this.repeatInterval_modified = true;
		this.isModified = true;
	}

	public void setRepeatInterval(String repeatInterval) {
		if (repeatInterval == null || repeatInterval.length() == 0) {
			this.repeatInterval = 0;
		} else {
			this.repeatInterval = Integer.parseInt(repeatInterval);
		}
		this.repeatInterval_modified = true;
		this.isModified = true;
	}


	/**
	 * Follows the same pattern as scheduleType: it starts as EMPTY_STRING and null input is
	 * replaced by it.
	 */
	private String dupleExeYn = EMPTY_STRING;
	private transient boolean dupleExeYn_nullable = false;

	public boolean isNullableDupleExeYn() {
		return dupleExeYn_nullable;
	}

	private transient boolean dupleExeYn_invalidation = false;

	public void setInvalidationDupleExeYn(boolean invalidation) {
		dupleExeYn_invalidation = invalidation;
	}

	public boolean isInvalidationDupleExeYn() {
		return dupleExeYn_invalidation;
	}

	private transient boolean dupleExeYn_modified = false;

	public boolean isModifiedDupleExeYn() {
		return dupleExeYn_modified;
	}

	public void unModifiedDupleExeYn() {
		dupleExeYn_modified = false;
	}

	public String getDupleExeYn() {
		return dupleExeYn;
	}

	public String getNvlDupleExeYn() {
		if (getDupleExeYn() == null) {
			return EMPTY_STRING;
		} else {
			return getDupleExeYn();
		}
	}

	public void setDupleExeYn(String dupleExeYn) {
		if (dupleExeYn == null) {
			this.dupleExeYn = EMPTY_STRING;
		} else {
			this.dupleExeYn = dupleExeYn;
		}
		this.dupleExeYn_modified = true;
		this.isModified = true;
	}


	/**
	 * Stored as a single string; this class does no splitting or parsing of its content.
	 */
	private String inSids = EMPTY_STRING;
	private transient boolean inSids_nullable = false;

	public boolean isNullableInSids() {
		return inSids_nullable;
	}

	private transient boolean inSids_invalidation = false;

	public void setInvalidationInSids(boolean invalidation) {
		inSids_invalidation = invalidation;
	}

	public boolean isInvalidationInSids() {
		return inSids_invalidation;
	}

	private transient boolean inSids_modified = false;

	public boolean isModifiedInSids() {
		return inSids_modified;
	}

	public void unModifiedInSids() {
		inSids_modified = false;
	}

	public String getInSids() {
		return inSids;
	}

	public String getNvlInSids() {
		if (getInSids() == null) {
			return EMPTY_STRING;
		} else {
			return getInSids();
		}
	}

	public void setInSids(String inSids) {
		if (inSids == null) {
			this.inSids = EMPTY_STRING;
		} else {
			this.inSids = inSids;
		}
		this.inSids_modified = true;
		this.isModified = true;
	}


	private String outSids = EMPTY_STRING;
	private transient boolean outSids_nullable = false;

	public boolean isNullableOutSids() {
		return outSids_nullable;
	}

	private transient boolean outSids_invalidation = false;

	public void setInvalidationOutSids(boolean invalidation) {
		outSids_invalidation = invalidation;
	}

	public boolean isInvalidationOutSids() {
		return outSids_invalidation;
	}

	private transient boolean outSids_modified = false;

	public boolean isModifiedOutSids() {
		return outSids_modified;
	}

	public void unModifiedOutSids() {
		outSids_modified = false;
	}

	public String getOutSids() {
		return outSids;
	}

	public String getNvlOutSids() {
		if (getOutSids() == null) {
			return EMPTY_STRING;
		} else {
			return getOutSids();
		}
	}

	public void setOutSids(String outSids) {
		if (outSids == null) {
			this.outSids = EMPTY_STRING;
		} else {
			this.outSids = outSids;
		}
		this.outSids_modified = true;
		this.isModified = true;
	}


	/**
	 * Follows the same int pattern as repeatMaxCnt, including the parse rules of the String
	 * overload.
	 */
	private int invokeDelayTime;
	private transient boolean invokeDelayTime_nullable = false;

	public boolean isNullableInvokeDelayTime() {
		return invokeDelayTime_nullable;
	}

	private transient boolean invokeDelayTime_invalidation = false;

	public void setInvalidationInvokeDelayTime(boolean invalidation) {
		invokeDelayTime_invalidation = invalidation;
	}

	public boolean isInvalidationInvokeDelayTime() {
		return invokeDelayTime_invalidation;
	}

	private transient boolean invokeDelayTime_modified = false;

	public boolean isModifiedInvokeDelayTime() {
		return invokeDelayTime_modified;
	}

	public void unModifiedInvokeDelayTime() {
		invokeDelayTime_modified = false;
	}

	public int getInvokeDelayTime() {
		return invokeDelayTime;
	}

	public void setInvokeDelayTime(int invokeDelayTime) {
		this.invokeDelayTime = invokeDelayTime;
		this.invokeDelayTime_modified = true;
		this.isModified = true;
	}

	public void setInvokeDelayTime(Integer invokeDelayTime) {
		if (invokeDelayTime == null) {
			this.invokeDelayTime = 0;
		} else {
			this.invokeDelayTime = invokeDelayTime;
		}
		this.invokeDelayTime_modified = true;
		this.isModified = true;
	}

	/**
	 * For example, an empty string stores 0 and raises the flags, while "abc" throws
	 * NumberFormatException from Integer.parseInt and changes nothing.
	 */
	public void setInvokeDelayTime(String invokeDelayTime) {
		if (invokeDelayTime == null || invokeDelayTime.length() == 0) {
			this.invokeDelayTime = 0;
		} else {
			this.invokeDelayTime = Integer.parseInt(invokeDelayTime);
		}
		this.invokeDelayTime_modified = true;
		this.isModified = true;
	}


	/**
	 * Resets all ten per-field flags and the object-wide flag together. Adding a field means
	 * adding its flag here as well, or it will stay set after a reset.
	 */
	public void clearAllIsModified() {
		sTrigerId_modified = false;
		scheduleType_modified = false;
		cronExpression_modified = false;
		calId_modified = false;
		repeatMaxCnt_modified = false;
		repeatInterval_modified = false;
		dupleExeYn_modified = false;
		inSids_modified = false;
		outSids_modified = false;
		invokeDelayTime_modified = false;

		this.isModified = false;
	}

	/**
	 * Builds a fresh list on each call, in declaration order. For example, after setCalId and then
	 * setSTrigerId it returns ["sTrigerId", "calId"], not the order of the calls.
	 */
	public List<String> getIsModifiedField() {

		List<String> modifiedFields = new ArrayList<String>();
		if (sTrigerId_modified) {
			modifiedFields.add("sTrigerId");
		}
		if (scheduleType_modified) {
			modifiedFields.add("scheduleType");
		}
		if (cronExpression_modified) {
			modifiedFields.add("cronExpression");
		}
		if (calId_modified) {
			modifiedFields.add("calId");
		}
		if (repeatMaxCnt_modified) {
			modifiedFields.add("repeatMaxCnt");
		}
		if (repeatInterval_modified) {
			modifiedFields.add("repeatInterval");
		}
		if (dupleExeYn_modified) {
			modifiedFields.add("dupleExeYn");
		}
		if (inSids_modified) {
			modifiedFields.add("inSids");
		}
		if (outSids_modified) {
			modifiedFields.add("outSids");
		}
		if (invokeDelayTime_modified) {
			modifiedFields.add("invokeDelayTime");
		}
		return modifiedFields;
	}

	/**
	 * Can be true with no field flags raised if unModified methods were called one by one after a
	 * setter.
	 */
	public boolean isModified() {
		return this.isModified;
	}

	/**
	 * Builds a new instance and copies values through the setters, so the copy starts with all ten
	 * modified flags and isModified raised. Its invalidation flags stay at their false
	 * initializers.
	 */
	@Override
	public Object clone() {
		ScheduleTriggerDto copyObj = new ScheduleTriggerDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copies the ten values from the argument into this instance through the setters. Any other
	 * DataObject subtype fails the cast with ClassCastException.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _scheduleTriggerDto) {
		// Copying from itself returns early, so its modified flags are left unchanged instead of
		// all being raised.
		if (this == _scheduleTriggerDto) {
			return;
		}

		ScheduleTriggerDto __scheduleTriggerDto = (ScheduleTriggerDto) _scheduleTriggerDto;

		// A null sTrigerId is copied as null, while null in the other string fields would become
		// EMPTY_STRING through their setters.
		this.setSTrigerId(__scheduleTriggerDto.getSTrigerId());

		this.setScheduleType(__scheduleTriggerDto.getScheduleType());

		this.setCronExpression(__scheduleTriggerDto.getCronExpression());

		this.setCalId(__scheduleTriggerDto.getCalId());

		// The int getters feed the int overloads, so the copy keeps the exact number, including 0.
		this.setRepeatMaxCnt(__scheduleTriggerDto.getRepeatMaxCnt());

		this.setRepeatInterval(__scheduleTriggerDto.getRepeatInterval());

		this.setDupleExeYn(__scheduleTriggerDto.getDupleExeYn());

		this.setInSids(__scheduleTriggerDto.getInSids());

		this.setOutSids(__scheduleTriggerDto.getOutSids());

		this.setInvokeDelayTime(__scheduleTriggerDto.getInvokeDelayTime());
	}

	/**
	 * Writes one "name : value" line per field in declaration order. A null sTrigerId shows as the
	 * text null because StringBuilder.append prints null that way.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("sTrigerId : ").append(sTrigerId).append("\n");
		buffer.append("scheduleType : ").append(scheduleType).append("\n");
		buffer.append("cronExpression : ").append(cronExpression).append("\n");
		buffer.append("calId : ").append(calId).append("\n");
		buffer.append("repeatMaxCnt : ").append(repeatMaxCnt).append("\n");
		buffer.append("repeatInterval : ").append(repeatInterval).append("\n");
		buffer.append("dupleExeYn : ").append(dupleExeYn).append("\n");
		buffer.append("inSids : ").append(inSids).append("\n");
		buffer.append("outSids : ").append(outSids).append("\n");
		buffer.append("invokeDelayTime : ").append(invokeDelayTime).append("\n");

		return buffer.toString();
	}

	/**
	 * Static metadata shared by all instances, one entry per field, keyed by the same names used
	 * by get, set and getIsModifiedField.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// LinkedHashMap keeps insertion order, so iterating the map visits fields in declaration
		// order. The argument 10 is only the initial capacity.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(10);
		// Each entry uses the field name as both physical and logical name, length 100 and decimal
		// -1. The type code matches the trailing comment: string fields use one code and int
		// fields another.
		fieldPropertyMap.put("sTrigerId", FieldProperty.builder().setPhysicalName("sTrigerId").setLogicalName("sTrigerId").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("scheduleType", FieldProperty.builder().setPhysicalName("scheduleType").setLogicalName("scheduleType").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("cronExpression", FieldProperty.builder().setPhysicalName("cronExpression").setLogicalName("cronExpression").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("calId", FieldProperty.builder().setPhysicalName("calId").setLogicalName("calId").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("repeatMaxCnt", FieldProperty.builder().setPhysicalName("repeatMaxCnt").setLogicalName("repeatMaxCnt").setType(130).setLength(100).setDecimal(-1).build());//int
		fieldPropertyMap.put("repeatInterval", FieldProperty.builder().setPhysicalName("repeatInterval").setLogicalName("repeatInterval").setType(130).setLength(100).setDecimal(-1).build());//int
		fieldPropertyMap.put("dupleExeYn", FieldProperty.builder().setPhysicalName("dupleExeYn").setLogicalName("dupleExeYn").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("inSids", FieldProperty.builder().setPhysicalName("inSids").setLogicalName("inSids").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("outSids", FieldProperty.builder().setPhysicalName("outSids").setLogicalName("outSids").setType(66).setLength(100).setDecimal(-1).build());//string
		fieldPropertyMap.put("invokeDelayTime", FieldProperty.builder().setPhysicalName("invokeDelayTime").setLogicalName("invokeDelayTime").setType(130).setLength(100).setDecimal(-1).build());//int
	}

	/**
	 * Returns the shared static map itself, not a copy, so every instance and the static getter
	 * below hand out the same object.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Looks up a field by its exact, case-sensitive name. Int fields come back autoboxed as
	 * Integer. An unknown name throws FieldNotFoundException, and a null name throws
	 * NullPointerException from the string switch.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch(fieldName) {
			case "sTrigerId":
				return getSTrigerId();
			case "scheduleType":
				return getScheduleType();
			case "cronExpression":
				return getCronExpression();
			case "calId":
				return getCalId();
			case "repeatMaxCnt":
				return getRepeatMaxCnt();
			case "repeatInterval":
				return getRepeatInterval();
			case "dupleExeYn":
				return getDupleExeYn();
			case "inSids":
				return getInSids();
			case "outSids":
				return getOutSids();
			case "invokeDelayTime":
				return getInvokeDelayTime();
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Writes a field by name through its normal setter, so the modified flags are raised exactly
	 * as with a direct call. An argument of the wrong runtime type fails the cast with
	 * ClassCastException.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch(fieldName) {
			case "sTrigerId":
				setSTrigerId((String) arg);
				break;
			case "scheduleType":
				setScheduleType((String) arg);
				break;
			case "cronExpression":
				setCronExpression((String) arg);
				break;
			case "calId":
				setCalId((String) arg);
				break;
			case "repeatMaxCnt":
				// The cast picks the Integer overload: null becomes 0, while a String such as "5"
				// fails the cast instead of reaching the parsing overload.
				setRepeatMaxCnt((Integer) arg);
				break;
			case "repeatInterval":
				setRepeatInterval((Integer) arg);
				break;
			case "dupleExeYn":
				setDupleExeYn((String) arg);
				break;
			case "inSids":
				setInSids((String) arg);
				break;
			case "outSids":
				setOutSids((String) arg);
				break;
			case "invokeDelayTime":
				setInvokeDelayTime((Integer) arg);
				break;
			// Same rule as get: only the ten names listed above are accepted.
			default :
				throw new FieldNotFoundException(fieldName);
		}
	}

	/**
	 * Compares only the ten field values. Modified, invalidation and nullable flags take no part,
	 * so a fresh copy with all flags raised still equals its source.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		// Exact class comparison, so an instance of a subclass never equals a ScheduleTriggerDto,
		// which keeps equals symmetric.
		if (this.getClass() != obj.getClass()){
			return false;
		}

		ScheduleTriggerDto _ScheduleTriggerDto = (ScheduleTriggerDto) obj;

		// Null-aware string comparison: two nulls match, while null against any non-null value
		// does not.
		if (sTrigerId == null) {
			if (_ScheduleTriggerDto.getSTrigerId() != null) {
				return false;
			}
		} else if (!sTrigerId.equals(_ScheduleTriggerDto.getSTrigerId())) {
			return false;
		}

		if (scheduleType == null) {
			if (_ScheduleTriggerDto.getScheduleType() != null) {
				return false;
			}
		} else if (!scheduleType.equals(_ScheduleTriggerDto.getScheduleType())) {
			return false;
		}

		if (cronExpression == null) {
			if (_ScheduleTriggerDto.getCronExpression() != null) {
				return false;
			}
		} else if (!cronExpression.equals(_ScheduleTriggerDto.getCronExpression())) {
			return false;
		}

		if (calId == null) {
			if (_ScheduleTriggerDto.getCalId() != null) {
				return false;
			}
		} else if (!calId.equals(_ScheduleTriggerDto.getCalId())) {
			return false;
		}

		// The int fields are compared directly by value.
		if (repeatMaxCnt != _ScheduleTriggerDto.getRepeatMaxCnt()) {
			return false;
		}

		if (repeatInterval != _ScheduleTriggerDto.getRepeatInterval()) {
			return false;
		}

		if (dupleExeYn == null) {
			if (_ScheduleTriggerDto.getDupleExeYn() != null) {
				return false;
			}
		} else if (!dupleExeYn.equals(_ScheduleTriggerDto.getDupleExeYn())) {
			return false;
		}

		if (inSids == null) {
			if (_ScheduleTriggerDto.getInSids() != null) {
				return false;
			}
		} else if (!inSids.equals(_ScheduleTriggerDto.getInSids())) {
			return false;
		}

		if (outSids == null) {
			if (_ScheduleTriggerDto.getOutSids() != null) {
				return false;
			}
		} else if (!outSids.equals(_ScheduleTriggerDto.getOutSids())) {
			return false;
		}

		if (invokeDelayTime != _ScheduleTriggerDto.getInvokeDelayTime()) {
			return false;
		}

		return true;
	}

	/**
	 * Hashes the same ten fields that equals compares, so equal objects get equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each step computes result = 31 * result + fieldHash, with null counting as 0. For
		// example, if the first two fields hashed to 5 and 7, the running value would be 31 * (31
		// * 1 + 5) + 7 = 1123.
		result = prime * result + (sTrigerId == null ? 0 : sTrigerId.hashCode());
		result = prime * result + (scheduleType == null ? 0 : scheduleType.hashCode());
		result = prime * result + (cronExpression == null ? 0 : cronExpression.hashCode());
		result = prime * result + (calId == null ? 0 : calId.hashCode());
		// Int fields add their own value. The arithmetic may overflow and wrap silently, which is
		// acceptable for a hash.
		result = prime * result + repeatMaxCnt;
		result = prime * result + repeatInterval;
		result = prime * result + (dupleExeYn == null ? 0 : dupleExeYn.hashCode());
		result = prime * result + (inSids == null ? 0 : inSids.hashCode());
		result = prime * result + (outSids == null ? 0 : outSids.hashCode());
		result = prime * result + invokeDelayTime;
		return result;
	}

	/**
	 * Writes only the non-transient fields, meaning the ten values. On Java deserialization this
	 * class's field initializers do not run, so every transient flag, nullable included, comes
	 * back as false.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
