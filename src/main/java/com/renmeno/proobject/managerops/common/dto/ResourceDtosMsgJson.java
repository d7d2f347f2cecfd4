/*
 * Converts a ResourceDtos container to and from JSON with Gson streaming. It writes the parent's
 * fields, then a "ResourceDto" key holding an array with one object per list element. Each element
 * is written and read by a ResourceDtoMsgJson, working inside braces that this class opens and
 * closes. The byte-level methods follow the same open, delegate, close sequence as
 * ResourceDtoMsgJson. Parsing ends with the container's clearAllIsModified, which resets the list
 * flags and every element's flags.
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
public class ResourceDtosMsgJson extends ProManagerCommDtoMsgJson {

    /**
     * Marshalling by JsonWriter
     */
    public byte[] marshal(DataObject obj) throws Exception{
        // A null obj returns null; an object of another type throws ClassCastException.
        ResourceDtos dtos = (ResourceDtos) obj;

        if(dtos == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out,encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(dtos,jw);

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
     * Writes the parent's pairs, then the array. An empty list still yields "ResourceDto":[]
     * rather than omitting the key.
     */
    public void marshal(ResourceDtos dtos, JsonWriter writer) throws Exception {
        super.marshal(dtos, writer);

        writer.name("ResourceDto");

        // One converter instance serves every element in the loop.
        ResourceDtoMsgJson resourceDtoMsgJson = new ResourceDtoMsgJson();

        writer.beginArray();
        for(int i=0; i<dtos.sizeResourceDto(); i++){
            // A null list element is written as a JSON null entry, which setField later drops.
            if(dtos.getResourceDtoList().get(i) != null) {
                writer.beginObject();
                resourceDtoMsgJson.marshal(dtos.getResourceDto(i), writer);
                writer.endObject();
            }
            else
                writer.nullValue();
        }
        writer.endArray();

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
        ResourceDtos dtos = new ResourceDtos();

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new ResourceDtos();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
            jr = new JsonReader(reader);
        
            jr.beginObject();
        
            dtos = (ResourceDtos) unmarshal(jr,dtos);
        
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null)
                jr.close();
            if(reader != null)
                reader.close();
        }
        return dtos;
    }
    /**
     * Unmarshalling by JsonReader
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        // Parsed elements are appended after whatever the passed container already holds, because
        // setField adds to the existing list without clearing it. Empty input returns a new
        // ResourceDtos instead.
        ResourceDtos dtos = (ResourceDtos) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if(bytes.length <= 0)
            return new ResourceDtos();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes),encoding));
            jr = new JsonReader(reader);
        
            jr.beginObject();
        
            dtos = (ResourceDtos) unmarshal(jr,dtos);
        
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null)
                jr.close();
            if(reader != null)
                reader.close();
        }
        return dtos;
    }

    /**
     * Must start just inside the object. The clearAllIsModified call after the loop resets the
     * container's flags and each parsed element's flags.
     */
    public DataObject unmarshal(JsonReader reader, ResourceDtos dto) throws Exception {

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

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

    protected void setField(ResourceDtos dto, JsonReader reader, String name) throws Exception {


        switch(name) {
            case "ResourceDto" :
                // A null array is consumed and leaves the list as it was.
                if(reader.peek() != JsonToken.NULL) {
                    reader.beginArray();
                    ResourceDtoMsgJson resourceDtoMsgJson = new ResourceDtoMsgJson();
                    while (reader.hasNext()) {
                        // Null entries are consumed and dropped, so indexes shift: [null, {...}]
                        // reads back as a one-element list.
                        if(reader.peek() != JsonToken.NULL) {
                            ResourceDto resourceDto = new ResourceDto();
                            reader.beginObject();
                            // Elements go straight into the list returned by getResourceDtoList,
                            // bypassing addResourceDto, so no container flag is raised here.
                            dto.getResourceDtoList().add((ResourceDto) resourceDtoMsgJson.unmarshal(reader, resourceDto));
                            reader.endObject();
                        } 
                        else
                            reader.nextNull();
                    }
                    reader.endArray();
                }
                else
                    reader.nextNull();
                break;
            default :
                super.setField(dto, reader, name);
                break;
        }
    }
}
