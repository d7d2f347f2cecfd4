/*
 * Holds one flat record of thirty-five values (seventeen String, eighteen int) on top of the
 * fields ProManagerCommDto already carries, and tracks which of them have been written. Every
 * typed setter stores its value and raises both a per-field modified flag and the object-wide
 * isModified flag. getIsModifiedField, clearAllIsModified, isModified, clone, equals, hashCode,
 * toString and clear each walk the same thirty-five fields and involve the superclass for its own.
 * The name-based get and set map a field name to the typed accessors, and the static
 * fieldPropertyMap records a name, type code, length and decimal for each field. Adding a field
 * means updating every one of these lists together.
 */
package com.renmeno.proobject.managerops.centercut.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each bulk method below either calls the ProManagerCommDto version or falls back to it for names
 * it does not know. The superclass's fields are therefore handled there, and only the thirty-five
 * fields declared here are handled in this class.
 */
@DataObject
public class CenterCutDto extends ProManagerCommDto {

	/**
	 * Static, so every instance reports the same name without storing it per object or writing it
	 * during serialization.
	 */
	private static final String DTO_LOGICAL_NAME = "CenterCutDto";
	/**
	 * Returns the constant rather than anything taken from the runtime class, so a subclass still
	 * reports CenterCutDto unless it overrides this method too.
	 */
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * A fixed stream version lets streams written by an earlier layout of this class still be read
	 * after compatible changes. In that case, fields missing from the stream come back at Java
	 * defaults (null or 0) rather than at the initializers shown here.
	 */
	private static final long serialVersionUID = 1L;

	// Data __________________________________________________________________________________
private transient boolean isModified = false;

/**
 * Null by default, and the setter accepts null, which matches handler_class_nullable being true.
 * The field property map records length 256. Unlike the flag fields, the value itself is not
 * transient, so it is written during Java serialization.
 */
private String	handler_class = null;
	
	
	
	// handler_class ----------------------------------	
	private transient boolean handler_class_nullable = true;

	/**
	 * No method in this class writes any _nullable flag. The answer is therefore fixed by the
	 * initializer: true for the String fields, false for the int fields and for host and port.
	 */
	public boolean isNullableHandler_class() {
		return handler_class_nullable;
	}

	/**
	 * clone, clear and clearAllIsModified leave this flag as it is. A value set by a caller
	 * therefore survives a reset, and it is not carried over to a copy made by clone.
	 */
	private transient boolean handler_class_invalidation = false;
	
