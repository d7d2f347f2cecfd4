/*
 * Converts a single SqlSimRetDTO's three string fields to and from JSON with Gson's streaming API.
 * The byte-level marshal wraps the writer-level marshal in an object. The writer-level marshal
 * always writes all three names, with null fields as JSON null, and the list message class calls
 * it for each array element. Unmarshalling opens the object, sends each name through setField, and
 * then clears the DTO's modified flags. The XML and offset-based entry points do no work.
 */
package com.renmeno.proobject.devserver.dto;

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

public class SqlSimRetDTOMsgJson extends Message {

    /**
     * marshaling Dto to byte array
     * 
     * @param obj dataobject
     * @return byte array
     */
    public byte[] marshal(DataObject obj) throws Exception {

        // A null argument gives a null result, and a non-null object of another type throws
        // ClassCastException at the cast.
        SqlSimRetDTO simRetDto = (SqlSimRetDTO)obj;

        if (simRetDto == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are produced with the inherited encoding, which the unmarshal methods also use
            // to decode.
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();

            marshal(simRetDto, jw);

            jw.endObject();

            // Closing flushes the buffered writers into the byte stream before the bytes are
            // copied. The finally block closes again for the failure path.
            jw.close();

            return out.toByteArray();
        } finally {
            if (jw != null)
                jw.close();

            if (bw != null)
                bw.close();
        }
    }

    /**
     * The writer must be inside an open object. Fields are written in a fixed order, for example
     * {"DO_NAME_A":"x","DO_NAME_B":null,"SIM_TYPE":"y"}.
     */
    public void marshal(SqlSimRetDTO simRetDto, JsonWriter writer) throws Exception {

        writer.name("DO_NAME_A");
        if (simRetDto.getDO_NAME_A() != null) {
            writer.value(simRetDto.getDO_NAME_A());
        }
        else {
            writer.nullValue();
        }
        writer.name("DO_NAME_B");
        if (simRetDto.getDO_NAME_B() != null) {
            writer.value(simRetDto.getDO_NAME_B());
        }
        else {
            writer.nullValue();
        }
        writer.name("SIM_TYPE");
        if (simRetDto.getSIM_TYPE() != null) {
            writer.value(simRetDto.getSIM_TYPE());
        }
        else {
            writer.nullValue();
        }
    }

    /**
     * marshaling Dto to XML node, not used.
     * 
     * @param dataobject
     * @param node xml node
     */
    public void marshal(DataObject dataobject, Node node) throws Exception {}

    /**
     * remove all NULLs from charString.
     * 
     * @param charString
     * @return charString string that removes all NULLs
     */
    public String removeNullChar(String charString) {
        // return a blank when the argument is null
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < charString.length(); i++) {
            // NULL characters are skipped
            if (charString.charAt(i) == 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * unmarshaling message buffer to Dto
     * 
     * @param b message buffer
     * @return dataobject
     */
    public DataObject unmarshal(byte[] b, int versionNo) throws Exception {

        SqlSimRetDTO simRetDto = new SqlSimRetDTO();

        BufferedReader reader = null;
        JsonReader jr = null;

        // An empty array yields a fresh DTO without parsing.
        if (b.length <= 0) {
            return new SqlSimRetDTO();
        }

        try {

            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            simRetDto = (SqlSimRetDTO) unmarshal(jr, simRetDto);
            
            jr.endObject();
            
            jr.close();

        } finally {
            if (jr != null)
                jr.close();

            if (reader != null)
                reader.close();
        }
        
        return simRetDto;
    }

    /**
     * unmarshaling message buffer to Dto
     * 
     * @param b message buffer
     * @return dataobject
     */
    public DataObject unmarshal(byte[] b, DataObject dto) throws Exception {

        // The given DTO is filled in place and returned, except on empty input, where a new DTO is
        // returned.
        SqlSimRetDTO simRetDto = (SqlSimRetDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;

        if (b.length <= 0) {
            return new SqlSimRetDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(b), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            simRetDto = (SqlSimRetDTO) unmarshal(jr, simRetDto);
            
            jr.endObject();

            jr.close();
        } finally {
            if (jr != null)
                jr.close();

            if (reader != null)
                reader.close();

        }

        return simRetDto;
    }

    /**
     * Each setter raises its field's modified flag, so the flags are cleared after reading. A DTO
     * just read from {"DO_NAME_A":"x"} therefore reports isModified() false and an empty
     * getIsModifiedField().
     */
    public DataObject unmarshal(JsonReader reader, SqlSimRetDTO dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();

        return dto;
    }
    
    protected void setField(SqlSimRetDTO dto, JsonReader reader, String name) throws Exception {
        
        switch (name) {
            case "DO_NAME_A":
                // For a JSON null the setter is not called, so a value already in a passed-in DTO
                // stays and no modified flag is raised.
                if (reader.peek() != JsonToken.NULL) {
                    // Gson's nextString also accepts a JSON number and returns its text, so 5 is
                    // stored as "5".
                    dto.setDO_NAME_A(reader.nextString());    
                }
                else {
                    reader.nextNull();
                }
                break;
            case "DO_NAME_B":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setDO_NAME_B(reader.nextString());    
                }
                else {
                    reader.nextNull();
                }
                break;
            case "SIM_TYPE":
                if (reader.peek() != JsonToken.NULL) {
                    dto.setSIM_TYPE(reader.nextString());    
                }
                else {
                    reader.nextNull();
                }
                break;
            default:
                // Names other than the three fields are skipped together with their whole value,
                // nested ones included, so {"X":[1,2]} does not stop parsing.
                reader.skipValue();
        }
    }

    /**
     * unmarshaling byte array to Dto, not used.
     * 
     * @param bytes byte array
     * @param offset
     * @return always -1
     * 
     */
    public int unmarshal(byte[] bytes, int offset, DataObject dataobject) {
        // Always -1, with no fields read.
        return -1;
    }

    /**
     * unmarshaling XML document to Dto, not used.
     * 
     */
    public DataObject unmarshal(Node node) throws Exception {
        // Always returns null.
        return null;
    }
}
