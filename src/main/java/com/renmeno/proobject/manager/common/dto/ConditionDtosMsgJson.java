/*
 * Converts a ConditionDtos to and from JSON shaped as {"ConditionDto":[{...},{...}]}, using
 * ConditionDtoMsgJson for each element object. The byte-level marshal opens the outer object and
 * calls marshal(ConditionDtos, JsonWriter), which always writes the array, even when it is empty.
 * The byte-level unmarshal methods open the outer object and hand the reader to
 * unmarshal(JsonReader, ConditionDtos), which sends each member name through setField. setField
 * appends decoded elements straight onto the live list, and the flags are cleared once every
 * member is read. The DOM Node and offset overloads do nothing.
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

public class ConditionDtosMsgJson extends Message {
	
	public byte[] marshal(DataObject obj) throws Exception{
		ConditionDtos _ConditionDtos = (ConditionDtos) obj;
		// A null object yields null rather than an empty JSON object.
		if(_ConditionDtos == null)	return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();

			marshal(_ConditionDtos, jw);

			jw.endObject();

			// Closing flushes the buffered writer and the encoder so that toByteArray sees every
			// byte.
			jw.close();

			return out.toByteArray();
		} finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}
	}
	
	
	public void marshal(ConditionDtos _ConditionDtos, JsonWriter writer) throws Exception{
		// serialize field ConditionDto
		writer.name("ConditionDto");
		// The element converter only writes through the shared JsonWriter, so its own encoding
		// setting plays no part.
		ConditionDtoMsgJson __ConditionDto = new ConditionDtoMsgJson();
		writer.beginArray();
		for(int i=0; i<_ConditionDtos.sizeConditionDto(); i++){
			// Null slots are skipped. A list of three with null at index 1 writes two objects, so
			// decoding gives two items and the later index shifts down.
			if(_ConditionDtos.getConditionDtoList().get(i) != null) {
				writer.beginObject();
				__ConditionDto.marshal(_ConditionDtos.getConditionDto(i), writer);
				writer.endObject();
			}
		}
		writer.endArray();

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
	 * The int argument is not read; a new ConditionDtos is always filled. An empty array returns
	 * an empty object without parsing.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception{
		ConditionDtos _ConditionDtos = new ConditionDtos();

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new ConditionDtos();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_ConditionDtos = (ConditionDtos) unmarshal(jr, _ConditionDtos);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _ConditionDtos;
	}
	
	
	/**
	 * Decoded elements are appended after whatever the given dto already holds, because setField
	 * adds to its list without clearing it. An empty array returns a new object and leaves the
	 * given one unchanged.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception{
		ConditionDtos _ConditionDtos = (ConditionDtos) dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if(bytes.length <= 0) {
			return new ConditionDtos();
		}

		try {

			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_ConditionDtos = (ConditionDtos) unmarshal(jr, _ConditionDtos);

			jr.endObject();

			jr.close();
		} finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}

		return _ConditionDtos;
	}
	
	
	public int unmarshal(byte[] bytes, int i, DataObject dataobject){
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception{
		return null;
	}

	public DataObject unmarshal(JsonReader reader, ConditionDtos dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		// The appends went through the live list, which raises no flag, and each element's flags
		// were already cleared by its own decoding. This makes sure the container also reports
		// unmodified.
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(ConditionDtos dto, JsonReader reader,
			String name) throws Exception{

			switch(name) {

				case "ConditionDto":
					// The member must be a JSON array of objects. A null value, or an element that
					// is not an object, makes beginArray or beginObject throw.
					reader.beginArray();
					ConditionDtoMsgJson __ConditionDto = new ConditionDtoMsgJson();
					while(reader.hasNext()) {
						ConditionDto ___ConditionDto = new ConditionDto();
					reader.beginObject();
					dto.getConditionDtoList().add((ConditionDto) __ConditionDto.unmarshal(reader, ___ConditionDto));
					reader.endObject();
					}
					reader.endArray();
					break;

			
			default:
				// Unknown members are skipped along with their whole value.
				reader.skipValue();
			}
	}

}
