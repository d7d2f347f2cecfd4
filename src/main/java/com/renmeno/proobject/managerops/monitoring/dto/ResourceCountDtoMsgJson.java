/*
 * Converts ResourceCountDto to and from a flat JSON object with the keys count, appCnt, sgCnt and
 * soCnt. It uses Gson's streaming reader and writer over bytes in the inherited encoding.
 * Marshalling opens the object, writes the four numbers and returns the bytes. Unmarshalling opens
 * the object, passes each member name to setField until the object ends, then clears the DTO's
 * modified flags.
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

public class ResourceCountDtoMsgJson extends Message {
	
    /**
     * A null argument returns null; otherwise counts 3,1,2,0 produce
     * {"count":3,"appCnt":1,"sgCnt":2,"soCnt":0} as bytes in this.encoding.
     */
    public byte[] marshal(final DataObject obj) throws Exception {
		final ResourceCountDto _ResourceCountDto = (ResourceCountDto)obj;
		if (_ResourceCountDto == null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			final ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();

			marshal(_ResourceCountDto, jw);
			
			jw.endObject();
			// Closing before toByteArray flushes the buffered writer into the byte stream; without
			// it the returned array could be incomplete.
			jw.close();
			return out.toByteArray();
		} finally {
			if (jw != null)
				jw.close();
			if (bw != null) {
				bw.close();
			}
		}
	}

	/**
	 * Writes only name/value pairs, so the caller must open an object first and close it
	 * afterwards.
	 */
	public void marshal(final ResourceCountDto _ResourceCountDto, final JsonWriter writer) throws Exception {
		writer.name("count");
		writer.value(_ResourceCountDto.getCount());
		writer.name("appCnt");
		writer.value(_ResourceCountDto.getAppCnt());
		writer.name("sgCnt");
		writer.value(_ResourceCountDto.getSgCnt());
		writer.name("soCnt");
		writer.value(_ResourceCountDto.getSoCnt());
     
	}

    public void marshal(final DataObject dataobject, final Node node) throws Exception {
    }	
    
	/**
	 * Drops every NUL character, so a, NUL, b becomes ab; null becomes the empty string.
	 */
	public String removeNullChar(final String charString){
    	
    	if(charString == null){
    		return "";
    	}
    	
    	final StringBuffer sb = new StringBuffer();
    	
    	for(int i=0;i<charString.length();i++){
    		if(charString.charAt(i) == 0x00){
    			sb.append("");
    		}else{
    			sb.append(charString.charAt(i));
    		}
    	}
    	return sb.toString();
    }

    public DataObject unmarshal(final byte[] bytes, final int i) throws Exception {
		ResourceCountDto _ResourceCountDto = new ResourceCountDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		// Empty input yields a new DTO with all counts 0 instead of a JSON parse error.
		if (bytes.length <= 0) {
			return new ResourceCountDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
		    
			jr.beginObject(); // Start processing the JSON object

			_ResourceCountDto = (ResourceCountDto)unmarshal(jr,_ResourceCountDto);
			
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _ResourceCountDto;
        
    }

    public int unmarshal(final byte[] bytes, final int i, final DataObject dataobject) {
        return -1;
    }
	
    public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception {

		final ResourceCountDto _ResourceCountDto = (ResourceCountDto)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		// On empty input a new DTO is returned and the passed one is left untouched; otherwise the
		// passed DTO is filled in place and returned.
		if (bytes.length <= 0) {
			return new ResourceCountDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
		    
			jr.beginObject(); // Start processing the JSON object

			unmarshal(jr,_ResourceCountDto);
					
			jr.endObject();
			jr.close();
		} finally {
			if (jr != null)
				jr.close();
			if (reader != null)
				reader.close();
		}

		return _ResourceCountDto;
        
    }
	

	/**
	 * Reads members until the enclosing object ends; fields absent from the input keep the DTO's
	 * current values, and modified flags raised earlier on the passed DTO are cleared too.
	 */
	public DataObject unmarshal(final JsonReader reader, final ResourceCountDto dto) throws Exception {

    		while (reader.hasNext())
    		{ 
    		    final String name = reader.nextName();
    		    setField(dto,reader,name);
    		}

		dto.clearAllIsModified(); // Fields set by unmarshalling do not count as modified.
		
		return (DataObject) dto;
	}

	/**
	 * A JSON null is consumed and leaves the field as it was; nextInt also accepts a quoted
	 * integer but throws NumberFormatException on a value like 1.5, and unknown names are skipped
	 * whole, nested objects included.
	 */
	protected void setField(final ResourceCountDto dto, final JsonReader reader, final String name) throws Exception {
		switch (name) {
	
			case "count":
				if(reader.peek() != JsonToken.NULL) 
					dto.setCount( reader.nextInt()); 
				else 
					reader.nextNull();
				break;
	
			case "appCnt":
				if(reader.peek() != JsonToken.NULL) 
					dto.setAppCnt( reader.nextInt()); 
				else 
					reader.nextNull();
				break;
	
			case "sgCnt":
				if(reader.peek() != JsonToken.NULL) 
					dto.setSgCnt( reader.nextInt()); 
				else 
					reader.nextNull();
				break;
	
			case "soCnt":
				if(reader.peek() != JsonToken.NULL) 
					dto.setSoCnt( reader.nextInt()); 
				else 
					reader.nextNull();
				break;
	
			default:
				reader.skipValue(); // Unknown fields are skipped
				break;
		} 
	}
	
    public DataObject unmarshal(final Node node) throws Exception {
    	return null;
    }
 
}
