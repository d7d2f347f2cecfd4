/*
 * Converts a single ApplicationDto to and from JSON bytes using Gson's streaming JsonWriter and
 * JsonReader. The byte-level marshal opens a top-level object, and the field-level marshal fills
 * it with nine string members and seven count members in a fixed order. The byte-level unmarshal
 * methods open the object and pass it to a reader loop. That loop sends each member name to
 * setField and then calls clearAllIsModified. Both directions use the inherited encoding field to
 * convert between characters and bytes, and the Node-based and offset-based entry points do no
 * conversion.
 */
package com.renmeno.proobject.managerops.deploy.dto;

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

public class ApplicationDtoMsgJson extends Message {

	public byte[] marshal(DataObject obj) throws Exception{
    	// An object of another type fails here with ClassCastException, while null passes the cast
    	// and gives a null result.
    	ApplicationDto dto = (ApplicationDto)obj;
    	
    	if( dto == null) {
    		return null;
    	}

    	BufferedWriter bw = null;
    	JsonWriter jw = null;
    	
    	try {
        	ByteArrayOutputStream out = new ByteArrayOutputStream();
        	
        	// Bytes are produced in the inherited encoding, which the unmarshal methods also use
        	// for decoding.
        	bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
        	jw = new JsonWriter(bw);
        	jw.beginObject();
        	
        	marshal(dto, jw);
        	
        	jw.endObject();
        	// Closing the writer flushes the BufferedWriter into out; without this step,
        	// toByteArray could miss buffered characters.
        	jw.close();
        	
        	return out.toByteArray();
    	}
    	finally {
			if( jw != null ) {
				jw.close();
			}
			if( bw != null ) {
				bw.close();
			}
    	}
    }
    
    /**
     * Writes members only, into an object the caller has opened; all sixteen keys are written on
     * every call, even when values are missing.
     */
    public void marshal(ApplicationDto applicationDto, JsonWriter writer) throws Exception
    {
   		writer.name("resource_id");
		// A missing string is written as an explicit JSON null; for example, a null manager gives
		// "manager":null, which setField reads back by leaving that field untouched.
		if( applicationDto.getResource_id() != null ) {
			writer.value(applicationDto.getResource_id());
		}
		else {
			writer.nullValue();
		}
   		writer.name("physical_name");
		if( applicationDto.getPhysical_name() != null ) {
			writer.value(applicationDto.getPhysical_name());
		}
		else {
			writer.nullValue();
		}
   		writer.name("logical_name");
		if( applicationDto.getLogical_name() != null ) {
			writer.value(applicationDto.getLogical_name());
		}
		else {
			writer.nullValue();
		}
   		writer.name("create_time");
		if( applicationDto.getCreate_time() != null ) {
			writer.value(applicationDto.getCreate_time());
		}
		else {
			writer.nullValue();
		}
   		writer.name("package_prefix");
		if( applicationDto.getPackage_prefix() != null ) {
			writer.value(applicationDto.getPackage_prefix());
		}
		else {
			writer.nullValue();
		}
   		writer.name("commit_type");
		if( applicationDto.getCommit_type() != null ) {
			writer.value(applicationDto.getCommit_type());
		}
		else {
			writer.nullValue();
		}
   		writer.name("creator");
		if( applicationDto.getCreator() != null ) {
			writer.value(applicationDto.getCreator());
		}
		else {
			writer.nullValue();
		}
   		writer.name("manager");
		if( applicationDto.getManager() != null ) {
			writer.value(applicationDto.getManager());
		}
		else {
			writer.nullValue();
		}
   		writer.name("description");
		if( applicationDto.getDescription() != null ) {
			writer.value(applicationDto.getDescription());
		}
		else {
			writer.nullValue();
		}
   		// Count members are written straight from their getters, without the null branch used for
   		// the string members.
   		writer.name("sgCnt");
		writer.value(applicationDto.getSgCnt());
   		writer.name("soCnt");
		writer.value(applicationDto.getSoCnt());
   		writer.name("joCnt");
		writer.value(applicationDto.getJoCnt());
   		writer.name("boCnt");
		writer.value(applicationDto.getBoCnt());
   		writer.name("dofCnt");
		writer.value(applicationDto.getDofCnt());
   		writer.name("doCnt");
		writer.value(applicationDto.getDoCnt());
   		writer.name("rscCnt");
		writer.value(applicationDto.getRscCnt());
    }
   
