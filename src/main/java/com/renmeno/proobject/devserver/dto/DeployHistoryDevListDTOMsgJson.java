/*
 * Converts a DeployHistoryDevListDTO to and from JSON bytes using Gson's streaming reader and
 * writer, with text encoded in the inherited encoding. The byte-level marshal opens the outer
 * object and hands the writer to marshal(dto, writer). That method writes the parent's members and
 * then the array, marshalling each element with DeployHistoryDevDTOMsgJson. The byte-level
 * unmarshal methods open the object and pass each member name to setField, which reads the array
 * key itself and passes any other name to the parent. The DOM Node overloads do no work.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

/**
 * Gson streaming JSON codec: the parent's fields are written first, then the DeployHistoryDevDTO
 * array.
 */
public class DeployHistoryDevListDTOMsgJson extends CommDTOMsgJson {

    @Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        // The cast comes before the null check, so a null obj passes the cast and returns null,
        // while an object of another type throws ClassCastException.
        DeployHistoryDevListDTO _DeployHistoryDevListDTO = (DeployHistoryDevListDTO) obj;

        if (_DeployHistoryDevListDTO == null) {
            return null;
        }

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            // The outer braces are written here because the writer overload writes only the
            // members of an object that is already open, which lets it be nested the same way for
            // elements.
            jw.beginObject();
            marshal(_DeployHistoryDevListDTO, jw);
            jw.endObject();

            // Closing flushes the buffered writer into out; without this, toByteArray could miss
            // buffered bytes.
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
     * The array is always written. A null list becomes [], and null entries are written as JSON
     * null.
     */
    public void marshal(DeployHistoryDevListDTO _DeployHistoryDevListDTO, JsonWriter writer) throws Exception {

        // Calling the parent first puts the inherited fields ahead of the array key in the output.
        super.marshal(_DeployHistoryDevListDTO, writer);

        // DeployHistoryDevDTO
        writer.name("DeployHistoryDevDTO");

        // One element codec is created here and reused for every element of the array.
        DeployHistoryDevDTOMsgJson __DeployHistoryDevDTO = new DeployHistoryDevDTOMsgJson();
        // array

        writer.beginArray();
        for (int i = 0; i < _DeployHistoryDevListDTO.sizeDeployHistoryDevDTO(); i++){
            if (_DeployHistoryDevListDTO.getDeployHistoryDevDTO(i) != null) {
                writer.beginObject();
                __DeployHistoryDevDTO.marshal(_DeployHistoryDevListDTO.getDeployHistoryDevDTO(i), writer);
                writer.endObject();
            } else {
                // setField skips JSON nulls, so a list written with null entries comes back
                // shorter after a round trip.
                writer.nullValue();
            }
        }
        writer.endArray();

    }

    /**
     * The XML Node form writes nothing into the node.
     */
    @Override
    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataObject, Node node) throws Exception {

        // not implemented

    }

    /**
     * Removes every '\0' character. A null argument returns an empty string.
     */
    @Override
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        for (int i=0; i<charString.length(); i++) {
            if (charString.charAt(i) == '\0') {
                // Appending an empty string adds nothing, so the character is dropped; "a\0b"
                // becomes "ab".
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * offset is not used. An empty msg yields a new, empty DTO.
     */
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] msg, int offset) throws Exception {
        // Parsed fields go into this new instance, which is what the method returns.
        DeployHistoryDevListDTO _DeployHistoryDevListDTO = new DeployHistoryDevListDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        // A null msg throws NullPointerException here instead of returning an empty DTO.
        if (msg.length <= 0) {
            return new DeployHistoryDevListDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
            jr = new JsonReader(reader);

            // The top-level JSON value must be an object, or beginObject throws.
            jr.beginObject();
            _DeployHistoryDevListDTO = (DeployHistoryDevListDTO) unmarshal(jr, _DeployHistoryDevListDTO);
            // This works only because the unmarshal(reader) loop has read every member of the
            // object.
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


        return (com.renmeno.proobject.model.dataobject.DataObject) _DeployHistoryDevListDTO;
    }

    /**
     * Does no parsing and always returns -1.
     */
    @Override
    public int unmarshal(byte[] msg, int offset, com.renmeno.proobject.model.dataobject.DataObject dto) {
        return -1;
    }

    /**
     * An empty msg returns a new DTO, not the dto passed in.
     */
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] msg, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
        // The caller's dto is filled in place and returned, so entries it already holds stay ahead
        // of the parsed ones.
        DeployHistoryDevListDTO _DeployHistoryDevListDTO = (DeployHistoryDevListDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (msg.length <= 0) {
            return new DeployHistoryDevListDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(msg), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DeployHistoryDevListDTO = (DeployHistoryDevListDTO) unmarshal(jr, _DeployHistoryDevListDTO);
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

        return (com.renmeno.proobject.model.dataobject.DataObject) _DeployHistoryDevListDTO;
    }

    /**
     * The caller must have opened the object and must close it afterwards; this loop stops when
     * the current object has no more members.
     */
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, DeployHistoryDevListDTO dto) throws Exception {

        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        // A freshly parsed DTO reports no changes, even though each add during parsing set the
        // flags.
        dto.clearAllIsModified();

        return (com.renmeno.proobject.model.dataobject.DataObject) dto;
    }

    protected void setField(DeployHistoryDevListDTO dto, JsonReader reader, String name) throws Exception {

        switch(name) {
            case "DeployHistoryDevDTO" :
                // array
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    break;
                }

                reader.beginArray();
                DeployHistoryDevDTOMsgJson __DeployHistoryDevDTO = new DeployHistoryDevDTOMsgJson();
                // Parsed elements are appended to any existing list. Null entries are dropped, so
                // [a, null, b] gives size 2 with b at index 1.
                while (reader.hasNext()) {
                    if (reader.peek() != JsonToken.NULL) {
                        // Each entry gets a new element, which the element codec fills and returns
                        // for the add.
                        DeployHistoryDevDTO ___DeployHistoryDevDTO = new DeployHistoryDevDTO();
                        // Each non-null entry must be a JSON object, or beginObject throws.
                        reader.beginObject();
                        dto.addDeployHistoryDevDTO((DeployHistoryDevDTO) __DeployHistoryDevDTO.unmarshal(reader, ___DeployHistoryDevDTO));
                        reader.endObject();
                    } else {
                        reader.nextNull();
                    }
                }
                reader.endArray();

                break;
            default :
                // Any name that is not this DTO's array is handed to CommDTOMsgJson's setField.
                super.setField(dto, reader, name);
        }

    }

    /**
     * The XML Node form returns null instead of a DTO.
     */
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {

        // not implemented

        return null;
    }

}
