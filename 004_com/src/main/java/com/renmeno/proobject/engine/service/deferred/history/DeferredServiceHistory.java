/*
 * A data object holding one history record: a numeric request id, a Blob output, six strings and a
 * numeric complete time. Each field also has a per-field "modified" flag and an "invalidation"
 * flag, and the object has one overall isModified flag. Every setter, including the by-name
 * set(String, Object), raises the field's modified flag and the overall flag. clearAllIsModified
 * lowers them, and getIsModifiedField reports them. The output field can also be fed raw bytes or
 * an InputStream, tracked by outputFlag, which get, getLobFlag and getLobLength read back. A
 * static, ordered fieldPropertyMap supplies per-field metadata shared by every instance.
 */
package com.renmeno.proobject.engine.service.deferred.history;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the model's DataObject base class; the overrides below (get, set, getLobFlag,
 * getLobLength, getFieldPropertyMap, clearAllIsModified, getIsModifiedField) are the hooks that
 * base-level code can call by field name.
 */
@DataObject
public class DeferredServiceHistory extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "DeferredServiceHistory";

	@Override
	public String getDtoLogicalName() {

		return DTO_LOGICAL_NAME;

	}
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty flag set by every setter and cleared only by clearAllIsModified; the
	 * per-field unModifiedX methods leave it untouched. For example, setStatus then
	 * unModifiedStatus leaves isModified() true while getIsModifiedField() returns an empty list.
	 */
	private boolean isModified = false;

	private long requestId;
	/**
	 * Invalidation flags are only stored and read back through their own accessors; no setter,
	 * clone or clearAllIsModified in this class changes them.
	 */
	private boolean requestId_invalidation = false;

	public void setInvalidationRequestId(boolean invalidation) {
		this.requestId_invalidation = invalidation;
	}

	public boolean isInvalidationRequestId() {
		return requestId_invalidation;
	}

	private boolean requestId_modified = false;

	public boolean isModifiedRequestId() {
		return this.requestId_modified;
	}

	public void unModifiedRequestId() {
		this.requestId_modified = false;
	}

	public long getRequestId() {
		return requestId;
	}

	public void setRequestId(long requestId) {
		this.requestId = requestId;

		this.requestId_modified = true;
		this.isModified = true;
	}

	/**
	 * Boxed overload used by set("requestId", arg) and by clone; a null argument stores 0 but
	 * still marks the field modified, so null and an explicit 0 can't be told apart afterwards.
	 */
	public void setRequestId(Long requestId) {
		if (requestId == null) {
			this.requestId = (long) 0L;
		} else {
			this.requestId = requestId;
		}

		this.requestId_modified = true;
		this.isModified = true;
	}

	/**
	 * Null or empty text stores 0. Otherwise Long.parseLong must accept the whole string, so "12"
	 * gives 12 while " 12" or "12a" throws NumberFormatException. Because the throw happens before
	 * the flag assignments, a failed parse leaves both the value and the modified flags as they
	 * were.
	 */
	public void setRequestId(String requestId) {
		if (requestId != null && requestId.length() != 0) {
			this.requestId = Long.parseLong(requestId);
		} else {
			this.requestId = (long) 0L;
		}

		this.requestId_modified = true;
		this.isModified = true;
	}

	private Blob output = null;
	private boolean output_invalidation = false;

	public void setInvalidationOutput(boolean invalidation) {
		this.output_invalidation = invalidation;
	}

	public boolean isInvalidationOutput() {
		return output_invalidation;
	}

	private boolean output_modified = false;

	public boolean isModifiedOutput() {
		return this.output_modified;
	}

	public void unModifiedOutput() {
		this.output_modified = false;
	}

	public Blob getOutput() {
		return output;
	}

	/**
	 * Stores the Blob reference itself, so the caller and this object share one Blob. Null is
	 * accepted and makes the two Blob readers below return null.
	 */
	public void setOutput(Blob output) {
		this.output = output;

		this.output_modified = true;
		this.isModified = true;

	}

