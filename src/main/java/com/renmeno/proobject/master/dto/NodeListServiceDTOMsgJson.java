package com.renmeno.proobject.master.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;
import com.renmeno.proobject.master.util.dto.NodeInfoDTO;
import com.renmeno.proobject.master.util.dto.NodeInfoDTOMsgJson;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class NodeListServiceDTOMsgJson extends Message {

    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        NodeListServiceDTO _NodeListServiceDTO = (NodeListServiceDTO) obj;
        if (_NodeListServiceDTO == null) return null;
    
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
    
            marshal(_NodeListServiceDTO, jw);
    
            jw.endObject();
            jw.close();
    
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    public void marshal(NodeListServiceDTO _NodeListServiceDTO, JsonWriter writer) throws Exception {
        writer.name("NodeInfoDTOArray");
        NodeInfoDTOMsgJson __NodeInfoDTOArray = new NodeInfoDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _NodeListServiceDTO.sizeNodeInfoDTOArray(); i++) {
            if (_NodeListServiceDTO.getNodeInfoDTOArrayList().get(i) != null) {
                writer.beginObject();
                __NodeInfoDTOArray.marshal(_NodeListServiceDTO.getNodeInfoDTOArray(i), writer);
                writer.endObject();
            } else {
                writer.nullValue();
            }
        }
        writer.endArray();
    }

    public void marshal(DataObject dataObject, Node node) throws Exception {
    }

    public int unmarshal(byte[] bytes, int i, com.renmeno.proobject.model.dataobject.DataObject dataObject) {
        return -1;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node n) throws Exception {
        return null;
    }

    public String removeNullChar(String charString) {
        if (charString == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') {
                sb.append("");
            } else {
                sb.append(charString.charAt(i));
            }
        }
        return sb.toString();
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, int i) throws Exception {
        NodeListServiceDTO _NodeListServiceDTO = new NodeListServiceDTO();
        NodeListServiceDTO dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new NodeListServiceDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            dto = (NodeListServiceDTO) unmarshal(jr, _NodeListServiceDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return dto;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        NodeListServiceDTO _NodeListServiceDTO = (NodeListServiceDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new NodeListServiceDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeListServiceDTO = (NodeListServiceDTO) unmarshal(jr, _NodeListServiceDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return _NodeListServiceDTO;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, NodeListServiceDTO dto) throws Exception {
        String name;
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(NodeListServiceDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
        case "NodeInfoDTOArray":
            if(reader.peek() != JsonToken.NULL) {
            reader.beginArray();
            NodeInfoDTOMsgJson __NodeInfoDTOArray = new NodeInfoDTOMsgJson();
            NodeInfoDTO ___NodeInfoDTO;
            while (reader.hasNext()) {
                if(reader.peek() != JsonToken.NULL) {
                ___NodeInfoDTO = new NodeInfoDTO();
                reader.beginObject();
                dto.getNodeInfoDTOArrayList().add((NodeInfoDTO) __NodeInfoDTOArray.unmarshal(reader, ___NodeInfoDTO));
                reader.endObject();
                } else {
                    reader.nextNull();
                }
            }
            reader.endArray();
            }else {
                reader.nextNull();
            }
            break;
        default:
            reader.skipValue();
        }
    }
}
