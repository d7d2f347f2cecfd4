/*
 * Turns a ConfigDto into the bytes of one JSON object and back, using Gson's streaming reader and
 * writer with the inherited encoding. marshal(DataObject) opens the outer object and hands the
 * writer to marshal(ConfigDto, JsonWriter), which writes the parent's fields through super and
 * then nine string members. The byte-level unmarshal methods open the object and loop through
 * unmarshal(JsonReader, ConfigDto), which sends each name to setField. The writer-level pair reads
 * or writes members only, so ConfigDtosMsgJson can nest them inside its array. The DOM Node
 * variants do nothing or return null, and the int-returning unmarshal returns -1 without reading.
 */
package com.renmeno.proobject.manager.dev.settings.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.manager.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class ConfigDtoMsgJson extends ProManagerCommDtoMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast runs before the null check, which works because a null reference casts to any
		// type; null input gives null, while an object that is not a ConfigDto throws
		// ClassCastException.
		ConfigDto configDto = (ConfigDto)obj;
		if(configDto == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(configDto, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into the byte stream; taking toByteArray before
			// this could return the output cut short or empty.
			jw.close();
			return out.toByteArray();			
		} finally {
			if (jw!=null) jw.close();
			if (bw!=null) bw.close();
		}
	}
	
	/**
	 * Writes members only, no braces, so the caller must have opened an object and must close it.
	 * Every key is written, in this fixed order after the parent's fields, and a null getter gives
	 * an explicit JSON null, e.g. "node_id":null.
	 */
	public void marshal(ConfigDto configDto, JsonWriter writer) throws Exception {
		super.marshal(configDto, writer);
		writer.name("node_id");
		
		if(configDto.getNode_id()!=null) writer.value(configDto.getNode_id());
		else writer.nullValue();
		
		writer.name("property_key");
		
		if(configDto.getProperty_key()!=null) writer.value(configDto.getProperty_key());
		else writer.nullValue();
		
		writer.name("property_value");
		
		if(configDto.getProperty_value()!=null) writer.value(configDto.getProperty_value());
		else writer.nullValue();
		
		writer.name("resource_id");
		
		if(configDto.getResource_id()!=null) writer.value(configDto.getResource_id());
		else writer.nullValue();
		
		writer.name("group_id");
		
		if(configDto.getGroup_id()!=null) writer.value(configDto.getGroup_id());
		else writer.nullValue();
		
		writer.name("physical_name");
		
		if(configDto.getPhysical_name()!=null) writer.value(configDto.getPhysical_name());
		else writer.nullValue();
		
		writer.name("logical_name");
		
		if(configDto.getLogical_name()!=null) writer.value(configDto.getLogical_name());
		else writer.nullValue();
		
		writer.name("resource_type");
		if(configDto.getResource_type()!=null) writer.value(configDto.getResource_type());
		else writer.nullValue();
		
		writer.name("key_parameter");
		if(configDto.getKey_parameter()!=null) writer.value(configDto.getKey_parameter());
		else writer.nullValue();
		
	}	
	
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}
	
	@Override
	public String removeNullChar(String charString) {
		// null gives an empty string, and each '\0' char is dropped, so "a\0b" becomes "ab".
		if (charString == null)
			return "";
		
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override		
	public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
		ConfigDto configDto = new ConfigDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// An empty array returns a fresh empty ConfigDto without parsing; the flags argument is
		// not read anywhere in this method.
		if(!(bytes.length > 0)) {
			return new ConfigDto();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			// The input must be exactly one top-level JSON object: beginObject and endObject
			// bracket the member loop, and Gson throws if the next token is not what they expect.
			jr.beginObject();
			configDto = (ConfigDto)unmarshal(jr, configDto);
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr!=null) jr.close();
			if (reader!=null) reader.close();
		}
		
		return configDto;
	}	
	
	@Override
	public int unmarshal(byte[] bytes, int flags, DataObject dataObject) {
		return -1;
	}	


	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ConfigDto configDto = (ConfigDto)dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// For empty input the passed dto is left untouched and a new ConfigDto is returned, so the
		// return value is the one to use.
		if(!(bytes.length > 0)) {
			return new ConfigDto();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			configDto = (ConfigDto)unmarshal(jr, configDto);
			jr.endObject();
			jr.close();
		
		} finally {
			if (jr!=null) jr.close();
			if (reader!=null) reader.close();
		}
		
		return configDto;			
	}


	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	/**
	 * Consumes names until the current object ends; the caller owns beginObject and endObject.
	 * Flags are cleared at the end so the setter calls made while reading do not mark freshly
	 * parsed data as modified.
	 */
	public DataObject unmarshal(JsonReader reader, ConfigDto dto) throws Exception {
		String name;
		
		while (reader.hasNext()) {
			try {
				name = reader.nextName();
				setField(dto, reader, name);
				
			} catch (Exception e) {
				throw e;
			}
		}
		dto.clearAllIsModified();
		return dto;
	}	
	
	protected void setField(ConfigDto dto, JsonReader reader, String name) throws Exception
	{
		switch(name)
		{
		case "node_id":
			// A JSON null is consumed and leaves the field as it was rather than setting it to
			// null. Gson's nextString also takes a number token and returns its text, so 5 reads
			// as "5".
			if(!(reader.peek() == JsonToken.NULL)) dto.setNode_id(reader.nextString());
			else reader.nextNull();
			break;
		case "property_key":
			if(!(reader.peek() == JsonToken.NULL)) dto.setProperty_key(reader.nextString());
			else reader.nextNull();
			break;
		case "property_value":
			if(!(reader.peek() == JsonToken.NULL)) dto.setProperty_value(reader.nextString());
			else reader.nextNull();
			break;
		case "resource_id":
			if(!(reader.peek() == JsonToken.NULL)) dto.setResource_id(reader.nextString());
			else reader.nextNull();
			break;
		case "group_id":
			if(!(reader.peek() == JsonToken.NULL)) dto.setGroup_id(reader.nextString());
			else reader.nextNull();
			break;
		case "physical_name":
			if(!(reader.peek() == JsonToken.NULL)) dto.setPhysical_name(reader.nextString());
			else reader.nextNull();
			break;
		case "logical_name":
			if(!(reader.peek() == JsonToken.NULL)) dto.setLogical_name(reader.nextString());
			else reader.nextNull();
			break;
		case "resource_type":
			if(!(reader.peek() == JsonToken.NULL)) dto.setResource_type(reader.nextString());
			else reader.nextNull();
			break;
		case "key_parameter":
			if(!(reader.peek() == JsonToken.NULL)) dto.setKey_parameter(reader.nextString());
			else reader.nextNull();
			break;
		default:
			// Any other name, including those written by the parent marshal, is left to the
			// parent's setField.
			super.setField(dto, reader, name);
		}
	}
}