	/**
	 * Stores the caller's flag and raises no modified flag, so marking a field invalid does not
	 * make it appear in getIsModifiedField or affect isModified().
	 */
	public void setInvalidationHandler_class(boolean invalidation) {
		handler_class_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationHandler_class() {
		return handler_class_invalidation;
	}

	/**
	 * Raised by every setHandler_class call, even one that stores the value already held. It is
	 * cleared by unModifiedHandler_class, clearAllIsModified or clear, and while true,
	 * getIsModifiedField lists the name handler_class.
	 */
	private transient boolean handler_class_modified = false;
	
	public boolean isModifiedHandler_class() {
		return handler_class_modified;
	}
	/**
	 * Clears only this field's flag. The object-wide isModified stays true, so isModified() keeps
	 * returning true until clearAllIsModified or clear runs.
	 */
	public void unModifiedHandler_class() {
		handler_class_modified = false;
	}
	
	/**
	 * Returns the stored reference directly. A null result can mean the field was never set or was
	 * set to null; only isModifiedHandler_class tells the two apart.
	 */
	public String getHandler_class() {
		return this.handler_class;
	}
	/**
	 * Gives callers a non-null string. A null field comes back as EMPTY_STRING and any other value
	 * unchanged; the stored field itself is not altered.
	 */
	public String getNvlHandler_class() {
		if (getHandler_class() == null ) return EMPTY_STRING;
		return getHandler_class();
	}
	
	
	/**
	 * Both branches store the argument as given, so null stays null. The flags are raised after
	 * the assignment in every case, which means setting the same value again still counts as a
	 * change.
	 */
	public void setHandler_class(String handler_class) {
		if (handler_class == null) {
			this.handler_class = null;
		}
		else {
			this.handler_class = handler_class;
		}
		// The per-field flag feeds getIsModifiedField, and the shared isModified feeds
		// isModified(). Both are raised together so that the two views agree.
		handler_class_modified = true;
		isModified = true;
	}
	
	/**
	 * An int, so it can never hold null. The Integer and String overloads turn null into 0, which
	 * makes a missing value indistinguishable from an explicit zero. The field property map gives
	 * this field length 4.
	 */
	private int call_retry_cnt= 0;
	
	
	
	// call_retry_cnt ----------------------------------	
	private transient boolean call_retry_cnt_nullable = false;

	/**
	 * False for every int field in this class, since a primitive cannot be null.
	 */
	public boolean isNullableCall_retry_cnt() {
		return call_retry_cnt_nullable;
	}

	private transient boolean call_retry_cnt_invalidation = false;
	
	
	public void setInvalidationCall_retry_cnt(boolean invalidation) {
		this.call_retry_cnt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCall_retry_cnt() {
		return call_retry_cnt_invalidation;
	}

	private transient boolean call_retry_cnt_modified = false;
	
	public boolean isModifiedCall_retry_cnt() {
		return call_retry_cnt_modified;
	}
	public void unModifiedCall_retry_cnt() {
		call_retry_cnt_modified = false;
	}
	
	/**
	 * Returns 0 both for a fresh object and after a null or empty value was set.
	 * isModifiedCall_retry_cnt is the only way to tell those cases apart.
	 */
	public int getCall_retry_cnt() {
		return this.call_retry_cnt;
	}
	
	
	
	
	/**
	 * Stores any int, negatives included. No range check is made against the length 4 recorded in
	 * the field property map, so 12345 is accepted as is.
	 */
	public void setCall_retry_cnt(int call_retry_cnt) {
		this.call_retry_cnt = call_retry_cnt;
		call_retry_cnt_modified = true;
		isModified = true;
	}
	/**
	 * Chosen by set("call_retry_cnt", arg) through its (Integer) cast. A null argument stores 0
	 * and still marks the field modified.
	 */
	public void setCall_retry_cnt(Integer call_retry_cnt) {
		if (call_retry_cnt == null) {
			this.call_retry_cnt = 0;
		}
		else {
			this.call_retry_cnt = call_retry_cnt;
		}
		call_retry_cnt_modified = true;
		isModified = true;
	}	
	/**
	 * Null and the empty string both store 0, so blank input resets the value to zero rather than
	 * failing.
	 */
	public void setCall_retry_cnt(String call_retry_cnt) {
		if (call_retry_cnt == null || call_retry_cnt.length() == 0) {
			this.call_retry_cnt = 0;
		}
		else {
			// Integer.parseInt decides the value: "7" stores 7 and "-2" stores -2, while " 7" or
			// "7.0" throws NumberFormatException. The exception is raised before the assignment
			// and the flag lines, so the old value and flags are left untouched.
			this.call_retry_cnt = Integer.parseInt(call_retry_cnt);
		}
		call_retry_cnt_modified = true;
		isModified = true;
	}
	
	/**
	 * Same int pattern as call_retry_cnt: default 0, null mapped to 0, and length 10 recorded in
	 * the field property map.
	 */
	private int chunk_size= 0;
	
	
	
	// chunk_size ----------------------------------	
	private transient boolean chunk_size_nullable = false;

	public boolean isNullableChunk_size() {
		return chunk_size_nullable;
	}

	private transient boolean chunk_size_invalidation = false;
	
	
	public void setInvalidationChunk_size(boolean invalidation) {
		this.chunk_size_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationChunk_size() {
		return chunk_size_invalidation;
	}

	private transient boolean chunk_size_modified = false;
	
	public boolean isModifiedChunk_size() {
		return chunk_size_modified;
	}
	public void unModifiedChunk_size() {
		chunk_size_modified = false;
	}
	
	public int getChunk_size() {
		return this.chunk_size;
	}
	
	
	
	
	/**
	 * clone reaches this overload with the source's getChunk_size() result, because an int
	 * argument selects it over the Integer and String versions.
	 */
	public void setChunk_size(int chunk_size) {
		this.chunk_size = chunk_size;
		chunk_size_modified = true;
		isModified = true;
	}
	/**
	 * Reached from set("chunk_size", arg), since that call casts arg to Integer. A null here
	 * becomes 0.
	 */
	public void setChunk_size(Integer chunk_size) {
		if (chunk_size == null) {
			this.chunk_size = 0;
		}
		else {
			this.chunk_size = chunk_size;
		}
		chunk_size_modified = true;
		isModified = true;
	}	
	/**
	 * Ten digits can still overflow. "2147483647" parses, but "2147483648" exceeds
	 * Integer.MAX_VALUE and throws NumberFormatException, leaving chunk_size and its flags as they
	 * were.
	 */
	public void setChunk_size(String chunk_size) {
		if (chunk_size == null || chunk_size.length() == 0) {
			this.chunk_size = 0;
		}
		else {
			this.chunk_size = Integer.parseInt(chunk_size);
		}
		chunk_size_modified = true;
		isModified = true;
	}
	
	/**
	 * Registered with length 3 in the field property map. Nothing here keeps the value within
	 * three digits or non-negative.
	 */
	private int concurrent_num= 0;
	
	
	
	// concurrent_num ----------------------------------	
	private transient boolean concurrent_num_nullable = false;

	public boolean isNullableConcurrent_num() {
		return concurrent_num_nullable;
	}

	private transient boolean concurrent_num_invalidation = false;
	
	
	public void setInvalidationConcurrent_num(boolean invalidation) {
		this.concurrent_num_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationConcurrent_num() {
		return concurrent_num_invalidation;
	}

	private transient boolean concurrent_num_modified = false;
	
	public boolean isModifiedConcurrent_num() {
		return concurrent_num_modified;
	}
	public void unModifiedConcurrent_num() {
		concurrent_num_modified = false;
	}
	
	public int getConcurrent_num() {
		return this.concurrent_num;
	}
	
	
	
	
	/**
	 * Accepts any int, including 0 and negatives. Because the default is also 0, an unset
	 * concurrent_num looks the same as an explicit 0 unless isModifiedConcurrent_num is checked.
	 */
	public void setConcurrent_num(int concurrent_num) {
		this.concurrent_num = concurrent_num;
		concurrent_num_modified = true;
		isModified = true;
	}
	public void setConcurrent_num(Integer concurrent_num) {
		if (concurrent_num == null) {
			this.concurrent_num = 0;
		}
		else {
			this.concurrent_num = concurrent_num;
		}
		concurrent_num_modified = true;
		isModified = true;
	}	
	/**
	 * A leading plus sign parses ("+4" stores 4), but surrounding spaces do not. "4 " throws
	 * NumberFormatException and leaves concurrent_num untouched.
	 */
	public void setConcurrent_num(String concurrent_num) {
		if (concurrent_num == null || concurrent_num.length() == 0) {
			this.concurrent_num = 0;
		}
		else {
			this.concurrent_num = Integer.parseInt(concurrent_num);
		}
		concurrent_num_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 256 in the field property map. It is stored exactly as passed,
	 * with no trimming or length check.
	 */
	private String	input_clz = null;
	
	
	
	// input_clz ----------------------------------	
	private transient boolean input_clz_nullable = true;

	public boolean isNullableInput_clz() {
		return input_clz_nullable;
	}

	private transient boolean input_clz_invalidation = false;
	
	public void setInvalidationInput_clz(boolean invalidation) {
		input_clz_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationInput_clz() {
		return input_clz_invalidation;
	}

	private transient boolean input_clz_modified = false;
	
	public boolean isModifiedInput_clz() {
		return input_clz_modified;
	}
	/**
	 * Lets a caller lower this one flag after handling the change. Other fields' flags and
	 * isModified are unaffected.
	 */
	public void unModifiedInput_clz() {
		input_clz_modified = false;
	}
	
	public String getInput_clz() {
		return this.input_clz;
	}
	/**
	 * Returns EMPTY_STRING for a null field, so the result cannot distinguish a null field from
	 * one that already holds EMPTY_STRING.
	 */
	public String getNvlInput_clz() {
		if (getInput_clz() == null ) return EMPTY_STRING;
		return getInput_clz();
	}
	
	
	/**
	 * Any string is stored as passed. A value longer than the 256 recorded in the field property
	 * map is kept in full.
	 */
	public void setInput_clz(String input_clz) {
		if (input_clz == null) {
			this.input_clz = null;
		}
		else {
			this.input_clz = input_clz;
		}
		input_clz_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String, default null, length 256 in the field property map. equals compares it with
	 * String.equals, so differences in case and whitespace make two objects unequal.
	 */
	private String	svc_name = null;
	
	
	
	// svc_name ----------------------------------	
	private transient boolean svc_name_nullable = true;

	public boolean isNullableSvc_name() {
		return svc_name_nullable;
	}

	private transient boolean svc_name_invalidation = false;
	
	public void setInvalidationSvc_name(boolean invalidation) {
		svc_name_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationSvc_name() {
		return svc_name_invalidation;
	}

	private transient boolean svc_name_modified = false;
	
	public boolean isModifiedSvc_name() {
		return svc_name_modified;
	}
	public void unModifiedSvc_name() {
		svc_name_modified = false;
	}
	
	public String getSvc_name() {
		return this.svc_name;
	}
	public String getNvlSvc_name() {
		if (getSvc_name() == null ) return EMPTY_STRING;
		return getSvc_name();
	}
	
	
	/**
	 * Each call overwrites the previous value and raises svc_name_modified again. The flag records
	 * that a write happened, not that the value differs.
	 */
	public void setSvc_name(String svc_name) {
		if (svc_name == null) {
			this.svc_name = null;
		}
		else {
			this.svc_name = svc_name;
		}
		svc_name_modified = true;
		isModified = true;
	}
	
	/**
	 * Same nullable String pattern as svc_name, with length 256. It is stored, copied and compared
	 * independently of svc_name.
	 */
	private String	svc_grp_name = null;
	
	
	
	// svc_grp_name ----------------------------------	
	private transient boolean svc_grp_name_nullable = true;

	public boolean isNullableSvc_grp_name() {
		return svc_grp_name_nullable;
	}

	private transient boolean svc_grp_name_invalidation = false;
	
	public void setInvalidationSvc_grp_name(boolean invalidation) {
		svc_grp_name_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationSvc_grp_name() {
		return svc_grp_name_invalidation;
	}

	private transient boolean svc_grp_name_modified = false;
	
	public boolean isModifiedSvc_grp_name() {
		return svc_grp_name_modified;
	}
	public void unModifiedSvc_grp_name() {
		svc_grp_name_modified = false;
	}
	
	public String getSvc_grp_name() {
		return this.svc_grp_name;
	}
	public String getNvlSvc_grp_name() {
		if (getSvc_grp_name() == null ) return EMPTY_STRING;
		return getSvc_grp_name();
	}
	
	
	public void setSvc_grp_name(String svc_grp_name) {
		if (svc_grp_name == null) {
			this.svc_grp_name = null;
		}
		else {
			this.svc_grp_name = svc_grp_name;
		}
		svc_grp_name_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String, length 256 in the field property map. clear returns it to null, not to
	 * EMPTY_STRING.
	 */
	private String	app_name = null;
	
	
	
	// app_name ----------------------------------	
	private transient boolean app_name_nullable = true;

	public boolean isNullableApp_name() {
		return app_name_nullable;
	}

	private transient boolean app_name_invalidation = false;
	
	public void setInvalidationApp_name(boolean invalidation) {
		app_name_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationApp_name() {
		return app_name_invalidation;
	}

	private transient boolean app_name_modified = false;
	
	public boolean isModifiedApp_name() {
		return app_name_modified;
	}
	public void unModifiedApp_name() {
		app_name_modified = false;
	}
	
	public String getApp_name() {
		return this.app_name;
	}
	public String getNvlApp_name() {
		if (getApp_name() == null ) return EMPTY_STRING;
		return getApp_name();
	}
	
	
	public void setApp_name(String app_name) {
		if (app_name == null) {
			this.app_name = null;
		}
		else {
			this.app_name = app_name;
		}
		app_name_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 128 in the field property map, half the 256 used by the String
	 * fields before it.
	 */
	private String	job_id = null;
	
	
	
	// job_id ----------------------------------	
	private transient boolean job_id_nullable = true;

	public boolean isNullableJob_id() {
		return job_id_nullable;
	}

	private transient boolean job_id_invalidation = false;
	
	public void setInvalidationJob_id(boolean invalidation) {
		job_id_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationJob_id() {
		return job_id_invalidation;
	}

	private transient boolean job_id_modified = false;
	
	public boolean isModifiedJob_id() {
		return job_id_modified;
	}
	public void unModifiedJob_id() {
		job_id_modified = false;
	}
	
	public String getJob_id() {
		return this.job_id;
	}
	public String getNvlJob_id() {
		if (getJob_id() == null ) return EMPTY_STRING;
		return getJob_id();
	}
	
	
	/**
	 * No length check is made, so a string longer than the 128 in the field property map is stored
	 * in full and appears in full in toString.
	 */
	public void setJob_id(String job_id) {
		if (job_id == null) {
			this.job_id = null;
		}
		else {
			this.job_id = job_id;
		}
		job_id_modified = true;
		isModified = true;
	}
	
	/**
	 * A String with length 20, separate from the int fields cc_status and cc_task_status. All
	 * three are stored, copied, hashed and compared independently.
	 */
	private String	status = null;
	
	
	
	// status ----------------------------------	
	private transient boolean status_nullable = true;

	public boolean isNullableStatus() {
		return status_nullable;
	}

	private transient boolean status_invalidation = false;
	
	public void setInvalidationStatus(boolean invalidation) {
		status_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationStatus() {
		return status_invalidation;
	}

	private transient boolean status_modified = false;
	
	public boolean isModifiedStatus() {
		return status_modified;
	}
	public void unModifiedStatus() {
		status_modified = false;
	}
	
	public String getStatus() {
		return this.status;
	}
	public String getNvlStatus() {
		if (getStatus() == null ) return EMPTY_STRING;
		return getStatus();
	}
	
	
	public void setStatus(String status) {
		if (status == null) {
			this.status = null;
		}
		else {
			this.status = status;
		}
		status_modified = true;
		isModified = true;
	}
	
	/**
	 * int registered with length 2. The setters accept any int, so 100 or -1 is stored without
	 * complaint.
	 */
	private int cc_status= 0;
	
	
	
	// cc_status ----------------------------------	
	private transient boolean cc_status_nullable = false;

	public boolean isNullableCc_status() {
		return cc_status_nullable;
	}

	private transient boolean cc_status_invalidation = false;
	
	
	public void setInvalidationCc_status(boolean invalidation) {
		this.cc_status_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCc_status() {
		return cc_status_invalidation;
	}

	private transient boolean cc_status_modified = false;
	
	public boolean isModifiedCc_status() {
		return cc_status_modified;
	}
	public void unModifiedCc_status() {
		cc_status_modified = false;
	}
	
	public int getCc_status() {
		return this.cc_status;
	}
	
	
	
	
	public void setCc_status(int cc_status) {
		this.cc_status = cc_status;
		cc_status_modified = true;
		isModified = true;
	}
	public void setCc_status(Integer cc_status) {
		if (cc_status == null) {
			this.cc_status = 0;
		}
		else {
			this.cc_status = cc_status;
		}
		cc_status_modified = true;
		isModified = true;
	}	
	/**
	 * Parses decimal text only: "07" stores 7, while "0x7" throws NumberFormatException.
	 */
	public void setCc_status(String cc_status) {
		if (cc_status == null || cc_status.length() == 0) {
			this.cc_status = 0;
		}
		else {
			this.cc_status = Integer.parseInt(cc_status);
		}
		cc_status_modified = true;
		isModified = true;
	}
	
	/**
	 * Same int pattern as cc_status, also length 2, with its own modified and invalidation flags.
	 */
	private int cc_task_status= 0;
	
	
	
	// cc_task_status ----------------------------------	
	private transient boolean cc_task_status_nullable = false;

	public boolean isNullableCc_task_status() {
		return cc_task_status_nullable;
	}

	private transient boolean cc_task_status_invalidation = false;
	
	
	public void setInvalidationCc_task_status(boolean invalidation) {
		this.cc_task_status_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCc_task_status() {
		return cc_task_status_invalidation;
	}

	private transient boolean cc_task_status_modified = false;
	
	public boolean isModifiedCc_task_status() {
		return cc_task_status_modified;
	}
	public void unModifiedCc_task_status() {
		cc_task_status_modified = false;
	}
	
	public int getCc_task_status() {
		return this.cc_task_status;
	}
	
	
	
	
	public void setCc_task_status(int cc_task_status) {
		this.cc_task_status = cc_task_status;
		cc_task_status_modified = true;
		isModified = true;
	}
	public void setCc_task_status(Integer cc_task_status) {
		if (cc_task_status == null) {
			this.cc_task_status = 0;
		}
		else {
			this.cc_task_status = cc_task_status;
		}
		cc_task_status_modified = true;
		isModified = true;
	}	
	public void setCc_task_status(String cc_task_status) {
		if (cc_task_status == null || cc_task_status.length() == 0) {
			this.cc_task_status = 0;
		}
		else {
			this.cc_task_status = Integer.parseInt(cc_task_status);
		}
		cc_task_status_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10 in the field property map. Like every int field here it defaults to 0 and
	 * reads 0 again after clear.
	 */
	private int cplt_ser= 0;
	
	
	
	// cplt_ser ----------------------------------	
	private transient boolean cplt_ser_nullable = false;

	public boolean isNullableCplt_ser() {
		return cplt_ser_nullable;
	}

	private transient boolean cplt_ser_invalidation = false;
	
	
	public void setInvalidationCplt_ser(boolean invalidation) {
		this.cplt_ser_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCplt_ser() {
		return cplt_ser_invalidation;
	}

	private transient boolean cplt_ser_modified = false;
	
	public boolean isModifiedCplt_ser() {
		return cplt_ser_modified;
	}
	public void unModifiedCplt_ser() {
		cplt_ser_modified = false;
	}
	
	public int getCplt_ser() {
		return this.cplt_ser;
	}
	
	
	
	
	public void setCplt_ser(int cplt_ser) {
		this.cplt_ser = cplt_ser;
		cplt_ser_modified = true;
		isModified = true;
	}
	public void setCplt_ser(Integer cplt_ser) {
		if (cplt_ser == null) {
			this.cplt_ser = 0;
		}
		else {
			this.cplt_ser = cplt_ser;
		}
		cplt_ser_modified = true;
		isModified = true;
	}	
	public void setCplt_ser(String cplt_ser) {
		if (cplt_ser == null || cplt_ser.length() == 0) {
			this.cplt_ser = 0;
		}
		else {
			this.cplt_ser = Integer.parseInt(cplt_ser);
		}
		cplt_ser_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10. It is stored independently of stt_ser and cplt_ser, with no ordering
	 * check between them.
	 */
	private int end_ser= 0;
	
	
	
	// end_ser ----------------------------------	
	private transient boolean end_ser_nullable = false;

	public boolean isNullableEnd_ser() {
		return end_ser_nullable;
	}

	private transient boolean end_ser_invalidation = false;
	
	
	public void setInvalidationEnd_ser(boolean invalidation) {
		this.end_ser_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationEnd_ser() {
		return end_ser_invalidation;
	}

	private transient boolean end_ser_modified = false;
	
	public boolean isModifiedEnd_ser() {
		return end_ser_modified;
	}
	public void unModifiedEnd_ser() {
		end_ser_modified = false;
	}
	
	public int getEnd_ser() {
		return this.end_ser;
	}
	
	
	
	
	public void setEnd_ser(int end_ser) {
		this.end_ser = end_ser;
		end_ser_modified = true;
		isModified = true;
	}
	public void setEnd_ser(Integer end_ser) {
		if (end_ser == null) {
			this.end_ser = 0;
		}
		else {
			this.end_ser = end_ser;
		}
		end_ser_modified = true;
		isModified = true;
	}	
	public void setEnd_ser(String end_ser) {
		if (end_ser == null || end_ser.length() == 0) {
			this.end_ser = 0;
		}
		else {
			this.end_ser = Integer.parseInt(end_ser);
		}
		end_ser_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10 and the same setter behaviour as end_ser: null or empty input yields 0.
	 */
	private int stt_ser= 0;
	
	
	
	// stt_ser ----------------------------------	
	private transient boolean stt_ser_nullable = false;

	public boolean isNullableStt_ser() {
		return stt_ser_nullable;
	}

	private transient boolean stt_ser_invalidation = false;
	
	
	public void setInvalidationStt_ser(boolean invalidation) {
		this.stt_ser_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationStt_ser() {
		return stt_ser_invalidation;
	}

	private transient boolean stt_ser_modified = false;
	
	public boolean isModifiedStt_ser() {
		return stt_ser_modified;
	}
	public void unModifiedStt_ser() {
		stt_ser_modified = false;
	}
	
	public int getStt_ser() {
		return this.stt_ser;
	}
	
	
	
	
	public void setStt_ser(int stt_ser) {
		this.stt_ser = stt_ser;
		stt_ser_modified = true;
		isModified = true;
	}
	public void setStt_ser(Integer stt_ser) {
		if (stt_ser == null) {
			this.stt_ser = 0;
		}
		else {
			this.stt_ser = stt_ser;
		}
		stt_ser_modified = true;
		isModified = true;
	}	
	public void setStt_ser(String stt_ser) {
		if (stt_ser == null || stt_ser.length() == 0) {
			this.stt_ser = 0;
		}
		else {
			this.stt_ser = Integer.parseInt(stt_ser);
		}
		stt_ser_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10. It is separate from task_no and from the String task_id, and each has
	 * its own flags.
	 */
	private int task_ser= 0;
	
	
	
	// task_ser ----------------------------------	
	private transient boolean task_ser_nullable = false;

	public boolean isNullableTask_ser() {
		return task_ser_nullable;
	}

	private transient boolean task_ser_invalidation = false;
	
	
	public void setInvalidationTask_ser(boolean invalidation) {
		this.task_ser_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationTask_ser() {
		return task_ser_invalidation;
	}

	private transient boolean task_ser_modified = false;
	
	public boolean isModifiedTask_ser() {
		return task_ser_modified;
	}
	public void unModifiedTask_ser() {
		task_ser_modified = false;
	}
	
	public int getTask_ser() {
		return this.task_ser;
	}
	
	
	
	
	public void setTask_ser(int task_ser) {
		this.task_ser = task_ser;
		task_ser_modified = true;
		isModified = true;
	}
	public void setTask_ser(Integer task_ser) {
		if (task_ser == null) {
			this.task_ser = 0;
		}
		else {
			this.task_ser = task_ser;
		}
		task_ser_modified = true;
		isModified = true;
	}	
	public void setTask_ser(String task_ser) {
		if (task_ser == null || task_ser.length() == 0) {
			this.task_ser = 0;
		}
		else {
			this.task_ser = Integer.parseInt(task_ser);
		}
		task_ser_modified = true;
		isModified = true;
	}
	
	/**
	 * int, although the field property map records length 18. Values beyond Integer.MAX_VALUE
	 * (2147483647, ten digits) cannot be held.
	 */
	private int err_amt= 0;
	
	
	
	// err_amt ----------------------------------	
	private transient boolean err_amt_nullable = false;

	public boolean isNullableErr_amt() {
		return err_amt_nullable;
	}

	private transient boolean err_amt_invalidation = false;
	
	
	public void setInvalidationErr_amt(boolean invalidation) {
		this.err_amt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationErr_amt() {
		return err_amt_invalidation;
	}

	private transient boolean err_amt_modified = false;
	
	public boolean isModifiedErr_amt() {
		return err_amt_modified;
	}
	public void unModifiedErr_amt() {
		err_amt_modified = false;
	}
	
	public int getErr_amt() {
		return this.err_amt;
	}
	
	
	
	
	public void setErr_amt(int err_amt) {
		this.err_amt = err_amt;
		err_amt_modified = true;
		isModified = true;
	}
	public void setErr_amt(Integer err_amt) {
		if (err_amt == null) {
			this.err_amt = 0;
		}
		else {
			this.err_amt = err_amt;
		}
		err_amt_modified = true;
		isModified = true;
	}	
	/**
	 * "2147483647" parses, while an eleven-digit string such as "10000000000" throws
	 * NumberFormatException. The String overload therefore rejects most of the values the recorded
	 * length 18 would allow.
	 */
	public void setErr_amt(String err_amt) {
		if (err_amt == null || err_amt.length() == 0) {
			this.err_amt = 0;
		}
		else {
			this.err_amt = Integer.parseInt(err_amt);
		}
		err_amt_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10, default 0, handled like the other int fields.
	 */
	private int err_cnt= 0;
	
	
	
	// err_cnt ----------------------------------	
	private transient boolean err_cnt_nullable = false;

	public boolean isNullableErr_cnt() {
		return err_cnt_nullable;
	}

	private transient boolean err_cnt_invalidation = false;
	
	
	public void setInvalidationErr_cnt(boolean invalidation) {
		this.err_cnt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationErr_cnt() {
		return err_cnt_invalidation;
	}

	private transient boolean err_cnt_modified = false;
	
	public boolean isModifiedErr_cnt() {
		return err_cnt_modified;
	}
	public void unModifiedErr_cnt() {
		err_cnt_modified = false;
	}
	
	public int getErr_cnt() {
		return this.err_cnt;
	}
	
	
	
	
	public void setErr_cnt(int err_cnt) {
		this.err_cnt = err_cnt;
		err_cnt_modified = true;
		isModified = true;
	}
	public void setErr_cnt(Integer err_cnt) {
		if (err_cnt == null) {
			this.err_cnt = 0;
		}
		else {
			this.err_cnt = err_cnt;
		}
		err_cnt_modified = true;
		isModified = true;
	}	
	public void setErr_cnt(String err_cnt) {
		if (err_cnt == null || err_cnt.length() == 0) {
			this.err_cnt = 0;
		}
		else {
			this.err_cnt = Integer.parseInt(err_cnt);
		}
		err_cnt_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 18 in the field property map and the same int range limit as err_amt.
	 */
	private int nml_amt= 0;
	
	
	
	// nml_amt ----------------------------------	
	private transient boolean nml_amt_nullable = false;

	public boolean isNullableNml_amt() {
		return nml_amt_nullable;
	}

	private transient boolean nml_amt_invalidation = false;
	
	
	public void setInvalidationNml_amt(boolean invalidation) {
		this.nml_amt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationNml_amt() {
		return nml_amt_invalidation;
	}

	private transient boolean nml_amt_modified = false;
	
	public boolean isModifiedNml_amt() {
		return nml_amt_modified;
	}
	public void unModifiedNml_amt() {
		nml_amt_modified = false;
	}
	
	public int getNml_amt() {
		return this.nml_amt;
	}
	
	
	
	
	public void setNml_amt(int nml_amt) {
		this.nml_amt = nml_amt;
		nml_amt_modified = true;
		isModified = true;
	}
	public void setNml_amt(Integer nml_amt) {
		if (nml_amt == null) {
			this.nml_amt = 0;
		}
		else {
			this.nml_amt = nml_amt;
		}
		nml_amt_modified = true;
		isModified = true;
	}	
	/**
	 * Integer.parseInt accepts a leading minus, so "-500" stores -500. A value with a fraction
	 * such as "500.00" throws NumberFormatException.
	 */
	public void setNml_amt(String nml_amt) {
		if (nml_amt == null || nml_amt.length() == 0) {
			this.nml_amt = 0;
		}
		else {
			this.nml_amt = Integer.parseInt(nml_amt);
		}
		nml_amt_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10, default 0; it is hashed and compared as a plain int.
	 */
	private int nml_cnt= 0;
	
	
	
	// nml_cnt ----------------------------------	
	private transient boolean nml_cnt_nullable = false;

	public boolean isNullableNml_cnt() {
		return nml_cnt_nullable;
	}

	private transient boolean nml_cnt_invalidation = false;
	
	
	public void setInvalidationNml_cnt(boolean invalidation) {
		this.nml_cnt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationNml_cnt() {
		return nml_cnt_invalidation;
	}

	private transient boolean nml_cnt_modified = false;
	
	public boolean isModifiedNml_cnt() {
		return nml_cnt_modified;
	}
	public void unModifiedNml_cnt() {
		nml_cnt_modified = false;
	}
	
	public int getNml_cnt() {
		return this.nml_cnt;
	}
	
	
	
	
	public void setNml_cnt(int nml_cnt) {
		this.nml_cnt = nml_cnt;
		nml_cnt_modified = true;
		isModified = true;
	}
	public void setNml_cnt(Integer nml_cnt) {
		if (nml_cnt == null) {
			this.nml_cnt = 0;
		}
		else {
			this.nml_cnt = nml_cnt;
		}
		nml_cnt_modified = true;
		isModified = true;
	}	
	public void setNml_cnt(String nml_cnt) {
		if (nml_cnt == null || nml_cnt.length() == 0) {
			this.nml_cnt = 0;
		}
		else {
			this.nml_cnt = Integer.parseInt(nml_cnt);
		}
		nml_cnt_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 18. The Integer overload unboxes, so set("tot_dsamt", null) stores 0.
	 */
	private int tot_dsamt= 0;
	
	
	
	// tot_dsamt ----------------------------------	
	private transient boolean tot_dsamt_nullable = false;

	public boolean isNullableTot_dsamt() {
		return tot_dsamt_nullable;
	}

	private transient boolean tot_dsamt_invalidation = false;
	
	
	public void setInvalidationTot_dsamt(boolean invalidation) {
		this.tot_dsamt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationTot_dsamt() {
		return tot_dsamt_invalidation;
	}

	private transient boolean tot_dsamt_modified = false;
	
	public boolean isModifiedTot_dsamt() {
		return tot_dsamt_modified;
	}
	public void unModifiedTot_dsamt() {
		tot_dsamt_modified = false;
	}
	
	public int getTot_dsamt() {
		return this.tot_dsamt;
	}
	
	
	
	
	public void setTot_dsamt(int tot_dsamt) {
		this.tot_dsamt = tot_dsamt;
		tot_dsamt_modified = true;
		isModified = true;
	}
	public void setTot_dsamt(Integer tot_dsamt) {
		if (tot_dsamt == null) {
			this.tot_dsamt = 0;
		}
		else {
			this.tot_dsamt = tot_dsamt;
		}
		tot_dsamt_modified = true;
		isModified = true;
	}	
	public void setTot_dsamt(String tot_dsamt) {
		if (tot_dsamt == null || tot_dsamt.length() == 0) {
			this.tot_dsamt = 0;
		}
		else {
			this.tot_dsamt = Integer.parseInt(tot_dsamt);
		}
		tot_dsamt_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10, default 0, with its own modified and invalidation flags.
	 */
	private int tot_dscnt= 0;
	
	
	
	// tot_dscnt ----------------------------------	
	private transient boolean tot_dscnt_nullable = false;

	public boolean isNullableTot_dscnt() {
		return tot_dscnt_nullable;
	}

	private transient boolean tot_dscnt_invalidation = false;
	
	
	public void setInvalidationTot_dscnt(boolean invalidation) {
		this.tot_dscnt_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationTot_dscnt() {
		return tot_dscnt_invalidation;
	}

	private transient boolean tot_dscnt_modified = false;
	
	public boolean isModifiedTot_dscnt() {
		return tot_dscnt_modified;
	}
	public void unModifiedTot_dscnt() {
		tot_dscnt_modified = false;
	}
	
	public int getTot_dscnt() {
		return this.tot_dscnt;
	}
	
	
	
	
	public void setTot_dscnt(int tot_dscnt) {
		this.tot_dscnt = tot_dscnt;
		tot_dscnt_modified = true;
		isModified = true;
	}
	public void setTot_dscnt(Integer tot_dscnt) {
		if (tot_dscnt == null) {
			this.tot_dscnt = 0;
		}
		else {
			this.tot_dscnt = tot_dscnt;
		}
		tot_dscnt_modified = true;
		isModified = true;
	}	
	public void setTot_dscnt(String tot_dscnt) {
		if (tot_dscnt == null || tot_dscnt.length() == 0) {
			this.tot_dscnt = 0;
		}
		else {
			this.tot_dscnt = Integer.parseInt(tot_dscnt);
		}
		tot_dscnt_modified = true;
		isModified = true;
	}
	
	/**
	 * Stored as text with length 14 in the field property map. No format is checked, so any
	 * string, including an empty one, is accepted.
	 */
	private String	cc_end_time = null;
	
	
	
	// cc_end_time ----------------------------------	
	private transient boolean cc_end_time_nullable = true;

	public boolean isNullableCc_end_time() {
		return cc_end_time_nullable;
	}

	private transient boolean cc_end_time_invalidation = false;
	
	public void setInvalidationCc_end_time(boolean invalidation) {
		cc_end_time_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCc_end_time() {
		return cc_end_time_invalidation;
	}

	private transient boolean cc_end_time_modified = false;
	
	public boolean isModifiedCc_end_time() {
		return cc_end_time_modified;
	}
	public void unModifiedCc_end_time() {
		cc_end_time_modified = false;
	}
	
	public String getCc_end_time() {
		return this.cc_end_time;
	}
	public String getNvlCc_end_time() {
		if (getCc_end_time() == null ) return EMPTY_STRING;
		return getCc_end_time();
	}
	
	
	public void setCc_end_time(String cc_end_time) {
		if (cc_end_time == null) {
			this.cc_end_time = null;
		}
		else {
			this.cc_end_time = cc_end_time;
		}
		cc_end_time_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 14, handled exactly like cc_end_time and stored independently of
	 * it.
	 */
	private String	cc_stt_time = null;
	
	
	
	// cc_stt_time ----------------------------------	
	private transient boolean cc_stt_time_nullable = true;

	public boolean isNullableCc_stt_time() {
		return cc_stt_time_nullable;
	}

	private transient boolean cc_stt_time_invalidation = false;
	
	public void setInvalidationCc_stt_time(boolean invalidation) {
		cc_stt_time_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCc_stt_time() {
		return cc_stt_time_invalidation;
	}

	private transient boolean cc_stt_time_modified = false;
	
	public boolean isModifiedCc_stt_time() {
		return cc_stt_time_modified;
	}
	public void unModifiedCc_stt_time() {
		cc_stt_time_modified = false;
	}
	
	public String getCc_stt_time() {
		return this.cc_stt_time;
	}
	public String getNvlCc_stt_time() {
		if (getCc_stt_time() == null ) return EMPTY_STRING;
		return getCc_stt_time();
	}
	
	
	public void setCc_stt_time(String cc_stt_time) {
		if (cc_stt_time == null) {
			this.cc_stt_time = null;
		}
		else {
			this.cc_stt_time = cc_stt_time;
		}
		cc_stt_time_modified = true;
		isModified = true;
	}
	
	/**
	 * int with length 10. Unlike the String task_id, it falls back to 0 instead of null when given
	 * null or empty input.
	 */
	private int task_no= 0;
	
	
	
	// task_no ----------------------------------	
	private transient boolean task_no_nullable = false;

	public boolean isNullableTask_no() {
		return task_no_nullable;
	}

	private transient boolean task_no_invalidation = false;
	
	
	public void setInvalidationTask_no(boolean invalidation) {
		this.task_no_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationTask_no() {
		return task_no_invalidation;
	}

	private transient boolean task_no_modified = false;
	
	public boolean isModifiedTask_no() {
		return task_no_modified;
	}
	public void unModifiedTask_no() {
		task_no_modified = false;
	}
	
	public int getTask_no() {
		return this.task_no;
	}
	
	
	
	
	public void setTask_no(int task_no) {
		this.task_no = task_no;
		task_no_modified = true;
		isModified = true;
	}
	public void setTask_no(Integer task_no) {
		if (task_no == null) {
			this.task_no = 0;
		}
		else {
			this.task_no = task_no;
		}
		task_no_modified = true;
		isModified = true;
	}	
	public void setTask_no(String task_no) {
		if (task_no == null || task_no.length() == 0) {
			this.task_no = 0;
		}
		else {
			this.task_no = Integer.parseInt(task_no);
		}
		task_no_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 256; equals and hashCode treat null as a distinct value from any
	 * string.
	 */
	private String	cc_id = null;
	
	
	
	// cc_id ----------------------------------	
	private transient boolean cc_id_nullable = true;

	public boolean isNullableCc_id() {
		return cc_id_nullable;
	}

	private transient boolean cc_id_invalidation = false;
	
	public void setInvalidationCc_id(boolean invalidation) {
		cc_id_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCc_id() {
		return cc_id_invalidation;
	}

	private transient boolean cc_id_modified = false;
	
	public boolean isModifiedCc_id() {
		return cc_id_modified;
	}
	public void unModifiedCc_id() {
		cc_id_modified = false;
	}
	
	public String getCc_id() {
		return this.cc_id;
	}
	public String getNvlCc_id() {
		if (getCc_id() == null ) return EMPTY_STRING;
		return getCc_id();
	}
	
	
	public void setCc_id(String cc_id) {
		if (cc_id == null) {
			this.cc_id = null;
		}
		else {
			this.cc_id = cc_id;
		}
		cc_id_modified = true;
		isModified = true;
	}
	
	/**
	 * int registered with length 3. Values outside three digits are stored all the same.
	 */
	private int weight= 0;
	
	
	
	// weight ----------------------------------	
	private transient boolean weight_nullable = false;

	public boolean isNullableWeight() {
		return weight_nullable;
	}

	private transient boolean weight_invalidation = false;
	
	
	public void setInvalidationWeight(boolean invalidation) {
		this.weight_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationWeight() {
		return weight_invalidation;
	}

	private transient boolean weight_modified = false;
	
	public boolean isModifiedWeight() {
		return weight_modified;
	}
	public void unModifiedWeight() {
		weight_modified = false;
	}
	
	public int getWeight() {
		return this.weight;
	}
	
	
	
	
	public void setWeight(int weight) {
		this.weight = weight;
		weight_modified = true;
		isModified = true;
	}
	public void setWeight(Integer weight) {
		if (weight == null) {
			this.weight = 0;
		}
		else {
			this.weight = weight;
		}
		weight_modified = true;
		isModified = true;
	}	
	/**
	 * Empty input and "0" end in the same state: weight 0 with weight_modified and isModified both
	 * raised.
	 */
	public void setWeight(String weight) {
		if (weight == null || weight.length() == 0) {
			this.weight = 0;
		}
		else {
			this.weight = Integer.parseInt(weight);
		}
		weight_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 256, separate from cc_id; the two are compared and copied
	 * independently.
	 */
	private String	cc_exe_id = null;
	
	
	
	// cc_exe_id ----------------------------------	
	private transient boolean cc_exe_id_nullable = true;

	public boolean isNullableCc_exe_id() {
		return cc_exe_id_nullable;
	}

	private transient boolean cc_exe_id_invalidation = false;
	
	public void setInvalidationCc_exe_id(boolean invalidation) {
		cc_exe_id_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationCc_exe_id() {
		return cc_exe_id_invalidation;
	}

	private transient boolean cc_exe_id_modified = false;
	
	public boolean isModifiedCc_exe_id() {
		return cc_exe_id_modified;
	}
	public void unModifiedCc_exe_id() {
		cc_exe_id_modified = false;
	}
	
	public String getCc_exe_id() {
		return this.cc_exe_id;
	}
	public String getNvlCc_exe_id() {
		if (getCc_exe_id() == null ) return EMPTY_STRING;
		return getCc_exe_id();
	}
	
	
	public void setCc_exe_id(String cc_exe_id) {
		if (cc_exe_id == null) {
			this.cc_exe_id = null;
		}
		else {
			this.cc_exe_id = cc_exe_id;
		}
		cc_exe_id_modified = true;
		isModified = true;
	}
	
	private int count= 0;
	
	
	
	// count ----------------------------------	
	private transient boolean count_nullable = false;

	public boolean isNullableCount() {
		return count_nullable;
	}

	private transient boolean count_invalidation = false;
	
	
	/**
	 * Overrides the superclass method without calling it, so the flag lands only in this class's
	 * count_invalidation.
	 */
	@Override
	public void setInvalidationCount(boolean invalidation) {
		this.count_invalidation = invalidation;
		
	}
	
	@Override
	public boolean isInvalidationCount() {
		return count_invalidation;
	}

	private transient boolean count_modified = false;
	
	/**
	 * Reports this class's count flag only. Any flag the superclass keeps for its own version of
	 * count is not consulted here.
	 */
	@Override
	public boolean isModifiedCount() {
		return count_modified;
	}
	@Override
	public void unModifiedCount() {
		count_modified = false;
	}
	
	@Override
	public int getCount() {
		return this.count;
	}
	
	
	
	
	/**
	 * These overrides do not call the superclass setters. Each one writes this class's count field
	 * and raises count_modified and isModified.
	 */
	@Override
	public void setCount(int count) {
		this.count = count;
		count_modified = true;
		isModified = true;
	}
	@Override
	public void setCount(Integer count) {
		if (count == null) {
			this.count = 0;
		}
		else {
			this.count = count;
		}
		count_modified = true;
		isModified = true;
	}	
	/**
	 * Also overrides the superclass String setter, so a NumberFormatException from
	 * Integer.parseInt reaches callers that hold the superclass type.
	 */
	@Override
	public void setCount(String count) {
		if (count == null || count.length() == 0) {
			this.count = 0;
		}
		else {
			this.count = Integer.parseInt(count);
		}
		count_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 256, default null; it is copied by clone through setNode_name.
	 */
	private String	node_name = null;
	
	
	
	// node_name ----------------------------------	
	private transient boolean node_name_nullable = true;

	public boolean isNullableNode_name() {
		return node_name_nullable;
	}

	private transient boolean node_name_invalidation = false;
	
	public void setInvalidationNode_name(boolean invalidation) {
		node_name_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationNode_name() {
		return node_name_invalidation;
	}

	private transient boolean node_name_modified = false;
	
	public boolean isModifiedNode_name() {
		return node_name_modified;
	}
	public void unModifiedNode_name() {
		node_name_modified = false;
	}
	
	public String getNode_name() {
		return this.node_name;
	}
	public String getNvlNode_name() {
		if (getNode_name() == null ) return EMPTY_STRING;
		return getNode_name();
	}
	
	
	public void setNode_name(String node_name) {
		if (node_name == null) {
			this.node_name = null;
		}
		else {
			this.node_name = node_name;
		}
		node_name_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 20 in the field property map. Longer text is still stored in
	 * full.
	 */
	private String	node_id = null;
	
	
	
	// node_id ----------------------------------	
	private transient boolean node_id_nullable = true;

	public boolean isNullableNode_id() {
		return node_id_nullable;
	}

	private transient boolean node_id_invalidation = false;
	
	public void setInvalidationNode_id(boolean invalidation) {
		node_id_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationNode_id() {
		return node_id_invalidation;
	}

	private transient boolean node_id_modified = false;
	
	public boolean isModifiedNode_id() {
		return node_id_modified;
	}
	public void unModifiedNode_id() {
		node_id_modified = false;
	}
	
	public String getNode_id() {
		return this.node_id;
	}
	public String getNvlNode_id() {
		if (getNode_id() == null ) return EMPTY_STRING;
		return getNode_id();
	}
	
	
	public void setNode_id(String node_id) {
		if (node_id == null) {
			this.node_id = null;
		}
		else {
			this.node_id = node_id;
		}
		node_id_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 40, kept apart from the int task_no and task_ser.
	 */
	private String	task_id = null;
	
	
	
	// task_id ----------------------------------	
	private transient boolean task_id_nullable = true;

	public boolean isNullableTask_id() {
		return task_id_nullable;
	}

	private transient boolean task_id_invalidation = false;
	
	public void setInvalidationTask_id(boolean invalidation) {
		task_id_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationTask_id() {
		return task_id_invalidation;
	}

	private transient boolean task_id_modified = false;
	
	public boolean isModifiedTask_id() {
		return task_id_modified;
	}
	public void unModifiedTask_id() {
		task_id_modified = false;
	}
	
	public String getTask_id() {
		return this.task_id;
	}
	public String getNvlTask_id() {
		if (getTask_id() == null ) return EMPTY_STRING;
		return getTask_id();
	}
	
	
	public void setTask_id(String task_id) {
		if (task_id == null) {
			this.task_id = null;
		}
		else {
			this.task_id = task_id;
		}
		task_id_modified = true;
		isModified = true;
	}
	
	/**
	 * Nullable String with length 128. It holds text only, and setInput_dto neither parses nor
	 * checks it.
	 */
	private String	input_dto = null;
	
	
	
	// input_dto ----------------------------------	
	private transient boolean input_dto_nullable = true;

	public boolean isNullableInput_dto() {
		return input_dto_nullable;
	}

	private transient boolean input_dto_invalidation = false;
	
	public void setInvalidationInput_dto(boolean invalidation) {
		input_dto_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationInput_dto() {
		return input_dto_invalidation;
	}

	private transient boolean input_dto_modified = false;
	
	public boolean isModifiedInput_dto() {
		return input_dto_modified;
	}
	public void unModifiedInput_dto() {
		input_dto_modified = false;
	}
	
	public String getInput_dto() {
		return this.input_dto;
	}
	public String getNvlInput_dto() {
		if (getInput_dto() == null ) return EMPTY_STRING;
		return getInput_dto();
	}
	
	
	public void setInput_dto(String input_dto) {
		if (input_dto == null) {
			this.input_dto = null;
		}
		else {
			this.input_dto = input_dto;
		}
		input_dto_modified = true;
		isModified = true;
	}
	
	/**
	 * Starts as EMPTY_STRING, not null. setHost, clear and clone keep it non-null, which matches
	 * host_nullable being false; the field property map gives length 100.
	 */
	private String	host = EMPTY_STRING;
	
	
	
	// host ----------------------------------	
	private transient boolean host_nullable = false;

	public boolean isNullableHost() {
		return host_nullable;
	}

	private transient boolean host_invalidation = false;
	
	public void setInvalidationHost(boolean invalidation) {
		host_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationHost() {
		return host_invalidation;
	}

	private transient boolean host_modified = false;
	
	public boolean isModifiedHost() {
		return host_modified;
	}
	public void unModifiedHost() {
		host_modified = false;
	}
	
	public String getHost() {
		return this.host;
	}
	/**
	 * Because the initializer, setHost and clear never store null, this returns the same as
	 * getHost along those paths.
	 */
	public String getNvlHost() {
		if (getHost() == null ) return EMPTY_STRING;
		return getHost();
	}
	
	
	/**
	 * null은 ""로 처리
	 */
	public void setHost(String host) {
		if (host == null) {
			this.host = EMPTY_STRING;
		}
		else {
			this.host = host;
		}
		host_modified = true;
		isModified = true;
	}
	
	/**
	 * A String, not an int, so setPort does no parsing: "8080" and "abc" are stored alike. Like
	 * host it starts as EMPTY_STRING, and the field property map gives length 100.
	 */
	private String	port = EMPTY_STRING;
	
	
	
	// port ----------------------------------	
	private transient boolean port_nullable = false;

	public boolean isNullablePort() {
		return port_nullable;
	}

	private transient boolean port_invalidation = false;
	
	public void setInvalidationPort(boolean invalidation) {
		port_invalidation = invalidation;
		
	}
	
	public boolean isInvalidationPort() {
		return port_invalidation;
	}

	private transient boolean port_modified = false;
	
	public boolean isModifiedPort() {
		return port_modified;
	}
	public void unModifiedPort() {
		port_modified = false;
	}
	
	public String getPort() {
		return this.port;
	}
	public String getNvlPort() {
		if (getPort() == null ) return EMPTY_STRING;
		return getPort();
	}
	
	
	/**
	 * null은 ""로 처리
	 */
	public void setPort(String port) {
		// Applies the same null mapping as setHost. A non-null value, even one with spaces, is
		// stored as passed.
		if (port == null) {
			this.port = EMPTY_STRING;
		}
		else {
			this.port = port;
		}
		port_modified = true;
		isModified = true;
	}


	/**
	 * Resets the superclass flags first, then each local modified flag, and finally isModified.
	 * Afterwards getIsModifiedField returns only what the superclass still reports, and
	 * isModified() depends on the superclass alone. Invalidation and nullable flags are left as
	 * they are.
	 */
	@Override
    public void clearAllIsModified() {
		super.clearAllIsModified();
		
					handler_class_modified = false;
					call_retry_cnt_modified = false;
					chunk_size_modified = false;
					concurrent_num_modified = false;
					input_clz_modified = false;
					svc_name_modified = false;
					svc_grp_name_modified = false;
					app_name_modified = false;
					job_id_modified = false;
					status_modified = false;
					cc_status_modified = false;
					cc_task_status_modified = false;
					cplt_ser_modified = false;
					end_ser_modified = false;
					stt_ser_modified = false;
					task_ser_modified = false;
					err_amt_modified = false;
					err_cnt_modified = false;
					nml_amt_modified = false;
					nml_cnt_modified = false;
					tot_dsamt_modified = false;
					tot_dscnt_modified = false;
					cc_end_time_modified = false;
					cc_stt_time_modified = false;
					task_no_modified = false;
					cc_id_modified = false;
					weight_modified = false;
					cc_exe_id_modified = false;
					count_modified = false;
					node_name_modified = false;
					node_id_modified = false;
					task_id_modified = false;
					input_dto_modified = false;
					host_modified = false;
					port_modified = false;
		 // Cleared last so that isModified agrees with the per-field flags once the reset
		 // finishes.
		 isModified = false;
	}
	
	/**
	 * Builds a new list on every call. It holds the superclass names first (when the superclass
	 * returns a non-null list), then the local names whose flag is true, in declaration order.
	 * Starting clean, setChunk_size(5) followed by setPort("80") yields the superclass names plus
	 * chunk_size and port. Setting chunk_size twice still lists it once, because flags are
	 * reported, not calls.
	 */
	@Override
    public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<>();
		// super.getIsModifiedField is called twice, once for the null test and once for addAll.
		// Both calls should return the same content.
		if (super.getIsModifiedField() != null){
			modifiedFields.addAll(super.getIsModifiedField());
		}
		
					// Order here fixes the order of names in the result; it follows field
					// declaration order, not the order of the setter calls.
					if (handler_class_modified) modifiedFields.add("handler_class");
					if (call_retry_cnt_modified) modifiedFields.add("call_retry_cnt");
					if (chunk_size_modified) modifiedFields.add("chunk_size");
					if (concurrent_num_modified) modifiedFields.add("concurrent_num");
					if (input_clz_modified) modifiedFields.add("input_clz");
					if (svc_name_modified) modifiedFields.add("svc_name");
					if (svc_grp_name_modified) modifiedFields.add("svc_grp_name");
					if (app_name_modified) modifiedFields.add("app_name");
					if (job_id_modified) modifiedFields.add("job_id");
					if (status_modified) modifiedFields.add("status");
					if (cc_status_modified) modifiedFields.add("cc_status");
					if (cc_task_status_modified) modifiedFields.add("cc_task_status");
					if (cplt_ser_modified) modifiedFields.add("cplt_ser");
					if (end_ser_modified) modifiedFields.add("end_ser");
					if (stt_ser_modified) modifiedFields.add("stt_ser");
					if (task_ser_modified) modifiedFields.add("task_ser");
					if (err_amt_modified) modifiedFields.add("err_amt");
					if (err_cnt_modified) modifiedFields.add("err_cnt");
					if (nml_amt_modified) modifiedFields.add("nml_amt");
					if (nml_cnt_modified) modifiedFields.add("nml_cnt");
					if (tot_dsamt_modified) modifiedFields.add("tot_dsamt");
					if (tot_dscnt_modified) modifiedFields.add("tot_dscnt");
					if (cc_end_time_modified) modifiedFields.add("cc_end_time");
					if (cc_stt_time_modified) modifiedFields.add("cc_stt_time");
					if (task_no_modified) modifiedFields.add("task_no");
					if (cc_id_modified) modifiedFields.add("cc_id");
					if (weight_modified) modifiedFields.add("weight");
					if (cc_exe_id_modified) modifiedFields.add("cc_exe_id");
					if (count_modified) modifiedFields.add("count");
					if (node_name_modified) modifiedFields.add("node_name");
					if (node_id_modified) modifiedFields.add("node_id");
					if (task_id_modified) modifiedFields.add("task_id");
					if (input_dto_modified) modifiedFields.add("input_dto");
					if (host_modified) modifiedFields.add("host");
					if (port_modified) modifiedFields.add("port");
		return modifiedFields;
	}
	
	/**
	 * True if the superclass reports a change, or if any local setter has run since the last
	 * clearAllIsModified. unModifiedX calls do not lower the local part.
	 */
	@Override
	public boolean isModified() {
		if (super.isModified() == true) return true;
		return isModified;
	}


	/**
	 * Builds a fresh instance and fills it through clone(DataObject), so the returned copy reports
	 * every local field as modified. The copy shares the same String references, which is
	 * sufficient since strings are immutable.
	 */
	@Override
	public Object clone() {
		CenterCutDto copyObj = new CenterCutDto();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * Copies through the public setters rather than by field assignment. After cloning, each of
	 * the thirty-five modified flags and isModified are true on this object, whatever the source's
	 * flags were; call clearAllIsModified afterwards if the copy should start clean. Invalidation
	 * flags are not copied.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _centerCutDto) {

		// Copying onto itself returns at once. Without this check the setters would mark every
		// field of this object modified even though nothing changed.
		if (this == _centerCutDto) {
			return;
		}

		// The cast throws ClassCastException for any DataObject that is not a CenterCutDto. A null
		// argument passes the cast and fails at the first getter call unless super.clone throws
		// first.
		CenterCutDto __centerCutDto = (CenterCutDto) _centerCutDto;

		// The superclass's fields are copied before any local setter runs.
		super.clone(__centerCutDto);
		
				setHandler_class(__centerCutDto.getHandler_class());
		
				// An int getter result selects the int overload, so no null or parsing path is
				// involved when copying the int fields.
				setCall_retry_cnt(__centerCutDto.getCall_retry_cnt());
		
				setChunk_size(__centerCutDto.getChunk_size());
		
				setConcurrent_num(__centerCutDto.getConcurrent_num());
		
				setInput_clz(__centerCutDto.getInput_clz());
		
				setSvc_name(__centerCutDto.getSvc_name());
		
				setSvc_grp_name(__centerCutDto.getSvc_grp_name());
		
				setApp_name(__centerCutDto.getApp_name());
		
				setJob_id(__centerCutDto.getJob_id());
		
				setStatus(__centerCutDto.getStatus());
		
				setCc_status(__centerCutDto.getCc_status());
		
				setCc_task_status(__centerCutDto.getCc_task_status());
		
				setCplt_ser(__centerCutDto.getCplt_ser());
		
				setEnd_ser(__centerCutDto.getEnd_ser());
		
				setStt_ser(__centerCutDto.getStt_ser());
		
				setTask_ser(__centerCutDto.getTask_ser());
		
				setErr_amt(__centerCutDto.getErr_amt());
		
				setErr_cnt(__centerCutDto.getErr_cnt());
		
				setNml_amt(__centerCutDto.getNml_amt());
		
				setNml_cnt(__centerCutDto.getNml_cnt());
		
				setTot_dsamt(__centerCutDto.getTot_dsamt());
		
				setTot_dscnt(__centerCutDto.getTot_dscnt());
		
				setCc_end_time(__centerCutDto.getCc_end_time());
		
				setCc_stt_time(__centerCutDto.getCc_stt_time());
		
				setTask_no(__centerCutDto.getTask_no());
		
				setCc_id(__centerCutDto.getCc_id());
		
				setWeight(__centerCutDto.getWeight());
		
				setCc_exe_id(__centerCutDto.getCc_exe_id());
		
				setCount(__centerCutDto.getCount());
		
				setNode_name(__centerCutDto.getNode_name());
		
				setNode_id(__centerCutDto.getNode_id());
		
				setTask_id(__centerCutDto.getTask_id());
		
				setInput_dto(__centerCutDto.getInput_dto());
		
				// setHost and setPort map null to EMPTY_STRING, so copying never puts null into
				// these two fields.
				setHost(__centerCutDto.getHost());
		
				setPort(__centerCutDto.getPort());
	}

	/**
	 * Produces the superclass text followed by one "name : value" line per local field, in
	 * declaration order, each ending in a newline. A null String prints as the word null and ints
	 * print in decimal; no flags are shown.
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append(super.toString());
		

				 buffer.append("handler_class : ").append(handler_class).append("\n");

				 buffer.append("call_retry_cnt : ").append(call_retry_cnt).append("\n");

				 buffer.append("chunk_size : ").append(chunk_size).append("\n");

				 buffer.append("concurrent_num : ").append(concurrent_num).append("\n");

				 buffer.append("input_clz : ").append(input_clz).append("\n");

				 buffer.append("svc_name : ").append(svc_name).append("\n");

				 buffer.append("svc_grp_name : ").append(svc_grp_name).append("\n");

				 buffer.append("app_name : ").append(app_name).append("\n");

				 buffer.append("job_id : ").append(job_id).append("\n");

				 buffer.append("status : ").append(status).append("\n");

				 buffer.append("cc_status : ").append(cc_status).append("\n");

				 buffer.append("cc_task_status : ").append(cc_task_status).append("\n");

				 buffer.append("cplt_ser : ").append(cplt_ser).append("\n");

				 buffer.append("end_ser : ").append(end_ser).append("\n");

				 buffer.append("stt_ser : ").append(stt_ser).append("\n");

				 buffer.append("task_ser : ").append(task_ser).append("\n");

				 buffer.append("err_amt : ").append(err_amt).append("\n");

				 buffer.append("err_cnt : ").append(err_cnt).append("\n");

				 buffer.append("nml_amt : ").append(nml_amt).append("\n");

				 buffer.append("nml_cnt : ").append(nml_cnt).append("\n");

				 buffer.append("tot_dsamt : ").append(tot_dsamt).append("\n");

				 buffer.append("tot_dscnt : ").append(tot_dscnt).append("\n");

				 buffer.append("cc_end_time : ").append(cc_end_time).append("\n");

				 buffer.append("cc_stt_time : ").append(cc_stt_time).append("\n");

				 buffer.append("task_no : ").append(task_no).append("\n");

				 buffer.append("cc_id : ").append(cc_id).append("\n");

				 buffer.append("weight : ").append(weight).append("\n");

				 buffer.append("cc_exe_id : ").append(cc_exe_id).append("\n");

				 buffer.append("count : ").append(count).append("\n");

				 buffer.append("node_name : ").append(node_name).append("\n");

				 buffer.append("node_id : ").append(node_id).append("\n");

				 buffer.append("task_id : ").append(task_id).append("\n");

				 buffer.append("input_dto : ").append(input_dto).append("\n");

				 buffer.append("host : ").append(host).append("\n");

				 buffer.append("port : ").append(port).append("\n");

		return buffer.toString();
	}


	//[Start] FieldPropertyMap -----------------------------------------------------------------------------------
	/**
	 *  Parent Class의 field option Setting 
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();

	/**
	 * Meta field Props infos 
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 35);

	static {

		/**  Parent Class의 field option Setting */
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		
	    //handler_class	  
	    	    fieldPropertyMap.put("handler_class", FieldProperty.builder()
    	   	                		                    .setPhysicalName("handler_class")  
    	   	                		                    .setLogicalName("handler_class")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//call_retry_cnt	  
	    	    fieldPropertyMap.put("call_retry_cnt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("call_retry_cnt")  
    	   	                		                    .setLogicalName("call_retry_cnt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(4)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//chunk_size	  
	    	    fieldPropertyMap.put("chunk_size", FieldProperty.builder()
    	   	                		                    .setPhysicalName("chunk_size")  
    	   	                		                    .setLogicalName("chunk_size")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//concurrent_num	  
	    	    fieldPropertyMap.put("concurrent_num", FieldProperty.builder()
    	   	                		                    .setPhysicalName("concurrent_num")  
    	   	                		                    .setLogicalName("concurrent_num")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(3)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//input_clz	  
	    	    fieldPropertyMap.put("input_clz", FieldProperty.builder()
    	   	                		                    .setPhysicalName("input_clz")  
    	   	                		                    .setLogicalName("input_clz")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//svc_name	  
	    	    fieldPropertyMap.put("svc_name", FieldProperty.builder()
    	   	                		                    .setPhysicalName("svc_name")  
    	   	                		                    .setLogicalName("svc_name")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//svc_grp_name	  
	    	    fieldPropertyMap.put("svc_grp_name", FieldProperty.builder()
    	   	                		                    .setPhysicalName("svc_grp_name")  
    	   	                		                    .setLogicalName("svc_grp_name")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//app_name	  
	    	    fieldPropertyMap.put("app_name", FieldProperty.builder()
    	   	                		                    .setPhysicalName("app_name")  
    	   	                		                    .setLogicalName("app_name")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//job_id	  
	    	    fieldPropertyMap.put("job_id", FieldProperty.builder()
    	   	                		                    .setPhysicalName("job_id")  
    	   	                		                    .setLogicalName("job_id")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(128)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//status	  
	    	    fieldPropertyMap.put("status", FieldProperty.builder()
    	   	                		                    .setPhysicalName("status")  
    	   	                		                    .setLogicalName("status")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(20)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cc_status	  
	    	    fieldPropertyMap.put("cc_status", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cc_status")  
    	   	                		                    .setLogicalName("cc_status")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(2)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cc_task_status	  
	    	    fieldPropertyMap.put("cc_task_status", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cc_task_status")  
    	   	                		                    .setLogicalName("cc_task_status")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(2)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cplt_ser	  
	    	    fieldPropertyMap.put("cplt_ser", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cplt_ser")  
    	   	                		                    .setLogicalName("cplt_ser")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//end_ser	  
	    	    fieldPropertyMap.put("end_ser", FieldProperty.builder()
    	   	                		                    .setPhysicalName("end_ser")  
    	   	                		                    .setLogicalName("end_ser")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//stt_ser	  
	    	    fieldPropertyMap.put("stt_ser", FieldProperty.builder()
    	   	                		                    .setPhysicalName("stt_ser")  
    	   	                		                    .setLogicalName("stt_ser")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//task_ser	  
	    	    fieldPropertyMap.put("task_ser", FieldProperty.builder()
    	   	                		                    .setPhysicalName("task_ser")  
    	   	                		                    .setLogicalName("task_ser")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//err_amt	  
	    	    fieldPropertyMap.put("err_amt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("err_amt")  
    	   	                		                    .setLogicalName("err_amt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(18)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//err_cnt	  
	    	    fieldPropertyMap.put("err_cnt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("err_cnt")  
    	   	                		                    .setLogicalName("err_cnt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//nml_amt	  
	    	    fieldPropertyMap.put("nml_amt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("nml_amt")  
    	   	                		                    .setLogicalName("nml_amt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(18)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//nml_cnt	  
	    	    fieldPropertyMap.put("nml_cnt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("nml_cnt")  
    	   	                		                    .setLogicalName("nml_cnt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//tot_dsamt	  
	    	    fieldPropertyMap.put("tot_dsamt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("tot_dsamt")  
    	   	                		                    .setLogicalName("tot_dsamt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(18)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//tot_dscnt	  
	    	    fieldPropertyMap.put("tot_dscnt", FieldProperty.builder()
    	   	                		                    .setPhysicalName("tot_dscnt")  
    	   	                		                    .setLogicalName("tot_dscnt")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cc_end_time	  
	    	    fieldPropertyMap.put("cc_end_time", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cc_end_time")  
    	   	                		                    .setLogicalName("cc_end_time")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(14)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cc_stt_time	  
	    	    fieldPropertyMap.put("cc_stt_time", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cc_stt_time")  
    	   	                		                    .setLogicalName("cc_stt_time")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(14)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//task_no	  
	    	    fieldPropertyMap.put("task_no", FieldProperty.builder()
    	   	                		                    .setPhysicalName("task_no")  
    	   	                		                    .setLogicalName("task_no")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(10)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cc_id	  
	    	    fieldPropertyMap.put("cc_id", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cc_id")  
    	   	                		                    .setLogicalName("cc_id")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//weight	  
	    	    fieldPropertyMap.put("weight", FieldProperty.builder()
    	   	                		                    .setPhysicalName("weight")  
    	   	                		                    .setLogicalName("weight")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(3)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//cc_exe_id	  
	    	    fieldPropertyMap.put("cc_exe_id", FieldProperty.builder()
    	   	                		                    .setPhysicalName("cc_exe_id")  
    	   	                		                    .setLogicalName("cc_exe_id")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//count	  
	    	    fieldPropertyMap.put("count", FieldProperty.builder()
    	   	                		                    .setPhysicalName("count")  
    	   	                		                    .setLogicalName("count")  
    	   	                		                    .setType(130)    
    	   	                		                    .setLength(5)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//node_name	  
	    	    fieldPropertyMap.put("node_name", FieldProperty.builder()
    	   	                		                    .setPhysicalName("node_name")  
    	   	                		                    .setLogicalName("node_name")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(256)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//node_id	  
	    	    fieldPropertyMap.put("node_id", FieldProperty.builder()
    	   	                		                    .setPhysicalName("node_id")  
    	   	                		                    .setLogicalName("node_id")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(20)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//task_id	  
	    	    fieldPropertyMap.put("task_id", FieldProperty.builder()
    	   	                		                    .setPhysicalName("task_id")  
    	   	                		                    .setLogicalName("task_id")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(40)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//input_dto	  
	    	    fieldPropertyMap.put("input_dto", FieldProperty.builder()
    	   	                		                    .setPhysicalName("input_dto")  
    	   	                		                    .setLogicalName("input_dto")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(128)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//host	  
	    	    fieldPropertyMap.put("host", FieldProperty.builder()
    	   	                		                    .setPhysicalName("host")  
    	   	                		                    .setLogicalName("host")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(100)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
		//port	  
	    	    fieldPropertyMap.put("port", FieldProperty.builder()
    	   	                		                    .setPhysicalName("port")  
    	   	                		                    .setLogicalName("port")  
    	   	                		                    .setType(66)    
    	   	                		                    .setLength(100)        
    	   	                		                    .setDecimal(-1)
    	   	                		                    .build());
    	         
	} 

	/**
	 * FieldPropertyMap를 반환 한다. 
	 * @return
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Returns the class-wide LinkedHashMap itself, not a copy, so every instance and
		// getFieldPropertyMapByStatic hand out one mutable map and a put by any caller is seen
		// everywhere. Iteration order is the superclass entries copied once at class
		// initialisation, then the thirty-five local entries in declaration order. Each local
		// entry uses the field name as both physical and logical name with decimal -1; String
		// fields carry type 66 and int fields type 130.
		return fieldPropertyMap;
	}

	/**
	 * Static한 FieldPropertyMap를 반환 한다. 
	 * @return
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		// Gives code without an instance the same map, fully filled, because the static
		// initializer runs before this method can return. The superclass entries were copied with
		// putAll when this class loaded, so later changes to the superclass map do not appear
		// here.
		return fieldPropertyMap;
	}
	//[ End ] FieldPropertyMap -----------------------------------------------------------------------------------


	//[ Start ] Dynamic Method : get, set, equals, hashcode, clear etc... -----------------------------------------

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Returns the typed getter's value for a known name, with int fields auto-boxed to
		// Integer, so set(name, get(name)) round-trips every local field. A null fieldName throws
		// NullPointerException from the String switch before any case is tried.
		switch (fieldName) { 
	
			case "handler_class" : 
				return getHandler_class();
			
			case "call_retry_cnt" : 
				return getCall_retry_cnt();
			
			case "chunk_size" : 
				return getChunk_size();
			
			case "concurrent_num" : 
				return getConcurrent_num();
			
			case "input_clz" : 
				return getInput_clz();
			
			case "svc_name" : 
				return getSvc_name();
			
			case "svc_grp_name" : 
				return getSvc_grp_name();
			
			case "app_name" : 
				return getApp_name();
			
			case "job_id" : 
				return getJob_id();
			
			case "status" : 
				return getStatus();
			
			case "cc_status" : 
				return getCc_status();
			
			case "cc_task_status" : 
				return getCc_task_status();
			
			case "cplt_ser" : 
				return getCplt_ser();
			
			case "end_ser" : 
				return getEnd_ser();
			
			case "stt_ser" : 
				return getStt_ser();
			
			case "task_ser" : 
				return getTask_ser();
			
			case "err_amt" : 
				return getErr_amt();
			
			case "err_cnt" : 
				return getErr_cnt();
			
			case "nml_amt" : 
				return getNml_amt();
			
			case "nml_cnt" : 
				return getNml_cnt();
			
			case "tot_dsamt" : 
				return getTot_dsamt();
			
			case "tot_dscnt" : 
				return getTot_dscnt();
			
			case "cc_end_time" : 
				return getCc_end_time();
			
			case "cc_stt_time" : 
				return getCc_stt_time();
			
			case "task_no" : 
				return getTask_no();
			
			case "cc_id" : 
				return getCc_id();
			
			case "weight" : 
				return getWeight();
			
			case "cc_exe_id" : 
				return getCc_exe_id();
			
			case "count" : 
				return getCount();
			
			case "node_name" : 
				return getNode_name();
			
			case "node_id" : 
				return getNode_id();
			
			case "task_id" : 
				return getTask_id();
			
			case "input_dto" : 
				return getInput_dto();
			
			case "host" : 
				return getHost();
			
			case "port" : 
				return getPort();
			
			default : 
				// Names not declared here go to the superclass. Any FieldNotFoundException comes
				// from there, since no case in this switch throws it.
				return super.get(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// Dispatches by name to the typed setter, so a write through here raises the same flags as
		// a direct call. String fields need a String or null, and int fields need an Integer or
		// null.
		switch (fieldName) {
	
			case "handler_class" : 
				setHandler_class((String)arg);
				break;
			
			case "call_retry_cnt" : 
				// The (Integer) cast selects the Integer overload, so null stores 0. A numeric
				// String or a Long fails the cast with ClassCastException before call_retry_cnt
				// changes.
				setCall_retry_cnt((Integer)arg);
				break;
			
			case "chunk_size" : 
				setChunk_size((Integer)arg);
				break;
			
			case "concurrent_num" : 
				setConcurrent_num((Integer)arg);
				break;
			
			case "input_clz" : 
				setInput_clz((String)arg);
				break;
			
			case "svc_name" : 
				setSvc_name((String)arg);
				break;
			
			case "svc_grp_name" : 
				setSvc_grp_name((String)arg);
				break;
			
			case "app_name" : 
				setApp_name((String)arg);
				break;
			
			case "job_id" : 
				setJob_id((String)arg);
				break;
			
			case "status" : 
				setStatus((String)arg);
				break;
			
			case "cc_status" : 
				setCc_status((Integer)arg);
				break;
			
			case "cc_task_status" : 
				setCc_task_status((Integer)arg);
				break;
			
			case "cplt_ser" : 
				setCplt_ser((Integer)arg);
				break;
			
			case "end_ser" : 
				setEnd_ser((Integer)arg);
				break;
			
			case "stt_ser" : 
				setStt_ser((Integer)arg);
				break;
			
			case "task_ser" : 
				setTask_ser((Integer)arg);
				break;
			
			case "err_amt" : 
				setErr_amt((Integer)arg);
				break;
			
			case "err_cnt" : 
				setErr_cnt((Integer)arg);
				break;
			
			case "nml_amt" : 
				setNml_amt((Integer)arg);
				break;
			
			case "nml_cnt" : 
				setNml_cnt((Integer)arg);
				break;
			
			case "tot_dsamt" : 
				setTot_dsamt((Integer)arg);
				break;
			
			case "tot_dscnt" : 
				setTot_dscnt((Integer)arg);
				break;
			
			case "cc_end_time" : 
				setCc_end_time((String)arg);
				break;
			
			case "cc_stt_time" : 
				setCc_stt_time((String)arg);
				break;
			
			case "task_no" : 
				setTask_no((Integer)arg);
				break;
			
			case "cc_id" : 
				setCc_id((String)arg);
				break;
			
			case "weight" : 
				setWeight((Integer)arg);
				break;
			
			case "cc_exe_id" : 
				setCc_exe_id((String)arg);
				break;
			
			case "count" : 
				setCount((Integer)arg);
				break;
			
			case "node_name" : 
				setNode_name((String)arg);
				break;
			
			case "node_id" : 
				setNode_id((String)arg);
				break;
			
			case "task_id" : 
				setTask_id((String)arg);
				break;
			
			case "input_dto" : 
				setInput_dto((String)arg);
				break;
			
			case "host" : 
				setHost((String)arg);
				break;
			
			case "port" : 
				setPort((String)arg);
				break;
			
			default : 
				// Names not handled here are passed to the superclass set with the argument
				// uncast.
				super.set(fieldName, arg);
		}
	}
	
	/**
	 * Compares the superclass state and then all thirty-five local values, stopping at the first
	 * difference. Transient flags play no part, so a modified clone equals an untouched original
	 * that holds the same values.
	 */
	@Override
	public boolean equals(Object obj) {
		if( this == obj ){
			return true ;
		}
		if( obj == null ){
			return false;
		}
		
		// Uses instanceof rather than a class comparison, so an instance of a subclass passes this
		// check and is compared on these fields.
		if( !(obj instanceof CenterCutDto) ) {  
			return false;
		}
		// Superclass fields are compared first; any difference there ends the comparison before a
		// local field is read.
		if( ! super.equals( obj ) ) {  
			return false;
		}
		
		CenterCutDto _CenterCutDto = (CenterCutDto) obj;
		
		
				// Two nulls count as equal. Null against a non-null value, in either direction,
				// counts as unequal, and non-null values compare with String.equals.
				if( handler_class == null ){
					if( _CenterCutDto.getHandler_class() != null ){
						return false;
					}
				}else if( !handler_class.equals(_CenterCutDto.getHandler_class())){
					return false;
				}
		     
		     
				// Primitive ints compare by value. Null was stored as 0 for these fields, so a
				// value set from null equals one set to 0.
				if( call_retry_cnt != _CenterCutDto.getCall_retry_cnt() ){
					return false;
				}
		
		     
		     
				if( chunk_size != _CenterCutDto.getChunk_size() ){
					return false;
				}
		
		     
		     
				if( concurrent_num != _CenterCutDto.getConcurrent_num() ){
					return false;
				}
		
		     
				if( input_clz == null ){
					if( _CenterCutDto.getInput_clz() != null ){
						return false;
					}
				}else if( !input_clz.equals(_CenterCutDto.getInput_clz())){
					return false;
				}
		     
				if( svc_name == null ){
					if( _CenterCutDto.getSvc_name() != null ){
						return false;
					}
				}else if( !svc_name.equals(_CenterCutDto.getSvc_name())){
					return false;
				}
		     
				if( svc_grp_name == null ){
					if( _CenterCutDto.getSvc_grp_name() != null ){
						return false;
					}
				}else if( !svc_grp_name.equals(_CenterCutDto.getSvc_grp_name())){
					return false;
				}
		     
				if( app_name == null ){
					if( _CenterCutDto.getApp_name() != null ){
						return false;
					}
				}else if( !app_name.equals(_CenterCutDto.getApp_name())){
					return false;
				}
		     
				if( job_id == null ){
					if( _CenterCutDto.getJob_id() != null ){
						return false;
					}
				}else if( !job_id.equals(_CenterCutDto.getJob_id())){
					return false;
				}
		     
				if( status == null ){
					if( _CenterCutDto.getStatus() != null ){
						return false;
					}
				}else if( !status.equals(_CenterCutDto.getStatus())){
					return false;
				}
		     
		     
				if( cc_status != _CenterCutDto.getCc_status() ){
					return false;
				}
		
		     
		     
				if( cc_task_status != _CenterCutDto.getCc_task_status() ){
					return false;
				}
		
		     
		     
				if( cplt_ser != _CenterCutDto.getCplt_ser() ){
					return false;
				}
		
		     
		     
				if( end_ser != _CenterCutDto.getEnd_ser() ){
					return false;
				}
		
		     
		     
				if( stt_ser != _CenterCutDto.getStt_ser() ){
					return false;
				}
		
		     
		     
				if( task_ser != _CenterCutDto.getTask_ser() ){
					return false;
				}
		
		     
		     
				if( err_amt != _CenterCutDto.getErr_amt() ){
					return false;
				}
		
		     
		     
				if( err_cnt != _CenterCutDto.getErr_cnt() ){
					return false;
				}
		
		     
		     
				if( nml_amt != _CenterCutDto.getNml_amt() ){
					return false;
				}
		
		     
		     
				if( nml_cnt != _CenterCutDto.getNml_cnt() ){
					return false;
				}
		
		     
		     
				if( tot_dsamt != _CenterCutDto.getTot_dsamt() ){
					return false;
				}
		
		     
		     
				if( tot_dscnt != _CenterCutDto.getTot_dscnt() ){
					return false;
				}
		
		     
				if( cc_end_time == null ){
					if( _CenterCutDto.getCc_end_time() != null ){
						return false;
					}
				}else if( !cc_end_time.equals(_CenterCutDto.getCc_end_time())){
					return false;
				}
		     
				if( cc_stt_time == null ){
					if( _CenterCutDto.getCc_stt_time() != null ){
						return false;
					}
				}else if( !cc_stt_time.equals(_CenterCutDto.getCc_stt_time())){
					return false;
				}
		     
		     
				if( task_no != _CenterCutDto.getTask_no() ){
					return false;
				}
		
		     
				if( cc_id == null ){
					if( _CenterCutDto.getCc_id() != null ){
						return false;
					}
				}else if( !cc_id.equals(_CenterCutDto.getCc_id())){
					return false;
				}
		     
		     
				if( weight != _CenterCutDto.getWeight() ){
					return false;
				}
		
		     
				if( cc_exe_id == null ){
					if( _CenterCutDto.getCc_exe_id() != null ){
						return false;
					}
				}else if( !cc_exe_id.equals(_CenterCutDto.getCc_exe_id())){
					return false;
				}
		     
		     
				if( count != _CenterCutDto.getCount() ){
					return false;
				}
		
		     
				if( node_name == null ){
					if( _CenterCutDto.getNode_name() != null ){
						return false;
					}
				}else if( !node_name.equals(_CenterCutDto.getNode_name())){
					return false;
				}
		     
				if( node_id == null ){
					if( _CenterCutDto.getNode_id() != null ){
						return false;
					}
				}else if( !node_id.equals(_CenterCutDto.getNode_id())){
					return false;
				}
		     
				if( task_id == null ){
					if( _CenterCutDto.getTask_id() != null ){
						return false;
					}
				}else if( !task_id.equals(_CenterCutDto.getTask_id())){
					return false;
				}
		     
				if( input_dto == null ){
					if( _CenterCutDto.getInput_dto() != null ){
						return false;
					}
				}else if( !input_dto.equals(_CenterCutDto.getInput_dto())){
					return false;
				}
		     
				if( host == null ){
					if( _CenterCutDto.getHost() != null ){
						return false;
					}
				}else if( !host.equals(_CenterCutDto.getHost())){
					return false;
				}
		     
				if( port == null ){
					if( _CenterCutDto.getPort() != null ){
						return false;
					}
				}else if( !port.equals(_CenterCutDto.getPort())){
					return false;
				}
		     		
		// Reached only when the superclass and every local value match.
		return true;
	}
	
	/**
	 * Uses the same fields as equals, superclass included, and ignores every flag, so objects that
	 * are equal also hash alike. Changing a field of an object held in a HashSet or used as a
	 * HashMap key changes its hash and leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		
		final int prime = 31;
		int result = 1;
		
		// Each step multiplies the running value by 31 and adds one field's contribution, wrapping
		// silently on int overflow. With super.hashCode() 0, handler_class null and call_retry_cnt
		// 3, result goes 1, 31, 961, 29794 over the first three assignments.
		result = prime * result + super.hashCode();
		// A null String contributes 0, matching the null handling in equals.
		result = prime * result  + ((handler_class== null ) ? 0 : handler_class.hashCode());
		result = prime * result  + call_retry_cnt;
		result = prime * result  + chunk_size;
		result = prime * result  + concurrent_num;
		result = prime * result  + ((input_clz== null ) ? 0 : input_clz.hashCode());
		result = prime * result  + ((svc_name== null ) ? 0 : svc_name.hashCode());
		result = prime * result  + ((svc_grp_name== null ) ? 0 : svc_grp_name.hashCode());
		result = prime * result  + ((app_name== null ) ? 0 : app_name.hashCode());
		result = prime * result  + ((job_id== null ) ? 0 : job_id.hashCode());
		result = prime * result  + ((status== null ) ? 0 : status.hashCode());
		result = prime * result  + cc_status;
		result = prime * result  + cc_task_status;
		result = prime * result  + cplt_ser;
		result = prime * result  + end_ser;
		result = prime * result  + stt_ser;
		result = prime * result  + task_ser;
		result = prime * result  + err_amt;
		result = prime * result  + err_cnt;
		result = prime * result  + nml_amt;
		result = prime * result  + nml_cnt;
		result = prime * result  + tot_dsamt;
		result = prime * result  + tot_dscnt;
		result = prime * result  + ((cc_end_time== null ) ? 0 : cc_end_time.hashCode());
		result = prime * result  + ((cc_stt_time== null ) ? 0 : cc_stt_time.hashCode());
		result = prime * result  + task_no;
		result = prime * result  + ((cc_id== null ) ? 0 : cc_id.hashCode());
		result = prime * result  + weight;
		result = prime * result  + ((cc_exe_id== null ) ? 0 : cc_exe_id.hashCode());
		result = prime * result  + count;
		result = prime * result  + ((node_name== null ) ? 0 : node_name.hashCode());
		result = prime * result  + ((node_id== null ) ? 0 : node_id.hashCode());
		result = prime * result  + ((task_id== null ) ? 0 : task_id.hashCode());
		result = prime * result  + ((input_dto== null ) ? 0 : input_dto.hashCode());
		result = prime * result  + ((host== null ) ? 0 : host.hashCode());
		result = prime * result  + ((port== null ) ? 0 : port.hashCode());
		return result;	
	}

	/**
	 * Writes the fields directly instead of through the setters, so no modified flag is raised
	 * during the reset. Each value returns to its declaration default, with host and port set to
	 * EMPTY_STRING rather than null.
	 */
	@Override
	public void clear() {
		
				handler_class = null;
				call_retry_cnt = 0;
				chunk_size = 0;
				concurrent_num = 0;
				input_clz = null;
				svc_name = null;
				svc_grp_name = null;
				app_name = null;
				job_id = null;
				status = null;
				cc_status = 0;
				cc_task_status = 0;
				cplt_ser = 0;
				end_ser = 0;
				stt_ser = 0;
				task_ser = 0;
				err_amt = 0;
				err_cnt = 0;
				nml_amt = 0;
				nml_cnt = 0;
				tot_dsamt = 0;
				tot_dscnt = 0;
				cc_end_time = null;
				cc_stt_time = null;
				task_no = 0;
				cc_id = null;
				weight = 0;
				cc_exe_id = null;
				count = 0;
				node_name = null;
				node_id = null;
				task_id = null;
				input_dto = null;
				host = EMPTY_STRING;
				port = EMPTY_STRING;
		// The superclass resets its own fields after the local ones and before any flags are
		// cleared.
		super.clear();
		
		// Runs last, so after both classes have reset their values, this object's own modified
		// flags and isModified are all false. Invalidation flags are not touched.
		this.clearAllIsModified();

	}
	//[ End ] Dynamic Method : get, set, equals, hashcode, clear etc... -----------------------------------------------

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
	    // defaultWriteObject writes this class's non-static, non-transient fields, which are the
	    // thirty-five values. isModified and every per-field flag are transient and are not
	    // written, so a deserialized object carries no record of which fields were set.
	    stream.defaultWriteObject();
	}
	
}
