/*
 * Converts a DeferredHistoryDtos container to and from JSON bytes using Gson's streaming
 * JsonWriter and JsonReader. Marshalling opens one top-level object and lets the superclass write
 * its own members. It then writes the contained items as a "DeferredHistoryDto" array, handing
 * each item to a DeferredHistoryDtoMsgJson. Unmarshalling reads the top-level object name by name
 * through setField, which handles the array itself and passes every other name to the superclass,
 * then calls clearAllIsModified on the result. The Node-based and offset-based entry points do no
 * conversion.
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

public class DeferredHistoryDtosMsgJson extends ProManagerCommDtoMsgJson {

    public byte[] marshal(DataObject obj) throws Exception{
    	// A null argument passes the cast and gives a null result rather than an empty JSON
    	// document.
    	DeferredHistoryDtos deferredHistoryDtos = (DeferredHistoryDtos)obj;
    	
    	if( deferredHistoryDtos == null) {
    		return null;
    	}

    	BufferedWriter bw = null;
    	JsonWriter jw = null;
    	
    	try {
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	
        	// Characters are encoded with the inherited encoding field, and the unmarshal methods
        	// decode with the same field, so both directions must agree on it.
        	bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
        	jw = new JsonWriter(bw);
        	jw.beginObject();
        	
        	marshal(deferredHistoryDtos, jw);
        	
        	jw.endObject();
        	// Closing the JsonWriter also closes the BufferedWriter beneath it, which flushes the
        	// buffered characters into out; calling toByteArray before this could return only part
        	// of the document.
        	jw.close();
        	
        	return out.toByteArray();
    	}
    	finally {
			if( jw != null ) {
				jw.close();
			}
			if( bw != null ) {
				bw.close();
			}
    	}

    }
    
    public void marshal(DeferredHistoryDtos deferredHistoryDtos, JsonWriter writer) throws Exception
    {
    	// Superclass members are written first, into the object the caller has already opened;
    	// this method does not open or close that enclosing object itself.
    	super.marshal(deferredHistoryDtos, writer);
    	writer.name("DeferredHistoryDto");
    	// One element marshaller is created per call and reused for every item in the list.
    	DeferredHistoryDtoMsgJson deferredHistoryDtoMsgJson = new DeferredHistoryDtoMsgJson();

	   	writer.beginArray();
	   	
		for(int i=0; i<deferredHistoryDtos.sizeDeferredHistoryDto(); i++){
		   						
			if( deferredHistoryDtos.getDeferredHistoryDto(i) != null ) {
				// Each item gets its own JSON object here, and the element marshaller writes into
				// that open object.
				writer.beginObject();
				deferredHistoryDtoMsgJson.marshal(deferredHistoryDtos.getDeferredHistoryDto(i), writer);
				writer.endObject();
			}
			else {
				// A null slot is written as a JSON null so the array length matches the list size;
				// for example, a list of three with a null in the middle writes [{...}, null,
				// {...}].
				writer.nullValue();
			}
		}
		
		writer.endArray();
    }
   
	/**
	 * Node 대상 marshal을 위한 method. 아무 것도 하지 않는다.
	 *
	 * @param dataObject marshal 대상 object
	 * @param node 대상 node
	 * @throws Exception
	 */
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    /**
     * Returns the text with every NUL character dropped, so "a\0b" becomes "ab"; a null argument
     * gives an empty string rather than null.
     */
    public String removeNullChar(String charString){
        if(charString == null){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<charString.length(); i++){
            if(charString.charAt(i) == '\0'){
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

  
    /**
     * unmarshalling을 수행하기 위한 method.
     *
     * @param bytes unmarshalling할 byte[]
     * @param index unmarshalling할 offset
     * @return 결과 DataObjecct
     * @throws Exception
     */
    public DataObject unmarshal(byte[] bytes, int index)
    		throws Exception {
    	// A new container is created on each call and filled from the bytes.
    	DeferredHistoryDtos dto = new DeferredHistoryDtos();
    	
		BufferedReader reader = null;
    	JsonReader jr = null;
    	
		// An empty array returns an empty container before any reader is built, so zero bytes
		// raise no JSON parse error.
		if( bytes.length <= 0 ) {
			return new DeferredHistoryDtos();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	    	jr = new JsonReader(reader);
	    	
	    	// The payload must begin with a JSON object; the member loop stops at its closing
	    	// brace, which endObject then consumes.
	    	jr.beginObject();
	    	dto = (DeferredHistoryDtos)unmarshal(jr, dto);
	    	jr.endObject();
			jr.close();
		}
    	finally {
    		if( jr != null ) {
        		jr.close();
    		}
    		if( reader != null ) {
    			reader.close();
    		}
    	}
    	
    	return dto;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto)
    		throws Exception {
    	// Fills the caller's object in place and returns it; for an empty array it returns a new,
    	// empty DeferredHistoryDtos instead of the given one.
    	DeferredHistoryDtos deferredHistoryDtos = (DeferredHistoryDtos)dto;
    	    	
		BufferedReader reader = null;
    	JsonReader jr = null;
    	
		if( bytes.length <= 0 ) {
			return new DeferredHistoryDtos();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	    	jr = new JsonReader(reader);
	    	
	    	jr.beginObject();
	    	deferredHistoryDtos = (DeferredHistoryDtos)unmarshal(jr, deferredHistoryDtos);
	    	jr.endObject();
			jr.close();
		}
    	finally {
    		if( jr != null ) {
        		jr.close();
    		}
    		if( reader != null ) {
    			reader.close();
    		}
    	}
		return deferredHistoryDtos;
    }

    public DataObject unmarshal(JsonReader reader, DeferredHistoryDtos dto)
       	throws Exception {
    	
    	// Members may come in any order, and each name goes to setField, which must consume
    	// exactly one value or the next nextName call fails.
    	while(reader.hasNext()) {
    		String name = reader.nextName();
    		setField(dto, reader, name);
    	}
    	
        // Runs once per object, after every member has passed through its setter.
        dto.clearAllIsModified();
        return dto;
	}
    
    protected void setField(DeferredHistoryDtos dto, JsonReader reader, String name) throws Exception {
    	switch (name) {
    	case "DeferredHistoryDto":
    		// A null array is consumed and no items are added.
    		if( reader.peek() != JsonToken.NULL ) {
               	reader.beginArray();
		        DeferredHistoryDtoMsgJson deferredHistoryDtoMsgJson = new DeferredHistoryDtoMsgJson();

	            while(reader.hasNext()) {
	               	// Null elements are consumed but not added, so the [{...}, null, {...}]
	               	// written by marshal reads back as two items.
	               	if( reader.peek() != JsonToken.NULL ) {
	       				DeferredHistoryDto deferredHistoryDto = new DeferredHistoryDto();
	       				reader.beginObject();
	       				// Each non-null element is read into a new DeferredHistoryDto and passed
	       				// to addDeferredHistoryDto in array order.
	       				dto.addDeferredHistoryDto((DeferredHistoryDto)deferredHistoryDtoMsgJson.unmarshal(reader, deferredHistoryDto));
	       				reader.endObject();
	       				
	               	}
	               	else {
	               		reader.nextNull();
	               	}
	            }
	            reader.endArray();
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	default:
    		// Every other name, including the superclass members that marshal writes first, is
    		// handled by the superclass.
    		super.setField(dto, reader, name);
    	}
   	}

    /**
     * unmarshalling을 수행하기 위한 method.
     *
     * @param bytes unmarshalling할 byte[]
     * @param index unmarshalling할 offset
     * @param dataObject 결과 object
     * @return 결과 offset
     */
    public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
    	// Offset-based unmarshalling reads no bytes and gives -1 for any input.
    	return -1;
    }
    
    /**
     * Node 대상 unmarshal을 위한 method. 항상 null을 반환한다.
     *
     * @param node unmarshal 대상 node
     * @return null
     */
    public DataObject unmarshal(Node node) throws Exception {
    	return null;
    }

}
