/*
 * Converts a Queue data object to and from JSON bytes with Gson's streaming writer and reader,
 * using the inherited encoding. Writing produces an object holding an intResultArray array, with
 * each element delegated to IntResultMsgJson, followed by an index number. Reading walks the
 * object's names and hands each one to setField, which fills the Queue. After reading, the
 * object's modification flags are cleared.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class QueueMsgJson extends Message {

	/**
	 * A null input returns null; otherwise the fields are wrapped in one outer JSON object.
	 * Passing a non-Queue throws ClassCastException at the cast.
	 */
	public byte[] marshal(DataObject dataObject) throws Exception {
		Queue dto = (Queue) dataObject;
		if (dto == null) {
			return null;
		}

		BufferedWriter writer = null;
		JsonWriter out = null;

		try {
			ByteArrayOutputStream bao = new ByteArrayOutputStream();
			writer = new BufferedWriter(new OutputStreamWriter(bao, encoding));
			out = new JsonWriter(writer);
			out.beginObject();

			marshal(dto, out);

			out.endObject();
			// Closing here flushes the buffered writer into bao before its bytes are copied;
			// without it the returned array could be incomplete.
			out.close();

			return bao.toByteArray();
		} finally {
			if (out != null)
				out.close();
			if (writer != null)
				writer.close();
		}
	}

	/**
	 * Writes fields into an object the caller has already opened and will close. Null elements
	 * become JSON null so positions are kept, e.g. [a, null] is written as [{...}, null].
	 */
	public void marshal(Queue dto, JsonWriter out) throws Exception {
		out.name("intResultArray");
		IntResultMsgJson intResultArrayJson = new IntResultMsgJson();
		out.beginArray();
		for (int i = 0; i < dto.sizeIntResultArray(); i++) {
			if (dto.getIntResultArray(i) != null) {
				out.beginObject();
				intResultArrayJson.marshal(dto.getIntResultArray(i), out);
				out.endObject();
			} else {
				out.nullValue();
			}
		}
		out.endArray();

		out.name("index");
		out.value(dto.getIndex());

	}

	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	public String removeNullChar(String source) {

		if (source == null) {
			return "";
		} else {
			StringBuffer val = new StringBuffer();

			for (int i = 0; i < source.length(); i++) {
				if (source.charAt(i) == 0x00) {
					val.append("");
				} else {
					val.append(source.charAt(i));
				}
			}

			return val.toString();
		}

	}

	public int unmarshal(byte[] marshalledData, int length, DataObject dataObject) {
		return -1;
	}

	/**
	 * The length argument is ignored and the whole array is parsed. Empty input yields a fresh,
	 * empty Queue.
	 */
	public DataObject unmarshal(byte[] marshalledData, int length) throws Exception {
		Queue object = new Queue();

		BufferedReader reader = null;
		JsonReader in = null;

		if (marshalledData.length > 0) {
			try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(marshalledData), encoding));
				in = new JsonReader(reader);

				in.beginObject();

				object = (Queue) unmarshal(in, object);

				in.endObject();
				in.close();
			} finally {
				if (in != null) {
					in.close();
				}
				if (reader != null) {
					reader.close();
				}
			}
		} else {
			object = new Queue();
		}

		return object;

	}

	/**
	 * Fills the given dto in place, but for empty input a new Queue is returned instead of dto.
	 */
	public DataObject unmarshal(byte[] marshalledData, DataObject dto) throws Exception {
		Queue object = (Queue) dto;

		BufferedReader reader = null;
		JsonReader in = null;

		if (marshalledData.length > 0) {
			try {
				reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(marshalledData), encoding));
				in = new JsonReader(reader);

				in.beginObject();

				object = (Queue) unmarshal(in, object);

				in.endObject();
				in.close();
			} finally {
				if (in != null) {
					in.close();
				}
				if (reader != null) {
					reader.close();
				}
			}
		} else {
			object = new Queue();
		}

		return object;

	}

	public DataObject unmarshal(JsonReader in, Queue object) throws  Exception {
		while (in.hasNext()) {
			String name = in.nextName();
			setField(object, in, name);
		}
		// Runs only after every name has been consumed, so the returned object ends in an
		// all-unmodified state.
		object.clearAllIsModified();
		return object;
	}

	protected void setField(Queue object, JsonReader in, String name) throws Exception {
		switch (name) {
			case "intResultArray":
				// A JSON null array leaves the list untouched. Null elements are skipped rather
				// than kept, so [x, null, y] adds two entries. Entries are appended, so a
				// pre-filled dto keeps its old ones.
				if (in.peek() != JsonToken.NULL) {
					in.beginArray();
					IntResultMsgJson intResultArrayJson = new IntResultMsgJson();
					while (in.hasNext()) {
						if (in.peek() != JsonToken.NULL) {
							IntResult nestedObject = new IntResult();
							in.beginObject();
							nestedObject = (IntResult) intResultArrayJson.unmarshal(in, nestedObject);
							object.addIntResultArray(nestedObject);
							in.endObject();
						} else {
							in.nextNull();
						}
					}
					in.endArray();
				} else {
					in.nextNull();
				}
				break;

			case "index":
				if (in.peek() != JsonToken.NULL) {
					// A JSON null keeps the previous index; a non-integer value makes nextInt
					// throw.
					object.setIndex(in.nextInt());
				} else {
					in.nextNull();
				}
				break;

			default:
				// Unknown names are skipped so extra fields in the input don't stop parsing.
				in.skipValue();
		}

	}

	public DataObject unmarshal(Node root) throws Exception {
		return null;
	}

}