/* ########## Start: For Lob Datatype ########## - DataObject Internal For Lob */

	private byte[] outputBytes = null;
	private InputStream outputInputStream = null;
	private long outputLength;

	/* 0 : Blob, 1 : Bytes, 2-4 : Stream */
	private byte outputFlag;

	/**
	 * Reads from the Blob field only, not from a stream passed to setOutputInputStream. Any
	 * exception from getBinaryStream, checked or not, is rethrown as a ProObjectRuntimeException
	 * carrying the DATAOBJECT_BLOB_CLOB_FAILE code and name.
	 */
	public InputStream getOutputInputStream() {

		try {
			return (output == null) ? null : output.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE
							.getCodeName());
		}
	}

	/**
	 * Reads the whole Blob into memory. JDBC Blob positions start at 1, so getBytes(1, length)
	 * returns every byte. The length is passed to the base class checkLength before it is narrowed
	 * to int for getBytes. Bytes given to setOutputBytes are not consulted here.
	 */
	public byte[] getOutputBytes() {

		try {
			if (output != null) {
				checkLength("output", output.length());
			}
			return (output == null) ? null : output
					.getBytes(1, (int) output.length());
		} catch (Exception e) {
			throw new ProObjectRuntimeException(
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE
							.getCodeName());
		}
	}

	/**
	 * Sets outputFlag to 1 so that get("output") and getLobFlag("output") report the byte array
	 * instead of the Blob. Unlike setOutput, it leaves output_modified unchanged and only raises
	 * the object-wide flag.
	 */
	public void setOutputBytes(byte[] outputBytes) {
		this.outputBytes = outputBytes;
		this.outputFlag = 1;
		this.isModified = true;
	}

	/**
	 * The int and long overloads differ only in the flag they record (2 versus 3), letting
	 * getLobFlag tell callers which length form was supplied. Both store the length for
	 * getLobLength. Example: setOutputInputStream(in, 10L) gives flag 3 and getLobLength("output")
	 * returns 10.
	 */
	public void setOutputInputStream(InputStream outputInputStream,
			int outputLength) {
		this.outputInputStream = outputInputStream;
		this.outputLength = outputLength;
		this.outputFlag = 2;
		this.isModified = true;
	}

	public void setOutputInputStream(InputStream outputInputStream,
			long outputLength) {
		this.outputInputStream = outputInputStream;
		this.outputLength = outputLength;
		this.outputFlag = 3;
		this.isModified = true;
	}

	/**
	 * Flag 4 marks a stream with no length. outputLength is not reset, so getLobLength returns
	 * whatever an earlier length-taking overload stored, or 0 if none ran.
	 */
	public void setOutputInputStream(InputStream outputInputStream) {
		this.outputInputStream = outputInputStream;
		this.outputFlag = 4;
		this.isModified = true;
	}

