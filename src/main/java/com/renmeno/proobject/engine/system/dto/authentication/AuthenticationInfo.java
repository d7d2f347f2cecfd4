/*
 * Carries a boolean result and a string token on top of the fields JsonDataObject manages. Each
 * field-wide operation (modified tracking, name-based get and set, clone, equals, hashCode,
 * toString and clear) combines the parent's handling with these two fields, so the two layers
 * behave as one record. The setters turn null into false or an empty string and set both the field
 * flag and the object-wide flag. All the flags are transient and are left out of serialization.
 * toString builds a JSON-style object that merges the parent's rendering with the two fields.
 */
package com.renmeno.proobject.engine.system.dto.authentication;

import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.core.DataObject;
import com.renmeno.proobject.dataobject.JsonDataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;
import com.renmeno.proobject.util.StringUtil;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@DataObject
public class AuthenticationInfo extends JsonDataObject {
	/**
	 * The logical name is the four-character text "null", not a null reference.
	 */
	private static final String DTO_LOGICAL_NAME = "null";

	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}

	private static final long serialVersionUID = 1L;
	/**
	 * Being transient, this flag reads false on an object restored from a stream.
	 */
	private transient boolean isModified = false;

	/**
	 * object's result field<br>
	 * mapping info - dto field type : Boolean
	 */
	private boolean result = false;

	private transient boolean result_nullable = false;

	public boolean isNullableResult() {
		return result_nullable;
	}

	@SuppressWarnings("unused")
	private transient boolean result_invalidation = false;

	public void setInvalidationResult(boolean invalidation) {
		result_invalidation = invalidation;
	}

	public boolean isInvalidationResult() {
		return result_invalidation;
	}

	private transient boolean result_modified = false;

	public boolean isModifiedResult() {
		return result_modified;
	}

	public void unModifiedResult() {
		result_modified = false;
	}

	public boolean getResult() {
		return this.result;
	}

	/**
	 * Primitive overload; the Boolean overload below is the one the name-based set calls.
	 */
	public void setResult(boolean result) {
		this.result = result;
		result_modified = true;
		isModified = true;
	}

	public void setResult(Boolean result) {
		// A null Boolean is stored as false, so getResult never has to unbox null.
		if (result == null) {
			this.result = false;
		} else {
			this.result = result;
		}
		result_modified = true;
		isModified = true;
	}

	/**
	 * object's token field<br>
	 * mapping info - dto field type : String
	 */
	private String token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;

	private transient boolean token_nullable = true;

	public boolean isNullableToken() {
		return token_nullable;
	}

	@SuppressWarnings("unused")
	private transient boolean token_invalidation = false;

	public void setInvalidationToken(boolean invalidation) {
		token_invalidation = invalidation;
	}

	public boolean isInvalidationToken() {
		return token_invalidation;
	}

	private transient boolean token_modified = false;

	public boolean isModifiedToken() {
		return token_modified;
	}

	public void unModifiedToken() {
		token_modified = false;
	}

	public String getToken() {
		return this.token;
	}

	public String getNvlToken() {
		if (this.getToken() == null) {
			return com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			return this.getToken();
		}
	}

	public void setToken(String token) {
		if (token == null) {
			this.token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		} else {
			this.token = token;
		}
		token_modified = true;
		isModified = true;
	}

	@Override
	public void clearAllIsModified() {
		// Parent flags are cleared first, so isModified() is false afterwards across both layers.
		super.clearAllIsModified();
		result_modified = false;
		token_modified = false;
		isModified = false;
	}

	@Override
	public List<String> getIsModifiedField() {
		List<String> modifiedFields = new ArrayList<String>();
		// Parent field names come first, followed by "result" and then "token".
		if (super.getIsModifiedField() != null) {
			modifiedFields.addAll(super.getIsModifiedField());
		}
		if (result_modified)
			modifiedFields.add("result");
		if (token_modified)
			modifiedFields.add("token");
		return modifiedFields;
	}

	@Override
	public boolean isModified() {
		// Any modification reported by the parent makes the whole object count as modified.
		if (super.isModified())
			return true;
		return isModified;
	}

	@Override
	public Object clone() {
		AuthenticationInfo copyObj = new AuthenticationInfo();
		copyObj.clone(this);
		return copyObj;
	}

	@Override
	public void clone(com.renmeno.proobject.model.dataobject.DataObject _authenticationInfo) {
		if (this == _authenticationInfo) {
			return;
		}
		AuthenticationInfo __authenticationInfo = (AuthenticationInfo) _authenticationInfo;
		// Parent fields are copied first; the setters then mark result and token modified on the
		// copy.
		super.clone(__authenticationInfo);
		this.setResult(__authenticationInfo.getResult());
		this.setToken(__authenticationInfo.getToken());
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append("{");
		// The parent's text and a comma are added only when the parent renders something. With
		// nothing from the parent, result true and token "abc", the output is
		// {"result":true,"token":"abc"}.
		if (StringUtil.isNotEmpty(super.toStringPlain())) {
			buffer.append(super.toStringPlain()).append(",");
		}
		buffer.append("\"").append("result").append("\"").append(":").append(result).append(",");
		// Through the setters token is never null, but a null still renders as a bare null rather
		// than a quoted string.
		if (token == null) {
			buffer.append("\"").append("token").append("\"").append(":").append("null");
		} else {
			buffer.append("\"").append("token").append("\"").append(":").append("\"").append(token).append("\"");
		}
		buffer.append("}");
		return buffer.toString();
	}

	@Override
	public String toString(boolean isPretty) {
		if (isPretty) {
			StringBuilder buffer = new StringBuilder();
			buffer.append("{").append("\n");
			// Differs from the plain form only by the newline after the brace, the parent's pretty
			// text and two-space indentation before each field.
			if (StringUtil.isNotEmpty(super.toStringPretty())) {
				buffer.append(super.toStringPretty()).append(",\n");
			}
			buffer.append("  ").append("\"").append("result").append("\"").append(":").append(result).append(",");
			if (token == null) {
				buffer.append("  ").append("\"").append("token").append("\"").append(":").append("null");
			} else {
				buffer.append("  ").append("\"").append("token").append("\"").append(":").append("\"").append(token)
						.append("\"");
			}
			buffer.append("}");
			return buffer.toString();
		} else {
			return toString();
		}
	}

	private static final Map<String, FieldProperty> fieldPropertyMap = new LinkedHashMap<String, FieldProperty>(2);
	static {
		// Builder form of the property entry; type and length codes are passed as given.
		fieldPropertyMap.put("result",
				FieldProperty.builder().setPhysicalName("result").setLogicalName("null").setType(33).setLength(256)
						.setDecimal(-1).build());
		fieldPropertyMap.put("token",
				FieldProperty.builder().setPhysicalName("token").setLogicalName("null").setType(66).setLength(256)
						.setDecimal(-1).build());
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

		switch (fieldName) {

		case "result":
			return getResult();
		case "token":
			return getToken();
		}
		// Names other than "result" and "token" go to the parent, which decides whether to throw
		// FieldNotFoundException.
		return super.get(fieldName);
	}

	@Override
	public void set(String fieldName, Object arg) throws FieldNotFoundException {
		switch (fieldName) {

		case "result":
			// A non-Boolean arg throws ClassCastException, and null becomes false through the
			// Boolean overload.
			setResult((Boolean) arg);
			return;
		case "token":
			setToken((String) arg);
			return;
		}
		super.set(fieldName, arg);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof AuthenticationInfo)) {
			return false;
		}

		// Parent fields must match before the two local fields are compared.
		if (!super.equals(obj)) {
			return false;
		}

		AuthenticationInfo _AuthenticationInfo = (AuthenticationInfo) obj;
		if (result != _AuthenticationInfo.getResult())
			return false;

		if (token == null) {
			if (_AuthenticationInfo.getToken() != null) {
				return false;
			}
		} else if (!token.equals(_AuthenticationInfo.getToken()))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;

		result = prime * result + super.hashCode();
		// Maps true to 1 and false to 0 before mixing.
		result = prime * result + (this.result ? 1 : 0);
		result = prime * result + ((token == null) ? 0 : token.hashCode());
		return result;
	}

	@Override
	public void clear() {
		// Fields are assigned directly instead of through the setters, so no flags are set here.
		// The clearAllIsModified call at the end then resets both layers after super.clear.
		result = false;
		token = com.renmeno.proobject.model.dataobject.DataObject.EMPTY_STRING;
		super.clear();
		clearAllIsModified();
	}

	/**
	 * Default serialization skips the transient flags, so only result, token and the parent's
	 * non-transient state are written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
	}
}
