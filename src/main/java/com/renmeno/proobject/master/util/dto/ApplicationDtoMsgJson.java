/*
 * Converts an ApplicationDto to and from a JSON object with Gson's streaming JsonWriter and
 * JsonReader, turning characters into bytes with the inherited encoding field. For output,
 * marshal(DataObject) opens the object and marshal(dto, writer) writes every field. For input, a
 * byte-array unmarshal opens the object and unmarshal(reader, dto) calls setField for each key.
 * Every string field is always written, with JSON null for a missing value, and setField accepts
 * that null by leaving the field unchanged, so marshal's output reads back cleanly. The Node-based
 * and offset-based methods neither read nor write anything.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.proobject.managerops.deploy.dto.ApplicationDto;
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

/**
 * JSON message converter for ApplicationDto.
 */
public class ApplicationDtoMsgJson extends Message  {

	/**
	 * A null input returns null; otherwise the result is a single JSON object built by
	 * marshal(dto, writer).
	 */
	public byte[] marshal(DataObject pO) throws Exception {
		ApplicationDto _ApplicationDto = (ApplicationDto) pO;
		if(_ApplicationDto == null) return null;

		BufferedWriter bw = null;
		JsonWriter jw = null;
		try{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Bytes come from the inherited encoding, and the byte-array unmarshal methods decode
			// with the same field.
			bw = new BufferedWriter (new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_ApplicationDto, jw);
			jw.endObject();
			// Closing flushes the BufferedWriter into out; without this step toByteArray could
			// miss characters still held in the buffer.
			jw.close();

			return out.toByteArray();
		}finally{
			// Also runs when writing throws, so the writers are closed on the error path as well.
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
	
	/**
	 * Writes the fields of the DTO to the JSON writer.
	 * 
	 * @param _ApplicationDto the _ ApplicationDto
	 * @param writer the writer
	 */
	public void marshal(ApplicationDto _ApplicationDto, JsonWriter writer) throws Exception {

		// Each string field is written even when its getter returns null, using nullValue, so
		// every output object carries the same nine string keys.
		writer.name("resource_id");
		if(_ApplicationDto.getResource_id() != null){
			writer.value(_ApplicationDto.getResource_id() );
		}else{
			writer.nullValue();
		}
		writer.name("physical_name");
		if(_ApplicationDto.getPhysical_name() != null){
			writer.value(_ApplicationDto.getPhysical_name() );
		}else{
			writer.nullValue();
		}
		writer.name("logical_name");
		if(_ApplicationDto.getLogical_name() != null){
			writer.value(_ApplicationDto.getLogical_name() );
		}else{
			writer.nullValue();
		}
		writer.name("create_time");
		if(_ApplicationDto.getCreate_time() != null){
			writer.value(_ApplicationDto.getCreate_time() );
		}else{
			writer.nullValue();
		}
		writer.name("package_prefix");
		if(_ApplicationDto.getPackage_prefix() != null){
			writer.value(_ApplicationDto.getPackage_prefix() );
		}else{
			writer.nullValue();
		}
		writer.name("commit_type");
		if(_ApplicationDto.getCommit_type() != null){
			writer.value(_ApplicationDto.getCommit_type() );
		}else{
			writer.nullValue();
		}
		writer.name("creator");
		if(_ApplicationDto.getCreator() != null){
			writer.value(_ApplicationDto.getCreator() );
		}else{
			writer.nullValue();
		}
		writer.name("manager");
		if(_ApplicationDto.getManager() != null){
			writer.value(_ApplicationDto.getManager() );
		}else{
			writer.nullValue();
		}
		writer.name("description");
		if(_ApplicationDto.getDescription() != null){
			writer.value(_ApplicationDto.getDescription() );
		}else{
			writer.nullValue();
		}

		// The seven count fields are written with no null check, straight from their getters.
		writer.name("sgCnt");
		writer.value(_ApplicationDto.getSgCnt());

		writer.name("soCnt");
		writer.value(_ApplicationDto.getSoCnt());

		writer.name("joCnt");
		writer.value(_ApplicationDto.getJoCnt());

		writer.name("boCnt");
		writer.value(_ApplicationDto.getBoCnt());

		writer.name("dofCnt");
		writer.value(_ApplicationDto.getDofCnt());

		writer.name("doCnt");
		writer.value(_ApplicationDto.getDoCnt());

		writer.name("rscCnt");
		writer.value(_ApplicationDto.getRscCnt());

	}

	/**
	 * Leaves the node unchanged; no DOM output is produced.
	 */
	public void marshal(DataObject dataObject, Node node) throws Exception {
	}

	/**
	 * The method remove null character
	 * 
	 * @param charString the char string
	 * 
	 * @return new string
	 */
	public String removeNullChar(String charString){
		// A null input gives an empty string; otherwise each U+0000 character is dropped, so
		// "x\0y\0" becomes "xy".
		if(charString == null) return "";
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < charString.length(); i++){
			if(charString.charAt(i) == (char)0x00){   // remove \0
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * The index argument is never read and a new DTO is always filled. An empty array returns a
	 * fresh DTO without parsing, and a null array throws NullPointerException at the length check.
	 */
	public DataObject unmarshal(byte[] pO, int index) throws Exception {
		ApplicationDto _ApplicationDto = new ApplicationDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		if(pO.length <= 0) return new ApplicationDto();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(pO), encoding));
			jr = new JsonReader(reader);
			// The outer braces are handled here because unmarshal(reader, dto) reads only the
			// members of an object that is already open.
			jr.beginObject();
			_ApplicationDto = (ApplicationDto) unmarshal(jr, _ApplicationDto);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _ApplicationDto; 
	}

	/**
	 * Fills the DTO passed as index, so fields that are missing or null in the JSON keep their
	 * earlier values. An empty array instead returns a new DTO and leaves index untouched.
	 */
	public DataObject unmarshal(byte[] pO, DataObject index) throws Exception {
		ApplicationDto _ApplicationDto = (ApplicationDto) index;
		BufferedReader reader = null;
		JsonReader jr = null;
		if(pO.length <= 0) return new ApplicationDto();
		try{
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(pO), encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_ApplicationDto = (ApplicationDto) unmarshal(jr, _ApplicationDto);
			jr.endObject();
			jr.close();
		}finally{
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		return _ApplicationDto; 
	}

	/**
	 * Reads all fields of the current JSON object into the DTO.
	 * 
	 * @param reader the reader
	 * @param _ApplicationDto the _ ApplicationDto
	 * 
	 * @return the data object
	 */
	public DataObject unmarshal(JsonReader reader, ApplicationDto _ApplicationDto)throws Exception {
		// Reads key after key until the current object ends, leaving its closing brace for the
		// caller.
		while(reader.hasNext()) {
			String key = reader.nextName();
			setField(_ApplicationDto, reader, key);
		}
		// Runs only after every setter has been called, so the state it clears includes all
		// changes made by them.
		_ApplicationDto.clearAllIsModified();
		return _ApplicationDto;
	}

	/**
	 * Sets the field named by the key from the next JSON value; JSON nulls are skipped.
	 * 
	 * @param _ApplicationDto the _ ApplicationDto
	 * @param reader the reader
	 * @param key the key
	 */
	protected void setField(ApplicationDto _ApplicationDto, JsonReader reader, String key)throws Exception {
		switch (key) {
		case  "resource_id":
			// A JSON null is consumed with nextNull and the field is left as it was: reading
			// {"creator":null} into a reused DTO keeps the creator it already had.
			if(reader.peek() != JsonToken.NULL){
				// Gson's nextString also accepts a number token, returning it as text.
				_ApplicationDto.setResource_id(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "physical_name":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setPhysical_name(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "logical_name":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setLogical_name(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "create_time":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setCreate_time(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "package_prefix":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setPackage_prefix(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "commit_type":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setCommit_type(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "creator":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setCreator(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "manager":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setManager(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "description":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setDescription(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case  "sgCnt":
			if(reader.peek() != JsonToken.NULL){
				// nextInt rejects a non-integer such as 2.5, or a value outside the int range,
				// with NumberFormatException.
				_ApplicationDto.setSgCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		case  "soCnt":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setSoCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		case  "joCnt":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setJoCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		case  "boCnt":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setBoCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		case  "dofCnt":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setDofCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		case  "doCnt":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setDoCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		case  "rscCnt":
			if(reader.peek() != JsonToken.NULL){
				_ApplicationDto.setRscCnt(reader.nextInt());
			}else{
				reader.nextNull();
			}
			break;
		default:
			// Unknown keys are tolerated: skipValue consumes the whole value, including any nested
			// object or array.
			reader.skipValue();
			break;
		}

	}

	/**
	 * Always returns -1 without reading the bytes or touching dataObject.
	 */
	public int unmarshal(byte[] bytes, int offset, DataObject dataObject) {
		return -1;
	}


	/**
	 * Always returns null, so DOM input produces no object.
	 */
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
