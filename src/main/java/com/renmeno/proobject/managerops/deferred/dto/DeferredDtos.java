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

/**
 * Data object holding one list field, DeferredDto, on top of the fields of ProManagerCommDto.
 * Change tracking uses transient flags kept per field and for the whole object.
 */
@DataObject
public class DeferredDtos extends ProManagerCommDto {
	/**
	 * 기본 정보
	 * <ul>
	 * <li>클래스 이름: DeferredDtos</li>
	 * <li>논리 이름: DeferredDtos</li>
	 * </ul>
	 */
	private final static String DTO_LOGICAL_NAME = "DeferredDtos";
	private static final long serialVersionUID = 1L;
	@Override
	public String getDtoLogicalName() { return DTO_LOGICAL_NAME; } // logical name
	

	/**
	 * Modify Field 처리 여부 <br/>
	 */
	private transient boolean isModified = false;
	
	/**
	 * DeferredDto <br/>
	 * 논리 이름 : DeferredDto <br/>
	 * 타입 : DeferredDto <br/>
	 */
	private List<DeferredDto> DeferredDto = null;
	/**
	 * OverriddenClass - get<XxxName>List<br/>
	 * DeferredDto <br/>
	 * 논리 이름 : DeferredDto <br/>
	 * 타입 : DeferredDto <br/>
	 */
	public List<DeferredDto> getDeferredDtoList() { return this.DeferredDto; }
	
	
		/**
		 * Transient like the other flags, so default serialization skips it. A deserialized object
		 * holds false here, not the initializer's true.
		 */
		private transient boolean DeferredDto_nullable = true;
		/** OverriddenClass - isNullable<XxxName><br/>
		 * @return Nullable
		 */
		public boolean isNullableDeferredDto() { return this.DeferredDto_nullable; }
		
		private transient boolean DeferredDto_invalidation = false;
		/**
		 * Sets the DeferredDto invalidation flag. <br/>
		 * @param invalidation
		 */
		public void setInvalidationDeferredDto(boolean invalidation) { this.DeferredDto_invalidation = invalidation; }
		/**
		 * Returns the DeferredDto invalidation flag. <br/>
		 * @return boolean
		 */
		public boolean isInvalidationDeferredDto() { return this.DeferredDto_invalidation; }
		
