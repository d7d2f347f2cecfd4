/*
 * Converts a single DevRscDto to and from a flat JSON object of string fields, using Gson's
 * streaming reader and writer and the character encoding inherited from Message. The byte-array
 * methods open and close the surrounding object and the streams. The JsonWriter/JsonReader
 * overloads handle only the fields inside an object, so DevRscDtosMsgJson can reuse them for each
 * element of its array. Parsing ends by clearing the DTO's modification flags.
 */
package com.renmeno.proobject.manager.common.dto;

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

public class DevRscDtoMsgJson extends Message{

	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject object) throws Exception {
		// A non-DevRscDto argument fails with ClassCastException here; a null argument returns
		// null instead of bytes.
		DevRscDto _DevRscDto = (DevRscDto)object;
		if(_DevRscDto == null){ return null; }
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_DevRscDto, jw);
			jw.endObject();
			// Closing here closes the BufferedWriter, which flushes the buffered characters into
			// out; without it, toByteArray would miss the pending output.
			jw.close();
			return out.toByteArray();
		} finally {
			if(jw != null) { jw.close(); }
			if(bw != null) { bw.close(); }
		}		
	}

	/**
	 * Writes name/value pairs only, so the caller must already have opened an object and must
	 * close it afterwards. Null fields are left out rather than written as JSON null. A DTO with
	 * only resource_id and group_name set gives {"resource_id":…,"group_name":…}. Keys always
	 * appear in this fixed order.
	 */
	public void marshal(DevRscDto _DevRscDto, JsonWriter writer) throws Exception {
		if(_DevRscDto.getResource_id() != null){
			writer.name("resource_id");
			writer.value(_DevRscDto.getResource_id());
		}
		if(_DevRscDto.getGroup_id() != null){
			writer.name("group_id");
			writer.value(_DevRscDto.getGroup_id());
		}
		if(_DevRscDto.getPhysical_name() != null){
			writer.name("physical_name");
			writer.value(_DevRscDto.getPhysical_name());
		}
		if(_DevRscDto.getLogical_name() != null){
			writer.name("logical_name");
			writer.value(_DevRscDto.getLogical_name());
		}
		if(_DevRscDto.getResource_type() != null){
			writer.name("resource_type");
			writer.value(_DevRscDto.getResource_type());
		}
		if(_DevRscDto.getDescription() != null){
			writer.name("description");
			writer.value(_DevRscDto.getDescription());
		}
		if(_DevRscDto.getCreator() != null){
			writer.name("creator");
			writer.value(_DevRscDto.getCreator());
		}
		if(_DevRscDto.getCreate_time() != null){
			writer.name("create_time");
			writer.value(_DevRscDto.getCreate_time());
		}
		if(_DevRscDto.getUpdate_time() != null){
			writer.name("update_time");
			writer.value(_DevRscDto.getUpdate_time());
		}
		if(_DevRscDto.getResource_path() != null){
			writer.name("resource_path");
			writer.value(_DevRscDto.getResource_path());
		}
		if(_DevRscDto.getMeta_file_path() != null){
			writer.name("meta_file_path");
			writer.value(_DevRscDto.getMeta_file_path());
		}
		if(_DevRscDto.getService_name() != null){
			writer.name("service_name");
			writer.value(_DevRscDto.getService_name());
		}
		if(_DevRscDto.getGroup_name() != null){
			writer.name("group_name");
			writer.value(_DevRscDto.getGroup_name());
		}
	}

	@Override
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject object, Node node) throws Exception {
	}

	/**
	 * Returns a copy with every U+0000 character dropped, so "a\0b" becomes "ab". A null input
	 * gives "" rather than null.
	 */
	public String removeNullChar(String charString){
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++){
			if(charString.charAt(i) == 0) sb.append("");
			else sb.append(charString.charAt(i));
		}		
		return sb.toString();
	}

	/**
	 * Requires a non-null array, because bytes.length is read before anything else. An empty array
	 * yields a fresh, empty DTO.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int length) throws Exception {
		DevRscDto _DevRscDto = new DevRscDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new DevRscDto();
		try {
			 reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			 jr  = new JsonReader(reader);		 
			 jr.beginObject();
			 _DevRscDto = (DevRscDto)unmarshal(jr, _DevRscDto);
			 jr.endObject();
			 jr.close();
		} finally {
				if(jr != null) { jr.close(); }
				if(reader != null) { reader.close(); }
		}
		return _DevRscDto;
	}

	/**
	 * Fills and returns the DTO passed in, overwriting only the keys present in the JSON. For an
	 * empty array it returns a new DevRscDto instead of the object passed in.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject object) throws Exception {
		DevRscDto _DevRscDto = (DevRscDto)object;
		BufferedReader reader  = null;
		JsonReader jr = null;
		if(bytes.length <= 0) return new DevRscDto();
		 try {
			 reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			 jr  = new JsonReader(reader);		 
			 jr.beginObject();
			 _DevRscDto = (DevRscDto)unmarshal(jr, _DevRscDto);
			 jr.endObject();
			 jr.close();
		} finally {
			if(jr != null) { jr.close(); }
			if(reader != null) { reader.close(); }
		}
		return _DevRscDto;
	}

	/* For use Other Message*/
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, DevRscDto _DevRscDto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(_DevRscDto, reader, name);
		}
		// A freshly parsed DTO must not report the setter calls above as user modifications.
		_DevRscDto.clearAllIsModified();
		return _DevRscDto;
	}
	/**
	 * Each known key is read with nextString. Gson accepts a string or a number there, so 42
	 * becomes "42". A JSON null, array or object under a known key throws IllegalStateException.
	 * If a key repeats, the last value wins.
	 */
	protected void setField(DevRscDto _DevRscDto, JsonReader reader, String name) throws Exception {
		switch(name) {
		case "resource_id": _DevRscDto.setResource_id(reader.nextString()); return;
		case "group_id": _DevRscDto.setGroup_id(reader.nextString()); return;
		case "physical_name": _DevRscDto.setPhysical_name(reader.nextString()); return;
		case "logical_name": _DevRscDto.setLogical_name(reader.nextString()); return;
		case "resource_type": _DevRscDto.setResource_type(reader.nextString()); return;
		case "description": _DevRscDto.setDescription(reader.nextString()); return;
		case "creator": _DevRscDto.setCreator(reader.nextString()); return;
		case "create_time": _DevRscDto.setCreate_time(reader.nextString()); return;
		case "update_time": _DevRscDto.setUpdate_time(reader.nextString()); return;
		case "resource_path": _DevRscDto.setResource_path(reader.nextString()); return;
		case "meta_file_path": _DevRscDto.setMeta_file_path(reader.nextString()); return;
		case "service_name": _DevRscDto.setService_name(reader.nextString()); return;
		case "group_name": _DevRscDto.setGroup_name(reader.nextString()); return;
		}
		// Unknown keys are reached only when no case matched, and their whole value, even a nested
		// one, is skipped so the stream stays aligned.
		reader.skipValue();
	}

	@Override
	public int unmarshal(byte[] bytes, int length, com.renmeno.proobject.model.dataobject.DataObject object) {
		return -1;
	}

	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception{
		return null;
	}

}
