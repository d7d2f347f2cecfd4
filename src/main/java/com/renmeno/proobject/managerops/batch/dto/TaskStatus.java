/*
 * Holds one task-status record as twelve named fields and tracks which of them changed since the
 * last reset. Each typed setter stores its value, then marks that field's modified flag and the
 * object-wide isModified flag. clearAllIsModified resets these flags, and getIsModifiedField lists
 * the marked names in declaration order. The name-keyed get and set go through the same typed
 * accessors, so callers working by field name get the same null-to-empty and null-to-zero rules.
 * The error_message field can hold a Clob, a plain String or a Reader, and a byte flag plus a
 * length record which form was set last, so get, getLobFlag and getLobLength return that form.
 */
package com.renmeno.proobject.managerops.batch.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.sql.Clob;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the framework DataObject base class and uses its EMPTY_STRING constant and its
 * checkLength method.
 */
@DataObject
public class TaskStatus extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "TaskStatus";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;

	/**
	 * Object-wide dirty flag. Every setter sets it, and only clearAllIsModified clears it, so
	 * clearing each per-field flag with its unModified method still leaves this true.
	 */
	private boolean isModified = false;

	//job_execution_id
	private String job_execution_id = EMPTY_STRING;
	/**
	 * Nothing in this class assigns it, so isNullableJob_execution_id answers false unless the
	 * value is changed from outside this class.
	 */
	private boolean job_execution_id_nullable =  false;

	public boolean isNullableJob_execution_id() {
		return job_execution_id_nullable;
	}
	/**
	 * Invalidation flags are only stored and read back through this pair of methods.
	 * clearAllIsModified, clone, equals and hashCode all ignore them.
	 */
	private boolean job_execution_id_invalidation = false;

	public void setInvalidationJob_execution_id(boolean invalidation) {
		job_execution_id_invalidation = invalidation;
	}

	public boolean isInvalidationJob_execution_id() {
		return job_execution_id_invalidation;
	}
	/**
	 * setJob_execution_id sets this on every call, even when the new value equals the old one.
	 * unModifiedJob_execution_id or clearAllIsModified clears it.
	 */
	private boolean job_execution_id_modified = false;

	public boolean isModifiedJob_execution_id() {
		return job_execution_id_modified;
	}

	/**
	 * Clears only this field's flag. isModified keeps its value, so isModified() can stay true
	 * after every per-field flag is cleared.
	 */
	public void unModifiedJob_execution_id() {
		this.job_execution_id_modified = false;
	}

	/**
	 * job_execution_id 입니다.
	 * @return String
	 */
	public String getJob_execution_id() {
		return this.job_execution_id;
	}

	/**
	 * job_execution_id 입니다.
	 * @return String
	 */
	public String getNvlJob_execution_id() {
		// The field starts as EMPTY_STRING and the setter never stores null, so within this class
		// the result matches getJob_execution_id(). The null check still guarantees a non-null
		// return.
		if(getJob_execution_id() == null)
			return EMPTY_STRING;
		else
			return getJob_execution_id();
	}

	/**
	 * job_execution_id 입니다.
	 * @param job_execution_id
	 */
	public void setJob_execution_id(String job_execution_id) {
		// Null is stored as EMPTY_STRING, so the String fields do not hold null when set through
		// this API. equals and hashCode still test for null.
		if(job_execution_id == null)
			this.job_execution_id = EMPTY_STRING;
		else
			this.job_execution_id = job_execution_id;

		// Both flags are set after the assignment, on every call, including a call with null.
		job_execution_id_modified = true;
		isModified = true;
	}

	//task_seq
	private boolean task_seq_invalidation = false;

	public void setInvalidationTask_seq(boolean invalidation) {
		task_seq_invalidation = invalidation;
	}

	public boolean isInvalidationTask_seq() {
		return task_seq_invalidation;
	}
	private boolean task_seq_modified = false;

	public boolean isModifiedTask_seq() {
		return task_seq_modified;
	}

	public void unModifiedTask_seq() {
		this.task_seq_modified = false;
	}

	/**
	 * A primitive with no nullable flag, so it starts at 0 and cannot hold null. The Integer and
	 * String overloads map missing input to 0.
	 */
	private int	task_seq;
	/**
	 * task_seq 입니다.
	 * @return int
	 */
	public int getTask_seq() {
		return this.task_seq;
	}

	/**
	 * task_seq 입니다.
	 * @param task_seq
	 */
	public void setTask_seq(int task_seq) {
		this.task_seq = task_seq;

		task_seq_modified = true;
		isModified = true;
	}

	/**
	 * task_seq 입니다.
	 * @param task_seq
	 */
	public void setTask_seq(Integer task_seq) {
		// Null becomes 0, so a value set from a missing Integer cannot be told apart from an
		// explicit 0. Any other value is unboxed.
		if(task_seq == null)
			this.task_seq = 0;
		else
			this.task_seq = task_seq;

		task_seq_modified = true;
		isModified = true;
	}

	/**
	 * task_seq 입니다.
	 * @param task_seq
	 */
	public void setTask_seq(String task_seq) {
		// Null or "" gives 0, and "42" gives 42. Text that Integer.parseInt rejects, such as " 42"
		// or "4.2", throws NumberFormatException before the flags below are set, so a failed call
		// leaves both modified flags unchanged.
		if(task_seq == null || task_seq.length() ==0)
			this.task_seq = 0;
		else
			this.task_seq = Integer.parseInt(task_seq);

		task_seq_modified = true;
		isModified = true;
	}

	//step_name
	private String step_name = EMPTY_STRING;
	/**
	 * Like the other nullable flags, this is only read in this class and stays false here.
	 */
	private boolean step_name_nullable =  false;

	public boolean isNullableStep_name() {
		return step_name_nullable;
	}
	private boolean step_name_invalidation = false;

	public void setInvalidationStep_name(boolean invalidation) {
		step_name_invalidation = invalidation;
	}

	public boolean isInvalidationStep_name() {
		return step_name_invalidation;
	}
	private boolean step_name_modified = false;

	public boolean isModifiedStep_name() {
		return step_name_modified;
	}

	public void unModifiedStep_name() {
		this.step_name_modified = false;
	}

	/**
	 * step_name 입니다.
	 * @return String
	 */
	public String getStep_name() {
		return this.step_name;
	}

	/**
	 * step_name 입니다.
	 * @return String
	 */
	public String getNvlStep_name() {
		if(getStep_name() == null)
			return EMPTY_STRING;
		else
			return getStep_name();
	}

	/**
	 * step_name 입니다.
	 * @param step_name
	 */
	public void setStep_name(String step_name) {
		// Same null-to-EMPTY_STRING rule as the other String setters. A later get returns ""
		// rather than null.
		if(step_name == null)
			this.step_name = EMPTY_STRING;
		else
			this.step_name = step_name;

		step_name_modified = true;
		isModified = true;
	}

	//task_name
	private String task_name = EMPTY_STRING;
	private boolean task_name_nullable =  false;

	public boolean isNullableTask_name() {
		return task_name_nullable;
	}
	private boolean task_name_invalidation = false;

	public void setInvalidationTask_name(boolean invalidation) {
		task_name_invalidation = invalidation;
	}

	public boolean isInvalidationTask_name() {
		return task_name_invalidation;
	}
	private boolean task_name_modified = false;

	public boolean isModifiedTask_name() {
		return task_name_modified;
	}

	public void unModifiedTask_name() {
		this.task_name_modified = false;
	}

	/**
	 * task_name 입니다.
	 * @return String
	 */
	public String getTask_name() {
		return this.task_name;
	}

	/**
	 * task_name 입니다.
	 * @return String
	 */
	public String getNvlTask_name() {
		if(getTask_name() == null)
			return EMPTY_STRING;
		else
			return getTask_name();
	}

	/**
	 * task_name 입니다.
	 * @param task_name
	 */
	public void setTask_name(String task_name) {
		// Passing null clears the stored text to EMPTY_STRING and still marks task_name as
		// modified.
		if(task_name == null)
			this.task_name = EMPTY_STRING;
		else
			this.task_name = task_name;

		task_name_modified = true;
		isModified = true;
	}

	//task_type
	private String task_type = EMPTY_STRING;
	private boolean task_type_nullable =  false;

	public boolean isNullableTask_type() {
		return task_type_nullable;
	}
	private boolean task_type_invalidation = false;

	public void setInvalidationTask_type(boolean invalidation) {
		task_type_invalidation = invalidation;
	}

	public boolean isInvalidationTask_type() {
		return task_type_invalidation;
	}
	private boolean task_type_modified = false;

	public boolean isModifiedTask_type() {
		return task_type_modified;
	}

	public void unModifiedTask_type() {
		this.task_type_modified = false;
	}

	/**
	 * task_type 입니다.
	 * @return String
	 */
	public String getTask_type() {
		return this.task_type;
	}

	/**
	 * task_type 입니다.
	 * @return String
	 */
	public String getNvlTask_type() {
		if(getTask_type() == null)
			return EMPTY_STRING;
		else
			return getTask_type();
	}

	/**
	 * task_type 입니다.
	 * @param task_type
	 */
	public void setTask_type(String task_type) {
		if(task_type == null)
			this.task_type = EMPTY_STRING;
		else
			this.task_type = task_type;

		task_type_modified = true;
		isModified = true;
	}

	//modification_time
	private String modification_time = EMPTY_STRING;
	/**
	 * modification_time is held as plain text. Nothing in this class parses or checks its format.
	 */
	private boolean modification_time_nullable =  false;

	public boolean isNullableModification_time() {
		return modification_time_nullable;
	}
	private boolean modification_time_invalidation = false;

	public void setInvalidationModification_time(boolean invalidation) {
		modification_time_invalidation = invalidation;
	}

	public boolean isInvalidationModification_time() {
		return modification_time_invalidation;
	}
	private boolean modification_time_modified = false;

	public boolean isModifiedModification_time() {
		return modification_time_modified;
	}

	public void unModifiedModification_time() {
		this.modification_time_modified = false;
	}

	/**
	 * modification_time 입니다.
	 * @return String
	 */
	public String getModification_time() {
		return this.modification_time;
	}

	/**
	 * modification_time 입니다.
	 * @return String
	 */
	public String getNvlModification_time() {
		if(getModification_time() == null)
			return EMPTY_STRING;
		else
			return getModification_time();
	}

	/**
	 * modification_time 입니다.
	 * @param modification_time
	 */
	public void setModification_time(String modification_time) {
		if(modification_time == null)
			this.modification_time = EMPTY_STRING;
		else
			this.modification_time = modification_time;

		modification_time_modified = true;
		isModified = true;
	}

	//start_time
	private String start_time = EMPTY_STRING;
	private boolean start_time_nullable =  false;

	public boolean isNullableStart_time() {
		return start_time_nullable;
	}
	private boolean start_time_invalidation = false;

	public void setInvalidationStart_time(boolean invalidation) {
		start_time_invalidation = invalidation;
	}

	public boolean isInvalidationStart_time() {
		return start_time_invalidation;
	}
	private boolean start_time_modified = false;

	public boolean isModifiedStart_time() {
		return start_time_modified;
	}

	public void unModifiedStart_time() {
		this.start_time_modified = false;
	}

	/**
	 * start_time 입니다.
	 * @return String
	 */
	public String getStart_time() {
		return this.start_time;
	}

	/**
	 * start_time 입니다.
	 * @return String
	 */
	public String getNvlStart_time() {
		if(getStart_time() == null)
			return EMPTY_STRING;
		else
			return getStart_time();
	}

	/**
	 * start_time 입니다.
	 * @param start_time
	 */
	public void setStart_time(String start_time) {
		// start_time and end_time are independent Strings. Nothing here checks that one comes
		// before the other.
		if(start_time == null)
			this.start_time = EMPTY_STRING;
		else
			this.start_time = start_time;

		start_time_modified = true;
		isModified = true;
	}

	//end_time
	private String end_time = EMPTY_STRING;
	private boolean end_time_nullable =  false;

	public boolean isNullableEnd_time() {
		return end_time_nullable;
	}
	private boolean end_time_invalidation = false;

	public void setInvalidationEnd_time(boolean invalidation) {
		end_time_invalidation = invalidation;
	}

	public boolean isInvalidationEnd_time() {
		return end_time_invalidation;
	}
	private boolean end_time_modified = false;

	public boolean isModifiedEnd_time() {
		return end_time_modified;
	}

	public void unModifiedEnd_time() {
		this.end_time_modified = false;
	}

	/**
	 * end_time 입니다.
	 * @return String
	 */
	public String getEnd_time() {
		return this.end_time;
	}

	/**
	 * end_time 입니다.
	 * @return String
	 */
	public String getNvlEnd_time() {
		if(getEnd_time() == null)
			return EMPTY_STRING;
		else
			return getEnd_time();
	}

	/**
	 * end_time 입니다.
	 * @param end_time
	 */
	public void setEnd_time(String end_time) {
		if(end_time == null)
			this.end_time = EMPTY_STRING;
		else
			this.end_time = end_time;

		end_time_modified = true;
		isModified = true;
	}

	//nml_cnt
	private boolean nml_cnt_invalidation = false;

	public void setInvalidationNml_cnt(boolean invalidation) {
		nml_cnt_invalidation = invalidation;
	}

	public boolean isInvalidationNml_cnt() {
		return nml_cnt_invalidation;
	}
	private boolean nml_cnt_modified = false;

	public boolean isModifiedNml_cnt() {
		return nml_cnt_modified;
	}

	public void unModifiedNml_cnt() {
		this.nml_cnt_modified = false;
	}

	private int	nml_cnt;
	/**
	 * nml_cnt 입니다.
	 * @return int
	 */
	public int getNml_cnt() {
		return this.nml_cnt;
	}

	/**
	 * nml_cnt 입니다.
	 * @param nml_cnt
	 */
	public void setNml_cnt(int nml_cnt) {
		this.nml_cnt = nml_cnt;

		nml_cnt_modified = true;
		isModified = true;
	}

	/**
	 * nml_cnt 입니다.
	 * @param nml_cnt
	 */
	public void setNml_cnt(Integer nml_cnt) {
		if(nml_cnt == null)
			this.nml_cnt = 0;
		else
			this.nml_cnt = nml_cnt;

		nml_cnt_modified = true;
		isModified = true;
	}

	/**
	 * nml_cnt 입니다.
	 * @param nml_cnt
	 */
	public void setNml_cnt(String nml_cnt) {
		// Same rule as setTask_seq(String): null or "" gives 0, "7" gives 7, and unparsable text
		// throws before any flag is set.
		if(nml_cnt == null || nml_cnt.length() ==0)
			this.nml_cnt = 0;
		else
			this.nml_cnt = Integer.parseInt(nml_cnt);

		nml_cnt_modified = true;
		isModified = true;
	}

	//err_cnt
	private boolean err_cnt_invalidation = false;

	public void setInvalidationErr_cnt(boolean invalidation) {
		err_cnt_invalidation = invalidation;
	}

	public boolean isInvalidationErr_cnt() {
		return err_cnt_invalidation;
	}
	private boolean err_cnt_modified = false;

	public boolean isModifiedErr_cnt() {
		return err_cnt_modified;
	}

	public void unModifiedErr_cnt() {
		this.err_cnt_modified = false;
	}

	/**
	 * err_cnt follows the same int pattern as task_seq and nml_cnt. It starts at 0, has no
	 * nullable flag and has three setter overloads.
	 */
	private int	err_cnt;
	/**
	 * err_cnt 입니다.
	 * @return int
	 */
	public int getErr_cnt() {
		return this.err_cnt;
	}

	/**
	 * err_cnt 입니다.
	 * @param err_cnt
	 */
	public void setErr_cnt(int err_cnt) {
		this.err_cnt = err_cnt;

		err_cnt_modified = true;
		isModified = true;
	}

	/**
	 * err_cnt 입니다.
	 * @param err_cnt
	 */
	public void setErr_cnt(Integer err_cnt) {
		if(err_cnt == null)
			this.err_cnt = 0;
		else
			this.err_cnt = err_cnt;

		err_cnt_modified = true;
		isModified = true;
	}

	/**
	 * err_cnt 입니다.
	 * @param err_cnt
	 */
	public void setErr_cnt(String err_cnt) {
		// Negative text such as "-3" parses to -3. Nothing here limits the range beyond what
		// Integer.parseInt accepts.
		if(err_cnt == null || err_cnt.length() ==0)
			this.err_cnt = 0;
		else
			this.err_cnt = Integer.parseInt(err_cnt);

		err_cnt_modified = true;
		isModified = true;
	}

	//status
	private String status = EMPTY_STRING;
	private boolean status_nullable =  false;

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
		this.status_modified = false;
	}

	/**
	 * status 입니다.
	 * @return String
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * status 입니다.
	 * @return String
	 */
	public String getNvlStatus() {
		if(getStatus() == null)
			return EMPTY_STRING;
		else
			return getStatus();
	}

	/**
	 * status 입니다.
	 * @param status
	 */
	public void setStatus(String status) {
		// status uses the same null-to-EMPTY_STRING rule. Any text is accepted without checking it
		// against a set of values.
		if(status == null)
			this.status = EMPTY_STRING;
		else
			this.status = status;

		status_modified = true;
		isModified = true;
	}

	//error_message
	private Clob error_message = null;
	private boolean error_message_invalidation = false;

	public void setInvalidationError_message(boolean invalidation) {
		error_message_invalidation = invalidation;
	}

	public boolean isInvalidationError_message() {
		return error_message_invalidation;
	}
	private boolean error_message_modified = false;

	public boolean isModifiedError_message() {
		return error_message_modified;
	}

	public void unModifiedError_message() {
		this.error_message_modified = false;
	}

	/**
	 * error_message 입니다.
	 * @return Clob
	 */
	public Clob getError_message() {
		return this.error_message;
	}

	/**
	 * error_message 입니다.
	 * @param error_message
	 */
	public void setError_message(Clob error_message) {
		// Resetting flag and length to 0 makes the Clob the active form again, so
		// get("error_message") returns it even after a String or Reader was set. The earlier
		// string and Reader references are kept but no longer selected.
		this.error_message = error_message;

		error_message_modified = true;
		isModified = true;
		error_messageFlag = 0;
		error_messageLength = 0;
	}
	private Reader error_messageReader = null;
	private String error_messageString = null;
	/**
	 * Holds the length given with a Reader. It is 0 when a Clob, a string or a Reader without a
	 * length is set.
	 */
	private long error_messageLength ;
	/**
	 * Records which error_message form was set last: 0 for Clob, 1 for String, 2 for Reader with
	 * int length, 3 for Reader with long length, 4 for Reader without length. Its default of 0
	 * selects the Clob.
	 */
	private byte error_messageFlag ;
	/**
	 * error_message 입니다.
	 * @return Reader
	 */
	public Reader getError_messageReader() {
		// Opens a new character stream from the Clob on each call and does not return
		// error_messageReader. It returns null when no Clob is set. Any failure, including a
		// checked SQLException, is rethrown as ProObjectRuntimeException with the LOB failure
		// code.
		try {
			return this.error_message == null ? null : this.error_message.getCharacterStream();
		}catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * error_message 입니다.
	 * @return String
	 */
	public String getError_messageString() {
		try {
			if(error_message != null) {
				// checkLength receives the field name and the Clob's length before any text is
				// copied. This step is skipped when no Clob is set.
				checkLength("error_message",this.error_message.length());
			}

			// Clob positions start at 1, so getSubString(1, length) copies the whole value, with
			// the length narrowed to int. Only the Clob is read here, never error_messageString.
			return this.error_message == null ? null : this.error_message.getSubString((long) 1, (int) this.error_message.length());
		}catch(Exception e){
			throw new ProObjectRuntimeException(ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCode(),
					ProObjectExceptionCode.DATAOBJECT_BLOB_CLOB_FAILE.getCodeName());
		}
	}
	/**
	 * error_message 입니다.
	 * @param error_messageString
	 */
	public void setError_messageString(String error_messageString) {
		// The flag is 1 and the length is 0 for a plain string.
		this.error_messageString = error_messageString;
		this.error_messageLength = 0;
		this.error_messageFlag = 1;
		error_message_modified = true;
		isModified = true;
	}
	/**
	 * error_message 입니다.
	 * @param error_messageReader
	 */
	public void setError_messageReader(Reader error_messageReader, int error_messageLength) {
		// Flag 2 marks a Reader given with an int length, which is stored widened to long. The
		// Clob and any stored string are left in place.
		this.error_messageReader = error_messageReader;
		this.error_messageLength = error_messageLength;
		this.error_messageFlag = 2;
		error_message_modified = true;
		isModified = true;
	}
	/**
	 * error_message 입니다.
	 * @param error_messageReader
	 */
	public void setError_messageReader(Reader error_messageReader, long error_messageLength) {
		// Flag 3 marks this long-length overload. A call such as setError_messageReader(r, 10)
		// selects the int overload, while 10L selects this one.
		this.error_messageReader = error_messageReader;
		this.error_messageLength = error_messageLength;
		this.error_messageFlag = 3;
		error_message_modified = true;
		isModified = true;
	}
	/**
	 * error_message 입니다.
	 * @param error_messageReader
	 */
	public void setError_messageReader(Reader error_messageReader) {
		// Flag 4 with length 0 marks a Reader whose length was not given.
		this.error_messageReader = error_messageReader;
		this.error_messageLength = 0;
		this.error_messageFlag = 4;
		error_message_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		// Resets every per-field modified flag and the object-wide flag. Values, invalidation
		// flags and the error_message flag and length are kept.
		job_execution_id_modified = false;
		task_seq_modified = false;
		step_name_modified = false;
		task_name_modified = false;
		task_type_modified = false;
		modification_time_modified = false;
		start_time_modified = false;
		end_time_modified = false;
		nml_cnt_modified = false;
		err_cnt_modified = false;
		status_modified = false;
		error_message_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {

        // Names are added in declaration order, which is also the key order of fieldPropertyMap.
        // Each call builds a new list, and an untouched object yields an empty one.
        List<String> modifiedFields = new ArrayList<String>();
		if(job_execution_id_modified)
			modifiedFields.add("job_execution_id");
		if(task_seq_modified)
			modifiedFields.add("task_seq");
		if(step_name_modified)
			modifiedFields.add("step_name");
		if(task_name_modified)
			modifiedFields.add("task_name");
		if(task_type_modified)
			modifiedFields.add("task_type");
		if(modification_time_modified)
			modifiedFields.add("modification_time");
		if(start_time_modified)
			modifiedFields.add("start_time");
		if(end_time_modified)
			modifiedFields.add("end_time");
		if(nml_cnt_modified)
			modifiedFields.add("nml_cnt");
		if(err_cnt_modified)
			modifiedFields.add("err_cnt");
		if(status_modified)
			modifiedFields.add("status");
		if(error_message_modified)
			modifiedFields.add("error_message");

		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * Builds a new instance and fills it through clone(DataObject). The copy therefore starts with
	 * every modified flag and isModified true, instead of copying the source's flags.
	 */
	public Object clone() {

		TaskStatus copyObj = new TaskStatus();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _taskStatus) {

		// Copying onto itself would still mark every field modified, so the self case returns
		// early and leaves the flags untouched.
		if (this == _taskStatus)
			return;

		// A DataObject that is not a TaskStatus makes this cast throw ClassCastException.
		TaskStatus __taskStatus = (TaskStatus) _taskStatus;

		// Copying goes through the setters, so every modified flag on this object becomes true.
		// Invalidation flags are not copied. The Clob is shared by reference, and any string or
		// Reader set on the source is carried over with its flag and length after the setter.
		setJob_execution_id(__taskStatus.getJob_execution_id());
		setTask_seq(__taskStatus.getTask_seq());
		setStep_name(__taskStatus.getStep_name());
		setTask_name(__taskStatus.getTask_name());
		setTask_type(__taskStatus.getTask_type());
		setModification_time(__taskStatus.getModification_time());
		setStart_time(__taskStatus.getStart_time());
		setEnd_time(__taskStatus.getEnd_time());
		setNml_cnt(__taskStatus.getNml_cnt());
		setErr_cnt(__taskStatus.getErr_cnt());
		setStatus(__taskStatus.getStatus());
		setError_message(__taskStatus.getError_message());
		// These four assignments must come after setError_message, which zeroes the flag and
		// length. In the reverse order the source's active form would be lost and the copy would
		// fall back to the Clob.
		this.error_messageReader = __taskStatus.error_messageReader;
		this.error_messageString = __taskStatus.error_messageString;
		this.error_messageLength = __taskStatus.error_messageLength;
		this.error_messageFlag = __taskStatus.error_messageFlag;

	}

	@Override
	public String toString() {
		// Writes one "name : value" line per field. error_message prints the Clob object's own
		// toString, or null, rather than its text, and a String or Reader form does not appear.
		StringBuilder buffer = new StringBuilder();
		buffer.append("job_execution_id").append(" : ").append(job_execution_id).append("\n");
		buffer.append("task_seq").append(" : ").append(task_seq).append("\n");
		buffer.append("step_name").append(" : ").append(step_name).append("\n");
		buffer.append("task_name").append(" : ").append(task_name).append("\n");
		buffer.append("task_type").append(" : ").append(task_type).append("\n");
		buffer.append("modification_time").append(" : ").append(modification_time).append("\n");
		buffer.append("start_time").append(" : ").append(start_time).append("\n");
		buffer.append("end_time").append(" : ").append(end_time).append("\n");
		buffer.append("nml_cnt").append(" : ").append(nml_cnt).append("\n");
		buffer.append("err_cnt").append(" : ").append(err_cnt).append("\n");
		buffer.append("status").append(" : ").append(status).append("\n");
		buffer.append("error_message").append(" : ").append(error_message).append("\n");
		return buffer.toString();
	}

	//FieldProperty Info
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(12);

	static {
		// Arguments go to FieldPropertyFactory as written. The String fields share one numeric
		// code, the int fields another, and error_message a third.
		fieldPropertyMap.put("job_execution_id", FieldPropertyFactory.getFieldProperty("job_execution_id", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("task_seq", FieldPropertyFactory.getFieldProperty("task_seq", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("step_name", FieldPropertyFactory.getFieldProperty("step_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("task_name", FieldPropertyFactory.getFieldProperty("task_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("task_type", FieldPropertyFactory.getFieldProperty("task_type", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("modification_time", FieldPropertyFactory.getFieldProperty("modification_time", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("start_time", FieldPropertyFactory.getFieldProperty("start_time", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("end_time", FieldPropertyFactory.getFieldProperty("end_time", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("nml_cnt", FieldPropertyFactory.getFieldProperty("nml_cnt", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("err_cnt", FieldPropertyFactory.getFieldProperty("err_cnt", "", "", "", false, false, false, 130, 100, -1, null, null));
		fieldPropertyMap.put("status", FieldPropertyFactory.getFieldProperty("status", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("error_message", FieldPropertyFactory.getFieldProperty("error_message", "", "", "", false, false, false, 69, 100, -1, null, null));
	}

	/**
	 * Returns the shared static map itself, so a change made through it is seen by every instance
	 * and by getFieldPropertyMapByStatic.
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	static public Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {

		// A String switch compares names with equals, so a null fieldName throws
		// NullPointerException. An unknown name throws FieldNotFoundException.
		switch(fieldName){
		case "job_execution_id":
			return getJob_execution_id();
		case "task_seq":
			// The int fields come back boxed as Integer.
			return getTask_seq();
		case "step_name":
			return getStep_name();
		case "task_name":
			return getTask_name();
		case "task_type":
			return getTask_type();
		case "modification_time":
			return getModification_time();
		case "start_time":
			return getStart_time();
		case "end_time":
			return getEnd_time();
		case "nml_cnt":
			return getNml_cnt();
		case "err_cnt":
			return getErr_cnt();
		case "status":
			return getStatus();
		case "error_message":
			// Picks the form set last by its flag: 1 returns the stored String, 2 to 4 the stored
			// Reader, and 0 or any other value the Clob. For example, after
			// setError_messageString("x") this returns "x" even when a Clob is also present.
			if(this.error_messageFlag == 1) {
				return this.error_messageString;
			}else if(this.error_messageFlag == 2 
					|| this.error_messageFlag == 3 
					|| this.error_messageFlag == 4) {
				return this.error_messageReader;
			}else {
				return getError_message();
			}
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public byte getLobFlag(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "error_message":
			// error_message is the only LOB field, so any other name, even a valid one like
			// status, throws FieldNotFoundException.
			return this.error_messageFlag;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public long getLobLength(String fieldName) throws FieldNotFoundException {
		switch(fieldName){
		case "error_message":
			// The length is 0 for the Clob, String and no-length Reader forms. Only the two Reader
			// overloads that take a length store the caller's value.
			return this.error_messageLength;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch(fieldName){
		case "job_execution_id":
			// The String fields accept a null arg, which is stored as EMPTY_STRING. An arg of any
			// other type throws ClassCastException.
			setJob_execution_id((String)arg);
			break;
		case "task_seq":
			// The cast requires an Integer. A null arg gives 0 through the Integer overload, and a
			// String such as "5" throws ClassCastException instead of reaching the String
			// overload.
			setTask_seq((Integer)arg);
			break;
		case "step_name":
			setStep_name((String)arg);
			break;
		case "task_name":
			setTask_name((String)arg);
			break;
		case "task_type":
			setTask_type((String)arg);
			break;
		case "modification_time":
			setModification_time((String)arg);
			break;
		case "start_time":
			setStart_time((String)arg);
			break;
		case "end_time":
			setEnd_time((String)arg);
			break;
		case "nml_cnt":
			setNml_cnt((Integer)arg);
			break;
		case "err_cnt":
			setErr_cnt((Integer)arg);
			break;
		case "status":
			setStatus((String)arg);
			break;
		case "error_message":
			// A String goes to setError_messageString with flag 1. Anything else is cast to Clob,
			// so null clears the Clob and sets flag 0, and a Reader throws ClassCastException
			// because set has no Reader path.
			if(arg instanceof String) {
				setError_messageString((String)arg);
			}else {
				setError_message((Clob)arg);
			}
			break;
		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == this) {
			return true;
		}
		// instanceof also rejects null.
		if (!(obj instanceof TaskStatus)) {
			return false;
		}
		else {
			// Compares the twelve stored values only. Modified and invalidation flags and the
			// String or Reader forms of error_message are ignored, so two objects that differ only
			// there are equal.
			TaskStatus _TaskStatus = (TaskStatus)obj;
			if(job_execution_id == null) {
				if(_TaskStatus.getJob_execution_id() != null)
					return false;
			}else if(!job_execution_id.equals(_TaskStatus.getJob_execution_id()))
				return false;
			if(task_seq != _TaskStatus.getTask_seq())
				return false;
			if(step_name == null) {
				if(_TaskStatus.getStep_name() != null)
					return false;
			}else if(!step_name.equals(_TaskStatus.getStep_name()))
				return false;
			if(task_name == null) {
				if(_TaskStatus.getTask_name() != null)
					return false;
			}else if(!task_name.equals(_TaskStatus.getTask_name()))
				return false;
			if(task_type == null) {
				if(_TaskStatus.getTask_type() != null)
					return false;
			}else if(!task_type.equals(_TaskStatus.getTask_type()))
				return false;
			if(modification_time == null) {
				if(_TaskStatus.getModification_time() != null)
					return false;
			}else if(!modification_time.equals(_TaskStatus.getModification_time()))
				return false;
			if(start_time == null) {
				if(_TaskStatus.getStart_time() != null)
					return false;
			}else if(!start_time.equals(_TaskStatus.getStart_time()))
				return false;
			if(end_time == null) {
				if(_TaskStatus.getEnd_time() != null)
					return false;
			}else if(!end_time.equals(_TaskStatus.getEnd_time()))
				return false;
			if(nml_cnt != _TaskStatus.getNml_cnt())
				return false;
			if(err_cnt != _TaskStatus.getErr_cnt())
				return false;
			if(status == null) {
				if(_TaskStatus.getStatus() != null)
					return false;
			}else if(!status.equals(_TaskStatus.getStatus()))
				return false;
			// Clobs are compared with Clob.equals on the objects, not by reading their text.
			if(error_message == null) {
				if(_TaskStatus.getError_message() != null)
					return false;
			}else if(!error_message.equals(_TaskStatus.getError_message()))
				return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Folds in the same twelve values that equals compares, so equal objects hash alike,
		// multiplying by 31 at each step in wrapping int arithmetic. For example, with
		// job_execution_id hash h and task_seq 2, the running value after two terms is 31*(31 + h)
		// + 2.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((job_execution_id == null) ? 0 : job_execution_id.hashCode());
		result = prime * result + task_seq;
		result = prime * result + ((step_name == null) ? 0 : step_name.hashCode());
		result = prime * result + ((task_name == null) ? 0 : task_name.hashCode());
		result = prime * result + ((task_type == null) ? 0 : task_type.hashCode());
		result = prime * result + ((modification_time == null) ? 0 : modification_time.hashCode());
		result = prime * result + ((start_time == null) ? 0 : start_time.hashCode());
		result = prime * result + ((end_time == null) ? 0 : end_time.hashCode());
		result = prime * result + nml_cnt;
		result = prime * result + err_cnt;
		result = prime * result + ((status == null) ? 0 : status.hashCode());
		result = prime * result + ((error_message == null) ? 0 : error_message.hashCode());
		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Performs only default field serialization. Every non-transient field is written, so the
		// Clob and Reader references must themselves be serializable or the write throws
		// NotSerializableException.
		stream.defaultWriteObject();
	}
}
