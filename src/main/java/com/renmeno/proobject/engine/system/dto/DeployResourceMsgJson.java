/*
 * Converts a DeployResource to and from a flat JSON object with resourceName, resourceType and
 * binaryPathIndex, using Gson's streaming JsonWriter and JsonReader over the inherited encoding.
 * marshal(DataObject) opens the outer object and passes the members to marshal(DeployResource,
 * JsonWriter). The byte-array unmarshal methods open the object and hand the reader to
 * unmarshal(JsonReader, DeployResource), which loops over member names through setField and then
 * clears the DTO's dirty flags. The Node-based and three-argument variants perform no conversion:
 * they do nothing, or return null or -1.
 */
package com.renmeno.proobject.engine.system.dto;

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

public class DeployResourceMsgJson extends Message {
    
    public DeployResourceMsgJson() {

    }

    /**
     * A null object returns null before any stream is opened, and a non-DeployResource fails the
     * cast. jw.close() inside the try flushes the buffered writer into out. Without it,
     * toByteArray would miss bytes still held in the buffer.
     */
    public byte[] marshal(DataObject obj) throws Exception {
    	DeployResource _DeployResource = (DeployResource) obj;
        if(_DeployResource == null) return null;
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            
            jw = new JsonWriter(bw);
            jw.beginObject();
            
            marshal(_DeployResource, jw);   
            
            jw.endObject();
            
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
     * Every name is always written. A null string is written as JSON null, for example
     * "resourceType":null. binaryPathIndex is written directly from the getter.
     */
    public void marshal(DeployResource _DeployResource, JsonWriter writer) throws Exception {
    	//resourceName
    	writer.name("resourceName");
    	if(_DeployResource.getResourceName() != null) {
    		writer.value(_DeployResource.getResourceName());
    	} else {
    		writer.nullValue();
    	}
    	
    	//resourceType
    	writer.name("resourceType");
    	if(_DeployResource.getResourceType() != null) {
    		writer.value(_DeployResource.getResourceType());
    	} else {
    		writer.nullValue();
    	}
    	
    	//binaryPathIndex
    	writer.name("binaryPathIndex");
        writer.value(_DeployResource.getBinaryPathIndex());

        
    }
    
    public void marshal(DataObject dataobject, Node node) throws Exception{}
    
    /**
     * A null input returns "", and every '\0' character is dropped, so "ab\0c" becomes "abc".
     */
    public String removeNullChar(String charString){
        if(charString == null) return "";    
           StringBuffer sb = new StringBuffer();    
           for(int i=0; i < charString.length(); i++) {
        	   if(charString.charAt(i) == 0) {
        		   sb.append("");
			   } else {
				   sb.append(charString.charAt(i));
			   }
           }
           return sb.toString();
    }

    /**
     * nBytes is not used; the whole array is read. An empty array yields a fresh DeployResource
     * without parsing.
     */
    public DataObject unmarshal( byte[] bytes, int nBytes ) throws Exception {
    	DeployResource _DeployResource = new DeployResource();
    	BufferedReader reader = null;
    	JsonReader jr = null;
    	
    	if(bytes.length <= 0) {
    		return new DeployResource();
    	}
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), encoding));
	    	
			jr = new JsonReader(reader);
			
			jr.beginObject();
    		    		
			_DeployResource = (DeployResource) unmarshal(jr, _DeployResource);
    		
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

    	return _DeployResource;
    }
    
    /**
     * Decodes into the supplied dto and returns it. Empty input returns a new instance instead of
     * the passed dto.
     */
    public DataObject unmarshal( byte[] bytes, DataObject dto ) throws Exception {
    	DeployResource _DeployResource = (DeployResource) dto;
    	BufferedReader reader = null;
    	JsonReader jr = null;
    	
    	if(bytes.length <= 0) {
    		return new DeployResource();
    	}
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), encoding));
	    	
			jr = new JsonReader(reader);
			
			jr.beginObject();
    		    		
			_DeployResource = (DeployResource) unmarshal(jr, _DeployResource);
    		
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

    	return _DeployResource;
    }
    
    /**
     * The caller must already have consumed beginObject, because this loop reads only names and
     * values up to the object's end. The dirty flags are cleared afterwards so that decoded values
     * are not reported as edits.
     */
    public DataObject unmarshal(JsonReader reader, DeployResource dto) throws Exception {
        while (reader.hasNext()) {
        	String name = reader.nextName();

        	setField(dto, reader, name);
        } 
        
        dto.clearAllIsModified();     
    	
    	return dto;
    }
    
    /**
     * A JSON null is consumed and leaves the existing value untouched. Each matched case returns,
     * so skipValue runs only for unknown names, which lets extra members pass without breaking the
     * parse.
     */
    protected void setField(DeployResource dto, JsonReader reader, String name) throws Exception {
    	switch(name) {
	    	case "resourceName": {
	    		if(reader.peek() != JsonToken.NULL) {
		    		dto.setResourceName(reader.nextString());
	    		} else {
	    			reader.nextNull();
	    		}
	    		return;
	    	}    		
	    	case "resourceType": {
	    		if(reader.peek() != JsonToken.NULL) {
		    		dto.setResourceType(reader.nextString());
	    		} else {
	    			reader.nextNull();
	    		}
	    		return;
	    	}    		
	    	case "binaryPathIndex": {
	    		if(reader.peek() != JsonToken.NULL) {
	    			dto.setBinaryPathIndex(reader.nextInt());
	    		} else {
	    			reader.nextNull();
	    		}
	    		return;
	    	}
    	}
    	
    	reader.skipValue();
    }

    public int unmarshal( byte[] buffer,int nBytes, DataObject dataobject ) { return -1;}
    public DataObject unmarshal( org.w3c.dom.Node node ) throws Exception { return null; }

}
