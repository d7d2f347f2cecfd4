/*
 * Converts between JSON bytes and JsonDataObject instances, either through Gson's tree model or
 * through a JsonReader or JsonWriter that the caller has already positioned. The byte-level
 * unmarshal methods decode with the inherited encoding, parse one top-level JSON object and wrap
 * any failure in UnmarshalException. marshal(DataObject) renders the object's JsonObject tree into
 * bytes and wraps failures in MarshalException. The omitNullValue flag is read on each call, so
 * setOmitNullValue must run first for it to affect unmarshal(byte[], int) or marshal(DataObject).
 */
package com.renmeno.proobject.dataobject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.promapper.engine.exception.MarshalException;
import com.renmeno.promapper.engine.exception.UnmarshalException;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Map;

import org.w3c.dom.Node;

public class JsonDataObjectMsgJson extends Message {

	/**
	 * When true, unmarshal(byte[], int) strips null-valued fields after parsing and
	 * marshal(DataObject) uses a Gson that drops nulls; when false, marshal writes explicit JSON
	 * nulls.
	 */
	private boolean omitNullValue = false;

	public DataObject unmarshal(byte[] msg, int offset) throws Exception {
		JsonDataObject _JsonDataObject = new JsonDataObject();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty byte array yields an empty object instead of a parse error.
		if (msg.length <= 0) {
			return new JsonDataObject();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
			jr = new JsonReader(reader);

			// A top-level array or primitive fails the JsonObject cast in unmarshal(JsonReader)
			// and surfaces here as UnmarshalException, the same as a syntax error.
			_JsonDataObject = (JsonDataObject) unmarshal(jr);

			jr.close();
		}
		catch (Exception e) {
			throw new UnmarshalException(e);
		}
		finally {
			if (jr != null) {
				try {
					jr.close();
				}
				catch (IOException e) {
					throw new UnmarshalException(e);
				}
			}

			if (reader != null) {
				try {
					reader.close();
				}
				catch (IOException e) {
					throw new UnmarshalException(e);
				}
			}
		}

		if (omitNullValue) {
			_JsonDataObject.removeNullValue();
		}
		return _JsonDataObject;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		JsonDataObject _JsonDataObject = new JsonDataObject();
		BufferedReader reader = null;
		JsonReader jr = null;

		// Same empty-input rule as the offset overload, but the parsed result below is returned
		// without null removal even when omitNullValue is set.
		if (bytes.length <= 0) {
			return new JsonDataObject();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			_JsonDataObject = (JsonDataObject) unmarshal(jr);

			jr.close();
		}
		catch (Exception e) {
			throw new UnmarshalException(e);
		}
		finally {
			if (jr != null) {
				try {
					jr.close();
				}
				catch (IOException e) {
					throw new UnmarshalException(e);
				}
			}
			if (reader != null) {
				try {
					reader.close();
				}
				catch (IOException e) {
					throw new UnmarshalException(e);
				}
			}
		}
		return _JsonDataObject;
	}

