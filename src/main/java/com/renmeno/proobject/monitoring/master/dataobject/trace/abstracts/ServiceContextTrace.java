/*
 * Holds the per-element trace values for a service context trace (elapsed time, parent sequence
 * id, sequence id, end time and a trace type string) on top of the fields inherited from
 * EventContextTrace. Each field has typed setters that also raise a per-field modified flag and
 * the object-wide isModified flag, and clearAllIsModified or the unModified methods lower them
 * again. Name-based access through get, set and the static field property map lets generic code
 * read and write these fields, and any other name falls through to the parent. clone, equals,
 * hashCode and toString each run the parent's version first and then add this class's fields.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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

/**
 *
 *	이벤트 컨텍스트 트레이스 타입중 엘리먼트들의 시퀀스ID 부모UID 및 elapsed time을 저장하는 DataObject 클래스
 *
 */
@DataObject public class ServiceContextTrace extends EventContextTrace {
	private static final String DTO_LOGICAL_NAME = "ServiceContextTrace";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide dirty flag for this class only; it is private, so a parent or subclass keeps its
	 * own separate flag. Every setter here sets it, and only clearAllIsModified lowers it.
	 */
	private boolean isModified = false;

	private int elapsedTime;
	/**
	 * Invalidation flags are only stored and read back; no setter or clear method in this class
	 * changes them.
	 */
	private boolean elapsedTime_invalidation = false;
	private boolean elapsedTime_modified = false;

	public void setInvalidationElapsedTime(boolean invalidation) {
		this.elapsedTime_invalidation = invalidation;
	}

	public boolean isInvalidationElapsedTime() {
		return elapsedTime_invalidation;
	}

	public int getElapsedTime() {
		return elapsedTime;
	}


	/**
	 * Each setter stores the value and raises both the field flag and isModified, even when the
	 * new value equals the old one.
	 */
	public void setElapsedTime(int elapsedTime) {
		this.elapsedTime = elapsedTime;
		this.elapsedTime_modified = true;
		this.isModified = true;
	}

	public boolean isModifiedElapsedTime() {
		return elapsedTime_modified;
	}

	/**
	 * Lowers only this field's flag; isModified stays true.
	 */
	public void unModifiedElapsedTime() {
		this.elapsedTime_modified = false;
	}

	/**
	 * Boxed overload: a null argument is stored as 0 and still counts as a modification.
	 */
	public void setElapsedTime(Integer elapsedTime) {
		if (elapsedTime == null)
			this.elapsedTime = 0;
		else
			this.elapsedTime = elapsedTime.intValue();
		this.elapsedTime_modified = true;
		this.isModified = true;
	}

	/**
	 * Null or empty text stores 0; other text goes through Integer.parseInt, so "12" gives 12,
	 * while "12ms" or a value above Integer.MAX_VALUE throws NumberFormatException before any flag
	 * is raised.
	 */
	public void setElapsedTime(String elapsedTime) {
		if (elapsedTime == null || elapsedTime.length() == 0)
			this.elapsedTime = 0;
		else
			this.elapsedTime = Integer.parseInt(elapsedTime);
		this.elapsedTime_modified = true;
		this.isModified = true;
	}

	private int parentSequenceId;
	private boolean parentSequenceId_invalidation = false;
	private boolean parentSequenceId_modified = false;

	public void setInvalidationParentSequenceId(boolean invalidation) {
		this.parentSequenceId_invalidation = invalidation;
	}

	public boolean isInvalidationParentSequenceId() {
		return parentSequenceId_invalidation;
	}

	public int getParentSequenceId() {
		return parentSequenceId;
	}


	public void setParentSequenceId(int parentSequenceId) {
		this.parentSequenceId = parentSequenceId;
		this.parentSequenceId_modified = true;
		this.isModified = true;
	}

	public boolean isModifiedParentSequenceId() {
		return parentSequenceId_modified;
	}

	public void unModifiedParentSequenceId() {
		this.parentSequenceId_modified = false;
	}

	public void setParentSequenceId(Integer parentSequenceId) {
		if (parentSequenceId == null)
			this.parentSequenceId = 0;
		else
			this.parentSequenceId = parentSequenceId.intValue();
		this.parentSequenceId_modified = true;
		this.isModified = true;
	}

	/**
	 * Same null-or-empty-to-0 rule and parseInt failure as setElapsedTime(String).
	 */
	public void setParentSequenceId(String parentSequenceId) {
		if (parentSequenceId == null || parentSequenceId.length() == 0)
			this.parentSequenceId = 0;
		else
			this.parentSequenceId = Integer.parseInt(parentSequenceId);
		this.parentSequenceId_modified = true;
		this.isModified = true;
	}

	private int sequenceId;
	private boolean sequenceId_invalidation = false;
	private boolean sequenceId_modified = false;

	public void setInvalidationSequenceId(boolean invalidation) {
		this.sequenceId_invalidation = invalidation;
	}

	public boolean isInvalidationSequenceId() {
		return sequenceId_invalidation;
	}

