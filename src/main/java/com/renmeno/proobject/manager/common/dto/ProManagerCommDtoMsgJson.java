/*
 * Converts a ProManagerCommDto to and from JSON bytes using Gson's streaming JsonWriter and
 * JsonReader, with the encoding held by the Message base. marshal writes pageInfoDto, the
 * conditionDto array, pagingResultDto and count. Each nested object is handed to its own MsgJson
 * helper inside braces that this class opens and closes. unmarshal reads name by name through
 * setField, which skips unknown names and leaves fields alone on JSON null, then clears every
 * modified flag so a freshly read object reports no changes.
 */
package com.renmeno.proobject.manager.common.dto;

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
 * DTO Name	: ProManagerCommDto (JSON marshal/unmarshal helper)
**/
public class ProManagerCommDtoMsgJson extends Message {
	public byte[] marshal(DataObject obj) throws Exception 
	{
		// A null argument passes through the cast and yields null. Otherwise the output is one
		// JSON object, for example
		// {"pageInfoDto":{...},"conditionDto":[],"pagingResultDto":{...},"count":0} for an empty
		// dto.
		ProManagerCommDto _ProManagerCommDto = (ProManagerCommDto) obj;

		if(_ProManagerCommDto == null) return null;
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try { 
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bw = new BufferedWriter(new OutputStreamWriter(out, this.encoding));
			jw = new JsonWriter(bw);

			jw.beginObject();
			// The two-argument marshal writes only name/value pairs, so the caller must open and
			// close the enclosing object, as done here.
			marshal(_ProManagerCommDto, jw);
			jw.endObject();
			jw.close();
			return out.toByteArray();
		}finally {
			if(jw != null) jw.close();
			if(bw != null) bw.close();
		}
	}
//	marshal		: Field > JsonWriter
	public void marshal(ProManagerCommDto _ProManagerCommDto, JsonWriter writer) throws Exception 
	{
		// Nested helpers follow the same convention: this method wraps each call in beginObject
		// and endObject.
		PageInfoDtoMsgJson __pageInfoDto = new PageInfoDtoMsgJson();
		writer.name("pageInfoDto");
		if(_ProManagerCommDto.getPageInfoDto() != null) {
			writer.beginObject(); 
			__pageInfoDto.marshal(_ProManagerCommDto.getPageInfoDto(), writer);
			
			writer.endObject();
		} else {
			writer.nullValue();
		}

		writer.name("conditionDto");//동적배열
		ConditionDtoMsgJson __conditionDto = new ConditionDtoMsgJson();
		writer.beginArray();
		// Elements are written in list order, each as a JSON object.
		for(int i=0; i<_ProManagerCommDto.sizeConditionDto(); i++) {
			if(_ProManagerCommDto.getConditionDtoList().get(i) != null) {
				writer.beginObject(); 
				__conditionDto.marshal(_ProManagerCommDto.getConditionDto(i), writer);
				writer.endObject();
			}else {
				writer.nullValue();
			}
		}
		writer.endArray();

		PagingResultDtoMsgJson __pagingResultDto = new PagingResultDtoMsgJson();
		writer.name("pagingResultDto");
		if(_ProManagerCommDto.getPagingResultDto() != null) {
			writer.beginObject(); 
			__pagingResultDto.marshal(_ProManagerCommDto.getPagingResultDto(), writer);
			writer.endObject();
		} else {
			writer.nullValue();
		}

		writer.name("count");
		// Always written as a number, 0 when never set.
		writer.value(_ProManagerCommDto.getCount());
	}

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	public String removeNullChar(String charString) {
		if (charString == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < charString.length(); i++) {
			if (charString.charAt(i) == 0) {
				sb.append("");
			} else {
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}

	
	// byte[] (JSON) > DataObject
	@Override
	public DataObject unmarshal(byte[] bytes, int option) throws Exception {
		ProManagerCommDto _ProManagerCommDto = new ProManagerCommDto();
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// An empty byte array returns a new empty dto without reading; a null array throws
		// NullPointerException here.
		if(bytes.length <= 0) {
			return new ProManagerCommDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			// The top-level JSON value must be an object, or beginObject throws.
			jr.beginObject();
			_ProManagerCommDto = (ProManagerCommDto) unmarshal(jr, _ProManagerCommDto);
			jr.endObject();
			jr.close();

		}finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ProManagerCommDto;
	}

	@Override
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
		ProManagerCommDto _ProManagerCommDto = (ProManagerCommDto) dto;
		BufferedReader reader = null;
		JsonReader jr = null;
		
		// Empty input returns a new dto rather than the one passed in; non-empty input fills the
		// passed dto in place.
		if(bytes.length <= 0) {
			return new ProManagerCommDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
			jr = new JsonReader(reader);
			
			jr.beginObject();
			_ProManagerCommDto = (ProManagerCommDto) unmarshal(jr, _ProManagerCommDto);
			jr.endObject();
			jr.close();

		}finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}

		return _ProManagerCommDto;
	}

