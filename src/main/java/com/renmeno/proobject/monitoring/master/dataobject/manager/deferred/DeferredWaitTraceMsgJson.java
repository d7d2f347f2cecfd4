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

public class DeferredWaitTraceMsgJson extends Message {
	
    public byte[] marshal(DataObject obj) throws Exception {
    	DeferredWaitTrace _DeferredWaitTrace = (DeferredWaitTrace) obj;
    	
		if (_DeferredWaitTrace == null) {
			return null;
		}
    	
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
    	try {
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
    		bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
    		jw = new JsonWriter(bw);
    		jw.beginObject();
    		marshal(_DeferredWaitTrace, jw);
    		jw.endObject();
    		jw.close();
    		
    		return out.toByteArray();
    	}
    	finally
    	{
    		if (jw != null) jw.close();
    		if (bw != null) bw.close();
    	}
	}
	
	public void marshal(DeferredWaitTrace _DeferredWaitTrace, JsonWriter writer) throws Exception {
		//=========== DeferredWaitingService ==========//
		writer.name("DeferredWaitingService");
    	if(_DeferredWaitTrace.getDeferredWaitingService() != null) { writer.value(_DeferredWaitTrace.getDeferredWaitingService()); }
    	else                                                       { writer.nullValue(); }
		//=========== timeStamp ==========//
        writer.name("timeStamp");
        writer.value(_DeferredWaitTrace.getTimeStamp());
		//=========== DeferredWaitingIndex ==========//
        writer.name("DeferredWaitingIndex");
        writer.value(_DeferredWaitTrace.getDeferredWaitingIndex());
	}

    public void marshal(DataObject dataobject, Node node) throws Exception {
	}


    public String removeNullChar(String charString) {
        if (charString == null) { return ""; }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') sb.append(""); else sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    



    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
    	
    	DeferredWaitTrace _DeferredWaitTrace = new DeferredWaitTrace();
    	BufferedReader reader = null;
    	JsonReader jr = null; 

    	if (bytes.length <= 0) { return new DeferredWaitTrace(); }
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();
    		_DeferredWaitTrace = (DeferredWaitTrace) unmarshal(jr, _DeferredWaitTrace);
    		jr.endObject();
    		jr.close();
    	}
    	finally
    	{
    		if (jr != null) jr.close();
    		if (reader != null) reader.close();
    	}
    	
        return _DeferredWaitTrace;        
    }

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeferredWaitTrace _DeferredWaitTrace = (DeferredWaitTrace) dto;
    	BufferedReader reader = null;
    	JsonReader jr = null; 

    	if (bytes.length <= 0) { return new DeferredWaitTrace(); }
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();
    		_DeferredWaitTrace = (DeferredWaitTrace) unmarshal(jr, _DeferredWaitTrace);
    		jr.endObject();
    		jr.close();
    	}
    	finally
    	{
    		if (jr != null) jr.close();
    		if (reader != null) reader.close();
    	}
    	
        return _DeferredWaitTrace;          
	}
	
	public DataObject unmarshal(JsonReader reader, DeferredWaitTrace dto) throws Exception {
		String name;
		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(DeferredWaitTrace dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			case "DeferredWaitingService" : 
				if (reader.peek() != JsonToken.NULL) { dto.setDeferredWaitingService(reader.nextString()); }
				else { reader.nextNull(); }
				break;
			case "timeStamp" : 
				if (reader.peek() != JsonToken.NULL) { dto.setTimeStamp(reader.nextLong()); }
				else { reader.nextNull(); }
				break;
			case "DeferredWaitingIndex" : 
				if (reader.peek() != JsonToken.NULL) { dto.setDeferredWaitingIndex(reader.nextInt()); }
				else { reader.nextNull(); }
				break;
			default:
				reader.skipValue();
				break;
		}
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

    public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
