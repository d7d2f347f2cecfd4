/*
 * Converts a SystemContextUpdateInfo to and from a JSON object with the fields application,
 * updateAll and contextName, using Gson's streaming writer and reader and the inherited encoding
 * for bytes. The byte-based marshal and unmarshal open and close the outer object and delegate the
 * fields to the writer- and reader-based overloads. Reading calls setField for each name and ends
 * with clearAllIsModified. The Node-based and offset-returning variants perform no conversion.
 */
package com.renmeno.proobject.engine.system.dto.context;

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

public class SystemContextUpdateInfoMsgJson extends Message {

	@Override
	@SuppressWarnings("unchecked")
	public byte[] marshal(DataObject obj) throws Exception {
		SystemContextUpdateInfo _SystemContextUpdateInfo = (SystemContextUpdateInfo) obj;
		// A null argument yields null instead of bytes.
		if (_SystemContextUpdateInfo == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(_SystemContextUpdateInfo, jw);
			jw.endObject();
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
	 * contextName is always written as an array. A null list has size 0 and becomes [], which
	 * reads back as a null list because no element is added.
	 */
	@SuppressWarnings("unchecked")
	public void marshal(SystemContextUpdateInfo _SystemContextUpdateInfo, JsonWriter writer) throws Exception {
		writer.name("application");
		if (_SystemContextUpdateInfo.getApplication() != null) {
			writer.value(_SystemContextUpdateInfo.getApplication());
		} else {
			writer.nullValue();
		}
		writer.name("updateAll");
		writer.value(_SystemContextUpdateInfo.getUpdateAll());

		writer.name("contextName");
		writer.beginArray();
		for (int i = 0; i < _SystemContextUpdateInfo.sizeContextName(); i++) {
			if (_SystemContextUpdateInfo.getContextName(i) != null) {
				writer.value(_SystemContextUpdateInfo.getContextName(i));
			} else {
				writer.nullValue();
			}
		}
		writer.endArray();
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Returns "" for null and otherwise drops every char with code 0; for example, "a\0b" gives
	 * "ab".
	 */
	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] message, int offset) throws Exception {
		SystemContextUpdateInfo _SystemContextUpdateInfo = new SystemContextUpdateInfo();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty message returns a fresh object without parsing; a null message throws
		// NullPointerException at this length check.
		if (message.length <= 0)
			return new SystemContextUpdateInfo();

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_SystemContextUpdateInfo = (SystemContextUpdateInfo) unmarshal(jr, _SystemContextUpdateInfo);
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

		return _SystemContextUpdateInfo;
	}

	public DataObject unmarshal(byte[] message, DataObject dto) throws Exception {
		SystemContextUpdateInfo _SystemContextUpdateInfo = (SystemContextUpdateInfo) dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// For an empty message the result is a new object, not dto; otherwise dto itself is filled
		// and returned.
		if (message.length <= 0)
			return new SystemContextUpdateInfo();

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_SystemContextUpdateInfo = (SystemContextUpdateInfo) unmarshal(jr, _SystemContextUpdateInfo);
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

		return _SystemContextUpdateInfo;
	}

	/**
	 * Reads name and value pairs until the object ends, then clears all change flags, so the
	 * filled dto reports no modified fields.
	 */
	@SuppressWarnings("unchecked")
	public DataObject unmarshal(JsonReader reader, SystemContextUpdateInfo dto) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}

		dto.clearAllIsModified();
		return dto;
	}

	/**
	 * A JSON null for application or updateAll is consumed and leaves the current value unchanged.
	 * contextName elements are appended to any list dto already holds, with null elements stored
	 * as EMPTY_STRING.
	 */
	@SuppressWarnings("unchecked")
	protected void setField(SystemContextUpdateInfo dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "application":
			if (reader.peek() != JsonToken.NULL) {
				dto.setApplication(reader.nextString());
				return;
			} else {
				reader.nextNull();
				return;
			}

		case "updateAll":
			if (reader.peek() != JsonToken.NULL) {
				dto.setUpdateAll(reader.nextBoolean());
				return;
			} else {
				reader.nextNull();
				return;
			}

		case "contextName":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				while (reader.hasNext()) {
					if (reader.peek() == JsonToken.NULL) {
						dto.addContextName(null);
						reader.nextNull();
						continue;
					}
					dto.addContextName(reader.nextString());
				}
				reader.endArray();
				return;
			} else {
				reader.nextNull();
			}
			return;
		}

		// unknown field names are skipped
		reader.skipValue();
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
