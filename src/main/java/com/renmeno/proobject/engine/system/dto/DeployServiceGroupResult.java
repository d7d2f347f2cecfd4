package com.renmeno.proobject.engine.system.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.model.dataobject.BooleanArrayList;
import com.renmeno.proobject.model.dataobject.StringArrayList;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 *서비스 그룹 배포 결과
 */
@DataObject
public class DeployServiceGroupResult extends com.renmeno.proobject.model.dataobject.DataObject {
	@Override
	/**
	 * DeployServiceGroupResult DTO 클래스의 논리 이름을 리턴한다.
	 * 
	 * @return DeployServiceGroupResult DTO 클래스의 논리 이름
	 */
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * DeployServiceGroupResult DTO 클래스의 논리 이름
	 */
	private static final String DTO_LOGICAL_NAME = "DeployServiceGroupResult";

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 한 개 이상의 DeployServiceGroupResult 필드가 변경되었는지 설정하는 필드
	 */
	private transient boolean isModified = false;

	/**
	 * DeployServiceGroupResult의 count 필드
	 */
	private int count = 0;
	/**
	 * count 필드가 null을 지원하는지 여부
	 */
	private transient boolean count_nullable = false;

	/**
	 * count 필드가 null을 지원하는지 여부
	 * 
	 * @return count nullable 지원 여부
	 */
	public boolean isNullableCount() {
		return count_nullable;
	}

	/**
	 * count 필드의 무효화 여부
	 */
	private transient boolean count_invalidation = false;

	/**
	 * count 필드의 무효화 여부 설정
	 * 
	 * @param invalidation
	 *            설정할 invalidation 값
	 */
	public void setInvalidationCount(boolean invalidation) {
		count_invalidation = invalidation;
	}

	/**
	 * count 필드의 무효화 여부
	 * 
	 * @return count invalidation 값
	 */
	public boolean isInvalidationCount() {
		return count_invalidation;
	}

	/**
	 * count 필드 변경 여부
	 */
	private transient boolean count_modified = false;

	/**
	 * count 필드 변경 여부
	 * 
	 * @return count 필드 변경 여부
	 */
	public boolean isModifiedCount() {
		return count_modified;
	}

	/**
	 * count 필드 변경 여부를 false로 초기화한다. 값을 설정하면 변경 여부가 true로 설정된다.
	 */
	public void unModifiedCount() {
		// This clears only the count flag; isModified is left as it is.
		count_modified = false;
	}

	/**
	 * count의 값을 리턴한다.
	 * 
	 * @return count 값
	 */
	public int getCount() {
		return count;
	}

