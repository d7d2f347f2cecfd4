/*
 * Converts DeferredHistoryDto objects to and from JSON bytes in the instance's encoding, using
 * Gson's streaming JsonWriter and JsonReader. The byte-level marshal opens a single JSON object
 * and calls the writer-level marshal, which lets the superclass write its fields before appending
 * this type's eleven keys. The byte-level unmarshal methods open the object and hand the reader to
 * the reader-level unmarshal. That method loops over the names and sends each one to setField,
 * which passes unlisted names to the superclass. The key names written by marshal are the same
 * strings setField matches, so this type's fields read back through unmarshal.
 */
package com.renmeno.proobject.managerops.deferred.dto;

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

public class DeferredHistoryDtoMsgJson extends ProManagerCommDtoMsgJson {

	@Override	
	public byte[] marshal(DataObject obj) throws Exception {
		// The cast comes before the null check, so a non-null object of another type throws
		// ClassCastException, while null casts fine and returns null.
		DeferredHistoryDto _DeferredHistoryDto = (DeferredHistoryDto)obj;
		if(_DeferredHistoryDto==null) {
			return null;
		}
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();	
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
		    jw = new JsonWriter(bw);
			jw.beginObject();
				marshal(_DeferredHistoryDto, jw);
			jw.endObject();
			// Closing here flushes the BufferedWriter into out; calling toByteArray before this
			// would return a truncated or empty array. The finally block closes again so the
			// writers are released when an exception leaves early.
			jw.close();
			return out.toByteArray();
		}finally{
			if(jw!=null) {
				jw.close();
			}
			
			if(bw!=null) {
				bw.close();
			}
		}
	}
	
	/**
	 * Writes name/value pairs into an object the caller has already begun and must end; it opens
	 * and closes no braces itself. Parent fields come first, so output looks like {parent keys...,
	 * "guid": ..., "euid": ..., ..., "server_name": ...}. Every key except retry_cnt is written as
	 * an explicit JSON null when its getter returns null, rather than being left out.
	 */
	public void marshal(DeferredHistoryDto _DeferredHistoryDto, JsonWriter writer) throws Exception {
		super.marshal(_DeferredHistoryDto, writer);
		
		writer.name("guid");
		if(_DeferredHistoryDto.getGuid()!=null){
			writer.value(_DeferredHistoryDto.getGuid());
		}else{
			writer.nullValue();
		}
		
		writer.name("euid");
		if(_DeferredHistoryDto.getEuid()!=null){
			writer.value(_DeferredHistoryDto.getEuid());
		}else{
			writer.nullValue();
		}
		
		writer.name("seq");
		if(_DeferredHistoryDto.getSeq()!=null){
			writer.value(_DeferredHistoryDto.getSeq());
		}else{
			writer.nullValue();
		}
		
		// retry_cnt has no null branch, unlike the other keys, and setField reads it back with
		// nextInt.
		writer.name("retry_cnt");
		writer.value(_DeferredHistoryDto.getRetry_cnt());
		
		writer.name("svc");
		if(_DeferredHistoryDto.getSvc()!=null){
			writer.value(_DeferredHistoryDto.getSvc());
		}else{
			writer.nullValue();
		}
		
		writer.name("status");
		if(_DeferredHistoryDto.getStatus()!=null){
			writer.value(_DeferredHistoryDto.getStatus());
		}else{
			writer.nullValue();
		}
		
		writer.name("type");
		if(_DeferredHistoryDto.getType()!=null){
			writer.value(_DeferredHistoryDto.getType());
		}else{
			writer.nullValue();
		}
		
		writer.name("output_data");
		if(_DeferredHistoryDto.getOutput_data()!=null){
			writer.value(_DeferredHistoryDto.getOutput_data());
		}else{
			writer.nullValue();
		}
		
		writer.name("err_msg");
		if(_DeferredHistoryDto.getErr_msg()!=null){
			writer.value(_DeferredHistoryDto.getErr_msg());
		}else{
			writer.nullValue();
		}
		
		writer.name("input_time");
		if(_DeferredHistoryDto.getInput_time()!=null){
			writer.value(_DeferredHistoryDto.getInput_time());
		}else{
			writer.nullValue();
		}
		
		writer.name("server_name");
		if(_DeferredHistoryDto.getServer_name()!=null){
			writer.value(_DeferredHistoryDto.getServer_name());
		}else{
			writer.nullValue();
		}
		
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	@Override
	public  String removeNullChar( String charString)
	{
		// A null input yields an empty string rather than null.
		if(charString == null)
		{
			return "";
		}
		StringBuffer sb = new StringBuffer();
		// Every NUL character is dropped and all other characters are copied in order, so the
		// characters a, NUL, b give "ab".
		for( int i = 0 ; i < charString.length() ; i++ )
		{
			if ( charString.charAt(i) == 0 )
			{
				sb.append("");
			}
			else
			{
				sb.append(charString.charAt(i));
			}
		}
	
		return sb.toString();
	}
	
	
	@Override
	public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
		DeferredHistoryDto _DeferredHistoryDto = new DeferredHistoryDto();	
		
		
		
		
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a fresh empty DTO without parsing, and a null array throws
		// NullPointerException at this length check.
		if (bytes.length <= 0) {
			return new DeferredHistoryDto();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			// beginObject and endObject require the content to be one JSON object; any other
			// top-level value makes the reader throw.
			jr.beginObject();
			_DeferredHistoryDto = (DeferredHistoryDto) unmarshal(jr, _DeferredHistoryDto);
			jr.endObject();
			jr.close();
		} finally {
			if(jr!=null) {
				jr.close();
			}
			
			if(reader!=null) {
				reader.close();
			}
		}
	
		
		return _DeferredHistoryDto;
	}
	
	
	@Override
	public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
		return -1;
	}

	
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
	
	/**
	 * Unlike the other byte unmarshal, this fills the caller's dto in place and returns it, so
	 * keys absent from the JSON keep their existing values.
	 */
	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto)throws Exception{
		DeferredHistoryDto _DeferredHistoryDto = (DeferredHistoryDto)dto;
		

		BufferedReader reader = null;
		JsonReader jr = null;
		
		// For empty input the passed dto is left untouched, and a new empty one is returned in its
		// place.
		if (bytes.length <= 0) {
			return new DeferredHistoryDto();
		}
		
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_DeferredHistoryDto = (DeferredHistoryDto) unmarshal(jr, _DeferredHistoryDto);
			jr.endObject();
			jr.close();
		} finally {
			if(jr!=null) {
				jr.close();
			}
			
			if(reader!=null) {
				reader.close();
			}
		}
		
		return _DeferredHistoryDto;
	}
	
	
	/**
	 * Reads name/value pairs until the enclosing object ends, leaving the closing brace for the
	 * caller's endObject. Modified flags are cleared after all setters run, so a freshly parsed
	 * DTO reports itself unmodified.
	 */
	public DataObject unmarshal(JsonReader reader, DeferredHistoryDto dto) throws Exception {
		while(reader.hasNext()) {
            String name = reader.nextName();                
            setField(dto, reader, name);
        }
		dto.clearAllIsModified();
		return dto;
	}
	
	/**
	 * Each case must consume exactly one value, either through a next call or through nextNull, or
	 * the loop's following nextName call fails. A JSON null only consumes the token and leaves the
	 * field's current value in place. Gson's nextString also accepts a number token as its text.
	 */
	protected void setField(DeferredHistoryDto dto, JsonReader reader, String name) throws Exception {
		switch (name) {
		
			case "guid":
				if(reader.peek() != JsonToken.NULL ){
					dto.setGuid(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "euid":
				if(reader.peek() != JsonToken.NULL ){
					dto.setEuid(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "seq":
				if(reader.peek() != JsonToken.NULL ){
					dto.setSeq(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			// nextInt accepts a quoted integer such as "3", but a value like 1.5 makes it throw
			// NumberFormatException.
			case "retry_cnt":
				if(reader.peek() != JsonToken.NULL ){
					dto.setRetry_cnt(reader.nextInt());
				}else{
					reader.nextNull();
				}
				break;
				
			case "svc":
				if(reader.peek() != JsonToken.NULL ){
					dto.setSvc(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "status":
				if(reader.peek() != JsonToken.NULL ){
					dto.setStatus(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "type":
				if(reader.peek() != JsonToken.NULL ){
					dto.setType(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "output_data":
				if(reader.peek() != JsonToken.NULL ){
					dto.setOutput_data(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "err_msg":
				if(reader.peek() != JsonToken.NULL ){
					dto.setErr_msg(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "input_time":
				if(reader.peek() != JsonToken.NULL ){
					dto.setInput_time(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			case "server_name":
				if(reader.peek() != JsonToken.NULL ){
					dto.setServer_name(reader.nextString());
				}else{
					reader.nextNull();
				}
				break;
				
			// Any name not listed above is handed to the superclass's setField.
			default:
				super.setField(dto, reader, name);
			}
		}
	
}
