package com.renmeno.proobject.model.validation;

import com.renmeno.proobject.model.util.ObjectUtils;
import com.renmeno.proobject.model.validation.message.DefaultValidityMessage;

/**
 * Field Validity
 *
 */
public class FieldValidity extends DefaultValidityMessage implements IDataObjectValidity {
	/**
	 * Data Object Name
	 */
	private String objectName;

	/**
	 * Field Name
	 */
	private String fieldName;

	/**
	 * Field Value
	 */
	private Object fieldValue;

	/**
	 * Constructs a field validity for specified an object and field
	 * @param objectName ObjectName Name
	 * @param fieldName DataObjectField Name
	 * @param fieldValue DataObjectField Value
	 * @param defaultMessage Default Message
	 */
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String defaultMessage) {
		// The object name, field name and value are fixed at construction, since no setters are
		// provided.
		super(defaultMessage);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	/**
	 * Constructs a field validity for specified an object and field
	 * @param objectName ObjectName Name
	 * @param fieldName DataObjectField Name
	 * @param fieldValue DataObjectField Value
	 * @param code Message Code
	 * @param defaultMessage Default Message
	 */
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String code, String defaultMessage) {
		super(code, defaultMessage);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	/**
	 * Constructs a field validity for specified an object and field
	 * @param objectName ObjectName Name
	 * @param fieldName DataObjectField Name
	 * @param fieldValue DataObjectField Value
	 * @param code Message Code
	 * @param defaultMessage Default Message
	 * @param args Message Arguments (Using Message Code)
	 */
	public FieldValidity(String objectName, String fieldName, Object fieldValue, String code, String defaultMessage, Object... args) {
		super(code, defaultMessage, args);
		this.objectName = objectName;
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}

	/**
	 * Constructs a field validity for specified an object and field
	 * @param objectName ObjectName Name
	 * @param fieldName DataObjectField Name
	 * @param fieldValue DataObjectField Value
	 * @param code Message Code
	 * @param args Message Arguments (Using Message Code)
	 */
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
	 * Get Field Name
	 * @return String
	 */
	public String getFieldName() {
		return this.fieldName;
	}

	/**
	 * Get Field Value
	 * @return Object
	 */
	public Object getFieldValue() {
		return this.fieldValue;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// The field name must not be null. A null field value is allowed through the null-safe
		// helpers. The object name is not part of hashCode or equals.
		result = prime * result + getFieldName().hashCode();
		result = prime * result + ObjectUtils.nullSafeHashCode(getFieldValue());
		return result;
	}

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
		if (!super.equals(obj)) {
			return false;
		}
		FieldValidity other = (FieldValidity) obj;
		// This must match hashCode. Field name and value are compared, while the object name is
		// ignored.
		if (!getFieldName().equals(other.getFieldName())) {
			return false;
		}
		if (!ObjectUtils.nullSafeEquals(getFieldValue(), other.getFieldValue())) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Field validation in dataobject '").append(this.getDataObjectName()).append("' on field '").append(fieldName).append("' : ").append(toStringContent());
		// When the value is itself a DataObjectValidity for a nested object, its full text is
		// appended under a Description header for this field.
		if (this.fieldValue instanceof DataObjectValidity) {
			builder.append("\n").append("Description[")
						   .append(this.fieldName)
						   .append("]").append(" : ")
						   .append("\n");
			builder.append(this.fieldValue.toString());
		}
		return builder.toString();
	}
}
