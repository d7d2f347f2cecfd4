package com.renmeno.proobject.devserver.dto;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.renmeno.proobject.model.dataobject.DataObject;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import org.w3c.dom.Node;

public class SlmAppSgDeployServiceDTOMsgJson extends CommDTOMsgJson {

    public byte[] marshal(DataObject obj) throws Exception {
        SlmAppSgDeployServiceDTO _SlmAppSgDeployServiceDTO = (SlmAppSgDeployServiceDTO) obj;
        if (_SlmAppSgDeployServiceDTO == null) {
            return null;
        }

        
        BufferedWriter bw = null;
        JsonWriter jw = null;
        try {            
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
            jw = new JsonWriter(bw);
            
            jw.beginObject();
            marshal(_SlmAppSgDeployServiceDTO, jw);
            jw.endObject();
            jw.close();
            return out.toByteArray();
        } finally {
            if (jw != null) jw.close();
            if (bw != null) bw.close();   
        }        
    }

    public void marshal(SlmAppSgDeployServiceDTO _SlmAppSgDeployServiceDTO, JsonWriter writer) throws Exception {
        super.marshal(_SlmAppSgDeployServiceDTO, writer);
    	
            writer.name("jenkinsJobName");
            if (_SlmAppSgDeployServiceDTO.getJenkinsJobName() != null) {
                writer.value(_SlmAppSgDeployServiceDTO.getJenkinsJobName());
            } else {
                writer.nullValue();
            }

            writer.name("jobBuildNumber");
            if (_SlmAppSgDeployServiceDTO.getJobBuildNumber() != null) {
                writer.value(_SlmAppSgDeployServiceDTO.getJobBuildNumber());
            } else {
                writer.nullValue();
            }

            writer.name("serviceGroupNameProperty");
            if (_SlmAppSgDeployServiceDTO.getServiceGroupNameProperty() != null) {
                writer.value(_SlmAppSgDeployServiceDTO.getServiceGroupNameProperty());
            } else {
                writer.nullValue();
            }

            writer.name("target_ip");
            if (_SlmAppSgDeployServiceDTO.getTarget_ip() != null) {
                writer.value(_SlmAppSgDeployServiceDTO.getTarget_ip());
            } else {
                writer.nullValue();
            }

            writer.name("target_tcp");
            if (_SlmAppSgDeployServiceDTO.getTarget_tcp() != null) {
                writer.value(_SlmAppSgDeployServiceDTO.getTarget_tcp());
            } else {
                writer.nullValue();
            }

            writer.name("target_file");
            if (_SlmAppSgDeployServiceDTO.getTarget_file() != null) {
                writer.value(_SlmAppSgDeployServiceDTO.getTarget_file());
            } else {
                writer.nullValue();
            }

    }
    
    public void marshal(DataObject dataobject, Node node) throws Exception {
    }
    
    
    public String removeNullChar(String charString) {
    	if (charString == null) return "";
	    StringBuffer sb = new StringBuffer();
	    for(int i = 0; i < charString.length(); i++) {
	        if (charString.charAt(i) == '\u0000') {
	            sb.append("");
	        } else {
	            sb.append(charString.charAt(i));
	        }
	    }
	    return sb.toString();
    }

	public DataObject unmarshal(byte[] bytes, int i) throws Exception {
        SlmAppSgDeployServiceDTO _SlmAppSgDeployServiceDTO = new SlmAppSgDeployServiceDTO();
        
        BufferedReader reader = null;
        JsonReader jr = null;

        if (bytes.length <= 0) return new SlmAppSgDeployServiceDTO();     	
                
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            _SlmAppSgDeployServiceDTO =(SlmAppSgDeployServiceDTO) unmarshal(jr, _SlmAppSgDeployServiceDTO);
            
            jr.endObject();
            jr.close();
        } finally {
        	if (jr != null) jr.close();
        	if (reader != null) reader.close();
        }
        
        return _SlmAppSgDeployServiceDTO;
        

	}
	public DataObject unmarshal(byte[] bytes, DataObject dto) throws Exception {
        SlmAppSgDeployServiceDTO _SlmAppSgDeployServiceDTO = (SlmAppSgDeployServiceDTO) dto;
        BufferedReader reader = null;
        JsonReader jr = null;        

        if (bytes.length <= 0) return new SlmAppSgDeployServiceDTO();        
        
        
        try {
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(bytes), encoding));
            jr = new JsonReader(reader);
            jr.beginObject();
            
            _SlmAppSgDeployServiceDTO = (SlmAppSgDeployServiceDTO)unmarshal(jr, _SlmAppSgDeployServiceDTO);            
            
            jr.endObject();
            jr.close();
        } finally {
        	if (jr != null) jr.close();
        	if (reader != null) reader.close();
        }
        
        return _SlmAppSgDeployServiceDTO;            
	}

    public DataObject unmarshal(JsonReader reader, SlmAppSgDeployServiceDTO dto) throws Exception {

        while (reader.hasNext()) {                 
            String name = reader.nextName();
            
            setField(dto, reader, name);
        }
    
        
      dto.clearAllIsModified();

      return dto;
    }
    

    protected void setField(SlmAppSgDeployServiceDTO dto, JsonReader reader, String name) throws Exception {
    	switch (name) {
    	case "jenkinsJobName":
            if (reader.peek() != JsonToken.NULL) {
                dto.setJenkinsJobName(reader.nextString());
	        } else {
	            reader.nextNull();
	        }
            
            break;
    	case "jobBuildNumber":
            if (reader.peek() != JsonToken.NULL) {
                dto.setJobBuildNumber(reader.nextString());
	        } else {
	            reader.nextNull();
	        }
            
            break;
    	case "serviceGroupNameProperty":
            if (reader.peek() != JsonToken.NULL) {
                dto.setServiceGroupNameProperty(reader.nextString());
	        } else {
	            reader.nextNull();
	        }
            
            break;
    	case "target_ip":
            if (reader.peek() != JsonToken.NULL) {
                dto.setTarget_ip(reader.nextString());
	        } else {
	            reader.nextNull();
	        }
            
            break; 
    	case "target_tcp":
            if (reader.peek() != JsonToken.NULL) {
                dto.setTarget_tcp(reader.nextString());
	        } else {
	            reader.nextNull();
	        }
            
            break; 
    	case "target_file":
            if (reader.peek() != JsonToken.NULL) {
                dto.setTarget_file(reader.nextString());
	        } else {
	            reader.nextNull();
	        }
            
            break; 
         //CommDTOMsgJson
            default:
                super.setField(dto, reader, name);
            break;
    	}
    }
    

	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}    
	
 

	public int unmarshal(byte[] bytes, int i, DataObject dataobject) {
		return -1;
	}
}
