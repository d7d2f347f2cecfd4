/*
 * Converts a DevMnrDtos container to and from JSON bytes with Gson's streaming reader and writer,
 * using the character set in the inherited encoding field. The JSON is one object with an optional
 * "rootClass" string and a "DevMnrDto" array, and DevMnrDtoMsgJson handles each element. The
 * byte-array methods open and close the outer braces, then delegate to the JsonReader/JsonWriter
 * overloads, which expect to be positioned inside that object.
 */
package com.renmeno.proobject.manager.dev.prominer.dto;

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

public class DevMnrDtosMsgJson extends Message {

    public byte[] marshal(DataObject obj) throws Exception {
        // A null argument returns null instead of bytes, and a non-null object of another type
        // fails here with ClassCastException.
        DevMnrDtos dtos = (DevMnrDtos) obj;
        if(dtos == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(dtos, jw);
            jw.endObject();

            // Closing flushes the BufferedWriter into out before toByteArray reads it, so without
            // it the result could be truncated; the second close in finally adds nothing to the
            // returned bytes.
            jw.close();

            return out.toByteArray();
        }
        finally {
            if(jw != null)
                jw.close();
            if(bw!= null)
                bw.close();
        }
    }
    
    /**
     * "rootClass" is left out when null, but "DevMnrDto" is always written, as [] for an empty
     * list, so a reader always finds the array key.
     */
    public void marshal(DevMnrDtos dtos, JsonWriter writer) throws Exception {
        if (dtos.getRootClass() != null) {
            writer.name("rootClass");
            writer.value(dtos.getRootClass());
        }
        writer.name("DevMnrDto");
        DevMnrDtoMsgJson dtoJson = new DevMnrDtoMsgJson();
        writer.beginArray();
        for(int i = 0; i < dtos.sizeDevMnrDto(); i++) {
            // Null entries are skipped, so [a, null, b] is written as a two-element array and
            // reads back with two items.
            if(dtos.getDevMnrDtoList().get(i) != null) {
                writer.beginObject();
                dtoJson.marshal(dtos.getDevMnrDto(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

	public void marshal(DataObject dataObject, Node node) throws Exception {

	}	
	/**
	 * Drops every '\0' character, e.g. "a\0b" becomes "ab", and returns "" rather than null for
	 * null input.
	 */
	public String removeNullChar ( String charString ) {
		
		if ( charString == null ) {
			return "";
		}

		StringBuffer sb = new StringBuffer();
		for ( int i = 0; i < charString.length(); i ++ ) {
			if ( charString.charAt(i) == '\0' ) {
				sb.append("");
			} else {
				sb.append( charString.charAt(i) );
			} 
		} 
		return sb.toString();
	}

    /**
     * Builds a new DevMnrDtos and does not read option. Zero-length input returns an empty
     * DevMnrDtos without parsing, and a null array throws at the length check.
     */
    public DataObject unmarshal(byte[] bytes, int option) throws Exception {
    	DevMnrDtos dtos = new com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos();
        BufferedReader reader = null;
		JsonReader  jr = null;
		if(bytes.length<=0) {
			return new com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos();
		}
		try{
			reader = new BufferedReader( new InputStreamReader ( new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dtos = (com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos)unmarshal(jr, dtos);
			jr.endObject();
			jr.close();
		}
		finally {
			if ( jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		} 
		return dtos;
	}

    /**
     * Fills the given DevMnrDtos and appends parsed items to its existing list, but zero-length
     * input returns a new empty object, so callers must use the return value.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    	DevMnrDtos dtos =(com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos)dto;
        BufferedReader reader = null;
		JsonReader  jr = null;
		if(bytes.length<=0) {
			return new com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos();
		}
		try{
			reader = new BufferedReader( new InputStreamReader ( new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			dtos = (com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtos)unmarshal(jr, dtos);
			jr.endObject();
			jr.close();
		}
		finally {
			if ( jr != null)
				jr.close();
			if(reader != null)
				reader.close();
		} 
		return dtos;
	}

    /**
     * The caller must call beginObject first and endObject afterwards. Keys may come in any order
     * because each one is dispatched by name.
     */
    public DataObject unmarshal( JsonReader  reader, DevMnrDtos dto) throws Exception {

    
	    String name;
	    while(reader.hasNext()) {
			name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(DevMnrDtos dto, JsonReader reader, String name) throws Exception {
        switch(name) {
        case "rootClass":
            dto.setRootClass(reader.nextString());
          break;
        case "DevMnrDto":
            // Each element's braces are opened and closed here, and DevMnrDtoMsgJson reads only
            // the fields inside them, which mirrors marshal.
            reader.beginArray();
            com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtoMsgJson dtoJson = new com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDtoMsgJson();
            while (reader.hasNext()) {
            com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto item = new com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto();
                reader.beginObject();
                com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto ret = (com.renmeno.proobject.manager.dev.prominer.dto.DevMnrDto)dtoJson.unmarshal(reader, item);
                dto.getDevMnrDtoList().add(ret);
                reader.endObject();
            }
            reader.endArray();
          break;
        default:
            // Unknown keys, including nested objects and arrays, are skipped whole, so extra input
            // fields do not stop the parse.
            reader.skipValue();
        }
    }

	public int unmarshal(byte[] bytes, int i, DataObject dataObject ){
		return -1;
	}
	public DataObject unmarshal(Node node) throws Exception{

    	return null;
	}

}
