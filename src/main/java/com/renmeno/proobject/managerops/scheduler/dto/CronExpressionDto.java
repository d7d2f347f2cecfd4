/*
 * Holds a cron expression, a start value and a list of next scheduled run strings as a DataObject,
 * with a modified flag per field plus an overall isModified flag. Each value setter stores
 * EMPTY_STRING in place of null and raises both the field flag and the overall flag;
 * clearAllIsModified lowers all of them. The list field is a StringArrayList with indexed get,
 * set, add and remove, and helpers that grow or pad it. The static field metadata, the name-based
 * get and set, clone, equals and hashCode all cover the same three fields, so adding a field means
 * updating each of them.
 */
package com.renmeno.proobject.managerops.scheduler.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class CronExpressionDto extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final long serialVersionUID = 1L;
	private static final String DTO_LOGICAL_NAME = "CronExpressionDto";
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	/**
	 * Raised by the setters, the add methods and removeNextScheduledDate. clearNextScheduledDate,
	 * createNextScheduledDate and fillNextScheduledDate touch only the list's own flag. Only
	 * clearAllIsModified lowers it.
	 */
	private transient boolean isModified = false;
	
	// cronExpression
	private String cronExpression = EMPTY_STRING;
    /**
     * No code in this class changes the nullable flags from false.
     */
    private transient boolean cronExpression_nullable = false;
    /**
     * The invalidation flags are only stored and returned here; nothing in this class acts on
     * them.
     */
    private transient boolean cronExpression_invalidation = false;
    private transient boolean cronExpression_modified = false;
	/**
	 * 
	 * @return isNullableCronExpression
	 */
	public boolean isNullableCronExpression() {
		return cronExpression_nullable;
	}
	
	/**
	 * Invalidation 설정
	 * 
	 * @param invalidation cronExpression
	 */
	public void setInvalidationCronExpression(boolean invalidation) {
		this.cronExpression_invalidation = invalidation;
	}
	
	/**
	 * Invalidation 설정 값 확인
	 * 
	 * @return isInvalidationCronExpression
	 */
	public boolean isInvalidationCronExpression() {
		return cronExpression_invalidation;
	}
	
	/**
	 * cronExpression 필드의 변경여부를 반환한다.
	 * 
	 * @return isModifiedCronExpression
	 */
	public boolean isModifiedCronExpression() {
		return cronExpression_modified;
	}
	
	/**
	 * Lowers only this field's flag, so isModified() can still return true.
	 */
	public void unModifiedCronExpression() {
		this.cronExpression_modified = false;
	}
	/**
	 * cron 표현식
	 * 
	 * @return cronExpression
	 */
	public String getCronExpression() {
		return this.cronExpression;
	}
	
	/**
	 * As long as cronExpression is assigned only by its initializer and setter, it is never null,
	 * so this returns the same value as the plain getter.
	 */
	public String getNvlCronExpression() {
		if (this.getCronExpression() == null) return EMPTY_STRING;
		return this.getCronExpression();
	}
	
	/**
	 * cron 표현식
	 * 
	 * @param cronExpression cronExpression
	 */
	public void setCronExpression(String cronExpression) {
		// Storing EMPTY_STRING for null means equals and hashCode meet a null here only when the
		// value did not come through the setter.
		if(cronExpression == null){
            this.cronExpression = EMPTY_STRING;
        } else {
            this.cronExpression = cronExpression;
        }
		this.cronExpression_modified = true;
		this.isModified = true;
	}
	
	// startDate
	private String startDate = EMPTY_STRING;
    private transient boolean startDate_nullable = false;
    private transient boolean startDate_invalidation = false;
    private transient boolean startDate_modified = false;
	/**
	 * 
	 * @return isNullableStartDate
	 */
	public boolean isNullableStartDate() {
		return startDate_nullable;
	}
	
	/**
	 * Invalidation 설정
	 * 
	 * @param invalidation startDate
	 */
	public void setInvalidationStartDate(boolean invalidation) {
		this.startDate_invalidation = invalidation;
	}
	
	/**
	 * Invalidation 설정 값 확인
	 * 
	 * @return isInvalidationStartDate
	 */
	public boolean isInvalidationStartDate() {
		return startDate_invalidation;
	}
	
	/**
	 * startDate 필드의 변경여부를 반환한다.
	 * 
	 * @return isModifiedStartDate
	 */
	public boolean isModifiedStartDate() {
		return startDate_modified;
	}
	
	public void unModifiedStartDate() {
		this.startDate_modified = false;
	}
	/**
	 * 배치 시작 시간
	 * 
	 * @return startDate
	 */
	public String getStartDate() {
		return this.startDate;
	}
	
	public String getNvlStartDate() {
		if (this.getStartDate() == null) return EMPTY_STRING;
		return this.getStartDate();
	}
	
	/**
	 * 배치 시작 시간
	 * 
	 * @param startDate startDate
	 */
	public void setStartDate(String startDate) {
		if(startDate == null){
            this.startDate = EMPTY_STRING;
        } else {
            this.startDate = startDate;
        }
		this.startDate_modified = true;
		this.isModified = true;
	}
	
	// nextScheduledDate 
	private StringArrayList nextScheduledDate = new StringArrayList(100);
	
	/**
	 * 스케쥴되는 다음 실행 날짜 
	 * 
	 * @return nextScheduledDate
	 */
	public StringArrayList getNextScheduledDateList(){
		// Returns the live list itself, so changes made through it bypass both modified flags.
		return this.nextScheduledDate;
	}
 
    private transient boolean nextScheduledDate_nullable = false;
    private transient boolean nextScheduledDate_invalidation = false;
    private transient boolean nextScheduledDate_modified = false;

	/**
	 * 
	 * @return isNullableNextScheduledDate
	 */
	public boolean isNullableNextScheduledDate() {
		return nextScheduledDate_nullable;
	}
	
	/**
	 * Invalidation 설정
	 * 
	 * @param invalidation nextScheduledDate
	 */
	public void setInvalidationNextScheduledDate(boolean invalidation) {
		this.nextScheduledDate_invalidation = invalidation;
	}
	
	/**
	 * Invalidation 설정 값 확인
	 * 
	 * @return isInvalidationNextScheduledDate
	 */
	public boolean isInvalidationNextScheduledDate() {
		return nextScheduledDate_invalidation;
	}
	
	/**
	 * nextScheduledDate 필드의 변경여부를 반환한다.
	 * 
	 * @return isModifiedNextScheduledDate
	 */
	public boolean isModifiedNextScheduledDate() {
		return nextScheduledDate_modified;
	}
	
	public void unModifiedNextScheduledDate() {
		this.nextScheduledDate_modified = false;
	}
	
	/**
	 * Empties the list in place and lowers its flag, but leaves isModified as it is.
	 */
	public void clearNextScheduledDate() {
		if (this.nextScheduledDate != null) this.nextScheduledDate.clear();
		this.nextScheduledDate_modified = false;
	}
	
	/**
	 * Recreates the list when it is null, and otherwise asks the existing list to grow.
	 */
	public void ensureCapacityNextScheduledDate(int minCapacity) {
		if (this.nextScheduledDate == null) this.nextScheduledDate = new StringArrayList(minCapacity);
		else this.nextScheduledDate.ensureCapacity(minCapacity);
	}
	
	/**
	 * Sets only the list's flag, not the overall isModified flag.
	 */
	public void createNextScheduledDate(int _size) {
		this.nextScheduledDate.create(_size);
		this.nextScheduledDate_modified = true;
	}
	
	/**
	 * Pads with EMPTY_STRING up to and including _index. For example, with size 2 and _index 4,
	 * entries are added at positions 2, 3 and 4, giving size 5. If the list is already larger,
	 * nothing changes and no flag is raised.
	 */
	public CronExpressionDto fillNextScheduledDate(int _index) {
		ensureCapacityNextScheduledDate(_index + 1);
		for (int i = this.sizeNextScheduledDate(); i < _index + 1; i++) {
			this.nextScheduledDate.add(i, EMPTY_STRING);
			this.nextScheduledDate_modified = true;
		}
		return this;
	}
	
	public int sizeNextScheduledDate() {
		if (this.nextScheduledDate == null) return 0;
		return this.nextScheduledDate.size();
	}
	
	public String[] getNextScheduledDate() {
		if (this.nextScheduledDate == null) return null;
		return this.nextScheduledDate.toArray();
	}
	/**
	 * 스케쥴되는 다음 실행 날짜 
	 * 
	 * @param _index Index
	 * @return nextScheduledDate
	 */
	public String getNextScheduledDate(int _index) {
		return this.nextScheduledDate.get(_index);
	}
	
	/**
	 * Reads the element twice, once for the null test and once to return it.
	 */
	public String getNvlNextScheduledDate(int _index) {
		if (this.getNextScheduledDate(_index) == null) return EMPTY_STRING;
		return this.getNextScheduledDate(_index);
	}
	
	/**
	 * 스케쥴되는 다음 실행 날짜 
	 * 
	 * @param nextScheduledDate nextScheduledDate
	 */
	public void setNextScheduledDate(String[] nextScheduledDate) {
		// The list is cleared before the null test, so passing null empties the list and returns
		// without raising any flag.
		this.nextScheduledDate.clear();
		if (nextScheduledDate == null) return;
		// Reserves room for the whole array, then copies it, turning null elements into
		// EMPTY_STRING. For example, {"a", null} becomes ["a", ""].
		this.ensureCapacityNextScheduledDate(nextScheduledDate.length);
		final int n = nextScheduledDate.length;
		for (int i = 0; i < n; i++) {
			if (nextScheduledDate[i] == null) this.nextScheduledDate.add(EMPTY_STRING);
			else this.nextScheduledDate.add(nextScheduledDate[i]);
		}
		this.nextScheduledDate_modified = true;
		this.isModified = true;
	}
	
	/**
	 * 스케쥴되는 다음 실행 날짜 
	 * 
	 * @param _index Index
	 * @param nextScheduledDate nextScheduledDate
	 */
	public void setNextScheduledDate(int _index, String nextScheduledDate) {
		// Replaces an existing element, whereas addNextScheduledDate(int, String) inserts one and
		// shifts the rest.
		if (nextScheduledDate == null) {
            this.nextScheduledDate.set(_index, EMPTY_STRING);
        } else {
            this.nextScheduledDate.set(_index, nextScheduledDate);
        }
		this.nextScheduledDate_modified = true;
		this.isModified = true;
	}
	
	
	public void addNextScheduledDate(int _index, String nextScheduledDate) {
		if (nextScheduledDate == null) {
            this.nextScheduledDate.add(_index, EMPTY_STRING);
        } else {
            this.nextScheduledDate.add(_index, nextScheduledDate);
        }
		this.nextScheduledDate_modified = true;
		this.isModified = true;
	}
	
	public void addNextScheduledDate(String nextScheduledDate) {
		if (nextScheduledDate == null) {
            this.nextScheduledDate.add(EMPTY_STRING);
        } else {
            this.nextScheduledDate.add(nextScheduledDate);
        }
		this.nextScheduledDate_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Both flags are raised before the removal runs, so they stay raised even if remove throws.
	 */
	public String removeNextScheduledDate(int _index) {
		this.nextScheduledDate_modified = true;
		this.isModified = true;
		return this.nextScheduledDate.remove(_index);
	}
	
	/**
	 * 자신의 변경상태를 초기화한다.
	 */
	public void clearAllIsModified() {
		// Lowers all four modified flags; the nullable and invalidation flags keep their values.
		cronExpression_modified = false;
		startDate_modified = false;
		nextScheduledDate_modified = false;
		this.isModified = false;
	}
	
	/**
	 * DTO를 구성하는 필드중 변경된 필드의 리스트를 <code>String</code> 타입으로 리턴한다.
	 * <p>
	 * 
	 * @return List 변경된 필드 리스트
	 */
	public List<String> getIsModifiedField() {
		// Names come out in a fixed order: cronExpression, startDate, nextScheduledDate.
		List<String> modifiedFields = new ArrayList<>();
		if (this.cronExpression_modified) modifiedFields.add("cronExpression");
		if (this.startDate_modified) modifiedFields.add("startDate");
		if (this.nextScheduledDate_modified) modifiedFields.add("nextScheduledDate");
		return modifiedFields;
	}
	
	/**
	 * 변경여부를 반환
	 * 
	 * @return boolean
	 */
	public boolean isModified() {
		return this.isModified;
	}
	
	/**
	 * CronExpressionDto Clone
	 * 
	 * @return Object
	 */
	public Object clone() {
		CronExpressionDto copyObj = new CronExpressionDto();
		copyObj.clone(this);
		return copyObj;
	}
	
	/**
	 * CronExpressionDto Clone
	 * 
	 * @param _cronExpressionDto CronExpressionDto Object
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _cronExpressionDto) {
		// The early return matters: cloning into itself would empty the source list in
		// clearNextScheduledDate before copying it. The copy goes through the setters, so the
		// target ends up with its value flags raised. Its list flag stays raised only when the
		// source had entries. A non-CronExpressionDto argument throws ClassCastException.
		if (this == _cronExpressionDto) return;
		final CronExpressionDto __cronExpressionDto = (CronExpressionDto) _cronExpressionDto;
		this.setCronExpression(__cronExpressionDto.getCronExpression());
		this.setStartDate(__cronExpressionDto.getStartDate());
		this.clearNextScheduledDate();
		for (int index = 0; index < __cronExpressionDto.sizeNextScheduledDate(); index++) {
			this.addNextScheduledDate(index, __cronExpressionDto.getNextScheduledDate(index));
		}
	}
	
	/**
	 * @return 필드 값을 나열한 문자열
	 */
	public String toString() {
		// Builds one line per scalar field. The list is printed as "nextScheduledDate [(0) : x (1)
		// : y ]".
		final StringBuilder buffer = new StringBuilder();
		buffer.append("cronExpression : ").append(this.cronExpression).append("\n");
		buffer.append("startDate : ").append(this.startDate).append("\n");
		buffer.append("nextScheduledDate [");
		for (int index = 0; index < this.sizeNextScheduledDate(); index++) {
			buffer.append("(" + index + ") : ").append(this.getNextScheduledDate(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}
	
	/**
	 * LinkedHashMap keeps the fields in insertion order. All three entries share the same type
	 * code and length 100, and only nextScheduledDate also declares an array size.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);
	static {
		fieldPropertyMap.put("cronExpression", FieldProperty.builder().setPhysicalName("cronExpression").setLogicalName("cronExpression").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("startDate", FieldProperty.builder().setPhysicalName("startDate").setLogicalName("startDate").setType(66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("nextScheduledDate", FieldProperty.builder().setPhysicalName("nextScheduledDate").setLogicalName("nextScheduledDate").setType(66).setLength(100).setDecimal(-1).setArray("100").build());
	};
	
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}
	
	/**
	 * The list field is returned as an array through getNextScheduledDate(). Unknown names throw
	 * FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "cronExpression":
				return getCronExpression();
			case "startDate":
				return getStartDate();
			case "nextScheduledDate":
				return getNextScheduledDate();
			
			default : 
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * Values are cast to String or String[], so a wrong type throws ClassCastException. A null
	 * argument stores EMPTY_STRING for the string fields and empties the list for
	 * nextScheduledDate.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "cronExpression":
				setCronExpression((String)arg);
				break;
			case "startDate":
				setStartDate((String)arg);
				break;
			case "nextScheduledDate":
				setNextScheduledDate((String[])arg);
				break;
			
			default : 
				throw new FieldNotFoundException(fieldName);
		}
	}
	
	/**
	 * @param obj 대상 객체
	 * @return boolean
	 */
	public boolean equals(final Object obj) {
		// Compares only the three values; the modified, nullable and invalidation flags play no
		// part in equality.
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		final CronExpressionDto _CronExpressionDto = (CronExpressionDto) obj;
		if (this.cronExpression == null) {
			if (_CronExpressionDto.getCronExpression() != null) return false;
		} else if (!this.cronExpression.equals(_CronExpressionDto.getCronExpression())) return false;
		if (this.startDate == null) {
			if (_CronExpressionDto.getStartDate() != null) return false;
		} else if (!this.startDate.equals(_CronExpressionDto.getStartDate())) return false;
		if (this.nextScheduledDate == null) {
			if (_CronExpressionDto.getNextScheduledDateList() != null) return false;
		} else if (!this.nextScheduledDate.equals(_CronExpressionDto.getNextScheduledDateList())) return false;
		return true;
	}
	
	/**
	 * @return hash 값
	 */
	public int hashCode() {
		// Combines the same three fields as equals with factor 31, so equal objects produce equal
		// hashes.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.cronExpression == null) ? 0 : this.cronExpression.hashCode());
		result = prime * result + ((this.startDate == null) ? 0 : this.startDate.hashCode());
		result = prime * result + ((this.nextScheduledDate == null) ? 0 : this.nextScheduledDate.hashCode());
		return result;
	}
	
	/**
	 * defaultWriteObject writes only the non-transient fields. After deserialization every
	 * modified, nullable and invalidation flag therefore reads false.
	 */
	private void writeObject(final ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