		private transient boolean DeferredDto_modified = false;
		/** OverriddenClass - isModified<XxxName><br/>
		 * @return Modified
		 */
		public boolean isModifiedDeferredDto() {
			// Reports a change if the list itself was changed or if any element says it was
			// modified.
			if(this.DeferredDto_modified) return true;
			for (int i=0; i<sizeDeferredDto();i++) {
				if (getDeferredDto(i) != null && getDeferredDto(i).isModified()) return true;
			}
			return false;
		}	
		/**
		 * Resets only the list-level flag; element flags stay as they are.
		 */
		public void unModifiedDeferredDto() {
			this.DeferredDto_modified = false;
		}
	/** OverriddenClass - clear<XxxName>
	 */
	public void clearDeferredDto() {
		// Keeps the list instance, so a cleared field is empty rather than null. The object-level
		// isModified flag is left untouched.
		if(this.DeferredDto != null) this.DeferredDto.clear();
		this.DeferredDto_modified = false;
	}
	/**
	 * Creates the list when it is null. The cast holds because this class only ever assigns an
	 * ArrayList or null to the field.
	 */
	public void ensureCapacityDeferredDto(int minCapacity) {
		if(DeferredDto==null)
			DeferredDto=new ArrayList<DeferredDto>(minCapacity);
		else 
			((ArrayList<DeferredDto>)DeferredDto).ensureCapacity(minCapacity);
	}
	/** OverriddenClass - create<XxxName> - Create objects in the array from (list size) to (specified size).
	 * @param _size List Size
	 */
	public void createDeferredDto(int _size) {
		ensureCapacityDeferredDto(_size);
		// Appends new elements until the size reaches _size. For example, size 2 with _size 5 adds
		// 3; a _size at or below the current size adds nothing.
		for(int i=DeferredDto.size() ; i< _size ; i++) {
			DeferredDto.add(new  DeferredDto());
			DeferredDto_modified = true;
		}
	}
	/** OverriddenClass - fill<XxxName>
	 * If there is no object at the specified location, create it.
	 * @param _index
	 * @return Fill<XxxName>
	 */
	public com.renmeno.proobject.managerops.deferred.dto.DeferredDtos fillDeferredDto(int _index) {
		// Pads with new elements up to and including _index and keeps existing entries. For
		// example, _index 3 on an empty list yields 4 elements. Returns this so calls can be
		// chained.
		ensureCapacityDeferredDto(_index+1);
		for(int i=sizeDeferredDto() ; i< _index+1 ; i++) {
			DeferredDto.add(i,new DeferredDto());
			DeferredDto_modified = true;
		}
		return this;
	}
	/** OverriddenClass - size<XxxName>
	 * @return List Size
	 */
	public int sizeDeferredDto()
	{
		if(DeferredDto==null) return 0;
		return DeferredDto.size();
	}
	/**
	 * 전체 값 배열 형태로 얻어오기.
	 * @return DeferredDto[]
	 */
	public DeferredDto[] getDeferredDto() {
		// A null list gives null here, while sizeDeferredDto gives 0 for the same state.
		if(DeferredDto==null) return null;
		return DeferredDto.toArray(new DeferredDto[DeferredDto.size()]);
	}
	/**
	 * Array type
	 * @param _index <br/>
	 * @return DeferredDto[index]
	 */
	public DeferredDto getDeferredDto(int _index) {
		return DeferredDto.get(_index);
	}
	/**
	 * 모두 채우기 (List)
	 * @param DeferredDto (List&lt;DeferredDto&gt;)의 값
	 */
	public void setDeferredDto(List<DeferredDto> DeferredDto)
	{
		// Elements replace the current list, and the caller's list
		// object is not kept. Passing null drops the whole list.
		if(DeferredDto==null) this.DeferredDto = null;
		else
		{
			this.DeferredDto = null;
			ensureCapacityDeferredDto(DeferredDto.size());
			for (int i=0, n=DeferredDto.size(); i<n; i++)
			{				if(DeferredDto.get(i) == null)
					this.DeferredDto.add(null);
				else
					this.DeferredDto.add(DeferredDto.get(i));
			}
		}
		// Flags are set even when null was passed.
		this.DeferredDto_modified = true;
		this.isModified = true;
	}
	/**
	 * 모두 채우기 (Array)
	 * @param DeferredDto DeferredDto[]의 값
	 */
	public void setDeferredDto(DeferredDto[] DeferredDto)
	{
		if(DeferredDto==null) this.DeferredDto = null;
		else
		{
			this.DeferredDto = null;
			ensureCapacityDeferredDto(DeferredDto.length);
			for (int i=0, n=DeferredDto.length; i<n; i++) {
				if(DeferredDto[i] == null) {
					this.DeferredDto.add(null);
				}
				else {
					this.DeferredDto.add(DeferredDto[i]);
				}
			}
		}
		this.DeferredDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * 특정 배열값 변경하기
	 * @param _index List index
	 * @param _DeferredDto DeferredDto  수정값
	 */
	public void setDeferredDto( int _index , DeferredDto _DeferredDto) {
		if(_DeferredDto == null) {
			this.DeferredDto.set(_index, null);
		}
		else {
			this.DeferredDto.set(_index, _DeferredDto);
		}
		this.DeferredDto_modified =  true;
		this.isModified = true;
	}
	/** OverriddenClass - add<XxxName>
	 * @param _index <br/>
	 * @param DeferredDto
	 */
	public void addDeferredDto(int _index,  DeferredDto  DeferredDto) {
		if (this.DeferredDto == null) this.DeferredDto = new ArrayList<DeferredDto>(2);
		if(DeferredDto == null) {
			this.DeferredDto.add(_index, null);
		}
		else {
			this.DeferredDto.add(_index, DeferredDto);
		}
		this.DeferredDto_modified = true;
		this.isModified = true;
	}
	/** OverriddenClass - add<XxxName>
	 * @param DeferredDto <br/>
	 */
	public void addDeferredDto(DeferredDto DeferredDto) {
		if (this.DeferredDto == null) this.DeferredDto = new ArrayList<DeferredDto>(2);
		if(DeferredDto == null) {
			this.DeferredDto.add(null);
		}
		else {
			this.DeferredDto.add(DeferredDto);
		}
		this.DeferredDto_modified = true;
		this.isModified = true;
	}
	public DeferredDto removeDeferredDto(int _index)
	{
		this.DeferredDto_modified = true;
		this.isModified = true;
		// Flags are set before the removal, so they stay set even if the index is out of range.
		return DeferredDto.remove(_index);
	}
		
	/**
	 * 멤버 변수의 Modified 정보 초기화
	 */
	@Override
	public void clearAllIsModified() {
		// Recurses into every non-null element so that nested flags are reset too.
		super.clearAllIsModified();
		this.DeferredDto_modified = false;
		for (int i=0; i<sizeDeferredDto() ; i++) {
			if (getDeferredDto(i) != null) getDeferredDto(i).clearAllIsModified();
		}
		
		isModified = false;
	}
	
	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		
		// Parent field names come first, then "DeferredDto".
		if ( super.getIsModifiedField() != null )  modifiedFields.addAll(super.getIsModifiedField());
		if ( DeferredDto_modified ) modifiedFields.add("DeferredDto");
		return modifiedFields;
	}
	
