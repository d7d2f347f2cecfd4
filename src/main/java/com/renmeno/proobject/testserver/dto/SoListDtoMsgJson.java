/*
 * Converts a SoListDto to and from a flat JSON object of nine fields with Gson's streaming writer
 * and reader, using the inherited encoding as the charset in both directions. The byte-array entry
 * points open and close the outer object and delegate to the writer- and reader-level overloads,
 * which handle only the name/value pairs. Parsing fills the DTO through its setters, then clears
 * its modified flags. The DOM and offset-based overloads do no work.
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
* SoListDto Message Class
* SoListDto 전문 클래스
* @see com.renmeno.proobject.testserver.dto.SoListDto
 */
public class SoListDtoMsgJson extends Message {

	/**
	 * Converts SoListDto to JSON bytes
	 * SoListDto를 바이너리로 변환
	 * @param obj SoListDto to convert
	 * @return JSON bytes, or null if obj is null
	 * @exception Exception throw in Marshal process
	 */
	public byte[] marshal(DataObject obj) throws Exception
    {
        // The cast runs before the null check. A null obj passes the cast and yields null instead
        // of an empty JSON object. An object of another type throws ClassCastException.
        SoListDto _SoListDto = (SoListDto) obj;
        if(_SoListDto == null)
        {
        	return null;
        }
        // Declared outside the try so the finally block can close whichever writers were created
        // before a failure.
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try
        {
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	// Only bw and jw are tracked, because closing them closes the writers beneath. Closing
        	// a ByteArrayOutputStream has no effect, so out stays readable after close.
        	bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
        	jw = new JsonWriter(bw);
        	jw.beginObject();
        	// The overload below writes only the name/value pairs. The enclosing braces are opened
        	// and closed here, which lets the same overload write a nested object inside another
        	// writer.
        	this.marshal(_SoListDto, jw);
        	jw.endObject();
        	// Closing flushes the BufferedWriter and OutputStreamWriter into out. Calling
        	// toByteArray before this could return bytes that are missing the buffered tail.
        	jw.close();

        	return out.toByteArray();
        }
        finally
        {
        	// This covers exceptions thrown before the close above, so the writers are released on
        	// every path.
        	if(jw != null){
        		jw.close();
        	}
        	if(bw != null){
        		bw.close();
        	}
        }
    }

	/**
	 * Fields are written in a fixed order. A null value is written as an explicit JSON null, so
	 * every key is always present in the output.
	 */
	public void marshal(SoListDto _SoListDto, JsonWriter writer) throws Exception {

		// Example: a DTO with only physicalName set to X gives
		// {"resourceId":null,"physicalName":"X","logicalName":null,...}, with all nine keys in
		// this order.
		writer.name("resourceId");
		if(_SoListDto.getResourceId() != null)
			writer.value(_SoListDto.getResourceId());
		else
			writer.nullValue();

		writer.name("physicalName");
		if(_SoListDto.getPhysicalName() != null)
			writer.value(_SoListDto.getPhysicalName());
		else
			writer.nullValue();

		writer.name("logicalName");
		if(_SoListDto.getLogicalName() != null)
			writer.value(_SoListDto.getLogicalName());
		else
			writer.nullValue();

		writer.name("resourceType");
		if(_SoListDto.getResourceType() != null)
			writer.value(_SoListDto.getResourceType());
		else
			writer.nullValue();

		writer.name("description");
		if(_SoListDto.getDescription() != null)
			writer.value(_SoListDto.getDescription());
		else
			writer.nullValue();

		writer.name("creator");
		if(_SoListDto.getCreator() != null)
			writer.value(_SoListDto.getCreator());
		else
			writer.nullValue();

		// createTime and updateTime go through the same value call as the text fields; no date
		// formatting or parsing happens in either direction.
		writer.name("createTime");
		if(_SoListDto.getCreateTime() != null)
			writer.value(_SoListDto.getCreateTime());
		else
			writer.nullValue();

		writer.name("updateTime");
		if(_SoListDto.getUpdateTime() != null)
			writer.value(_SoListDto.getUpdateTime());
		else
			writer.nullValue();

		writer.name("resourcePath");
		if(_SoListDto.getResourcePath() != null)
			writer.value(_SoListDto.getResourcePath());
		else
			writer.nullValue();
	}

