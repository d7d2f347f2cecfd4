/*
 * Converts SlmPushServiceDTO objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, in the inherited encoding. Marshalling writes the parent class's fields through
 * super, then an "SlmRscInfoDTO" array whose elements are delegated to SlmRscInfoDTOMsgJson.
 * Unmarshalling reads each top-level name and routes it through setField, which handles that array
 * itself and passes other names to the parent. Modification flags are cleared once reading
 * finishes.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class SlmPushServiceDTOMsgJson extends CommDTOMsgJson {

	@Override
	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// A null argument casts without error, so it reaches the check below and yields null; a
		// non-SlmPushServiceDTO throws ClassCastException here.
		SlmPushServiceDTO dto = (SlmPushServiceDTO)obj;
		BufferedWriter bw=null;
		if(null == dto)
			return null;
		JsonWriter jw = null;
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			marshal(dto, jw);
			jw.endObject();

			// Closing the writer flushes the BufferedWriter into out, so it must happen before
			// toByteArray or the returned bytes could be incomplete.
			jw.close();

			return out.toByteArray();
	    }
		finally
		{
			// Releases the writers when an exception skips the close above.
			if(jw!=null)
				jw.close();
			if(bw!=null)
				bw.close();
		}
	}
	
	public void marshal(SlmPushServiceDTO dto, JsonWriter writer)
			throws Exception {
		// The parent's fields go first into the same open object, so this method must be called
		// between beginObject and endObject.
		super.marshal(dto, writer);

		writer.name("SlmRscInfoDTO");
		SlmRscInfoDTOMsgJson rscInfoMsgJson = new SlmRscInfoDTOMsgJson();
		writer.beginArray();
		// Null elements are written as JSON null to keep positions, e.g. three entries with the
		// middle one null give [{...}, null, {...}].
		for (int i=0; i<dto.sizeSlmRscInfoDTO(); i++) {
			if (dto.getSlmRscInfoDTO(i) != null) {
				writer.beginObject();
				rscInfoMsgJson.marshal(dto.getSlmRscInfoDTO(i), writer);
				writer.endObject();
			}
			else
				writer.nullValue();
		}
		writer.endArray();

	}


	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		
	}


	@Override
	public String removeNullChar(String charString) {
	    // Null input gives "", and every NUL character is dropped, e.g. "a\0b" becomes "ab".
	    if (charString == null) {
	        return "";
	    } else {
	        StringBuffer sb = new StringBuffer();
	        for (int i=0;i<charString.length();i++) {
                if (charString.charAt(i)=='\0') {
                    sb.append("");
                } else {
                    sb.append(charString.charAt(i));
                }
	        }
	        return sb.toString();
	    }
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception 
	{
		SlmPushServiceDTO dto = new SlmPushServiceDTO();
		BufferedReader reader = null;
		JsonReader jr = null;

		// An empty array returns a fresh DTO without parsing; a null array throws
		// NullPointerException.
		if (bytes.length <= 0)
			return new SlmPushServiceDTO();
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			dto = (SlmPushServiceDTO)unmarshal(jr, dto);
			jr.endObject();
			
			jr.close();
		}
        finally
        {
        	if(jr!=null)
        		jr.close();
        	if(reader!=null)
        		reader.close();
        }
		
		return dto;
	}
	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		SlmPushServiceDTO _SlmPushServiceDTO = (SlmPushServiceDTO)dto;
		BufferedReader reader = null;
		JsonReader jr = null;

		// On empty input the caller's dto is not used and a new one is returned instead.
		if (bytes.length <= 0)
			return new SlmPushServiceDTO();
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_SlmPushServiceDTO = (SlmPushServiceDTO)unmarshal(jr,_SlmPushServiceDTO);
			jr.endObject();
			
			jr.close();
		}
        finally
        {
        	if(jr!=null)
        		jr.close();
        	if(reader!=null)
        		reader.close();
        }
		
		return _SlmPushServiceDTO;
	}
	
	public DataObject unmarshal(JsonReader reader, SlmPushServiceDTO dto) throws Exception{

        // setField must consume the whole value for each name, or the next nextName call lands on
        // the wrong token.
        while (reader.hasNext()) {
            String name = reader.nextName();
		    setField(dto, reader, name);
		}
	    // Leaves the parsed object with no fields marked as modified.
	    dto.clearAllIsModified();
	    
		return dto;
	}
	
	protected void setField(SlmPushServiceDTO dto, JsonReader reader, String name) throws Exception {

        switch (name) {

		    case "SlmRscInfoDTO":
                // A null array leaves the list unchanged, and null elements are skipped rather
                // than added, so [{a}, null, {b}] yields two entries, unlike marshal, which keeps
                // the null.
                if(reader.peek() != JsonToken.NULL){
                    reader.beginArray();
                    SlmRscInfoDTOMsgJson rscInfoMsgJson = new SlmRscInfoDTOMsgJson();                    
                    while (reader.hasNext()) {    
                        if(reader.peek() != JsonToken.NULL){
                            SlmRscInfoDTO rscInfoDto= new SlmRscInfoDTO();
                            reader.beginObject();
                            dto.addSlmRscInfoDTO((SlmRscInfoDTO)rscInfoMsgJson.unmarshal(reader,rscInfoDto));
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
		            // Any other name, including the inherited fields, is left to the parent's
		            // setField.
		            super.setField(dto, reader, name);
	    }
    }

}
