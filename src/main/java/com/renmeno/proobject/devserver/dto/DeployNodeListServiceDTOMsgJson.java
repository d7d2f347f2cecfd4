/*
 * Converts DeployNodeListServiceDTO objects to and from JSON bytes with Gson's streaming
 * JsonWriter and JsonReader, using the inherited encoding as the charset. Marshalling writes the
 * parent's fields first, then a "DeployNodeDTO" array, passing each element to
 * DeployNodeDTOMsgJson. Unmarshalling reads name/value pairs in a loop: the "DeployNodeDTO" name
 * is handled here and every other name goes to the parent. After reading, clearAllIsModified
 * resets the change flags, so a freshly parsed object starts out unmodified. The XML Node
 * overloads and the length-returning overload do no conversion.
 */
package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class DeployNodeListServiceDTOMsgJson extends CommDTOMsgJson {

    @Override
    public byte[] marshal(DataObject dataobject) throws Exception {
        // A null argument passes the cast and returns null.
        DeployNodeListServiceDTO DeployNodeListServiceDTO = (DeployNodeListServiceDTO) dataobject;
        if (DeployNodeListServiceDTO == null)
            return null;

        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The explicit close below flushes the buffered text into out before toByteArray reads
            // it.
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            //Object Marshalling
            marshal(DeployNodeListServiceDTO, jw);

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

    public void marshal(DeployNodeListServiceDTO DeployNodeListServiceDTO, JsonWriter writer) throws Exception {
        super.marshal(DeployNodeListServiceDTO, writer);

        // Marshall  DeployNodeDTO
        writer.name("DeployNodeDTO");
        // One element marshaller is reused for all entries.
        DeployNodeDTOMsgJson DeployNodeMsgJson = new DeployNodeDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < DeployNodeListServiceDTO.sizeDeployNodeDTO(); i++) {
            // Null entries are skipped, so a list [a, null, b] yields a two-object array.
            if (DeployNodeListServiceDTO.getDeployNodeDTOList().get(i) == null)
                continue;
            // Each element gets its own object wrapper, while the element marshaller writes only
            // the fields.
            writer.beginObject();
            DeployNodeMsgJson.marshal(DeployNodeListServiceDTO.getDeployNodeDTO(i), writer);
            writer.endObject();
        }
        writer.endArray();


    }

    @Override
    public void marshal(DataObject dataobject, Node node) throws Exception {

    }

    @Override
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            // NUL characters are dropped, so "a\0b" becomes "ab"; null input returns "".
            if ((charString.charAt(i)) == 0x00) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] message, int length) throws Exception {
        DeployNodeListServiceDTO dataobject = new DeployNodeListServiceDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        // An empty message yields a new, empty object without parsing.
        if (message.length <= 0) {
            return new DeployNodeListServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));
            jr = new JsonReader(reader);
            // The message must be a single top-level JSON object, or beginObject throws.
            jr.beginObject();
            dataobject = (DeployNodeListServiceDTO) unmarshal(jr, dataobject);
            jr.endObject();
            jr.close();

        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return dataobject;
    }

    @Override
    public DataObject unmarshal(byte[] message, DataObject dataobject1) throws Exception {
        // Parses into the caller's object; list entries are appended after any it already holds.
        DeployNodeListServiceDTO dataobject = (DeployNodeListServiceDTO) dataobject1;
        BufferedReader reader = null;
        JsonReader jr = null;
        if (message.length <= 0) {
            return new DeployNodeListServiceDTO();
        }
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(message), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            dataobject = (DeployNodeListServiceDTO) unmarshal(jr, dataobject);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null)
                jr.close();
            if (reader != null)
                reader.close();
        }
        return dataobject;
    }

    public DataObject unmarshal(JsonReader reader, DeployNodeListServiceDTO dataobject) throws Exception {
        String name = null;
        // Reads every name up to the end of the enclosing object; the caller consumes the closing
        // brace.
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dataobject, reader, name);
        }
        // Runs after all fields are set, so the parsed values do not count as changes.
        dataobject.clearAllIsModified();
        return dataobject;
    }

    protected void setField(DeployNodeListServiceDTO dataobject, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "DeployNodeDTO": {
                reader.beginArray();
                DeployNodeDTOMsgJson DeployNodeMsgJson = new DeployNodeDTOMsgJson();
                while (reader.hasNext()) {
                    DeployNodeDTO DeployNodeDTO = new DeployNodeDTO();
                    reader.beginObject();
                    // Adds straight to the live list, which bypasses addDeployNodeDTO and its
                    // flags.
                    dataobject.getDeployNodeDTOList().add((DeployNodeDTO) DeployNodeMsgJson.unmarshal(reader, DeployNodeDTO));
                    reader.endObject();
                }
                reader.endArray();
                break;
            }
            default:
                // All other names are handled by CommDTOMsgJson.
                super.setField(dataobject, reader, name);
                break;

        }
    }

    @Override
    public int unmarshal(byte[] message, int length, DataObject dataobject1) {
        // Reads nothing and returns -1.
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
