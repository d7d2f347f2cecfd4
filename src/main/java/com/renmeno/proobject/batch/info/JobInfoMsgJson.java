/*
 * Converts a JobInfo to and from UTF-8 JSON with Gson's streaming reader and writer. Writing emits
 * one object with the four text fields, each null written as "", followed by a stepInfos array.
 * StepInfoMsgJson writes each array element inside an object opened here. Reading walks the
 * object's names and lets setField consume the known ones. It skips the rest and appends each
 * array element as a StepInfo read by StepInfoMsgJson.
 */
package com.renmeno.proobject.batch.info;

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

/**
 * JAVA Source Message Class For JobInfo DataObject
 *
 */
public class JobInfoMsgJson extends Message {

    private static DecimalFormat nf = (DecimalFormat) NumberFormat.getInstance();

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        JobInfo _JobInfo = (JobInfo) obj;

        if (_JobInfo == null)
            return null;
        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, Charset.forName("UTF-8")));
            jw = new JsonWriter(bw);
            
            jw.beginObject();
            marshal(_JobInfo, jw);
            jw.endObject();
            jw.close();        
            
            return out.toByteArray();
        }
        finally {
            if (jw != null) {
                jw.close();
            }
            
            if (bw != null) {
                bw.close();
            }
        }        
    }


    /**
     * Writes names and values only, so the caller must already have opened the enclosing object.
     * Null strings become "", so a null read back in arrives as an empty string. Null steps are
     * skipped, so the array can be shorter than sizeStepInfos.
     */
    public void marshal(JobInfo _JobInfo, JsonWriter writer) throws Exception {

        writer.name("applicationName");
        if(_JobInfo.getApplicationName() == null) {
            writer.value("");
        }
        else {
        	writer.value(removeNullChar(_JobInfo.getApplicationName()));
        }

        writer.name("svcGrp");
        if(_JobInfo.getSvcGrp() == null) {
            writer.value("");
        }
        else {
        	writer.value(removeNullChar(_JobInfo.getSvcGrp()));
        }

        writer.name("jobId");
        if(_JobInfo.getJobId() == null) {
            writer.value("");
        }
        else {
        	writer.value(removeNullChar(_JobInfo.getJobId()));
        }

        writer.name("jobName");
        if(_JobInfo.getJobName() == null) {
            writer.value("");
        }
        else {
        	writer.value(removeNullChar(_JobInfo.getJobName()));
        }

        writer.name("stepInfos");
        StepInfoMsgJson __stepInfos = new StepInfoMsgJson();
        writer.beginArray();
        for (int i = 0; i < _JobInfo.sizeStepInfos(); i++) {
            if(_JobInfo.getStepInfos(i) != null) {
                writer.beginObject();
            	__stepInfos.marshal(_JobInfo.getStepInfos(i), writer);
                writer.endObject();
            }                
        }
        writer.endArray();
    }
    
    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }
    
    /**
     * Copies the text without any '\0' characters; null gives "".
     */
    public String removeNullChar(String charString) {
    	if ( charString == null) {
    		return "";
    	}
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
        	if (charString.charAt(i) == '\0') { 
        		sb.append("");
        	} else {
        		sb.append(charString.charAt(i));
        	}
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        JobInfo _JobInfo = new JobInfo();
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) {
        	return new JobInfo();
        }
        
        try {
            reader =  new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            _JobInfo = (JobInfo) unmarshal(jr,_JobInfo);
            jr.endObject();
            jr.close();
        }
        finally {
            if(jr != null) {
                jr.close();
            }
            
            if(reader != null) {
                reader.close();
            }
        }
        
        return _JobInfo;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        JobInfo _JobInfo = (JobInfo) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        
        if (bytes.length <= 0) {
        	return new JobInfo();
        }
        
        try {
            reader =  new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), Charset.forName("UTF-8")));
            jr = new JsonReader(reader);
            
            jr.beginObject();
            _JobInfo = (JobInfo) unmarshal(jr, _JobInfo);
            jr.endObject();   
            jr.close();
        }
        finally {
            if(jr != null) {
                jr.close();
            }
            
            if(reader != null) {
                reader.close();
            }
        }
        
        return _JobInfo;
    }


    /**
     * Reads name/value pairs until the object ends. setField consumes the value only for a known
     * name; otherwise the next token is still that value, so it is skipped. Example: with
     * {"jobId":"J1","x":5}, jobId is set, then peek sees NUMBER after x and skips it.
     */
    public DataObject unmarshal(JsonReader reader, JobInfo dto) throws Exception {
        while(reader.hasNext()) {    
            String name = reader.nextName();            
            setField(dto, reader, name);
            if (reader.peek() != JsonToken.NAME && reader.peek() != JsonToken.END_OBJECT)
                reader.skipValue();
        }        

        return dto;
    }

    /**
     * Text fields are read with nextString, which in Gson also accepts numbers as text. stepInfos
     * must be an array of objects, each read into a new StepInfo and appended with addStepInfos.
     */
    protected void setField(JobInfo dto, JsonReader reader, String name) throws Exception { 

        if("applicationName".equals(name)) {
            dto.setApplicationName(reader.nextString());            
        }
        if("svcGrp".equals(name)) {
            dto.setSvcGrp(reader.nextString());            
        }
        if("jobId".equals(name)) {
            dto.setJobId(reader.nextString());            
        }
        if("jobName".equals(name)) {
            dto.setJobName(reader.nextString());            
        }
        if("stepInfos".equals(name)) {
            reader.beginArray();   
            StepInfoMsgJson __stepInfos = new StepInfoMsgJson();
            while (reader.hasNext()) {
                StepInfo ___StepInfo = new StepInfo();
                reader.beginObject();
                dto.addStepInfos((StepInfo)__stepInfos.unmarshal(reader, ___StepInfo));
                reader.endObject();
            }
            reader.endArray();
        }
    }


    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }    
    
    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
