/*
 * Converts WebSocketSessionCount to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader in the inherited encoding. marshal(DataObject) wraps the single sessionCount number
 * in an object and returns the bytes. The byte-array unmarshal methods read one object and send
 * each key through setField. They then clear the modified flags raised while decoding. The
 * Node-based methods and the index-returning unmarshal do no conversion here.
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

public class WebSocketSessionCountMsgJson extends Message{

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		WebSocketSessionCount   _WebSocketSessionCount = (WebSocketSessionCount)obj;
		// The cast runs before the null check, so a null argument returns null but another
		// DataObject type throws ClassCastException.
		if (_WebSocketSessionCount == null) return null;
		BufferedWriter bw   = null;
		JsonWriter     jw   = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw               = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw               = new JsonWriter(bw);
			jw.beginObject();
			marshal(_WebSocketSessionCount, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out before its bytes are taken.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	public void marshal(WebSocketSessionCount     _WebSocketSessionCount, JsonWriter writer) throws Exception {


		writer.name("sessionCount");
		// Written as a JSON number, as in {"sessionCount":5}.
		writer.value(_WebSocketSessionCount.getSessionCount());

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	public String removeNullChar(String charString) {
		if (charString == null) 
			return "";

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}

		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		WebSocketSessionCount     _WebSocketSessionCount = new WebSocketSessionCount();
		BufferedReader reader = null;
		JsonReader     jr     = null;
		// Empty input returns a new object with count 0 without parsing.
		if (bytes.length <= 0) return new WebSocketSessionCount();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_WebSocketSessionCount   = (WebSocketSessionCount) unmarshal(jr, _WebSocketSessionCount);
		    jr.endObject();
		    jr.close();
		} finally {
			if (jr     != null) jr.close();
			if (reader != null) reader.close();
		}
		return _WebSocketSessionCount;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		WebSocketSessionCount     _WebSocketSessionCount = (WebSocketSessionCount)dto;
		BufferedReader reader = null;
		JsonReader     jr     = null;
		// Fills the given dto, but empty input returns a new object and leaves dto untouched.
		if (bytes.length <= 0) return new WebSocketSessionCount();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_WebSocketSessionCount   = (WebSocketSessionCount) unmarshal(jr, _WebSocketSessionCount);
		    jr.endObject();
		    jr.close();
		} finally {
			if (jr     != null) jr.close();
			if (reader != null) reader.close();
		}
		return _WebSocketSessionCount;
	}

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	public DataObject unmarshal(JsonReader reader, WebSocketSessionCount dto) throws Exception {
		// Reads every key until the object ends, in whatever order the input gives them.
		while (reader.hasNext()) {
			String name  = reader.nextName();
			setField(dto, reader, name);
		}
		// The setter raised the modified flags while decoding, so they are cleared before the
		// object is returned.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(WebSocketSessionCount dto, JsonReader reader, String name) throws Exception {
		String key = name;
		switch (key) {
			case "sessionCount":
				// An explicit JSON null is consumed and keeps the current count.
				if (reader.peek() != JsonToken.NULL) {
					// nextInt throws when the value is not a whole number that fits in an int,
					// such as 5.5.
					dto.setSessionCount(reader.nextInt());
				} else {
					reader.nextNull();
				}
				return;
			default:
				// The unknown key's whole value is skipped so that the next nextName reads a key.
				reader.skipValue();
		}
	}
	
}
