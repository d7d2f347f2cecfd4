/*
 * Converts DbFactoryTrace objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding. Writing runs from marshal(DataObject) into
 * marshal(DbFactoryTrace, JsonWriter), where the parent writes the shared trace fields before
 * batchCount, queryType and sql are added. Reading runs from either byte-array unmarshal into
 * unmarshal(JsonReader, DbFactoryTrace), which passes each field name to setField. Names this
 * class does not know go on to the parent's setField. After reading, the modification flags are
 * cleared, so a parsed trace starts out unmodified.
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

public class DbFactoryTraceMsgJson extends DbCommonTraceMsgJson {


	@Override
    public byte[] marshal(DataObject dataobject) throws Exception {
        DbFactoryTrace _DbFactoryTrace = (DbFactoryTrace) dataobject;

        OutputStream os = null;
        Writer osw = null;

        JsonWriter jw = null;
        
        // A null trace gives null rather than an empty JSON object.
        if(_DbFactoryTrace == null) {
            return null;
        }
        
        try{
        	os = new ByteArrayOutputStream();
        	osw = new BufferedWriter(new OutputStreamWriter(os,encoding));
        	jw = new JsonWriter((BufferedWriter)osw);
        	
			jw.beginObject();
            marshal(_DbFactoryTrace, jw);
            jw.endObject();
            // Closing the JsonWriter also closes the BufferedWriter under it, which flushes the
            // buffered text into the byte stream. Without this step, toByteArray could return a
            // short or empty array.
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
     * @param _DbFactoryTrace
     * @param writer
     * @throws Exception
     */
    public void marshal(DbFactoryTrace _DbFactoryTrace,JsonWriter writer) throws Exception {
        // The parent writes the shared fields first, so they come before this class's keys in the
        // output.
        super.marshal(_DbFactoryTrace, writer);
        writer.name("batchCount");
        // batchCount is a primitive int, so it is always written, 0 included.
        writer.value(_DbFactoryTrace.getBatchCount());
		// queryType and sql are left out when null, so after a round trip they stay at their
		// default null on the reading side.
		if(_DbFactoryTrace.getQueryType() != null) {
	        writer.name("queryType");
	        writer.value(_DbFactoryTrace.getQueryType());
		}
		if(_DbFactoryTrace.getSql() != null) {
	        writer.name("sql");
	        writer.value(_DbFactoryTrace.getSql());
		}

    }

 
	@Override
 	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * A null input gives an empty string. Otherwise each '\0' character is dropped and the rest
	 * are kept in order, so "a\0b" becomes "ab".
	 */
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
		DbFactoryTrace _DbFactoryTrace = new DbFactoryTrace();
        InputStream is = null;
        Reader isr = null;
        JsonReader jr = null;
        // An empty array gives a new trace with default values, and no reader is opened.
        if(bytes.length <=0 ){
        	_DbFactoryTrace = new DbFactoryTrace();
            return _DbFactoryTrace;
        }
        
        try{        	
	        is = new ByteArrayInputStream(bytes);
			isr = new BufferedReader(new InputStreamReader(is,encoding));
			jr = new JsonReader(isr);
	
			// The payload must be one JSON object. beginObject and endObject throw on anything
			// else, and endObject also needs every field to have been read.
			jr.beginObject();
			_DbFactoryTrace = (DbFactoryTrace)unmarshal(jr, _DbFactoryTrace);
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
        return _DbFactoryTrace;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		// Values are set on the caller's object, so keys missing from the JSON keep its earlier
		// values. For an empty array, a new trace is returned and the given one is not touched.
		DbFactoryTrace _DbFactoryTrace = (DbFactoryTrace)dto;
        InputStream is = null;
        Reader isr = null;
        JsonReader jr = null;
        if(bytes.length <=0 ){
        	_DbFactoryTrace = new DbFactoryTrace();
            return _DbFactoryTrace;
        }
        
        try{        	
	        is = new ByteArrayInputStream(bytes);
			isr = new BufferedReader(new InputStreamReader(is,encoding));
			jr = new JsonReader(isr);
	
			jr.beginObject();
			_DbFactoryTrace = (DbFactoryTrace)unmarshal(jr, _DbFactoryTrace);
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
        return _DbFactoryTrace;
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
    public DataObject unmarshal(JsonReader reader,DbFactoryTrace _DbFactoryTrace) throws Exception {
        String name = null;    
        while (reader.hasNext()) {    
            name = reader.nextName();
            setField(_DbFactoryTrace, reader, name);
        }
        // Each setter marks the field it sets as modified. Clearing the flags here makes a freshly
        // parsed trace report isModified false and an empty modified-field list.
        _DbFactoryTrace.clearAllIsModified();
        return _DbFactoryTrace;
    }

    protected void setField(DbFactoryTrace _DbFactoryTrace,JsonReader reader, String name) throws Exception {
        switch (name) {
        case "batchCount" :
            // nextInt throws on a value that is not a whole number, for example 1.5.
            _DbFactoryTrace.setBatchCount(reader.nextInt());
            break;
        case "queryType" :
            // nextString throws on a JSON null. Since marshal leaves out null strings, its own
            // output never has a null here.
            _DbFactoryTrace.setQueryType(reader.nextString());
            break;
        case "sql" :
            _DbFactoryTrace.setSql(reader.nextString());
            break;
        default :
            // Unknown keys go to the parent, which handles the shared trace fields.
            super.setField(_DbFactoryTrace, reader, name);
            break;
        }
    }
 
    
	
}
