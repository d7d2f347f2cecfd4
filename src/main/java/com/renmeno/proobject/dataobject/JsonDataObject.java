/*
 * Wraps a Gson JsonObject as a DataObject whose fields are read and written by name. The
 * JsonObject in value holds all data. Reads either hand back the raw JsonElement or convert a
 * primitive into a Java type. Writes store JsonElements and update two extra pieces of state: a
 * lazily built cache of field names kept in insertion order, and a modified flag that only
 * clearAllIsModified resets. For Java serialization, value is written and read back as a JSON
 * string; the cache and the flag are transient and come back empty and false.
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public class JsonDataObject extends DataObject {
	private static final long serialVersionUID = 4213464809157789166L;
	private static final String DTO_LOGICAL_NAME = "JsonDataObject";
	
	/**
	 * Backing store for every field. The JsonObject constructor keeps the caller's instance, so
	 * later changes on either side are seen by both.
	 */
	private transient JsonObject value;
	/**
	 * Null until getFieldNames first runs. After that, only set, the setX methods, remove and
	 * clone(DataObject) keep it in step with value.
	 */
	private transient Set<String> fieldNames;
	/**
	 * Set to true by every setter and by remove, even when remove finds nothing. Cleared only by
	 * clearAllIsModified.
	 */
	private transient boolean isModified = false;
	
	public JsonDataObject() {
		value = new JsonObject();
	}
	
	public JsonDataObject(JsonObject value ) {
		this.value = value;
	}
	
	/**
	 * Parses msg as JSON and requires the top level to be an object; a top-level array or
	 * primitive fails in getAsJsonObject.
	 */
	public JsonDataObject(String msg) {
		this.value = new JsonParser().parse(msg).getAsJsonObject();
	}
	
	/**
	 * The default fields are written first, then value as compact JSON text, or null; readObject
	 * must read them back in the same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(value == null ? null : value.toString());
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		String json = (String) in.readObject();
		// Rebuilds value from the text. A null string leaves value null, and most methods then
		// fail on it.
		value = (json == null) ? null : new JsonParser().parse(json).getAsJsonObject();
	}
	
	public String getDtoLogicalName() {
		return JsonDataObject.DTO_LOGICAL_NAME;
	}

	/**
	 * Builds the cache once from the current entries and afterwards returns that same live set,
	 * not a copy.
	 */
	public Set<String> getFieldNames() {
		if(fieldNames == null) {
			fieldNames = new LinkedHashSet<String>();

			for(Entry<String, JsonElement> entry : this.entrySet()) {
				fieldNames.add(entry.getKey());
			}
		}
		return fieldNames;
	}

	public Set<Entry<String, JsonElement>> entrySet() {
		return value.entrySet();
	}

	@Override
	public Object clone() {
		// toJsonObject makes a new top-level object, but it adds the same nested JsonElement
		// instances, so nested objects and arrays are shared with the copy.
		return new JsonDataObject(this.toJsonObject());
	}
	
	/**
	 * Merges the other object's entries into this one; keys already present are overwritten by the
	 * other's values. A non-JsonDataObject argument fails the cast with ClassCastException. The
	 * modified flag is not changed.
	 */
	protected void clone(DataObject _dataObject) {
		if(this == _dataObject) {
			return;
		}
		
		JsonDataObject __dataObject = (JsonDataObject) _dataObject;
		
		for(Entry<String, JsonElement> entry : __dataObject.entrySet()) {
			value.add(entry.getKey(), entry.getValue());
			if(fieldNames != null) {
				fieldNames.add(entry.getKey());
			}
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T get(String fieldName) throws FieldNotFoundException {
		// Returns the raw JsonElement, or null when the name is absent. The unchecked cast means a
		// wrong T fails only where the caller assigns the result.
		return (T) value.get(fieldName);
	}
	
	public JsonPrimitive getAsJsonPrimitive(String fieldName) {
		// Gson casts the stored element, so a field of another JSON type raises ClassCastException
		// and an absent one returns null.
		return value.getAsJsonPrimitive(fieldName);
	}
	
	public JsonArray getAsJsonArray(String fieldName) {
		return value.getAsJsonArray(fieldName);
	}
	
	public JsonObject getAsJsonObject(String fieldName) {
		return value.getAsJsonObject(fieldName);
	}
	
	/**
	 * The getAsX methods below share one pattern: an absent field raises NullPointerException, and
	 * a JsonNull, object or array raises ClassCastException. For example, after setString("a",
	 * null), getAsNumber("a") throws ClassCastException, not NullPointerException. A
	 * ClassCastException from Gson's conversion is rethrown with the field name; other exceptions
	 * pass through unchanged.
	 */
	public Number getAsNumber(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsNumber();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Number.");
		}
	}
	
	public boolean getAsBoolean(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsBoolean();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof boolean.");
		}
	}
	
	public String getAsString(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsString();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof String.");
		}
	}
	
	public double getAsDouble(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsDouble();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Double.");
		}
	}
	
	public float getAsFloat(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsFloat();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Float.");
		}
	}
	
	public BigDecimal getAsBigDecimal(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsBigDecimal();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof BigDecimal.");
		}
	}
	
	public BigInteger getAsBigInteger(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsBigInteger();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof BigInteger.");
		}
	}
	
	public long getAsLong(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsLong();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Long.");
		}
	}
	
	public int getAsInt(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsInt();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Int.");
		}
	}
	
	public short getAsShort(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsShort();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Short.");
		}
	}
	
	public byte getAsByte(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsByte();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Byte.");
		}
	}
	
	public char getAsCharacter(String fieldName) throws ClassCastException {
		JsonElement _value = value.get(fieldName);
		if(_value == null) throw new NullPointerException(fieldName + " is not exist.");
		if(!(_value instanceof JsonPrimitive)) throw new ClassCastException(fieldName + " is not JsonPrimitive.");
		JsonPrimitive __value = (JsonPrimitive) _value;
		try {
			return __value.getAsCharacter();
		} catch(ClassCastException e) {
			throw new ClassCastException(fieldName + " is not instanceof Character.");
		}
	}
	
	@Override
	public <T> void set(String fieldName, T fieldValue) throws FieldNotFoundException {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		// A null value is stored as JsonNull, so containsKey stays true for that name afterwards.
		if(fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			if(!(fieldValue instanceof JsonElement)) {
				throw new IllegalArgumentException("FieldValue must be instanceof JsonElement.");
			}
			
			value.add(fieldName, (JsonElement) fieldValue);
		}

		// The cache is built after the add, so it already holds the new name; the add on the next
		// line matters only when the cache existed before.
		if(fieldNames == null) {
			getFieldNames();
		}
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setNumber(String fieldName, Number fieldValue) throws FieldNotFoundException {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		if(fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			// Gson stores the Number as a primitive as given; no conversion or rounding happens
			// here.
			value.addProperty(fieldName, fieldValue);
		}

		if(fieldNames == null) {
			getFieldNames();
		}
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setBoolean(String fieldName, boolean fieldValue) throws FieldNotFoundException {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		value.addProperty(fieldName, fieldValue);

		if(fieldNames == null) {
			getFieldNames();
		}
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setString(String fieldName, String fieldValue) throws FieldNotFoundException {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		if(fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			value.addProperty(fieldName, fieldValue);
		}

		if(fieldNames == null) {
			getFieldNames();
		}
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setCharacter(String fieldName, char fieldValue) throws FieldNotFoundException {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		// The char is boxed to Character, which Gson stores as a one-character string primitive.
		value.addProperty(fieldName, fieldValue);

		if(fieldNames == null) {
			getFieldNames();
		}
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}
	
	public void setJsonDataObject(String fieldName, JsonDataObject fieldValue) throws FieldNotFoundException {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		if(fieldValue == null) {
			value.add(fieldName, JsonNull.INSTANCE);
		} else {
			// The exact-class check rejects subclasses of JsonDataObject.
			if(fieldValue.getClass() != JsonDataObject.class) {
				throw new IllegalArgumentException("FieldValue must be JsonDataObject.");
			}

			// Serialising and reparsing gives an independent deep copy, so later changes to
			// fieldValue do not reach this object.
			value.add(fieldName, new JsonParser().parse(fieldValue.toString()));
		}
		if(fieldNames == null) {
			getFieldNames();
		}
		
		fieldNames.add(fieldName);
		
		isModified = true;
	}

	@SuppressWarnings("unchecked")
	public <T> T remove(String fieldName) {
		if(fieldName == null) {
			throw new FieldNotFoundException("FieldName can't be NULL.");
		}
		
		// Gson returns the removed element, or null when the name was absent.
		T removed = (T) value.remove(fieldName);
		
		if(fieldNames != null) {
			fieldNames.remove(fieldName);
		}
		
		isModified = true;
		
		return removed;
	}

	public int size() {
		return value.size();
	}
	
	public boolean containsKey(String fieldName) {
		return value.has(fieldName);
	}
	
	@Override
	@Deprecated
	public Map<String, FieldProperty> getFieldPropertyMap() {
		// Always throws; this type keeps no per-field metadata.
		throw new UnsupportedOperationException();
	}
	
	public boolean isModified() {
		return isModified;
	}
	
	public void clearAllIsModified() {
		isModified = false;
	}
	
	/**
	 * hashCode and equals depend only on value, so two objects with equal JSON members are equal
	 * whatever their modified flag or cache state.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((value == null) ? 0 : value.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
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
	
	/**
	 * true pretty-prints through a new Gson instance on each call; false gives the compact form
	 * from JsonObject.toString.
	 */
	public String toString(boolean prettyPrinting) {
		if(prettyPrinting) {
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			return gson.toJson(this.value);
		} else {
			return value.toString();
		}
	}
	
	/**
	 * Emits the members without the surrounding braces, each indented two spaces and separated by
	 * a comma and a newline. For {"a":1,"b":true} the result is two lines, "a":1, and "b":true,
	 * each with two leading spaces.
	 */
	protected String toStringPretty() {
		StringBuilder sb = new StringBuilder();
		Iterator<Entry<String, JsonElement>> itr = this.entrySet().iterator();
		while(itr.hasNext()) {
			Entry<String, JsonElement> entry = itr.next();
			sb.append("  ").append("\"").append(entry.getKey()).append("\"");
			sb.append(":");
			
			JsonElement value = entry.getValue();
			sb.append(value.toString());
			
			if(itr.hasNext()){
				sb.append(",").append("\n");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Same as toStringPretty but with no indent or newline, so {"a":1,"b":true} gives
	 * "a":1,"b":true.
	 */
	protected String toStringPlain() {
		StringBuilder sb = new StringBuilder();
		Iterator<Entry<String, JsonElement>> itr = this.entrySet().iterator();
		while(itr.hasNext()) {
			Entry<String, JsonElement> entry = itr.next();
			sb.append("\"").append(entry.getKey()).append("\"");
			sb.append(":");
			
			JsonElement value = entry.getValue();
			sb.append(value.toString());
			
			if(itr.hasNext()){
				sb.append(",");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Only the top-level map is new; the member elements are the same instances.
	 */
	public JsonObject toJsonObject() {
		JsonObject _jsonObject = new JsonObject();

		for(Entry<String, JsonElement> entry : this.entrySet()) {
			_jsonObject.add(entry.getKey(), entry.getValue());
		}
		
		return _jsonObject;
	}
	
	/**
	 * Iterates over a copy of the names because remove and set change the live cache during the
	 * loop. Nested objects and arrays are filtered in place and then set back under the same name,
	 * which marks the object modified even when nothing was dropped. Null elements inside arrays
	 * are kept. For example, {"a":null,"b":{"c":null,"d":1},"e":[null,{"f":null}]} becomes
	 * {"b":{"d":1},"e":[null,{}]}.
	 */
	public void removeNullValue() {
		Set<String> fieldNames = new LinkedHashSet<String>(this.getFieldNames());
		
		for(String fieldName : fieldNames) {
			// Assumes every cached name is still in value; an absent one gives a null element
			// here.
			JsonElement element = this.get(fieldName);
			if(element.isJsonNull()) {
				this.remove(fieldName);
			} else if(element.isJsonObject()) {
				JsonObject obj = element.getAsJsonObject();
				filterNullValue(obj);
				this.set(fieldName, obj);
			} else if(element.isJsonArray()) {
				JsonArray arr = element.getAsJsonArray();
				filterNullValue(arr);
				this.set(fieldName, arr);
			}
		}
	}
	
	/**
	 * Recursively drops keys whose value is JsonNull at every depth of obj.
	 */
	private void filterNullValue(JsonObject obj) {
		// Keys are collected first and removed after the loop so that obj's entry set is not
		// structurally changed while it is being iterated.
		ArrayList<String> removeKeys = new ArrayList<>();
		for(Map.Entry<String, JsonElement> entry : obj.entrySet()) {
			JsonElement elem = entry.getValue();
			
			if(elem.isJsonNull()) {
				removeKeys.add(entry.getKey());
			} else if(elem.isJsonObject()) {
				filterNullValue(elem.getAsJsonObject());
				// Puts the same instance back under the existing key, which replaces a value
				// rather than adding an entry.
				obj.add(entry.getKey(), elem.getAsJsonObject());
			} else if(elem.isJsonArray()) {
				JsonArray arr = elem.getAsJsonArray();
				filterNullValue(arr);
				obj.add(entry.getKey(), arr);
			}
		}
		
		for(int i=0;i<removeKeys.size();i++) {
			obj.remove(removeKeys.get(i));
		}		
	}
	
	/**
	 * Recurses into object and array elements of the array but never removes elements from it, so
	 * array length and positions are kept, including JsonNull entries.
	 */
	private void filterNullValue(JsonArray array) {
		for(int i=0;i<array.size();i++) {
			JsonElement elem = array.get(i);
			if(elem.isJsonObject()) {
				JsonObject elemObj = elem.getAsJsonObject();
				filterNullValue(elemObj);
				array.set(i, elemObj);
			} else if(elem.isJsonArray()) {
				JsonArray elemArr = elem.getAsJsonArray();
				filterNullValue(elemArr);
				array.set(i, elemArr);
			}
		}
	}
}
