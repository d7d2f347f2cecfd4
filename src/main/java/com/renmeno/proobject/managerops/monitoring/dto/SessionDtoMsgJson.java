/*
 * Converts a SessionDto to and from a flat JSON object holding one session_id member, using Gson's
 * streaming JsonWriter and JsonReader over byte arrays in the inherited encoding. The byte-array
 * marshal opens the object and hands member writing to marshal(SessionDto, JsonWriter). Both
 * byte-array unmarshal methods open the object, let unmarshal(JsonReader, SessionDto) read each
 * member through setField, and then close it. The Node-based methods and the offset-based
 * unmarshal do no conversion.
 */
package com.renmeno.proobject.managerops.monitoring.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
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

public class SessionDtoMsgJson extends Message{

	@Override
	public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
		
		SessionDto _SessionDto = (SessionDto) obj;
		// A null argument passes the cast and returns null instead of bytes.
		if(_SessionDto == null) {
			return null;
		}
		
		BufferedWriter  bw = null;
		JsonWriter jw = null;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));	
			jw = new JsonWriter(bw);
			jw.beginObject();			
			marshal(_SessionDto, jw);
			jw.endObject();
			// Closing the writer flushes the BufferedWriter into the byte stream, which must
			// happen before toByteArray reads it.
			jw.close();
			return out.toByteArray();			
		} finally {
			if( jw != null ) jw.close();
			if( bw != null) bw.close();
		}
	}
	
	
	public void marshal(SessionDto _SessionDto, JsonWriter writer)	throws Exception {
		
		writer.name("session_id");
		// A non-null id produces output such as {"session_id":"abc"}; a null id produces a JSON
		// null.
		if ( _SessionDto.getSession_id() != null)
			writer.value(_SessionDto.getSession_id());
		else
			writer.nullValue();
		
	}

	@Override
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node) throws Exception {
		
	}
	
	public String removeNullChar(String charString) {
        if(charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(int i=0; i < charString.length(); i++) {
        	if (charString.charAt(i) == 0){
        		sb.append("");
            } else {
            	sb.append(charString.charAt(i));
            }    
        }   
        return sb.toString();
    }
 
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		SessionDto _SessionDto =  new SessionDto();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input skips parsing and yields a fresh SessionDto whose fields hold their
		// defaults.
		if (bytes.length <= 0) {
			return new SessionDto();
		}
		

		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);													
			jr.beginObject();
			
			_SessionDto = (SessionDto)unmarshal(jr, _SessionDto);
			
			jr.endObject();
			jr.close();		
			
		} finally {
			if( jr != null ) jr.close();
			if( reader != null) reader.close();
		}
		
		return _SessionDto;
		
	}
	
	/**
	 * Fills the supplied dto in place. For empty input, however, it returns a new SessionDto and
	 * leaves the supplied one untouched.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		
		SessionDto _SessionDto =  (SessionDto) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if (bytes.length <= 0) {
			return new SessionDto();
		}
		
		try {		
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			
			_SessionDto = (SessionDto) unmarshal(jr, _SessionDto);
			
			jr.endObject();
			jr.close();		
			
		} finally {
			if( jr != null ) jr.close();
			if( reader != null) reader.close();
		}

		return _SessionDto;
		
	}
	
	
	public DataObject unmarshal(JsonReader reader, SessionDto dto) throws Exception {
		
		
		// Consumes every member up to the end of the object. It then lowers all flags, so a
		// freshly decoded object reports no modifications even though its setters ran.
		while(reader.hasNext()) {
	    	String name = reader.nextName();
	    	setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		return dto;
	}
	
	protected void setField(SessionDto dto, JsonReader reader, String name) throws Exception {
		switch(name) {
			case "session_id":
				// A JSON null is consumed and leaves the field at its current value. Gson's
				// nextString also accepts a number token as text.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
				} else {	
					dto.setSession_id(reader.nextString());
				}
				
				break;
			
			default:
				// Unknown member names are skipped whole, so extra fields in the input do not stop
				// parsing.
				reader.skipValue();
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		// Returns -1 without reading any bytes.
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
}
