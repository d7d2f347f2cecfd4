/*
 * Converts DeployNodeDTO objects to and from JSON bytes in the inherited encoding, using Gson's
 * streaming reader and writer. marshal(DataObject) opens a writer over an in-memory buffer, wraps
 * the pairs written by marshal(DeployNodeDTO, JsonWriter) in one JSON object and returns the
 * bytes. The byte-array unmarshal overloads open a reader, enter the top-level object and hand it
 * to unmarshal(JsonReader, DeployNodeDTO), which sends each key to setField. The keys written on
 * the way out are the keys setField matches on the way in, so the two lists must change together.
 * The DOM-based overloads and the offset-based unmarshal do no conversion.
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
 * JSON marshaller and unmarshaller for DeployNodeDTO.
 */
public class DeployNodeDTOMsgJson extends Message {

    @Override
    public byte[] marshal(DataObject obj) throws Exception {
        // The cast comes before the null check; a null argument casts to null, and the method
        // returns null without creating a writer.
        DeployNodeDTO _DeployNodeDTO = (DeployNodeDTO) obj;
        if (_DeployNodeDTO == null) {
            return null;
        }
        BufferedWriter bw = null;
        JsonWriter jw = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
    
            // The enclosing object is opened and closed here, so the helper must write only
            // name/value pairs and never open its own object.
            marshal(_DeployNodeDTO, jw);
    
            jw.endObject();
            // Closing flushes the buffered characters into the byte stream before toByteArray
            // reads it; without this the returned bytes could miss buffered text.
            jw.close();
    
            return out.toByteArray();
    
        } finally {
            // Runs on success and on exception, so the writers are closed even when a getter or
            // the writer throws partway through.
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * Each field is written only when its getter returns non-null, so null fields are left out of
     * the JSON rather than written as null. Pairs always appear in the fixed order below; for
     * example, a DTO with only nodeIp and nodeName set writes nodeName before nodeIp.
     */
    public void marshal(DeployNodeDTO _DeployNodeDTO, JsonWriter writer) throws Exception {
        if (_DeployNodeDTO.getNodeId() != null) {
            writer.name("nodeId");
            writer.value(_DeployNodeDTO.getNodeId());
        }
        if (_DeployNodeDTO.getNodeType() != null) {
            writer.name("nodeType");
            writer.value(_DeployNodeDTO.getNodeType());
        }
        if (_DeployNodeDTO.getNodeName() != null) {
            writer.name("nodeName");
            writer.value(_DeployNodeDTO.getNodeName());
        }
        if (_DeployNodeDTO.getNodeIp() != null) {
            writer.name("nodeIp");
            writer.value(_DeployNodeDTO.getNodeIp());
        }
        if (_DeployNodeDTO.getNodeFilePort() != null) {
            writer.name("nodeFilePort");
            writer.value(_DeployNodeDTO.getNodeFilePort());
        }
        if (_DeployNodeDTO.getNodeTcpPort() != null) {
            writer.name("nodeTcpPort");
            writer.value(_DeployNodeDTO.getNodeTcpPort());
        }
        if (_DeployNodeDTO.getNodePath() != null) {
            writer.name("nodePath");
            writer.value(_DeployNodeDTO.getNodePath());
        }
        if (_DeployNodeDTO.getNodeAdmin() != null) {
            writer.name("nodeAdmin");
            writer.value(_DeployNodeDTO.getNodeAdmin());
        }
        if (_DeployNodeDTO.getNodeHttpPort() != null) {
            writer.name("nodeHttpPort");
            writer.value(_DeployNodeDTO.getNodeHttpPort());
        }
        if (_DeployNodeDTO.getDescription() != null) {
            writer.name("description");
            writer.value(_DeployNodeDTO.getDescription());
        }
        
    }

	/**
	 * Writes nothing into the node; output comes only from the JSON byte-array marshal.
	 */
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
            if (charString.charAt(i) == (char)0x0000) {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    @Override
    public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        DeployNodeDTO _DeployNodeDTO = new DeployNodeDTO();
        BufferedReader reader = null;
        JsonReader jr = null;

        // Empty input returns a DTO with no fields set and never starts the JSON parser.
        if (bytes.length <= 0)
            return new DeployNodeDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _DeployNodeDTO = (DeployNodeDTO) unmarshal(jr, _DeployNodeDTO);
            // The helper stops at the end of the object without consuming it, so endObject here
            // closes it; input that is not a single JSON object makes beginObject or endObject
            // throw.
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return _DeployNodeDTO;
    }

    @Override
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        DeployNodeDTO _DeployNodeDTO = (DeployNodeDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0)
            return new DeployNodeDTO();

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _DeployNodeDTO = (DeployNodeDTO) unmarshal(jr, _DeployNodeDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }
        return _DeployNodeDTO;
    }
    
    /**
     * The caller must already have called beginObject; the loop reads name/value pairs until the
     * current object ends. Clearing the modified flags afterwards resets whatever the setters in
     * setField marked, so a freshly decoded DTO starts unmodified.
     */
    public DataObject unmarshal(JsonReader reader, DeployNodeDTO dto) throws Exception {
        while (reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }

        dto.clearAllIsModified();
        return dto;
    }

    /**
     * Keys are matched case-sensitively. An unknown key has its whole value skipped, nested
     * objects and arrays included, so extra fields are ignored rather than causing a failure.
     * Every known field is read with nextString, which Gson also accepts for a numeric token,
     * turning 8080 into "8080".
     */
    protected void setField(DeployNodeDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
            case "nodeId":
                dto.setNodeId(reader.nextString());
                break;
            case "nodeType":
                dto.setNodeType(reader.nextString());
                break;
            case "nodeName":
                dto.setNodeName(reader.nextString());
                break;
            case "nodeIp":
                dto.setNodeIp(reader.nextString());
                break;
            case "nodeFilePort":
                dto.setNodeFilePort(reader.nextString());
                break;
            case "nodeTcpPort":
                dto.setNodeTcpPort(reader.nextString());
                break;
            case "nodePath":
                dto.setNodePath(reader.nextString());
                break;
            case "nodeAdmin":
                dto.setNodeAdmin(reader.nextString());
                break;
            case "nodeHttpPort":
                dto.setNodeHttpPort(reader.nextString());
                break;
            case "description":
                dto.setDescription(reader.nextString());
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
