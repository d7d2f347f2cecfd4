/*
 * Serializes a PagingResultDto to a flat JSON object of four integer members and reads one back,
 * using the encoding inherited from Message. The byte-level marshal and unmarshal methods open the
 * object braces around the writer-level marshal and the reader-level unmarshal. setField maps each
 * JSON name to the matching int setter.
 */
package com.renmeno.proobject.managerops.common.dto;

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

import org.w3c.dom.Node;

public class PagingResultDtoMsgJson extends Message{
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		// The cast lets null through, which returns null, while any other DataObject class throws
		// ClassCastException.
		com.renmeno.proobject.managerops.common.dto.PagingResultDto _PagingResultDto = (com.renmeno.proobject.managerops.common.dto.PagingResultDto) obj;
		if(_PagingResultDto == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_PagingResultDto,jw);
			jw.endObject();
			
			// Closing flushes the buffered writer chain into out before toByteArray runs.
			jw.close();
			
			return out.toByteArray();
		
		} finally {
        	if(jw != null) jw.close();
        	if(bw != null) bw.close();
		}
	}
	
	/**
	 * All four members are written on every call since none can be null, for example
	 * {"totalNum":42,"totalPage":5,"currentPage":1,"count":10}. The caller must already be inside
	 * an open object.
	 */
	public void marshal(PagingResultDto _PagingResultDto, JsonWriter writer) throws Exception {
		
		writer.name("totalNum");
		writer.value(_PagingResultDto.getTotalNum());
		
		writer.name("totalPage");
		writer.value(_PagingResultDto.getTotalPage());
		
		writer.name("currentPage");
		writer.value(_PagingResultDto.getCurrentPage());
		
		writer.name("count");
		writer.value(_PagingResultDto.getCount());

	}
	
	@Override
	public void marshal(DataObject obj, Node elem) throws Exception {
	}
	
	/**
	 * Drops every U+0000 character and maps null to an empty string.
	 */
	public String removeNullChar(String charString) {
		if(charString == null)
			return "";
		
		StringBuffer sb = new StringBuffer();
		for(int i=0; i<charString.length(); i++) {
			if(charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}
	
	@Override
	public DataObject unmarshal(byte[] msg, int session) throws Exception {
		
		PagingResultDto _PagingResultDto = new com.renmeno.proobject.managerops.common.dto.PagingResultDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// An empty array returns a fresh DTO without reading, and a null msg fails on this length
		// check.
		if(msg.length <= 0) {
			return new com.renmeno.proobject.managerops.common.dto.PagingResultDto();
		}
		
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_PagingResultDto = (PagingResultDto) unmarshal(jr,_PagingResultDto);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if(jr != null) jr.close();
        	if(reader != null) reader.close();
		}
		
		return _PagingResultDto;
	}
	
	@Override
	public DataObject unmarshal (byte[] msg, DataObject dto) throws Exception {
		
		PagingResultDto _PagingResultDto	= (PagingResultDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// In the empty case a new PagingResultDto is returned rather than the dto passed in, which
		// is only filled when parsing happens.
		if(msg.length <= 0) {
			return new com.renmeno.proobject.managerops.common.dto.PagingResultDto();
		}
		
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_PagingResultDto = (PagingResultDto) unmarshal(jr,_PagingResultDto);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if(jr != null) jr.close();
        	if(reader != null) reader.close();
		}
		
		return _PagingResultDto;
	}
	
	/**
	 * Consumes names up to the object's end but leaves the closing brace for the caller. Every
	 * setter raises modified flags, so clearAllIsModified must come after the loop for the loaded
	 * DTO to report no modified fields.
	 */
	public DataObject unmarshal(JsonReader reader, PagingResultDto dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			
			setField(dto, reader, name);
			
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}
	
	protected void setField(PagingResultDto dto, JsonReader reader, String name) throws Exception {
		// Each known name is read with nextInt, so a fraction such as 2.5 or a number beyond int
		// range throws NumberFormatException. A duplicate key overwrites the earlier value.
		switch(name) {
		
		case "totalNum":
			dto.setTotalNum(reader.nextInt());
			return;
			
		case "totalPage":
			dto.setTotalPage(reader.nextInt());
			return;
			
		case "currentPage":
			dto.setCurrentPage(reader.nextInt());
			return;
			
		case "count":
			dto.setCount(reader.nextInt());
			return;
			
		default:
			// Any other name is skipped along with its complete value.
			reader.skipValue();
			return;
		}
	}
				 
	@Override
	public DataObject unmarshal(Node elem) throws Exception {
		return null;
	}
	
	@Override
	public int unmarshal(byte[] msg, int sessionId, DataObject dto) {
		return -1;
	}
}
