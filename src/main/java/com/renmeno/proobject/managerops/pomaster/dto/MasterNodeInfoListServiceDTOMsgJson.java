/*
 * Converts a MasterNodeInfoListServiceDTO to and from JSON of the form
 * {"MasterNodeInfoServiceDTO": [ {...}, ... ]}. Each array element is handled by a
 * MastserNodeInfoServiceDTOMsgJson, and this class writes or reads the braces around each element.
 * The inherited encoding picks the charset. After parsing, the modified flags of the target DTO
 * are cleared.
 */
package com.renmeno.proobject.managerops.pomaster.dto;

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
 * JSON message marshaller for MasterNodeInfoListServiceDTO.
 */
public class MasterNodeInfoListServiceDTOMsgJson extends Message {

    public MasterNodeInfoListServiceDTOMsgJson() {
    }

    /**
     * A null DTO returns null rather than empty JSON. Closing the JsonWriter before toByteArray
     * flushes the buffered text into the byte stream.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO) obj;
        if (_MasterNodeInfoListServiceDTO == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_MasterNodeInfoListServiceDTO, jw);
            jw.endObject();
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
     * Null list entries are left out of the array. A list of three entries with a null in the
     * middle is written as two objects, so reading it back yields two entries, and the last one
     * moves to index 1.
     */
    public void marshal(MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO, JsonWriter writer) throws Exception {

        writer.name("MasterNodeInfoServiceDTO");
        // One element marshaller is created per call and reused for every entry.
        MastserNodeInfoServiceDTOMsgJson __MasterNodeInfoServiceDTO = new MastserNodeInfoServiceDTOMsgJson();

        writer.beginArray();
        for (int i = 0; i < _MasterNodeInfoListServiceDTO.sizeMasterNodeInfoServiceDTO(); i++) {
            if (_MasterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTOList().get(i) != null) {
                writer.beginObject();
                __MasterNodeInfoServiceDTO.marshal(_MasterNodeInfoListServiceDTO.getMasterNodeInfoServiceDTO(i), writer);
                writer.endObject();
            }
        }
        writer.endArray();
    }

    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == (char) 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * The flags argument is not read. An empty array returns a new DTO without parsing.
     */
    public DataObject unmarshal(byte[] bytes, int flags) throws Exception {
        MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = new MasterNodeInfoListServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new MasterNodeInfoListServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO) unmarshal(jr, _MasterNodeInfoListServiceDTO);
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
        return _MasterNodeInfoListServiceDTO;
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {

        return -1;
    }

    /**
     * Unlike the CommDTO marshaller, this reads the fields at the top level, with no "dto"
     * wrapper. Parsed elements are appended to the passed DTO's existing list, so a DTO that
     * already holds two entries, read against a three-element array, ends with five.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        MasterNodeInfoListServiceDTO _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO) dto;

        BufferedReader reader = null;
        JsonReader jr = null;
        if (bytes.length <= 0) {
            return new MasterNodeInfoListServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _MasterNodeInfoListServiceDTO = (MasterNodeInfoListServiceDTO) unmarshal(jr, _MasterNodeInfoListServiceDTO);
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
        return _MasterNodeInfoListServiceDTO;
    }

    /**
     * Clearing here resets the list flag and isModified, so the result reports no changed fields,
     * whatever flags were set before parsing.
     */
    public DataObject unmarshal(JsonReader reader, MasterNodeInfoListServiceDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(MasterNodeInfoListServiceDTO dto, JsonReader reader, String name) throws Exception {
 switch (name) {

            case "MasterNodeInfoServiceDTO": {
                reader.beginArray();
                MastserNodeInfoServiceDTOMsgJson __MasterNodeInfoServiceDTO = new MastserNodeInfoServiceDTOMsgJson();
                while (reader.hasNext()) {
                    // A new element is created for each array object and added straight to the
                    // live list. This bypasses addMasterNodeInfoServiceDTO, so it sets no modified
                    // flags. Each array element must be a JSON object, because beginObject throws
                    // on null or on a scalar.
                    MastserNodeInfoServiceDTO ___MastserNodeInfoServiceDTO = new MastserNodeInfoServiceDTO();

                    reader.beginObject();
                    dto.getMasterNodeInfoServiceDTOList().add((MastserNodeInfoServiceDTO) __MasterNodeInfoServiceDTO.unmarshal(reader, ___MastserNodeInfoServiceDTO));
                    reader.endObject();

                }
                reader.endArray();
                break;

            }
            // Unknown keys are skipped so the reader stays on the next key.
            default:
            reader.skipValue();
        }
    }

    public DataObject unmarshal(Node node) throws Exception {

        return null;
    }
}
