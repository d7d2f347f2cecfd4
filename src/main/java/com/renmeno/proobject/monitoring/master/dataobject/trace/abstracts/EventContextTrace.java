/*
 * Holds one event-context trace record: ten fields layered on the fields of GuidBaseTrace, each
 * with a per-field modified flag and an invalidation flag. Every setter stores the value, then
 * marks that field's flag and the object-wide isModified flag. clearAllIsModified resets these
 * flags, getIsModifiedField lists the names still marked, and isModified() combines both levels.
 * get and set take a field name and dispatch to the typed accessors, passing unknown names to the
 * parent. The static fieldPropertyMap, clone, equals, hashCode and toString each handle the
 * parent's part first and then this class's ten fields.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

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
 * EventContextTrace 추상 DTO<br/>
 */
@DataObject
public class EventContextTrace extends GuidBaseTrace {
	/**
	 * 논리명
	 */
	public String getDtoLogicalName() {
		// Returns the same text as DTO_LOGICAL_NAME, but written as its own literal rather than
		// read from the constant.
		return "EventContextTrace";
	}
	private final static String DTO_LOGICAL_NAME = "EventContextTrace";
	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Object-wide dirty flag. Every setter in this class sets it to true, and only
	 * clearAllIsModified sets it back to false. isModified() ORs it with the parent's result.
	 * Being transient, it is not serialized.
	 */
	private transient boolean isModified = false;
	/**
	 * parentEuid
	 */
	private int parentEuid;
	/**
	 * Invalidation flag. It is only stored and read through its two accessors. clearAllIsModified,
	 * clone, equals and hashCode all leave it out, and the same holds for every other field's
	 * invalidation flag.
	 */
	private transient boolean parentEuid_invalidation = false;
	public void setInvalidationParentEuid(boolean invalidation) {
		parentEuid_invalidation = invalidation;
	}
	public boolean isInvalidationParentEuid() {
		return parentEuid_invalidation;
	}
	/**
	 * Set by all three setParentEuid overloads, even when the new value equals the old one.
	 * getIsModifiedField reports it as "parentEuid".
	 */
	private transient boolean parentEuid_modified = false;
	/**
	 * parentEuid IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedParentEuid() {
		return parentEuid_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedParentEuid() {
		// Clears only this field's flag. The object-wide isModified stays true, so isModified()
		// can still return true after every per-field flag has been cleared one at a time.
		parentEuid_modified = false;
	}
	/**
	 * parentEuid Value 반환
	 * 
	 * @return parentEuid Value
	 */
	public int getParentEuid() {
		return parentEuid;
	}

	public void setParentEuid(int parentEuid) {
		this.parentEuid = parentEuid;
		this.parentEuid_modified = true;
		isModified = true;
	}
	/**
	 * parentEuid 값 설정 시 Nullable Validation으로 NPE 방어
	 * 
	 * @param _parentEuid Nullable Integer
	 */
	public void setParentEuid(java.lang.Integer _parentEuid) {
		// A null argument is stored as 0, so afterwards a real zero and a null input cannot be
		// told apart. The field is still marked modified.
		if (_parentEuid == null) {
			parentEuid = 0;
		} else {
			this.parentEuid = _parentEuid;
		}
		this.parentEuid_modified = true;
		isModified = true;
	}
	/**
	 * parentEuid 값 설정
	 * 
	 * @param _parentEuid parentEuid
	 */
	public void setParentEuid(String _parentEuid) {
		// Both null and "" become 0. Any other text goes through Integer.parseInt, so "42" stores
		// 42, while "abc" or " 5" throws NumberFormatException. Because the flags are set only
		// after parsing, a failed parse leaves the value and every flag unchanged.
		if (_parentEuid == null || _parentEuid.length() == 0) {
			parentEuid = 0;
		} else {
			this.parentEuid = Integer.parseInt(_parentEuid);
		}
		this.parentEuid_modified = true;
		isModified = true;
	}
	/**
	 * euid
	 */
	private int euid;
	/**
	 * Invalidation flag for euid. It works the same way as the parentEuid flag.
	 */
	private transient boolean euid_invalidation = false;
	public void setInvalidationEuid(boolean invalidation) {
		euid_invalidation = invalidation;
	}
	public boolean isInvalidationEuid() {
		return euid_invalidation;
	}
	private transient boolean euid_modified = false;
	/**
	 * euid IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedEuid() {
		// True after any setEuid overload has run since the last unModifiedEuid or
		// clearAllIsModified.
		return euid_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedEuid() {
		euid_modified = false;
	}
	/**
	 * euid Value 반환
	 * 
	 * @return euid Value
	 */
	public int getEuid() {
		return euid;
	}

