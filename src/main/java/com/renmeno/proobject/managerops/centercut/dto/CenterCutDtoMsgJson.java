/*
 * Converts a CenterCutDto to and from a JSON object using Gson's streaming JsonWriter and
 * JsonReader, with bytes encoded in the inherited encoding. To write, the byte-array marshal opens
 * one object, lets the parent write its fields, then appends every CenterCutDto field by name. To
 * read, the byte-array unmarshal methods open the object and loop over its names. Each name goes
 * through the setField switch, which falls back to the parent for names it does not know. The same
 * key spellings must be used on both sides, because reading matches names exactly.
 */
package com.renmeno.proobject.managerops.centercut.dto;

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

public class CenterCutDtoMsgJson extends ProManagerCommDtoMsgJson {

	@Override
	public byte [] marshal(final DataObject obj) throws Exception	{
		// A null obj passes the cast and is returned as null at the next line. An object of
		// another DataObject type throws ClassCastException here.
		CenterCutDto centerCutDto = (CenterCutDto)obj;
		if (centerCutDto == null) return null;
		
		BufferedWriter bufferedWriter = null;
		JsonWriter jsonWriter = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The OutputStreamWriter turns characters into bytes with the inherited encoding, so
			// the reading side must decode with the same charset.
			bufferedWriter = new BufferedWriter(
					new OutputStreamWriter(baos, encoding));
			jsonWriter = new JsonWriter(bufferedWriter);

			// The overload below writes only name/value pairs, so the surrounding braces are
			// opened and closed here rather than inside it.
			jsonWriter.beginObject();
			marshal(centerCutDto, jsonWriter);
			jsonWriter.endObject();
			// Closing flushes the BufferedWriter into baos. Without it, text still held in the
			// buffer would be missing from the array returned on the next line.
			jsonWriter.close();

			return baos.toByteArray();
		}
		finally {
			if (jsonWriter != null) {
				jsonWriter.close();
			}
			if (bufferedWriter != null) {
				bufferedWriter.close();
			}
		}
	}

	/**
	 * Writes the parent's fields first and then this DTO's fields into an object the caller has
	 * already opened. Every key is always emitted: string fields with no value are written as JSON
	 * null rather than left out. The key order here need not match setField, which accepts keys in
	 * any order.
	 */
	public void marshal(final CenterCutDto centerCutDto, final JsonWriter writer) throws Exception {
		super.marshal(centerCutDto, writer);

		// The pattern here repeats for each string field: the name is written first, then either
		// the value or nullValue, which keeps the writer's name/value pairing valid.
		writer.name("handler_class");
		if (centerCutDto.getHandler_class() != null) {
			writer.value(centerCutDto.getHandler_class());
		}
		else {
			writer.nullValue();
		}

		writer.name("call_retry_cnt");
		// Numeric fields are passed straight to writer.value with no null branch.
		writer.value(centerCutDto.getCall_retry_cnt());

		writer.name("chunk_size");
		writer.value(centerCutDto.getChunk_size());

		writer.name("concurrent_num");
		writer.value(centerCutDto.getConcurrent_num());

		writer.name("input_clz");
		if (centerCutDto.getInput_clz() != null) {
			writer.value(centerCutDto.getInput_clz());
		}
		else {
			writer.nullValue();
		}		

		writer.name("svc_name");
		if (centerCutDto.getSvc_name() != null) {
			writer.value(centerCutDto.getSvc_name());
		}
		else {
			writer.nullValue();
		}

		writer.name("svc_grp_name");
		if (centerCutDto.getSvc_grp_name() != null) {
			writer.value(centerCutDto.getSvc_grp_name());
		}
		else {
			writer.nullValue();
		}

		writer.name("app_name");
		if (centerCutDto.getApp_name() != null) {
			writer.value(centerCutDto.getApp_name());
		}
		else {
			writer.nullValue();
		}

		writer.name("job_id");
		if (centerCutDto.getJob_id() != null) {
			writer.value(centerCutDto.getJob_id());
		}
		else {
			writer.nullValue();
		}		

		writer.name("status");
		if (centerCutDto.getStatus() != null) {
			writer.value(centerCutDto.getStatus());
		}
		else {
			writer.nullValue();
		}		

		writer.name("cc_status");
		writer.value(centerCutDto.getCc_status());

		writer.name("cc_task_status");
		writer.value(centerCutDto.getCc_task_status());

		writer.name("cplt_ser");
		writer.value(centerCutDto.getCplt_ser());

		writer.name("end_ser");
		writer.value(centerCutDto.getEnd_ser());

		writer.name("stt_ser");
		writer.value(centerCutDto.getStt_ser());

		writer.name("task_ser");
		writer.value(centerCutDto.getTask_ser());

		writer.name("err_amt");
		writer.value(centerCutDto.getErr_amt());

		writer.name("err_cnt");
		writer.value(centerCutDto.getErr_cnt());

		writer.name("nml_amt");
		writer.value(centerCutDto.getNml_amt());

		writer.name("nml_cnt");
		writer.value(centerCutDto.getNml_cnt());

		writer.name("tot_dsamt");
		writer.value(centerCutDto.getTot_dsamt());

		writer.name("tot_dscnt");
		writer.value(centerCutDto.getTot_dscnt());

		writer.name("cc_end_time");
		if (centerCutDto.getCc_end_time() != null) {
			writer.value(centerCutDto.getCc_end_time());
		}
		else {
			writer.nullValue();
		}

		writer.name("cc_stt_time");
		if (centerCutDto.getCc_stt_time() != null) {
			writer.value(centerCutDto.getCc_stt_time());
		}
		else {
			writer.nullValue();
		}

		writer.name("task_no");
		writer.value(centerCutDto.getTask_no());

		writer.name("cc_id");
		if (centerCutDto.getCc_id() != null) {
			writer.value(centerCutDto.getCc_id());
		}
		else {
			writer.nullValue();
		}

		writer.name("weight");
		writer.value(centerCutDto.getWeight());

		writer.name("cc_exe_id");
		if (centerCutDto.getCc_exe_id() != null) {
			writer.value(centerCutDto.getCc_exe_id());
		}
		else {
			writer.nullValue();
		}

		writer.name("count");
		writer.value(centerCutDto.getCount());

		writer.name("node_name");
		if (centerCutDto.getNode_name() != null) {
			writer.value(centerCutDto.getNode_name());
		}
		else {
			writer.nullValue();
		}

		writer.name("node_id");
		if (centerCutDto.getNode_id() != null) {
			writer.value(centerCutDto.getNode_id());
		}
		else {
			writer.nullValue();
		}

		writer.name("task_id");
		if (centerCutDto.getTask_id() != null) {
			writer.value(centerCutDto.getTask_id());
		}
		else {
			writer.nullValue();
		}

		writer.name("input_dto");
		if (centerCutDto.getInput_dto() != null) {
			writer.value(centerCutDto.getInput_dto());
		}
		else {
			writer.nullValue();
		}

		writer.name("host");
		if (centerCutDto.getHost() != null) {
			writer.value(centerCutDto.getHost());
		}
		else {
			writer.nullValue();
		}

		// The port is handled like the text fields here, and setField reads it back with
		// nextString, not nextInt.
		writer.name("port");
		if (centerCutDto.getPort() != null) {
			writer.value(centerCutDto.getPort());
		}
		else {
			writer.nullValue();
		}
	}

	@Override
	public int unmarshal(final byte [] bytes, final int startOffset,
			final DataObject obj) {
		return -1;
	}

	@Override
	public void marshal(DataObject obj, Node node) throws Exception {

	}

	@Override
	public String removeNullChar(final String charString) {
		// Null input yields an empty string, not null.
		if (charString == null) return "";
		StringBuffer sb = new StringBuffer();

		// Each '\0' character is dropped and every other character is copied in order, so "a\0b"
		// becomes "ab".
		for (int i=0; i<charString.length(); i++) {
			if (charString.charAt(i) == '\0')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}

		return sb.toString();
	}

	@Override
	public DataObject unmarshal(byte [] bytes, int index) throws Exception {
		CenterCutDto centerCutDto = new CenterCutDto();
		BufferedReader reader = null;
		JsonReader jReader = null;
				
		// An empty array returns a fresh, empty CenterCutDto without parsing. A null array throws
		// NullPointerException on the length check.
		if (bytes.length <= 0) return new CenterCutDto();
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding)); 
			jReader = new JsonReader(reader);
			// The input must start with a JSON object; any other first token makes beginObject
			// throw IllegalStateException.
			jReader.beginObject();
			// The loop in the JsonReader overload stops at the object's closing brace, and
			// endObject on the next line consumes that brace.
			centerCutDto = (CenterCutDto)unmarshal(jReader, centerCutDto);
			jReader.endObject();
			jReader.close();			
		}
		finally
		{
			if (jReader != null) jReader.close();
			if (reader != null) reader.close();
		}
		
		return centerCutDto;
	}

	@Override
	public DataObject unmarshal(final byte [] bytes, final DataObject dataObject)
	throws Exception {
		// The caller's object is filled in place and returned. Fields whose keys are absent or
		// null in the JSON keep whatever values the object already held.
		CenterCutDto centerCutDto = (CenterCutDto)dataObject;

		BufferedReader reader = null;
		JsonReader jReader = null;
		
		// Unlike a non-empty input, an empty array does not return the caller's object but a new
		// CenterCutDto.
		if (bytes.length <= 0) return new CenterCutDto();
		
		try
		{
			reader = new BufferedReader(new InputStreamReader(
					new ByteArrayInputStream(bytes), encoding)); 
			jReader = new JsonReader(reader);
			jReader.beginObject();
			centerCutDto = (CenterCutDto)unmarshal(jReader, centerCutDto);
			jReader.endObject();
			jReader.close();			
		}
		finally
		{
			if (jReader != null) jReader.close();
			if (reader != null) reader.close();
		}
		return centerCutDto;
	}
	
	/**
	 * Reads every remaining name in the current object and lets setField store its value. The
	 * reader must already be positioned inside an object.
	 */
	public DataObject unmarshal(JsonReader reader, CenterCutDto dto) throws Exception
	{
		String name;
		
		while (reader.hasNext()) {
			name = reader.nextName();
			setField(dto, reader, name);
		}
		
		// Runs only after every field has been read, so it comes after all the setter calls made
		// through setField.
		dto.clearAllIsModified();
		
		return dto;
	}
	
	/**
	 * Dispatches on the exact JSON key. For each key, a null token is consumed with nextNull so
	 * the reader moves past it, and the DTO field is left untouched. Skipping nextNull would leave
	 * the null in place, and the next nextName call in the loop would fail.
	 */
	protected void setField(CenterCutDto dto, JsonReader reader, String name) throws Exception
	{
		switch (name){
		case "handler_class" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setHandler_class(reader.nextString());
			else 
				reader.nextNull();
			break;
		// Integer fields use nextInt. A value such as 3000000000 or 1.5 does not fit an int and
		// makes nextInt throw NumberFormatException, which ends the whole unmarshal.
		case "call_retry_cnt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCall_retry_cnt(reader.nextInt());
			else 
				reader.nextNull();
			break;
		case "chunk_size" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setChunk_size(reader.nextInt());
			else 
				reader.nextNull();
			break;
		case "concurrent_num" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setConcurrent_num(reader.nextInt());
			else 
				reader.nextNull();
			break;
		case "input_clz" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setInput_clz(reader.nextString());
			else 
				reader.nextNull();
			break;
		case "svc_name" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setSvc_name(reader.nextString());
			else 
				reader.nextNull();
			break;
		case "svc_grp_name" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setSvc_grp_name(reader.nextString());
			else 
				reader.nextNull();
			break;
		case "app_name" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setApp_name(reader.nextString());
			else 
				reader.nextNull();
			break;
		case "job_id" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setJob_id(reader.nextString());
			else 
				reader.nextNull();
			break;
		case "status" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setStatus(reader.nextString());
			else 
				reader.nextNull();
			break;
		case "cc_status" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCc_status(reader.nextInt());
			else 
				reader.nextNull();
			break;
		case "cc_task_status" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCc_task_status(reader.nextInt());
			else 
				reader.nextNull();
			break;
		case "cplt_ser" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCplt_ser(reader.nextInt());
			else 
				reader.nextNull();
			break;
		case "end_ser" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setEnd_ser(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "stt_ser" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setStt_ser(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "task_ser" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setTask_ser(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		// The amount fields are read with nextInt as well, so the int range applies to them too.
		case "err_amt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setErr_amt(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "err_cnt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setErr_cnt(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "nml_amt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setNml_amt(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "nml_cnt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setNml_cnt(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "tot_dsamt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setTot_dsamt(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "tot_dscnt" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setTot_dscnt(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "cc_end_time" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCc_end_time(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "cc_stt_time" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCc_stt_time(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "task_no" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setTask_no(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "cc_id" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCc_id(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "weight" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setWeight(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "cc_exe_id" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCc_exe_id(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "count" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setCount(reader.nextInt());
			else 
				reader.nextNull();
			break;	
		case "node_name" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setNode_name(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "node_id" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setNode_id(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "task_id" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setTask_id(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "input_dto" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setInput_dto(reader.nextString());
			else 
				reader.nextNull();
			break;	
		case "host" :
			if (reader.peek() != JsonToken.NULL) 
				dto.setHost(reader.nextString());
			else 
				reader.nextNull();
			break;		
		case "port" :
			// The port goes through nextString; Gson's nextString also accepts a numeric token, so
			// both 8080 and "8080" are stored as the string "8080".
			if (reader.peek() != JsonToken.NULL) 
				dto.setPort(reader.nextString());
			else 
				reader.nextNull();
			break;		
		default :
			// Names not matched above, including any keys the parent wrote, are passed to the
			// parent's setField with the same reader.
			super.setField(dto, reader, name);
		}
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
