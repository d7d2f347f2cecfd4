/*
 * Converts a ServiceResultDto to and from a JSON object using Gson's streaming JsonWriter and
 * JsonReader with the inherited encoding. The byte-array marshal opens the object and delegates
 * the fields to marshal(dto, writer). The byte-array unmarshal methods open the object and hand
 * the reader to unmarshal(reader, dto). That method loops over names calling setField, then clears
 * the modified flags so the result reads as unmodified.
 */
package com.renmeno.proobject.managerops.common.dto;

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

public class ServiceResultDtoMsgJson extends Message {

    /**
     * A null argument passes the cast and returns null instead of bytes.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        ServiceResultDto _ServiceResultDto = (ServiceResultDto)obj;
        if (_ServiceResultDto == null) {
            return null;
        }

        BufferedWriter bw = null; 
        JsonWriter jw = null;
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_ServiceResultDto, jw);
            jw.endObject();

            // Closing the JsonWriter closes, and so flushes, the BufferedWriter and
            // OutputStreamWriter into out; reading out before this could miss buffered characters.
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) {
                jw.close();
            }
            if (bw != null) {
                bw.close();
            }
        }
    }

    /**
     * Writes only name/value pairs, so the caller must already have called beginObject; a null
     * field is left out rather than written as JSON null.
     */
    public void marshal(ServiceResultDto _ServiceResultDto,
            JsonWriter writer) throws Exception {
            if ((_ServiceResultDto.getValue()) != null) {
                writer.name ("value");
                writer.value ((_ServiceResultDto.getValue()));
            }
            if ((_ServiceResultDto.getErrorMessage()) != null) {
                writer.name ("errorMessage");
                writer.value ((_ServiceResultDto.getErrorMessage()));
            }
    }


    public void marshal(DataObject dataobject, Node node)
            throws Exception {
        // currently not supported
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char)0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
    /**
     * The int argument is not used. An empty array yields a new empty DTO, and input that is not
     * one top-level JSON object makes beginObject throw.
     */
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        ServiceResultDto _ServiceResultDto = new ServiceResultDto();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new ServiceResultDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _ServiceResultDto = (ServiceResultDto) unmarshal(jr, _ServiceResultDto);
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _ServiceResultDto;
    }

    /**
     * Fills the DTO passed in and returns it. An empty array is the exception: a new DTO is
     * returned and the passed one is left as it was.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        ServiceResultDto _ServiceResultDto = (ServiceResultDto)dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new ServiceResultDto();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(
                    new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _ServiceResultDto = (ServiceResultDto) unmarshal(jr, _ServiceResultDto);
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null) {
                jr.close();
            }
            if (reader != null) {
                reader.close();
            }
        }
        return _ServiceResultDto;
    }

    public DataObject unmarshal(JsonReader reader, ServiceResultDto dto) throws Exception {
        String name;

        while(reader.hasNext()) {
            name = reader.nextName();

            setField(dto, reader, name);
        }
        // Runs after all fields are set, so the setter calls made while decoding do not leave the
        // DTO reporting modifications.
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(ServiceResultDto dto, JsonReader reader, String name) throws Exception {
        // Known names are read with nextString, which also returns a JSON number as text; an
        // unknown name has its value skipped, so extra fields in the input are ignored.
        switch(name){
             case "value": 
                 dto.setValue (reader.nextString());
                 break; 
             case "errorMessage": 
                 dto.setErrorMessage (reader.nextString());
                 break; 

            default:
                reader.skipValue();
                break;
        }
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        //currently not supported
        return -1;
    }
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
