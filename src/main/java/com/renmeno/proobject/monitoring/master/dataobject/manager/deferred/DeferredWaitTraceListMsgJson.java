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

public class DeferredWaitTraceListMsgJson extends Message {

	
    public byte[] marshal(DataObject obj) throws Exception {
    	DeferredWaitTraceList _DeferredWaitTraceList = (DeferredWaitTraceList) obj;
    	
		if (_DeferredWaitTraceList == null) {
			return null;
		}
    	
		BufferedWriter bw = null;
		JsonWriter jw = null;
		
    	try {
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
    		bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
    		jw = new JsonWriter(bw);
    		jw.beginObject();
    		marshal(_DeferredWaitTraceList, jw);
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
	
	public void marshal(DeferredWaitTraceList _DeferredWaitTraceList, JsonWriter writer) throws Exception {
    	int j;
    	
		//=========== serverName ==========//
		writer.name("serverName");
    	if(_DeferredWaitTraceList.getServerName() != null) { writer.value(_DeferredWaitTraceList.getServerName()); }
    	else                                               { writer.nullValue(); }
		//=========== WaitTraceList ==========//
        writer.name("WaitTraceList");
    	DeferredWaitTraceMsgJson __WaitTraceList = new DeferredWaitTraceMsgJson();
		writer.beginArray();
		for(j=0; j < _DeferredWaitTraceList.sizeWaitTraceList(); j++) {
			if(_DeferredWaitTraceList.getWaitTraceListList().get(j) != null) {
				writer.beginObject();
				__WaitTraceList.marshal(_DeferredWaitTraceList.getWaitTraceList(j), writer);
				writer.endObject();
			}
			else { writer.nullValue(); }
		}
		writer.endArray();		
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
    	DeferredWaitTraceList _DeferredWaitTraceList = new DeferredWaitTraceList();
    	BufferedReader reader = null;
    	JsonReader jr = null; 

    	if (bytes.length <= 0) { return new DeferredWaitTraceList(); }
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();
    		_DeferredWaitTraceList = (DeferredWaitTraceList) unmarshal(jr, _DeferredWaitTraceList);
    		jr.endObject();
    		jr.close();
    	}
    	finally
    	{
    		if (jr != null) jr.close();
    		if (reader != null) reader.close();
    	}
    	
        return _DeferredWaitTraceList;        
    }

	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		DeferredWaitTraceList _DeferredWaitTraceList = (DeferredWaitTraceList) dto;
    	BufferedReader reader = null;
    	JsonReader jr = null; 

    	if (bytes.length <= 0) { return new DeferredWaitTraceList(); }
    	
    	try {
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();
    		_DeferredWaitTraceList = (DeferredWaitTraceList) unmarshal(jr, _DeferredWaitTraceList);
    		jr.endObject();
    		jr.close();
    	}
    	finally
    	{
    		if (jr != null) jr.close();
    		if (reader != null) reader.close();
    	}
    	
        return _DeferredWaitTraceList;          
	}
	
	public DataObject unmarshal(JsonReader reader, DeferredWaitTraceList dto) throws Exception {
		String name;
		while(reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		dto.clearAllIsModified();
		return dto;
	}

	protected void setField(DeferredWaitTraceList dto, JsonReader reader, String name) throws Exception {

		switch(name) {
			case "serverName" : 
				if (reader.peek() != JsonToken.NULL) { dto.setServerName(reader.nextString()); }
				else { reader.nextNull(); }
				break;
			case "WaitTraceList" : 
				if (reader.peek() != JsonToken.NULL) {
					reader.beginArray();
					DeferredWaitTraceMsgJson __WaitTraceList = new DeferredWaitTraceMsgJson();
					while(reader.hasNext()) {
						if (reader.peek() != JsonToken.NULL) {
							DeferredWaitTrace ___DeferredWaitTrace = new DeferredWaitTrace();
							reader.beginObject();
							dto.getWaitTraceListList().add((DeferredWaitTrace)__WaitTraceList.unmarshal(reader, ___DeferredWaitTrace));
							reader.endObject();
						}
						else { reader.nextNull(); }
					}
					reader.endArray();		
				}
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
