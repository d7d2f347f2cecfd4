package com.renmeno.proobject.devserver.dto;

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
 * Each field carries its own modified and invalidation flags, and isModified covers the whole DTO.
 * Setters set the flags, and the clear/unModified methods reset them.
 */
@DataObject
public class RscInfoServiceDTO extends CommDTO {

	private static final String DTO_LOGICAL_NAME = "RscInfoServiceDTO";
	private static final long serialVersionUID = 1L;

	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * DTO 필드 전체 수정 여부
	 */
	private boolean isModified = false;

	// ================ RscInfoDTOArray ================
	private List<RscInfoDTO> RscInfoDTOArray = new ArrayList<RscInfoDTO>(1000);

	/**
	 * 
	 * <p>
	 * <b>{@literal RscInfoDTO Object 객체배열}</b>
	 * </p>
	 * 
	 * <p>
	 * maxsize : 1000
	 * </p>
	 * 
	 */
	public List<RscInfoDTO> getRscInfoDTOArrayList() {
		// Returns the live list. Changes made through it set no modified flags, and the JSON
		// unmarshaller relies on this when it appends elements.
		return RscInfoDTOArray;
	}

	/**
	 * 무효화 값
	 */

	private boolean RscInfoDTOArray_invalidation = false;

	/**
	 * 무효화할 필드 셋팅
	 * 
	 * @param invalidation
	 */
	public void setInvalidationRscInfoDTOArray(boolean invalidation) {
		RscInfoDTOArray_invalidation = invalidation;
	}

	/**
	 * {@literal Invalidation} 값이 설정 됬는지 여부 값 리턴
	 * 
	 * @return {@literal Invalidation} 값 유무
	 */
	public boolean isInvalidationRscInfoDTOArray() {
		return RscInfoDTOArray_invalidation;
	}

	/**
	 * RscInfoDTOArray 필드 수정 여부 값
	 */

	private boolean RscInfoDTOArray_modified = false;

