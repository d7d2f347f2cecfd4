/*
 * Converts a single MethodInformationDTO to and from JSON bytes with Gson's streaming API, in the
 * inherited encoding. Marshalling writes the non-null string fields, and always isForward, into
 * one object. Unmarshalling reads an object's pairs through setField, which calls the DTO's
 * setters, then clears every change flag so that a parsed DTO starts out unmodified.
 */
package com.renmeno.proobject.devserver.dto;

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

public class MethodInformationDTOMsgJson extends Message{
	
	/**
	 * A null DTO gives null instead of bytes. The close before toByteArray flushes the buffered
	 * writers into out.
	 */
	public byte[] marshal(DataObject obj) throws Exception {
		MethodInformationDTO methodInformationDTO = (MethodInformationDTO)obj;
		
		if( methodInformationDTO == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try
		{
			final ByteArrayOutputStream out  = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(methodInformationDTO,jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}
	    finally {
			if (jw != null) jw.close();
			if (bw != null) bw.close();
		}	
	}
	/**
	 * Null strings are left out rather than written as JSON null. For example, methodName "run"
	 * with the other strings null and isForward false gives
	 * {"methodName":"run","isForward":false}. The caller opens and closes the object.
	 */
	public void marshal(MethodInformationDTO methodInformationDTO, JsonWriter writer) throws Exception {
			  		
		if( methodInformationDTO.getMethodName() != null ) {	
				writer.name("methodName");                      					
				writer.value(methodInformationDTO.getMethodName());
		}
		
		if( methodInformationDTO.getClassName() != null ) {	
				writer.name("className");                      					
				writer.value(methodInformationDTO.getClassName());
		}
		
		if( methodInformationDTO.getReturnType() != null ) {	
				writer.name("returnType"); 					
				writer.value(methodInformationDTO.getReturnType());
		}
		
		writer.name("isForward");
		writer.value(methodInformationDTO.getIsForward());
		
	}
	
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}
	
	/**
	 * Removes '\0' characters and maps null to an empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) return "";
       	StringBuffer sb = new StringBuffer();
       	for (int i = 0; i < charString.length(); i++) {
       		if (charString.charAt(i) == '\0') sb.append("");
       		else sb.append(charString.charAt(i));
       	}
       	return sb.toString();
	}
	/** Bytes to DataObject **/
	public DataObject unmarshal(byte[] bytes, int index) throws Exception {
		
		// Members are read from the top-level object itself; empty bytes give a fresh DTO, and
		// index is not used.
		MethodInformationDTO methodInformationDTO = new MethodInformationDTO();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if( bytes.length <= 0) return new MethodInformationDTO();
			
		try {
	   		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			methodInformationDTO = (MethodInformationDTO) unmarshal(jr, methodInformationDTO);

			jr.endObject();
			
			jr.close();
		}
		finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return methodInformationDTO;
	}
	
	/**
	 * Fills the passed dto from the top-level object, with no "dto" wrapper, unlike the page-list
	 * converter; empty bytes return a new DTO rather than dto.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		MethodInformationDTO methodInformationDTO = (MethodInformationDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if( bytes.length <= 0) return new MethodInformationDTO();
			
		try {
	   		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			methodInformationDTO = (MethodInformationDTO) unmarshal(jr, methodInformationDTO);

			jr.endObject();
			
			jr.close();
		}
		finally {
			if (jr != null) jr.close();
			if (reader != null) reader.close();
		}
		return methodInformationDTO;
	}
	
	/**
	 * clearAllIsModified runs after the loop, so the flags raised by the setters, and any the
	 * passed dto already carried, all end up false.
	 */
	public DataObject unmarshal(final JsonReader reader, MethodInformationDTO dto) throws Exception {
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}
	/**
	 * A JSON null for a string field makes nextString throw, and isForward must be a JSON boolean;
	 * unknown names are skipped with their values.
	 */
	protected void setField(MethodInformationDTO dto, JsonReader reader, String name) throws Exception {
		switch (name) {

	     case "methodName": dto.setMethodName(reader.nextString());
                                   break;
	     case "className": dto.setClassName(reader.nextString());
                                   break;
	     case "returnType": dto.setReturnType(reader.nextString());
                                   break;
	     case "isForward": dto.setIsForward(reader.nextBoolean());
                                   break;
             default : {
            	reader.skipValue();
            }
        }
	}
	
    /**
     * Returns -1 for any input, and the Node variant returns null.
     */
    public int unmarshal(byte[] bytes, int xmlFormat, DataObject dataObject) {
            return -1;
    }

	
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
