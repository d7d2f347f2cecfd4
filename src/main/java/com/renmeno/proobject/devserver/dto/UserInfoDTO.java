/*
 * Holds one user record as thirteen String fields and implements the DataObject contract, so
 * generic code can read and write it by field name, by map, or from a JDBC row. Each field has its
 * value plus three flags: nullable, invalidation and modified. The bulk operations all write
 * through the per-field setters, so clone, clear, set, nextDto and the from*Map methods each leave
 * every field they touch marked modified. The modified flags are read back through isModified and
 * getIsModifiedField, and are reset per field, all at once, or set in bulk. A static,
 * insertion-ordered map describes every field to the mapping engine and is shared by all
 * instances.
 */
package com.renmeno.proobject.devserver.dto;

import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoDTO extends DataObject {
	/**
	 * Every instance reports this same constant through getDtoLogicalName.
	 */
	private static final String DTO_LOGICAL_NAME = "UserInfoDTO";
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	/**
	 * Java serialization compares this value when reading a stream back, so it must change if the
	 * serialized form is meant to reject older streams.
	 */
	private final static long serialVersionUID = 1L;
	// userId column start
	private String userId = null;
	/**
	 * Starts true, and no method in this class assigns it again, so isNullableUserId always
	 * returns true.
	 */
	private boolean userId_nullable = true;
	public boolean isNullableUserId() {
		return this.userId_nullable;
	}
	/**
	 * Only stored and read back here; clone, clear, the map methods and equals neither copy nor
	 * reset it, so it keeps its value across those calls.
	 */
	private boolean userId_invalidation = false;
	public void setInvalidationUserId(boolean invalidation) {
		this.userId_invalidation = invalidation;
	}
	public boolean isInvalidationUserId() {
		return this.userId_invalidation;
	}
	/**
	 * Set by every setUserId call, whatever the value. It is cleared by unModifiedUserId,
	 * clearAllIsModified or set_Modified(false).
	 */
	private boolean userId_modified = false;
	public boolean isModifiedUserId() {
		return this.userId_modified;
	}
	public void unModifiedUserId() {
		this.userId_modified = false;
	}
	public String getUserId() {
		return this.userId;
	}
	/**
	 * Returns the EMPTY_STRING constant inherited from DataObject instead of null, so callers can
	 * concatenate or compare without a null check; a stored non-null value is returned unchanged.
	 */
	public String getNvlUserId() {
		if (getUserId() == null) return EMPTY_STRING;
		return getUserId();
	}
	/**
	 * Both branches store the argument exactly as given. The modified flag is raised even when the
	 * value does not change, so setUserId("a") on a field already holding "a" still counts as a
	 * change, and so does setUserId(null) on a null field.
	 */
	public void setUserId(final String userId) {
		if (userId == null) { 
			this.userId = null;
		} else {
			this.userId = userId;
		}
		this.userId_modified = true;
	}
	// userId column end

	// userName column start
	private String userName = null;
	/**
	 * Same rule as userId: nothing here assigns this after initialisation, so isNullableUserName
	 * is always true.
	 */
	private boolean userName_nullable = true;
	public boolean isNullableUserName() {
		return this.userName_nullable;
	}
	private boolean userName_invalidation = false;
	public void setInvalidationUserName(boolean invalidation) {
		this.userName_invalidation = invalidation;
	}
	public boolean isInvalidationUserName() {
		return this.userName_invalidation;
	}
	private boolean userName_modified = false;
	public boolean isModifiedUserName() {
		return this.userName_modified;
	}
	public void unModifiedUserName() {
		this.userName_modified = false;
	}
	public String getUserName() {
		return this.userName;
	}
	public String getNvlUserName() {
		if (getUserName() == null) return EMPTY_STRING;
		return getUserName();
	}
	/**
	 * userName is the second name getIsModifiedField can report and the second line of toString,
	 * after userId.
	 */
	public void setUserName(final String userName) {
		if (userName == null) { 
			this.userName = null;
		} else {
			this.userName = userName;
		}
		this.userName_modified = true;
	}
	// userName column end

	// userPasswd column start
	private String userPasswd = null;
	/**
	 * No setter exists for this flag; it stays true for the life of the object.
	 */
	private boolean userPasswd_nullable = true;
	public boolean isNullableUserPasswd() {
		return this.userPasswd_nullable;
	}
	private boolean userPasswd_invalidation = false;
	public void setInvalidationUserPasswd(boolean invalidation) {
		this.userPasswd_invalidation = invalidation;
	}
	public boolean isInvalidationUserPasswd() {
		return this.userPasswd_invalidation;
	}
	private boolean userPasswd_modified = false;
	public boolean isModifiedUserPasswd() {
		return this.userPasswd_modified;
	}
	public void unModifiedUserPasswd() {
		this.userPasswd_modified = false;
	}
	public String getUserPasswd() {
		return this.userPasswd;
	}
	public String getNvlUserPasswd() {
		if (getUserPasswd() == null) return EMPTY_STRING;
		return getUserPasswd();
	}
	/**
	 * The value is stored without trimming or any other transformation, and toString and both
	 * to*Map methods read it back exactly as stored.
	 */
	public void setUserPasswd(final String userPasswd) {
		if (userPasswd == null) { 
			this.userPasswd = null;
		} else {
			this.userPasswd = userPasswd;
		}
		this.userPasswd_modified = true;
	}
	// userPasswd column end

	// description column start
	private String description = null;
	private boolean description_nullable = true;
	public boolean isNullableDescription() {
		return this.description_nullable;
	}
	/**
	 * Like the other invalidation flags, nothing else in this class reads it; only
	 * isInvalidationDescription exposes it.
	 */
	private boolean description_invalidation = false;
	public void setInvalidationDescription(boolean invalidation) {
		this.description_invalidation = invalidation;
	}
	public boolean isInvalidationDescription() {
		return this.description_invalidation;
	}
	private boolean description_modified = false;
	public boolean isModifiedDescription() {
		return this.description_modified;
	}
	public void unModifiedDescription() {
		this.description_modified = false;
	}
	public String getDescription() {
		return this.description;
	}
	public String getNvlDescription() {
		if (getDescription() == null) return EMPTY_STRING;
		return getDescription();
	}
	/**
	 * No length or format check happens here; whatever String arrives, including an empty one, is
	 * kept and marked modified.
	 */
	public void setDescription(final String description) {
		if (description == null) { 
			this.description = null;
		} else {
			this.description = description;
		}
		this.description_modified = true;
	}
	// description column end

	// userDiv column start
	private String userDiv = null;
	private boolean userDiv_nullable = true;
	public boolean isNullableUserDiv() {
		return this.userDiv_nullable;
	}
	/**
	 * Defaults to false on construction and after deserialization of a stream that lacks it.
	 */
	private boolean userDiv_invalidation = false;
	public void setInvalidationUserDiv(boolean invalidation) {
		this.userDiv_invalidation = invalidation;
	}
	public boolean isInvalidationUserDiv() {
		return this.userDiv_invalidation;
	}
	private boolean userDiv_modified = false;
	public boolean isModifiedUserDiv() {
		return this.userDiv_modified;
	}
	public void unModifiedUserDiv() {
		this.userDiv_modified = false;
	}
	public String getUserDiv() {
		return this.userDiv;
	}
	public String getNvlUserDiv() {
		if (getUserDiv() == null) return EMPTY_STRING;
		return getUserDiv();
	}
	/**
	 * A null argument clears the value and still marks the field modified, so a later
	 * getIsModifiedField call includes "userDiv".
	 */
	public void setUserDiv(final String userDiv) {
		if (userDiv == null) { 
			this.userDiv = null;
		} else {
			this.userDiv = userDiv;
		}
		this.userDiv_modified = true;
	}
	// userDiv column end

	// deptCode column start
	private String deptCode = null;
	private boolean deptCode_nullable = true;
	public boolean isNullableDeptCode() {
		return this.deptCode_nullable;
	}
	private boolean deptCode_invalidation = false;
	public void setInvalidationDeptCode(boolean invalidation) {
		this.deptCode_invalidation = invalidation;
	}
	public boolean isInvalidationDeptCode() {
		return this.deptCode_invalidation;
	}
	private boolean deptCode_modified = false;
	public boolean isModifiedDeptCode() {
		return this.deptCode_modified;
	}
	public void unModifiedDeptCode() {
		this.deptCode_modified = false;
	}
	public String getDeptCode() {
		return this.deptCode;
	}
	public String getNvlDeptCode() {
		if (getDeptCode() == null) return EMPTY_STRING;
		return getDeptCode();
	}
	/**
	 * deptCode is the sixth entry in every fixed-order member walk: clone, clear, toString and
	 * getIsModifiedField.
	 */
	public void setDeptCode(final String deptCode) {
		if (deptCode == null) { 
			this.deptCode = null;
		} else {
			this.deptCode = deptCode;
		}
		this.deptCode_modified = true;
	}
	// deptCode column end

	// email column start
	private String email = null;
	private boolean email_nullable = true;
	public boolean isNullableEmail() {
		return this.email_nullable;
	}
	private boolean email_invalidation = false;
	public void setInvalidationEmail(boolean invalidation) {
		this.email_invalidation = invalidation;
	}
	public boolean isInvalidationEmail() {
		return this.email_invalidation;
	}
	private boolean email_modified = false;
	public boolean isModifiedEmail() {
		return this.email_modified;
	}
	public void unModifiedEmail() {
		this.email_modified = false;
	}
	public String getEmail() {
		return this.email;
	}
	public String getNvlEmail() {
		if (getEmail() == null) return EMPTY_STRING;
		return getEmail();
	}
	/**
	 * The value is kept as given; no syntax check is applied before it is stored.
	 */
	public void setEmail(final String email) {
		if (email == null) { 
			this.email = null;
		} else {
			this.email = email;
		}
		this.email_modified = true;
	}
	// email column end

	// telNo column start
	private String telNo = null;
	private boolean telNo_nullable = true;
	public boolean isNullableTelNo() {
		return this.telNo_nullable;
	}
	private boolean telNo_invalidation = false;
	public void setInvalidationTelNo(boolean invalidation) {
		this.telNo_invalidation = invalidation;
	}
	public boolean isInvalidationTelNo() {
		return this.telNo_invalidation;
	}
	private boolean telNo_modified = false;
	public boolean isModifiedTelNo() {
		return this.telNo_modified;
	}
	public void unModifiedTelNo() {
		this.telNo_modified = false;
	}
	public String getTelNo() {
		return this.telNo;
	}
	public String getNvlTelNo() {
		if (getTelNo() == null) return EMPTY_STRING;
		return getTelNo();
	}
	/**
	 * setTelNo and setMobilePhone are independent: changing one leaves the other field's modified
	 * flag as it was.
	 */
	public void setTelNo(final String telNo) {
		if (telNo == null) { 
			this.telNo = null;
		} else {
			this.telNo = telNo;
		}
		this.telNo_modified = true;
	}
	// telNo column end

	// mobilePhone column start
	private String mobilePhone = null;
	private boolean mobilePhone_nullable = true;
	public boolean isNullableMobilePhone() {
		return this.mobilePhone_nullable;
	}
	private boolean mobilePhone_invalidation = false;
	public void setInvalidationMobilePhone(boolean invalidation) {
		this.mobilePhone_invalidation = invalidation;
	}
	public boolean isInvalidationMobilePhone() {
		return this.mobilePhone_invalidation;
	}
	private boolean mobilePhone_modified = false;
	public boolean isModifiedMobilePhone() {
		return this.mobilePhone_modified;
	}
	public void unModifiedMobilePhone() {
		this.mobilePhone_modified = false;
	}
	public String getMobilePhone() {
		return this.mobilePhone;
	}
	public String getNvlMobilePhone() {
		if (getMobilePhone() == null) return EMPTY_STRING;
		return getMobilePhone();
	}
	/**
	 * Also called by set("mobilePhone", arg), which casts arg to String first, so a non-String
	 * argument fails before this method runs.
	 */
	public void setMobilePhone(final String mobilePhone) {
		if (mobilePhone == null) { 
			this.mobilePhone = null;
		} else {
			this.mobilePhone = mobilePhone;
		}
		this.mobilePhone_modified = true;
	}
	// mobilePhone column end

	// notAtWork column start
	private String notAtWork = null;
	private boolean notAtWork_nullable = true;
	public boolean isNullableNotAtWork() {
		return this.notAtWork_nullable;
	}
	private boolean notAtWork_invalidation = false;
	public void setInvalidationNotAtWork(boolean invalidation) {
		this.notAtWork_invalidation = invalidation;
	}
	public boolean isInvalidationNotAtWork() {
		return this.notAtWork_invalidation;
	}
	private boolean notAtWork_modified = false;
	public boolean isModifiedNotAtWork() {
		return this.notAtWork_modified;
	}
	public void unModifiedNotAtWork() {
		this.notAtWork_modified = false;
	}
	public String getNotAtWork() {
		return this.notAtWork;
	}
	public String getNvlNotAtWork() {
		if (getNotAtWork() == null) return EMPTY_STRING;
		return getNotAtWork();
	}
	/**
	 * Stored as a String even though the engine entry for this field is built with a different
	 * third argument from most others; nothing here enforces that argument.
	 */
	public void setNotAtWork(final String notAtWork) {
		if (notAtWork == null) { 
			this.notAtWork = null;
		} else {
			this.notAtWork = notAtWork;
		}
		this.notAtWork_modified = true;
	}
	// notAtWork column end

	// accessDate column start
	private String accessDate = null;
	private boolean accessDate_nullable = true;
	public boolean isNullableAccessDate() {
		return this.accessDate_nullable;
	}
	private boolean accessDate_invalidation = false;
	public void setInvalidationAccessDate(boolean invalidation) {
		this.accessDate_invalidation = invalidation;
	}
	public boolean isInvalidationAccessDate() {
		return this.accessDate_invalidation;
	}
	private boolean accessDate_modified = false;
	public boolean isModifiedAccessDate() {
		return this.accessDate_modified;
	}
	public void unModifiedAccessDate() {
		this.accessDate_modified = false;
	}
	public String getAccessDate() {
		return this.accessDate;
	}
	public String getNvlAccessDate() {
		if (getAccessDate() == null) return EMPTY_STRING;
		return getAccessDate();
	}
	/**
	 * Dates are kept as plain Strings; no parsing or format check happens here, so any text is
	 * accepted.
	 */
	public void setAccessDate(final String accessDate) {
		if (accessDate == null) { 
			this.accessDate = null;
		} else {
			this.accessDate = accessDate;
		}
		this.accessDate_modified = true;
	}
	// accessDate column end

	// fromDate column start
	private String fromDate = null;
	private boolean fromDate_nullable = true;
	public boolean isNullableFromDate() {
		return this.fromDate_nullable;
	}
	private boolean fromDate_invalidation = false;
	public void setInvalidationFromDate(boolean invalidation) {
		this.fromDate_invalidation = invalidation;
	}
	public boolean isInvalidationFromDate() {
		return this.fromDate_invalidation;
	}
	private boolean fromDate_modified = false;
	public boolean isModifiedFromDate() {
		return this.fromDate_modified;
	}
	public void unModifiedFromDate() {
		this.fromDate_modified = false;
	}
	public String getFromDate() {
		return this.fromDate;
	}
	public String getNvlFromDate() {
		if (getFromDate() == null) return EMPTY_STRING;
		return getFromDate();
	}
	/**
	 * Like accessDate, the value is stored as text and compared by String.equals in equals, so two
	 * differently formatted strings for the same date are not equal.
	 */
	public void setFromDate(final String fromDate) {
		if (fromDate == null) { 
			this.fromDate = null;
		} else {
			this.fromDate = fromDate;
		}
		this.fromDate_modified = true;
	}
	// fromDate column end

	// teamLeader column start
	private String teamLeader = null;
	private boolean teamLeader_nullable = true;
	public boolean isNullableTeamLeader() {
		return this.teamLeader_nullable;
	}
	private boolean teamLeader_invalidation = false;
	public void setInvalidationTeamLeader(boolean invalidation) {
		this.teamLeader_invalidation = invalidation;
	}
	public boolean isInvalidationTeamLeader() {
		return this.teamLeader_invalidation;
	}
	private boolean teamLeader_modified = false;
	public boolean isModifiedTeamLeader() {
		return this.teamLeader_modified;
	}
	public void unModifiedTeamLeader() {
		this.teamLeader_modified = false;
	}
	public String getTeamLeader() {
		return this.teamLeader;
	}
	public String getNvlTeamLeader() {
		if (getTeamLeader() == null) return EMPTY_STRING;
		return getTeamLeader();
	}
	/**
	 * teamLeader is the last field in every fixed-order walk, so it is the final name
	 * getIsModifiedField can return.
	 */
	public void setTeamLeader(final String teamLeader) {
		if (teamLeader == null) { 
			this.teamLeader = null;
		} else {
			this.teamLeader = teamLeader;
		}
		this.teamLeader_modified = true;
	}
	// teamLeader column end


	public Object clone() {
		// Builds an empty instance and copies into it through clone(DataObject). Because the copy
		// goes through the setters, the new object reports all thirteen fields modified whatever
		// the source's flags, while its invalidation flags stay at their default false.
		final UserInfoDTO copyObj = new UserInfoDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(final DataObject _userInfoDTO) {
		// Copying onto itself would change no value but would mark every field modified, so the
		// same-object case returns before any setter runs.
		if (this == _userInfoDTO) return;
		// A DataObject of any other type fails here with ClassCastException before any field is
		// written.
		final UserInfoDTO __userInfoDTO = (UserInfoDTO)_userInfoDTO;
		setUserId(__userInfoDTO.getUserId());
		setUserName(__userInfoDTO.getUserName());
		setUserPasswd(__userInfoDTO.getUserPasswd());
		setDescription(__userInfoDTO.getDescription());
		setUserDiv(__userInfoDTO.getUserDiv());
		setDeptCode(__userInfoDTO.getDeptCode());
		setEmail(__userInfoDTO.getEmail());
		setTelNo(__userInfoDTO.getTelNo());
		setMobilePhone(__userInfoDTO.getMobilePhone());
		setNotAtWork(__userInfoDTO.getNotAtWork());
		setAccessDate(__userInfoDTO.getAccessDate());
		setFromDate(__userInfoDTO.getFromDate());
		setTeamLeader(__userInfoDTO.getTeamLeader());
	}

	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		// Each field produces one "name : value" line in declaration order; for example, userId
		// "u1" gives "userId : u1" plus a newline, and a null field prints as "null".
		buffer.append("userId : ").append(this.userId).append("\n");
		buffer.append("userName : ").append(this.userName).append("\n");
		buffer.append("userPasswd : ").append(this.userPasswd).append("\n");
		buffer.append("description : ").append(this.description).append("\n");
		buffer.append("userDiv : ").append(this.userDiv).append("\n");
		buffer.append("deptCode : ").append(this.deptCode).append("\n");
		buffer.append("email : ").append(this.email).append("\n");
		buffer.append("telNo : ").append(this.telNo).append("\n");
		buffer.append("mobilePhone : ").append(this.mobilePhone).append("\n");
		buffer.append("notAtWork : ").append(this.notAtWork).append("\n");
		buffer.append("accessDate : ").append(this.accessDate).append("\n");
		buffer.append("fromDate : ").append(this.fromDate).append("\n");
		buffer.append("teamLeader : ").append(this.teamLeader).append("\n");
		return buffer.toString();
	}

	/**
	 * Static, so all instances share one map. LinkedHashMap keeps the insertion order of the
	 * static block below, so iteration follows field declaration order; 13 is the field count.
	 */
	private final static java.util.Map fieldPropertyMap = new java.util.LinkedHashMap(13);
	static {
		// Each entry is built by FieldPropertyFactory from the field name and constant arguments
		// that this class passes through without interpreting. All thirteen calls share the
		// second, fourth and last two arguments and differ only in the name and the third.
		fieldPropertyMap.put("userId", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userId", 66, 10, -1, null, null));
		fieldPropertyMap.put("userName", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userName", 66, 64, -1, null, null));
		fieldPropertyMap.put("userPasswd", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userPasswd", 66, 128, -1, null, null));
		fieldPropertyMap.put("description", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("description", 66, 1000, -1, null, null));
		fieldPropertyMap.put("userDiv", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("userDiv", 66, 16, -1, null, null));
		fieldPropertyMap.put("deptCode", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("deptCode", 66, 8, -1, null, null));
		fieldPropertyMap.put("email", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("email", 66, 64, -1, null, null));
		fieldPropertyMap.put("telNo", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("telNo", 66, 15, -1, null, null));
		fieldPropertyMap.put("mobilePhone", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("mobilePhone", 66, 15, -1, null, null));
		fieldPropertyMap.put("notAtWork", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("notAtWork", 66, 1, -1, null, null));
		fieldPropertyMap.put("accessDate", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("accessDate", 66, 19, -1, null, null));
		fieldPropertyMap.put("fromDate", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("fromDate", 66, 19, -1, null, null));
		fieldPropertyMap.put("teamLeader", com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory.getFieldProperty("teamLeader", 66, 1, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, not a copy, so a caller that changes it changes what
	 * every UserInfoDTO reports.
	 */
	public Map getFieldPropertyMap() {
		return UserInfoDTO.fieldPropertyMap;
	}
	/**
	 * Same object as getFieldPropertyMap, reachable without an instance.
	 */
	public static Map getFieldPropertyMapByStatic() {
		return UserInfoDTO.fieldPropertyMap;
	}

	/**
	 * This record has no list-valued fields, so the switch has no cases and every name, known or
	 * not, throws FieldNotFoundException; a null name fails earlier in hashCode with
	 * NullPointerException.
	 */
	public Object getAbstractArrayList(String name) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (name.hashCode()) {
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(name);
		}
	}

	/**
	 * Dispatches on the name's String hashCode, with one case constant per getter. A new field
	 * needs its name's hashCode as a case here and in set, or lookups for it fall to the default
	 * and throw FieldNotFoundException.
	 */
	public Object get(String name) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (name.hashCode()) {
			case -1724546052:
				return getDescription();
			case -1710392890:
				return getTeamLeader();
			case -1327967764:
				return getMobilePhone();
			case -1245145480:
				return getFromDate();
			case -1142503630:
				return getAccessDate();
			case -836030906:
				return getUserId();
			case -266666762:
				return getUserName();
			case -147158842:
				return getUserDiv();
			case 96619420:
				return getEmail();
			case 110243644:
				return getTelNo();
			case 768860823:
				return getNotAtWork();
			case 946632146:
				return getDeptCode();
			case 1488733769:
				return getUserPasswd();
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(name);
		}
	}

	/**
	 * Uses the same hashCode dispatch as get. The cast to String throws ClassCastException for any
	 * other type before the field changes; a null arg stores null and marks the field modified; an
	 * unknown name throws and leaves every field untouched.
	 */
	public void set(String name, Object arg) throws com.renmeno.proobject.model.exception.FieldNotFoundException {
		switch (name.hashCode()) {
			case -1724546052:
				setDescription((String) arg);
				break;
			case -1710392890:
				setTeamLeader((String) arg);
				break;
			case -1327967764:
				setMobilePhone((String) arg);
				break;
			case -1245145480:
				setFromDate((String) arg);
				break;
			case -1142503630:
				setAccessDate((String) arg);
				break;
			case -836030906:
				setUserId((String) arg);
				break;
			case -266666762:
				setUserName((String) arg);
				break;
			case -147158842:
				setUserDiv((String) arg);
				break;
			case 96619420:
				setEmail((String) arg);
				break;
			case 110243644:
				setTelNo((String) arg);
				break;
			case 768860823:
				setNotAtWork((String) arg);
				break;
			case 946632146:
				setDeptCode((String) arg);
				break;
			case 1488733769:
				setUserPasswd((String) arg);
				break;
			default:
				throw new com.renmeno.proobject.model.exception.FieldNotFoundException(name);
		}
	}

	/**
	 * Nulls every field through its setter, then clears the flags. The order matters: each setter
	 * raises its modified flag, so without the final clearAllIsModified a cleared object would
	 * report all thirteen fields changed.
	 */
	public void clear() {
		final String arg = null;
		setUserId(arg);
		setUserName(arg);
		setUserPasswd(arg);
		setDescription(arg);
		setUserDiv(arg);
		setDeptCode(arg);
		setEmail(arg);
		setTelNo(arg);
		setMobilePhone(arg);
		setNotAtWork(arg);
		setAccessDate(arg);
		setFromDate(arg);
		setTeamLeader(arg);
		clearAllIsModified();
	}
	/**
	 * Resets only the modified flags; values and invalidation flags stay as they are.
	 */
	public void clearAllIsModified() {
		this.userId_modified = false;
		this.userName_modified = false;
		this.userPasswd_modified = false;
		this.description_modified = false;
		this.userDiv_modified = false;
		this.deptCode_modified = false;
		this.email_modified = false;
		this.telNo_modified = false;
		this.mobilePhone_modified = false;
		this.notAtWork_modified = false;
		this.accessDate_modified = false;
		this.fromDate_modified = false;
		this.teamLeader_modified = false;
	}

	/**
	 * Forces all thirteen flags to one value; set_Modified(false) leaves the object in the same
	 * flag state as clearAllIsModified.
	 */
	public void set_Modified(boolean modified) {
		this.userId_modified = modified;
		this.userName_modified = modified;
		this.userPasswd_modified = modified;
		this.description_modified = modified;
		this.userDiv_modified = modified;
		this.deptCode_modified = modified;
		this.email_modified = modified;
		this.telNo_modified = modified;
		this.mobilePhone_modified = modified;
		this.notAtWork_modified = modified;
		this.accessDate_modified = modified;
		this.fromDate_modified = modified;
		this.teamLeader_modified = modified;
	}

	/**
	 * Builds a new list of the names whose flags are set, always in declaration order: after
	 * setEmail then setUserId the result is ["userId", "email"]. With nothing modified it returns
	 * an empty list, never null.
	 */
	public List getIsModifiedField() {
		List fieldList = new ArrayList();
		if (userId_modified == true) { fieldList.add("userId"); }
		if (userName_modified == true) { fieldList.add("userName"); }
		if (userPasswd_modified == true) { fieldList.add("userPasswd"); }
		if (description_modified == true) { fieldList.add("description"); }
		if (userDiv_modified == true) { fieldList.add("userDiv"); }
		if (deptCode_modified == true) { fieldList.add("deptCode"); }
		if (email_modified == true) { fieldList.add("email"); }
		if (telNo_modified == true) { fieldList.add("telNo"); }
		if (mobilePhone_modified == true) { fieldList.add("mobilePhone"); }
		if (notAtWork_modified == true) { fieldList.add("notAtWork"); }
		if (accessDate_modified == true) { fieldList.add("accessDate"); }
		if (fromDate_modified == true) { fieldList.add("fromDate"); }
		if (teamLeader_modified == true) { fieldList.add("teamLeader"); }
		return fieldList;
	}

	/**
	 * Stops at the first raised flag and returns false only when all thirteen are clear.
	 */
	public boolean isModified() {
		if (userId_modified == true) return true;
		if (userName_modified == true) return true;
		if (userPasswd_modified == true) return true;
		if (description_modified == true) return true;
		if (userDiv_modified == true) return true;
		if (deptCode_modified == true) return true;
		if (email_modified == true) return true;
		if (telNo_modified == true) return true;
		if (mobilePhone_modified == true) return true;
		if (notAtWork_modified == true) return true;
		if (accessDate_modified == true) return true;
		if (fromDate_modified == true) return true;
		if (teamLeader_modified == true) return true;
		return false;
	}

	/**
	 * Fills the userInfoDTO argument, not this object, from the row dtoRs is currently positioned
	 * on. Only the keys of columnSet are checked, never its values, and the result set column
	 * labels must equal the field names. SQL NULL arrives as null from getString and is still
	 * stored and marked modified. If a read throws SQLException, the fields already copied stay
	 * set.
	 */
	public void nextDto(Map columnSet, UserInfoDTO userInfoDTO, java.sql.ResultSet dtoRs) throws java.sql.SQLException {
		if (columnSet.containsKey("userId")) { userInfoDTO.setUserId(dtoRs.getString("userId"));  }
		if (columnSet.containsKey("userName")) { userInfoDTO.setUserName(dtoRs.getString("userName"));  }
		if (columnSet.containsKey("userPasswd")) { userInfoDTO.setUserPasswd(dtoRs.getString("userPasswd"));  }
		if (columnSet.containsKey("description")) { userInfoDTO.setDescription(dtoRs.getString("description"));  }
		if (columnSet.containsKey("userDiv")) { userInfoDTO.setUserDiv(dtoRs.getString("userDiv"));  }
		if (columnSet.containsKey("deptCode")) { userInfoDTO.setDeptCode(dtoRs.getString("deptCode"));  }
		if (columnSet.containsKey("email")) { userInfoDTO.setEmail(dtoRs.getString("email"));  }
		if (columnSet.containsKey("telNo")) { userInfoDTO.setTelNo(dtoRs.getString("telNo"));  }
		if (columnSet.containsKey("mobilePhone")) { userInfoDTO.setMobilePhone(dtoRs.getString("mobilePhone"));  }
		if (columnSet.containsKey("notAtWork")) { userInfoDTO.setNotAtWork(dtoRs.getString("notAtWork"));  }
		if (columnSet.containsKey("accessDate")) { userInfoDTO.setAccessDate(dtoRs.getString("accessDate"));  }
		if (columnSet.containsKey("fromDate")) { userInfoDTO.setFromDate(dtoRs.getString("fromDate"));  }
		if (columnSet.containsKey("teamLeader")) { userInfoDTO.setTeamLeader(dtoRs.getString("teamLeader"));  }
	}

	/**
	 * Reads the fields directly, so no flag changes. The HashMap has no defined order but always
	 * holds all thirteen keys, with null for unset fields.
	 */
	public Map toPhysicalMap() {
		final Map map = new HashMap();
		map.put("userId", this.userId);
		map.put("userName", this.userName);
		map.put("userPasswd", this.userPasswd);
		map.put("description", this.description);
		map.put("userDiv", this.userDiv);
		map.put("deptCode", this.deptCode);
		map.put("email", this.email);
		map.put("telNo", this.telNo);
		map.put("mobilePhone", this.mobilePhone);
		map.put("notAtWork", this.notAtWork);
		map.put("accessDate", this.accessDate);
		map.put("fromDate", this.fromDate);
		map.put("teamLeader", this.teamLeader);
		return map;
	}

	/**
	 * A missing key yields null, which overwrites the field and marks it modified: a map holding
	 * only "userId" nulls the other twelve fields. A non-String value throws ClassCastException,
	 * leaving the fields before it already assigned.
	 */
	public void fromPhysicalMap(Map map) {
		this.setUserId((String) map.get("userId"));
		this.setUserName((String) map.get("userName"));
		this.setUserPasswd((String) map.get("userPasswd"));
		this.setDescription((String) map.get("description"));
		this.setUserDiv((String) map.get("userDiv"));
		this.setDeptCode((String) map.get("deptCode"));
		this.setEmail((String) map.get("email"));
		this.setTelNo((String) map.get("telNo"));
		this.setMobilePhone((String) map.get("mobilePhone"));
		this.setNotAtWork((String) map.get("notAtWork"));
		this.setAccessDate((String) map.get("accessDate"));
		this.setFromDate((String) map.get("fromDate"));
		this.setTeamLeader((String) map.get("teamLeader"));
	}

	/**
	 * Logical and physical names coincide for this record, so this produces exactly the same keys
	 * and values as toPhysicalMap.
	 */
	public Map toLogicalMap() {
		final Map map = new HashMap();
		map.put("userId", this.userId);
		map.put("userName", this.userName);
		map.put("userPasswd", this.userPasswd);
		map.put("description", this.description);
		map.put("userDiv", this.userDiv);
		map.put("deptCode", this.deptCode);
		map.put("email", this.email);
		map.put("telNo", this.telNo);
		map.put("mobilePhone", this.mobilePhone);
		map.put("notAtWork", this.notAtWork);
		map.put("accessDate", this.accessDate);
		map.put("fromDate", this.fromDate);
		map.put("teamLeader", this.teamLeader);
		return map;
	}

	/**
	 * Behaves exactly like fromPhysicalMap, including nulling and marking fields whose keys are
	 * absent.
	 */
	public void fromLogicalMap(Map map) {
		this.setUserId((String) map.get("userId"));
		this.setUserName((String) map.get("userName"));
		this.setUserPasswd((String) map.get("userPasswd"));
		this.setDescription((String) map.get("description"));
		this.setUserDiv((String) map.get("userDiv"));
		this.setDeptCode((String) map.get("deptCode"));
		this.setEmail((String) map.get("email"));
		this.setTelNo((String) map.get("telNo"));
		this.setMobilePhone((String) map.get("mobilePhone"));
		this.setNotAtWork((String) map.get("notAtWork"));
		this.setAccessDate((String) map.get("accessDate"));
		this.setFromDate((String) map.get("fromDate"));
		this.setTeamLeader((String) map.get("teamLeader"));
	}

	
	/**
	 * This overload takes a UserInfoDTO, so only calls whose argument is statically typed
	 * UserInfoDTO reach it; calls through an Object argument use Object.equals. It compares the
	 * thirteen values with null-safe checks, counting two nulls as equal, and ignores all flags.
	 */
	public boolean equals(UserInfoDTO obj) {
		if(obj == this) return true;
		if(this.userId != null ? !this.userId.equals(obj.getUserId()) : obj.getUserId() != null) return false;
		if(this.userName != null ? !this.userName.equals(obj.getUserName()) : obj.getUserName() != null) return false;
		if(this.userPasswd != null ? !this.userPasswd.equals(obj.getUserPasswd()) : obj.getUserPasswd() != null) return false;
		if(this.description != null ? !this.description.equals(obj.getDescription()) : obj.getDescription() != null) return false;
		if(this.userDiv != null ? !this.userDiv.equals(obj.getUserDiv()) : obj.getUserDiv() != null) return false;
		if(this.deptCode != null ? !this.deptCode.equals(obj.getDeptCode()) : obj.getDeptCode() != null) return false;
		if(this.email != null ? !this.email.equals(obj.getEmail()) : obj.getEmail() != null) return false;
		if(this.telNo != null ? !this.telNo.equals(obj.getTelNo()) : obj.getTelNo() != null) return false;
		if(this.mobilePhone != null ? !this.mobilePhone.equals(obj.getMobilePhone()) : obj.getMobilePhone() != null) return false;
		if(this.notAtWork != null ? !this.notAtWork.equals(obj.getNotAtWork()) : obj.getNotAtWork() != null) return false;
		if(this.accessDate != null ? !this.accessDate.equals(obj.getAccessDate()) : obj.getAccessDate() != null) return false;
		if(this.fromDate != null ? !this.fromDate.equals(obj.getFromDate()) : obj.getFromDate() != null) return false;
		if(this.teamLeader != null ? !this.teamLeader.equals(obj.getTeamLeader()) : obj.getTeamLeader() != null) return false;
		return true;
	}

	/**
	 * Java serialization calls this private hook; defaultWriteObject writes every non-static,
	 * non-transient field, including all three flags of each field, while the static
	 * fieldPropertyMap is not part of the stream.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
