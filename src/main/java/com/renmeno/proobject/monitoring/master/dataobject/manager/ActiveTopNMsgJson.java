/*
 * Converts an ActiveTopN to JSON bytes and rebuilds one from such bytes, using Gson's streaming
 * JsonWriter and JsonReader with the charset in the inherited encoding field. The byte-level
 * marshal and unmarshal methods open and close the outer JSON object and pass the stream to the
 * field-level methods, which write or read num, sortingType and intResultArray. Array elements go
 * to IntResultMsgJson on the same stream. After reading, the target's modification flags are
 * cleared, so a newly decoded object reports no pending changes.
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

public class ActiveTopNMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception {
		// A null argument passes the cast and returns null rather than an empty JSON object; an
		// argument of any other type throws ClassCastException.
		ActiveTopN _ActiveTopN = (ActiveTopN) obj;
		if (_ActiveTopN == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_ActiveTopN, jw);
			jw.endObject();

			// Closing here flushes the BufferedWriter into out before the bytes are taken; without
			// it the returned array could be empty or truncated.
			jw.close();

			return out.toByteArray();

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
	 * Writes only the name/value pairs and not the braces, so the caller must wrap the call in
	 * beginObject and endObject, as marshal(DataObject) does. A null sortingType and null array
	 * elements are written as JSON null, so the array keeps its length.
	 */
	public void marshal(ActiveTopN _ActiveTopN, JsonWriter writer) throws Exception {

			writer.name("num");
			writer.value(_ActiveTopN.getNum());

			writer.name("sortingType");
			if (_ActiveTopN.getSortingType() != null) {
				writer.value(_ActiveTopN.getSortingType());
			} else {
				writer.nullValue();
			}

			writer.name("intResultArray");
			IntResultMsgJson __intResultArray = new IntResultMsgJson();
			writer.beginArray();

			for (int i=0; i<_ActiveTopN.sizeIntResultArray(); i++) {

				if (_ActiveTopN.getIntResultArray(i) != null) {

					writer.beginObject();
					__intResultArray.marshal(_ActiveTopN.getIntResultArray(i), writer);
					writer.endObject();
				} else {
					writer.nullValue();
				}
			}
			writer.endArray();

	}

	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length();i++) {
			if (charString.charAt(i) == 0x00) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();
	}

	/**
	 * The int argument is not read, and each call decodes into a new ActiveTopN; an empty byte
	 * array returns a blank object without parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		ActiveTopN _ActiveTopN = new ActiveTopN();

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {

			return new ActiveTopN();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ActiveTopN = (ActiveTopN) unmarshal(jr, _ActiveTopN);
			jr.endObject();

			jr.close();

		} finally {

			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _ActiveTopN;

	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	/**
	 * This variant fills and returns the caller's dto, but empty input still returns a new object
	 * and leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

		ActiveTopN _ActiveTopN = (ActiveTopN) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) {

			return new ActiveTopN();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_ActiveTopN = (ActiveTopN) unmarshal(jr, _ActiveTopN);
			jr.endObject();

			jr.close();

		} finally {

			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}

		return _ActiveTopN;

	}

	public DataObject unmarshal(JsonReader reader, ActiveTopN dto) throws Exception {

		while (reader.hasNext()) {

			String name = reader.nextName();

			setField(dto, reader, name);

		}

		// Clearing after all fields are set stops the setter calls made during decoding from
		// marking the object as changed.
		dto.clearAllIsModified();

		return dto;
	}
	protected void setField(ActiveTopN dto, JsonReader reader, String name) throws Exception {

			switch (name) {

				case "num":
					// A JSON null has to be consumed with nextNull to move the reader on; the
					// field then keeps its previous value.
					if (reader.peek() != JsonToken.NULL) {
						dto.setNum(reader.nextInt());
					} else {
						reader.nextNull();
					}
					break;

				case "sortingType":
					if (reader.peek() != JsonToken.NULL) {
						dto.setSortingType(reader.nextString());
					} else {
						reader.nextNull();
					}
					break;

				case "intResultArray":
					if (reader.peek() != JsonToken.NULL) {

						reader.beginArray();
						IntResultMsgJson __intResultArray = new IntResultMsgJson();

							while (reader.hasNext()) {

								// Null entries are consumed but not added, so an array written as
								// [a, null, b] reads back with two elements and later indexes
								// shift.
								if (reader.peek() != JsonToken.NULL) {

									IntResult ___IntResult = new IntResult();
									reader.beginObject();
									dto.addIntResultArray((IntResult) __intResultArray.unmarshal(reader, ___IntResult));
									reader.endObject();
								} else {
									reader.nextNull();
								}
							}
						reader.endArray();
					} else {
						reader.nextNull();
					}
					break;
					// An unknown member name has its whole value skipped, including nested objects
					// or arrays, so extra fields in the input do not stop decoding.
					default:
					reader.skipValue();
			}

	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
