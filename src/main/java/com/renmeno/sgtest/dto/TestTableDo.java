/*
 * Holds one record of three string fields, name, age and address, for the ProObject data object
 * framework, and tracks which of them were set. Each setter turns null into EMPTY_STRING and
 * raises both the field's own modified flag and the object-wide isModified flag;
 * clearAllIsModified and the unModified methods lower them. The generic get/set methods dispatch
 * on field name to the typed accessors, and the static fieldPropertyMap describes the same three
 * fields in declaration order. Equality and hashing use only the three values, not the flags.
 */
package com.renmeno.sgtest.dto;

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
* 
* Name : TestTableDo
* 
**/
@DataObject
public class TestTableDo extends com.renmeno.proobject.model.dataobject.DataObject {
	private static final String DTO_LOGICAL_NAME = "TestTableDo";
	private static final long serialVersionUID = 1L;
	
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	//변경 여부
	private boolean isModified = false;
	//DTO 모든 field의 변경여부.
	private String name = TestTableDo.EMPTY_STRING;
	/**
	 * Nullable and invalidation flags for each field are only read or set through their own
	 * accessors; no other method in this class consults them.
	 */
	private boolean name_nullable = false;
	public boolean isNullableName() {
		return name_nullable;
	}
	
	private boolean name_invalidation = false;
	public void setInvalidationName(boolean invalidation) {
		this.name_invalidation = invalidation;
    }
	public boolean isInvalidationName() {
		return name_invalidation;
	}
	
	/**
	 * Set by setName and cleared only by unModifiedName or clearAllIsModified; unModifiedName
	 * leaves the object-wide isModified flag as it is.
	 */
	private boolean name_modified = false;
	public boolean isModifiedName() {
		return name_modified;
	}
	public void unModifiedName(){
		name_modified = false;
	}
	
	public String getName() {
		return this.name;
	}
	/**
	 * Returns EMPTY_STRING where getName would return null; the setter already stores EMPTY_STRING
	 * for a null argument.
	 */
	public String getNvlName() {
		if (this.getName() ==null) return EMPTY_STRING;
		return this.getName();
	}
	/**
	 * Marks the field and the object modified even when the new value equals the old one, e.g.
	 * setName(getName()) still adds "name" to getIsModifiedField.
	 */
	public void setName(String name) {
		if(name == null) this.name = EMPTY_STRING;
		else this.name = name;
		name_modified = true;
		isModified = true;
	}
	private String age = TestTableDo.EMPTY_STRING;
	private boolean age_nullable = false;
	public boolean isNullableAge() {
		return age_nullable;
	}
	
	private boolean age_invalidation = false;
	public void setInvalidationAge(boolean invalidation) {
		this.age_invalidation = invalidation;
    }
	public boolean isInvalidationAge() {
		return age_invalidation;
	}
	
	private boolean age_modified = false;
	public boolean isModifiedAge() {
		return age_modified;
	}
	public void unModifiedAge(){
		age_modified = false;
	}
	
	public String getAge() {
		return this.age;
	}
	public String getNvlAge() {
		if (this.getAge() ==null) return EMPTY_STRING;
		return this.getAge();
	}
	public void setAge(String age) {
		if(age == null) this.age = EMPTY_STRING;
		else this.age = age;
		age_modified = true;
		isModified = true;
	}
	private String address = TestTableDo.EMPTY_STRING;
	private boolean address_nullable = false;
	public boolean isNullableAddress() {
		return address_nullable;
	}
	
	private boolean address_invalidation = false;
	public void setInvalidationAddress(boolean invalidation) {
		this.address_invalidation = invalidation;
    }
	public boolean isInvalidationAddress() {
		return address_invalidation;
	}
	
	private boolean address_modified = false;
	public boolean isModifiedAddress() {
		return address_modified;
	}
	public void unModifiedAddress(){
		address_modified = false;
	}
	
	public String getAddress() {
		return this.address;
	}
	public String getNvlAddress() {
		if (this.getAddress() ==null) return EMPTY_STRING;
		return this.getAddress();
	}
	public void setAddress(String address) {
		if(address == null) this.address = EMPTY_STRING;
		else this.address = address;
		address_modified = true;
		isModified = true;
	}
    
    /**
     * Resets every per-field flag and the object-wide flag; the JSON unmarshaller calls this after
     * filling the fields, so a freshly parsed object reports no changes.
     */
    public void clearAllIsModified(){
    	name_modified = false;
    	age_modified = false;
    	address_modified = false;
    	isModified = false;
    }
    
	/**
	 * Lists modified field names in declaration order, not call order; e.g. after setAddress and
	 * then setName it returns [name, address].
	 */
	public List<String> getIsModifiedField(){
		List<String> modifiedFields = new ArrayList<String>();
		if(name_modified ==true)  {
			modifiedFields.add("name");
		}
		if(age_modified ==true)  {
			modifiedFields.add("age");
		}
		if(address_modified ==true)  {
			modifiedFields.add("address");
		}
		return modifiedFields;
	}
	public boolean isModified(){
		return isModified;
	}	
	
