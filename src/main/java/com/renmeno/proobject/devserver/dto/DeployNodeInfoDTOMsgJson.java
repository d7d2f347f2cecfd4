/*
 * Converts DeployNodeInfoDTO objects to and from JSON bytes in the inherited encoding, using
 * Gson's streaming API. marshal(DataObject) wraps the pairs written by marshal(DeployNodeInfoDTO,
 * JsonWriter) in one object and returns the buffer's bytes. The byte-array unmarshal overloads
 * enter the object and let unmarshal(JsonReader, DeployNodeInfoDTO) pass each key to setField,
 * which then clears the DTO's modified flags. The keys written and the keys matched in setField
 * must stay identical for a round trip to restore the values.
 */
package com.renmeno.proobject.devserver.dto;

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
 * JSON marshaller and unmarshaller for DeployNodeInfoDTO.
 */
public class DeployNodeInfoDTOMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        DeployNodeInfoDTO _DeployNodeInfoDTO = (DeployNodeInfoDTO) obj;
        if (_DeployNodeInfoDTO == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
    
            jw.beginObject();
    
            marshal(_DeployNodeInfoDTO, jw);
    
            jw.endObject();
            // Closing flushes the buffered characters into the byte stream before the bytes are
            // taken.
            jw.close();
    
            return out.toByteArray();
    
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * Null strings are left out, but globalDeployVersion is primitive and always written. A DTO
     * with only version 7 set produces {"globalDeployVersion":7}, and an untouched DTO still
     * writes 0.
     */
    public void marshal(DeployNodeInfoDTO _DeployNodeInfoDTO, JsonWriter writer) throws Exception {
        if (_DeployNodeInfoDTO.getNodeIp() != null) {
            writer.name("nodeIp");
            writer.value(_DeployNodeInfoDTO.getNodeIp());
        }
        if (_DeployNodeInfoDTO.getNodeTcpPort() != null) {
            writer.name("nodeTcpPort");
            writer.value(_DeployNodeInfoDTO.getNodeTcpPort());
        }
        if (_DeployNodeInfoDTO.getNodeFilePort() != null) {
            writer.name("nodeFilePort");
            writer.value(_DeployNodeInfoDTO.getNodeFilePort());
        }
        writer.name("globalDeployVersion");
        writer.value(_DeployNodeInfoDTO.getGlobalDeployVersion());

    }

	@Override
	public void marshal(DataObject dataobject, Node node) throws Exception {
	}

	/**
	 * Removes each U+0000 character and keeps the rest in order; null gives an empty string.
	 */
	@Override
    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for(int i = 0 ; i < charString.length();i++){
            if(charString.charAt(i) == (char) 0x0000){
                sb.append("");
            }else{
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        DeployNodeInfoDTO _DeployNodeInfoDTO = new DeployNodeInfoDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new DeployNodeInfoDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DeployNodeInfoDTO = (DeployNodeInfoDTO) unmarshal(jr, _DeployNodeInfoDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return _DeployNodeInfoDTO;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeployNodeInfoDTO _DeployNodeInfoDTO = (DeployNodeInfoDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new DeployNodeInfoDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);

            jr.beginObject();
            _DeployNodeInfoDTO = (DeployNodeInfoDTO) unmarshal(jr, _DeployNodeInfoDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return _DeployNodeInfoDTO;
    }
    
    /**
     * The caller must already have consumed the opening brace. The loop stops at the closing brace
     * and leaves it for endObject, and resetting the flags afterwards makes the decoded values
     * read as unmodified.
     */
    public DataObject unmarshal(JsonReader reader, DeployNodeInfoDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    /**
     * Unknown keys are skipped along with their whole value. The version is read with nextLong,
     * which also accepts a quoted number such as "7" but throws for a fraction like 7.5 or for
     * text; the result goes to the primitive long overload of setGlobalDeployVersion.
     */
    protected void setField(DeployNodeInfoDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "nodeIp":
                dto.setNodeIp(reader.nextString());
                break;
            case "nodeTcpPort":
                dto.setNodeTcpPort(reader.nextString());
                break;
            case "nodeFilePort":
                dto.setNodeFilePort(reader.nextString());
                break;
            case "globalDeployVersion":
                dto.setGlobalDeployVersion(reader.nextLong());
                break;
            default:
                reader.skipValue();
                break;
        }
    }

    @Override
    public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
        return -1;
    }

    @Override
    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }

}
