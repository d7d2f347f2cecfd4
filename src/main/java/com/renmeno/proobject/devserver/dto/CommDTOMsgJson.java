/*
 * Converts a CommDTO to and from JSON bytes using Gson's streaming JsonWriter and JsonReader, with
 * text encoded in the inherited encoding. marshal(DataObject) opens a top-level object and hands
 * the writer to marshal(CommDTO, JsonWriter), which writes eight fixed names, turning null strings
 * into empty strings and stripping NUL characters. The two byte-array unmarshal methods expect
 * different layouts: one reads fields straight from the top-level object, the other reads them
 * from a nested "dto" object. Both pass each name to setField through unmarshal(JsonReader,
 * CommDTO). The Node-based overloads and the three-argument unmarshal do no conversion.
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
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class CommDTOMsgJson extends Message {
		
	private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();	
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast means only CommDTO instances are accepted; any other DataObject type raises
		// ClassCastException here.
		CommDTO commDTO = (CommDTO) obj;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
		try {
			
		    ByteArrayOutputStream out = new ByteArrayOutputStream();			
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));		
			jw = new JsonWriter(bw);			
			 
			jw.beginObject();			
			marshal(commDTO, jw);			
			jw.endObject(); 
			
			// Closing here flushes the BufferedWriter and OutputStreamWriter into out; without it
			// toByteArray would miss characters still held in those buffers.
			jw.close();
			
			return out.toByteArray();			
		} finally { 
			if (jw != null) 
				jw.close();
			if (bw != null) 
				bw.close();
		} 
	}

	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {	 
		
	}

	/**
	 * Writes the fields in a fixed order into an object the caller has already opened, so the
	 * caller must call beginObject before and endObject after. Every string field comes out as a
	 * JSON string, never JSON null: a null becomes "" and any other value passes through
	 * removeNullChar.
	 */
	public void marshal(CommDTO commDTO, JsonWriter writer) throws Exception {
		writer.name("applicationId");
		if (commDTO.getApplicationId() == null){
		    writer.value(""); 
		} else {
            writer.value(removeNullChar(commDTO.getApplicationId()));
        } 
		        
		writer.name("applicationName");
        if (commDTO.getApplicationName() == null){
            writer.value(""); 
        } else {
            writer.value(removeNullChar(commDTO.getApplicationName()));
        }

		writer.name("serviceGroupId");
        if (commDTO.getServiceGroupId() == null){
            writer.value(""); 
        } else {
            writer.value(removeNullChar(commDTO.getServiceGroupId()));
        }

		writer.name("serviceGroupName");
        if (commDTO.getServiceGroupName() == null){
            writer.value(""); 
        } else {
            writer.value(removeNullChar(commDTO.getServiceGroupName()));
        }

		writer.name("userId");
        if (commDTO.getUserId() == null){
            writer.value(""); 
        } else {
            writer.value(removeNullChar(commDTO.getUserId()));
        }

		writer.name("passwd");
        if (commDTO.getPasswd() == null){
            writer.value(""); 
        } else {
            writer.value(removeNullChar(commDTO.getPasswd()));
        }

		// Written directly from the getter, with no empty-string substitution or NUL stripping.
		writer.name("isSuccess");
        writer.value(commDTO.getIsSuccess()); 

		writer.name("errorMsg");
        if (commDTO.getErrorMsg() == null){
            writer.value(""); 
        } else {
            writer.value(removeNullChar(commDTO.getErrorMsg()));
        }

		
	}

	public String removeNullChar(String charString) {
        if (charString == null){
            return "";
        }
        StringBuffer sb = new StringBuffer();
                   
        for (int i=0; i<charString.length();i++){
            if (charString.charAt(i) == 0x000){
                sb.append(""); 
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
	
	@Override
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        
        CommDTO commDTO = new CommDTO();        
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // An empty array skips parsing and yields a CommDTO with default values; beginObject would
        // otherwise fail at end of input.
        if(bytes.length <= 0){
            return new CommDTO();
        }
        
        try {
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();
            
            // Fields are read directly from the top-level object, e.g. {"userId":"u1"} sets userId
            // only.
            commDTO = (CommDTO) unmarshal(jr, commDTO);
            
            jr.endObject();
            
            jr.close();
        } finally {
        	if (jr != null)
        		jr.close();
        	if (reader != null)
        		reader.close();
        }
        
        return commDTO;
        
    }
    

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        
        CommDTO commDTO = (CommDTO) dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // An empty array returns a new CommDTO instead of the passed dto, which is left untouched.
        if (bytes.length <= 0) {
            return new CommDTO();
        }
        
        try {
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();
            
            while (jr.hasNext()) {
                String name = jr.nextName();
                	// Only the value under "dto" is read into the CommDTO; other top-level members
                	// are skipped whole, so {"header":{...},"dto":{"isSuccess":true}} sets
                	// isSuccess alone. If "dto" appears twice, the second object's fields are
                	// applied over the first.
                	if (name.equals("dto")){
                	    jr.beginObject();
                	    commDTO = (CommDTO) unmarshal(jr, commDTO);
                	    jr.endObject();
                	} else {
                		jr.skipValue();
                	}
            }
            
            jr.endObject();
            
            jr.close();
        } finally {
        	if (jr != null)
        		jr.close();
        	if (reader != null)
        		reader.close();
        }
        
        return commDTO;
    }
	
	/**
	 * Consumes the remaining name/value pairs of the object the reader is positioned in and stops
	 * at its end without calling endObject, which stays with the caller; the same dto instance is
	 * returned.
	 */
	public DataObject unmarshal(JsonReader reader, CommDTO dto) throws Exception {
        
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        
        return dto;
    }
    
    /**
     * Maps one JSON name to its setter; names not listed are skipped with skipValue so unknown
     * members do not leave the reader mid-value. Strings are read with nextString, which accepts
     * JSON numbers as text but throws on a JSON null; isSuccess needs a JSON boolean.
     */
    protected void setField(CommDTO dto, JsonReader reader, String name) throws Exception{
        
    	if ("applicationId".equals(name)){
    		dto.setApplicationId(reader.nextString());
    	} else if ("applicationName".equals(name)){
    		dto.setApplicationName(reader.nextString());
    	} else if ("serviceGroupId".equals(name)){
    		dto.setServiceGroupId(reader.nextString());
    	} else if ("serviceGroupName".equals(name)){
    		dto.setServiceGroupName(reader.nextString());
    	} else if ("userId".equals(name)){
    		dto.setUserId(reader.nextString());
    	} else if ("passwd".equals(name)){
    		dto.setPasswd(reader.nextString());
    	} else if ("isSuccess".equals(name)){
    		dto.setIsSuccess(reader.nextBoolean());
    	} else if ("errorMsg".equals(name)){
    		dto.setErrorMsg(reader.nextString());
    	} else {
    		reader.skipValue();
    	}
        
    }
    
	@Override
	public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {		
		return null;
	}
	
	

}
