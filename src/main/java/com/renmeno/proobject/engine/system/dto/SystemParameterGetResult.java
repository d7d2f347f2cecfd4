package com.renmeno.proobject.engine.system.dto;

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
 * Data object wrapping a list of ParameterChangeInfo entries. The list starts null, and the size,
 * loop and marshalling code treat null as size 0.
 */
@DataObject
public class SystemParameterGetResult extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "SystemParameterGetResult";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	/**
	 * serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 전체 변경 여부
	 */
	private transient boolean isModified = false;

	private List<ParameterChangeInfo> parameter = null;
	/**
	 * parameter nullable 여부
	 */
	private transient boolean parameter_nullable = true;

	public boolean isNullableParameter() {
		return parameter_nullable;
	}

	/**
	 * parameter 무효화 여부
	 */
	private transient boolean parameter_invalidation = false;

	public void setInvalidationParameter(boolean invalidation) {
		this.parameter_invalidation = invalidation;
	}

	public boolean isInvalidationParameter() {
		return parameter_invalidation;
	}
	/**
	 * parameter 변경 여부
	 */
	private transient boolean parameter_modified = false;

	/**
	 * Also true when any element reports itself modified, even if this object's own flag is clear.
	 * getIsModifiedField looks only at the own flag.
	 */
	public boolean isModifiedParameter() {
		if (parameter_modified) {
			return true;
		}
		int index = 0;
		int size = sizeParameter();
		while (index < size) {
			if (getParameter(index).isModified()) {
				return true;
			}
			index++;
		}
		return false;
	}

	/**
	 * Element flags are untouched, so isModifiedParameter can still return true afterwards.
	 */
	public void unModifiedParameter() {
		parameter_modified = false;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array 형태 리스트
	 *
	 * @return
	 */
	public List<ParameterChangeInfo> getParameterList() {
		// Live list: changes made through it bypass the modification flags.
		return parameter;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array를 Clear한다.
	 */
	public void clearParameter() {
		// Keeps the list instance and only empties it, unlike clear(), which drops the list.
		// isModified is left as it is.
		if (parameter != null) {
			parameter.clear();
		}
		parameter_modified = false;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array에 대해 capacity를 확대한다.
	 *
	 * @param minCapacity
	 */
	public void ensureCapacityParameter(int minCapacity) {
		// Creates the list on first use. Only the capacity changes, never the size.
		if (this.parameter == null) {
			this.parameter = new ArrayList<ParameterChangeInfo>(minCapacity);
		} else {
			((ArrayList<ParameterChangeInfo>) this.parameter).ensureCapacity(minCapacity);
		}
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array 사이즈 설정한다.
	 *
	 * @param _size
	 *                  : size
	 */
	public void createParameter(int _size) {
		ensureCapacityParameter(_size);
		// Precondition: the list must already exist, as it is not created here. Grows the size up
		// to _size with new entries and never shrinks. For example, size 2 and _size 5 adds three
		// entries. Only parameter_modified is set, not isModified.
		for (int i = this.parameter.size(); i < _size; i++) {
			this.parameter.add(new ParameterChangeInfo());
			this.parameter_modified = true;
		}
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 fill 메소드이다.
	 *
	 * @param _index
	 *                   : index 호출
	 * @return : this
	 */
	public SystemParameterGetResult fillParameter(int _index) {
		// Pads with new entries until _index is a valid position. For example, size 1 and _index 3
		// adds positions 1 to 3, giving size 4. Existing entries are kept, and isModified is not
		// set.
		this.ensureCapacityParameter(_index + 1);
		for (int i = this.sizeParameter(); i < _index + 1; i++) {
			this.parameter.add(i, new ParameterChangeInfo());
			this.parameter_modified = true;
		}
		return this;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array 사이즈를 확인한다.
	 *
	 * @return : int size
	 */
	public int sizeParameter() {
		if (this.parameter == null) {
			return 0;
		}
		return this.parameter.size();
	}

	/**
	 * 애플리케이션 파라미터 변경 정보를 Array 형태로 반환한다.
	 *
	 * @return
	 */
	public ParameterChangeInfo[] getParameter() {
		// Returns a new array on each call, so writes to it do not reach the list. Returns null,
		// not an empty array, when the list was never created.
		if (this.parameter == null) {

			return null;
		}
		return this.parameter.toArray(new ParameterChangeInfo[parameter.size()]);
	}

	/**
	 * 애플리케이션 파라미터 변경 정보를 반환한다.
	 *
	 * @param _index
	 *                   : index 호출하고자 하는 index
	 * @return : ParameterChangeInfo 클래스
	 */

	public ParameterChangeInfo getParameter(int _index) {
		return this.parameter.get(_index);
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array를 설정한다.
	 *
	 * @param parameter
	 */
	public void setParameter(List<ParameterChangeInfo> parameter) {
		if (parameter != null) {
			this.parameter = null;
			ensureCapacityParameter(parameter.size());
			for (int i = 0, n = parameter.size(); i < n; i++) {
				if (parameter.get(i) == null) {
					this.parameter.add(null);
				} else {
					// Elements are stored by reference, not cloned.
					this.parameter.add(parameter.get(i));
				}
			}
		} else {
			this.parameter = null;
		}

		parameter_modified = true;
		isModified = true;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보 Array를 설정한다.
	 *
	 * @param parameter
	 */
	public void setParameter(ParameterChangeInfo[] parameter) {
		if (parameter != null) {
			this.parameter = null;
			ensureCapacityParameter(parameter.length);
			for (int i = 0, n = parameter.length; i < n; i++) {
				if (parameter[i] == null) {
					this.parameter.add(null);
				} else {
					this.parameter.add(parameter[i]);
				}
			}
		} else {
			this.parameter = null;
		}

		parameter_modified = true;
		isModified = true;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보를 설정한다.
	 *
	 * @param _index
	 *                   : index 설정하고자 하는 위치
	 * @param parameter
	 *                   : 설정하고자 하는 값
	 */

	public void setParameter(int _index, ParameterChangeInfo parameter) {
		// _index must already exist in the list; ArrayList.set throws otherwise.
		if (parameter == null) {
			this.parameter.set(_index, null);
		} else {
			this.parameter.set(_index, parameter);
		}
		parameter_modified = true;
		isModified = true;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보를 추가한다.
	 *
	 * @param _index
	 *                   : 추가하고자 하는 위치
	 * @param parameter
	 *                   : 추가할 값
	 */
	public void addParameter(int _index, ParameterChangeInfo parameter) {
		if (this.parameter == null) {
			this.parameter = new ArrayList<ParameterChangeInfo>(10);
		}
		if (parameter == null) {
			this.parameter.add(_index, null);
		} else {
			this.parameter.add(_index, parameter);
		}
		parameter_modified = true;
		isModified = true;
	}

	/**
	 * 애플리케이션 파라미터 변경 정보의 마지막에 추가한다.
	 *
	 * @param parameter
	 *                      : 추가할 값
	 */
	public void addParameter(ParameterChangeInfo parameter) {
		if (this.parameter == null) {
			this.parameter = new ArrayList<ParameterChangeInfo>(10);
		}
		if (parameter == null) {
			this.parameter.add(null);
		} else {
			this.parameter.add(parameter);
		}
		parameter_modified = true;
		isModified = true;
	}

	public ParameterChangeInfo removeParameter(int _index) {
		parameter_modified = true;
		isModified = true;
		return parameter.remove(_index);
	}
	/**
	 * 모든 변수의 수정여부를 초기화 한다.
	 */

	@Override
	public void clearAllIsModified() {
		// Cascades to every non-null element, so isModifiedParameter also returns false
		// afterwards.
		parameter_modified = false;
		for (int i = 0, n = sizeParameter(); i < n; i++) {
			if (getParameter(i) != null) {
				getParameter(i).clearAllIsModified();
			}
		}
		isModified = false;
	}

	/**
	 * 변경된 변수 정보를 반환한다.
	 */
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();

		if (parameter_modified)
			modifiedFields.add("parameter");

		return modifiedFields;
	}

	/**
	 * 모든 변수의 수정여부 확인한다. return : boolean
	 */
	@Override
	public boolean isModified() {
		return isModified;
	}

	/**
	 * 객체를 클론한다.
	 *
	 * @return : 클론된 객체
	 */
	@Override
	public Object clone() {
		SystemParameterGetResult copyObj = new SystemParameterGetResult();
		copyObj.clone(this);
		return copyObj;
	}

	public void clone(com.renmeno.proobject.model.dataobject.DataObject other) {
		if (this == other)
			return;

		SystemParameterGetResult source = (SystemParameterGetResult) other;

		// Entries already held are dropped first, and each source element is copied through its
		// clone(). Because adding goes through addParameter, the copy ends up flagged as modified.
		clearParameter();
		for (int i = 0, n = source.sizeParameter(); i < n; i++) {
			addParameter(i, source.getParameter(i) == null ? null
					: (ParameterChangeInfo) source.getParameter(i).clone());
		}
	}

	/**
	 * DataObject의 모든 데이터를 문자열로 반환한다. return : String 문자열
	 */
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("parameter [");
		for (int i = 0, n = sizeParameter(); i < n; i++) {
			buffer.append("(").append(i).append(") : ").append(getParameter(i)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(1);
	static {
		fieldPropertyMap.put("parameter",
				FieldProperty.builder().setPhysicalName("parameter").setLogicalName("parameter").setType(2)
						.setLength(10).setDecimal(-1).setArray("10")
						.setReference("com.renmeno.proobject.engine.system.dto.ParameterChangeInfo").build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * field 명으로 값을 가져온다.
	 *
	 * @param fieldName
	 * @return Object
	 * @throws FieldNotFoundException
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		switch (fieldName) {
		case "parameter":
			return getParameterList();
		}

		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * field 명으로 값을 설정한다.
	 *
	 * @param fieldName
	 * @param arg
	 * @throws FieldNotFoundException
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "parameter":
			setParameter((List<ParameterChangeInfo>) arg);
			return;
		}
		throw new FieldNotFoundException(fieldName);
	}

	/**
	 * 두 객체가 서로 같은 객체인지 비교한다.
	 *
	 * @see java.lang.Object#equals(java.lang.Object)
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

		SystemParameterGetResult other = (SystemParameterGetResult) obj;
		// Elements are compared in order, using their own equals.
		if (this.parameter == null && other.getParameterList() != null)
			return false;
		else if (this.sizeParameter() != other.sizeParameter()) {
			return false;
		} else {
			for (int i = 0, n = this.sizeParameter(); i < n; i++) {
				if (!this.getParameter(i).equals(other.getParameter(i))) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * hashCode 를 반환한다.
	 *
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses List.hashCode, which folds in each element's hash. A null list gives 31 and an
		// empty list gives 32 (31 * 1 + 1).
		final int prime = 31;
		int result = 1;

		result = prime * result + ((parameter == null) ? 0 : this.parameter.hashCode());

		return result;
	}

	@Override
	public void clear() {
		// Drops the list itself, so afterwards sizeParameter returns 0 and getParameter() returns
		// null.
		parameter = null;
		clearAllIsModified();
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
	}
}
