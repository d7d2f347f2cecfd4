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

public class SlmBuildDeployServiceDTOMsgJson extends CommDTOMsgJson{
	@Override
	public void marshal(DataObject dataObject, Node node) throws Exception {
		
	}

	@Override
	public byte[] marshal(DataObject dataObject) throws Exception {
		SlmBuildDeployServiceDTO _SlmBuildDeployServiceDTO = (SlmBuildDeployServiceDTO) dataObject;
		  
		if(_SlmBuildDeployServiceDTO == null){ return null;}
		 
		BufferedWriter bw = null;
		JsonWriter jw = null;
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			
			bw = new BufferedWriter(new OutputStreamWriter(out, encoding));
			jw = new JsonWriter(bw);
			

			jw.beginObject();
			marshal(_SlmBuildDeployServiceDTO, jw);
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

	
	public void marshal(SlmBuildDeployServiceDTO _SlmBuildDeployServiceDTO,JsonWriter writer) throws Exception{ 
		
		super.marshal(_SlmBuildDeployServiceDTO ,writer);
		
		writer.name("request_id");
		if(_SlmBuildDeployServiceDTO.getRequest_id() != null) {
			writer.value(_SlmBuildDeployServiceDTO.getRequest_id());
		}
		else {
			writer.nullValue();
		}
		
		writer.name("app_name");
		if(_SlmBuildDeployServiceDTO.getApp_name() != null) {
			writer.value(_SlmBuildDeployServiceDTO.getApp_name());
		}
		else {
			writer.nullValue();
		}
		
		writer.name("sg_name");
		if(_SlmBuildDeployServiceDTO.getSg_name() != null) {
			writer.value(_SlmBuildDeployServiceDTO.getSg_name());
		}
		else {
			writer.nullValue();
		}
		
		writer.name("target_ip");
		if(_SlmBuildDeployServiceDTO.getTarget_ip() != null) {
			writer.value(_SlmBuildDeployServiceDTO.getTarget_ip());
		}
		else {
			writer.nullValue();
		}
		
		writer.name("target_tcp");
		if(_SlmBuildDeployServiceDTO.getTarget_tcp() != null) {
			writer.value(_SlmBuildDeployServiceDTO.getTarget_tcp());
		}
		else {
			writer.nullValue();
		}
		
		writer.name("target_file");
		if(_SlmBuildDeployServiceDTO.getTarget_file() != null) {
			writer.value(_SlmBuildDeployServiceDTO.getTarget_file());
		}
		else {
			writer.nullValue();
		}
	   
	}
	
	@Override
	public String removeNullChar(String charString) {
		if(charString == null)
			return "";
		StringBuffer sb = new StringBuffer();
		for(int i=0;i<charString.length();i++) {
			if(charString.charAt(i) == '\u0000')
				sb.append("");
			else
				sb.append(charString.charAt(i));
		}
		return sb.toString();
	}
	  
	
	
	  
	@Override
	public DataObject unmarshal(byte[] buffer, int size) throws Exception{
		 
		SlmBuildDeployServiceDTO _SlmBuildDeployServiceDTO = new SlmBuildDeployServiceDTO();
		
		BufferedReader reader = null;
		JsonReader jr = null;

		if (buffer.length <= 0) {
			return new SlmBuildDeployServiceDTO();
		}

		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_SlmBuildDeployServiceDTO = (SlmBuildDeployServiceDTO) unmarshal(jr, _SlmBuildDeployServiceDTO);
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
		
		return _SlmBuildDeployServiceDTO;
	}
	 
	@Override
	public DataObject unmarshal(byte[] buffer, DataObject dataObject) throws Exception {
		SlmBuildDeployServiceDTO _SlmBuildDeployServiceDTO = (SlmBuildDeployServiceDTO) dataObject;
		
		BufferedReader reader = null;
		JsonReader jr = null;

		if (buffer.length <= 0) {
			return new SlmBuildDeployServiceDTO();
		}

		try {
			
			reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buffer), encoding));
			jr = new JsonReader(reader);

			jr.beginObject();
			_SlmBuildDeployServiceDTO = (SlmBuildDeployServiceDTO) unmarshal(jr, _SlmBuildDeployServiceDTO);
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
		
		return _SlmBuildDeployServiceDTO;

	}
	 
	public DataObject unmarshal(JsonReader reader, SlmBuildDeployServiceDTO dataObject) throws Exception {

		while (reader.hasNext()) {
			String name = reader.nextName();
			 
			setField(dataObject, reader, name);
		}

		dataObject.clearAllIsModified();

		return dataObject;
	}

	protected void setField(SlmBuildDeployServiceDTO dataObject, JsonReader reader, String name) throws Exception {
		   
		   switch (name) {
			case "request_id":
				if(reader.peek() != JsonToken.NULL)
					dataObject.setRequest_id(reader.nextString());
				else
					reader.nextNull();
				break;
			case "app_name":
				if(reader.peek() != JsonToken.NULL)
					dataObject.setApp_name(reader.nextString());
				else
					reader.nextNull();
				break;
			case "sg_name":
				if(reader.peek() != JsonToken.NULL)
					dataObject.setSg_name(reader.nextString());
				else
					reader.nextNull();
				break;
			case "target_ip":
				if(reader.peek() != JsonToken.NULL)
					dataObject.setTarget_ip(reader.nextString());
				else
					reader.nextNull();
				break;
			case "target_tcp":
				if(reader.peek() != JsonToken.NULL)
					dataObject.setTarget_tcp(reader.nextString());
				else
					reader.nextNull();
				break;
			case "target_file":
				if(reader.peek() != JsonToken.NULL)
					dataObject.setTarget_file(reader.nextString());
				else
					reader.nextNull();
				break;
			default:
				super.setField(dataObject, reader, name);
				break;
			}
		   		   
	}
	 
	@Override
	public int unmarshal(byte[] buffer, int size, DataObject dataObject) {
		return -1;
	}
	  
	@Override
	public DataObject unmarshal(Node node) throws Exception {
		return null;
	}

}
