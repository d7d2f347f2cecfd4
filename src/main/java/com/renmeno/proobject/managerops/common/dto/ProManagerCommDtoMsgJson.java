/*
 * Converts a ProManagerCommDto to and from a JSON object with the keys pageInfoDto, conditionDto
 * (an array), pagingResultDto and count. It uses Gson's streaming JsonReader and JsonWriter, with
 * the inherited encoding for the byte form. Nested objects and list entries go to the matching
 * PageInfoDto, ConditionDto and PagingResultDto converters, which handle only the members inside
 * braces that this class opens and closes. Reading takes keys in any order, skips unknown ones,
 * and ends by clearing every modified flag.
 */
package com.renmeno.proobject.managerops.common.dto;

import com.renmeno.proobject.manager.common.dto.ConditionDto;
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

public class ProManagerCommDtoMsgJson extends Message
{

    public byte[] marshal( DataObject obj) throws Exception
    {

    	// The cast runs before the null check, so a null argument returns null while an object of
    	// another type throws ClassCastException.
    	ProManagerCommDto _ProManagerCommDto = (ProManagerCommDto)obj;
    	if ( _ProManagerCommDto == null ){
    		return null;
    	}

    	BufferedWriter bw = null;
    	JsonWriter jw = null;
    	try{
    		ByteArrayOutputStream out = new ByteArrayOutputStream();
    		bw = new BufferedWriter(new OutputStreamWriter(out , encoding));
    		jw = new JsonWriter(bw);
    		jw.beginObject();
    		this.marshal(_ProManagerCommDto, jw);
    		jw.endObject();
    		// Closing here flushes the buffered writers into out before its bytes are taken; the
    		// finally block closes them again on the failure path too.
    		jw.close();
    		return out.toByteArray();
    	}finally{
    		if( jw != null ) jw.close();
    	    if( bw != null ) bw.close();
    	}
    }


	/**
	 * Writes only the members, so the caller must already have opened the enclosing object. Keys
	 * come out in a fixed order, and count is always a number.
	 */
	public void marshal( ProManagerCommDto _ProManagerCommDto, JsonWriter jsonWriter ) throws Exception {

	  	{
            PageInfoDtoMsgJson __pageInfoDto = new PageInfoDtoMsgJson();
            jsonWriter.name("pageInfoDto");
            if (_ProManagerCommDto.getPageInfoDto() != null) {
                jsonWriter.beginObject();
                __pageInfoDto.marshal(_ProManagerCommDto.getPageInfoDto(), jsonWriter);
                jsonWriter.endObject();
            } else
                jsonWriter.nullValue();
        }
		{
			jsonWriter.name("conditionDto");
			ConditionDtoMsgJson __conditionDto = new ConditionDtoMsgJson();
			jsonWriter.beginArray();
            for (int i = 0; i < _ProManagerCommDto.sizeConditionDto(); i++) {
                // A null entry becomes JSON null in the array, but the reader drops nulls, so [a,
                // null, b] comes back as a two-entry list.
                if (_ProManagerCommDto.getConditionDtoList().get(i) != null) {
					jsonWriter.beginObject();
					__conditionDto.marshal(_ProManagerCommDto.getConditionDto(i), jsonWriter);
					jsonWriter.endObject();
                } else
                    jsonWriter.nullValue();
            }
			jsonWriter.endArray();
		}
        {
            PagingResultDtoMsgJson __pagingResultDto = new PagingResultDtoMsgJson();
            jsonWriter.name("pagingResultDto");
            if (_ProManagerCommDto.getPagingResultDto() != null) {
                jsonWriter.beginObject();
                __pagingResultDto.marshal(_ProManagerCommDto.getPagingResultDto(), jsonWriter);
                jsonWriter.endObject();
            } else
                jsonWriter.nullValue();
        }

        jsonWriter.name("count");
        jsonWriter.value(_ProManagerCommDto.getCount());
	}
	
	public void marshal(DataObject dataobject, Node node) throws Exception
	{
	}


	/**
	 * 널문자 \0 삭제.
	 */
	public String removeNullChar(String charString){
		
		// Returns "" for null and drops every U+0000 character; a, NUL, b becomes ab.
		if ( charString == null ){
			return "";
		}
		
		StringBuffer sb = new StringBuffer();
		
		for ( int i = 0; i < charString.length(); i++ ){
			
			if ( charString.charAt(i) == 0 ){
				sb.append("");
			}else{
				sb.append(charString.charAt(i));
			}
		}
		return sb.toString();
	}