	/**
	 * count의 값을 설정한다.
	 * 
	 * @param count
	 *            설정할 count 값
	 */
	public void setCount(int count) {
		this.count = count;
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * count의 값을 설정한다.
	 * 
	 * @param count
	 *            설정할 count 값
	 */
	public void setCount(Integer count) {
		// A null Integer is stored as 0, and set("count", null) ends up here.
		if (count == null) {
			this.count = 0;
		} else {
			this.count = count;
		}
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * count의 값을 설정한다.
	 * 
	 * @param count
	 *            설정할 count 값
	 */
	public void setCount(String count) {
		// Null and "" give 0. Other text goes to Integer.parseInt, so "3 " throws
		// NumberFormatException and leaves count and the flags untouched.
		if (count == null || count.length() == 0) {
			this.count = 0;
		} else {
			this.count = Integer.parseInt(count);
		}
		this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * DeployServiceGroupResult의 success 필드
	 */
	private BooleanArrayList success = null;

	/**
	 * success 필드의 배열 값을 리턴한다.
	 * 
	 * @return success 필드의 배열 값
	 */
	public BooleanArrayList getSuccessList() {
		// This returns the list itself. It is null until a setter, an add method or
		// ensureCapacitySuccess creates it.
		return success;
	}

	/**
	 * success 필드가 null을 지원하는지 여부
	 */
	private transient boolean success_nullable = true;

	/**
	 * success 필드가 null을 지원하는지 여부
	 * 
	 * @return success nullable 지원 여부
	 */
	public boolean isNullableSuccess() {
		return success_nullable;
	}

	/**
	 * success 필드의 무효화 여부
	 */
	private transient boolean success_invalidation = false;

	/**
	 * success 필드의 무효화 여부 설정
	 * 
	 * @param invalidation
	 *            설정할 invalidation 값
	 */
	public void setInvalidationSuccess(boolean invalidation) {
		success_invalidation = invalidation;
	}

	/**
	 * success 필드의 무효화 여부
	 * 
	 * @return success invalidation 값
	 */
	public boolean isInvalidationSuccess() {
		return success_invalidation;
	}

	/**
	 * success 필드 변경 여부
	 */
	private transient boolean success_modified = false;

	/**
	 * success 필드 변경 여부
	 * 
	 * @return success 필드 변경 여부
	 */
	public boolean isModifiedSuccess() {
		return success_modified;
	}

	/**
	 * success 필드 변경 여부를 false로 초기화한다. 값을 설정하면 변경 여부가 true로 설정된다.
	 */
	public void unModifiedSuccess() {
		success_modified = false;
	}

	/**
	 * success의 배열 값을 모두 삭제한다.
	 */
	public void clearSuccess() {
		// The list instance is kept, so a null list stays null and a non-null list becomes empty.
		// Only success_modified is reset; isModified is left alone.
		if (this.success != null) {
			this.success.clear();
		}
		success_modified = false;
	}

	/**
	 * success의 배열 크기를 설정한다.
	 * 
	 * @param minCapacity
	 *            설정할 배열 크기
	 */
	public void ensureCapacitySuccess(int minCapacity) {
		// The list is created when absent, without marking the field modified.
		if (this.success == null) {
			this.success = new BooleanArrayList(minCapacity);
		} else {
			this.success.ensureCapacity(minCapacity);
		}
	}

	/**
	 * success 배열을 생성한다.
	 * 
	 * @param _size
	 *            생성할 배열 크기
	 */
	public void createSuccess(int _size) {
		// The list must already exist, for example through ensureCapacitySuccess. On a null list
		// this throws NullPointerException.
		this.success.create(_size);
		this.success_modified = true;
	}

	/**
	 * success 배열을 채운다.
	 * 
	 * @param _index
	 *            채울 크기
	 * @return 현재 인스턴스
	 */
	public DeployServiceGroupResult fillSuccess(int _index) {
		// 요청한 크기까지 배열을 확장시킨다.
		ensureCapacitySuccess(_index + 1);

		// 요청한 크기만큼 새로운 빈 값을 채워넣는다.
		for (int i = sizeSuccess(); i < _index + 1; i++) {
			// This pads from the current size up to _index inclusive. With size 1, fillSuccess(3)
			// adds false at 1, 2 and 3, giving size 4. If the size already exceeds _index, nothing
			// is added and the flag is not touched.
			this.success.add(i, false);
			this.success_modified = true;
		}
		return this;
	}

	/**
	 * success 배열의 크기를 리턴한다.
	 * 
	 * @return success 배열의 크기
	 */
	public int sizeSuccess() {
		if (this.success == null) {
			return 0;
		} else {
			return this.success.size();
		}
	}

	/**
	 * success 배열의 값을 리턴한다.
	 * 
	 * @return success 배열의 값
	 */
	public boolean[] getSuccess() {
		// This returns null rather than an empty array when the list has never been created.
		if (this.success == null) {
			return null;
		} else {
			return this.success.toArray();
		}
	}

	/**
	 * 지정한 인덱스의 success 배열 값을 리턴한다.
	 * 
	 * @param _index
	 *            지정한 인덱스
	 * @return 지정한 인덱스의 success 배열 값
	 */
	public boolean getSuccess(int _index) {
		// The list must exist; a null list throws NullPointerException here.
		return this.success.get(_index);
	}

	/**
	 * success 배열의 값을 설정한다.
	 * 
	 * @param success
	 *            설정할 배열 값
	 */
	public void setSuccess(boolean[] success) {
		if (success == null) {
			this.success = null;
		} else {
			if (this.success == null) {
				// A new list gets the current count as its initial capacity, so count 5 gives
				// capacity 5.
				this.success = new BooleanArrayList(count);
			}

			this.success.clear();
			this.success.addAll(success);
		}
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * 지정한 인덱스의 success 배열의 값을 설정한다.
	 * 
	 * @param _index
	 *            지정한 배열 인덱스
	 * @param success
	 *            설정할 배열 값
	 */
	public void setSuccess(int _index, boolean success) {
		this.success.set(_index, success);
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * success의 배열 값을 설정한다.
	 * 
	 * @param success
	 *            설정할 배열 값
	 */
	public void setSuccess(Boolean[] success) {
		if (success != null) {
			ensureCapacitySuccess(success.length);
			this.success.clear();

			for (int i = 0, n = success.length; i < n; i++) {
				if (success[i] == null) {
					this.success.add(false);
				} else {
					this.success.add(success[i].booleanValue());
				}
			}
		} else {
			this.success = null;
		}
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * 지정한 인덱스의 success 배열의 값을 설정한다.
	 * 
	 * @param _index
	 *            지정한 배열 인덱스
	 * @param success
	 *            설정할 배열 값
	 */
	public void setSuccess(int _index, Boolean success) {
		if (success == null) {
			this.success.set(_index, false);
		} else {
			this.success.set(_index, success);
		}
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * success의 배열 값을 추가한다.
	 * 
	 * @param _index
	 *            지정한 배열 인덱스
	 * @param success
	 *            추가하는 배열 값
	 */
	public void addSuccess(int _index, Boolean success) {
		if (this.success == null) {
			// The list is created lazily with capacity count, as in the other add methods. A null
			// value is stored as false.
			this.success = new BooleanArrayList(count);
		}

		if (success == null) {
			this.success.add(_index, false);
		} else {
			this.success.add(_index, success.booleanValue());
		}
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * success의 배열 값을 추가한다.
	 * 
	 * @param success
	 *            추가하는 배열 값
	 */
	public void addSuccess(Boolean success) {
		if (this.success == null) {
			this.success = new BooleanArrayList(count);
		}

		if (success == null) {
			this.success.add(false);
		} else {
			this.success.add(success.booleanValue());
		}
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * success의 배열 값을 추가한다.
	 * 
	 * @param _index
	 *            지정한 배열 인덱스
	 * @param success
	 *            추가하는 배열 값
	 */
	public void addSuccess(int _index, boolean success) {
		if (this.success == null) {
			this.success = new BooleanArrayList(count);
		}

		this.success.add(_index, success);
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * success의 배열 값을 추가한다.
	 * 
	 * @param success
	 *            추가하는 배열 값
	 */
	public void addSuccess(boolean success) {
		if (this.success == null) {
			this.success = new BooleanArrayList(count);
		}

		this.success.add(success);
		this.success_modified = true;
		this.isModified = true;
	}

	/**
	 * success의 배열 값을 제거한다.
	 * 
	 * @param _index
	 *            삭제하는 배열 인덱스
	 * @return 삭제된 배열 값
	 */
	public boolean removeSuccess(int _index) {
		this.success_modified = true;
		this.isModified = true;
		// The flags are set before the removal, so they stay set even if remove throws.
		return this.success.remove(_index);
	}

	/**
	 * DeployServiceGroupResult의 exception 필드
	 */
	private StringArrayList exception = new StringArrayList(count);

	/**
	 * exception 필드의 배열 값을 리턴한다.
	 * 
	 * @return exception 필드의 배열 값
	 */
	public StringArrayList getExceptionList() {
		// Unlike success, this list is created together with the object, and no method in this
		// class sets it back to null.
		return exception;
	}

	/**
	 * exception 필드가 null을 지원하는지 여부
	 */
	private transient boolean exception_nullable = false;

	/**
	 * exception 필드가 null을 지원하는지 여부
	 * 
	 * @return exception nullable 지원 여부
	 */
	public boolean isNullableException() {
		return exception_nullable;
	}

	/**
	 * exception 필드의 무효화 여부
	 */
	private transient boolean exception_invalidation = false;

	/**
	 * exception 필드의 무효화 여부 설정
	 * 
	 * @param invalidation
	 *            설정할 invalidation 값
	 */
	public void setInvalidationException(boolean invalidation) {
		exception_invalidation = invalidation;
	}

	/**
	 * exception 필드의 무효화 여부
	 * 
	 * @return exception invalidation 값
	 */
	public boolean isInvalidationException() {
		return exception_invalidation;
	}

	/**
	 * exception 필드 변경 여부
	 */
	private transient boolean exception_modified = false;

	/**
	 * exception 필드 변경 여부
	 * 
	 * @return exception 필드 변경 여부
	 */
	public boolean isModifiedException() {
		return exception_modified;
	}

	/**
	 * exception 필드 변경 여부를 false로 초기화한다. 값을 설정하면 변경 여부가 true로 설정된다.
	 */
	public void unModifiedException() {
		exception_modified = false;
	}

	/**
	 * exception의 배열 값을 모두 삭제한다.
	 */
	public void clearException() {
		if (this.exception != null) {
			this.exception.clear();
		}
		// The list instance is kept and only exception_modified is reset; isModified is left
		// alone.
		exception_modified = false;
	}

	/**
	 * exception의 배열 크기를 설정한다.
	 * 
	 * @param minCapacity
	 *            설정할 배열 크기
	 */
	public void ensureCapacityException(int minCapacity) {
		if (this.exception == null) {
			this.exception = new StringArrayList(minCapacity);
		} else {
			this.exception.ensureCapacity(minCapacity);
		}
	}

	/**
	 * exception 배열을 생성한다.
	 * 
	 * @param _size
	 *            생성할 배열 크기
	 */
	public void createException(int _size) {
		this.exception.create(_size);
		this.exception_modified = true;
	}

	/**
	 * exception 배열을 채운다.
	 * 
	 * @param _index
	 *            채울 크기
	 * @return 현재 인스턴스
	 */
	public DeployServiceGroupResult fillException(int _index) {
		// 요청한 크기까지 배열을 확장시킨다.
		ensureCapacityException(_index + 1);

		// 요청한 크기만큼 새로운 빈 값을 채워넣는다.
		for (int i = sizeException(); i < _index + 1; i++) {
			// This pads with EMPTY_STRING up to _index inclusive. With size 0, fillException(2)
			// adds three entries.
			this.exception.add(i, EMPTY_STRING);
			this.exception_modified = true;
		}
		return this;
	}

	/**
	 * exception 배열의 크기를 리턴한다.
	 * 
	 * @return exception 배열의 크기
	 */
	public int sizeException() {
		if (this.exception == null) {
			return 0;
		} else {
			return this.exception.size();
		}
	}

	/**
	 * exception 배열의 값을 리턴한다.
	 * 
	 * @return exception 배열의 값
	 */
	public String[] getException() {
		if (this.exception == null) {
			return null;
		} else {
			return this.exception.toArray();
		}
	}

	/**
	 * 지정한 인덱스의 exception 배열 값을 리턴한다.
	 * 
	 * @param _index
	 *            지정한 인덱스
	 * @return 지정한 인덱스의 exception 배열 값
	 */
	public String getException(int _index) {
		return this.exception.get(_index);
	}

	/**
	 * 지정한 인덱스의 exception 배열 값을 리턴한다. null이면 빈 문자열을 리턴한다.
	 * 
	 * @param _index
	 *            지정한 인덱스
	 * @return 지정한 인덱스의 exception 배열 값
	 */
	public String getNvlException(int _index) {
		// Every add, set and fill path stores EMPTY_STRING in place of null, so the null branch
		// only guards the element.
		if (getException(_index) == null) {
			return EMPTY_STRING;
		} else {
			return getException(_index);
		}
	}

	/**
	 * exception의 배열 값을 설정한다.
	 * 
	 * @param exception
	 *            설정할 배열 값
	 */
	public void setException(String[] exception) {
		// Existing elements are dropped first. A null argument leaves an empty list and returns
		// before the modified flags are set.
		this.exception.clear();

		if (exception == null) {
			return;
		}

		this.ensureCapacityException(exception.length);

		for (int i = 0, n = exception.length; i < n; i++) {
			// Null elements are stored as EMPTY_STRING, so {"a", null} becomes ["a",
			// EMPTY_STRING].
			if (exception[i] == null) {
				this.exception.add(EMPTY_STRING);
			} else {
				this.exception.add(exception[i]);
			}
		}

		this.exception_modified = true;
		this.isModified = true;
	}

	/**
	 * 지정한 인덱스의 exception 배열의 값을 설정한다.
	 * 
	 * @param _index
	 *            지정한 배열 인덱스
	 * @param exception
	 *            설정할 배열 값
	 */
	public void setException(int _index, String exception) {
		if (exception == null) {
			this.exception.set(_index, EMPTY_STRING);
		} else {
			this.exception.set(_index, exception);
		}
		this.exception_modified = true;
		this.isModified = true;
	}

	/**
	 * exception의 배열 값을 추가한다.
	 * 
	 * @param _index
	 *            지정한 배열 인덱스
	 * @param exception
	 *            추가하는 배열 값
	 */
	public void addException(int _index, String exception) {
		if (exception == null) {
			this.exception.add(_index, EMPTY_STRING);
		} else {
			this.exception.add(_index, exception);
		}
		this.exception_modified = true;
		this.isModified = true;
	}

	/**
	 * exception의 배열 값을 추가한다.
	 * 
	 * @param exception
	 *            추가하는 배열 값
	 */
	public void addException(String exception) {
		if (exception == null) {
			this.exception.add(EMPTY_STRING);
		} else {
			this.exception.add(exception);
		}
		this.exception_modified = true;
		this.isModified = true;
	}

	/**
	 * exception의 배열 값을 제거한다.
	 * 
	 * @param _index
	 *            삭제하는 배열 인덱스
	 * @return 삭제된 객체
	 */
	public String removeException(int _index) {
		// As in removeSuccess, the flags are set before the removal.
		this.exception_modified = true;
		this.isModified = true;
		return this.exception.remove(_index);
	}

	@Override
	/**
	 * 값이 변경되었음을 나타내는 Modify 속성을 초기화(false)한다.
	 */
	public void clearAllIsModified() {
		this.count_modified = false;
		this.success_modified = false;
		this.exception_modified = false;
		this.isModified = false;
	}

	@Override
	/**
	 * 변경된 필드 이름 목록을 리턴한다.
	 * 
	 * @return List<String>
	 */
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		if (this.count_modified) {
			modifiedFields.add("count");
		}
		if (this.success_modified) {
			modifiedFields.add("success");
		}
		if (this.exception_modified) {
			modifiedFields.add("exception");
		}

		return modifiedFields;
	}

	@Override
	/**
	 * DeployServiceGroupResult DTO의 변경 여부를 리턴한다.
	 * 
	 * @return DeployServiceGroupResult DTO의 변경 여부
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	/**
	 * DeployServiceGroupResult DTO의 복사본을 생성하여 리턴한다.
	 * 
	 * @return DeployServiceGroupResult DTO의 복사본
	 */
	public Object clone() {
		DeployServiceGroupResult copyObj = new DeployServiceGroupResult();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * DeployServiceGroupResult DTO를 복사한다.
	 * 
	 */
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deployServiceGroupResult) {
		if (this == _deployServiceGroupResult) {
			return;
		}
		DeployServiceGroupResult __deployServiceGroupResult = (DeployServiceGroupResult) _deployServiceGroupResult;

		/** copy count */
		this.setCount(__deployServiceGroupResult.getCount());
		/** copy success */
		this.clearSuccess();
		// count is copied first, so when addSuccess creates the list its initial capacity is the
		// source count. When called from clone(), the fresh copy's success stays null if the
		// source's is null, so the two remain equal.
		for (int index = 0; index < __deployServiceGroupResult.sizeSuccess(); index++) {
			// Indices run from 0 to size - 1, so each add lands at the end of the emptied list.
			this.addSuccess(index, __deployServiceGroupResult.getSuccess(index));
		}
		/** copy exception */
		this.clearException();
		for (int index = 0; index < __deployServiceGroupResult.sizeException(); index++) {
			this.addException(index, __deployServiceGroupResult.getException(index));
		}
	}

	@Override
	/**
	 * DeployServiceGroupResult DTO의 문자열 표현을 리턴한다.
	 * 
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		/** to string count */
		buffer.append("count : ").append(this.count).append("\n");
		/** to string success */
		buffer.append("success [");
		// sizeSuccess returns 0 for a null list, so a missing success prints as "success []". Two
		// elements print as "success [(0) : true (1) : false ]".
		for (int index = 0; index < sizeSuccess(); index++) {
			buffer.append("(").append(index).append(") : ").append(getSuccess(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		/** to string exception */
		buffer.append("exception [");
		for (int index = 0; index < sizeException(); index++) {
			buffer.append("(").append(index).append(") : ").append(getException(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * DeployServiceGroupResult DTO의 필드별 속성(FieldProperty)을 저장하는 Map interface 객체
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(3);

	static {
		// count
		fieldPropertyMap.put("count", FieldProperty.builder().setPhysicalName("count").setLogicalName("count")
				.setType(130).setLength(4).setDecimal(-1).build());
		// success
		fieldPropertyMap.put("success", FieldProperty.builder().setPhysicalName("success").setLogicalName("success")
				.setType(33).setLength(1).setDecimal(-1).setArray("count").build());
		// exception
		fieldPropertyMap.put("exception", FieldProperty.builder().setPhysicalName("exception").setLogicalName("exception")
				.setType(66).setLength(2048).setDecimal(-1).setArray("count").build());
	}

	@Override
	/**
	 * DeployServiceGroupResult DTO의 필드별 속성(FieldProperty)을 저장하는 Map interface 객체를 리턴한다.
	 * 
	 * @return DeployServiceGroupResult DTO의 필드별 속성을 저장하는 Map interface 객체
	 */
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// This is the shared static map. Its insertion order is count, success, exception, and
		// both array entries name count through setArray.
		return this.fieldPropertyMap;
	}

	/**
	 * DeployServiceGroupResult DTO의 필드별 속성(FieldProperty)을 저장하는 Map interface 객체를 리턴한다.
	 * 
	 * @return DeployServiceGroupResult DTO의 필드별 속성을 저장하는 Map interface 객체
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "count":
			return getCount();

		case "success":
			// success yields null when its list has never been created.
			return getSuccess();

		case "exception":
			return getException();

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		// count takes an Integer, success takes a boolean[] (a Boolean[] fails the cast), and
		// exception takes a String[]. A null count becomes 0, a null success drops the list, and a
		// null exception empties it.
		switch (fieldName) {
		case "count":
			setCount((Integer) arg);
			return;

		case "success":
			setSuccess((boolean[]) arg);
			return;

		case "exception":
			setException((String[]) arg);
			return;

		default:
			throw new FieldNotFoundException(fieldName);
		}
	}

	@Override
	/**
	 * 두 DeployServiceGroupResult 객체가 동일한지 검사한다.
	 * 
	 * @param obj
	 *            DeployServiceGroupResult 객체
	 * @return 동일 여부
	 */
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
		DeployServiceGroupResult _DeployServiceGroupResult = (DeployServiceGroupResult) obj;
		if (count != _DeployServiceGroupResult.getCount()) {
			return false;
		}
		// A null success list and an empty one are not equal. An object after clear() (null)
		// differs from one after clearSuccess() on an existing list (empty).
		if (success == null) {
			if (_DeployServiceGroupResult.getSuccessList() != null) {
				return false;
			}
		} else {
			if (!this.success.equals(_DeployServiceGroupResult.getSuccessList())) {
				return false;
			}
		}
		if (exception == null) {
			if (_DeployServiceGroupResult.getExceptionList() != null) {
				return false;
			}
		} else {
			if (!this.exception.equals(_DeployServiceGroupResult.getExceptionList())) {
				return false;
			}
		}
		return true;
	}

	@Override
	/**
	 * DeployServiceGroupResult 객체의 해쉬 코드를 리턴
	 * 
	 * @return 해쉬 코드
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For example, count 2, success null and exception hash e give ((31 + 2) * 31 + 0) * 31 +
		// e = 31713 + e.
		result = prime * result + count;
		result = prime * result + ((success == null) ? 0 : success.hashCode());
		result = prime * result + ((exception == null) ? 0 : exception.hashCode());
		return result;
	}

	@Override
	/**
	 * DeployServiceGroupResult 필드를 초기값으로 되돌리고 Modify 속성을 초기화한다.
	 * 
	 */
	public void clear() {
		// count is reset before the new list is built, so its initial capacity is 0. success
		// returns to null while exception becomes an empty list, matching the field initializers.
		this.count = 0;
		this.success = null;
		this.exception = new StringArrayList(count);
		clearAllIsModified();
	}

	/**
	 * Java 객체의 직렬화를 위한 메서드
	 * 
	 * @param stream
	 *            ObjectOutputStream 객체
	 * @throws IOException
	 *             입출력 예외
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// This writes count, success and exception. All flags are transient and are not written.
		stream.defaultWriteObject();
	}
}
