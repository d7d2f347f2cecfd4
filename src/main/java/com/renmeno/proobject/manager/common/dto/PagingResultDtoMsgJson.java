/*
 * Converts PagingResultDto to and from a flat JSON object with Gson's streaming JsonReader and
 * JsonWriter, using the inherited character encoding. Marshalling writes the four int fields in a
 * fixed order inside one object. Unmarshalling opens the object and hands each name to setField,
 * then clears the DTO's modified flags so values just read do not count as edits.
 */
package com.renmeno.proobject.manager.common.dto;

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

public class PagingResultDtoMsgJson extends Message  {

	/**
	 * Returns null for a null object; otherwise yields bytes such as
	 * {"totalNum":42,"totalPage":5,"currentPage":1,"count":10}. The writer is closed before
	 * toByteArray so that buffered characters reach the byte stream.
	 */
	public byte[] marshal(DataObject obj)
			throws Exception {
		PagingResultDto _PagingResultDto = (PagingResultDto) obj;

		if (_PagingResultDto == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter (new OutputStreamWriter(out,encoding));
			jw = new JsonWriter(bw);
			jw.beginObject();
			marshal(_PagingResultDto, jw);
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
	 * Writes only name/value pairs, so the caller must already have begun an object and must end
	 * it afterwards.
	 */
	public void marshal( PagingResultDto _PagingResultDto, JsonWriter writer) throws Exception {


		writer.name("totalNum");
		writer.value(_PagingResultDto.getTotalNum());


		writer.name("totalPage");
		writer.value(_PagingResultDto.getTotalPage());


		writer.name("currentPage");
		writer.value(_PagingResultDto.getCurrentPage());


		writer.name("count");
		writer.value(_PagingResultDto.getCount());

	}
	
	public void marshal(DataObject dataObject, Node node) throws Exception {

	}

	/**
	 * Drops every U+0000 character and keeps the rest in order, so "a\0b" becomes "ab"; null
	 * yields an empty string.
	 */
	public String removeNullChar(String charString) {
		if (charString == null) { return ""; }

		StringBuffer sb = new StringBuffer();

		for (int i = 0; i<charString.length(); i++){
			if (((int)charString.charAt(i)) == 0) {
				sb.append("");
			}
			else
			{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	/**
	 * An empty array returns a new all-zero DTO. Otherwise the bytes must hold a single JSON
	 * object, and input the reader cannot parse as one raises an exception from the reader.
	 */
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {

		PagingResultDto _PagingResultDto = new PagingResultDto();
		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new PagingResultDto();

		try {
			reader = new BufferedReader (new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PagingResultDto = (PagingResultDto)unmarshal(jr, _PagingResultDto);
			jr.endObject();
			jr.close();
		}
		finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _PagingResultDto;
		}

	@Override
	public int unmarshal(byte[] bytes, int start, DataObject dto) {
		return -1;
	}


	/**
	 * Fills the supplied DTO in place and returns it. Empty input instead returns a new instance
	 * and leaves the supplied one untouched, and an argument that is not a PagingResultDto fails
	 * the cast.
	 */
	public DataObject unmarshal(final byte[] bytes, final DataObject dto) throws Exception {

		PagingResultDto _PagingResultDto = (PagingResultDto)dto;

		BufferedReader reader = null;
		JsonReader jr = null;

		if (bytes.length <= 0) return new PagingResultDto();

		try{
			reader = new BufferedReader (new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(reader);
			jr.beginObject();
			_PagingResultDto = (PagingResultDto)unmarshal(jr, _PagingResultDto);
			jr.endObject();
			jr.close();
		}
		finally {
			if (jr != null) {
				jr.close();
			}
			if (reader != null) {
				reader.close();
			}
		}
		return _PagingResultDto;
	}

	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}


	/**
	 * Consumes every remaining name in the current object, then resets the modified flags, so the
	 * result reports isModified() as false even though setters ran.
	 */
	public DataObject unmarshal(final JsonReader reader, PagingResultDto dto) throws Exception{

		while (reader.hasNext()) {
			String name = reader.nextName();

			setField(dto, reader, name);
		}
		dto.clearAllIsModified();

		return dto;
	}

	/**
	 * Names must match exactly. Unknown keys are skipped with skipValue so extra fields are
	 * tolerated, while a value that nextInt cannot read as an int makes it throw.
	 */
	protected void setField(PagingResultDto dto, final JsonReader reader, final String name) throws Exception{
		switch(name) {
		case "totalNum" : 
			dto.setTotalNum(reader.nextInt());
			break;
		case "totalPage" : 
			dto.setTotalPage(reader.nextInt());
			break;
		case "currentPage" : 
			dto.setCurrentPage(reader.nextInt());
			break;
		case "count" : 
			dto.setCount(reader.nextInt());
			break;
		default : 
			reader.skipValue();	
		}
	}
}
