/*
 * Converts SoInputInfoDto objects to and from JSON with Gson's streaming API, writing the two
 * nested DoInfoDto values as inline JSON objects through DoInfoDtoMsgJson. Marshalling wraps the
 * field writer in an outer object. Unmarshalling opens the outer object and loops the names
 * through setField. For a nested key it opens that object, hands the same reader to
 * DoInfoDtoMsgJson, then closes the object. The inherited encoding is used in both directions.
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
* SoInputInfoDto Message Class
* SoInputInfoDto 전문 클래스
* @see com.renmeno.proobject.testserver.dto.SoInputInfoDto
 */
@SuppressWarnings("serial")
public class SoInputInfoDtoMsgJson extends Message {

	/**
	 * Converts SoInputInfoDto to JSON bytes
	 * SoInputInfoDto를 바이너리로 변환
	 * @param obj SoInputInfoDto to convert
	 * @return JSON bytes, or null if obj is null
	 * @exception Exception throw in Marshal process
	 */
	public byte[] marshal(DataObject obj) throws Exception
    {
        // A null argument returns null; any other DataObject type fails this cast with
        // ClassCastException.
        SoInputInfoDto _SoInputInfoDto = (SoInputInfoDto) obj;
        if(_SoInputInfoDto == null)
        {
        	return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try
        {
        	// The bytes are read only after jw.close() has flushed the buffered writer into this
        	// stream.
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
        	jw = new JsonWriter(bw);
        	jw.beginObject();
        	this.marshal(_SoInputInfoDto, jw);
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
	 * Writes three keys in a fixed order, each present even when null, for example
	 * {"inputDoInfoDto":null,"custom_header":"h","headerDoInfoDto":{...}}. A nested DTO is wrapped
	 * in beginObject/endObject here, and DoInfoDtoMsgJson writes its members in between.
	 */
	public void marshal(SoInputInfoDto _SoInputInfoDto, JsonWriter writer) throws Exception {
		DoInfoDtoMsgJson __inputDoInfoDto = new DoInfoDtoMsgJson();

		writer.name("inputDoInfoDto");
		if(_SoInputInfoDto.getInputDoInfoDto() != null){
			writer.beginObject();
			__inputDoInfoDto.marshal(_SoInputInfoDto.getInputDoInfoDto(), writer);
			writer.endObject();
		}else{
			writer.nullValue();
		}

		writer.name("custom_header");
		if(_SoInputInfoDto.getCustom_header() != null)
			writer.value(_SoInputInfoDto.getCustom_header());
		else
			writer.nullValue();
		DoInfoDtoMsgJson __headerDoInfoDto = new DoInfoDtoMsgJson();

		writer.name("headerDoInfoDto");
		if(_SoInputInfoDto.getHeaderDoInfoDto() != null){
			writer.beginObject();
			__headerDoInfoDto.marshal(_SoInputInfoDto.getHeaderDoInfoDto(), writer);
			writer.endObject();
		}else{
			writer.nullValue();
		}
	}

    /**
     * DOM based XML marshalling is not supported; does nothing.
     */
	@Override
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }

	/**
	 * Drops each U+0000 character and turns null into an empty string, so 'a', NUL, 'b' becomes
	 * "ab".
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
     * Converts JSON bytes to a new SoInputInfoDto.
     * 바이너리 데이터를 SoInputInfoDto로 변환합니다.
     * @param bytes JSON data
     * @return (*SoInputInfoDto) SoInputInfoDto
     * @exception Exception (*) throw in Unmarshal process
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {

    	// The int argument is not read. An empty array returns a new empty DTO before any parsing
    	// starts.
    	SoInputInfoDto _SoInputInfoDto = new SoInputInfoDto();

    	BufferedReader reader = null;
    	JsonReader jr = null;

    	if(bytes.length <= 0){
    		return new SoInputInfoDto();
    	}

    	try{
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
    		jr = new JsonReader(reader);
    		jr.beginObject();

    		_SoInputInfoDto = (SoInputInfoDto)unmarshal(jr, _SoInputInfoDto);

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
		return _SoInputInfoDto;
    }

	/**
     * Converts JSON bytes into the SoInputInfoDto passed as parameter.
     * 인수로 전달된 SoInputInfoDto로 바이너리 데이터를 변환합니다.
     * @param bytes JSON data
     * @param dto (--> SoInputInfoDto) SoInputInfoDto to receive
     * @exception Exception (*) conversion process exception
     * @return (*SoInputInfoDto) filled SoInputInfoDto
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

    	SoInputInfoDto _SoInputInfoDto = (SoInputInfoDto)dto;

    	BufferedReader reader = null;
    	JsonReader jr = null;

    	// An empty array yields a new SoInputInfoDto, not the dto that was passed in.
    	if(bytes.length <= 0){
    		return new SoInputInfoDto();
    	}

    	try{
    		reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));

    		jr = new JsonReader(reader);
    		jr.beginObject();

    		_SoInputInfoDto = (SoInputInfoDto)unmarshal(jr, _SoInputInfoDto);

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
		return _SoInputInfoDto;
    }


    /**
     * XML unmarshalling is not supported; always returns null.
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    /**
     * Clearing after the loop also clears the nested DTOs set during parsing, because
     * clearAllIsModified recurses. The parsed tree therefore reports no changes.
     */
    public DataObject unmarshal(JsonReader reader, SoInputInfoDto dto) throws Exception {

    	while(reader.hasNext()){
    		String name = reader.nextName();
    		this.setField(dto, reader, name);
    	}
        dto.clearAllIsModified();
		return dto;
    }

    protected void setField(SoInputInfoDto dto, JsonReader reader, String name) throws Exception {

    	switch (name) {
		case "inputDoInfoDto":
			// A non-null value must be a JSON object. It is parsed into a new DoInfoDto, which
			// replaces the previous nested value, and the following endObject needs the nested
			// parser to have consumed every member.
			if(reader.peek() != JsonToken.NULL){
				DoInfoDtoMsgJson __inputDoInfoDto = new DoInfoDtoMsgJson();
				DoInfoDto ___DoInfoDto = new DoInfoDto();
				reader.beginObject();
				dto.setInputDoInfoDto((DoInfoDto)__inputDoInfoDto.unmarshal(reader, ___DoInfoDto));
				reader.endObject();
			}else{
				// JSON null is consumed and the current nested value is kept, not cleared.
				reader.nextNull();
			}
			break;
		case "custom_header":
			if(reader.peek() != JsonToken.NULL){
				dto.setCustom_header(reader.nextString());
			}else{
				reader.nextNull();
			}
			break;
		case "headerDoInfoDto":
			if(reader.peek() != JsonToken.NULL){
				DoInfoDtoMsgJson __headerDoInfoDto = new DoInfoDtoMsgJson();
				DoInfoDto ___DoInfoDto = new DoInfoDto();
				reader.beginObject();
				dto.setHeaderDoInfoDto((DoInfoDto)__headerDoInfoDto.unmarshal(reader, ___DoInfoDto));
				reader.endObject();
			}else{
				reader.nextNull();
			}
			break;
		default :
            // Unknown keys are skipped whole, including any objects or arrays under them.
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
