/*
 * Converts a ServiceResultDto to and from a JSON object held in a byte array, using the inherited
 * encoding as the charset. The byte-level marshal opens the root object and hands the writer to
 * the writer-level marshal, which emits the members. Both byte-level unmarshal variants open the
 * root object and pass the reader to the reader-level unmarshal, which feeds each member name to
 * setField. The Node-based and index-based overloads do no conversion.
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

public class ServiceResultDtoMsgJson extends Message{

	public byte[] marshal(DataObject obj) throws Exception {

		ServiceResultDto _ServiceResultDto = (ServiceResultDto) obj;

		// Casting null yields null, so a null input returns null rather than an empty array.
		if (_ServiceResultDto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_ServiceResultDto, jw);

			jw.endObject();
			// Closing flushes the buffered writer into the byte stream, so toByteArray must come
			// after it or trailing bytes are lost.
			jw.close();
			return out.toByteArray();

		} finally {
			if (jw != null) {
				jw.close();
			}
			if (bw != null) {
				bw.close();
			}
		}

	}

	public void marshal(ServiceResultDto _ServiceResultDto, JsonWriter writer) throws Exception {
		// A null value omits the key entirely, giving "{}", so reading it back leaves the DTO's
		// default value.
		if(_ServiceResultDto.getValue() != null) {
			writer.name("value");
			writer.value(_ServiceResultDto.getValue());
		}
		
	}

	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		ServiceResultDto _ServiceResultDto = new ServiceResultDto();

		BufferedReader reader = null;
		JsonReader jr = null;
		// An empty array skips parsing and returns a fresh DTO.
		if(bytes.length <= 0) return new ServiceResultDto();
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			_ServiceResultDto = (ServiceResultDto) unmarshal(jr, _ServiceResultDto);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _ServiceResultDto;

	}
	
	/**
	 * Drops every '\0' character, so "a\0b" becomes "ab"; a null argument gives "".
	 */
	public String removeNullChar(String charString){

		if(charString == null){
			return "";
		}
		StringBuffer sb = new StringBuffer();  
		
		for(int i=0 ; (i<charString.length()) ; i++){
			if(charString.charAt(i) == '\0'){ //null character
				sb.append("");
			}else { 
				sb.append(charString.charAt(i));
			}
		}
		
		return sb.toString();   
	}
	
	

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ServiceResultDto _ServiceResultDto = (ServiceResultDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input the passed DTO is not returned; a new one is.
		if(bytes.length <= 0) return new ServiceResultDto();
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();

			// Fills the given DTO in place and returns that same instance.
			_ServiceResultDto = (ServiceResultDto) unmarshal(jr, _ServiceResultDto);

			jr.endObject();
			jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _ServiceResultDto;
	}

	public DataObject unmarshal(JsonReader reader, ServiceResultDto dto) throws Exception {

		// Each member name is consumed here before setField reads its value, until the end of the
		// current object.
		while (reader.hasNext()) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		return dto;
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {

	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {

		return null;
	}
	
	protected void setField(ServiceResultDto dto, JsonReader reader, String name) throws Exception{
		switch (name) {

		case "value":
			// Gson's nextString also accepts a number as its text but throws on a JSON null.
			dto.setValue(reader.nextString());
			return;
		}

		// Unknown members are skipped so the next nextName call lands on a name.
		reader.skipValue();
		
	}

	

}