	public int getSequenceId() {
		return sequenceId;
	}


	public void setSequenceId(int sequenceId) {
		this.sequenceId = sequenceId;
		this.sequenceId_modified = true;
		this.isModified = true;
	}

	public boolean isModifiedSequenceId() {
		return sequenceId_modified;
	}

	public void unModifiedSequenceId() {
		this.sequenceId_modified = false;
	}

	public void setSequenceId(Integer sequenceId) {
		if (sequenceId == null)
			this.sequenceId = 0;
		else
			this.sequenceId = sequenceId.intValue();
		this.sequenceId_modified = true;
		this.isModified = true;
	}

	public void setSequenceId(String sequenceId) {
		if (sequenceId == null || sequenceId.length() == 0)
			this.sequenceId = 0;
		else
			this.sequenceId = Integer.parseInt(sequenceId);
		this.sequenceId_modified = true;
		this.isModified = true;
	}

	private long endTime;
	private boolean endTime_invalidation = false;
	private boolean endTime_modified = false;

	public void setInvalidationEndTime(boolean invalidation) {
		this.endTime_invalidation = invalidation;
	}

	public boolean isInvalidationEndTime() {
		return endTime_invalidation;
	}

	public long getEndTime() {
		return endTime;
	}


	public void setEndTime(long endTime) {
		this.endTime = endTime;
		this.endTime_modified = true;
		this.isModified = true;
	}

	public boolean isModifiedEndTime() {
		return endTime_modified;
	}

	public void unModifiedEndTime() {
		this.endTime_modified = false;
	}

	public void setEndTime(Long endTime) {
		if (endTime == null)
			this.endTime = 0;
		else
			this.endTime = endTime.longValue();
		this.endTime_modified = true;
		this.isModified = true;
	}

	/**
	 * Uses Long.parseLong, so text beyond int range such as "5000000000" is accepted here, unlike
	 * the int fields.
	 */
	public void setEndTime(String endTime) {
		if (endTime == null || endTime.length() == 0)
			this.endTime = 0;
		else
			this.endTime = Long.parseLong(endTime);
		this.endTime_modified = true;
		this.isModified = true;
	}

	private String serviceContextTraceType = null;
	/**
	 * Always true; no method here changes it.
	 */
	private boolean serviceContextTraceType_nullable = true;
	private boolean serviceContextTraceType_invalidation = false;
	private boolean serviceContextTraceType_modified = false;

	public boolean isNullableServiceContextTraceType() {
		return serviceContextTraceType_nullable;
	}

	public void setInvalidationServiceContextTraceType(boolean invalidation) {
		this.serviceContextTraceType_invalidation = invalidation;
	}

	public boolean isInvalidationServiceContextTraceType() {
		return serviceContextTraceType_invalidation;
	}

	public boolean isModifiedServiceContextTraceType() {
		return serviceContextTraceType_modified;
	}

	public void unModifiedServiceContextTraceType() {
		this.serviceContextTraceType_modified = false;
	}

	public String getServiceContextTraceType() {
		return serviceContextTraceType;
	}

	/**
	 * Null-safe getter: returns the inherited EMPTY_STRING constant instead of null.
	 */
	public String getNvlServiceContextTraceType() {
		if (getServiceContextTraceType() == null)
			return EMPTY_STRING;
		return getServiceContextTraceType();
	}

	/**
	 * Null is stored as null, and it still raises the modified flags.
	 */
	public void setServiceContextTraceType(String serviceContextTraceType) {
		if (serviceContextTraceType == null)
			this.serviceContextTraceType = null;
		else
			this.serviceContextTraceType = serviceContextTraceType;
		this.serviceContextTraceType_modified = true;
		this.isModified = true;
	}


	/**
	 * Lowers the five field flags and isModified of this class; the invalidation flags and any
	 * flags kept by EventContextTrace are not touched here.
	 */
	public void clearAllIsModified() {
		this.elapsedTime_modified = false;
		this.parentSequenceId_modified = false;
		this.sequenceId_modified = false;
		this.endTime_modified = false;
		this.serviceContextTraceType_modified = false;
		this.isModified = false;
	}

