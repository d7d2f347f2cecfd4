/*
 * Converts DbSessionTrace objects to and from JSON bytes with Gson's streaming reader and writer,
 * using the inherited encoding. This class adds no keys of its own: marshal(DbSessionTrace,
 * JsonWriter) and setField pass everything to the parent, so the JSON holds only the shared trace
 * fields. The byte-array methods open a single JSON object, pass the reader or writer down, and
 * close the streams. After reading, clearAllIsModified is called on the result.
 */
package com.renmeno.proobject.monitoring.master.dataobject.trace.impl;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;
import com.renmeno.proobject.monitoring.master.dataobject.trace.abstracts.DbCommonTraceMsgJson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;

import org.w3c.dom.Node;

public class DbSessionTraceMsgJson extends DbCommonTraceMsgJson {


	@Override
    public byte[] marshal(DataObject dataobject) throws Exception {
        DbSessionTrace _DbSessionTrace = (DbSessionTrace) dataobject;

        OutputStream os = null;
        Writer osw = null;

        JsonWriter jw = null;
        
        // A null trace gives null rather than an empty JSON object.
        if(_DbSessionTrace == null) {
            return null;
        }
        
        try{
        	os = new ByteArrayOutputStream();
        	osw = new BufferedWriter(new OutputStreamWriter(os,encoding));
        	jw = new JsonWriter((BufferedWriter)osw);
        	
			jw.beginObject();
            marshal(_DbSessionTrace, jw);
            jw.endObject();
            // Closing the JsonWriter also closes the BufferedWriter under it, which flushes the
            // buffered text into the byte stream before toByteArray reads it.
            jw.close();
            return ((ByteArrayOutputStream) os).toByteArray();
        }finally{
            if(jw != null){
                jw.close();
            }
            if(osw != null){
            	osw.close();
            }
        }
        
    }

    /**
     * DC Json Marshaller (field마다 해당 필드 여부에 따라 다르게 로직이 구성됨
     *
     * @param _DbSessionTrace
     * @param writer
     * @throws Exception
     */
    public void marshal(DbSessionTrace _DbSessionTrace,JsonWriter writer) throws Exception {
        // Only the parent's shared fields are written, so the object holds just those keys.
        super.marshal(_DbSessionTrace, writer);

    }

 
	@Override
 	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public String removeNullChar(String charString) {
        if(charString == null){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < charString.length(); i++){
            if(charString.charAt(i) == '\0'){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }
		return sb.toString();
	}

	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, int length) throws Exception {
		DbSessionTrace _DbSessionTrace = new DbSessionTrace();
        InputStream is = null;
        Reader isr = null;
        JsonReader jr = null;
        // An empty array gives a new trace with default values, and no reader is opened.
        if(bytes.length <=0 ){
        	_DbSessionTrace = new DbSessionTrace();
            return _DbSessionTrace;
        }
        
        try{        	
	        is = new ByteArrayInputStream(bytes);
			isr = new BufferedReader(new InputStreamReader(is,encoding));
			jr = new JsonReader(isr);
	
			// The payload must be one JSON object. beginObject and endObject throw on anything
			// else, and endObject also needs every field to have been read.
			jr.beginObject();
			_DbSessionTrace = (DbSessionTrace)unmarshal(jr, _DbSessionTrace);
			jr.endObject();
			jr.close();
						
        }finally{
            if(jr != null){
                jr.close();
            }
            if(isr != null){
                isr.close();
            }
        }
        return _DbSessionTrace;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Values are set on the caller's object, so keys missing from the JSON keep its earlier
		// values. For an empty array, a new trace is returned and the given one is not touched.
		DbSessionTrace _DbSessionTrace = (DbSessionTrace)dto;
        InputStream is = null;
        Reader isr = null;
        JsonReader jr = null;
        if(bytes.length <=0 ){
        	_DbSessionTrace = new DbSessionTrace();
            return _DbSessionTrace;
        }
        
        try{        	
	        is = new ByteArrayInputStream(bytes);
			isr = new BufferedReader(new InputStreamReader(is,encoding));
			jr = new JsonReader(isr);
	
			jr.beginObject();
			_DbSessionTrace = (DbSessionTrace)unmarshal(jr, _DbSessionTrace);
			jr.endObject();
			jr.close();
						
        }finally{
            if(jr != null){
                jr.close();
            }
            if(isr != null){
                isr.close();
            }
        }
        return _DbSessionTrace;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

    /**
     * Unmarshal Json Message to DC
     *
     * @param reader
     * @throws Exception
     */
    public DataObject unmarshal(JsonReader reader,DbSessionTrace _DbSessionTrace) throws Exception {
        String name = null;    
        while (reader.hasNext()) {    
            name = reader.nextName();
            setField(_DbSessionTrace, reader, name);
        }
        // Clearing the flags after all setField calls keeps the values just read from showing up
        // as modified fields.
        _DbSessionTrace.clearAllIsModified();
        return _DbSessionTrace;
    }

    protected void setField(DbSessionTrace _DbSessionTrace,JsonReader reader, String name) throws Exception {
        switch (name) {
        // Every key, known or not, is handed to the parent's setField.
        default :
            super.setField(_DbSessionTrace, reader, name);
            break;
        }
    }
 
    
	
}