	/**
	 * The int argument is not read. Null bytes throw NullPointerException at the length check, and
	 * an empty array gives a fresh empty object.
	 */
	public DataObject unmarshal(byte[] bytes, int i) throws Exception
	{
	
		ProManagerCommDto _ProManagerCommDto = new ProManagerCommDto();
		BufferedReader br = null;
		JsonReader jr = null;
		if ( bytes.length <= 0 ){
			return new ProManagerCommDto();
		}
		
		try{
			br = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(br);
			jr.beginObject();
			// The payload must be one JSON object: its braces are consumed here, and its members
			// by unmarshal(JsonReader, ...).
			_ProManagerCommDto = (ProManagerCommDto)this.unmarshal(jr ,_ProManagerCommDto);
			jr.endObject();
			jr.close();
		}finally{
			if ( jr != null ) jr.close();
			if ( br != null ) br.close();
		}
		
		return _ProManagerCommDto;
	}

	public int unmarshal(byte[] bytes, int i, DataObject dataobject)
	{
	  return -1;
	}


	/**
	 * Fills the given dto in place and returns it, except that empty input returns a new object
	 * and leaves dto untouched.
	 */
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception
	{
	
		ProManagerCommDto _ProManagerCommDto = (ProManagerCommDto)dto;
		BufferedReader br = null;
		JsonReader jr = null;
		if ( bytes.length <= 0 ){
			return new ProManagerCommDto();
		}
		
		try{
			br = new BufferedReader( new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
			jr = new JsonReader(br);
			jr.beginObject();
			_ProManagerCommDto = (ProManagerCommDto)this.unmarshal(jr ,_ProManagerCommDto);
			jr.endObject();
			jr.close();
		}finally{
			if ( jr != null ) jr.close();
			if ( br != null ) br.close();
		}
		
		return _ProManagerCommDto;
	}


	public DataObject unmarshal(Node node) throws Exception
	{
	  return null;
	}

	
	/**
	 * Reads name/value pairs up to the end of the current object without consuming its braces. The
	 * setters raise flags while reading, so the final clearAllIsModified makes the result report
	 * no changes.
	 */
	public DataObject unmarshal(JsonReader jsonReader, ProManagerCommDto dto) throws Exception {

		while (jsonReader.hasNext()) {
			String name = jsonReader.nextName();

			this.setField(dto, jsonReader, name);

		}
		dto.clearAllIsModified();
		return dto;

	}

	protected void setField(ProManagerCommDto dto, JsonReader jsonReader, String name) throws Exception {

		switch (name) {
		
                case "pageInfoDto" : {
                    // A JSON null is consumed and the existing pageInfoDto is kept.
                    if (jsonReader.peek() == JsonToken.NULL) jsonReader.nextNull();
                    else {
                        PageInfoDtoMsgJson __pageInfoDto = new PageInfoDtoMsgJson();
                        PageInfoDto ___PageInfoDto = new PageInfoDto();
                        jsonReader.beginObject();
                        dto.setPageInfoDto((PageInfoDto) __pageInfoDto.unmarshal(jsonReader, ___PageInfoDto));
                        jsonReader.endObject();
                    }
                    break;
                }
                // Entries are appended through the live list, so no flags are raised, and entries
                // already in a reused dto stay ahead of the new ones. Null array items are
                // consumed and skipped.
                case "conditionDto" : {
                    if (jsonReader.peek() != JsonToken.NULL) {
						jsonReader.beginArray();
						ConditionDtoMsgJson __conditionDto = new ConditionDtoMsgJson();
                        while (jsonReader.hasNext()) {
                            if (jsonReader.peek() != JsonToken.NULL) {
                                ConditionDto ___ConditionDto = new ConditionDto();
                                jsonReader.beginObject();
								dto.getConditionDtoList().add((ConditionDto)__conditionDto.unmarshal(jsonReader, ___ConditionDto));
								jsonReader.endObject();
							} else jsonReader.nextNull();
						}
						jsonReader.endArray();
                    } else jsonReader.nextNull();
					break;
				}
                case "pagingResultDto" : {
                    if (jsonReader.peek() == JsonToken.NULL) jsonReader.nextNull();
                    else {
                        PagingResultDtoMsgJson __pagingResultDto = new PagingResultDtoMsgJson();
                        PagingResultDto ___PagingResultDto = new PagingResultDto();
                        jsonReader.beginObject();
                        dto.setPagingResultDto((PagingResultDto) __pagingResultDto.unmarshal(jsonReader, ___PagingResultDto));
                        jsonReader.endObject();
                    }
                    break;
                }
                case "count" : {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        // nextInt throws NumberFormatException when the value is not an integer,
                        // e.g. 1.5.
                        dto.setCount(jsonReader.nextInt());
                    } else jsonReader.nextNull();
                     break;
                }
                default:
                    // Skips the whole value, nested objects or arrays included, so unknown keys do
                    // not break reading.
                    jsonReader.skipValue(); //필드와 맞지 않으면 skip
		}
	}
}
