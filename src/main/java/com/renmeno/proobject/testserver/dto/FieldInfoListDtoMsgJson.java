/*
 * Converts FieldInfoListDto to and from JSON bytes with Gson's streaming reader and writer, using
 * the inherited encoding. The JSON is one object whose "FieldInfoDto" member is an array of
 * objects. FieldInfoDtoMsgJson writes and reads each of those objects. Reading appends each parsed
 * element to the DTO's list and then clears the DTO's change flags, so a freshly read object
 * reports no list-level change.
 */
package com.renmeno.proobject.testserver.dto;

import com.google.gson.stream.JsonReader;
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

public class FieldInfoListDtoMsgJson extends Message {
	@SuppressWarnings("deprecation")
	public byte[] marshal(DataObject obj) throws Exception {
		// A null DTO yields null rather than an empty JSON object.
		FieldInfoListDto _FieldInfoListDto = (FieldInfoListDto)obj;
		if (_FieldInfoListDto == null)
			return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_FieldInfoListDto, jw);
			jw.endObject();
			// Closing here flushes the buffered writer into out before its bytes are taken.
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
	 * Null list entries are skipped, so [a, null, b] is written as a two-object array; one element
	 * serializer is reused for every entry.
	 */
	public void marshal(FieldInfoListDto _FieldInfoListDto, JsonWriter writer) throws Exception {
		writer.name("FieldInfoDto");
		FieldInfoDtoMsgJson __FieldInfoDto = new FieldInfoDtoMsgJson();
		writer.beginArray();
		for(int i = 0; i < _FieldInfoListDto.sizeFieldInfoDto(); i++) {
			if(_FieldInfoListDto.getFieldInfoDtoList().get(i) == null)
				continue;
			writer.beginObject();
			__FieldInfoDto.marshal(_FieldInfoListDto.getFieldInfoDto(i), writer);
			writer.endObject();
		}
		writer.endArray();
	}
	
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Drops every NUL character; null input gives an empty string.
	 */
	public String removeNullChar(String charString) {
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int idx = 0; idx < charString.length(); idx ++) {
			if(charString.charAt(idx) == (char)0) {
				sb.append("");
			}
			else {
				sb.append(charString.charAt(idx));
			}
		}
		return sb.toString();
	}

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		FieldInfoListDto _FieldInfoListDto = new FieldInfoListDto();

		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input gives a new empty DTO without parsing.
		if(bytes.length <= 0)
			return new FieldInfoListDto();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_FieldInfoListDto = (FieldInfoListDto) unmarshal(jr, _FieldInfoListDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _FieldInfoListDto;
	}
	
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		FieldInfoListDto _FieldInfoListDto = (FieldInfoListDto)dto;

		BufferedReader reader = null;
		JsonReader jr = null;
		
		// For empty input the result is a new DTO, not the one passed in.
		if(bytes.length <= 0)
			return new FieldInfoListDto();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// Parsed elements are appended, so entries already in the passed DTO stay ahead of
			// them.
			_FieldInfoListDto = (FieldInfoListDto) unmarshal(jr, _FieldInfoListDto);
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}
		return _FieldInfoListDto;
	}
	

	public DataObject unmarshal(JsonReader reader, FieldInfoListDto dto) throws Exception {
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Runs after all members are read, so the direct list additions made by setField leave no
		// list-level change flag behind.
		dto.clearAllIsModified();
		return dto;
	}
	

	protected void setField(FieldInfoListDto dto, JsonReader reader, String name) throws Exception {
		switch(name) {		
			case "FieldInfoDto":
				reader.beginArray();
				FieldInfoDtoMsgJson __FieldInfoDto = new FieldInfoDtoMsgJson();
				while(reader.hasNext()) {
					FieldInfoDto ___FieldInfoDto = new FieldInfoDto();
					reader.beginObject();
					// Adds straight to the live list, skipping the DTO's flag-setting methods.
					dto.getFieldInfoDtoList().add((FieldInfoDto) __FieldInfoDto.unmarshal(reader, ___FieldInfoDto));
					reader.endObject();
				}
				reader.endArray();
				break;
			default:
				// Unknown members, including nested values, are skipped whole so reading continues
				// at the next name.
				reader.skipValue();
				break;
		}
	}
	
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