    /**
     * DOM based XML marshalling is not supported; does nothing.
     */
	@Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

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
     * Converts JSON bytes to a new SoListDto.
     * 바이너리 데이터를 SoListDto로 변환합니다.
     * @param bytes JSON data
     * @return (*SoListDto) SoListDto
     * @exception Exception (*) throw in Unmarshal process
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {

    	SoListDto _SoListDto = new SoListDto();

    	BufferedReader reader = null;
    	// Declared outside the try so finally can close whichever readers were opened; closing jr
    	// also closes reader.
    	JsonReader jr = null;

    	// Empty input returns a fresh SoListDto without parsing anything. A null array throws
    	// NullPointerException here.
    	if(bytes.length <= 0){
    		return new SoListDto();
    	}

    	try{
    		// Bytes are decoded with the inherited encoding before Gson sees them, so the charset
    		// must match the one used to write them.
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
    		jr = new JsonReader(reader);
    		// The input must be a single JSON object at the top level. Any other token makes
    		// JsonReader throw.
    		jr.beginObject();

    		// The reader overload fills the object in place and returns it, so this keeps the
    		// instance created above.
    		_SoListDto = (SoListDto)unmarshal(jr, _SoListDto);

    		jr.endObject();
    		// Only the first top-level object is read; any bytes after its closing brace are never
    		// examined before close.
    		jr.close();
    	}finally{
    		if(jr != null){
    			jr.close();
    		}

    		if(reader != null){
    			reader.close();
    		}
    	}
		return _SoListDto;
    }

	/**
     * Converts JSON bytes into the SoListDto passed as parameter.
     * 인수로 전달된 SoListDto로 바이너리 데이터를 변환합니다.
     * @param bytes JSON data
     * @param dto (--> SoListDto) SoListDto to receive
     * @exception Exception (*) conversion process exception
     * @return (*SoListDto) filled SoListDto
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

    	// A dto of another type throws ClassCastException here, even for empty input. A null dto
    	// passes the cast, then fails with NullPointerException at the first setter or at
    	// clearAllIsModified.
    	SoListDto _SoListDto = (SoListDto)dto;

    	BufferedReader reader = null;
    	JsonReader jr = null;

    	// Empty input returns a new SoListDto, not dto, so the caller's object is left as it was.
    	if(bytes.length <= 0){
    		return new SoListDto();
    	}

    	try{
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));

    		jr = new JsonReader(reader);
    		jr.beginObject();

    		// The caller's dto is filled in place and also returned as the same instance.
    		_SoListDto = (SoListDto)unmarshal(jr, _SoListDto);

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
		return _SoListDto;
    }


    /**
     * XML unmarshalling is not supported; always returns null.
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    /**
     * The caller must have consumed the opening brace and consumes the closing one afterwards.
     * This loop reads pairs until the current object ends.
     */
    public DataObject unmarshal(JsonReader reader, SoListDto dto) throws Exception {

    	// hasNext turns false only at the closing brace of the current object. Nested values under
    	// unknown keys are consumed whole by skipValue, so they cannot end the loop early.
    	while(reader.hasNext()){
    		String name = reader.nextName();
    		// Keys apply in input order, so for a repeated key the last non-null value wins; a
    		// later null is consumed and keeps the earlier value.
    		this.setField(dto, reader, name);
    	}
        // This runs only after every field is read, so modified state raised by the setters during
        // parsing is reset.
        dto.clearAllIsModified();
		return dto;
    }

    /**
     * Every branch must consume exactly one value, by nextString, nextNull or skipValue; otherwise
     * the loop's next nextName call throws because the reader is not at a name.
     */
    protected void setField(SoListDto dto, JsonReader reader, String name) throws Exception {

    	// Keys are matched exactly and are case-sensitive. Unknown keys, including ones holding
    	// nested objects or arrays, are skipped whole.
    	switch (name) {
		case "resourceId":
			// A JSON null is consumed and leaves the field's current value in place.
			if(reader.peek() != JsonToken.NULL){
				// nextString also accepts a JSON number and returns its text. A boolean, object or
				// array here throws.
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
