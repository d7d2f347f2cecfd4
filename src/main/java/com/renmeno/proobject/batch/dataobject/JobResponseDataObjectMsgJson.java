package com.renmeno.proobject.batch.dataobject;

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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.w3c.dom.Node;

public class JobResponseDataObjectMsgJson extends Message {
    
    private static DecimalFormat nf = (DecimalFormat)NumberFormat.getInstance();   

	@Override
	public byte[] marshal(DataObject obj) throws Exception {
	    JobResponseDataObject jobResponseDataObject = null;
	    BufferedWriter bw = null;
        JsonWriter jw = null;
	    
	    jobResponseDataObject = (JobResponseDataObject)obj;
        
	    if (jobResponseDataObject == null) return null;

	    try{
            ByteArrayOutputStream out = new ByteArrayOutputStream();

            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(jobResponseDataObject, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        }finally{
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }
	
	public void marshal(JobResponseDataObject jobResponseDataObject, JsonWriter writer) throws Exception {

		writer.name("jobStatusCode");
		if(jobResponseDataObject.getJobStatusCode() == null) {
			writer.value("");
		} else {
			writer.value(jobResponseDataObject.getJobStatusCode().toString());
		}
		
		writer.name("job_ex_id");
		if(jobResponseDataObject.getJob_ex_id() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(jobResponseDataObject.getJob_ex_id()));
		}
		
		writer.name("job_id");
		if(jobResponseDataObject.getJob_id() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(jobResponseDataObject.getJob_id()));
		}
		
		writer.name("err_msg");
		if(jobResponseDataObject.getErr_msg() == null) {
			writer.value("");
		} else {
			writer.value(removeNullChar(jobResponseDataObject.getErr_msg()));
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
        JobResponseDataObject jobResponseDataObject = new JobResponseDataObject();
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) 
            return new JobResponseDataObject();
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            jobResponseDataObject = (JobResponseDataObject)unmarshal(jr, jobResponseDataObject);
            
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        
        return (DataObject)jobResponseDataObject;
    }
    
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        JobResponseDataObject jobResponseDataObject = (JobResponseDataObject)dto;
        
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) 
            return new JobResponseDataObject();
        
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            jobResponseDataObject = (JobResponseDataObject)unmarshal(jr, jobResponseDataObject);
            
            jr.endObject();
            jr.close();
        }finally{
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        
        return (DataObject)jobResponseDataObject;
    }
    
    public DataObject unmarshal(JsonReader reader, JobResponseDataObject dto) throws Exception {
        String name;
        
        while(reader.hasNext()) {
            name = reader.nextName();
            
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }
    
        return dto;
    }
    
    protected void setField(JobResponseDataObject dto, JsonReader reader, String name) throws Exception {
        
        // marshal writes "" for a null status code; the String setter maps "" back to null
        if ("jobStatusCode".equals(name))
            dto.setJobStatusCode(reader.nextString().trim());
        if ("job_ex_id".equals(name))
            dto.setJob_ex_id(reader.nextString());
        if ("job_id".equals(name))
            dto.setJob_id(reader.nextString());
        if ("err_msg".equals(name))
            dto.setErr_msg(reader.nextString());
    }

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
