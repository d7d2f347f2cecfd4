/*
 * Holds one deferred service request as a record of twelve named fields, each with a value plus
 * modified, nullable and invalidation flags, built on the framework's DataObject base type. Every
 * setter stores a normalized value and raises both the field's modified flag and the object-wide
 * modified flag. clearAllIsModified and clear lower them again. Name-based access through get,
 * set, getLobFlag and getLobLength lets generic framework code read and write the record, guided
 * by the ordered fieldPropertyMap. The binary input field can be carried as a Blob, a byte array
 * or an InputStream; inputFlag records which of these get("input") returns.
 */
package com.renmeno.proobject.engine.service.deferred.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.sql.Blob;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each field follows one pattern: a value with a non-null default where the type allows, a
 * transient nullable flag, a transient invalidation flag and a transient modified flag. The
 * object-wide isModified flag sits alongside them, and every setter raises it together with the
 * field's own modified flag.
 */
@DataObject
public class DeferredServiceRequest extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Holds the four-letter text "null", not a null reference; getDtoLogicalName returns this
	 * literal text.
	 */
	private static final String DTO_LOGICAL_NAME = "null";
    /**
     * DeferredServiceRequest serialVersionUID
     */
    private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
    /* Java Bean Fields */
	// whether any field was modified
    private transient boolean isModified = false;

    /**
     * Starts at EMPTY_STRING, and setGuid and clear store EMPTY_STRING in place of null.
     */
    private String guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    /**
     * Nothing in this class assigns this flag, so it keeps its false initial value unless set by
     * other means; the same holds for every other _nullable flag below.
     */
    private transient boolean guid_nullable = false;
    public boolean isNullableGuid() {
        return this.guid_nullable;
    }
    /**
     * Set and read only through the two accessors below; clearAllIsModified and clear leave it
     * alone, as they do every _invalidation flag.
     */
    private transient boolean guid_invalidation = false;
    public void setInvalidationGuid(boolean invalidation) {
        this.guid_invalidation = invalidation;
    }
    public boolean isInvalidationGuid() {
        return this.guid_invalidation;
    }
    /**
     * Raised by setGuid and lowered by unModifiedGuid, clearAllIsModified or clear;
     * getIsModifiedField reads it to decide whether "guid" is listed.
     */
    private transient boolean guid_modified = false;
    public boolean isModifiedGuid() {
        return this.guid_modified;
    }
    /**
     * Lowers only this field's flag; the object-wide isModified stays true, so isModified() can
     * still answer true when no single field is listed as modified.
     */
    public void unModifiedGuid() {
        this.guid_modified = false;
    }
    public String getGuid() {
        return guid;
    }
    /**
     * Returns EMPTY_STRING when the stored value is null, and the stored value otherwise.
     */
    public String getNvlGuid() {
        if (this.getGuid() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return this.getGuid();
        }
    }
    /**
     * Null is stored as EMPTY_STRING, so once this setter is used, a null guid cannot be told
     * apart from an empty one.
     */
    public void setGuid(String guid) {
        if (guid == null) {
            this.guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.guid = guid;
        }
        this.guid_modified = true;
        this.isModified = true;
    }
    
    /**
     * A primitive int, so "not set" is represented by 0; the Integer and String overloads also
     * store 0 for null input.
     */
    private int callerEuid = 0;
    private transient boolean callerEuid_nullable = false;
    public boolean isNullableCallerEuid() {
        return this.callerEuid_nullable;
    }
    private transient boolean callerEuid_invalidation = false;
    public void setInvalidationCallerEuid(boolean invalidation) {
        this.callerEuid_invalidation = invalidation;
    }
    public boolean isInvalidationCallerEuid() {
        return this.callerEuid_invalidation;
    }
    private transient boolean callerEuid_modified = false;
    public boolean isModifiedCallerEuid() {
        return this.callerEuid_modified;
    }
    public void unModifiedCallerEuid() {
        this.callerEuid_modified = false;
    }
    public int getCallerEuid() {
        return callerEuid;
    }
    /**
     * Takes the value as is, with no range check, and marks the field and the object as modified.
     */
    public void setCallerEuid(int callerEuid) {
        this.callerEuid = callerEuid;
        this.callerEuid_modified = true;
        this.isModified = true;
    }
    /**
     * Unboxes the argument; null becomes 0, so a later reader cannot tell null from an explicit 0.
     */
    public void setCallerEuid(Integer callerEuid) {
        if (callerEuid == null) {
            this.callerEuid = 0;
        } else {
            this.callerEuid = callerEuid;
        }
        this.callerEuid_modified = true;
        this.isModified = true;
    }
    /**
     * Null or "" become 0; any other text goes to Integer.parseInt. For example, "42" stores 42,
     * while "abc" or "3000000000" throws NumberFormatException before any field or flag is
     * touched.
     */
    public void setCallerEuid(String callerEuid) {
        if (callerEuid == null || callerEuid.length() == 0) {
            this.callerEuid = 0;
        } else {
            this.callerEuid = Integer.parseInt(callerEuid);
        }
        this.callerEuid_modified = true;
        this.isModified = true;
    }
    
    /**
     * Stored as a short, so values are limited to -32768 through 32767.
     */
    private short callerSequence = 0;
    private transient boolean callerSequence_nullable = false;
    public boolean isNullableCallerSequence() {
        return this.callerSequence_nullable;
    }
    private transient boolean callerSequence_invalidation = false;
    public void setInvalidationCallerSequence(boolean invalidation) {
        this.callerSequence_invalidation = invalidation;
    }
    public boolean isInvalidationCallerSequence() {
        return this.callerSequence_invalidation;
    }
    private transient boolean callerSequence_modified = false;
    public boolean isModifiedCallerSequence() {
        return this.callerSequence_modified;
    }
    public void unModifiedCallerSequence() {
        this.callerSequence_modified = false;
    }
    public short getCallerSequence() {
        return callerSequence;
    }
    public void setCallerSequence(short callerSequence) {
        this.callerSequence = callerSequence;
        this.callerSequence_modified = true;
        this.isModified = true;
    }
    /**
     * Null unboxes to 0, the same value as the field's initial state.
     */
    public void setCallerSequence(Short callerSequence) {
        if (callerSequence == null) {
            this.callerSequence = 0;
        } else {
            this.callerSequence = callerSequence;
        }
        this.callerSequence_modified = true;
        this.isModified = true;
    }
    /**
     * Only null maps to 0; "" and other text go straight to Short.parseShort. For example, "7"
     * stores 7, while "" or "40000" throws NumberFormatException and leaves the field and flags
     * unchanged.
     */
    public void setCallerSequence(String callerSequence) {
        if (callerSequence == null) {
            this.callerSequence = 0;
        } else {
            this.callerSequence = Short.parseShort(callerSequence);
        }
        this.callerSequence_modified = true;
        this.isModified = true;
    }
    
    /**
     * Defaults to EMPTY_STRING; setDeferredService and clear keep that default in place of null.
     */
    private String deferredService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean deferredService_nullable = false;
    public boolean isNullableDeferredService() {
        return this.deferredService_nullable;
    }
    private transient boolean deferredService_invalidation = false;
    public void setInvalidationDeferredService(boolean invalidation) {
        this.deferredService_invalidation = invalidation;
    }
    public boolean isInvalidationDeferredService() {
        return this.deferredService_invalidation;
    }
    private transient boolean deferredService_modified = false;
    public boolean isModifiedDeferredService() {
        return this.deferredService_modified;
    }
    public void unModifiedDeferredService() {
        this.deferredService_modified = false;
    }
    public String getDeferredService() {
        return deferredService;
    }
    public String getNvlDeferredService() {
        if (this.getDeferredService() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return this.getDeferredService();
        }
    }
    /**
     * Null is mapped to EMPTY_STRING before storing; both modified flags are raised either way.
     */
    public void setDeferredService(String deferredService) {
        if (deferredService == null) {
            this.deferredService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.deferredService = deferredService;
        }
        this.deferredService_modified = true;
        this.isModified = true;
    }
    
    /**
     * One of three carriers for the binary input, alongside inputBytes and inputInputStream; only
     * this Blob takes part in equals, hashCode, toString and clone.
     */
    private Blob input = null;
    private transient boolean input_nullable = false;
    public boolean isNullableInput() {
        return this.input_nullable;
    }
    private transient boolean input_invalidation = false;
    public void setInvalidationInput(boolean invalidation) {
        this.input_invalidation = invalidation;
    }
    public boolean isInvalidationInput() {
        return this.input_invalidation;
    }
    private transient boolean input_modified = false;
    public boolean isModifiedInput() {
        return this.input_modified;
    }
    public void unModifiedInput() {
        this.input_modified = false;
    }
    public Blob getInput() {
        return input;
    }
    /**
     * Resets inputFlag to 0 and inputLength to 0, so get("input") and getLobFlag report the Blob
     * from now on. Any earlier inputBytes or inputInputStream is left in place, but get("input")
     * no longer returns it.
     */
    public void setInput(Blob input) {
        this.input = input;
        this.input_modified = true;
        this.isModified = true;
        inputFlag = 0;
        inputLength = 0;
    }
    /**
     * Filled only by setInputBytes; get("input") returns it while inputFlag is 1.
     */
    private byte[] inputBytes = null;
    /**
     * Filled only by the setInputInputStream overloads; get("input") returns it while inputFlag is
     * 2, 3 or 4.
     */
    private InputStream inputInputStream = null;
    /**
     * The length given with a stream, reported by getLobLength; it is 0 for byte arrays, for a
     * stream given without a length, and after setInput.
     */
    private long inputLength;
    /**
     * 0 means the Blob (initial state or after setInput), 1 the byte array, 2 a stream with an int
     * length, 3 a stream with a long length, and 4 a stream without a length; get("input") and
     * getLobFlag are its readers.
     */
    private byte inputFlag; // Be care of modifying value
    /**
     * Prefers the Blob when one is set and asks it for a binary stream on each call; otherwise it
     * returns the stored inputInputStream, which may be null. Any exception from the Blob is
     * rethrown as ProObjectRuntimeException with the DATAOBJECT_BLOB_CLOB_FAIL code and name.
     */
    public InputStream getInputInputStream() {
        try {
            return input == null ? ((inputInputStream == null) ? null : inputInputStream) : input.getBinaryStream();
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    /**
     * Reads the whole Blob when one is set, even if setInputBytes was called later, because
     * setInputBytes does not clear input. Without a Blob it returns the stored byte array or null.
     */
    public byte[] getInputBytes() {
        try {
            if (input != null) {
                // Passes the Blob length to the inherited checkLength under the field name "input"
                // before any bytes are read.
                checkLength("input", input.length());
            }
            // Blob positions start at 1, so getBytes(1, length) reads from the first byte to the
            // end; the length is narrowed to int for that call.
            return input == null ? ((inputBytes == null) ? null : inputBytes) : input.getBytes(1, (int) input.length());
        } catch (Exception e) {
            throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCode(),
                    ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAIL.getCodeName());
        }
    }
    /**
     * Raises only the object-wide isModified, not input_modified, so getIsModifiedField does not
     * list "input" after this call. Sets inputFlag to 1 so get("input") returns these bytes.
     */
    public void setInputBytes(byte[] inputBytes) {
        this.inputBytes = inputBytes;
        this.inputLength = 0;
        this.inputFlag = 1;
        this.isModified = true;
    }
    /**
     * Widens the int length to long and marks the source with inputFlag 2; the stream itself is
     * stored as given and not read here.
     */
    public void setInputInputStream(InputStream inputInputStream, int inputLength) {
        this.inputInputStream = inputInputStream;
        this.inputLength = (long) inputLength;
        this.inputFlag = 2;
        this.isModified = true;
    }
    /**
     * Same as the int overload but keeps the long length as given and records inputFlag 3.
     */
    public void setInputInputStream(InputStream inputInputStream, long inputLength) {
        this.inputInputStream = inputInputStream;
        this.inputLength = inputLength;
        this.inputFlag = 3;
        this.isModified = true;
    }
    /**
     * Records inputFlag 4 with inputLength 0, which is also the path set("input", stream) takes.
     */
    public void setInputInputStream(InputStream inputInputStream) {
        this.inputInputStream = inputInputStream;
        this.inputLength = 0;
        this.inputFlag = 4;
        this.isModified = true;
    }
    
    /**
     * Defaults to EMPTY_STRING; setStatus and clear keep that default in place of null.
     */
    private String status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean status_nullable = false;
    public boolean isNullableStatus() {
        return this.status_nullable;
    }
    private transient boolean status_invalidation = false;
    public void setInvalidationStatus(boolean invalidation) {
        this.status_invalidation = invalidation;
    }
    public boolean isInvalidationStatus() {
        return this.status_invalidation;
    }
    private transient boolean status_modified = false;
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
    /**
     * Null is stored as EMPTY_STRING; both the status flag and the object-wide flag are raised.
     */
    public void setStatus(String status) {
        if (status == null) {
            this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.status = status;
        }
        this.status_modified = true;
        this.isModified = true;
    }
    
    /**
     * Defaults to EMPTY_STRING and follows the same null handling as the other String fields.
     */
    private String executorServer = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
    private transient boolean executorServer_nullable = false;
    public boolean isNullableExecutorServer() {
        return this.executorServer_nullable;
    }
    private transient boolean executorServer_invalidation = false;
    public void setInvalidationExecutorServer(boolean invalidation) {
        this.executorServer_invalidation = invalidation;
    }
    public boolean isInvalidationExecutorServer() {
        return this.executorServer_invalidation;
    }
    private transient boolean executorServer_modified = false;
    public boolean isModifiedExecutorServer() {
        return this.executorServer_modified;
    }
    public void unModifiedExecutorServer() {
        this.executorServer_modified = false;
    }
    public String getExecutorServer() {
        return executorServer;
    }
    public String getNvlExecutorServer() {
        if (this.getExecutorServer() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            return this.getExecutorServer();
        }
    }
    /**
     * Null is stored as EMPTY_STRING before the modified flags are raised.
     */
    public void setExecutorServer(String executorServer) {
        if (executorServer == null) {
            this.executorServer = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        } else {
            this.executorServer = executorServer;
        }
        this.executorServer_modified = true;
        this.isModified = true;
    }
    
    /**
     * Primitive int starting at 0; the setters store the given value with no bounds check.
     */
    private int retryCount = 0;
    private transient boolean retryCount_nullable = false;
    public boolean isNullableRetryCount() {
        return this.retryCount_nullable;
    }
    private transient boolean retryCount_invalidation = false;
    public void setInvalidationRetryCount(boolean invalidation) {
        this.retryCount_invalidation = invalidation;
    }
    public boolean isInvalidationRetryCount() {
        return this.retryCount_invalidation;
    }
    private transient boolean retryCount_modified = false;
    public boolean isModifiedRetryCount() {
        return this.retryCount_modified;
    }
    public void unModifiedRetryCount() {
        this.retryCount_modified = false;
    }
    public int getRetryCount() {
        return retryCount;
    }
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        this.retryCount_modified = true;
        this.isModified = true;
    }
    public void setRetryCount(Integer retryCount) {
        if (retryCount == null) {
            this.retryCount = 0;
        } else {
            this.retryCount = retryCount;
        }
        this.retryCount_modified = true;
        this.isModified = true;
    }
    /**
     * Null or "" become 0, and other text is parsed. For example, "3" stores 3, while "x" throws
     * NumberFormatException and leaves the field and flags unchanged.
     */
    public void setRetryCount(String retryCount) {
        if (retryCount == null || retryCount.length() == 0) {
            this.retryCount = 0;
        } else {
            this.retryCount = Integer.parseInt(retryCount);
        }
        this.retryCount_modified = true;
        this.isModified = true;
    }
    
    /**
     * Primitive int starting at 0, with the same three setter overloads and null or empty handling
     * as retryCount.
     */
    private int executionCount = 0;
    private transient boolean executionCount_nullable = false;
    public boolean isNullableExecutionCount() {
        return this.executionCount_nullable;
    }
    private transient boolean executionCount_invalidation = false;
    public void setInvalidationExecutionCount(boolean invalidation) {
        this.executionCount_invalidation = invalidation;
    }
    public boolean isInvalidationExecutionCount() {
        return this.executionCount_invalidation;
    }
    private transient boolean executionCount_modified = false;
    public boolean isModifiedExecutionCount() {
        return this.executionCount_modified;
    }
    public void unModifiedExecutionCount() {
        this.executionCount_modified = false;
    }
    public int getExecutionCount() {
        return executionCount;
    }
    public void setExecutionCount(int executionCount) {
        this.executionCount = executionCount;
        this.executionCount_modified = true;
        this.isModified = true;
    }
    public void setExecutionCount(Integer executionCount) {
        if (executionCount == null) {
            this.executionCount = 0;
        } else {
            this.executionCount = executionCount;
        }
        this.executionCount_modified = true;
        this.isModified = true;
    }
    /**
     * Null or "" become 0; other text is parsed with Integer.parseInt, which throws on non-numeric
     * text before any state changes.
     */
    public void setExecutionCount(String executionCount) {
        if (executionCount == null || executionCount.length() == 0) {
            this.executionCount = 0;
        } else {
            this.executionCount = Integer.parseInt(executionCount);
        }
        this.executionCount_modified = true;
        this.isModified = true;
    }
    
    /**
     * May hold null; unlike the String fields, there is no non-null default here.
     */
    private Timestamp requestTime = null;
    private transient boolean requestTime_nullable = false;
    public boolean isNullableRequestTime() {
        return this.requestTime_nullable;
    }
    private transient boolean requestTime_invalidation = false;
    public void setInvalidationRequestTime(boolean invalidation) {
        this.requestTime_invalidation = invalidation;
    }
    public boolean isInvalidationRequestTime() {
        return this.requestTime_invalidation;
    }
    private transient boolean requestTime_modified = false;
    public boolean isModifiedRequestTime() {
        return this.requestTime_modified;
    }
    public void unModifiedRequestTime() {
        this.requestTime_modified = false;
    }
    public Timestamp getRequestTime() {
        return requestTime;
    }
    /**
     * Builds a new java.util.Date from the Timestamp's millisecond value, so any precision finer
     * than a millisecond is dropped.
     */
    public Date getRequestTimeDate() {
        if (requestTime == null) {
            return null;
        }

        return new java.util.Date(requestTime.getTime());
    }
    /**
     * Returns null for a null time; otherwise it formats with a new SimpleDateFormat on each call,
     * since that class is not thread-safe.
     */
    public String getRequestTimeString() {
        if (requestTime == null) {
            return null;
        }

        // The pattern is four-digit year, month and day joined by dots, a space, then 24-hour
        // hours, minutes and seconds also joined by dots, in the JVM default time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
        return df.format(requestTime);
    }
    /**
     * Both branches give the same result as getRequestTime, null included.
     */
    public Timestamp getNvlRequestTime() {
        if (this.getRequestTime() == null) {
            return null;
        } else {
            return this.getRequestTime();
        }
    }
    /**
     * Stores the caller's Timestamp reference, not a copy, so later changes the caller makes to
     * that Timestamp appear here.
     */
    public void setRequestTime(Timestamp requestTime) {
        if (requestTime == null) {
            this.requestTime = null;
        } else {
            this.requestTime = requestTime;
        }
        this.requestTime_modified = true;
        this.isModified = true;
    }
    /**
     * Converts through getTime(), so the stored Timestamp carries the Date's millisecond value.
     */
    public void setRequestTime(Date requestTime) {
        if (requestTime == null) {
            this.requestTime = null;
        } else {
            this.requestTime = new Timestamp(requestTime.getTime());
        }
        this.requestTime_modified = true;
        this.isModified = true;
    }
    /**
     * Treats the argument as milliseconds since the epoch; this overload cannot produce null.
     */
    public void setRequestTime(long requestTime) {
        this.requestTime = new Timestamp(requestTime);
        this.requestTime_modified = true;
        this.isModified = true;
    }
    
    /**
     * May hold null and mirrors requestTime in every accessor and setter.
     */
    private Timestamp completeTime = null;
    private transient boolean completeTime_nullable = false;
    public boolean isNullableCompleteTime() {
        return this.completeTime_nullable;
    }
    private transient boolean completeTime_invalidation = false;
    public void setInvalidationCompleteTime(boolean invalidation) {
        this.completeTime_invalidation = invalidation;
    }
    public boolean isInvalidationCompleteTime() {
        return this.completeTime_invalidation;
    }
    private transient boolean completeTime_modified = false;
    public boolean isModifiedCompleteTime() {
        return this.completeTime_modified;
    }
    public void unModifiedCompleteTime() {
        this.completeTime_modified = false;
    }
    public Timestamp getCompleteTime() {
        return completeTime;
    }
    public Date getCompleteTimeDate() {
        if (completeTime == null) {
            return null;
        }

        return new java.util.Date(completeTime.getTime());
    }
    /**
     * Uses the same per-call SimpleDateFormat and dotted pattern as getRequestTimeString, and
     * returns null for a null time.
     */
    public String getCompleteTimeString() {
        if (completeTime == null) {
            return null;
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH.mm.ss");
        return df.format(completeTime);
    }
    public Timestamp getNvlCompleteTime() {
        if (this.getCompleteTime() == null) {
            return null;
        } else {
            return this.getCompleteTime();
        }
    }
    /**
     * Keeps the given reference, null included, and raises both modified flags.
     */
    public void setCompleteTime(Timestamp completeTime) {
        if (completeTime == null) {
            this.completeTime = null;
        } else {
            this.completeTime = completeTime;
        }
        this.completeTime_modified = true;
        this.isModified = true;
    }
    public void setCompleteTime(Date completeTime) {
        if (completeTime == null) {
            this.completeTime = null;
        } else {
            this.completeTime = new Timestamp(completeTime.getTime());
        }
        this.completeTime_modified = true;
        this.isModified = true;
    }
    /**
     * Wraps an epoch-millisecond value in a new Timestamp; the stored value is never null
     * afterward.
     */
    public void setCompleteTime(long completeTime) {
        this.completeTime = new Timestamp(completeTime);
        this.completeTime_modified = true;
        this.isModified = true;
    }
    
    /**
     * Primitive boolean starting at false; the Boolean setter maps null to false.
     */
    private boolean syncStore = false;
    private transient boolean syncStore_nullable = false;
    public boolean isNullableSyncStore() {
        return this.syncStore_nullable;
    }
    private transient boolean syncStore_invalidation = false;
    public void setInvalidationSyncStore(boolean invalidation) {
        this.syncStore_invalidation = invalidation;
    }
    public boolean isInvalidationSyncStore() {
        return this.syncStore_invalidation;
    }
    private transient boolean syncStore_modified = false;
    public boolean isModifiedSyncStore() {
        return this.syncStore_modified;
    }
    public void unModifiedSyncStore() {
        this.syncStore_modified = false;
    }
    public boolean getSyncStore() {
        return syncStore;
    }
    public void setSyncStore(boolean syncStore) {
        this.syncStore = syncStore;
        this.syncStore_modified = true;
        this.isModified = true;
    }
    /**
     * A null Boolean becomes false, so null and false cannot be told apart afterward.
     */
    public void setSyncStore(Boolean syncStore) {
        if (syncStore == null) {
            this.syncStore = false;
        } else {
            this.syncStore = syncStore;
        }
        this.syncStore_modified = true;
        this.isModified = true;
    }
    
    /**
     * Lowers all twelve per-field modified flags and the object-wide flag. Invalidation flags, the
     * nullable flags and the LOB carrier state are left as they were.
     */
    @Override
	public void clearAllIsModified() {
		this.guid_modified = false;
		this.callerEuid_modified = false;
		this.callerSequence_modified = false;
		this.deferredService_modified = false;
		this.input_modified = false;
		this.status_modified = false;
		this.executorServer_modified = false;
		this.retryCount_modified = false;
		this.executionCount_modified = false;
		this.requestTime_modified = false;
		this.completeTime_modified = false;
		this.syncStore_modified = false;
    	this.isModified = false;
	}
	/**
	 * Builds a new list on each call, in the same field order as fieldPropertyMap. Because it
	 * reads only the per-field flags, setInputBytes and setInputInputStream calls do not put
	 * "input" in the list.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		
        if (this.guid_modified) {
        	modifiedFields.add("guid");
        }
        if (this.callerEuid_modified) {
        	modifiedFields.add("callerEuid");
        }
        if (this.callerSequence_modified) {
        	modifiedFields.add("callerSequence");
        }
        if (this.deferredService_modified) {
        	modifiedFields.add("deferredService");
        }
        if (this.input_modified) {
        	modifiedFields.add("input");
        }
        if (this.status_modified) {
        	modifiedFields.add("status");
        }
        if (this.executorServer_modified) {
        	modifiedFields.add("executorServer");
        }
        if (this.retryCount_modified) {
        	modifiedFields.add("retryCount");
        }
        if (this.executionCount_modified) {
        	modifiedFields.add("executionCount");
        }
        if (this.requestTime_modified) {
        	modifiedFields.add("requestTime");
        }
        if (this.completeTime_modified) {
        	modifiedFields.add("completeTime");
        }
        if (this.syncStore_modified) {
        	modifiedFields.add("syncStore");
        }
        return modifiedFields;
	}

	/**
	 * Returns the object-wide flag, which any setter raises, including the LOB byte and stream
	 * setters. Only clearAllIsModified and clear lower it.
	 */
	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * Creates a new instance and copies into it through the setters, so every per-field modified
	 * flag of the copy starts out true. Only the Blob form of input is copied, and the copy's
	 * inputFlag is 0.
	 */
	@Override
	public Object clone() {
		DeferredServiceRequest copyObj = new DeferredServiceRequest( );
		copyObj.clone(this);
		return copyObj;		
	}
	
	/**
	 * Copies the twelve field values from the argument through the public setters. An argument of
	 * another DataObject class fails the cast with ClassCastException, and a null argument throws
	 * NullPointerException at the first getter.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredServiceRequest) {
		// Returning early on self-copy avoids running every setter on the same values, which would
		// mark all fields as modified for no change.
		if (this == _deferredServiceRequest) {
			return;
		}
        DeferredServiceRequest __deferredServiceRequest = (DeferredServiceRequest)_deferredServiceRequest;
		setGuid(__deferredServiceRequest.getGuid());
		setCallerEuid(__deferredServiceRequest.getCallerEuid());
		setCallerSequence(__deferredServiceRequest.getCallerSequence());
		setDeferredService(__deferredServiceRequest.getDeferredService());
		// The Blob reference is shared, not duplicated, so both objects read the same Blob
		// afterward.
		setInput(__deferredServiceRequest.getInput());
		setStatus(__deferredServiceRequest.getStatus());
		setExecutorServer(__deferredServiceRequest.getExecutorServer());
		setRetryCount(__deferredServiceRequest.getRetryCount());
		setExecutionCount(__deferredServiceRequest.getExecutionCount());
		setRequestTime(__deferredServiceRequest.getRequestTime());
		setCompleteTime(__deferredServiceRequest.getCompleteTime());
		setSyncStore(__deferredServiceRequest.getSyncStore());
	}
	
    /**
     * Writes one "name : value" line per field in declaration order. The Blob is shown through its
     * own toString; byte-array or stream input is not shown.
     */
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();

        buffer.append("guid : ").append(guid).append("\n");
        buffer.append("callerEuid : ").append(callerEuid).append("\n");
        buffer.append("callerSequence : ").append(callerSequence).append("\n");
        buffer.append("deferredService : ").append(deferredService).append("\n");
        buffer.append("input : ").append(input).append("\n");
        buffer.append("status : ").append(status).append("\n");
        buffer.append("executorServer : ").append(executorServer).append("\n");
        buffer.append("retryCount : ").append(retryCount).append("\n");
        buffer.append("executionCount : ").append(executionCount).append("\n");
        buffer.append("requestTime : ").append(requestTime).append("\n");
        buffer.append("completeTime : ").append(completeTime).append("\n");
        buffer.append("syncStore : ").append(syncStore).append("\n");

        return buffer.toString();
    }
    
    /*
     * Field Property
     */
    private static final Map<String, FieldProperty> fieldPropertyMap;
    static {
    	// LinkedHashMap keeps insertion order, so iteration follows the same field order as
    	// getIsModifiedField and toString; the capacity 12 matches the twelve entries.
    	fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(12);
    	// Each entry uses the field name as its physical name, the text "null" as its logical
    	// name, a per-field type code, and the same length 16 and decimal -1.
    	fieldPropertyMap.put("guid", FieldProperty.builder().setPhysicalName("guid").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("callerEuid", FieldProperty.builder().setPhysicalName("callerEuid").setLogicalName("null").setType(130).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("callerSequence", FieldProperty.builder().setPhysicalName("callerSequence").setLogicalName("null").setType(129).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("deferredService", FieldProperty.builder().setPhysicalName("deferredService").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("input", FieldProperty.builder().setPhysicalName("input").setLogicalName("null").setType(68).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("status", FieldProperty.builder().setPhysicalName("status").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("executorServer", FieldProperty.builder().setPhysicalName("executorServer").setLogicalName("null").setType(66).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("retryCount", FieldProperty.builder().setPhysicalName("retryCount").setLogicalName("null").setType(130).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("executionCount", FieldProperty.builder().setPhysicalName("executionCount").setLogicalName("null").setType(130).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("requestTime", FieldProperty.builder().setPhysicalName("requestTime").setLogicalName("null").setType(71).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("completeTime", FieldProperty.builder().setPhysicalName("completeTime").setLogicalName("null").setType(71).setLength(16).setDecimal(-1).build());
    	fieldPropertyMap.put("syncStore", FieldProperty.builder().setPhysicalName("syncStore").setLogicalName("null").setType(33).setLength(16).setDecimal(-1).build());
    }

    /**
     * FieldProperty's Map 객체를 반환한다.
     * @return(FieldProperty's Map)
     */
    @Override
    public Map<String, FieldProperty> getFieldPropertyMap() {
    	// Returns the shared static map itself, so every instance and the static accessor hand out
    	// the same map object.
    	return fieldPropertyMap;
    }
    
	/**
	 * Gives class-level access to the same map without needing an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
    }
    /*
     * Methods
     */    
    @Override
    public Object get(String fieldName) throws FieldNotFoundException
    {
        // A switch on a String throws NullPointerException for a null fieldName before any case is
        // tried; unknown names reach the default and raise FieldNotFoundException.
        switch(fieldName) {
            case "guid":
                return getGuid();
            case "callerEuid":
                // The primitive int is boxed, so callers receive an Integer; the short and boolean
                // fields are boxed the same way below.
                return getCallerEuid();
            case "callerSequence":
                return getCallerSequence();
            case "deferredService":
                return getDeferredService();
            case "input":
                // inputFlag decides which carrier is returned: the byte array for 1, the stream
                // for 2 to 4, and otherwise the Blob, which may be null.
                if (inputFlag == 1) {
                    return inputBytes;
                } else if (inputFlag == 2 || inputFlag == 3 || inputFlag == 4) {
                    return inputInputStream;
                } else {
                    return input;
                } 
            case "status":
                return getStatus();
            case "executorServer":
                return getExecutorServer();
            case "retryCount":
                return getRetryCount();
            case "executionCount":
                return getExecutionCount();
            case "requestTime":
                return getRequestTime();
            case "completeTime":
                return getCompleteTime();
            case "syncStore":
                return getSyncStore();
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Only "input" is a LOB field here; any other name, including a known non-LOB field, raises
     * FieldNotFoundException.
     */
    @Override
    public byte getLobFlag(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "input":
                return inputFlag;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    /**
     * Reports inputLength, which is nonzero only after a setInputInputStream overload that took a
     * length.
     */
    @Override
    public long getLobLength(String fieldName) throws FieldNotFoundException {
        switch(fieldName) {
            case "input":
                return inputLength;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

    @Override
    public void set(String fieldName, Object arg) throws FieldNotFoundException
    {
        // Each branch casts arg to the field's boxed type first, so a value of the wrong type
        // throws ClassCastException before any state changes. A null arg reaches the setter and
        // takes that setter's null default.
        switch(fieldName) {
            case "guid":
                setGuid((String)arg);
                break;
            case "callerEuid":
                // The cast picks the Integer overload, so a String argument is not parsed here
                // even though a String setter exists; it fails the cast.
                setCallerEuid((Integer)arg);
                break;
            case "callerSequence":
                setCallerSequence((Short)arg);
                break;
            case "deferredService":
                setDeferredService((String)arg);
                break;
            case "input":
                // A byte array selects flag 1 and an InputStream selects flag 4. Anything else is
                // cast to Blob, so null goes to setInput(null), which resets the flag to 0.
                if (arg instanceof byte[]) {
                    setInputBytes((byte[])arg);
                } else if (arg instanceof InputStream) {
                    setInputInputStream((InputStream)arg);
                } else {
                    setInput((Blob)arg);
                }
                break;
            case "status":
                setStatus((String)arg);
                break;
            case "executorServer":
                setExecutorServer((String)arg);
                break;
            case "retryCount":
                setRetryCount((Integer)arg);
                break;
            case "executionCount":
                setExecutionCount((Integer)arg);
                break;
            case "requestTime":
                // Only a Timestamp is accepted; a plain java.util.Date fails the cast even though
                // a Date setter exists.
                setRequestTime((Timestamp)arg);
                break;
            case "completeTime":
                setCompleteTime((Timestamp)arg);
                break;
            case "syncStore":
                setSyncStore((Boolean)arg);
                break;
            default:
                throw new FieldNotFoundException(fieldName);
        }
    }

	/**
	 * Compares exactly the twelve field values. Modified, nullable and invalidation flags,
	 * inputFlag, inputLength, inputBytes and inputInputStream do not take part. The getClass check
	 * makes instances of a subclass unequal to instances of this class.
	 */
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
		DeferredServiceRequest _DeferredServiceRequest = (DeferredServiceRequest)obj;
		if (this.guid == null) {
			if (_DeferredServiceRequest.getGuid() != null) {
				return false;
			}
		} else if (!this.guid.equals(_DeferredServiceRequest.getGuid())) {
			return false;
		}
		if (this.callerEuid != _DeferredServiceRequest.getCallerEuid()) {
			return false;
		}
		if (this.callerSequence != _DeferredServiceRequest.getCallerSequence()) {
			return false;
		}
		if (this.deferredService == null) {
			if (_DeferredServiceRequest.getDeferredService() != null) {
				return false;
			}
		} else if (!this.deferredService.equals(_DeferredServiceRequest.getDeferredService())) {
			return false;
		}
		// Blob values are compared with the Blob's own equals method, so the result depends on the
		// Blob implementation in use.
		if (this.input == null) {
			if (_DeferredServiceRequest.getInput() != null) {
				return false;
			}
		} else if (!this.input.equals(_DeferredServiceRequest.getInput())) {
			return false;
		}
		if (this.status == null) {
			if (_DeferredServiceRequest.getStatus() != null) {
				return false;
			}
		} else if (!this.status.equals(_DeferredServiceRequest.getStatus())) {
			return false;
		}
		if (this.executorServer == null) {
			if (_DeferredServiceRequest.getExecutorServer() != null) {
				return false;
			}
		} else if (!this.executorServer.equals(_DeferredServiceRequest.getExecutorServer())) {
			return false;
		}
		if (this.retryCount != _DeferredServiceRequest.getRetryCount()) {
			return false;
		}
		if (this.executionCount != _DeferredServiceRequest.getExecutionCount()) {
			return false;
		}
		if (this.requestTime == null) {
			if (_DeferredServiceRequest.getRequestTime() != null) {
				return false;
			}
		} else if (!this.requestTime.equals(_DeferredServiceRequest.getRequestTime())) {
			return false;
		}
		if (this.completeTime == null) {
			if (_DeferredServiceRequest.getCompleteTime() != null) {
				return false;
			}
		} else if (!this.completeTime.equals(_DeferredServiceRequest.getCompleteTime())) {
			return false;
		}
		// Last comparison; reaching the return below means all twelve field values matched.
		if (this.syncStore != _DeferredServiceRequest.getSyncStore()) {
			return false;
		}
		
		return true;
	}

	/**
	 * Folds the same twelve fields that equals compares, each step computing result = 31 * result
	 * + term. For example, two terms 2 and 3 give 31 * (31 * 1 + 2) + 3 = 1026. Null references
	 * contribute 0, which keeps the result consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
        result = prime * result + (guid == null ? 0 : guid.hashCode());
        result = prime * result + callerEuid;
        // The short is widened to int before it is added, so a negative sequence adds a negative
        // term.
        result = prime * result + callerSequence;
        result = prime * result + (deferredService == null ? 0 : deferredService.hashCode());
        result = prime * result + (input == null ? 0 : input.hashCode());
        result = prime * result + (status == null ? 0 : status.hashCode());
        result = prime * result + (executorServer == null ? 0 : executorServer.hashCode());
        result = prime * result + retryCount;
        result = prime * result + executionCount;
        result = prime * result + (requestTime == null ? 0 : requestTime.hashCode());
        result = prime * result + (completeTime == null ? 0 : completeTime.hashCode());
        // Booleans contribute 1 for true and 0 for false.
        result = prime * result + (syncStore ? 1 : 0);
		return result;
	}
	
    /**
     * Assigns the default values directly instead of going through the setters, so no modified
     * flag is raised, and then clears all of them. inputBytes, inputInputStream, inputFlag and
     * inputLength are not reset, so get("input") can still return a byte array or stream
     * afterward.
     */
    @Override
    public void clear() {
        this.guid = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        this.callerEuid = 0;
        this.callerSequence = 0;
        this.deferredService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        this.input = null;
        this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        this.executorServer = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        this.retryCount = 0;
        this.executionCount = 0;
        this.requestTime = null;
        this.completeTime = null;
        this.syncStore = false;
        clearAllIsModified();
    }
    /**
     * Delegates to the default mechanism, which writes the non-transient fields. The transient
     * flags are skipped, so a deserialized copy has every modified, nullable and invalidation flag
     * false.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }
}
