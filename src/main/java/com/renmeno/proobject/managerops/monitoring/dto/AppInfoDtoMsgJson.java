/*
 * Converts an AppInfoDto to and from a JSON object with Gson's streaming reader and writer, using
 * the encoding field of the Message base to turn characters into bytes. The byte-level marshal and
 * unmarshal methods open and close the outer braces and hand the inside of the object to the
 * JsonWriter and JsonReader overloads. AppInfoDtosMsgJson calls those overloads directly to embed
 * each AppInfoDto in its array. Nested SgInfoDto entries under the sgInfoDtos key are delegated to
 * SgInfoDtoMsgJson in the same way. Reading ends by calling the dto's clearAllIsModified.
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

public class AppInfoDtoMsgJson extends Message {

    /**
     * Returns null for a null dto; otherwise produces a single JSON object whose keys come from
     * marshal(AppInfoDto, JsonWriter). An argument that is not an AppInfoDto fails the cast with
     * ClassCastException.
     */
    public byte[] marshal(DataObject dto) throws Exception {
        AppInfoDto _AppInfoDto = (AppInfoDto) dto;
        
        if (_AppInfoDto == null) {
			return null;
		}
        
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_AppInfoDto, jw);
            jw.endObject();
            // Closing flushes the BufferedWriter and OutputStreamWriter chain into out, so it has
            // to happen before toByteArray, or the returned bytes would be incomplete.
            jw.close();
            
            return out.toByteArray();
        } finally {

        	if (jw != null) {
				jw.close();
			}
        	
            if(bw!=null) {
                bw.close();
            }
            
        }
     
    }
    
    /**
     * Writes only name/value pairs; the caller must already have opened the enclosing object and
     * must close it afterwards. Null strings are written as JSON null rather than left out, so all
     * four keys appear in the output.
     */
    public void marshal(AppInfoDto _AppInfoDto, JsonWriter writer) throws Exception {
        		
     	writer.name("resource_id");
     	if (_AppInfoDto.getResource_id() != null) {
     		writer.value(_AppInfoDto.getResource_id());
     	} else {
     		writer.nullValue();
     	}
     	
	 	writer.name("physical_name");
	 	if (_AppInfoDto.getPhysical_name() != null) {
	 		writer.value(_AppInfoDto.getPhysical_name());
	 	} else {
	 		writer.nullValue();
	 	}
	 	
	 	writer.name("logical_name");
	 	if (_AppInfoDto.getLogical_name() != null) {
	 		writer.value(_AppInfoDto.getLogical_name());
	 	} else {
	 		writer.nullValue();
	 	}
    	
        
        writer.name("sgInfoDtos"); 
		SgInfoDtoMsgJson __sgInfoDtos = new SgInfoDtoMsgJson();
		
		writer.beginArray();
		
		// Null list entries are written as JSON null so positions are kept, e.g. [a, null] gives
		// [{...}, null]. The reader drops such nulls, so that list comes back with one entry.
		for(int i=0; i<_AppInfoDto.sizeSgInfoDtos(); i++) {
			if(_AppInfoDto.getSgInfoDtosList().get(i) != null){
				writer.beginObject();
				
				__sgInfoDtos.marshal(_AppInfoDto.getSgInfoDtos(i),writer);
				
				writer.endObject();
				
			}else{
				writer.nullValue();
			}
		}
		
		writer.endArray();
    }
		
	public void marshal(DataObject dto, Node node) throws Exception{
	}
	
	/**
	 * NUL 문자 제거
	 */
    public String removeNullChar(String charString) {
        // A null input yields an empty string; otherwise each NUL character is dropped, so a, NUL,
        // b becomes ab.
        if( charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        
        for( int i=0; i<charString.length(); i++) {
            if( charString.charAt(i) == 0x00) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Parses one complete JSON object into a new AppInfoDto; an empty byte array returns an empty
     * AppInfoDto without parsing. If the top level is not an object, beginObject throws.
     */
    public DataObject unmarshal(byte[] byteArrayData, int startPos) throws Exception {
        AppInfoDto _AppInfoDto = new AppInfoDto();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (byteArrayData.length <= 0) {
        	return new AppInfoDto();
        }
        
        try {
            reader = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(byteArrayData), encoding));

            jr = new JsonReader(reader);
            	
            jr.beginObject();

            _AppInfoDto = (AppInfoDto) unmarshal(jr, _AppInfoDto);
            		
            // endObject succeeds only because the field loop has consumed every name/value pair up
            // to the closing brace.
            jr.endObject();

            jr.close();
		} finally {
			if (jr != null) {
				jr.close();
			}
			
			if (reader != null ) {
				reader.close();
			}
		}

        return _AppInfoDto;
    }
    
	/**
	 * Same parse, but it fills the caller's dto and returns it, so entries decoded from sgInfoDtos
	 * are appended to whatever that dto's list already holds. For an empty array, a fresh
	 * AppInfoDto is returned instead and the given dto is not touched.
	 */
	public DataObject unmarshal(byte[] byteArrayData, DataObject dto) throws Exception {
		AppInfoDto _AppInfoDto = (AppInfoDto) dto;
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
        if (byteArrayData.length <= 0) {
        	return new AppInfoDto();
        }
        
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(byteArrayData), encoding));

			jr = new JsonReader(reader);

			jr.beginObject();
			
			_AppInfoDto = (AppInfoDto) unmarshal(jr, _AppInfoDto);
			
			jr.endObject();

			jr.close();
        } finally {

			if (jr != null) {
				jr.close();
			}
			
			if (reader != null ) {
				reader.close();
			}
        }

		return _AppInfoDto;
	}
    /**
     * Reads pairs until the current object ends and dispatches each one by name; the caller owns
     * the surrounding beginObject and endObject. Modification flags are cleared once, after every
     * field has been set.
     */
    public DataObject unmarshal(JsonReader jr, AppInfoDto dto) throws Exception {
    	String name;
 	
    	while(jr.hasNext()) {
    		name = jr.nextName();

    		setField(dto, jr, name);
    	}

        dto.clearAllIsModified();
       
        return dto;
    }
    /**
     * Each case must consume exactly one value, including a JSON null through nextNull, or the
     * next nextName call would fail. nextString also accepts a number token and returns its text,
     * so 5 is stored as "5".
     */
    protected void setField(AppInfoDto dto, JsonReader jr, String name) throws Exception {
    	switch(name) {
    	
    	case "resource_id":
    		if (jr.peek() != JsonToken.NULL) {
				dto.setResource_id(jr.nextString());
	    	} else {
	    		jr.nextNull();
	    	}

    		break;
    	
    	case "physical_name":
    		if (jr.peek() != JsonToken.NULL) {
				dto.setPhysical_name(jr.nextString());
	    	} else {
	    		jr.nextNull();
	    	}

    		break;
			
    	case "logical_name":
    		if (jr.peek() != JsonToken.NULL) {
				dto.setLogical_name(jr.nextString());
	    	} else {
	    		jr.nextNull();
	    	}

    		break;
				
    	case "sgInfoDtos":
    		if (jr.peek() != JsonToken.NULL) {
				jr.beginArray();
				
				SgInfoDtoMsgJson __sgInfoDtos = new SgInfoDtoMsgJson();
	    		
				while (jr.hasNext()) {    			
			    	if (jr.peek() != JsonToken.NULL) {
		    			SgInfoDto ___SgInfoDto = new SgInfoDto();
		    			
		    			jr.beginObject();
		    			
						// Elements are added straight to the live list from getSgInfoDtosList, and
						// null elements are consumed but not added, so [{...}, null, {...}] yields
						// two entries.
						dto.getSgInfoDtosList().add((SgInfoDto)__sgInfoDtos.unmarshal(jr, ___SgInfoDto));
						
						jr.endObject();
			    	} else {
			    		jr.nextNull();
			    	}
				}
				
				jr.endArray();
	    	} else {
	    		jr.nextNull();
	    	}

    		break;

    	default:
    		// skip this field name and its value
    		jr.skipValue(); 
    	}
    }
    
    public int unmarshal(byte[] byteArrayData, int startPos, DataObject dto) {
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception{
        return null;
    }

}
