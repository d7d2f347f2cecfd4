/*
 * Implements a DataObject whose fields live in a Gson JsonObject, with typed getters and setters
 * that read and write JSON elements by name. Every setter and remove update the JsonObject first,
 * then update the lazily built field-name set if it exists. They also mark the object modified
 * until clearAllIsModified is called. Java serialization writes the JsonObject as JSON text and
 * reads it back by parsing, because all three instance fields are transient; after deserialization
 * the name set is rebuilt on demand and the modified flag starts false. Equality, hashing and both
 * toString forms depend only on the JSON content.
 */
package com.renmeno.proobject.dataobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.renmeno.promapper.engine.dto.record.common.FieldProperty;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.model.exception.FieldNotFoundException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class JsonDataObject extends DataObject {

	private static final long serialVersionUID = 4213464809157789166L;

    private static final String DTO_LOGICAL_NAME = "JsonDataObject";
	
	/**
	 * Backing JSON; the JsonObject constructor stores the caller's reference as is, so later
	 * outside changes to that object show up here without updating fieldNames or isModified.
	 */
	private transient JsonObject value;
	/**
	 * Field names in entry order; null until getFieldNames or a setter builds it, then kept in
	 * step by the setters, remove and clone(DataObject).
	 */
	private transient Set<String> fieldNames;
	private transient boolean isModified = false;

	public JsonDataObject() {
		value = new JsonObject();
	}
	
	public JsonDataObject(JsonObject value) {
		this.value = value;
	}
	
	public JsonDataObject(String msg) {
		// Gson throws IllegalStateException when the text parses to something other than a JSON
		// object, such as an array or a bare number.
		value = new JsonParser().parse(msg).getAsJsonObject();
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		// Writes the non-transient state first and then the JSON text (or null); readObject must
		// read them back in this same order.
		out.defaultWriteObject();
		out.writeObject(value == null ? null : value.toString());
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String json = (String) in.readObject();
		// A null string restores a null value, mirroring what writeObject wrote.
		value = (json == null) ? null : new JsonParser().parse(json).getAsJsonObject();
	}
    
	@Override
	public String getDtoLogicalName() {
		return DTO_LOGICAL_NAME;
	}
	
	public Set<String> getFieldNames() {
		// Built on first use from the current entries; the caller receives the cache itself, so
		// adding or removing through it changes what later calls see without touching the JSON.
		if (fieldNames == null) {
			fieldNames = new LinkedHashSet<String>();
			
			for (Map.Entry<String, JsonElement> entry : entrySet()) {
				fieldNames.add(entry.getKey());
			}
		}
		
		return fieldNames;
	}
	
	public Set<Map.Entry<String, JsonElement>> entrySet() {
		return value.entrySet();
	}
	
	@Override
	public Object clone() {
		// Copies the top-level entries into a new JsonObject but shares the element objects, so
		// nested objects and arrays are the same instances in both; the copy starts with no name
		// cache and unmodified.
		return new JsonDataObject(this.toJsonObject());
	}

	protected void clone(DataObject _dataObject) {
		// Merging into itself returns early; otherwise the argument must be a JsonDataObject or
		// the cast throws ClassCastException.
		if (this == _dataObject)
			return;

		JsonDataObject __dataObject = (JsonDataObject) _dataObject;
		
		for (Map.Entry<String, JsonElement> entry : __dataObject.entrySet()) {
			// Existing keys are overwritten and new keys appended; elements are shared, not
			// copied, and this merge does not set isModified.
			this.value.add(entry.getKey(), entry.getValue());
			if (fieldNames != null) {
				fieldNames.add(entry.getKey());
			}
		}
	}

	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {
		// Unchecked cast of the raw JsonElement: a missing key returns null, and a wrong target
		// type fails with ClassCastException only where the caller assigns the result;
		// FieldNotFoundException is never thrown here.
		T fieldValue = (T) value.get(fieldName);
		
		return fieldValue;
	}

	/**
	 * Missing keys give null; a present element of another kind makes Gson's cast throw
	 * ClassCastException.
	 */
	public JsonPrimitive getAsJsonPrimitive(String fieldName) {
		return value.getAsJsonPrimitive(fieldName);
	}
	
	public JsonArray getAsJsonArray(String fieldName) {
		return value.getAsJsonArray(fieldName);
	}
	
	public JsonObject getAsJsonObject(String fieldName) {
		return value.getAsJsonObject(fieldName);
	}
	
	/**
	 * Every typed getter below follows this pattern: a missing key throws NullPointerException
	 * naming the field, and a JsonNull, object or array throws ClassCastException as not
	 * JsonPrimitive. A ClassCastException from Gson's conversion is rethrown with the field name,
	 * while other conversion failures, such as NumberFormatException from parsing a string, pass
	 * through unchanged.
	 */
	public Number getAsNumber(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");

		// 만약에 JsonObject나 Array로 넣어준 값에 접근하려면 getAsJsonArray or getAsJsonObject 사용하면 됨 
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;
		
		try {
			Number result = __value.getAsNumber();
			return result;
		} catch (ClassCastException ce) {
			// Number가 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Number.");
		}
	}
	
	public boolean getAsBoolean(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");

		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			boolean result = __value.getAsBoolean();
			return result;
		} catch (ClassCastException ce) {
			// Boolean이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof boolean.");
		}
	}

	/**
	 * Any primitive has a text form, so numbers and booleans come back as strings; for example, 10
	 * gives "10" and true gives "true".
	 */
	public String getAsString(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			String result = __value.getAsString();
			return result;
		} catch (ClassCastException ce) {
			// String이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof String.");
		}
	}
	
	public double getAsDouble(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			double result = __value.getAsDouble();
			return result;
		} catch (ClassCastException ce) {
			// Double이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Double.");
		}
	}
	
	public float getAsFloat(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			float result = __value.getAsFloat();
			return result;
		} catch (ClassCastException ce) {
			// Float이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Float.");
		}
	}

	public BigDecimal getAsBigDecimal(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			BigDecimal result = __value.getAsBigDecimal();
			return result;
		} catch (ClassCastException ce) {
			// BigDecimal이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof BigDecimal.");
		}
	}

	public BigInteger getAsBigInteger(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			BigInteger result = __value.getAsBigInteger();
			return result;
		} catch (ClassCastException ce) {
			// BigInteger이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof BigInteger.");
		}
	}
	
	public long getAsLong(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			long result = __value.getAsLong();
			return result;
		} catch (ClassCastException ce) {
			// Long이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Long.");
		}
	}

	/**
	 * A fractional number is narrowed toward zero, so 3.9 gives 3; a numeric string such as "12"
	 * is parsed to 12, while "abc" throws NumberFormatException.
	 */
	public int getAsInt(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			int result = __value.getAsInt();
			return result;
		} catch (ClassCastException ce) {
			// Int이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Int.");
		}
	}
	
	public short getAsShort(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			short result = __value.getAsShort();
			return result;
		} catch (ClassCastException ce) {
			// Short이 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Short.");
		}
	}
	
	/**
	 * Values outside the byte range wrap instead of failing; for example, 300 becomes 44, because
	 * the number is narrowed without a range check.
	 */
	public byte getAsByte(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			byte result = __value.getAsByte();
			return result;
		} catch (ClassCastException ce) {
			// Byte가 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Byte.");
		}
	}

	/**
	 * Returns the first character of the primitive's text form, so "abc" gives 'a' and 42 gives
	 * '4'.
	 */
	public char getAsCharacter(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		
		if (_value == null)
			throw new NullPointerException(fieldName + " is not exist.");
		
		if (!(_value instanceof JsonPrimitive)) 
			throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		
		JsonPrimitive __value = (JsonPrimitive) _value;

		try {
			char result = __value.getAsCharacter();
			return result;
		} catch (ClassCastException ce) {
			// Character가 아닌데요?
			throw new ClassCastException(fieldName + " is not instanceof Character.");
		}
	}

	@Override
	public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
		// A null name is rejected before anything changes, leaving the JSON, the cache and the
		// flag untouched.
		if (fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}

		// A null value is stored as JsonNull, so the key still exists: containsKey returns true,
		// and the typed getters report the field as not JsonPrimitive.
		if (fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			// JsonElement만 가능하게 변경
			if (!(fieldValue instanceof JsonElement)) {
				throw new IllegalArgumentException("FieldValue must be instanceof JsonElement.");
			}
			
			value.add(fieldName, (JsonElement) fieldValue);
		}
		
		// The JSON is updated first, so a first-time cache build already includes this key, and
		// the add below covers an existing cache; a re-added key keeps its original position in
		// the LinkedHashSet.
		if (this.fieldNames == null) 
			getFieldNames();
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}

	public void setNumber(String fieldName, Number fieldValue) throws FieldNotFoundException {
		if (fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		if (fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			// Stored as a JsonPrimitive holding the given Number object.
			value.addProperty(fieldName, fieldValue);
		}
		
		if (this.fieldNames == null) 
			getFieldNames();
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setBoolean(String fieldName, boolean fieldValue) throws FieldNotFoundException {
		if (fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		// A primitive boolean can't be null, so unlike setNumber and setString no JsonNull branch
		// is needed.
		value.addProperty(fieldName, fieldValue);
		
		if (this.fieldNames == null) 
			getFieldNames();
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setString(String fieldName, String fieldValue) throws FieldNotFoundException {
		if (fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		if (fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			value.addProperty(fieldName, fieldValue);
		}
		
		if (this.fieldNames == null) 
			getFieldNames();
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setCharacter(String fieldName, char fieldValue) throws FieldNotFoundException {
		if (fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		// Gson stores the char as a one-character string primitive, so getAsString returns it as
		// well.
		value.addProperty(fieldName, fieldValue);

		if (this.fieldNames == null) 
			getFieldNames();
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setJsonDataObject(String fieldName, JsonDataObject fieldValue) throws FieldNotFoundException {
		if (fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		if (fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} 
		else {
			// Exact class check: a subclass instance is rejected even though it is a
			// JsonDataObject.
			if (fieldValue.getClass() != JsonDataObject.class) {
				throw new IllegalArgumentException("FieldValue must be JsonDataObject.");
			}
			// Round-trips through JSON text, so the stored element is an independent deep copy and
			// later changes to fieldValue don't reach this object.
			value.add(fieldName, new JsonParser().parse(fieldValue.toString()));
		}

		if (this.fieldNames == null) 
			getFieldNames();
		
		fieldNames.add(fieldName);
		
		isModified = true;		
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(String fieldName) {
		if (fieldName == null) {
			// Thrown without a throws clause on this method, so FieldNotFoundException is an
			// unchecked exception.
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		// Yields the removed element, or null when the key was absent; isModified is set in both
		// cases.
		T removed = (T) value.remove(fieldName);
		
		if (fieldNames != null) {
			fieldNames.remove(fieldName);
		}
		
		isModified = true;
		
		return removed;
	}
	
	public int size() {
		return value.size();
	}
	
	public boolean containsKey(String fieldName) {
		// True for keys holding JsonNull as well as for real values.
		return value.has(fieldName);
	}

	@Deprecated
	@Override
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Always throws UnsupportedOperationException, so code that walks field properties can't
		// use this type.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isModified() {
		return isModified;
	}

	@Override
	public void clearAllIsModified() {
		isModified = false;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashing and equals use only the JSON content and ignore fieldNames and isModified, so a
		// modified and an unmodified object with equal JSON are equal and hash alike.
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so a subclass instance never equals a plain JsonDataObject with
		// the same JSON.
		if (getClass() != obj.getClass())
			return false;
		JsonDataObject other = (JsonDataObject) obj;
		
		if (value == null) {
			if (other.value != null)
				return false;
		} else if (!value.equals(other.value))
			return false;
		
		return true;
	}

	@Override
	public String toString() {
		return toString(false);
	}
	
	public String toString(boolean prettyPrinting) {
		if (prettyPrinting) {
			// Builds a new pretty-printing Gson on each call; the plain form uses
			// JsonObject.toString with no whitespace.
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			return gson.toJson(value);
		} 
		
		return value.toString();
	}
	
	protected String toStringPretty() {
		// Lists entries without surrounding braces, each indented two spaces and separated by a
		// comma and newline; {"a":1,"b":true} gives the lines '  "a":1,' and '  "b":true'. Inside
		// the loop the local value shadows the field.
		StringBuilder sb = new StringBuilder();
		Iterator<Map.Entry<String, JsonElement>> itr = entrySet().iterator();

		while (itr.hasNext()) {
			Map.Entry<String, JsonElement> entry = itr.next();
			sb.append("  ").append("\"").append(entry.getKey()).append("\"");
			sb.append(":");

			JsonElement value = entry.getValue();
			sb.append(value.toString());

			if (itr.hasNext()) {
				sb.append(",").append("\n");
			}
		}
		return sb.toString();
	}

	protected String toStringPlain() {
		// Same entries as toStringPretty with no indentation or newlines, for example
		// "a":1,"b":true; an empty object gives an empty string.
		StringBuilder sb = new StringBuilder();
		Iterator<Map.Entry<String, JsonElement>> itr = entrySet().iterator();

		while (itr.hasNext()) {
			Map.Entry<String, JsonElement> entry = itr.next();
			sb.append("\"").append(entry.getKey()).append("\"");
			sb.append(":");

			JsonElement value = entry.getValue();
			sb.append(value.toString());

			if (itr.hasNext()) {
				sb.append(",");
			}
		}
		return sb.toString();
	}
	
	public JsonObject toJsonObject() {
		// A new top-level JsonObject holding the same element instances, so nested objects and
		// arrays are shared with this one; clone relies on this.
		JsonObject _jsonObject = new JsonObject();
		
		for (Map.Entry<String, JsonElement> entry : entrySet()) {
			_jsonObject.add(entry.getKey(), entry.getValue());
		}
		
		return _jsonObject;
	}
}
