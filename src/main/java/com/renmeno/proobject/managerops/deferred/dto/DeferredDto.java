/*
 * Holds fifteen values (guid, euid, seq, svc, status, type, retry_cnt, input_time, modify_time,
 * data_1 to data_5 and err_msg) on top of the state inherited from ProManagerCommDto, and tracks
 * which of them were written since the last reset. Each value setter stores its argument, turning
 * null into EMPTY_STRING (or 0 for the count), then raises a per-field modified flag and an
 * object-wide isModified flag; isModified, getIsModifiedField and clearAllIsModified read or lower
 * those flags. Name-based access goes through get and set, which switch on the field name and pass
 * unknown names to the parent. A static LinkedHashMap, built once from the parent's map plus one
 * FieldProperty per own value, gives each field a type code and length. Equality, hashing,
 * printing and copying handle the parent's part first and then the fifteen values, while the
 * transient flags stay out of equality, hashing and serialization.
 */
package com.renmeno.proobject.managerops.deferred.dto;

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

@DataObject
public class DeferredDto extends ProManagerCommDto {

	private static final String DTO_LOGICAL_NAME = "DeferredDto";

	/**
	 * Returns the same constant for every instance, independent of any field value.
	 */
	@Override
	public String getDtoLogicalName() {

		return DeferredDto.DTO_LOGICAL_NAME;
	}

	/**
	 * Changing this number makes streams written under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private final static long serialVersionUID = 1;

	/**
	 * Object-wide dirty flag: every value setter raises it, clearAllIsModified lowers it, and
	 * isModified() ORs it with the parent's answer; being transient, it reads false after
	 * deserialization.
	 */
	private transient boolean isModified = false;

	/**
	 * Parent construction runs first, then the field initializers put EMPTY_STRING in every String
	 * value, leave retry_cnt at 0 and every flag false, so a new object reports no modified fields
	 * of its own.
	 */
	public DeferredDto() {

		super();
	}

	/**
	 * Every one of the fifteen values repeats this layout: the stored value, a transient nullable
	 * flag with only a getter, a transient invalidation flag with its own setter and getter, and a
	 * transient modified flag raised by the value setter.
	 */
	private String guid = EMPTY_STRING;

	private transient boolean guid_nullable = false;

	public boolean isNullableGuid() {
		return this.guid_nullable;
	}

	/**
	 * setGuid and clearAllIsModified leave this flag alone and equals and hashCode ignore it, so
	 * only setInvalidationGuid changes it; being transient, it reads false after deserialization.
	 */
	private transient boolean guid_invalidation = false;

	public void setInvalidationGuid(boolean invalidation) {
		this.guid_invalidation = invalidation;
	}

	public boolean isInvalidationGuid() {
		return this.guid_invalidation;
	}

	/**
	 * setGuid raises this even when the new value equals the old one, so it marks a write rather
	 * than a change; unModifiedGuid or clearAllIsModified lower it.
	 */
	private transient boolean guid_modified = false;

	public boolean isModifiedGuid() {
		return this.guid_modified;
	}

	/**
	 * Lowers only this field's flag; the object-wide isModified stays true, so isModified() keeps
	 * answering true even after every per-field flag has been lowered this way.
	 */
	public void unModifiedGuid() {
		this.guid_modified = false;
	}

	public String getGuid() {
		return this.guid;
	}

	/**
	 * Falls back to EMPTY_STRING when the stored value is null; since the initializer and setGuid
	 * never store null themselves, this normally returns the same as getGuid.
	 */
	public String getNvlGuid() {
		return this.getGuid() == null ? EMPTY_STRING : this.getGuid();
	}

