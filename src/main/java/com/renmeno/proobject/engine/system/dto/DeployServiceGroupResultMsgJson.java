/*
 * Converts a DeployServiceGroupResult to and from JSON of the form
 * {"count":n,"success":[...],"exception":[...]}, using Gson's streaming reader and writer with the
 * inherited encoding. The byte-level marshal and unmarshal methods manage the outer object and the
 * streams, and delegate to a member writer and to a name loop that dispatches to setField. After
 * decoding, the DTO's dirty flags are cleared. The Node-based and three-argument variants perform
 * no conversion.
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

public class DeployServiceGroupResultMsgJson extends Message {
    
    public DeployServiceGroupResultMsgJson() {

    }

    /**
     * Null in gives null out, and a wrong type fails the cast. Closing jw before toByteArray
     * flushes the buffered writer, which is required for out to hold the full JSON.
     */
    public byte[] marshal(DataObject obj) throws Exception {
    	DeployServiceGroupResult _DeployServiceGroupResult = (DeployServiceGroupResult) obj;
        if(_DeployServiceGroupResult == null) return null;
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            
            jw = new JsonWriter(bw);
            jw.beginObject();
            
            marshal(_DeployServiceGroupResult, jw);   
            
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
     * For count 2, success [true, false] and exception ["boom"], this writes
     * "count":2,"success":[true,false],"exception":["boom"]. Both arrays are always written, even
     * when empty, as [].
     */
    public void marshal(DeployServiceGroupResult _DeployServiceGroupResult, JsonWriter writer) throws Exception {
    	
    	//count
    	writer.name("count");
    	writer.value(_DeployServiceGroupResult.getCount());
    	
    	
        //success
    	writer.name("success");
    	writer.beginArray();
        {
            for( int i=0; i< _DeployServiceGroupResult.sizeSuccess(); i++){
                writer.value( _DeployServiceGroupResult.getSuccess(i) );
            }
        }
        writer.endArray();

        //exception
    	writer.name("exception");
    	writer.beginArray();
        {
            for( int i=0; i< _DeployServiceGroupResult.sizeException(); i++){
            	// A null entry is written as JSON null, and the reader turns that back into
            	// EMPTY_STRING.
            	if( _DeployServiceGroupResult.getException(i) != null ) {
            	    writer.value( _DeployServiceGroupResult.getException(i) );
            	} else {
            		writer.nullValue();
            	}
            }
        }
        writer.endArray();
        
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
     * nBytes is ignored and the whole array is parsed. An empty array returns a new, empty result
     * without reading.
     */
    public DataObject unmarshal( byte[] bytes, int nBytes ) throws Exception {
    	DeployServiceGroupResult _DeployServiceGroupResult = new DeployServiceGroupResult();
    	BufferedReader reader = null;
    	JsonReader jr = null;
    	
    	if(bytes.length <= 0) {
    		return new DeployServiceGroupResult();
    	}
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), encoding));
	    	
			jr = new JsonReader(reader);
			
			jr.beginObject();
    		    		
			_DeployServiceGroupResult = (DeployServiceGroupResult) unmarshal(jr, _DeployServiceGroupResult);
    		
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

    	return _DeployServiceGroupResult;
    }
    
    /**
     * Decodes into the supplied dto. Empty input returns a new instance rather than that dto.
     */
    public DataObject unmarshal( byte[] bytes, DataObject dto ) throws Exception {
    	DeployServiceGroupResult _DeployServiceGroupResult = (DeployServiceGroupResult) dto;
    	BufferedReader reader = null;
    	JsonReader jr = null;
    	
    	if(bytes.length <= 0) {
    		return new DeployServiceGroupResult();
    	}
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(
    				new ByteArrayInputStream(bytes), encoding));
	    	
			jr = new JsonReader(reader);
			
			jr.beginObject();
    		    		
			_DeployServiceGroupResult = (DeployServiceGroupResult) unmarshal(jr, _DeployServiceGroupResult);
    		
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

    	return _DeployServiceGroupResult;
    }
    
    /**
     * The list members are added to, not replaced, so decoding into a dto that already holds
     * entries puts the decoded values after them; count, by contrast, is overwritten.
     */
    public DataObject unmarshal(JsonReader reader, DeployServiceGroupResult dto) throws Exception {
        while (reader.hasNext()) {
        	String name = reader.nextName();

        	setField(dto, reader, name);
        } 
        
        dto.clearAllIsModified();     
    	
    	return dto;
    }
    
    /**
     * A whole-member JSON null leaves that field as it was. A null inside an array becomes false
     * or EMPTY_STRING through the null-taking add overloads, so "success":[true,null] appends true
     * and then false. Unknown names fall through to skipValue.
     */
    protected void setField(DeployServiceGroupResult dto, JsonReader reader, String name) throws Exception {
    	switch(name) {
	    	
	    	case "count": {
	    		if(reader.peek() != JsonToken.NULL) {
	    			dto.setCount(reader.nextInt());
	    		} else {
	    			reader.nextNull();
	    		}
	    		return;
	    	}
	    	
	    	case "success": {
	    		if(reader.peek() != JsonToken.NULL) {
		    		reader.beginArray();
			    	while(reader.hasNext()) {
			    		if(reader.peek() != JsonToken.NULL) {
			    			dto.addSuccess(reader.nextBoolean());
			    		} else {
			    			// A literal null selects addSuccess(Boolean), which stores false.
			    			// nextNull must still run afterwards to consume the token, or the loop
			    			// would never advance.
			    			dto.addSuccess(null);
			    			reader.nextNull();
			    		}
			    	}
			    	reader.endArray();
	    		} else {
	    			reader.nextNull();
	    		}
				return;
			}
	    	
    		
	    	case "exception": {
	    		if(reader.peek() != JsonToken.NULL) {
		    		reader.beginArray();
			    	while(reader.hasNext()) {
			    		if(reader.peek() != JsonToken.NULL) {
			    			dto.addException(reader.nextString());
			    		} else {
			    			dto.addException(null);
			    			reader.nextNull();
			    		}
			    	}
			    	reader.endArray();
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