	/** Modify Field 처리 여부<br/>
	 * @return Modified
	 */
	@Override
	public boolean isModified() {
		// Does not look at elements; isModifiedDeferredDto does.
		if(super.isModified()) return true;
		return isModified;
	} // end isModified
	
	/**
	 * Object Copy
	 */
	@Override
	public Object clone() {
		DeferredDtos copyObj = new DeferredDtos();
		copyObj.clone(this);
		return copyObj;
	}
	/**
	 * Deep copy: each element is cloned, not shared. Copying an object onto itself is a no-op,
	 * which keeps clearDeferredDto from emptying the source.
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _deferredDtos)
	{
		if(this==_deferredDtos) return;
		DeferredDtos __deferredDtos = (DeferredDtos)_deferredDtos;
		super.clone(__deferredDtos);
		
		clearDeferredDto();
		for(int i=0 ; i<__deferredDtos.sizeDeferredDto() ; i++) {
			addDeferredDto(i, __deferredDtos.getDeferredDto(i) == null ? null : (DeferredDto) __deferredDtos.getDeferredDto(i).clone());
		}
		
	}	
		
	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		buffer.append("DeferredDto [");
		for (int index=0; index<sizeDeferredDto() ; index++) {
			buffer.append("(").append(index).append(") : ").append(getDeferredDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		return buffer.toString();
	}

	/*
	 * 부모 인터페이스 관련 정보
	 * 부모 클래스명: ProManagerCommDto
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Sized for the parent entries plus the one field added here. Insertion order keeps parent
	 * fields first.
	 */
	private final static Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(parentfieldPropertyMap.size() + 1);
	static {
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		fieldPropertyMap.put("DeferredDto", FieldProperty.builder()
			.setPhysicalName("DeferredDto")
			.setLogicalName("DeferredDto")
			.setType(2)
			.setDecimal(-1)
			.setArray("2")
			.build());
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		return fieldPropertyMap;
	}
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// Names other than "DeferredDto" fall through to the parent.
		switch (fieldName) {
		case "DeferredDto" : return this.getDeferredDtoList();
		}
		return super.get(fieldName);
	}
	
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		// arg must be a List of DeferredDto. Its elements replace the list through setDeferredDto.
		case "DeferredDto" : this.setDeferredDto((List<DeferredDto>)arg); return;
		}
		super.set(fieldName, arg);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof DeferredDtos))
			return false;
		if (!super.equals(obj))
			return false;
		
		DeferredDtos _DeferredDtos = (DeferredDtos) obj;
		
		if ((DeferredDto == null) != (_DeferredDtos.getDeferredDtoList() == null)) {
			return false;
		}
		if (this.sizeDeferredDto() != _DeferredDtos.sizeDeferredDto())
			return false;
		// Elements are compared pairwise in order with their own equals.
		for (int i = 0, n = this.sizeDeferredDto(); i < n; i++) {
			if (!java.util.Objects.equals(this.getDeferredDto(i), _DeferredDtos.getDeferredDto(i)))
				return false;
		}
		
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
        result = prime * result + super.hashCode();
		// A null list contributes 0.
		result = prime * result + ((this.DeferredDto == null) ? 0 : this.DeferredDto.hashCode());
		
		return result;
	}

	/**
	 * Only non-transient state is written, so none of the modified or nullable flags survive
	 * serialization.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
