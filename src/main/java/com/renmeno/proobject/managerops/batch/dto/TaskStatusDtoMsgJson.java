/*
 * Converts a single TaskStatusDto to and from a flat JSON object with Gson's streaming writer and
 * reader. marshal writes twelve fields in a fixed order under the same names that setField matches
 * when reading, so output from one side can be read by the other. Reading walks each name in the
 * object, sets the matching field, and skips names it does not know. The byte-array entry points
 * wrap the fields in one outer object and use the encoding inherited from Message, while the
 * JsonWriter and JsonReader overloads work inside an object the caller has already opened.
 */
package com.renmeno.proobject.managerops.batch.dto;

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

public class TaskStatusDtoMsgJson extends Message {


	/**
	 * A null object yields null instead of bytes; otherwise the encoded JSON object is returned.
	 */
	@Override
	public byte[] marshal(DataObject obj) throws Exception{

		TaskStatusDto taskStatusDto = (TaskStatusDto) obj;
		if( taskStatusDto == null){
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
        try{
            ByteArrayOutputStream out=new ByteArrayOutputStream();
    		bw = new BufferedWriter(new OutputStreamWriter(out,encoding ));
    		jw = new JsonWriter(bw);
    		jw.beginObject();
    		marshal(taskStatusDto,jw);
    		jw.endObject();
    		// Closing before toByteArray flushes the BufferedWriter into the byte stream; the
    		// closes in finally handle the path where an exception skips this line.
    		jw.close();

    		return out.toByteArray();

        }finally{
        	if ( jw != null){
        		jw.close();
        	}
        	if ( bw != null){
        		bw.close();
        	}
        }
	}

	/**
	 * Writes pairs only, so the caller must already have opened an object. Fields guarded by a
	 * null check are written as JSON null rather than omitted, so each of those keys is always
	 * present.
	 */
	public void marshal(TaskStatusDto taskStatusDto, JsonWriter writer ) throws Exception{


        writer.name("job_execution_id");
        if(taskStatusDto.getJob_execution_id() != null){
        	writer.value(taskStatusDto.getJob_execution_id());
        }else{
        	writer.nullValue();
        }
        // task_seq, nml_cnt and err_cnt are written without the null guard used for the other
        // fields.
        writer.name("task_seq");
        writer.value(taskStatusDto.getTask_seq());
        writer.name("step_name");
        if(taskStatusDto.getStep_name() != null){
        	writer.value(taskStatusDto.getStep_name());
        }else{
        	writer.nullValue();
        }
        writer.name("task_name");
        if(taskStatusDto.getTask_name() != null){
        	writer.value(taskStatusDto.getTask_name());
        }else{
        	writer.nullValue();
        }
        writer.name("task_type");
        if(taskStatusDto.getTask_type() != null){
        	writer.value(taskStatusDto.getTask_type());
        }else{
        	writer.nullValue();
        }
        writer.name("modification_time");
        if(taskStatusDto.getModification_time() != null){
        	writer.value(taskStatusDto.getModification_time());
        }else{
        	writer.nullValue();
        }
        writer.name("start_time");
        if(taskStatusDto.getStart_time() != null){
        	writer.value(taskStatusDto.getStart_time());
        }else{
        	writer.nullValue();
        }
        writer.name("end_time");
        if(taskStatusDto.getEnd_time() != null){
        	writer.value(taskStatusDto.getEnd_time());
        }else{
        	writer.nullValue();
        }
        writer.name("nml_cnt");
        writer.value(taskStatusDto.getNml_cnt());
        writer.name("err_cnt");
        writer.value(taskStatusDto.getErr_cnt());
        writer.name("status");

        if(taskStatusDto.getStatus() != null){
        	writer.value(taskStatusDto.getStatus());
        }else{
        	writer.nullValue();
        }
        writer.name("errMsg");

        if(taskStatusDto.getErrMsg() != null){
        	writer.value(taskStatusDto.getErrMsg());
        }else{
        	writer.nullValue();
        }

	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		return ;
	}


	public String removeNullChar(String charString){
		if ( charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for(int i =0; i< charString.length(); i++){
			if( charString.charAt(i) == 0x00){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * Reads into a fresh TaskStatusDto; an empty array returns an empty instance before any reader
	 * is opened, and a null array throws NullPointerException at the length check.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		TaskStatusDto taskStatusDto = new TaskStatusDto();
        JsonReader jr=null;
        BufferedReader reader=null;
        if ( bytes.length <= 0 ){
        	return new TaskStatusDto();
        }
        try{

	        reader = new BufferedReader(new InputStreamReader(
	                new ByteArrayInputStream(bytes),encoding));
	        jr=new JsonReader(reader);
	        jr.beginObject();
	        taskStatusDto = (TaskStatusDto) unmarshal(jr,taskStatusDto);
	        jr.endObject();
	        jr.close();

	        return taskStatusDto;

        } finally {
			if ( jr != null ) {
				jr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
		}

	}

	/**
	 * Fills the caller's dto in place, except for empty input, which returns a new instance and
	 * leaves the caller's object unchanged.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		TaskStatusDto taskStatusDto = (TaskStatusDto)dto;
		JsonReader jr=null;
	    BufferedReader reader=null;

	    if ( bytes.length <= 0 ){
	    	return new TaskStatusDto();
	    }

	    try{

	        reader = new BufferedReader(new InputStreamReader(
	                new ByteArrayInputStream(bytes),encoding));
	        jr=new JsonReader(reader);
	        jr.beginObject();
	        taskStatusDto = (TaskStatusDto) unmarshal(jr,taskStatusDto);
	        jr.endObject();
	        jr.close();

	        return taskStatusDto;

	    } finally {

			if ( jr != null ) {
				jr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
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

	/**
	 * Loops until the current object has no more names, so that the caller's endObject meets the
	 * closing brace; every branch of setField must consume exactly one value or the next nextName
	 * call fails.
	 */
	public DataObject unmarshal(JsonReader reader,TaskStatusDto dto) throws Exception {

		while (reader.hasNext()){
        	String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
	}

	/**
	 * A JSON null skips the setter and leaves the field at whatever the dto already held, which
	 * with unmarshal(bytes, dto) keeps the caller's earlier value. For example
	 * {"task_seq":3,"status":null} sets task_seq to 3 and leaves status unchanged.
	 */
	protected void setField(TaskStatusDto dto, JsonReader reader,String name) throws Exception {
    	switch(name){
        case "job_execution_id":
			if(reader.peek() != JsonToken.NULL){
				dto.setJob_execution_id(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "task_seq":
			if(reader.peek() != JsonToken.NULL){
				// nextInt throws on a fractional or out-of-range number such as 2.5 or 3000000000
				// instead of truncating it.
				dto.setTask_seq((Integer)reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
        case "step_name":
			if(reader.peek() != JsonToken.NULL){
				dto.setStep_name(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "task_name":
			if(reader.peek() != JsonToken.NULL){
				dto.setTask_name(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "task_type":
			if(reader.peek() != JsonToken.NULL){
				dto.setTask_type(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "modification_time":
			if(reader.peek() != JsonToken.NULL){
				// The time fields are taken as plain strings, with no parsing or format check.
				dto.setModification_time(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "start_time":
			if(reader.peek() != JsonToken.NULL){
				dto.setStart_time(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "end_time":
			if(reader.peek() != JsonToken.NULL){
				dto.setEnd_time(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "nml_cnt":
			if(reader.peek() != JsonToken.NULL){
				dto.setNml_cnt((Integer)reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
        case "err_cnt":
			if(reader.peek() != JsonToken.NULL){
				dto.setErr_cnt((Integer)reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
        case "status":
			if(reader.peek() != JsonToken.NULL){
				dto.setStatus(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
        case "errMsg":
			if(reader.peek() != JsonToken.NULL){
				dto.setErrMsg(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
			// Unknown names have their value skipped, nested objects and arrays included, so extra
			// keys are ignored instead of failing the parse.
			default:
				reader.skipValue();
				break;
    	}
	}
}
