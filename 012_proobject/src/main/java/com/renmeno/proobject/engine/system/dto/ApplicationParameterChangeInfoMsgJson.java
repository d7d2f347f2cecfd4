/*
 * Converts an ApplicationParameterChangeInfo to and from JSON bytes in the inherited encoding,
 * using Gson streaming readers and writers. The byte-level marshal opens the root object and
 * delegates to the writer-level marshal, which writes one "parameter" array and hands each element
 * to ParameterChangeInfoMsgJson. Unmarshal mirrors this: it reads member names in a loop and
 * dispatches each one to setField. The DOM-node and offset-returning variants do no conversion.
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

public class ApplicationParameterChangeInfoMsgJson extends com.renmeno.promapper.engine.base.Message {

	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		// A null argument passes the cast and produces a null result instead of an exception.
		ApplicationParameterChangeInfo dto = (ApplicationParameterChangeInfo)obj;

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
			// Closing here flushes the BufferedWriter into bo before its bytes are copied; without
			// it the returned array could be incomplete.
			jw.close();			
			
			return bo.toByteArray();
		}finally{
			if(jw != null) jw.close();
			if(bw != null) bw.close();			
		}
	}
	
	public void marshal(ApplicationParameterChangeInfo dto, JsonWriter jsonWriter) throws Exception {
		ApplicationParameterChangeInfo dto_ = dto;

		jsonWriter.name("parameter");
		ParameterChangeInfoMsgJson parameterChangeInfoMsgJson = new ParameterChangeInfoMsgJson();
		jsonWriter.beginArray();
		
		for (int i = 0; i < dto_.sizeParameter(); i++) {
				// Null entries are skipped, so the written array can be shorter than the list. The
				// setters replace null with a new ParameterChangeInfo, but getParameterList
				// exposes the raw list.
				if(dto.getParameterList().get(i) != null) {
					jsonWriter.beginObject();
					// Each element becomes a nested object, for example
					// {"parameter":[{"key":"a","value":"b"}]}.
					parameterChangeInfoMsgJson.marshal(dto_.getParameter(i), jsonWriter);
					jsonWriter.endObject();
				}
		}
		jsonWriter.endArray();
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

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] source, int offset) throws Exception {
		ApplicationParameterChangeInfo dto = new ApplicationParameterChangeInfo();

		BufferedReader rd = null;
		JsonReader jr = null;
		
		// An empty array returns a fresh DTO without parsing. A null source fails here with
		// NullPointerException.
		if(source.length <= 0) return new ApplicationParameterChangeInfo();

		try{
			rd = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(rd);

			jr.beginObject();
			dto = (ApplicationParameterChangeInfo)unmarshal(jr, dto);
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

	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] source, com.renmeno.proobject.model.dataobject.DataObject dataObject) throws Exception {
		ApplicationParameterChangeInfo dto = (ApplicationParameterChangeInfo)dataObject; 

		BufferedReader rd = null;
		JsonReader jr = null;		

		// An empty source returns a new DTO, not the supplied one, so callers must use the return
		// value.
		if(source.length <= 0) return new ApplicationParameterChangeInfo();

		try{
			rd = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(source), encoding));
			jr = new JsonReader(rd);

			jr.beginObject();

			
			dto = (ApplicationParameterChangeInfo)unmarshal(jr, dto);


			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(rd != null) rd.close();			
		}
		
		return dto;
	}
	
	/**
	 * Reads name/value pairs until the current object ends. The caller must consume the opening
	 * brace first and call endObject afterwards.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader jr, ApplicationParameterChangeInfo dataObject) throws Exception {

		ApplicationParameterChangeInfo dto = dataObject;
		String key = null;
		
		while(jr.hasNext()){
			key = jr.nextName();
			setField(dto, jr, key);
		}
		
		return dto;
	}
	
	protected void setField(ApplicationParameterChangeInfo dto, JsonReader jr, String key) throws Exception {

		switch (key) {
		case "parameter" : {
			jr.beginArray();
			ParameterChangeInfoMsgJson parameterChangeInfoMsgJson = new ParameterChangeInfoMsgJson();
			
			while(jr.hasNext()){
				ParameterChangeInfo tmp = new ParameterChangeInfo();
				jr.beginObject();
				// Elements are appended straight to the live list, bypassing addParameter. The
				// modified flags stay unset, and entries already present in a supplied DTO are
				// kept.
				dto.getParameterList().add((ParameterChangeInfo)parameterChangeInfoMsgJson.unmarshal(jr, tmp));
				jr.endObject();
			}
			jr.endArray();

			break;
		}
		default: {
			// Unknown members are skipped whole, including any nested arrays or objects.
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
