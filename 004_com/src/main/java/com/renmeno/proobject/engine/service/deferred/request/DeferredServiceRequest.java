package com.renmeno.proobject.engine.service.deferred.request;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.InputStream;
import java.sql.Blob;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@com.renmeno.proobject.core.DataObject
public class DeferredServiceRequest extends com.renmeno.proobject.model.dataobject.DataObject {
	/**
	 * Fixed name returned by getDtoLogicalName, the same for every instance.
	 */
	private static final String DTO_LOGICAL_NAME = "DeferredServiceRequest";

	private static final long serialVersionUID = 1L;

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Object-wide dirty flag: raised by every setter, including the byte-array and stream input
	 * setters that leave input_modified alone, and lowered only in clearAllIsModified.
	 */
	private boolean isModified = false;

	/**
	 * Primitive long, so it starts at 0, and an id cleared with null or an empty string also reads
	 * back as 0.
	 */
	private long requestId;
	/**
	 * Kept apart from the value and the modified flag; clone, equals and clearAllIsModified all
	 * leave it as it is.
	 */
	private boolean requestId_invalidation = false;

	public void setInvalidationRequestId(boolean invalidation) {
		requestId_invalidation = invalidation;
	}
	public boolean isInvalidationRequestId() {
		return requestId_invalidation;
	}
	/**
	 * Raised by every setRequestId overload and lowered by unModifiedRequestId or
	 * clearAllIsModified; getIsModifiedField reports it under the name "requestId".
	 */
	private boolean requestId_modified = false;

	public boolean isModifiedRequestId() {
		return requestId_modified;
	}

