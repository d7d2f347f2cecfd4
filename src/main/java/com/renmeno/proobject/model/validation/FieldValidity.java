/*
 * Records one field's validation failure: the data object name, the field name and the rejected
 * value, with the code, message and arguments kept by the inherited message class.
 * DataObjectValidity.addFieldValidity accepts it only when getDataObjectName matches its own
 * object name, then stores it under getFieldName. A field value that is itself a
 * DataObjectValidity is printed as a nested report by toString.
 */
package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.model.util.ObjectUtils;
import com.renmeno.proobject.model.validation.message.DefaultValidityMessage;

/**
 * 필드에 대한 검증 정보를 저장하고 있는 클래스
 */
public class FieldValidity extends DefaultValidityMessage implements IDataObjectValidity {

	private String objectName;
	private String fieldName;
	private Object fieldValue;
	
	/**
	 * Each constructor differs only in which inherited constructor receives the code, message and
	 * arguments; the three own fields are set the same way.
	 */
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String defaultMessage) {
		super(defaultMessage);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}
	
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String code, String defaultMessage) {
		super(code, defaultMessage);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}
	
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String code, String defaultMessage, Object... args) {
		super(code, defaultMessage, args);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}
	
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String code, Object... args) {
		super(code, args);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	@Override
	public String getDataObjectName() {
		return this.objectName;
	}
	
	/**
	 * 오류난 원본 필드 이름 리턴
	 * 
	 * @return String 오류난 필드 이름
	 */
	public String getFieldName() {
		return this.fieldName;
	}
	
	/**
	 * 오류난 원본 필드 값 리턴
	 * 
	 * @return Object 오류난 필드 값
	 */
	public Object getFieldValue() {
		return this.fieldValue;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The object name is left out of the hash, matching equals; the field name must be
		// non-null because its hashCode is called directly.
		result = prime * result + getFieldName().hashCode();
		result = prime * result + ObjectUtils.nullSafeHashCode(getFieldValue());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so a subclass instance never equals a FieldValidity.
		if (getClass() != obj.getClass())
			return false;
		if (!super.equals(obj))
			return false;
		FieldValidity other = (FieldValidity) obj;
		if ( !getFieldName().equals(other.getFieldName()) ) {
			return false;
		}
		if ( !ObjectUtils.nullSafeEquals(getFieldValue(), other.getFieldValue()) ) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Field validation in dataobject '"+getDataObjectName()+"' on field '").append(this.fieldName)
			   .append("' : ").append(toStringContent());
		// A nested DataObjectValidity value adds its own multi-line report under a Description
		// header.
		if ( this.fieldValue instanceof DataObjectValidity ) {
			builder.append("\n").append("Description[").append(this.fieldName).append("] : ")
			       .append("\n");
			builder.append(this.fieldValue.toString());
		}
		return builder.toString();
	}

}
