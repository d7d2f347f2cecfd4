/*
 * Converts SystemParameterGetResult to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding as the charset. Marshalling writes one object holding a
 * "parameter" array and hands each element to ParameterChangeInfoMsgJson. Unmarshalling opens the
 * outer object, sends each name to setField, and then clears the modified flags, so a freshly
 * parsed object reports no changes.
 */
package com.renmeno.proobject.engine.system.dto;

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

public class SystemParameterGetResultMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {
		// Casting a null reference succeeds, so a null argument reaches the check below and yields
		// null instead of an exception.
		SystemParameterGetResult dto = (SystemParameterGetResult) dataObject;
		if (dto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));

				jw = new JsonWriter(bw);
				jw.beginObject();
				marshal(dto, jw);
				jw.endObject();
				jw.close();


			// The bytes are read only after jw.close(), which also closes bw and flushes its
			// buffered characters into out.
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();

		}
	}

	public void marshal(SystemParameterGetResult dto, JsonWriter jsonStream) throws Exception {
		// The key is always written. A null list and an empty list both have size 0, so both
		// produce "parameter":[].
		jsonStream.name("parameter");
		// One converter instance is reused for every element of the array.
		ParameterChangeInfoMsgJson parameterMsgJson = new ParameterChangeInfoMsgJson();
		jsonStream.beginArray();
			for (int parameterIndex = 0, n = dto.sizeParameter(); parameterIndex < n; parameterIndex++) {
				ParameterChangeInfo parameterDto = dto.getParameter(parameterIndex);
				if (parameterDto != null) {
					jsonStream.beginObject();

					parameterMsgJson.marshal(dto.getParameter(parameterIndex), jsonStream);

					jsonStream.endObject();
				} else {
					// A null element is written as JSON null, so a list of one object followed by
					// null becomes [{...},null].
					jsonStream.nullValue();
				}
			}
		jsonStream.endArray();
	}
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Removes every '\0' character and turns null into "", so "a\0b" becomes "ab".
	 */
	public String removeNullChar(String text) {
		if (text == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(text.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public int unmarshal(byte[] message, int start, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public DataObject unmarshal(byte[] message, int start) throws Exception {

		// A message of length 0 skips parsing and returns this empty object.
		SystemParameterGetResult dataObject = new SystemParameterGetResult();
		BufferedReader encodingBuffer = null;
		JsonReader jsonObject = null;

		try {
			if (message.length > 0) { 
				encodingBuffer = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));
				jsonObject = new JsonReader(encodingBuffer);
				jsonObject.beginObject();

				dataObject = (SystemParameterGetResult) this.unmarshal(jsonObject, dataObject);

				jsonObject.endObject();
				jsonObject.close();
			}
		} finally {
			if (jsonObject != null)
				jsonObject.close();
			if (encodingBuffer != null)
				encodingBuffer.close();

		}
		return dataObject;
	}

	public DataObject unmarshal(byte[] message, DataObject dto) throws Exception {

		SystemParameterGetResult dataObject = (SystemParameterGetResult) dto;

		BufferedReader encodingBuffer = null;
		JsonReader jr = null;

		// an empty message yields a fresh object rather than the given one
		if (message.length <= 0) {
			return new SystemParameterGetResult();
		}

		try {
			encodingBuffer = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));

			jr = new JsonReader(encodingBuffer);
			jr.beginObject();

			// The given dto is filled in place and returned, so the caller's object receives the
			// parsed entries.
			dataObject = (SystemParameterGetResult) this.unmarshal(jr, dataObject);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (encodingBuffer != null)
				encodingBuffer.close();

		}
		return dataObject;
	}

	public DataObject unmarshal(JsonReader jr, SystemParameterGetResult dto) throws Exception {

		// The caller must already have called beginObject and must call endObject afterwards; this
		// loop consumes only the name/value pairs in between.
		while(jr.hasNext()) {
			String name = jr.nextName();
			setField(dto, jr, name);
		}

		// Each addParameter call during parsing raises the modified flags, so they are cleared
		// once all fields have been read.
		dto.clearAllIsModified();

		return dto;
	}

	protected void setField(SystemParameterGetResult dto, JsonReader jsonReader, String key) throws Exception {
		switch (key) {
			case "parameter":
				// A JSON null leaves the list as it was, which is still null for a newly created
				// result.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
				} else {
					jsonReader.beginArray();
					ParameterChangeInfoMsgJson parameterMsgJson = new ParameterChangeInfoMsgJson();

						while (jsonReader.hasNext()) {
							// Null array elements are consumed but not added, so [{...},null]
							// reads back as a single entry.
							if (jsonReader.peek() != JsonToken.NULL) {
								ParameterChangeInfo parameterDto = new ParameterChangeInfo();
								jsonReader.beginObject();
								// Entries are appended, so entries already in the dto passed in
								// remain ahead of the parsed ones.
								dto.addParameter((ParameterChangeInfo) parameterMsgJson.unmarshal(jsonReader,parameterDto));
								jsonReader.endObject();
							} else {
								jsonReader.nextNull();
							}
						}

					jsonReader.endArray();
				}
				break;
			default:
				// Unknown keys are skipped along with their whole value, nested content included.
				jsonReader.skipValue();
		}
	}
}
