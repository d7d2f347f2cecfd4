/*
 * Converts ResourceDepDTO to and from a JSON object with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding field as the character set. marshal(DataObject) opens
 * the object and hands the DTO to marshal(ResourceDepDTO, JsonWriter), which writes all six names
 * in a fixed order. The byte-array unmarshal methods open the object and pass it to
 * unmarshal(JsonReader, ResourceDepDTO), which feeds each name to setField. Change flags are
 * cleared after reading, so a freshly parsed object reports no modified fields.
 */
package com.renmeno.proobject.devserver.dto;

public class ResourceDepDTOMsgJson extends com.renmeno.promapper.engine.base.Message {

	public byte[] marshal(final com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {

        // 1. JSON으로 변환
		com.renmeno.proobject.devserver.dto.ResourceDepDTO _ResourceDepDTO = (com.renmeno.proobject.devserver.dto.ResourceDepDTO)obj;
		// A null argument yields null instead of bytes; any other DataObject class fails at the
		// cast above.
		if(_ResourceDepDTO == null){
			return null;
		}

        java.io.BufferedWriter bw = null;
        com.google.gson.stream.JsonWriter jw = null;
        try {

            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // Characters are encoded with the inherited encoding field, the same one the unmarshal
            // methods use to decode.
            bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));
            jw = new com.google.gson.stream.JsonWriter(bw);

            jw.beginObject();

            // Only the fields are written here; the surrounding braces come from beginObject and
            // endObject.
            marshal(_ResourceDepDTO, jw);

            jw.endObject();
            // Closing flushes the JsonWriter and BufferedWriter into out before toByteArray reads
            // it; without this the array could lack buffered text.
            jw.close();

            // 3. 전송 return byte[]
            byte[] jsonBytes = out.toByteArray();
            return jsonBytes;
        } finally {
            if(jw != null) {
            	jw.close();
            }
            if(bw != null) {
            	bw.close();
            }
        }
    }

    /**
     * Writes all six names in a fixed order and emits JSON null for an unset string, so a DTO with
     * only resourceId "a" set gives
     * {"resourceId":"a","resourcePath":null,"physicalName":null,"isForward":null,"resourceType":null,"getIncludedDto":false}.
     * The caller must already have begun the object.
     */
    public void marshal(com.renmeno.proobject.devserver.dto.ResourceDepDTO _ResourceDepDTO, com.google.gson.stream.JsonWriter writer) throws Exception {

		writer.name("resourceId");
		if(_ResourceDepDTO.getResourceId() != null) {
			writer.value(_ResourceDepDTO.getResourceId());
		} else {
			writer.nullValue();
		}
		writer.name("resourcePath");
		if(_ResourceDepDTO.getResourcePath() != null) {
			writer.value(_ResourceDepDTO.getResourcePath());
		} else {
			writer.nullValue();
		}
		writer.name("physicalName");
		if(_ResourceDepDTO.getPhysicalName() != null) {
			writer.value(_ResourceDepDTO.getPhysicalName());
		} else {
			writer.nullValue();
		}
		writer.name("isForward");
		if(_ResourceDepDTO.getIsForward() != null) {
			writer.value(_ResourceDepDTO.getIsForward());
		} else {
			writer.nullValue();
		}
		writer.name("resourceType");
		if(_ResourceDepDTO.getResourceType() != null) {
			writer.value(_ResourceDepDTO.getResourceType());
		} else {
			writer.nullValue();
		}
		writer.name("getIncludedDto");
		writer.value(_ResourceDepDTO.getGetIncludedDto());
    }

    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataobject, org.w3c.dom.Node node) throws Exception {
    }

    /**
     * Returns a copy without any \0 characters, so a\0b becomes ab; a null input yields an empty
     * string, not null.
     */
    public String removeNullChar(String charString)
    {
        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i=0; i<charString.length(); i++)
        {
            if (charString.charAt(i) == '\0')
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }

        return sb.toString();
    }
    
	/**
	 * Parses the whole array into a new ResourceDepDTO.
	 */
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int offset) throws Exception {
    	com.renmeno.proobject.devserver.dto.ResourceDepDTO _ResourceDepDTO = new com.renmeno.proobject.devserver.dto.ResourceDepDTO();
    	
    	java.io.BufferedReader reader = null; 
		com.google.gson.stream.JsonReader jr = null;
		// An empty array returns a new blank object before any reader is opened.
		if(bytes.length <= 0) { return new ResourceDepDTO(); }
		try {
			
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			
	        jr = new com.google.gson.stream.JsonReader(reader);
	        jr.beginObject();
	        
	        _ResourceDepDTO = (com.renmeno.proobject.devserver.dto.ResourceDepDTO)this.unmarshal(jr, _ResourceDepDTO);

	        jr.endObject();
	        jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		
		return _ResourceDepDTO;
    }

    public int unmarshal(byte[] bytes, int offset, com.renmeno.proobject.model.dataobject.DataObject dataObject) {
        return -1; // not implemented
    }

    /**
     * Fills the given dto in place and returns it; an empty array instead returns a new blank
     * object, so callers should use the return value rather than the dto they passed.
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
    	com.renmeno.proobject.devserver.dto.ResourceDepDTO _ResourceDepDTO = (com.renmeno.proobject.devserver.dto.ResourceDepDTO)dto;
        java.io.BufferedReader reader = null; 
		com.google.gson.stream.JsonReader jr = null;
		if(bytes.length <= 0) { return new ResourceDepDTO(); }
		try {
			
			reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
			
	        jr = new com.google.gson.stream.JsonReader(reader);
	        jr.beginObject();
	        
	        _ResourceDepDTO = (com.renmeno.proobject.devserver.dto.ResourceDepDTO)this.unmarshal(jr, _ResourceDepDTO);

	        jr.endObject();
	        jr.close();
		} finally {
			if(jr != null) jr.close();
			if(reader != null) reader.close();
		}
		
		return _ResourceDepDTO;
    }
        
	public com.renmeno.proobject.model.dataobject.DataObject unmarshal(org.w3c.dom.Node node) throws Exception {
        return null;
    }
	

    /**
     * Reads name/value pairs until the current object ends, so beginObject must come before and
     * endObject after. Clearing the flags last means loaded values do not count as changes:
     * getIsModifiedField is empty right after parsing.
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(com.google.gson.stream.JsonReader reader, com.renmeno.proobject.devserver.dto.ResourceDepDTO dto) throws Exception {
        
        while (reader.hasNext())
        {
            String name = reader.nextName();
            
            setField(dto, reader, name);
        }
        
        dto.clearAllIsModified();

        return dto;
    }

    /**
     * Unknown names have their value skipped, so extra JSON properties are ignored, and a JSON
     * null leaves the field at its prior value and unflagged. The string cases use nextString,
     * which Gson also accepts for number tokens, while getIncludedDto needs a real true or false
     * token.
     */
    protected void setField(com.renmeno.proobject.devserver.dto.ResourceDepDTO dto, com.google.gson.stream.JsonReader reader, String name) throws Exception {
    	 
		switch (name) {
			case "resourceId" : {
    			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
					dto.setResourceId(reader.nextString());
				} else {
					reader.nextNull();
				}
    			break;
			}
			case "resourcePath" : {
    			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
					dto.setResourcePath(reader.nextString());
				} else {
					reader.nextNull();
				}
    			break;
			}
			case "physicalName" : {
    			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
					dto.setPhysicalName(reader.nextString());
				} else {
					reader.nextNull();
				}
    			break;
			}
			case "isForward" : {
    			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
					dto.setIsForward(reader.nextString());
				} else {
					reader.nextNull();
				}
    			break;
			}
			case "resourceType" : {
    			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
					dto.setResourceType(reader.nextString());
				} else {
					reader.nextNull();
				}
    			break;
			}
			case "getIncludedDto" : {
    			if (reader.peek() != com.google.gson.stream.JsonToken.NULL) {
					dto.setGetIncludedDto(reader.nextBoolean());
				} else {
					reader.nextNull();
				}
    			break;
			}
			default : reader.skipValue();
		}
    }

}
