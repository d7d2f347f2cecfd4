/*
 * Converts a SvcInfoExtractDTO to and from a flat JSON object of eighteen string fields, turning
 * characters into bytes with the inherited encoding charset. The byte-level marshal opens a Gson
 * JsonWriter over a memory buffer, writes the braces and lets the writer-level marshal emit the
 * fields. The byte-level unmarshal methods open a JsonReader, enter the object and pass each name
 * to setField through the reader-level unmarshal. Null fields are left out on output, and the
 * reader expects them to be absent rather than sent as JSON null. The Node-based and int-returning
 * overloads produce no data.
 */
package com.renmeno.proobject.master.dto;

import com.google.gson.stream.JsonReader;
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
 * 설 명 : [SvcInfoExtractDTOMsgJson] ProObject Message Class
 *   
 * </p>
 *****************************************************************************************
 */

public class SvcInfoExtractDTOMsgJson extends Message {

    /**
     * Casts before testing for null, so a DataObject of the wrong type throws ClassCastException,
     * while null returns null with nothing written.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        SvcInfoExtractDTO dto = (SvcInfoExtractDTO)obj;
        if (dto ==null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            // Characters pass through the BufferedWriter and OutputStreamWriter into this buffer
            // only when the chain is flushed.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(dto,jw);
            jw.endObject();
            // Closing flushes everything into out, so it must come before toByteArray or the
            // returned array would be empty or short.
            jw.close();
            return out.toByteArray();
        } finally {
            // This block also runs when writing a field throws, so the writers are closed on that
            // path too.
            if ( jw != null ){
                jw.close();
            }
            if ( bw != null ) {
                bw.close();
            }
        }
    }
    
    /**
     * Writes a key only when its getter is non-null, keeping this fixed order. For example, a DTO
     * with only id "7" and fieldName "f" gives {"id":"7","fieldName":"f"}, and a DTO with every
     * field null gives {}.
     */
    public void marshal(SvcInfoExtractDTO dto,JsonWriter writer) throws Exception{
        //inputDto
        if ( dto.getInputDto() != null) {
            writer.name("inputDto");
            writer.value(dto.getInputDto());
        }
        //serviceName
        if ( dto.getServiceName() != null) {
            writer.name("serviceName");
            writer.value(dto.getServiceName());
        }
        //serviceType
        if ( dto.getServiceType() != null) {
            writer.name("serviceType");
            writer.value(dto.getServiceType());
        }
        //serviceGroupName
        if ( dto.getServiceGroupName() != null) {
            writer.name("serviceGroupName");
            writer.value(dto.getServiceGroupName());
        }
        //applicationName
        if ( dto.getApplicationName() != null) {
            writer.name("applicationName");
            writer.value(dto.getApplicationName());
        }
        //id
        if ( dto.getId() != null) {
            writer.name("id");
            writer.value(dto.getId());
        }
        //physicalName
        if ( dto.getPhysicalName() != null) {
            writer.name("physicalName");
            writer.value(dto.getPhysicalName());
        }
        //outputDto
        if ( dto.getOutputDto() != null) {
            writer.name("outputDto");
            writer.value(dto.getOutputDto());
        }
        //batchType
        if ( dto.getBatchType() != null) {
            writer.name("batchType");
            writer.value(dto.getBatchType());
        }
        //resourceType
        if ( dto.getResourceType() != null) {
            writer.name("resourceType");
            writer.value(dto.getResourceType());
        }
        //projectName
        if ( dto.getProjectName() != null) {
            writer.name("projectName");
            writer.value(dto.getProjectName());
        }
        //appResourceId
        if ( dto.getAppResourceId() != null) {
            writer.name("appResourceId");
            writer.value(dto.getAppResourceId());
        }
        //sgResourceId
        if ( dto.getSgResourceId() != null) {
            writer.name("sgResourceId");
            writer.value(dto.getSgResourceId());
        }
        //propertyType
        if ( dto.getPropertyType() != null) {
            writer.name("propertyType");
            writer.value(dto.getPropertyType());
        }
        //fieldType
        if ( dto.getFieldType() != null) {
            writer.name("fieldType");
            writer.value(dto.getFieldType());
        }
        //fieldName
        if ( dto.getFieldName() != null) {
            writer.name("fieldName");
            writer.value(dto.getFieldName());
        }
        //dtoName
        if ( dto.getDtoName() != null) {
            writer.name("dtoName");
            writer.value(dto.getDtoName());
        }
        //serviceGroupId
        if ( dto.getServiceGroupId() != null) {
            writer.name("serviceGroupId");
            writer.value(dto.getServiceGroupId());
        }
    }