/* ########## Start: End For Lob Datatype ########## */

	private String outputType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * The nullable flags start false and have no setter in this class, so the isNullableX methods
	 * here always return false.
	 */
	private boolean outputType_nullable = false;

	public boolean isNullableOutputType() {
		return this.outputType_nullable;
	}
	private boolean outputType_invalidation = false;

	public void setInvalidationOutputType(boolean invalidation) {
		this.outputType_invalidation = invalidation;
	}

	public boolean isInvalidationOutputType() {
		return outputType_invalidation;
	}

	private boolean outputType_modified = false;

	public boolean isModifiedOutputType() {
		return this.outputType_modified;
	}

	public void unModifiedOutputType() {
		this.outputType_modified = false;
	}

	public String getOutputType() {
		return outputType;
	}

	/**
	 * Returns the stored value, or EMPTY_STRING in its place when the value is null; the same
	 * pattern repeats for every string field below.
	 */
	public String getNvlOutputType() {
		if (this.getOutputType() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getOutputType();
		}
	}

	/**
	 * A null argument is stored as EMPTY_STRING, so getOutputType returns that instead of null
	 * after setOutputType(null). The field is still marked modified. Every string setter below
	 * follows the same rule.
	 */
	public void setOutputType(String outputType) {
		if (outputType == null) {
			this.outputType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.outputType = outputType;
		}

		this.outputType_modified = true;
		this.isModified = true;
	}

	private String messageFactoryType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean messageFactoryType_nullable = false;

	public boolean isNullableMessageFactoryType() {
		return this.messageFactoryType_nullable;
	}
	private boolean messageFactoryType_invalidation = false;

	public void setInvalidationMessageFactoryType(boolean invalidation) {
		this.messageFactoryType_invalidation = invalidation;
	}

	public boolean isInvalidationMessageFactoryType() {
		return messageFactoryType_invalidation;
	}

	private boolean messageFactoryType_modified = false;

	public boolean isModifiedMessageFactoryType() {
		return this.messageFactoryType_modified;
	}

	public void unModifiedMessageFactoryType() {
		this.messageFactoryType_modified = false;
	}

	public String getMessageFactoryType() {
		return messageFactoryType;
	}

	public String getNvlMessageFactoryType() {
		if (this.getMessageFactoryType() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getMessageFactoryType();
		}
	}

	public void setMessageFactoryType(String messageFactoryType) {
		if (messageFactoryType == null) {
			this.messageFactoryType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.messageFactoryType = messageFactoryType;
		}

		this.messageFactoryType_modified = true;
		this.isModified = true;
	}

	private String exceptionCode = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean exceptionCode_nullable = false;

	public boolean isNullableExceptionCode() {
		return this.exceptionCode_nullable;
	}
	private boolean exceptionCode_invalidation = false;

	public void setInvalidationExceptionCode(boolean invalidation) {
		this.exceptionCode_invalidation = invalidation;
	}

	public boolean isInvalidationExceptionCode() {
		return exceptionCode_invalidation;
	}

	private boolean exceptionCode_modified = false;

	public boolean isModifiedExceptionCode() {
		return this.exceptionCode_modified;
	}

	public void unModifiedExceptionCode() {
		this.exceptionCode_modified = false;
	}

	public String getExceptionCode() {
		return exceptionCode;
	}

	public String getNvlExceptionCode() {
		if (this.getExceptionCode() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getExceptionCode();
		}
	}

	public void setExceptionCode(String exceptionCode) {
		if (exceptionCode == null) {
			this.exceptionCode = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.exceptionCode = exceptionCode;
		}

		this.exceptionCode_modified = true;
		this.isModified = true;
	}

	private String exceptionMsg = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean exceptionMsg_nullable = false;

	public boolean isNullableExceptionMsg() {
		return this.exceptionMsg_nullable;
	}
	private boolean exceptionMsg_invalidation = false;

	public void setInvalidationExceptionMsg(boolean invalidation) {
		this.exceptionMsg_invalidation = invalidation;
	}

	public boolean isInvalidationExceptionMsg() {
		return exceptionMsg_invalidation;
	}

	private boolean exceptionMsg_modified = false;

	public boolean isModifiedExceptionMsg() {
		return this.exceptionMsg_modified;
	}

	public void unModifiedExceptionMsg() {
		this.exceptionMsg_modified = false;
	}

	public String getExceptionMsg() {
		return exceptionMsg;
	}

	public String getNvlExceptionMsg() {
		if (this.getExceptionMsg() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getExceptionMsg();
		}
	}

	public void setExceptionMsg(String exceptionMsg) {
		if (exceptionMsg == null) {
			this.exceptionMsg = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.exceptionMsg = exceptionMsg;
		}

		this.exceptionMsg_modified = true;
		this.isModified = true;
	}

	private String exceptionStackTrace = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean exceptionStackTrace_nullable = false;

	public boolean isNullableExceptionStackTrace() {
		return this.exceptionStackTrace_nullable;
	}
	private boolean exceptionStackTrace_invalidation = false;

	public void setInvalidationExceptionStackTrace(boolean invalidation) {
		this.exceptionStackTrace_invalidation = invalidation;
	}

	public boolean isInvalidationExceptionStackTrace() {
		return exceptionStackTrace_invalidation;
	}

	private boolean exceptionStackTrace_modified = false;

	public boolean isModifiedExceptionStackTrace() {
		return this.exceptionStackTrace_modified;
	}

	public void unModifiedExceptionStackTrace() {
		this.exceptionStackTrace_modified = false;
	}

	public String getExceptionStackTrace() {
		return exceptionStackTrace;
	}

	public String getNvlExceptionStackTrace() {
		if (this.getExceptionStackTrace() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getExceptionStackTrace();
		}
	}

	public void setExceptionStackTrace(String exceptionStackTrace) {
		if (exceptionStackTrace == null) {
			this.exceptionStackTrace = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.exceptionStackTrace = exceptionStackTrace;
		}

		this.exceptionStackTrace_modified = true;
		this.isModified = true;
	}

	private String status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean status_nullable = false;

	public boolean isNullableStatus() {
		return this.status_nullable;
	}
	private boolean status_invalidation = false;

	public void setInvalidationStatus(boolean invalidation) {
		this.status_invalidation = invalidation;
	}

	public boolean isInvalidationStatus() {
		return status_invalidation;
	}

	private boolean status_modified = false;

	public boolean isModifiedStatus() {
		return this.status_modified;
	}

	public void unModifiedStatus() {
		this.status_modified = false;
	}

	public String getStatus() {
		return status;
	}

	public String getNvlStatus() {
		if (this.getStatus() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getStatus();
		}
	}

	public void setStatus(String status) {
		if (status == null) {
			this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.status = status;
		}

		this.status_modified = true;
		this.isModified = true;
	}

	private long completeTime;
	private boolean completeTime_invalidation = false;

	public void setInvalidationCompleteTime(boolean invalidation) {
		this.completeTime_invalidation = invalidation;
	}

	public boolean isInvalidationCompleteTime() {
		return completeTime_invalidation;
	}

	private boolean completeTime_modified = false;

	public boolean isModifiedCompleteTime() {
		return this.completeTime_modified;
	}

	public void unModifiedCompleteTime() {
		this.completeTime_modified = false;
	}

	public long getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(long completeTime) {
		this.completeTime = completeTime;

		this.completeTime_modified = true;
		this.isModified = true;
	}

	/**
	 * Same null-to-zero and parsing rules as the requestId overloads. The boxed form is the one
	 * reached through set("completeTime", arg).
	 */
	public void setCompleteTime(Long completeTime) {
		if (completeTime == null) {
			this.completeTime = (long) 0L;
		} else {
			this.completeTime = completeTime;
		}

		this.completeTime_modified = true;
		this.isModified = true;
	}

	public void setCompleteTime(String completeTime) {
		if (completeTime != null && completeTime.length() != 0) {
			this.completeTime = Long.parseLong(completeTime);
		} else {
			this.completeTime = (long) 0L;
		}

		this.completeTime_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets the per-field modified flags of all nine fields and the object-wide flag. It does not
	 * touch the invalidation flags, outputFlag or the stored byte/stream values.
	 */
	@Override
	public void clearAllIsModified() {

		this.requestId_modified = false;
		this.output_modified = false;
		this.outputType_modified = false;
		this.messageFactoryType_modified = false;
		this.exceptionCode_modified = false;
		this.exceptionMsg_modified = false;
		this.exceptionStackTrace_modified = false;
		this.status_modified = false;
		this.completeTime_modified = false;

		this.isModified = false;

	}

	/**
	 * Names come out in declaration order, matching fieldPropertyMap. Example: after setStatus and
	 * then setRequestId, the list is ["requestId", "status"]. A fresh list is built on each call.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (this.requestId_modified) {
			modifiedFields.add("requestId");
		}
		if (this.output_modified) {
			modifiedFields.add("output");
		}
		if (this.outputType_modified) {
			modifiedFields.add("outputType");
		}
		if (this.messageFactoryType_modified) {
			modifiedFields.add("messageFactoryType");
		}
		if (this.exceptionCode_modified) {
			modifiedFields.add("exceptionCode");
		}
		if (this.exceptionMsg_modified) {
			modifiedFields.add("exceptionMsg");
		}
		if (this.exceptionStackTrace_modified) {
			modifiedFields.add("exceptionStackTrace");
		}
		if (this.status_modified) {
			modifiedFields.add("status");
		}
		if (this.completeTime_modified) {
			modifiedFields.add("completeTime");
		}

		return modifiedFields;
	}

	@Override
	public boolean isModified() {

		return isModified;

	}

	/**
	 * Builds the copy through clone(DataObject), which goes through the setters. As a result every
	 * per-field modified flag and isModified are true on the copy, even if the source was clean.
	 */
	@Override
	public Object clone() {
		DeferredServiceHistory copyObj = new DeferredServiceHistory();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Casts the argument, so passing a DataObject of another type throws ClassCastException;
	 * passing this returns at once. Only the nine field values are copied, with output sharing the
	 * same Blob reference. Invalidation flags, outputFlag and the byte or stream values set
	 * through the LOB setters stay at the target's current values.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject dataObject) {
		if (this == dataObject) {
			return;
		} else {
			DeferredServiceHistory source = (DeferredServiceHistory) dataObject;
			this.setRequestId(source.getRequestId());

			this.setOutput(source.getOutput());

			this.setOutputType(source.getOutputType());

			this.setMessageFactoryType(source.getMessageFactoryType());

			this.setExceptionCode(source.getExceptionCode());

			this.setExceptionMsg(source.getExceptionMsg());

			this.setExceptionStackTrace(source.getExceptionStackTrace());

			this.setStatus(source.getStatus());

			this.setCompleteTime(source.getCompleteTime());

		}
	}

	/**
	 * One "name : value" line per field, in declaration order. The Blob is printed through its own
	 * toString, and bytes or streams from the LOB setters are not shown.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("requestId : ").append(this.requestId).append("\n");

		buffer.append("output : ").append(this.output).append("\n");

		buffer.append("outputType : ").append(this.outputType).append("\n");

		buffer.append("messageFactoryType : ").append(this.messageFactoryType)
				.append("\n");

		buffer.append("exceptionCode : ").append(this.exceptionCode).append("\n");

		buffer.append("exceptionMsg : ").append(this.exceptionMsg).append("\n");

		buffer.append("exceptionStackTrace : ")
				.append(this.exceptionStackTrace).append("\n");

		buffer.append("status : ").append(this.status).append("\n");

		buffer.append("completeTime : ").append(this.completeTime).append("\n");

		return buffer.toString();
	}

	/**
	 * One map shared by all instances and returned by reference from both getters below, so any
	 * change a caller makes to it is seen everywhere.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap;

	static {
		// LinkedHashMap keeps insertion order, so iterating the map visits fields in the same
		// order as toString and getIsModifiedField. The type, length and LOB arguments are passed
		// to FieldPropertyFactory unchanged.
		fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(9);

		fieldPropertyMap.put(
				"requestId",
				FieldPropertyFactory
						.getFieldProperty(
								"requestId", /*name*/
								131, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"output",
				FieldPropertyFactory
						.getFieldProperty(
								"output", /*name*/
								68, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"outputType",
				FieldPropertyFactory
						.getFieldProperty(
								"outputType", /*name*/
								66, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"messageFactoryType",
				FieldPropertyFactory
						.getFieldProperty(
								"messageFactoryType", /*name*/
								66, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"exceptionCode",
				FieldPropertyFactory
						.getFieldProperty(
								"exceptionCode", /*name*/
								66, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"exceptionMsg",
				FieldPropertyFactory
						.getFieldProperty(
								"exceptionMsg", /*name*/
								66, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"exceptionStackTrace",
				FieldPropertyFactory
						.getFieldProperty(
								"exceptionStackTrace", /*name*/
								66, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"status",
				FieldPropertyFactory
						.getFieldProperty(
								"status", /*name*/
								66, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

		fieldPropertyMap.put(
				"completeTime",
				FieldPropertyFactory
						.getFieldProperty(
								"completeTime", /*name*/
								131, /* type */
								16, /* length */
								(byte) -1, /*LOB Info*/
								null, /* args */
								null /* columnDef */
				)
		);

	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Returns the numeric fields boxed as Long and the strings as stored. For "output" the source
	 * depends on outputFlag: 0 returns the Blob, 1 returns the byte array, and 2 to 4 return the
	 * stream. A name not listed throws FieldNotFoundException, and a null name throws
	 * NullPointerException from the String switch.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		Object returnObj = null;

        switch (fieldName) {
            case "requestId":
                returnObj = this.getRequestId();
                break;
            case "output":
                // setOutput does not reset outputFlag, so once a bytes or stream setter has run,
                // this branch keeps returning that value even after a later setOutput(Blob).
                switch (this.outputFlag) {
                    case 1:
                        returnObj = this.outputBytes;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        returnObj = this.outputInputStream;
                        break;
                    default:
                        returnObj = this.output;
                        break;
                }
                break;
            case "outputType":
                returnObj = this.getOutputType();
                break;
            case "messageFactoryType":
                returnObj = this.getMessageFactoryType();
                break;
            case "exceptionCode":
                returnObj = this.getExceptionCode();
                break;
            case "exceptionMsg":
                returnObj = this.getExceptionMsg();
                break;
            case "exceptionStackTrace":
                returnObj = this.getExceptionStackTrace();
                break;
            case "status":
                returnObj = this.getStatus();
                break;
            case "completeTime":
                returnObj = this.getCompleteTime();
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
        return returnObj;
	}

	/**
	 * Only "output" has LOB data. Any other name, including real non-LOB fields such as "status",
	 * throws FieldNotFoundException. The result is 0 until one of the byte or stream setters runs.
	 */
	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		byte returnObj;

        switch (fieldName) {
            case "output":
                returnObj = this.outputFlag;
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
        return returnObj;
	}

	/**
	 * Returns the length stored by a length-taking setOutputInputStream overload. It is 0 on a new
	 * object and is not changed by setOutputBytes, setOutput or the length-less overload.
	 */
	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		long returnObj;

        switch (fieldName) {
            case "output":
                returnObj = this.outputLength;
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
        return returnObj;
	}

	/**
	 * Casts arg to the type each typed setter expects. A number of another boxed type, such as an
	 * Integer for "requestId", throws ClassCastException. A null arg reaches the null-handling
	 * setters, so numbers become 0 and strings become EMPTY_STRING.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

        switch (fieldName) {
            case "requestId":
                this.setRequestId((Long) arg);
                break;
            case "output":
                // A byte[] goes to setOutputBytes and anything else is cast to Blob, so null
                // becomes setOutput(null) and any other type throws ClassCastException.
                if (arg instanceof byte[]) {
                    this.setOutputBytes((byte[]) arg);
                } else {
                    this.setOutput((Blob) arg);
                }
                break;
            case "outputType":
                this.setOutputType((String) arg);
                break;
            case "messageFactoryType":
                this.setMessageFactoryType((String) arg);
                break;
            case "exceptionCode":
                this.setExceptionCode((String) arg);
                break;
            case "exceptionMsg":
                this.setExceptionMsg((String) arg);
                break;
            case "exceptionStackTrace":
                this.setExceptionStackTrace((String) arg);
                break;
            case "status":
                this.setStatus((String) arg);
                break;
            case "completeTime":
                this.setCompleteTime((Long) arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

	/**
	 * Compares the nine field values only. Modified and invalidation flags, outputFlag and the
	 * byte or stream values do not affect equality. The Blob comparison depends on the Blob
	 * implementation's own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DeferredServiceHistory)) {
			return false;
		}

		DeferredServiceHistory other = (DeferredServiceHistory) obj;

		if (this.requestId != other.getRequestId()) {
			return false;
		}

		if (this.output != null ? !this.output.equals(other
				.getOutput()) : other.getOutput() != null) {
			return false;
		}

		if (this.outputType != null ? !this.outputType.equals(other
				.getOutputType()) : other.getOutputType() != null) {
			return false;
		}

		if (this.messageFactoryType != null ? !this.messageFactoryType
				.equals(other.getMessageFactoryType()) : other
				.getMessageFactoryType() != null) {
			return false;
		}

		if (this.exceptionCode != null ? !this.exceptionCode.equals(other
				.getExceptionCode()) : other.getExceptionCode() != null) {
			return false;
		}

		if (this.exceptionMsg != null ? !this.exceptionMsg.equals(other
				.getExceptionMsg()) : other.getExceptionMsg() != null) {
			return false;
		}

		if (this.exceptionStackTrace != null ? !this.exceptionStackTrace
				.equals(other.getExceptionStackTrace()) : other
				.getExceptionStackTrace() != null) {
			return false;
		}

		if (this.status != null ? !this.status.equals(other.getStatus()) : other
				.getStatus() != null) {
			return false;
		}

		if (this.completeTime != other.getCompleteTime()) {
			return false;
		}

		return true;
	}

	/**
	 * Uses the same nine fields as equals, so equal objects hash alike. Each long is folded to int
	 * by xor-ing its high and low halves. For example, requestId 4294967297 (high half 1, low half
	 * 1) contributes 0.
	 */
	@Override
	public int hashCode() {

		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (requestId ^ (requestId >>> 32));
		result = prime * result + ((output == null) ? 0 : output.hashCode());
		result = prime * result
				+ ((outputType == null) ? 0 : outputType.hashCode());
		result = prime
				* result
				+ ((messageFactoryType == null) ? 0 : messageFactoryType
						.hashCode());
		result = prime * result
				+ ((exceptionCode == null) ? 0 : exceptionCode.hashCode());
		result = prime * result
				+ ((exceptionMsg == null) ? 0 : exceptionMsg.hashCode());
		result = prime
				* result
				+ ((exceptionStackTrace == null) ? 0 : exceptionStackTrace
						.hashCode());
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + (int) (completeTime ^ (completeTime >>> 32));
		return result;
	}

	/**
	 * Delegates to default serialization, which writes every non-static, non-transient field,
	 * including the modified, invalidation and LOB fields.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {

		stream.defaultWriteObject();

	}

}