	/**
	 * Lists modified names in fixed declaration order: after setSequenceId(3) and setEndTime(9L)
	 * it returns [sequenceId, endTime]. Only this class's five fields are checked.
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if(elapsedTime_modified) {
			modifiedFields.add("elapsedTime");
		}
		if(parentSequenceId_modified) {
			modifiedFields.add("parentSequenceId");
		}
		if(sequenceId_modified) {
			modifiedFields.add("sequenceId");
		}
		if(endTime_modified) {
			modifiedFields.add("endTime");
		}
		if(serviceContextTraceType_modified) {
			modifiedFields.add("serviceContextTraceType");
		}
		return modifiedFields;
	}

	public boolean isModified() {
		return isModified;
	}

	/**
	 * Builds a fresh instance and copies into it through clone(DataObject); because the copy runs
	 * through the setters, every copied field comes out flagged as modified.
	 */
	public Object clone() {
		ServiceContextTrace copyObj = new ServiceContextTrace();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * A self-copy returns at once. An argument that is not a ServiceContextTrace fails the cast
	 * with ClassCastException, and the parent's fields are copied first through super.clone.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _serviceContextTrace) {
		if (this == _serviceContextTrace) {
			return;
		}

		ServiceContextTrace __serviceContextTrace = (ServiceContextTrace) _serviceContextTrace;

		super.clone(__serviceContextTrace);
		this.setElapsedTime(__serviceContextTrace.getElapsedTime());
		this.setParentSequenceId(__serviceContextTrace.getParentSequenceId());
		this.setSequenceId(__serviceContextTrace.getSequenceId());
		this.setEndTime(__serviceContextTrace.getEndTime());
		this.setServiceContextTraceType(__serviceContextTrace.getServiceContextTraceType());
	}

	public String toString() {

		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("elapsedTime : ").append(elapsedTime).append("\n");
		buffer.append("parentSequenceId : ").append(parentSequenceId).append("\n");
		buffer.append("sequenceId : ").append(sequenceId).append("\n");
		buffer.append("endTime : ").append(endTime).append("\n");
		buffer.append("serviceContextTraceType : ").append(serviceContextTraceType).append("\n");

		return buffer.toString();
	}

	/**
	 * Must be declared before fieldPropertyMap, because static initializers run in text order and
	 * the next line sizes the new map from this one.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = EventContextTrace.getFieldPropertyMapByStatic();

	/**
	 * LinkedHashMap keeps insertion order, so the parent fields come first and these five follow;
	 * a capacity of parent size plus 5 matches the entries added below.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 5);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// The five entries differ only in name and in one numeric argument: the three int fields
		// share one value, and endTime and the string field each use another.
		fieldPropertyMap.put("elapsedTime", FieldPropertyFactory.getFieldProperty("elapsedTime", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("parentSequenceId", FieldPropertyFactory.getFieldProperty("parentSequenceId", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("sequenceId", FieldPropertyFactory.getFieldProperty("sequenceId", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("endTime", FieldPropertyFactory.getFieldProperty("endTime", "", "", "", false, false, false, 131, 100, -1, null, null));
		fieldPropertyMap.put("serviceContextTraceType", FieldPropertyFactory.getFieldProperty("serviceContextTraceType", "", "", "", false, false, false, 66, 100, -1, null, null));
	}

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Static access lets ServiceLogicTrace seed its own map from this one during class
	 * initialization.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * The int and long fields come back boxed as Integer and Long; unknown names go to
	 * EventContextTrace.get, which declares FieldNotFoundException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "elapsedTime":
				return getElapsedTime();
			case "parentSequenceId":
				return getParentSequenceId();
			case "sequenceId":
				return getSequenceId();
			case "endTime":
				return getEndTime();
			case "serviceContextTraceType":
				return getServiceContextTraceType();
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * The cast must match the stored type: Integer for the three int fields and Long for endTime,
	 * so set("endTime", 5) with a boxed Integer throws ClassCastException. A null arg stores 0 for
	 * the numeric fields through the boxed overloads.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "elapsedTime":
				setElapsedTime((Integer) arg);break;
			case "parentSequenceId":
				setParentSequenceId((Integer) arg);break;
			case "sequenceId":
				setSequenceId((Integer) arg);break;
			case "endTime":
				setEndTime((Long) arg);break;
			case "serviceContextTraceType":
				setServiceContextTraceType((String) arg);break;
			default:
				super.set(fieldName, arg);break;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if(obj==this) return true;
		if(!(obj instanceof ServiceContextTrace)) return false;
		// Parent fields are compared first; the trace type uses a null-aware comparison, so two
		// null types count as equal.
		if( !super.equals(obj) ) return false;
		ServiceContextTrace _ServiceContextTrace = (ServiceContextTrace) obj;
		if( elapsedTime != _ServiceContextTrace.getElapsedTime() ) return false;
		if( parentSequenceId != _ServiceContextTrace.getParentSequenceId() ) return false;
		if( sequenceId != _ServiceContextTrace.getSequenceId() ) return false;
		if( endTime != _ServiceContextTrace.getEndTime() ) return false;
		if( serviceContextTraceType != null ? !serviceContextTraceType.equals(_ServiceContextTrace.getServiceContextTraceType()) : _ServiceContextTrace.getServiceContextTraceType() != null ) return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + elapsedTime;
		result = prime * result + parentSequenceId;
		result = prime * result + sequenceId;
		// Folds the 64-bit endTime into 32 bits by xoring its high and low halves, the same mix
		// Long.hashCode uses.
		result = prime * result	+ (int) (endTime ^ (endTime >>> 32));
		result = prime * result + ((serviceContextTraceType == null) ? 0 : serviceContextTraceType.hashCode());
		return result;
	}

	/**
	 * Writes only the default serialized form of this class's non-transient fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
