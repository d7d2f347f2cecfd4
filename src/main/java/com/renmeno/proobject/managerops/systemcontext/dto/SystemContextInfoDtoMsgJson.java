/*
 * Converts a SystemContextInfoDto to JSON bytes and back using Gson's streaming JsonWriter and
 * JsonReader, with the character encoding inherited from the parent. Writing opens one JSON
 * object, lets the parent emit its fields, then writes node_id, resource_id, physical_name and the
 * systemContextName array. Reading opens the object and hands each name to setField, which fills
 * these four fields and passes any other name to the parent. It then clears the modified flags, so
 * a freshly read object reports no changes. The DOM Node and offset-based overloads return null,
 * -1 or nothing.
 */
package com.renmeno.proobject.managerops.systemcontext.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;

public class SystemContextInfoDtoMsgJson extends com.renmeno.proobject.managerops.common.dto.ProManagerCommDtoMsgJson {
    public SystemContextInfoDtoMsgJson() {}
   
    
    /**
     * A null argument yields null instead of bytes.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        SystemContextInfoDto _SystemContextInfoDto = (SystemContextInfoDto) obj;
        if (_SystemContextInfoDto == null) {
            return null;
        }
        
        BufferedWriter bw = null;
        JsonWriter jw =  null;
        try {    
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bw = new BufferedWriter(new java.io.OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();

            marshal(_SystemContextInfoDto, jw);

            jw.endObject();
            // Closing here flushes the JsonWriter and the BufferedWriter into the byte stream
            // before toByteArray reads it; otherwise trailing output could still be held in the
            // buffers.
            jw.close();
            
            return out.toByteArray();
        }
        finally{
            if( jw != null) {
                jw.close();
            }
            if( bw != null) {
                bw.close();
            }
        }
    }
    
    /**
     * Writes into an object the caller has already opened, with the parent's fields first; null
     * strings become JSON null.
     */
    public void marshal(SystemContextInfoDto _SystemContextInfoDto, JsonWriter writer) throws Exception {
        super.marshal(_SystemContextInfoDto, writer );
        
        writer.name("node_id");
        if (_SystemContextInfoDto.getNode_id() != null) {
            writer.value(_SystemContextInfoDto.getNode_id());
        } else {
            writer.nullValue();
        }
        writer.name("resource_id");
        if (_SystemContextInfoDto.getResource_id() != null) {
            writer.value(_SystemContextInfoDto.getResource_id());
        } else {
            writer.nullValue();
        }
        writer.name("physical_name");
        if (_SystemContextInfoDto.getPhysical_name() != null) {
            writer.value(_SystemContextInfoDto.getPhysical_name());
        } else {
            writer.nullValue();
        }
        writer.name("systemContextName");
        // A null list and an empty list both produce [], since sizeSystemContextName reports 0 for
        // null; null entries are written as JSON null.
        writer.beginArray();
        for (int i = 0; i < _SystemContextInfoDto.sizeSystemContextName(); i++) {
            if (_SystemContextInfoDto.getSystemContextName(i) != null) {
                writer.value(_SystemContextInfoDto.getSystemContextName(i));
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }
    
    public void marshal(DataObject dataobject, org.w3c.dom.Node node)
    throws Exception {
    }

    /**
     * Drops every '\0' character and maps null to an empty string. Example: "a\0b" becomes "ab".
     */
    public String removeNullChar(String charString)
    {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();

    }
    
    /**
     * Always fills a new DTO; an empty byte array returns an empty DTO without parsing.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        SystemContextInfoDto _SystemContextInfoDto =new SystemContextInfoDto();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) {
            return new SystemContextInfoDto();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            _SystemContextInfoDto = (SystemContextInfoDto)unmarshal(jr, _SystemContextInfoDto);

            jr.endObject();
            jr.close();
        } finally {
            if( jr != null) {
                jr.close();
            }
            if( reader != null) {
                reader.close();
            }
        }
        return _SystemContextInfoDto;
    }

    /**
     * Reads into the given DTO, so fields absent from the JSON keep their previous values. An
     * empty byte array returns a new DTO rather than the one passed in.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        SystemContextInfoDto _SystemContextInfoDto =(SystemContextInfoDto)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) {
            return new SystemContextInfoDto();
        }
        try{
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
     	
            _SystemContextInfoDto = (SystemContextInfoDto)unmarshal(jr, _SystemContextInfoDto);

            jr.endObject();
            jr.close();
        } finally {

            if( jr != null) {
                jr.close();
            }
            if( reader != null) {
                reader.close();
            }
        }
        return _SystemContextInfoDto ;
    }
    
    public DataObject unmarshal(org.w3c.dom.Node node) throws Exception {

        return null;
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {

        return -1;
    }

    /**
     * Consumes name/value pairs until the current object ends; the caller opens and closes the
     * object. Flags are cleared last because setField goes through the setters, which raise them.
     */
    public DataObject unmarshal(JsonReader reader, SystemContextInfoDto dto) throws Exception {
        while ( reader.hasNext() ) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(SystemContextInfoDto dto, JsonReader reader, String name) throws Exception {
        switch( name ) {
            case "node_id":
                // A JSON null is consumed and leaves the field as it was, so a null never
                // overwrites a value already set.
                if ( reader.peek() != JsonToken.NULL ) {
                    dto.setNode_id(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "resource_id":
                if ( reader.peek() != JsonToken.NULL ) {
                    dto.setResource_id(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "physical_name":
                if ( reader.peek() != JsonToken.NULL ) {
                    dto.setPhysical_name(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "systemContextName":
                if ( reader.peek() != JsonToken.NULL ) {
                    // Entries are appended, so reading ["b"] into a DTO whose list holds [a] gives
                    // [a, b]. An empty array or a JSON null leaves a null list null.
                    reader.beginArray();
                    while ( reader.hasNext() ) {
                        if ( reader.peek() != JsonToken.NULL ) {
                            dto.addSystemContextName(reader.nextString());
                        } else {
                            dto.addSystemContextName((String)null);
                            reader.nextNull();
                        }
                    }
                    reader.endArray();
                } else {
                    reader.nextNull();
                }
                break;
            default:
                // The parent's setField must consume the value, so that the next nextName call
                // reads the following name.
                super.setField(dto, reader, name);
                break;
        }
    }
}
