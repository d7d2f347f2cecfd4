package com.renmeno.proobject.def;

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

import org.w3c.dom.Node;

public class DeferredCmdDataObjectMsgJson extends Message {

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
	    DeferredCmdDataObject deferredCmdDataObject = null;
	    BufferedWriter bw = null;
        JsonWriter jw = null;
	    
	    deferredCmdDataObject = (DeferredCmdDataObject)obj;
        
	    if (deferredCmdDataObject == null) return null;

	    try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(deferredCmdDataObject, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        }finally{
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }
	
	public void marshal(DeferredCmdDataObject deferredCmdDataObject, JsonWriter writer) throws Exception {

		writer.name("cmdName");
		if(deferredCmdDataObject.getCmdName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(deferredCmdDataObject.getCmdName()));
		}
	}
	
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}
	   
    public String removeNullChar(String charString) { 
        
        if (charString == null) return "";
        
        StringBuffer sb = new StringBuffer();
        
        for (int i = 0; i < charString.length(); i++) {
            
            if(charString.charAt(i) == '\u0000'){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }
        
        return sb.toString();
    }
	
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        DeferredCmdDataObject deferredCmdDataObject = new DeferredCmdDataObject();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) 
            return new DeferredCmdDataObject();
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            deferredCmdDataObject = (DeferredCmdDataObject)unmarshal(jr, deferredCmdDataObject);
            
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        
        return (DataObject)deferredCmdDataObject;
    }
    
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeferredCmdDataObject deferredCmdDataObject = (DeferredCmdDataObject)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) 
            return new DeferredCmdDataObject();
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes)));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            deferredCmdDataObject = (DeferredCmdDataObject)unmarshal(jr, deferredCmdDataObject);
            
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        
        return (DataObject)deferredCmdDataObject;
    }
    
    public DataObject unmarshal(JsonReader reader, DeferredCmdDataObject dto) throws Exception {
        String name;
        
        while(reader.hasNext()) {
            name = reader.nextName();
            
            setField(dto, reader, name);
        }
    
        return dto;
    }
    
    protected void setField(DeferredCmdDataObject dto, JsonReader reader, String name) throws Exception {
        
        if ("cmdName".equals(name))
            dto.setCmdName(reader.nextString());
    }

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
