/*
 * Converts a ParameterChangeInfo to and from JSON holding the string members "key" and "value",
 * using Gson streaming I/O in the inherited encoding. ApplicationParameterChangeInfoMsgJson calls
 * the writer- and reader-level methods for each array element and opens and closes each element
 * object itself. The byte-level methods wrap the same calls in a root object. The DOM-node and
 * offset-returning variants do no conversion.
 */
package com.renmeno.proobject.engine.system.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class ParameterChangeInfoMsgJson extends com.renmeno.promapper.engine.base.Message {

	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		ParameterChangeInfo dto = (ParameterChangeInfo)obj;

		if (dto == null) {
			return null;
		}

		BufferedWriter bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream bo = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(bo, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();
			jw.close();			
			
			return bo.toByteArray();
		}finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();			
		}
	}

	public void marshal(ParameterChangeInfo dto, JsonWriter jsonWriter) throws Exception {
		ParameterChangeInfo dto_ = (ParameterChangeInfo)dto; 

		// Null members are omitted. For example, key "a" with a null value writes {"key":"a"};
		// reading that back leaves the value as the target object already had it.
		if (dto_.getKey() != null)
		{
			jsonWriter.name("key");
			jsonWriter.value(dto_.getKey());
		}
		if (dto_.getValue() != null)        
		{
			jsonWriter.name("value");
			jsonWriter.value(dto_.getValue());
		}
	}
	
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dto, org.w3c.dom.Node node) throws Exception
	{
		
		
	}
	
	public String removeNullChar(String str) {
		if(str == null) return "";
		StringBuffer tmp = new StringBuffer();
		for(int i = 0; i < str.length(); i++) {
			if(str.charAt(i) == (char)0x00) {
				tmp.append("");
			}
			else {
				tmp.append(str.charAt(i));
			}
		}
		
		return tmp.toString();
	}
		
	/**
	 * The offset is ignored; parsing always starts at the first byte.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] source, int offset) throws Exception {
		ParameterChangeInfo dto = new ParameterChangeInfo();

		BufferedReader rd = null;
		JsonReader jr = null;
		
		// An empty array yields a fresh ParameterChangeInfo without parsing.
		if(source.length <= 0) return new ParameterChangeInfo();

		try{
			rd = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(rd);

			jr.beginObject();
			dto = (ParameterChangeInfo)unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(rd != null) rd.close();			
		}

		return dto;
	}

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] source, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception {
		ParameterChangeInfo dto = (ParameterChangeInfo)dataObject; 

		BufferedReader rd = null;
		JsonReader jr = null;

		// An empty source returns a new object, not the supplied one, so callers must use the
		// return value.
		if(source.length <= 0) return new ParameterChangeInfo();

		try{
			rd = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(rd);

			jr.beginObject();
			dto = (ParameterChangeInfo)unmarshal(jr, dto);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(rd != null) rd.close();			
		}

		return dto;
	}	
	
	/**
	 * Performs no reading and always reports -1.
	 */
	public int unmarshal(byte[] source, int offset, com.renmeno.proobject.model.dataobject.DataObject dto) {
		return -1;
	}

	/**
	 * Reads members until the enclosing object ends. The caller consumes the braces, which lets it
	 * be used for array elements.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader jr, ParameterChangeInfo dataObject) throws Exception {

		ParameterChangeInfo dto = dataObject;
		String key = null;
		
		while(jr.hasNext()){						
			key = jr.nextName();	
			setField(dto, jr, key);
		}
		
		return dto;
	}		

	protected void setField(ParameterChangeInfo dto, JsonReader jr, String key) throws Exception {

		switch (key) {
			case "key" : {
				// Gson's nextString also accepts a JSON number and returns its text, but a JSON
				// null, array or object throws IllegalStateException.
				dto.setKey(jr.nextString());

				break;
			}
			case "value" : {
				dto.setValue(jr.nextString());

				break;
			}

			default: {
				// Unrecognised members are skipped whole, so additional fields in the input do not
				// break parsing.
				jr.skipValue();

				break;
			}
		}
	}
	
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception
	{
		return null;
	}
}
