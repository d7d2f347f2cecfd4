/*
 * Converts an ImageLogFileDtos to and from a JSON object holding one array member, using Gson's
 * streaming reader and writer and the inherited encoding for bytes. Each element is written or
 * read by an ImageLogFileDtoMsgJson inside its own JSON object. After reading, the filled object's
 * change flags are cleared.
 */
package com.renmeno.proobject.managerops.imagelog.dto;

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

public class ImageLogFileDtosMsgJson extends Message {

	/* Marshal */
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so a null obj returns null and a different type
		// throws.
		ImageLogFileDtos _ImageLogFileDtos = (ImageLogFileDtos)obj;
		
		if(_ImageLogFileDtos == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ImageLogFileDtos, jw);
			jw.endObject();
			// Closing here flushes the buffered writer into out before its bytes are taken;
			// otherwise the result could be cut short.
			jw.close();
			return out.toByteArray();
			
		} finally {
			if(jw != null) {
				jw.close();
			}
			if(bw != null) {
				bw.close();
			}
		}
		
	}

	/**
	 * The member is always written, so a null or empty list both give an empty array, and null
	 * elements stay in place: [a, null] becomes "ImageLogFileDto":[{...},null].
	 */
	public void marshal(ImageLogFileDtos _ImageLogFileDtos, JsonWriter writer) throws Exception {
		
		
		
		/* Array */
			writer.name("ImageLogFileDto");

			ImageLogFileDtoMsgJson __ImageLogFileDto = new ImageLogFileDtoMsgJson();
				writer.beginArray();
				for(int i = 0; i < _ImageLogFileDtos.sizeImageLogFileDto(); i++) {
				    if(_ImageLogFileDtos.getImageLogFileDto(i) != null) {
				        writer.beginObject();
			            __ImageLogFileDto.marshal(_ImageLogFileDtos.getImageLogFileDto(i), writer);
				        writer.endObject();
				    } else {
				        writer.nullValue();
				    }
				}
				writer.endArray();
		
		
	}
	
	public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception {}

	
	/**
	 * Drops every NUL character and turns null into an empty string; for example "a\0b" gives
	 * "ab".
	 */
	public String removeNullChar(String charString) {
		
		if(charString == null)
			return "";
		
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++) {
			if(charString.charAt(i) == '\0') {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
			
		}
		return sb.toString();
	}
	
	

	/* Unmarshal */
	public DataObject unmarshal(byte[] bytes, int user) throws Exception {
		ImageLogFileDtos _ImageLogFileDtos = new ImageLogFileDtos();
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input yields a fresh, empty object without parsing.
		if(bytes.length <= 0) {
			return new ImageLogFileDtos();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ImageLogFileDtos = (ImageLogFileDtos)unmarshal(jr, _ImageLogFileDtos);
			jr.endObject();
			
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _ImageLogFileDtos;
	}
	

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ImageLogFileDtos _ImageLogFileDtos = (ImageLogFileDtos)dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// On empty input a new empty object is returned, not the passed dto.
		if(bytes.length <= 0) {
			return new ImageLogFileDtos();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ImageLogFileDtos = (ImageLogFileDtos)unmarshal(jr, _ImageLogFileDtos);
			jr.endObject();
			
			jr.close();
		} finally {
			if(jr != null) {
				jr.close();
			}
			if(reader != null) {
				reader.close();
			}
		}
		return _ImageLogFileDtos;
	}

	
	public DataObject unmarshal(org.w3c.dom.Node node) throws Exception { return null; }

	/**
	 * Reads every member left in the current object, then clears the change flags, so a freshly
	 * read object reports no changes even though adding elements raised them.
	 */
	public DataObject unmarshal(JsonReader reader, ImageLogFileDtos dto) throws Exception {
		
		String name;
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}
	
	/**
	 * Appends to whatever the dto already holds. A null array adds nothing, and null elements are
	 * skipped rather than kept, so [a, null, b] yields two elements. Unknown member names are
	 * skipped along with their values.
	 */
	protected void setField(ImageLogFileDtos dto, JsonReader reader, String name) throws Exception {
		switch(name) {
		    
			case "ImageLogFileDto":
			     if (reader.peek() != JsonToken.NULL) {
	    		reader.beginArray();
		        ImageLogFileDtoMsgJson __ImageLogFileDto = new ImageLogFileDtoMsgJson();
		        
		        while(reader.hasNext()) {
	                if (reader.peek() != JsonToken.NULL) {
		                ImageLogFileDto ___ImageLogFileDto = new ImageLogFileDto();
    			reader.beginObject();			
	        	    	dto.addImageLogFileDto((ImageLogFileDto)__ImageLogFileDto.unmarshal(reader, ___ImageLogFileDto));
    			reader.endObject();
	
	                } else {
	                    reader.nextNull();
	                }
		        }
		        
		        reader.endArray();
	    	} else {
			    reader.nextNull();
			}
			break;
		    
		default:
			reader.skipValue();
			break;
		}
	}

    public int unmarshal(byte[] bytes, int user, DataObject dataobject) { return -1; }

}
