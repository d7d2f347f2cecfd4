/*
 * Converts a PageInfoDto to and from a flat JSON object for the Message framework, encoding text
 * with the encoding field inherited from Message. The byte-level marshal opens a JsonWriter over
 * an in-memory buffer, writes the object braces and passes field writing to the writer-level
 * marshal. The byte-level unmarshal methods mirror this with a JsonReader: the reader-level
 * unmarshal walks each name and hands it to setField. The DOM-node and session-id variants do no
 * conversion.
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

public class PageInfoDtoMsgJson extends Message{
	
	@Override
	public byte[] marshal(DataObject obj) throws Exception {
		
		// A null argument passes the cast and yields null, while a DataObject of another class
		// throws ClassCastException here.
		com.renmeno.proobject.managerops.common.dto.PageInfoDto _PageInfoDto = (com.renmeno.proobject.managerops.common.dto.PageInfoDto) obj;
		if(_PageInfoDto == null) {
			return null;
		}
		
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			
			jw = new JsonWriter(bw);
			
			jw.beginObject();
			marshal(_PageInfoDto,jw);
			jw.endObject();
			
			// Closing flushes the BufferedWriter chain into out, so the bytes are complete before
			// toByteArray reads them.
			jw.close();
			
			return out.toByteArray();
		
		} finally {
        	if(jw != null) jw.close();
        	if(bw != null) bw.close();
		}
	}
	
	/**
	 * Writes pageNum, pageLength and sort on every call. sortField and sortingType are left out
	 * when null, so they are absent from the JSON rather than written as null. The caller must
	 * already have opened the enclosing object.
	 */
	public void marshal(PageInfoDto _PageInfoDto, JsonWriter writer) throws Exception {
		
		writer.name("pageNum");
		writer.value(_PageInfoDto.getPageNum());
		
		writer.name("pageLength");
		writer.value(_PageInfoDto.getPageLength());
		
		writer.name("sort");
		writer.value(_PageInfoDto.getSort());
		
		if(_PageInfoDto.getSortField() != null) {
		
			writer.name("sortField");
			writer.value(_PageInfoDto.getSortField());
		}
		
		if(_PageInfoDto.getSortingType() != null) {
		
			writer.name("sortingType");
			writer.value(_PageInfoDto.getSortingType());
		}


	}
	
	@Override
	public void marshal(DataObject obj, Node elem) throws Exception {
	}
	
	/**
	 * Returns the string with every U+0000 character dropped, so a, NUL, b becomes ab. Null gives
	 * an empty string.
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
		
		PageInfoDto _PageInfoDto = new com.renmeno.proobject.managerops.common.dto.PageInfoDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(msg.length <= 0) {
			return new com.renmeno.proobject.managerops.common.dto.PageInfoDto();
		}
		
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_PageInfoDto = (PageInfoDto) unmarshal(jr,_PageInfoDto);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if(jr != null) jr.close();
        	if(reader != null) reader.close();
		}
		
		return _PageInfoDto;
	}
	
	@Override
	public DataObject unmarshal (byte[] msg, DataObject dto) throws Exception {
		
		// Parsed fields land on the caller's dto, but an empty message returns a new PageInfoDto
		// and leaves dto untouched.
		PageInfoDto _PageInfoDto	= (PageInfoDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		if(msg.length <= 0) {
			return new com.renmeno.proobject.managerops.common.dto.PageInfoDto();
		}
		
		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_PageInfoDto = (PageInfoDto) unmarshal(jr,_PageInfoDto);
			jr.endObject();
			
			jr.close();
			
		} finally {
			if(jr != null) jr.close();
        	if(reader != null) reader.close();
		}
		
		return _PageInfoDto;
	}
	
	/**
	 * Reads name/value pairs until the current object ends, leaving the closing brace for the
	 * caller's endObject. clearAllIsModified runs after every setter call, so any modified state
	 * set while loading is reset.
	 */
	public DataObject unmarshal(JsonReader reader, PageInfoDto dto) throws Exception {
		while(reader.hasNext()) {
			String name = reader.nextName();
			
			setField(dto, reader, name);
			
		}
		
		dto.clearAllIsModified();
		
		return dto;
	}
	
	protected void setField(PageInfoDto dto, JsonReader reader, String name) throws Exception {
		// A repeated key runs its setter again, so the last value wins. pageNum and pageLength are
		// read with nextInt and sort with nextBoolean, so a JSON value of another type throws.
		switch(name) {
		
		case "pageNum":
			dto.setPageNum(reader.nextInt());
			return;
			
		case "pageLength":
			dto.setPageLength(reader.nextInt());
			return;
			
		case "sort":
			dto.setSort(reader.nextBoolean());
			return;
			
		case "sortField":
			dto.setSortField(reader.nextString());
			return;
			
		case "sortingType":
			dto.setSortingType(reader.nextString());
			return;
			
		default:
			// Unknown keys are skipped together with their whole value, including nested objects
			// or arrays.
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