	/**
	 * clone Method
	 * @return 
	 */
	@Override
	public Object clone() {
		// The copy is filled through the setters, so all three of its modified flags and
		// isModified end up true even if the source had none set.
		TestTableDo copyObj = new TestTableDo();
		copyObj.clone(this);		
		return copyObj;			
	}
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _testTableDo){
		// Copying onto itself would change nothing, so it returns early.
		if(this == _testTableDo){
		    return;
		}
		// Throws ClassCastException when the argument is a different DataObject type.
		TestTableDo __testTableDo = (TestTableDo)_testTableDo;
		this.setName(__testTableDo.getName());
		this.setAge(__testTableDo.getAge());
		this.setAddress(__testTableDo.getAddress());
	}     	
    
  
	@Override
	public String toString() { 		
		StringBuilder buffer = new StringBuilder();
		buffer.append("name : ").append(this.name).append("\n"); 
		buffer.append("age : ").append(this.age).append("\n"); 
		buffer.append("address : ").append(this.address).append("\n"); 

		return buffer.toString();
	}

    /**
	 * FieldPropertyMap 정적 변수
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap; 
    static { 
    	// LinkedHashMap keeps the put order name, age, address for anyone iterating the map; the
    	// map is built once per class and shared by every instance.
    	fieldPropertyMap = new LinkedHashMap<>(3); 
		fieldPropertyMap.put("name", FieldPropertyFactory.getFieldProperty("name", "", "", "", false, false, false, 0x42, 100, -1, null, null)); 
		fieldPropertyMap.put("age", FieldPropertyFactory.getFieldProperty("age", "", "", "", false, false, false, 0x42, 100, -1, null, null)); 
		fieldPropertyMap.put("address", FieldPropertyFactory.getFieldProperty("address", "", "", "", false, false, false, 0x42, 100, -1, null, null)); 
    }
    public Map<String, FieldProperty> getFieldPropertyMap() {
    	return fieldPropertyMap;
    }
    /**
     * fieldPropertyMap을 얻는다.
     * 
     * @return fieldPropertyMap
     */
    public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
        return fieldPropertyMap;
    }
    
    
    /**
	 * DataObject 인터페이스 구현
	 */
	public Object get(String fieldName) throws FieldNotFoundException {
		// Field names are matched case-sensitively; any other name, such as "Name", throws
		// FieldNotFoundException.
		switch (fieldName) {
		case "name":
			return getName();
		case "age":
			return getAge();
		case "address":
			return getAddress();
		default:
			FieldNotFoundException e = new FieldNotFoundException(fieldName);
			throw e;
		}
	}
    
    /**
	 * DataObject 인터페이스 구현
	 */
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {
		case "name":
			// The casts require a String or null; another type throws ClassCastException, and null
			// becomes EMPTY_STRING through the setter.
			setName((String)arg);
			break;
		case "age":
			setAge((String)arg);
			break;
		case "address":
			setAddress((String)arg);
			break;
		default:
			FieldNotFoundException e = new FieldNotFoundException(fieldName);
			throw e;
		}
	}
    
    	
	/**
	 * equals Method
	 * @param Object  
	 * @return boolean  
	 */
	@Override
	public boolean equals(Object obj) {
		// Compares only the three values; the modified, nullable and invalidation flags are
		// ignored, so a clone equals its source although its flags differ.
		if(obj == this){
			return true;
		}
		if(!( obj instanceof TestTableDo)){
			return false;
		}
		TestTableDo _TestTableDo = (TestTableDo) obj;
		if(this.name == null){
			if(_TestTableDo.getName() != null){
				return false;
			}
		}else if(!this.name.equals(_TestTableDo.getName())){
			return false;
		}
		if(this.age == null){
			if(_TestTableDo.getAge() != null){
				return false;
			}
		}else if(!this.age.equals(_TestTableDo.getAge())){
			return false;
		}
		if(this.address == null){
			if(_TestTableDo.getAddress() != null){
				return false;
			}
		}else if(!this.address.equals(_TestTableDo.getAddress())){
			return false;
		}

		return true;
	}
    
	/**
	 * hashCode Method
	 * @return int  
	 */
	@Override
	public int hashCode() {
		// Uses the standard 31-multiplier combination of the same fields that equals compares,
		// with null counted as 0; e.g. all three null gives ((31+0)*31+0)*31+0 = 29791.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((age == null) ? 0 : age.hashCode());
		result = prime * result + ((address == null) ? 0 : address.hashCode());
		return result;
	}
	
	/**
	 * Writes only the default serialized form of the fields.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException{
        out.defaultWriteObject();
    }

}
