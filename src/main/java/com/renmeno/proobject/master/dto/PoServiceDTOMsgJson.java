/*
 * Converts a PoServiceDTO to and from a flat JSON object of ten string fields, turning characters
 * into bytes with the inherited encoding charset. The byte-level marshal opens a Gson JsonWriter
 * over an in-memory buffer, writes the object braces and hands the fields to the writer-level
 * marshal. The byte-level unmarshal methods do the reverse: they open a JsonReader, enter the
 * object and pass each name to setField through the reader-level unmarshal. The helpers write or
 * read names only, so they must run inside an object the caller has already opened. The Node-based
 * and int-returning overloads produce no data.
 */
package com.renmeno.proobject.master.dto;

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
 *****************************************************************************************
 * <p>
 * 
 * 설 명 : [PoServiceDTOMsgJson] ProObject Message Class
 *   
 * </p>
 *****************************************************************************************
 */

public class PoServiceDTOMsgJson extends Message {

    /**
     * The cast comes before the null test, so a DataObject of another type throws
     * ClassCastException, while a null argument returns null without writing anything.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        PoServiceDTO dto = (PoServiceDTO)obj;
        if (dto ==null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            // Bytes collect in memory, and characters reach this buffer only when the JsonWriter,
            // BufferedWriter and OutputStreamWriter chain is flushed.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(dto,jw);
            jw.endObject();
            // Closing flushes the JsonWriter and both writers into out; calling toByteArray before
            // this would return an empty or partial buffer.
            jw.close();
            return out.toByteArray();
        } finally {
            // This block also runs when the field marshal throws, so the writers are released on
            // the error path as well.
            if ( jw != null ){
                jw.close();
            }
            if ( bw != null ) {
                bw.close();
            }
        }
    }
    
    /**
     * Writes all ten keys in a fixed order and writes JSON null when a getter returns null, so the
     * output always carries every key. For example, a DTO with only resourceId "R1" gives
     * {"resourceId":"R1","physicalName":null,...,"batchType":null}.
     */
    public void marshal(PoServiceDTO dto,JsonWriter writer) throws Exception{
        //resourceId
        writer.name("resourceId");
        if ( dto.getResourceId() != null) {
            writer.value(dto.getResourceId());
        } else {
            writer.nullValue();
        }
        //physicalName
        writer.name("physicalName");
        if ( dto.getPhysicalName() != null) {
            writer.value(dto.getPhysicalName());
        } else {
            writer.nullValue();
        }
        //logicalName
        writer.name("logicalName");
        if ( dto.getLogicalName() != null) {
            writer.value(dto.getLogicalName());
        } else {
            writer.nullValue();
        }
        //groupId
        writer.name("groupId");
        if ( dto.getGroupId() != null) {
            writer.value(dto.getGroupId());
        } else {
            writer.nullValue();
        }
        //serviceName
        writer.name("serviceName");
        if ( dto.getServiceName() != null) {
            writer.value(dto.getServiceName());
        } else {
            writer.nullValue();
        }
        //className
        writer.name("className");
        if ( dto.getClassName() != null) {
            writer.value(dto.getClassName());
        } else {
            writer.nullValue();
        }
        //inputDto
        writer.name("inputDto");
        if ( dto.getInputDto() != null) {
            writer.value(dto.getInputDto());
        } else {
            writer.nullValue();
        }
        //outputDto
        writer.name("outputDto");
        if ( dto.getOutputDto() != null) {
            writer.value(dto.getOutputDto());
        } else {
            writer.nullValue();
        }
        //serviceType
        writer.name("serviceType");
        if ( dto.getServiceType() != null) {
            writer.value(dto.getServiceType());
        } else {
            writer.nullValue();
        }
        //batchType
        writer.name("batchType");
        if ( dto.getBatchType() != null) {
            writer.value(dto.getBatchType());
        } else {
            writer.nullValue();
        }
    }

    /**
     * Leaves the node untouched, so no XML output comes from this class.
     */
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }
    
    /**
     * Returns a copy with every '\0' character removed, so "a\0b" becomes "ab". A null input gives
     * the empty string rather than null.
     */
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";            
        }
        StringBuffer sb = new StringBuffer();
        for (int i=0; i<charString.length(); i++){
            if (charString.charAt(i) == '\0'){
                sb.append("");
            } else {
                sb.append(charString.charAt(i));           
            }
        }
        return sb.toString();
    }

    public DataObject unmarshal(byte[] bytes, int length) throws Exception {
        PoServiceDTO dto = new PoServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty array returns a fresh DTO with no fields set and never reaches the parser,
        // which would reject empty input at beginObject. A null array throws NullPointerException
        // here.
        if ( bytes.length <= 0 ) {
            return new PoServiceDTO();
        }
        try {
            // Decodes with the same encoding field that marshal uses, so both sides must agree on
            // the charset.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            // The payload must be a single JSON object; a top-level array or scalar makes
            // beginObject throw.
            jr.beginObject();
            dto = (PoServiceDTO)unmarshal(jr, dto);
            // Succeeds because the reader-level unmarshal consumes every name and value up to the
            // closing brace.
            jr.endObject();
            jr.close();
        } finally {
            if ( jr != null ){
                jr.close();
            }
            if ( reader != null ){
                reader.close();
            }
        }
        return dto;
    }

    /**
     * Fills the caller's DTO in place and returns it. Empty input instead returns a new instance
     * and leaves the given DTO unchanged; an argument that is not a PoServiceDTO makes the cast
     * throw.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        PoServiceDTO _PoServiceDTO = (PoServiceDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if ( bytes.length <= 0 ) {
            return new PoServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr  = new JsonReader(reader);
            jr.beginObject();
            _PoServiceDTO = (PoServiceDTO)unmarshal(jr, _PoServiceDTO);
            jr.endObject();
            jr.close();
        } finally {
            if ( jr != null ) {
                jr.close();                
            }
            if ( reader != null ) {
                reader.close();
            }
        }
        return _PoServiceDTO;
    }

    /*
    * return value :
    * -1 : not yet unmarshaled
    */
    public int unmarshal(byte[] bytes, int length,DataObject dto){
        return -1;
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    /**
     * Reads name-value pairs until the current object ends, so the caller must already have called
     * beginObject. If a key appears twice, the later value is the one kept.
     */
    public DataObject unmarshal(JsonReader reader,PoServiceDTO dto) throws  Exception{
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto,reader,name);
        }
        // Runs after every setter has been called, so the returned DTO's modified markers are
        // cleared rather than reflecting the parse.
        dto.clearAllIsModified();
        return dto;
    }
    /**
     * Each known key reads a string; Gson's nextString also accepts a JSON number and returns its
     * text, but throws on a boolean, object or array.
     */
    protected void setField(PoServiceDTO dto,JsonReader reader,String name) throws Exception{
        switch(name) {
            case "resourceId":
                // A JSON null is consumed with nextNull and the field keeps the value the DTO
                // already held. Without this branch the null token would stay unread and the next
                // nextName would fail.
                if (reader.peek() != JsonToken.NULL) {
                    dto.setResourceId(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "physicalName":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setPhysicalName(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "logicalName":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setLogicalName(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "groupId":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setGroupId(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "serviceName":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setServiceName(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "className":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setClassName(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "inputDto":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setInputDto(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "outputDto":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setOutputDto(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "serviceType":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setServiceType(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            case "batchType":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setBatchType(reader.nextString());
                } else {
                    reader.nextNull();
                }
                break;
            // Unknown keys are skipped together with their values, nested objects and arrays
            // included, so extra fields in the payload are tolerated.
            default:
                reader.skipValue();
                break;
        }
    }
}
