/*
 * Holds an ordered list of TestCaseDto entries on top of ProManagerCommDto's fields. The list
 * starts null and is created by ensureCapacity, by the add methods, or by the bulk setters, which
 * copy elements into a new list. Mutators raise both the list flag and the object-level isModified
 * flag. isModifiedTestCaseDto also looks inside the elements, and clearAllIsModified resets flags
 * down through each element. A static field-property map, built from the parent's map plus one
 * entry for the list, drives lookup by name together with get and set.
 */
package com.renmeno.proobject.manager.dev.test.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class TestCaseDtos extends ProManagerCommDto
{

	@Override
	public String getDtoLogicalName()
	{
		return "TestCaseDtos";
	}

	private static final long serialVersionUID = 1L;

	private static final String DTO_LOGICAL_NAME = "TestCaseDtos";
	private transient boolean isModified = false;

	//TestCaseDto VLF {2}
	private java.util.List<TestCaseDto> TestCaseDto = null;

	/**
	 * This is the live list, not a copy, and it is null until something creates it.
	 */
	public java.util.List<TestCaseDto> getTestCaseDtoList()
	{
		return TestCaseDto;
	}

	private transient boolean TestCaseDto_nullable = true;

	public boolean isNullableTestCaseDto()
	{
		return TestCaseDto_nullable;
	}

	private transient boolean TestCaseDto_invalidation = false;

	public void setInvalidationTestCaseDto(boolean invalidation)
	{
		TestCaseDto_invalidation = invalidation;
	}

	public boolean isInvalidationTestCaseDto()
	{
		return TestCaseDto_invalidation;
	}

	private transient boolean TestCaseDto_modified = false;

	/**
	 * An edit made inside an element counts here even though the list flag was never raised.
	 */
	public boolean isModifiedTestCaseDto()
	{
		if(TestCaseDto_modified)
		{
			return true;
		}
		
		for(int index = 0; index < sizeTestCaseDto(); index++)
		{
			if(getTestCaseDto(index) != null && getTestCaseDto(index).isModified())
			{
				return true;
			}
		}
		
		return false;
	}

	public void unModifiedTestCaseDto()
	{
		this.TestCaseDto_modified = false;
	}
	
	/**
	 * The list object is emptied but kept, so the size becomes 0 while the list stays non-null;
	 * the object-level isModified flag is not touched.
	 */
	public void clearTestCaseDto()
	{
		if(this.TestCaseDto != null)
		{
			this.TestCaseDto.clear();
		}
		this.TestCaseDto_modified = false;
	}
	
	/**
	 * The cast assumes an ArrayList, which holds because every path in this class that creates the
	 * list makes one.
	 */
	public void ensureCapacityTestCaseDto(int minCapacity)
	{
		if (this.TestCaseDto == null)
		{
			this.TestCaseDto=new java.util.ArrayList<TestCaseDto>(minCapacity);
		}
		else
		{
			((java.util.ArrayList<TestCaseDto>)this.TestCaseDto).ensureCapacity(minCapacity);
		}
	}

	/**
	 * Pads with new empty DTOs up to _size and never shrinks.
	 */
	public void createTestCaseDto(int _size)
	{
		// For example, with 3 elements, createTestCaseDto(5) appends 2 new DTOs; the list flag is
		// raised only when something is appended, and isModified is left unchanged.
		ensureCapacityTestCaseDto(_size);
		for(int i=this.TestCaseDto.size(); i<_size; i++)
		{
			this.TestCaseDto.add(new TestCaseDto());
			this.TestCaseDto_modified = true;
		}
	}
	
	/**
	 * This makes _index valid: with 2 elements, fillTestCaseDto(4) appends entries at 2, 3 and 4.
	 * It returns this for chaining.
	 */
	public TestCaseDtos fillTestCaseDto(int _index)
	{
		ensureCapacityTestCaseDto(_index + 1);
		
		for(int i= sizeTestCaseDto(); i < _index + 1; i++)
		{
			this.TestCaseDto.add(i, new com.renmeno.proobject.manager.dev.test.dto.TestCaseDto());
			this.TestCaseDto_modified = true;
		}
		return this;
	}
	
	public int sizeTestCaseDto()
	{
		if(this.TestCaseDto == null)
		{
			return 0;
		}
		return this.TestCaseDto.size();
	}
	
	/**
	 * A snapshot array is returned: null when the list is null, and an empty array when the list
	 * is empty.
	 */
	public TestCaseDto[] getTestCaseDto()
	{
		if(this.TestCaseDto == null)
		{
			return null;
		}
		return this.TestCaseDto.toArray(new TestCaseDto[TestCaseDto.size()]);
	}
	
	/**
	 * The list must exist and _index must be in range.
	 */
	public TestCaseDto getTestCaseDto(int _index)
	{
			return this.TestCaseDto.get(_index);
	}
	
	/**
	 * Elements replace any already held. The caller's list itself is not kept.
	 */
	public void setTestCaseDto(java.util.List<TestCaseDto> TestCaseDto)
	{
		if(TestCaseDto != null)
		{
			this.TestCaseDto = null;
			ensureCapacityTestCaseDto(TestCaseDto.size());
			int n=TestCaseDto.size();
			for(int i=0; i<n; i++)
			{
				if(TestCaseDto.get(i) == null)
				{
					this.TestCaseDto.add(null);
				}
				else
				{
					this.TestCaseDto.add(TestCaseDto.get(i));
				}
			}
		}
		else
		{
			this.TestCaseDto = null;
		}
		this.TestCaseDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * This behaves like the List overload: elements are copied into a new ArrayList, and a null
	 * array nulls the list.
	 */
	public void setTestCaseDto(TestCaseDto[] TestCaseDto)
	{
		if(TestCaseDto != null)
		{
			this.TestCaseDto = null;
			ensureCapacityTestCaseDto(TestCaseDto.length);
			int n=TestCaseDto.length;
			for(int i=0; i<n; i++)
			{
				if(TestCaseDto[i] == null)
				{
					this.TestCaseDto.add(null);
				}
				else
				{
					this.TestCaseDto.add(TestCaseDto[i]);
				}
			}
		}
		else
		{
			this.TestCaseDto = null;
		}
		this.TestCaseDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * This never grows the list; the index must already exist, for example after
	 * fillTestCaseDto(_index).
	 */
	public void setTestCaseDto(int _index, TestCaseDto TestCaseDto)
	{
		if(TestCaseDto == null)
		{
			this.TestCaseDto.set(_index, null);
		}
		else
		{
			this.TestCaseDto.set(_index, TestCaseDto);
		}
		this.TestCaseDto_modified = true;
		this.isModified = true;
	}
	
	/**
	 * Later elements shift up by one; the first add creates a list with capacity 2.
	 */
	public void addTestCaseDto(int _index, TestCaseDto TestCaseDto)
	{
		if(this.TestCaseDto == null)
			this.TestCaseDto = new java.util.ArrayList<TestCaseDto>(2);
		
		if(TestCaseDto == null)
		{
			this.TestCaseDto.add(_index, null);
		}
		else
		{
			this.TestCaseDto.add(_index, TestCaseDto);
		}
		this.TestCaseDto_modified = true;
		this.isModified = true;
	}
	
	public void addTestCaseDto(TestCaseDto TestCaseDto)
	{
		if(this.TestCaseDto == null)
			this.TestCaseDto = new java.util.ArrayList<TestCaseDto>(2);
		
		if(TestCaseDto == null)
		{
			this.TestCaseDto.add(null);
		}
		else
		{
			this.TestCaseDto.add(TestCaseDto);
		}
		this.TestCaseDto_modified = true;
		this.isModified = true;
	}
	
	public TestCaseDto removeTestCaseDto(int _index)
	{
		this.TestCaseDto_modified = true;
		this.isModified = true;
		return this.TestCaseDto.remove(_index);
	}
	
	/**
	 * Parent flags, the list flag, every non-null element (recursively) and the object flag are
	 * all reset, in that order.
	 */
	@Override
	public void clearAllIsModified()
	{
		super.clearAllIsModified();
		this.TestCaseDto_modified = false;
		
		for(int index = 0; index < sizeTestCaseDto(); index++)
		{
			if(getTestCaseDto(index) != null)
			{
				getTestCaseDto(index).clearAllIsModified();
			}
		}
		this.isModified = false;
	}
	
	@Override
	public List<String> getIsModifiedField()
	{
		// A new list is built on every call, so callers may change it freely; "TestCaseDto"
		// matches the key in the field-property map.
		List<String> modifiedFields = new ArrayList<String>();
		if(super.getIsModifiedField() != null)
		{
			modifiedFields.addAll(super.getIsModifiedField());
		}
		
		if(this.TestCaseDto_modified)
		{
			modifiedFields.add("TestCaseDto");
		}
		return modifiedFields;
	}
	
	/**
	 * Element edits are not seen here; use isModifiedTestCaseDto for those.
	 */
	@Override
	public boolean isModified()
	{
		if(super.isModified())
		{
			return true;
		}
		
		return this.isModified;
	}
	
	@Override
	public Object clone()
	{
		TestCaseDtos copyObj = new TestCaseDtos();
		copyObj.clone(this);
		return copyObj;
	}
	
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _testCaseDtos)
	{
		// Returning early on self-copy matters, because clearTestCaseDto below would empty the
		// source before it is read.
		if(this == _testCaseDtos)
		{
			return;
		}
		TestCaseDtos __testCaseDtos = (TestCaseDtos) _testCaseDtos;
		
		super.clone(__testCaseDtos);
		
		//TestCaseDto VLF {2}
		this.clearTestCaseDto();
		// Each element is cloned, so the copy shares no element objects, and null slots stay null.
		// Adding through addTestCaseDto raises the copy's flags whenever the source has elements.
		for(int index = 0; index < __testCaseDtos.sizeTestCaseDto(); index++)
		{
			this.addTestCaseDto(index, __testCaseDtos.getTestCaseDto(index) == null ? null : (TestCaseDto) __testCaseDtos.getTestCaseDto(index).clone());
		}
	}
	
	@Override
	public String toString()
	{
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		
		//TestCaseDto VLF {2}
		buffer.append("TestCaseDto").append(" [");
		// For example, two elements print as "TestCaseDto [(0) : … (1) : … ]".
		for(int index = 0; index < sizeTestCaseDto(); index++)
		{
			buffer.append("(").append(index).append(") : ").append(getTestCaseDto(index)).append(" ");
		}
		buffer.append("]");
		buffer.append("\n");
		
		return buffer.toString();
	}
	
	/**
	 * The parent map is read in field order before the static block copies it. A LinkedHashMap
	 * keeps the parent's keys first and the list key last. All instances share this single map,
	 * and it is returned as is.
	 */
	private static final Map<String,FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	private static final Map<String,FieldProperty> fieldPropertyMap = new LinkedHashMap<String,FieldProperty>(parentfieldPropertyMap.size() + 1);
	static
	{
		fieldPropertyMap.putAll(parentfieldPropertyMap);
		
		fieldPropertyMap.put("TestCaseDto",
			FieldProperty.builder()
				.setPhysicalName("TestCaseDto")
				.setLogicalName("TestCaseDto")
				.setType(2)
				.setDecimal(-1)
				.setArray("2")
				.build()
	    );
	}

	@Override
	public Map<String,FieldProperty> getFieldPropertyMap()
	{
		return fieldPropertyMap;
	}
	
	public static Map<String,FieldProperty> getFieldPropertyMapByStatic()
	{
		return fieldPropertyMap;
	}
	
	/**
	 * The live list is returned; any other name goes to the parent.
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		case "TestCaseDto":
			return this.getTestCaseDtoList();
		}
		
		return super.get(fieldName);
	}
	
	/**
	 * The unchecked cast means a non-List argument throws ClassCastException, and elements are not
	 * type-checked here. setTestCaseDto copies the elements and raises the flags.
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException
	{
		switch(fieldName)
		{
		case "TestCaseDto":
			this.setTestCaseDto((List<TestCaseDto>)(List<?>)arg);
			return ;
		}
		super.set(fieldName, arg);
	}

	/**
	 * Parent state is compared first, then whether each list is null, then sizes, then elements in
	 * order with Objects.equals. A null list and an empty list are unequal, and modification flags
	 * are ignored.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		
		if (obj == null)
		{
			return false;
		}
		
		if (!(obj instanceof TestCaseDtos))
		{
			return false;
		}
		
		if(!super.equals(obj))
		{
			return false;
		}
		
		TestCaseDtos _TestCaseDtos = (TestCaseDtos) obj;
		
		//TestCaseDto VLF :2
		if ((this.TestCaseDto == null) != (_TestCaseDtos.getTestCaseDtoList() == null))
		{
			return false;
		}
		
		if (this.sizeTestCaseDto() != _TestCaseDtos.sizeTestCaseDto())
		{
			return false;
		}
		
		int n=sizeTestCaseDto();
		for(int i=0; i<n; i++)
		{
			if (!java.util.Objects.equals(this.getTestCaseDto(i), _TestCaseDtos.getTestCaseDto(i)))
			{
				return false;
			}
		}
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		
		result = prime * result + super.hashCode();
		
		
		//TestCaseDto VLF {2}
		result = prime * result + ((this.TestCaseDto == null) ? 0 : this.TestCaseDto.hashCode());
		
		return result;
	}
	
	/**
	 * Only the default fields are written; transient flags are not serialized.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
		stream.defaultWriteObject();
	}
}
