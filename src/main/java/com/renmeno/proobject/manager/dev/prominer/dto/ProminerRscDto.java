package com.renmeno.proobject.manager.dev.prominer.dto;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.promapper.engine.dto.record.common.FieldPropertyFactory;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDto;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class ProminerRscDto extends ProManagerCommDto {

	/**
	 * This is a fixed string, and its spelling differs in case from the class name. Callers that
	 * compare logical names must use this exact value, not one derived from getClass().
	 */
	private static final String DTO_LOGICAL_NAME = "ProMinerRscDto";
	/**
	 * Logical Name 반환
	 *
	 * @return Logical Name
	 */
	@Override
	public String getDtoLogicalName() {
		// Every instance returns the same constant.
		return DTO_LOGICAL_NAME;
	}

	/**
	 * Fixed at 1, so the version check does not fail when fields are added or removed. Fields
	 * absent from a stream are read as false, 0 or null, not as the initializers written here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class-wide change flag. Every setter raises it, and only clearAllIsModified lowers it.
	 */
	private boolean isModified = false;



	/**
	 * declaring_method Getter 설정 Getter Null Value시 ""
	 * @return isNullableDeclaring_method
	 */
	public boolean isNullableDeclaring_method() {
		// Reports a fixed flag. There is no setter for it, and for this field it is always true.
		return this.declaring_method_nullable;
	}

	/**
	 * Holds only what setInvalidationDeclaring_method stores. No setter, copy, reset or comparison
	 * in this class reads or changes it.
	 */
	private boolean declaring_method_invalidation = false;
	/**
	 * declaring_method 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationDeclaring_method(boolean invalidation) {
		// Stores the flag only. It does not change the field value, the modified flags or
		// isModified. clone(DataObject) does not carry it over.
		this.declaring_method_invalidation = invalidation;
	}

	/**
	 * declaring_method 무효화 여부
	 *
	 * @return declaring_method_invalidation boolean값
	 */
	public boolean isInvalidationDeclaring_method() {
		return this.declaring_method_invalidation;
	}

	/**
	 * Per-field change flag. It is set by setDeclaring_method and cleared by
	 * unModifiedDeclaring_method or clearAllIsModified.
	 */
	private boolean declaring_method_modified = false;

	public boolean isModifiedDeclaring_method() {
		return this.declaring_method_modified;
	}

	/**
	 * Clears only this field's flag. The class-wide isModified stays true, so isModified() can
	 * report true while getIsModifiedField() returns an empty list. Only clearAllIsModified resets
	 * both.
	 */
	public void unModifiedDeclaring_method() {
		 this.declaring_method_modified = false;
	}

	/**
	 * declaring_method Getter 설정 메서드
	 *
	 * @return declaring_method value값
	 */
	public java.lang.String getDeclaring_method() {
		// May return null, since the setter stores null as given.
		return this.declaring_method;
	}

	/**
	 * declaring_method Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return declaring_method value값
	 */
	public java.lang.String getNvlDeclaring_method() {
		// Gives the inherited EMPTY_STRING constant in place of null. Use this wherever a non-null
		// value is required.
		if (this.getDeclaring_method() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getDeclaring_method();
		}
	}

	/**
	 * declaring_method value값 설정 메서드
	 */
	public void setDeclaring_method(java.lang.String declaring_method) {
		// Both branches store the argument unchanged, so null is kept as null for this field.
		if (declaring_method == null) {
			 this.declaring_method = null;
		}
		else {
		 this.declaring_method = declaring_method;
		}
		 // The flag is set on every call, even when the new value equals the old one or is null.
		 this.declaring_method_modified = true;
		// Any setter raises the class-wide flag. No shown method lowers it except
		// clearAllIsModified.
		this.isModified = true;
	}

	/**
	 * Starts as null, so getDeclaring_method returns null until a value is set.
	 */
	private java.lang.String declaring_method = null;

	/**
	 * Never changed after construction. Only declaring_class has a nullable flag of false.
	 */
	private boolean declaring_method_nullable = true;

	/**
	 * variable_name Getter 설정 Getter Null Value시 ""
	 * @return isNullableVariable_name
	 */
	public boolean isNullableVariable_name() {
		return this.variable_name_nullable;
	}

	private boolean variable_name_invalidation = false;
	/**
	 * variable_name 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationVariable_name(boolean invalidation) {
		this.variable_name_invalidation = invalidation;
	}

	/**
	 * variable_name 무효화 여부
	 *
	 * @return variable_name_invalidation boolean값
	 */
	public boolean isInvalidationVariable_name() {
		return this.variable_name_invalidation;
	}

	private boolean variable_name_modified = false;

	public boolean isModifiedVariable_name() {
		return this.variable_name_modified;
	}

	public void unModifiedVariable_name() {
		 this.variable_name_modified = false;
	}

	/**
	 * variable_name Getter 설정 메서드
	 *
	 * @return variable_name value값
	 */
	public java.lang.String getVariable_name() {
		return this.variable_name;
	}

	/**
	 * variable_name Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return variable_name value값
	 */
	public java.lang.String getNvlVariable_name() {
		if (this.getVariable_name() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getVariable_name();
		}
	}

	/**
	 * variable_name value값 설정 메서드
	 */
	public void setVariable_name(java.lang.String variable_name) {
		if (variable_name == null) {
			 this.variable_name = null;
		}
		else {
		 this.variable_name = variable_name;
		}
		 this.variable_name_modified = true;
		this.isModified = true;
	}

	private java.lang.String variable_name = null;

	private boolean variable_name_nullable = true;

	/**
	 * variable_type Getter 설정 Getter Null Value시 ""
	 * @return isNullableVariable_type
	 */
	public boolean isNullableVariable_type() {
		return this.variable_type_nullable;
	}

	private boolean variable_type_invalidation = false;
	/**
	 * variable_type 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationVariable_type(boolean invalidation) {
		this.variable_type_invalidation = invalidation;
	}

	/**
	 * variable_type 무효화 여부
	 *
	 * @return variable_type_invalidation boolean값
	 */
	public boolean isInvalidationVariable_type() {
		return this.variable_type_invalidation;
	}

	private boolean variable_type_modified = false;

	public boolean isModifiedVariable_type() {
		return this.variable_type_modified;
	}

	public void unModifiedVariable_type() {
		 this.variable_type_modified = false;
	}

	/**
	 * variable_type Getter 설정 메서드
	 *
	 * @return variable_type value값
	 */
	public java.lang.String getVariable_type() {
		return this.variable_type;
	}

	/**
	 * variable_type Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return variable_type value값
	 */
	public java.lang.String getNvlVariable_type() {
		if (this.getVariable_type() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getVariable_type();
		}
	}

	/**
	 * variable_type value값 설정 메서드
	 */
	public void setVariable_type(java.lang.String variable_type) {
		if (variable_type == null) {
			 this.variable_type = null;
		}
		else {
		 this.variable_type = variable_type;
		}
		 this.variable_type_modified = true;
		this.isModified = true;
	}

	private java.lang.String variable_type = null;

	private boolean variable_type_nullable = true;

	/**
	 * declared_type Getter 설정 Getter Null Value시 ""
	 * @return isNullableDeclared_type
	 */
	public boolean isNullableDeclared_type() {
		return this.declared_type_nullable;
	}

	private boolean declared_type_invalidation = false;
	/**
	 * declared_type 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationDeclared_type(boolean invalidation) {
		this.declared_type_invalidation = invalidation;
	}

	/**
	 * declared_type 무효화 여부
	 *
	 * @return declared_type_invalidation boolean값
	 */
	public boolean isInvalidationDeclared_type() {
		return this.declared_type_invalidation;
	}

	private boolean declared_type_modified = false;

	public boolean isModifiedDeclared_type() {
		return this.declared_type_modified;
	}

	public void unModifiedDeclared_type() {
		 this.declared_type_modified = false;
	}

	/**
	 * declared_type Getter 설정 메서드
	 *
	 * @return declared_type value값
	 */
	public java.lang.String getDeclared_type() {
		return this.declared_type;
	}

	/**
	 * declared_type Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return declared_type value값
	 */
	public java.lang.String getNvlDeclared_type() {
		if (this.getDeclared_type() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getDeclared_type();
		}
	}

	/**
	 * declared_type value값 설정 메서드
	 */
	public void setDeclared_type(java.lang.String declared_type) {
		if (declared_type == null) {
			 this.declared_type = null;
		}
		else {
		 this.declared_type = declared_type;
		}
		 this.declared_type_modified = true;
		this.isModified = true;
	}

	private java.lang.String declared_type = null;

	private boolean declared_type_nullable = true;

	/**
	 * field_type Getter 설정 Getter Null Value시 ""
	 * @return isNullableField_type
	 */
	public boolean isNullableField_type() {
		return this.field_type_nullable;
	}

	private boolean field_type_invalidation = false;
	/**
	 * field_type 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationField_type(boolean invalidation) {
		this.field_type_invalidation = invalidation;
	}

	/**
	 * field_type 무효화 여부
	 *
	 * @return field_type_invalidation boolean값
	 */
	public boolean isInvalidationField_type() {
		return this.field_type_invalidation;
	}

	private boolean field_type_modified = false;

	public boolean isModifiedField_type() {
		return this.field_type_modified;
	}

	public void unModifiedField_type() {
		 this.field_type_modified = false;
	}

	/**
	 * field_type Getter 설정 메서드
	 *
	 * @return field_type value값
	 */
	public java.lang.String getField_type() {
		return this.field_type;
	}

	/**
	 * field_type Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return field_type value값
	 */
	public java.lang.String getNvlField_type() {
		if (this.getField_type() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getField_type();
		}
	}

	/**
	 * field_type value값 설정 메서드
	 */
	public void setField_type(java.lang.String field_type) {
		if (field_type == null) {
			 this.field_type = null;
		}
		else {
		 this.field_type = field_type;
		}
		 this.field_type_modified = true;
		this.isModified = true;
	}

	private java.lang.String field_type = null;

	private boolean field_type_nullable = true;

	/**
	 * field_name Getter 설정 Getter Null Value시 ""
	 * @return isNullableField_name
	 */
	public boolean isNullableField_name() {
		return this.field_name_nullable;
	}

	private boolean field_name_invalidation = false;
	/**
	 * field_name 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationField_name(boolean invalidation) {
		this.field_name_invalidation = invalidation;
	}

	/**
	 * field_name 무효화 여부
	 *
	 * @return field_name_invalidation boolean값
	 */
	public boolean isInvalidationField_name() {
		return this.field_name_invalidation;
	}

	private boolean field_name_modified = false;

	public boolean isModifiedField_name() {
		return this.field_name_modified;
	}

	public void unModifiedField_name() {
		 this.field_name_modified = false;
	}

	/**
	 * field_name Getter 설정 메서드
	 *
	 * @return field_name value값
	 */
	public java.lang.String getField_name() {
		return this.field_name;
	}

	/**
	 * field_name Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return field_name value값
	 */
	public java.lang.String getNvlField_name() {
		if (this.getField_name() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getField_name();
		}
	}

	/**
	 * field_name value값 설정 메서드
	 */
	public void setField_name(java.lang.String field_name) {
		if (field_name == null) {
			 this.field_name = null;
		}
		else {
		 this.field_name = field_name;
		}
		 this.field_name_modified = true;
		this.isModified = true;
	}

	private java.lang.String field_name = null;

	private boolean field_name_nullable = true;

	/**
	 * sg_resource_id Getter 설정 Getter Null Value시 ""
	 * @return isNullableSg_resource_id
	 */
	public boolean isNullableSg_resource_id() {
		return this.sg_resource_id_nullable;
	}

	private boolean sg_resource_id_invalidation = false;
	/**
	 * sg_resource_id 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationSg_resource_id(boolean invalidation) {
		this.sg_resource_id_invalidation = invalidation;
	}

	/**
	 * sg_resource_id 무효화 여부
	 *
	 * @return sg_resource_id_invalidation boolean값
	 */
	public boolean isInvalidationSg_resource_id() {
		return this.sg_resource_id_invalidation;
	}

	private boolean sg_resource_id_modified = false;

	public boolean isModifiedSg_resource_id() {
		return this.sg_resource_id_modified;
	}

	public void unModifiedSg_resource_id() {
		 this.sg_resource_id_modified = false;
	}

	/**
	 * sg_resource_id Getter 설정 메서드
	 *
	 * @return sg_resource_id value값
	 */
	public java.lang.String getSg_resource_id() {
		return this.sg_resource_id;
	}

	/**
	 * sg_resource_id Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return sg_resource_id value값
	 */
	public java.lang.String getNvlSg_resource_id() {
		if (this.getSg_resource_id() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getSg_resource_id();
		}
	}

	/**
	 * sg_resource_id value값 설정 메서드
	 */
	public void setSg_resource_id(java.lang.String sg_resource_id) {
		if (sg_resource_id == null) {
			 this.sg_resource_id = null;
		}
		else {
		 this.sg_resource_id = sg_resource_id;
		}
		 this.sg_resource_id_modified = true;
		this.isModified = true;
	}

	private java.lang.String sg_resource_id = null;

	private boolean sg_resource_id_nullable = true;

	/**
	 * app_resource_id Getter 설정 Getter Null Value시 ""
	 * @return isNullableApp_resource_id
	 */
	public boolean isNullableApp_resource_id() {
		return this.app_resource_id_nullable;
	}

	private boolean app_resource_id_invalidation = false;
	/**
	 * app_resource_id 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationApp_resource_id(boolean invalidation) {
		this.app_resource_id_invalidation = invalidation;
	}

	/**
	 * app_resource_id 무효화 여부
	 *
	 * @return app_resource_id_invalidation boolean값
	 */
	public boolean isInvalidationApp_resource_id() {
		return this.app_resource_id_invalidation;
	}

	private boolean app_resource_id_modified = false;

	public boolean isModifiedApp_resource_id() {
		return this.app_resource_id_modified;
	}

	public void unModifiedApp_resource_id() {
		 this.app_resource_id_modified = false;
	}

	/**
	 * app_resource_id Getter 설정 메서드
	 *
	 * @return app_resource_id value값
	 */
	public java.lang.String getApp_resource_id() {
		return this.app_resource_id;
	}

	/**
	 * app_resource_id Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return app_resource_id value값
	 */
	public java.lang.String getNvlApp_resource_id() {
		if (this.getApp_resource_id() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getApp_resource_id();
		}
	}

	/**
	 * app_resource_id value값 설정 메서드
	 */
	public void setApp_resource_id(java.lang.String app_resource_id) {
		if (app_resource_id == null) {
			 this.app_resource_id = null;
		}
		else {
		 this.app_resource_id = app_resource_id;
		}
		 this.app_resource_id_modified = true;
		this.isModified = true;
	}

	private java.lang.String app_resource_id = null;

	private boolean app_resource_id_nullable = true;

	private boolean loc_invalidation = false;
	/**
	 * loc 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationLoc(boolean invalidation) {
		this.loc_invalidation = invalidation;
	}

	/**
	 * loc 무효화 여부
	 *
	 * @return loc_invalidation boolean값
	 */
	public boolean isInvalidationLoc() {
		return this.loc_invalidation;
	}

	private boolean loc_modified = false;

	public boolean isModifiedLoc() {
		return this.loc_modified;
	}

	public void unModifiedLoc() {
		 this.loc_modified = false;
	}

	/**
	 * loc Getter 설정 메서드
	 *
	 * @return loc value값
	 */
	public int getLoc() {
		return this.loc;
	}

	/**
	 * loc value값 설정 메서드
	 */
	public void setLoc(int loc) {
		 this.loc = loc;
		 this.loc_modified = true;
		this.isModified = true;
	}

	/**
	 * loc value값 설정 메서드
	 */
	public void setLoc(java.lang.Integer loc) {
			// A null Integer is stored as 0, so after the call a null input cannot be told apart
			// from an explicit 0.
			if(loc == null) {
				 this.loc = 0;
			}
			else {
			 this.loc = loc;
			}
		 this.loc_modified = true;
		this.isModified = true;
	}

	public void setLoc(String loc) {
		// Null and "" both store 0. Any other text goes to Integer.parseInt, which throws
		// NumberFormatException before the value or any flag is touched. A failed call therefore
		// leaves the object unchanged.
		if(loc == null || loc.length() == 0) {
			 this.loc = 0;
		}
		else {
			 // Integer.parseInt accepts an optional leading sign: "-3" gives -3 and "+3" gives 3.
			 // It rejects surrounding spaces (" 3"), decimals ("3.0") and anything outside the int
			 // range ("2147483648").
			 this.loc = Integer.parseInt(loc);
		}
		 this.loc_modified = true;
		this.isModified = true;
	}

	/**
	 * Defaults to 0, the same value that null and empty input map to in the setters.
	 */
	private int loc = 0;

	/**
	 * return_type Getter 설정 Getter Null Value시 ""
	 * @return isNullableReturn_type
	 */
	public boolean isNullableReturn_type() {
		return this.return_type_nullable;
	}

	private boolean return_type_invalidation = false;
	/**
	 * return_type 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationReturn_type(boolean invalidation) {
		this.return_type_invalidation = invalidation;
	}

	/**
	 * return_type 무효화 여부
	 *
	 * @return return_type_invalidation boolean값
	 */
	public boolean isInvalidationReturn_type() {
		return this.return_type_invalidation;
	}

	private boolean return_type_modified = false;

	public boolean isModifiedReturn_type() {
		return this.return_type_modified;
	}

	public void unModifiedReturn_type() {
		 this.return_type_modified = false;
	}

	/**
	 * return_type Getter 설정 메서드
	 *
	 * @return return_type value값
	 */
	public java.lang.String getReturn_type() {
		return this.return_type;
	}

	/**
	 * return_type Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return return_type value값
	 */
	public java.lang.String getNvlReturn_type() {
		if (this.getReturn_type() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getReturn_type();
		}
	}

	/**
	 * return_type value값 설정 메서드
	 */
	public void setReturn_type(java.lang.String return_type) {
		if (return_type == null) {
			 this.return_type = null;
		}
		else {
		 this.return_type = return_type;
		}
		 this.return_type_modified = true;
		this.isModified = true;
	}

	private java.lang.String return_type = null;

	private boolean return_type_nullable = true;

	/**
	 * method_name Getter 설정 Getter Null Value시 ""
	 * @return isNullableMethod_name
	 */
	public boolean isNullableMethod_name() {
		return this.method_name_nullable;
	}

	private boolean method_name_invalidation = false;
	/**
	 * method_name 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationMethod_name(boolean invalidation) {
		this.method_name_invalidation = invalidation;
	}

	/**
	 * method_name 무효화 여부
	 *
	 * @return method_name_invalidation boolean값
	 */
	public boolean isInvalidationMethod_name() {
		return this.method_name_invalidation;
	}

	private boolean method_name_modified = false;

	public boolean isModifiedMethod_name() {
		return this.method_name_modified;
	}

	public void unModifiedMethod_name() {
		 this.method_name_modified = false;
	}

	/**
	 * method_name Getter 설정 메서드
	 *
	 * @return method_name value값
	 */
	public java.lang.String getMethod_name() {
		return this.method_name;
	}

	/**
	 * method_name Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return method_name value값
	 */
	public java.lang.String getNvlMethod_name() {
		if (this.getMethod_name() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getMethod_name();
		}
	}

	/**
	 * method_name value값 설정 메서드
	 */
	public void setMethod_name(java.lang.String method_name) {
		if (method_name == null) {
			 this.method_name = null;
		}
		else {
		 this.method_name = method_name;
		}
		 this.method_name_modified = true;
		this.isModified = true;
	}

	private java.lang.String method_name = null;

	private boolean method_name_nullable = true;

	private boolean calldepth_invalidation = false;
	/**
	 * calldepth 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationCalldepth(boolean invalidation) {
		this.calldepth_invalidation = invalidation;
	}

	/**
	 * calldepth 무효화 여부
	 *
	 * @return calldepth_invalidation boolean값
	 */
	public boolean isInvalidationCalldepth() {
		return this.calldepth_invalidation;
	}

	private boolean calldepth_modified = false;

	public boolean isModifiedCalldepth() {
		return this.calldepth_modified;
	}

	public void unModifiedCalldepth() {
		 this.calldepth_modified = false;
	}

	/**
	 * calldepth Getter 설정 메서드
	 *
	 * @return calldepth value값
	 */
	public int getCalldepth() {
		return this.calldepth;
	}

	/**
	 * calldepth value값 설정 메서드
	 */
	public void setCalldepth(int calldepth) {
		 this.calldepth = calldepth;
		 this.calldepth_modified = true;
		this.isModified = true;
	}

	/**
	 * calldepth value값 설정 메서드
	 */
	public void setCalldepth(java.lang.Integer calldepth) {
			// A null Integer is stored as 0, so it cannot later be told apart from an explicit 0.
			if(calldepth == null) {
				 this.calldepth = 0;
			}
			else {
			 this.calldepth = calldepth;
			}
		 this.calldepth_modified = true;
		this.isModified = true;
	}

	public void setCalldepth(String calldepth) {
		// Null and "" store 0. Non-numeric text throws NumberFormatException before the value or
		// flags change. For example, "12" stores 12, and "12 " throws.
		if(calldepth == null || calldepth.length() == 0) {
			 this.calldepth = 0;
		}
		else {
			 this.calldepth = Integer.parseInt(calldepth);
		}
		 this.calldepth_modified = true;
		this.isModified = true;
	}

	private int calldepth = 0;

	private boolean recycled_bo_invalidation = false;
	/**
	 * recycled_bo 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationRecycled_bo(boolean invalidation) {
		this.recycled_bo_invalidation = invalidation;
	}

	/**
	 * recycled_bo 무효화 여부
	 *
	 * @return recycled_bo_invalidation boolean값
	 */
	public boolean isInvalidationRecycled_bo() {
		return this.recycled_bo_invalidation;
	}

	private boolean recycled_bo_modified = false;

	public boolean isModifiedRecycled_bo() {
		return this.recycled_bo_modified;
	}

	public void unModifiedRecycled_bo() {
		 this.recycled_bo_modified = false;
	}

	/**
	 * recycled_bo Getter 설정 메서드
	 *
	 * @return recycled_bo value값
	 */
	public int getRecycled_bo() {
		return this.recycled_bo;
	}

	/**
	 * recycled_bo value값 설정 메서드
	 */
	public void setRecycled_bo(int recycled_bo) {
		 this.recycled_bo = recycled_bo;
		 this.recycled_bo_modified = true;
		this.isModified = true;
	}

	/**
	 * recycled_bo value값 설정 메서드
	 */
	public void setRecycled_bo(java.lang.Integer recycled_bo) {
			// A null Integer is stored as 0.
			if(recycled_bo == null) {
				 this.recycled_bo = 0;
			}
			else {
			 this.recycled_bo = recycled_bo;
			}
		 this.recycled_bo_modified = true;
		this.isModified = true;
	}

	public void setRecycled_bo(String recycled_bo) {
		// Null and "" store 0. Any other text must parse as an int, or the call throws with the
		// object left unchanged.
		if(recycled_bo == null || recycled_bo.length() == 0) {
			 this.recycled_bo = 0;
		}
		else {
			 this.recycled_bo = Integer.parseInt(recycled_bo);
		}
		 this.recycled_bo_modified = true;
		this.isModified = true;
	}

	private int recycled_bo = 0;

	private boolean recycled_so_invalidation = false;
	/**
	 * recycled_so 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationRecycled_so(boolean invalidation) {
		this.recycled_so_invalidation = invalidation;
	}

	/**
	 * recycled_so 무효화 여부
	 *
	 * @return recycled_so_invalidation boolean값
	 */
	public boolean isInvalidationRecycled_so() {
		return this.recycled_so_invalidation;
	}

	private boolean recycled_so_modified = false;

	public boolean isModifiedRecycled_so() {
		return this.recycled_so_modified;
	}

	public void unModifiedRecycled_so() {
		 this.recycled_so_modified = false;
	}

	/**
	 * recycled_so Getter 설정 메서드
	 *
	 * @return recycled_so value값
	 */
	public int getRecycled_so() {
		return this.recycled_so;
	}

	/**
	 * recycled_so value값 설정 메서드
	 */
	public void setRecycled_so(int recycled_so) {
		 this.recycled_so = recycled_so;
		 this.recycled_so_modified = true;
		this.isModified = true;
	}

	/**
	 * recycled_so value값 설정 메서드
	 */
	public void setRecycled_so(java.lang.Integer recycled_so) {
			// A null Integer is stored as 0.
			if(recycled_so == null) {
				 this.recycled_so = 0;
			}
			else {
			 this.recycled_so = recycled_so;
			}
		 this.recycled_so_modified = true;
		this.isModified = true;
	}

	public void setRecycled_so(String recycled_so) {
		// Null and "" store 0. Text that is not a plain int throws NumberFormatException before
		// any field is written.
		if(recycled_so == null || recycled_so.length() == 0) {
			 this.recycled_so = 0;
		}
		else {
			 this.recycled_so = Integer.parseInt(recycled_so);
		}
		 this.recycled_so_modified = true;
		this.isModified = true;
	}

	private int recycled_so = 0;

	private boolean recycled_invalidation = false;
	/**
	 * recycled 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationRecycled(boolean invalidation) {
		this.recycled_invalidation = invalidation;
	}

	/**
	 * recycled 무효화 여부
	 *
	 * @return recycled_invalidation boolean값
	 */
	public boolean isInvalidationRecycled() {
		return this.recycled_invalidation;
	}

	private boolean recycled_modified = false;

	public boolean isModifiedRecycled() {
		return this.recycled_modified;
	}

	public void unModifiedRecycled() {
		 this.recycled_modified = false;
	}

	/**
	 * recycled Getter 설정 메서드
	 *
	 * @return recycled value값
	 */
	public int getRecycled() {
		return this.recycled;
	}

	/**
	 * recycled value값 설정 메서드
	 */
	public void setRecycled(int recycled) {
		 this.recycled = recycled;
		 this.recycled_modified = true;
		this.isModified = true;
	}

	/**
	 * recycled value값 설정 메서드
	 */
	public void setRecycled(java.lang.Integer recycled) {
			// A null Integer is stored as 0.
			if(recycled == null) {
				 this.recycled = 0;
			}
			else {
			 this.recycled = recycled;
			}
		 this.recycled_modified = true;
		this.isModified = true;
	}

	public void setRecycled(String recycled) {
		// Null and "" store 0. Non-numeric or out-of-range text throws before the value or flags
		// change.
		if(recycled == null || recycled.length() == 0) {
			 this.recycled = 0;
		}
		else {
			 this.recycled = Integer.parseInt(recycled);
		}
		 this.recycled_modified = true;
		this.isModified = true;
	}

	private int recycled = 0;

	/**
	 * logical_name Getter 설정 Getter Null Value시 ""
	 * @return isNullableLogical_name
	 */
	public boolean isNullableLogical_name() {
		return this.logical_name_nullable;
	}

	private boolean logical_name_invalidation = false;
	/**
	 * logical_name 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationLogical_name(boolean invalidation) {
		this.logical_name_invalidation = invalidation;
	}

	/**
	 * logical_name 무효화 여부
	 *
	 * @return logical_name_invalidation boolean값
	 */
	public boolean isInvalidationLogical_name() {
		return this.logical_name_invalidation;
	}

	private boolean logical_name_modified = false;

	public boolean isModifiedLogical_name() {
		return this.logical_name_modified;
	}

	public void unModifiedLogical_name() {
		 this.logical_name_modified = false;
	}

	/**
	 * logical_name Getter 설정 메서드
	 *
	 * @return logical_name value값
	 */
	public java.lang.String getLogical_name() {
		return this.logical_name;
	}

	/**
	 * logical_name Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return logical_name value값
	 */
	public java.lang.String getNvlLogical_name() {
		if (this.getLogical_name() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getLogical_name();
		}
	}

	/**
	 * logical_name value값 설정 메서드
	 */
	public void setLogical_name(java.lang.String logical_name) {
		if (logical_name == null) {
			 this.logical_name = null;
		}
		else {
		 this.logical_name = logical_name;
		}
		 this.logical_name_modified = true;
		this.isModified = true;
	}

	private java.lang.String logical_name = null;

	private boolean logical_name_nullable = true;

	/**
	 * service_group_name Getter 설정 Getter Null Value시 ""
	 * @return isNullableService_group_name
	 */
	public boolean isNullableService_group_name() {
		return this.service_group_name_nullable;
	}

	private boolean service_group_name_invalidation = false;
	/**
	 * service_group_name 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationService_group_name(boolean invalidation) {
		this.service_group_name_invalidation = invalidation;
	}

	/**
	 * service_group_name 무효화 여부
	 *
	 * @return service_group_name_invalidation boolean값
	 */
	public boolean isInvalidationService_group_name() {
		return this.service_group_name_invalidation;
	}

	private boolean service_group_name_modified = false;

	public boolean isModifiedService_group_name() {
		return this.service_group_name_modified;
	}

	public void unModifiedService_group_name() {
		 this.service_group_name_modified = false;
	}

	/**
	 * service_group_name Getter 설정 메서드
	 *
	 * @return service_group_name value값
	 */
	public java.lang.String getService_group_name() {
		return this.service_group_name;
	}

	/**
	 * service_group_name Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return service_group_name value값
	 */
	public java.lang.String getNvlService_group_name() {
		if (this.getService_group_name() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getService_group_name();
		}
	}

	/**
	 * service_group_name value값 설정 메서드
	 */
	public void setService_group_name(java.lang.String service_group_name) {
		if (service_group_name == null) {
			 this.service_group_name = null;
		}
		else {
		 this.service_group_name = service_group_name;
		}
		 this.service_group_name_modified = true;
		this.isModified = true;
	}

	private java.lang.String service_group_name = null;

	private boolean service_group_name_nullable = true;

	/**
	 * resource_type Getter 설정 Getter Null Value시 ""
	 * @return isNullableResource_type
	 */
	public boolean isNullableResource_type() {
		return this.resource_type_nullable;
	}

	private boolean resource_type_invalidation = false;
	/**
	 * resource_type 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationResource_type(boolean invalidation) {
		this.resource_type_invalidation = invalidation;
	}

	/**
	 * resource_type 무효화 여부
	 *
	 * @return resource_type_invalidation boolean값
	 */
	public boolean isInvalidationResource_type() {
		return this.resource_type_invalidation;
	}

	private boolean resource_type_modified = false;

	public boolean isModifiedResource_type() {
		return this.resource_type_modified;
	}

	public void unModifiedResource_type() {
		 this.resource_type_modified = false;
	}

	/**
	 * resource_type Getter 설정 메서드
	 *
	 * @return resource_type value값
	 */
	public java.lang.String getResource_type() {
		return this.resource_type;
	}

	/**
	 * resource_type Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return resource_type value값
	 */
	public java.lang.String getNvlResource_type() {
		if (this.getResource_type() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getResource_type();
		}
	}

	/**
	 * resource_type value값 설정 메서드
	 */
	public void setResource_type(java.lang.String resource_type) {
		if (resource_type == null) {
			 this.resource_type = null;
		}
		else {
		 this.resource_type = resource_type;
		}
		 this.resource_type_modified = true;
		this.isModified = true;
	}

	private java.lang.String resource_type = null;

	private boolean resource_type_nullable = true;

	/**
	 * resource_path Getter 설정 Getter Null Value시 ""
	 * @return isNullableResource_path
	 */
	public boolean isNullableResource_path() {
		return this.resource_path_nullable;
	}

	private boolean resource_path_invalidation = false;
	/**
	 * resource_path 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationResource_path(boolean invalidation) {
		this.resource_path_invalidation = invalidation;
	}

	/**
	 * resource_path 무효화 여부
	 *
	 * @return resource_path_invalidation boolean값
	 */
	public boolean isInvalidationResource_path() {
		return this.resource_path_invalidation;
	}

	private boolean resource_path_modified = false;

	public boolean isModifiedResource_path() {
		return this.resource_path_modified;
	}

	public void unModifiedResource_path() {
		 this.resource_path_modified = false;
	}

	/**
	 * resource_path Getter 설정 메서드
	 *
	 * @return resource_path value값
	 */
	public java.lang.String getResource_path() {
		return this.resource_path;
	}

	/**
	 * resource_path Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return resource_path value값
	 */
	public java.lang.String getNvlResource_path() {
		if (this.getResource_path() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getResource_path();
		}
	}

	/**
	 * resource_path value값 설정 메서드
	 */
	public void setResource_path(java.lang.String resource_path) {
		if (resource_path == null) {
			 this.resource_path = null;
		}
		else {
		 this.resource_path = resource_path;
		}
		 this.resource_path_modified = true;
		this.isModified = true;
	}

	private java.lang.String resource_path = null;

	private boolean resource_path_nullable = true;

	/**
	 * physical_name Getter 설정 Getter Null Value시 ""
	 * @return isNullablePhysical_name
	 */
	public boolean isNullablePhysical_name() {
		return this.physical_name_nullable;
	}

	private boolean physical_name_invalidation = false;
	/**
	 * physical_name 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationPhysical_name(boolean invalidation) {
		this.physical_name_invalidation = invalidation;
	}

	/**
	 * physical_name 무효화 여부
	 *
	 * @return physical_name_invalidation boolean값
	 */
	public boolean isInvalidationPhysical_name() {
		return this.physical_name_invalidation;
	}

	private boolean physical_name_modified = false;

	public boolean isModifiedPhysical_name() {
		return this.physical_name_modified;
	}

	public void unModifiedPhysical_name() {
		 this.physical_name_modified = false;
	}

	/**
	 * physical_name Getter 설정 메서드
	 *
	 * @return physical_name value값
	 */
	public java.lang.String getPhysical_name() {
		return this.physical_name;
	}

	/**
	 * physical_name Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return physical_name value값
	 */
	public java.lang.String getNvlPhysical_name() {
		if (this.getPhysical_name() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getPhysical_name();
		}
	}

	/**
	 * physical_name value값 설정 메서드
	 */
	public void setPhysical_name(java.lang.String physical_name) {
		if (physical_name == null) {
			 this.physical_name = null;
		}
		else {
		 this.physical_name = physical_name;
		}
		 this.physical_name_modified = true;
		this.isModified = true;
	}

	private java.lang.String physical_name = null;

	private boolean physical_name_nullable = true;

	/**
	 * searchType Getter 설정 Getter Null Value시 ""
	 * @return isNullableSearchType
	 */
	public boolean isNullableSearchType() {
		return this.searchType_nullable;
	}

	private boolean searchType_invalidation = false;
	/**
	 * searchType 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationSearchType(boolean invalidation) {
		this.searchType_invalidation = invalidation;
	}

	/**
	 * searchType 무효화 여부
	 *
	 * @return searchType_invalidation boolean값
	 */
	public boolean isInvalidationSearchType() {
		return this.searchType_invalidation;
	}

	private boolean searchType_modified = false;

	public boolean isModifiedSearchType() {
		return this.searchType_modified;
	}

	public void unModifiedSearchType() {
		 this.searchType_modified = false;
	}

	/**
	 * searchType Getter 설정 메서드
	 *
	 * @return searchType value값
	 */
	public java.lang.String getSearchType() {
		return this.searchType;
	}

	/**
	 * searchType Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return searchType value값
	 */
	public java.lang.String getNvlSearchType() {
		if (this.getSearchType() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getSearchType();
		}
	}

	/**
	 * searchType value값 설정 메서드
	 */
	public void setSearchType(java.lang.String searchType) {
		if (searchType == null) {
			 this.searchType = null;
		}
		else {
		 this.searchType = searchType;
		}
		 this.searchType_modified = true;
		this.isModified = true;
	}

	private java.lang.String searchType = null;

	private boolean searchType_nullable = true;

	private boolean count_invalidation = false;
	/**
	 * count 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	@Override
	public void setInvalidationCount(boolean invalidation) {
		// Overrides the parent's accessor. Code holding a ProManagerCommDto reference reads and
		// writes the invalidation flag kept here.
		this.count_invalidation = invalidation;
	}

	/**
	 * count 무효화 여부
	 *
	 * @return count_invalidation boolean값
	 */
	@Override
	public boolean isInvalidationCount() {
		return this.count_invalidation;
	}

	private boolean count_modified = false;

	@Override
	public boolean isModifiedCount() {
		// Overrides the parent. The flag read here is this class's count_modified.
		return this.count_modified;
	}

	@Override
	public void unModifiedCount() {
		 // Like the other unModified methods, this leaves the class-wide isModified flag set.
		 this.count_modified = false;
	}

	/**
	 * count Getter 설정 메서드
	 *
	 * @return count value값
	 */
	@Override
	public int getCount() {
		// Overrides the parent's getter, so callers typed as ProManagerCommDto get this class's
		// count.
		return this.count;
	}

	/**
	 * count value값 설정 메서드
	 */
	@Override
	public void setCount(int count) {
		 // Overrides the parent's setter. Through either type, the write lands in this class's
		 // count field and raises both flags.
		 this.count = count;
		 this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * count value값 설정 메서드
	 */
	@Override
	public void setCount(java.lang.Integer count) {
			// A null Integer stores 0, the same as the default.
			if(count == null) {
				 this.count = 0;
			}
			else {
			 this.count = count;
			}
		 this.count_modified = true;
		this.isModified = true;
	}

	@Override
	public void setCount(String count) {
		// Null and "" store 0. Other text goes through Integer.parseInt, which throws
		// NumberFormatException on bad input before the value or any flag changes.
		if(count == null || count.length() == 0) {
			 this.count = 0;
		}
		else {
			 this.count = Integer.parseInt(count);
		}
		 this.count_modified = true;
		this.isModified = true;
	}

	/**
	 * Defaults to 0, which is also what null and empty input produce.
	 */
	private int count = 0;

	/**
	 * declaring_class Getter 설정 Getter Null Value시 ""
	 * @return isNullableDeclaring_class
	 */
	public boolean isNullableDeclaring_class() {
		return this.declaring_class_nullable;
	}

	private boolean declaring_class_invalidation = false;
	/**
	 * declaring_class 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationDeclaring_class(boolean invalidation) {
		this.declaring_class_invalidation = invalidation;
	}

	/**
	 * declaring_class 무효화 여부
	 *
	 * @return declaring_class_invalidation boolean값
	 */
	public boolean isInvalidationDeclaring_class() {
		return this.declaring_class_invalidation;
	}

	private boolean declaring_class_modified = false;

	public boolean isModifiedDeclaring_class() {
		return this.declaring_class_modified;
	}

	public void unModifiedDeclaring_class() {
		 this.declaring_class_modified = false;
	}

	/**
	 * declaring_class Getter 설정 메서드
	 *
	 * @return declaring_class value값
	 */
	public java.lang.String getDeclaring_class() {
		return this.declaring_class;
	}

	/**
	 * declaring_class Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return declaring_class value값
	 */
	public java.lang.String getNvlDeclaring_class() {
		if (this.getDeclaring_class() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getDeclaring_class();
		}
	}

	/**
	 * declaring_class value값 설정 메서드
	 */
	public void setDeclaring_class(java.lang.String declaring_class) {
		// Unlike every other String field, declaring_class turns null into EMPTY_STRING. Together
		// with its initializer, this keeps the field non-null when written through the setter, and
		// it matches declaring_class_nullable being false.
		if (declaring_class == null) {
			 this.declaring_class = this.EMPTY_STRING;
		}
		else {
		 this.declaring_class = declaring_class;
		}
		 this.declaring_class_modified = true;
		this.isModified = true;
	}

	/**
	 * Starts as EMPTY_STRING, not null, unlike the other String fields.
	 */
	private java.lang.String declaring_class = EMPTY_STRING;

	/**
	 * The only nullable flag set to false. No method changes any nullable flag after construction.
	 */
	private boolean declaring_class_nullable = false;

	/**
	 * originClz Getter 설정 Getter Null Value시 ""
	 * @return isNullableOriginClz
	 */
	public boolean isNullableOriginClz() {
		return this.originClz_nullable;
	}

	private boolean originClz_invalidation = false;
	/**
	 * originClz 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationOriginClz(boolean invalidation) {
		this.originClz_invalidation = invalidation;
	}

	/**
	 * originClz 무효화 여부
	 *
	 * @return originClz_invalidation boolean값
	 */
	public boolean isInvalidationOriginClz() {
		return this.originClz_invalidation;
	}

	private boolean originClz_modified = false;

	public boolean isModifiedOriginClz() {
		return this.originClz_modified;
	}

	public void unModifiedOriginClz() {
		 this.originClz_modified = false;
	}

	/**
	 * originClz Getter 설정 메서드
	 *
	 * @return originClz value값
	 */
	public java.lang.String getOriginClz() {
		return this.originClz;
	}

	/**
	 * originClz Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return originClz value값
	 */
	public java.lang.String getNvlOriginClz() {
		if (this.getOriginClz() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getOriginClz();
		}
	}

	/**
	 * originClz value값 설정 메서드
	 */
	public void setOriginClz(java.lang.String originClz) {
		if (originClz == null) {
			 this.originClz = null;
		}
		else {
		 this.originClz = originClz;
		}
		 this.originClz_modified = true;
		this.isModified = true;
	}

	private java.lang.String originClz = null;

	private boolean originClz_nullable = true;

	/**
	 * originMeth Getter 설정 Getter Null Value시 ""
	 * @return isNullableOriginMeth
	 */
	public boolean isNullableOriginMeth() {
		return this.originMeth_nullable;
	}

	private boolean originMeth_invalidation = false;
	/**
	 * originMeth 무효화 설정 Setter Null 설정시 어노테이션의
	 * invalidation설정처리
	 *
	 * @param invalidation
	 *          boolean값
	 */
	public void setInvalidationOriginMeth(boolean invalidation) {
		this.originMeth_invalidation = invalidation;
	}

	/**
	 * originMeth 무효화 여부
	 *
	 * @return originMeth_invalidation boolean값
	 */
	public boolean isInvalidationOriginMeth() {
		return this.originMeth_invalidation;
	}

	private boolean originMeth_modified = false;

	public boolean isModifiedOriginMeth() {
		return this.originMeth_modified;
	}

	public void unModifiedOriginMeth() {
		 this.originMeth_modified = false;
	}

	/**
	 * originMeth Getter 설정 메서드
	 *
	 * @return originMeth value값
	 */
	public java.lang.String getOriginMeth() {
		return this.originMeth;
	}

	/**
	 * originMeth Getter 설정 Null인 경우 빈 String 리턴
	 *
	 * @return originMeth value값
	 */
	public java.lang.String getNvlOriginMeth() {
		if (this.getOriginMeth() == null) {
			return this.EMPTY_STRING;
		} else {
			return this.getOriginMeth();
		}
	}

	/**
	 * originMeth value값 설정 메서드
	 */
	public void setOriginMeth(java.lang.String originMeth) {
		if (originMeth == null) {
			 this.originMeth = null;
		}
		else {
		 this.originMeth = originMeth;
		}
		 this.originMeth_modified = true;
		this.isModified = true;
	}

	private java.lang.String originMeth = null;

	private boolean originMeth_nullable = true;
	/**
	 * 클래스 모든 IsModified 값을 false 설정
	 */
	@Override
	public void clearAllIsModified(){
		
		// Resets only the per-field modified flags of this class and the class-wide flag.
		// Invalidation and nullable flags, and all field values, are left as they are.
		this.declaring_method_modified = false;
		this.variable_name_modified = false;
		this.variable_type_modified = false;
		this.declared_type_modified = false;
		this.field_type_modified = false;
		this.field_name_modified = false;
		this.sg_resource_id_modified = false;
		this.app_resource_id_modified = false;
		this.loc_modified = false;
		this.return_type_modified = false;
		this.method_name_modified = false;
		this.calldepth_modified = false;
		this.recycled_bo_modified = false;
		this.recycled_so_modified = false;
		this.recycled_modified = false;
		this.logical_name_modified = false;
		this.service_group_name_modified = false;
		this.resource_type_modified = false;
		this.resource_path_modified = false;
		this.physical_name_modified = false;
		this.searchType_modified = false;
		this.count_modified = false;
		this.declaring_class_modified = false;
		this.originClz_modified = false;
		this.originMeth_modified = false;
		 // Lowered last, after all per-field flags, so that isModified() and getIsModifiedField()
		 // agree once this returns.
		 this.isModified = false;
	}

	/**
	 * IsModified가 True인 필드명을 리스트로 반환
	 */
	@Override
	public List<String> getIsModifiedField(){

		// A new list on each call, never null. It is empty when no field of this class is flagged,
		// and changing it does not affect the flags.
		List<String> modifiedFields = new ArrayList<>();

		// Names are added in declaration order, which is also the order of fieldPropertyMap. Only
		// fields of this class are reported; flags kept by the parent are not included.
		if(this.declaring_method_modified) {
			modifiedFields.add("declaring_method");
		}
		if(this.variable_name_modified) {
			modifiedFields.add("variable_name");
		}
		if(this.variable_type_modified) {
			modifiedFields.add("variable_type");
		}
		if(this.declared_type_modified) {
			modifiedFields.add("declared_type");
		}
		if(this.field_type_modified) {
			modifiedFields.add("field_type");
		}
		if(this.field_name_modified) {
			modifiedFields.add("field_name");
		}
		if(this.sg_resource_id_modified) {
			modifiedFields.add("sg_resource_id");
		}
		if(this.app_resource_id_modified) {
			modifiedFields.add("app_resource_id");
		}
		if(this.loc_modified) {
			modifiedFields.add("loc");
		}
		if(this.return_type_modified) {
			modifiedFields.add("return_type");
		}
		if(this.method_name_modified) {
			modifiedFields.add("method_name");
		}
		if(this.calldepth_modified) {
			modifiedFields.add("calldepth");
		}
		if(this.recycled_bo_modified) {
			modifiedFields.add("recycled_bo");
		}
		if(this.recycled_so_modified) {
			modifiedFields.add("recycled_so");
		}
		if(this.recycled_modified) {
			modifiedFields.add("recycled");
		}
		if(this.logical_name_modified) {
			modifiedFields.add("logical_name");
		}
		if(this.service_group_name_modified) {
			modifiedFields.add("service_group_name");
		}
		if(this.resource_type_modified) {
			modifiedFields.add("resource_type");
		}
		if(this.resource_path_modified) {
			modifiedFields.add("resource_path");
		}
		if(this.physical_name_modified) {
			modifiedFields.add("physical_name");
		}
		if(this.searchType_modified) {
			modifiedFields.add("searchType");
		}
		if(this.count_modified) {
			modifiedFields.add("count");
		}
		if(this.declaring_class_modified) {
			modifiedFields.add("declaring_class");
		}
		if(this.originClz_modified) {
			modifiedFields.add("originClz");
		}
		if(this.originMeth_modified) {
			modifiedFields.add("originMeth");
		}
		
		return modifiedFields;
	}


	/**
	 * IsModified 여부
	 *
	 * @return isModified True | False
	 */
	@Override
	public boolean isModified() {
		// True after any setter call since the last clearAllIsModified. This includes calls made
		// by clone(DataObject) and set(String, Object), and calls that stored an unchanged value.
		return this.isModified;
	}

	/**
	 * 현재 객체를 복제하여 새로운 객체를 생성
	 *
	 * @return ProminerRscDto dto
	 */
	@Override
	public Object clone() {
		// A fresh instance is filled by clone(DataObject), not by Object.clone. This method never
		// throws CloneNotSupportedException. The copy starts with all of its own fields flagged as
		// modified.
		ProminerRscDto copyObj = new ProminerRscDto();
		copyObj.clone(this);

		return copyObj;
	}

	/**
	 * 대상 DataObject의 값을 현재 객체에 복사
	 */
	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _prominerRscDto) {
		// Copying onto itself returns at once. Otherwise every setter below would write a value
		// back onto itself, and every field would be flagged as modified for no change.
		if (this == _prominerRscDto) {
			return;
		}

		// Any DataObject that is not a ProminerRscDto fails here with ClassCastException before
		// anything is copied.
		ProminerRscDto __prominerRscDto = (ProminerRscDto) _prominerRscDto;

		// Inherited state is copied before this class's fields. Any parent-level side effects
		// therefore happen first.
		super.clone(__prominerRscDto);

		// Copying goes through the setters, not through the fields directly. So after a copy every
		// one of the 25 fields, and isModified, reads as modified, even where the copied value
		// equals the default. Invalidation and nullable flags are not copied.
		this.setDeclaring_method(__prominerRscDto.getDeclaring_method());
		this.setVariable_name(__prominerRscDto.getVariable_name());
		this.setVariable_type(__prominerRscDto.getVariable_type());
		this.setDeclared_type(__prominerRscDto.getDeclared_type());
		this.setField_type(__prominerRscDto.getField_type());
		this.setField_name(__prominerRscDto.getField_name());
		this.setSg_resource_id(__prominerRscDto.getSg_resource_id());
		this.setApp_resource_id(__prominerRscDto.getApp_resource_id());
		// getLoc returns int, so the int overload of setLoc is chosen and no null-to-zero
		// conversion takes place. The same holds for the other int fields below.
		this.setLoc(__prominerRscDto.getLoc());
		this.setReturn_type(__prominerRscDto.getReturn_type());
		this.setMethod_name(__prominerRscDto.getMethod_name());
		this.setCalldepth(__prominerRscDto.getCalldepth());
		this.setRecycled_bo(__prominerRscDto.getRecycled_bo());
		this.setRecycled_so(__prominerRscDto.getRecycled_so());
		this.setRecycled(__prominerRscDto.getRecycled());
		this.setLogical_name(__prominerRscDto.getLogical_name());
		this.setService_group_name(__prominerRscDto.getService_group_name());
		this.setResource_type(__prominerRscDto.getResource_type());
		this.setResource_path(__prominerRscDto.getResource_path());
		this.setPhysical_name(__prominerRscDto.getPhysical_name());
		this.setSearchType(__prominerRscDto.getSearchType());
		this.setCount(__prominerRscDto.getCount());
		// Through the setter, a null declaring_class from the source would arrive here as
		// EMPTY_STRING, never as null.
		this.setDeclaring_class(__prominerRscDto.getDeclaring_class());
		this.setOriginClz(__prominerRscDto.getOriginClz());
		this.setOriginMeth(__prominerRscDto.getOriginMeth());
	}

	/**
	 * DTO의 필드정보를 String 형태로 변환
	 */
	@Override
	public String toString() {
			// The parent's text comes first, then one "name : value" line per field, each ending
			// in a newline.
			StringBuilder buffer = new StringBuilder();
			buffer.append(super.toString());

		    // Fields are read directly. A null String field is printed as "null" by
		    // StringBuilder.append, not as an empty value.
		    buffer.append("declaring_method : ").append(this.declaring_method).append("\n");
		    buffer.append("variable_name : ").append(this.variable_name).append("\n");
		    buffer.append("variable_type : ").append(this.variable_type).append("\n");
		    buffer.append("declared_type : ").append(this.declared_type).append("\n");
		    buffer.append("field_type : ").append(this.field_type).append("\n");
		    buffer.append("field_name : ").append(this.field_name).append("\n");
		    buffer.append("sg_resource_id : ").append(this.sg_resource_id).append("\n");
		    buffer.append("app_resource_id : ").append(this.app_resource_id).append("\n");
		    buffer.append("loc : ").append(this.loc).append("\n");
		    buffer.append("return_type : ").append(this.return_type).append("\n");
		    buffer.append("method_name : ").append(this.method_name).append("\n");
		    buffer.append("calldepth : ").append(this.calldepth).append("\n");
		    buffer.append("recycled_bo : ").append(this.recycled_bo).append("\n");
		    buffer.append("recycled_so : ").append(this.recycled_so).append("\n");
		    buffer.append("recycled : ").append(this.recycled).append("\n");
		    buffer.append("logical_name : ").append(this.logical_name).append("\n");
		    buffer.append("service_group_name : ").append(this.service_group_name).append("\n");
		    buffer.append("resource_type : ").append(this.resource_type).append("\n");
		    buffer.append("resource_path : ").append(this.resource_path).append("\n");
		    buffer.append("physical_name : ").append(this.physical_name).append("\n");
		    buffer.append("searchType : ").append(this.searchType).append("\n");
		    buffer.append("count : ").append(this.count).append("\n");
		    buffer.append("declaring_class : ").append(this.declaring_class).append("\n");
		    buffer.append("originClz : ").append(this.originClz).append("\n");
		    buffer.append("originMeth : ").append(this.originMeth).append("\n");
			return buffer.toString();
	}

	/**
	 * 부모 클래스의 FieldPropertyMap
	 *
	 */
	private static final Map<String, FieldProperty> parentfieldPropertyMap = ProManagerCommDto.getFieldPropertyMapByStatic();
	/**
	 * Static fields initialize in the order they are written, so parentfieldPropertyMap must stay
	 * declared above this line. If it moved below, size() would be called on a null map and class
	 * loading would fail. The capacity is the parent's entry count plus the 25 fields added in the
	 * static block.
	 */
	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<>(parentfieldPropertyMap.size() + 25);
	static	{
		// The parent's entries go in first, so iteration lists inherited fields before this
		// class's own. If a key below matched a parent key, its value would be replaced but it
		// would keep the parent's position, because re-putting a key into a LinkedHashMap does not
		// change its order.
		fieldPropertyMap.putAll(parentfieldPropertyMap);

		// Insertion order here decides iteration order. It matches the order used by
		// getIsModifiedField, clearAllIsModified, toString, equals and hashCode, so add or move a
		// field in all of them together.
		fieldPropertyMap.put("declaring_method", FieldPropertyFactory.getFieldProperty("declaring_method", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("variable_name", FieldPropertyFactory.getFieldProperty("variable_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("variable_type", FieldPropertyFactory.getFieldProperty("variable_type", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("declared_type", FieldPropertyFactory.getFieldProperty("declared_type", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("field_type", FieldPropertyFactory.getFieldProperty("field_type", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("field_name", FieldPropertyFactory.getFieldProperty("field_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("sg_resource_id", FieldPropertyFactory.getFieldProperty("sg_resource_id", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("app_resource_id", FieldPropertyFactory.getFieldProperty("app_resource_id", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("loc", FieldPropertyFactory.getFieldProperty("loc", "", "", "", false, false, false, 130, 9, -1, null, null));
		fieldPropertyMap.put("return_type", FieldPropertyFactory.getFieldProperty("return_type", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("method_name", FieldPropertyFactory.getFieldProperty("method_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("calldepth", FieldPropertyFactory.getFieldProperty("calldepth", "", "", "", false, false, false, 130, 9, -1, null, null));
		fieldPropertyMap.put("recycled_bo", FieldPropertyFactory.getFieldProperty("recycled_bo", "", "", "", false, false, false, 130, 9, -1, null, null));
		fieldPropertyMap.put("recycled_so", FieldPropertyFactory.getFieldProperty("recycled_so", "", "", "", false, false, false, 130, 9, -1, null, null));
		fieldPropertyMap.put("recycled", FieldPropertyFactory.getFieldProperty("recycled", "", "", "", false, false, false, 130, 9, -1, null, null));
		fieldPropertyMap.put("logical_name", FieldPropertyFactory.getFieldProperty("logical_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("service_group_name", FieldPropertyFactory.getFieldProperty("service_group_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("resource_type", FieldPropertyFactory.getFieldProperty("resource_type", "", "", "", false, false, false, 66, 50, -1, null, null));
		fieldPropertyMap.put("resource_path", FieldPropertyFactory.getFieldProperty("resource_path", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("physical_name", FieldPropertyFactory.getFieldProperty("physical_name", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("searchType", FieldPropertyFactory.getFieldProperty("searchType", "", "", "", false, false, false, 66, 30, -1, null, null));
		fieldPropertyMap.put("count", FieldPropertyFactory.getFieldProperty("count", "", "", "", false, false, false, 130, 50, -1, null, null));
		fieldPropertyMap.put("declaring_class", FieldPropertyFactory.getFieldProperty("declaring_class", "", "", "", false, false, false, 66, 200, -1, null, null));
		fieldPropertyMap.put("originClz", FieldPropertyFactory.getFieldProperty("originClz", "", "", "", false, false, false, 66, 100, -1, null, null));
		fieldPropertyMap.put("originMeth", FieldPropertyFactory.getFieldProperty("originMeth", "", "", "", false, false, false, 66, 100, -1, null, null));
	}

	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// The same static map instance is returned to every caller and shared by all instances. A
		// change made through it is seen everywhere.
		return fieldPropertyMap;
	}

	/**
	 * Static form of the same map. It lets code build on this class's field list the way the map
	 * above builds on the parent's, without needing an instance.
	 */
	public static Map<String, FieldProperty> getFieldPropertyMapByStatic() {
		return fieldPropertyMap;
	}

	/**
	 * 각 멤버변수 이름에 따른 값을 Object 형태로 반환 하는 메서드
	 */
	@Override
	public Object get(String fieldName) throws FieldNotFoundException {
		// A null fieldName throws NullPointerException here. The switch on a String dereferences
		// it.
		switch(fieldName) {
			case "declaring_method":
				return getDeclaring_method();
			case "variable_name":
				return getVariable_name();
			case "variable_type":
				return getVariable_type();
			case "declared_type":
				return getDeclared_type();
			case "field_type":
				return getField_type();
			case "field_name":
				return getField_name();
			case "sg_resource_id":
				return getSg_resource_id();
			case "app_resource_id":
				return getApp_resource_id();
			case "loc":
				// The int is autoboxed to Integer, so the int fields never return null here, only
				// 0 by default.
				return getLoc();
			case "return_type":
				return getReturn_type();
			case "method_name":
				return getMethod_name();
			case "calldepth":
				return getCalldepth();
			case "recycled_bo":
				return getRecycled_bo();
			case "recycled_so":
				return getRecycled_so();
			case "recycled":
				return getRecycled();
			case "logical_name":
				return getLogical_name();
			case "service_group_name":
				return getService_group_name();
			case "resource_type":
				return getResource_type();
			case "resource_path":
				return getResource_path();
			case "physical_name":
				return getPhysical_name();
			case "searchType":
				return getSearchType();
			case "count":
				return getCount();
			case "declaring_class":
				return getDeclaring_class();
			case "originClz":
				return getOriginClz();
			case "originMeth":
				return getOriginMeth();

			// Names not matched above are resolved by the parent class.
			default:
				return super.get(fieldName);
		}
	}

	/**
	 * 각 멤버변수 이름에 따른 값을 Object 형태로 변경 하는 메서드
	 */
	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		 // A switch on a String throws NullPointerException for a null fieldName, before any
		 // default branch is reached.
		 switch(fieldName) {
			case "declaring_method":
				// A non-String arg throws ClassCastException. A null arg is stored as null, which
				// is allowed for every String field except declaring_class.
				setDeclaring_method((String)arg);
				break;
			case "variable_name":
				setVariable_name((String)arg);
				break;
			case "variable_type":
				setVariable_type((String)arg);
				break;
			case "declared_type":
				setDeclared_type((String)arg);
				break;
			case "field_type":
				setField_type((String)arg);
				break;
			case "field_name":
				setField_name((String)arg);
				break;
			case "sg_resource_id":
				setSg_resource_id((String)arg);
				break;
			case "app_resource_id":
				setApp_resource_id((String)arg);
				break;
			case "loc":
				// The static type of the cast is Integer, so the Integer overload runs. A null arg
				// becomes 0 rather than reaching the String overload. A String, Long or other
				// non-Integer value throws ClassCastException. The same rule applies to calldepth,
				// recycled_bo, recycled_so, recycled and count.
				setLoc((Integer)arg);
				break;
			case "return_type":
				setReturn_type((String)arg);
				break;
			case "method_name":
				setMethod_name((String)arg);
				break;
			case "calldepth":
				setCalldepth((Integer)arg);
				break;
			case "recycled_bo":
				setRecycled_bo((Integer)arg);
				break;
			case "recycled_so":
				setRecycled_so((Integer)arg);
				break;
			case "recycled":
				setRecycled((Integer)arg);
				break;
			case "logical_name":
				setLogical_name((String)arg);
				break;
			case "service_group_name":
				setService_group_name((String)arg);
				break;
			case "resource_type":
				setResource_type((String)arg);
				break;
			case "resource_path":
				setResource_path((String)arg);
				break;
			case "physical_name":
				setPhysical_name((String)arg);
				break;
			case "searchType":
				setSearchType((String)arg);
				break;
			case "count":
				setCount((Integer)arg);
				break;
			case "declaring_class":
				// A null arg is turned into EMPTY_STRING by setDeclaring_class, so this field does
				// not become null through set.
				setDeclaring_class((String)arg);
				break;
			case "originClz":
				setOriginClz((String)arg);
				break;
			case "originMeth":
				setOriginMeth((String)arg);
				break;

			default:
				// Names not listed above are passed to the parent, including any misspelled names
				// of this class's fields.
				super.set(fieldName, arg);
		}
	}

	/**
	 * 타 타입과 같은지 비교하는 메서드
	 * 타입 다를시 false
	 * 타입 같을시 부모 클래스 비교 후 지정 필드 비교
	 * @param obj
	 * @return boolean
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;

		// Rejects null and unrelated types. A subclass instance passes this check and is then
		// compared on the fields below.
		if (!(obj instanceof ProminerRscDto)) {
			return false;
		}

		// Inherited state is compared first. Any difference there makes the objects unequal
		// regardless of the fields below.
		if(!super.equals(obj))
			return false;

		ProminerRscDto _ProminerRscDto = (ProminerRscDto) obj;

		// This side is read from the field and the other side through its getter. The modified,
		// invalidation and nullable flags take no part in equality, so two objects with equal
		// values but different change-tracking state are equal.
		if (this.declaring_method != null ? !this.declaring_method.equals(_ProminerRscDto.getDeclaring_method()) : _ProminerRscDto.getDeclaring_method() != null) {
			return false;
		}
		if (this.variable_name != null ? !this.variable_name.equals(_ProminerRscDto.getVariable_name()) : _ProminerRscDto.getVariable_name() != null) {
			return false;
		}
		if (this.variable_type != null ? !this.variable_type.equals(_ProminerRscDto.getVariable_type()) : _ProminerRscDto.getVariable_type() != null) {
			return false;
		}
		if (this.declared_type != null ? !this.declared_type.equals(_ProminerRscDto.getDeclared_type()) : _ProminerRscDto.getDeclared_type() != null) {
			return false;
		}
		if (this.field_type != null ? !this.field_type.equals(_ProminerRscDto.getField_type()) : _ProminerRscDto.getField_type() != null) {
			return false;
		}
		if (this.field_name != null ? !this.field_name.equals(_ProminerRscDto.getField_name()) : _ProminerRscDto.getField_name() != null) {
			return false;
		}
		if (this.sg_resource_id != null ? !this.sg_resource_id.equals(_ProminerRscDto.getSg_resource_id()) : _ProminerRscDto.getSg_resource_id() != null) {
			return false;
		}
		if (this.app_resource_id != null ? !this.app_resource_id.equals(_ProminerRscDto.getApp_resource_id()) : _ProminerRscDto.getApp_resource_id() != null) {
			return false;
		}
		// Int fields are compared by value. 0 from a null setter input equals an explicit 0.
		if (this.loc != _ProminerRscDto.getLoc()) {
			return false;
		}
		if (this.return_type != null ? !this.return_type.equals(_ProminerRscDto.getReturn_type()) : _ProminerRscDto.getReturn_type() != null) {
			return false;
		}
		if (this.method_name != null ? !this.method_name.equals(_ProminerRscDto.getMethod_name()) : _ProminerRscDto.getMethod_name() != null) {
			return false;
		}
		if (this.calldepth != _ProminerRscDto.getCalldepth()) {
			return false;
		}
		if (this.recycled_bo != _ProminerRscDto.getRecycled_bo()) {
			return false;
		}
		if (this.recycled_so != _ProminerRscDto.getRecycled_so()) {
			return false;
		}
		if (this.recycled != _ProminerRscDto.getRecycled()) {
			return false;
		}
		if (this.logical_name != null ? !this.logical_name.equals(_ProminerRscDto.getLogical_name()) : _ProminerRscDto.getLogical_name() != null) {
			return false;
		}
		if (this.service_group_name != null ? !this.service_group_name.equals(_ProminerRscDto.getService_group_name()) : _ProminerRscDto.getService_group_name() != null) {
			return false;
		}
		if (this.resource_type != null ? !this.resource_type.equals(_ProminerRscDto.getResource_type()) : _ProminerRscDto.getResource_type() != null) {
			return false;
		}
		if (this.resource_path != null ? !this.resource_path.equals(_ProminerRscDto.getResource_path()) : _ProminerRscDto.getResource_path() != null) {
			return false;
		}
		if (this.physical_name != null ? !this.physical_name.equals(_ProminerRscDto.getPhysical_name()) : _ProminerRscDto.getPhysical_name() != null) {
			return false;
		}
		if (this.searchType != null ? !this.searchType.equals(_ProminerRscDto.getSearchType()) : _ProminerRscDto.getSearchType() != null) {
			return false;
		}
		if (this.count != _ProminerRscDto.getCount()) {
			return false;
		}
		// Compared like the other Strings. EMPTY_STRING and null count as different here, though
		// the setter never produces null for this field.
		if (this.declaring_class != null ? !this.declaring_class.equals(_ProminerRscDto.getDeclaring_class()) : _ProminerRscDto.getDeclaring_class() != null) {
			return false;
		}
		if (this.originClz != null ? !this.originClz.equals(_ProminerRscDto.getOriginClz()) : _ProminerRscDto.getOriginClz() != null) {
			return false;
		}
		if (this.originMeth != null ? !this.originMeth.equals(_ProminerRscDto.getOriginMeth()) : _ProminerRscDto.getOriginMeth() != null) {
			return false;
		}
		return true;
	}
	/**
	 * HashCode를 반환하는 메서드 31 소수 사용
	 * @return int 해시코드
	 */
	@Override
	public int hashCode() {
		// Covers the same fields as equals, plus the parent's hash, so that equal objects give
		// equal hashes. Keep the two field lists in step.
		final int prime = 31;
		int result = 1;
		// Each step computes result = 31 * result + h, with int overflow wrapping silently. For
		// two fields a and b after a seed of 1 this gives 31 * (31 + a) + b. Field order therefore
		// changes the hash value, though not which objects are equal.
		result = prime * result + super.hashCode();

		// A null String contributes 0, but the running result is still multiplied by 31. Null
		// fields still shift the contribution of the fields after them.
		result = prime * result + (this.declaring_method == null ? 0 : this.declaring_method.hashCode());
		result = prime * result + (this.variable_name == null ? 0 : this.variable_name.hashCode());
		result = prime * result + (this.variable_type == null ? 0 : this.variable_type.hashCode());
		result = prime * result + (this.declared_type == null ? 0 : this.declared_type.hashCode());
		result = prime * result + (this.field_type == null ? 0 : this.field_type.hashCode());
		result = prime * result + (this.field_name == null ? 0 : this.field_name.hashCode());
		result = prime * result + (this.sg_resource_id == null ? 0 : this.sg_resource_id.hashCode());
		result = prime * result + (this.app_resource_id == null ? 0 : this.app_resource_id.hashCode());
		// Int fields are added directly, so a field holding 0 contributes the same as a null
		// String.
		result = prime * result + this.loc;
		result = prime * result + (this.return_type == null ? 0 : this.return_type.hashCode());
		result = prime * result + (this.method_name == null ? 0 : this.method_name.hashCode());
		result = prime * result + this.calldepth;
		result = prime * result + this.recycled_bo;
		result = prime * result + this.recycled_so;
		result = prime * result + this.recycled;
		result = prime * result + (this.logical_name == null ? 0 : this.logical_name.hashCode());
		result = prime * result + (this.service_group_name == null ? 0 : this.service_group_name.hashCode());
		result = prime * result + (this.resource_type == null ? 0 : this.resource_type.hashCode());
		result = prime * result + (this.resource_path == null ? 0 : this.resource_path.hashCode());
		result = prime * result + (this.physical_name == null ? 0 : this.physical_name.hashCode());
		result = prime * result + (this.searchType == null ? 0 : this.searchType.hashCode());
		result = prime * result + this.count;
		result = prime * result + (this.declaring_class == null ? 0 : this.declaring_class.hashCode());
		result = prime * result + (this.originClz == null ? 0 : this.originClz.hashCode());
		result = prime * result + (this.originMeth == null ? 0 : this.originMeth.hashCode());

		return result;
	}

	/**
	 * Writes the same fields default serialization would. That includes the modified, invalidation
	 * and nullable flags, so a stream copy keeps its change-tracking state.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}

}
