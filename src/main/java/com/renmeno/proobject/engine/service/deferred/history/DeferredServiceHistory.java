/*
 * Holds one deferred-service history record as a data object: six text fields, an int execution
 * count, a binary output and two timestamps. Each value setter stores its argument, turning null
 * text into EMPTY_STRING and a null count into 0, and then raises both that field's modified flag
 * and the object-wide isModified flag. getIsModifiedField, clearAllIsModified and clear read or
 * reset those flags. Generic callers reach fields by name through get, set, getLobFlag and
 * getLobLength, and a static FieldProperty map describes every field. The output can be held as a
 * Blob, a byte array or an InputStream, and outputFlag records which of these get("output")
 * returns.
 */
package com.renmeno.proobject.engine.service.deferred.history;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * deferredServiceHistory DTO 클래스
 */
@DataObject
public class DeferredServiceHistory extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * This is the four-letter text "null", not a null reference, so getDtoLogicalName always
	 * returns a non-null string.
	 */
	private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide dirty flag. Every method that stores a field value sets it, and only
	 * clearAllIsModified resets it, either directly or through clear.
	 */
	private transient boolean isModified = false;

	/**
	 * Text fields start as the shared EMPTY_STRING rather than null, and setGuid keeps that rule
	 * by replacing a null argument with EMPTY_STRING.
	 */
	private java.lang.String guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * No method in this class writes the nullable flags, so isNullableGuid returns the initial
	 * false.
	 */
	private transient boolean guid_nullable = false;
	public boolean isNullableGuid() {
		return guid_nullable;
	}
	/**
	 * The invalidation flag is only stored and read back; no other method in this class consults
	 * it.
	 */
	private transient boolean guid_invalidation = false;
	public void setInvalidationGuid(boolean _invalidation) {
		guid_invalidation = _invalidation;
	}
	public boolean isInvalidationGuid() {
		return guid_invalidation;
	}

	/**
	 * Set by setGuid and cleared by unModifiedGuid or clearAllIsModified. getIsModifiedField reads
	 * it to report "guid" as changed.
	 */
	private transient boolean guid_modified = false;
	public boolean isModifiedGuid() {
		return guid_modified;
	}
	/**
	 * Clears only this field's flag, so isModified() can still return true after every per-field
	 * flag has been cleared one by one.
	 */
	public void unModifiedGuid() {
		this.guid_modified = false;
	}
	public java.lang.String getGuid() {
		return guid;
	}
	/**
	 * Returns EMPTY_STRING when guid is null, otherwise guid itself.
	 */
	public java.lang.String getNvlGuid() {
		if (getGuid() == null) { return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; }
		return getGuid();
	}
	/**
	 * The modified flags are raised even when the value does not change, so calling setGuid("a")
	 * twice still reports guid as modified.
	 */
	public void setGuid(java.lang.String _guid) {
		if (_guid == null) {
			this.guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.guid = _guid;
		}
		this.guid_modified = true;
		isModified = true;
	}

	/**
	 * Follows the same pattern as guid: EMPTY_STRING default, null mapped to EMPTY_STRING, and a
	 * per-field modified flag plus the object-wide flag on each set.
	 */
	private java.lang.String status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean status_nullable = false;
	public boolean isNullableStatus() {
		return status_nullable;
	}
	private transient boolean status_invalidation = false;
	public void setInvalidationStatus(boolean _invalidation) {
		status_invalidation = _invalidation;
	}
	public boolean isInvalidationStatus() {
		return status_invalidation;
	}

	private transient boolean status_modified = false;
	public boolean isModifiedStatus() {
		return status_modified;
	}
	public void unModifiedStatus() {
		this.status_modified = false;
	}
	public java.lang.String getStatus() {
		return status;
	}
	public java.lang.String getNvlStatus() {
		if (getStatus() == null) { return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; }
		return getStatus();
	}
	public void setStatus(java.lang.String _status) {
		if (_status == null) {
			this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.status = _status;
		}
		this.status_modified = true;
		isModified = true;
	}

	/**
	 * Primitive count with a default of 0. Three setter overloads accept int, Integer or text, and
	 * all of them store a plain int.
	 */
	private int executionCount = 0;
	private transient boolean executionCount_nullable = false;
	public boolean isNullableExecutionCount() {
		return executionCount_nullable;
	}
	private transient boolean executionCount_invalidation = false;
	public void setInvalidationExecutionCount(boolean _invalidation) {
		executionCount_invalidation = _invalidation;
	}
	public boolean isInvalidationExecutionCount() {
		return executionCount_invalidation;
	}

	private transient boolean executionCount_modified = false;
	public boolean isModifiedExecutionCount() {
		return executionCount_modified;
	}
	public void unModifiedExecutionCount() {
		this.executionCount_modified = false;
	}
	public int getExecutionCount() {
		return executionCount;
	}
	public void setExecutionCount(int _executionCount) {
		this.executionCount = _executionCount;
		this.executionCount_modified = true;
		isModified = true;
	}
	/**
	 * A null Integer is stored as 0, so after this call a null count and an explicit zero look the
	 * same.
	 */
	public void setExecutionCount(Integer _executionCount) {
		if (_executionCount == null) {
			this.executionCount = 0;
		} else {
			this.executionCount = _executionCount;
		}
		this.executionCount_modified = true;
		isModified = true;
	}
	/**
	 * Null or empty text gives 0; any other text goes through Integer.parseInt, so "12" stores 12.
	 * Text such as " 5" or "abc" throws NumberFormatException before any field or flag changes.
	 */
	public void setExecutionCount(String _executionCount) {

		if (_executionCount == null || _executionCount.length() == 0) {
			this.executionCount = 0;

		} else {
			this.executionCount = Integer.parseInt(_executionCount);
		}

		this.executionCount_modified = true;
		isModified = true;
	}

	/**
	 * The Blob form of the output. outputBytes and outputInputStream are the other two holders,
	 * and outputFlag selects which one get("output") returns.
	 */
	private java.sql.Blob output = null;
	private transient boolean output_nullable = false;
	public boolean isNullableOutput() {
		return output_nullable;
	}
	private transient boolean output_invalidation = false;
	public void setInvalidationOutput(boolean _invalidation) {
		output_invalidation = _invalidation;
	}
	public boolean isInvalidationOutput() {
		return output_invalidation;
	}

	private transient boolean output_modified = false;
	public boolean isModifiedOutput() {
		return output_modified;
	}
	public void unModifiedOutput() {
		this.output_modified = false;
	}
	public java.sql.Blob getOutput() {
		return output;
	}
	/**
	 * Resets outputFlag and outputLength to 0, so get("output") returns this Blob afterwards. The
	 * byte and stream holders are left as they were.
	 */
	public void setOutput(java.sql.Blob _output) {
		this.output = _output;
		this.output_modified = true;
		this.outputFlag = 0;
		this.outputLength = 0;
		isModified = true;
	}

	private byte[] outputBytes = null;
	private java.io.InputStream outputInputStream = null;
	/**
	 * Only the two length-taking stream setters give this a non-zero value. getLobLength("output")
	 * returns it.
	 */
	private long outputLength;
	/**
	 * 0 means Blob (the initial value, or after setOutput), 1 a byte array, 2 a stream with an int
	 * length, 3 a stream with a long length, 4 a stream with no length.
	 */
	private byte outputFlag;

	/**
	 * A non-null Blob takes precedence and yields a fresh binary stream; otherwise the stored
	 * stream is returned, which may be null. Any failure, such as a SQLException from the Blob, is
	 * rethrown as ProObjectRuntimeException with the DATAOBJECT_BLOB_CLOB_FAIL code.
	 */
	public java.io.InputStream getOutputInputStream() {
		try {
			return (output == null) ? (outputInputStream == null) ? null : outputInputStream : output.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName() );
		}
	}

	/**
	 * When a Blob is present, its length first goes through checkLength. The whole Blob is then
	 * read from position 1, since JDBC Blob positions start at 1, with the length cast to int.
	 * Without a Blob the stored byte array is returned, which may be null. Failures are wrapped
	 * the same way as in getOutputInputStream.
	 */
	public byte[] getOutputBytes() {
		try {
			if (output != null) checkLength("output", output.length());
			return (output == null) ? (outputBytes == null) ? null : outputBytes : output.getBytes(1, (int)output.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName() );
		}
	}

	/**
	 * Sets flag 1, so get("output") returns these bytes. getOutputBytes, however, still reads the
	 * Blob whenever output is non-null.
	 */
	public void setOutputBytes(byte[] _outputBytes) {
		this.outputBytes = _outputBytes;
		this.outputLength = 0;
		this.outputFlag = 1;
		isModified = true;
	}

	/**
	 * Flag 2 records that the length came in as an int; it is widened to long when stored.
	 */
	public void setOutputInputStream(java.io.InputStream _outputInputStream, int _outputInputStreamLength) {
		this.outputInputStream = _outputInputStream;
		this.outputLength = _outputInputStreamLength;
		this.outputFlag = 2;
		isModified = true;
	}

	/**
	 * Flag 3 records that the caller gave a long length, which getLobLength returns unchanged.
	 */
	public void setOutputInputStream(java.io.InputStream _outputInputStream, long _outputInputStreamLength) {
		this.outputInputStream = _outputInputStream;
		this.outputLength = _outputInputStreamLength;
		this.outputFlag = 3;
		isModified = true;
	}

	/**
	 * Flag 4 with length 0 marks a stream of unknown length. set("output", stream) uses this
	 * overload.
	 */
	public void setOutputInputStream(java.io.InputStream _outputInputStream) {
		this.outputInputStream = _outputInputStream;
		this.outputLength = 0;
		this.outputFlag = 4;
		isModified = true;
	}

	/**
	 * exceptionCode, exceptionMsg and exceptionStackTrace below follow the guid pattern:
	 * EMPTY_STRING default, null mapped to EMPTY_STRING, and both modified flags raised on each
	 * set.
	 */
	private java.lang.String exceptionCode = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean exceptionCode_nullable = false;
	public boolean isNullableExceptionCode() {
		return exceptionCode_nullable;
	}
	private transient boolean exceptionCode_invalidation = false;
	public void setInvalidationExceptionCode(boolean _invalidation) {
		exceptionCode_invalidation = _invalidation;
	}
	public boolean isInvalidationExceptionCode() {
		return exceptionCode_invalidation;
	}

	private transient boolean exceptionCode_modified = false;
	public boolean isModifiedExceptionCode() {
		return exceptionCode_modified;
	}
	public void unModifiedExceptionCode() {
		this.exceptionCode_modified = false;
	}
	public java.lang.String getExceptionCode() {
		return exceptionCode;
	}
	public java.lang.String getNvlExceptionCode() {
		if (getExceptionCode() == null) { return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; }
		return getExceptionCode();
	}
	public void setExceptionCode(java.lang.String _exceptionCode) {
		if (_exceptionCode == null) {
			this.exceptionCode = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.exceptionCode = _exceptionCode;
		}
		this.exceptionCode_modified = true;
		isModified = true;
	}

	private java.lang.String exceptionMsg = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean exceptionMsg_nullable = false;
	public boolean isNullableExceptionMsg() {
		return exceptionMsg_nullable;
	}
	private transient boolean exceptionMsg_invalidation = false;
	public void setInvalidationExceptionMsg(boolean _invalidation) {
		exceptionMsg_invalidation = _invalidation;
	}
	public boolean isInvalidationExceptionMsg() {
		return exceptionMsg_invalidation;
	}

	private transient boolean exceptionMsg_modified = false;
	public boolean isModifiedExceptionMsg() {
		return exceptionMsg_modified;
	}
	public void unModifiedExceptionMsg() {
		this.exceptionMsg_modified = false;
	}
	public java.lang.String getExceptionMsg() {
		return exceptionMsg;
	}
	public java.lang.String getNvlExceptionMsg() {
		if (getExceptionMsg() == null) { return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; }
		return getExceptionMsg();
	}
	public void setExceptionMsg(java.lang.String _exceptionMsg) {
		if (_exceptionMsg == null) {
			this.exceptionMsg = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.exceptionMsg = _exceptionMsg;
		}
		this.exceptionMsg_modified = true;
		isModified = true;
	}

	private java.lang.String exceptionStackTrace = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private transient boolean exceptionStackTrace_nullable = false;
	public boolean isNullableExceptionStackTrace() {
		return exceptionStackTrace_nullable;
	}
	private transient boolean exceptionStackTrace_invalidation = false;
	public void setInvalidationExceptionStackTrace(boolean _invalidation) {
		exceptionStackTrace_invalidation = _invalidation;
	}
	public boolean isInvalidationExceptionStackTrace() {
		return exceptionStackTrace_invalidation;
	}

	private transient boolean exceptionStackTrace_modified = false;
	public boolean isModifiedExceptionStackTrace() {
		return exceptionStackTrace_modified;
	}
	public void unModifiedExceptionStackTrace() {
		this.exceptionStackTrace_modified = false;
	}
	public java.lang.String getExceptionStackTrace() {
		return exceptionStackTrace;
	}
	public java.lang.String getNvlExceptionStackTrace() {
		if (getExceptionStackTrace() == null) { return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING; }
		return getExceptionStackTrace();
	}
	public void setExceptionStackTrace(java.lang.String _exceptionStackTrace) {
		if (_exceptionStackTrace == null) {
			this.exceptionStackTrace = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.exceptionStackTrace = _exceptionStackTrace;
		}
		this.exceptionStackTrace_modified = true;
		isModified = true;
	}

	/**
	 * Timestamp fields default to null, and unlike the text fields they keep null when given null.
	 */
	private java.sql.Timestamp requestTime = null;
	private transient boolean requestTime_nullable = false;
	public boolean isNullableRequestTime() {
		return requestTime_nullable;
	}
	private transient boolean requestTime_invalidation = false;
	public void setInvalidationRequestTime(boolean _invalidation) {
		requestTime_invalidation = _invalidation;
	}
	public boolean isInvalidationRequestTime() {
		return requestTime_invalidation;
	}

	private transient boolean requestTime_modified = false;
	public boolean isModifiedRequestTime() {
		return requestTime_modified;
	}
	public void unModifiedRequestTime() {
		this.requestTime_modified = false;
	}
	public java.sql.Timestamp getRequestTime() {
		return requestTime;
	}
	/**
	 * Returns a new java.util.Date with the same epoch milliseconds, so sub-millisecond nanos of
	 * the Timestamp are dropped.
	 */
	public java.util.Date getRequestTimeDate() {
		if (requestTime == null) {
			return null;
		}

		return new java.util.Date(requestTime.getTime());
	}
	/**
	 * Formats with pattern yyyy.MM.dd HH.mm.ss in the JVM default time zone, dropping fractional
	 * seconds. A new SimpleDateFormat is built on each call, so no formatter state is shared
	 * between threads.
	 */
	public java.lang.String getRequestTimeString() {
		if (requestTime == null) {
			return null;
		}

		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
		return df.format(requestTime);
	}
	/**
	 * Unlike the text Nvl getters, this returns null for a null value, so it yields the same
	 * result as getRequestTime.
	 */
	public java.sql.Timestamp getNvlRequestTime() {
		if (getRequestTime() == null) { return null; }
		return getRequestTime();
	}
	public void setRequestTime(java.sql.Timestamp _requestTime) {
		if (_requestTime == null) {
			this.requestTime = null;
		} else {
			this.requestTime = _requestTime;
		}
		this.requestTime_modified = true;
		isModified = true;
	}
	/**
	 * A java.util.Date is converted through its epoch milliseconds into a new Timestamp; null
	 * clears the field.
	 */
	public void setRequestTime(java.util.Date _requestTime) {
		if (_requestTime == null) {
			this.requestTime = null;
		} else {
			this.requestTime = new java.sql.Timestamp(_requestTime.getTime());
		}
		this.requestTime_modified = true;
		isModified = true;
	}
	/**
	 * The long is taken as epoch milliseconds. This overload has no null form and always stores a
	 * non-null Timestamp.
	 */
	public void setRequestTime(long _requestTime) {
		this.requestTime = new java.sql.Timestamp(_requestTime);
		this.requestTime_modified = true;
		isModified = true;
	}

	/**
	 * completeTime mirrors requestTime: null default, null kept, a Date or long converted to a
	 * Timestamp, and the modified flags raised on each set.
	 */
	private java.sql.Timestamp completeTime = null;
	private transient boolean completeTime_nullable = false;
	public boolean isNullableCompleteTime() {
		return completeTime_nullable;
	}
	private transient boolean completeTime_invalidation = false;
	public void setInvalidationCompleteTime(boolean _invalidation) {
		completeTime_invalidation = _invalidation;
	}
	public boolean isInvalidationCompleteTime() {
		return completeTime_invalidation;
	}

	private transient boolean completeTime_modified = false;
	public boolean isModifiedCompleteTime() {
		return completeTime_modified;
	}
	public void unModifiedCompleteTime() {
		this.completeTime_modified = false;
	}
	public java.sql.Timestamp getCompleteTime() {
		return completeTime;
	}
	public java.util.Date getCompleteTimeDate() {
		if (completeTime == null) {
			return null;
		}

		return new java.util.Date(completeTime.getTime());
	}
	public java.lang.String getCompleteTimeString() {
		if (completeTime == null) {
			return null;
		}

		java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
		return df.format(completeTime);
	}
	public java.sql.Timestamp getNvlCompleteTime() {
		if (getCompleteTime() == null) { return null; }
		return getCompleteTime();
	}
	public void setCompleteTime(java.sql.Timestamp _completeTime) {
		if (_completeTime == null) {
			this.completeTime = null;
		} else {
			this.completeTime = _completeTime;
		}
		this.completeTime_modified = true;
		isModified = true;
	}
	public void setCompleteTime(java.util.Date _completeTime) {
		if (_completeTime == null) {
			this.completeTime = null;
		} else {
			this.completeTime = new java.sql.Timestamp(_completeTime.getTime());
		}
		this.completeTime_modified = true;
		isModified = true;
	}
	public void setCompleteTime(long _completeTime) {
		this.completeTime = new java.sql.Timestamp(_completeTime);
		this.completeTime_modified = true;
		isModified = true;
	}


	/**
	 * Resets all nine per-field flags and the object-wide flag. Field values are not touched.
	 */
	@Override
	public void clearAllIsModified() {
		this.guid_modified = false;
		this.status_modified = false;
		this.executionCount_modified = false;
		this.output_modified = false;
		this.exceptionCode_modified = false;
		this.exceptionMsg_modified = false;
		this.exceptionStackTrace_modified = false;
		this.requestTime_modified = false;
		this.completeTime_modified = false;

		this.isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();

		if (this.guid_modified) modifiedFields.add("guid");
		if (this.status_modified) modifiedFields.add("status");
		if (this.executionCount_modified) modifiedFields.add("executionCount");
		if (this.output_modified) modifiedFields.add("output");
		if (this.exceptionCode_modified) modifiedFields.add("exceptionCode");
		if (this.exceptionMsg_modified) modifiedFields.add("exceptionMsg");
		if (this.exceptionStackTrace_modified) modifiedFields.add("exceptionStackTrace");
		if (this.requestTime_modified) modifiedFields.add("requestTime");
		if (this.completeTime_modified) modifiedFields.add("completeTime");

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		DeferredServiceHistory copyObj = new DeferredServiceHistory();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Copying from itself returns at once. The source is cast to DeferredServiceHistory, so any
	 * other DataObject subclass throws ClassCastException. The output is copied through setOutput,
	 * which stores the same Blob reference and leaves the copy's outputFlag at 0.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredServiceHistory) {
		if (this == _deferredServiceHistory) {
			return;
		}

		DeferredServiceHistory __deferredServiceHistory = (DeferredServiceHistory)_deferredServiceHistory;
		this.setGuid(__deferredServiceHistory.getGuid());
		this.setStatus(__deferredServiceHistory.getStatus());
		this.setExecutionCount(__deferredServiceHistory.getExecutionCount());
		this.setOutput(__deferredServiceHistory.getOutput());
		this.setExceptionCode(__deferredServiceHistory.getExceptionCode());
		this.setExceptionMsg(__deferredServiceHistory.getExceptionMsg());
		this.setExceptionStackTrace(__deferredServiceHistory.getExceptionStackTrace());
		this.setRequestTime(__deferredServiceHistory.getRequestTime());
		this.setCompleteTime(__deferredServiceHistory.getCompleteTime());

	}

	@Override
	public java.lang.String toString() {

		StringBuilder buffer = new StringBuilder();

		buffer.append("guid").append(" : ").append(guid).append("\n");
		buffer.append("status").append(" : ").append(status).append("\n");
		buffer.append("executionCount").append(" : ").append(executionCount).append("\n");
		buffer.append("output").append(" : ").append(output).append("\n");
		buffer.append("exceptionCode").append(" : ").append(exceptionCode).append("\n");
		buffer.append("exceptionMsg").append(" : ").append(exceptionMsg).append("\n");
		buffer.append("exceptionStackTrace").append(" : ").append(exceptionStackTrace).append("\n");
		buffer.append("requestTime").append(" : ").append(requestTime).append("\n");
		buffer.append("completeTime").append(" : ").append(completeTime).append("\n");
		return buffer.toString();
	}

	/**
	 * One static map shared by all instances, in insertion order, describing the nine fields. Both
	 * getters below return this same map object.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;
	static {
		// The capacity of 9 matches the number of entries put below.
		fieldPropertyMap = new LinkedHashMap<>(9);

		fieldPropertyMap.put("guid", FieldProperty.builder()
				.setPhysicalName("guid").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("status", FieldProperty.builder()
				.setPhysicalName("status").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("executionCount", FieldProperty.builder()
				.setPhysicalName("executionCount").setLogicalName("null").setType(130).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("output", FieldProperty.builder()
				.setPhysicalName("output").setLogicalName("null").setType(68).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("exceptionCode", FieldProperty.builder()
				.setPhysicalName("exceptionCode").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("exceptionMsg", FieldProperty.builder()
				.setPhysicalName("exceptionMsg").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("exceptionStackTrace", FieldProperty.builder()
				.setPhysicalName("exceptionStackTrace").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("requestTime", FieldProperty.builder()
				.setPhysicalName("requestTime").setLogicalName("null").setType(71).setLength(16).setDecimal(-1).build());
		fieldPropertyMap.put("completeTime", FieldProperty.builder()
				.setPhysicalName("completeTime").setLogicalName("null").setType(71).setLength(16).setDecimal(-1).build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Gives callers the field descriptions without an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {

			case "guid":
				return getGuid();

			case "status":
				return getStatus();

			case "executionCount":
				return getExecutionCount();

			case "output":
				// The form returned follows outputFlag: 1 returns the bytes, 2 to 4 the stream,
				// and anything else the Blob. For example, after setOutputInputStream(in, 10L) the
				// flag is 3 and get returns in.
				if (outputFlag == 1) return outputBytes;
				if (outputFlag == 2 || outputFlag == 3 || outputFlag == 4) return outputInputStream;
				else return output;

			case "exceptionCode":
				return getExceptionCode();

			case "exceptionMsg":
				return getExceptionMsg();

			case "exceptionStackTrace":
				return getExceptionStackTrace();

			case "requestTime":
				return getRequestTime();

			case "completeTime":
				return getCompleteTime();

			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {

			case "output":
				return outputFlag;

			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {

			case "output":
				return outputLength;

			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg ) throws FieldNotFoundException {
		switch (fieldName) {

			case "guid":
				setGuid((java.lang.String) arg);
				return ;

			case "status":
				setStatus((java.lang.String) arg);
				return ;

			case "executionCount":
				setExecutionCount((Integer) arg);
				return ;

			case "output":
				// A byte[] takes flag 1 and any InputStream the no-length overload with flag 4.
				// Everything else is cast to Blob; a null arg fails both instanceof tests and
				// reaches setOutput(null), which clears the Blob and sets flag 0.
				if (arg instanceof byte[]) {
					setOutputBytes((byte[]) arg);
				} else if (arg instanceof InputStream) {
					setOutputInputStream((java.io.InputStream) arg);
				} else {
					setOutput((java.sql.Blob) arg);
				} return ;

			case "exceptionCode":
				setExceptionCode((java.lang.String) arg);
				return ;

			case "exceptionMsg":
				setExceptionMsg((java.lang.String) arg);
				return ;

			case "exceptionStackTrace":
				setExceptionStackTrace((java.lang.String) arg);
				return ;

			case "requestTime":
				setRequestTime((java.sql.Timestamp) arg);
				return ;

			case "completeTime":
				setCompleteTime((java.sql.Timestamp) arg);
				return ;

			default:
				break;
		}
		throw new FieldNotFoundException(fieldName);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		DeferredServiceHistory _DeferredServiceHistory = (DeferredServiceHistory)obj;
		// Null-safe comparison pattern, repeated for each reference field: both values null counts
		// as equal.
		if (this.guid == null) {
			if (_DeferredServiceHistory.getGuid() != null) {
				return false;
			}
		} else if (!this.guid.equals(_DeferredServiceHistory.getGuid())) {
			return false;
		}
		if (this.status == null) {
			if (_DeferredServiceHistory.getStatus() != null) {
				return false;
			}
		} else if (!this.status.equals(_DeferredServiceHistory.getStatus())) {
			return false;
		}
		// The primitive count is compared directly with !=.
		if (this.executionCount != _DeferredServiceHistory.getExecutionCount()) {
			return false;
		}
		if (this.output == null) {
			if (_DeferredServiceHistory.getOutput() != null) {
				return false;
			}
		} else if (!this.output.equals(_DeferredServiceHistory.getOutput())) {
			return false;
		}
		if (this.exceptionCode == null) {
			if (_DeferredServiceHistory.getExceptionCode() != null) {
				return false;
			}
		} else if (!this.exceptionCode.equals(_DeferredServiceHistory.getExceptionCode())) {
			return false;
		}
		if (this.exceptionMsg == null) {
			if (_DeferredServiceHistory.getExceptionMsg() != null) {
				return false;
			}
		} else if (!this.exceptionMsg.equals(_DeferredServiceHistory.getExceptionMsg())) {
			return false;
		}
		if (this.exceptionStackTrace == null) {
			if (_DeferredServiceHistory.getExceptionStackTrace() != null) {
				return false;
			}
		} else if (!this.exceptionStackTrace.equals(_DeferredServiceHistory.getExceptionStackTrace())) {
			return false;
		}
		if (this.requestTime == null) {
			if (_DeferredServiceHistory.getRequestTime() != null) {
				return false;
			}
		} else if (!this.requestTime.equals(_DeferredServiceHistory.getRequestTime())) {
			return false;
		}
		if (this.completeTime == null) {
			if (_DeferredServiceHistory.getCompleteTime() != null) {
				return false;
			}
		} else if (!this.completeTime.equals(_DeferredServiceHistory.getCompleteTime())) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((guid == null) ? 0 : guid.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + executionCount;
		result = prime * result + ((output == null) ? 0 : output.hashCode());
		result = prime * result + ((exceptionCode == null) ? 0 : exceptionCode.hashCode());
		result = prime * result + ((exceptionMsg == null) ? 0 : exceptionMsg.hashCode());
		result = prime * result + ((exceptionStackTrace == null) ? 0 : exceptionStackTrace.hashCode());
		result = prime * result + ((requestTime == null) ? 0 : requestTime.hashCode());
		result = prime * result + ((completeTime == null) ? 0 : completeTime.hashCode());
		return result;
	}

	@Override
	public void clear() {
		this.guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.executionCount = 0;
		this.output = null;
		this.exceptionCode = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.exceptionMsg = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.exceptionStackTrace = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		this.requestTime = null;
		this.completeTime = null;

		clearAllIsModified();
	}

	/**
	 * Uses only default serialization, so the transient modified, nullable and invalidation flags
	 * are not written and read back as false after deserialization.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException{
		stream.defaultWriteObject();
	}
}
