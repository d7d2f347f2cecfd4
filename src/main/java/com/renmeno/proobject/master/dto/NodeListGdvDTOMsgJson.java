package com.renmeno.proobject.master.dto;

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

public class NodeListGdvDTOMsgJson extends Message {

    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        NodeListGdvDTO _NodeListGdvDTO = (NodeListGdvDTO) obj;
        if (_NodeListGdvDTO == null) return null;
    
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
    
            marshal(_NodeListGdvDTO, jw);
    
            jw.endObject();
            jw.close();
    
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();
        }
    }

    public void marshal(NodeListGdvDTO _NodeListGdvDTO, JsonWriter writer) throws Exception {
        writer.name("NodeInfoGdvDTO");
        NodeInfoGdvDTOMsgJson __NodeInfoGdvDTO = new NodeInfoGdvDTOMsgJson();
        writer.beginArray();
        for (int i = 0; i < _NodeListGdvDTO.sizeNodeInfoGdvDTO(); i++) {
            if (_NodeListGdvDTO.getNodeInfoGdvDTO(i) != null) {
                writer.beginObject();
                __NodeInfoGdvDTO.marshal(_NodeListGdvDTO.getNodeInfoGdvDTO(i), writer);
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
        NodeListGdvDTO _NodeListGdvDTO = new NodeListGdvDTO();
        NodeListGdvDTO dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new NodeListGdvDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            dto = (NodeListGdvDTO) unmarshal(jr, _NodeListGdvDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return dto;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        NodeListGdvDTO _NodeListGdvDTO = (NodeListGdvDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) {
            return new NodeListGdvDTO();
        }

        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeListGdvDTO = (NodeListGdvDTO) unmarshal(jr, _NodeListGdvDTO);
            jr.endObject();
            jr.close();
        } finally {
            if (jr != null) jr.close();
            if (reader != null) reader.close();
        }

        return _NodeListGdvDTO;
    }

    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, NodeListGdvDTO dto) throws Exception {
        String name;
        while (reader.hasNext()) {
            name = reader.nextName();
            setField(dto, reader, name);
        }
        dto.clearAllIsModified();
        return dto;
    }

    protected void setField(NodeListGdvDTO dto, JsonReader reader, String name) throws Exception {
        switch (name) {
        case "NodeInfoGdvDTO":
            if(reader.peek() != JsonToken.NULL) {
            reader.beginArray();
            NodeInfoGdvDTOMsgJson __NodeInfoGdvDTO = new NodeInfoGdvDTOMsgJson();
            NodeInfoGdvDTO ___NodeInfoGdvDTO;
            while (reader.hasNext()) {
                if(reader.peek() != JsonToken.NULL) {
                ___NodeInfoGdvDTO = new NodeInfoGdvDTO();
                reader.beginObject();
                dto.addNodeInfoGdvDTO((NodeInfoGdvDTO) __NodeInfoGdvDTO.unmarshal(reader, ___NodeInfoGdvDTO));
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
