package com.renmeno.proobject.master.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.promapper.engine.base.Message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class NodeInfoGdvDTOMsgJson extends Message { 

	@Override
    public byte[] marshal(com.renmeno.proobject.model.dataobject.DataObject obj) throws Exception {
        NodeInfoGdvDTO _NodeInfoGdvDTO = (NodeInfoGdvDTO) obj;
        if(_NodeInfoGdvDTO == null) return null;	
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            jw.beginObject();
            marshal(_NodeInfoGdvDTO, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if(jw != null) jw.close();
            if(bw != null) bw.close();
        }
    }
    public void marshal(NodeInfoGdvDTO _NodeInfoGdvDTO, JsonWriter writer) throws Exception{ 
    	writer.name("node_id"); 
    	if (_NodeInfoGdvDTO.getNode_id() != null) 
    		writer.value(_NodeInfoGdvDTO.getNode_id()); 
    	else 
    		writer.nullValue();  			
    	writer.name("node_name"); 
    	if (_NodeInfoGdvDTO.getNode_name() != null) 
    		writer.value(_NodeInfoGdvDTO.getNode_name()); 
    	else 
    		writer.nullValue();  			
    	writer.name("host"); 
    	if (_NodeInfoGdvDTO.getHost() != null) 
    		writer.value(_NodeInfoGdvDTO.getHost()); 
    	else 
    		writer.nullValue();  			
    	writer.name("port"); 
    	if (_NodeInfoGdvDTO.getPort() != null) 
    		writer.value(_NodeInfoGdvDTO.getPort()); 
    	else 
    		writer.nullValue();  			
    	writer.name("file_port"); 
    	if (_NodeInfoGdvDTO.getFile_port() != null) 
    		writer.value(_NodeInfoGdvDTO.getFile_port()); 
    	else 
    		writer.nullValue();  			
    	writer.name("tcp_port"); 
    	if (_NodeInfoGdvDTO.getTcp_port() != null) 
    		writer.value(_NodeInfoGdvDTO.getTcp_port()); 
    	else 
    		writer.nullValue();  			
    	writer.name("status"); 
    	if (_NodeInfoGdvDTO.getStatus() != null) 
    		writer.value(_NodeInfoGdvDTO.getStatus()); 
    	else 
    		writer.nullValue();  			
    	writer.name("update_time"); 
    	if (_NodeInfoGdvDTO.getUpdate_time() != null) 
    		writer.value(_NodeInfoGdvDTO.getUpdate_time()); 
    	else 
    		writer.nullValue();  			
    	writer.name("description"); 
    	if (_NodeInfoGdvDTO.getDescription() != null) 
    		writer.value(_NodeInfoGdvDTO.getDescription()); 
    	else 
    		writer.nullValue();  			
    	writer.name("success_gdv"); 
    	if (_NodeInfoGdvDTO.getSuccess_gdv() != null) 
    		writer.value(_NodeInfoGdvDTO.getSuccess_gdv()); 
    	else 
    		writer.nullValue();  			
    	writer.name("node_is_ssl"); 
    	if (_NodeInfoGdvDTO.getNode_is_ssl() != null) 
    		writer.value(_NodeInfoGdvDTO.getNode_is_ssl()); 
    	else 
    		writer.nullValue();  			
    	writer.name("node_type"); 
    	if (_NodeInfoGdvDTO.getNode_type() != null) 
    		writer.value(_NodeInfoGdvDTO.getNode_type()); 
    	else 
    		writer.nullValue(); 
    }   

    public void marshal(com.renmeno.proobject.model.dataobject.DataObject dataObject, Node node) throws Exception {

	}
    public String removeNullChar(String charString) {
        if (charString == null) return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < charString.length(); i++) {
            if (charString.charAt(i) == '\u0000') sb.append("");
            else sb.append(charString.charAt(i));
        }
        return sb.toString();
    }
    @Override
    public int unmarshal(byte[] bytes, int index, com.renmeno.proobject.model.dataobject.DataObject obj) {
        return -1;
    }
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte bytes[], int index) throws Exception {
        NodeInfoGdvDTO _NodeInfoGdvDTO = new NodeInfoGdvDTO();
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) return new NodeInfoGdvDTO();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeInfoGdvDTO = (NodeInfoGdvDTO) unmarshal(jr, _NodeInfoGdvDTO);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }
        return _NodeInfoGdvDTO;
    }
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(byte[] bytes, com.renmeno.proobject.model.dataobject.DataObject dto) throws Exception {
        NodeInfoGdvDTO _NodeInfoGdvDTO = (NodeInfoGdvDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;
        if(bytes.length <= 0) return new NodeInfoGdvDTO();
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            _NodeInfoGdvDTO = (NodeInfoGdvDTO) unmarshal(jr, _NodeInfoGdvDTO);
            jr.endObject();
            jr.close();
        } finally {
            if(jr != null) jr.close();
            if(reader != null) reader.close();
        }
        return _NodeInfoGdvDTO;
    }
    @Override
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(Node node) throws Exception {
        return null;
    }
    
    public com.renmeno.proobject.model.dataobject.DataObject unmarshal(JsonReader reader, NodeInfoGdvDTO dto) throws Exception {
    	String name;
    	while(reader.hasNext()) {
    		name = reader.nextName();
    		setField(dto, reader, name);
    	}
    	dto.clearAllIsModified();
    	return dto;
    }
    protected void setField(NodeInfoGdvDTO dto, JsonReader reader, String name) throws Exception { 
    	switch(name) {
    	case "node_id":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setNode_id(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "node_name":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setNode_name(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "host":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setHost(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "port":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setPort(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "file_port":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setFile_port(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "tcp_port":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setTcp_port(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "status":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setStatus(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "update_time":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setUpdate_time(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "description":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setDescription(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "success_gdv":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setSuccess_gdv(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "node_is_ssl":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setNode_is_ssl(reader.nextString()); 
    		else 
    			reader.nextNull();  			
    		break;  
    	case "node_type":
    		if(reader.peek() != JsonToken.NULL) 
    			dto.setNode_type(reader.nextString()); 
    		else 
    			reader.nextNull();
    		break; 
    	default:
    		// unknown fields are ignored
    		reader.skipValue(); 
    	}
    }
}
