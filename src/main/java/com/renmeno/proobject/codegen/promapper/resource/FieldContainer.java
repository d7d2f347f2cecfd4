/*
 * Adapts either a DTO field or a message field to one set of getters, so field classes need not
 * know which model a field came from. Every getter prefers the message field whenever it is
 * non-null and otherwise reads the DTO field, which must then be set. The setters can populate
 * both, in which case the message field wins.
 */
package com.renmeno.proobject.codegen.promapper.resource;

import com.renmeno.proobject.codegen.promapper.util.NamingUtil;
import com.renmeno.proobject.codegen.promapper.util.StringUtil;
import com.renmeno.proobject.model.MessageFieldType;
import com.renmeno.proobject.model.dto.DtoFieldType;

public class FieldContainer {
	protected DtoFieldType dtoField = null;
	protected MessageFieldType messageField = null;
	
	public FieldContainer(DtoFieldType dtoField) {
		this.dtoField = dtoField;
	}

	public FieldContainer(MessageFieldType messageField) {
		this.messageField = messageField;
	}
	
	public MessageFieldType getMessageField() {
		return messageField;
	}

	public void setMessageField(MessageFieldType messageField) {
		this.messageField = messageField;
	}

	public DtoFieldType getDtoField() {
		return dtoField;
	}

	public void setDtoField(DtoFieldType dtoField) {
		this.dtoField = dtoField;
	}
	
	/**
	 * True exactly when a message field is present, even if a DTO field is also set.
	 */
	public boolean isMessageField() {
		if (messageField == null) {
			return false;
		}
		
		return true;
	}
	
	public String getFieldType() {
		if (messageField != null) {
			return messageField.getFieldType().toString();
		} else {
			return dtoField.getFieldType().toString();
		}
	}
	
	public String getPhysicalName() {
		if (messageField != null) {
			return messageField.getPhysicalName();
		} else {
			return dtoField.getPhysicalName();
		}
	}
	
	public String getArray() {
		if (messageField != null) {
			return messageField.getArray();
		} else {
			return dtoField.getArray();
		}
	}

	/**
	 * A message field's DTO-specific array size takes precedence over its plain array; a DTO field
	 * has only the plain array.
	 */
	public String getStructArray() {
		if (messageField != null) {
			if (messageField.getDtoArray() != null) {
				return messageField.getDtoArray();
			} else {
				return messageField.getArray();
			}
		} else {
			return dtoField.getArray();
		}
	}
	
	public String getIncludePath() {
		if (messageField != null) {
			return StringUtil.filePathToPackageName(
					messageField.getIncludeMessagePath());
		} else {
			return StringUtil.filePathToPackageName(
					dtoField.getIncludeDtoPath());
		}
	}
	
	public String getIncludeName() {
		if (messageField != null) {
			return NamingUtil.capitalize(
					messageField.getIncludeMessageName());
		} else {
			return NamingUtil.capitalize(
					dtoField.getIncludeDtoName());
		}
	}

}