	/**
	 * Node 대상 marshal을 위한 method. 아무 것도 하지 않는다.
	 *
	 * @param dataObject marshal 대상 object
	 * @param node 대상 node
	 * @throws Exception
	 */
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    /**
     * Returns the text with every NUL character dropped, so "a\0b" becomes "ab"; a null argument
     * gives an empty string rather than null.
     */
    public String removeNullChar(String charString){
        if(charString == null){
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for(int i=0; i<charString.length(); i++){
            if(charString.charAt(i) == '\0'){
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

  
    /**
     * unmarshalling을 수행하기 위한 method.
     *
     * @param bytes unmarshalling할 byte[]
     * @param index unmarshalling할 offset
     * @return 결과 DataObjecct
     * @throws Exception
     */
    public DataObject unmarshal(byte[] bytes, int index)
    		throws Exception {
    	ApplicationDto dto = new ApplicationDto();
    	
		BufferedReader reader = null;
    	JsonReader jr = null;
    	
		// An empty array returns a new ApplicationDto before any reader is built, so zero bytes
		// raise no JSON parse error.
		if( bytes.length <= 0 ) {
			return new ApplicationDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	    	jr = new JsonReader(reader);
	    	
	    	// The payload must begin with a JSON object; endObject consumes its closing brace
	    	// after the member loop has read every member.
	    	jr.beginObject();
	    	dto = (ApplicationDto)unmarshal(jr, dto);
	    	jr.endObject();
			jr.close();
		}
    	finally {
    		if( jr != null ) {
        		jr.close();
    		}
    		if( reader != null ) {
    			reader.close();
    		}
    	}
    	
    	return dto;
    }

    public DataObject unmarshal(byte[] bytes, DataObject dto)
    		throws Exception {
    	// Fills the caller's object in place and returns it; for an empty array it returns a new
    	// ApplicationDto instead of the given one.
    	ApplicationDto applicationDto = (ApplicationDto)dto;
    	    	
		BufferedReader reader = null;
    	JsonReader jr = null;
    	
		if( bytes.length <= 0 ) {
			return new ApplicationDto();
		}
		try {
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
	    	jr = new JsonReader(reader);
	    	
	    	jr.beginObject();
	    	applicationDto = (ApplicationDto)unmarshal(jr, applicationDto);
	    	jr.endObject();
			jr.close();
		}
    	finally {
    		if( jr != null ) {
        		jr.close();
    		}
    		if( reader != null ) {
    			reader.close();
    		}
    	}
		return applicationDto;
    }

    public DataObject unmarshal(JsonReader reader, ApplicationDto dto)
       	throws Exception {
    	
    	// Members are matched by name, so key order in the input does not matter; a repeated key
    	// calls its setter again, and the later value wins.
    	while(reader.hasNext()) {
    		String name = reader.nextName();
    		setField(dto, reader, name);
    	}
    	
        // Runs once per object, after every member has passed through its setter.
        dto.clearAllIsModified();
        return dto;
	}
    
    protected void setField(ApplicationDto dto, JsonReader reader, String name) throws Exception {
    	switch (name) {
    	case "resource_id":
    		// A JSON null is consumed and the setter is skipped, so the field keeps whatever value
    		// dto already held.
    		if( reader.peek() != JsonToken.NULL ) {
        		// Gson's nextString also accepts a bare number and returns its text, so 42 is
        		// stored as "42".
        		dto.setResource_id(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "physical_name":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setPhysical_name(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "logical_name":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setLogical_name(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "create_time":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setCreate_time(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "package_prefix":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setPackage_prefix(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "commit_type":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setCommit_type(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "creator":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setCreator(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "manager":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setManager(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "description":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setDescription(reader.nextString());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "sgCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		// nextInt throws NumberFormatException for a value that is not a whole number in
        		// int range, such as 2.5 or 3000000000.
        		dto.setSgCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "soCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setSoCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "joCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setJoCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "boCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setBoCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "dofCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setDofCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "doCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setDoCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	case "rscCnt":
    		if( reader.peek() != JsonToken.NULL ) {
        		dto.setRscCnt(reader.nextInt());
    		}
    		else {
    			reader.nextNull();
    		}
    		break;
    	// An unknown name has its value skipped, including any nested object or array, so extra
    	// keys do not stop the read.
    	default : reader.skipValue();
    	}
   	}

    /**
     * unmarshalling을 수행하기 위한 method.
     *
     * @param bytes unmarshalling할 byte[]
     * @param index unmarshalling할 offset
     * @param dataObject 결과 object
     * @return 결과 offset
     */
    public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
    	// Offset-based unmarshalling reads no bytes and gives -1 for any input.
    	return -1;
    }
    
    /**
     * Node 대상 unmarshal을 위한 method. 항상 null을 반환한다.
     *
     * @param node unmarshal 대상 node
     * @return null
     */
    public DataObject unmarshal(Node node) throws Exception {
    	return null;
    }

}
