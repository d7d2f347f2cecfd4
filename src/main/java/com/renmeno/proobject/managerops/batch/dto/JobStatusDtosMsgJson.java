/*
 * Converts a JobStatusDtos container to and from a JSON object using Gson's streaming JsonWriter
 * and JsonReader. Writing first hands the shared base fields to the parent's marshal, then emits a
 * "JobStatusDto" array whose elements are written by JobStatusDtoMsgJson. Reading walks the
 * object's names through setField, which builds each array element with that same helper and
 * passes every other name to the parent. Both directions use the encoding field inherited from the
 * parent class.
 */
package com.renmeno.proobject.managerops.batch.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class JobStatusDtosMsgJson extends ProManagerCommDtoMsgJson {

	public JobStatusDtosMsgJson() {
		super();
	}


	/**
	 * A null object yields null rather than an empty document; otherwise the fields are wrapped in
	 * one outer object and the encoded bytes are returned.
	 */
	public byte[] marshal(DataObject obj) throws Exception{

		JobStatusDtos jobStatusDtos = (JobStatusDtos) obj;
		if( jobStatusDtos == null){
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
        try{
            ByteArrayOutputStream out=new ByteArrayOutputStream();
    		bw = new BufferedWriter(new OutputStreamWriter(out,encoding ));
    		jw = new JsonWriter(bw);

    		jw.beginObject();
    		marshal(jobStatusDtos,jw);
    		jw.endObject();
    		// Closing here flushes the BufferedWriter into the byte stream, so toByteArray sees
    		// the full output; the closes in finally cover the path where an exception skips this
    		// line.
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
	 * Writes name/value pairs only, so the caller must already have opened an object and must
	 * close it afterwards.
	 */
	public void marshal(JobStatusDtos jobStatusDtos, JsonWriter writer) throws Exception{

    	super.marshal(jobStatusDtos,writer);

		writer.name("JobStatusDto");
		JobStatusDtoMsgJson jobStatusDtoMsgJson = new JobStatusDtoMsgJson();
		writer.beginArray();
		// Null list entries are written as JSON null rather than dropped, so a list of [dtoA,
		// null] becomes [{...}, null].
		for ( int i=0; i < jobStatusDtos.sizeJobStatusDto();i++){
			if ( jobStatusDtos.getJobStatusDto(i) != null ){
	        	writer.beginObject();
	        	jobStatusDtoMsgJson.marshal(jobStatusDtos.getJobStatusDto(i),writer);
	        	writer.endObject();
			}else{
				writer.nullValue();
			}
		}
		writer.endArray();
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
		return ;
	}


	@Override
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
	 * Parses one JSON object into a fresh JobStatusDtos; an empty array returns an empty instance
	 * before any reader is opened, and a null array throws NullPointerException at the length
	 * check.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
		JobStatusDtos jobStatusDtos = new JobStatusDtos();
        JsonReader jr=null;
        BufferedReader reader=null;
        if ( bytes.length <= 0 ){
        	return new JobStatusDtos();
        }
        try{
	        reader = new BufferedReader(new InputStreamReader(
	                new ByteArrayInputStream(bytes),encoding));
	        jr=new JsonReader(reader);
	        jr.beginObject();
	        jobStatusDtos = (JobStatusDtos) unmarshal(jr,jobStatusDtos);
	        jr.endObject();

	        jr.close();

        } finally {
			if ( jr != null ) {
				jr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
		}

        return jobStatusDtos;
	}


	/**
	 * Fills the supplied dto in place, except for empty input, which returns a new instance and
	 * leaves the supplied one untouched.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		JobStatusDtos jobStatusDtos = (JobStatusDtos) dto;
		JsonReader jr=null;
        BufferedReader reader=null;
        if ( bytes.length <= 0 ){
        	return new JobStatusDtos();
        }
        try{
	        reader = new BufferedReader(new InputStreamReader(
	                new ByteArrayInputStream(bytes),encoding));
	        jr=new JsonReader(reader);
	        jr.beginObject();
	        jobStatusDtos = (JobStatusDtos) unmarshal(jr,jobStatusDtos);
	        jr.endObject();

	        jr.close();

        } finally {
			if ( jr != null ) {
				jr.close();
			}
			if ( reader != null ) {
				reader.close();
			}
		}

        return jobStatusDtos;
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
	 * Consumes names until the current object has none left, so that the caller's endObject meets
	 * the closing brace; each value must be fully read inside setField for this loop to stay
	 * aligned.
	 */
	public DataObject unmarshal(JsonReader reader, JobStatusDtos dto) throws Exception {

		while (reader.hasNext()){
        	String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
	}

	protected void setField(JobStatusDtos dto, JsonReader reader,String name) throws Exception {
    	switch(name){

    	// Null array elements are consumed but not added, so [{...}, null] reads back as a list of
    	// one; a null in place of the whole array leaves the list as it was.
    	case "JobStatusDto":
			if(reader.peek() != JsonToken.NULL){
				reader.beginArray();
				JobStatusDtoMsgJson jobStatusDtoMsgJson = new JobStatusDtoMsgJson();
				while( reader.hasNext() ) {
					if(reader.peek() != JsonToken.NULL){
						JobStatusDto jobStatusDto = new JobStatusDto();
						reader.beginObject();
						dto.addJobStatusDto((JobStatusDto)jobStatusDtoMsgJson.unmarshal(reader,jobStatusDto));
						reader.endObject();
					}else{
						reader.nextNull();
					}
				}
				reader.endArray();
			}else{
				reader.nextNull();
			}
			break;

			// Every other name is passed to the parent's setField together with the reader
			// positioned at its value.
			default:
				super.setField(dto, reader, name);
				break;
    	}
	}
}
