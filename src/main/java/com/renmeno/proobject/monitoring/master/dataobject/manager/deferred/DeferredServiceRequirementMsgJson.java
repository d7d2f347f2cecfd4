/*
 * Converts one DeferredServiceRequirement to and from a JSON object holding a serverName string
 * and a serviceName string array, using Gson's streaming reader and writer with the inherited
 * encoding. The byte-array marshal opens the outer object and hands field writing to the
 * JsonWriter overload. The byte-array unmarshal methods open the object, pass each name to
 * setField through the JsonReader overload, and then close the object.
 */
package com.renmeno.proobject.monitoring.master.dataobject.manager.deferred;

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

public class DeferredServiceRequirementMsgJson extends Message {
  	/**
  	 * A null argument returns null before any writer is created; otherwise the bytes are taken
  	 * only after endObject and close have flushed the buffered writer into the byte stream.
  	 */
  	public byte[] marshal(DataObject dataObject) throws Exception {
		DeferredServiceRequirement dto = (DeferredServiceRequirement) dataObject;
  
        if (dto == null)
            return null;

        JsonWriter jw = null;
        BufferedWriter bw = null;
        try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();        

			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
		    jw = new JsonWriter(bw);

			jw.beginObject();
				
			this.marshal(dto, jw);
	        
			jw.endObject();
			jw.close();
         	return out.toByteArray();

        }finally{
			if(jw!=null)jw.close();
			if(bw!=null)bw.close();
        }
    }

    /**
     * Writes the two fields into an object the caller has already opened; a null name or list
     * entry becomes JSON null, so serverName "a" with entries "x" and null gives
     * {"serverName":"a","serviceName":["x",null]}.
     */
    public void marshal(DeferredServiceRequirement dto, JsonWriter jw) throws Exception {

		jw.name("serverName");
		if (dto.getServerName() != null)
    		jw.value(dto.getServerName());
		else
    		jw.nullValue();

		jw.name("serviceName");
		jw.beginArray();
        for(int idxServiceName = 0; idxServiceName < dto.sizeServiceName(); idxServiceName++)	{
    		if (dto.getServiceName(idxServiceName) != null)
        		jw.value(dto.getServiceName(idxServiceName));
    		else
        		jw.nullValue();
		}
		jw.endArray();

    }
    
    public void marshal(DataObject dataObject, Node parentNode) throws Exception {
    }

	public int unmarshal(byte[] msgData, int offset, DataObject dataObject) {
        return -1;
	}
    
	public DataObject unmarshal(Node parentNode) throws Exception {
		return null;
	}
    
	/**
	 * Returns a copy with every NUL character dropped, so a, NUL, b becomes ab; null input gives
	 * an empty string.
	 */
	public String removeNullChar(String soruce) {
  
        if (soruce == null)
            return "";

        StringBuffer buff = new StringBuffer();
         
        for( int i=0; i < soruce.length(); i++ ) {
            if( soruce.charAt(i) == 0x00 ) {
                buff.append("");
            } else {
                buff.append(soruce.charAt(i) );
            }
        }
  
        return buff.toString();
	}   

    /**
     * Parses a new object from the whole array; an empty array yields a new empty object without
     * creating a reader.
     */
    public DataObject unmarshal(byte[] msgData, int offset) throws Exception {
        DeferredServiceRequirement dto = new DeferredServiceRequirement();
		JsonReader jr = null;
		BufferedReader br = null;
		if (msgData.length <= 0)
			return new DeferredServiceRequirement();
        try{
         	br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msgData), encoding));
        	jr = new JsonReader(br);
        	jr.beginObject();
    		dto = (DeferredServiceRequirement) this.unmarshal(jr, dto);
        	jr.endObject();
			jr.close();

        } finally{
			if(jr !=null)jr.close();
			if(br !=null)br.close();
		}

        return dto;
    }

    /**
     * Fills the passed object instead of creating one, but an empty array still returns a new
     * instance and leaves the passed object unchanged.
     */
    public DataObject unmarshal(byte[] msgData, DataObject dataObject) throws Exception {
        DeferredServiceRequirement dto = (DeferredServiceRequirement) dataObject;
		JsonReader jr = null;
		BufferedReader br = null;
		if (msgData.length <= 0)
			return new DeferredServiceRequirement();
        try{
         	br = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msgData), encoding));
        	jr = new JsonReader(br);
        	jr.beginObject();
    		dto = (DeferredServiceRequirement) this.unmarshal(jr, dto);
        	jr.endObject();
			jr.close();

        } finally{
			if(jr !=null)jr.close();
			if(br !=null)br.close();
		}

        return dto;
    }


    /**
     * Reads name/value pairs until the enclosing object ends, so setField must consume exactly one
     * value per name or the next nextName call fails; clearAllIsModified runs only after all
     * setter calls made during parsing.
     */
    public DataObject unmarshal(JsonReader jr, DeferredServiceRequirement dto) throws Exception {

    	while(jr.hasNext()) {
			String name = jr.nextName();

			setField(dto, jr, name);
		}

		dto.clearAllIsModified();
		return dto;
    }

	/**
	 * A JSON null for serverName is consumed and leaves the field untouched; a null serviceName
	 * array adds nothing, while null entries inside it are added as null; unknown names have their
	 * whole value skipped, so extra keys do not break parsing.
	 */
	protected void setField(DeferredServiceRequirement dto, JsonReader jr, String name) throws Exception	{
	
		switch (name) {
			case "serverName":
				if(jr.peek() != JsonToken.NULL)	dto.setServerName(jr.nextString());
				else	jr.nextNull();
				break;

			case "serviceName":
				if(jr.peek() != JsonToken.NULL)	{
				    jr.beginArray();
					while(jr.hasNext()) {
						if(jr.peek() != JsonToken.NULL)	dto.addServiceName(jr.nextString());
						else	{
							dto.addServiceName((String) null);
							jr.nextNull();
						}
					}
        		    jr.endArray();
				}	else	jr.nextNull();
				break;

			default:
				jr.skipValue();
				break;
		}

	}

}
