/*
 * Converts ThreadPoolInfoList objects to and from JSON bytes in the encoding field's charset,
 * using Gson's streaming JsonWriter and JsonReader. Each element object is handed to
 * ThreadPoolInfoMsgJson, which writes or reads its fields while this class opens and closes the
 * surrounding braces. Reading fills a data object through its setters and then clears its modified
 * flags, so a freshly read object reports no changes. A null or empty list is written as [], and
 * reading [] adds nothing, so such a list comes back null.
 */
package com.renmeno.proobject.engine.system.dto.manage;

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

public class ThreadPoolInfoListMsgJson extends Message {
	
    public ThreadPoolInfoListMsgJson() {
        
    }

    /**
     * A null object gives null bytes; otherwise the output looks like
     * {"applicationName":"app","threadPoolInfoList":[{...},null]}.
     */
    @Override
    public byte[] marshal(DataObject obj) throws Exception{
        ThreadPoolInfoList _ThreadPoolInfoList = (ThreadPoolInfoList ) obj; 
        if( _ThreadPoolInfoList == null ){
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();        
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
    
            jw.beginObject(); // {
            marshal(_ThreadPoolInfoList, jw);	
            jw.endObject(); // }
    
            // Closing before toByteArray flushes the buffered writers into the byte stream;
            // reading the bytes first could miss text still held in the buffers.
            jw.close();
            return out.toByteArray();
        }finally{
            if(jw != null){
                jw.close();
            }
            if(bw != null){
                bw.close();
            }
        }
    }
    
    /**
     * Writes only the two name-value pairs, so the caller must already have begun the enclosing
     * object and must end it afterwards.
     */
    public void marshal(ThreadPoolInfoList _ThreadPoolInfoList, JsonWriter writer) throws Exception{
        
        writer.name("applicationName");
        if ( _ThreadPoolInfoList.getApplicationName()  != null) {
            writer.value( _ThreadPoolInfoList.getApplicationName() );
        }else{
        	writer.nullValue();
        }
            
            
        writer.name("threadPoolInfoList");
        ThreadPoolInfoMsgJson __threadPoolInfoList = new ThreadPoolInfoMsgJson();
        writer.beginArray();
        for( int i= 0, n = _ThreadPoolInfoList.sizeThreadPoolInfoList(); i < n;i ++) {
            if( _ThreadPoolInfoList.getThreadPoolInfoList(i) != null) {
                writer.beginObject();
                __threadPoolInfoList.marshal( _ThreadPoolInfoList.getThreadPoolInfoList(i), writer);
                writer.endObject();
            }else{
            	// A null element is written as JSON null, so the other elements keep their
            	// positions in the array.
            	writer.nullValue();
            }
        }
        writer.endArray();

    }
    
    @Override
    public int unmarshal(byte[] bytes, int offset ,DataObject dataobject){
    	return -1;
    }
 
    /**
     * Drops every U+0000 character and turns null into an empty string; for example "a\0b" becomes
     * "ab".
     */
    public String removeNullChar(String charString)
    {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
    


    @Override
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        ThreadPoolInfoList _ThreadPoolInfoList = new ThreadPoolInfoList();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        // An empty byte array yields a fresh, empty object without any parsing.
        if(bytes.length <= 0){
            return new ThreadPoolInfoList();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            _ThreadPoolInfoList = (ThreadPoolInfoList) unmarshal(jr,  _ThreadPoolInfoList);
            jr.endObject();
            jr.close();           
        }finally{
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
       return _ThreadPoolInfoList;
    }
    
    /**
     * Fills the given object instead of a new one, so fields missing from the JSON keep their old
     * values and parsed elements are appended to any already in the list; an empty byte array
     * still returns a new object, not dto.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
    	ThreadPoolInfoList _ThreadPoolInfoList = (ThreadPoolInfoList) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if(bytes.length <= 0){
            return new ThreadPoolInfoList();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            _ThreadPoolInfoList = (ThreadPoolInfoList) unmarshal(jr,  _ThreadPoolInfoList);
            jr.endObject();
            jr.close();           
        }finally{
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
       return _ThreadPoolInfoList;        
    }
    
    @Override
    public DataObject unmarshal(Node node) throws Exception{
    	return null;
    }
    
    @Override
    public void marshal(DataObject dataobject,Node node) throws Exception{
    	return;
    }    
    
    /**
     * Reads name-value pairs until the current object ends; the caller must consume the opening
     * brace before and the closing brace after. The final clearAllIsModified lowers the flags that
     * the setters raised during reading.
     */
    public DataObject unmarshal(JsonReader reader, ThreadPoolInfoList dto) throws Exception {
    	
    	while(reader.hasNext()){
    		String name = reader.nextName() ;

    		setField(dto , reader , name);
    	}
    	dto.clearAllIsModified();
    	return dto;
    	
    }
    
    protected void setField(ThreadPoolInfoList dto , JsonReader reader , String name) throws Exception{
    	switch( name ) {
    	case "applicationName":
    		// A JSON null is consumed and leaves the current name unchanged instead of setting it.
    		if( reader.peek() != JsonToken.NULL ){
    			dto.setApplicationName( reader.nextString() );
    		}else{
    			reader.nextNull();
    		}
    		return ;
    	case "threadPoolInfoList" :{
    
    		if( reader.peek() != JsonToken.NULL ){
    			reader.beginArray();
    			
    			ThreadPoolInfoMsgJson __threadPoolInfoList = new ThreadPoolInfoMsgJson();
    			while(reader.hasNext()){
    				// Null entries are consumed and dropped, so [a, null, b] yields a list of 2
    				// elements, with b moving up to index 1.
    				if( reader.peek() != JsonToken.NULL ){
    					ThreadPoolInfo ___ThreadPoolInfo = new ThreadPoolInfo();
    					reader.beginObject();
    					dto.addThreadPoolInfoList( (ThreadPoolInfo) __threadPoolInfoList.unmarshal(reader, ___ThreadPoolInfo) );
    					reader.endObject();
    				}else{
    					reader.nextNull();
    				}
    			}
    			reader.endArray();
    		}else{
    			reader.nextNull();
    		}
    	}
    		return ;

    	default:
    		// Unknown names are skipped together with their whole value, so extra fields in the
    		// input do not break parsing.
    		reader.skipValue();
    	}
    }
}
