/*
 * Converts a DeferredDtos object to and from JSON bytes with Gson's streaming reader and writer,
 * in the configured encoding. Writing emits the parent's fields first, then a "DeferredDto" array
 * whose elements are written by DeferredDtoMsgJson. Reading walks the object's names and sends
 * each one through setField. Names this class does not handle go to the parent. After reading, the
 * modified flags are cleared.
 */
package com.renmeno.proobject.managerops.deferred.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeferredDtosMsgJson extends ProManagerCommDtoMsgJson {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		DeferredDtos _DeferredDtos = (DeferredDtos)obj;
		// The cast comes before the check, so a null argument reaches this line and makes the
		// method return null.
		if ( _DeferredDtos == null ) return null;
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_DeferredDtos, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out before its bytes are taken; without
			// it the returned array could be cut short.
			jw.close();

			return out.toByteArray();
		}finally {
			if ( jw != null ) jw.close();
			if ( bw != null ) bw.close();
		}
	}
	
	public void marshal(DeferredDtos _DeferredDtos, JsonWriter writer) throws Exception{
		super.marshal(_DeferredDtos, writer);
		
		// The array is always written, so a null list comes out as []; reading [] back never calls
		// addDeferredDto, so the list stays null.
		writer.name("DeferredDto");
		DeferredDtoMsgJson __DeferredDto = new DeferredDtoMsgJson();
		writer.beginArray();
		for (int i=0; i<_DeferredDtos.sizeDeferredDto() ; i++ ) {
			if (_DeferredDtos.getDeferredDto(i) != null) {
				writer.beginObject();
				__DeferredDto.marshal(_DeferredDtos.getDeferredDto(i), writer);
				writer.endObject();
			}else 
				writer.nullValue();
		}
		writer.endArray();
}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception{
	}
	
	/*
	 * Removes '\0' characters; null input yields an empty string.
	 * @param charString source string
	 * @return String
	 */
	@Override
	public String removeNullChar(String charString){
		// Appending "" drops each '\0', so "a\0b" becomes "ab".
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
	    for(int i=0; i<charString.length(); i++) { 
	    	if(charString.charAt(i)=='\0') {
	    		sb.append("");
	    	} else {
	    		sb.append(charString.charAt(i));
	    	}
	    } 
	    return sb.toString();
	}
	
	/* Byte to Dto (Unmapping)
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		DeferredDtos _DeferredDtos = new DeferredDtos();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input yields a new empty object without any parsing.
		if ( bytes.length <= 0 ) return new DeferredDtos();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr  = new JsonReader(reader);
			
			jr.beginObject();
			_DeferredDtos = (DeferredDtos)unmarshal(jr, _DeferredDtos);
			jr.endObject();
			
			jr.close();
		}finally {
			if ( jr != null ) jr.close(); 
			if ( reader != null ) reader.close();
		}
		
		return _DeferredDtos;
	}
	
	/* Byte to Dto (Unmapping) into the given dto
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeferredDtos _DeferredDtos = (DeferredDtos)dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new object, not the dto that was passed in.
		if ( bytes.length <= 0 ) return new DeferredDtos();
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr  = new JsonReader(reader);
			
			jr.beginObject();
			_DeferredDtos = (DeferredDtos)unmarshal(jr, _DeferredDtos);
			jr.endObject();
			
			jr.close();
		}finally {
			if ( jr != null ) jr.close(); 
			if ( reader != null ) reader.close();
		}
		
		return _DeferredDtos;
	}
	
	/**
	 * The caller must already have consumed the opening brace; this loop stops at the matching end
	 * of the object.
	 */
	public DataObject unmarshal(JsonReader reader, DeferredDtos dto) throws Exception {
		while( reader.hasNext() ) {
			String name = reader.nextName();
			setField(dto, reader, name);
		}
        
		// addDeferredDto sets the modified flags while reading, so they are reset here and a
		// freshly read object reports as unmodified.
		dto.clearAllIsModified();
		return dto;
	}
	protected void setField(DeferredDtos dto,JsonReader reader,String name) throws Exception{
		switch(name) {

			case "DeferredDto": {
				// A JSON null leaves the current list as it is.
				if(reader.peek() == JsonToken.NULL){
					reader.nextNull();
				}else {
					reader.beginArray();
					DeferredDtoMsgJson __DeferredDto = new DeferredDtoMsgJson();
					while(reader.hasNext()) {
						// Null elements are consumed and not added, so [a, null, b] reads back as
						// two elements.
						if(reader.peek() != JsonToken.NULL) {
							DeferredDto ___DeferredDto = new DeferredDto();
							reader.beginObject();
								// Elements are appended, so reading into an existing dto keeps the
								// elements it already had.
								dto.addDeferredDto((DeferredDto)__DeferredDto.unmarshal(reader,___DeferredDto));
							reader.endObject();
						}else
							reader.nextNull();
					}
					reader.endArray();
				}
			}
			break;
			default: super.setField(dto, reader, name); 
			break;
		}
	}

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject ){
		return -1;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {return null;}
}
