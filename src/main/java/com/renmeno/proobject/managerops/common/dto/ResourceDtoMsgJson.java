/*
 * Converts a ResourceDto to and from a JSON object held in a byte array, using Gson's streaming
 * JsonWriter and JsonReader with the inherited encoding. The byte-level marshal and unmarshal
 * methods open the top-level object and hand the writer or reader to the field-level methods. They
 * then close the object and the streams. Marshalling writes the parent class's fields first and
 * then this class's fields, so both share one flat JSON object. Parsing goes key by key through
 * setField, which passes keys it does not match to the parent. Modification flags are cleared only
 * after every key has been consumed.
 */
package com.renmeno.proobject.managerops.common.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

@SuppressWarnings("all")
public class ResourceDtoMsgJson extends ProManagerCommDtoMsgJson {

    /**
     * Marshalling by JsonWriter
     */
    public byte[] marshal(DataObject obj) throws Exception{
        // The cast happens before the null check: a null obj returns null, and an object of
        // another type throws ClassCastException.
        ResourceDto dto = (ResourceDto) obj;

        if(dto == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            // The JSON is built in memory. toByteArray is read only after endObject and close have
            // flushed the BufferedWriter; otherwise buffered characters would be missing from the
            // result.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            // Only fields are written here, inside braces the caller owns, which lets
            // ResourceDtosMsgJson reuse this method for each array element.
            marshal(dto,jw);

            jw.endObject();
            jw.close();

            return out.toByteArray();
        } finally {
            if(jw != null)
                jw.close();
            if(bw != null)
                bw.close();
        }
    }

    /**
     * Expects an object the caller has already begun. Writes the parent's pairs first, then twelve
     * fields in a fixed order, then count. A null field is written as an explicit JSON null rather
     * than left out, so every key is always present: a DTO with only resource_id set still yields
     * "node_id":null and nulls for the other ten.
     */
    public void marshal(ResourceDto resourceDto, JsonWriter writer) throws Exception {
        super.marshal(resourceDto, writer);

        writer.name("resource_type");

        if(resourceDto.getResource_type() != null)
            writer.value(resourceDto.getResource_type());
        else
            writer.nullValue();

        writer.name("batch_type");

        if(resourceDto.getBatch_type() != null)
            writer.value(resourceDto.getBatch_type());
        else
            writer.nullValue();

        writer.name("service_type");

        if(resourceDto.getService_type() != null)
            writer.value(resourceDto.getService_type());
        else
            writer.nullValue();

        writer.name("output_dto");

        if(resourceDto.getOutput_dto() != null)
            writer.value(resourceDto.getOutput_dto());
        else
            writer.nullValue();

        writer.name("input_dto");

        if(resourceDto.getInput_dto() != null)
            writer.value(resourceDto.getInput_dto());
        else
            writer.nullValue();

        writer.name("class_name");

        if(resourceDto.getClass_name() != null)
            writer.value(resourceDto.getClass_name());
        else
            writer.nullValue();

        writer.name("service_name");

        if(resourceDto.getService_name() != null)
            writer.value(resourceDto.getService_name());
        else
            writer.nullValue();

        writer.name("group_id");

        if(resourceDto.getGroup_id() != null)
            writer.value(resourceDto.getGroup_id());
        else
            writer.nullValue();

        writer.name("logical_name");

        if(resourceDto.getLogical_name() != null)
            writer.value(resourceDto.getLogical_name());
        else
            writer.nullValue();

        writer.name("physical_name");

        if(resourceDto.getPhysical_name() != null)
            writer.value(resourceDto.getPhysical_name());
        else
            writer.nullValue();

        writer.name("resource_id");

        if(resourceDto.getResource_id() != null)
            writer.value(resourceDto.getResource_id());
        else
            writer.nullValue();

        writer.name("node_id");

        if(resourceDto.getNode_id() != null)
            writer.value(resourceDto.getNode_id());
        else
            writer.nullValue();

        // count has no null branch; setField reads it back with nextInt.
        writer.name("count");

        writer.value(resourceDto.getCount());

    }

    /**
     * Marshalling by DOM
     */
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    public String removeNullChar(String charString){
        if(charString == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i< charString.length(); i++){
            if(charString.charAt(i) == (char) 0)
                sb.append("");
            else
                sb.append(charString.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Unmarshalling by JsonReader
     */
    public DataObject unmarshal(byte[] bytes, int offset) throws Exception {
        ResourceDto dto = new ResourceDto();

        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a fresh ResourceDto without building a reader; offset is not read in
        // this method.
        if(bytes.length <= 0)
            return new ResourceDto();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
            jr = new JsonReader(reader);
        
            jr.beginObject();
        
            // The inner unmarshal consumes every name/value pair, so endObject then finds the
            // closing brace.
            dto = (ResourceDto) unmarshal(jr,dto);
        
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null)
                jr.close();
            if(reader != null)
                reader.close();
        }
        return dto;
    }
    /**
     * Unmarshalling by JsonReader
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // Fills the caller's object in place and returns it. Empty input returns a new ResourceDto
        // instead of dto, so callers must use the return value.
        ResourceDto resourceDto = (ResourceDto) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new ResourceDto();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
            jr = new JsonReader(reader);
        
            jr.beginObject();
        
            resourceDto = (ResourceDto) unmarshal(jr,resourceDto);
        
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null)
                jr.close();
            if(reader != null)
                reader.close();
        }
        return resourceDto;
    }

    /**
     * Requires the reader to be just inside an object, and leaves the closing brace for the
     * caller's endObject. clearAllIsModified runs once after the loop, so any flags the setters
     * raised during parsing are among those it clears.
     */
    public DataObject unmarshal(JsonReader reader, ResourceDto dto) throws Exception {

        while(reader.hasNext()) {
            String name = reader.nextName();
        
            setField(dto,reader,name);
        
        }
        dto.clearAllIsModified();

        return dto;
    }

    /**
     * Returns -1 and reads nothing.
     */
    public int unmarshal(byte[] bytes, int offset, DataObject dto) {
        return -1;
    }

    /**
     * Returns null and reads nothing.
     */
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    protected void setField(ResourceDto dto, JsonReader reader, String name) throws Exception {


        // Each case must consume exactly one value. A JSON null is taken with nextNull and leaves
        // the field unchanged; skipping that step would make the loop's next nextName fail.
        switch(name) {
            case "resource_type" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setResource_type(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "batch_type" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setBatch_type(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "service_type" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setService_type(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "output_dto" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setOutput_dto(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "input_dto" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setInput_dto(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "class_name" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setClass_name(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "service_name" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setService_name(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "group_id" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setGroup_id(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "logical_name" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setLogical_name(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "physical_name" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setPhysical_name(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "resource_id" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setResource_id(reader.nextString());
                else
                    reader.nextNull();
                break;
            case "node_id" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setNode_id(reader.nextString());
                else
                    reader.nextNull();
                break;
            // nextInt throws for a value that is not an int, such as 1.5 or 2147483648, and the
            // exception propagates out of unmarshal.
            case "count" :
                if(reader.peek() != JsonToken.NULL)
                    dto.setCount(reader.nextInt());
                else
                    reader.nextNull();
                break;
            // Other keys, including those written by super.marshal, are passed to the parent's
            // setField.
            default :
                super.setField(dto, reader, name);
                break;
        }
    }
}