	public DataObject unmarshal(JsonReader reader, ProManagerCommDto dto) throws Exception {
		
		// The caller has already consumed the opening brace; every remaining name is handled in
		// input order, so field order in the JSON does not matter.
		while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
		
		// The setters called from setField marked fields as modified; clearing here makes a
		// freshly read dto report isModified false.
		dto.clearAllIsModified();
		return dto;
	}
	
	
	protected void setField(ProManagerCommDto dto, JsonReader reader, String name) throws Exception
	{
		switch (name) {
			case "pageInfoDto":
				// A JSON null is consumed and leaves the dto's current value in place instead of
				// storing null.
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					return;
				}
				
				PageInfoDtoMsgJson __pageInfoDto = new PageInfoDtoMsgJson();
				PageInfoDto ___PageInfoDto = new PageInfoDto();
				reader.beginObject();
				dto.setPageInfoDto((PageInfoDto) __pageInfoDto.unmarshal(reader, ___PageInfoDto));
				reader.endObject();
				return;
			case "conditionDto":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					return;
				}
					reader.beginArray();
					ConditionDtoMsgJson __conditionDto = new ConditionDtoMsgJson();
					while (reader.hasNext()) {
						if(reader.peek() != JsonToken.NULL) {
							ConditionDto ___ConditionDto = new ConditionDto();
							reader.beginObject();
							// Elements are appended to the live list without clearing it first, so
							// reading into a dto that already has conditions adds after them. Null
							// array elements are consumed and dropped, so [{...},null,{...}]
							// yields two entries.
							dto.getConditionDtoList().add((ConditionDto) __conditionDto.unmarshal(reader, ___ConditionDto));
							reader.endObject();
						} else {
							reader.nextNull();
						}
					}
					reader.endArray();
				return;
			case "pagingResultDto":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					return;
				}
				
				PagingResultDtoMsgJson __pagingResultDto = new PagingResultDtoMsgJson();
				PagingResultDto ___PagingResultDto = new PagingResultDto();
				reader.beginObject();
				dto.setPagingResultDto((PagingResultDto) __pagingResultDto.unmarshal(reader, ___PagingResultDto));
				reader.endObject();
				return;
			case "count":
				if (reader.peek() == JsonToken.NULL) {
					reader.nextNull();
					return;
				}
				// Gson's nextInt also accepts numeric strings; a fractional or out-of-range value
				// throws NumberFormatException.
				dto.setCount(reader.nextInt());
				return;
			default:
				// An unknown name is skipped together with its whole value, so extra fields in the
				// input do not cause a failure.
				reader.skipValue();
				return;
		}
	}
	
	// byte[] > StaticField > DataObject
	public int unmarshal(byte[] bytes, int option, DataObject dataobject) {
		return -1;
	}
	
	// Node > DataObject
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}
}
