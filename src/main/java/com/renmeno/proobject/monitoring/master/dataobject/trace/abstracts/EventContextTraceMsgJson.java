/*
 * Converts EventContextTrace objects to and from JSON bytes in the inherited encoding, using
 * Gson's streaming reader and writer. Writing opens one JSON object, lets the parent serializer
 * emit its fields first, then adds this class's ten fields, leaving out the four string fields
 * when null. Reading takes the object's keys one by one through setField, which handles this
 * class's keys and hands any other to the parent. It then clears all modified flags. The DOM Node
 * variants do nothing or return null.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class EventContextTraceMsgJson extends GuidBaseTraceMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast runs before the null check: a null argument returns null, while an object of
		// another type throws ClassCastException.
		EventContextTrace _EventContextTrace = (EventContextTrace) obj;
		if (_EventContextTrace == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The bytes land in the ByteArrayOutputStream only once the writer chain is flushed,
			// which closing jw does before toByteArray is read.
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_EventContextTrace, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	@Override
	public String removeNullChar(String charString) {
		// Null yields an empty string rather than null, and each NUL character (code 0) is
		// dropped: 'a', NUL, 'b' becomes "ab".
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
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		EventContextTrace _EventContextTrace = new EventContextTrace();
		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array returns a fresh EventContextTrace without parsing anything.
		if (bytes.length <= 0) {
			return new EventContextTrace();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_EventContextTrace = (EventContextTrace) unmarshal(jr, _EventContextTrace);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return _EventContextTrace;
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		// The byte-offset variant is not supported by this class and always returns -1.
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		EventContextTrace _EventContextTrace = (EventContextTrace) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// This variant fills the caller's dto in place, but for an empty array it returns a new
		// EventContextTrace and leaves dto untouched.
		if (bytes.length <= 0) {
			return new EventContextTrace();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_EventContextTrace = (EventContextTrace) unmarshal(jr, _EventContextTrace);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return _EventContextTrace;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	public DataObject unmarshal(JsonReader reader, EventContextTrace dto) throws Exception {
		// Keys are matched by name, so their order in the JSON does not matter. hasNext turns
		// false at the closing brace, which the caller consumes with endObject.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Flags are cleared after all setters ran, so a freshly read object reports no modified
		// fields.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(EventContextTrace dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "parentEuid":
				dto.setParentEuid(reader.nextInt());
				break;
			case "euid":
				dto.setEuid(reader.nextInt());
				break;
			case "callSequnece":
				// The value is written as a number but read with nextString, which Gson accepts
				// for numeric tokens: 7 reads as "7" and parses to the short 7. Values outside the
				// short range throw NumberFormatException.
				dto.setCallSequnece(Short.parseShort(reader.nextString().trim()));
				break;
			case "parentEcHashCode":
				dto.setParentEcHashCode(reader.nextInt());
				break;
			case "ecHashCode":
				dto.setEcHashCode(reader.nextInt());
				break;
			case "isSuccess":
				dto.setIsSuccess(reader.nextBoolean());
				break;
			case "errorCode":
				dto.setErrorCode(reader.nextString());
				break;
			case "errorName":
				dto.setErrorName(reader.nextString());
				break;
			case "errorMessage":
				dto.setErrorMessage(reader.nextString());
				break;
			case "eventContextTraceType":
				dto.setEventContextTraceType(reader.nextString());
				break;
			default:
				// Any key not listed here, including the parent's, goes to the parent's setField.
				super.setField(dto, reader, name);
				break;
		}
	}

	public void marshal(EventContextTrace _EventContextTrace, JsonWriter writer) throws Exception {
		// The caller has already opened the JSON object, and the parent's fields go into it ahead
		// of these.
		super.marshal(_EventContextTrace, writer);
		
		writer.name("parentEuid");
		writer.value(_EventContextTrace.getParentEuid());
		writer.name("euid");
		writer.value(_EventContextTrace.getEuid());
		writer.name("callSequnece");
		writer.value(_EventContextTrace.getCallSequnece());
		writer.name("parentEcHashCode");
		writer.value(_EventContextTrace.getParentEcHashCode());
		writer.name("ecHashCode");
		writer.value(_EventContextTrace.getEcHashCode());
		writer.name("isSuccess");
		writer.value(_EventContextTrace.getIsSuccess());
		// A null string is left out rather than written as JSON null. When read back, the missing
		// key leaves the field at its default.
		if (_EventContextTrace.getErrorCode() != null) {
			writer.name("errorCode");
			writer.value(_EventContextTrace.getErrorCode());
		}
		if (_EventContextTrace.getErrorName() != null) {
			writer.name("errorName");
			writer.value(_EventContextTrace.getErrorName());
		}
		if (_EventContextTrace.getErrorMessage() != null) {
			writer.name("errorMessage");
			writer.value(_EventContextTrace.getErrorMessage());
		}
		if (_EventContextTrace.getEventContextTraceType() != null) {
			writer.name("eventContextTraceType");
			writer.value(_EventContextTrace.getEventContextTraceType());
		}
	}
}