    /**
     * Leaves the node untouched, so no XML output comes from this class.
     */
    public void marshal(DataObject dataObject, Node node) throws Exception {
    }
    
    /**
     * Copies the string without its '\0' characters, so "x\0\0y" becomes "xy". A null input gives
     * the empty string.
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
        SvcInfoExtractDTO dto = new SvcInfoExtractDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        // Empty input returns a new DTO without parsing, because JsonReader would fail on a stream
        // with no object in it. A null array throws NullPointerException at this check.
        if ( bytes.length <= 0 ) {
            return new SvcInfoExtractDTO();
        }
        try {
            // Must use the same charset as marshal, or non-ASCII text will decode differently.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr = new JsonReader(reader);
            // Requires the payload to start with an object; any other top-level value makes
            // beginObject throw.
            jr.beginObject();
            dto = (SvcInfoExtractDTO)unmarshal(jr, dto);
            // Succeeds because the reader-level unmarshal reads up to the closing brace.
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
     * Writes into the DTO passed in and returns that same object. Empty input returns a fresh
     * instance instead and leaves the argument unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        SvcInfoExtractDTO _SvcInfoExtractDTO = (SvcInfoExtractDTO)dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if ( bytes.length <= 0 ) {
            return new SvcInfoExtractDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), this.encoding));
            jr  = new JsonReader(reader);
            jr.beginObject();
            _SvcInfoExtractDTO = (SvcInfoExtractDTO)unmarshal(jr, _SvcInfoExtractDTO);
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
        return _SvcInfoExtractDTO;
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
     * Loops over the remaining names of the object the caller opened; a repeated key is set again,
     * so its last value is kept.
     */
    public DataObject unmarshal(JsonReader reader,SvcInfoExtractDTO dto) throws  Exception{
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto,reader,name);
        }
        // Clears the modified markers after parsing, so the returned DTO does not report the
        // parsed values as changes.
        dto.clearAllIsModified();
        return dto;
    }
    /**
     * Each known key is read with nextString, which also accepts a JSON number as its text but
     * throws on a boolean, object or array.
     */
    protected void setField(SvcInfoExtractDTO dto,JsonReader reader,String name) throws Exception{
        switch(name) {
            case "inputDto":
                // There is no null check, so a JSON null for any known key makes nextString throw.
                // Input must omit such a field, which is how marshal writes it.
                dto.setInputDto(reader.nextString());
                break;
            case "serviceName":
                dto.setServiceName(reader.nextString());
                break;
            case "serviceType":
                dto.setServiceType(reader.nextString());
                break;
            case "serviceGroupName":
                dto.setServiceGroupName(reader.nextString());
                break;
            case "applicationName":
                dto.setApplicationName(reader.nextString());
                break;
            case "id":
                dto.setId(reader.nextString());
                break;
            case "physicalName":
                dto.setPhysicalName(reader.nextString());
                break;
            case "outputDto":
                dto.setOutputDto(reader.nextString());
                break;
            case "batchType":
                dto.setBatchType(reader.nextString());
                break;
            case "resourceType":
                dto.setResourceType(reader.nextString());
                break;
            case "projectName":
                dto.setProjectName(reader.nextString());
                break;
            case "appResourceId":
                dto.setAppResourceId(reader.nextString());
                break;
            case "sgResourceId":
                dto.setSgResourceId(reader.nextString());
                break;
            case "propertyType":
                dto.setPropertyType(reader.nextString());
                break;
            case "fieldType":
                dto.setFieldType(reader.nextString());
                break;
            case "fieldName":
                dto.setFieldName(reader.nextString());
                break;
            case "dtoName":
                dto.setDtoName(reader.nextString());
                break;
            case "serviceGroupId":
                dto.setServiceGroupId(reader.nextString());
                break;
            // Unknown keys are skipped with their whole value, nested structures included, so
            // payloads may carry extra fields.
            default:
                reader.skipValue();
                break;
        }
    }
}