	public void unModifiedRequestId() {
		requestId_modified = false;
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
	 * Boxed overload, the one set("requestId", arg) reaches through its (Long) cast; a null
	 * argument stores 0 and still marks the field modified.
	 */
	public void setRequestId(Long requestId) {
		if(requestId == null) {
			this.requestId = 0;
		} else {
			this.requestId = requestId;
		}
		this.requestId_modified = true;
		this.isModified = true;
	}
	/**
	 * Null or empty text stores 0, and any other text goes to Long.parseLong, so "42" stores 42
	 * while "abc" or "12.5" throws NumberFormatException before either modified flag is touched.
	 */
	public void setRequestId(String requestId) {
		if(requestId == null || requestId.length() == 0) {
			this.requestId = 0;
		} else {
			this.requestId = Long.parseLong(requestId);
		}
		this.requestId_modified = true;
		this.isModified = true;
	}
	/**
	 * Starts as EMPTY_STRING and setServer turns null into EMPTY_STRING, so a value written
	 * through the setters is never null.
	 */
	private String server = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	/**
	 * Starts false; isNullableServer only reads it back.
	 */
	private boolean server_nullable = false;

	public boolean isNullableServer() {
		return server_nullable;
	}

	private boolean server_invalidation = false;

	public void setInvalidationServer(boolean invalidation) {
		server_invalidation = invalidation;
	}
	public boolean isInvalidationServer() {
		return server_invalidation;
	}
	private boolean server_modified = false;

	public boolean isModifiedServer() {
		return server_modified;
	}

	public void unModifiedServer() {
		server_modified = false;
	}
	public String getServer() {
		return server;
	}
    /**
     * Falls back to EMPTY_STRING when getServer returns null; every other string field has the
     * same getNvl pattern.
     */
    public String getNvlServer() {
        if(getServer() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getServer();
    }
	/**
	 * Null becomes EMPTY_STRING, so setServer(null) followed by getServer returns EMPTY_STRING,
	 * not null; the field is marked modified either way.
	 */
	public void setServer(String server) {
		if(server == null) {
			this.server = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.server = server;
		}
		this.server_modified = true;
		this.isModified = true;
	}
	/**
	 * Same null handling, flags and getNvl fallback as server.
	 */
	private String executorServer = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean executorServer_nullable = false;

	public boolean isNullableExecutorServer() {
		return executorServer_nullable;
	}

	private boolean executorServer_invalidation = false;

	public void setInvalidationExecutorServer(boolean invalidation) {
		executorServer_invalidation = invalidation;
	}
	public boolean isInvalidationExecutorServer() {
		return executorServer_invalidation;
	}
	private boolean executorServer_modified = false;

	public boolean isModifiedExecutorServer() {
		return executorServer_modified;
	}

	public void unModifiedExecutorServer() {
		executorServer_modified = false;
	}
	public String getExecutorServer() {
		return executorServer;
	}
    public String getNvlExecutorServer() {
        if(getExecutorServer() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getExecutorServer();
    }
	public void setExecutorServer(String executorServer) {
		if(executorServer == null) {
			this.executorServer = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.executorServer = executorServer;
		}
		this.executorServer_modified = true;
		this.isModified = true;
	}
	/**
	 * Same null handling and flags as server.
	 */
	private String requesterService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean requesterService_nullable = false;

	public boolean isNullableRequesterService() {
		return requesterService_nullable;
	}

	private boolean requesterService_invalidation = false;

	public void setInvalidationRequesterService(boolean invalidation) {
		requesterService_invalidation = invalidation;
	}
	public boolean isInvalidationRequesterService() {
		return requesterService_invalidation;
	}
	private boolean requesterService_modified = false;

	public boolean isModifiedRequesterService() {
		return requesterService_modified;
	}

	public void unModifiedRequesterService() {
		requesterService_modified = false;
	}
	public String getRequesterService() {
		return requesterService;
	}
    public String getNvlRequesterService() {
        if(getRequesterService() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getRequesterService();
    }
	public void setRequesterService(String requesterService) {
		if(requesterService == null) {
			this.requesterService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.requesterService = requesterService;
		}
		this.requesterService_modified = true;
		this.isModified = true;
	}
	/**
	 * Same null handling and flags as server.
	 */
	private String deferredService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean deferredService_nullable = false;

	public boolean isNullableDeferredService() {
		return deferredService_nullable;
	}

	private boolean deferredService_invalidation = false;

	public void setInvalidationDeferredService(boolean invalidation) {
		deferredService_invalidation = invalidation;
	}
	public boolean isInvalidationDeferredService() {
		return deferredService_invalidation;
	}
	private boolean deferredService_modified = false;

	public boolean isModifiedDeferredService() {
		return deferredService_modified;
	}

	public void unModifiedDeferredService() {
		deferredService_modified = false;
	}
	public String getDeferredService() {
		return deferredService;
	}
    public String getNvlDeferredService() {
        if(getDeferredService() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getDeferredService();
    }
	public void setDeferredService(String deferredService) {
		if(deferredService == null) {
			this.deferredService = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.deferredService = deferredService;
		}
		this.deferredService_modified = true;
		this.isModified = true;
	}
	/**
	 * Blob form of the payload; unlike the string fields, it may be null and setInput stores null
	 * as given.
	 */
	private Blob input = null;
	private boolean input_invalidation = false;

	public void setInvalidationInput(boolean invalidation) {
		input_invalidation = invalidation;
	}

	public boolean isInvalidationInput() {
		return input_invalidation;
	}

	private boolean input_modified = false;

	public boolean isModifiedInput() {
		return input_modified;
	}

	public void unModifiedInput() {
		input_modified = false;
	}

	public Blob getInput() {
		return input;
	}

	/**
	 * Raises input_modified as well as isModified, but leaves inputFlag unchanged, so once a byte
	 * array or stream has been set, get("input") keeps returning that form rather than this Blob.
	 */
	public void setInput(Blob input) {
		this.input = input;
		this.input_modified = true;
		this.isModified = true;
	}

	/**
	 * Alternative payload forms held beside the Blob; they are read back through get("input") and
	 * getLobLength, never through getInput, and clone, equals, hashCode and toString do not use
	 * them.
	 */
	private byte[] inputBytes = null;
	private InputStream inputInputStream = null;
	private long inputLength;
	// 1: bytes, 2: stream with int length, 3: stream with long length, 4: stream without length
	private byte inputFlag;
	/**
	 * Streams the Blob field, not inputInputStream, and returns null when no Blob is set; an
	 * exception from getBinaryStream is rethrown as ProObjectRuntimeException built from the
	 * DATAOBJECT_BLOB_CLOB_FAILE code and code name alone.
	 */
	public InputStream getInputInputStream() {
		try {
			return input == null ? null : input.getBinaryStream();
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}

	/**
	 * Calls checkLength with the field name and Blob length before reading, then reads with
	 * getBytes(1, length) because JDBC Blob positions start at 1, so a 10-byte Blob is read as
	 * positions 1 to 10; any exception, from checkLength included, becomes
	 * ProObjectRuntimeException.
	 */
	public byte[] getInputBytes() {
		try {
			if(input != null) {
				checkLength("input", input.length());
			}
			return input == null ? null : input.getBytes(1, (int)(input.length()));
		} catch (Exception e) {
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(), ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * Keeps the array reference as passed and sets inputFlag to 1; input_modified stays as it was,
	 * so getIsModifiedField does not list "input" for this path even though isModified turns true.
	 */
	public void setInputBytes(byte[] inputBytes) {
		this.inputBytes = inputBytes;
		this.inputFlag = 1;
		this.isModified = true;
	}

	/**
	 * inputFlag 2 marks a length given as int; the length is widened to long for getLobLength.
	 */
	public void setInputInputStream(InputStream inputInputStream, int inputLength) {
		this.inputInputStream = inputInputStream;
		this.inputLength = inputLength;
		this.inputFlag = 2;
		this.isModified = true;
	}

	/**
	 * inputFlag 3 marks a length given as long.
	 */
	public void setInputInputStream(InputStream inputInputStream, long inputLength) {
		this.inputInputStream = inputInputStream;
		this.inputLength = inputLength;
		this.inputFlag = 3;
		this.isModified = true;
	}

	/**
	 * inputFlag 4 marks a stream without length; inputLength keeps its previous value, 0 if no
	 * length was ever set, and that is what getLobLength then reports.
	 */
	public void setInputInputStream(InputStream inputInputStream) {
		this.inputInputStream = inputInputStream;
		this.inputFlag = 4;
		this.isModified = true;
	}
	/**
	 * Same null handling and flags as server.
	 */
	private String inputType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean inputType_nullable = false;

	public boolean isNullableInputType() {
		return inputType_nullable;
	}

	private boolean inputType_invalidation = false;

	public void setInvalidationInputType(boolean invalidation) {
		inputType_invalidation = invalidation;
	}
	public boolean isInvalidationInputType() {
		return inputType_invalidation;
	}
	private boolean inputType_modified = false;

	public boolean isModifiedInputType() {
		return inputType_modified;
	}

	public void unModifiedInputType() {
		inputType_modified = false;
	}
	public String getInputType() {
		return inputType;
	}
    public String getNvlInputType() {
        if(getInputType() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getInputType();
    }
	public void setInputType(String inputType) {
		if(inputType == null) {
			this.inputType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.inputType = inputType;
		}
		this.inputType_modified = true;
		this.isModified = true;
	}
	/**
	 * Same null handling and flags as server.
	 */
	private String messageFactoryType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean messageFactoryType_nullable = false;

	public boolean isNullableMessageFactoryType() {
		return messageFactoryType_nullable;
	}

	private boolean messageFactoryType_invalidation = false;

	public void setInvalidationMessageFactoryType(boolean invalidation) {
		messageFactoryType_invalidation = invalidation;
	}
	public boolean isInvalidationMessageFactoryType() {
		return messageFactoryType_invalidation;
	}
	private boolean messageFactoryType_modified = false;

	public boolean isModifiedMessageFactoryType() {
		return messageFactoryType_modified;
	}

	public void unModifiedMessageFactoryType() {
		messageFactoryType_modified = false;
	}
	public String getMessageFactoryType() {
		return messageFactoryType;
	}
    public String getNvlMessageFactoryType() {
        if(getMessageFactoryType() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getMessageFactoryType();
    }
	public void setMessageFactoryType(String messageFactoryType) {
		if(messageFactoryType == null) {
			this.messageFactoryType = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.messageFactoryType = messageFactoryType;
		}
		this.messageFactoryType_modified = true;
		this.isModified = true;
	}
	/**
	 * Same null handling and flags as server.
	 */
	private String status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
	private boolean status_nullable = false;

	public boolean isNullableStatus() {
		return status_nullable;
	}

	private boolean status_invalidation = false;

	public void setInvalidationStatus(boolean invalidation) {
		status_invalidation = invalidation;
	}
	public boolean isInvalidationStatus() {
		return status_invalidation;
	}
	private boolean status_modified = false;

	public boolean isModifiedStatus() {
		return status_modified;
	}

	public void unModifiedStatus() {
		status_modified = false;
	}
	public String getStatus() {
		return status;
	}
    public String getNvlStatus() {
        if(getStatus() == null) {
            return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
        }
        return getStatus();
    }
	public void setStatus(String status) {
		if(status == null) {
			this.status = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.status = status;
		}
		this.status_modified = true;
		this.isModified = true;
	}
	/**
	 * Like requestId: a primitive long with long, Long and String setter overloads that map null
	 * or empty input to 0.
	 */
	private long requestTime;
	private boolean requestTime_invalidation = false;

	public void setInvalidationRequestTime(boolean invalidation) {
		requestTime_invalidation = invalidation;
	}
	public boolean isInvalidationRequestTime() {
		return requestTime_invalidation;
	}
	private boolean requestTime_modified = false;

	public boolean isModifiedRequestTime() {
		return requestTime_modified;
	}

	public void unModifiedRequestTime() {
		requestTime_modified = false;
	}
	public long getRequestTime() {
		return requestTime;
	}
	public void setRequestTime(long requestTime) {
		this.requestTime = requestTime;
		this.requestTime_modified = true;
		this.isModified = true;
	}
	public void setRequestTime(Long requestTime) {
		if(requestTime == null) {
			this.requestTime = 0;
		} else {
			this.requestTime = requestTime;
		}
		this.requestTime_modified = true;
		this.isModified = true;
	}
	public void setRequestTime(String requestTime) {
		if(requestTime == null || requestTime.length() == 0) {
			this.requestTime = 0;
		} else {
			this.requestTime = Long.parseLong(requestTime);
		}
		this.requestTime_modified = true;
		this.isModified = true;
	}
	/**
	 * Same overloads and null-to-0 handling as requestTime.
	 */
	private long executeTime;
	private boolean executeTime_invalidation = false;

	public void setInvalidationExecuteTime(boolean invalidation) {
		executeTime_invalidation = invalidation;
	}
	public boolean isInvalidationExecuteTime() {
		return executeTime_invalidation;
	}
	private boolean executeTime_modified = false;

	public boolean isModifiedExecuteTime() {
		return executeTime_modified;
	}

	public void unModifiedExecuteTime() {
		executeTime_modified = false;
	}
	public long getExecuteTime() {
		return executeTime;
	}
	public void setExecuteTime(long executeTime) {
		this.executeTime = executeTime;
		this.executeTime_modified = true;
		this.isModified = true;
	}
	public void setExecuteTime(Long executeTime) {
		if(executeTime == null) {
			this.executeTime = 0;
		} else {
			this.executeTime = executeTime;
		}
		this.executeTime_modified = true;
		this.isModified = true;
	}
	public void setExecuteTime(String executeTime) {
		if(executeTime == null || executeTime.length() == 0) {
			this.executeTime = 0;
		} else {
			this.executeTime = Long.parseLong(executeTime);
		}
		this.executeTime_modified = true;
		this.isModified = true;
	}
	/**
	 * Same overloads and null-to-0 handling as requestTime.
	 */
	private long completeTime;
	private boolean completeTime_invalidation = false;

	public void setInvalidationCompleteTime(boolean invalidation) {
		completeTime_invalidation = invalidation;
	}
	public boolean isInvalidationCompleteTime() {
		return completeTime_invalidation;
	}
	private boolean completeTime_modified = false;

	public boolean isModifiedCompleteTime() {
		return completeTime_modified;
	}

	public void unModifiedCompleteTime() {
		completeTime_modified = false;
	}
	public long getCompleteTime() {
		return completeTime;
	}
	public void setCompleteTime(long completeTime) {
		this.completeTime = completeTime;
		this.completeTime_modified = true;
		this.isModified = true;
	}
	public void setCompleteTime(Long completeTime) {
		if(completeTime == null) {
			this.completeTime = 0;
		} else {
			this.completeTime = completeTime;
		}
		this.completeTime_modified = true;
		this.isModified = true;
	}
	public void setCompleteTime(String completeTime) {
		if(completeTime == null || completeTime.length() == 0) {
			this.completeTime = 0;
		} else {
			this.completeTime = Long.parseLong(completeTime);
		}
		this.completeTime_modified = true;
		this.isModified = true;
	}
	/**
	 * Primitive boolean, false until set; a null Boolean argument also stores false.
	 */
	private boolean syncStore;
	private boolean syncStore_invalidation = false;

	public void setInvalidationSyncStore(boolean invalidation) {
		syncStore_invalidation = invalidation;
	}
	public boolean isInvalidationSyncStore() {
		return syncStore_invalidation;
	}
	private boolean syncStore_modified = false;

	public boolean isModifiedSyncStore() {
		return syncStore_modified;
	}

	public void unModifiedSyncStore() {
		syncStore_modified = false;
	}
	/**
	 * Named getSyncStore rather than isSyncStore; clone, equals and get all call it by this name.
	 */
	public boolean getSyncStore() {
		return syncStore;
	}

	public void setSyncStore(boolean syncStore) {
		this.syncStore = syncStore;
		this.syncStore_modified = true;
		this.isModified = true;
	}
	/**
	 * Boxed overload, reached from set("syncStore", arg) through its (Boolean) cast.
	 */
	public void setSyncStore(Boolean syncStore) {
		if(syncStore == null) {
			this.syncStore = false;
		} else {
			this.syncStore = syncStore;
		}
		this.syncStore_modified = true;
		this.isModified = true;
	}
	/**
	 * Lowers all thirteen per-field modified flags and isModified; invalidation flags, field
	 * values and inputFlag are left untouched.
	 */
	@Override
	public void clearAllIsModified() {
		requestId_modified = false;
		server_modified = false;
		executorServer_modified = false;
		requesterService_modified = false;
		deferredService_modified = false;
		input_modified = false;
		inputType_modified = false;
		messageFactoryType_modified = false;
		status_modified = false;
		requestTime_modified = false;
		executeTime_modified = false;
		completeTime_modified = false;
		syncStore_modified = false;
		isModified = false;
	}

	/**
	 * Builds a fresh list each call, in declaration order, the same order as fieldPropertyMap; for
	 * example, after setServer and then setStatus it returns ["server", "status"], and with
	 * nothing modified it returns an empty list, not null.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new java.util.ArrayList<String>();

		if(requestId_modified) {
			modifiedFields.add("requestId");
		}
		if(server_modified) {
			modifiedFields.add("server");
		}
		if(executorServer_modified) {
			modifiedFields.add("executorServer");
		}
		if(requesterService_modified) {
			modifiedFields.add("requesterService");
		}
		if(deferredService_modified) {
			modifiedFields.add("deferredService");
		}
		if(input_modified) {
			modifiedFields.add("input");
		}
		if(inputType_modified) {
			modifiedFields.add("inputType");
		}
		if(messageFactoryType_modified) {
			modifiedFields.add("messageFactoryType");
		}
		if(status_modified) {
			modifiedFields.add("status");
		}
		if(requestTime_modified) {
			modifiedFields.add("requestTime");
		}
		if(executeTime_modified) {
			modifiedFields.add("executeTime");
		}
		if(completeTime_modified) {
			modifiedFields.add("completeTime");
		}
		if(syncStore_modified) {
			modifiedFields.add("syncStore");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		// Can be true while getIsModifiedField is empty, for example after only setInputBytes or
		// setInputInputStream.
		return isModified;
	}
	/**
	 * Builds a new instance and fills it through clone(DataObject), so every per-field modified
	 * flag and isModified on the copy end up true whatever the source's flags were.
	 */
	public Object clone() {
		DeferredServiceRequest copyObj = new DeferredServiceRequest();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * A self-copy returns at once; a DataObject of another class fails the cast with
	 * ClassCastException. Values go through the setters, so the Blob reference is shared rather
	 * than its contents copied, and inputBytes, the stream, inputFlag, inputLength and the
	 * invalidation flags are not carried over.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredServiceRequest) {
		if(this == _deferredServiceRequest) {
			return;
		}
		DeferredServiceRequest __deferredServiceRequest = (DeferredServiceRequest)_deferredServiceRequest;

		setRequestId(__deferredServiceRequest.getRequestId());
		setServer(__deferredServiceRequest.getServer());
		setExecutorServer(__deferredServiceRequest.getExecutorServer());
		setRequesterService(__deferredServiceRequest.getRequesterService());
		setDeferredService(__deferredServiceRequest.getDeferredService());
		setInput(__deferredServiceRequest.getInput());
		setInputType(__deferredServiceRequest.getInputType());
		setMessageFactoryType(__deferredServiceRequest.getMessageFactoryType());
		setStatus(__deferredServiceRequest.getStatus());
		setRequestTime(__deferredServiceRequest.getRequestTime());
		setExecuteTime(__deferredServiceRequest.getExecuteTime());
		setCompleteTime(__deferredServiceRequest.getCompleteTime());
		setSyncStore(__deferredServiceRequest.getSyncStore());
	}
	/**
	 * One "name : value" line per field; the Blob prints through its own toString, and the
	 * byte-array and stream forms are not printed.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("requestId : ").append(this.requestId).append("\n");
		buffer.append("server : ").append(this.server).append("\n");
		buffer.append("executorServer : ").append(this.executorServer).append("\n");
		buffer.append("requesterService : ").append(this.requesterService).append("\n");
		buffer.append("deferredService : ").append(this.deferredService).append("\n");
		buffer.append("input : ").append(this.input).append("\n");
		buffer.append("inputType : ").append(this.inputType).append("\n");
		buffer.append("messageFactoryType : ").append(this.messageFactoryType).append("\n");
		buffer.append("status : ").append(this.status).append("\n");
		buffer.append("requestTime : ").append(this.requestTime).append("\n");
		buffer.append("executeTime : ").append(this.executeTime).append("\n");
		buffer.append("completeTime : ").append(this.completeTime).append("\n");
		buffer.append("syncStore : ").append(this.syncStore).append("\n");
		return buffer.toString();
	}

	/**
	 * Static and shared by every instance; LinkedHashMap keeps insertion order, and both getters
	 * return this same map object, so a caller that changes it changes it for the whole class.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(13);

	static {
		// The keys here must match the names used by get, set and getIsModifiedField; renaming a
		// field means changing each of those places.
		fieldPropertyMap.put("requestId", FieldPropertyFactory.getFieldProperty("requestId", 131, 16, -1, null, null));
		fieldPropertyMap.put("server", FieldPropertyFactory.getFieldProperty("server", 66, 16, -1, null, null));
		fieldPropertyMap.put("executorServer", FieldPropertyFactory.getFieldProperty("executorServer", 66, 16, -1, null, null));
		fieldPropertyMap.put("requesterService", FieldPropertyFactory.getFieldProperty("requesterService", 66, 16, -1, null, null));
		fieldPropertyMap.put("deferredService", FieldPropertyFactory.getFieldProperty("deferredService", 66, 16, -1, null, null));
		fieldPropertyMap.put("input", FieldPropertyFactory.getFieldProperty("input", 68, 16, -1, null, null));
		fieldPropertyMap.put("inputType", FieldPropertyFactory.getFieldProperty("inputType", 66, 16, -1, null, null));
		fieldPropertyMap.put("messageFactoryType", FieldPropertyFactory.getFieldProperty("messageFactoryType", 66, 16, -1, null, null));
		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", 66, 16, -1, null, null));
		fieldPropertyMap.put("requestTime", FieldPropertyFactory.getFieldProperty("requestTime", 131, 16, -1, null, null));
		fieldPropertyMap.put("executeTime", FieldPropertyFactory.getFieldProperty("executeTime", 131, 16, -1, null, null));
		fieldPropertyMap.put("completeTime", FieldPropertyFactory.getFieldProperty("completeTime", 131, 16, -1, null, null));
		fieldPropertyMap.put("syncStore", FieldPropertyFactory.getFieldProperty("syncStore", 33, 16, -1, null, null));
	}
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}


	/**
	 * Gives the same map without needing an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Boxes the primitive fields, so requestId comes back as Long and syncStore as Boolean. For
	 * "input", inputFlag picks the form: 1 returns the byte array, 2 to 4 the stream, and 0 the
	 * Blob. An unknown name throws FieldNotFoundException, and a null name fails in the String
	 * switch with NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "requestId":
				return getRequestId();
			case "server":
				return getServer();
			case "executorServer":
				return getExecutorServer();
			case "requesterService":
				return getRequesterService();
			case "deferredService":
				return getDeferredService();
			case "input":
				if(inputFlag == 1) {
					return inputBytes;
				} else if(inputFlag == 2 || inputFlag == 3 || inputFlag == 4) {
					return inputInputStream;
				} else {
					return input;
				}
			case "inputType":
				return getInputType();
			case "messageFactoryType":
				return getMessageFactoryType();
			case "status":
				return getStatus();
			case "requestTime":
				return getRequestTime();
			case "executeTime":
				return getExecuteTime();
			case "completeTime":
				return getCompleteTime();
			case "syncStore":
				return getSyncStore();
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * "input" is the only name with a LOB flag here; any other name, even a real field, throws
	 * FieldNotFoundException.
	 */
	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "input":
				return inputFlag;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Returns the length stored by the stream setters; setInputBytes and the stream setter without
	 * length leave it unchanged.
	 */
	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
			case "input":
				return inputLength;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * Each case casts arg to the boxed type, so a numeric field needs a Long (an Integer throws
	 * ClassCastException), while a null arg passes the cast and becomes 0, EMPTY_STRING or false
	 * through the boxed setter.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
			case "requestId":
				setRequestId((Long)arg);
				return;
			case "server":
				setServer((String)arg);
				return;
			case "executorServer":
				setExecutorServer((String)arg);
				return;
			case "requesterService":
				setRequesterService((String)arg);
				return;
			case "deferredService":
				setDeferredService((String)arg);
				return;
			// A byte array goes to setInputBytes and anything else is cast to Blob, so null clears
			// the Blob; a stream cannot be set by name and goes only through setInputInputStream.
			case "input":
				if(arg instanceof byte[]) {
					setInputBytes((byte[])arg);
				} else {
					setInput((Blob)arg);
				}
				return;
			case "inputType":
				setInputType((String)arg);
				return;
			case "messageFactoryType":
				setMessageFactoryType((String)arg);
				return;
			case "status":
				setStatus((String)arg);
				return;
			case "requestTime":
				setRequestTime((Long)arg);
				return;
			case "executeTime":
				setExecuteTime((Long)arg);
				return;
			case "completeTime":
				setCompleteTime((Long)arg);
				return;
			case "syncStore":
				setSyncStore((Boolean)arg);
				return;

		}
		throw new FieldNotFoundException(fieldName);
	}
	/**
	 * Compares the thirteen stored values, the Blob through Blob.equals, and ignores modified and
	 * invalidation flags and the byte-array and stream forms, the same fields hashCode uses, so
	 * equal objects hash alike.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof DeferredServiceRequest)) return false;
		DeferredServiceRequest _DeferredServiceRequest = (DeferredServiceRequest)obj;
		if(this.requestId != _DeferredServiceRequest.getRequestId()) {
			return false;
		}
		if(this.server != null ? !this.server.equals(_DeferredServiceRequest.getServer()) : _DeferredServiceRequest.getServer() != null) {
			return false;
		}
		if(this.executorServer != null ? !this.executorServer.equals(_DeferredServiceRequest.getExecutorServer()) : _DeferredServiceRequest.getExecutorServer() != null) {
			return false;
		}
		if(this.requesterService != null ? !this.requesterService.equals(_DeferredServiceRequest.getRequesterService()) : _DeferredServiceRequest.getRequesterService() != null) {
			return false;
		}
		if(this.deferredService != null ? !this.deferredService.equals(_DeferredServiceRequest.getDeferredService()) : _DeferredServiceRequest.getDeferredService() != null) {
			return false;
		}
		if(this.input != null ? !this.input.equals(_DeferredServiceRequest.getInput()) : _DeferredServiceRequest.getInput() != null) {
			return false;
		}
		if(this.inputType != null ? !this.inputType.equals(_DeferredServiceRequest.getInputType()) : _DeferredServiceRequest.getInputType() != null) {
			return false;
		}
		if(this.messageFactoryType != null ? !this.messageFactoryType.equals(_DeferredServiceRequest.getMessageFactoryType()) : _DeferredServiceRequest.getMessageFactoryType() != null) {
			return false;
		}
		if(this.status != null ? !this.status.equals(_DeferredServiceRequest.getStatus()) : _DeferredServiceRequest.getStatus() != null) {
			return false;
		}
		if(this.requestTime != _DeferredServiceRequest.getRequestTime()) {
			return false;
		}
		if(this.executeTime != _DeferredServiceRequest.getExecuteTime()) {
			return false;
		}
		if(this.completeTime != _DeferredServiceRequest.getCompleteTime()) {
			return false;
		}
		if(this.syncStore != _DeferredServiceRequest.getSyncStore()) {
			return false;
		}
		return true;
	}

	/**
	 * Folds each long by XOR of its high and low 32 bits, as Long.hashCode does, so requestId 1
	 * contributes (int)(1 ^ 0) = 1; null strings or Blob contribute 0, and the boolean contributes
	 * 1 or 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (requestId ^ (requestId >>> 32));
		result = prime * result + (server == null ? 0 : server.hashCode());
		result = prime * result + (executorServer == null ? 0 : executorServer.hashCode());
		result = prime * result + (requesterService == null ? 0 : requesterService.hashCode());
		result = prime * result + (deferredService == null ? 0 : deferredService.hashCode());
		result = prime * result + (input == null ? 0 : input.hashCode());
		result = prime * result + (inputType == null ? 0 : inputType.hashCode());
		result = prime * result + (messageFactoryType == null ? 0 : messageFactoryType.hashCode());
		result = prime * result + (status == null ? 0 : status.hashCode());
		result = prime * result + (int) (requestTime ^ (requestTime >>> 32));
		result = prime * result + (int) (executeTime ^ (executeTime >>> 32));
		result = prime * result + (int) (completeTime ^ (completeTime >>> 32));
		result = prime * result + (syncStore ? 1 : 0);
		return result;
	}

	/**
	 * Writes only the default serialized form; a non-null Blob or stream whose class is not
	 * Serializable makes the write fail with NotSerializableException.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}


}
