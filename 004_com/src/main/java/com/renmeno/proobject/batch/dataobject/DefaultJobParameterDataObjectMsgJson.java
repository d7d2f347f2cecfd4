/*
 * Converts a DefaultJobParameterDataObject to and from JSON bytes with Gson's streaming JsonWriter
 * and JsonReader. The byte-array marshal opens the writer, starts the outer JSON object and hands
 * field output to the per-object marshal. That marshal writes job_ex_id as a string, turning null
 * into "" and stripping NUL characters. The byte-array unmarshal methods open the outer object and
 * pass each property name to setField, which reads only job_ex_id. The Node-based and offset-based
 * overloads return fixed values without reading or writing data.
 */
package com.renmeno.proobject.batch.dataobject;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class DefaultJobParameterDataObjectMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

	//DataObject => JSON 마샬링 메소드
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
    	
    	// A null argument casts to null and leads to a null result below; an argument of any other
    	// DataObject subtype throws ClassCastException here.
    	DefaultJobParameterDataObject _DefaultJobParameterDataObject =  (DefaultJobParameterDataObject) obj;
    	
        if (_DefaultJobParameterDataObject == null) {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Encoding is set to UTF-8 explicitly, so the output bytes do not depend on the
            // platform default charset.
            bw = new BufferedWriter( new OutputStreamWriter( out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(_DefaultJobParameterDataObject, jw);

            jw.endObject();
            // Closing pushes buffered characters through to the byte stream; without it
            // toByteArray could return a partial or empty array.
            jw.close();
            
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
        
    }
    
    
    //JSON 마샬링 메소드 (모든 필드를 담음)
    public void marshal( DefaultJobParameterDataObject _DefaultJobParameterDataObject, JsonWriter writer) throws Exception {
    	
    	writer.name("job_ex_id");
	    // A null value is written as "" and not as JSON null, so a round trip turns null into an
	    // empty string.
	    if(_DefaultJobParameterDataObject.getJob_ex_id() == null) {
	    	writer.value("");
	    } else {
	        writer.value( removeNullChar( _DefaultJobParameterDataObject.getJob_ex_id() ));
	    }
    }
    
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, Node node)
			throws Exception {
		
		return;
	}
    
    
    /**
     *  문자열 안의 NULL 문자제거
     */
    public String removeNullChar(String charString) {
    	// A null input gives "", so callers never get null back.
    	if(charString == null) return "";
    
	    StringBuffer sb = new StringBuffer();
	
	    for(int i = 0; i < charString.length(); i++) {
	        if(charString.charAt(i) == 0x00) {
	        	sb.append("");
	        } else {
	        	sb.append(charString.charAt(i));
	        }
	    }
	    
	    return sb.toString();
    }
    
    
    //json => DataObject 언마샬링 메소드
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i)
			throws Exception {
    	
    	DefaultJobParameterDataObject _DefaultJobParameterDataObject = new DefaultJobParameterDataObject();
    	BufferedReader reader = null;
	    JsonReader jr = null;
	
	    // Empty input skips parsing and returns a fresh object with every field null and
	    // unmodified.
	    if (bytes.length <= 0) {

	    	return new DefaultJobParameterDataObject();
	    }
	
	    try {
	    
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
	        jr = new JsonReader(reader);
	        jr.beginObject();
	
	        _DefaultJobParameterDataObject = (DefaultJobParameterDataObject) this.unmarshal(jr, _DefaultJobParameterDataObject);
	
	        jr.endObject();
	        jr.close();
	
	    } finally {
	    
	        if (jr != null) {
	            jr.close();
	        }
	        
	        if (reader != null) {
	            reader.close();
	        }
	        
	    }
	    
	    return _DefaultJobParameterDataObject;
	}
	
	
	//json => DataObject 언마샬링 메소드
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto)
			throws Exception {
    	
	    // The caller's object is filled in place and returned, except in the empty-input case
	    // below.
	    DefaultJobParameterDataObject _DefaultJobParameterDataObject = (DefaultJobParameterDataObject) dto;
	    BufferedReader reader = null;
	    JsonReader jr = null;
	
	    // With zero bytes, this returns a new object and not the dto passed in.
	    if (bytes.length <= 0) {
	
	        return new DefaultJobParameterDataObject();
	    }
	
	    try {
	    
	        reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
	        jr = new JsonReader(reader);
	        jr.beginObject();
	
	        _DefaultJobParameterDataObject = (DefaultJobParameterDataObject) unmarshal(jr, _DefaultJobParameterDataObject);
	
	        jr.endObject();
	        jr.close();
	
	    } finally {
	    
	        if (jr != null) {
	            jr.close();
	        }
	        
	        if (reader != null) {
	            reader.close();
	        }
	        
	    }
	    
	    return _DefaultJobParameterDataObject;
    }
    
    
    //json => DataObject 언마샬링 메소드 
    public DataObject unmarshal(JsonReader reader, DefaultJobParameterDataObject dto)
			throws Exception {
        
        // Each property name is consumed here, and setField must consume its value so that the
        // following nextName and the caller's endObject line up.
        while (reader.hasNext()) {
        	String name = reader.nextName();
        	setField(dto, reader, name);
        }
        return dto;
    }
    
    protected void setField(DefaultJobParameterDataObject dto, JsonReader reader, String name)
			throws Exception {
        if ("job_ex_id".equals(name)) {
            // Gson's nextString also accepts a JSON number and returns its text, but a JSON null
            // value makes it throw.
            dto.setJob_ex_id( reader.nextString() );
        }
    }


	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node)
			throws Exception {
		
		return null;
	}
	
	public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataobject) {
		
		return -1;
	}

}
