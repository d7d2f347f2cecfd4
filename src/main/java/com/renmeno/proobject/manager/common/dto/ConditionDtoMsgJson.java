/*
 * Converts a ConditionDto to and from a JSON object with the optional string members "key" and
 * "value", using Gson's streaming JsonWriter and JsonReader over bytes in the inherited encoding.
 * The byte-level marshal opens the outer object and passes the writer to marshal(ConditionDto,
 * JsonWriter). The byte-level unmarshal methods open the outer object and pass the reader to
 * unmarshal(JsonReader, ConditionDto), which sends each member name through setField. These writer
 * and reader overloads never write or read the enclosing braces themselves, so
 * ConditionDtosMsgJson calls them for every array element. The DOM Node and offset overloads do
 * nothing.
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

public class ConditionDtoMsgJson extends Message {
	
	public byte[] marshal(DataObject obj) throws Exception{
		ConditionDto _ConditionDto = (ConditionDto) obj;
		// A null object yields null rather than an empty JSON object.
		if(_ConditionDto == null)	return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_ConditionDto, jw);

			jw.endObject();

			// Closing here flushes the BufferedWriter and the encoder into the byte stream;
			// without it the array could come back short or empty. The finally block closes again
			// only to cover an exception thrown earlier.
			jw.close();

			return out.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}
	
	
	public void marshal(ConditionDto _ConditionDto, JsonWriter writer) throws Exception{
		
		// Null fields are left out entirely, so a dto with both fields null is written as {}.
		if(_ConditionDto.getKey() != null){
			writer.name("key");
			writer.value(_ConditionDto.getKey());
		}

		if(_ConditionDto.getValue() != null){
			writer.name("value");
			writer.value(_ConditionDto.getValue());
		}

	}

	public void marshal(DataObject dataobject, Node node) throws Exception{
		return;
	}

	public String removeNullChar(String charString) {
		if (charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == (char) 0)
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}

	/**
	 * The int argument is not read; a new ConditionDto is always filled. An empty array returns an
	 * empty dto without any parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception{
		ConditionDto _ConditionDto = new ConditionDto();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new ConditionDto();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_ConditionDto = (ConditionDto) unmarshal(jr, _ConditionDto);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _ConditionDto;
	}
	
	
	/**
	 * Fills the given dto in place and returns it. For an empty array, however, a new dto is
	 * returned and the given one is left unchanged.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		ConditionDto _ConditionDto = (ConditionDto) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new ConditionDto();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_ConditionDto = (ConditionDto) unmarshal(jr, _ConditionDto);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _ConditionDto;
	}
	
	
	public int unmarshal(byte[] bytes, int i, DataObject dataobject){
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception{
		return null;
	}

	/**
	 * Reads members until the enclosing object has none left; the caller consumes the closing
	 * brace.
	 */
	public DataObject unmarshal(JsonReader reader, ConditionDto dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// Cleared after all members are read, so a freshly decoded dto starts with no modified
		// flags, whatever the setters recorded.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(ConditionDto dto, JsonReader reader,
			String name) throws Exception{

			switch(name) {

				case "key":
					// JsonReader.nextString accepts a JSON string or number and throws for null,
					// booleans, objects or arrays.
					dto.setKey(reader.nextString());
					break;
			case "value":
					dto.setValue(reader.nextString());
					break;
			
			default:
				// Values of unknown members are skipped, including nested objects and arrays, so
				// extra fields do not break decoding.
				reader.skipValue();
			}
	}

}