	/**
	 * A null argument is stored as EMPTY_STRING, and the flags are raised after the value in both
	 * branches, so setGuid(null) still counts as a modification and shows up in
	 * getIsModifiedField.
	 */
	public void setGuid(String guid) {
		if (guid == null)
			this.guid = EMPTY_STRING;
		else
			this.guid = guid;
		this.guid_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid; its field map entry also gives length 50.
	 */
	private String euid = EMPTY_STRING;

	private transient boolean euid_nullable = false;

	public boolean isNullableEuid() {
		return this.euid_nullable;
	}

	private transient boolean euid_invalidation = false;

	public void setInvalidationEuid(boolean invalidation) {
		this.euid_invalidation = invalidation;
	}

	public boolean isInvalidationEuid() {
		return this.euid_invalidation;
	}

	private transient boolean euid_modified = false;

	public boolean isModifiedEuid() {
		return this.euid_modified;
	}

	public void unModifiedEuid() {
		this.euid_modified = false;
	}

	public String getEuid() {
		return this.euid;
	}

	public String getNvlEuid() {
		return this.getEuid() == null ? EMPTY_STRING : this.getEuid();
	}

	/**
	 * Same null handling and flag raising as setGuid.
	 */
	public void setEuid(String euid) {
		if (euid == null)
			this.euid = EMPTY_STRING;
		else
			this.euid = euid;
		this.euid_modified = true;
		this.isModified = true;
	}

	/**
	 * Held as a String, not a number; its field map entry has the shortest length here, 10.
	 */
	private String seq = EMPTY_STRING;

	private transient boolean seq_nullable = false;

	public boolean isNullableSeq() {
		return this.seq_nullable;
	}

	private transient boolean seq_invalidation = false;

	public void setInvalidationSeq(boolean invalidation) {
		this.seq_invalidation = invalidation;
	}

	public boolean isInvalidationSeq() {
		return this.seq_invalidation;
	}

	private transient boolean seq_modified = false;

	public boolean isModifiedSeq() {
		return this.seq_modified;
	}

	public void unModifiedSeq() {
		this.seq_modified = false;
	}

	public String getSeq() {
		return this.seq;
	}

	public String getNvlSeq() {
		return this.getSeq() == null ? EMPTY_STRING : this.getSeq();
	}

	public void setSeq(String seq) {
		if (seq == null)
			this.seq = EMPTY_STRING;
		else
			this.seq = seq;
		this.seq_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid, with length 50 in the field map.
	 */
	private String svc = EMPTY_STRING;

	private transient boolean svc_nullable = false;

	public boolean isNullableSvc() {
		return this.svc_nullable;
	}

	private transient boolean svc_invalidation = false;

	public void setInvalidationSvc(boolean invalidation) {
		this.svc_invalidation = invalidation;
	}

	public boolean isInvalidationSvc() {
		return this.svc_invalidation;
	}

	private transient boolean svc_modified = false;

	public boolean isModifiedSvc() {
		return this.svc_modified;
	}

	public void unModifiedSvc() {
		this.svc_modified = false;
	}

	public String getSvc() {
		return this.svc;
	}

	public String getNvlSvc() {
		return this.getSvc() == null ? EMPTY_STRING : this.getSvc();
	}

	public void setSvc(String svc) {
		if (svc == null)
			this.svc = EMPTY_STRING;
		else
			this.svc = svc;
		this.svc_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid, with length 50 in the field map.
	 */
	private String status = EMPTY_STRING;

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
		return this.status;
	}

	public String getNvlStatus() {
		return this.getStatus() == null ? EMPTY_STRING : this.getStatus();
	}

	public void setStatus(String status) {
		if (status == null)
			this.status = EMPTY_STRING;
		else
			this.status = status;
		this.status_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid, with length 50 in the field map.
	 */
	private String type = EMPTY_STRING;

	private transient boolean type_nullable = false;

	public boolean isNullableType() {
		return this.type_nullable;
	}

	private transient boolean type_invalidation = false;

	public void setInvalidationType(boolean invalidation) {
		this.type_invalidation = invalidation;
	}

	public boolean isInvalidationType() {
		return this.type_invalidation;
	}

	private transient boolean type_modified = false;

	public boolean isModifiedType() {
		return this.type_modified;
	}

	public void unModifiedType() {
		this.type_modified = false;
	}

	public String getType() {
		return this.type;
	}

	public String getNvlType() {
		return this.getType() == null ? EMPTY_STRING : this.getType();
	}

	public void setType(String type) {
		if (type == null)
			this.type = EMPTY_STRING;
		else
			this.type = type;
		this.type_modified = true;
		this.isModified = true;
	}

	/**
	 * The only int value: it has no getNvl accessor and no null state, starts at 0, and has three
	 * setter overloads that each reduce their input to an int before raising the flags.
	 */
	private int retry_cnt;

	private transient boolean retry_cnt_nullable = false;

	public boolean isNullableRetry_cnt() {
		return this.retry_cnt_nullable;
	}

	private transient boolean retry_cnt_invalidation = false;

	public void setInvalidationRetry_cnt(boolean invalidation) {
		this.retry_cnt_invalidation = invalidation;
	}

	public boolean isInvalidationRetry_cnt() {
		return this.retry_cnt_invalidation;
	}

	private transient boolean retry_cnt_modified = false;

	public boolean isModifiedRetry_cnt() {
		return this.retry_cnt_modified;
	}

	public void unModifiedRetry_cnt() {
		this.retry_cnt_modified = false;
	}

	public int getRetry_cnt() {
		return this.retry_cnt;
	}

	public void setRetry_cnt(int retry_cnt) {
		this.retry_cnt = retry_cnt;
		this.retry_cnt_modified = true;
		this.isModified = true;
	}

	/**
	 * set(String, Object) lands here because it casts to Integer; a null Integer becomes 0 instead
	 * of failing on unboxing.
	 */
	public void setRetry_cnt(Integer retry_cnt) {
		if (retry_cnt == null)
			this.retry_cnt = 0;
		else
			this.retry_cnt = retry_cnt.intValue();
		this.retry_cnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Null and empty text both give 0; any other text goes to Integer.parseInt, so "7" stores 7
	 * while " 7" or "7.0" throws NumberFormatException before any flag is raised, leaving the
	 * object unchanged.
	 */
	public void setRetry_cnt(String retry_cnt) {
		if (retry_cnt == null || retry_cnt.length() == 0)
			this.retry_cnt = 0;
		else
			this.retry_cnt = Integer.parseInt(retry_cnt);
		this.retry_cnt_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid; its field map entry gives length 14, as for modify_time.
	 */
	private String input_time = EMPTY_STRING;

	private transient boolean input_time_nullable = false;

	public boolean isNullableInput_time() {
		return this.input_time_nullable;
	}

	private transient boolean input_time_invalidation = false;

	public void setInvalidationInput_time(boolean invalidation) {
		this.input_time_invalidation = invalidation;
	}

	public boolean isInvalidationInput_time() {
		return this.input_time_invalidation;
	}

	private transient boolean input_time_modified = false;

	public boolean isModifiedInput_time() {
		return this.input_time_modified;
	}

	public void unModifiedInput_time() {
		this.input_time_modified = false;
	}

	public String getInput_time() {
		return this.input_time;
	}

	public String getNvlInput_time() {
		return this.getInput_time() == null ? EMPTY_STRING : this.getInput_time();
	}

	public void setInput_time(String input_time) {
		if (input_time == null)
			this.input_time = EMPTY_STRING;
		else
			this.input_time = input_time;
		this.input_time_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid, with length 14 in the field map.
	 */
	private String modify_time = EMPTY_STRING;

	private transient boolean modify_time_nullable = false;

	public boolean isNullableModify_time() {
		return this.modify_time_nullable;
	}

	private transient boolean modify_time_invalidation = false;

	public void setInvalidationModify_time(boolean invalidation) {
		this.modify_time_invalidation = invalidation;
	}

	public boolean isInvalidationModify_time() {
		return this.modify_time_invalidation;
	}

	private transient boolean modify_time_modified = false;

	public boolean isModifiedModify_time() {
		return this.modify_time_modified;
	}

	public void unModifiedModify_time() {
		this.modify_time_modified = false;
	}

	public String getModify_time() {
		return this.modify_time;
	}

	public String getNvlModify_time() {
		return this.getModify_time() == null ? EMPTY_STRING : this.getModify_time();
	}

	public void setModify_time(String modify_time) {
		if (modify_time == null)
			this.modify_time = EMPTY_STRING;
		else
			this.modify_time = modify_time;
		this.modify_time_modified = true;
		this.isModified = true;
	}

	/**
	 * First of five data slots that share the guid pattern and a field map length of 5000.
	 */
	private String data_1 = EMPTY_STRING;

	private transient boolean data_1_nullable = false;

	public boolean isNullableData_1() {
		return this.data_1_nullable;
	}

	private transient boolean data_1_invalidation = false;

	public void setInvalidationData_1(boolean invalidation) {
		this.data_1_invalidation = invalidation;
	}

	public boolean isInvalidationData_1() {
		return this.data_1_invalidation;
	}

	private transient boolean data_1_modified = false;

	public boolean isModifiedData_1() {
		return this.data_1_modified;
	}

	public void unModifiedData_1() {
		this.data_1_modified = false;
	}

	public String getData_1() {
		return this.data_1;
	}

	public String getNvlData_1() {
		return this.getData_1() == null ? EMPTY_STRING : this.getData_1();
	}

	public void setData_1(String data_1) {
		if (data_1 == null)
			this.data_1 = EMPTY_STRING;
		else
			this.data_1 = data_1;
		this.data_1_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern and length as data_1.
	 */
	private String data_2 = EMPTY_STRING;

	private transient boolean data_2_nullable = false;

	public boolean isNullableData_2() {
		return this.data_2_nullable;
	}

	private transient boolean data_2_invalidation = false;

	public void setInvalidationData_2(boolean invalidation) {
		this.data_2_invalidation = invalidation;
	}

	public boolean isInvalidationData_2() {
		return this.data_2_invalidation;
	}

	private transient boolean data_2_modified = false;

	public boolean isModifiedData_2() {
		return this.data_2_modified;
	}

	public void unModifiedData_2() {
		this.data_2_modified = false;
	}

	public String getData_2() {
		return this.data_2;
	}

	public String getNvlData_2() {
		return this.getData_2() == null ? EMPTY_STRING : this.getData_2();
	}

	public void setData_2(String data_2) {
		if (data_2 == null)
			this.data_2 = EMPTY_STRING;
		else
			this.data_2 = data_2;
		this.data_2_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern and length as data_1.
	 */
	private String data_3 = EMPTY_STRING;

	private transient boolean data_3_nullable = false;

	public boolean isNullableData_3() {
		return this.data_3_nullable;
	}

	private transient boolean data_3_invalidation = false;

	public void setInvalidationData_3(boolean invalidation) {
		this.data_3_invalidation = invalidation;
	}

	public boolean isInvalidationData_3() {
		return this.data_3_invalidation;
	}

	private transient boolean data_3_modified = false;

	public boolean isModifiedData_3() {
		return this.data_3_modified;
	}

	public void unModifiedData_3() {
		this.data_3_modified = false;
	}

	public String getData_3() {
		return this.data_3;
	}

	public String getNvlData_3() {
		return this.getData_3() == null ? EMPTY_STRING : this.getData_3();
	}

	public void setData_3(String data_3) {
		if (data_3 == null)
			this.data_3 = EMPTY_STRING;
		else
			this.data_3 = data_3;
		this.data_3_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern and length as data_1.
	 */
	private String data_4 = EMPTY_STRING;

	private transient boolean data_4_nullable = false;

	public boolean isNullableData_4() {
		return this.data_4_nullable;
	}

	private transient boolean data_4_invalidation = false;

	public void setInvalidationData_4(boolean invalidation) {
		this.data_4_invalidation = invalidation;
	}

	public boolean isInvalidationData_4() {
		return this.data_4_invalidation;
	}

	private transient boolean data_4_modified = false;

	public boolean isModifiedData_4() {
		return this.data_4_modified;
	}

	public void unModifiedData_4() {
		this.data_4_modified = false;
	}

	public String getData_4() {
		return this.data_4;
	}

	public String getNvlData_4() {
		return this.getData_4() == null ? EMPTY_STRING : this.getData_4();
	}

	public void setData_4(String data_4) {
		if (data_4 == null)
			this.data_4 = EMPTY_STRING;
		else
			this.data_4 = data_4;
		this.data_4_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern and length as data_1.
	 */
	private String data_5 = EMPTY_STRING;

	private transient boolean data_5_nullable = false;

	public boolean isNullableData_5() {
		return this.data_5_nullable;
	}

	private transient boolean data_5_invalidation = false;

	public void setInvalidationData_5(boolean invalidation) {
		this.data_5_invalidation = invalidation;
	}

	public boolean isInvalidationData_5() {
		return this.data_5_invalidation;
	}

	private transient boolean data_5_modified = false;

	public boolean isModifiedData_5() {
		return this.data_5_modified;
	}

	public void unModifiedData_5() {
		this.data_5_modified = false;
	}

	public String getData_5() {
		return this.data_5;
	}

	public String getNvlData_5() {
		return this.getData_5() == null ? EMPTY_STRING : this.getData_5();
	}

	public void setData_5(String data_5) {
		if (data_5 == null)
			this.data_5 = EMPTY_STRING;
		else
			this.data_5 = data_5;
		this.data_5_modified = true;
		this.isModified = true;
	}

	/**
	 * Same pattern as guid, with length 5000 like the data slots.
	 */
	private String err_msg = EMPTY_STRING;

	private transient boolean err_msg_nullable = false;

	public boolean isNullableErr_msg() {
		return this.err_msg_nullable;
	}

	private transient boolean err_msg_invalidation = false;

	public void setInvalidationErr_msg(boolean invalidation) {
		this.err_msg_invalidation = invalidation;
	}

	public boolean isInvalidationErr_msg() {
		return this.err_msg_invalidation;
	}

	private transient boolean err_msg_modified = false;

	public boolean isModifiedErr_msg() {
		return this.err_msg_modified;
	}

	public void unModifiedErr_msg() {
		this.err_msg_modified = false;
	}

	public String getErr_msg() {
		return this.err_msg;
	}

	public String getNvlErr_msg() {
		return this.getErr_msg() == null ? EMPTY_STRING : this.getErr_msg();
	}

	public void setErr_msg(String err_msg) {
		if (err_msg == null)
			this.err_msg = EMPTY_STRING;
		else
			this.err_msg = err_msg;
		this.err_msg_modified = true;
		this.isModified = true;
	}

	/**
	 * Resets the parent's flags first, then all fifteen per-field flags and the object-wide flag,
	 * so this class adds nothing to isModified() or getIsModifiedField() afterwards; stored values
	 * and invalidation flags are kept.
	 */
	public void clearAllIsModified() {

		super.clearAllIsModified();

		this.guid_modified = false;
		this.euid_modified = false;
		this.seq_modified = false;
		this.svc_modified = false;
		this.status_modified = false;
		this.type_modified = false;
		this.retry_cnt_modified = false;
		this.input_time_modified = false;
		this.modify_time_modified = false;
		this.data_1_modified = false;
		this.data_2_modified = false;
		this.data_3_modified = false;
		this.data_4_modified = false;
		this.data_5_modified = false;
		this.err_msg_modified = false;

		this.isModified = false;
	}

	/**
	 * 이 함수는 변경된 field 목록을 받고자 할때 사용한다.
	 * 
	 * @return 리턴값은 field name 목록을 반환한다.
	 */
	public List<String> getIsModifiedField() {

		// Parent names come first, then own names in declaration order; for example, after
		// setSeq("1") and then setErr_msg(null), the own part is ["seq", "err_msg"], with err_msg
		// listed because a null write still raises its flag.
		List<String> modifiedFields = new ArrayList();

		// A null list from the parent is skipped, so the result is never null, only possibly
		// empty.
		if (super.getIsModifiedField() != null)
			modifiedFields.addAll(super.getIsModifiedField());

		if (this.guid_modified) {
			modifiedFields.add("guid");
		}
		if (this.euid_modified) {
			modifiedFields.add("euid");
		}
		if (this.seq_modified) {
			modifiedFields.add("seq");
		}
		if (this.svc_modified) {
			modifiedFields.add("svc");
		}
		if (this.status_modified) {
			modifiedFields.add("status");
		}
		if (this.type_modified) {
			modifiedFields.add("type");
		}
		if (this.retry_cnt_modified) {
			modifiedFields.add("retry_cnt");
		}
		if (this.input_time_modified) {
			modifiedFields.add("input_time");
		}
		if (this.modify_time_modified) {
			modifiedFields.add("modify_time");
		}
		if (this.data_1_modified) {
			modifiedFields.add("data_1");
		}
		if (this.data_2_modified) {
			modifiedFields.add("data_2");
		}
		if (this.data_3_modified) {
			modifiedFields.add("data_3");
		}
		if (this.data_4_modified) {
			modifiedFields.add("data_4");
		}
		if (this.data_5_modified) {
			modifiedFields.add("data_5");
		}
		if (this.err_msg_modified) {
			modifiedFields.add("err_msg");
		}

		return modifiedFields;
	}

	/**
	 * True if the parent reports a change or any setter here ran since the last
	 * clearAllIsModified; the per-field unModified methods do not lower the flag read here.
	 */
	public boolean isModified() {

		if (super.isModified()) {
			return true;
		}

		return this.isModified;
	}

	/**
	 * 자신의 복사본을 생성.
	 */
	public Object clone() {

		// Builds a new object and fills it through clone(DataObject); because that path uses the
		// setters, the copy has every own modified flag and isModified raised, whatever the
		// source's flags were, and its invalidation flags stay false.
		DeferredDto copyObj = new DeferredDto();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * 주어진 객체의 값을 자신에게 복사.
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredDto) {

		// Copying onto itself returns at once; without this, every setter would rerun and mark all
		// fields of this object modified.
		if (this == _deferredDto)
			return;

		// The cast throws ClassCastException for any DataObject that is not a DeferredDto, before
		// anything is copied.
		DeferredDto __deferredDto = (DeferredDto) _deferredDto;

		// Parent state is copied before the fifteen own values.
		super.clone(__deferredDto);

		this.setGuid(__deferredDto.getGuid());
		this.setEuid(__deferredDto.getEuid());
		this.setSeq(__deferredDto.getSeq());
		this.setSvc(__deferredDto.getSvc());
		this.setStatus(__deferredDto.getStatus());
		this.setType(__deferredDto.getType());
		// getRetry_cnt returns an int, so the int overload runs and the count is copied without
		// any null or text handling.
		this.setRetry_cnt(__deferredDto.getRetry_cnt());
		this.setInput_time(__deferredDto.getInput_time());
		this.setModify_time(__deferredDto.getModify_time());
		this.setData_1(__deferredDto.getData_1());
		this.setData_2(__deferredDto.getData_2());
		this.setData_3(__deferredDto.getData_3());
		this.setData_4(__deferredDto.getData_4());
		this.setData_5(__deferredDto.getData_5());
		this.setErr_msg(__deferredDto.getErr_msg());
	}

	/**
	 * 객체 정보 플린팅 함수
	 */
	@Override
	public String toString() {

		// Output is the parent's text followed by one "name : value" line per own field, each
		// ending in a newline; no flags are printed.
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("guid : ").append(this.guid).append("\n");
		buffer.append("euid : ").append(this.euid).append("\n");
		buffer.append("seq : ").append(this.seq).append("\n");
		buffer.append("svc : ").append(this.svc).append("\n");
		buffer.append("status : ").append(this.status).append("\n");
		buffer.append("type : ").append(this.type).append("\n");
		buffer.append("retry_cnt : ").append(this.retry_cnt).append("\n");
		buffer.append("input_time : ").append(this.input_time).append("\n");
		buffer.append("modify_time : ").append(this.modify_time).append("\n");
		buffer.append("data_1 : ").append(this.data_1).append("\n");
		buffer.append("data_2 : ").append(this.data_2).append("\n");
		buffer.append("data_3 : ").append(this.data_3).append("\n");
		buffer.append("data_4 : ").append(this.data_4).append("\n");
		buffer.append("data_5 : ").append(this.data_5).append("\n");
		buffer.append("err_msg : ").append(this.err_msg).append("\n");

		return buffer.toString();
	}

	/**
	 * Must stay above the static block, because static initializers run in source order and the
	 * block reads this map through putAll.
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto
			.getFieldPropertyMapByStatic();
	/**
	 * Sized from the parent's entry count plus 15, one per own field; as a LinkedHashMap it
	 * iterates in insertion order, parent fields first and own fields in declaration order.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap(
			parentfieldPropertyMap.size() + 15);

	static {

		// Parent entries go in first; a later put with a key already taken from the parent would
		// replace that value but keep its original position in iteration.
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// Each entry sets physical and logical names equal to the key, a type code, a length and a
		// decimal of -1; guid shares type code 66 with every String field here and has length 50.
		fieldPropertyMap.put("guid",
				FieldProperty.builder().setPhysicalName("guid").setLogicalName("guid").setType(66).setLength(50)
						.setDecimal(-1).build());
		fieldPropertyMap.put("euid",
				FieldProperty.builder().setPhysicalName("euid").setLogicalName("euid").setType(66).setLength(50)
						.setDecimal(-1).build());
		fieldPropertyMap.put("seq",
				FieldProperty.builder().setPhysicalName("seq").setLogicalName("seq").setType(66).setLength(10)
						.setDecimal(-1).build());
		fieldPropertyMap.put("svc",
				FieldProperty.builder().setPhysicalName("svc").setLogicalName("svc").setType(66).setLength(50)
						.setDecimal(-1).build());
		fieldPropertyMap.put("status",
				FieldProperty.builder().setPhysicalName("status").setLogicalName("status").setType(66).setLength(50)
						.setDecimal(-1).build());
		fieldPropertyMap.put("type",
				FieldProperty.builder().setPhysicalName("type").setLogicalName("type").setType(66).setLength(50)
						.setDecimal(-1).build());
		// retry_cnt, the only int field, is also the only entry with type code 130; its length is
		// 50.
		fieldPropertyMap.put("retry_cnt",
				FieldProperty.builder().setPhysicalName("retry_cnt").setLogicalName("retry_cnt").setType(130)
						.setLength(50).setDecimal(-1).build());
		// input_time and modify_time both get length 14.
		fieldPropertyMap.put("input_time",
				FieldProperty.builder().setPhysicalName("input_time").setLogicalName("input_time").setType(66)
						.setLength(14).setDecimal(-1).build());
		fieldPropertyMap.put("modify_time",
				FieldProperty.builder().setPhysicalName("modify_time").setLogicalName("modify_time").setType(66)
						.setLength(14).setDecimal(-1).build());
		// data_1 to data_5 and err_msg all get length 5000, the largest here.
		fieldPropertyMap.put("data_1",
				FieldProperty.builder().setPhysicalName("data_1").setLogicalName("data_1").setType(66).setLength(5000)
						.setDecimal(-1).build());
		fieldPropertyMap.put("data_2",
				FieldProperty.builder().setPhysicalName("data_2").setLogicalName("data_2").setType(66).setLength(5000)
						.setDecimal(-1).build());
		fieldPropertyMap.put("data_3",
				FieldProperty.builder().setPhysicalName("data_3").setLogicalName("data_3").setType(66).setLength(5000)
						.setDecimal(-1).build());
		fieldPropertyMap.put("data_4",
				FieldProperty.builder().setPhysicalName("data_4").setLogicalName("data_4").setType(66).setLength(5000)
						.setDecimal(-1).build());
		fieldPropertyMap.put("data_5",
				FieldProperty.builder().setPhysicalName("data_5").setLogicalName("data_5").setType(66).setLength(5000)
						.setDecimal(-1).build());
		fieldPropertyMap.put("err_msg",
				FieldProperty.builder().setPhysicalName("err_msg").setLogicalName("err_msg").setType(66).setLength(5000)
						.setDecimal(-1).build());
	}

	/**
	 * Returns the shared static map itself rather than a copy, so a change made through one
	 * instance's map is seen by every instance and by getFieldPropertyMapByStatic.
	 */
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	/**
	 * Returns the same map without needing an instance, in the way the static field above reads
	 * the parent's map through ProManagerCommDto.getFieldPropertyMapByStatic().
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * Values come back boxed: retry_cnt as an Integer, all others as String; a name not listed
	 * goes to the parent's get, and a null fieldName makes the String switch throw
	 * NullPointerException.
	 */
	public Object get(String fieldName) throws FieldNotFoundException {

		switch (fieldName) {
		case "guid":
			return getGuid();
		case "euid":
			return getEuid();
		case "seq":
			return getSeq();
		case "svc":
			return getSvc();
		case "status":
			return getStatus();
		case "type":
			return getType();
		case "retry_cnt":
			return getRetry_cnt();
		case "input_time":
			return getInput_time();
		case "modify_time":
			return getModify_time();
		case "data_1":
			return getData_1();
		case "data_2":
			return getData_2();
		case "data_3":
			return getData_3();
		case "data_4":
			return getData_4();
		case "data_5":
			return getData_5();
		case "err_msg":
			return getErr_msg();
		default:
			return super.get(fieldName);
		}

	}

	/**
	 * Each case casts arg to the type its setter takes, so a wrong type, such as the String "3"
	 * for retry_cnt, throws ClassCastException instead of being converted; null passes the casts
	 * and is stored as EMPTY_STRING or 0.
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {

		switch (fieldName) {
		case "guid":
			setGuid((String) arg);
			break;
		case "euid":
			setEuid((String) arg);
			break;
		case "seq":
			setSeq((String) arg);
			break;
		case "svc":
			setSvc((String) arg);
			break;
		case "status":
			setStatus((String) arg);
			break;
		case "type":
			setType((String) arg);
			break;
		case "retry_cnt":
			// The Integer cast selects the Integer overload rather than the String one, so text
			// counts are never parsed on this path.
			setRetry_cnt((Integer) arg);
			break;
		case "input_time":
			setInput_time((String) arg);
			break;
		case "modify_time":
			setModify_time((String) arg);
			break;
		case "data_1":
			setData_1((String) arg);
			break;
		case "data_2":
			setData_2((String) arg);
			break;
		case "data_3":
			setData_3((String) arg);
			break;
		case "data_4":
			setData_4((String) arg);
			break;
		case "data_5":
			setData_5((String) arg);
			break;
		case "err_msg":
			setErr_msg((String) arg);
			break;
		default:
			super.set(fieldName, arg);
			break;
		}
	}

	/**
	 * Compares stored values only, ignoring every transient flag, so a copy made by clone() equals
	 * its source even though its modified flags differ.
	 */
	public boolean equals(Object obj) {

		if (this == obj)
			return true;

		if (obj == null) {
			return false;
		}

		// instanceof also admits subclass instances; the result then rests on super.equals and the
		// fifteen comparisons below.
		if (!(obj instanceof DeferredDto)) {

			return false;
		}

		// The parent's part must match before any own field is compared.
		if (!super.equals(obj))
			return false;

		DeferredDto _DeferredDto = (DeferredDto) obj;

		// Each String field uses the same null-safe test: a null here equals only a null from the
		// other object's getter, otherwise String.equals decides.
		if (this.guid == null) {
			if (_DeferredDto.getGuid() != null) {
				return false;
			}
		} else if (!this.guid.equals(_DeferredDto.getGuid())) {
			return false;
		}
		if (this.euid == null) {
			if (_DeferredDto.getEuid() != null) {
				return false;
			}
		} else if (!this.euid.equals(_DeferredDto.getEuid())) {
			return false;
		}
		if (this.seq == null) {
			if (_DeferredDto.getSeq() != null) {
				return false;
			}
		} else if (!this.seq.equals(_DeferredDto.getSeq())) {
			return false;
		}
		if (this.svc == null) {
			if (_DeferredDto.getSvc() != null) {
				return false;
			}
		} else if (!this.svc.equals(_DeferredDto.getSvc())) {
			return false;
		}
		if (this.status == null) {
			if (_DeferredDto.getStatus() != null) {
				return false;
			}
		} else if (!this.status.equals(_DeferredDto.getStatus())) {
			return false;
		}
		if (this.type == null) {
			if (_DeferredDto.getType() != null) {
				return false;
			}
		} else if (!this.type.equals(_DeferredDto.getType())) {
			return false;
		}
		// retry_cnt is a primitive, so it is compared directly with no null case.
		if (this.retry_cnt != _DeferredDto.getRetry_cnt()) {

			return false;
		}
		if (this.input_time == null) {
			if (_DeferredDto.getInput_time() != null) {
				return false;
			}
		} else if (!this.input_time.equals(_DeferredDto.getInput_time())) {
			return false;
		}
		if (this.modify_time == null) {
			if (_DeferredDto.getModify_time() != null) {
				return false;
			}
		} else if (!this.modify_time.equals(_DeferredDto.getModify_time())) {
			return false;
		}
		if (this.data_1 == null) {
			if (_DeferredDto.getData_1() != null) {
				return false;
			}
		} else if (!this.data_1.equals(_DeferredDto.getData_1())) {
			return false;
		}
		if (this.data_2 == null) {
			if (_DeferredDto.getData_2() != null) {
				return false;
			}
		} else if (!this.data_2.equals(_DeferredDto.getData_2())) {
			return false;
		}
		if (this.data_3 == null) {
			if (_DeferredDto.getData_3() != null) {
				return false;
			}
		} else if (!this.data_3.equals(_DeferredDto.getData_3())) {
			return false;
		}
		if (this.data_4 == null) {
			if (_DeferredDto.getData_4() != null) {
				return false;
			}
		} else if (!this.data_4.equals(_DeferredDto.getData_4())) {
			return false;
		}
		if (this.data_5 == null) {
			if (_DeferredDto.getData_5() != null) {
				return false;
			}
		} else if (!this.data_5.equals(_DeferredDto.getData_5())) {
			return false;
		}
		if (this.err_msg == null) {
			if (_DeferredDto.getErr_msg() != null) {
				return false;
			}
		} else if (!this.err_msg.equals(_DeferredDto.getErr_msg())) {
			return false;
		}
		return true;
	}

	/**
	 * Mixes the same values equals compares, parent hash first, so equal objects get equal hashes;
	 * each step computes result * 31 + part, wrapping on int overflow.
	 */
	public int hashCode() {

		int prime = 31;
		int result = 1;

		result = prime * result + (super.hashCode());

		result = prime * result + ((this.guid == null) ? 0 : this.guid.hashCode());
		result = prime * result + ((this.euid == null) ? 0 : this.euid.hashCode());
		result = prime * result + ((this.seq == null) ? 0 : this.seq.hashCode());
		result = prime * result + ((this.svc == null) ? 0 : this.svc.hashCode());
		result = prime * result + ((this.status == null) ? 0 : this.status.hashCode());
		result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
		// The count is added as its raw int; eight more steps follow, so counts 2 and 3 with
		// everything else equal give hashes that differ by 31^8, wrapped to 32 bits.
		result = prime * result + this.retry_cnt;
		result = prime * result + ((this.input_time == null) ? 0 : this.input_time.hashCode());
		result = prime * result + ((this.modify_time == null) ? 0 : this.modify_time.hashCode());
		result = prime * result + ((this.data_1 == null) ? 0 : this.data_1.hashCode());
		result = prime * result + ((this.data_2 == null) ? 0 : this.data_2.hashCode());
		result = prime * result + ((this.data_3 == null) ? 0 : this.data_3.hashCode());
		result = prime * result + ((this.data_4 == null) ? 0 : this.data_4.hashCode());
		result = prime * result + ((this.data_5 == null) ? 0 : this.data_5.hashCode());
		result = prime * result + ((this.err_msg == null) ? 0 : this.err_msg.hashCode());
		return result;
	}

	/**
	 * defaultWriteObject writes this class's non-transient fields, which are exactly the fifteen
	 * values; all flags here are transient, so a deserialized object reads every modified and
	 * invalidation flag as false.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {

		stream.defaultWriteObject();
	}
}