	public void setEuid(int euid) {
		this.euid = euid;
		this.euid_modified = true;
		isModified = true;
	}
	/**
	 * euid 값 설정 시 Nullable Validation으로 NPE 방어
	 * 
	 * @param _euid Nullable Integer
	 */
	public void setEuid(java.lang.Integer _euid) {
		// A null argument becomes 0, matching setParentEuid(Integer).
		if (_euid == null) {
			euid = 0;
		} else {
			this.euid = _euid;
		}
		this.euid_modified = true;
		isModified = true;
	}
	/**
	 * euid 값 설정
	 * 
	 * @param _euid euid
	 */
	public void setEuid(String _euid) {
		// Same rules as setParentEuid(String): null or "" give 0, and text that does not parse
		// throws before any state changes.
		if (_euid == null || _euid.length() == 0) {
			euid = 0;
		} else {
			this.euid = Integer.parseInt(_euid);
		}
		this.euid_modified = true;
		isModified = true;
	}
	/**
	 * callSequnece
	 */
	private short callSequnece;
	/**
	 * Invalidation flag for callSequnece, which is a short field rather than an int.
	 */
	private transient boolean callSequnece_invalidation = false;
	public void setInvalidationCallSequnece(boolean invalidation) {
		callSequnece_invalidation = invalidation;
	}
	public boolean isInvalidationCallSequnece() {
		return callSequnece_invalidation;
	}
	private transient boolean callSequnece_modified = false;
	/**
	 * callSequnece IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedCallSequnece() {
		return callSequnece_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedCallSequnece() {
		callSequnece_modified = false;
	}
	/**
	 * callSequnece Value 반환
	 * 
	 * @return callSequnece Value
	 */
	public short getCallSequnece() {
		return callSequnece;
	}

	/**
	 * Stores the short directly. set(String, Object) goes through the Short overload instead.
	 */
	public void setCallSequnece(short callSequnece) {
		this.callSequnece = callSequnece;
		this.callSequnece_modified = true;
		isModified = true;
	}
	/**
	 * callSequnece 값 설정 시 Nullable Validation으로 NPE 방어
	 * 
	 * @param _callSequnece Nullable Short
	 */
	public void setCallSequnece(Short _callSequnece) {
		// A null Short becomes 0.
		if (_callSequnece == null) {
			this.callSequnece = 0;
		} else {
			this.callSequnece = _callSequnece;
		}
		this.callSequnece_modified = true;
		isModified = true;
	}
	/**
	 * callSequnece 값 설정
	 * 
	 * @param _callSequnece callSequnece
	 */
	public void setCallSequnece(String _callSequnece) {
		// Short.parseShort accepts only -32768 to 32767. "40000" therefore throws
		// NumberFormatException, while "123" stores 123. The flags are set only after a successful
		// parse.
		if (_callSequnece == null || _callSequnece.length() == 0) {
			this.callSequnece = 0;
		} else {
			this.callSequnece = Short.parseShort(_callSequnece);
		}
		this.callSequnece_modified = true;
		isModified = true;
	}
	/**
	 * parentEcHashCode
	 */
	private int parentEcHashCode;
	/**
	 * Invalidation flag for parentEcHashCode. It is handled like the other int fields.
	 */
	private transient boolean parentEcHashCode_invalidation = false;
	public void setInvalidationParentEcHashCode(boolean invalidation) {
		parentEcHashCode_invalidation = invalidation;
	}
	public boolean isInvalidationParentEcHashCode() {
		return parentEcHashCode_invalidation;
	}
	private transient boolean parentEcHashCode_modified = false;
	/**
	 * parentEcHashCode IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedParentEcHashCode() {
		return parentEcHashCode_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedParentEcHashCode() {
		parentEcHashCode_modified = false;
	}
	/**
	 * parentEcHashCode Value 반환
	 * 
	 * @return parentEcHashCode Value
	 */
	public int getParentEcHashCode() {
		return parentEcHashCode;
	}

