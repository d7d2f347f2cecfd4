/*
 * Converts a ConfigUserDtos to and from a JSON object whose single key "ConfigUserDto" holds an
 * array of objects. Each object's fields are read and written by a ConfigUserDtoMsgJson at field
 * level, while the braces of each element are handled here. Null list entries are written as JSON
 * null, and null array entries are skipped when reading. Unknown keys are skipped whole. After a
 * parse, all modification flags are cleared, including those set while elements were appended.
 */
package com.renmeno.proobject.manager.config.user.dto;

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

public class ConfigUserDtosMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		// As in the single-record codec, a null obj returns null, while a wrong type throws
		// ClassCastException.
		ConfigUserDtos _ConfigUserDtos = (ConfigUserDtos) obj;
		
		if (_ConfigUserDtos == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ConfigUserDtos, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}
	
	public void marshal(ConfigUserDtos _ConfigUserDtos, JsonWriter writer) throws Exception {
		// The key and array are always written. Both a null list and an empty list produce
		// "ConfigUserDto":[].
		writer.name("ConfigUserDto");
		// One element codec is created and reused for every element.
		ConfigUserDtoMsgJson __ConfigUserDto = new ConfigUserDtoMsgJson();
		writer.beginArray();
		for (int i = 0; i < _ConfigUserDtos.sizeConfigUserDto(); i++) {
			if (_ConfigUserDtos.getConfigUserDto(i) != null) {
				// The element codec writes only the fields, so each object's braces are written
				// here.
				writer.beginObject();
				__ConfigUserDto.marshal(_ConfigUserDtos.getConfigUserDto(i), writer);
				writer.endObject();
			} else {
				// A null entry becomes JSON null, so the array has as many entries as the list.
				writer.nullValue();
			}
		}
		writer.endArray();
	}
	
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0x00)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int flag) throws Exception {
		ConfigUserDtos _ConfigUserDtos = new ConfigUserDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array returns a fresh ConfigUserDtos without parsing.
		if (bytes.length <= 0)
			return new ConfigUserDtos();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ConfigUserDtos = (ConfigUserDtos) unmarshal(jr, _ConfigUserDtos);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ConfigUserDtos;
	}
	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// The given dto is filled in place. Parsed elements are appended after any it already
		// holds.
		ConfigUserDtos _ConfigUserDtos = (ConfigUserDtos) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
			return new ConfigUserDtos();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ConfigUserDtos = (ConfigUserDtos) unmarshal(jr, _ConfigUserDtos);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ConfigUserDtos;
	}
	
	public DataObject unmarshal(JsonReader reader, ConfigUserDtos dto) throws Exception {
		
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Undoes the flags that addConfigUserDto set during parsing, for the list and each
		// element.
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ConfigUserDtos dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "ConfigUserDto":
			if (reader.peek() != JsonToken.NULL) {
				reader.beginArray();
				ConfigUserDtoMsgJson __ConfigUserDto = new ConfigUserDtoMsgJson();
				ConfigUserDto ___ConfigUserDto;
				while (reader.hasNext()) {
					// A JSON null entry is consumed and dropped. For example, [null, {...}] yields
					// a single element at index 0.
					if (reader.peek() != JsonToken.NULL) {
						___ConfigUserDto = new ConfigUserDto();
						reader.beginObject();
						// The element unmarshal reads pairs up to the closing brace and clears
						// that element's own flags.
						dto.addConfigUserDto((ConfigUserDto) __ConfigUserDto.unmarshal(reader, ___ConfigUserDto));
						reader.endObject();
					} else
						reader.nextNull();
				}
				reader.endArray();
			} else {
				reader.nextNull();
			}
			return;
		default:
			// skipValue consumes the whole value, including nested arrays or objects, for any key
			// other than "ConfigUserDto".
			reader.skipValue();
		}
	}

	public int unmarshal(byte[] bytes, int flag, DataObject dto) {
		// This overload does no parsing and always reports -1.
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		// Node input is not supported and gives null.
		return null;
	}

}