	public DataObject unmarshal(Node msg) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader) throws IOException {
		JsonDataObject dto = null;
		try {
			// JsonParser reads one whole JSON value from the reader's current position, and the
			// cast requires that value to be an object.
			dto = new JsonDataObject((JsonObject) new JsonParser().parse(reader));
		}
		catch (JsonIOException e) {
			throw new IOException(e.getCause());
		}
		catch (JsonSyntaxException e) {
			throw new IllegalStateException(e.getCause());
		}
		return dto;
	}

	public void setField(DataObject dto, JsonReader reader, String fieldName) throws IOException {
		// Reads exactly one value (scalar, array or nested object) at the reader's position,
		// stores it under fieldName and leaves the reader just past it.
		dto.set(fieldName, deserializeJsonReader(reader, (JsonDataObject) dto));
	}

	/**
	 * Chooses by the peeked token and recurses into containers; each returning branch yields a
	 * JsonElement, which the casts at the call sites rely on.
	 */
	private Object deserializeJsonReader(JsonReader jr, JsonDataObject dto) throws IOException {
		JsonToken token = jr.peek();

		switch (token) {
			case BEGIN_ARRAY : {
				JsonArray list = new JsonArray();

				jr.beginArray();
				while (jr.hasNext()) {
					list.add((JsonElement) deserializeJsonReader(jr, dto));
				}
				jr.endArray();
				return list;
			}

			case BEGIN_OBJECT : {
				JsonDataObject object = new JsonDataObject();

				jr.beginObject();
				while (jr.hasNext()) {
					String fieldName = jr.nextName();
					JsonElement value = (JsonElement) deserializeJsonReader(jr, object);

					object.set(fieldName, value);
				}
				jr.endObject();
				return object.toJsonObject();
			}

			case STRING : {
				return new JsonPrimitive(jr.nextString());
			}

			case NUMBER : {
				// The type is chosen by the decimal point: "3.5" becomes Double 3.5 and "42"
				// becomes Long 42, while text without a dot that Long.parseLong cannot read, such
				// as 1e5 or a value beyond the long range, throws NumberFormatException.
				String n = jr.nextString();
				if (n.indexOf('.') != -1)
					return new JsonPrimitive(Double.parseDouble(n));
				return new JsonPrimitive(Long.parseLong(n));
			}

			case BOOLEAN : {
				return new JsonPrimitive(jr.nextBoolean());
			}

			case NULL : {
				jr.nextNull();
				return JsonNull.INSTANCE;
			}

			// Reached for END_ARRAY, END_OBJECT, NAME or END_DOCUMENT, that is, whenever the
			// reader is not positioned at a value.
			default : {
				throw new IllegalStateException();
			}
		}
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		JsonDataObject _JsonDataObject = (JsonDataObject) obj;
		Gson gson = null;
		// Plain Gson omits members whose value is JSON null, while serializeNulls keeps them as
		// explicit nulls.
		if (omitNullValue) {
			gson = new Gson();
		}
		else {
			gson = new GsonBuilder().serializeNulls().create();
		}

		if (_JsonDataObject == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

			jw = new JsonWriter(bw);
			gson.toJson(_JsonDataObject.toJsonObject(), jw);

			// Closing the JsonWriter flushes the BufferedWriter into out; reading out before this
			// point would miss the buffered bytes.
			jw.close();

			return out.toByteArray();
		}
		catch (Exception e) {
			throw new MarshalException(e);
		}
		finally {
			if (jw != null) {
				try {
					jw.close();
				}
				catch (IOException e) {
					throw new MarshalException(e);
				}
			}

			if (bw != null) {
				try {
					bw.close();
				}
				catch (IOException e) {
					throw new MarshalException(e);
				}
			}
		}
	}

	/**
	 * marshal json procedure.
	 * 
	 * @param _JsonDataObject
	 *            JsonDataObject data object
	 * @param writer
	 *            JsonWriter json writer
	 * @throws IOException
	 *             io exception
	 */
	public void marshal(JsonDataObject _JsonDataObject, JsonWriter writer) throws IOException {
		// A fresh default Gson drops null members whatever omitNullValue says, and it writes the
		// object complete with its braces.
		Gson gson = new Gson();
		gson.toJson(_JsonDataObject.toJsonObject(), writer);
	}

	/**
	 * write the non-null fields of the data object to the writer.
	 * 
	 * @param _JsonDataObject
	 *            JsonDataObject data object
	 * @param writer
	 *            JsonWriter json writer
	 * @throws IOException
	 *             io exception
	 */
	public void marshalSuperClass(JsonDataObject _JsonDataObject, JsonWriter writer) throws IOException {

		// Only name/value pairs are written, with no braces, so the caller must already have begun
		// an object on the writer and must end it afterwards.
		for (String fieldName : _JsonDataObject.getFieldNames()) {
			JsonElement item = (JsonElement) _JsonDataObject.get(fieldName);
			if (item == null || item.isJsonNull()) {
				continue;
			}
			writer.name(fieldName);
			serializeJsonWriter(writer, item);
		}
	}

	/**
	 * Nested object members holding JSON null are skipped, and a JsonNull element inside an array
	 * matches no branch, so nothing is written for it.
	 */
	private void serializeJsonWriter(JsonWriter writer, JsonElement item) throws IOException {
		if (item.isJsonArray()) {
			writer.beginArray();
			for (JsonElement element : item.getAsJsonArray()) {
				serializeJsonWriter(writer, element);
			}
			writer.endArray();
		}
		else if (item.isJsonObject()) {
			writer.beginObject();
			for (Map.Entry<String, JsonElement> entry : item.getAsJsonObject().entrySet()) {
				if (entry.getValue() == null || entry.getValue().isJsonNull()) {
					continue;
				}
				writer.name(entry.getKey());
				serializeJsonWriter(writer, entry.getValue());
			}
			writer.endObject();
		}
		else if (item.isJsonPrimitive()) {

			JsonPrimitive _primitive = item.getAsJsonPrimitive();
			if (_primitive.isBoolean()) {
				writer.value(_primitive.getAsBoolean());
			}
			else if (_primitive.isNumber()) {
				writer.value(_primitive.getAsNumber());
			}
			else if (_primitive.isString()) {
				writer.value(_primitive.getAsString());
			}
		}
	}

	public void marshal(DataObject obj, Node Domout) throws Exception {
	}

	public int unmarshal(byte[] msg, int offset, DataObject obj) throws UnmarshalException {
		return 0;
	}

	/**
	 * set omit null value.
	 * 
	 * @param omit
	 *            omit
	 */
	public void setOmitNullValue(boolean omit) {
		omitNullValue = omit;
	}

}
