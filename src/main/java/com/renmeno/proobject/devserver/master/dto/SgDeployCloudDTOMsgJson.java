/*
 * Converts SgDeployCloudDTO to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding. Marshalling writes one flat object and leaves out null
 * fields. Unmarshalling walks the object's names, sends known ones to the DTO setters, skips the
 * rest, then clears the DTO's modified flags. The DOM Node variants and the offset-based unmarshal
 * do no conversion.
 */
package com.renmeno.proobject.devserver.master.dto;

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

public class SgDeployCloudDTOMsgJson extends Message{

	/**
	 * A null object yields null; the writer is closed before toByteArray so buffered characters
	 * reach the byte stream.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		SgDeployCloudDTO _SgDeployDTO = (SgDeployCloudDTO)obj;
		if(_SgDeployDTO == null)
			return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try
		{ 
			ByteArrayOutputStream out = new ByteArrayOutputStream(); 
			
			bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
			
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_SgDeployDTO, jw);
			jw.endObject();
			jw.close();
			 
			byte[] bytes = out.toByteArray(); 
			return bytes; 
		}
		finally{
			if(jw!=null)
				jw.close();
			if(bw!=null)
				bw.close();
		}
	}
	/**
	 * Writes name/value pairs only, so the caller must open and close the enclosing object; for
	 * example, a DTO whose only non-null fields are projectName "p" and sgResourceId "s" produces
	 * {"projectName":"p","sgResourceId":"s"}.
	 */
	public void marshal(SgDeployCloudDTO _SgDeployDTO, JsonWriter writer)throws Exception {
		
		if(_SgDeployDTO.getAppResourceId() != null) {
			writer.name("appResourceId");
			writer.value(_SgDeployDTO.getAppResourceId());
		}
		
		if(_SgDeployDTO.getBuildNumber() != null) {
			writer.name("buildNumber");
			writer.value(_SgDeployDTO.getBuildNumber());
		}
		
		if(_SgDeployDTO.getProjectName() != null) {
			writer.name("projectName");
			writer.value(_SgDeployDTO.getProjectName());
		}
		
		if(_SgDeployDTO.getSgResourceId() != null) {
			writer.name("sgResourceId");
			writer.value(_SgDeployDTO.getSgResourceId());
		}
		
	}
	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}
	/**
	 * Drops every '\0' character, so "a\0b" becomes "ab"; null input returns an empty string.
	 */
	public String removeNullChar(String charString){
		if(charString==null){
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<charString.length();i++){
			if(charString.charAt(i)=='\0'){
				sb.append("");
			}
			else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		SgDeployCloudDTO _SgDeployDTO = new SgDeployCloudDTO(); 
		 
		BufferedReader reader = null;
		JsonReader jr = null;		
		
		// An empty array returns a DTO with default values, without any parsing.
		if(bytes.length<=0)
			return new SgDeployCloudDTO();
		
		try{						
			reader = new BufferedReader(new InputStreamReader(
                                   new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
						
			// The input must be a single JSON object; other top-level content makes beginObject
			// throw.
			jr.beginObject();
			_SgDeployDTO = (SgDeployCloudDTO)unmarshal(jr, _SgDeployDTO);
			
			jr.endObject();
			jr.close();
			
		}finally{
			if(jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		}		
		return _SgDeployDTO; 
	}
	/**
	 * Fills the given DTO in place and returns it, except that empty input returns a new DTO and
	 * leaves the argument untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto)throws Exception {
		SgDeployCloudDTO _SgDeployDTO = (SgDeployCloudDTO)dto; 
		 
		BufferedReader reader = null;
		JsonReader jr = null;		
		
		if(bytes.length<=0)
			return new SgDeployCloudDTO();
		
		try{						
			reader = new BufferedReader(new InputStreamReader(
                                   new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
						
			jr.beginObject();
			_SgDeployDTO = (SgDeployCloudDTO)unmarshal(jr, _SgDeployDTO);
			
			jr.endObject();
			jr.close();
			
		}finally{
			if(jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		}		
		return _SgDeployDTO; 
	}
	/**
	 * Names missing from the JSON keep the values the DTO already had; clearing the flags at the
	 * end makes the result report as unmodified.
	 */
	public DataObject unmarshal(JsonReader reader, SgDeployCloudDTO dto) throws Exception{
		
		while (reader.hasNext()) 
		{
			String name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified(); 
		return dto;
	}
	/**
	 * Gson's nextString also accepts JSON numbers as text, but a JSON null value throws
	 * IllegalStateException.
	 */
	protected void setField(SgDeployCloudDTO dto, JsonReader reader, String name)throws Exception {
		switch(name)
		{
		case "appResourceId" : dto.setAppResourceId(reader.nextString()); break;
		case "buildNumber" : dto.setBuildNumber(reader.nextString()); break;
		case "projectName" : dto.setProjectName(reader.nextString()); break;
		case "sgResourceId" : dto.setSgResourceId(reader.nextString()); break;
		default:
			// Unknown names are skipped together with their whole value, including nested objects
			// or arrays, so extra keys do not break parsing.
			reader.skipValue();
		}
	}	
	
	/**
	 * Performs no parsing and always reports -1.
	 */
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
