/*
 * Converts a MapDataObject to and from JSON bytes with Gson, using the inherited encoding in both
 * directions. Reading parses the whole input into a Gson tree and walks it: nested objects become
 * child MapDataObjects, and array elements are stored one by one under indexed keys such as
 * "items[0]". setField applies the same mapping straight from a JsonReader token stream. Writing
 * emits each field by its runtime type, nesting ContextDataObjects and Lists, and hands any other
 * DataObject to a separately loaded message class. The DOM Node forms are not supported.
 */
package com.renmeno.proobject.dataobject;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.dataobject.context.ContextDataObject;
import com.renmeno.proobject.dataobject.context.ContextDataObjectMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class MapDataObjectMsgJson extends ContextDataObjectMsgJson {

	/**
	 * Only the byte and stream forms are implemented; both DOM Node methods and the
	 * offset-into-object form throw UnsupportedOperationException.
	 */
	@Override
	public void marshal(DataObject obj, Node Domout) throws Exception {
		throw new UnsupportedOperationException();

	}

	@Override
	public DataObject unmarshal(Node msg) throws Exception {
		throw new UnsupportedOperationException();
	}

	@Override
	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		MapDataObject _MapDataObject = new MapDataObject();

		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty array yields an empty MapDataObject rather than a parse error.
		if (msg.length <= 0) {
			return new MapDataObject();
		}

		try {
			// Only the bytes from offset to the end are decoded; with a 10-byte array and offset
			// 4, six bytes are read.
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg, offset, msg.length - offset), encoding));
			jr = new JsonReader(reader);

			// The cast accepts the null that comes back when the top-level JSON value is not an
			// object, such as "[1,2]", so this method then returns null.
			_MapDataObject = (MapDataObject)unmarshal(jr);

			jr.close();

		} finally {
			// The finally block also runs when parsing throws, so the readers are closed on
			// failure too.
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _MapDataObject;
	}

	@Override
	public int unmarshal(byte[] msg, int offset, DataObject obj)
			throws Exception {
		throw new UnsupportedOperationException();
	}

	@Override
	public DataObject unmarshal(byte[] bytes) throws Exception{

		MapDataObject _MapDataObject = new MapDataObject();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {
			return _MapDataObject;
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			_MapDataObject = (MapDataObject)unmarshal(jr);

			jr.close();

		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _MapDataObject;
	}

	/**
	 * <pre>
	 * Unmarshal data object using buffered reader
	 * </pre>
	 * @param reader
	 * @param dto
	 * @return
	 * @throws Exception
	 */
	// unmarshal reader and put into dto
	public DataObject unmarshal(JsonReader reader, MapDataObject dto) throws Exception{
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(reader);

		// Fills the caller's dto and returns it; a top-level array or primitive leaves dto
		// untouched and returns null.
		if (element.isJsonObject()) {
			return unmarshalJsonObject(element.getAsJsonObject(), dto);
		}

		return null;
	}

	private DataObject unmarshal(JsonReader reader) throws Exception{
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(reader);

		if (element.isJsonObject()) {
			MapDataObject dto = new MapDataObject();
			return unmarshalJsonObject(element.getAsJsonObject(), dto);
		}

		return null;
	}

	private MapDataObject unmarshalJsonObject(JsonObject object, MapDataObject dto) {
		// Each member is dispatched by its Gson type; a member whose value is JSON null matches
		// none of the three branches, so no key is set for it.
		for (Map.Entry<String, JsonElement> field:object.entrySet()) {
			if (field.getValue().isJsonObject()) {
				MapDataObject _dto = new MapDataObject();
				MapDataObject child = unmarshalJsonObject(field.getValue().getAsJsonObject(), _dto);
				dto.set(field.getKey(), child);

			} else if (field.getValue().isJsonPrimitive()) {
				unmarshalJsonElement(dto, field.getKey(), field.getValue());
			} else if (field.getValue().isJsonArray()) {
				// Arrays are not stored as lists: each element gets its own key in this same dto.
				JsonArray array = field.getValue().getAsJsonArray();
				unmarshalJsonArray(dto, field.getKey(), array);
			}
		}
		return dto;
	}

	private void unmarshalJsonElement(MapDataObject dto, String fieldName, JsonElement element) {
		if (element.isJsonPrimitive()) {
			JsonPrimitive primitive = element.getAsJsonPrimitive();
			if (primitive.isNumber()) {
				// Numbers keep the Number that Gson's getAsNumber returns; unlike setField, no
				// Long or Double conversion is done here.
				dto.set(fieldName, primitive.getAsNumber());
			} else if (primitive.isString()) {
				dto.set(fieldName, primitive.getAsString());
			} else if (primitive.isBoolean()) {
				dto.set(fieldName, primitive.getAsBoolean());
			} else if (primitive.isJsonNull()) {
				dto.set(fieldName, null);
			}

		} else if (element.isJsonNull()) {
			dto.set(fieldName, null);
		}
	}

	/**
	 * Elements are keyed by position and nested arrays extend the key, so {"a":[1,{"b":2},[3]]}
	 * sets a[0]=1, a[1]=a child with b=2 and a[2][0]=3. Null elements reach unmarshalJsonElement
	 * and are stored as null.
	 */
	private void unmarshalJsonArray(MapDataObject dto, String fieldName, JsonArray array) {
		for (int i=0; i<array.size(); i++) {
			JsonElement element = array.get(i);
			if (element.isJsonObject()) {
				MapDataObject _dto = new MapDataObject();
				MapDataObject child = unmarshalJsonObject(element.getAsJsonObject(), _dto);
				dto.set(fieldName + "[" + i + "]", child);

			} else if (element.isJsonArray()) {
				JsonArray childArray = element.getAsJsonArray();
				unmarshalJsonArray(dto, fieldName + "[" + i + "]", childArray);

			} else {
				unmarshalJsonElement(dto, fieldName + "[" + i + "]", element);
			}
		}
	}


	/**
	 * Reads one JSON value from the stream and stores it under fieldName, recursing for
	 * containers; the reader must be positioned at a value, not at a name or closing bracket, or
	 * the default branch throws IllegalStateException.
	 */
	@Override
	public void setField(DataObject dto, JsonReader jr, String fieldName) throws Exception {
		JsonToken token = jr.peek();

		switch(token) {
		case BEGIN_ARRAY:
		    // Array elements use the same indexed keys as unmarshalJsonArray, all set on the
		    // current dto.
		    int arrayIndex = 0;
			jr.beginArray();
			while(jr.hasNext()) {
				setField(dto, jr, fieldName + "[" + arrayIndex + "]");
				arrayIndex++;
			}
			jr.endArray();
			break;
		case BEGIN_OBJECT:
			MapDataObject object = new MapDataObject();
			// The child is attached before it is filled, so its members are read directly into the
			// object already stored under fieldName.
			dto.set(fieldName, object);
			jr.beginObject();
			while(jr.hasNext()) {
				String childName = jr.nextName();
				setField(object, jr, childName);
			}
			jr.endObject();
			break;
		case STRING:
			dto.set(fieldName, jr.nextString());
			break;
		case NUMBER:
			Number number = null;
			// The raw number text decides the type: "1.5" contains a dot and becomes Double 1.5,
			// while "42" becomes Long 42.
			String numberString = jr.nextString();
			if (numberString.contains(".")) {
				number = Double.parseDouble(numberString);
			} else {
				number = Long.parseLong(numberString);
			}
			dto.set(fieldName, number);
			break;
		case BOOLEAN:
			dto.set(fieldName, jr.nextBoolean());
			break;
		case NULL:
			jr.nextNull();
			dto.set(fieldName, null);
			break;
		default:
			throw new IllegalStateException();
		}

	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// obj must be a MapDataObject or the cast throws; a null obj gives null instead of bytes.
		MapDataObject _MapDataObject = (MapDataObject)obj;

		if (_MapDataObject == null) {
			return null;
		}

		byte [] result = null;
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			// The outer braces are written here because the field-writing marshal only emits
			// name/value pairs.
			jw.beginObject();
			marshal(_MapDataObject, jw);
			jw.endObject();

			// Closing flushes the JsonWriter and BufferedWriter into out; reading out before this
			// would miss buffered text.
			jw.close();

			result = out.toByteArray();

			return result;

		} catch (Exception e) {
			throw e;
		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes one name/value pair per field into an object the caller has already opened.
	 * ContextDataObject is tested before DataObject so nested map objects are written inline, and
	 * values of any other type, including null, become JSON null.
	 */
	@Override
	public void marshal(ContextDataObject _MapDataObject, JsonWriter writer) throws Exception {

		for (Map.Entry<String, Object> field:_MapDataObject.getFieldEntries()) {
			writer.name(field.getKey());
			Object object = field.getValue();
			if (object instanceof ContextDataObject) {
				ContextDataObject child = (ContextDataObject)object;
				writer.beginObject();
				marshal(child, writer);
				writer.endObject();
			} else if ((object instanceof Number) || (object instanceof String) || (object instanceof Boolean)) {
				marshalPrimitive(object, writer);
			} else if (object instanceof List) {
				List array = (List)object;
				marshalArray(array, writer);
			} else if (object instanceof DataObject) {
				marshalDataObject((DataObject)object, writer);
			} else {
				writer.nullValue();
			}
		}
	}

	private void marshalPrimitive(Object object, JsonWriter writer) throws IOException {
		if (object instanceof Number) {
			writer.value((Number)object);
		} else if (object instanceof String) {
			writer.value((String)object);
		} else if (object instanceof Boolean) {
			writer.value((Boolean)object);
		}
	}

	/**
	 * List items are handled like fields, except that a ContextDataObject item is cast to
	 * MapDataObject, so items of that kind must be MapDataObjects.
	 */
	private void marshalArray(List array, JsonWriter writer) throws Exception{
		writer.beginArray();
		for (int i=0; i<array.size(); i++) {
			Object arrayItem = array.get(i);
			if (arrayItem == null) {
				writer.nullValue();
			} else if (arrayItem instanceof ContextDataObject) {
				MapDataObject child = (MapDataObject)arrayItem;
				writer.beginObject();
				marshal(child, writer);
				writer.endObject();
			} else if (arrayItem instanceof List) {
				List childArray = (List)arrayItem;
				marshalArray(childArray, writer);
			} else if (arrayItem instanceof DataObject) {
				marshalDataObject((DataObject)arrayItem, writer);
			} else {
				marshalPrimitive(arrayItem, writer);
			}
		}
		writer.endArray();
	}

	private void marshalDataObject(DataObject object, JsonWriter writer) throws Exception {
		if (object == null) {
			writer.nullValue();
		} else {
			// Delegates to the generated "<ClassName>MsgJson" message class of the data object
			String className = object.getClass().getCanonicalName();
			// For a data object of class a.b.Order the class loaded is a.b.OrderMsgJson; a missing
			// class throws ClassNotFoundException out of marshal.
			Class<?> clazz = Class.forName(className + "MsgJson");
			Message message = (Message)clazz.newInstance();
			byte [] marshal = message.marshal(object);
			// The bytes are decoded with encoding.
			// jsonValue inserts the text as raw JSON.
			writer.jsonValue(new String(marshal, encoding));
		}
	}
}
