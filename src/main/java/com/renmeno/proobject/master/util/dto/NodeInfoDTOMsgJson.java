/*
 * Converts NodeInfoDTO objects to and from JSON bytes with Gson's streaming JsonWriter and
 * JsonReader, using the inherited encoding field as the character set. The byte-level marshal and
 * unmarshal methods open the outer object and pass the field-by-field work to the writer- and
 * reader-based overloads, then close the streams. Decoding ends by clearing all modified flags on
 * the result. The DOM Node overloads and the three-argument unmarshal perform no conversion.
 */
package com.renmeno.proobject.master.util.dto;

import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.model.dataobject.DataObject;

import org.w3c.dom.Node;

public class NodeInfoDTOMsgJson extends Message {

    /**
     * A null input returns null rather than empty bytes. jw.close() flushes the BufferedWriter
     * into the byte stream, so it must run before toByteArray, or buffered text would be missing
     * from the result.
     */
    public byte[] marshal(DataObject obj) throws Exception {
        NodeInfoDTO dto = (NodeInfoDTO)obj;
        if (dto == null) return null;

        java.io.BufferedWriter bw = null;
        com.google.gson.stream.JsonWriter jw = null;
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            bw = new java.io.BufferedWriter(new java.io.OutputStreamWriter(out, encoding));
            jw = new com.google.gson.stream.JsonWriter(bw);

            jw.beginObject();
            marshal(dto, jw);
            jw.endObject();
            jw.close();

            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    /**
     * Expects the caller to have begun an object already. Null string fields are left out, while
     * the numeric fields are always written, so a fresh DTO encodes as
     * {"nodePort":0,"nodeFilePort":0,"nodeTcpPort":0,"successGDV":0}.
     */
    public void marshal(NodeInfoDTO nodeInfoDTO, com.google.gson.stream.JsonWriter writer) throws Exception {
        if (nodeInfoDTO.getNodeId() != null) {
            writer.name("nodeId");
            writer.value(nodeInfoDTO.getNodeId());
        }

        if (nodeInfoDTO.getNodeName() != null) {
            writer.name("nodeName");
            writer.value(nodeInfoDTO.getNodeName());
        }

        if (nodeInfoDTO.getNodeIp() != null) {
            writer.name("nodeIp");
            writer.value(nodeInfoDTO.getNodeIp());
        }

        writer.name("nodePort");
        writer.value(nodeInfoDTO.getNodePort());

        writer.name("nodeFilePort");
        writer.value(nodeInfoDTO.getNodeFilePort());

        writer.name("nodeTcpPort");
        writer.value(nodeInfoDTO.getNodeTcpPort());

        if (nodeInfoDTO.getGlobalDeployVersion() != null) {
            writer.name("globalDeployVersion");
            writer.value(nodeInfoDTO.getGlobalDeployVersion());
        }

        writer.name("successGDV");
        writer.value(nodeInfoDTO.getSuccessGDV());
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {

    }

    /**
     * Drops every '\0' character and keeps the rest, so "ab\0c" becomes "abc"; a null argument
     * yields "".
     */
    public String removeNullChar(String charString) {
        if (charString == null) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\0') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }
    public int unmarshal(byte[] bytes, int index, DataObject dataObject) {
        return -1;
    }

    /**
     * The index argument is not used. An empty array returns a new, unfilled DTO; otherwise the
     * bytes must hold one JSON object, and the filled DTO comes back with all modified flags
     * cleared.
     */
    public DataObject unmarshal(byte[] bytes, int index) throws Exception {
        NodeInfoDTO dto = new NodeInfoDTO();

        java.io.BufferedReader reader = null;
        com.google.gson.stream.JsonReader jr = null;

        if (bytes.length <= 0)
            return new NodeInfoDTO();
        try {
            reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
            jr = new com.google.gson.stream.JsonReader(reader);

            jr.beginObject();
            dto = (NodeInfoDTO)unmarshal(jr, dto);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return dto;
    }

    /**
     * Fills the given dto in place and returns it. For an empty array it returns a new DTO instead
     * and leaves the given one unchanged.
     */
    public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        NodeInfoDTO nodeInfoDTO = (NodeInfoDTO)dto;

        java.io.BufferedReader reader = null;
        com.google.gson.stream.JsonReader jr = null;

        if (bytes.length <= 0)
            return new NodeInfoDTO();
        try {
            reader = new java.io.BufferedReader(new java.io.InputStreamReader(new java.io.ByteArrayInputStream(bytes), encoding));
            jr = new com.google.gson.stream.JsonReader(reader);

            jr.beginObject();
            nodeInfoDTO = (NodeInfoDTO)unmarshal(jr, nodeInfoDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return nodeInfoDTO;
    }

    /**
     * Reads name/value pairs until the current object ends, so the caller must already have called
     * beginObject and must call endObject afterwards. Clearing the flags here stops the setters'
     * tracking from marking decoded fields as changes.
     */
    public DataObject unmarshal(com.google.gson.stream.JsonReader reader, NodeInfoDTO dto) throws Exception {
        while(reader.hasNext()) {
            String name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();

        return dto;
    }

    /**
     * Unknown names are skipped with skipValue, so extra JSON members do not break decoding. A
     * field missing from the JSON keeps whatever value the DTO already held.
     */
    protected void setField(NodeInfoDTO dto, com.google.gson.stream.JsonReader reader, String name) throws Exception {
        switch (name) {
            case "nodeId":
                dto.setNodeId(reader.nextString());
                break;
            case "nodeName":
                dto.setNodeName(reader.nextString());
                break;
            case "nodeIp":
                dto.setNodeIp(reader.nextString());
                break;
            case "nodePort":
                dto.setNodePort(reader.nextInt());
                break;
            case "nodeFilePort":
                dto.setNodeFilePort(reader.nextInt());
                break;
            case "nodeTcpPort":
                dto.setNodeTcpPort(reader.nextInt());
                break;
            case "globalDeployVersion":
                dto.setGlobalDeployVersion(reader.nextString());
                break;
            case "successGDV":
                dto.setSuccessGDV(reader.nextLong());
                break;
            default:
                reader.skipValue();
                break;
        }
    }

    public DataObject unmarshal(Node node) throws Exception {
        return null;
    }
}
