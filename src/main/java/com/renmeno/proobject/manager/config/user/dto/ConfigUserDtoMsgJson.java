/*
 * Converts one ConfigUserDto to and from a flat JSON object with ten string keys, using Gson's
 * streaming JsonWriter and JsonReader and the inherited encoding for the byte conversion. On
 * output, the superclass fields are written first, then the ten keys in a fixed order. On input,
 * each name is passed to setField: the ten known names set their own field, and any other name
 * goes to the superclass setField. After a parse, the modification flags are cleared. The
 * Node-based methods do nothing or return null, and the int-returning unmarshal returns -1.
 */
package com.renmeno.proobject.manager.config.user.dto;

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

public class ConfigUserDtoMsgJson extends ProManagerCommDtoMsgJson{

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so a null obj returns null, while an object of
		// another DataObject type throws ClassCastException.
		ConfigUserDto _ConfigUserDto = (ConfigUserDto) obj;
		
		if (_ConfigUserDto == null)
			return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ConfigUserDto, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into out before toByteArray reads it, so no
			// buffered text is lost. The finally block covers the exception path.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null)
				bw.close();
		}
	}
	
	/**
	 * Writes only the name/value pairs into an object the caller has already begun. This lets
	 * ConfigUserDtosMsgJson nest each record inside an array. Every key is always written: a null
	 * getter result becomes a JSON null, so user_id null gives "user_id":null.
	 */
	public void marshal(ConfigUserDto _ConfigUserDto, JsonWriter writer) throws Exception {
		super.marshal(_ConfigUserDto, writer);
		writer.name("user_id");
		if (_ConfigUserDto.getUser_id() != null)
			writer.value(_ConfigUserDto.getUser_id());
		else
			writer.nullValue();
		writer.name("user_passwd");
		if (_ConfigUserDto.getUser_passwd() != null)
			writer.value(_ConfigUserDto.getUser_passwd());
		else
			writer.nullValue();
		writer.name("user_name");
		if (_ConfigUserDto.getUser_name() != null)
			writer.value(_ConfigUserDto.getUser_name());
		else
			writer.nullValue();
		writer.name("user_div");
		if (_ConfigUserDto.getUser_div() != null)
			writer.value(_ConfigUserDto.getUser_div());
		else
			writer.nullValue();
		writer.name("dept_code");
		if (_ConfigUserDto.getDept_code() != null)
			writer.value(_ConfigUserDto.getDept_code());
		else
			writer.nullValue();
		writer.name("email");
		if (_ConfigUserDto.getEmail() != null)
			writer.value(_ConfigUserDto.getEmail());
		else
			writer.nullValue();
		writer.name("tel_no");
		if (_ConfigUserDto.getTel_no() != null)
			writer.value(_ConfigUserDto.getTel_no());
		else
			writer.nullValue();
		writer.name("team_leader");
		if (_ConfigUserDto.getTeam_leader() != null)
			writer.value(_ConfigUserDto.getTeam_leader());
		else
			writer.nullValue();
		writer.name("mobile_phone");
		if (_ConfigUserDto.getMobile_phone() != null)
			writer.value(_ConfigUserDto.getMobile_phone());
		else
			writer.nullValue();
		writer.name("description");
		if (_ConfigUserDto.getDescription() != null)
			writer.value(_ConfigUserDto.getDescription());
		else
			writer.nullValue();
	}

	/**
	 * Node output is not supported and writes nothing.
	 */
	@Override
	public void marshal(DataObject obj, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		// A null input gives an empty string, and each NUL character (code 0) is dropped. For
		// example, the characters a, NUL, b become "ab".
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

	@Override
	public DataObject unmarshal(byte[] bytes, int flag) throws Exception {
		ConfigUserDto _ConfigUserDto = new ConfigUserDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array returns a fresh, empty DTO without touching the reader.
		if (bytes.length <= 0)
			return new ConfigUserDto();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ConfigUserDto = (ConfigUserDto) unmarshal(jr, _ConfigUserDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ConfigUserDto;
	}
	
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ConfigUserDto _ConfigUserDto = (ConfigUserDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		if (bytes.length <= 0)
			return new ConfigUserDto();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ConfigUserDto = (ConfigUserDto) unmarshal(jr, _ConfigUserDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _ConfigUserDto;
	}
	
	/**
	 * The reader must already be inside an object. This consumes pairs up to, but not including,
	 * the closing brace, which the caller ends. Clearing the flags afterwards makes a freshly
	 * parsed DTO report no changes.
	 */
	public DataObject unmarshal(JsonReader reader, ConfigUserDto dto) throws Exception {
		
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(ConfigUserDto dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		case "user_id":
			// A JSON null must be consumed with nextNull to move the reader on, and the field
			// keeps its earlier value. nextString also accepts a number token, so "tel_no":1234 is
			// stored as "1234".
			if (reader.peek() != JsonToken.NULL)
				dto.setUser_id(reader.nextString());
			else
				reader.nextNull();
			return;
		case "user_passwd":
			if (reader.peek() != JsonToken.NULL)
				dto.setUser_passwd(reader.nextString());
			else
				reader.nextNull();
			return;
		case "user_name":
			if (reader.peek() != JsonToken.NULL)
				dto.setUser_name(reader.nextString());
			else
				reader.nextNull();
			return;
		case "user_div":
			if (reader.peek() != JsonToken.NULL)
				dto.setUser_div(reader.nextString());
			else
				reader.nextNull();
			return;
		case "dept_code":
			if (reader.peek() != JsonToken.NULL)
				dto.setDept_code(reader.nextString());
			else
				reader.nextNull();
			return;
		case "email":
			if (reader.peek() != JsonToken.NULL)
				dto.setEmail(reader.nextString());
			else
				reader.nextNull();
			return;
		case "tel_no":
			if (reader.peek() != JsonToken.NULL)
				dto.setTel_no(reader.nextString());
			else
				reader.nextNull();
			return;
		case "team_leader":
			if (reader.peek() != JsonToken.NULL)
				dto.setTeam_leader(reader.nextString());
			else
				reader.nextNull();
			return;
		case "mobile_phone":
			if (reader.peek() != JsonToken.NULL)
				dto.setMobile_phone(reader.nextString());
			else
				reader.nextNull();
			return;
		case "description":
			if (reader.peek() != JsonToken.NULL)
				dto.setDescription(reader.nextString());
			else
				reader.nextNull();
			return;
		default:
			// Names this class does not know are handed to the superclass setField.
			super.setField(dto, reader, name);
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		// Node input is not supported and gives null.
		return null;
	}

	@Override
	public int unmarshal(byte[] bytes, int flag, DataObject dto) {
		// This overload does no parsing and always reports -1.
		return -1;
	}

}
