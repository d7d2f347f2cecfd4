/*
 * Runtime exception with the DTO field-not-found code. The constructors taking a name pass it as
 * the only message argument and keep it for getFieldName. The constructors without a name use a
 * fixed message mentioning "default" and leave the field null until setFieldName is called.
 */
package com.renmeno.proobject.model.exception;

import com.renmeno.proobject.core.constant.ProObjectExceptionCode;
import com.renmeno.proobject.core.exception.ProObjectRuntimeException;

public class FieldNotFoundException extends ProObjectRuntimeException {

	private static final long serialVersionUID = -157219199349782095L;

	private String fieldName;

	public FieldNotFoundException(String fieldName) {
		super(ProObjectExceptionCode.MODEL_DTO_FIELD_NOT_FOUND, 
				new String[] {fieldName});
		this.fieldName = fieldName;
	}

	/**
	 * Same as the single-name form, but also passes the given throwable to the superclass.
	 */
	public FieldNotFoundException(String fieldName, Throwable exception) {
		super(ProObjectExceptionCode.MODEL_DTO_FIELD_NOT_FOUND, 
				new String[] {fieldName}, exception);
		this.fieldName = fieldName;
	}

	public FieldNotFoundException() {
		super(ProObjectExceptionCode.MODEL_DTO_FIELD_NOT_FOUND, 
				"Field Name \"default\" Not Found in DTO");
	}

	public FieldNotFoundException(Throwable exception) {
		super(ProObjectExceptionCode.MODEL_DTO_FIELD_NOT_FOUND, 
				"Field Name \"default\" Not Found in DTO", exception);
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

}
