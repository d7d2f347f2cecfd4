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

public class JobCmdDataObjectMsgJson extends Message {
    
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();   

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
	    JobCmdDataObject jobCmdDataObject = null;
	    BufferedWriter bw = null;
        JsonWriter jw = null;
	    
	    jobCmdDataObject = (JobCmdDataObject)obj;
        
	    if (jobCmdDataObject == null) return null;

	    try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(jobCmdDataObject, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        }finally{
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }
	
	public void marshal(JobCmdDataObject jobCmdDataObject, JsonWriter writer) throws Exception {

		writer.name("cmdName");
		if(jobCmdDataObject.getCmdName() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(jobCmdDataObject.getCmdName()));
		}

		writer.name("cmdValue");
		if(jobCmdDataObject.getCmdValue() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(jobCmdDataObject.getCmdValue()));
		}

		writer.name("cmdResponse");
		if(jobCmdDataObject.getCmdResponse() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(jobCmdDataObject.getCmdResponse()));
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
        JobCmdDataObject jobCmdDataObject = new JobCmdDataObject();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) 
            return new JobCmdDataObject();
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            jobCmdDataObject = (JobCmdDataObject)unmarshal(jr, jobCmdDataObject);
            
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        
        return (DataObject)jobCmdDataObject;
    }
    
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        JobCmdDataObject jobCmdDataObject = (JobCmdDataObject)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) 
            return new JobCmdDataObject();
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            jobCmdDataObject = (JobCmdDataObject)unmarshal(jr, jobCmdDataObject);
            
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        
        return (DataObject)jobCmdDataObject;
    }
    
    public DataObject unmarshal(JsonReader reader, JobCmdDataObject dto) throws Exception {
        String name;
        
        while(reader.hasNext()) {
            name = reader.nextName();
            
            setField(dto, reader, name);
        }
    
        return dto;
    }
    
    protected void setField(JobCmdDataObject dto, JsonReader reader, String name) throws Exception {
        
        if ("cmdName".equals(name))
            dto.setCmdName(reader.nextString());
        else if ("cmdValue".equals(name))
            dto.setCmdValue(reader.nextString());
        else if ("cmdResponse".equals(name))
            dto.setCmdResponse(reader.nextString());
        else
            reader.skipValue();
    }

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
