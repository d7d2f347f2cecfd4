package com.renmeno.proobject.master.dto;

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

@DataObject
public class SvcInfoExtractListDTO extends com.renmeno.proobject.model.dataobject.DataObject {

	private static final String DTO_LOGICAL_NAME = "SvcInfoExtractListDTO";
	private static final long serialVersionUID = 1L;
	
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private boolean isModified = false;

	
	/**
	 * List type의 필드
	 */
	private List<SvcInfoExtractDTO> svcDto = new ArrayList<SvcInfoExtractDTO>(2);

	/**
	 * @return List di SvcInfoExtractDTO Dto List
	 */
	public List<SvcInfoExtractDTO> getSvcDtoList() {
		// Returns the live backing list. Changes made through it set no modified flag and may
		// insert nulls that the setters would otherwise replace.
		return this.svcDto;
	}
	/**
	 * invalidation flag
	 */
	private boolean svcDto_invalidation = false;
	/**
	 * set invalidation valus
	 */
	public void setInvalidationSvcDto(boolean invalidation) {
		svcDto_invalidation = invalidation;
	}

	/**
	 * get iovalidation value
	 */
	public boolean isInvalidationSvcDto() {
		return svcDto_invalidation;
	}
	
	private boolean svcDto_modified = false;
	
	/**
	 * 필드의 값을 변경하면 true, 아니면 false
	 */
	public boolean isModifiedSvcDto() {
		// True when this field's own flag is set or any element reports itself modified. So
		// unModifiedSvcDto() does not make this false while an element is still modified.
		if (svcDto_modified)
			return true;
		for (int index = 0; index < sizeSvcDto(); index++) {
			if (getSvcDto(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 필드의 modified 상태를 초기화 한다. <br>
	 * 이 함수를 호출하면 필드는 modified 되지 않은 상태가 된다.
	 */
	public void unModifiedSvcDto() {
		svcDto_modified = false;
	}


	/**
	 * list의 element를 모두 제거한다.
	 */
	public void clearSvcDto() {
		// Resets only svcDto_modified. isModified keeps whatever value it had.
		svcDto.clear();
		svcDto_modified = false;
	}

	/**
	 * list의 최소한의 capacity를 보장한다.
	 */
	public void ensureCapacitySvcDto(int minCapacity) {
		((ArrayList<SvcInfoExtractDTO>) svcDto).ensureCapacity(minCapacity);
	}

	/**
	 * list의 크기가 _size가 될 때까지 SvcInfoExtractDTO를 생성한다.
	 */
	public void createSvcDto(int _size) {
		((ArrayList<SvcInfoExtractDTO>) svcDto).ensureCapacity(_size);
		// Appends only while the list is smaller than _size and never shrinks it. This sets
		// svcDto_modified but not isModified.
		for (int i = svcDto.size(); i < _size; i++) {
			svcDto.add(new SvcInfoExtractDTO());
			svcDto_modified = true;
		}
	}
	
	/**
	 * index 위치까지 SvcInfoExtractDTO를 생성하여 채운다.
	 */
	public SvcInfoExtractListDTO fillSvcDto(int _index) {
		ensureCapacitySvcDto(_index + 1);
		// Pads so the index is valid. For example, _index 3 on an empty list adds four elements at
		// positions 0 to 3, and a list already larger gets nothing. Since i always equals the
		// size, add(i, ...) appends.
		for (int i = sizeSvcDto(); i < _index + 1; i++) {
			svcDto.add(i, new SvcInfoExtractDTO());
			svcDto_modified = true;
		}
		return this;
	}

	/**
	 * 현재 SvcInfoExtractDTO list의 크기를 얻는다.
	 */
	public int sizeSvcDto() {
		return svcDto.size();
	}

	/**
	 * 전체 SvcInfoExtractDTO list를 얻는다.
	 */
	public SvcInfoExtractDTO[] getSvcDto() {
		// Returns a new array on every call, but its elements are the same objects held in the
		// list.
		return svcDto.toArray(new SvcInfoExtractDTO[svcDto.size()]);
	}
	
	/**
	 * index에 해당하는 SvcInfoExtractDTO를 얻는다.
	 */
	public SvcInfoExtractDTO getSvcDto(int _index) {
		return svcDto.get(_index);
	}

	/**
	 * 전체 SvcInfoExtractDTO list를 설정한다.
	 */
	public void setSvcDto(List<SvcInfoExtractDTO> svcDto) {
		// Passing the list from getSvcDtoList() copies it first, so its elements stay. Elements
		// are stored by reference, and null elements become new empty DTOs.
		if (svcDto == this.svcDto)
			svcDto = new ArrayList<SvcInfoExtractDTO>(svcDto);
		this.svcDto.clear();

		// A null argument only empties the list. No flag is set in that case.
		if (svcDto == null)
			return;

		int n = svcDto.size();
		for (int i = 0; i < n; i++) {
			if (svcDto.get(i) == null)
				this.svcDto.add(new SvcInfoExtractDTO());
			else
				this.svcDto.add(svcDto.get(i));
		}
		svcDto_modified = true;
		isModified = true;
	}

	/**
	 * 전체 SvcInfoExtractDTO list를 설정한다.
	 */
	public void setSvcDto(SvcInfoExtractDTO[] svcDto) {
		this.svcDto.clear();

		if (svcDto == null)
			return;

		((ArrayList<SvcInfoExtractDTO>)this.svcDto).ensureCapacity(svcDto.length);
		int n = svcDto.length;
		for (int i = 0; i < n; i++) {
			if (svcDto[i] == null)
				this.svcDto.add(new SvcInfoExtractDTO());
			else
				this.svcDto.add(svcDto[i]);
		}
		svcDto_modified = true;
		isModified = true;
	}

	/**
	 * index에 해당하는 SvcInfoExtractDTO를 설정한다.
	 */
	public void setSvcDto(int _index, SvcInfoExtractDTO svcDto) {
		if (svcDto == null) {
			this.svcDto.set(_index, new SvcInfoExtractDTO());
		} else {
			this.svcDto.set(_index, svcDto);
		}
		svcDto_modified = true;
		isModified = true;
	}

	/**
	 * index 위치에 SvcInfoExtractDTO를 추가한다.
	 */
	public void addSvcDto(int _index, SvcInfoExtractDTO svcDto) {
		if (svcDto == null) {
			this.svcDto.add(_index, new SvcInfoExtractDTO());
		} else {
			this.svcDto.add(_index, svcDto);
		}
		svcDto_modified = true;
		isModified = true;
	}
	
	/**
	 * SvcInfoExtractDTO list에서 SvcInfoExtractDTO를 끝에 추가한다.
	 */
	public void addSvcDto(SvcInfoExtractDTO svcDto) {
		if (svcDto == null) {
			this.svcDto.add(new SvcInfoExtractDTO());
		} else {
			this.svcDto.add(svcDto);
		}
		svcDto_modified = true;
		isModified = true;
	}

	/**
	 * SvcInfoExtractDTO list에서 SvcInfoExtractDTO를 제거한다.
	 */
	public SvcInfoExtractDTO removeSvcDto(int _index) {
		// Flags are set before the removal, so they stay set even when remove throws for a bad
		// index.
		svcDto_modified = true;
		isModified = true;
		return svcDto.remove(_index);
	}

	/**
	 * List type의 필드
	 */
	private List<SvcInfoExtractDTO> doDto = new ArrayList<SvcInfoExtractDTO>(2);

	/**
	 * @return List di SvcInfoExtractDTO Dto List
	 */
	public List<SvcInfoExtractDTO> getDoDtoList() {
		return this.doDto;
	}
	/**
	 * invalidation flag
	 */
	private boolean doDto_invalidation = false;
	/**
	 * set invalidation valus
	 */
	public void setInvalidationDoDto(boolean invalidation) {
		doDto_invalidation = invalidation;
	}

	/**
	 * get iovalidation value
	 */
	public boolean isInvalidationDoDto() {
		return doDto_invalidation;
	}
	
	private boolean doDto_modified = false;
	
	/**
	 * 필드의 값을 변경하면 true, 아니면 false
	 */
	public boolean isModifiedDoDto() {
		if (doDto_modified)
			return true;
		for (int index = 0; index < sizeDoDto(); index++) {
			if (getDoDto(index).isModified()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 필드의 modified 상태를 초기화 한다. <br>
	 * 이 함수를 호출하면 필드는 modified 되지 않은 상태가 된다.
	 */
	public void unModifiedDoDto() {
		doDto_modified = false;
	}


	/**
	 * list의 element를 모두 제거한다.
	 */
	public void clearDoDto() {
		doDto.clear();
		doDto_modified = false;
	}

	/**
	 * list의 최소한의 capacity를 보장한다.
	 */
	public void ensureCapacityDoDto(int minCapacity) {
		((ArrayList<SvcInfoExtractDTO>) doDto).ensureCapacity(minCapacity);
	}

	/**
	 * list의 크기가 _size가 될 때까지 SvcInfoExtractDTO를 생성한다.
	 */
	public void createDoDto(int _size) {
		((ArrayList<SvcInfoExtractDTO>) doDto).ensureCapacity(_size);
		for (int i = doDto.size(); i < _size; i++) {
			doDto.add(new SvcInfoExtractDTO());
			doDto_modified = true;
		}
	}
	
	/**
	 * index 위치까지 SvcInfoExtractDTO를 생성하여 채운다.
	 */
	public SvcInfoExtractListDTO fillDoDto(int _index) {
		ensureCapacityDoDto(_index + 1);
		for (int i = sizeDoDto(); i < _index + 1; i++) {
			doDto.add(i, new SvcInfoExtractDTO());
			doDto_modified = true;
		}
		return this;
	}

	/**
	 * 현재 SvcInfoExtractDTO list의 크기를 얻는다.
	 */
	public int sizeDoDto() {
		return doDto.size();
	}

	/**
	 * 전체 SvcInfoExtractDTO list를 얻는다.
	 */
	public SvcInfoExtractDTO[] getDoDto() {
		return doDto.toArray(new SvcInfoExtractDTO[doDto.size()]);
	}
	
	/**
	 * index에 해당하는 SvcInfoExtractDTO를 얻는다.
	 */
	public SvcInfoExtractDTO getDoDto(int _index) {
		return doDto.get(_index);
	}

	/**
	 * 전체 SvcInfoExtractDTO list를 설정한다.
	 */
	public void setDoDto(List<SvcInfoExtractDTO> doDto) {
		if (doDto == this.doDto)
			doDto = new ArrayList<SvcInfoExtractDTO>(doDto);
		this.doDto.clear();

		if (doDto == null)
			return;

		int n = doDto.size();
		for (int i = 0; i < n; i++) {
			if (doDto.get(i) == null)
				this.doDto.add(new SvcInfoExtractDTO());
			else
				this.doDto.add(doDto.get(i));
		}
		doDto_modified = true;
		isModified = true;
	}

	/**
	 * 전체 SvcInfoExtractDTO list를 설정한다.
	 */
	public void setDoDto(SvcInfoExtractDTO[] doDto) {
		this.doDto.clear();

		if (doDto == null)
			return;

		((ArrayList<SvcInfoExtractDTO>)this.doDto).ensureCapacity(doDto.length);
		int n = doDto.length;
		for (int i = 0; i < n; i++) {
			if (doDto[i] == null)
				this.doDto.add(new SvcInfoExtractDTO());
			else
				this.doDto.add(doDto[i]);
		}
		doDto_modified = true;
		isModified = true;
	}

	/**
	 * index에 해당하는 SvcInfoExtractDTO를 설정한다.
	 */
	public void setDoDto(int _index, SvcInfoExtractDTO doDto) {
		if (doDto == null) {
			this.doDto.set(_index, new SvcInfoExtractDTO());
		} else {
			this.doDto.set(_index, doDto);
		}
		doDto_modified = true;
		isModified = true;
	}

	/**
	 * index 위치에 SvcInfoExtractDTO를 추가한다.
	 */
	public void addDoDto(int _index, SvcInfoExtractDTO doDto) {
		if (doDto == null) {
			this.doDto.add(_index, new SvcInfoExtractDTO());
		} else {
			this.doDto.add(_index, doDto);
		}
		doDto_modified = true;
		isModified = true;
	}
	
	/**
	 * SvcInfoExtractDTO list에서 SvcInfoExtractDTO를 끝에 추가한다.
	 */
	public void addDoDto(SvcInfoExtractDTO doDto) {
		if (doDto == null) {
			this.doDto.add(new SvcInfoExtractDTO());
		} else {
			this.doDto.add(doDto);
		}
		doDto_modified = true;
		isModified = true;
	}

	/**
	 * SvcInfoExtractDTO list에서 SvcInfoExtractDTO를 제거한다.
	 */
	public SvcInfoExtractDTO removeDoDto(int _index) {
		doDto_modified = true;
		isModified = true;
		return doDto.remove(_index);
	}


	/**
	 * 모든 필드의 modified 상태를 초기화 한다. <br>
	 * 이 함수를 호출하면 모든 필드가 modified 되지 않은 상태로 초기화환다.	
	 */
	public void clearAllIsModified() {
		svcDto_modified = false;
		doDto_modified = false;
		// Does not touch the invalidation flags or the elements' own modified state.
		isModified = false;
	}
	

	/**
	 * 현재 DTO의 modified 변수를 기반으로 modified된 변수의 리스트를 반환한다.
	 */
	public List<String> getIsModifiedField() {
		// Reports only the field-level flags, in the order svcDto then doDto. Element-level
		// changes are not listed.
		List<String> modifiedFields = new ArrayList<String>();
		if (svcDto_modified)
			modifiedFields.add("svcDto");
		if (doDto_modified)
			modifiedFields.add("doDto");
		return modifiedFields;
	}

	/**
	 * 모든 필드중 하나라도 값을 변경하면 true, 아니면 false
	 */
	public boolean isModified() {
		return isModified;
	}

	@Override
	public Object clone() {
		SvcInfoExtractListDTO copyObj = new SvcInfoExtractListDTO();
		copyObj.clone(this);
		return copyObj;
	}

	/**
	 * Deep copy: each element is copied through its own clone(). The self check matters because
	 * clearSvcDto() on this object would empty the source before anything is copied. Passing
	 * another DataObject type fails at the cast.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _svcInfoExtractListDTO) {
		if (this == _svcInfoExtractListDTO) {
			return;
		}
		SvcInfoExtractListDTO __svcInfoExtractListDTO = (SvcInfoExtractListDTO) _svcInfoExtractListDTO;


		// The copy goes through addSvcDto/addDoDto, so the copy ends with svcDto_modified,
		// doDto_modified and isModified all true. The invalidation flags are not copied.
		clearSvcDto();
		for (int index = 0; index < __svcInfoExtractListDTO.sizeSvcDto(); index++) {
			addSvcDto(index, (SvcInfoExtractDTO) __svcInfoExtractListDTO.getSvcDto(index).clone());
		}

		clearDoDto();
		for (int index = 0; index < __svcInfoExtractListDTO.sizeDoDto(); index++) {
			addDoDto(index, (SvcInfoExtractDTO) __svcInfoExtractListDTO.getDoDto(index).clone());
		}

	}

	
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();


		buffer.append("svcDto [");
		for (int index = 0; index < sizeSvcDto(); index++) {
			// Each list renders as, for example, "svcDto [(0) : x (1) : y ]" followed by a
			// newline.
			buffer.append("(").append(index).append(") : ").append(getSvcDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		buffer.append("doDto [");
		for (int index = 0; index < sizeDoDto(); index++) {
			buffer.append("(").append(index).append(") : ").append(getDoDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");

		return buffer.toString();
	}

	/**
	 * A static LinkedHashMap keeps the order svcDto, doDto. It is shared by every instance and
	 * returned directly by both getters.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2) ;
	static {
		fieldPropertyMap.put("svcDto", FieldPropertyFactory.getFieldProperty("svcDto", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.master.dto.SvcInfoExtractDTO"));
		fieldPropertyMap.put("doDto", FieldPropertyFactory.getFieldProperty("doDto", "", "", "", false, false, false, 2, -1, -1, "2", "com.renmeno.proobject.master.dto.SvcInfoExtractDTO"));

	
	}
	

	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}

	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}


	@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{

		switch(fieldName)
		{
			case "svcDto":
				return getSvcDtoList();
			case "doDto":
				return getDoDtoList();
			default:
				throw new FieldNotFoundException(fieldName);
		}


	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{

		switch(fieldName)
		{
			case "svcDto":
				// arg must be a List or null; an array here throws ClassCastException. A null
				// value clears the field.
				setSvcDto((List<SvcInfoExtractDTO>) arg);
				break;
			case "doDto":
				setDoDto((List<SvcInfoExtractDTO>) arg);
				break;
			default:
				throw new FieldNotFoundException(fieldName);
		}

	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// null check, type check and cast
		if (obj == null || !(obj instanceof SvcInfoExtractListDTO))
			return false;

		SvcInfoExtractListDTO _SvcInfoExtractListDTO = (SvcInfoExtractListDTO) obj;

		// List type field compare
		if (svcDto.size() != _SvcInfoExtractListDTO.sizeSvcDto())
			return false;
		int n = svcDto.size();
		for (int i = 0; i < n; i++) {
			// Compares both lists element by element in order. Modified and invalidation flags
			// take no part.
			if (!getSvcDto(i).equals(_SvcInfoExtractListDTO.getSvcDto(i)))
				return false;
		}
		// List type field compare
		if (doDto.size() != _SvcInfoExtractListDTO.sizeDoDto())
			return false;
		int n1 = doDto.size();
		for (int i = 0; i < n1; i++) {
			if (!getDoDto(i).equals(_SvcInfoExtractListDTO.getDoDto(i)))
				return false;
		}


		return true;
	}

	@Override
	public int hashCode() {
		// Folds both lists into one running value without mixing in their sizes. For example, one
		// element with hash h gives 31 + h whether it sits in svcDto or doDto.
		final int prime = 31;
		int result = 1;

		int n = svcDto.size();
		for (int i = 0; i < n; i++) {
			result = prime * result + getSvcDto(i).hashCode();
		}

		int n1 = doDto.size();
		for (int i = 0; i < n1; i++) {
			result = prime * result + getDoDto(i).hashCode();
		}

		return result;
	}

	/**
	 * Uses default serialization, so the lists and every flag field, including the invalidation
	 * flags, are written as they are.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