	public void setParentEcHashCode(int parentEcHashCode) {
		this.parentEcHashCode = parentEcHashCode;
		this.parentEcHashCode_modified = true;
		isModified = true;
	}
	/**
	 * parentEcHashCode 값 설정 시 Nullable Validation으로 NPE 방어
	 * 
	 * @param _parentEcHashCode Nullable Integer
	 */
	public void setParentEcHashCode(java.lang.Integer _parentEcHashCode) {
		// A null argument becomes 0.
		if (_parentEcHashCode == null) {
			parentEcHashCode = 0;
		} else {
			this.parentEcHashCode = _parentEcHashCode;
		}
		this.parentEcHashCode_modified = true;
		isModified = true;
	}
	/**
	 * parentEcHashCode 값 설정
	 * 
	 * @param _parentEcHashCode parentEcHashCode
	 */
	public void setParentEcHashCode(String _parentEcHashCode) {
		// null or "" become 0. Other text is parsed with Integer.parseInt, which throws on
		// non-numeric input before any state changes.
		if (_parentEcHashCode == null || _parentEcHashCode.length() == 0) {
			parentEcHashCode = 0;
		} else {
			this.parentEcHashCode = Integer.parseInt(_parentEcHashCode);
		}
		this.parentEcHashCode_modified = true;
		isModified = true;
	}
	/**
	 * ecHashCode
	 */
	private int ecHashCode;
	/**
	 * Invalidation flag for ecHashCode.
	 */
	private transient boolean ecHashCode_invalidation = false;
	public void setInvalidationEcHashCode(boolean invalidation) {
		ecHashCode_invalidation = invalidation;
	}
	public boolean isInvalidationEcHashCode() {
		return ecHashCode_invalidation;
	}
	private transient boolean ecHashCode_modified = false;
	/**
	 * ecHashCode IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedEcHashCode() {
		return ecHashCode_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedEcHashCode() {
		ecHashCode_modified = false;
	}
	/**
	 * ecHashCode Value 반환
	 * 
	 * @return ecHashCode Value
	 */
	public int getEcHashCode() {
		return ecHashCode;
	}

