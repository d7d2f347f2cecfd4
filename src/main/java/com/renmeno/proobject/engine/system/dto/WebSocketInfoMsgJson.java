/*
 * Converts WebSocketInfo to and from JSON bytes with Gson's streaming JsonWriter and JsonReader,
 * using the inherited encoding for characters. marshal(DataObject) opens a JSON object and writes
 * the fields by name through marshal(WebSocketInfo, JsonWriter), then returns the buffered bytes.
 * The byte-array unmarshal methods read one object and pass each key to setField. They then clear
 * the modified flags, so a freshly decoded object reports itself unmodified. The Node-based
 * methods and the index-returning unmarshal do no conversion here.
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

public class WebSocketInfoMsgJson extends Message{

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		WebSocketInfo   _WebSocketInfo = (WebSocketInfo)obj;
		// The cast runs before the null check, so a null argument returns null but another
		// DataObject type throws ClassCastException.
		if (_WebSocketInfo == null) return null;
		BufferedWriter bw   = null;
		JsonWriter     jw   = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw               = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw               = new JsonWriter(bw);
			jw.beginObject();
			marshal(_WebSocketInfo, jw);
			jw.endObject();
			// Closing flushes the buffered writer into out before toByteArray reads it; the result
			// looks like {"application":"a","websocketPath":"b"}.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	public void marshal(WebSocketInfo     _WebSocketInfo, JsonWriter writer) throws Exception {


		writer.name("application");
		// A null value is written as JSON null, not left out.
		if (_WebSocketInfo.getApplication() != null) {
			writer.value(_WebSocketInfo.getApplication());
		} else {
			writer.nullValue();
		}

		writer.name("websocketPath");
		if (_WebSocketInfo.getWebsocketPath() != null) {
			writer.value(_WebSocketInfo.getWebsocketPath());
		} else {
			writer.nullValue();
		}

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
		WebSocketInfo     _WebSocketInfo = new WebSocketInfo();
		BufferedReader reader = null;
		JsonReader     jr     = null;
		// Empty input returns a new WebSocketInfo without parsing.
		if (bytes.length <= 0) return new WebSocketInfo();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_WebSocketInfo   = (WebSocketInfo) unmarshal(jr, _WebSocketInfo);
		    jr.endObject();
		    jr.close();
		} finally {
			if (jr     != null) jr.close();
			if (reader != null) reader.close();
		}
		return _WebSocketInfo;
	}

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		WebSocketInfo     _WebSocketInfo = (WebSocketInfo)dto;
		BufferedReader reader = null;
		JsonReader     jr     = null;
		// Fills the given dto, but empty input returns a new object and leaves dto untouched.
		if (bytes.length <= 0) return new WebSocketInfo();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_WebSocketInfo   = (WebSocketInfo) unmarshal(jr, _WebSocketInfo);
		    jr.endObject();
		    jr.close();
		} finally {
			if (jr     != null) jr.close();
			if (reader != null) reader.close();
		}
		return _WebSocketInfo;
	}

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	public DataObject unmarshal(JsonReader reader, WebSocketInfo dto) throws Exception {
		// Keys may come in any order; each key is read and handled until the object ends.
		while (reader.hasNext()) {
			String name  = reader.nextName();
			setField(dto, reader, name);
		}
		// Decoding uses the setters, which raise the modified flags, so they are cleared here.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(WebSocketInfo dto, JsonReader reader, String name) throws Exception {
		String key = name;
		switch (key) {
			case "application":
				// An explicit JSON null is consumed and leaves the field at its current value.
				if (reader.peek() != JsonToken.NULL) {
					dto.setApplication(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			case "websocketPath":
				if (reader.peek() != JsonToken.NULL) {
					dto.setWebsocketPath(reader.nextString());
				} else {
					reader.nextNull();
				}
				return;
			default:
				// An unknown key's value is skipped whole, nested arrays or objects included, so
				// the loop stays aligned.
				reader.skipValue();
		}
	}
	
}
