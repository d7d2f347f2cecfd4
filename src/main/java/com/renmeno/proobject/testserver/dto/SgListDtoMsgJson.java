/*
 * Converts SgListDto objects to and from a flat JSON object of nine string properties using Gson's
 * streaming JsonWriter and JsonReader. The byte-level marshal opens an object and hands the writer
 * to the per-field marshal before closing it. Both byte-level unmarshal methods open the object
 * and pass the reader to the JsonReader-level unmarshal, which loops over the names and sends each
 * one to setField, then close the object. Bytes are encoded and decoded with the inherited
 * encoding, so both directions depend on the same setting. The DOM and fixed-length entry points
 * do no conversion.
 */
package com.renmeno.proobject.testserver.dto;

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
* SgListDto Message Class
* SgListDto 전문 클래스
* @see com.renmeno.proobject.testserver.dto.SgListDto
 */
public class SgListDtoMsgJson extends Message {

	/**
	 * Converts SgListDto to JSON bytes
	 * SgListDto를 바이너리로 변환
	 * @param obj SgListDto to convert
	 * @return JSON bytes, or null if obj is null
	 * @exception Exception throw in Marshal process
	 */
	public byte[] marshal(DataObject obj) throws Exception
    {
        // The cast runs before the null check: a null argument passes the cast and yields null,
        // while a DataObject of another type throws ClassCastException.
        SgListDto _SgListDto = (SgListDto) obj;
        if(_SgListDto == null)
        {
        	return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try
        {
        	// The output buffer is local to the try block, and its bytes are taken only after
        	// jw.close() has flushed the buffered writer into it.
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
        	jw = new JsonWriter(bw);
        	jw.beginObject();
        	this.marshal(_SgListDto, jw);
        	jw.endObject();
        	jw.close();

        	return out.toByteArray();
        }
        finally
        {
        	if(jw != null){
        		jw.close();
        	}
        	if(bw != null){
        		bw.close();
        	}
        }
    }

	/**
	 * Writes the nine properties as name/value pairs, in a fixed order, into an object the caller
	 * has already opened. A null getter result becomes JSON null, so every key is always present;
	 * a DTO with only resourceId set gives {"resourceId":"r1","physicalName":null,...}.
	 */
	public void marshal(SgListDto _SgListDto, JsonWriter writer) throws Exception {

		writer.name("resourceId");
		if(_SgListDto.getResourceId() != null)
			writer.value(_SgListDto.getResourceId());
		else
			writer.nullValue();

		writer.name("physicalName");
		if(_SgListDto.getPhysicalName() != null)
			writer.value(_SgListDto.getPhysicalName());
		else
			writer.nullValue();

		writer.name("logicalName");
		if(_SgListDto.getLogicalName() != null)
			writer.value(_SgListDto.getLogicalName());
		else
			writer.nullValue();

		writer.name("resourceType");
		if(_SgListDto.getResourceType() != null)
			writer.value(_SgListDto.getResourceType());
		else
			writer.nullValue();

		writer.name("description");
		if(_SgListDto.getDescription() != null)
			writer.value(_SgListDto.getDescription());
		else
			writer.nullValue();

		writer.name("creator");
		if(_SgListDto.getCreator() != null)
			writer.value(_SgListDto.getCreator());
		else
			writer.nullValue();

		writer.name("createTime");
		if(_SgListDto.getCreateTime() != null)
			writer.value(_SgListDto.getCreateTime());
		else
			writer.nullValue();

		writer.name("updateTime");
		if(_SgListDto.getUpdateTime() != null)
			writer.value(_SgListDto.getUpdateTime());
		else
			writer.nullValue();

		writer.name("resourcePath");
		if(_SgListDto.getResourcePath() != null)
			writer.value(_SgListDto.getResourcePath());
		else
			writer.nullValue();
	}

    /**
     * DOM based XML marshalling is not supported; does nothing.
     */
	@Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

	/**
	 * Returns a copy with each U+0000 character dropped, so 'a', NUL, 'b' becomes "ab"; null input
	 * returns an empty string.
	 */
	public String removeNullChar(String charString){
    	if(charString == null){
    		return "";
    	}

    	StringBuffer sb = new StringBuffer();
    	for(int i=0;i<charString.length();i++){
    		if(charString.charAt(i) == (char) 0x00){
    			sb.append("");
    		}else{
    			sb.append(charString.charAt(i));
    		}
    	}
    	return sb.toString();
    }

    /**
     * Converts JSON bytes to a new SgListDto.
     * 바이너리 데이터를 SgListDto로 변환합니다.
     * @param bytes JSON data
     * @return (*SgListDto) SgListDto
     * @exception Exception (*) throw in Unmarshal process
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {

    	// The int argument is not read, and the result is always a newly created SgListDto.
    	SgListDto _SgListDto = new SgListDto();

    	BufferedReader reader = null;
    	JsonReader jr = null;

    	// An empty array returns an empty DTO without parsing; a null array throws
    	// NullPointerException at this length check.
    	if(bytes.length <= 0){
    		return new SgListDto();
    	}

    	try{
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
    		jr = new JsonReader(reader);
    		// The input must be a single JSON object; a top-level array or scalar makes
    		// beginObject throw.
    		jr.beginObject();

    		_SgListDto = (SgListDto)unmarshal(jr, _SgListDto);

    		// endObject needs the reader to sit at the closing brace, which the name loop in
    		// unmarshal(JsonReader, SgListDto) reaches by running until hasNext is false.
    		jr.endObject();
    		jr.close();
    	}finally{
    		if(jr != null){
    			jr.close();
    		}

    		if(reader != null){
    			reader.close();
    		}
    	}
		return _SgListDto;
    }

	/**
     * Converts JSON bytes into the SgListDto passed as parameter.
     * 인수로 전달된 SgListDto로 바이너리 데이터를 변환합니다.
     * @param bytes JSON data
     * @param dto (--> SgListDto) SgListDto to receive
     * @exception Exception (*) conversion process exception
     * @return (*SgListDto) filled SgListDto
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

    	SgListDto _SgListDto = (SgListDto)dto;

    	BufferedReader reader = null;
    	JsonReader jr = null;

    	// For an empty array the passed dto is ignored and a new SgListDto is returned, so callers
    	// should use the returned value rather than rely on in-place filling.
    	if(bytes.length <= 0){
    		return new SgListDto();
    	}

    	try{
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));

    		jr = new JsonReader(reader);
    		jr.beginObject();

    		_SgListDto = (SgListDto)unmarshal(jr, _SgListDto);

    		jr.endObject();
    		jr.close();
    	}finally{
    		if(jr != null){
    			jr.close();
    		}

    		if(reader != null){
    			reader.close();
    		}
    	}
		return _SgListDto;
    }


    /**
     * XML unmarshalling is not supported; always returns null.
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    /**
     * Reads every remaining name in the current object and lets setField consume its value.
     * Afterwards it clears the modified flags that the setters raised, so a freshly parsed DTO
     * reports no changes.
     */
    public DataObject unmarshal(JsonReader reader, SgListDto dto) throws Exception {

    	while(reader.hasNext()){
    		String name = reader.nextName();
    		this.setField(dto, reader, name);
    	}
        dto.clearAllIsModified();
		return dto;
    }

    protected void setField(SgListDto dto, JsonReader reader, String name) throws Exception {

    	// Each known key accepts a string or JSON null. Null is consumed and leaves the DTO's
    	// existing value untouched, and Gson's nextString also accepts numbers, returning them as
    	// text. Unknown keys are skipped, so extra properties do not stop parsing.
    	switch (name) {
		case "resourceId":
			if(reader.peek() != JsonToken.NULL){
				dto.setResourceId(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "physicalName":
			if(reader.peek() != JsonToken.NULL){
				dto.setPhysicalName(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "logicalName":
			if(reader.peek() != JsonToken.NULL){
				dto.setLogicalName(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "resourceType":
			if(reader.peek() != JsonToken.NULL){
				dto.setResourceType(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "description":
			if(reader.peek() != JsonToken.NULL){
				dto.setDescription(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "creator":
			if(reader.peek() != JsonToken.NULL){
				dto.setCreator(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "createTime":
			if(reader.peek() != JsonToken.NULL){
				dto.setCreateTime(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "updateTime":
			if(reader.peek() != JsonToken.NULL){
				dto.setUpdateTime(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "resourcePath":
			if(reader.peek() != JsonToken.NULL){
				dto.setResourcePath(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		default :
            reader.skipValue();
			break;
		}
    }

    /**
     * Not supported for JSON; always returns -1.
     */
    @Override
    public int unmarshal(byte[] data, int space, DataObject soClass) {
    	return -1;
    }
}