	public void setEcHashCode(int ecHashCode) {
		this.ecHashCode = ecHashCode;
		this.ecHashCode_modified = true;
		isModified = true;
	}
	/**
	 * ecHashCode 값 설정 시 Nullable Validation으로 NPE 방어
	 * 
	 * @param _ecHashCode Nullable Integer
	 */
	public void setEcHashCode(java.lang.Integer _ecHashCode) {
		// A null argument becomes 0.
		if (_ecHashCode == null) {
			ecHashCode = 0;
		} else {
			this.ecHashCode = _ecHashCode;
		}
		this.ecHashCode_modified = true;
		isModified = true;
	}
	/**
	 * ecHashCode 값 설정
	 * 
	 * @param _ecHashCode ecHashCode
	 */
	public void setEcHashCode(String _ecHashCode) {
		// Same parsing rules as the other int String setters: null or "" give 0, and a bad number
		// throws before any flag is set.
		if (_ecHashCode == null || _ecHashCode.length() == 0) {
			ecHashCode = 0;
		} else {
			this.ecHashCode = Integer.parseInt(_ecHashCode);
		}
		this.ecHashCode_modified = true;
		isModified = true;
	}
	/**
	 * isSuccess
	 */
	private boolean isSuccess;
	/**
	 * Invalidation flag for isSuccess. Unlike the numeric fields, isSuccess has no String setter
	 * overload.
	 */
	private transient boolean isSuccess_invalidation = false;
	public void setInvalidationIsSuccess(boolean invalidation) {
		isSuccess_invalidation = invalidation;
	}
	public boolean isInvalidationIsSuccess() {
		return isSuccess_invalidation;
	}
	private transient boolean isSuccess_modified = false;
	/**
	 * isSuccess IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedIsSuccess() {
		return isSuccess_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedIsSuccess() {
		isSuccess_modified = false;
	}
	/**
	 * isSuccess Value 반환
	 * 
	 * @return isSuccess Value
	 */
	public boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
		this.isSuccess_modified = true;
		isModified = true;
	}
	/**
	 * isSuccess 값 설정 시 Nullable Validation으로 NPE 방어
	 * 
	 * @param _isSuccess Nullable Boolean
	 */
	public void setIsSuccess(java.lang.Boolean _isSuccess) {
		// A null Boolean becomes false. The field is still marked modified.
		if (_isSuccess == null) {
			this.isSuccess = false;
		} else {
			this.isSuccess = _isSuccess;
		}
		this.isSuccess_modified = true;
		isModified = true;
	}
	/**
	 * errorCode
	 */
	private String errorCode = null;
	/**
	 * errorCode_nullable starts true, while the nullable flags of errorName, errorMessage and
	 * eventContextTraceType start false. Nothing in this class changes any of them; they are only
	 * read through the isNullable methods.
	 */
	private transient boolean errorCode_nullable = true;
	public boolean isNullableErrorCode() {
		return errorCode_nullable;
	}
	/**
	 * Unlike the flags of the other fields, errorCode's invalidation and modified flags are not
	 * transient, so default serialization writes them together with the value.
	 */
	private boolean errorCode_invalidation = false;
	public void setInvalidationErrorCode(boolean invalidation) {
		errorCode_invalidation = invalidation;
	}
	public boolean isInvalidationErrorCode() {
		return errorCode_invalidation;
	}
	private boolean errorCode_modified = false;
	/**
	 * errorCode IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedErrorCode() {
		return errorCode_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedErrorCode() {
		errorCode_modified = false;
	}
	/**
	 * errorCode Value 반환
	 * 
	 * @return errorCode Value
	 */
	public String getErrorCode() {
		return this.errorCode;
	}
	/**
	 * NullValue 대치 반환 메소드
	 * 
	 * @return NullValue 대치된 값 반환
	 */
	public String getNvlErrorCode() {
		// Returns the inherited EMPTY_STRING in place of null. Any non-null value, including an
		// empty string, is returned unchanged.
		if (getErrorCode() == null) {
			return EMPTY_STRING;
		} else {
			return getErrorCode();
		}
	}

	public void setErrorCode(String errorCode) {
		// Both branches store the argument as given, so null stays null. The modified flag is set
		// in either case.
		if (errorCode == null) {
			this.errorCode = null;
		} else {
			this.errorCode = errorCode;
		}
		this.errorCode_modified = true;
		isModified = true;
	}
	/**
	 * errorName
	 */
	private String errorName = null;
	private transient boolean errorName_nullable = false;
	public boolean isNullableErrorName() {
		return errorName_nullable;
	}
	private transient boolean errorName_invalidation = false;
	public void setInvalidationErrorName(boolean invalidation) {
		errorName_invalidation = invalidation;
	}
	public boolean isInvalidationErrorName() {
		return errorName_invalidation;
	}
	private transient boolean errorName_modified = false;
	/**
	 * errorName IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedErrorName() {
		return errorName_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedErrorName() {
		errorName_modified = false;
	}
	/**
	 * errorName Value 반환
	 * 
	 * @return errorName Value
	 */
	public String getErrorName() {
		return this.errorName;
	}
	/**
	 * NullValue 대치 반환 메소드
	 * 
	 * @return NullValue 대치된 값 반환
	 */
	public String getNvlErrorName() {
		// Same null substitution as getNvlErrorCode, applied to errorName.
		if (getErrorName() == null) {
			return EMPTY_STRING;
		} else {
			return getErrorName();
		}
	}

	public void setErrorName(String errorName) {
		// null is stored as null, and the modified flags are set either way.
		if (errorName == null) {
			this.errorName = null;
		} else {
			this.errorName = errorName;
		}
		this.errorName_modified = true;
		isModified = true;
	}
	/**
	 * errorMessage
	 */
	private String errorMessage = null;
	/**
	 * Starts false and is never changed in this class.
	 */
	private transient boolean errorMessage_nullable = false;
	public boolean isNullableErrorMessage() {
		return errorMessage_nullable;
	}
	private transient boolean errorMessage_invalidation = false;
	public void setInvalidationErrorMessage(boolean invalidation) {
		errorMessage_invalidation = invalidation;
	}
	public boolean isInvalidationErrorMessage() {
		return errorMessage_invalidation;
	}
	private transient boolean errorMessage_modified = false;
	/**
	 * errorMessage IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedErrorMessage() {
		return errorMessage_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedErrorMessage() {
		errorMessage_modified = false;
	}
	/**
	 * errorMessage Value 반환
	 * 
	 * @return errorMessage Value
	 */
	public String getErrorMessage() {
		return this.errorMessage;
	}
	/**
	 * NullValue 대치 반환 메소드
	 * 
	 * @return NullValue 대치된 값 반환
	 */
	public String getNvlErrorMessage() {
		// Returns EMPTY_STRING in place of a null errorMessage.
		if (getErrorMessage() == null) {
			return EMPTY_STRING;
		} else {
			return getErrorMessage();
		}
	}

	public void setErrorMessage(String errorMessage) {
		// null is kept as null, and the field is marked modified regardless.
		if (errorMessage == null) {
			this.errorMessage = null;
		} else {
			this.errorMessage = errorMessage;
		}
		this.errorMessage_modified = true;
		isModified = true;
	}
	/**
	 * eventContextTraceType
	 */
	private String eventContextTraceType = null;
	/**
	 * Starts false and is never changed in this class.
	 */
	private transient boolean eventContextTraceType_nullable = false;
	public boolean isNullableEventContextTraceType() {
		return eventContextTraceType_nullable;
	}
	private transient boolean eventContextTraceType_invalidation = false;
	public void setInvalidationEventContextTraceType(boolean invalidation) {
		eventContextTraceType_invalidation = invalidation;
	}
	public boolean isInvalidationEventContextTraceType() {
		return eventContextTraceType_invalidation;
	}
	private transient boolean eventContextTraceType_modified = false;
	/**
	 * eventContextTraceType IsModified 여부 반환
	 * 
	 * @return true 변경됨, false 변경되지 않음
	 */
	public boolean isModifiedEventContextTraceType() {
		return eventContextTraceType_modified;
	}
	/**
	 * 기본 상태로 수정
	 */
	public void unModifiedEventContextTraceType() {
		eventContextTraceType_modified = false;
	}
	/**
	 * eventContextTraceType Value 반환
	 * 
	 * @return eventContextTraceType Value
	 */
	public String getEventContextTraceType() {
		return this.eventContextTraceType;
	}
	/**
	 * NullValue 대치 반환 메소드
	 * 
	 * @return NullValue 대치된 값 반환
	 */
	public String getNvlEventContextTraceType() {
		// Returns EMPTY_STRING in place of a null eventContextTraceType.
		if (getEventContextTraceType() == null) {
			return EMPTY_STRING;
		} else {
			return getEventContextTraceType();
		}
	}

	public void setEventContextTraceType(String eventContextTraceType) {
		// null is kept as null, and the field is marked modified regardless.
		if (eventContextTraceType == null) {
			this.eventContextTraceType = null;
		} else {
			this.eventContextTraceType = eventContextTraceType;
		}
		this.eventContextTraceType_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		// The parent's flags are cleared first, then each of the ten field flags and the
		// object-wide flag. Values and invalidation flags stay as they are.
		super.clearAllIsModified();
		parentEuid_modified = false;
		euid_modified = false;
		callSequnece_modified = false;
		parentEcHashCode_modified = false;
		ecHashCode_modified = false;
		isSuccess_modified = false;
		errorCode_modified = false;
		errorName_modified = false;
		errorMessage_modified = false;
		eventContextTraceType_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		// Builds a new list on every call, so the result is never null and is empty when nothing
		// has changed. The parent's names come first, then this class's names in declaration
		// order. For example, setEuid and then setErrorCode after a clear, with no parent changes,
		// gives ["euid", "errorCode"].
		List<String> modifiedFields = new ArrayList<>();
		// The parent's list may be null, so it is only added when present.
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if (parentEuid_modified) {
			modifiedFields.add("parentEuid");
		}
		if (euid_modified) {
			modifiedFields.add("euid");
		}
		if (callSequnece_modified) {
			modifiedFields.add("callSequnece");
		}
		if (parentEcHashCode_modified) {
			modifiedFields.add("parentEcHashCode");
		}
		if (ecHashCode_modified) {
			modifiedFields.add("ecHashCode");
		}
		if (isSuccess_modified) {
			modifiedFields.add("isSuccess");
		}
		if (errorCode_modified) {
			modifiedFields.add("errorCode");
		}
		if (errorName_modified) {
			modifiedFields.add("errorName");
		}
		if (errorMessage_modified) {
			modifiedFields.add("errorMessage");
		}
		if (eventContextTraceType_modified) {
			modifiedFields.add("eventContextTraceType");
		}
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		// The parent is checked first, so a change to any field at either level since the last
		// clearAllIsModified returns true.
		if (super.isModified()) {
			return true;
		}
		return isModified;
	}

	@Override
	public Object clone() {
		// Fills the fresh instance through clone(DataObject). The copy's values match, but its
		// setters mark every field as modified on the copy.
		EventContextTrace copyObj = new EventContextTrace();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _eventContextTrace) {

		// Copying an object onto itself does nothing.
		if (this == _eventContextTrace) {
			return;
		}

		// The cast throws ClassCastException if the argument is not an EventContextTrace. The
		// parent's fields are copied before this class's own.
		EventContextTrace __eventContextTrace = (EventContextTrace) _eventContextTrace;
		super.clone(__eventContextTrace);
		// Each value is copied through the public setter, so every modified flag and isModified
		// become true on the target, even for values that already matched. Invalidation flags are
		// not copied.
		this.setParentEuid(__eventContextTrace.getParentEuid());
		this.setEuid(__eventContextTrace.getEuid());
		this.setCallSequnece(__eventContextTrace.getCallSequnece());
		this.setParentEcHashCode(__eventContextTrace.getParentEcHashCode());
		this.setEcHashCode(__eventContextTrace.getEcHashCode());
		this.setIsSuccess(__eventContextTrace.getIsSuccess());
		this.setErrorCode(__eventContextTrace.getErrorCode());
		this.setErrorName(__eventContextTrace.getErrorName());
		this.setErrorMessage(__eventContextTrace.getErrorMessage());
		this.setEventContextTraceType(__eventContextTrace.getEventContextTraceType());
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// The parent's text comes first, then one "name : value" line per field. A null String
		// field prints as "null".
		buffer.append(super.toString());
		buffer.append("parentEuid : ").append(parentEuid).append("\n");
		buffer.append("euid : ").append(euid).append("\n");
		buffer.append("callSequnece : ").append(callSequnece).append("\n");
		buffer.append("parentEcHashCode : ").append(parentEcHashCode).append("\n");
		buffer.append("ecHashCode : ").append(ecHashCode).append("\n");
		buffer.append("isSuccess : ").append(isSuccess).append("\n");
		buffer.append("errorCode : ").append(errorCode).append("\n");
		buffer.append("errorName : ").append(errorName).append("\n");
		buffer.append("errorMessage : ").append(errorMessage).append("\n");
		buffer.append("eventContextTraceType : ").append(eventContextTraceType).append("\n");
		return buffer.toString();
	}

	/**
	 * Fetched from GuidBaseTrace when this class is initialized. It seeds this class's map below.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = GuidBaseTrace.getFieldPropertyMapByStatic();
	/**
	 * A LinkedHashMap sized for the parent's entries plus the ten added here. It keeps insertion
	 * order: the parent's keys first, then these fields in declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 10);
	static {
		// The parent's entries are copied first. A key re-added below would replace the parent's
		// property while keeping the parent's position, because LinkedHashMap keeps the original
		// insertion order when a key is put again.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		// The builder's numeric arguments are passed to FieldProperty as given. The four int
		// fields share one type argument, callSequnece uses another, isSuccess another, and the
		// four String fields another.
		fieldPropertyMap.put("parentEuid", new FieldProperty.FieldPropertyBuilder("parentEuid", 130).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("euid", new FieldProperty.FieldPropertyBuilder("euid", 130).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("callSequnece", new FieldProperty.FieldPropertyBuilder("callSequnece", 129).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("parentEcHashCode", new FieldProperty.FieldPropertyBuilder("parentEcHashCode", 130).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("ecHashCode", new FieldProperty.FieldPropertyBuilder("ecHashCode", 130).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("isSuccess", new FieldProperty.FieldPropertyBuilder("isSuccess", 33).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("errorCode", new FieldProperty.FieldPropertyBuilder("errorCode", 66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("errorName", new FieldProperty.FieldPropertyBuilder("errorName", 66).setLength(100).setDecimal(-1).build());
		fieldPropertyMap.put("errorMessage", new FieldProperty.FieldPropertyBuilder("errorMessage", 66).setLength(100).setDecimal(-1).build());
		// eventContextTraceType is the only entry with a length other than 100.
		fieldPropertyMap.put("eventContextTraceType",
				new FieldProperty.FieldPropertyBuilder("eventContextTraceType", 66).setLength(101).setDecimal(-1).build());
	}
	/**
	 * Both this method and the static one return the same static map object, shared by every
	 * instance, not a copy, so changing it affects all instances.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	public Object get(String fieldName) throws FieldNotFoundException {
		// A String switch matches with equals, so a null fieldName throws NullPointerException.
		// Primitive values come back autoboxed: callSequnece returns a Short and isSuccess returns
		// a Boolean. Names not listed here go to the parent's get.
		switch (fieldName) {
		case "parentEuid":
			return getParentEuid();
		case "euid":
			return getEuid();
		case "callSequnece":
			return getCallSequnece();
		case "parentEcHashCode":
			return getParentEcHashCode();
		case "ecHashCode":
			return getEcHashCode();
		case "isSuccess":
			return getIsSuccess();
		case "errorCode":
			return getErrorCode();
		case "errorName":
			return getErrorName();
		case "errorMessage":
			return getErrorMessage();
		case "eventContextTraceType":
			return getEventContextTraceType();
		default:
			return super.get(fieldName);
		}
	}

	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// arg is cast to the boxed type of the field, so passing an Integer for callSequnece, or a
		// String for any numeric field, throws ClassCastException. A null arg reaches the nullable
		// overloads, giving 0 or false for primitive fields and null for the String fields.
		// Unknown names go to the parent's set.
		switch (fieldName) {
		case "parentEuid":
			setParentEuid((java.lang.Integer) arg);
			break;
		case "euid":
			setEuid((java.lang.Integer) arg);
			break;
		case "callSequnece":
			setCallSequnece((java.lang.Short) arg);
			break;
		case "parentEcHashCode":
			setParentEcHashCode((java.lang.Integer) arg);
			break;
		case "ecHashCode":
			setEcHashCode((java.lang.Integer) arg);
			break;
		case "isSuccess":
			setIsSuccess((java.lang.Boolean) arg);
			break;
		case "errorCode":
			setErrorCode((String) arg);
			break;
		case "errorName":
			setErrorName((String) arg);
			break;
		case "errorMessage":
			setErrorMessage((String) arg);
			break;
		case "eventContextTraceType":
			setEventContextTraceType((String) arg);
			break;
		default:
			super.set(fieldName, arg);
			break;
		}
	}

	// Override Generated equals(Object)
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null obj fails instanceof and returns false. Because the check is instanceof, a
		// subclass instance can compare equal here.
		if (!(obj instanceof EventContextTrace))
			return false;

		// 상위 DTO 필드 비교
		if (!super.equals(obj))
			return false;

		// Primitive fields are compared with ==, and String fields with a null-safe equals.
		// Modified and invalidation flags are ignored, so a clone equals its source even though
		// its flags differ.
		EventContextTrace _EventContextTrace = (EventContextTrace) obj;


		// Primitive Type - Equals with comparison operator(==)

		if (parentEuid != _EventContextTrace.getParentEuid())
			return false;

		// Primitive Type - Equals with comparison operator(==)

		if (euid != _EventContextTrace.getEuid())
			return false;

		// Primitive Type - Equals with comparison operator(==)

		if (callSequnece != _EventContextTrace.getCallSequnece())
			return false;

		// Primitive Type - Equals with comparison operator(==)

		if (parentEcHashCode != _EventContextTrace.getParentEcHashCode())
			return false;

		// Primitive Type - Equals with comparison operator(==)

		if (ecHashCode != _EventContextTrace.getEcHashCode())
			return false;

		// Primitive Type - Equals with comparison operator(==)

		if (isSuccess != _EventContextTrace.getIsSuccess())
			return false;

		// String Type - Equals with java.lang.String.equals(Object obj) method

		if (errorCode == null) {
			// Two null errorCode values count as equal, while null against non-null does not.
			if (_EventContextTrace.getErrorCode() != null)
				return false;
		} else if (!errorCode.equals(_EventContextTrace.getErrorCode()))
			return false;

		// String Type - Equals with java.lang.String.equals(Object obj) method

		if (errorName == null) {
			// Uses the same null rule as errorCode.
			if (_EventContextTrace.getErrorName() != null)
				return false;
		} else if (!errorName.equals(_EventContextTrace.getErrorName()))
			return false;

		// String Type - Equals with java.lang.String.equals(Object obj) method

		if (errorMessage == null) {
			// Uses the same null rule as errorCode.
			if (_EventContextTrace.getErrorMessage() != null)
				return false;
		} else if (!errorMessage.equals(_EventContextTrace.getErrorMessage()))
			return false;

		// String Type - Equals with java.lang.String.equals(Object obj) method

		if (eventContextTraceType == null) {
			// Uses the same null rule as errorCode.
			if (_EventContextTrace.getEventContextTraceType() != null)
				return false;
		} else if (!eventContextTraceType.equals(_EventContextTrace.getEventContextTraceType()))
			return false;


		// Reached only when the parent's fields and all ten fields here match.
		return true;
	}

	// Override Generated hashCode()

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal objects produce equal hashes. Example: with
		// super.hashCode() returning 0 and all fields 0, false or null, the first step gives 31
		// and each of the ten field steps multiplies by 31, for 31^11 reduced by int overflow.
		final int prime = 31;
		int result = 1;
		result = prime * result + super.hashCode();
		result = prime * result + parentEuid;
		result = prime * result + euid;
		result = prime * result + callSequnece;
		result = prime * result + parentEcHashCode;
		result = prime * result + ecHashCode;
		// The boolean contributes 1 for true and 0 for false.
		result = prime * result + (isSuccess ? 1 : 0);
		result = prime * result + ((errorCode == null) ? 0 : errorCode.hashCode());
		result = prime * result + ((errorName == null) ? 0 : errorName.hashCode());
		result = prime * result + ((errorMessage == null) ? 0 : errorMessage.hashCode());
		result = prime * result + ((eventContextTraceType == null) ? 0 : eventContextTraceType.hashCode());
		return result;
	}

	// Object Stream Customizing Method
	private void writeObject(ObjectOutputStream stream) throws IOException {

		// Writes all non-transient fields. When the object is deserialized, its transient flags
		// are left at their type default of false, including errorCode_nullable even though its
		// initializer is true.
		stream.defaultWriteObject(); // 기본 필드 직렬화

	}

}
