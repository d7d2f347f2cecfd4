/*
 * Converts DevPartialBuildServiceDTO to and from a flat JSON object with Gson's streaming writer
 * and reader, using the inherited encoding for the bytes. Writing lets CommDTOMsgJson emit the
 * parent's fields first and then adds request_id, app_name and sg_name. Reading sends any key it
 * does not handle to the parent. The reader fills a DTO through its setters, then clears its
 * modified flags.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DevPartialBuildServiceDTOMsgJson extends CommDTOMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// A null DTO gives null rather than an empty object, and any other type fails the cast.
		DevPartialBuildServiceDTO dto =  (DevPartialBuildServiceDTO) obj;

		if(dto == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			//JSON Text 작성
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw =  new JsonWriter(bw);
			jw.beginObject();
			// The braces are written here, not in the field writer, so that writer can also be
			// used inside an enclosing object.
			marshal(dto, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into out. Reading the bytes before this could
			// return a truncated or empty array.
			jw.close();

			return out.toByteArray();

		} finally {
			//stream Close
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}

	public void marshal(DevPartialBuildServiceDTO dto, JsonWriter writer) throws Exception
	{

		super.marshal(dto, writer);

		writer.name("request_id");
		// Each field is always written, as a JSON null when unset. For example, setting only
		// app_name to x gives "request_id":null,"app_name":"x","sg_name":null after the parent's
		// fields.
		if (dto.getRequest_id() != null) {
			writer.value(dto.getRequest_id());
		} else {
			writer.nullValue();
		}
		writer.name("app_name");
		if (dto.getApp_name() != null) {
			writer.value(dto.getApp_name());
		} else {
			writer.nullValue();
		}
		writer.name("sg_name");
		if (dto.getSg_name() != null) {
			writer.value(dto.getSg_name());
		} else {
			writer.nullValue();
		}

	}

	////////////////////////////////////////////////////////////////////////
	// XML Functions
	////////////////////////////////////////////////////////////////////////

	@Override
	public void marshal(DataObject obj, org.w3c.dom.Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
			for(int i=0; i<charString.length(); i++) {
				if(charString.charAt(i) == (char)0) {
					sb.append("");
				} else {
					sb.append(charString.charAt(i));
				}
			}

			return sb.toString();
	}


	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dto) {
		return -1;
	}

	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int index) throws Exception{
		DevPartialBuildServiceDTO dto = new DevPartialBuildServiceDTO();

		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array yields a new empty DTO without any parsing.
		if (bytes.length <= 0){
			return new DevPartialBuildServiceDTO();
		}

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			// Keys are consumed one by one until the closing brace, which endObject then expects.
			dto = (DevPartialBuildServiceDTO) unmarshal(jr, dto);
			jr.endObject();
			jr.close();

		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return dto;
	}

	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception{
		DevPartialBuildServiceDTO dto = (DevPartialBuildServiceDTO) dataObject;
		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input a new DTO is returned, and the object passed in is left untouched.
		if (bytes.length <= 0){
			return new DevPartialBuildServiceDTO();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dto = (DevPartialBuildServiceDTO) unmarshal(jr, dto);
			jr.endObject();
			jr.close();

		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return dto;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, DevPartialBuildServiceDTO dto) throws Exception{

		String name = null;
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		// The setters raised modified flags while parsing. Clearing them makes a parsed object
		// report no changes.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(DevPartialBuildServiceDTO dto, JsonReader reader, String name) throws Exception {
		switch(name){
		case("request_id"):
			// A JSON null is consumed with nextNull so the reader moves past it, and the field
			// keeps its prior value. Gson's nextString also accepts a number and returns its text.
			if(reader.peek() != JsonToken.NULL) {
				dto.setRequest_id(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case("app_name"):
			if(reader.peek() != JsonToken.NULL) {
				dto.setApp_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		case("sg_name"):
			if(reader.peek() != JsonToken.NULL) {
				dto.setSg_name(reader.nextString());
			} else {
				reader.nextNull();
			}
			break;
		default:
			// Other names are passed to the parent's setField.
			super.setField(dto, reader, name);
			break;
		}
	}

	@Override
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception{
		return null;
	}


}
