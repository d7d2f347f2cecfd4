/*
 * Converts a DeployStatusDTO to and from a flat JSON object in the inherited encoding.
 * marshal(DataObject) wraps the field writer in a top-level object and returns the bytes. The
 * unmarshal methods open that object, feed each key to setField (which calls the DTO's setters and
 * adders), then clear the DTO's change flags. Unknown keys are skipped, so extra fields in the
 * input do not stop parsing.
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

public class DeployStatusDTOMsgJson extends Message {

    /**
     * A null DTO yields null. Closing the JsonWriter before toByteArray pushes the buffered
     * characters into the byte buffer.
     */
    public byte[] marshal(DataObject obj) throws Exception {

        DeployStatusDTO _DeployStatusDTO = (DeployStatusDTO) obj;

        if (_DeployStatusDTO == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);

            jw.beginObject();
            marshal(_DeployStatusDTO, jw);
            jw.endObject();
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
     * Writes the keys in fixed order, e.g.
     * {"deployType":"D","resourceId":"R","nodeId":["n1","n2"],"globalDeployVersion":"V"}. A null
     * scalar is left out, while "nodeId" is always written, as [] when the list is empty.
     */
    public void marshal(DeployStatusDTO _DeployStatusDTO, JsonWriter writer) throws Exception {

        if (_DeployStatusDTO.getDeployType() != null) {
            writer.name("deployType");
            writer.value(_DeployStatusDTO.getDeployType());
        }
        if (_DeployStatusDTO.getResourceId() != null) {
            writer.name("resourceId");
            writer.value(_DeployStatusDTO.getResourceId());
        }
        writer.name("nodeId");
        writer.beginArray();
        for (int i = 0; i < _DeployStatusDTO.sizeNodeId(); i++) {
            if (_DeployStatusDTO.getNodeId(i) != null) {
                if (_DeployStatusDTO.getNodeId(i) != null) {
                    writer.value(_DeployStatusDTO.getNodeId(i));
                }
            }
        }
        writer.endArray();

        if (_DeployStatusDTO.getGlobalDeployVersion() != null) {
            writer.name("globalDeployVersion");
            writer.value(_DeployStatusDTO.getGlobalDeployVersion());
        }
    }

    public void marshal(DataObject dataObject, Node elem) throws Exception {

        // Not implemented.
        return;
    }

    /**
     * Removes each U+0000 character and keeps all others in order; a null input becomes an empty
     * string.
     */
    public String removeNullChar(String charString) {

        if (charString == null)
            return "";

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == 0) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }

        return sb.toString();
    }

    /**
     * Parses into a new DTO. An empty array returns an empty DTO without reading; the array itself
     * must not be null.
     */
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {

        DeployStatusDTO _DeployStatusDTO = new DeployStatusDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployStatusDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            _DeployStatusDTO = (DeployStatusDTO) unmarshal(jr, _DeployStatusDTO);

            jr.endObject();
            jr.close();

        } finally {

            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }

        return _DeployStatusDTO;

    }

    /**
     * Parses into the given DTO and returns it, though empty input returns a new DTO instead. Node
     * ids are appended, so ids already in the DTO stay ahead of the parsed ones.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {

        DeployStatusDTO _DeployStatusDTO = (DeployStatusDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new DeployStatusDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();

            _DeployStatusDTO = (DeployStatusDTO) unmarshal(jr, _DeployStatusDTO);

            jr.endObject();
            jr.close();

        } finally {

            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }

        return _DeployStatusDTO;

    }

    /**
     * Consumes the remaining keys of the current object and leaves its closing brace to the
     * caller. The final reset means a freshly parsed DTO reports isModified as false.
     */
    public DataObject unmarshal(JsonReader reader, DeployStatusDTO dto) throws Exception {

        String name;

        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();

        return dto;

    }

    /**
     * Each scalar value must be a JSON string; nextString also accepts a number and returns its
     * text.
     */
    protected void setField(DeployStatusDTO dto, JsonReader reader, String name) throws Exception {

        switch (name) {
        case "deployType":
            dto.setDeployType(reader.nextString());
            break;
        case "resourceId":
            dto.setResourceId(reader.nextString());
            break;
        // Entries are appended with addNodeId in input order, and null handling and flag raising
        // are left to that method.
        case "nodeId":
            reader.beginArray();
            while (reader.hasNext()) {
                dto.addNodeId(reader.nextString());
            }
            reader.endArray();
            break;
        case "globalDeployVersion":
            dto.setGlobalDeployVersion(reader.nextString());
            break;
        default:
            // skipValue consumes the whole value of an unknown key, nested objects or arrays
            // included, so the next nextName stays aligned.
            reader.skipValue();
            break;
        }
    }

    public int unmarshal(byte[] bytes, int i, DataObject dataObject) {

        return -1;
    }

    public DataObject unmarshal(Node element) throws Exception {

        return null;
    }

}