	/**
	 * <b> RscInfoDTOArray 수정여부 값</b>
	 * 
	 * <p>
	 * 배열 필드 또는 배열 요소의 변경을 확인하는 메소드
	 */
	public boolean isModifiedRscInfoDTOArray() {
		// Also returns true when any element reports itself modified, even if this field's own
		// flag is false.
		if (RscInfoDTOArray_modified == true) {
			return true;
		}
		for (int index = 0; index < sizeRscInfoDTOArray(); index++) {
			if (getRscInfoDTOArray(index).isModified() == true) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 필드의 수정 여부를 초기화하는 메소드
	 */
	public void unModifiedRscInfoDTOArray() {
		// Resets only this field's flag. Modified elements still make isModifiedRscInfoDTOArray
		// return true.
		RscInfoDTOArray_modified = false;

	}

	/**
	 * 배열을 비우고 배열 필드의 수정 여부를 초기화
	 */
	public void clearRscInfoDTOArray() {
		RscInfoDTOArray.clear();
		// Emptying the list is not recorded as a change, and isModified is left as it was.
		RscInfoDTOArray_modified = false;

	}

	/**
	 * 배열의 최소 용량 지정
	 * 
	 * <p>
	 * RscInfoDTOArray.ensureCapacityRscInfoDTOArray(100)
	 * 
	 * @param minCapacity 최소 용량
	 */
	public void ensureCapacityRscInfoDTOArray(int minCapacity) {
		((ArrayList<RscInfoDTO>) RscInfoDTOArray).ensureCapacity(minCapacity);
	}

	/**
	 * 배열의 사이즈를 지정하면 해당 사이즈까지 객체를 생성함
	 * 
	 * <p>
	 * 사용법 예제 및 설명<br>
	 * proDTO.createRscInfoDTOArray(1000)<br>
	 * 사이즈 1000를 지정하면 0~999까지 객체 생성
	 * </p>
	 * 
	 * @param _size 사용하고자 할 배열 사이즈
	 */
	public void createRscInfoDTOArray(int _size) {
		((ArrayList<RscInfoDTO>) RscInfoDTOArray).ensureCapacity(_size);
		// Only grows the list. For example, size 3 and _size 5 adds new elements at 3 and 4. A
		// _size at or below the current size does nothing and leaves the flag unchanged.
		for (int i = RscInfoDTOArray.size(); i < _size; i++) {
			RscInfoDTOArray.add(new RscInfoDTO());
			RscInfoDTOArray_modified = true;
		}

	}

	/**
	 * 지정한 인덱스까지 배열을 새 객체로 채움.
	 * 
	 * @param _index
	 */
	public RscInfoServiceDTO fillRscInfoDTOArray(int _index) {
		ensureCapacityRscInfoDTOArray(_index + 1);
		// Fills up to and including _index. For example, size 2 and _index 4 adds elements at 2, 3
		// and 4, giving size 5.
		for (int i = sizeRscInfoDTOArray(); i < _index + 1; i++) {
			RscInfoDTOArray.add(i, new RscInfoDTO());
			RscInfoDTOArray_modified = true;
		}
		return this;
	}

	/**
	 * 배열필드의 크기반환
	 */
	public int sizeRscInfoDTOArray() {
		return RscInfoDTOArray.size();
	}

	/**
	 * RscInfoDTO 객체 목록을 배열로 반환
	 */
	public RscInfoDTO[] getRscInfoDTOArray() {
		// The array is presized, so it is filled with the current element references. Later list
		// changes do not affect it.
		RscInfoDTO[] _RscInfoDTOArray = new RscInfoDTO[RscInfoDTOArray.size()];
		return RscInfoDTOArray.toArray(_RscInfoDTOArray);
	}

	/**
	 * RscInfoDTO 객체 인덱스 값 반환
	 * 
	 * @param _index 원하는 인덱스를 지정
	 * @return RscInfoDTO
	 */
	public RscInfoDTO getRscInfoDTOArray(int _index) {
		return RscInfoDTOArray.get(_index);
	}

	/**
	 * 객체배열에 값 넣기
	 * 
	 * <p>
	 * 기존 값을 지우고 null 요소는 새 객체로 채움
	 * </p>
	 * 
	 * @param RscInfoDTOArray 원하는 객체배열
	 */
	public void setRscInfoDTOArray(List<RscInfoDTO> RscInfoDTOArray) {
		// The list is cleared before the null check, so null leaves it empty without touching any
		// flag.
		if(RscInfoDTOArray == this.RscInfoDTOArray){ RscInfoDTOArray = new ArrayList<>(RscInfoDTOArray); }
		this.RscInfoDTOArray.clear();
		if (RscInfoDTOArray == null) {
			return;
		}
		int n = RscInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			// Null entries become fresh RscInfoDTO objects, so the setters never store null.
			// Non-null elements are shared with the caller.
			if (RscInfoDTOArray.get(i) == null) {
				this.RscInfoDTOArray.add(new RscInfoDTO());
			} else {
				this.RscInfoDTOArray.add(RscInfoDTOArray.get(i));
			}
		}
		RscInfoDTOArray_modified = true;
		isModified = true;
	}

	/**
	 * 객체배열에 값 넣기
	 * 
	 * @param RscInfoDTOArray - 원하는 객체배열
	 */
	public void setRscInfoDTOArray(RscInfoDTO[] RscInfoDTOArray) {
		this.RscInfoDTOArray.clear();
		if (RscInfoDTOArray == null) {
			return;
		}
		((ArrayList<RscInfoDTO>) this.RscInfoDTOArray).ensureCapacity(RscInfoDTOArray.length);
		int n = RscInfoDTOArray.length;
		for (int i = 0; i < n; i++) {
			if (RscInfoDTOArray[i] == null) {
				this.RscInfoDTOArray.add(new RscInfoDTO());
			} else {
				this.RscInfoDTOArray.add(RscInfoDTOArray[i]);
			}
		}
		RscInfoDTOArray_modified = true;
		isModified = true;
	}

	/**
	 * 인덱스별 객체 값을 넣기
	 * 
	 * @param _index           - 원하는 인덱스
	 * @param RscInfoDTOArray - 해당 RscInfoDTOArray객체
	 */
	public void setRscInfoDTOArray(int _index, RscInfoDTO RscInfoDTOArray) {
		if (RscInfoDTOArray == null) {
			// Replaces an existing slot. _index must be within 0..size-1.
			this.RscInfoDTOArray.set(_index, new RscInfoDTO());
		} else {

			this.RscInfoDTOArray.set(_index, RscInfoDTOArray);
		}
		RscInfoDTOArray_modified = true;
		isModified = true;
	}

	/**
	 * 
	 * 인덱스별 객체 값을 넣기
	 * 
	 * @param _index           - 원하는 인덱스
	 * @param RscInfoDTOArray - 해당 RscInfoDTOArray객체
	 */
	public void addRscInfoDTOArray(int _index, RscInfoDTO RscInfoDTOArray) {
		if (RscInfoDTOArray == null) {
			// Inserts and shifts later elements up. _index may range from 0 to size.
			this.RscInfoDTOArray.add(_index, new RscInfoDTO());
		} else {
			this.RscInfoDTOArray.add(_index, RscInfoDTOArray);
		}
		RscInfoDTOArray_modified = true;
		isModified = true;

	}

	/**
	 * 
	 * 객체배열에 값 넣기
	 * 
	 * @param RscInfoDTOArray - 해당 RscInfoDTOArray객체
	 */
	public void addRscInfoDTOArray(RscInfoDTO RscInfoDTOArray) {
		if (RscInfoDTOArray == null) {
			this.RscInfoDTOArray.add(new RscInfoDTO());
		} else {
			this.RscInfoDTOArray.add(RscInfoDTOArray);
		}
		RscInfoDTOArray_modified = true;
		isModified = true;

	}

	public RscInfoDTO removeRscInfoDTOArray(int _index) {
		// The flags are set before remove, so an out-of-range index still marks the DTO modified
		// before the exception is thrown.
		RscInfoDTOArray_modified = true;
		isModified = true;
		return RscInfoDTOArray.remove(_index);

	}

	/**
	 * applicationName
	 */
	private String applicationName = EMPTY_STRING;

	/**
	 * nullable 속성값 여부
	 */
	private boolean applicationName_nullable = false;

	/**
	 * Property에서 설정한 값
	 */
	public boolean isNullableApplicationName() {
		return applicationName_nullable;
	}

	/**
	 * 무효화 값
	 */

	private boolean applicationName_invalidation = false;

	/**
	 * 무효화할 필드 셋팅
	 * 
	 * @param invalidation
	 */
	public void setInvalidationApplicationName(boolean invalidation) {
		applicationName_invalidation = invalidation;
	}

	/**
	 * Invalidation 값이 설정 됬는지 여부 값 리턴
	 * 
	 * @return Invalidation 값 유무
	 */
	public boolean isInvalidationApplicationName() {
		return applicationName_invalidation;
	}

	/**
	 * applicationName 필드 수정 여부 값
	 */

	private boolean applicationName_modified = false;

	public boolean isModifiedApplicationName() {
		return applicationName_modified;
	}

	/**
	 * 필드의 수정 여부를 초기화하는 메소드
	 */
	public void unModifiedApplicationName() {
		applicationName_modified = false;

	}

	public String getApplicationName() {

		return applicationName;

	}

	public String getNvlApplicationName() {

		// The setter stores EMPTY_STRING for null, so values set here come back exactly as from
		// getApplicationName.
		if (getApplicationName() == null) {
			return EMPTY_STRING;
		}
		return getApplicationName();
	}

	public void setApplicationName(String applicationName) {

		// Null is stored as EMPTY_STRING. The flags are set even if the value is unchanged.
		if (applicationName == null) {
			this.applicationName = EMPTY_STRING;

		} else {
			this.applicationName = applicationName;
		}
		applicationName_modified = true;
		isModified = true;
	}

	/**
	 * 모든 필드의 수정 여부를 초기화
	 */
	public void clearAllIsModified() {

		// Element flags and invalidation flags are not reset.
		RscInfoDTOArray_modified = false;
		applicationName_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		// Reports only this field's own flag, not element-level changes.
		if (RscInfoDTOArray_modified == true)
			modifiedFields.add("RscInfoDTOArray"); // column
		if (applicationName_modified == true)
			modifiedFields.add("applicationName"); // column

		return modifiedFields;
	}

	/**
	 * DTO 수정 여부
	 */

	public boolean isModified() {
		return isModified;
	}

	/**
	 * DTO 복제
	 * 
	 * <p>
	 * DataObject inDTO = (DataObject) <br>
	 * curDTO.clone();
	 * </p>
	 */
	public Object clone() {
		RscInfoServiceDTO copyObj = new RscInfoServiceDTO();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject _rscInfoServiceDTO) {
		// Without this check, clearRscInfoDTOArray would empty the source before it is copied.
		if (this == _rscInfoServiceDTO)
			return;
		// Throws ClassCastException for any other DataObject type.
		RscInfoServiceDTO __rscInfoServiceDTO = (RscInfoServiceDTO) _rscInfoServiceDTO;
		super.clone(__rscInfoServiceDTO);
		this.clearRscInfoDTOArray();
		for (int index = 0; index < __rscInfoServiceDTO.sizeRscInfoDTOArray(); index++) {
			// Elements are cloned rather than shared. The add and set calls mark the copy
			// modified, so applicationName_modified is always true on a clone.
			this.addRscInfoDTOArray(index, (RscInfoDTO) __rscInfoServiceDTO.getRscInfoDTOArray(index).clone());
		}
		this.setApplicationName(__rscInfoServiceDTO.getApplicationName());

	}

	/**
	 * DTO의 필드 값 출력
	 */
	public String toString() {

		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("RscInfoDTOArray [");
		for (int index = 0; index < sizeRscInfoDTOArray(); index++) {
			buffer.append("(").append(index).append(") : ").append(getRscInfoDTOArray(index)).append(" ");

		}
		buffer.append("]").append("\n");
		buffer.append("applicationName : ").append(applicationName).append("\n");
		return buffer.toString();
	}

	/**
	 * 상속받은 DTO의 필드 리스트
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = CommDTO.getFieldPropertyMapByStatic();
	/**
	 * 현재 DTO의 필드 리스트
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(
			parentfieldPropertyMap.size() + 2);
	static {
		// Static initializers run in textual order, so the parent map is ready here. LinkedHashMap
		// keeps parent fields ahead of the two fields added below, and the capacity is the parent
		// size + 2.
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("RscInfoDTOArray", FieldPropertyFactory.getFieldProperty("RscInfoDTOArray", "", "", "",
				false, false, false, 2, -1, -1, "1000", "com.renmeno.proobject.devserver.dto.RscInfoDTO"));

		fieldPropertyMap.put("applicationName",
				FieldPropertyFactory.getFieldProperty("applicationName", "", "", "", false, false, false, 66, 1024, -1,
						(String) null, (String) null));

	}

	/**
	 * 필드 프로퍼티를 가져오는 메소드
	 * 
	 * @return 필드의 프로퍼티 값
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// The same static map is shared by all instances.
		return fieldPropertyMap;
	}

	/**
	 * 현재 DTO의 필드 프로퍼티를 정적으로 가져오는 메소드
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * 필드명에 해당하는 값을 반환하는 메소드
	 * 
	 * @param fieldName 필드명
	 * @return 필드에 해당되는 값
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName throws NullPointerException. Unknown names go to the parent class.
		switch (fieldName) {
		case "RscInfoDTOArray":
			return getRscInfoDTOArrayList();
		case "applicationName":
			return getApplicationName();
		default:
			return super.get(fieldName);
		}

	}

	/**
	 * 필드명에 해당하는 필드에 arg값을 set해주는 메소드
	 * 
	 * @param fieldName 필드명
	 * @param arg       필드에 설정할 값
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "RscInfoDTOArray":
			// An arg that is not a List throws ClassCastException. Element types are not checked
			// here.
			setRscInfoDTOArray((List<RscInfoDTO>) arg);
			break;
		case "applicationName":
			setApplicationName((String) arg);
			break;
		default:
			super.set(fieldName, arg);
		}
	}

	/**
	 * DTO 비교 체크( equals )
	 * 
	 * @param obj 비교하고자 하는 대상
	 * @return equals 비교
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof RscInfoServiceDTO))
			return false;
		if (!super.equals(obj))
			return false;
		RscInfoServiceDTO _RscInfoServiceDTO = (RscInfoServiceDTO) obj;
		// Elements are compared in order. The modified and invalidation flags take no part in
		// equality.
		if (this.RscInfoDTOArray.size() != _RscInfoServiceDTO.sizeRscInfoDTOArray())
			return false;
		int n = this.RscInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			if (!getRscInfoDTOArray(i).equals(_RscInfoServiceDTO.getRscInfoDTOArray(i)))
				return false;
		}
		if (this.applicationName == null) {
			if (_RscInfoServiceDTO.getApplicationName() != null)
				return false;
		} else if (!this.applicationName.equals(_RscInfoServiceDTO.getApplicationName()))
			return false;

		return true;
	}

	/**
	 * 객체 해시코드 생성( hashCode )
	 * 
	 * @return 생성된 객체 해시코드 값
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Mixes the parent hash, each element in order, then the name. For example, with parent
		// hash s, an empty list and an empty name, the result is 961 + 31*s.
		result = prime * result + super.hashCode();
		int n = this.RscInfoDTOArray.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getRscInfoDTOArray(i).hashCode();
		}
		result = prime * result + ((this.applicationName == null) ? 0 : this.applicationName.hashCode());

		return result;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// The flag fields are not transient, so they are serialized along with the values.
		stream.defaultWriteObject();
	}

}
